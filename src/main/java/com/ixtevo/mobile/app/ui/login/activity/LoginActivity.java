/*
 * Phone sign-in screen whose mode is a single flag that flips which inputs are visible. Both
 * submit paths check the phone number first and call LoginHelper.loginByMode themselves. The
 * presenter is used here only to send codes and answers through the LoginView callbacks below. A
 * reported send starts a 60-second countdown that locks the send button, and onDestroy cancels it.
 */
package com.ixtevo.mobile.app.ui.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.login.LoginHelper;
import com.ixtevo.mobile.app.ui.login.contract.LoginContract;
import com.ixtevo.mobile.app.ui.login.presenter.LoginPresenterImpl;
import com.ixtevo.mobile.app.utils.CaptchaUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.util.ToastHelper2;

/**
 * Sign-in by phone number, with an SMS code ("checkNo", the default) or a password ("password").
 * Codes and password sign-in pass the captcha first. LoginHelper.loginByMode signs in, stores the
 * session, logs in to IM and goes on to home (or the identity picker).
 */
public class LoginActivity extends BaseActivity<LoginContract.LoginPresenter>
    implements LoginContract.LoginView {

  private EditText phone;
  private EditText code;
  private EditText pwd;
  private TextView sendVerifyCode;
  private TextView tvSwitch;
  /**
   * Starts false, and initView never calls setPasswordMode, so the first screen shows whatever
   * visibility the layout declares.
   */
  private boolean passwordMode;
  /**
   * Kept so onDestroy can cancel a running countdown; null until a code has been sent.
   */
  private CountDownTimer countDownTimer;

  public static void start(Context context) {
    Intent intent = new Intent(context, LoginActivity.class);
    // A non-Activity context, such as an application context, has no task to join, and the
    // platform rejects the launch without FLAG_ACTIVITY_NEW_TASK.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  public static void launch(Context context) {
    start(context);
  }

  @Override
  public LoginContract.LoginPresenter initPresenter() {
    return new LoginPresenterImpl(this, this);
  }

  @Override
  protected int initContentView() {
    return R.layout.activity_login;
  }

  @Override
  protected void initView() {
    phone = findViewById(R.id.phone);
    code = findViewById(R.id.code);
    pwd = findViewById(R.id.pwd);
    sendVerifyCode = findViewById(R.id.sendVerifyCode);
    tvSwitch = findViewById(R.id.tv_switch);
    findViewById(R.id.iv_close).setOnClickListener(v -> finish());
    sendVerifyCode.setOnClickListener(v -> requestVerifyCode());
    // Only visibility changes, so text typed into the hidden input is kept and returns when the
    // user switches back.
    tvSwitch.setOnClickListener(v -> setPasswordMode(!passwordMode));
    findViewById(R.id.tv_login).setOnClickListener(v -> login());
  }

  private void setPasswordMode(boolean on) {
    passwordMode = on;
    code.setVisibility(on ? View.GONE : View.VISIBLE);
    sendVerifyCode.setVisibility(on ? View.GONE : View.VISIBLE);
    pwd.setVisibility(on ? View.VISIBLE : View.GONE);
    // The label names the mode the next tap switches to.
    tvSwitch.setText(on ? "验证码登录" : "密码登录");
  }

  /**
   * Returns the trimmed number, or null after a toast when StringUtils.isMobilePhone rejects it;
   * both callers stop on null.
   */
  private String mobileNo() {
    String mobileNo = phone.getText().toString().trim();
    if (!StringUtils.isMobilePhone(mobileNo)) {
      ToastHelper2.showToast("请输入正确的手机号");
      return null;
    }
    return mobileNo;
  }

  private void requestVerifyCode() {
    String mobileNo = mobileNo();
    if (mobileNo == null) {
      return;
    }
    CaptchaUtils.showCaptcha(this, new CaptchaUtils.CaptchaCallback() {
      @Override
      public void success(String verify) {
        // Sent only after the captcha succeeds, with its token. The countdown starts in
        // onVerifyCodeSent, not here, so a failed send leaves the button usable.
        mPresenter.sendCaptchaVerifyCode(mobileNo, "checkNo", verify);
      }

      // Empty: a failed or dismissed captcha sends nothing and shows no message.
      @Override
      public void onFailure(String msg) {
      }
    });
  }

  private void login() {
    String mobileNo = mobileNo();
    if (mobileNo == null) {
      return;
    }
    if (passwordMode) {
      // Unlike the phone number and the code, the password is not trimmed, so spaces around it are
      // kept.
      String password = pwd.getText().toString();
      if (StringUtils.isStringEmpty(password)) {
        ToastHelper2.showToast("请输入密码");
        return;
      }
      CaptchaUtils.showCaptcha(this, new CaptchaUtils.CaptchaCallback() {
        @Override
        public void success(String verify) {
          // Arguments in LoginService.captchaLogin order: type, phone, password, code, unionId,
          // thirdLoginId, nickName, avatar, captcha.
          LoginHelper.loginByMode("password", mobileNo, password, null, null, null, null, null, verify);
        }

        @Override
        public void onFailure(String msg) {
        }
      });
    } else {
      // No captcha at this step; the code itself was requested through one.
      String checkNo = code.getText().toString().trim();
      if (StringUtils.isStringEmpty(checkNo)) {
        ToastHelper2.showToast("请输入验证码");
        return;
      }
      // Arguments in LoginService.login order: type, phone, password, code, ...
      LoginHelper.loginByMode("checkNo", mobileNo, null, checkNo, null, null, null, null, null);
    }
  }

  @Override
  public void onVerifyCodeSent(String message) {
    // Locked before the timer starts, so a second tap cannot request another code during the
    // countdown.
    sendVerifyCode.setClickable(false);
    countDownTimer = new CountDownTimer(60000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder: 45300 ms left shows 45.
        sendVerifyCode.setText(millisUntilFinished / 1000 + "S重新发送");
      }

      @Override
      public void onFinish() {
        sendVerifyCode.setClickable(true);
        sendVerifyCode.setText("获取验证码");
      }
    }.start();
  }

  @Override
  public void onVerifyCodeFailed() {
    ToastHelper2.showToast("验证码发送失败");
  }

  @Override
  public void onSmsNoChecked(String chinaMobileDic) {
  }

  @Override
  public void onAccountNotRegistered(String message) {
    ToastHelper2.showToast(message);
  }

  /**
   * Left empty; nothing on this screen reacts to a sign-in result reported by the presenter.
   */
  @Override
  public void onLoginSuccess(LocalUserInfo localUserInfo) {
  }

  @Override
  public void onLoginFailed(String thirdLoginId, String unionId, String message) {
    ToastHelper2.showToast(message);
  }

  @Override
  public void onOssTokenReceived(AliOssResponse aliOssResponse) {
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when no code was sent. Cancelling stops pending ticks from writing to the text view of
    // a destroyed screen.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }
}
