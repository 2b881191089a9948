/*
 * Connects the fifteen views of one consult order row to the fields of
 * ConsultOrderAdapter.AnyuanPlazaViewHolder. The constructor looks up each view by resource id in
 * the inflated row and writes it into the matching holder field. unbind() later sets those same
 * fields back to null. ButterKnife.bind in the holder's constructor is what creates this object,
 * and the returned Unbinder can be used once.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RTextView;

public class ConsultOrderAdapter$AnyuanPlazaViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind() sets it to null, which is how a second unbind call is detected.
   */
  private ConsultOrderAdapter.AnyuanPlazaViewHolder target;

  @UiThread
  public ConsultOrderAdapter$AnyuanPlazaViewHolder_ViewBinding(
      ConsultOrderAdapter.AnyuanPlazaViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. findRequiredViewAsType throws if the id is missing from the layout
    // or the view is not of the given class, and the quoted field name appears in that error. A
    // layout edit that drops or retypes one of these ids therefore fails at bind time instead of
    // leaving a null field.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvSubType = Utils.findRequiredViewAsType(source, R.id.tvSubType, "field 'tvSubType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.priceStr = Utils.findRequiredViewAsType(source, R.id.priceStr, "field 'priceStr'", TextView.class);
    target.tvdesc = Utils.findRequiredViewAsType(source, R.id.tvdesc, "field 'tvdesc'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvFunction2 = Utils.findRequiredViewAsType(source, R.id.tvFunction2, "field 'tvFunction2'", RTextView.class);
    target.tvFunction = Utils.findRequiredViewAsType(source, R.id.tvFunction, "field 'tvFunction'", RTextView.class);
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", RTextView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.ivTime, "field 'ivTime'", ImageView.class);
    target.vipIv = Utils.findRequiredViewAsType(source, R.id.vipIv, "field 'vipIv'", ImageView.class);
    target.tvTransAmt = Utils.findRequiredViewAsType(source, R.id.tvTransAmt, "field 'tvTransAmt'", RTextView.class);
    target.tvContractContent = Utils.findRequiredViewAsType(source, R.id.tvContractContent, "field 'tvContractContent'", TextView.class);
    target.tvContractAmt = Utils.findRequiredViewAsType(source, R.id.tvContractAmt, "field 'tvContractAmt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultOrderAdapter.AnyuanPlazaViewHolder target = this.target;
    // Unbinding works once: the first call clears target, so any later call stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these view references lets the inflated row be garbage collected even if the holder
    // object outlives it.
    target.tvType = null;
    target.tvSubType = null;
    target.tvContent = null;
    target.priceStr = null;
    target.tvdesc = null;
    target.tvStatus = null;
    target.tvFunction2 = null;
    target.tvFunction = null;
    target.rl_time = null;
    target.tvTime = null;
    target.ivTime = null;
    target.vipIv = null;
    target.tvTransAmt = null;
    target.tvContractContent = null;
    target.tvContractAmt = null;
  }
}
