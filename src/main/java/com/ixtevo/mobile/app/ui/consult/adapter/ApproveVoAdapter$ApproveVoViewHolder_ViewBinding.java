/*
 * Connects an ApproveVoViewHolder to the views of its row, and later lets them go. The constructor
 * looks up eight child views of the given source by id, casts each one to its declared type and
 * stores it on the holder. unbind clears those same eight fields and the stored holder, and it can
 * run only once per binding.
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
import com.ruffian.library.widget.RTextView;

public class ApproveVoAdapter$ApproveVoViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private ApproveVoAdapter.ApproveVoViewHolder target;

  @UiThread
  public ApproveVoAdapter$ApproveVoViewHolder_ViewBinding(ApproveVoAdapter.ApproveVoViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field when the id is missing from
    // the source. A layout without any of these views therefore stops the bind here, instead of
    // leaving a null field.
    target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", ImageView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.lawyerApproveRemark = Utils.findRequiredViewAsType(source, R.id.lawyerApproveRemark, "field 'lawyerApproveRemark'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.approveRemark = Utils.findRequiredViewAsType(source, R.id.approveRemark, "field 'approveRemark'", TextView.class);
    target.tvPinggu = Utils.findRequiredViewAsType(source, R.id.tvPinggu, "field 'tvPinggu'", RTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveVoAdapter.ApproveVoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.index = null;
    target.line = null;
    target.iv_line = null;
    target.lawyerApproveRemark = null;
    target.title = null;
    target.desc = null;
    target.approveRemark = null;
    target.tvPinggu = null;
  }
}
