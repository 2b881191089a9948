/*
 * Connects MyOrderDetailActivity's annotated fields to the views in its layout and routes clicks
 * on the pay button and title back area to onViewClicked. ButterKnife.bind(activity) creates it,
 * looking each required view up by id; unbind later nulls those fields and detaches the listeners.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private MyOrderDetailActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View buyVipView;

  private View titleLeftView;

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    // Binding an activity searches its whole window via the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.payMode = Utils.findRequiredViewAsType(source, R.id.payMode, "field 'payMode'", TextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'orderId'", TextView.class);
    // The pay button is both a bound field and a click source, so it is looked up once and reused
    // for both.
    view = Utils.findRequiredView(source, R.id.buyVip, "field 'buyVip' and method 'onViewClicked'");
    target.buyVip = Utils.castView(view, R.id.buyVip, "field 'buyVip'", Button.class);
    buyVipView = view;
    // The debouncing listener suppresses rapid repeat taps, guarding against duplicate order
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    // The back area has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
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
    MyOrderDetailActivity target = this.target;
    // A second unbind call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.status = null;
    target.amt = null;
    target.title = null;
    target.time = null;
    target.payMode = null;
    target.orderId = null;
    target.buyVip = null;
    target.price = null;
    target.discount = null;
    target.llDiscount = null;
    target.ll_price = null;

    // Listeners are removed so the views no longer reference the activity through them.
    buyVipView.setOnClickListener(null);
    buyVipView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
