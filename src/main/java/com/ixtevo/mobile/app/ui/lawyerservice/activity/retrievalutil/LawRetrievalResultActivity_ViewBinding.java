/*
 * Puts LawRetrievalResultActivity's views into its fields and sends clicks on ten views to its
 * single onViewClicked(View) handler. unbind then undoes all of this. Each id is looked up under a
 * root view and the typed result is stored on the activity. For a clickable id, the view is also
 * kept in a private field of this binder so unbind can later take its listener off. Every listener
 * is an anonymous DebouncingOnClickListener that captures the activity, so unbind must run exactly
 * once, after the views are no longer needed, to drop both the field references and those captured
 * ones.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LawRetrievalResultActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind and null afterwards; unbind uses the null to detect a
   * second call.
   */
  private LawRetrievalResultActivity target;

  /**
   * Each of these View fields remembers a view that was given a click listener, so unbind can
   * remove exactly those listeners. Views bound without a handler have no field here.
   */
  private View clearBtnView;

  private View orderByScoreView;

  private View orderByPublishDateView;

  private View backView;

  private View searchButtonView;

  private View clearHistoryView;

  private View clearBrowseView;

  private View filterView;

  private View typeView;

  private View clearConditionView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole activity window.
   * The content view must already be set, or every required lookup fails.
   */
  @UiThread
  public LawRetrievalResultActivity_ViewBinding(LawRetrievalResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType throws IllegalStateException naming the field
   * when the id is absent under source or the view has another class. A layout edit that renames
   * or retypes any of these ids therefore fails here, at bind time.
   */
  @UiThread
  public LawRetrievalResultActivity_ViewBinding(final LawRetrievalResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
    // The clear button's id comes from another module's R class, not the app's, but the inflated
    // layout must still contain a view with that id.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
    target.clear_btn = Utils.castView(view, com.netease.nim.uikit.R.id.clear_btn, "field 'clear_btn'", ImageView.class);
    clearBtnView = view;
    // All ten listeners call the same onViewClicked and pass the clicked view, so that view is the
    // only hint of which control was tapped. DebouncingOnClickListener drops a click that arrives
    // before the previous accepted one has been processed on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
    target.caseRecyclerView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tv_result_count = Utils.findRequiredViewAsType(source, R.id.tv_result_count, "field 'tv_result_count'", TextView.class);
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
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", NestedScrollView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.historyContent = Utils.findRequiredViewAsType(source, R.id.historyContent, "field 'historyContent'", TagFlowLayout.class);
    target.rl_history = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rl_history'", RelativeLayout.class);
    target.rl_browse = Utils.findRequiredViewAsType(source, R.id.rl_browse, "field 'rl_browse'", RelativeLayout.class);
    target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.historyRecycler, "field 'historyRecycler'", EasyRecyclerView.class);
    target.ll_search_condition = Utils.findRequiredViewAsType(source, R.id.ll_search_condition, "field 'll_search_condition'", LinearLayout.class);
    target.conditionRecycler = Utils.findRequiredViewAsType(source, R.id.conditionRecycler, "field 'conditionRecycler'", RecyclerView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    // Bound as plain View with no type check, unlike the typed lookups around it.
    target.ll_search = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search'");
    target.transBg = Utils.findRequiredView(source, R.id.transBg, "field 'transBg'");
    // From here on the ids only get a click listener. The activity has no field for them, so each
    // view is reachable only through this binder's private field.
    view = Utils.findRequiredView(source, R.id.backView, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchButton, "method 'onViewClicked'");
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearHistory, "method 'onViewClicked'");
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearBrowse, "method 'onViewClicked'");
    clearBrowseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "method 'onViewClicked'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_type, "method 'onViewClicked'");
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearCondition, "method 'onViewClicked'");
    clearConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it clears the activity's fields, then detaches and forgets every
   * listener this binder set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and clearing the field first makes a second call throw
    // IllegalStateException instead of repeating the work.
    LawRetrievalResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets it be collected without its views. After this, any
    // access to one of them by the activity gets a NullPointerException.
    target.ll_root = null;
    target.clear_btn = null;
    target.et_search_info = null;
    target.caseRecyclerView = null;
    target.mRefreshLayout = null;
    target.tv_result_count = null;
    target.orderByScore = null;
    target.orderByPublishDate = null;
    target.tvFilter = null;
    target.ll_history = null;
    target.ll_content = null;
    target.historyContent = null;
    target.rl_history = null;
    target.rl_browse = null;
    target.historyRecycler = null;
    target.ll_search_condition = null;
    target.conditionRecycler = null;
    target.typeTv = null;
    target.ll_search = null;
    target.transBg = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener, which holds the
    // activity, from views that may outlive it. Each field is then nulled so this binder holds no
    // views either.
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    orderByScoreView.setOnClickListener(null);
    orderByScoreView = null;
    orderByPublishDateView.setOnClickListener(null);
    orderByPublishDateView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
    clearBrowseView.setOnClickListener(null);
    clearBrowseView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    clearConditionView.setOnClickListener(null);
    clearConditionView = null;
  }
}
