/*
 * Finds the search screen's views in a layout, stores most of them into the activity's fields, and
 * sends clicks on eleven of them to the single onClick(View) handler, which can tell them apart by
 * the view it receives. All lookups happen in one pass in the constructor. A missing view or a
 * view of the wrong type throws and stops binding partway through. Each clickable view is also
 * kept in a field of this object so unbind can remove its listener. unbind clears both the
 * activity's view fields and these listeners, and may be called only once.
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

public class SearchAllServicesActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null marks the binding as released.
   */
  private SearchAllServicesActivity target;

  /**
   * Each View field in this group is written once in the constructor and read only by unbind,
   * which uses it to remove the click listener.
   */
  private View viewClearBtn;

  private View viewReportBtn;

  private View viewDuoweiduBtn;

  private View viewLlIndustry;

  private View viewAddressSelector;

  private View viewLlMoreCondition;

  private View viewNullView;

  /**
   * firstClickView, secondClickView and thirdClickView hold the ll_back, rrl_search and
   * clearHistory views, in that order.
   */
  private View firstClickView;

  private View secondClickView;

  private View thirdClickView;

  private View viewClearBrowseHistory;

  @UiThread
  public SearchAllServicesActivity_ViewBinding(SearchAllServicesActivity target) {
    // Binds against the window's decor view, so setContentView must have run first; otherwise
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAllServicesActivity_ViewBinding(final SearchAllServicesActivity target, View source
      ) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the view is missing. It
    // plays no part in the lookup.
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onClick'");
    // castView throws if the found view is not an ImageView, and the message names the field.
    target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
    viewClearBtn = view;
    // DebouncingOnClickListener disables all debouncing listeners after a click until a task it
    // posts on the view runs. A fast double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the shared onClick handler can branch on its id.
        target.onClick(p0);
      }
    });
    // Views that need no listener are found and type-checked in one call with
    // findRequiredViewAsType.
    target.gaojiSearch = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.gaojiSearch, "field 'gaojiSearch'", ImageView.class);
    target.et_search_info = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.et_search_info, "field 'et_search_info'", EditText.class);
    target.caseRecyclerView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ll_search = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.ll_history = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_history, "field 'll_history'", NestedScrollView.class);
    target.rl_searchHis = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_searchHis, "field 'rl_searchHis'", RelativeLayout.class);
    target.rl_browseHis = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_browseHis, "field 'rl_browseHis'", RelativeLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_content, "field 'll_content'", RelativeLayout.class);
    target.tv_result_count = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_result_count, "field 'tv_result_count'", TextView.class);
    target.searchHisContent = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.searchHisContent, "field 'searchHisContent'", TagFlowLayout.class);
    target.browseHisContent = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.browseHisContent, "field 'browseHisContent'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.reportBtn, "field 'reportBtn' and method 'onClick'");
    target.reportBtn = Utils.castView(view, com.ixtevo.mobile.app.R.id.reportBtn, "field 'reportBtn'", TextView.class);
    viewReportBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.duoweiduBtn, "field 'duoweiduBtn' and method 'onClick'");
    target.duoweiduBtn = Utils.castView(view, com.ixtevo.mobile.app.R.id.duoweiduBtn, "field 'duoweiduBtn'", TextView.class);
    viewDuoweiduBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_address = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_address, "field 'll_address'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_industry, "field 'll_industry' and method 'onClick'");
    target.ll_industry = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_industry, "field 'll_industry'", RelativeLayout.class);
    viewLlIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The addressSelector id is stored in the addressTv field. Because the names differ, renaming
    // the layout id must be matched here and not just in the field.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.addressSelector, "field 'addressTv' and method 'onClick'");
    target.addressTv = Utils.castView(view, com.ixtevo.mobile.app.R.id.addressSelector, "field 'addressTv'", TextView.class);
    viewAddressSelector = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same applies here: the industrySelector id fills the industryTv field, and this view
    // gets no click listener.
    target.industryTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.industrySelector, "field 'industryTv'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_more_condition, "field 'll_more_condition' and method 'onClick'");
    target.ll_more_condition = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_more_condition, "field 'll_more_condition'", RelativeLayout.class);
    viewLlMoreCondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_more_condition = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_more_condition, "field 'tv_more_condition'", TextView.class);
    target.industryRec1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.industryRec1, "field 'industryRec1'", RecyclerView.class);
    target.industryRec2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.industryRec2, "field 'industryRec2'", RecyclerView.class);
    target.industryRec3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.industryRec3, "field 'industryRec3'", RecyclerView.class);
    target.industryRec4 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.industryRec4, "field 'industryRec4'", RecyclerView.class);
    // nullView is stored as a plain View, so no type check is made for it.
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
    // These three views have no field on the activity; they exist here only for their click.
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
    // This is the last of the eleven clickable views. Each one shares the same onClick target.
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
    // The field is copied to a local and nulled before any clearing. A repeated unbind then throws
    // at the check instead of detaching listeners a second time.
    SearchAllServicesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to this view tree. Any code that
    // reads them after unbind finds null, not views from the old layout.
    target.clear_btn = null;
    target.gaojiSearch = null;
    target.et_search_info = null;
    target.caseRecyclerView = null;
    target.mRefreshLayout = null;
    target.ll_search = null;
    target.ll_history = null;
    target.rl_searchHis = null;
    target.rl_browseHis = null;
    target.ll_content = null;
    target.tv_result_count = null;
    target.searchHisContent = null;
    target.browseHisContent = null;
    target.reportBtn = null;
    target.duoweiduBtn = null;
    target.ll_address = null;
    target.ll_industry = null;
    target.addressTv = null;
    target.industryTv = null;
    target.ll_more_condition = null;
    target.tv_more_condition = null;
    target.industryRec1 = null;
    target.industryRec2 = null;
    target.industryRec3 = null;
    target.industryRec4 = null;
    target.nullView = null;
    target.llCondition = null;
    target.rll_find = null;
    target.finderRecycler = null;

    // Each listener captures the activity. After this step, clicks on these views no longer reach
    // onClick, and the binding's own references are dropped.
    viewClearBtn.setOnClickListener(null);
    viewClearBtn = null;
    viewReportBtn.setOnClickListener(null);
    viewReportBtn = null;
    viewDuoweiduBtn.setOnClickListener(null);
    viewDuoweiduBtn = null;
    viewLlIndustry.setOnClickListener(null);
    viewLlIndustry = null;
    viewAddressSelector.setOnClickListener(null);
    viewAddressSelector = null;
    viewLlMoreCondition.setOnClickListener(null);
    viewLlMoreCondition = null;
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
