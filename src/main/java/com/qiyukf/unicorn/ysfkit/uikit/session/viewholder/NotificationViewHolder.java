/*
 * Shows a centered, avatar-less text row for the message content, rendered through the emoji
 * parser with clickable links. Tip text size and color from the SDK UI customization are applied
 * once, at inflation. On each bind, empty content hides the label, and subclasses can change the
 * text by overriding getContentText.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.viewholder;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.session.emoji.EmojiParser;
import com.qiyukf.unicorn.ysfkit.unicorn.api.UICustomization;
import com.qiyukf.unicorn.ysfkit.unicorn.UnicornSdk;

public class NotificationViewHolder extends BaseMessageViewHolder {
    private TextView contentView;

    @Override
    protected boolean shouldShowAvatar() {
        return false;
    }

    @Override
    protected boolean isCentered() {
        return true;
    }

    @Override
    protected void bindContent() {
        // Null or empty text hides the label; getContentText is called again for the text to
        // render.
        if (TextUtils.isEmpty(getContentText())) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            renderText(getContentText());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ysf_message_item_notification;
    }

    @Override
    protected void findContentViews() {
        contentView = (TextView) rootView.findViewById(R.id.ysf_message_item_notification_label);

        // Applied once at inflation rather than on each bind, with the same positive-size and
        // non-zero-color checks the frame uses for the time view.
        UICustomization config = UnicornSdk.getOptions().uiCustomization;
        if (config != null) {
            if (config.tipsTextSize > 0) {
                contentView.setTextSize(config.tipsTextSize);
            }
            if (config.tipsTextColor != 0) {
                contentView.setTextColor(config.tipsTextColor);
            }
        }
    }

    protected String getContentText() {
        return message.getContent();
    }

    private void renderText(final String text) {
        EmojiParser.setEmojiText(context, contentView, text, message.getSessionId());
        // 捕获TextView的movement
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
