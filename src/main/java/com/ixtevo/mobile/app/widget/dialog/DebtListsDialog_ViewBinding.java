/*
 * Connects a DebtListsDialog to its inflated layout for ButterKnife. The constructor looks up each
 * view by id, stores it in the dialog's field, and attaches debounced click listeners that forward
 * to onViewClicked for the VIP flag, the close button and the background. It keeps those three
 * views so that unbind can detach their listeners. unbind then clears every field it set and may
 * run only once.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * target is non-null from construction until unbind, which uses that state to reject a second
 * call.
 */
public class DebtListsDialog_ViewBinding implements Unbinder {
  private DebtListsDialog target;

  /**
   * Kept only so unbind can remove the listener it attached.
   */
  private View vipTvFlagView;

  private View closeView;

  private View backgroundView;

  @UiThread
  public DebtListsDialog_ViewBinding(final DebtListsDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has another type; the quoted description
    // names the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.ll_property_info = Utils.findRequiredViewAsType(source, R.id.ll_property_info, "field 'll_property_info'", LinearLayout.class);
    target.shixing = Utils.findRequiredViewAsType(source, R.id.shixing, "field 'shixing'", TextView.class);
    target.fenxian = Utils.findRequiredViewAsType(source, R.id.fenxian, "field 'fenxian'", TextView.class);
    target.caichan = Utils.findRequiredViewAsType(source, R.id.caichan, "field 'caichan'", TextView.class);
    target.resultDesc = Utils.findRequiredViewAsType(source, R.id.resultDesc, "field 'resultDesc'", TextView.class);
    // vipTvFlag is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.vipTvFlag, "field 'vipTvFlag' and method 'onViewClicked'");
    target.vipTvFlag = Utils.castView(view, R.id.vipTvFlag, "field 'vipTvFlag'", TextView.class);
    vipTvFlagView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables clicks, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cl_content = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", CoordinatorLayout.class);
    target.appBarlayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarlayout'", AppBarLayout.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // close is only a click target, so no field of the dialog receives it.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_background_dialog, "method 'onViewClicked'");
    backgroundView = view;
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
    DebtListsDialog target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.name1 = null;
    target.score = null;
    target.image = null;
    target.grade = null;
    target.ivRight = null;
    target.ll_property_info = null;
    target.shixing = null;
    target.fenxian = null;
    target.caichan = null;
    target.resultDesc = null;
    target.vipTvFlag = null;
    target.cl_content = null;
    target.appBarlayout = null;
    target.ll_tab = null;
    target.tablayout = null;
    target.viewPager = null;

    // Listeners are removed so the views no longer hold callbacks into the dialog.
    vipTvFlagView.setOnClickListener(null);
    vipTvFlagView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    backgroundView.setOnClickListener(null);
    backgroundView = null;
  }
}
