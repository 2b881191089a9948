/*
 * Binds UselessTicketListActivity's three @BindView fields to views under a root view and nulls
 * them in unbind. The single-argument constructor uses the window's decor view as the root.
 */
package com.ixtevo.mobile.app.ui.me.activity.wallet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;

public class UselessTicketListActivity_ViewBinding implements Unbinder {
  private UselessTicketListActivity target;

  @UiThread
  public UselessTicketListActivity_ViewBinding(UselessTicketListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UselessTicketListActivity_ViewBinding(UselessTicketListActivity target, View source) {
    this.target = target;

    // The top bar id comes from the imported uikit R class; the other two ids are fully qualified
    // to the app's R class.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    // A missing view or a view of the wrong type fails here, naming the field, instead of leaving
    // it null.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pcfRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.pcf_refreshLayout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UselessTicketListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's view references once the bindings are cleared.
    target.topBar = null;
    target.recyclerView = null;
    target.pcfRefreshLayout = null;
  }
}
