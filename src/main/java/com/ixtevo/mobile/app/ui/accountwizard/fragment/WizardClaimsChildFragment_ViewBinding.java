/*
 * Binds WizardClaimsChildFragment's EasyRecyclerView and SmartRefreshLayout from the inflated root
 * into its fields, failing with an exception if either id is missing or has another type, and
 * clears both fields on unbind(). The fragment keeps this binding as its Unbinder and calls
 * unbind() in onDestroyView; a second unbind() throws.
 */
package com.ixtevo.mobile.app.ui.accountwizard.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WizardClaimsChildFragment_ViewBinding implements Unbinder {
  private WizardClaimsChildFragment target;

  @UiThread
  public WizardClaimsChildFragment_ViewBinding(WizardClaimsChildFragment target, View source) {
    this.target = target;

    target.dynamicRecycler = Utils.findRequiredViewAsType(source, R.id.dynamic_recycler, "field 'dynamicRecycler'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WizardClaimsChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicRecycler = null;
    target.mRefreshLayout = null;
  }
}
