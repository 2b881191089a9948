/*
 * Wires an AccountBookFragment to its inflated layout: the constructor looks up each required
 * view, assigns typed references to the fragment's fields, and attaches debounced click listeners.
 * Every listener forwards to the single target.onViewClicked(View), which must tell the sources
 * apart by view id. Each clickable view is also kept in a private field here, so unbind() can
 * detach its listener after nulling the fragment's fields. The constructor runs on the UI thread
 * once the layout exists, and unbind() may run only once per binding; a second call throws.
 */
package com.ixtevo.mobile.app.ui.accountwizard.fragment;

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
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountBookFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and that null is how a repeated unbind() is detected.
   */
  private AccountBookFragment target;

  /**
   * Kept alongside target.tvCenter because unbind() nulls the fragment field first but still needs
   * this view to remove its listener.
   */
  private View tvCenterView;

  private View ivSearchView;

  private View ivMoreView;

  private View tvStartUseView;

  private View tvSumDescView;

  private View addWizardBtnView;

  /**
   * clickView holds llBack. It is bound only for its click and has no field on target.
   */
  private View clickView;

  private View rllConditionView;

  @UiThread
  public AccountBookFragment_ViewBinding(final AccountBookFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that both fills a field and gets a click listener.
    View view;
    // findRequiredViewAsType fails with an exception quoting the description if the id is absent
    // or the view has another type, so a layout mismatch surfaces here rather than as a later
    // null.
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Click targets are found untyped first and cast separately, so the same reference can be
    // stored for listener removal, given the listener, and assigned to the typed field.
    view = Utils.findRequiredView(source, R.id.tv_center, "field 'tvCenter' and method 'onViewClicked'");
    target.tvCenter = Utils.castView(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
    tvCenterView = view;
    // The listener captures the final target parameter, not this.target, so it keeps calling the
    // fragment even after unbind() nulls the field; removing the listener in unbind() is what
    // stops that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStartUse, "field 'tvStartUse' and method 'onViewClicked'");
    target.tvStartUse = Utils.castView(view, R.id.tvStartUse, "field 'tvStartUse'", RTextView.class);
    tvStartUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlStart = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sumDesc, "field 'tvSumDesc' and method 'onViewClicked'");
    target.tvSumDesc = Utils.castView(view, R.id.tv_sumDesc, "field 'tvSumDesc'", TextView.class);
    tvSumDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
    // Distinct from R.id.tv_sumDesc bound above; this view gets no click listener.
    target.tvSumdesc = Utils.findRequiredViewAsType(source, R.id.tv_sumdesc, "field 'tvSumdesc'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.yishouhuiTv = Utils.findRequiredViewAsType(source, R.id.yishouhuiTv, "field 'yishouhuiTv'", TextView.class);
    target.totalMoneyTv = Utils.findRequiredViewAsType(source, R.id.totalMoneyTv, "field 'totalMoneyTv'", TextView.class);
    target.conditionTv = Utils.findRequiredViewAsType(source, R.id.conditionTv, "field 'conditionTv'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.addWizardBtn, "field 'addWizardBtn' and method 'onViewClicked'");
    target.addWizardBtn = Utils.castView(view, R.id.addWizardBtn, "field 'addWizardBtn'", RTextView.class);
    addWizardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_ = Utils.findRequiredViewAsType(source, R.id.rl_, "field 'rl_'", RLinearLayout.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RLinearLayout.class);
    target.app_barlayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'app_barlayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like llBack, rll_condition has no fragment field and is looked up only to route taps to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rll_condition, "method 'onViewClicked'");
    rllConditionView = view;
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
    AccountBookFragment target = this.target;
    // Copying to a local and nulling this.target first makes any later unbind() fail fast on the
    // check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference the constructor assigned, so the fragment holds no views once
    // its hierarchy is gone; the order among these assignments does not matter.
    target.rl_parent = null;
    target.mRefreshLayout = null;
    target.tablayout = null;
    target.viewpager = null;
    target.tvCenter = null;
    target.ivSearch = null;
    target.ivMore = null;
    target.tvStartUse = null;
    target.rlStart = null;
    target.tvSumDesc = null;
    target.tvSum = null;
    target.tvSumdesc = null;
    target.tvCount = null;
    target.yishouhuiTv = null;
    target.totalMoneyTv = null;
    target.conditionTv = null;
    target.ivLogo = null;
    target.addWizardBtn = null;
    target.rl_ = null;
    target.rl_progress = null;
    target.app_barlayout = null;

    // Each listener is removed before its stored view is dropped; this also covers llBack and
    // rll_condition, which have no fragment field.
    tvCenterView.setOnClickListener(null);
    tvCenterView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvStartUseView.setOnClickListener(null);
    tvStartUseView = null;
    tvSumDescView.setOnClickListener(null);
    tvSumDescView = null;
    addWizardBtnView.setOnClickListener(null);
    addWizardBtnView = null;
    clickView.setOnClickListener(null);
    clickView = null;
    rllConditionView.setOnClickListener(null);
    rllConditionView = null;
  }
}
