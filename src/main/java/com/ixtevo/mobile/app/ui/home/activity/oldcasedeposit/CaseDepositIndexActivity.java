/*
 * Menu screen with no presenter. initView sets and shows the title, then wires three taps: back
 * finishes, the apply button opens type selection, and the my-deposit row opens the list. Unlike
 * the success screen, this one stays open beneath the screens it starts.
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import android.view.View;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;

/**
 * Entry page of old-case deposit (旧案托管): applying for a deposit starts with choosing its type,
 * and the user's deposits open in their own list.
 */
public class CaseDepositIndexActivity extends BaseActivity<ActivityListener> {

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_case_deposit_index;
    }

    @Override
    protected void initView() {
        TextView tvCenter = findViewById(R.id.tv_center);
        // Made visible explicitly before its text is set, so the title appears whatever visibility
        // the layout gives it.
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("旧案托管");
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        findViewById(R.id.go_apply).setOnClickListener(v -> readyGo(SelectDepositTypeActivity.class));
        findViewById(R.id.ll_my_deposit).setOnClickListener(v -> readyGo(MyDepositListActivity.class));
    }
}
