/*
 * Abstract base for event-style messages in the evaluation flow. It inflates a shared layout with
 * a title, an action button and its container, and a divider, and exposes them as protected fields
 * for subclasses to fill. findContentViews looks the views up and makes the title react to link
 * touches. bindContent then picks the bubble background by message direction.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.evaluation.viewholder;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.UnicornSdk;
import com.qiyukf.unicorn.ysfkit.unicorn.api.UICustomization;
import com.qiyukf.unicorn.ysfkit.uikit.session.helper.LinkTouchHelper;

public abstract class EvaluationEventBaseHolder extends com.qiyukf.unicorn.ysfkit.uikit.session.viewholder.BaseMessageViewHolder {
    protected TextView titleView;
    protected LinearLayout buttonParent;
    protected Button actionButton;
    protected LinearLayout dividerLine;


    @Override
    protected int getLayoutResId() {
        return R.layout.ysf_msg_holder_event_base;
    }

    @Override
    protected void findContentViews() {
        titleView = (TextView) findView(R.id.ysf_tv_msg_event_base_title);
        actionButton = (Button) findView(R.id.ysf_btn_msg_event_base);
        buttonParent = (LinearLayout) findView(R.id.ysf_ll_msg_event_base_btn_parent);
        dividerLine = (LinearLayout) findView(R.id.ysf_divider_evaluation_event_line);
        titleView.setOnTouchListener(LinkTouchHelper.getInstance());
    }

    @Override
    protected void bindContent() {
        contentLayout.setBackgroundResource(isIncoming() ? layoutMessageBody() : updateAvatars());
    }


    @Override
    protected int getLeftBackground() {
        return super.getLeftBackground();
    }

    @Override
    protected int getRightBackground() {
        return super.getRightBackground();
    }

    /**
     * Uses the configured left background when it is a positive resource id, else the default left
     * selector; updateAvatars does the same for the right side.
     */
    protected int layoutMessageBody() {
        UICustomization customization = UnicornSdk.getOptions().uiCustomization;
        Integer res = customization != null ? customization.msgItemBackgroundLeft : null;
        return res != null && res > 0 ? res : R.drawable.ysf_msg_back_left_selector;
    }

    protected int updateAvatars() {
        UICustomization customization = UnicornSdk.getOptions().uiCustomization;
        Integer res = customization != null ? customization.msgItemBackgroundRight : null;
        return res != null && res > 0 ? res : R.drawable.ysf_msg_blue_back_rigth_selector;
    }

}
