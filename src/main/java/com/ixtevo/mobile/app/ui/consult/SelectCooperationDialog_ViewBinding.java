/*
 * Binds the dialog's three views to its fields and sends every click on them to onViewClicked.
 * Each view is kept so unbind can detach its listener later. unbind clears the fields and
 * listeners once and throws on a second call.
 */
package com.ixtevo.mobile.app.ui.consult;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class SelectCooperationDialog_ViewBinding implements Unbinder {
  private SelectCooperationDialog target;

  private View tvCooperationView;
  private View tvRefuseView;
  private View closeView;

  @UiThread
  public SelectCooperationDialog_ViewBinding(final SelectCooperationDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and its message names the
    // field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.tvCooperation, "field 'tvCooperation' and method 'onViewClicked'");
    target.tvCooperation = Utils.castView(view, R.id.tvCooperation, "field 'tvCooperation'", TextView.class);
    tvCooperationView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap does not open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRefuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tvRefuse, "field 'tvRefuse'", TextView.class);
    tvRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This id comes from another module's R class, so the dialog's layout has to use that same id.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, com.netease.nim.uikit.R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCooperationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before anything else, so a repeated unbind hits the check above.
    this.target = null;

    target.tvCooperation = null;
    target.tvRefuse = null;
    target.close = null;

    // Removing the listeners stops the views from keeping a reference back to the dialog.
    tvCooperationView.setOnClickListener(null);
    tvCooperationView = null;
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
