/*
 * Sets and clears the name and time text views of LawsuitAdapter.VisitViewHolder by looking them
 * up by id in the source view.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class LawsuitAdapter$VisitViewHolder_ViewBinding implements Unbinder {
  private LawsuitAdapter.VisitViewHolder target;

  @UiThread
  public LawsuitAdapter$VisitViewHolder_ViewBinding(LawsuitAdapter.VisitViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawsuitAdapter.VisitViewHolder target = this.target;
    // Reading the target into a local and setting the field to null first makes this binding
    // single-use: a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
  }
}
