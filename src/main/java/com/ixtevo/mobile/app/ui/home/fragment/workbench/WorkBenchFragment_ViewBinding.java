/*
 * Connects WorkBenchFragment to its layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields, and attaches click listeners that forward to onViewClicked;
 * unbind reverses all of this. It keeps the three clickable views so their listeners can be
 * removed later, and holds the fragment until unbind clears it.
 */
package com.ixtevo.mobile.app.ui.home.fragment.workbench;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkBenchFragment_ViewBinding implements Unbinder {
  private WorkBenchFragment target;

  private View rlYunFaWuView;
  private View tvSuishouView;
  private View tvJsqView;

  @UiThread
  public WorkBenchFragment_ViewBinding(final WorkBenchFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description when the id is missing or the type
    // differs, so a layout mismatch surfaces at bind time.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.appBarlayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarlayout'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tabLayout_toolbar = Utils.findRequiredViewAsType(source, R.id.tabLayout_toolbar, "field 'tabLayout_toolbar'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.toolbarOne = Utils.findRequiredView(source, R.id.toolbarOne, "field 'toolbarOne'");
    target.toolbarTwo = Utils.findRequiredView(source, R.id.toolbarTwo, "field 'toolbarTwo'");
    target.upToTop = Utils.findRequiredViewAsType(source, R.id.upToTop, "field 'upToTop'", ImageView.class);
    // rl_yunFaWu is both a field and a click target. It is found once, cast, and also kept in
    // rlYunFaWuView for listener removal.
    view = Utils.findRequiredView(source, R.id.rl_yunFaWu, "field 'rl_yunFaWu' and method 'onViewClicked'");
    target.rl_yunFaWu = Utils.castView(view, R.id.rl_yunFaWu, "field 'rl_yunFaWu'", RelativeLayout.class);
    rlYunFaWuView = view;
    // This listener drops further clicks until the main thread re-enables it. That check comes on
    // top of the ClickThrottle check in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.yunFaWuCounts = Utils.findRequiredViewAsType(source, R.id.yunFaWuCounts, "field 'yunFaWuCounts'", TextView.class);
    // tvSuishou and tvJsq are click targets only and have no field in the fragment.
    view = Utils.findRequiredView(source, R.id.tvSuishou, "method 'onViewClicked'");
    tvSuishouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJsq, "method 'onViewClicked'");
    tvJsqView = view;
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
    WorkBenchFragment target = this.target;
    // A second unbind throws because the first one cleared target, so unbind must run only once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what lets the fragment's null checks in late callbacks skip their
    // work.
    target.mRefreshLayout = null;
    target.appBarlayout = null;
    target.tabLayout = null;
    target.tabLayout_toolbar = null;
    target.viewpager = null;
    target.toolbarOne = null;
    target.toolbarTwo = null;
    target.upToTop = null;
    target.rl_yunFaWu = null;
    target.yunFaWuCounts = null;

    // Removing the listeners means the views no longer reference the fragment through them.
    rlYunFaWuView.setOnClickListener(null);
    rlYunFaWuView = null;
    tvSuishouView.setOnClickListener(null);
    tvSuishouView = null;
    tvJsqView.setOnClickListener(null);
    tvJsqView = null;
  }
}
