/*
 * Binds views from the activity's layout into its fields and routes clicks on five condition and
 * tip views to the activity's onViewClicked. The constructor does all lookups and listener wiring
 * at once, and unbind reverses it. The five clickable views are kept in fields only so unbind can
 * detach their listeners. Calling unbind is allowed once; a second call throws.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.R;

public class LawyerVideoListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private LawyerVideoListActivity target;

  private View caseReasonConditionView;

  private View courtConditionView;

  private View timeConditionView;

  private View agentConditionView;

  private View closeTipsView;

  @UiThread
  public LawyerVideoListActivity_ViewBinding(LawyerVideoListActivity target) {
    // Uses the window's decor view as the search root, so every id below must be in the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerVideoListActivity_ViewBinding(final LawyerVideoListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is missing or the view has another type, and the
    // quoted description names the field in that error.
    target.caseReasonTv = Utils.findRequiredViewAsType(source, R.id.caseReasonTv, "field 'caseReasonTv'", TextView.class);
    target.caseReasonIv = Utils.findRequiredViewAsType(source, R.id.caseReasonIv, "field 'caseReasonIv'", ImageView.class);
    target.courtTv = Utils.findRequiredViewAsType(source, R.id.courtTv, "field 'courtTv'", TextView.class);
    target.courtIv = Utils.findRequiredViewAsType(source, R.id.courtIv, "field 'courtIv'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.timeIv = Utils.findRequiredViewAsType(source, R.id.timeIv, "field 'timeIv'", ImageView.class);
    target.agentTv = Utils.findRequiredViewAsType(source, R.id.agentTv, "field 'agentTv'", TextView.class);
    target.agentIv = Utils.findRequiredViewAsType(source, R.id.agentIv, "field 'agentIv'", ImageView.class);
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    target.resultCountTv = Utils.findRequiredViewAsType(source, R.id.resultCountTv, "field 'resultCountTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pcfRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
    // Bound as a plain View because only View members are needed.
    target.transBg = Utils.findRequiredView(source, R.id.trans_bg, "field 'transBg'");
    target.rl_tips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rl_tips'", RelativeLayout.class);
    // The view is kept in a field as well as wired here, because unbind must clear this exact
    // view's listener.
    view = Utils.findRequiredView(source, R.id.ll_condition_caseReason, "method 'onViewClicked'");
    caseReasonConditionView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five views call the same method, so the clicked view passed in is what tells the
        // handler which one fired.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_condition_court, "method 'onViewClicked'");
    courtConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_condition_time, "method 'onViewClicked'");
    timeConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_condition_agent, "method 'onViewClicked'");
    agentConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Unlike the four condition rows above, this view sits in the tips area, yet it shares the
    // same click handler.
    view = Utils.findRequiredView(source, R.id.closeTips, "method 'onViewClicked'");
    closeTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copy to a local first, because the field is cleared before the activity's fields are nulled.
    LawyerVideoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing before the work means any later unbind call hits the exception above.
    this.target = null;

    // Nulling every bound field drops the activity's references to views that outlive this
    // binding.
    target.caseReasonTv = null;
    target.caseReasonIv = null;
    target.courtTv = null;
    target.courtIv = null;
    target.timeTv = null;
    target.timeIv = null;
    target.agentTv = null;
    target.agentIv = null;
    target.llCondition = null;
    target.resultCountTv = null;
    target.recyclerView = null;
    target.pcfRefreshLayout = null;
    target.transBg = null;
    target.rl_tips = null;

    // Each listener captures the activity, so detaching it stops a retained view from keeping the
    // activity reachable or calling into it after unbind.
    caseReasonConditionView.setOnClickListener(null);
    caseReasonConditionView = null;
    courtConditionView.setOnClickListener(null);
    courtConditionView = null;
    timeConditionView.setOnClickListener(null);
    timeConditionView = null;
    agentConditionView.setOnClickListener(null);
    agentConditionView = null;
    closeTipsView.setOnClickListener(null);
    closeTipsView = null;
  }
}
