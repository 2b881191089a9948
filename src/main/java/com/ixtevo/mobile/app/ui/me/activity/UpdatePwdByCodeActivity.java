/*
 * Lets a signed-in user set a new password after proving ownership of their phone with an SMS
 * code. On start it shows the session's phone number masked and opens a captcha. A passed captcha
 * makes the presenter send the code and starts a 60-second countdown that locks the resend button.
 * Submitting checks the code and password locally and, if every check passes, hands both back to
 * the calling screen as a RESULT_OK intent instead of contacting the server. The countdown timer
 * is the state shared by the captcha callback, onVerifyCodeFailed and onDestroy.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.login.contract.LoginContract;
import com.ixtevo.mobile.app.ui.login.presenter.LoginPresenterImpl;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.utils.CaptchaUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.ToastHelper2;

public class UpdatePwdByCodeActivity extends BaseActivity<LoginContract.LoginPresenter> implements LoginContract.LoginView {

    @BindView(R.id.iv_title_left)
    ImageView       ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView        tvCenter;
    @BindView(R.id.pwd)
    EditText        pwd;
    @BindView(R.id.code)
    EditText        code;
    @BindView(R.id.commit)
    TextView        commit;
    @BindView(R.id.userPhone)
    TextView        userPhone;
    @BindView(R.id.sendVerifyCode)
    TextView        sendVerifyCode;

    /**
     * Set by each passed captcha and read by onVerifyCodeFailed and onDestroy; it is null until
     * the first captcha succeeds, which is why both readers check it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int initContentView() {
        return R.layout.activity_update_pwd_by_code;
    }

    @Override
    public LoginContract.LoginPresenter initPresenter() {
        return new LoginPresenterImpl(this, this);
    }

    @Override
    protected void initData() {
        String mobileNo = UserSessionManager.getInstance().getUserInfo().mobileNo;
        // Masks the middle four digits: 12345678901 becomes 123****8901. The number needs at least
        // 11 characters or substring throws, and anything past the eleventh is dropped.
        userPhone.setText(mobileNo.substring(0, 3) + "****" + mobileNo.substring(7, 11));
        // Opens the captcha at once, so the first code needs no tap on the resend button;
        // userPhone must already be bound by initView.
        requestVerifyCode();
    }

    private void requestVerifyCode() {
        CaptchaUtils.showCaptcha(this, new CaptchaUtils.CaptchaCallback() {
            @Override
            public void success(String verify) {
                mPresenter.sendCaptchaVerifyCode(UserSessionManager.getInstance().getUserInfo().mobileNo, "checkNo", verify);

                // The button is locked before the send result is known; onVerifyCodeFailed unlocks
                // it if sending fails.
                sendVerifyCode.setClickable(false);
                sendVerifyCode.setBackgroundResource(R.drawable.shape_rect_verify_code_unenabled);
                // Counts down 60 seconds with a 1 ms tick interval; the label uses whole seconds
                // by integer division, so 59999 ms left shows 59.
                countDownTimer = new CountDownTimer(60000, 1) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        sendVerifyCode.setText(millisUntilFinished / 1000 + "S重新发送");
                    }

                    @Override
                    public void onFinish() {
                        sendVerifyCode.setClickable(true);
                        sendVerifyCode.setText("获取验证码");
                        sendVerifyCode.setBackgroundResource(R.drawable.btn_corners_select);
                        cancel();
                    }
                }.start();
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("修改密码");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOssTokenReceived(AliOssResponse response) {

    }

    @Override
    public void onVerifyCodeSent(String phoneNum) {

    }

    @Override
    public void onAccountNotRegistered(String msg) {

    }

    @Override
    public void onVerifyCodeFailed() {
        // Null until a captcha has succeeded; cancelling ends the countdown early so a new code
        // can be requested without waiting out the 60 seconds.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            sendVerifyCode.setText("获取验证码");
            sendVerifyCode.setClickable(true);
        }
    }

    @Override
    public void onSmsNoChecked(String message) {

    }

    @Override
    public void onLoginSuccess(LocalUserInfo userInfo) {

    }

    @Override
    public void onLoginFailed(String thirdLoginId, String unionId, String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so later ticks cannot write to the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.iv_title_left, R.id.sendVerifyCode, R.id.commit})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.sendVerifyCode:
                requestVerifyCode();
                break;
            case R.id.commit:
                // Checks run in a fixed order and stop at the first failure, each with its own
                // toast: code present, password present, length 8 to 20, then the character rule.
                if (StringUtils.isStringEmpty(code.getText().toString())) {
                    ToastHelper2.showToast("请填写验证码");
                    return;
                }
                String pwd_ = pwd.getText().toString();
                if (StringUtils.isStringEmpty(pwd_)) {
                    ToastHelper2.showToast("请填写新密码");
                    return;
                }
                // Length is checked before isValidPassword so a 7- or 21-character password gets
                // the specific length message rather than the general rule.
                int length = pwd_.length();
                if (length < 8) {
                    ToastHelper2.showToast("密码长度不能少于8位");
                    return;
                } else if (length > 20) {
                    ToastHelper2.showToast("密码长度不能大于20位");
                    return;
                }
                if (StringUtils.isValidPassword(pwd_)) {
                    // The new password and the SMS code return under the keys newPwd and
                    // mobileCheckNo; changing the password is left to the screen that started this
                    // one for a result.
                    Intent intent = new Intent();
                    intent.putExtra("newPwd", pwd.getText().toString());
                    intent.putExtra("mobileCheckNo", code.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastHelper2.showToast("密码必须包含数字、英文字母、特殊符号(如:~!@#$%^&”),8-20位");
                }
                break;
        }
    }
}
