/*
 * Looks up the tvname TextView and the image ImageView, stores them on a ConditionViewHolder, and
 * clears both on unbind.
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

public class ConditionAdapter$ConditionViewHolder_ViewBinding implements Unbinder {
  private ConditionAdapter.ConditionViewHolder target;

  @UiThread
  public ConditionAdapter$ConditionViewHolder_ViewBinding(ConditionAdapter.ConditionViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is of another type.
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConditionAdapter.ConditionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Bindings can be cleared only once; a second unbind throws IllegalStateException.
    this.target = null;

    target.tvname = null;
    target.image = null;
  }
}
