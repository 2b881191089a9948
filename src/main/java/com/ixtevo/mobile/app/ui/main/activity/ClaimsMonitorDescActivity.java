/*
 * A static intro screen: initView wires the title and back arrow, and the single apply button
 * routes by login state at the moment of the tap.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserSessionManager;

/**
 * Introduces claims monitoring (债权监控) from the services tab; its button opens the monitoring
 * screen once the user is logged in, otherwise the login screen.
 */
public class ClaimsMonitorDescActivity extends BaseActivity<ActivityListener> {

    @Override
    protected int initContentView() {
        return R.layout.activity_claims_monitor_desc;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText("债权监控");
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        findViewById(R.id.apply).setOnClickListener(this::onApplyClicked);
    }

    /**
     * Login is checked on each tap rather than once at start, so a user who logs in and comes back
     * here goes straight to the monitoring screen on the next tap.
     */
    private void onApplyClicked(View view) {
        if (UserSessionManager.getInstance().isLoggedIn()) {
            readyGo(ClaimsMonitorActivity.class);
        } else {
            LoginActivity.launch(this);
        }
    }
}
