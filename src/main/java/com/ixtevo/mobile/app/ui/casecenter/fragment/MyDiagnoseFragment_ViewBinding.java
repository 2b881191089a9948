/*
 * Binds the two views MyDiagnoseFragment uses, its list and refresh layout, and clears them again;
 * ButterKnife.bind in the fragment's initView returns this object, and onDestroyView calls unbind
 * on it.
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

public class MyDiagnoseFragment_ViewBinding implements Unbinder {
  private MyDiagnoseFragment target;

  @UiThread
  public MyDiagnoseFragment_ViewBinding(MyDiagnoseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or has a different type, so
    // the layout must hold both ids.
    target.diagnoseRecyclerView = Utils.findRequiredViewAsType(source, R.id.diagnoseRecyclerView, "field 'diagnoseRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiagnoseFragment target = this.target;
    // A second unbind throws because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the fragment's null checks work after onDestroyView.
    target.diagnoseRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
