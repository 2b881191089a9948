/*
 * Binds the amount label, an RTextView, of a RewordAdapter.AiQaViewHolder from its item view and
 * clears it on unbind. The lookup fails if tvAmt is missing or has another type. A second unbind
 * throws because target is already null.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RTextView;

public class RewordAdapter$AiQaViewHolder_ViewBinding implements Unbinder {
  private RewordAdapter.AiQaViewHolder target;

  @UiThread
  public RewordAdapter$AiQaViewHolder_ViewBinding(RewordAdapter.AiQaViewHolder target,
      View source) {
    this.target = target;

    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tvAmt, "field 'tvAmt'", RTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewordAdapter.AiQaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmt = null;
  }
}
