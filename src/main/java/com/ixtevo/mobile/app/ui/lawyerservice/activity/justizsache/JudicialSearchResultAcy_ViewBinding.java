/*
 * ButterKnife view binding for JudicialSearchResultAcy: the constructor finds each bound view by
 * id under the activity's decor view, or under a given root, and assigns it to the activity's
 * fields. Each lookup is required, so a missing view fails at bind time. The topBar id is read
 * from the uikit R imported here, while the other ids use the app's own R. unbind nulls every
 * field.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.MarqueeTextView;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JudicialSearchResultAcy_ViewBinding implements Unbinder {
  private JudicialSearchResultAcy target;

  @UiThread
  public JudicialSearchResultAcy_ViewBinding(JudicialSearchResultAcy target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudicialSearchResultAcy_ViewBinding(JudicialSearchResultAcy target, View source) {
    this.target = target;

    target.caseRecyclerView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseRecyclerView, "field 'caseRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.selectTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.selectTv, "field 'selectTv'", MarqueeTextView.class);
    target.report = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.report, "field 'report'", TextView.class);
    target.tv_result_count = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_result_count, "field 'tv_result_count'", TextView.class);
    target.transBg = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.transBg, "field 'transBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JudicialSearchResultAcy target = this.target;
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caseRecyclerView = null;
    target.mRefreshLayout = null;
    target.topBar = null;
    target.selectTv = null;
    target.report = null;
    target.tv_result_count = null;
    target.transBg = null;
  }
}
