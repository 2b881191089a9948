/*
 * Connects a child row holder of the left condition list to its layout views. The constructor
 * looks up the row container and the name text view by id and stores them on the holder. Unbind
 * clears them again, so unbind may follow the constructor only once.
 */
package com.ixtevo.mobile.app.ui.home.adapter.advanced;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class LeftConditionAdapter$LeftChildViewHolder_ViewBinding implements Unbinder {
  private LeftConditionAdapter.LeftChildViewHolder target;

  @UiThread
  public LeftConditionAdapter$LeftChildViewHolder_ViewBinding(LeftConditionAdapter.LeftChildViewHolder target,
      View source) {
    this.target = target;

    target.rl_child = Utils.findRequiredViewAsType(source, R.id.rl_child, "field 'rl_child'", RelativeLayout.class);
    target.childName = Utils.findRequiredViewAsType(source, R.id.childName, "field 'childName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftConditionAdapter.LeftChildViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_child = null;
    target.childName = null;
  }
}
