/*
 * Connects AddCountsCompanyVipAcy to its layout. The constructor resolves twenty-three views by
 * id, checks each against its expected class and stores it in the activity's fields. It then gives
 * eleven views a debouncing click listener that calls the activity's onViewClicked. Some views are
 * both stored and clickable, some are only stored and some are only clickable; unbind clears the
 * fields once and refuses a second call.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip.enterprise;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of AddCountsCompanyVipAcy that its @BindView fields and @OnClick methods name.
 */
public class AddCountsCompanyVipAcy_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  private AddCountsCompanyVipAcy target;

  /**
   * Searches the whole window from its decor view, so setContentView must have run; a missing id
   * makes findRequiredViewAsType throw with the quoted field name.
   */
  @UiThread
  public AddCountsCompanyVipAcy_ViewBinding(AddCountsCompanyVipAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCountsCompanyVipAcy_ViewBinding(final AddCountsCompanyVipAcy target, View source) {
    this.target = target;
    // The three payment rows are stored here and also made clickable below; their check boxes are
    // only stored and get no listener from this class.
    target.ll_weChatPay = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_weChatPay, "field 'll_weChatPay'", android.widget.LinearLayout.class);
    target.ll_aliPay = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_aliPay, "field 'll_aliPay'", android.widget.LinearLayout.class);
    target.ll_yingbi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_yingbi, "field 'll_yingbi'", android.widget.LinearLayout.class);
    target.cbAliPay = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cbAliPay, "field 'cbAliPay'", android.widget.CheckBox.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cbWechat, "field 'cbWechat'", android.widget.CheckBox.class);
    target.cbYingbi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cbYingbi, "field 'cbYingbi'", android.widget.CheckBox.class);
    target.ivYingbi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ivYingbi, "field 'ivYingbi'", android.widget.ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_company, "field 'tvCompany'", android.widget.TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_end_time, "field 'tvEndTime'", android.widget.TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_phone, "field 'tvPhone'", android.widget.TextView.class);
    target.taoCanCounts = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.taoCanCounts, "field 'taoCanCounts'", android.widget.TextView.class);
    // edNum must be an EditText; the iv_sub and iv_add buttons wired below have no field of their
    // own.
    target.edNum = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ed_num, "field 'edNum'", android.widget.EditText.class);
    target.payMoney = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.payMoney, "field 'payMoney'", android.widget.TextView.class);
    target.yingbi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.yingbi, "field 'yingbi'", android.widget.TextView.class);
    target.tv_useCoupoy = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_useCoupoy, "field 'tv_useCoupoy'", android.widget.TextView.class);
    target.tvCoupoyCost = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvCoupoyCost, "field 'tvCoupoyCost'", android.widget.TextView.class);
    target.tvCoupoyDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvCoupoyDesc, "field 'tvCoupoyDesc'", android.widget.TextView.class);
    target.tvPriseDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_prise_desc, "field 'tvPriseDesc'", android.widget.TextView.class);
    target.iv_coupoy_close = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_coupoy_close, "field 'iv_coupoy_close'", android.widget.ImageView.class);
    target.tv_select = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_select, "field 'tv_select'", android.widget.TextView.class);
    target.qyDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.qyDesc, "field 'qyDesc'", android.widget.TextView.class);
    target.qyYuanjia = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.qyYuanjia, "field 'qyYuanjia'", android.widget.TextView.class);
    // qyYunYingDesc must be the library's RTextView; a plain TextView in the layout fails the type
    // check.
    target.qyYunYingDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.qyYunYingDesc, "field 'qyYunYingDesc'", com.ruffian.library.widget.RTextView.class);
    // All eleven listeners pass the tapped view on unchanged, so onViewClicked must branch on its
    // id. The debouncing base class lets only the first tap through until its shared guard is
    // reset on the main thread.
    Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_aliPay, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_weChatPay, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_yingbi, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // payVip, iv_sub, iv_add and iv_qy_protocol are found only here, without a field, and must
    // still exist in the layout or the lookup throws.
    Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.payVip, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_sub, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_add, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_qy_protocol, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCoupoyCost, tv_useCoupoy, iv_coupoy_close and tv_select were already stored above and now
    // also get the shared listener.
    Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvCoupoyCost, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_useCoupoy, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_coupoy_close, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_select, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCountsCompanyVipAcy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ll_weChatPay = null;
    target.ll_aliPay = null;
    target.ll_yingbi = null;
    target.cbAliPay = null;
    target.cbWechat = null;
    target.cbYingbi = null;
    target.ivYingbi = null;
    target.tvCompany = null;
    target.tvEndTime = null;
    target.tvPhone = null;
    target.taoCanCounts = null;
    target.edNum = null;
    target.payMoney = null;
    target.yingbi = null;
    target.tv_useCoupoy = null;
    target.tvCoupoyCost = null;
    target.tvCoupoyDesc = null;
    target.tvPriseDesc = null;
    target.iv_coupoy_close = null;
    target.tv_select = null;
    target.qyDesc = null;
    target.qyYuanjia = null;
    target.qyYunYingDesc = null;
  }
}
