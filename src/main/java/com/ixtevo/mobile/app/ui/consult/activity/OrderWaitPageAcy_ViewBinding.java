/*
 * Butter Knife binding for OrderWaitPageAcy. It fills the six TextView fields from a root view,
 * routes clicks on three views to onViewClicked, and undoes both in unbind. The one-argument
 * constructor uses the window's decor view as root, and any missing view makes construction throw.
 */
package com.ixtevo.mobile.app.ui.consult.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class OrderWaitPageAcy_ViewBinding implements Unbinder {
  private OrderWaitPageAcy target;

  /**
   * Clickable views are kept here, including two with no field on the activity, so unbind can
   * detach their listeners.
   */
  private View goBackHomeView;
  private View copyOrderNoView;
  private View detailView;

  @UiThread
  public OrderWaitPageAcy_ViewBinding(OrderWaitPageAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderWaitPageAcy_ViewBinding(final OrderWaitPageAcy target, View source) {
    this.target = target;

    target.timerTv = Utils.findRequiredViewAsType(source, R.id.timerTv, "field 'timerTv'", TextView.class);
    View view;
    // goBackHome is both a bound field and a click target, so it is looked up once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.goBackHome, "field 'goBackHome' and method 'onViewClicked'");
    target.goBackHome = Utils.castView(view, R.id.goBackHome, "field 'goBackHome'", TextView.class);
    goBackHomeView = view;
    // DebouncingOnClickListener drops taps that arrive before its re-enable runs on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.serviceName, "field 'serviceName'", TextView.class);
    target.amtValue = Utils.findRequiredViewAsType(source, R.id.amtValue, "field 'amtValue'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.payTime, "field 'payTime'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    // copyOrderNo and rl_detail only get click handlers; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.copyOrderNo, "method 'onViewClicked'");
    copyOrderNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderWaitPageAcy target = this.target;
    // A second unbind throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timerTv = null;
    target.goBackHome = null;
    target.serviceName = null;
    target.amtValue = null;
    target.payTime = null;
    target.orderNo = null;

    // Each listener captured the activity, so removing them drops those references.
    goBackHomeView.setOnClickListener(null);
    goBackHomeView = null;
    copyOrderNoView.setOnClickListener(null);
    copyOrderNoView = null;
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
