/*
 * Assigns the eight view fields of a ZxMeasureHistoryViewHolder from its history row layout, and
 * nulls them again on unbind. The constructor runs when the holder's constructor calls
 * ButterKnife.bind. Afterwards the adapter writes role labels, names, amount and creation time
 * into these fields, and shows cb_check only in check mode.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class JudicialSaleAdapter$ZxMeasureHistoryViewHolder_ViewBinding implements Unbinder {
  private JudicialSaleAdapter.ZxMeasureHistoryViewHolder target;

  @UiThread
  public JudicialSaleAdapter$ZxMeasureHistoryViewHolder_ViewBinding(
      JudicialSaleAdapter.ZxMeasureHistoryViewHolder target, View source) {
    this.target = target;

    // The three label views are looked up like the rest; an absent id or a wrong view class raises
    // an exception naming the quoted field.
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    target.ygName = Utils.findRequiredViewAsType(source, R.id.ygName, "field 'ygName'", TextView.class);
    target.bgName = Utils.findRequiredViewAsType(source, R.id.bgName, "field 'bgName'", TextView.class);
    target.amtTv = Utils.findRequiredViewAsType(source, R.id.amtTv, "field 'amtTv'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudicialSaleAdapter.ZxMeasureHistoryViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.ygName = null;
    target.bgName = null;
    target.amtTv = null;
    target.createTime = null;
    target.cb_check = null;
  }
}
