/*
 * Connects the views of a DebtAssessmentDetailAcy layout to that activity's fields and routes taps
 * on eight views to its onViewClicked method. The constructor looks up each required id under a
 * root view, casts it to the field's type and assigns it straight into the activity. For clickable
 * views it also keeps the raw view in this object, so that unbind can later detach the listener.
 * unbind reverses the work: it clears every activity field, then removes and forgets each
 * listener, and it may run only once per binding.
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
import com.ixtevo.mobile.app.widget.NumberRollingView;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public class DebtAssessmentDetailAcy_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays set until unbind, which uses null to detect a second call.
   */
  private DebtAssessmentDetailAcy target;
  /**
   * This field and the seven below keep each clickable view only so that unbind can remove its
   * click listener. The activity has no field for the last two of them.
   */
  private View vipTvFlagView;
  private View vipTvFlagUnderscoreView;
  private View tvFullViewView;
  private View tvOpenNumView;
  private View rlZkjlView;
  private View reportView;
  private View feedbackView;
  private View scoreGradeView;

  /**
   * Binds against the whole window by using the decor view as the root. It needs the content view
   * to be set already, or the required lookups fail.
   */
  @UiThread
  public DebtAssessmentDetailAcy_ViewBinding(DebtAssessmentDetailAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebtAssessmentDetailAcy_ViewBinding(final DebtAssessmentDetailAcy target, View source) {
    this.target = target;

    // Finds the view by id and casts it to the field's type in one step; the quoted text only
    // names the field in the error message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", NumberRollingView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.scoreTv, "field 'scoreTv'", TextView.class);
    target.scoreDesc = Utils.findRequiredViewAsType(source, R.id.scoreDesc, "field 'scoreDesc'", RTextView.class);
    // Reused as a scratch holder for each clickable view, so the raw view can get a listener after
    // it is cast into the field.
    View view;
    // Clickable views use a lookup and a cast as two separate steps because the uncast view is
    // also stored for unbind.
    view = Utils.findRequiredView(source, R.id.vipTvFlag, "field 'vipTvFlag' and method 'onViewClicked'");
    target.vipTvFlag = Utils.castView(view, R.id.vipTvFlag, "field 'vipTvFlag'", TextView.class);
    vipTvFlagView = view;
    // The debouncing listener drops taps that arrive before the main looper re-enables clicks, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every handler here calls the same onViewClicked, so the activity must tell the views
        // apart by the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vipTvFlag_, "field 'vipTvFlag_' and method 'onViewClicked'");
    target.vipTvFlag_ = Utils.castView(view, R.id.vipTvFlag_, "field 'vipTvFlag_'", TextView.class);
    vipTvFlagUnderscoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", TextView.class);
    target.resultDesc = Utils.findRequiredViewAsType(source, R.id.resultDesc, "field 'resultDesc'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.countTv, "field 'countTv'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvFullView, "field 'tvFullView' and method 'onViewClicked'");
    target.tvFullView = Utils.castView(view, R.id.tvFullView, "field 'tvFullView'", RTextView.class);
    tvFullViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.matchRecycler = Utils.findRequiredViewAsType(source, R.id.matchRecycler, "field 'matchRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_num, "field 'tvOpenNum' and method 'onViewClicked'");
    target.tvOpenNum = Utils.castView(view, R.id.tv_open_num, "field 'tvOpenNum'", TextView.class);
    tvOpenNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_t = Utils.findRequiredViewAsType(source, R.id.ll_t, "field 'll_t'", LinearLayout.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.rlSolution = Utils.findRequiredViewAsType(source, R.id.rl_solution, "field 'rlSolution'", RRelativeLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_zkjl, "field 'rlZkjl' and method 'onViewClicked'");
    target.rlZkjl = Utils.castView(view, R.id.rl_zkjl, "", RelativeLayout.class);
    rlZkjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rrlService = Utils.findRequiredViewAsType(source, R.id.rrl_service, "field 'rrlService'", RRelativeLayout.class);
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // topView is assigned as a plain View, so no cast or type check is done.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.reportTv = Utils.findRequiredViewAsType(source, R.id.reportTv, "field 'reportTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.report, "field 'report' and method 'onViewClicked'");
    target.report = Utils.castView(view, R.id.report, "field 'report'", RRelativeLayout.class);
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.ivSanjiao = Utils.findRequiredViewAsType(source, R.id.ivSanjiao, "", ImageView.class);
    target.ll_result = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'll_result'", RelativeLayout.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.rcv_info = Utils.findRequiredViewAsType(source, R.id.rcv_info, "field 'rcv_info'", RecyclerView.class);
    // tvFeedBack is bound only for its click; the activity keeps no field for it, and only this
    // binding holds the view.
    view = Utils.findRequiredView(source, R.id.tvFeedBack, "method 'onViewClicked'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_score_grade is also bound only for its click, in the same way as tvFeedBack.
    view = Utils.findRequiredView(source, R.id.ll_score_grade, "method 'onViewClicked'");
    scoreGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Detaches the binding from the activity. A maintainer who adds a field or a listener in the
   * constructor must also clear it here.
   */
  @Override
  @CallSuper
  public void unbind() {
    DebtAssessmentDetailAcy target = this.target;
    // A second call finds target already null and throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer holds the activity even
    // while the fields are being reset.
    this.target = null;

    target.titleTv = null;
    target.grade = null;
    target.score = null;
    target.scoreTv = null;
    target.scoreDesc = null;
    target.vipTvFlag = null;
    target.vipTvFlag_ = null;
    target.time = null;
    target.amt = null;
    target.resultDesc = null;
    target.countTv = null;
    target.recycler = null;
    target.tvFullView = null;
    target.matchRecycler = null;
    target.tvOpenNum = null;
    target.ll_t = null;
    target.rl_error = null;
    target.rlSolution = null;
    target.img = null;
    target.title = null;
    target.desc = null;
    target.rlZkjl = null;
    target.rrlService = null;
    target.rlDetail = null;
    target.nestedScrollView = null;
    target.topView = null;
    target.topBar = null;
    target.reportTv = null;
    target.report = null;
    target.rlBottom = null;
    target.ivSanjiao = null;
    target.ll_result = null;
    target.rl_root = null;
    target.rcv_info = null;

    // The constructor either assigns all eight stored views or throws, so each one is non-null
    // here once construction has succeeded.
    vipTvFlagView.setOnClickListener(null);
    vipTvFlagView = null;
    vipTvFlagUnderscoreView.setOnClickListener(null);
    vipTvFlagUnderscoreView = null;
    tvFullViewView.setOnClickListener(null);
    tvFullViewView = null;
    tvOpenNumView.setOnClickListener(null);
    tvOpenNumView = null;
    rlZkjlView.setOnClickListener(null);
    rlZkjlView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    scoreGradeView.setOnClickListener(null);
    scoreGradeView = null;
  }
}
