/*
 * Binds the case-application screen's layout to the activity's fields and sends the clicks of
 * eight views to its one onViewClicked method. The two-argument constructor looks up each id,
 * checks its widget type and stores it, and throws on the first missing or mistyped view. unbind,
 * allowed only once, nulls those fields and detaches every listener through the View references
 * kept in this object. The title and center ids come from the city-select module's R, and all
 * other ids come from the app's R.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.view.View;
import android.widget.EditText;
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

public class CaseApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; unbind reads a null here as a second call.
   */
  private CaseApplyActivity activity;

  /**
   * Each View field holds one clickable view from construction until unbind detaches its listener
   * and clears the field.
   */
  private View titleLeftView;

  private View creditorAreaView;

  private View edtAmtView;

  private View progressView;

  private View refeCaseNoView;

  private View caseNoView;

  private View addAttachmentView;

  private View clickTargetView;

  @UiThread
  public CaseApplyActivity_ViewBinding(CaseApplyActivity activity) {
    // Starts from the window's decor view, so the content view must already be set or the first
    // required lookup throws.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CaseApplyActivity_ViewBinding(final CaseApplyActivity activity, View view) {
    this.activity = activity;

    // Here the title-left image itself is the click target, so it is bound both as a field and as
    // a listener holder.
    View view1 = Utils.findRequiredView(view, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    activity.ivTitleLeft = Utils.castView(view1, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tvCenter = Utils.findRequiredViewAsType(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
    activity.creditorName = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.creditorName, "field 'creditorName'", EditText.class);
    View view2 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.creditorArea, "field 'creditorArea' and method 'onViewClicked'");
    activity.creditorArea = Utils.castView(view2, com.ixtevo.mobile.app.R.id.creditorArea, "field 'creditorArea'", TextView.class);
    creditorAreaView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.debtorName = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.debtorName, "field 'debtorName'", EditText.class);
    // This EditText and the refeCaseNo and caseNo fields below also get click listeners, so a
    // click on any of them reaches onViewClicked with that view as the argument.
    View view3 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.edtAmt, "field 'edtAmt' and method 'onViewClicked'");
    activity.edtAmt = Utils.castView(view3, com.ixtevo.mobile.app.R.id.edtAmt, "field 'edtAmt'", EditText.class);
    edtAmtView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    View view4 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.progress, "field 'progress' and method 'onViewClicked'");
    activity.progress = Utils.castView(view4, com.ixtevo.mobile.app.R.id.progress, "field 'progress'", TextView.class);
    progressView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    View view5 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.refeCaseNo, "field 'refeCaseNo' and method 'onViewClicked'");
    activity.refeCaseNo = Utils.castView(view5, com.ixtevo.mobile.app.R.id.refeCaseNo, "field 'refeCaseNo'", EditText.class);
    refeCaseNoView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.rlRefeCaseNo = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.rl_refeCaseNo, "field 'rlRefeCaseNo'", RelativeLayout.class);
    // Bound as a plain View with no type check, so any widget with this id is accepted.
    activity.xian1 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.xian1, "field 'xian1'");
    View view6 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.caseNo, "field 'caseNo' and method 'onViewClicked'");
    activity.caseNo = Utils.castView(view6, com.ixtevo.mobile.app.R.id.caseNo, "field 'caseNo'", EditText.class);
    caseNoView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.rlCaseNo = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.rl_caseNo, "field 'rlCaseNo'", RelativeLayout.class);
    // The fields from here to img are lookups only. Each must exist in the layout with the named
    // type or construction throws.
    activity.caseDesc = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.caseDesc, "field 'caseDesc'", EditText.class);
    activity.ll_multi = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.ll_multi, "field 'll_multi'", LinearLayout.class);
    activity.multiTv = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.multiTv, "field 'multiTv'", TextView.class);
    activity.ll_attachment = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.ll_attachment, "field 'll_attachment'", LinearLayout.class);
    activity.attachmentCount = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.attachmentCount, "field 'attachmentCount'", TextView.class);
    activity.attachmentRecycler = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.attachmentRecycler, "field 'attachmentRecycler'", RecyclerView.class);
    View view7 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.ll_add_attachment, "field 'll_add_attachment' and method 'onViewClicked'");
    activity.ll_add_attachment = Utils.castView(view7, com.ixtevo.mobile.app.R.id.ll_add_attachment, "field 'll_add_attachment'", LinearLayout.class);
    addAttachmentView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.img = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.img, "field 'img'", ImageView.class);
    // The submit view is bound only for its click and has no activity field. Its listener is
    // released through clickTargetView alone.
    View view8 = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.confirm, "method 'onViewClicked'");
    clickTargetView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseApplyActivity activity = this.activity;
    // A second call finds the field already null and throws instead of failing on the cleared
    // listener references below.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Clears each view field the constructor set, so later reads in the activity get null.
    activity.ivTitleLeft = null;
    activity.tvCenter = null;
    activity.creditorName = null;
    activity.creditorArea = null;
    activity.debtorName = null;
    activity.edtAmt = null;
    activity.progress = null;
    activity.refeCaseNo = null;
    activity.rlRefeCaseNo = null;
    activity.xian1 = null;
    activity.caseNo = null;
    activity.rlCaseNo = null;
    activity.caseDesc = null;
    activity.ll_multi = null;
    activity.multiTv = null;
    activity.ll_attachment = null;
    activity.attachmentCount = null;
    activity.attachmentRecycler = null;
    activity.ll_add_attachment = null;
    activity.img = null;

    // Each listener captures the activity. Removing it before dropping the view reference keeps a
    // view that lives longer from keeping the activity reachable.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    creditorAreaView.setOnClickListener(null);
    creditorAreaView = null;
    edtAmtView.setOnClickListener(null);
    edtAmtView = null;
    progressView.setOnClickListener(null);
    progressView = null;
    refeCaseNoView.setOnClickListener(null);
    refeCaseNoView = null;
    caseNoView.setOnClickListener(null);
    caseNoView = null;
    addAttachmentView.setOnClickListener(null);
    addAttachmentView = null;
    clickTargetView.setOnClickListener(null);
    clickTargetView = null;
  }
}
