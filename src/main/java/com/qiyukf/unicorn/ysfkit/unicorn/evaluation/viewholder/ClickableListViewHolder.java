/*
 * Renders a chat bubble made of an optional header text, a list of tappable item rows and an
 * optional footer text, with subclasses supplying each part through the abstract hooks.
 * bindContent takes the header from setLongClickListeners, the rows from layoutMessageBody and the
 * footer from updateAvatars, then shows or hides each section and divider depending on which parts
 * are present. findContentViews must have run before bindContent, because bindContent uses the
 * view fields it assigns. Background, text size and colors come from the SDK's UICustomization
 * options, with resource defaults, and isUnavailable lets subclasses refuse item clicks based on
 * session state.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.evaluation.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.session.emoji.EmojiParser;
import com.qiyukf.unicorn.ysfkit.uikit.session.helper.LinkTouchHelper;
import com.qiyukf.unicorn.ysfkit.uikit.session.helper.RichTextHelper;
import com.qiyukf.unicorn.ysfkit.uikit.session.viewholder.BaseMessageViewHolder;
import com.qiyukf.unicorn.ysfkit.unicorn.api.UICustomization;
import com.qiyukf.unicorn.ysfkit.unicorn.UnicornSdk;
import com.qiyukf.unicorn.ysfkit.unicorn.uiconfig.UIConfigManager;
import com.qiyukf.unicorn.ysfkit.unicorn.model.SessionInfo;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;
import com.qiyukf.unicorn.ysfkit.unicorn.util.HtmlEx;
import com.qiyukf.unicorn.ysfkit.unicorn.util.text.TextFormatter;

import java.util.List;

/**
 * 可点击条目列表消息的 item 定义（标题、条目列表、底部内容）
 */
public abstract class ClickableListViewHolder<T> extends BaseMessageViewHolder {

    /**
     * Header, list and footer views are all assigned in findContentViews; bindContent assumes
     * every one of them is non-null.
     */
    private View headerView;
    private View headerDivider;
    private TextView headerText;
    private LinearLayout listContainer;
    private View footerView;
    private View footerDivider;
    private TextView footerText;
    /**
     * Bubble container; bindContent sets its background here instead of relying on
     * getLeftBackground or getRightBackground.
     */
    protected LinearLayout contentLayout2;

    /**
     * Returns true when item clicks should be refused. This happens when there is no message, the
     * session is already evaluated, there is no active session, the status is not 0, or the
     * message is from another session (its UUID prefix is not the session's).
     */
    protected boolean isUnavailable() {
        if (message == null) {
            return true;
        }
        // 会话已经评价时不能再进行点击
        SessionInfo sessionInfo = SessionManager.getInstance().getSessionInfo(message.getSessionId());
        // A missing SessionInfo does not block clicks; only one that is marked evaluated does.
        if (sessionInfo != null && sessionInfo.evaluated) {
            return true;
        }
        if (SessionManager.getInstance().getActiveSession(message.getSessionId()) == null) {
            return true;
        }
        // Any status other than 0 refuses clicks.
        if (SessionManager.getInstance().getSessionStatus(message.getSessionId()) != 0) {
            return true;
        }
        return SessionManager.getInstance().getSessionUuidPrefix(message.getSessionId()) != parseUuidPrefix();
    }

    /**
     * Returns 0 because the real bubble drawable is applied to contentLayout2 in bindContent
     * through getBackgroundResource.
     */
    @Override
    protected int getLeftBackground() {
        return 0;
    }

    @Override
    protected int getRightBackground() {
        return 0;
    }

    @Override
    protected void bindContent() {
        contentLayout2.setBackgroundResource(getBackgroundResource());
        // Only outgoing bubbles get the UIConfigManager background filter.
        if (!isIncoming()) {
            UIConfigManager.getInstance().applyBackgroundFilter(contentLayout2);
        }
        String content = setLongClickListeners();

        // 设置标题
        if (!TextUtils.isEmpty(content)) {
            headerView.setVisibility(View.VISIBLE);
            // The header divider starts hidden and is shown later only if a list follows the
            // header.
            headerDivider.setVisibility(View.GONE);
            // setClickListeners decides whether the header goes through the HTML path or the
            // emoji-and-link path.
            this.setTextContent(headerText, content, this.setClickListeners());
        } else {
            headerView.setVisibility(View.GONE);
        }

        // 设置每个item
        final List<T> items = this.layoutMessageBody();
        // Rows from an earlier bind of this holder are cleared first; otherwise they would pile up
        // under the new ones.
        listContainer.removeAllViews();
        if (items != null && !items.isEmpty()) {
            listContainer.setVisibility(View.VISIBLE);
            // A divider appears between header and list only when both are shown.
            if (headerView.getVisibility() == View.VISIBLE) {
                headerDivider.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < items.size(); i++) {
                // Each iteration captures its own final item, so every row's listener passes its
                // own item to onItemClick.
                final int index = i;
                final T item = items.get(index);
                // Inflated with no parent; the row gets match-parent width and wrap-content height
                // when it is added to the container below.
                View v = LayoutInflater.from(context).inflate(R.layout.ysf_message_item_clickable_item, null);
                TextView text = v.findViewById(R.id.ysf_clickable_item_text);
                this.applyTextSize(text);
                bindItemView(text, item);
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick(item);
                    }
                };
                // When hideNickname returns true the row is enabled and tinted with the theme
                // color or the link color; otherwise it is disabled and shown in grey.
                if (this.hideNickname()) {
                    text.setEnabled(true);
                    if (UIConfigManager.getInstance().isEnabled()) {
                        // isEnabled is true on this branch, so getThemeColor returns the
                        // configured theme color string, which Color.parseColor must be able to
                        // read.
                        int color = Color.parseColor(getThemeColor());
                        text.setTextColor(color);
                    } else {
                        text.setTextColor(getLinkColor(text.getContext()));
                    }
                } else {
                    text.setEnabled(false);
                    text.setTextColor(context.getResources().getColor(R.color.ysf_grey_999999));
                }
                // The listener is attached in both cases, but a disabled TextView does not deliver
                // taps to it.
                text.setOnClickListener(listener);
                listContainer.addView(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else {
            listContainer.setVisibility(View.GONE);
        }

        // 设置底部内容
        String tip = this.updateAvatars();
        if (!TextUtils.isEmpty(tip)) {
            footerView.setVisibility(View.VISIBLE);
            // TextFormatter.format is applied only to the footer text, not to the header.
            tip = TextFormatter.format(tip);
            this.setTextContent(footerText, tip, this.updateQuickContainer());
            // The footer divider shows only when something sits above it; for example, with an
            // empty header and no items the footer stands alone with no divider.
            if (headerView.getVisibility() == View.VISIBLE || listContainer.getVisibility() == View.VISIBLE) {
                footerDivider.setVisibility(View.VISIBLE);
            } else {
                footerDivider.setVisibility(View.GONE);
            }
        } else {
            footerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ysf_message_item_clickable_list;
    }

    @Override
    protected void findContentViews() {
        contentLayout2 = (LinearLayout) findViewById(R.id.ysf_clickable_list_content);
        headerView = findViewById(R.id.ysf_clickable_list_header);
        headerText = (TextView) findViewById(R.id.ysf_clickable_list_header_text);
        headerDivider = findViewById(R.id.ysf_clickable_list_header_divider);
        listContainer = (LinearLayout) findViewById(R.id.ysf_clickable_list_container);

        footerView = findViewById(R.id.ysf_clickable_list_footer);
        footerText = (TextView) findViewById(R.id.ysf_clickable_list_footer_text);
        footerDivider = findViewById(R.id.ysf_clickable_list_footer_divider);
        // Text and link colors and the link touch handling are set once here, not on every bind.
        headerText.setTextColor(getTextColor(headerText.getContext()));
        headerText.setLinkTextColor(getLinkColor(headerText.getContext()));
        headerText.setOnTouchListener(LinkTouchHelper.getTouchListener());

        footerText.setTextColor(getTextColor(footerText.getContext()));
        footerText.setLinkTextColor(getLinkColor(footerText.getContext()));
        footerText.setOnTouchListener(LinkTouchHelper.getTouchListener());
    }

    /**
     * @return 返回true 时标题按富文本显示
     */
    protected boolean setClickListeners() {
        return false;
    }

    /**
     * @return 返回true 时底部内容按富文本显示
     */
    protected boolean updateQuickContainer() {
        return false;
    }

    /**
     * Default of true leaves every item row enabled and colored as a link.
     */
    protected boolean hideNickname() {
        return true;
    }

    protected abstract String setLongClickListeners();

    protected abstract List<T> layoutMessageBody();

    protected abstract void bindItemView(TextView textView, T item);

    protected abstract void onItemClick(T item);

    protected abstract String updateAvatars();

    /**
     * Incoming messages use the left bubble drawable and outgoing ones use the right.
     */
    private int getBackgroundResource() {
        return isIncoming() ? getLeftBackgroundResource() : getRightBackgroundResource();
    }

    private int getLeftBackgroundResource() {
        int defaultResId = R.drawable.ysf_message_left_bg_no_padding_selector;
        UICustomization uiCustomization = UnicornSdk.getOptions().uiCustomization;
        if (uiCustomization != null) {
            // Only a positive resource id replaces the default drawable; 0 or a negative value
            // keeps it.
            if (uiCustomization.msgRobotItemBackgroundLeft > 0) {
                defaultResId = uiCustomization.msgRobotItemBackgroundLeft;
            }
        }
        return defaultResId;
    }

    private int getRightBackgroundResource() {
        int defaultResId = R.drawable.ysf_message_right_bg_no_padding_selector;
        UICustomization uiCustomization = UnicornSdk.getOptions().uiCustomization;
        if (uiCustomization != null) {
            if (uiCustomization.msgRobotItemBackgroundRight > 0) {
                defaultResId = uiCustomization.msgRobotItemBackgroundRight;
            }
        }
        return defaultResId;
    }

    private String getThemeColor() {
        if (UIConfigManager.getInstance().isEnabled()) {
            return UIConfigManager.getInstance().getConfig().getThemeColor();
        } else {
            // Fallback color used only when the UI config is disabled; bindContent calls this
            // method only on the enabled branch.
            return "#337EFF";
        }
    }

    private void setTextContent(TextView textView, String content, boolean isRichText) {
        applyTextSize(textView);
        if (isRichText) {
            // The HTML path limits inline images to the bubble's max rich-image width, with the
            // dimension in pixels cast to int.
            HtmlEx.loadHtml(textView, content, (int) textView.getResources().getDimension(R.dimen.ysf_bubble_content_rich_image_max_width), message.getSessionId());
        } else {
            textView.setText(buildSpannable(context, content));
        }
    }

    private Spannable buildSpannable(Context context, String text) {
        // Emoji are parsed first, then links are applied on top of the resulting spannable.
        return RichTextHelper.applyLinks(context, EmojiParser.parseEmoji(context, text, message.getSessionId()));
    }

    private void applyTextSize(TextView textView) {
        UICustomization uiCustomization = UnicornSdk.getOptions().uiCustomization;
        if (uiCustomization != null) {
            // Only a positive size overrides the layout's default text size.
            if (uiCustomization.textMsgSize > 0) {
                textView.setTextSize(uiCustomization.textMsgSize);
            }
        }
    }

    private int getLinkColor(Context context) {
        UICustomization uiCustomization = UnicornSdk.getOptions().uiCustomization;
        if (uiCustomization != null) {
            // A nonzero color overrides the default, so a color value of 0 counts as unset; the
            // same left-side link color is used for both incoming and outgoing bubbles.
            if (uiCustomization.hyperLinkColorLeft != 0) {
                return uiCustomization.hyperLinkColorLeft;
            }
        }
        return context.getResources().getColor(R.color.ysf_text_link_color_blue);
    }

    private int getTextColor(Context context) {
        UICustomization uiCustomization = UnicornSdk.getOptions().uiCustomization;
        if (uiCustomization != null) {
            // Same rule as the link color: 0 means unset and the dark grey resource is used.
            if (uiCustomization.textMsgColorLeft != 0) {
                return uiCustomization.textMsgColorLeft;
            }
        }
        return context.getResources().getColor(R.color.ysf_black_333333);
    }

}
