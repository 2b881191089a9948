/*
 * Connects the activity's views to its fields and sends clicks on four of them to onViewClicked,
 * then undoes both in unbind. The one-argument constructor searches from the window's decor view.
 * Each clickable view is kept in a field here so unbind can remove its listener. The publish view
 * has no field on the activity and is held only here. The topBar id is resolved through the uikit
 * R class imported here, and the rest through the app's R. Calling unbind a second time throws.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LawyerCooperationIndexAcy_ViewBinding implements Unbinder {
  private LawyerCooperationIndexAcy target;

  private View tvTypeView;

  private View tvLocationView;

  private View orderView;

  private View publishView;

  @UiThread
  public LawyerCooperationIndexAcy_ViewBinding(LawyerCooperationIndexAcy target) {
    // Uses the decor view so that every view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerCooperationIndexAcy_ViewBinding(LawyerCooperationIndexAcy target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    // The message names both the field and the click method, so a missing id reports both places
    // that need it.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvType, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, com.ixtevo.mobile.app.R.id.tvType, "field 'tvType'", TextView.class);
    tvTypeView = view;
    // ButterKnife's debouncing listener ignores a tap that follows another before the pending
    // click has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvLocation, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, com.ixtevo.mobile.app.R.id.tvLocation, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvCount, "field 'tvCount'", TextView.class);
    target.appBarlayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.app_barlayout, "field 'appBarlayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.cooperate_tv_order, "field 'cooperate_tv_order' and method 'onViewClicked'");
    target.cooperate_tv_order = Utils.castView(view, com.ixtevo.mobile.app.R.id.cooperate_tv_order, "field 'cooperate_tv_order'", RTextView.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Only the click is bound here. The activity keeps no field for this view, so it is remembered
    // in publishView for unbind.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.publish, "method 'onViewClicked'");
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerCooperationIndexAcy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so a repeated unbind throws instead of running the cleanup again.
    this.target = null;

    target.mRefreshLayout = null;
    target.topBar = null;
    target.tvType = null;
    target.tvLocation = null;
    target.tvCount = null;
    target.appBarlayout = null;
    target.cooperate_tv_order = null;
    target.recyclerview = null;

    // Removing the listeners stops the views from keeping references to the target after
    // unbinding.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
