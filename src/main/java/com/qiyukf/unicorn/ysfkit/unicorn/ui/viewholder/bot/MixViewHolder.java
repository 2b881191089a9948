/*
 * Renders a bot mixed-content message as a vertical stack with one view per item. The layout is
 * chosen by item kind: image, button-like (button, phone or link), rich HTML text, or plain text.
 * Image taps open a preview, button-like taps go through sendRequest, and rich text gets link
 * touch handling. Button text color and background each come first from configuration and
 * otherwise from built-in resources.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot;

import com.qiyukf.unicorn.ysfkit.uikit.session.viewholder.BaseMessageViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.ImageLoaderKit;
import com.qiyukf.unicorn.ysfkit.unicorn.UnicornSdk;
import com.qiyukf.unicorn.ysfkit.unicorn.api.UICustomization;
import com.qiyukf.unicorn.ysfkit.unicorn.uiconfig.DrawableHelper;
import com.qiyukf.unicorn.ysfkit.unicorn.uiconfig.UIConfigManager;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.template.MixTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.activity.UrlImagePreviewActivity;
import com.qiyukf.unicorn.ysfkit.unicorn.util.HtmlEx;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ScreenUtils;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ToastUtil;
import com.qiyukf.unicorn.ysfkit.uikit.session.helper.LinkTouchHelper;

import java.util.ArrayList;

public class MixViewHolder extends BaseMessageViewHolder {

    private LinearLayout mixContainer;

    @Override
    protected int getLayoutResId() {
        return R.layout.ysf_message_item_mix;
    }

    @Override
    protected void findContentViews() {
        mixContainer = (LinearLayout) findViewById(R.id.ysf_message_mix_container);
    }

    @Override
    protected void bindContent() {
        // The container is cleared first, so each bind rebuilds the stack from the current
        // attachment only.
        mixContainer.removeAllViews();
        MixTemplate attachment = (MixTemplate) message.getAttachment();

        for (int i = 0; i < attachment.getItems().size(); i++) {
            final MixTemplate.MixItem item = attachment.getItems().get(i);
            View view;
            TextView textView;
            // The checks run in order, so an item reporting more than one kind takes the first
            // matching branch. Anything matching none falls back to plain text.
            if (item.isImage()) {
                ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_image, mixContainer, false);
                view = imageView;
                ImageLoaderKit.loadImage(item.getUrl(), imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preview receives a one-element list with start index 0, so only this
                        // image is shown.
                        ArrayList<String> urlList = new ArrayList<>(1);
                        urlList.add(item.getUrl());
                        UrlImagePreviewActivity.start(context, urlList, 0);
                    }
                });
            } else if (item.isButton() || item.isPhone() || item.isLink()) {
                textView = (TextView) LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_button, mixContainer, false);
                view = textView;
                UICustomization uiCustomization = UnicornSdk.getOptions().uiCustomization;
                // A robotBtnTextColor of 0 is treated as unset and falls back to the built-in
                // white.
                if (uiCustomization != null && uiCustomization.robotBtnTextColor != 0) {
                    textView.setTextColor(uiCustomization.robotBtnTextColor);
                } else {
                    textView.setTextColor(context.getResources().getColor(R.color.ysf_white));
                }
                // The theme-color drawable replaces the background only when the UI config is
                // enabled and the inflated button already has a background. Otherwise robotBtnBack
                // is used, with 0 meaning unset, or else the default drawable.
                if (UIConfigManager.getInstance().isEnabled() && textView.getBackground() != null) {
                    textView.setBackgroundDrawable(DrawableHelper.createDrawable(UIConfigManager.getInstance().getConfig().getThemeColor()));
                } else if (uiCustomization != null && uiCustomization.robotBtnBack != 0) {
                    textView.setBackgroundResource(uiCustomization.robotBtnBack);
                } else {
                    textView.setBackgroundResource(R.drawable.ysf_evaluator_btn_first_bg);
                }
                textView.setText(item.getText());
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only true buttons check isMessageValid() and send their action, param
                        // and text. Phone and link items pass just their action and skip the
                        // check.
                        if (item.isButton()) {
                            if (!isMessageValid()) {
                                ToastUtil.showShort(R.string.ysf_robot_msg_invalid);
                                return;
                            }
                            sendRequest(item.getAction(), item.getParam(), item.getText());
                        } else {
                            sendRequest(item.getAction());
                        }
                    }
                });
                // The enabled state follows validity at bind time, and a disabled TextView does
                // not deliver clicks to its listener.
                if (isMessageValid()) {
                    textView.setEnabled(true);
                } else {
                    textView.setEnabled(false);
                }
            } else if (item.isRich()) {
                textView = (TextView) LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_text, mixContainer, false);
                view = textView;
                // Images inside the rich text are limited to the rich-image max width dimension,
                // converted to whole pixels.
                int maxWidth = (int) textView.getResources().getDimension(R.dimen.ysf_bubble_content_rich_image_max_width);
                HtmlEx.setHtmlText(textView, item.getText(), maxWidth, this.message.getSessionId());
                // Links inside the HTML get their tap handling from the shared LinkTouchHelper
                // touch listener.
                textView.setOnTouchListener(LinkTouchHelper.getTouchListener());
            } else {

                textView = (TextView) LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_text, mixContainer, false);
                view = textView;
                textView.setText(item.getText());
            }
            // Inflating against mixContainer produced LinearLayout params, so the cast holds and
            // the margin change takes effect when the view is added.
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) view.getLayoutParams();
            // Every item after the first gets a 10dp top gap, while the first sits at the
            // container's top edge.
            if (i > 0) {
                p.setMargins(0, ScreenUtils.dpToPx(10), 0, 0);
            }
            mixContainer.addView(view);

        }

    }
}
