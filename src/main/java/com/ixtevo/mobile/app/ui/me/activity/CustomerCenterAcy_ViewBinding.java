/*
 * Connects CustomerCenterAcy's five view fields to views found by id, and routes clicks on the
 * online-service and hotline rows to its onViewClicked. The clicked views are kept in fields so
 * that unbind can remove their listeners after nulling the activity's fields. unbind throws if it
 * is called a second time.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.AutoHeightViewPager;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.netease.nim.uikit.R;

public class CustomerCenterAcy_ViewBinding implements Unbinder {
  private CustomerCenterAcy target;

  /**
   * Held only so that unbind can detach the click listeners set in the constructor.
   */
  private View imClickView;
  private View phoneClickView;

  @UiThread
  public CustomerCenterAcy_ViewBinding(CustomerCenterAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerCenterAcy_ViewBinding(CustomerCenterAcy target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the message names the field.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.recycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.viewpager, "field 'viewpager'", AutoHeightViewPager.class);
    target.ll_answer = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_answer, "field 'll_answer'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_im, "method 'onViewClicked'");
    imClickView = view;
    // The debouncing listener suppresses rapid repeated taps before forwarding the view, whose id
    // onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_phone, "method 'onViewClicked'");
    phoneClickView = view;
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
    CustomerCenterAcy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.recycler = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.ll_answer = null;

    // Removing the listeners means the views no longer hold references back to the activity.
    imClickView.setOnClickListener(null);
    imClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
  }
}
