/*
 * Binds SelectDepositTypeActivity's back icon, title and notice checkbox, and routes clicks on the
 * back icon, checkbox, both type cards and the notice text to onViewClicked. Two views serve as
 * both a field and a click target, so each is found once, cast into the field, and given a
 * listener. unbind nulls the fields, detaches all five listeners, and throws if the bindings were
 * already cleared.
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;

public class SelectDepositTypeActivity_ViewBinding implements Unbinder {
  private SelectDepositTypeActivity target;

  private View viewTitleLeft;

  private View viewCheckBox;

  private View viewWeisu;

  private View viewYishu;

  private View viewNotice;

  @UiThread
  public SelectDepositTypeActivity_ViewBinding(SelectDepositTypeActivity target) {
    // Uses the window's decor view so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDepositTypeActivity_ViewBinding(final SelectDepositTypeActivity target, View source) {
    this.target = target;

    View view;
    // Found once and reused for the field and the listener; castView throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title only needs a field, with no click handling.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // The checkbox is bound both as a field and as a click target, so onViewClicked can read its
    // state after each toggle.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.checkBox, "field 'checkBox' and method 'onViewClicked'");
    target.checkBox = Utils.castView(view, com.ixtevo.mobile.app.R.id.checkBox, "field 'checkBox'", CheckBox.class);
    viewCheckBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two type cards and the notice text are click-only and have no activity field.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.cl_weisu, "method 'onViewClicked'");
    viewWeisu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.cl_yishu, "method 'onViewClicked'");
    viewYishu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_notice, "method 'onViewClicked'");
    viewNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDepositTypeActivity target = this.target;
    // Prevents a second unbind from running against nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.checkBox = null;

    // Each stored view drops its listener so the captured activity reference is released.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewCheckBox.setOnClickListener(null);
    viewCheckBox = null;
    viewWeisu.setOnClickListener(null);
    viewWeisu = null;
    viewYishu.setOnClickListener(null);
    viewYishu = null;
    viewNotice.setOnClickListener(null);
    viewNotice = null;
  }
}
