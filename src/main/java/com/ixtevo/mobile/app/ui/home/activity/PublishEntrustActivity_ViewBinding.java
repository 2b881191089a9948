/*
 * Binds PublishEntrustActivity's form views into its fields. It sends clicks from eight views to
 * one onViewClicked, passing the clicked view: the title icon, area, type, offer files, end date,
 * other, publish and rule. Each clickable view is looked up once, cast for its field where it has
 * one, and its raw reference kept in a private field. unbind() nulls the twelve activity fields
 * and detaches all eight listeners, and throws if the binding was already cleared.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;

/**
 * Binds the publish form: six views act as both field and click source, and publish and rule
 * only receive clicks.
 */
public class PublishEntrustActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(). A null value means the binding is
   * already cleared.
   */
  private PublishEntrustActivity target;

  private View viewIvTitleLeft;

  private View viewArea;

  private View viewTypeTv;

  private View viewOfferFiles;

  private View viewEndDate;

  private View viewOther;

  private View viewPublish;

  /**
   * Holds the view with id rule, not one with an action id.
   */
  private View viewAction;

  @UiThread
  public PublishEntrustActivity_ViewBinding(PublishEntrustActivity target) {
    // Uses the window's decor view as the root, so the activity's content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishEntrustActivity_ViewBinding(final PublishEntrustActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws IllegalStateException naming the field and method when the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    viewIvTitleLeft = view;
    // Each listener captures the final target parameter, so the view keeps the activity reachable
    // until unbind() clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // userName and mobileNo are EditTexts that only take input and get no click listener.
    target.userName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.userName, "field 'userName'", EditText.class);
    target.mobileNo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.mobileNo, "field 'mobileNo'", EditText.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.area, "field 'area' and method 'onViewClicked'");
    target.area = Utils.castView(view, com.ixtevo.mobile.app.R.id.area, "field 'area'", TextView.class);
    viewArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field is named typeTv but its id is type. A change to either name must be matched here
    // and in unbind().
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.type, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, com.ixtevo.mobile.app.R.id.type, "field 'typeTv'", TextView.class);
    viewTypeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.offerFiles, "field 'offerFiles' and method 'onViewClicked'");
    target.offerFiles = Utils.castView(view, com.ixtevo.mobile.app.R.id.offerFiles, "field 'offerFiles'", TextView.class);
    viewOfferFiles = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.endDate, "field 'endDate' and method 'onViewClicked'");
    target.endDate = Utils.castView(view, com.ixtevo.mobile.app.R.id.endDate, "field 'endDate'", TextView.class);
    viewEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.other, "field 'other' and method 'onViewClicked'");
    target.other = Utils.castView(view, com.ixtevo.mobile.app.R.id.other, "field 'other'", TextView.class);
    viewOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // detail, rl_root and checkBox are plain field bindings. Each findRequiredViewAsType call
    // throws if the view has a different type.
    target.detail = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.detail, "field 'detail'", EditText.class);
    target.rl_root = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.checkBox, "field 'checkBox'", CheckBox.class);
    // publish and rule have no matching fields; their raw views are kept only so unbind() can
    // clear their listeners.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.publish, "method 'onViewClicked'");
    viewPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rule view's raw reference goes into viewAction.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rule, "method 'onViewClicked'");
    viewAction = view;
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
    PublishEntrustActivity target = this.target;
    // A second unbind() throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its activity reference before it clears the activity's fields.
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.userName = null;
    target.mobileNo = null;
    target.area = null;
    target.typeTv = null;
    target.offerFiles = null;
    target.endDate = null;
    target.other = null;
    target.detail = null;
    target.rl_root = null;
    target.checkBox = null;

    // Listeners are removed in the order they were set. Each raw view must still be non-null here,
    // which holds because only this method clears them.
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    viewArea.setOnClickListener(null);
    viewArea = null;
    viewTypeTv.setOnClickListener(null);
    viewTypeTv = null;
    viewOfferFiles.setOnClickListener(null);
    viewOfferFiles = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
    viewOther.setOnClickListener(null);
    viewOther = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
    // Removing the last listener means no view in this form still references the activity through
    // this binding.
    viewAction.setOnClickListener(null);
    viewAction = null;
  }
}
