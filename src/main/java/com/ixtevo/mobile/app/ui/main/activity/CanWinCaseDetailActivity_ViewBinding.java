/*
 * Looks up every view the case-detail screen needs, stores each in the activity's fields, and
 * sends the clicks of fourteen views to the activity's single onViewClicked method. The
 * two-argument constructor does all lookups at once and stops at the first id that is missing or
 * bound to the wrong widget type. unbind reverses that work: it nulls the activity's view fields
 * and detaches each listener through the View references this object kept. This object links the
 * activity to its views from construction until unbind, which may run only once.
 */
package com.ixtevo.mobile.app.ui.main.activity;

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

/**
 * Used through the Unbinder interface, whose one operation, unbind, undoes what the two-argument
 * constructor set up.
 */
public class CanWinCaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; unbind reads a null here as a
   * second call.
   */
  private CanWinCaseDetailActivity activity;

  /**
   * Each View field keeps one clickable view so unbind can remove its listener. The last five,
   * title left through the zhixing button, have no matching activity field, so these references
   * are the only handle this object has on them.
   */
  private View titleRightView;

  private View showAllFeedbackView;

  private View showAllProgressView;

  private View moreAttachmentView;

  private View showAllCaseInfoDescView;

  private View showAllDescView;

  private View createTeamView;

  private View addPersonnelView;

  private View uploadFileView;

  private View titleLeftView;

  private View morePersonnelView;

  private View feedbackBtnView;

  private View sstzBtnView;

  private View zhixingBtnView;

  /**
   * Searches the whole window from its decor view, so the activity's content view must already be
   * set. Otherwise the first required lookup throws.
   */
  @UiThread
  public CanWinCaseDetailActivity_ViewBinding(CanWinCaseDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CanWinCaseDetailActivity_ViewBinding(final CanWinCaseDetailActivity activity, View view) {
    this.activity = activity;

    // These two ids come from com.cretin.tools.cityselect.R, while most later ids come from the
    // app's own R and the title left id from com.minevan.base.R. The layout must contain each id
    // from whichever module the line names.
    activity.ivTitleLeft = Utils.findRequiredViewAsType(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    activity.tvCenter = Utils.findRequiredViewAsType(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // findRequiredView throws an IllegalStateException when the id is absent. The quoted field and
    // method text is used only in that error message.
    View view1 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws if the layout uses another widget
    // for this id. The untyped view1 is kept so that the listener goes on the same object unbind
    // later clears.
    activity.tvTitleRight = Utils.castView(view1, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view1;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // being handled, and otherwise passes the view to doClick. Every listener here forwards to the
    // same onViewClicked, so the activity must tell the clicks apart by the view it receives.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // Plain fields use findRequiredViewAsType, which does the lookup and the type check in one
    // call and attaches no listener.
    activity.feedbackRecycler = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.feedbackRecycler, "field 'feedbackRecycler'", RecyclerView.class);
    activity.ll_feedback = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.ll_feedback, "field 'll_feedback'", LinearLayout.class);
    // Same four steps as the title-right view: look up, cast, remember in a field of this class,
    // then attach the listener.
    View view2 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.showAllFeedback, "field 'showAllFeedback' and method 'onViewClicked'");
    activity.showAllFeedback = Utils.castView(view2, com.ixtevo.mobile.app.R.id.showAllFeedback, "field 'showAllFeedback'", LinearLayout.class);
    showAllFeedbackView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.feedbackMoreIv = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.feedbackMoreIv, "field 'feedbackMoreIv'", ImageView.class);
    activity.caseProgressRecycler = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.caseProgressRecycler, "field 'caseProgressRecycler'", RecyclerView.class);
    View view3 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.showAllProgress, "field 'showAllProgress' and method 'onViewClicked'");
    activity.showAllProgress = Utils.castView(view3, com.ixtevo.mobile.app.R.id.showAllProgress, "field 'showAllProgress'", LinearLayout.class);
    showAllProgressView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.moreIv = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.moreIv, "field 'moreIv'", ImageView.class);
    activity.caseAttachmentRecycler = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.caseAttachmentRecycler, "field 'caseAttachmentRecycler'", RecyclerView.class);
    // The empty-state layout and its description text are required along with the attachment list
    // and count. All of them must exist in the layout, whichever one the activity shows.
    activity.ll_attachment_null = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.ll_attachment_null, "field 'll_attachment_null'", LinearLayout.class);
    activity.attachmentCount = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.attachmentCount, "field 'attachmentCount'", TextView.class);
    activity.tv_attachment_null_desc = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.tv_attachment_null_desc, "field 'tv_attachment_null_desc'", TextView.class);
    View view4 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.moreAttachment, "field 'moreAttachment' and method 'onViewClicked'");
    activity.moreAttachment = Utils.castView(view4, com.ixtevo.mobile.app.R.id.moreAttachment, "field 'moreAttachment'", LinearLayout.class);
    moreAttachmentView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // The three personnel recyclers and their three labels are six separate required lookups.
    // Removing any one of them from the layout makes construction throw.
    activity.casePersonnelRecycler1 = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.casePersonnelRecycler1, "field 'casePersonnelRecycler1'", RecyclerView.class);
    activity.casePersonnelRecycler2 = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.casePersonnelRecycler2, "field 'casePersonnelRecycler2'", RecyclerView.class);
    activity.casePersonnelRecycler3 = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.casePersonnelRecycler3, "field 'casePersonnelRecycler3'", RecyclerView.class);
    activity.personnelCount = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.personnelCount, "field 'personnelCount'", TextView.class);
    activity.tv_personnel_1 = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.tv_personnel_1, "field 'tv_personnel_1'", TextView.class);
    activity.tv_personnel_2 = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.tv_personnel_2, "field 'tv_personnel_2'", TextView.class);
    activity.tv_personnel_3 = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.tv_personnel_3, "field 'tv_personnel_3'", TextView.class);
    activity.accusedName = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.accused_name, "field 'accusedName'", TextView.class);
    activity.stateName = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.state_name, "field 'stateName'", TextView.class);
    activity.prosecutorName = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.prosecutor_name, "field 'prosecutorName'", TextView.class);
    activity.llTeamId = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.ll_team_id, "field 'llTeamId'", LinearLayout.class);
    activity.caseBizMode = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.caseBizMode, "field 'caseBizMode'", TextView.class);
    activity.caseTypeName = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.caseTypeName, "field 'caseTypeName'", TextView.class);
    activity.llCaseDesc = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.ll_case_desc, "field 'llCaseDesc'", LinearLayout.class);
    activity.targetAmount = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.target_amount, "field 'targetAmount'", TextView.class);
    activity.case_beigao = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.case_beigao, "field 'case_beigao'", TextView.class);
    activity.case_yuangao = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.case_yuangao, "field 'case_yuangao'", TextView.class);
    activity.case_amt = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.case_amt, "field 'case_amt'", TextView.class);
    activity.case_apply_time = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.case_apply_time, "field 'case_apply_time'", TextView.class);
    activity.case_desc_record = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.case_desc_record, "field 'case_desc_record'", TextView.class);
    // The other show-all controls here are LinearLayouts, but this one must be an ImageView in the
    // layout or the cast throws.
    View view5 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.showAllCaseInfoDesc, "field 'showAllCaseInfoDesc' and method 'onViewClicked'");
    activity.showAllCaseInfoDesc = Utils.castView(view5, com.ixtevo.mobile.app.R.id.showAllCaseInfoDesc, "field 'showAllCaseInfoDesc'", ImageView.class);
    showAllCaseInfoDescView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // This second description toggle is a separate LinearLayout with its own id and listener. Both
    // it and the image above reach onViewClicked.
    View view6 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.ll_show_all_desc, "field 'll_show_all_desc' and method 'onViewClicked'");
    activity.ll_show_all_desc = Utils.castView(view6, com.ixtevo.mobile.app.R.id.ll_show_all_desc, "field 'll_show_all_desc'", LinearLayout.class);
    showAllDescView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.rl_root = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    activity.ll_operate = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
    // The create-team control is cast to LinearLayout. Its label is the separate tv_create_team
    // field bound just after it, and that label gets no listener of its own.
    View view7 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.btn_create_team, "field 'btn_create_team' and method 'onViewClicked'");
    activity.btn_create_team = Utils.castView(view7, com.ixtevo.mobile.app.R.id.btn_create_team, "field 'btn_create_team'", LinearLayout.class);
    createTeamView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tv_create_team = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.tv_create_team, "field 'tv_create_team'", TextView.class);
    View view8 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.btn_add_personnel, "field 'btn_add_personnel' and method 'onViewClicked'");
    activity.btn_add_personnel = Utils.castView(view8, com.ixtevo.mobile.app.R.id.btn_add_personnel, "field 'btn_add_personnel'", ImageView.class);
    addPersonnelView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    View view9 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.upload_file_btn, "field 'upload_file_btn' and method 'onViewClicked'");
    activity.upload_file_btn = Utils.castView(view9, com.ixtevo.mobile.app.R.id.upload_file_btn, "field 'upload_file_btn'", ImageView.class);
    uploadFileView = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // No field is bound here, so this clickable title area and the ivTitleLeft image bound at the
    // top are two different views. Only this one receives clicks.
    View view10 = Utils.findRequiredView(view, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // From here on, views are bound only for their clicks. The description names just the method,
    // and that is what the error shows if the id is missing.
    View view11 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.morePersonnel, "method 'onViewClicked'");
    morePersonnelView = view11;
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    View view12 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.ll_feedback_btn, "method 'onViewClicked'");
    feedbackBtnView = view12;
    view12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    View view13 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.sstzBTN, "method 'onViewClicked'");
    sstzBtnView = view13;
    view13.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    View view14 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.zhixingBTN, "method 'onViewClicked'");
    zhixingBtnView = view14;
    view14.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CanWinCaseDetailActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The field is cleared before any other work, so a later call trips the guard above while this
    // call continues with the local copy.
    this.activity = null;

    // Nulls each view field the constructor assigned, so the activity holds no views after unbind.
    // Activity code that reads these fields afterwards gets null.
    activity.ivTitleLeft = null;
    activity.tvCenter = null;
    activity.tvTitleRight = null;
    activity.feedbackRecycler = null;
    activity.ll_feedback = null;
    activity.showAllFeedback = null;
    activity.feedbackMoreIv = null;
    activity.caseProgressRecycler = null;
    activity.showAllProgress = null;
    activity.moreIv = null;
    activity.caseAttachmentRecycler = null;
    activity.ll_attachment_null = null;
    activity.attachmentCount = null;
    activity.tv_attachment_null_desc = null;
    activity.moreAttachment = null;
    activity.casePersonnelRecycler1 = null;
    activity.casePersonnelRecycler2 = null;
    activity.casePersonnelRecycler3 = null;
    activity.personnelCount = null;
    activity.tv_personnel_1 = null;
    activity.tv_personnel_2 = null;
    activity.tv_personnel_3 = null;
    activity.accusedName = null;
    activity.stateName = null;
    activity.prosecutorName = null;
    activity.llTeamId = null;
    activity.caseBizMode = null;
    activity.caseTypeName = null;
    activity.llCaseDesc = null;
    activity.targetAmount = null;
    activity.case_beigao = null;
    activity.case_yuangao = null;
    activity.case_amt = null;
    activity.case_apply_time = null;
    activity.case_desc_record = null;
    activity.showAllCaseInfoDesc = null;
    activity.ll_show_all_desc = null;
    activity.rl_root = null;
    activity.ll_operate = null;
    activity.btn_create_team = null;
    activity.tv_create_team = null;
    activity.btn_add_personnel = null;
    activity.upload_file_btn = null;

    // Each anonymous listener captures the activity. Detaching it before dropping the reference
    // keeps a view that outlives the activity from keeping the activity reachable.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    showAllFeedbackView.setOnClickListener(null);
    showAllFeedbackView = null;
    showAllProgressView.setOnClickListener(null);
    showAllProgressView = null;
    moreAttachmentView.setOnClickListener(null);
    moreAttachmentView = null;
    showAllCaseInfoDescView.setOnClickListener(null);
    showAllCaseInfoDescView = null;
    showAllDescView.setOnClickListener(null);
    showAllDescView = null;
    createTeamView.setOnClickListener(null);
    createTeamView = null;
    addPersonnelView.setOnClickListener(null);
    addPersonnelView = null;
    uploadFileView.setOnClickListener(null);
    uploadFileView = null;
    // These last five views have no activity field, so this is the only place their listeners are
    // detached.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    morePersonnelView.setOnClickListener(null);
    morePersonnelView = null;
    feedbackBtnView.setOnClickListener(null);
    feedbackBtnView = null;
    sstzBtnView.setOnClickListener(null);
    sstzBtnView = null;
    zhixingBtnView.setOnClickListener(null);
    zhixingBtnView = null;
  }
}
