/*
 * Looks up the recyclerSys RecyclerView for SysMessageCenterAcy, using the window decor view as
 * root when no view is given, and nulls the field again on unbind. A missing or mistyped view
 * throws an exception naming the field.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class SysMessageCenterAcy_ViewBinding implements Unbinder {
  private SysMessageCenterAcy target;

  @UiThread
  public SysMessageCenterAcy_ViewBinding(SysMessageCenterAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SysMessageCenterAcy_ViewBinding(SysMessageCenterAcy target, View source) {
    this.target = target;

    target.recyclerSys = Utils.findRequiredViewAsType(source, R.id.recyclerSys, "field 'recyclerSys'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SysMessageCenterAcy target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSys = null;
  }
}
