/*
 * Looks up the reward detail screen's views under a root view, stores them in the activity's
 * fields, and sends clicks on eight of those views to the activity's single onViewClicked method.
 * The constructor does every lookup at once and fails fast with IllegalStateException if a
 * required id is missing or a view has the wrong type. The eight clickable views are also kept in
 * this object's own fields so that unbind can later detach their listeners. unbind may run only
 * once after construction; it nulls every view field it set on the activity and removes every
 * listener it attached.
 */
package com.ixtevo.mobile.app.ui.me.activity.reward;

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

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.widget.ObservableScrollView;
import com.google.android.material.tabs.TabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RewardDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and cleared by unbind; null here means the bindings
   * were already released and unbind will throw.
   */
  private RewardDetailActivity activity;

  /**
   * Clickable views are kept only so unbind can remove their listeners; titleLeftView,
   * showAllDescView and phoneView have no matching field on the activity at all.
   */
  private View titleRightView;

  private View clueView;

  private View showAllDynamicView;

  private View attentionView;

  private View commitView;

  private View titleLeftView;

  private View showAllDescView;

  private View phoneView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set; before that, the first required lookup finds nothing and throws.
   */
  @UiThread
  public RewardDetailActivity_ViewBinding(RewardDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Binds against any root, letting the same lookups run on a view tree other than the window.
   * Each lookup searches below source, and findViewById returns the first match, so a duplicated
   * id in that subtree binds whichever view comes first.
   */
  @UiThread
  public RewardDetailActivity_ViewBinding(RewardDetailActivity activity, View source) {
    // Stored before any lookup; if a later lookup throws, construction aborts and no binding
    // object reaches the caller.
    this.activity = activity;

    // iv_title_left and tv_center are resolved through the imported R class, while the later ids
    // name the app's R or the base module's R in full.
    activity.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    activity.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the same instance ends up in the activity field and in titleRightView. The description
    // string appears only in the exception message when the id is missing or the cast fails.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
    activity.ivTitleRight = Utils.castView(view, com.ixtevo.mobile.app.R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    titleRightView = view;
    // DebouncingOnClickListener drops a click that arrives while another such listener is still
    // handling one in the same main-loop pass, so a rapid double tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same handler, so onViewClicked can tell them apart only
        // by v's id; a new click target needs its own case there.
        activity.onViewClicked(v);
      }
    });
    activity.rewardTitle = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rewardTitle, "field 'rewardTitle'", TextView.class);
    activity.rewardTag = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rewardTag, "field 'rewardTag'", TagFlowLayout.class);
    activity.clueTag = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.clueTag, "field 'clueTag'", TagFlowLayout.class);
    activity.caseLbs = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.case_lbs, "field 'caseLbs'", TextView.class);
    activity.favorNum = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.favorNum, "field 'favorNum'", TextView.class);
    activity.endTime = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.endTime, "field 'endTime'", TextView.class);
    activity.rewardAmt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rewardAmt, "field 'rewardAmt'", TextView.class);
    // Bound the same way as the title-right icon: the field and the click listener share one
    // lookup, and clueView keeps the view for unbind.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.clue, "field 'clue' and method 'onViewClicked'");
    activity.clue = Utils.castView(view, com.ixtevo.mobile.app.R.id.clue, "field 'clue'", TextView.class);
    clueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.llClue = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_clue, "field 'llClue'", LinearLayout.class);
    activity.ll_detail = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    activity.rewardReason = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rewardReason, "field 'rewardReason'", TextView.class);
    activity.rewardRequire = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rewardRequire, "field 'rewardRequire'", TextView.class);
    activity.refeCaseNo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.refeCaseNo, "field 'refeCaseNo'", TextView.class);
    activity.caseNo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseNo, "field 'caseNo'", TextView.class);
    activity.llCaseNo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_caseNo, "field 'llCaseNo'", LinearLayout.class);
    activity.companyRecycleView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.companyRecycleView, "field 'companyRecycleView'", RecyclerView.class);
    activity.llCompany = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    activity.personRecycleView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.personRecycleView, "field 'personRecycleView'", RecyclerView.class);
    activity.llPerson = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    activity.llDebtorName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_debtorName, "field 'llDebtorName'", LinearLayout.class);
    activity.llDynamic = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_dynamic, "field 'llDynamic'", LinearLayout.class);
    activity.dynamicRecycleView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.dynamicRecycleView, "field 'dynamicRecycleView'", RecyclerView.class);
    // showAllDynamic gets the same field-plus-listener treatment; showAllDynamicView is the copy
    // unbind uses to detach it.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.showAllDynamic, "field 'showAllDynamic' and method 'onViewClicked'");
    activity.showAllDynamic = Utils.castView(view, com.ixtevo.mobile.app.R.id.showAllDynamic, "field 'showAllDynamic'", TextView.class);
    showAllDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.svAimingPoint = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.sv_aiming_point, "field 'svAimingPoint'", ObservableScrollView.class);
    activity.outsideTab = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.outside_tab, "field 'outsideTab'", TabLayout.class);
    activity.ivAttention = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    activity.tvAttention = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_attention, "field 'tvAttention'", TextView.class);
    // The LinearLayout itself is the click target, so taps on the attention icon or label inside
    // it reach onViewClicked with v being this layout, not the child.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_attention, "field 'llAttention' and method 'onViewClicked'");
    activity.llAttention = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_commit, "field 'llCommit' and method 'onViewClicked'");
    activity.llCommit = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.commitTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.commitTv, "field 'commitTv'", TextView.class);
    activity.commitIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.commitIv, "field 'commitIv'", ImageView.class);
    activity.ll_dynamic_null = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_dynamic_null, "field 'll_dynamic_null'", LinearLayout.class);
    activity.isSuccess = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.isSuccess, "field 'isSuccess'", ImageView.class);
    activity.rl_root = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    activity.ll_operate = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
    activity.llBottom = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // ll_title_left comes from the base module's R and is bound only for its click; with no
    // activity field, this object's reference is the only one unbind can use.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // showAllDesc and phone below are also listener-only bindings, with no activity field.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.showAllDesc, "method 'onViewClicked'");
    showAllDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.phone, "method 'onViewClicked'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first call cleared activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before any view work, so a repeated call fails at
    // the null check instead of clearing fields twice.
    RewardDetailActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // After these assignments, the activity's view fields read as null; code that touches them
    // after unbind must expect that.
    activity.ivTitleLeft = null;
    activity.tvCenter = null;
    activity.ivTitleRight = null;
    activity.rewardTitle = null;
    activity.rewardTag = null;
    activity.clueTag = null;
    activity.caseLbs = null;
    activity.favorNum = null;
    activity.endTime = null;
    activity.rewardAmt = null;
    activity.clue = null;
    activity.llClue = null;
    activity.ll_detail = null;
    activity.rewardReason = null;
    activity.rewardRequire = null;
    activity.refeCaseNo = null;
    activity.caseNo = null;
    activity.llCaseNo = null;
    activity.companyRecycleView = null;
    activity.llCompany = null;
    activity.personRecycleView = null;
    activity.llPerson = null;
    activity.llDebtorName = null;
    activity.llDynamic = null;
    activity.dynamicRecycleView = null;
    activity.showAllDynamic = null;
    activity.svAimingPoint = null;
    activity.outsideTab = null;
    activity.ivAttention = null;
    activity.tvAttention = null;
    activity.llAttention = null;
    activity.llCommit = null;
    activity.commitTv = null;
    activity.commitIv = null;
    activity.ll_dynamic_null = null;
    activity.isSuccess = null;
    activity.rl_root = null;
    activity.ll_operate = null;
    activity.llBottom = null;

    // Each anonymous listener captured the activity, so clearing it releases the activity from
    // these views. None of these fields can be null here, because the constructor either set all
    // of them or threw.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    clueView.setOnClickListener(null);
    clueView = null;
    showAllDynamicView.setOnClickListener(null);
    showAllDynamicView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    showAllDescView.setOnClickListener(null);
    showAllDescView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
