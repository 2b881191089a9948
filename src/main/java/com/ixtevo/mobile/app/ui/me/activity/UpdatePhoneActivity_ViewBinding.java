/*
 * Binds UpdatePhoneActivity's seven annotated views and routes clicks on four of them (back icon,
 * title-bar submit, commit and send-code) to onViewClicked. Ids come from three R classes: the
 * imported city-select one for the title icon and centre text, the app's for most fields, and the
 * NIM UI kit's for commit. Each clickable view is kept in a field of its own so that unbind can
 * detach its listener, while the other views are only assigned to the activity.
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

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  private UpdatePhoneActivity target;

  /**
   * Kept only so unbind can clear its listener; the three View fields below serve the same
   * purpose.
   */
  private View ivTitleLeftView;

  private View tvTitleRightView;

  private View commitView;

  private View sendVerifyCodeView;

  @UiThread
  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
    // Uses the decor view as the search root, so the window must already hold the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.phone, "field 'phone'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, com.netease.nim.uikit.R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // setOnClickListener also marks the view clickable, so it is the activity's later
    // setClickable(false) in initView that keeps this button disabled until a valid number is
    // typed.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.sendVerifyCode, "field 'sendVerifyCode' and method 'onViewClicked'");
    target.sendVerifyCode = Utils.castView(view, com.ixtevo.mobile.app.R.id.sendVerifyCode, "field 'sendVerifyCode'", TextView.class);
    sendVerifyCodeView = view;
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
    UpdatePhoneActivity target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.phone = null;
    target.code = null;
    target.commit = null;
    target.sendVerifyCode = null;

    // Listeners are removed through the references held here, after the activity's fields have
    // been nulled.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    sendVerifyCodeView.setOnClickListener(null);
    sendVerifyCodeView = null;
  }
}
