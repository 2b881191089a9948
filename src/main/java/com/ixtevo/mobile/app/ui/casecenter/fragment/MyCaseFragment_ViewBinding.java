/*
 * Binds MyCaseFragment's list and refresh-layout fields to the views with ids caseRecyclerView and
 * refreshLayout under the given root, throwing if either is missing or of another type. unbind
 * nulls both fields and the target; a second call throws.
 */
package com.ixtevo.mobile.app.ui.casecenter.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCaseFragment_ViewBinding implements Unbinder {
  private MyCaseFragment target;

  @UiThread
  public MyCaseFragment_ViewBinding(MyCaseFragment target, View source) {
    this.target = target;

    target.caseRecyclerView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeat unbind fail at the check above.
    this.target = null;

    target.caseRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
