/*
 * Binds EntrustFragment's recycler and refresh layout fields to the views with matching ids under
 * the given root, and throws if either is missing or of the wrong type. unbind nulls both fields
 * and works only once. It clears its target first, so any repeat call throws
 * IllegalStateException.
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

public class EntrustFragment_ViewBinding implements Unbinder {
  private EntrustFragment target;

  @UiThread
  public EntrustFragment_ViewBinding(EntrustFragment target, View source) {
    this.target = target;

    target.rewardRecycleView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'rewardRecycleView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardRecycleView = null;
    target.mRefreshLayout = null;
  }
}
