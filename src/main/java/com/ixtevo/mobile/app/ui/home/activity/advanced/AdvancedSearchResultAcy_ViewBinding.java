/*
 * Connects the activity's annotated fields to views looked up by id, from the window's decor view
 * unless another root is given. Every lookup is required, so a missing id or a wrong view type
 * fails during binding rather than later. unbind clears the target reference and every bound
 * field, and a second call throws IllegalStateException.
 */
package com.ixtevo.mobile.app.ui.home.activity.advanced;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.MarqueeTextView;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AdvancedSearchResultAcy_ViewBinding implements Unbinder {
  private AdvancedSearchResultAcy target;

  @UiThread
  public AdvancedSearchResultAcy_ViewBinding(AdvancedSearchResultAcy target) {
    // Uses the decor view as the root, so the lookups cover the whole content view set by the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvancedSearchResultAcy_ViewBinding(AdvancedSearchResultAcy target, View source) {
    this.target = target;

    target.caseRecyclerView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.topBar, "field 'topBar'", TopBar.class);
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.selectTv, "field 'selectTv'", MarqueeTextView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", TextView.class);
    target.tv_result_count = Utils.findRequiredViewAsType(source, R.id.tv_result_count, "field 'tv_result_count'", TextView.class);
    // Bound as a plain View because only its visibility is changed.
    target.transBg = Utils.findRequiredView(source, R.id.trans_bg, "field 'transBg'");
    target.adv_tv_save = Utils.findRequiredViewAsType(source, R.id.adv_tv_save, "field 'adv_tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvancedSearchResultAcy target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caseRecyclerView = null;
    target.mRefreshLayout = null;
    target.topBar = null;
    target.selectTv = null;
    target.report = null;
    target.tv_result_count = null;
    target.transBg = null;
    target.adv_tv_save = null;
  }
}
