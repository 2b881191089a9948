/*
 * Binds the six views of a MyAnswerViewHolder, the row listing the user's own answers, by id from
 * source into the holder's fields, and unbind nulls them again. ButterKnife.bind in the holder's
 * constructor locates and runs this class for each row.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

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

public class AnswerAdapter$MyAnswerViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null doubles as the marker that the views were already released.
   */
  private AnswerAdapter.MyAnswerViewHolder target;

  @UiThread
  public AnswerAdapter$MyAnswerViewHolder_ViewBinding(AnswerAdapter.MyAnswerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not the stated class.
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
    AnswerAdapter.MyAnswerViewHolder target = this.target;
    // A repeat unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.tvTime = null;
    target.caseType = null;
    target.tvInfo = null;
    target.ivIsbest = null;
    target.cl_root = null;
  }
}
