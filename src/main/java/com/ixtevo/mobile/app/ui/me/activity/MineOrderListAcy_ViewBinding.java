/*
 * Holds the view binding for MineOrderListAcy. It looks up the activity's RecyclerView by id,
 * assigns it to recycler_view, and clears that field again on unbind.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class MineOrderListAcy_ViewBinding implements Unbinder {
  private MineOrderListAcy target;

  @UiThread
  public MineOrderListAcy_ViewBinding(MineOrderListAcy target) {
    // With no explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineOrderListAcy_ViewBinding(MineOrderListAcy target, View source) {
    this.target = target;

    // The lookup fails with an error naming the field if the id is absent or the view is not a
    // RecyclerView.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderListAcy target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
