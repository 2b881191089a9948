/*
 * Binds CreditorInfoActivity's views and its back-area click to the activity's fields and method,
 * and releases them again. The one-argument constructor looks the views up in the window's decor
 * view, so the content view must already be set. unbind nulls each field, detaches the click
 * listener and can run only once per binding.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.google.android.material.tabs.TabLayout;

public class CreditorInfoActivity_ViewBinding implements Unbinder {
  private CreditorInfoActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View titleLeftView;

  @UiThread
  public CreditorInfoActivity_ViewBinding(CreditorInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditorInfoActivity_ViewBinding(final CreditorInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time when the id is missing or the view has another type,
    // and the error message names the field.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.v_left_indicator = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.v_left_indicator, "field 'v_left_indicator'");
    target.v_right_indicator = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.v_right_indicator, "field 'v_right_indicator'");
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    // Clicks pass through this debouncing listener before onViewClicked, which then applies its
    // own ClickThrottle check.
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
    CreditorInfoActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tablayout = null;
    target.viewpager = null;
    target.v_left_indicator = null;
    target.v_right_indicator = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
