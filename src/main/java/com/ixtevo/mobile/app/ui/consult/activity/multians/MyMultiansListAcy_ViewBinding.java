/*
 * Binds the top bar, list and refresh layout of MyMultiansListAcy by id into its fields and clears
 * them again in unbind; no click listeners are bound.
 */
package com.ixtevo.mobile.app.ui.consult.activity.multians;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;

public class MyMultiansListAcy_ViewBinding implements Unbinder {
  private MyMultiansListAcy target;

  @UiThread
  public MyMultiansListAcy_ViewBinding(MyMultiansListAcy target) {
    // Searches the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMultiansListAcy_ViewBinding(MyMultiansListAcy target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException here.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.pcf_refresh_layout = Utils.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcf_refresh_layout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMultiansListAcy target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.recyclerview = null;
    target.pcf_refresh_layout = null;
  }
}
