/*
 * Finds the trade assessment detail screen's views inside a root view and stores them in the
 * activity's fields. It also routes clicks on four views to the activity's single onClick method
 * through ButterKnife's DebouncingOnClickListener. The one-argument constructor passes the
 * window's decor view as that root, and the two-argument constructor does the work. unbind undoes
 * both steps: it nulls the activity's view fields and detaches the four listeners. It can run only
 * once per binding, because a second call finds target already null and throws
 * IllegalStateException.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.widget.NumberRollingView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public class TradeAssessmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private TradeAssessmentDetailActivity target;

  /**
   * Same view as target.feedback, held here so unbind can remove its click listener after the
   * field is cleared.
   */
  private View feedbackView;

  /**
   * The close, tv_right and rl_info views have click handlers but no activity field, so these
   * references are the only way unbind can reach them to detach their listeners.
   */
  private View actionView;

  private View rightView;

  private View infoView;

  @UiThread
  public TradeAssessmentDetailActivity_ViewBinding(TradeAssessmentDetailActivity target) {
    // The decor view covers the whole window, so the content view must already be set before this
    // runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeAssessmentDetailActivity_ViewBinding(final TradeAssessmentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing from source or the view has the wrong type; tv_center resolves through the imported
    // R class, while most other ids use the app's fully qualified R.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.company_name, "field 'companyName'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ivImage, "field 'ivImage'", RoundedImageView.class);
    target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'time'", TextView.class);
    target.tradeAmtTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tradeAmt, "field 'tradeAmtTv'", TextView.class);
    // Feedback is both a field and a click target, so it is found once as a plain View, then cast
    // for the field, and that same view gets the listener.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.feedback, "field 'feedback' and method 'onClick'");
    target.feedback = Utils.castView(view, com.ixtevo.mobile.app.R.id.feedback, "field 'feedback'", TextView.class);
    feedbackView = view;
    // The debouncing listener forwards to target.onClick through doClick. All four listeners call
    // the same method, so the activity has to tell the views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llError = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_error, "field 'llError'", LinearLayout.class);
    target.diagnoseResult = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.diagnoseResult, "field 'diagnoseResult'", TextView.class);
    target.scope = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.scope, "field 'scope'", NumberRollingView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.scoreTv, "field 'scoreTv'", TextView.class);
    target.scoreDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.scoreDesc, "field 'scoreDesc'", RTextView.class);
    target.llDiagnoseResult = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_diagnose_result, "field 'llDiagnoseResult'", ConstraintLayout.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_bottom, "field 'rl_bottom'", RRelativeLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.indicator, "field 'indicator'", ImageView.class);
    target.rcv_info = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rcv_info, "field 'rcv_info'", RecyclerView.class);
    target.buchongTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.buchongTv, "field 'buchongTv'", TextView.class);
    target.reportTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.reportTv, "field 'reportTv'", TextView.class);
    target.cl_content = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cl_content, "field 'cl_content'", CoordinatorLayout.class);
    target.appBarlayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.app_barlayout, "field 'appBarlayout'", AppBarLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Only the click handler is bound for this view, so the lookup description mentions the method
    // and no field.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_right, "method 'onClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_info, "method 'onClick'");
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeAssessmentDetailActivity target = this.target;
    // Guards against a second unbind; the binding cannot be reused after this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released even while the remaining steps
    // run.
    this.target = null;

    // Drops the activity's references to every bound view, so the views are not reachable through
    // it after unbinding.
    target.tvCenter = null;
    target.companyName = null;
    target.ivImage = null;
    target.time = null;
    target.tradeAmtTv = null;
    target.feedback = null;
    target.llError = null;
    target.diagnoseResult = null;
    target.scope = null;
    target.scoreTv = null;
    target.scoreDesc = null;
    target.llDiagnoseResult = null;
    target.rl_bottom = null;
    target.indicator = null;
    target.rcv_info = null;
    target.buchongTv = null;
    target.reportTv = null;
    target.cl_content = null;
    target.appBarlayout = null;
    target.tablayout = null;
    target.viewPager = null;

    // Each anonymous listener captures the final target, so removing the listeners keeps the views
    // from holding on to the activity.
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    actionView.setOnClickListener(null);
    actionView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    infoView.setOnClickListener(null);
    infoView = null;
  }
}
