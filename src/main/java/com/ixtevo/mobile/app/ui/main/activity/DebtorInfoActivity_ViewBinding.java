/*
 * Binds DebtorInfoActivity's title bar, scroll view, row container and action buttons, and sends
 * clicks on six views to onViewClicked. Each clickable view is also kept in a field of this
 * binding, so unbind can detach its listener; the add-row view is kept only here and never
 * assigned to the activity. As with other bindings, unbind may run once and throws on a second
 * call.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;

public class DebtorInfoActivity_ViewBinding implements Unbinder {
  private DebtorInfoActivity target;

  /**
   * Keeping these references is what lets unbind remove the click listeners after the activity
   * fields are cleared.
   */
  private View ivTitleLeftView;
  private View tvTitleRightView;
  private View ivTitleRightView;
  private View confirmView;
  private View deleteView;
  private View addDebtorView;

  @UiThread
  public DebtorInfoActivity_ViewBinding(DebtorInfoActivity target) {
    // Uses the window's decor view as the root, so binding must happen after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebtorInfoActivity_ViewBinding(final DebtorInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its description names both the field and
    // the click method affected.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    // castView checks the found view against the declared type before it is stored in the field.
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // ButterKnife's DebouncingOnClickListener ignores a further click until its re-enable runnable
    // has run on the main thread; the activity then applies its own throttle as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The centre title has no click handler, so it is fetched and type-checked in one step.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
    target.ivTitleRight = Utils.castView(view, com.ixtevo.mobile.app.R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    ivTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.nestScrollView, "field 'scrollView'", NestedScrollView.class);
    target.container = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.container, "field 'container'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, com.ixtevo.mobile.app.R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, com.ixtevo.mobile.app.R.id.delete, "field 'delete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add-row view is looked up only for its listener and is not stored on the activity.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_add_debtor, "method 'onViewClicked'");
    addDebtorView = view;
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
    DebtorInfoActivity target = this.target;
    // A second unbind throws because the target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.scrollView = null;
    target.container = null;
    target.confirm = null;
    target.delete = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    ivTitleRightView.setOnClickListener(null);
    ivTitleRightView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    addDebtorView.setOnClickListener(null);
    addDebtorView = null;
  }
}
