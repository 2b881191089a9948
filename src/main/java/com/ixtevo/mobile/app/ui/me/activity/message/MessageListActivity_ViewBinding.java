/*
 * Looks up the three views of MessageListActivity under a given root view, stores them in the
 * activity's fields, and clears those fields again in unbind. The one-argument constructor uses
 * the activity window's decor view as the root. Each lookup throws if the id is absent or the view
 * has a different type, so the layout must contain all three views.
 */
package com.ixtevo.mobile.app.ui.me.activity.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.pcfRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.pcfRefreshLayout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListActivity target = this.target;
    // unbind may run only once. A second call finds target already null and throws. Nulling target
    // before clearing the fields stops this instance from reaching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even if the activity object itself
    // outlives its layout.
    target.topBar = null;
    target.recyclerview = null;
    target.pcfRefreshLayout = null;
  }
}
