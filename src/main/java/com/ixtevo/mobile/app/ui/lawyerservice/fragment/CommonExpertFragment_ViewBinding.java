/*
 * Finds the fragment's list and refresh layout in the inflated view and stores them in its fields.
 * unbind later clears both fields so the fragment releases those views.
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

/**
 * Description: CommonExpertFragment init ui
 */

public class CommonExpertFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private CommonExpertFragment target;

  @UiThread
  public CommonExpertFragment_ViewBinding(CommonExpertFragment target, View source) {
    this.target = target;

    // Throws if source lacks this id or the view is not an EasyRecyclerView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.eyrv_content_list, "field 'recycler'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonExpertFragment target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.mRefreshLayout = null;
  }
}
