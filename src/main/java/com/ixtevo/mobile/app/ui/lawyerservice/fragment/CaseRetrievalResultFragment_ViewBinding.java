/*
 * Connects CaseRetrievalResultFragment's two view fields to the views with the matching ids in the
 * inflated layout, and clears them again on unbind.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CaseRetrievalResultFragment_ViewBinding implements Unbinder {
  private CaseRetrievalResultFragment target;

  @UiThread
  public CaseRetrievalResultFragment_ViewBinding(CaseRetrievalResultFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the view up by id and casts it, failing with the quoted field
    // name when the id is missing.
    target.caseRecyclerView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseRetrievalResultFragment target = this.target;
    // A second unbind call fails, because target is nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caseRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
