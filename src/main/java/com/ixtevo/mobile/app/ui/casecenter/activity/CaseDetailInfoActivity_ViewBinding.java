/*
 * Binds the views of the case detail screen to fields of a CaseDetailInfoActivity and routes the
 * clicks of twelve views to its onViewClicked. The constructor looks up each id under a root view,
 * casts the view to the field's type and stores it on the target. For each clickable view it also
 * keeps the view in a field of its own and installs a debouncing listener. unbind clears every
 * target field, removes each listener and drops the stored views; it works once, and a second call
 * throws.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtevo.mobile.app.widget.ObservableScrollView;
import com.google.android.material.tabs.TabLayout;

/**
 * Implementing Unbinder lets the owner hold this object as that interface and release all bindings
 * through unbind.
 */
public class CaseDetailInfoActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how it detects that it has already run.
     */
    private CaseDetailInfoActivity target;

    /**
     * Each clickable view is kept here as well as on the target. unbind can then remove its
     * listener after the target's fields have already been cleared. Only views with a click
     * handler get such a field.
     */
    private View tvTitleRightView0;
    private View btn_create_teamView1;
    private View btn_add_personnelView2;
    private View moreAttachmentView3;
    private View showAllCaseInfoDescView4;
    private View showAllProgressView5;
    private View showAllFeedbackView6;
    private View ll_show_all_descView7;
    private View ll_feedback_btnView8;
    private View upload_file_btnView9;
    /**
     * ll_title_left and morePersonnel have no field on the target, so these two references are the
     * only ones held for them.
     */
    private View viewll_title_left;
    private View viewmorePersonnel;

    @UiThread
    public CaseDetailInfoActivity_ViewBinding(CaseDetailInfoActivity target) {
        // The window's decor view is used as the search root, so the content view must be set
        // before this constructor runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaseDetailInfoActivity_ViewBinding(final CaseDetailInfoActivity target, View source) {
        this.target = target;

        // view is reused for every clickable lookup. It holds the untyped view between
        // findRequiredView and castView.
        View view;
        // findRequiredViewAsType finds the id and casts in one step. A missing view or a wrong
        // type makes it throw, with the quoted field name in the message. Fields are assigned
        // directly on target, so they must be visible from this package.
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_center, "field 'tvCenter'", TextView.class);
        // Clickable views are looked up untyped first, so the same View can be cast onto the
        // target field and also kept in tvTitleRightView0. The description names both the field
        // and the method for any error message.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        // castView checks the view against TextView; the id is used in the error message if the
        // cast fails.
        target.tvTitleRight = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        tvTitleRightView0 = view;
        // The debouncing listener forwards a click to doClick and drops repeat taps that come in
        // quick succession, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All twelve clickable views share onViewClicked. The clicked view p0 is passed
                // on, so the target can branch on which view it was.
                target.onViewClicked(p0);
            }
        });

        // Display-only fields like this one get no stored view and no listener; unbind only sets
        // them to null.
        target.stateName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.state_name, "field 'stateName'", TextView.class);
        target.targetAmount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.target_amount, "field 'targetAmount'", TextView.class);
        target.prosecutorName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.prosecutor_name, "field 'prosecutorName'", TextView.class);
        target.prosecutorArea = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.prosecutor_area, "field 'prosecutorArea'", TextView.class);
        target.accusedName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.accused_name, "field 'accusedName'", TextView.class);
        target.rl_root = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        target.tv_create_team = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_create_team, "field 'tv_create_team'", TextView.class);
        // btn_create_team is a LinearLayout bound both as a typed field and as a click target, in
        // the same pattern as tv_title_right above.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.btn_create_team, "field 'btn_create_team' and method 'onViewClicked'");
        target.btn_create_team = Utils.castView(view, com.ixtevo.mobile.app.R.id.btn_create_team, "field 'btn_create_team'", LinearLayout.class);
        btn_create_teamView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // llTeamId and the case_ text fields below are display-only, so they are bound in one step
        // with no listener.
        target.llTeamId = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_team_id, "field 'llTeamId'", LinearLayout.class);
        target.case_yuangao = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.case_yuangao, "field 'case_yuangao'", TextView.class);
        target.case_beigao = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.case_beigao, "field 'case_beigao'", TextView.class);
        target.case_amt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.case_amt, "field 'case_amt'", TextView.class);
        // btn_add_personnel is an ImageView; its clicks go to onViewClicked like the others.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.btn_add_personnel, "field 'btn_add_personnel' and method 'onViewClicked'");
        target.btn_add_personnel = Utils.castView(view, com.ixtevo.mobile.app.R.id.btn_add_personnel, "field 'btn_add_personnel'", ImageView.class);
        btn_add_personnelView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.case_apply_time = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.case_apply_time, "field 'case_apply_time'", TextView.class);
        target.ll_operate = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
        target.caseBizMode = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseBizMode, "field 'caseBizMode'", TextView.class);
        target.caseTypeName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseTypeName, "field 'caseTypeName'", TextView.class);
        target.llCaseDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_case_desc, "field 'llCaseDesc'", LinearLayout.class);
        target.case_desc_record = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.case_desc_record, "field 'case_desc_record'", TextView.class);
        // moreIv is bound without a listener. Taps are handled on moreAttachment, the LinearLayout
        // bound next, and not on the icon itself.
        target.moreIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.moreIv, "field 'moreIv'", ImageView.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.moreAttachment, "field 'moreAttachment' and method 'onViewClicked'");
        target.moreAttachment = Utils.castView(view, com.ixtevo.mobile.app.R.id.moreAttachment, "field 'moreAttachment'", LinearLayout.class);
        moreAttachmentView3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.personnelCount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.personnelCount, "field 'personnelCount'", TextView.class);
        target.attachmentCount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.attachmentCount, "field 'attachmentCount'", TextView.class);
        // The id sv_aiming_point is bound under the name mScrollView as an ObservableScrollView,
        // so the layout must use that class at that id or the cast throws.
        target.mScrollView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.sv_aiming_point, "field 'mScrollView'", ObservableScrollView.class);
        // Five RecyclerViews are bound here and a sixth further down. Only their references are
        // set in this class; no adapter or layout manager is attached here.
        target.caseProgressRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseProgressRecycler, "field 'caseProgressRecycler'", RecyclerView.class);
        target.feedbackMoreIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.feedbackMoreIv, "field 'feedbackMoreIv'", ImageView.class);
        target.feedbackRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.feedbackRecycler, "field 'feedbackRecycler'", RecyclerView.class);
        target.caseAttachmentRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseAttachmentRecycler, "field 'caseAttachmentRecycler'", RecyclerView.class);
        target.casePersonnelRecycler1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.casePersonnelRecycler1, "field 'casePersonnelRecycler1'", RecyclerView.class);
        target.casePersonnelRecycler2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.casePersonnelRecycler2, "field 'casePersonnelRecycler2'", RecyclerView.class);
        // The three show-all controls differ in type: showAllCaseInfoDesc is an ImageView, while
        // showAllProgress and showAllFeedback are LinearLayouts. All three send clicks to
        // onViewClicked.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.showAllCaseInfoDesc, "field 'showAllCaseInfoDesc' and method 'onViewClicked'");
        target.showAllCaseInfoDesc = Utils.castView(view, com.ixtevo.mobile.app.R.id.showAllCaseInfoDesc, "field 'showAllCaseInfoDesc'", ImageView.class);
        showAllCaseInfoDescView4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.showAllProgress, "field 'showAllProgress' and method 'onViewClicked'");
        target.showAllProgress = Utils.castView(view, com.ixtevo.mobile.app.R.id.showAllProgress, "field 'showAllProgress'", LinearLayout.class);
        showAllProgressView5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.showAllFeedback, "field 'showAllFeedback' and method 'onViewClicked'");
        target.showAllFeedback = Utils.castView(view, com.ixtevo.mobile.app.R.id.showAllFeedback, "field 'showAllFeedback'", LinearLayout.class);
        showAllFeedbackView6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // ll_show_all_desc is a second click target next to showAllCaseInfoDesc; both end in the
        // same onViewClicked, which must tell them apart by the view passed in.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_show_all_desc, "field 'll_show_all_desc' and method 'onViewClicked'");
        target.ll_show_all_desc = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_show_all_desc, "field 'll_show_all_desc'", LinearLayout.class);
        ll_show_all_descView7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // ll_feedback_btn takes clicks, while ll_feedback, bound right after it, is display-only.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_feedback_btn, "field 'll_feedback_btn' and method 'onViewClicked'");
        target.ll_feedback_btn = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_feedback_btn, "field 'll_feedback_btn'", LinearLayout.class);
        ll_feedback_btnView8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.ll_feedback = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_feedback, "field 'll_feedback'", LinearLayout.class);
        // upload_file_btn is the last typed clickable field; from here on, only display fields and
        // two click-only views remain.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.upload_file_btn, "field 'upload_file_btn' and method 'onViewClicked'");
        target.upload_file_btn = Utils.castView(view, com.ixtevo.mobile.app.R.id.upload_file_btn, "field 'upload_file_btn'", ImageView.class);
        upload_file_btnView9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These text views and layouts are only referenced. Showing, hiding or filling them is
        // left to the target.
        target.tv_attachment_null_desc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_attachment_null_desc, "field 'tv_attachment_null_desc'", TextView.class);
        target.casePersonnelRecycler3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.casePersonnelRecycler3, "field 'casePersonnelRecycler3'", RecyclerView.class);
        target.ll_attachment_null = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_attachment_null, "field 'll_attachment_null'", LinearLayout.class);
        target.tv_personnel_1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_personnel_1, "field 'tv_personnel_1'", TextView.class);
        target.tv_personnel_2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_personnel_2, "field 'tv_personnel_2'", TextView.class);
        target.tv_personnel_3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_personnel_3, "field 'tv_personnel_3'", TextView.class);
        // mOutside_tab is bound as a TabLayout, and no tab listener is set here.
        target.mOutside_tab = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.outside_tab, "field 'mOutside_tab'", TabLayout.class);
        // ll_1 to ll_5 are bound for the target's own use; none of them gets a listener.
        target.ll_1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_1, "field 'll_1'", LinearLayout.class);
        target.ll_2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_2, "field 'll_2'", LinearLayout.class);
        target.ll_3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_3, "field 'll_3'", LinearLayout.class);
        target.ll_4 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_4, "field 'll_4'", LinearLayout.class);
        target.ll_5 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_5, "field 'll_5'", LinearLayout.class);
        // This view is bound for clicks only. The description names just the method, and the view
        // is held solely in viewll_title_left.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_title_left, "method 'onViewClicked'");
        viewll_title_left = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // morePersonnel is bound the same way as ll_title_left: no target field, only a stored
        // view and a click listener.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.morePersonnel, "method 'onViewClicked'");
        viewmorePersonnel = view;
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
        // The target is copied to a local first, so the field can be cleared at once while the
        // steps below keep using the local copy.
        CaseDetailInfoActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException, instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the rest of the work, so a later unbind fails fast even if a
        // step below throws.
        this.target = null;

        // Every target field set in the constructor is nulled, so the activity no longer
        // references the bound views. When a binding is added to or removed from the constructor,
        // this list has to change with it.
        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.tvTitleRight = null;
        target.stateName = null;
        target.targetAmount = null;
        target.prosecutorName = null;
        target.prosecutorArea = null;
        target.accusedName = null;
        target.rl_root = null;
        target.tv_create_team = null;
        target.btn_create_team = null;
        target.llTeamId = null;
        target.case_yuangao = null;
        target.case_beigao = null;
        target.case_amt = null;
        target.btn_add_personnel = null;
        target.case_apply_time = null;
        target.ll_operate = null;
        target.caseBizMode = null;
        target.caseTypeName = null;
        target.llCaseDesc = null;
        target.case_desc_record = null;
        target.moreIv = null;
        target.moreAttachment = null;
        target.personnelCount = null;
        target.attachmentCount = null;
        target.mScrollView = null;
        target.caseProgressRecycler = null;
        target.feedbackMoreIv = null;
        target.feedbackRecycler = null;
        target.caseAttachmentRecycler = null;
        target.casePersonnelRecycler1 = null;
        target.casePersonnelRecycler2 = null;
        target.showAllCaseInfoDesc = null;
        target.showAllProgress = null;
        target.showAllFeedback = null;
        target.ll_show_all_desc = null;
        target.ll_feedback_btn = null;
        target.ll_feedback = null;
        target.upload_file_btn = null;
        target.tv_attachment_null_desc = null;
        target.casePersonnelRecycler3 = null;
        target.ll_attachment_null = null;
        target.tv_personnel_1 = null;
        target.tv_personnel_2 = null;
        target.tv_personnel_3 = null;
        target.mOutside_tab = null;
        target.ll_1 = null;
        target.ll_2 = null;
        target.ll_3 = null;
        target.ll_4 = null;
        target.ll_5 = null;
        // Listeners are removed through the views kept in this binding, because the target's
        // fields were just set to null; each stored view is dropped right after its listener.
        tvTitleRightView0.setOnClickListener(null);
        tvTitleRightView0 = null;
        btn_create_teamView1.setOnClickListener(null);
        btn_create_teamView1 = null;
        btn_add_personnelView2.setOnClickListener(null);
        btn_add_personnelView2 = null;
        moreAttachmentView3.setOnClickListener(null);
        moreAttachmentView3 = null;
        showAllCaseInfoDescView4.setOnClickListener(null);
        showAllCaseInfoDescView4 = null;
        showAllProgressView5.setOnClickListener(null);
        showAllProgressView5 = null;
        showAllFeedbackView6.setOnClickListener(null);
        showAllFeedbackView6 = null;
        ll_show_all_descView7.setOnClickListener(null);
        ll_show_all_descView7 = null;
        ll_feedback_btnView8.setOnClickListener(null);
        ll_feedback_btnView8 = null;
        upload_file_btnView9.setOnClickListener(null);
        upload_file_btnView9 = null;
        viewll_title_left.setOnClickListener(null);
        viewll_title_left = null;
        // morePersonnel, like ll_title_left, was reachable only through this binding, so once this
        // reference is dropped the binding holds no views.
        viewmorePersonnel.setOnClickListener(null);
        viewmorePersonnel = null;
    }
}
