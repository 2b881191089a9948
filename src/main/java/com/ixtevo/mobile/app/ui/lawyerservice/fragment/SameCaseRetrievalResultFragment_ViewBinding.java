/*
 * Connects the result fragment to its layout by looking up its two views by id and assigning them
 * into the fragment's fields. unbind clears both fields and the stored fragment reference. A
 * lookup that finds no view, or a view of the wrong type, throws, so both ids must exist in the
 * layout. Calling unbind a second time throws IllegalStateException.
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

public class SameCaseRetrievalResultFragment_ViewBinding implements Unbinder {
  private SameCaseRetrievalResultFragment target;

  @UiThread
  public SameCaseRetrievalResultFragment_ViewBinding(SameCaseRetrievalResultFragment target,
      View source) {
    this.target = target;

    target.caseRecyclerView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SameCaseRetrievalResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caseRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
