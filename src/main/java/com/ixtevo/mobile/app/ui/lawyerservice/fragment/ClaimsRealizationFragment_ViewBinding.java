/*
 * Finds the fragment's list and parent layout in the inflated view and stores them in its fields.
 * unbind later clears both fields so the fragment stops holding those views.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

/**
 * Description: ClaimsRealizationFragment init ui
 */

public class ClaimsRealizationFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ClaimsRealizationFragment target;

  @UiThread
  public ClaimsRealizationFragment_ViewBinding(ClaimsRealizationFragment target, View source) {
    this.target = target;

    // Throws if source lacks this id or the view is not a RecyclerView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.eyrv_content_list, "field 'recycler'", RecyclerView.class);
    target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimsRealizationFragment target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.clParent = null;
  }
}
