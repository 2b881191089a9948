/*
 * Looks up the recycler and the empty-state layout in the fragment's view by id, throwing if
 * either is missing or of another type, and assigns both to the fragment; unbind clears them and
 * refuses a second call.
 */
package com.ixtevo.mobile.app.ui.main.fragment.erlingeryi;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class LawyerTypeFragment_ViewBinding implements Unbinder {
  private LawyerTypeFragment target;

  @UiThread
  public LawyerTypeFragment_ViewBinding(LawyerTypeFragment target, View source) {
    this.target = target;

    target.lawyerRecycler = Utils.findRequiredViewAsType(source, R.id.lawyerRecycler, "field 'lawyerRecycler'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerTypeFragment target = this.target;
    // Target is cleared below before the fields, so any repeat unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lawyerRecycler = null;
    target.ll_empty = null;
  }
}
