/*
 * Fills the fragment's recycler and refresh-layout fields from the inflated root view, failing if
 * either view is missing or of the wrong type. `unbind` sets both fields back to null and drops
 * the fragment reference, so calling it a second time throws.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClaimsDynamicListFragment_ViewBinding implements Unbinder {
  private ClaimsDynamicListFragment target;

  @UiThread
  public ClaimsDynamicListFragment_ViewBinding(ClaimsDynamicListFragment target, View source) {
    this.target = target;

    target.dynamicRecycler = Utils.findRequiredViewAsType(source, R.id.dynamicRecycler, "field 'dynamicRecycler'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimsDynamicListFragment target = this.target;
    // A cleared target means the bindings were already released; the check throws instead of
    // unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicRecycler = null;
    target.mRefreshLayout = null;
  }
}
