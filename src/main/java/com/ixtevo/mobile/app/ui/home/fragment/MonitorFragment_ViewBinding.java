/*
 * Connects `MonitorFragment`'s annotated fields to views found in `source` and routes the three
 * buttons' clicks to `onViewClicked`. The three button views are also kept here, so that `unbind`
 * can detach their listeners after the fragment's own fields are cleared. `topBar` is resolved
 * through the imported uikit `R`, and every other id through the app's `R`, matching the
 * fragment's annotations.
 */
package com.ixtevo.mobile.app.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;

public class MonitorFragment_ViewBinding implements Unbinder {
  private MonitorFragment target;

  private View riskView;
  private View allView;
  private View listView;

  /**
   * Each required lookup throws when the id is missing from `source` or the view has another type;
   * the description string names the field in that error.
   */
  @UiThread
  public MonitorFragment_ViewBinding(final MonitorFragment target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    View view;
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_monitor_risk, "field 'tv_monitor_risk' and method 'onViewClicked'");
    target.tv_monitor_risk = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_monitor_risk, "field 'tv_monitor_risk'", RTextView.class);
    riskView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has finished
    // being handled, so a quick double tap calls `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_monitor_all, "field 'tv_monitor_all' and method 'onViewClicked'");
    target.tv_monitor_all = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_monitor_all, "field 'tv_monitor_all'", RTextView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_monitor_list, "field 'tv_monitor_list' and method 'onViewClicked'");
    target.tv_monitor_list = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_monitor_list, "field 'tv_monitor_list'", RTextView.class);
    listView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tlFind = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tl_find, "field 'tlFind'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.viewPager, "field 'viewPager'", ViewPager
        .class);
  }

  /**
   * Clearing `target` first makes a second call throw rather than run twice. Detaching the
   * listeners means the three buttons no longer lead back to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    MonitorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tv_monitor_risk = null;
    target.tv_monitor_all = null;
    target.tv_monitor_list = null;
    target.tlFind = null;
    target.viewPager = null;

    riskView.setOnClickListener(null);
    riskView = null;
    allView.setOnClickListener(null);
    allView = null;
    listView.setOnClickListener(null);
    listView = null;
  }
}
