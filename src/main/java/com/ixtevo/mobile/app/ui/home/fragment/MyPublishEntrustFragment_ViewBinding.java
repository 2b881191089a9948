/*
 * Binding for the entrust-list fragment: the constructor fills its list and refresh-layout fields
 * and throws if either id is missing or has another type. unbind nulls both fields and clears its
 * own target first, so a second call throws IllegalStateException.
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

public class MyPublishEntrustFragment_ViewBinding implements Unbinder {
  private MyPublishEntrustFragment target;

  @UiThread
  public MyPublishEntrustFragment_ViewBinding(MyPublishEntrustFragment target, View source) {
    this.target = target;

    target.rewardRecycleView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'rewardRecycleView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPublishEntrustFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardRecycleView = null;
    target.mRefreshLayout = null;
  }
}
