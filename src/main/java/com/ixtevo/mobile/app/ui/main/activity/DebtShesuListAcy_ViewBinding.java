/*
 * Looks up seven views of a DebtShesuListAcy screen inside a source view and stores them in the
 * activity's fields, then nulls those fields again on unbind. The one-argument constructor uses
 * the activity window's decor view as the search root, so it only works after the content view has
 * been set. findRequiredViewAsType throws when a view is missing or has the wrong type, so a
 * layout change that drops one of these ids fails at bind time rather than later.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DebtShesuListAcy_ViewBinding implements Unbinder {
  private DebtShesuListAcy target;

  @UiThread
  public DebtShesuListAcy_ViewBinding(DebtShesuListAcy target) {
    // The decor view is the window's root, so every id in the activity's layout can be found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebtShesuListAcy_ViewBinding(DebtShesuListAcy target, View source) {
    this.target = target;

    // The descriptive string is only used in the exception message when the view is missing or of
    // the wrong type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.t1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.t2, "field 't2'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.t3, "field 't3'", TextView.class);
    target.ttt1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ttt1, "field 'ttt1'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebtShesuListAcy target = this.target;
    // unbind may run only once per binding; the nulled target field is the marker that it already
    // ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first lets the activity be collected even if a later step throws.
    this.target = null;

    target.topBar = null;
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.ttt1 = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
