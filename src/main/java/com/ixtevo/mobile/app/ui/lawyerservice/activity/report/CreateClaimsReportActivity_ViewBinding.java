/*
 * Connects CreateClaimsReportActivity's annotated fields and click handler to its layout views.
 * The constructor looks up each required view and assigns the nine view fields directly on the
 * activity. It also attaches a DebouncingOnClickListener to eight clickable views, each forwarding
 * to onViewClicked, and keeps every clicked view so unbind can detach it. unbind undoes this once:
 * it nulls the activity fields, removes the listeners and drops its own references, and a second
 * call throws.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;

public class CreateClaimsReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private CreateClaimsReportActivity target;

  /**
   * Each of these view fields holds a clicked view only so unbind can remove its listener.
   */
  private View viewTitleLeft;

  private View viewTitleRight;

  private View viewYangbenProfessional;

  private View viewCreateProfessional;

  private View viewYangben1;

  private View viewCreate1;

  private View viewYangben2;

  private View viewCreate2;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's view tree
   * are found; ButterKnife.bind(activity) in initView builds the binding from that same root.
   */
  @UiThread
  public CreateClaimsReportActivity_ViewBinding(CreateClaimsReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateClaimsReportActivity_ViewBinding(final CreateClaimsReportActivity target,
      View source) {
    this.target = target;

    View view;
    // The unqualified R here is the cityselect library's, matching the activity's ids for tvCenter
    // and ivTitleLeft, while the other ids are qualified with the app's or the base module's R.
    // findRequiredViewAsType throws if a view is missing or has the wrong type, naming the field
    // in its message.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.quanIv1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.quanIv1, "field 'quanIv1'", ImageView.class);
    target.amt1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amt1, "field 'amt1'", TextView.class);
    target.quanIv2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.quanIv2, "field 'quanIv2'", ImageView.class);
    target.amt2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amt2, "field 'amt2'", TextView.class);
    target.quanIv3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.quanIv3, "field 'quanIv3'", ImageView.class);
    target.amt3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amt3, "field 'amt3'", TextView.class);
    // Each click target is looked up, stored, and given a listener, and every listener passes the
    // clicked view so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    // The debouncing listener drops a click that follows another before its debounce resets; the
    // activity's own ClickThrottle check comes after this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_title_right, "method 'onViewClicked'");
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.yangbenProfessional, "method 'onViewClicked'");
    viewYangbenProfessional = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.createProfessional, "method 'onViewClicked'");
    viewCreateProfessional = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.yangben1, "method 'onViewClicked'");
    viewYangben1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.yangben2, "method 'onViewClicked'");
    viewYangben2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.create1, "method 'onViewClicked'");
    viewCreate1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.create2, "method 'onViewClicked'");
    viewCreate2 = view;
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
    CreateClaimsReportActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails the check above.
    this.target = null;

    // After these lines the activity's bound fields are null, which its price callback detects
    // through quanIv1.
    target.tvCenter = null;
    target.ivTitleLeft = null;
    target.tvTitleRight = null;
    target.quanIv1 = null;
    target.amt1 = null;
    target.quanIv2 = null;
    target.amt2 = null;
    target.quanIv3 = null;
    target.amt3 = null;

    // Removing each listener drops that anonymous class's hold on target, which every one of them
    // captures.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewYangbenProfessional.setOnClickListener(null);
    viewYangbenProfessional = null;
    viewCreateProfessional.setOnClickListener(null);
    viewCreateProfessional = null;
    viewYangben1.setOnClickListener(null);
    viewYangben1 = null;
    viewYangben2.setOnClickListener(null);
    viewYangben2 = null;
    viewCreate1.setOnClickListener(null);
    viewCreate1 = null;
    viewCreate2.setOnClickListener(null);
    viewCreate2 = null;
  }
}
