/*
 * Connects MessageCenterActivity's annotated fields and click handler to views in its content
 * layout. The constructor looks up each required view, stores it in the activity and installs
 * debounced click listeners that call onViewClicked. unbind reverses this exactly once: it clears
 * the activity fields and detaches the listeners.
 */
package com.ixtevo.mobile.app.ui.me.activity.message;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Setting it to null afterwards marks the binding as spent.
   */
  private MessageCenterActivity target;

  /**
   * Kept only so unbind can detach the click listener that was attached to this view.
   */
  private View ivCloseView;

  /**
   * The open button has no field on the activity, so this reference is the only handle needed to
   * remove its listener later.
   */
  private View tvOpenView;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // Binds against the window's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception that names the field if the id is absent from the
    // layout, instead of leaving the field null.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, com.ixtevo.mobile.app.R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked is not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clNotify = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cl_notify, "field 'clNotify'", ConstraintLayout.class);
    target.view1 = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.view1, "field 'view1'");
    target.recyclerview = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // This view is looked up only to attach the click handler. Nothing is stored on the activity
    // for it.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvOpen, "method 'onViewClicked'");
    tvOpenView = view;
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
    MessageCenterActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.ivClose = null;
    target.clNotify = null;
    target.view1 = null;
    target.recyclerview = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
  }
}
