/*
 * Connects UpdatePwdByCodeActivity's view fields to its layout and sends taps on the back icon,
 * submit button and resend button to its onViewClicked. The constructor looks up each required
 * view by id, casts it to the field's type and keeps the clickable ones so unbind can detach their
 * listeners later. unbind clears everything and may be called once.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;

public class UpdatePwdByCodeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private UpdatePwdByCodeActivity target;

  /**
   * Held only so unbind can remove the listener set on this view.
   */
  private View viewIvTitleLeft;

  private View viewCommit;

  private View viewSendVerifyCode;

  @UiThread
  public UpdatePwdByCodeActivity_ViewBinding(UpdatePwdByCodeActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePwdByCodeActivity_ViewBinding(final UpdatePwdByCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing; the text names
    // both the field and the method that depend on the view.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    viewIvTitleLeft = view;
    // The debouncing listener filters rapid repeat taps before forwarding the view to
    // onViewClicked, which then applies its own ClickThrottle check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.pwd = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.pwd, "field 'pwd'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, com.netease.nim.uikit.R.id.commit, "field 'commit'", TextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userPhone = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.userPhone, "field 'userPhone'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.sendVerifyCode, "field 'sendVerifyCode' and method 'onViewClicked'");
    target.sendVerifyCode = Utils.castView(view, com.ixtevo.mobile.app.R.id.sendVerifyCode, "field 'sendVerifyCode'", TextView.class);
    viewSendVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePwdByCodeActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.pwd = null;
    target.code = null;
    target.commit = null;
    target.userPhone = null;
    target.sendVerifyCode = null;

    // Removing the listeners drops the references they hold back to the activity through target.
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewSendVerifyCode.setOnClickListener(null);
    viewSendVerifyCode = null;
  }
}
