/*
 * Lets the user add a phone number and hands it back to the activity that started it. initView
 * shows the registered number and the existing numbers from the intent extras, then registers a
 * top bar callback. That callback reads the trimmed input and returns it as "addNumEt" with
 * RESULT_OK, then finishes. The caller has to start this screen for a result to receive the
 * number.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;

/**
 * Shows the registered mobile ("registerNum") and the numbers already on the profile ("bNum"),
 * and returns one more number as "addNumEt".
 */
public class EditPhoneNumberActivity extends BaseActivity {

    /**
     * Kept as a field because the top bar callback reads it after initView has returned.
     */
    private EditText edPhone;

    @Override
    protected int initContentView() {
        return R.layout.activity_edit_phone_number;
    }

    @Override
    protected void initView() {
        TopBar topBar = findViewById(R.id.topBar);
        TextView tvPhone = findViewById(R.id.tv_phone);
        TextView tvNum = findViewById(R.id.tv_num);
        edPhone = findViewById(R.id.ed_phone);
        String registerNum = getIntent().getStringExtra("registerNum");
        // A null or empty "registerNum" leaves the line blank, so the label is never shown without
        // a number after it.
        tvPhone.setText(TextUtils.isEmpty(registerNum) ? "" : "注册手机号：" + registerNum);
        ArrayList<String> numbers = getIntent().getStringArrayListExtra("bNum");
        // A missing or empty list gives a blank view; otherwise there is one number per line, so
        // ["a", "b"] becomes "a\nb".
        tvNum.setText(numbers == null || numbers.isEmpty() ? "" : TextUtils.join("\n", numbers));
        topBar.getTv_right().setTextColor(Color.parseColor("#0265D9"));
        topBar.setTopBarCallback(new ViewEventHandler() {
            // Runs whenever the top bar fires this callback, and each run reads the field's
            // current text.
            @Override
            public void onViewHidden(View view) {
                String number = edPhone.getText().toString().trim();
                // Because of the trim, input made only of spaces counts as empty: a toast is shown
                // and the screen stays open with nothing returned.
                if (TextUtils.isEmpty(number)) {
                    ToastHelper2.showToast("请输入电话号码");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("addNumEt", number);
                // The result is set before finish() so that it reaches the caller when this
                // activity closes.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter is used, so the base class gets null.
        return null;
    }
}
