/*
 * Looks up the detail activity's views inside a root view, stores 24 of them in the activity's
 * fields, and sends clicks on eight views to the activity's single onViewClicked(View), which
 * tells them apart by the view it receives. Every lookup is required, so a layout missing any of
 * these ids, or holding one of another type, makes the constructor throw instead of leaving a null
 * field. unbind reverses the work: it clears the target, its fields and the eight listeners, and
 * it can run only once per binding.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public class DebAssessmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private DebAssessmentDetailActivity target;

  /**
   * Each viewXxx field keeps a view that got a click listener, so unbind can remove it; four of
   * them (rl_info, tvFeedBack, tips, tvFullView) have no field on the activity, so these fields
   * are their only references here.
   */
  private View viewReport;

  private View viewRlZkjl;

  private View viewRlTjaj;

  private View viewTvOpenNum;

  private View viewRlInfo;

  private View viewTvFeedBack;

  private View viewTips;

  private View viewTvFullView;

  @UiThread
  public DebAssessmentDetailActivity_ViewBinding(DebAssessmentDetailActivity target) {
    // Searches the window's decor view, so it must run after the activity has set its content
    // view; called earlier, the first required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebAssessmentDetailActivity_ViewBinding(final DebAssessmentDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, cast to the field's type
    // where the activity has a field, then remembered and given a listener.
    View view;
    // The quoted description strings only appear in the exception message when a view is missing
    // or has the wrong type.
    target.topBar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.topBar, "field 'topBar'", TopBar.class);
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'time'", TextView.class);
    target.debtorName = Utils.findRequiredViewAsType(source, R.id.debtor_name, "field 'debtorName'", TextView.class);
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", TextView.class);
    target.scope = Utils.findRequiredViewAsType(source, R.id.scope, "field 'scope'", TextView.class);
    target.llGrade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'llGrade'", LinearLayout.class);
    target.resultDesc = Utils.findRequiredViewAsType(source, R.id.resultDesc, "field 'resultDesc'", RTextView.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
    target.rl_solution = Utils.findRequiredViewAsType(source, R.id.rl_solution, "field 'rl_solution'", RRelativeLayout.class);
    target.matchRecycler = Utils.findRequiredViewAsType(source, R.id.matchRecycler, "field 'matchRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.report, "field 'report' and method 'onViewClicked'");
    target.report = Utils.castView(view, R.id.report, "field 'report'", RRelativeLayout.class);
    viewReport = view;
    // DebouncingOnClickListener calls doClick only when no other debounced click is still pending
    // on the main thread, so a burst of taps across these views runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, so each view keeps a path to the activity until
        // unbind removes the listener.
        target.onViewClicked(v);
      }
    });
    target.reportTv = Utils.findRequiredViewAsType(source, R.id.reportTv, "field 'reportTv'", TextView.class);
    target.rrl_service = Utils.findRequiredViewAsType(source, R.id.rrl_service, "field 'rrl_service'", RRelativeLayout.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_zkjl, "field 'rl_zkjl' and method 'onViewClicked'");
    target.rl_zkjl = Utils.castView(view, R.id.rl_zkjl, "field 'rl_zkjl'", RelativeLayout.class);
    viewRlZkjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tjaj, "field 'rl_tjaj' and method 'onViewClicked'");
    target.rl_tjaj = Utils.castView(view, R.id.rl_tjaj, "field 'rl_tjaj'", RelativeLayout.class);
    viewRlTjaj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    // xian, like topView, is stored as a plain View with no cast, so any view type under that id
    // is accepted.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    view = Utils.findRequiredView(source, R.id.tv_open_num, "field 'tvOpenNum' and method 'onViewClicked'");
    target.tvOpenNum = Utils.castView(view, R.id.tv_open_num, "field 'tvOpenNum'", TextView.class);
    viewTvOpenNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.infoMore = Utils.findRequiredViewAsType(source, R.id.iv_infoMore, "field 'infoMore'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'nestedScrollView'", NestedScrollView.class);
    // Bound only for its click: the activity gets no field for rl_info, and the same holds for
    // tvFeedBack, tips and tvFullView below.
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'onViewClicked'");
    viewRlInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFeedBack, "method 'onViewClicked'");
    viewTvFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.tips, "method 'onViewClicked'");
    viewTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFullView, "method 'onViewClicked'");
    viewTvFullView = view;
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
    DebAssessmentDetailActivity target = this.target;
    // target is read into a local and nulled first, so a second unbind fails here with
    // IllegalStateException rather than on the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree; any use of them
    // afterwards throws NullPointerException.
    target.topBar = null;
    target.topView = null;
    target.time = null;
    target.debtorName = null;
    target.amt = null;
    target.scope = null;
    target.llGrade = null;
    target.resultDesc = null;
    target.ll_error = null;
    target.ll_root = null;
    target.rl_solution = null;
    target.matchRecycler = null;
    target.report = null;
    target.reportTv = null;
    target.rrl_service = null;
    target.rl_bottom = null;
    target.rl_zkjl = null;
    target.rl_tjaj = null;
    target.title1 = null;
    target.xian = null;
    target.tvOpenNum = null;
    target.ivImage = null;
    target.infoMore = null;
    target.nestedScrollView = null;

    // Removing each listener breaks the view-to-activity link held through the captured target;
    // the view fields are then nulled so this binding holds no views either.
    viewReport.setOnClickListener(null);
    viewReport = null;
    viewRlZkjl.setOnClickListener(null);
    viewRlZkjl = null;
    viewRlTjaj.setOnClickListener(null);
    viewRlTjaj = null;
    viewTvOpenNum.setOnClickListener(null);
    viewTvOpenNum = null;
    viewRlInfo.setOnClickListener(null);
    viewRlInfo = null;
    viewTvFeedBack.setOnClickListener(null);
    viewTvFeedBack = null;
    viewTips.setOnClickListener(null);
    viewTips = null;
    viewTvFullView.setOnClickListener(null);
    viewTvFullView = null;
  }
}
