/*
 * Looks up the search screen's views inside a given root view, stores them in the activity's
 * fields, and sends the clicks of six views to the activity's single onViewClicked handler. The
 * one-argument constructor passes the window's decor view as that root to the two-argument
 * constructor, which does all the work. Each view that gets a listener is also kept here, so
 * unbind can detach it later. unbind may run only once; after it, the activity's bound fields are
 * null.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.relationship;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements Unbinder so the owner can release every view reference and click listener with one
 * call.
 */
public class SearchRelationshipAcy_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value means the bindings were
   * already cleared.
   */
  private SearchRelationshipAcy target;

  /**
   * Each view given a listener is kept so unbind can remove that listener; clearHistory and
   * iv_back are reachable only through extraClickView and extraClickView2, because the activity
   * has no fields for them.
   */
  private View clearBtnView;

  private View searchView;

  private View addressSelectorView;

  private View moreConditionView;

  private View extraClickView;

  private View extraClickView2;

  @UiThread
  public SearchRelationshipAcy_ViewBinding(SearchRelationshipAcy target) {
    // The decor view covers the whole window layout, so this must run on the UI thread after the
    // content view is set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchRelationshipAcy_ViewBinding(final SearchRelationshipAcy target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the quoted field when the id is missing from
    // source or has the wrong type, so removing or retyping one of these views in the layout
    // breaks binding at startup.
    target.etSearchInfo = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'etSearchInfo'", EditText.class);
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    // The clear button's id comes from the netease uikit resource class, not the app's R, so the
    // layout must use that library's id.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.clear_btn, "field 'clearBtn' and method 'onViewClicked'");
    target.clearBtn = Utils.castView(view, com.netease.nim.uikit.R.id.clear_btn, "field 'clearBtn'", ImageView.class);
    clearBtnView = view;
    // Every clickable view gets its own debouncing listener, but all of them call the same
    // onViewClicked, which must tell the source apart from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSearchHis = Utils.findRequiredViewAsType(source, R.id.rl_search_his, "field 'rlSearchHis'", RelativeLayout.class);
    target.searchHisContent = Utils.findRequiredViewAsType(source, R.id.search_his_content, "field 'searchHisContent'", TagFlowLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", NestedScrollView.class);
    target.tvResultCount = Utils.findRequiredViewAsType(source, R.id.tv_resultCount, "field 'tvResultCount'", TextView.class);
    target.resultRecyclerView = Utils.findRequiredViewAsType(source, R.id.resultRecyclerView, "field 'resultRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", RLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addressSelector, "field 'addressSelector' and method 'onViewClicked'");
    target.addressSelector = Utils.castView(view, R.id.addressSelector, "field 'addressSelector'", TextView.class);
    addressSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreConditionTv, "field 'moreConditionTv' and method 'onViewClicked'");
    target.moreConditionTv = Utils.castView(view, R.id.moreConditionTv, "field 'moreConditionTv'", TextView.class);
    moreConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // transBg is bound as a plain View with no cast, so a view of any type with this id is
    // accepted.
    target.transBg = Utils.findRequiredView(source, R.id.trans_bg, "field 'transBg'");
    // Bound only for its click; the description names no field because nothing on the activity is
    // assigned.
    view = Utils.findRequiredView(source, R.id.clearHistory, "method 'onViewClicked'");
    extraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    extraClickView2 = view;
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
    SearchRelationshipAcy target = this.target;
    // A second unbind fails here and never reaches the listener views below, which were already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes the guard above hold for any later call.
    this.target = null;

    // After these assignments the activity's view fields are null, so code that runs after unbind
    // must check them before use.
    target.etSearchInfo = null;
    target.ivSearchIcon = null;
    target.clearBtn = null;
    target.search = null;
    target.rlSearchHis = null;
    target.searchHisContent = null;
    target.llHistory = null;
    target.tvResultCount = null;
    target.resultRecyclerView = null;
    target.mRefreshLayout = null;
    target.rlContent = null;
    target.ll_address = null;
    target.addressSelector = null;
    target.moreConditionTv = null;
    target.transBg = null;

    // Removing each listener drops the anonymous class's captured reference to the activity.
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    addressSelectorView.setOnClickListener(null);
    addressSelectorView = null;
    moreConditionView.setOnClickListener(null);
    moreConditionView = null;
    extraClickView.setOnClickListener(null);
    extraClickView = null;
    extraClickView2.setOnClickListener(null);
    extraClickView2 = null;
  }
}
