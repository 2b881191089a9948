/*
 * Wires the success screen's views and click handlers in the form ButterKnife generates. The
 * constructor looks up each view under the given root, stores the three annotated fields on the
 * activity, and attaches a debouncing listener that forwards every click to onViewClicked. Each
 * clickable view is also kept in a private field, so unbind can detach its listener and drop every
 * reference. After unbind the binding cannot be used again.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;

public class EntrustPublishSuccessActivity_ViewBinding implements Unbinder {
  private EntrustPublishSuccessActivity target;

  /**
   * These fields are kept only so unbind can clear the listeners. The rows with no activity field
   * have no other handle here.
   */
  private View titleLeftView;
  private View titleRightView;
  private View zxdcView;
  private View goApplyView;
  private View sstzView;
  private View zqgxView;
  private View rewardView;
  private View zxView;

  @UiThread
  public EntrustPublishSuccessActivity_ViewBinding(EntrustPublishSuccessActivity target) {
    // With no explicit root, lookups search the window's decor view, so the layout must already be
    // set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntrustPublishSuccessActivity_ViewBinding(final EntrustPublishSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    // castView throws with the field name if the found view is not an ImageView.
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any bound view until a
    // posted re-enable runs. This check sits in front of the throttle inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCenter has no click handler, so only its field is set and no view reference is kept.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tv_title_right' and method 'onViewClicked'");
    target.tv_title_right = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the rows are bound only for clicks, as the description says method only. None
    // of them is stored on the activity.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_zxdc, "method 'onViewClicked'");
    zxdcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.go_apply, "method 'onViewClicked'");
    goApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_sstz, "method 'onViewClicked'");
    sstzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_zqgx, "method 'onViewClicked'");
    zqgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_reward, "method 'onViewClicked'");
    rewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_zx, "method 'onViewClicked'");
    zxView = view;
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
    EntrustPublishSuccessActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than touch views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tv_title_right = null;

    // Removing each listener breaks the link from the view back to the captured activity, so a
    // view kept alive elsewhere does not hold the finished activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    zxdcView.setOnClickListener(null);
    zxdcView = null;
    goApplyView.setOnClickListener(null);
    goApplyView = null;
    sstzView.setOnClickListener(null);
    sstzView = null;
    zqgxView.setOnClickListener(null);
    zqgxView = null;
    rewardView.setOnClickListener(null);
    rewardView = null;
    zxView.setOnClickListener(null);
    zxView = null;
  }
}
