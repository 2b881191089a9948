/*
 * Binds the enterprise membership fragment's views. The only constructor takes an explicit source
 * view under which every id is looked up. Typed views are assigned to the fragment's fields, and
 * debounced click listeners forward to the fragment's onViewClicked(View). Six views receive
 * listeners and are kept in private fields so unbind() can detach them. unbind() also nulls every
 * view field of the fragment and can run only once.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip.enterprise;

import android.view.View;
import android.widget.EditText;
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
import com.flyco.tablayout.CommonTabLayout;
import com.ruffian.library.widget.RTextView;

public class EnterpriseVipFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); a second call sees this and throws.
   */
  private EnterpriseVipFragment target;

  private View tvUseCouponView;

  private View tvSelectView;

  private View tvCouponCostView;

  private View ivCouponCloseView;

  private View ivSubView;

  private View ivAddView;

  @UiThread
  public EnterpriseVipFragment_ViewBinding(final EnterpriseVipFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rv_contract = Utils.findRequiredViewAsType(source, R.id.rv_contract, "field 'rv_contract'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.qyDesc = Utils.findRequiredViewAsType(source, R.id.qyDesc, "field 'qyDesc'", TextView.class);
    target.qyYuanjia = Utils.findRequiredViewAsType(source, R.id.qyYuanjia, "field 'qyYuanjia'", TextView.class);
    target.accountPhone = Utils.findRequiredViewAsType(source, R.id.accountPhone, "field 'accountPhone'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.tvPriseDesc = Utils.findRequiredViewAsType(source, R.id.tv_prise_desc, "field 'tvPriseDesc'", TextView.class);
    target.qyYunYingDesc = Utils.findRequiredViewAsType(source, R.id.qyYunYingDesc, "field 'qyYunYingDesc'", RTextView.class);
    target.edNum = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'edNum'", EditText.class);
    // payRoot is typed as the app's PayLinearLayout, so the view at ll_pay_root must be that class
    // or the typed lookup fails.
    target.payRoot = Utils.findRequiredViewAsType(source, R.id.ll_pay_root, "field 'payRoot'", PayLinearLayout.class);
    // Each of the four views that follow is both a field and a click target: found once, cast for
    // the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_useCoupoy, "field 'tv_useCoupoy' and method 'onViewClicked'");
    target.tv_useCoupoy = Utils.castView(view, R.id.tv_useCoupoy, "field 'tv_useCoupoy'", TextView.class);
    tvUseCouponView = view;
    // Every listener calls the same method, which must tell the clicks apart by view; debouncing
    // drops a click that arrives before the previous one was handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'onViewClicked'");
    target.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCoupoyCost, "field 'tvCoupoyCost' and method 'onViewClicked'");
    target.tvCoupoyCost = Utils.castView(view, R.id.tvCoupoyCost, "field 'tvCoupoyCost'", TextView.class);
    tvCouponCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_coupoy_close, "field 'iv_coupoy_close' and method 'onViewClicked'");
    target.iv_coupoy_close = Utils.castView(view, R.id.iv_coupoy_close, "field 'iv_coupoy_close'", ImageView.class);
    ivCouponCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_product_info = Utils.findRequiredViewAsType(source, R.id.rl_product_info, "field 'rl_product_info'", RelativeLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // iv_sub and iv_add have no field in the fragment; only their listeners are bound, and this
    // object's fields are the sole references used to clear them.
    view = Utils.findRequiredView(source, R.id.iv_sub, "method 'onViewClicked'");
    ivSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    ivAddView = view;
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
    EnterpriseVipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the binding counts as unbound once this line runs.
    this.target = null;

    // Clearing every field means the fragment no longer holds the views this binding found.
    target.recyclerView = null;
    target.rv_contract = null;
    target.tabLayout = null;
    target.qyDesc = null;
    target.qyYuanjia = null;
    target.accountPhone = null;
    target.endTime = null;
    target.tvPriseDesc = null;
    target.qyYunYingDesc = null;
    target.edNum = null;
    target.payRoot = null;
    target.tv_useCoupoy = null;
    target.tv_select = null;
    target.tvCoupoyCost = null;
    target.iv_coupoy_close = null;
    target.rl_product_info = null;
    target.nestedScrollView = null;

    // Each listener is an anonymous class holding the fragment, so removing it stops a view that
    // outlives the binding from keeping the fragment reachable.
    tvUseCouponView.setOnClickListener(null);
    tvUseCouponView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    tvCouponCostView.setOnClickListener(null);
    tvCouponCostView = null;
    ivCouponCloseView.setOnClickListener(null);
    ivCouponCloseView = null;
    ivSubView.setOnClickListener(null);
    ivSubView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
