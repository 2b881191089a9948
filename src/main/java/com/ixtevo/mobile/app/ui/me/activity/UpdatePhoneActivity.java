/*
 * Collects a new phone number and its SMS verification code, then returns both to the caller as an
 * activity result. A text watcher enables the send-code button only for an 11-character number
 * that StringUtils accepts. Tapping the button shows a captcha; when the captcha succeeds, the
 * presenter is asked to send the code, and a 60-second countdown disables and relabels the button.
 * The codeSending flag links the watcher and the timer, because typing leaves the button untouched
 * while the flag is set. Most LoginView callbacks are empty here, and onVerifyCodeFailed stops the
 * countdown.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.login.contract.LoginContract;
import com.ixtevo.mobile.app.ui.login.presenter.LoginPresenterImpl;
import com.ixtevo.mobile.app.utils.CaptchaUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.util.ToastHelper2;

public class UpdatePhoneActivity extends BaseActivity<LoginContract.LoginPresenter> implements LoginContract.LoginView {

    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.code)
    EditText code;
    @BindView(com.netease.nim.uikit.R.id.commit)
    TextView commit;
    @BindView(R.id.sendVerifyCode)
    TextView sendVerifyCode;
    /**
     * Set when a code request starts and cleared when the countdown finishes. While it is true,
     * the phone watcher leaves the send button alone.
     */
    private boolean codeSending;
    /**
     * Created once per successful captcha and null before that. It is kept so that the failure
     * callback and onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int initContentView() {
        return R.layout.activity_update_user_phone;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("更换手机号");
        tvTitleRight.setText("提交");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        // The title-bar submit is hidden and the commit button carries submission, although both
        // ids go to the same click branch.
        tvTitleRight.setVisibility(View.GONE);
        // Starts disabled until the watcher sees a valid number. This runs after ButterKnife.bind,
        // whose setOnClickListener call would otherwise have made the view clickable.
        sendVerifyCode.setClickable(false);
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!codeSending) {
                    // The length check runs first. A 10-digit entry fails without calling
                    // isMobilePhone, and an 11-digit entry that isMobilePhone accepts enables and
                    // restyles the button.
                    if (s.length() == 11 && StringUtils.isMobilePhone(s.toString())) {
                        sendVerifyCode.setClickable(true);
                        sendVerifyCode.setText("获取验证码");
                        sendVerifyCode.setBackgroundResource(R.drawable.verify_code_btn_selector);
                    } else {
                        sendVerifyCode.setClickable(false);
                        sendVerifyCode.setBackgroundResource(R.drawable.shape_rect_verify_code_unenabled);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onVerifyCodeSent(String verifyCode) {

    }

    @Override
    public void onVerifyCodeFailed() {
        // Acts only when a countdown has been created. It cancels the timer and restores the
        // button's default label and clickability.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            sendVerifyCode.setText("获取验证码");
            sendVerifyCode.setClickable(true);
        }
    }

    @Override
    public void onAccountNotRegistered(String phoneNumber) {

    }

    @Override
    public void onSmsNoChecked(String phoneNumber) {

    }

    @Override
    public void onOssTokenReceived(AliOssResponse aliOssResponse) {

    }

    @Override
    public void onLoginFailed(String thirdLoginId, String unionId, String message) {

    }

    @Override
    public void onLoginSuccess(LocalUserInfo info) {

    }


    @Override
    public LoginContract.LoginPresenter initPresenter() {
        return new LoginPresenterImpl(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown so that its callbacks stop updating views after the activity
        // is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({com.cretin.tools.cityselect.R.id.iv_title_left, R.id.tv_title_right, com.netease.nim.uikit.R.id.commit, R.id.sendVerifyCode})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.cretin.tools.cityselect.R.id.iv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
            case com.netease.nim.uikit.R.id.commit:
                // Both fields must be non-empty. The number is not re-validated here, so
                // "mobileNo" and "mobileCheckNo" carry the text exactly as typed.
                if (!StringUtils.isStringEmpty(phone.getText().toString()) && !StringUtils.isStringEmpty(code.getText().toString())) {
                    Intent intent = new Intent();
                    intent.putExtra("mobileNo", phone.getText().toString());
                    intent.putExtra("mobileCheckNo", code.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastHelper2.showToast("请填写手机号或验证码");
                }
                break;
            case R.id.sendVerifyCode:
                // An empty number returns early with a prompt, before the format check runs.
                if (StringUtils.isStringEmpty(phone.getText().toString())) {
                    ToastHelper2.showToast("请输入手机号");
                    return;
                }
                if (StringUtils.isMobilePhone(phone.getText().toString())) {
                    // The code request is sent only from the captcha success callback; a captcha
                    // failure leaves the button and flag as they were.
                    CaptchaUtils.showCaptcha(this, new CaptchaUtils.CaptchaCallback() {
                        @Override
                        public void success(String captcha) {
                            // Set before the timer starts so that the watcher cannot re-enable the
                            // button mid-countdown.
                            codeSending = true;
                            // Sends the typed number, the fixed "checkNo" argument and the captcha
                            // result to the presenter.
                            mPresenter.sendCaptchaVerifyCode(phone.getText().toString(), "checkNo", captcha);
                            sendVerifyCode.setClickable(false);
                            sendVerifyCode.setBackgroundResource(R.drawable.shape_rect_verify_code_unenabled);
                            // Counts down 60000 ms with a 1 ms tick interval, rebuilding the label
                            // on each tick.
                            countDownTimer = new CountDownTimer(60000, 1) {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                    // Shows whole seconds left by integer division; for example,
                                    // 59400 ms displays 59 followed by the resend text.
                                    sendVerifyCode.setText(millisUntilFinished / 1000 + "S重新发送");
                                }

                                @Override
                                public void onFinish() {
                                    // Clearing the flag hands the button back to the watcher. The
                                    // button state is then set from the number currently typed,
                                    // since that number may have changed during the countdown.
                                    codeSending = false;
                                    if (StringUtils.isMobilePhone(phone.getText().toString())) {
                                        sendVerifyCode.setClickable(true);
                                        sendVerifyCode.setBackgroundResource(R.drawable.verify_code_btn_selector);
                                    } else {
                                        sendVerifyCode.setClickable(false);
                                        sendVerifyCode.setBackgroundResource(R.drawable.shape_rect_verify_code_unenabled);
                                    }
                                    sendVerifyCode.setText("获取验证码");
                                    cancel();
                                }
                            }.start();
                        }

                        @Override
                        public void onFailure(String error) {

                        }
                    });
                } else {
                    ToastHelper2.showToast("手机号无效");
                }
                break;
            default:
                break;
        }
    }
}
