/*
 * Binds LawyerSearchResultActivity's four view fields to the views in its layout by id, and clears
 * them again on unbind.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LawyerSearchResultActivity_ViewBinding implements Unbinder {
  private LawyerSearchResultActivity target;

  @UiThread
  public LawyerSearchResultActivity_ViewBinding(LawyerSearchResultActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerSearchResultActivity_ViewBinding(LawyerSearchResultActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or, for typed lookups,
    // if the view is of the wrong class.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.topBar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.topBar, "field 'topBar'", TopBar.class);
    target.layerMatchList = Utils.findRequiredViewAsType(source, R.id.layerMatchList, "field 'layerMatchList'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerSearchResultActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.topBar = null;
    target.layerMatchList = null;
    target.mRefreshLayout = null;
  }
}
