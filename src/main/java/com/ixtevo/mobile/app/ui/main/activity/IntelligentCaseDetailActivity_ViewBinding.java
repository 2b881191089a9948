/*
 * Binds thirty view fields of the intelligent case detail screen by id and sends taps on fifteen
 * ids to one onViewClicked method, the widest click fan-in among these bindings. Field lookups
 * come first and listeners second, so a missing field view fails before any listener is attached.
 * unbind nulls the same thirty fields in one go and is valid only once.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jude.easyrecyclerview.EasyRecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

/**
 * Binds the views of IntelligentCaseDetailActivity that its @BindView fields and @OnClick method name.
 */
public class IntelligentCaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the guard in unbind reads it to refuse a second call.
   */
  private IntelligentCaseDetailActivity target;

  @UiThread
  public IntelligentCaseDetailActivity_ViewBinding(IntelligentCaseDetailActivity target) {
    // The decor view is the search root, so views anywhere in the window, the title row included,
    // are reachable once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntelligentCaseDetailActivity_ViewBinding(final IntelligentCaseDetailActivity target, View source) {
    this.target = target;
    // A lookup throws IllegalStateException naming the field if the id is missing or the view has
    // another class, so the layout and the fields are held in step at bind time.
    target.scope = Utils.findRequiredViewAsType(source, R.id.scope, "field 'scope'", TextView.class);
    target.resultDesc = Utils.findRequiredViewAsType(source, R.id.resultDesc, "field 'resultDesc'", TextView.class);
    target.ivMoreSolution = Utils.findRequiredViewAsType(source, R.id.ivMoreSolution, "field 'ivMoreSolution'", ImageView.class);
    target.moreSolution = Utils.findRequiredViewAsType(source, R.id.moreSolution, "field 'moreSolution'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.checkReport = Utils.findRequiredViewAsType(source, R.id.checkReport, "field 'checkReport'", TextView.class);
    target.creditorName = Utils.findRequiredViewAsType(source, R.id.creditorName, "field 'creditorName'", TextView.class);
    target.debtorName = Utils.findRequiredViewAsType(source, R.id.debtorName, "field 'debtorName'", TextView.class);
    target.rlReApply = Utils.findRequiredViewAsType(source, R.id.rl_reApply, "field 'rlReApply'", RelativeLayout.class);
    target.ivAdvantage = Utils.findRequiredViewAsType(source, R.id.ivAdvantage, "field 'ivAdvantage'", ImageView.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progressTv, "field 'progressTv'", TextView.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    target.rlStandard = Utils.findRequiredViewAsType(source, R.id.rl_standard, "field 'rlStandard'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.debCount = Utils.findRequiredViewAsType(source, R.id.debCount, "field 'debCount'", TextView.class);
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", TextView.class);
    target.ll_advantage_detail = Utils.findRequiredViewAsType(source, R.id.ll_advantage_detail, "field 'll_advantage_detail'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.llGrade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'llGrade'", LinearLayout.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
    // solutionList must be an EasyRecyclerView, not a plain RecyclerView, or binding fails here.
    target.solutionList = Utils.findRequiredViewAsType(source, R.id.solutionList, "field 'solutionList'", EasyRecyclerView.class);
    target.rl_solution = Utils.findRequiredViewAsType(source, R.id.rl_solution, "field 'rl_solution'", RelativeLayout.class);
    target.ll_more_solution = Utils.findRequiredViewAsType(source, R.id.ll_more_solution, "field 'll_more_solution'", LinearLayout.class);
    // Several of these ids, such as zhixingBTN, feedback, goBackHome, sstzBTN, nssBTN,
    // rl_more_solution, ll_advantage and ll_yuying, have no field and are looked up only for the
    // listener; each must still exist in the layout or binding throws.
    for (int id : new int[] {R.id.moreSolution, R.id.zhixingBTN, R.id.feedback, R.id.rl_standard, R.id.goBackHome, R.id.rl_reApply, R.id.sstzBTN, R.id.nssBTN, R.id.iv_title_left, R.id.debCount, R.id.tv_title_right, R.id.rl_more_solution, R.id.checkReport, R.id.ll_advantage, R.id.ll_yuying}) {
      // Each id gets its own debounced listener, yet all call the same method, which must branch
      // on the received view's id to tell the fifteen apart.
      Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    IntelligentCaseDetailActivity target = this.target;
    // A second call throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding is marked spent as soon as unbind
    // starts.
    this.target = null;
    // Listeners attached in the constructor stay on their views; only the references held in the
    // activity's fields are dropped.
    target.scope = null;
    target.resultDesc = null;
    target.ivMoreSolution = null;
    target.moreSolution = null;
    target.level = null;
    target.checkReport = null;
    target.creditorName = null;
    target.debtorName = null;
    target.rlReApply = null;
    target.ivAdvantage = null;
    target.progressTv = null;
    target.llProgress = null;
    target.rlStandard = null;
    target.time = null;
    target.debCount = null;
    target.amt = null;
    target.ll_advantage_detail = null;
    target.ll_error = null;
    target.llResult = null;
    target.llRecommend = null;
    target.ll_bottom = null;
    target.state = null;
    target.llGrade = null;
    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.ll_root = null;
    target.solutionList = null;
    target.rl_solution = null;
    target.ll_more_solution = null;
  }
}
