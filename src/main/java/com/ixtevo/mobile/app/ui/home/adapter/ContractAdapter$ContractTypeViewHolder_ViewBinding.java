/*
 * Binds and releases the three views of a ContractAdapter category row: the count text, the name
 * text and the arrow image. The constructor fills the holder's fields from the row view and unbind
 * nulls them, so a binding can be released only once.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class ContractAdapter$ContractTypeViewHolder_ViewBinding implements Unbinder {
  private ContractAdapter.ContractTypeViewHolder target;

  @UiThread
  public ContractAdapter$ContractTypeViewHolder_ViewBinding(ContractAdapter.ContractTypeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id, so the row layout must contain all
    // three ids.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.iv_arraw = Utils.findRequiredViewAsType(source, R.id.iv_arraw, "field 'iv_arraw'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractAdapter.ContractTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvName = null;
    target.iv_arraw = null;
  }
}
