/*
 * Connects CaseRecordFragment's list and refresh layout fields to their views by id. The
 * constructor requires both views. unbind sets both fields and the stored target back to null and
 * may be called only once.
 */
package com.ixtevo.mobile.app.ui.me.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CaseRecordFragment_ViewBinding implements Unbinder {
  private CaseRecordFragment target;

  @UiThread
  public CaseRecordFragment_ViewBinding(CaseRecordFragment target, View source) {
    this.target = target;

    target.caseSourceRecycleView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseSourceRecycleView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseRecordFragment target = this.target;
    // Calling unbind a second time finds the target already cleared and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caseSourceRecycleView = null;
    target.mRefreshLayout = null;
  }
}
