/*
 * Shows a row with no visible content: after inflation it hides the time, alert, progress,
 * nickname and content views, turns avatars off, and binds nothing for each message.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.viewholder;

import android.view.View;

import com.qiyukf.unicorn.ysfkit.R;

public class CustomActionViewHolder extends BaseMessageViewHolder {
    @Override
    protected int getLayoutResId() {
        return R.layout.ysf_message_action_custom_layout;
    }

    @Override
    protected void findContentViews() {
        timeView.setVisibility(View.GONE);
        alertView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        nicknameView.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
    }

    @Override
    protected boolean shouldShowAvatar() {
        return false;
    }

    @Override
    protected void bindContent() {

    }
}
