/*
 * Connects a BuyVipActivity to the views of its layout and releases them again. The constructor
 * looks up each required view under a root view and stores it in the matching activity field. Each
 * clickable view gets a debouncing listener that forwards to activity.onViewClicked, and that view
 * is also kept in this binder's own field. unbind reverses both steps and may run only once per
 * binding. The activity fields and the listener fields are shared between the constructor and
 * unbind, so a view added to one side needs a matching line on the other.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * Holds the target activity until unbind, plus one reference per clickable view, because each
 * listener must later be removed from the exact view it was set on.
 */
public class BuyVipActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value here is how unbind detects
   * that the bindings were already released.
   */
  private BuyVipActivity activity;

  /**
   * Kept apart from the activity field ll_yingbi so unbind can still detach the listener after the
   * activity fields have been nulled.
   */
  private View llYingbi;

  private View llAliPay;

  private View llWeChatPay;

  private View llTab1;

  private View llTab2;

  private View manageAccount;

  private View tvSelect;

  private View tvCoupoyCost;

  private View ivCoupoyClose;

  /**
   * llTitleLeft, payVip, ivSub, ivAdd and rlCoupoy are bound only for their clicks, so these
   * fields are the only references this code holds to them.
   */
  private View llTitleLeft;

  private View payVip;

  private View ivSub;

  private View ivAdd;

  private View rlCoupoy;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * window. It must run after the activity's content view is set; otherwise the required lookups
   * find nothing and throw.
   */
  @UiThread
  public BuyVipActivity_ViewBinding(BuyVipActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required, so a missing id stops the constructor with an
   * IllegalStateException whose message comes from the description string. Activity fields
   * assigned before that point stay set.
   */
  @UiThread
  public BuyVipActivity_ViewBinding(final BuyVipActivity activity, View source) {
    this.activity = activity;

    // Reused for each clickable view, which is first found as a plain View so that one instance
    // can be cast into the activity field, stored in this binder and given a listener.
    View view;
    // The ids for ivTitleLeft and tvCenter come from com.cretin.tools.cityselect.R rather than the
    // app's own R class, so these two lookups depend on that package's ids.
    activity.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    activity.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    activity.productRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.productRecycler, "field 'productRecycler'", EasyRecyclerView.class);
    activity.cbYingbi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cbYingbi, "field 'cbYingbi'", CheckBox.class);
    activity.cbAliPay = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cbAliPay, "field 'cbAliPay'", CheckBox.class);
    activity.cbWechat = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cbWechat, "field 'cbWechat'", CheckBox.class);
    // For a view that is both a field and a click target, lookup and cast are separate steps: if
    // the view with this id is not a LinearLayout, castView throws naming 'll_yingbi', before any
    // listener is set.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_yingbi, "field 'll_yingbi' and method 'onViewClicked'");
    activity.ll_yingbi = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_yingbi, "field 'll_yingbi'", LinearLayout.class);
    llYingbi = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession before calling
    // doClick. Every listener in this constructor forwards to the one onViewClicked method, so the
    // activity must tell the sources apart by the clicked view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_aliPay, "field 'll_aliPay' and method 'onViewClicked'");
    activity.ll_aliPay = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_aliPay, "field 'll_aliPay'", LinearLayout.class);
    llAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_weChatPay, "field 'll_weChatPay' and method 'onViewClicked'");
    activity.ll_weChatPay = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_weChatPay, "field 'll_weChatPay'", LinearLayout.class);
    llWeChatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.ivYingbi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ivYingbi, "field 'ivYingbi'", ImageView.class);
    activity.yingbi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.yingbi, "field 'yingbi'", TextView.class);
    activity.payMoney = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.payMoney, "field 'payMoney'", TextView.class);
    activity.userAvatar = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.userAvatar, "field 'userAvatar'", CircleImageView.class);
    activity.userName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.userName, "field 'userName'", TextView.class);
    // vipTime is read through butterknife.R.id.time, not through the app's R class.
    activity.vipTime = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'vipTime'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_tab_1, "field 'll_tab_1' and method 'onViewClicked'");
    activity.ll_tab_1 = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_tab_1, "field 'll_tab_1'", LinearLayout.class);
    llTab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_tab_2, "field 'll_tab_2' and method 'onViewClicked'");
    activity.ll_tab_2 = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_tab_2, "field 'll_tab_2'", LinearLayout.class);
    llTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tab_text = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tab_text, "field 'tab_text'", TextView.class);
    activity.tab_text2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tab_text_2, "field 'tab_text2'", TextView.class);
    activity.ll_person = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_person, "field 'll_person'", LinearLayout.class);
    activity.rl_enterprise = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_enterprise, "field 'rl_enterprise'", RelativeLayout.class);
    activity.qyDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.qyDesc, "field 'qyDesc'", TextView.class);
    activity.qyYuanjia = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.qyYuanjia, "field 'qyYuanjia'", TextView.class);
    activity.qyYunYingDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.qyYunYingDesc, "field 'qyYunYingDesc'", TextView.class);
    activity.edNum = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ed_num, "field 'edNum'", EditText.class);
    activity.tvCountSum = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_count_sum, "field 'tvCountSum'", TextView.class);
    activity.mb = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.mb, "field 'mb'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.manageAccount, "field 'manageAccount' and method 'onViewClicked'");
    // manageAccount must be a Button; a view of another type with this id fails the cast and
    // throws.
    activity.manageAccount = Utils.castView(view, com.ixtevo.mobile.app.R.id.manageAccount, "field 'manageAccount'", Button.class);
    manageAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.lll_pay = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lll_pay, "field 'lll_pay'", RelativeLayout.class);
    activity.rl_vip = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_vip, "field 'rl_vip'", RelativeLayout.class);
    activity.tv_useCoupoy = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_useCoupoy, "field 'tv_useCoupoy'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_select, "field 'tv_select' and method 'onViewClicked'");
    activity.tv_select = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_select, "field 'tv_select'", TextView.class);
    tvSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvCoupoyDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvCoupoyDesc, "field 'tvCoupoyDesc'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvCoupoyCost, "field 'tvCoupoyCost' and method 'onViewClicked'");
    activity.tvCoupoyCost = Utils.castView(view, com.ixtevo.mobile.app.R.id.tvCoupoyCost, "field 'tvCoupoyCost'", TextView.class);
    tvCoupoyCost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_coupoy_close, "field 'iv_coupoy_close' and method 'onViewClicked'");
    activity.iv_coupoy_close = Utils.castView(view, com.ixtevo.mobile.app.R.id.iv_coupoy_close, "field 'iv_coupoy_close'", ImageView.class);
    ivCoupoyClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // This id comes from com.minevan.base.R and is bound for its click only; the activity gets no
    // field for it.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // payVip, iv_sub, iv_add and rl_coupoy are found as plain View with only a method description,
    // so a view of any type with these ids is accepted and only its listener is attached.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.payVip, "method 'onViewClicked'");
    payVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_sub, "method 'onViewClicked'");
    ivSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_add, "method 'onViewClicked'");
    ivAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_coupoy, "method 'onViewClicked'");
    rlCoupoy = view;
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
    BuyVipActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulls every view field the constructor assigned on the activity, so the activity no longer
    // holds its views after unbinding. Activity code that reads these fields afterwards sees null.
    activity.ivTitleLeft = null;
    activity.tvCenter = null;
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
    activity.userAvatar = null;
    activity.userName = null;
    activity.vipTime = null;
    activity.ll_tab_1 = null;
    activity.ll_tab_2 = null;
    activity.tab_text = null;
    activity.tab_text2 = null;
    activity.ll_person = null;
    activity.rl_enterprise = null;
    activity.qyDesc = null;
    activity.qyYuanjia = null;
    activity.qyYunYingDesc = null;
    activity.edNum = null;
    activity.tvCountSum = null;
    activity.mb = null;
    activity.manageAccount = null;
    activity.lll_pay = null;
    activity.rl_vip = null;
    activity.tv_useCoupoy = null;
    activity.tv_select = null;
    activity.tvCoupoyDesc = null;
    activity.tvCoupoyCost = null;
    activity.iv_coupoy_close = null;

    // Each listener is detached before its reference is dropped, so a later click on a view that
    // is still attached no longer calls onViewClicked on the released activity. No null checks are
    // needed, because the constructor returns only after setting every one of these fields.
    llYingbi.setOnClickListener(null);
    llYingbi = null;
    llAliPay.setOnClickListener(null);
    llAliPay = null;
    llWeChatPay.setOnClickListener(null);
    llWeChatPay = null;
    llTab1.setOnClickListener(null);
    llTab1 = null;
    llTab2.setOnClickListener(null);
    llTab2 = null;
    manageAccount.setOnClickListener(null);
    manageAccount = null;
    tvSelect.setOnClickListener(null);
    tvSelect = null;
    tvCoupoyCost.setOnClickListener(null);
    tvCoupoyCost = null;
    ivCoupoyClose.setOnClickListener(null);
    ivCoupoyClose = null;
    // llTitleLeft, payVip, ivSub, ivAdd and rlCoupoy have no activity field, so this block is the
    // only place they are released.
    llTitleLeft.setOnClickListener(null);
    llTitleLeft = null;
    payVip.setOnClickListener(null);
    payVip = null;
    ivSub.setOnClickListener(null);
    ivSub = null;
    ivAdd.setOnClickListener(null);
    ivAdd = null;
    rlCoupoy.setOnClickListener(null);
    rlCoupoy = null;
  }
}
