/*
 * Binds twenty-one views of RenewalsCompanyDialogAcy to its fields. Taps on ten views all go to
 * the single onViewClicked(View), which receives the tapped view so the activity can tell the
 * views apart by id. Seven of the clickable views are also stored as fields, and three are
 * click-only. Each clickable view is kept in a private holder so that unbind, which may run only
 * once, can detach its listener after nulling every field.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip.enterprise;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RTextView;

public class RenewalsCompanyDialogAcy_ViewBinding implements Unbinder {
  private RenewalsCompanyDialogAcy target;

  /**
   * Holders for the ten clickable views. They keep each view reachable until unbind so its
   * listener can be removed.
   */
  private View yingbiView;

  private View aliPayView;

  private View weChatView;

  private View useCouponView;

  private View couponCostView;

  private View selectView;

  private View couponCloseView;

  private View closeView;

  private View extraView;

  private View payEnterpriseVipView;

  @UiThread
  public RenewalsCompanyDialogAcy_ViewBinding(RenewalsCompanyDialogAcy target) {
    // Uses the decor view as the search root, so the layout must already be attached to the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewalsCompanyDialogAcy_ViewBinding(final RenewalsCompanyDialogAcy target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // names the field in the message.
    target.qyDesc = Utils.findRequiredViewAsType(source, R.id.qyDesc, "field 'qyDesc'", TextView.class);
    target.qyYuanjia = Utils.findRequiredViewAsType(source, R.id.qyYuanjia, "field 'qyYuanjia'", TextView.class);
    target.accountPhone = Utils.findRequiredViewAsType(source, R.id.accountPhone, "field 'accountPhone'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.taoCanCounts = Utils.findRequiredViewAsType(source, R.id.taoCanCounts, "field 'taoCanCounts'", TextView.class);
    target.tvPriseDesc = Utils.findRequiredViewAsType(source, R.id.tv_prise_desc, "field 'tvPriseDesc'", TextView.class);
    target.qyYunYingDesc = Utils.findRequiredViewAsType(source, R.id.qyYunYingDesc, "field 'qyYunYingDesc'", RTextView.class);
    target.cbYingbi = Utils.findRequiredViewAsType(source, R.id.cbYingbi, "field 'cbYingbi'", CheckBox.class);
    target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cbAliPay, "field 'cbAliPay'", CheckBox.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cbWechat, "field 'cbWechat'", CheckBox.class);
    // Field-and-method bindings look the view up once, cast it for the field and attach the
    // listener to that same view. The description names both the field and the method, so a
    // failure points at either use.
    view = Utils.findRequiredView(source, R.id.ll_yingbi, "field 'll_yingbi' and method 'onViewClicked'");
    target.ll_yingbi = Utils.castView(view, R.id.ll_yingbi, "field 'll_yingbi'", LinearLayout.class);
    yingbiView = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // quick double tap on a payment option reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aliPay, "field 'll_aliPay' and method 'onViewClicked'");
    target.ll_aliPay = Utils.castView(view, R.id.ll_aliPay, "field 'll_aliPay'", LinearLayout.class);
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weChatPay, "field 'll_weChatPay' and method 'onViewClicked'");
    target.ll_weChatPay = Utils.castView(view, R.id.ll_weChatPay, "field 'll_weChatPay'", LinearLayout.class);
    weChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYingbi = Utils.findRequiredViewAsType(source, R.id.ivYingbi, "field 'ivYingbi'", ImageView.class);
    target.yingbi = Utils.findRequiredViewAsType(source, R.id.yingbi, "field 'yingbi'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.payMoney, "field 'payMoney'", TextView.class);
    // The coupon views share the same dispatch, so onViewClicked can tell which one was tapped
    // only from p0's id.
    view = Utils.findRequiredView(source, R.id.tv_useCoupoy, "field 'tv_useCoupoy' and method 'onViewClicked'");
    target.tv_useCoupoy = Utils.castView(view, R.id.tv_useCoupoy, "field 'tv_useCoupoy'", TextView.class);
    useCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCoupoyCost, "field 'tvCoupoyCost' and method 'onViewClicked'");
    target.tvCoupoyCost = Utils.castView(view, R.id.tvCoupoyCost, "field 'tvCoupoyCost'", TextView.class);
    couponCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'onViewClicked'");
    target.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCoupoyDesc is display-only and gets no listener.
    target.tvCoupoyDesc = Utils.findRequiredViewAsType(source, R.id.tvCoupoyDesc, "field 'tvCoupoyDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_coupoy_close, "field 'iv_coupoy_close' and method 'onViewClicked'");
    target.iv_coupoy_close = Utils.castView(view, R.id.iv_coupoy_close, "field 'iv_coupoy_close'", ImageView.class);
    couponCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // close, agreement and payEnterpriseVip are click-only bindings. No target field is assigned, so
    // only the listener holder keeps the view. The close id comes from the uikit R, unlike the
    // others.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "method 'onViewClicked'");
    // The agreement view is held in extraView and has no matching field on the target.
    extraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like every lookup here, a missing payEnterpriseVip id throws mid-constructor, after the
    // earlier fields and listeners have already been set.
    view = Utils.findRequiredView(source, R.id.payEnterpriseVip, "method 'onViewClicked'");
    payEnterpriseVipView = view;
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
    RenewalsCompanyDialogAcy target = this.target;
    // Clearing target before doing the work makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-one bound fields so the activity no longer holds these views.
    target.qyDesc = null;
    target.qyYuanjia = null;
    target.accountPhone = null;
    target.endTime = null;
    target.taoCanCounts = null;
    target.tvPriseDesc = null;
    target.qyYunYingDesc = null;
    target.cbYingbi = null;
    target.cbAliPay = null;
    target.cbWechat = null;
    target.ll_yingbi = null;
    target.ll_aliPay = null;
    target.ll_weChatPay = null;
    target.ivYingbi = null;
    target.yingbi = null;
    target.payMoney = null;
    target.tv_useCoupoy = null;
    target.tvCoupoyCost = null;
    target.tv_select = null;
    target.tvCoupoyDesc = null;
    target.iv_coupoy_close = null;

    // Every listener captures the final target, so detaching all ten is what frees the views from
    // referencing the activity. Each holder is nulled after its listener is removed.
    yingbiView.setOnClickListener(null);
    yingbiView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    weChatView.setOnClickListener(null);
    weChatView = null;
    useCouponView.setOnClickListener(null);
    useCouponView = null;
    couponCostView.setOnClickListener(null);
    couponCostView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    couponCloseView.setOnClickListener(null);
    couponCloseView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    extraView.setOnClickListener(null);
    extraView = null;
    payEnterpriseVipView.setOnClickListener(null);
    payEnterpriseVipView = null;
  }
}
