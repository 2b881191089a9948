/*
 * Screen with no presenter. initView wires a single confirm tap that checks the date field,
 * returns the text to the caller through setResult, and finishes. Subclasses change only years().
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.ixtevo.mobile.app.R;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastHelper2;

/**
 * Sets the limitation date of a deposited enforcement case: the user enters the date the period
 * starts; the screen returns it as "date" with the period's length in years as "timeLong"
 * (two years to apply for enforcement).
 */
public class SetDepositTimeActivity extends BaseActivity {

    /**
     * Read only when confirm is tapped, so an override needs no other changes;
     * SetDepositTime1Activity returns 3.
     */
    protected int years() {
        return 2;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_set_deposit_time;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        EditText date = findViewById(R.id.et_date);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Whitespace-only input counts as empty: a toast is shown and the screen stays open.
            // Otherwise the trimmed text is returned as typed, with no date parsing.
            if (TextUtils.isEmpty(date.getText().toString().trim())) {
                ToastHelper2.showToast("请输入日期");
                return;
            }
            Intent data = new Intent();
            data.putExtra("date", date.getText().toString().trim());
            data.putExtra("timeLong", years());
            // If the user leaves with Back instead, RESULT_OK is never set and the caller gets
            // Android's default cancelled result.
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
