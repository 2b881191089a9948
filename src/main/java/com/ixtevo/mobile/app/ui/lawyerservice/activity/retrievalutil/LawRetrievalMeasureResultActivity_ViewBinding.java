/*
 * Connects the fields of LawRetrievalMeasureResultActivity to its layout: a root, a refresh
 * layout, a recycler view, two ordering labels, a filter label and a result count. Taps on both
 * ordering labels and on the filter area all go to the one onViewClicked, which must tell them
 * apart by view id. unbind nulls every field and detaches the three listeners, and a second call
 * throws.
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

public class LawRetrievalMeasureResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; that null is how a repeated call is detected.
   */
  private LawRetrievalMeasureResultActivity target;

  /**
   * Each of the three view fields is kept only so unbind can clear its listener.
   */
  private View orderByScoreView;

  private View orderByPublishDateView;

  private View filterView;

  @UiThread
  public LawRetrievalMeasureResultActivity_ViewBinding(LawRetrievalMeasureResultActivity target) {
    // Searches the whole decor view of the activity for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawRetrievalMeasureResultActivity_ViewBinding(final LawRetrievalMeasureResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.caseRecyclerView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
    // The field and the layout id differ here: the refreshLayout view fills mRefreshLayout.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Looked up first as a plain View to attach the click, then cast to TextView for the field; a
    // view of the wrong type makes castView throw.
    view = Utils.findRequiredView(source, R.id.orderByScore, "field 'orderByScore' and method 'onViewClicked'");
    target.orderByScore = Utils.castView(view, R.id.orderByScore, "field 'orderByScore'", TextView.class);
    orderByScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderByPublishDate, "field 'orderByPublishDate' and method 'onViewClicked'");
    target.orderByPublishDate = Utils.castView(view, R.id.orderByPublishDate, "field 'orderByPublishDate'", TextView.class);
    orderByPublishDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvFilter is bound without a click; the clickable filter view is ll_filter below.
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.tv_result_count = Utils.findRequiredViewAsType(source, R.id.tv_result_count, "field 'tv_result_count'", TextView.class);
    // ll_filter has no field and is looked up only to attach the click.
    view = Utils.findRequiredView(source, R.id.ll_filter, "method 'onViewClicked'");
    filterView = view;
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
    LawRetrievalMeasureResultActivity target = this.target;
    // A second unbind fails here at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.caseRecyclerView = null;
    target.mRefreshLayout = null;
    target.orderByScore = null;
    target.orderByPublishDate = null;
    target.tvFilter = null;
    target.tv_result_count = null;

    // Removing the listeners stops the debouncing handlers from calling back into the released
    // activity.
    orderByScoreView.setOnClickListener(null);
    orderByScoreView = null;
    orderByPublishDateView.setOnClickListener(null);
    orderByPublishDateView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
