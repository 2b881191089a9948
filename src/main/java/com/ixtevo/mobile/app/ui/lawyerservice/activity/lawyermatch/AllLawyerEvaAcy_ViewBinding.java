/*
 * Looks up the activity's refresh layout, tag row and evaluation list by id and assigns them to
 * its fields; unbind sets those fields back to null. The one-argument constructor uses the
 * window's decor view as the root of the search.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AllLawyerEvaAcy_ViewBinding implements Unbinder {
  private AllLawyerEvaAcy target;

  @UiThread
  public AllLawyerEvaAcy_ViewBinding(AllLawyerEvaAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllLawyerEvaAcy_ViewBinding(AllLawyerEvaAcy target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.evaluateTagFlow = Utils.findRequiredViewAsType(source, R.id.evaluateTagFlow, "field 'evaluateTagFlow'", TagFlowLayout.class);
    target.evaluateRecycler = Utils.findRequiredViewAsType(source, R.id.evaluateRecycler, "field 'evaluateRecycler'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllLawyerEvaAcy target = this.target;
    // A second unbind throws, because the first unbind already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.evaluateTagFlow = null;
    target.evaluateRecycler = null;
  }
}
