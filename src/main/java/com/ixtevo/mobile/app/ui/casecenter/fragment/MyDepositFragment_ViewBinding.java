/*
 * Binds MyDepositFragment's refresh layout and its depositList field, which maps to the view id
 * caseRecyclerView, under the given root. It throws if either view is missing or has another type.
 * unbind nulls both fields and the target; a second call throws.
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

public class MyDepositFragment_ViewBinding implements Unbinder {
  private MyDepositFragment target;

  @UiThread
  public MyDepositFragment_ViewBinding(MyDepositFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.depositList = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'depositList'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDepositFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeat unbind fail at the check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.depositList = null;
  }
}
