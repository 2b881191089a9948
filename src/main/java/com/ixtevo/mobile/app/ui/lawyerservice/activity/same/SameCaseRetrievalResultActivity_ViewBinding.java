/*
 * Connects SameCaseRetrievalResultActivity's view fields and its click handler to the inflated
 * layout. The constructor looks up each id in the source view, casts it and stores it in the
 * activity's field. It then attaches one debouncing listener per clickable id, and each listener
 * forwards to onViewClicked. unbind must be called once, after which the activity's fields are
 * null again.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.same;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

/**
 * Binds the views of SameCaseRetrievalResultActivity that its @BindView fields and @OnClick method name.
 */
public class SameCaseRetrievalResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means a second unbind call throws.
   */
  private SameCaseRetrievalResultActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this constructor runs.
   */
  @UiThread
  public SameCaseRetrievalResultActivity_ViewBinding(SameCaseRetrievalResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SameCaseRetrievalResultActivity_ViewBinding(final SameCaseRetrievalResultActivity target, View source) {
    this.target = target;
    // A required lookup throws IllegalStateException when the id is absent or the view has another
    // type, and the quoted description names the field in that message.
    target.ll_search_condition = Utils.findRequiredViewAsType(source, R.id.ll_search_condition, "field 'll_search_condition'", LinearLayout.class);
    target.clear_btn = Utils.findRequiredViewAsType(source, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
    target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.conditionRecycler = Utils.findRequiredViewAsType(source, R.id.conditionRecycler, "field 'conditionRecycler'", RecyclerView.class);
    target.rl_browse = Utils.findRequiredViewAsType(source, R.id.rl_browse, "field 'rl_browse'", RelativeLayout.class);
    target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.historyRecycler, "field 'historyRecycler'", EasyRecyclerView.class);
    target.historyContent = Utils.findRequiredViewAsType(source, R.id.historyContent, "field 'historyContent'", TagFlowLayout.class);
    target.rl_history = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rl_history'", RelativeLayout.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", NestedScrollView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
    // transBg and ll_search are bound as plain View, with no cast to a subclass.
    target.transBg = Utils.findRequiredView(source, R.id.transBg, "field 'transBg'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.orderByScore = Utils.findRequiredViewAsType(source, R.id.orderByScore, "field 'orderByScore'", TextView.class);
    target.orderByJudgeDate = Utils.findRequiredViewAsType(source, R.id.orderByJudgeDate, "field 'orderByJudgeDate'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.ll_search = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search'");
    target.courtName = Utils.findRequiredViewAsType(source, R.id.courtName, "field 'courtName'", TextView.class);
    target.closeCourt = Utils.findRequiredViewAsType(source, R.id.closeCourt, "field 'closeCourt'", ImageView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    // Some of these ids (clear_btn, closeCourt, orderByScore, orderByJudgeDate, courtName) are
    // also bound as fields above, so those views get both a field and a click listener.
    for (int id : new int[] {R.id.ll_back, R.id.search_tv, R.id.clear_btn, R.id.clearHistory, R.id.clearBrowse, R.id.rll_type, R.id.closeCourt, R.id.ll_filter, R.id.orderByScore, R.id.orderByJudgeDate, R.id.clearCondition, R.id.courtDesc, R.id.courtName}) {
      // The debouncing listener drops a click that comes right after another one, and
      // onViewClicked receives the clicked view so it can branch on that view's id.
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
    // Copies target to a local, checks it, then clears the field, so a repeated call throws
    // instead of clearing twice.
    SameCaseRetrievalResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Nulls every bound field so the activity no longer holds its view references.
    target.ll_search_condition = null;
    target.clear_btn = null;
    target.et_search_info = null;
    target.ll_content = null;
    target.conditionRecycler = null;
    target.rl_browse = null;
    target.historyRecycler = null;
    target.historyContent = null;
    target.rl_history = null;
    target.ll_history = null;
    target.ll_root = null;
    target.transBg = null;
    target.viewPager = null;
    target.orderByScore = null;
    target.orderByJudgeDate = null;
    target.typeTv = null;
    target.tablayout = null;
    target.tvFilter = null;
    target.ll_search = null;
    target.courtName = null;
    target.closeCourt = null;
    target.ll_top = null;
    target.t1 = null;
    target.t2 = null;
  }
}

