/*
 * Connects TradeAssessmentFragment's recyclerview field to the R.id.recyclerview view inside the
 * given source view, and clears that field again on unbind.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class TradeAssessmentFragment_ViewBinding implements Unbinder {
  private TradeAssessmentFragment target;

  @UiThread
  public TradeAssessmentFragment_ViewBinding(TradeAssessmentFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeAssessmentFragment target = this.target;
    // unbind may run only once. A second call finds target already null and throws instead of
    // clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
