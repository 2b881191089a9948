/*
 * Binds the fragment's recyclerview from the inflated view and clears it again on unbind.
 */
package com.ixtevo.mobile.app.ui.consult.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class ConsultWorkBenchFragment_ViewBinding implements Unbinder {
  private ConsultWorkBenchFragment target;

  @UiThread
  public ConsultWorkBenchFragment_ViewBinding(ConsultWorkBenchFragment target, View source) {
    this.target = target;

    // Throws if the layout has no recyclerview of that type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultWorkBenchFragment target = this.target;
    // A second unbind call is an error because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
