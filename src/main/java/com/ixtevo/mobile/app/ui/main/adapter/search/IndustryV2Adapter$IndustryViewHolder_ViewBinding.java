/*
 * Fills and clears the three view fields of IndustryV2Adapter.IndustryViewHolder. The constructor
 * finds each view by id under the source view. unbind nulls the fields again so the holder stops
 * referencing them, and it may run only once per binding.
 */
package com.ixtevo.mobile.app.ui.main.adapter.search;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class IndustryV2Adapter$IndustryViewHolder_ViewBinding implements Unbinder {
  private IndustryV2Adapter.IndustryViewHolder target;

  @UiThread
  public IndustryV2Adapter$IndustryViewHolder_ViewBinding(IndustryV2Adapter.IndustryViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted field name is used in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryV2Adapter.IndustryViewHolder target = this.target;
    // Repeating unbind fails here with an exception rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released first, so any later unbind call fails at the check above.
    this.target = null;

    target.name = null;
    target.line = null;
    target.rl_parent = null;
  }
}
