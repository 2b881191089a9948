/*
 * Binds ApplyEntrustActivity's fields and click handler to views found under a source view, which
 * defaults to the window's decor view. The back icon and the commit button get debouncing
 * listeners that forward to onViewClicked. unbind clears the fields and those listeners, and a
 * second unbind call throws.
 */
package com.ixtevo.mobile.app.ui.home.activity;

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

public class ApplyEntrustActivity_ViewBinding implements Unbinder {
  private ApplyEntrustActivity target;

  /**
   * These are kept only so that unbind can detach their listeners.
   */
  private View leftTitleView;
  private View commitView;

  @UiThread
  public ApplyEntrustActivity_ViewBinding(ApplyEntrustActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyEntrustActivity_ViewBinding(final ApplyEntrustActivity target, View source) {
    this.target = target;

    View view;
    // The back icon serves both as the ivTitleLeft field and as a click target, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    leftTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.userName, "field 'userName'", EditText.class);
    target.mobileNo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.mobileNo, "field 'mobileNo'", EditText.class);
    target.baojia = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.baojia, "field 'baojia'", EditText.class);
    // The commit button gets only a listener, because the activity holds no field for it.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyEntrustActivity target = this.target;
    // target is cleared right after this check, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.userName = null;
    target.mobileNo = null;
    target.baojia = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbind.
    leftTitleView.setOnClickListener(null);
    leftTitleView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
