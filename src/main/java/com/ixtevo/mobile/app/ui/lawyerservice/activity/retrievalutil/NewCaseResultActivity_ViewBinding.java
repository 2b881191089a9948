/*
 * Puts NewCaseResultActivity's result list, refresh layout, count text and containers into its
 * fields, and sends clicks on the filter row and the two ordering labels to the activity's
 * onViewClicked(View). Those three clickable views are also kept here so unbind can take their
 * listeners off before every reference is dropped. unbind is valid only once.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewCaseResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind depends on it.
   */
  private NewCaseResultActivity target;

  private View filterView;

  private View orderByScoreView;

  private View orderByJudgeDateView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must be set before this
   * runs.
   */
  @UiThread
  public NewCaseResultActivity_ViewBinding(NewCaseResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException when its id is absent under source or the
   * view has another class. ll_filter is both a typed LinearLayout field and a click source, so
   * both its id and its class must match.
   */
  @UiThread
  public NewCaseResultActivity_ViewBinding(final NewCaseResultActivity target, View source) {
    this.target = target;

    View view;
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.caseRecyclerView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_result_count = Utils.findRequiredViewAsType(source, R.id.tv_result_count, "field 'tv_result_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'll_filter' and method 'onViewClicked'");
    target.ll_filter = Utils.castView(view, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    filterView = view;
    // The listener captures the activity and forwards the clicked view. DebouncingOnClickListener
    // drops a second click that comes before the first has been processed on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderByScore, "field 'orderByScore' and method 'onViewClicked'");
    target.orderByScore = Utils.castView(view, R.id.orderByScore, "field 'orderByScore'", TextView.class);
    orderByScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderByJudgeDate, "field 'orderByJudgeDate' and method 'onViewClicked'");
    target.orderByJudgeDate = Utils.castView(view, R.id.orderByJudgeDate, "field 'orderByJudgeDate'", TextView.class);
    orderByJudgeDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCaseResultActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.caseRecyclerView = null;
    target.mRefreshLayout = null;
    target.ll_content = null;
    target.tv_result_count = null;
    target.ll_filter = null;
    target.orderByScore = null;
    target.orderByJudgeDate = null;

    // Listeners are removed through these private fields, because once the activity's fields are
    // null these are the only references that still reach the views.
    filterView.setOnClickListener(null);
    filterView = null;
    orderByScoreView.setOnClickListener(null);
    orderByScoreView = null;
    orderByJudgeDateView.setOnClickListener(null);
    orderByJudgeDateView = null;
  }
}
