/*
 * Connects a CaseAccelerateFragment to its inflated layout through Butter Knife. The constructor
 * looks up each required view under source and stores eleven of them in the fragment's fields. It
 * attaches debouncing listeners to six clickable views, and every listener calls the fragment's
 * single onViewClicked(View). Those six views are also kept in this object's own fields so that
 * unbind can detach their listeners. unbind works only once: it clears the target, nulls every
 * fragment field, then removes each listener and drops its reference.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip.person;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.PayLinearLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ruffian.library.widget.RTextView;

public class CaseAccelerateFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is the only record that the
   * binding has already been released.
   */
  private CaseAccelerateFragment target;

  /**
   * Clickable views are held here rather than read back from the fragment, because unbind nulls
   * the fragment's fields before it removes the listeners.
   */
  private View viewVipTvAuth;

  private View viewBtCancel;

  private View viewIvCoupoyClose;

  private View viewTvSelect;

  private View viewTvCoupoyCost;

  private View viewTvUseCoupoy;

  /**
   * Runs on the UI thread. If an id is missing under source, or a view has the wrong class, the
   * lookup throws and the description string names the field or method that needed it; fields
   * assigned before that point stay set.
   */
  @UiThread
  public CaseAccelerateFragment_ViewBinding(final CaseAccelerateFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.vip_tv_auth, "field 'vip_tv_auth' and method 'onViewClicked'");
    target.vip_tv_auth = Utils.castView(view, R.id.vip_tv_auth, "field 'vip_tv_auth'", RTextView.class);
    viewVipTvAuth = view;
    // Every listener forwards to the same onViewClicked, so the fragment must tell the views apart
    // by v's id. The debouncing base drops a click that arrives before its re-enable step has been
    // posted and run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound with findRequiredViewAsType have no handler, so this object keeps no reference
    // to them and unbind only has to null the fragment field.
    target.productRecycler = Utils.findRequiredViewAsType(source, R.id.productRecycler, "field 'productRecycler'", EasyRecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.payRoot = Utils.findRequiredViewAsType(source, R.id.ll_pay_root, "field 'payRoot'", PayLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_useCoupoy, "field 'tv_useCoupoy' and method 'onViewClicked'");
    target.tv_useCoupoy = Utils.castView(view, R.id.tv_useCoupoy, "field 'tv_useCoupoy'", TextView.class);
    viewTvUseCoupoy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'onViewClicked'");
    target.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
    viewTvSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCoupoyCost, "field 'tvCoupoyCost' and method 'onViewClicked'");
    target.tvCoupoyCost = Utils.castView(view, R.id.tvCoupoyCost, "field 'tvCoupoyCost'", TextView.class);
    viewTvCoupoyCost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_coupoy_close, "field 'iv_coupoy_close' and method 'onViewClicked'");
    target.iv_coupoy_close = Utils.castView(view, R.id.iv_coupoy_close, "field 'iv_coupoy_close'", ImageView.class);
    viewIvCoupoyClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.coupoyWaitTimeCt = Utils.findRequiredViewAsType(source, R.id.coupoyWaitTimeCt, "field 'coupoyWaitTimeCt'", Chronometer.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    // tv_lawyerRights has no field on the target, only a handler. Its view is held solely in
    // viewBtCancel.
    view = Utils.findRequiredView(source, R.id.tv_lawyerRights, "method 'onViewClicked'");
    viewBtCancel = view;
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
    CaseAccelerateFragment target = this.target;
    // Without this guard a second unbind would fail later with a NullPointerException on
    // viewVipTvAuth; this check fails first with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the remaining work means a failure partway through still leaves this
    // binding marked as used.
    this.target = null;

    target.vip_tv_auth = null;
    target.productRecycler = null;
    target.recyclerView = null;
    target.payRoot = null;
    target.tv_useCoupoy = null;
    target.tv_select = null;
    target.tvCoupoyCost = null;
    target.iv_coupoy_close = null;
    target.coupoyWaitTimeCt = null;
    target.nestedScrollView = null;
    target.rl_root = null;

    // Each anonymous listener captures the fragment, so removing it stops a view that outlives the
    // fragment from keeping the fragment reachable.
    viewVipTvAuth.setOnClickListener(null);
    viewVipTvAuth = null;
    viewTvUseCoupoy.setOnClickListener(null);
    viewTvUseCoupoy = null;
    viewTvSelect.setOnClickListener(null);
    viewTvSelect = null;
    viewTvCoupoyCost.setOnClickListener(null);
    viewTvCoupoyCost = null;
    viewIvCoupoyClose.setOnClickListener(null);
    viewIvCoupoyClose = null;
    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
  }
}
