/*
 * Binds the four views AllServiceLawyerAcy uses (topView, topBar, the lawyer recycler and the
 * refresh layout) by id, and nulls them again on unbind. topBar is looked up with the uikit R id
 * while the others use the app's R, matching the activity's annotations. unbind clears the stored
 * target first, so a second call throws IllegalStateException.
 */
package com.ixtevo.mobile.app.ui.consult.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllServiceLawyerAcy_ViewBinding implements Unbinder {
  private AllServiceLawyerAcy target;

  @UiThread
  public AllServiceLawyerAcy_ViewBinding(AllServiceLawyerAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllServiceLawyerAcy_ViewBinding(AllServiceLawyerAcy target, View source) {
    this.target = target;

    // findRequiredView checks only that the id exists, not the view's type; the activity only
    // changes this view's background colour.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.topBar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.topBar, "field 'topBar'", TopBar.class);
    // A missing id or a view of another type throws here, so the layout must provide an
    // EasyRecyclerView and a SmartRefreshLayout under these ids.
    target.ServiceLawyerRecycler = Utils.findRequiredViewAsType(source, R.id.ServiceLawyerRecycler, "field 'ServiceLawyerRecycler'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllServiceLawyerAcy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.topBar = null;
    target.ServiceLawyerRecycler = null;
    target.mRefreshLayout = null;
  }
}
