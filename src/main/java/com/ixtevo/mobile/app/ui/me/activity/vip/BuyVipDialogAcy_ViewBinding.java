/*
 * Connects a BuyVipDialogAcy to the views of its layout and releases them again. The constructor
 * finds each required view under a root view and fills the matching activity field. Each clickable
 * view gets a debouncing listener that forwards to activity.onViewClicked and is kept in this
 * binder's own field. unbind may run only once: it nulls the activity fields, then removes and
 * drops those listeners. Any view added to the constructor needs a matching line in unbind.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ruffian.library.widget.RTextView;

/**
 * Keeps the target activity until unbind, and a reference to each clickable view so its listener
 * can be removed from that same view.
 */
public class BuyVipDialogAcy_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; null marks a binding that was already released.
   */
  private BuyVipDialogAcy activity;

  private View llYingbi;

  private View llAliPay;

  private View llWeChatPay;

  private View rlCoupoy;

  private View tvSelect;

  private View tvCoupoyCost;

  private View ivCoupoyClose;

  private View goSimple;

  private View vipTvAuth;

  private View close;

  /**
   * Holds the view with id goH5, which is bound only for its click.
   */
  private View numericIdView;

  private View payVip;

  private View goVipDescAcy;

  /**
   * Searches the whole window from its decor view. Call it after the content view is set, since
   * every lookup is required and a missing id throws.
   */
  @UiThread
  public BuyVipDialogAcy_ViewBinding(BuyVipDialogAcy activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * A failing lookup throws an IllegalStateException built from its description string. Activity
   * fields assigned before the failure stay set.
   */
  @UiThread
  public BuyVipDialogAcy_ViewBinding(final BuyVipDialogAcy activity, View source) {
    this.activity = activity;

    View view;
    // Ids come from the app's R class unless a fully qualified R is written, as for close below.
    activity.productRecycler = Utils.findRequiredViewAsType(source, R.id.productRecycler, "field 'productRecycler'", EasyRecyclerView.class);
    activity.cbYingbi = Utils.findRequiredViewAsType(source, R.id.cbYingbi, "field 'cbYingbi'", CheckBox.class);
    activity.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cbAliPay, "field 'cbAliPay'", CheckBox.class);
    activity.cbWechat = Utils.findRequiredViewAsType(source, R.id.cbWechat, "field 'cbWechat'", CheckBox.class);
    // Found as a plain View first so the one instance feeds the activity field, this binder's
    // field and the listener. castView then throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_yingbi, "field 'll_yingbi' and method 'onViewClicked'");
    activity.ll_yingbi = Utils.castView(view, R.id.ll_yingbi, "field 'll_yingbi'", LinearLayout.class);
    llYingbi = view;
    // All listeners call the single onViewClicked, which must branch on the clicked view.
    // DebouncingOnClickListener ignores clicks that come in quick succession before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aliPay, "field 'll_aliPay' and method 'onViewClicked'");
    activity.ll_aliPay = Utils.castView(view, R.id.ll_aliPay, "field 'll_aliPay'", LinearLayout.class);
    llAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weChatPay, "field 'll_weChatPay' and method 'onViewClicked'");
    activity.ll_weChatPay = Utils.castView(view, R.id.ll_weChatPay, "field 'll_weChatPay'", LinearLayout.class);
    llWeChatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.ivYingbi = Utils.findRequiredViewAsType(source, R.id.ivYingbi, "field 'ivYingbi'", ImageView.class);
    activity.yingbi = Utils.findRequiredViewAsType(source, R.id.yingbi, "field 'yingbi'", TextView.class);
    activity.payMoney = Utils.findRequiredViewAsType(source, R.id.payMoney, "field 'payMoney'", TextView.class);
    activity.pMoneyTv = Utils.findRequiredViewAsType(source, R.id.pMoneyTv, "field 'pMoneyTv'", TextView.class);
    activity.pMDesc = Utils.findRequiredViewAsType(source, R.id.pMDesc, "field 'pMDesc'", TextView.class);
    activity.ll_pay_model = Utils.findRequiredViewAsType(source, R.id.ll_pay_model, "field 'll_pay_model'", LinearLayout.class);
    activity.rl_qianyue = Utils.findRequiredViewAsType(source, R.id.rl_qianyue, "field 'rl_qianyue'", RelativeLayout.class);
    activity.qianYueDescTv = Utils.findRequiredViewAsType(source, R.id.qianYueDescTv, "field 'qianYueDescTv'", TextView.class);
    // Unlike BuyVipActivity's binding, rl_coupoy here is both an activity field cast to
    // RelativeLayout and a click target.
    view = Utils.findRequiredView(source, R.id.rl_coupoy, "field 'rl_coupoy' and method 'onViewClicked'");
    activity.rl_coupoy = Utils.castView(view, R.id.rl_coupoy, "field 'rl_coupoy'", RelativeLayout.class);
    rlCoupoy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tv_useCoupoy = Utils.findRequiredViewAsType(source, R.id.tv_useCoupoy, "field 'tv_useCoupoy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'onViewClicked'");
    activity.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
    tvSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvCoupoyDesc = Utils.findRequiredViewAsType(source, R.id.tvCoupoyDesc, "field 'tvCoupoyDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCoupoyCost, "field 'tvCoupoyCost' and method 'onViewClicked'");
    activity.tvCoupoyCost = Utils.castView(view, R.id.tvCoupoyCost, "field 'tvCoupoyCost'", TextView.class);
    tvCoupoyCost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_coupoy_close, "field 'iv_coupoy_close' and method 'onViewClicked'");
    activity.iv_coupoy_close = Utils.castView(view, R.id.iv_coupoy_close, "field 'iv_coupoy_close'", ImageView.class);
    ivCoupoyClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goSimple, "field 'goSimple' and method 'onViewClicked'");
    activity.goSimple = Utils.castView(view, R.id.goSimple, "field 'goSimple'", TextView.class);
    goSimple = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // vipTvAuth must be an RTextView; a view of another type with this id fails the cast and
    // throws.
    view = Utils.findRequiredView(source, R.id.vip_tv_auth, "field 'vipTvAuth' and method 'onViewClicked'");
    activity.vipTvAuth = Utils.castView(view, R.id.vip_tv_auth, "field 'vipTvAuth'", RTextView.class);
    vipTvAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // The id for close is taken from com.netease.nim.uikit.R, and close gets no activity field;
    // only its click is bound.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.close, "method 'onViewClicked'");
    close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // The goH5 view is stored in numericIdView, whose name differs from the id, so search for
    // R.id.goH5 when tracing this click.
    view = Utils.findRequiredView(source, R.id.goH5, "method 'onViewClicked'");
    numericIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payVip, "method 'onViewClicked'");
    payVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goVipDescAcy, "method 'onViewClicked'");
    goVipDescAcy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Single use: the activity is captured and cleared first, so a second call throws
    // IllegalStateException. Overriding subclasses must call it, as @CallSuper requires.
    BuyVipDialogAcy activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Releases every activity field the constructor set; from here on the activity sees null in
    // them.
    activity.productRecycler = null;
    activity.cbYingbi = null;
    activity.cbAliPay = null;
    activity.cbWechat = null;
    activity.ll_yingbi = null;
    activity.ll_aliPay = null;
    activity.ll_weChatPay = null;
    activity.ivYingbi = null;
    activity.yingbi = null;
    activity.payMoney = null;
    activity.pMoneyTv = null;
    activity.pMDesc = null;
    activity.ll_pay_model = null;
    activity.rl_qianyue = null;
    activity.qianYueDescTv = null;
    activity.rl_coupoy = null;
    activity.tv_useCoupoy = null;
    activity.tv_select = null;
    activity.tvCoupoyDesc = null;
    activity.tvCoupoyCost = null;
    activity.iv_coupoy_close = null;
    activity.titleTv = null;
    activity.goSimple = null;
    activity.vipTvAuth = null;

    // Each listener is removed before its reference is dropped, so later clicks no longer reach
    // the released activity. close, numericIdView, payVip and goVipDescAcy have no activity field,
    // so they are released only in this block.
    llYingbi.setOnClickListener(null);
    llYingbi = null;
    llAliPay.setOnClickListener(null);
    llAliPay = null;
    llWeChatPay.setOnClickListener(null);
    llWeChatPay = null;
    rlCoupoy.setOnClickListener(null);
    rlCoupoy = null;
    tvSelect.setOnClickListener(null);
    tvSelect = null;
    tvCoupoyCost.setOnClickListener(null);
    tvCoupoyCost = null;
    ivCoupoyClose.setOnClickListener(null);
    ivCoupoyClose = null;
    goSimple.setOnClickListener(null);
    goSimple = null;
    vipTvAuth.setOnClickListener(null);
    vipTvAuth = null;
    close.setOnClickListener(null);
    close = null;
    numericIdView.setOnClickListener(null);
    numericIdView = null;
    payVip.setOnClickListener(null);
    payVip = null;
    goVipDescAcy.setOnClickListener(null);
    goVipDescAcy = null;
  }
}
