/*
 * Connects AdvancedSearchHistoryAcy's topBar and rcv fields to views found under a root view,
 * either the window's decor view or one passed in, and clears them again on unbind. The topBar id
 * comes from the uikit R class imported here, and rcv uses the app's own R. A second unbind
 * throws.
 */
package com.ixtevo.mobile.app.ui.home.activity.advanced;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;

public class AdvancedSearchHistoryAcy_ViewBinding implements Unbinder {
  private AdvancedSearchHistoryAcy target;

  @UiThread
  public AdvancedSearchHistoryAcy_ViewBinding(AdvancedSearchHistoryAcy target) {
    // Uses the activity's whole window as the root to search, so the views must exist once the
    // content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvancedSearchHistoryAcy_ViewBinding(AdvancedSearchHistoryAcy target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.rcv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvancedSearchHistoryAcy target = this.target;
    // The target is cleared on the first unbind, so calling it twice fails here rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.rcv = null;
  }
}
