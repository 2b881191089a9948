/*
 * Reads trustId once in initView and forwards it unchanged. Both buttons start the next screen and
 * then finish this one, so Back from there does not return to the success page.
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import android.os.Bundle;

import com.ixtevo.mobile.app.R;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;

/**
 * Shown once a case deposit is submitted (extras "trustType", "trustId"): the user can open the
 * new deposit's detail or go to the deposit list.
 */
public class ApplyDepositCaseSuccessActivity extends BaseActivity {

    @Override
    protected int initContentView() {
        return R.layout.activity_apply_deposit_case_success;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // -1 when the extra is absent; that value is still forwarded to the detail screen as is.
        int trustId = getIntent().getIntExtra("trustId", -1);
        findViewById(R.id.tv_check_detail).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("trustId", trustId);
            readyGo(DepositCaseDetailActivity.class, bundle);
            finish();
        });
        findViewById(R.id.tv_deposit_list).setOnClickListener(v -> {
            readyGo(MyDepositListActivity.class);
            finish();
        });
    }
}
