/*
 * Binds PayCooperationAcy's view fields from a root view and gives four views debounced click
 * listeners that all call onViewClicked. Each clickable view is kept in its own field so unbind
 * can detach its listener. unbind nulls the activity fields and listeners and may run only once
 * per binding.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation;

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

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;

public class PayCooperationAcy_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind call is detected.
   */
  private PayCooperationAcy target;

  /**
   * Clickable views are stored here because unbind needs them after the target fields are cleared.
   */
  private View viewWeChatPay;

  private View viewYingbi;

  private View viewAliPay;

  private View viewPayCooperation;

  @UiThread
  public PayCooperationAcy_ViewBinding(PayCooperationAcy target) {
    // The one-argument form searches the window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayCooperationAcy_ViewBinding(final PayCooperationAcy target, View source) {
    this.target = target;

    View view;
    // topBar is looked up through the imported R class, while the other ids use the app's own R.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.cbYingbi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cbYingbi, "field 'cbYingbi'", CheckBox.class);
    target.cbAliPay = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cbAliPay, "field 'cbAliPay'", CheckBox.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cbWechat, "field 'cbWechat'", CheckBox.class);
    // A required lookup fails with this description string when the id is missing from the layout.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_yingbi, "field 'll_yingbi' and method 'onViewClicked'");
    target.ll_yingbi = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_yingbi, "field 'll_yingbi'", LinearLayout.class);
    viewYingbi = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_aliPay, "field 'll_aliPay' and method 'onViewClicked'");
    target.ll_aliPay = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_aliPay, "field 'll_aliPay'", LinearLayout.class);
    viewAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_weChatPay, "field 'll_weChatPay' and method 'onViewClicked'");
    target.ll_weChatPay = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_weChatPay, "field 'll_weChatPay'", LinearLayout.class);
    viewWeChatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivYingbi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ivYingbi, "field 'ivYingbi'", ImageView.class);
    target.yingbi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.yingbi, "field 'yingbi'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.payMoney, "field 'payMoney'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvType, "field 'tvType'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvServiceType, "field 'tvServiceType'", TextView.class);
    target.lawyerName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawyerName, "field 'lawyerName'", TextView.class);
    target.baojia = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.baojia, "field 'baojia'", TextView.class);
    target.payAmtEdt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.payAmtEdt, "field 'payAmtEdt'", EditText.class);
    // The pay button has no field in the activity; it is bound only for its click handler.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.payCooperation, "method 'onViewClicked'");
    viewPayCooperation = view;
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
    PayCooperationAcy target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvType = null;
    target.tvServiceType = null;
    target.lawyerName = null;
    target.baojia = null;
    target.payAmtEdt = null;

    // Listeners are removed so the views stop holding references to the activity.
    viewYingbi.setOnClickListener(null);
    viewYingbi = null;
    viewAliPay.setOnClickListener(null);
    viewAliPay = null;
    viewWeChatPay.setOnClickListener(null);
    viewWeChatPay = null;
    viewPayCooperation.setOnClickListener(null);
    viewPayCooperation = null;
  }
}
