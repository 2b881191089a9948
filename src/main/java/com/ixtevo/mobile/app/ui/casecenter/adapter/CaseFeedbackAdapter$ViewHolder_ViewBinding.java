/*
 * Binds the time and info TextViews of CaseFeedbackAdapter.ViewHolder by id and clears them again
 * in unbind. unbind works once; after it, target is null and another call throws
 * IllegalStateException.
 */
package com.ixtevo.mobile.app.ui.casecenter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CaseFeedbackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaseFeedbackAdapter.ViewHolder target;

  @UiThread
  public CaseFeedbackAdapter$ViewHolder_ViewBinding(CaseFeedbackAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view is not a TextView.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.info, "field 'info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseFeedbackAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.info = null;
  }
}
