/*
 * Finds the views of a legal search screen in a layout, writes them into the activity's fields,
 * and sends clicks on eight views to the activity's onClick(View). Binding happens in the
 * constructor in a single pass. Any required view that is missing or has the wrong type throws
 * there. The clickable views are also kept in this object's own fields, and unbind uses them to
 * remove the listeners after clearing the activity's fields. unbind must not be called twice.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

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

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchLegalActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, so later calls can detect that the bindings were
   * already cleared.
   */
  private SearchLegalActivity target;

  /**
   * These eight fields each hold one clickable view. They are set in the constructor and used only
   * by unbind.
   */
  private View viewClearBtn;

  private View viewAddressSelector;

  private View viewLlIndustry;

  private View viewNullView;

  /**
   * firstClickView, secondClickView and thirdClickView refer to the ll_back, rrl_search and
   * clearHistory views respectively.
   */
  private View firstClickView;

  private View secondClickView;

  private View thirdClickView;

  private View viewClearBrowseHistory;

  @UiThread
  public SearchLegalActivity_ViewBinding(SearchLegalActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view has to be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLegalActivity_ViewBinding(final SearchLegalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is not present
    // under source.
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onClick'");
    target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
    viewClearBtn = view;
    // The debouncing listener ignores further clicks on any debounced view until its posted
    // re-enable task runs. This stops a rapid double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners forward the clicked view itself, so onClick must branch on the
        // view's id.
        target.onClick(p0);
      }
    });
    target.et_search_info = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.et_search_info, "field 'et_search_info'", EditText.class);
    target.caseRecyclerView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ll_history = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_history, "field 'll_history'", NestedScrollView.class);
    target.rl_searchHis = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_searchHis, "field 'rl_searchHis'", RelativeLayout.class);
    target.rl_browseHis = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_browseHis, "field 'rl_browseHis'", RelativeLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_content, "field 'll_content'", RelativeLayout.class);
    target.tv_result_count = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_result_count, "field 'tv_result_count'", TextView.class);
    target.searchHisContent = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.searchHisContent, "field 'searchHisContent'", TagFlowLayout.class);
    target.browseHisContent = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.browseHisContent, "field 'browseHisContent'", TagFlowLayout.class);
    target.ll_address = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_address, "field 'll_address'", LinearLayout.class);
    // The view with the addressSelector id is bound to the field named addressTv.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.addressSelector, "field 'addressTv' and method 'onClick'");
    target.addressTv = Utils.castView(view, com.ixtevo.mobile.app.R.id.addressSelector, "field 'addressTv'", TextView.class);
    viewAddressSelector = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The industrySelector view is bound to industryTv with a type check but no listener. Only
    // ll_industry below reacts to taps.
    target.industryTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.industrySelector, "field 'industryTv'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_industry, "field 'll_industry' and method 'onClick'");
    target.ll_industry = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_industry, "field 'll_industry'", RelativeLayout.class);
    viewLlIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.industryRec1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.industryRec1, "field 'industryRec1'", RecyclerView.class);
    target.industryRec2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.industryRec2, "field 'industryRec2'", RecyclerView.class);
    target.industryRec3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.industryRec3, "field 'industryRec3'", RecyclerView.class);
    target.industryRec4 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.industryRec4, "field 'industryRec4'", RecyclerView.class);
    // nullView is taken as a plain View without a cast, so any view type in the layout is
    // accepted.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.null_view, "field 'nullView' and method 'onClick'");
    target.nullView = view;
    viewNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCondition = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    target.rll_find = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rll_find, "field 'rll_find'", RLinearLayout.class);
    target.finderRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.finderRecycler, "field 'finderRecycler'", EasyRecyclerView.class);
    // Views with no activity field, kept only so unbind() can detach their listeners.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rrl_search, "method 'onClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearHistory, "method 'onClick'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last required lookup. If this one fails, every earlier listener is already attached, but
    // the binding is not complete.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.clearBrowseHistory, "method 'onClick'");
    viewClearBrowseHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before anything else. That makes a
    // second unbind fail fast at the null check.
    SearchLegalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the activity without references to the old views. Code that
    // runs after unbind sees null instead of a detached layout.
    target.clear_btn = null;
    target.et_search_info = null;
    target.caseRecyclerView = null;
    target.mRefreshLayout = null;
    target.ll_history = null;
    target.rl_searchHis = null;
    target.rl_browseHis = null;
    target.ll_content = null;
    target.tv_result_count = null;
    target.searchHisContent = null;
    target.browseHisContent = null;
    target.ll_address = null;
    target.addressTv = null;
    target.industryTv = null;
    target.ll_industry = null;
    target.industryRec1 = null;
    target.industryRec2 = null;
    target.industryRec3 = null;
    target.industryRec4 = null;
    target.nullView = null;
    target.llCondition = null;
    target.rll_find = null;
    target.finderRecycler = null;

    // Removing each listener means later taps no longer call into the activity. Nulling the field
    // then releases the binding's hold on the view.
    viewClearBtn.setOnClickListener(null);
    viewClearBtn = null;
    viewAddressSelector.setOnClickListener(null);
    viewAddressSelector = null;
    viewLlIndustry.setOnClickListener(null);
    viewLlIndustry = null;
    viewNullView.setOnClickListener(null);
    viewNullView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
    viewClearBrowseHistory.setOnClickListener(null);
    viewClearBrowseHistory = null;
  }
}
