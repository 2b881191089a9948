/*
 * Binds the nine views of the row the adapter inflates for view type 3 into
 * AnyuanPlazaAdapter.ContractdocumentsViewHolder, and nulls them on unbind. It follows the same
 * pattern as the other holder bindings: a required-view lookup per field in the constructor, then
 * a single-use unbind guarded by the target reference.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.VipFlowLayout;

public class AnyuanPlazaAdapter$ContractdocumentsViewHolder_ViewBinding implements Unbinder {
  private AnyuanPlazaAdapter.ContractdocumentsViewHolder target;

  @UiThread
  public AnyuanPlazaAdapter$ContractdocumentsViewHolder_ViewBinding(
      AnyuanPlazaAdapter.ContractdocumentsViewHolder target, View source) {
    this.target = target;

    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.applyNum = Utils.findRequiredViewAsType(source, R.id.applyNum, "field 'applyNum'", TextView.class);
    // imageFlow is requested as a VipFlowLayout to match the holder's declared type. The adapter
    // feeds it lists of FlowVipBean, unlike the answer rows whose imageFlow is a FlowLayout.
    target.imageFlow = Utils.findRequiredViewAsType(source, R.id.imageFlow, "field 'imageFlow'", VipFlowLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tvAmt, "field 'tvAmt'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivFinish = Utils.findRequiredViewAsType(source, R.id.ivFinish, "field 'ivFinish'", ImageView.class);
    target.ivChengdan = Utils.findRequiredViewAsType(source, R.id.ivChengdan, "field 'ivChengdan'", ImageView.class);
    target.iv_vip_tip = Utils.findRequiredViewAsType(source, R.id.iv_vip_tip, "field 'iv_vip_tip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnyuanPlazaAdapter.ContractdocumentsViewHolder target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.applyNum = null;
    target.imageFlow = null;
    target.tvContent = null;
    target.tvAmt = null;
    target.tvTime = null;
    target.ivFinish = null;
    target.ivChengdan = null;
    target.iv_vip_tip = null;
  }
}
