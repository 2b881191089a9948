/*
 * Opens the 赢家 screen without a presenter; the top bar's right-hand 明细 text leads to the WinCoin
 * record list.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.content.Context;
import android.content.Intent;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.activity.wallet.WinCoinRecordActivity;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;

/**
 * @描述：赢家. The "赢家" entry of the me tab: the user's WinCoin account, opened from its menu.
 */
public class WinerActivity extends BaseActivity {

    /**
     * Helper that starts the screen from any Context; it passes no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, WinerActivity.class));
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_winer;
    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter: the screen only shows its layout and navigates.
        return null;
    }

    @Override
    protected void initView() {
        TopBar topBar = findViewById(R.id.topBar);
        topBar.setTv_middle("赢家");
        topBar.setTv_rightContent("明细");
        topBar.getTv_right().setOnClickListener(v -> readyGo(WinCoinRecordActivity.class));
    }
}
