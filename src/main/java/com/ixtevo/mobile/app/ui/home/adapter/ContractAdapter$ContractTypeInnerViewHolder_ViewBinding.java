/*
 * Binds and releases the tag-flow view of a ContractAdapter inner-category holder. The constructor
 * stores the found view in the holder and unbind drops it, after which a second unbind throws.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ContractAdapter$ContractTypeInnerViewHolder_ViewBinding implements Unbinder {
  private ContractAdapter.ContractTypeInnerViewHolder target;

  @UiThread
  public ContractAdapter$ContractTypeInnerViewHolder_ViewBinding(
      ContractAdapter.ContractTypeInnerViewHolder target, View source) {
    this.target = target;

    // Uses the uikit R.id.tagFlow, the same id the holder's @BindView names. A missing view makes
    // the lookup throw.
    target.tagFlow = Utils.findRequiredViewAsType(source, R.id.tagFlow, "field 'tagFlow'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractAdapter.ContractTypeInnerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagFlow = null;
  }
}
