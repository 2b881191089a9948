/*
 * Binds four views of the activity by id into its fields and releases them in unbind. The
 * one-argument constructor uses the window's decor view as the root, so it must run after the
 * content view is set.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation;

import android.view.View;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

/**
 * Binds the views of AllCooperationServiceLawyerAcy that its @BindView fields and @OnClick method name.
 */
public class AllCooperationServiceLawyerAcy_ViewBinding implements Unbinder {
  private AllCooperationServiceLawyerAcy target;

  @UiThread
  public AllCooperationServiceLawyerAcy_ViewBinding(AllCooperationServiceLawyerAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCooperationServiceLawyerAcy_ViewBinding(AllCooperationServiceLawyerAcy target, View source) {
    this.target = target;
    target.ServiceLawyerRecycler = Utils.findRequiredViewAsType(source, R.id.ServiceLawyerRecycler, "field 'ServiceLawyerRecycler'", EasyRecyclerView.class);
    // The field mRefreshLayout is bound to the id refreshLayout, so the two names differ; a rename
    // on either side must keep this pair matched.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    // topView is looked up as a plain View, so a view of any type under that id fits.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCooperationServiceLawyerAcy target = this.target;
    // Unbinding twice throws, because target is cleared on the first call and checked on the next.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ServiceLawyerRecycler = null;
    target.mRefreshLayout = null;
    target.topBar = null;
    target.topView = null;
  }
}

