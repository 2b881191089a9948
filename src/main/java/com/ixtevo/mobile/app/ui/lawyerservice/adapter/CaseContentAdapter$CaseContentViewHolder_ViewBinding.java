/*
 * Connects the three fields of a CaseContentViewHolder to views inside its item view. unbind nulls
 * those fields and the stored holder, and calling it a second time throws IllegalStateException.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RTextView;

public class CaseContentAdapter$CaseContentViewHolder_ViewBinding implements Unbinder {
  private CaseContentAdapter.CaseContentViewHolder target;

  @UiThread
  public CaseContentAdapter$CaseContentViewHolder_ViewBinding(CaseContentAdapter.CaseContentViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view is not of the
    // given type, so a layout change fails at bind time instead of later.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", RTextView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.edContent, "field 'edContent'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseContentAdapter.CaseContentViewHolder target = this.target;
    // The cleared target acts as the marker, so a second unbind fails fast instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.edContent = null;
    target.ivDelete = null;
  }
}
