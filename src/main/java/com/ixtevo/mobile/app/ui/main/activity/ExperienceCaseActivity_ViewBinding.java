/*
 * Looks up each view that ExperienceCaseActivity needs inside a given root view and assigns it to
 * the matching activity field. It also wires five clickable views to the activity's single
 * onViewClicked method through debouncing listeners. Both constructors must run on the UI thread
 * after the layout is in place, because every lookup is required and ButterKnife's Utils throws
 * when an id is absent. The clickable views are also kept in this object so that unbind can detach
 * their listeners. unbind nulls every bound field and may run only once, with the target reference
 * acting as the guard.
 */
package com.ixtevo.mobile.app.ui.main.activity;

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

public class ExperienceCaseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null in unbind, and that null is how a
   * second unbind call is detected.
   */
  private ExperienceCaseActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity keeps the same view in its own
   * field, typed as LinearLayout.
   */
  private View showAllProgressView;

  private View moreAttachmentView;

  private View showAllDescView;

  /**
   * This view has no field on the activity and is bound only for its click, so this reference is
   * the only one kept for it.
   */
  private View titleLeftView;

  private View morePersonnelView;

  @UiThread
  public ExperienceCaseActivity_ViewBinding(ExperienceCaseActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's window and its content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceCaseActivity_ViewBinding(final ExperienceCaseActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, or a listener
    // only.
    View view;
    // The two title views are looked up with ids from the com.cretin.tools.cityselect R class,
    // unlike most of the others. Changing that import changes which ids are searched.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.caseProgressRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseProgressRecycler, "field 'caseProgressRecycler'", RecyclerView.class);
    // Finding and casting are split so the untyped view can also get a listener; the description
    // names both the field and the method, so a failed lookup says which binding broke.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.showAllProgress, "field 'showAllProgress' and method 'onViewClicked'");
    target.showAllProgress = Utils.castView(view, com.ixtevo.mobile.app.R.id.showAllProgress, "field 'showAllProgress'", LinearLayout.class);
    showAllProgressView = view;
    // The debouncing listener drops a click that arrives before its pending re-enable has run, so
    // rapid taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked, which has to tell the views apart by the
        // id of p0.
        target.onViewClicked(p0);
      }
    });
    target.moreIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.more_iv, "field 'moreIv'", ImageView.class);
    target.caseAttachmentRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseAttachmentRecycler, "field 'caseAttachmentRecycler'", RecyclerView.class);
    target.ll_attachment_null = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_attachment_null, "field 'll_attachment_null'", LinearLayout.class);
    target.attachmentCount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.attachmentCount, "field 'attachmentCount'", TextView.class);
    target.tv_attachment_null_desc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_attachment_null_desc, "field 'tv_attachment_null_desc'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.moreAttachment, "field 'moreAttachment' and method 'onViewClicked'");
    target.moreAttachment = Utils.castView(view, com.ixtevo.mobile.app.R.id.moreAttachment, "field 'moreAttachment'", LinearLayout.class);
    moreAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.case_beigao = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.case_beigao, "field 'case_beigao'", TextView.class);
    target.case_yuangao = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.case_yuangao, "field 'case_yuangao'", TextView.class);
    target.case_amt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.case_amt, "field 'case_amt'", TextView.class);
    target.case_apply_time = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.case_apply_time, "field 'case_apply_time'", TextView.class);
    target.case_desc_record = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.case_desc_record, "field 'case_desc_record'", TextView.class);
    target.showAllCaseInfoDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.showAllCaseInfoDesc, "field 'showAllCaseInfoDesc'", ImageView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_show_all_desc, "field 'll_show_all_desc' and method 'onViewClicked'");
    target.ll_show_all_desc = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_show_all_desc, "field 'll_show_all_desc'", LinearLayout.class);
    showAllDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btn_add_personnel = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.btn_add_personnel, "field 'btn_add_personnel'", ImageView.class);
    target.upload_file_btn = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.upload_file_btn, "field 'upload_file_btn'", ImageView.class);
    // The title-left container id comes from the com.minevan.base R class; only its click is
    // bound, with no activity field.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only; the activity has no field for this view.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.morePersonnel, "method 'onViewClicked'");
    morePersonnelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceCaseActivity target = this.target;
    // A repeat call fails loudly instead of silently nulling fields on an activity that is already
    // unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later unbind call hits the check above even if the
    // steps below fail.
    this.target = null;

    // Nulling the fields drops the activity's hold on the view tree; any later use of these fields
    // in the activity throws NullPointerException.
    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.caseProgressRecycler = null;
    target.showAllProgress = null;
    target.moreIv = null;
    target.caseAttachmentRecycler = null;
    target.ll_attachment_null = null;
    target.attachmentCount = null;
    target.tv_attachment_null_desc = null;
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
    target.case_beigao = null;
    target.case_yuangao = null;
    target.case_amt = null;
    target.case_apply_time = null;
    target.case_desc_record = null;
    target.showAllCaseInfoDesc = null;
    target.ll_show_all_desc = null;
    target.btn_add_personnel = null;
    target.upload_file_btn = null;

    // Removing the listeners cuts the link from each view to an anonymous listener that captured
    // the activity.
    showAllProgressView.setOnClickListener(null);
    showAllProgressView = null;
    moreAttachmentView.setOnClickListener(null);
    moreAttachmentView = null;
    showAllDescView.setOnClickListener(null);
    showAllDescView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    morePersonnelView.setOnClickListener(null);
    morePersonnelView = null;
  }
}
