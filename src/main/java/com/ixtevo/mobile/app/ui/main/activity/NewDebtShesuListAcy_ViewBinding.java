/*
 * Assigns each view field of NewDebtShesuListAcy by looking up a required view of the expected
 * type in a source view, and sets them back to null on unbind. The one-argument constructor uses
 * the activity's window decor view as that source. topBar resolves its id through the imported
 * uikit R class, while the other fields use the app's R.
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

public class NewDebtShesuListAcy_ViewBinding implements Unbinder {
  private NewDebtShesuListAcy target;

  @UiThread
  public NewDebtShesuListAcy_ViewBinding(NewDebtShesuListAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDebtShesuListAcy_ViewBinding(NewDebtShesuListAcy target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // description string names the field in that error.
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
    NewDebtShesuListAcy target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
