/*
 * Butter Knife binding for DynamicTypeAdapter.IndustryViewHolder. The constructor finds the
 * required name TextView and selectStatus ImageView in the source view and stores them in the
 * holder. unbind clears those fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class DynamicTypeAdapter$IndustryViewHolder_ViewBinding implements Unbinder {
  private DynamicTypeAdapter.IndustryViewHolder target;

  @UiThread
  public DynamicTypeAdapter$IndustryViewHolder_ViewBinding(DynamicTypeAdapter.IndustryViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view; the quoted field
    // name is used in that error message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.selectStatus = Utils.findRequiredViewAsType(source, R.id.selectStatus, "field 'selectStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicTypeAdapter.IndustryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.selectStatus = null;
  }
}
