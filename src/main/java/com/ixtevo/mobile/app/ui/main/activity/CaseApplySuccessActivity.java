/*
 * Confirms a received application with a fixed title and message, and offers two ways out that
 * both just finish the activity. Nothing is loaded or sent, and the extras are never read here.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;

/**
 * Shown once a case application or diagnosis has been received (extras "caseId" and "imgStr", the
 * kind of case). It confirms the application; the title's back arrow and "完成" close it.
 */
public class CaseApplySuccessActivity extends BaseActivity<ActivityListener> {

    @Override
    protected int initContentView() {
        return R.layout.activity_case_apply_success;
    }

    /**
     * There is no presenter because this screen has no data to fetch or send.
     */
    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText("提交成功");
        ((TextView) findViewById(R.id.tv_desc)).setText("我们已经收到您的申请，我们会尽快联系您！");
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_finish).setOnClickListener(v -> finish());
    }
}
