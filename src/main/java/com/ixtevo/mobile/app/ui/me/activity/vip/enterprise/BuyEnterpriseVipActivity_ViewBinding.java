/*
 * Connects the enterprise membership purchase activity to its layout. The constructor looks up
 * each required view in the source hierarchy and assigns it to a field of the activity. It
 * attaches debounced click listeners that all forward to the activity's single onViewClicked(View)
 * handler, which must tell the clicks apart by view. The views that carry listeners are also kept
 * in this object's own fields so that unbind() can detach their listeners later. unbind() can run
 * only once.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip.enterprise;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;

public class BuyEnterpriseVipActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, and that null is how a second unbind()
   * call is detected.
   */
  private BuyEnterpriseVipActivity target;

  /**
   * One private field per clickable view, held only so unbind() can remove that view's listener.
   */
  private View llYingbiView;

  private View ivSubView;

  private View ivAddView;

  private View llTitleLeftView;

  private View llWeChatPayView;

  private View llAliPayView;

  private View payVipView;

  @UiThread
  public BuyEnterpriseVipActivity_ViewBinding(BuyEnterpriseVipActivity target) {
    // Binds against the whole window: the decor view is the root of the activity's hierarchy, so
    // every id from the content layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyEnterpriseVipActivity_ViewBinding(final BuyEnterpriseVipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // that drops or retypes any of these views fails here at bind time rather than later with a
    // null field; the quoted text names the member in that error.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.cbYingbi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cbYingbi, "field 'cbYingbi'", CheckBox.class);
    target.cbAliPay = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cbAliPay, "field 'cbAliPay'", CheckBox.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cbWechat, "field 'cbWechat'", CheckBox.class);
    // For a view that is both a field and a click target, it is found once untyped, then cast for
    // the field, and the same instance receives the listener.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_yingbi, "field 'll_yingbi' and method 'onViewClicked'");
    target.ll_yingbi = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_yingbi, "field 'll_yingbi'", LinearLayout.class);
    llYingbiView = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivYingbi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ivYingbi, "field 'ivYingbi'", ImageView.class);
    target.yingbi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.yingbi, "field 'yingbi'", TextView.class);
    target.yingbiTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.yingbiTv, "field 'yingbiTv'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.payMoney, "field 'payMoney'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_sub, "field 'ivSub' and method 'onViewClicked'");
    target.ivSub = Utils.castView(view, com.ixtevo.mobile.app.R.id.iv_sub, "field 'ivSub'", ImageView.class);
    ivSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edNum = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ed_num, "field 'edNum'", EditText.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, com.ixtevo.mobile.app.R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCountSum = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_count_sum, "field 'tvCountSum'", TextView.class);
    target.tvSaveSum = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_save_sum, "field 'tvSaveSum'", TextView.class);
    // This view and the payment rows and pay button below are click targets only: the activity has
    // no field for them, so the private field here is their only reference, kept for unbind(). Its
    // id comes from the base module's resources.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_weChatPay, "method 'onViewClicked'");
    llWeChatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_aliPay, "method 'onViewClicked'");
    llAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.payVip, "method 'onViewClicked'");
    payVipView = view;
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
    BuyEnterpriseVipActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding counts as unbound from this point on.
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.cbYingbi = null;
    target.cbAliPay = null;
    target.cbWechat = null;
    target.ll_yingbi = null;
    target.ivYingbi = null;
    target.yingbi = null;
    target.yingbiTv = null;
    target.payMoney = null;
    target.ivSub = null;
    target.edNum = null;
    target.ivAdd = null;
    target.tvCountSum = null;
    target.tvSaveSum = null;

    // Each anonymous listener holds the activity, so removing it stops a view that outlives the
    // binding from keeping the activity reachable.
    llYingbiView.setOnClickListener(null);
    llYingbiView = null;
    ivSubView.setOnClickListener(null);
    ivSubView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
    llWeChatPayView.setOnClickListener(null);
    llWeChatPayView = null;
    llAliPayView.setOnClickListener(null);
    llAliPayView = null;
    payVipView.setOnClickListener(null);
    payVipView = null;
  }
}
