/*
 * Wires the views of LawyerLastAdapter.MyAnswerViewHolder. The constructor fetches each required
 * child from the source view into the holder's fields, and unbind nulls them, throwing if the
 * binding was already cleared.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter.ask;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RTextView;

public class LawyerLastAdapter$MyAnswerViewHolder_ViewBinding implements Unbinder {
  private LawyerLastAdapter.MyAnswerViewHolder target;

  @UiThread
  public LawyerLastAdapter$MyAnswerViewHolder_ViewBinding(LawyerLastAdapter.MyAnswerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent from
    // the inflated layout or the view has another type.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", RTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.caseType = Utils.findRequiredViewAsType(source, R.id.caseType, "field 'caseType'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.ivIsbest = Utils.findRequiredViewAsType(source, R.id.ivIsbest, "field 'ivIsbest'", ImageView.class);
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerLastAdapter.MyAnswerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the fields are cleared is what makes a repeated unbind fail
    // fast.
    this.target = null;

    target.tvTittle = null;
    target.tvTime = null;
    target.caseType = null;
    target.tvInfo = null;
    target.ivIsbest = null;
    target.cl_root = null;
  }
}
