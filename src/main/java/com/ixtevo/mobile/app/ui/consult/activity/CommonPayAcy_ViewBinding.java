/*
 * Wires the payment screen's views into a CommonPayAcy and later releases them. The constructor
 * looks up each view by id under a root view and stores it in a field of the target. It gives nine
 * clickable views a debounced listener that calls the target's single onViewClicked handler. Those
 * clickable views are also kept in this object's own fields so unbind can detach their listeners.
 * Binding needs the layout already in place, and unbind may run only once, since a second call
 * throws.
 */
package com.ixtevo.mobile.app.ui.consult.activity;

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

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;

public class CommonPayAcy_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and then uses that null to reject a second call.
   */
  private CommonPayAcy target;

  /**
   * This and the following view fields keep each clickable view apart from the target's fields.
   * unbind nulls the target's fields first and still needs these references to remove the
   * listeners.
   */
  private View viewLlYingbi;

  private View viewLlAliPay;

  private View viewLlWeChatPay;

  private View viewTvSelect;

  private View viewTvCoupoyCost;

  private View viewIvCoupoyClose;

  private View viewPayConsultBottom;

  private View viewRlCoupoy;

  private View viewPayConsult;

  @UiThread
  public CommonPayAcy_ViewBinding(CommonPayAcy target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonPayAcy_ViewBinding(final CommonPayAcy target, View source) {
    // Every lookup below goes through a findRequired call, which throws with the quoted field
    // description when the id is absent under source or the view has another type. A layout change
    // that drops or retypes any of these ids therefore fails here rather than later.
    this.target = target;

    View view;
    // topBar is typed as the project's TopBar widget; the cast check fails if the layout holds
    // another view class under that id.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.cbYingbi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cbYingbi, "field 'cbYingbi'", CheckBox.class);
    target.cbAliPay = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cbAliPay, "field 'cbAliPay'", CheckBox.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cbWechat, "field 'cbWechat'", CheckBox.class);
    // Clickable views take two steps: find the plain View, then cast it to the field type. The
    // uncast reference is kept for the listener and for unbind.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_yingbi, "field 'll_yingbi' and method 'onViewClicked'");
    target.ll_yingbi = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_yingbi, "field 'll_yingbi'", LinearLayout.class);
    viewLlYingbi = view;
    // The debouncing listener ignores further clicks until it resets on the main thread, so a
    // rapid double tap on a payment option reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same handler with the tapped view, so the target has to tell
        // sources apart by that view, for example by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_aliPay, "field 'll_aliPay' and method 'onViewClicked'");
    target.ll_aliPay = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_aliPay, "field 'll_aliPay'", LinearLayout.class);
    viewLlAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_weChatPay, "field 'll_weChatPay' and method 'onViewClicked'");
    target.ll_weChatPay = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_weChatPay, "field 'll_weChatPay'", LinearLayout.class);
    viewLlWeChatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without listeners take one call that finds and casts together; this binding only
    // stores them for display.
    target.ivYingbi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ivYingbi, "field 'ivYingbi'", ImageView.class);
    target.yingbi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.yingbi, "field 'yingbi'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.payMoney, "field 'payMoney'", TextView.class);
    target.tv_useCoupoy = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_useCoupoy, "field 'tv_useCoupoy'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_select, "field 'tv_select' and method 'onViewClicked'");
    target.tv_select = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_select, "field 'tv_select'", TextView.class);
    viewTvSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCoupoyDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvCoupoyDesc, "field 'tvCoupoyDesc'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvCoupoyCost, "field 'tvCoupoyCost' and method 'onViewClicked'");
    target.tvCoupoyCost = Utils.castView(view, com.ixtevo.mobile.app.R.id.tvCoupoyCost, "field 'tvCoupoyCost'", TextView.class);
    viewTvCoupoyCost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_coupoy_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_coupoy_close, "field 'iv_coupoy_close' and method 'onViewClicked'");
    target.iv_coupoy_close = Utils.castView(view, com.ixtevo.mobile.app.R.id.iv_coupoy_close, "field 'iv_coupoy_close'", ImageView.class);
    viewIvCoupoyClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlMulti = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rlMulti, "field 'rlMulti'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.title, "field 'title'", TextView.class);
    target.ivStage = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_stage, "field 'ivStage'", ImageView.class);
    target.tvYixiangjin = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvYixiangjin, "field 'tvYixiangjin'", TextView.class);
    target.tvYixiangjinStr = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvYixiangjinStr, "field 'tvYixiangjinStr'", TextView.class);
    target.tvLvShifei = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvLvShifei, "field 'tvLvShifei'", TextView.class);
    target.tvLvShifeiStr = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvLvShifeiStr, "field 'tvLvShifeiStr'", TextView.class);
    target.tvYixiangjinDikou = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvYixiangjinDikou, "field 'tvYixiangjinDikou'", TextView.class);
    target.tvYixiangjinDikouStr = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvYixiangjinDikouStr, "field 'tvYixiangjinDikouStr'", TextView.class);
    target.rlYixiangjinDikouStr = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rlYixiangjinDikouStr, "field 'rlYixiangjinDikouStr'", RelativeLayout.class);
    target.rlService = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_service, "field 'rlService'", RelativeLayout.class);
    target.ticket = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ticket, "field 'ticket'", TextView.class);
    target.titleDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.titleDesc, "field 'titleDesc'", TextView.class);
    target.tvServiceAmt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvServiceAmt, "field 'tvServiceAmt'", TextView.class);
    target.rlLawfenxian = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rlLawfenxian, "field 'rlLawfenxian'", RelativeLayout.class);
    target.llPayInfo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.llPayInfo, "field 'llPayInfo'", LinearLayout.class);
    target.tvContractName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvContractName, "field 'tvContractName'", TextView.class);
    target.tvContractAmt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvContractAmt, "field 'tvContractAmt'", TextView.class);
    target.rlContract = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rlContract, "field 'rlContract'", RelativeLayout.class);
    // rl_coupoy is clickable as well as tvCoupoyCost, tv_select and iv_coupoy_close, and each tap
    // reaches onViewClicked on its own.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_coupoy, "field 'rl_coupoy' and method 'onViewClicked'");
    target.rl_coupoy = Utils.castView(view, com.ixtevo.mobile.app.R.id.rl_coupoy, "field 'rl_coupoy'", RelativeLayout.class);
    viewRlCoupoy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_cocc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_cocc, "field 'll_cocc'", LinearLayout.class);
    target.ll_return = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_return, "field 'll_return'", LinearLayout.class);
    target.returnName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.returnName, "field 'returnName'", TextView.class);
    target.returnMoney = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.returnMoney, "field 'returnMoney'", TextView.class);
    // payConsult_ is kept in viewPayConsultBottom and payConsult in viewPayConsult. Both route to
    // onViewClicked, so the handler sees two distinct ids for them.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.payConsult_, "field 'payConsult_' and method 'onViewClicked'");
    target.payConsult_ = Utils.castView(view, com.ixtevo.mobile.app.R.id.payConsult_, "field 'payConsult_'", RelativeLayout.class);
    viewPayConsultBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.payConsult, "field 'payConsult' and method 'onViewClicked'");
    target.payConsult = Utils.castView(view, com.ixtevo.mobile.app.R.id.payConsult, "field 'payConsult'", RelativeLayout.class);
    viewPayConsult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the bindings; an override must call super, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommonPayAcy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before any other work makes every later call fail at the check above.
    this.target = null;

    // After this block every bound field on the activity is null, so activity code that runs after
    // unbind must not touch these views.
    target.topBar = null;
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
    target.tvCoupoyDesc = null;
    target.tvCoupoyCost = null;
    target.tvType = null;
    target.iv_coupoy_close = null;
    target.rlMulti = null;
    target.title = null;
    target.ivStage = null;
    target.tvYixiangjin = null;
    target.tvYixiangjinStr = null;
    target.tvLvShifei = null;
    target.tvLvShifeiStr = null;
    target.tvYixiangjinDikou = null;
    target.tvYixiangjinDikouStr = null;
    target.rlYixiangjinDikouStr = null;
    target.rlService = null;
    target.ticket = null;
    target.titleDesc = null;
    target.tvServiceAmt = null;
    target.rlLawfenxian = null;
    target.llPayInfo = null;
    target.tvContractName = null;
    target.tvContractAmt = null;
    target.rlContract = null;
    target.rl_coupoy = null;
    target.ll_cocc = null;
    target.ll_return = null;
    target.returnName = null;
    target.returnMoney = null;
    target.payConsult_ = null;
    target.payConsult = null;

    // Each listener captured target, so removing the listeners breaks the link from each view back
    // to the activity; the view references are then dropped too.
    viewLlYingbi.setOnClickListener(null);
    viewLlYingbi = null;
    viewLlAliPay.setOnClickListener(null);
    viewLlAliPay = null;
    viewLlWeChatPay.setOnClickListener(null);
    viewLlWeChatPay = null;
    viewTvSelect.setOnClickListener(null);
    viewTvSelect = null;
    viewTvCoupoyCost.setOnClickListener(null);
    viewTvCoupoyCost = null;
    viewIvCoupoyClose.setOnClickListener(null);
    viewIvCoupoyClose = null;
    viewRlCoupoy.setOnClickListener(null);
    viewRlCoupoy = null;
    viewPayConsultBottom.setOnClickListener(null);
    viewPayConsultBottom = null;
    viewPayConsult.setOnClickListener(null);
    viewPayConsult = null;
  }
}
