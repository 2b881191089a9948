/*
 * Binds the purchase-success activity's layout: banner and btn are assigned to the activity's
 * fields, and btn and the rl_to_fp view both forward debounced clicks to onViewClicked(View).
 * unbind() clears the fields and listeners and throws if it is called a second time.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip.enterprise;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.youth.banner.Banner;

public class BuyVipSuccessActivity_ViewBinding implements Unbinder {
  private BuyVipSuccessActivity target;

  private View btnView;

  private View rlToFpView;

  @UiThread
  public BuyVipSuccessActivity_ViewBinding(BuyVipSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyVipSuccessActivity_ViewBinding(final BuyVipSuccessActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, throws here at bind time.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_to_fp has no field in the activity; the binding keeps its view only to detach the
    // listener in unbind().
    view = Utils.findRequiredView(source, R.id.rl_to_fp, "method 'onViewClicked'");
    rlToFpView = view;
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
    BuyVipSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any later unbind() call fails the check above.
    this.target = null;

    target.banner = null;
    target.btn = null;

    btnView.setOnClickListener(null);
    btnView = null;
    rlToFpView.setOnClickListener(null);
    rlToFpView = null;
  }
}
