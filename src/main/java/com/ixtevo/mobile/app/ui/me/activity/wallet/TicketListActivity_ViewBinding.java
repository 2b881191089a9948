/*
 * Binds TicketListActivity's views under a root view and connects the close button's click to
 * onViewClicked. unbind nulls the fields and detaches that click listener.
 */
package com.ixtevo.mobile.app.ui.me.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.R;

public class TicketListActivity_ViewBinding implements Unbinder {
  private TicketListActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are cleared.
   */
  private View ivCloseView;

  @UiThread
  public TicketListActivity_ViewBinding(TicketListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketListActivity_ViewBinding(final TicketListActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast, so the same instance serves both the ivClose field and
    // the click binding.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores rapid repeat taps, so finish is not triggered several times
    // in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pcfRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pcf_refreshLayout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvNum = null;
    target.recyclerView = null;
    target.pcfRefreshLayout = null;

    // Detaching the listener drops its reference to the activity along with the view.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
