/*
 * Wires the credit search screen's layout views into the activity's fields and sends clicks from
 * three views to the activity's single onViewClicked handler. The constructor finds every view
 * under one root view and attaches click listeners. unbind later clears those fields and
 * listeners. unbind may run only once, after construction; a second call throws.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.credit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CreditInvestigateActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private CreditInvestigateActivity activity;

  /**
   * Views that have click listeners are kept here so unbind can detach their listeners after the
   * activity fields are cleared.
   */
  private View clearBtnView;

  private View titleLeftView;

  private View clearHistoryView;

  @UiThread
  public CreditInvestigateActivity_ViewBinding(CreditInvestigateActivity activity) {
    // Uses the window's decor view as the root, so every lookup searches the activity's whole view
    // tree.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CreditInvestigateActivity_ViewBinding(final CreditInvestigateActivity activity,
      View source) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // description names the field in that error.
    activity.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    activity.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    activity.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
    View view;
    // Fetched once as a plain View so the same instance can be both cast into the clear_btn field
    // and registered for clicks.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
    activity.clear_btn = Utils.castView(view, com.netease.nim.uikit.R.id.clear_btn, "field 'clear_btn'", ImageView.class);
    clearBtnView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while a previous click is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.rl_default = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_default, "field 'rl_default'", RelativeLayout.class);
    activity.monitorRecyclerView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.monitorRecycler, "field 'monitorRecyclerView'", EasyRecyclerView.class);
    activity.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    activity.historyContent = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.historyContent, "field 'historyContent'", EasyRecyclerView.class);
    // The title-left view is bound only for its click, so no activity field receives it; the
    // reference lives in titleLeftView alone.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.clearHistory, "method 'onViewClicked'");
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    CreditInvestigateActivity activity = this.activity;
    // Guards against unbinding twice, since the fields below would already be null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tvCenter = null;
    activity.ivTitleLeft = null;
    activity.et_search_info = null;
    activity.clear_btn = null;
    activity.rl_default = null;
    activity.monitorRecyclerView = null;
    activity.mRefreshLayout = null;
    activity.historyContent = null;

    // Listeners are removed so the views no longer hold callbacks that reference the released
    // activity.
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
