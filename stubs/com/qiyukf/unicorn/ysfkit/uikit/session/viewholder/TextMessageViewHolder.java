// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.session.viewholder;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.session.emoji.EmojiParser;

/** A text message in a bubble, its emoji and links shown. */
public class TextMessageViewHolder extends BaseMessageViewHolder {

    protected TextView bodyView;

    @Override
    protected int getLayoutResId() {
        return R.layout.ysf_message_item_text;
    }

    @Override
    protected void findContentViews() {
        bodyView = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContent() {
        EmojiParser.setEmojiText(context, bodyView, message.getContent(), message.getSessionId());
        bodyView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
