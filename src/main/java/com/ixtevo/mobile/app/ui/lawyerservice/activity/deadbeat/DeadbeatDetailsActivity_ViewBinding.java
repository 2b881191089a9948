/*
 * Connects DeadbeatDetailsActivity to three required views: the pull-to-refresh frame, the list
 * and the top bar. The constructor looks each one up by id. unbind() clears them again.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.deadbeat;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.widget.view.TopBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

/**
 * Binds the views of DeadbeatDetailsActivity that its @BindView fields and @OnClick method name.
 */
public class DeadbeatDetailsActivity_ViewBinding implements Unbinder {
  private DeadbeatDetailsActivity target;

  @UiThread
  public DeadbeatDetailsActivity_ViewBinding(DeadbeatDetailsActivity target) {
    // With no root view given, the lookup searches the activity window's decor view, which holds
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeadbeatDetailsActivity_ViewBinding(DeadbeatDetailsActivity target, View source) {
    this.target = target;
    target.pcfRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeadbeatDetailsActivity target = this.target;
    // The first unbind() clears target, so a second call throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.pcfRefreshLayout = null;
    target.recyclerView = null;
    target.topBar = null;
  }
}

