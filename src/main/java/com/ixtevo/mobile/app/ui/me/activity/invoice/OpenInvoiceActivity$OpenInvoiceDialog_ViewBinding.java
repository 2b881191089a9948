/*
 * Wires the confirmation dialog's views to its fields and its click handler. The constructor looks
 * up each required view in the inflated layout, casts it and stores it on the dialog, and sends
 * clicks on the close and next views to onViewClicked through debouncing listeners. unbind
 * reverses this by nulling every field and detaching both listeners, so it can run only once per
 * binding.
 */
package com.ixtevo.mobile.app.ui.me.activity.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class OpenInvoiceActivity$OpenInvoiceDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind clears it; null marks the binding as already released.
   */
  private OpenInvoiceActivity.OpenInvoiceDialog target;

  /**
   * Kept only so unbind can remove the click listener from the close view.
   */
  private View closeView;

  private View nextView;

  @UiThread
  public OpenInvoiceActivity$OpenInvoiceDialog_ViewBinding(OpenInvoiceActivity.OpenInvoiceDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenInvoiceActivity.OpenInvoiceDialog target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTittle = null;
    target.tvNum = null;
    target.rlNum = null;
    target.tvEmail = null;
    target.tvNext = null;

    closeView.setOnClickListener(null);
    closeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
