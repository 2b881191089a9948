/*
 * Connects a parent row holder of the left condition list to its name text view by id, and unbind
 * clears that field again. Calling unbind twice throws, because the first call nulls the stored
 * target.
 */
package com.ixtevo.mobile.app.ui.home.adapter.advanced;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class LeftConditionAdapter$LeftParentViewHolder_ViewBinding implements Unbinder {
  private LeftConditionAdapter.LeftParentViewHolder target;

  @UiThread
  public LeftConditionAdapter$LeftParentViewHolder_ViewBinding(LeftConditionAdapter.LeftParentViewHolder target,
      View source) {
    this.target = target;

    target.parentName = Utils.findRequiredViewAsType(source, R.id.parentName, "field 'parentName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftConditionAdapter.LeftParentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first is what lets a repeated unbind be detected.
    this.target = null;

    target.parentName = null;
  }
}
