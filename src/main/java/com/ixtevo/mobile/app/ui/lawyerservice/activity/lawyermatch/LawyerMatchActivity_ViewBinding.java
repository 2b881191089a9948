/*
 * Connects a lawyer-matching screen's layout to its LawyerMatchActivity. The constructor looks up
 * thirteen required views, stores them in the activity's own fields, and attaches debounced click
 * listeners to twelve more. Every listener passes the clicked view to the single
 * target.onViewClicked(v). That method must therefore branch on the view it receives. unbind()
 * reverses the setup exactly once: it clears the activity's fields, removes each listener, and
 * rejects any later call.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class LawyerMatchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null in unbind(), and that null is the only record that
   * unbinding has already happened.
   */
  private LawyerMatchActivity target;

  /**
   * This and the following View fields exist only so unbind() can remove the listener from each
   * clickable view. The activity keeps no field for these twelve views.
   */
  private View titleLeftView;

  private View selectCourtView;

  private View selectCaseView;

  private View selectAmtView;

  private View needLawyerView;

  private View selectCourt1View;

  private View selectCase1View;

  private View selectAmt1View;

  private View appraiseLawyerView;

  private View phoneView;

  private View tipsView;

  private View tips1View;

  @UiThread
  public LawyerMatchActivity_ViewBinding(LawyerMatchActivity target) {
    // Uses the window's decor view as the search root, so this constructor only works after the
    // activity has set its content view. Called earlier, the required lookups below would not find
    // their ids and would throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerMatchActivity_ViewBinding(final LawyerMatchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the hierarchy or the view is not of the given
    // class. The quoted description names the field in that error message, so a layout change
    // shows up at bind time rather than as a later null.
    target.llNeedLawyer = Utils.findRequiredViewAsType(source, R.id.ll_need_lawyer, "field 'llNeedLawyer'", LinearLayout.class);
    target.rl_need_lawyer = Utils.findRequiredViewAsType(source, R.id.rl_need_lawyer, "field 'rl_need_lawyer'", RelativeLayout.class);
    target.rl_appraise_lawyer = Utils.findRequiredViewAsType(source, R.id.rl_appraise_lawyer, "field 'rl_appraise_lawyer'", RelativeLayout.class);
    target.lawyerName = Utils.findRequiredViewAsType(source, R.id.lawyerName, "field 'lawyerName'", EditText.class);
    target.llAppraiseLawyer = Utils.findRequiredViewAsType(source, R.id.ll_appraise_lawyer, "field 'llAppraiseLawyer'", LinearLayout.class);
    target.ll_need_lawyer_btn = Utils.findRequiredViewAsType(source, R.id.ll_need_lawyer_btn, "field 'll_need_lawyer_btn'", LinearLayout.class);
    target.ll_appraise_lawyer_btn = Utils.findRequiredViewAsType(source, R.id.ll_appraise_lawyer_btn, "field 'll_appraise_lawyer_btn'", LinearLayout.class);
    target.court = Utils.findRequiredViewAsType(source, R.id.court, "field 'court'", TextView.class);
    target.caseReason = Utils.findRequiredViewAsType(source, R.id.caseReason, "field 'caseReason'", TextView.class);
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", TextView.class);
    target.court1 = Utils.findRequiredViewAsType(source, R.id.court1, "field 'court1'", TextView.class);
    target.caseReason1 = Utils.findRequiredViewAsType(source, R.id.caseReason1, "field 'caseReason1'", TextView.class);
    target.amt1 = Utils.findRequiredViewAsType(source, R.id.amt1, "field 'amt1'", TextView.class);
    // This id is resolved from a library module's R class, not the app's own, so the inflated
    // layout must contain a view carrying that library id.
    view = Utils.findRequiredView(source, com.cretin.tools.cityselect.R.id.iv_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick. A double tap on a
    // selector therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the view itself rather than an id, so the activity tells the twelve click sources
        // apart through v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_court, "method 'onViewClicked'");
    selectCourtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_case, "method 'onViewClicked'");
    selectCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_amt, "method 'onViewClicked'");
    selectAmtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The click targets come in two parallel groups: court, case and amount selectors plus
    // needLawyer, and their "_1" counterparts plus appraiseLawyer. Both groups share the same
    // handler.
    view = Utils.findRequiredView(source, R.id.needLawyer, "method 'onViewClicked'");
    needLawyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_court_1, "method 'onViewClicked'");
    selectCourt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_case_1, "method 'onViewClicked'");
    selectCase1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_amt_1, "method 'onViewClicked'");
    selectAmt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appraiseLawyer, "method 'onViewClicked'");
    appraiseLawyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like the title button, this id comes from a library's R class. The view bound here must
    // carry that id, not the app's own "tips" id, if one exists.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.tips, "method 'onViewClicked'");
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tips1, "method 'onViewClicked'");
    tips1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and nulls the field before any clearing. A second call then
    // fails fast with IllegalStateException instead of acting on views that are already detached.
    LawyerMatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view hierarchy. Code that
    // touches these fields after unbind() will get a NullPointerException.
    target.llNeedLawyer = null;
    target.rl_need_lawyer = null;
    target.rl_appraise_lawyer = null;
    target.lawyerName = null;
    target.llAppraiseLawyer = null;
    target.ll_need_lawyer_btn = null;
    target.ll_appraise_lawyer_btn = null;
    target.court = null;
    target.caseReason = null;
    target.amt = null;
    target.court1 = null;
    target.caseReason1 = null;
    target.amt1 = null;

    // Clearing each listener matters because every anonymous listener captures target. Leaving
    // them attached would keep the activity reachable from its views. The fields are nulled
    // afterwards, so a reused binding cannot reach the old views.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    selectCourtView.setOnClickListener(null);
    selectCourtView = null;
    selectCaseView.setOnClickListener(null);
    selectCaseView = null;
    selectAmtView.setOnClickListener(null);
    selectAmtView = null;
    needLawyerView.setOnClickListener(null);
    needLawyerView = null;
    selectCourt1View.setOnClickListener(null);
    selectCourt1View = null;
    selectCase1View.setOnClickListener(null);
    selectCase1View = null;
    selectAmt1View.setOnClickListener(null);
    selectAmt1View = null;
    appraiseLawyerView.setOnClickListener(null);
    appraiseLawyerView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
    tips1View.setOnClickListener(null);
    tips1View = null;
  }
}
