/*
 * Connects BalanceFragment's two ButterKnife fields to views in its layout. The constructor finds
 * each required view by id and assigns it, and unbind sets those fields and the stored target back
 * to null.
 */
package com.ixtevo.mobile.app.ui.me.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.R;

public class BalanceFragment_ViewBinding implements Unbinder {
  private BalanceFragment target;

  @UiThread
  public BalanceFragment_ViewBinding(BalanceFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pcfRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, so each binding
    // can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pcfRefreshLayout = null;
  }
}
