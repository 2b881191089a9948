/*
 * Sizes its window to 80% of the screen width and ignores taps outside, so only a button closes
 * it. onViewClicked checks only for dial_confirm; any other view passed in finishes the activity.
 */
package com.ixtevo.mobile.app.ui.login.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.login.LoginHelper;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;

/**
 * Dialog shown over home when the session has expired (HomeActivity.startHomeWithLoginError).
 * Confirm opens the sign-in screen and leaves this dialog below it; LoginHelper closes it once the
 * sign-in succeeds. Cancel just closes it.
 */
public class LoginDialogActivity extends BaseActivity<ActivityListener> {

  @BindView(R.id.dialog_title)
  TextView dialogTitle;
  @BindView(R.id.dialog_message)
  TextView dialogMessage;
  @BindView(R.id.dial_cancel)
  TextView dialCancel;
  @BindView(R.id.dial_confirm)
  TextView dialConfirm;

  @Override
  public ActivityListener initPresenter() {
    // No presenter: the dialog loads nothing and only reacts to its two buttons.
    return null;
  }

  @Override
  protected int initContentView() {
    return R.layout.activity_login_dialog;
  }

  @Override
  protected void initView() {
    // Fills the four @BindView fields from this activity's content view, so it must run before
    // they are used.
    ButterKnife.bind(this);
    // The cast truncates: on a 1079-pixel-wide screen, 863.2 becomes 863. The height wraps the
    // content.
    getWindow().setLayout((int) (LoginHelper.getScreenWidth(this) * 0.8f),
        ViewGroup.LayoutParams.WRAP_CONTENT);
    setFinishOnTouchOutside(false);
  }

  public void onViewClicked(View view) {
    if (view.getId() == R.id.dial_confirm) {
      LoginActivity.start(this);
    } else {
      finish();
    }
  }
}
