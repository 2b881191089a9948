/*
 * Binds DynamicNewsFragment's refresh layout and recycler fields to the views with matching ids
 * under the given root, and throws if either is missing or of the wrong type. unbind nulls both
 * fields and may run only once. It clears its own target first, so a second call fails the null
 * check with IllegalStateException.
 */
package com.ixtevo.mobile.app.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicNewsFragment_ViewBinding implements Unbinder {
  private DynamicNewsFragment target;

  @UiThread
  public DynamicNewsFragment_ViewBinding(DynamicNewsFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.dynamicRecycler = Utils.findRequiredViewAsType(source, R.id.dynamicRecycler, "field 'dynamicRecycler'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.dynamicRecycler = null;
  }
}
