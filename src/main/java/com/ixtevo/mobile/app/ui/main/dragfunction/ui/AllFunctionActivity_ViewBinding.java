/*
 * Connects AllFunctionActivity's recycler field to the view with id recycler, looked up by default
 * under the window's decor view, and clears the field again on unbind.
 */
package com.ixtevo.mobile.app.ui.main.dragfunction.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class AllFunctionActivity_ViewBinding implements Unbinder {
  private AllFunctionActivity target;

  @UiThread
  public AllFunctionActivity_ViewBinding(AllFunctionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllFunctionActivity_ViewBinding(AllFunctionActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or has another type, naming the field in the message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllFunctionActivity target = this.target;
    // unbind may run only once; a second call throws because target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
