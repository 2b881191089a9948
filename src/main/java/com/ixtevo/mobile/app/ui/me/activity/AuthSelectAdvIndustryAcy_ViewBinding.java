/*
 * Binds the views of an AuthSelectAdvIndustryAcy screen into that activity's fields, routes clicks
 * on six of them to its single onViewClicked method, and undoes both on unbind. The two-argument
 * constructor does every lookup against a given root view, and the one-argument form passes the
 * activity window's decor view as that root. Each clickable view is also kept in a private field
 * of this class so unbind can detach its listener. Every lookup is required, so the layout must
 * already be in place when this is built, and unbind may run only once.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AuthSelectAdvIndustryAcy_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private AuthSelectAdvIndustryAcy target;

  /**
   * Kept only so unbind can remove this view's click listener. The other private View fields below
   * serve the same purpose for their views.
   */
  private View shanChangTvView;

  private View editShanChangView;

  private View hangYeTvView;

  private View editHangYeView;

  private View readView;

  private View commitView;

  @UiThread
  public AuthSelectAdvIndustryAcy_ViewBinding(AuthSelectAdvIndustryAcy target) {
    // Searching from the decor view covers the whole window, so this form works only after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthSelectAdvIndustryAcy_ViewBinding(final AuthSelectAdvIndustryAcy target, View source) {
    this.target = target;

    View view;
    // The topBar, tvTittle and commit ids resolve through the imported uikit R class, while the
    // other ids use the app's fully qualified R class. The layout must contain views carrying
    // whichever ids those constants hold.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.lawyerDescIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawyerDescIv, "field 'lawyerDescIv'", ImageView.class);
    // findRequiredView fails with the given description when the id is missing, and castView then
    // checks the type. A layout mismatch therefore shows up at bind time instead of as a null
    // field later.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.shanChangTv, "field 'shanChangTv' and method 'onViewClicked'");
    target.shanChangTv = Utils.castView(view, com.ixtevo.mobile.app.R.id.shanChangTv, "field 'shanChangTv'", TextView.class);
    shanChangTvView = view;
    // DebouncingOnClickListener debounces clicks. Every handler forwards the clicked view to the
    // same target.onViewClicked, which gets that view as its argument and so can tell the sources
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.editShanChang, "field 'editShanChang' and method 'onViewClicked'");
    target.editShanChang = Utils.castView(view, com.ixtevo.mobile.app.R.id.editShanChang, "field 'editShanChang'", TextView.class);
    editShanChangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tag flow layouts are bound only as fields, with no click handler. Taps inside them are not
    // routed through onViewClicked.
    target.shanChangTagFlow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.shanChangTagFlow, "field 'shanChangTagFlow'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.hangYeTv, "field 'hangYeTv' and method 'onViewClicked'");
    target.hangYeTv = Utils.castView(view, com.ixtevo.mobile.app.R.id.hangYeTv, "field 'hangYeTv'", TextView.class);
    hangYeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.editHangYe, "field 'editHangYe' and method 'onViewClicked'");
    target.editHangYe = Utils.castView(view, com.ixtevo.mobile.app.R.id.editHangYe, "field 'editHangYe'", TextView.class);
    editHangYeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hangYeTagFlow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.hangYeTagFlow, "field 'hangYeTagFlow'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.read, "field 'read' and method 'onViewClicked'");
    target.read = Utils.castView(view, com.ixtevo.mobile.app.R.id.read, "field 'read'", TextView.class);
    readView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_adv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_adv, "field 'rl_adv'", RelativeLayout.class);
    target.rl_hangye = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_hangye, "field 'rl_hangye'", RelativeLayout.class);
    target.ll_title = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.rl_old_user = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_old_user, "field 'rl_old_user'", RelativeLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.t4 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.t4, "field 't4'", TextView.class);
    // The commit view is looked up only to attach a click handler. No target field receives it, so
    // commitView is the only reference this class holds to it.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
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
    AuthSelectAdvIndustryAcy target = this.target;
    // A null target means unbind has already run. Throwing, rather than returning quietly, makes a
    // double unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later line throws, the binding still counts as
    // spent.
    this.target = null;

    target.topBar = null;
    target.tvTittle = null;
    target.lawyerDescIv = null;
    target.shanChangTv = null;
    target.editShanChang = null;
    target.shanChangTagFlow = null;
    target.hangYeTv = null;
    target.editHangYe = null;
    target.hangYeTagFlow = null;
    target.read = null;
    target.rl_adv = null;
    target.rl_hangye = null;
    target.ll_title = null;
    target.rl_old_user = null;
    target.checkbox = null;
    target.t4 = null;

    // The anonymous listeners capture target. Detaching them keeps views that outlive the activity
    // from holding it reachable.
    shanChangTvView.setOnClickListener(null);
    shanChangTvView = null;
    editShanChangView.setOnClickListener(null);
    editShanChangView = null;
    hangYeTvView.setOnClickListener(null);
    hangYeTvView = null;
    editHangYeView.setOnClickListener(null);
    editHangYeView = null;
    readView.setOnClickListener(null);
    readView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
