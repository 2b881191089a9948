/*
 * Binds the views of a case-detail screen into fields of CaseDetailInfoActivity2 and sends clicks
 * on eight of those views to its single onViewClicked method. The two-argument constructor does
 * every lookup and listener setup, and the one-argument constructor just uses the activity's
 * window as the place to search. Each clicked view is also kept in a private field of this binder,
 * so that unbind can later take its listener off. unbind reverses the binding once: it nulls the
 * activity's fields and detaches every listener, and a second call throws.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;

/**
 * Unbinder returned to the activity; it holds only the activity and the clicked views, and owns no
 * data of its own.
 */
public class CaseDetailInfoActivity2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, which uses a null value to tell that the
   * bindings were already cleared.
   */
  private CaseDetailInfoActivity2 target;

  /**
   * These eight fields are the only references to the clicked views kept here, so unbind can reach
   * them even for views with no field on the activity.
   */
  private View viewShowAllFeedback;

  private View viewShowAllProgress;

  private View viewMoreAttachment;

  private View viewCreateTeam;

  private View viewTitleLeft;

  private View viewMorePersonnel;

  private View viewUploadFile;

  private View viewAddPersonnel;

  @UiThread
  public CaseDetailInfoActivity2_ViewBinding(CaseDetailInfoActivity2 target) {
    // The decor view covers the whole window, so the activity's content view must already be set,
    // or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseDetailInfoActivity2_ViewBinding(final CaseDetailInfoActivity2 target, View source) {
    // Kept so unbind can null the same fields this constructor fills.
    this.target = target;

    // Reused for each view that gets a click listener: it is found once, then both cast into a
    // field and given the listener.
    View view;
    // The ids for these two views come from the imported R class, which belongs to a different
    // package. Most other ids are fully qualified to com.ixtevo.mobile.app.R, and ll_title_left
    // comes from com.minevan.base.R. The layout must contain each id from the R class named on its
    // line, or the lookup throws.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.feedbackRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.feedbackRecycler, "field 'feedbackRecycler'", RecyclerView.class);
    target.ll_feedback = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_feedback, "field 'll_feedback'", LinearLayout.class);
    // Found first and cast separately, because the same view both fills a field and gets a
    // listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.showAllFeedback, "field 'showAllFeedback' and method 'onViewClicked'");
    target.showAllFeedback = Utils.castView(view, com.ixtevo.mobile.app.R.id.showAllFeedback, "field 'showAllFeedback'", LinearLayout.class);
    viewShowAllFeedback = view;
    // ButterKnife's debouncing listener drops clicks that arrive before its posted re-enable runs,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All eight listeners call the same method, so the activity must tell the clicks apart by
        // the id of clickedView.
        target.onViewClicked(clickedView);
      }
    });
    target.feedbackMoreIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.feedbackMoreIv, "field 'feedbackMoreIv'", ImageView.class);
    target.caseProgressRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseProgressRecycler, "field 'caseProgressRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.showAllProgress, "field 'showAllProgress' and method 'onViewClicked'");
    target.showAllProgress = Utils.castView(view, com.ixtevo.mobile.app.R.id.showAllProgress, "field 'showAllProgress'", LinearLayout.class);
    viewShowAllProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.moreIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.moreIv, "field 'moreIv'", ImageView.class);
    target.caseAttachmentRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseAttachmentRecycler, "field 'caseAttachmentRecycler'", RecyclerView.class);
    target.ll_attachment_null = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_attachment_null, "field 'll_attachment_null'", LinearLayout.class);
    target.attachmentCount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.attachmentCount, "field 'attachmentCount'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.moreAttachment, "field 'moreAttachment' and method 'onViewClicked'");
    target.moreAttachment = Utils.castView(view, com.ixtevo.mobile.app.R.id.moreAttachment, "field 'moreAttachment'", LinearLayout.class);
    viewMoreAttachment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Three personnel lists, each set up next to a matching tv_personnel_1 to 3 text view below.
    target.casePersonnelRecycler1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.casePersonnelRecycler1, "field 'casePersonnelRecycler1'", RecyclerView.class);
    target.casePersonnelRecycler2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.casePersonnelRecycler2, "field 'casePersonnelRecycler2'", RecyclerView.class);
    target.casePersonnelRecycler3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.casePersonnelRecycler3, "field 'casePersonnelRecycler3'", RecyclerView.class);
    target.personnelCount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.personnelCount, "field 'personnelCount'", TextView.class);
    target.tv_personnel_1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_personnel_1, "field 'tv_personnel_1'", TextView.class);
    target.tv_personnel_2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_personnel_2, "field 'tv_personnel_2'", TextView.class);
    target.tv_personnel_3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_personnel_3, "field 'tv_personnel_3'", TextView.class);
    target.accusedName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.accused_name, "field 'accusedName'", TextView.class);
    target.stateName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.state_name, "field 'stateName'", TextView.class);
    target.prosecutorName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.prosecutor_name, "field 'prosecutorName'", TextView.class);
    target.llTeamId = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_team_id, "field 'llTeamId'", LinearLayout.class);
    target.caseBizMode = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseBizMode, "field 'caseBizMode'", TextView.class);
    target.caseTypeName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseTypeName, "field 'caseTypeName'", TextView.class);
    target.llCaseDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_case_desc, "field 'llCaseDesc'", LinearLayout.class);
    target.targetAmount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.target_amount, "field 'targetAmount'", TextView.class);
    target.tv_biaodie = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_biaodie, "field 'tv_biaodie'", TextView.class);
    target.case_owner = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.case_owner, "field 'case_owner'", TextView.class);
    target.case_phone = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.case_phone, "field 'case_phone'", TextView.class);
    target.case_apply_time = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.case_apply_time, "field 'case_apply_time'", TextView.class);
    target.case_desc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.case_desc, "field 'case_desc'", TextView.class);
    // Same find, cast, store and listen pattern as showAllFeedback, here for the create-team
    // button.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.btn_create_team, "field 'btn_create_team' and method 'onViewClicked'");
    target.btn_create_team = Utils.castView(view, com.ixtevo.mobile.app.R.id.btn_create_team, "field 'btn_create_team'", LinearLayout.class);
    viewCreateTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_create_team = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_create_team, "field 'tv_create_team'", TextView.class);
    // Bound for its click only: the activity has no field for it, so viewTitleLeft is the one
    // reference kept to it.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Like ll_title_left, morePersonnel, btn_add_personnel and upload_file_btn get only a listener
    // and no activity field.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.morePersonnel, "method 'onViewClicked'");
    viewMorePersonnel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.btn_add_personnel, "method 'onViewClicked'");
    viewAddPersonnel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.upload_file_btn, "method 'onViewClicked'");
    viewUploadFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Subclasses that override this must call super, or the activity keeps its views and listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    CaseDetailInfoActivity2 target = this.target;
    // Guards against a second unbind; without it, the steps below would run on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the exception above.
    this.target = null;

    // Nulls every activity field the constructor set, so the activity holds no views after unbind.
    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.feedbackRecycler = null;
    target.ll_feedback = null;
    target.showAllFeedback = null;
    target.feedbackMoreIv = null;
    target.caseProgressRecycler = null;
    target.showAllProgress = null;
    target.moreIv = null;
    target.caseAttachmentRecycler = null;
    target.ll_attachment_null = null;
    target.attachmentCount = null;
    target.moreAttachment = null;
    target.casePersonnelRecycler1 = null;
    target.casePersonnelRecycler2 = null;
    target.casePersonnelRecycler3 = null;
    target.personnelCount = null;
    target.tv_personnel_1 = null;
    target.tv_personnel_2 = null;
    target.tv_personnel_3 = null;
    target.accusedName = null;
    target.stateName = null;
    target.prosecutorName = null;
    target.llTeamId = null;
    target.caseBizMode = null;
    target.caseTypeName = null;
    target.llCaseDesc = null;
    target.targetAmount = null;
    target.tv_biaodie = null;
    target.case_owner = null;
    target.case_phone = null;
    target.case_apply_time = null;
    target.case_desc = null;
    target.btn_create_team = null;
    target.tv_create_team = null;

    // Each listener captures the activity, so it is detached before the reference is dropped;
    // these fields are never null here because the constructor throws before finishing if any
    // required view is missing.
    viewShowAllFeedback.setOnClickListener(null);
    viewShowAllFeedback = null;
    viewShowAllProgress.setOnClickListener(null);
    viewShowAllProgress = null;
    viewMoreAttachment.setOnClickListener(null);
    viewMoreAttachment = null;
    viewCreateTeam.setOnClickListener(null);
    viewCreateTeam = null;
    // The title-left, more-personnel, add-personnel and upload views are released the same way,
    // though the activity never held them.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewMorePersonnel.setOnClickListener(null);
    viewMorePersonnel = null;
    viewAddPersonnel.setOnClickListener(null);
    viewAddPersonnel = null;
    viewUploadFile.setOnClickListener(null);
    viewUploadFile = null;
  }
}
