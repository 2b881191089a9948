/*
 * Edits either the user's nickname or email on one screen, chosen by the integer "type" extra,
 * where 0 or an absent extra means nickname. initView binds the views and sets the title, hint,
 * length limit and keyboard. initData fills the field from the user session. The save button
 * validates the text and returns it to the starting activity through setResult rather than storing
 * it here.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.ToastHelper2;

/**
 * @描述：修改用户名
 */

public class UpdateNameActivity extends BaseActivity {


    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.user_name_et)
    EditText userNameEt;
    /**
     * Read once from the "type" extra. The display code treats 0 as nickname mode, and the save
     * handler checks for 1 to validate as email.
     */
    private int mode;

    @Override
    protected int initContentView() {
        return R.layout.activity_update_user_name;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // Relies on mode having been set in initView. In nickname mode it pre-fills the stored
        // nickName, and otherwise the email held in userExt.
        userNameEt.setText((mode == 0) ? UserSessionManager.getInstance().getUserInfo().nickName : UserSessionManager.getInstance().getUserInfo().userExt.email);
        // Puts the cursor after the last character; for example, a 5-character nickname places it
        // at index 5.
        userNameEt.setSelection(userNameEt.getText().toString().length());
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // A missing extra defaults to 0, so the screen opens in nickname mode.
        mode = getIntent().getIntExtra("type", 0);
        tvCenter.setText((mode == 0) ? "昵称" : "邮箱");
        desc.setText((mode == 0) ? "请输入14个字以内的中文、英文或数字" : "请正确输入您的邮箱");
        if (mode==0){
            // Caps nickname input at 18 characters; email mode allows up to 40.
            userNameEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        }else{
            userNameEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
        }
        tvTitleRight.setText("保存");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        showSoftInputFromWindow(userNameEt);
    }

    @OnClick({com.cretin.tools.cityselect.R.id.iv_title_left, R.id.tv_title_right})
    public void onViewClicked(View view) {
        // Drops the tap when ClickThrottle reports it as coming too soon after the previous one.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.cretin.tools.cityselect.R.id.iv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // Empty text is rejected in both modes, with a mode-specific toast, before any
                // other check runs.
                if (TextUtils.isEmpty(userNameEt.getText().toString())) {
                    ToastHelper2.showToast((mode == 0) ? "昵称不能为空" : "邮箱不能为空");
                } else {
                    // Only mode 1 checks the email format. A valid address goes back under the
                    // "email" key and the activity finishes, while a malformed one keeps the
                    // screen open and shows a toast.
                    if (mode == 1) {
                        if (StringUtils.isEmail(userNameEt.getText().toString())) {
                            Intent intent = new Intent();
                            intent.putExtra("email", userNameEt.getText().toString());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            ToastHelper2.showToast("邮箱不合法~");
                        }
                    } else {
                        // Nickname mode returns the text under "nickName" with RESULT_OK; being
                        // non-empty is the only check.
                        Intent intent = new Intent();
                        intent.putExtra("nickName", userNameEt.getText().toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }
}
