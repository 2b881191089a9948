/*
 * Connects DepositCaseDetailActivity's view fields and click handling to the views of a laid-out
 * hierarchy, and later disconnects them. The constructor looks up each id under a root view, casts
 * it to the field's declared widget type and stores it on the activity. Views that react to taps
 * also get a DebouncingOnClickListener that passes the tapped View to activity.onViewClicked, so
 * that one method has to tell the sources apart by id. Every tappable view is also kept in a
 * private field here, because unbind needs those references to remove the listeners after it has
 * nulled the activity's fields. A binding instance accepts exactly one unbind call.
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * Implements butterknife's Unbinder, so whoever creates this binding can hold it as an Unbinder
 * and call unbind when the activity's views should be released.
 */
public class DepositCaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Target of all field writes. It is non-null from construction until unbind, and unbind uses its
   * null state to detect a second call.
   */
  private DepositCaseDetailActivity activity;

  /**
   * Each private View field below holds one view that received a click listener and is kept only
   * so unbind can detach it. The constructor sets them in the same order that unbind clears them.
   */
  private View ivTitleLeftView;

  private View debCountView;

  private View diagnoseReportView;

  private View moreSolutionView;

  private View showAllDynamicView;

  private View llDynamicHideView;

  private View setShixiaoView;

  private View llShixiaoHideView;

  private View historyReportView;

  private View takeReportView;

  private View moreInfoView;

  private View setAmtView;

  private View revokeDepositView;

  private View rlMoreSolutionView;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole window. The activity's
   * content must already be set, otherwise a required id is missing and the lookup throws.
   */
  @UiThread
  public DepositCaseDetailActivity_ViewBinding(DepositCaseDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, and every lookup is required. A missing id makes
   * Utils.findRequiredView throw IllegalStateException, with the quoted description naming the
   * field or method in the message. A view of the wrong class makes castView throw as well, and
   * binding stops at the first failure with the earlier fields already assigned.
   */
  @UiThread
  public DepositCaseDetailActivity_ViewBinding(final DepositCaseDetailActivity activity, View view) {
    this.activity = activity;

    View view1;
    // The tv_center and iv_title_left ids come from the com.cretin.tools.cityselect R class, while
    // every other id uses com.ixtevo.mobile.app.R. Changing that import changes which ids these
    // two lookups resolve.
    view1 = Utils.findRequiredView(view, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    // The lookup and the cast are split into findRequiredView and castView, instead of using
    // findRequiredViewAsType, because the untyped View is also needed for the listener field and
    // for setOnClickListener.
    activity.ivTitleLeft = Utils.castView(view1, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    // Kept so unbind can remove the listener set just below.
    ivTitleLeftView = view1;
    // The anonymous listener captures the final activity parameter, so the view keeps the activity
    // reachable until unbind sets the listener back to null. DebouncingOnClickListener suppresses
    // rapid repeat clicks before it calls doClick.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // Views without a click handler are fetched and cast in one call, and this class stores
    // nothing about them.
    activity.tvCenter = Utils.findRequiredViewAsType(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
    activity.creditorName = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.creditorName, "field 'creditorName'", TextView.class);
    activity.debtorName = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.debtorName, "field 'debtorName'", TextView.class);
    view1 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.debCount, "field 'debCount' and method 'onViewClicked'");
    activity.debCount = Utils.castView(view1, com.ixtevo.mobile.app.R.id.debCount, "field 'debCount'", TextView.class);
    debCountView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.caseType = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.caseType, "field 'caseType'", TextView.class);
    activity.state = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.state, "field 'state'", TextView.class);
    activity.llPingguIng = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.ll_pinggu_ing, "field 'llPingguIng'", LinearLayout.class);
    activity.ll_error = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.ll_error, "field 'll_error'", LinearLayout.class);
    activity.llDiagnoseResult = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.ll_diagnose_result, "field 'llDiagnoseResult'", LinearLayout.class);
    activity.level = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.level, "field 'level'", TextView.class);
    activity.scope = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.scope, "field 'scope'", TextView.class);
    view1 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.diagnoseReport, "field 'diagnoseReport' and method 'onViewClicked'");
    activity.diagnoseReport = Utils.castView(view1, com.ixtevo.mobile.app.R.id.diagnoseReport, "field 'diagnoseReport'", TextView.class);
    diagnoseReportView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.diagnoseResult = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.diagnoseResult, "field 'diagnoseResult'", TextView.class);
    activity.rl_solution = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.rl_solution, "field 'rl_solution'", RelativeLayout.class);
    // solutionList and, further down, dynamicRecycler are typed as EasyRecyclerView. The layout
    // must use that class for these ids or the cast fails at bind time.
    activity.solutionList = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.solutionList, "field 'solutionList'", EasyRecyclerView.class);
    view1 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.moreSolution, "field 'moreSolution' and method 'onViewClicked'");
    activity.moreSolution = Utils.castView(view1, com.ixtevo.mobile.app.R.id.moreSolution, "field 'moreSolution'", TextView.class);
    moreSolutionView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.ivMoreSolution = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.ivMoreSolution, "field 'ivMoreSolution'", ImageView.class);
    activity.ll_more_solution = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.ll_more_solution, "field 'll_more_solution'", LinearLayout.class);
    activity.days = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.days, "field 'days'", TextView.class);
    activity.dynamicRecycler = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.dynamicRecycler, "field 'dynamicRecycler'", EasyRecyclerView.class);
    view1 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.showAllDynamic, "field 'showAllDynamic' and method 'onViewClicked'");
    activity.showAllDynamic = Utils.castView(view1, com.ixtevo.mobile.app.R.id.showAllDynamic, "field 'showAllDynamic'", TextView.class);
    showAllDynamicView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // A LinearLayout can take the click handler too, since setOnClickListener makes any View
    // clickable.
    view1 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.ll_dynamic_hide, "field 'llDynamicHide' and method 'onViewClicked'");
    activity.llDynamicHide = Utils.castView(view1, com.ixtevo.mobile.app.R.id.ll_dynamic_hide, "field 'llDynamicHide'", LinearLayout.class);
    llDynamicHideView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.totalMoney = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.totalMoney, "field 'totalMoney'", TextView.class);
    activity.interestAmt = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.interestAmt, "field 'interestAmt'", TextView.class);
    activity.delayAmt = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.delayAmt, "field 'delayAmt'", TextView.class);
    activity.capitalAmt = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.capitalAmt, "field 'capitalAmt'", TextView.class);
    activity.shixiao = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.shixiao, "field 'shixiao'", TextView.class);
    view1 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.setShixiao, "field 'setShixiao' and method 'onViewClicked'");
    activity.setShixiao = Utils.castView(view1, com.ixtevo.mobile.app.R.id.setShixiao, "field 'setShixiao'", TextView.class);
    setShixiaoView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tt = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.tt, "field 'tt'", TextView.class);
    activity.ll_shixiao = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.ll_shixiao, "field 'll_shixiao'", RelativeLayout.class);
    view1 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.ll_shixiao_hide, "field 'llShixiaoHide' and method 'onViewClicked'");
    activity.llShixiaoHide = Utils.castView(view1, com.ixtevo.mobile.app.R.id.ll_shixiao_hide, "field 'llShixiaoHide'", LinearLayout.class);
    llShixiaoHideView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.shixiao_hide_desc = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.shixiao_hide_desc, "field 'shixiao_hide_desc'", TextView.class);
    activity.dynamic_hide_desc = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.dynamic_hide_desc, "field 'dynamic_hide_desc'", TextView.class);
    activity.reportDesc = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.reportDesc, "field 'reportDesc'", TextView.class);
    view1 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.historyReport, "field 'historyReport' and method 'onViewClicked'");
    activity.historyReport = Utils.castView(view1, com.ixtevo.mobile.app.R.id.historyReport, "field 'historyReport'", TextView.class);
    historyReportView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view1 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.takeReport, "field 'takeReport' and method 'onViewClicked'");
    activity.takeReport = Utils.castView(view1, com.ixtevo.mobile.app.R.id.takeReport, "field 'takeReport'", TextView.class);
    takeReportView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.ll_null_report = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.ll_null_report, "field 'll_null_report'", LinearLayout.class);
    activity.ll_root = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.ll_root, "field 'll_root'", LinearLayout.class);
    activity.progressTv = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.progressTv, "field 'progressTv'", TextView.class);
    // moreInfo, setAmt, revokeDeposit and rl_more_solution are bound only for clicks. The activity
    // gets no field for them, so the private field here is the only reference the binding keeps.
    view1 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.moreInfo, "method 'onViewClicked'");
    moreInfoView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view1 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.setAmt, "method 'onViewClicked'");
    setAmtView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view1 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.revokeDeposit, "method 'onViewClicked'");
    revokeDepositView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view1 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.rl_more_solution, "method 'onViewClicked'");
    rlMoreSolutionView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositCaseDetailActivity activity = this.activity;
    // A second call finds activity null and throws, instead of silently doing nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the reference first marks this binding as used. The rest of the method works through
    // the local copy.
    this.activity = null;

    // Setting the activity's view fields to null lets the view hierarchy be collected while the
    // activity object lives on. Code in the activity that reads these fields after unbind sees
    // null.
    activity.ivTitleLeft = null;
    activity.tvCenter = null;
    activity.creditorName = null;
    activity.debtorName = null;
    activity.debCount = null;
    activity.caseType = null;
    activity.state = null;
    activity.llPingguIng = null;
    activity.ll_error = null;
    activity.llDiagnoseResult = null;
    activity.level = null;
    activity.scope = null;
    activity.diagnoseReport = null;
    activity.diagnoseResult = null;
    activity.rl_solution = null;
    activity.solutionList = null;
    activity.moreSolution = null;
    activity.ivMoreSolution = null;
    activity.ll_more_solution = null;
    activity.days = null;
    activity.dynamicRecycler = null;
    activity.showAllDynamic = null;
    activity.llDynamicHide = null;
    activity.totalMoney = null;
    activity.interestAmt = null;
    activity.delayAmt = null;
    activity.capitalAmt = null;
    activity.shixiao = null;
    activity.setShixiao = null;
    activity.tt = null;
    activity.ll_shixiao = null;
    activity.llShixiaoHide = null;
    activity.shixiao_hide_desc = null;
    activity.dynamic_hide_desc = null;
    activity.reportDesc = null;
    activity.historyReport = null;
    activity.takeReport = null;
    activity.ll_null_report = null;
    activity.ll_root = null;
    activity.progressTv = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the activity. The view field is then nulled so this binding also stops referencing the
    // view.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    debCountView.setOnClickListener(null);
    debCountView = null;
    diagnoseReportView.setOnClickListener(null);
    diagnoseReportView = null;
    moreSolutionView.setOnClickListener(null);
    moreSolutionView = null;
    showAllDynamicView.setOnClickListener(null);
    showAllDynamicView = null;
    llDynamicHideView.setOnClickListener(null);
    llDynamicHideView = null;
    setShixiaoView.setOnClickListener(null);
    setShixiaoView = null;
    llShixiaoHideView.setOnClickListener(null);
    llShixiaoHideView = null;
    historyReportView.setOnClickListener(null);
    historyReportView = null;
    takeReportView.setOnClickListener(null);
    takeReportView = null;
    moreInfoView.setOnClickListener(null);
    moreInfoView = null;
    setAmtView.setOnClickListener(null);
    setAmtView = null;
    revokeDepositView.setOnClickListener(null);
    revokeDepositView = null;
    // rl_more_solution's listener is the last one set in the constructor and the last one cleared.
    // Adding a clickable view means adding a field, a setOnClickListener block in the constructor
    // and a matching pair of lines here.
    rlMoreSolutionView.setOnClickListener(null);
    rlMoreSolutionView = null;
  }
}
