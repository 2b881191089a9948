/*
 * Binds CooperateSendFragment's list field and refresh-layout field to the views found by id in
 * the inflated layout, failing if either view is missing or of the wrong type, and clears both
 * again on unbind.
 */
package com.ixtevo.mobile.app.ui.consult.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.R;

public class CooperateSendFragment_ViewBinding implements Unbinder {
  private CooperateSendFragment target;
  @UiThread
  public CooperateSendFragment_ViewBinding(CooperateSendFragment target, View source) {
    this.target = target;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.pcfRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
  }
  @Override
  @CallSuper
  public void unbind() {
    CooperateSendFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of touching a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerview = null;
    target.pcfRefreshLayout = null;
  }
}
