/*
 * Binds the contract result screen's views to the activity's fields and sends clicks from six
 * views to the activity's single onViewClicked handler. The one-argument constructor uses the
 * window's decor view as the lookup root and delegates to the two-argument constructor. The
 * two-argument constructor finds each id and checks its type; ButterKnife's required lookups throw
 * if a view is missing or has the wrong class. The six private View fields keep the clickable
 * views so that unbind can detach their listeners. unbind works only once per binding: it nulls
 * target first, so a second call throws.
 */
package com.ixtevo.mobile.app.ui.home.activity.contract;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ContractResultActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private ContractResultActivity target;

  /**
   * This field and the five below keep each clickable view found in the constructor, because
   * unbind needs them after the activity's own fields are nulled.
   */
  private View viewLlBack;

  private View viewClearBtn;

  private View viewSearch;

  private View viewClearSearchHistory;

  private View viewLlConditionOrderBy;

  private View viewLlConditionMore;

  @UiThread
  public ContractResultActivity_ViewBinding(ContractResultActivity target) {
    // Lookups search the whole window content, so the activity's content view must already be set,
    // or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractResultActivity_ViewBinding(final ContractResultActivity target, View source) {
    this.target = target;

    View view;
    // Uses the app's R for llBack but the uikit R for clear_btn below. Moving a view between the
    // two layouts' resource sets means changing which R the id comes from here.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout; the description strings are used only
    // in error messages.
    target.llBack = Utils.castView(view, com.ixtevo.mobile.app.R.id.llBack, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // All six click listeners call the same onViewClicked, so the activity must tell the sources
    // apart by v.getId(); the debouncing wrapper drops a second click that arrives before the
    // first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no extra reference.
    target.et_search_info = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.et_search_info, "field 'et_search_info'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clearBtn' and method 'onViewClicked'");
    // clear_btn is an ImageView; if the layout changes its type, the cast here throws when the
    // screen opens.
    target.clearBtn = Utils.castView(view, R.id.clear_btn, "field 'clearBtn'", ImageView.class);
    viewClearBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, com.ixtevo.mobile.app.R.id.search, "field 'search'", TextView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.clear_search_history, "field 'clearSearchHistory' and method 'onViewClicked'");
    target.clearSearchHistory = Utils.castView(view, com.ixtevo.mobile.app.R.id.clear_search_history, "field 'clearSearchHistory'", ImageView.class);
    viewClearSearchHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search-history container, its tag list and the history block are bound only as fields;
    // showing and hiding them is up to the activity.
    target.rlSearchHis = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_search_his, "field 'rlSearchHis'", RelativeLayout.class);
    target.searchHisContent = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.search_his_content, "field 'searchHisContent'", TagFlowLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.orderByTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.orderByTv, "field 'orderByTv'", TextView.class);
    target.orderByIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.orderByIv, "field 'orderByIv'", ImageView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_condition_orderBy, "field 'llConditionOrderBy' and method 'onViewClicked'");
    target.llConditionOrderBy = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_condition_orderBy, "field 'llConditionOrderBy'", LinearLayout.class);
    viewLlConditionOrderBy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moreTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.moreTv, "field 'moreTv'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_count, "field 'tvCount'", TextView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.moreIv, "field 'moreIv'", ImageView.class);
    // The layout id ll_condition_moreTv feeds the field llConditionMore, so a rename on either
    // side must be matched here.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_condition_moreTv, "field 'llConditionMore' and method 'onViewClicked'");
    target.llConditionMore = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_condition_moreTv, "field 'llConditionMore'", LinearLayout.class);
    viewLlConditionMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCondition = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    target.ivTranslate = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ivTranslate, "field 'ivTranslate'", ImageView.class);
    target.judicialSaleRecyclerView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.judicialSaleRecyclerView, "field 'judicialSaleRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_content, "field 'llContent'", RelativeLayout.class);
    // transBg is bound as a plain View with no type check, so any view class in the layout is
    // accepted.
    target.transBg = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.trans_bg, "field 'transBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before clearing anything makes a repeated
    // call stop at the check with IllegalStateException.
    ContractResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field on the activity is null, so activity code that runs after
    // unbind must not touch these views.
    target.llBack = null;
    target.et_search_info = null;
    target.clearBtn = null;
    target.search = null;
    target.llSearch = null;
    target.clearSearchHistory = null;
    target.rlSearchHis = null;
    target.searchHisContent = null;
    target.llHistory = null;
    target.orderByTv = null;
    target.orderByIv = null;
    target.llConditionOrderBy = null;
    target.moreTv = null;
    target.tvCount = null;
    target.moreIv = null;
    target.llConditionMore = null;
    target.llCondition = null;
    target.ivTranslate = null;
    target.judicialSaleRecyclerView = null;
    target.mRefreshLayout = null;
    target.llContent = null;
    target.transBg = null;

    // Listeners are removed through the saved views, since the activity's fields were cleared just
    // above.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewClearBtn.setOnClickListener(null);
    viewClearBtn = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewClearSearchHistory.setOnClickListener(null);
    viewClearSearchHistory = null;
    viewLlConditionOrderBy.setOnClickListener(null);
    viewLlConditionOrderBy = null;
    viewLlConditionMore.setOnClickListener(null);
    viewLlConditionMore = null;
  }
}
