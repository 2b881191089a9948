/*
 * Wires SearchCasesActivity's views and click handlers from a view hierarchy, following
 * ButterKnife's Unbinder contract. The constructor looks up each required view under source and
 * assigns it to the activity's field. It routes clicks on six views to onViewClicked through
 * debouncing listeners and keeps those six views so their listeners can be removed later. unbind
 * nulls every bound field and listener and may run only once.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class SearchCasesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private SearchCasesActivity target;

  /**
   * These six references exist so that unbind can detach the click listener from each clickable
   * view.
   */
  private View viewClearBtn;

  private View viewCancel;

  private View viewSearch;

  private View viewClearHistory;

  private View viewRl1;

  private View viewRl2;

  @UiThread
  public SearchCasesActivity_ViewBinding(SearchCasesActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCasesActivity_ViewBinding(final SearchCasesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // being bound. clear_btn is both a field and a click target, so the same view is cast to
    // ImageView and also given a listener.
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
    target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
    viewClearBtn = view;
    // DebouncingOnClickListener drops rapid repeat clicks. This is on top of the activity's own
    // ClickThrottle check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only, with no listener; findRequiredViewAsType also casts
    // each one to the given type.
    target.et_search_info = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.et_search_info, "field 'et_search_info'", EditText.class);
    target.text_1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.text_1, "field 'text_1'", TextView.class);
    target.text_2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.text_2, "field 'text_2'", TextView.class);
    target.xian1 = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.xian1, "field 'xian1'");
    target.xian2 = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.xian2, "field 'xian2'");
    target.ll_content = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.caseRecyclerView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ll_history = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_history, "field 'll_history'", LinearLayout.class);
    target.historyContent = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.historyContent, "field 'historyContent'", TagFlowLayout.class);
    // The remaining views take clicks only and are not stored on the activity.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.searchLayout, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.clearHistory, "method 'onViewClicked'");
    viewClearHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_1, "method 'onViewClicked'");
    viewRl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_2, "method 'onViewClicked'");
    viewRl2 = view;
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
    SearchCasesActivity target = this.target;
    // Guards against a second call, since the fields and view references below would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clear_btn = null;
    target.et_search_info = null;
    target.text_1 = null;
    target.text_2 = null;
    target.xian1 = null;
    target.xian2 = null;
    target.ll_content = null;
    target.caseRecyclerView = null;
    target.mRefreshLayout = null;
    target.ll_history = null;
    target.historyContent = null;

    // Removing each listener drops the anonymous listener's reference to the activity along with
    // it.
    viewClearBtn.setOnClickListener(null);
    viewClearBtn = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewClearHistory.setOnClickListener(null);
    viewClearHistory = null;
    viewRl1.setOnClickListener(null);
    viewRl1 = null;
    viewRl2.setOnClickListener(null);
    viewRl2 = null;
  }
}
