/*
 * Butter Knife binding that fills MyWaitingOrderListAcy's three view fields from a root view and
 * nulls them again on unbind. The one-argument constructor uses the window's decor view as that
 * root.
 */
package com.ixtevo.mobile.app.ui.consult.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;

public class MyWaitingOrderListAcy_ViewBinding implements Unbinder {
  private MyWaitingOrderListAcy target;

  @UiThread
  public MyWaitingOrderListAcy_ViewBinding(MyWaitingOrderListAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWaitingOrderListAcy_ViewBinding(MyWaitingOrderListAcy target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without these views fails here.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.pcf_refresh_layout = Utils.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcf_refresh_layout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWaitingOrderListAcy target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.recyclerview = null;
    target.pcf_refresh_layout = null;
  }
}
