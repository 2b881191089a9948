/*
 * Collects the old and new passwords and hands both back to the caller as an activity result,
 * after checking the new one locally. On commit, the checks run in a fixed order and stop at the
 * first failure with a toast: old password present, new password present, length from 8 to 20,
 * then StringUtils.isValidPassword. The imported R belongs to the city-select library, so the
 * title ids come from it, while the password fields and the layout are qualified with the app's R.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastHelper2;

/**
 * @描述：修改密码
 */

public class UpdatePwdActivity extends BaseActivity {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(com.ixtevo.mobile.app.R.id.newPwd)
    EditText newPwd;
    @BindView(com.ixtevo.mobile.app.R.id.oldPwd)
    EditText oldPwd;

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_update_pwd;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("修改密码");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
    }


    /**
     * Commit has only a click binding here, with no view field behind it.
     */
    @OnClick({R.id.iv_title_left, com.netease.nim.uikit.R.id.commit})
    public void onViewClicked(View view) {
        // Throttled taps are dropped before any validation runs.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case com.netease.nim.uikit.R.id.commit:
                // The old password is only checked for being non-empty.
                if (StringUtils.isStringEmpty(oldPwd.getText().toString())) {
                    ToastHelper2.showToast("请填写旧密码");
                    return;
                }

                String newPwdStr = newPwd.getText().toString();
                if (StringUtils.isStringEmpty(newPwdStr)) {
                    ToastHelper2.showToast("请填写新密码");
                    return;
                }

                // Length is counted in Java chars. For example, 7 is rejected as too short, 21 as
                // too long, and 8 or 20 pass on to the pattern check.
                int len = newPwdStr.length();
                if (len < 8) {
                    ToastHelper2.showToast("密码长度不能少于8位");
                    return;
                } else if (len > 20) {
                    ToastHelper2.showToast("密码长度不能大于20位");
                    return;
                }

                // Reached only for lengths from 8 to 20, so the pattern check never sees an empty
                // or out-of-range value.
                if (!StringUtils.isValidPassword(newPwdStr)) {
                    ToastHelper2.showToast("密码必须包含数字、英文字母、特殊符号(如:~!@#$%^&”),8-20位");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("newPwd", newPwd.getText().toString());
                intent.putExtra("oldPwd", oldPwd.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }
}
