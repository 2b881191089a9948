/*
 * Binds the top bar, list and refresh layout of MyMultiansAskListAcy by id into its fields and
 * clears them again in unbind.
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

public class MyMultiansAskListAcy_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null.
   */
  private MyMultiansAskListAcy target;

  @UiThread
  public MyMultiansAskListAcy_ViewBinding(MyMultiansAskListAcy target) {
    // The decor view is searched, so the content view must be set first; a missing or mistyped
    // view throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMultiansAskListAcy_ViewBinding(MyMultiansAskListAcy target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.pcf_refresh_layout = Utils.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcf_refresh_layout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMultiansAskListAcy target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.recyclerview = null;
    target.pcf_refresh_layout = null;
  }
}
