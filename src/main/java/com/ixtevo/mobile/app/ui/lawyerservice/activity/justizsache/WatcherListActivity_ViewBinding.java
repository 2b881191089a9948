/*
 * Connects WatcherListActivity's view fields to its layout and routes clicks on the three
 * condition rows, order, authen and case reason, to the activity's onViewClicked. The constructor
 * looks up each required view by id under the given root, casting it to the expected type, and
 * keeps the three clickable views in fields so unbind can detach their listeners. unbind clears
 * the activity's fields, then removes the click listeners, and throws if called a second time.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WatcherListActivity_ViewBinding implements Unbinder {
  private WatcherListActivity target;

  /**
   * Held only so unbind can remove its click listener; the next two fields serve the same purpose.
   */
  private View viewConditionOrderBy;

  private View viewConditionAuthen;

  private View viewConditionCaseReason;

  @UiThread
  public WatcherListActivity_ViewBinding(WatcherListActivity target) {
    // Defaults the root to the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatcherListActivity_ViewBinding(final WatcherListActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.orderByTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.orderByTv, "field 'orderByTv'", TextView.class);
    target.ll_condition = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_condition, "field 'll_condition'", LinearLayout.class);
    // Reused for each clickable row: looked up once, cast into the activity field, kept in a field
    // and given a listener.
    View view;
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_condition_orderBy, "field 'llConditionOrderBy' and method 'onViewClicked'");
    target.llConditionOrderBy = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_condition_orderBy, "field 'llConditionOrderBy'", LinearLayout.class);
    viewConditionOrderBy = view;
    // The debouncing listener ignores further taps until the current one has been handled; all
    // three rows share onViewClicked, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.authenTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.authenTv, "field 'authenTv'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_condition_authen, "field 'llConditionAuthen' and method 'onViewClicked'");
    target.llConditionAuthen = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_condition_authen, "field 'llConditionAuthen'", LinearLayout.class);
    viewConditionAuthen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.caseReasonTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseReasonTv, "field 'caseReasonTv'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_condition_caseReason, "field 'llConditionCaseReason' and method 'onViewClicked'");
    target.llConditionCaseReason = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_condition_caseReason, "field 'llConditionCaseReason'", LinearLayout.class);
    viewConditionCaseReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.resultCountTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.resultCountTv, "field 'resultCountTv'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.justizsacheRecycleView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.justizsacheRecycleView, "field 'justizsacheRecycleView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatcherListActivity target = this.target;
    // Throws on a repeated call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.orderByTv = null;
    target.ll_condition = null;
    target.llConditionOrderBy = null;
    target.authenTv = null;
    target.llConditionAuthen = null;
    target.caseReasonTv = null;
    target.llConditionCaseReason = null;
    target.resultCountTv = null;
    target.mRefreshLayout = null;
    target.justizsacheRecycleView = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes after unbinding.
    viewConditionOrderBy.setOnClickListener(null);
    viewConditionOrderBy = null;
    viewConditionAuthen.setOnClickListener(null);
    viewConditionAuthen = null;
    viewConditionCaseReason.setOnClickListener(null);
    viewConditionCaseReason = null;
  }
}
