/*
 * Help-and-feedback screen with a title bar and a single feedback entry. initView sets the title
 * text and shows the back icon and title, and clicks either close the screen or open
 * FeedbackActivity. It has no presenter.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;

public class HelpAndFeedbackActivity extends BaseActivity {

    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.feedback)
    TextView feedback;

    @Override
    protected int initContentView() {
        return R.layout.activity_help_and_feedback;
    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter; the screen only handles navigation.
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("帮助和反馈");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.iv_title_left, R.id.feedback})
    public void onViewClicked(View view) {
        // Repeat taps within the throttle window are dropped before any case runs.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.feedback:
                // Only the class is passed. With no "type" extra, FeedbackActivity uses 1 and
                // leaves its description panel hidden.
                readyGo(FeedbackActivity.class);
                break;
        }
    }
}
