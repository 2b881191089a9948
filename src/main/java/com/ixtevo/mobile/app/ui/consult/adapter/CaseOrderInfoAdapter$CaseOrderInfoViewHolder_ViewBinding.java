/*
 * Connects a CaseOrderInfoViewHolder to the eight views of its row by id, and lets them go in
 * unbind. The holder's fields are filled and cleared in the same order. A second unbind throws
 * because the stored target is already null.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class CaseOrderInfoAdapter$CaseOrderInfoViewHolder_ViewBinding implements Unbinder {
  private CaseOrderInfoAdapter.CaseOrderInfoViewHolder target;

  @UiThread
  public CaseOrderInfoAdapter$CaseOrderInfoViewHolder_ViewBinding(CaseOrderInfoAdapter.CaseOrderInfoViewHolder target,
      View source) {
    this.target = target;

    target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", ImageView.class);
    target.tvOriType = Utils.findRequiredViewAsType(source, R.id.tvOriType, "field 'tvOriType'", TextView.class);
    target.oriAmt = Utils.findRequiredViewAsType(source, R.id.oriAmt, "field 'oriAmt'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.payTime, "field 'payTime'", TextView.class);
    target.discountAmt = Utils.findRequiredViewAsType(source, R.id.discountAmt, "field 'discountAmt'", TextView.class);
    // llDiscountAmt must be a LinearLayout in the layout, or the lookup fails.
    target.llDiscountAmt = Utils.findRequiredViewAsType(source, R.id.llDiscountAmt, "field 'llDiscountAmt'", LinearLayout.class);
    target.timeDesc = Utils.findRequiredViewAsType(source, R.id.timeDesc, "field 'timeDesc'", TextView.class);
    // ivArrow is looked up with findRequiredView, with no type check, because the field is a plain
    // View. Any view type under that id is accepted.
    target.ivArrow = Utils.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseOrderInfoAdapter.CaseOrderInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.index = null;
    target.tvOriType = null;
    target.oriAmt = null;
    target.payTime = null;
    target.discountAmt = null;
    target.llDiscountAmt = null;
    target.timeDesc = null;
    target.ivArrow = null;
  }
}
