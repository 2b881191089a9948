/*
 * Assigns the list view and the pull-to-refresh layout from source to the fragment's fields by id,
 * each checked as required and cast to its type. unbind nulls both fields, and a second call
 * throws because target was already cleared by the first.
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

public class CaseInfoOrderFragment_ViewBinding implements Unbinder {
  private CaseInfoOrderFragment target;

  @UiThread
  public CaseInfoOrderFragment_ViewBinding(CaseInfoOrderFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.pcfRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pcfRefreshLayout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseInfoOrderFragment target = this.target;
    // A repeated unbind is rejected here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.pcfRefreshLayout = null;
  }
}
