/*
 * Attaches a CaseIngFragment's list, refresh-layout and search-bar fields to the views with
 * matching ids under the given root, and detaches them again. The constructor throws if a view is
 * missing or has another type. unbind nulls the same three fields and the stored target.
 */
package com.ixtevo.mobile.app.ui.casecenter.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CaseIngFragment_ViewBinding implements Unbinder {
  private CaseIngFragment target;

  @UiThread
  public CaseIngFragment_ViewBinding(CaseIngFragment target, View source) {
    this.target = target;

    target.caseRecyclerView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseIngFragment target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call fails at the check above.
    this.target = null;

    target.caseRecyclerView = null;
    target.mRefreshLayout = null;
    target.ll_search = null;
  }
}
