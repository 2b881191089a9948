/*
 * Looks up the R.id.name view as an RTextView, stores it on a CompanyTagViewHolder, and clears it
 * again on unbind.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RTextView;

public class CompanyTagAdapter$CompanyTagViewHolder_ViewBinding implements Unbinder {
  private CompanyTagAdapter.CompanyTagViewHolder target;

  @UiThread
  public CompanyTagAdapter$CompanyTagViewHolder_ViewBinding(CompanyTagAdapter.CompanyTagViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks R.id.name or that view is not an RTextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", RTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyTagAdapter.CompanyTagViewHolder target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
