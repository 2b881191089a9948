/*
 * Binds the layout views of BuyReportDialogAcy into its fields and routes clicks on nine views to
 * its onViewClicked(View) handler through ButterKnife's lookup helpers. The two-argument
 * constructor looks each ID up under the source view, checks its type and stores it on the
 * activity. For clickable views it also keeps the view in a private field, while the one-argument
 * form simply uses the window's decor view as the source. unbind() must run once, and after it the
 * activity's view fields are null and all nine listeners are detached.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip;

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

/**
 * Non-null from construction until unbind(), and unbind() uses a null value as the
 * already-released flag.
 */
public class BuyReportDialogAcy_ViewBinding implements Unbinder {
  private BuyReportDialogAcy target;

  /**
   * These nine fields keep the clickable views for unbind(). The last three (close, payReport,
   * rl_coupoy) have no activity field, so these are the binding's only references to them.
   */
  private View viewRlBuyVip;

  private View viewLlYingbi;

  private View viewLlAliPay;

  private View viewLlWeChatPay;

  private View viewTvSelect;

  private View viewIvCoupoyClose;

  private View viewClose;

  private View viewPayReport;

  private View viewRlCoupoy;

  @UiThread
  public BuyReportDialogAcy_ViewBinding(BuyReportDialogAcy target) {
    // Uses the decor view as the search root, so the dialog's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyReportDialogAcy_ViewBinding(final BuyReportDialogAcy target, View source) {
    this.target = target;

    View view;
    // Views with no click handling are bound with a single lookup-and-cast call that throws
    // IllegalStateException on a missing ID or a wrong widget class.
    target.reportName = Utils.findRequiredViewAsType(source, R.id.reportName, "field 'reportName'", TextView.class);
    target.compName = Utils.findRequiredViewAsType(source, R.id.compName, "field 'compName'", TextView.class);
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", TextView.class);
    // rl_buy_vip is both stored and clicked, so it is found once with findRequiredView and then
    // cast with castView. The layout must hold an ImageView under this ID or the cast throws.
    view = Utils.findRequiredView(source, R.id.rl_buy_vip, "field 'rl_buy_vip' and method 'onViewClicked'");
    target.rl_buy_vip = Utils.castView(view, R.id.rl_buy_vip, "field 'rl_buy_vip'", ImageView.class);
    viewRlBuyVip = view;
    // The anonymous listener captures the final target parameter. Its debouncing base class drops
    // a repeat click that arrives before the previous one is dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No listener is attached to the three CheckBoxes here. The three LinearLayout rows bound next
    // are the ones that call onViewClicked.
    target.cbYingbi = Utils.findRequiredViewAsType(source, R.id.cbYingbi, "field 'cbYingbi'", CheckBox.class);
    target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cbAliPay, "field 'cbAliPay'", CheckBox.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cbWechat, "field 'cbWechat'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_yingbi, "field 'll_yingbi' and method 'onViewClicked'");
    target.ll_yingbi = Utils.castView(view, R.id.ll_yingbi, "field 'll_yingbi'", LinearLayout.class);
    viewLlYingbi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aliPay, "field 'll_aliPay' and method 'onViewClicked'");
    target.ll_aliPay = Utils.castView(view, R.id.ll_aliPay, "field 'll_aliPay'", LinearLayout.class);
    viewLlAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weChatPay, "field 'll_weChatPay' and method 'onViewClicked'");
    target.ll_weChatPay = Utils.castView(view, R.id.ll_weChatPay, "field 'll_weChatPay'", LinearLayout.class);
    viewLlWeChatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivYingbi = Utils.findRequiredViewAsType(source, R.id.ivYingbi, "field 'ivYingbi'", ImageView.class);
    target.yingbi = Utils.findRequiredViewAsType(source, R.id.yingbi, "field 'yingbi'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.payMoney, "field 'payMoney'", TextView.class);
    target.tv_useCoupoy = Utils.findRequiredViewAsType(source, R.id.tv_useCoupoy, "field 'tv_useCoupoy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'onViewClicked'");
    target.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
    viewTvSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivReport = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'ivReport'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_coupoy_close, "field 'iv_coupoy_close' and method 'onViewClicked'");
    target.iv_coupoy_close = Utils.castView(view, R.id.iv_coupoy_close, "field 'iv_coupoy_close'", ImageView.class);
    viewIvCoupoyClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The close ID comes from another module's R class rather than the app's, so the layout must
    // declare that module's ID for the lookup to succeed.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payReport, "method 'onViewClicked'");
    viewPayReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coupoy, "method 'onViewClicked'");
    viewRlCoupoy = view;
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
    BuyReportDialogAcy target = this.target;
    // Throws on a second call, so each binding must be unbound exactly once. Because target is
    // cleared on the next line, before the fields, a repeat call always reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's fields read null, so any handler or callback that runs later must
    // not dereference them.
    target.reportName = null;
    target.compName = null;
    target.amt = null;
    target.rl_buy_vip = null;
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
    target.tv_select = null;
    target.ivReport = null;
    target.iv_coupoy_close = null;

    // Detaching each listener breaks the path from the view back to the activity that the
    // anonymous listener held. Each kept view is then dropped so the binding no longer references
    // it either.
    viewRlBuyVip.setOnClickListener(null);
    viewRlBuyVip = null;
    viewLlYingbi.setOnClickListener(null);
    viewLlYingbi = null;
    viewLlAliPay.setOnClickListener(null);
    viewLlAliPay = null;
    viewLlWeChatPay.setOnClickListener(null);
    viewLlWeChatPay = null;
    viewTvSelect.setOnClickListener(null);
    viewTvSelect = null;
    viewIvCoupoyClose.setOnClickListener(null);
    viewIvCoupoyClose = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewPayReport.setOnClickListener(null);
    viewPayReport = null;
    viewRlCoupoy.setOnClickListener(null);
    viewRlCoupoy = null;
  }
}
