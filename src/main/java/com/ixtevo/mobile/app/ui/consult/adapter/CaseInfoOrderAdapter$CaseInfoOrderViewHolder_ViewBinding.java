/*
 * Connects a CaseInfoOrderViewHolder to the six views of its row by id, and lets them go in
 * unbind. Two of the views, detail and pay, are cast to RTextView rather than TextView, so the
 * layout must declare them with that type. unbind clears each field and can run only once.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RTextView;

public class CaseInfoOrderAdapter$CaseInfoOrderViewHolder_ViewBinding implements Unbinder {
  private CaseInfoOrderAdapter.CaseInfoOrderViewHolder target;

  @UiThread
  public CaseInfoOrderAdapter$CaseInfoOrderViewHolder_ViewBinding(CaseInfoOrderAdapter.CaseInfoOrderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type.
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.bianhaoNo = Utils.findRequiredViewAsType(source, R.id.bianhaoNo, "field 'bianhaoNo'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", RTextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", RTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseInfoOrderAdapter.CaseInfoOrderViewHolder target = this.target;
    // A null target marks a binding that was already released, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.money = null;
    target.time = null;
    target.bianhaoNo = null;
    target.detail = null;
    target.pay = null;
  }
}
