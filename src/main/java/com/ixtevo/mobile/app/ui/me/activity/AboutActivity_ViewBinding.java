package com.ixtevo.mobile.app.ui.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

/**
 * Each field written by this class has package access in AboutActivity, which is why it can assign
 * them directly.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared for the check there.
   */
  private AboutActivity target;

  /**
   * Each clickable view is kept so that unbind can detach its listener and drop the reference.
   */
  private View backView;
  private View phoneNumberView;
  private View emailView;
  private View webView;
  private View protocolView;
  private View secretView;
  private View newFunctionView;
  private View greatPingjiaView;
  private View newUpdateView;
  private View beianView;
  private View llBeianView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // The activity form uses the window's decor view as the root, so every ID below is looked up
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // These required lookups fail at bind time if an ID is absent or has the wrong type, rather
    // than leaving a null field.
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.checkUpdate = Utils.findRequiredViewAsType(source, R.id.checkUpdate, "field 'checkUpdate'", TextView.class);
    target.newFunction = Utils.findRequiredViewAsType(source, R.id.newFunction, "field 'newFunction'", TextView.class);
    // The message string names the target method so that a missing view can be reported. Every
    // click listener below forwards to that single method, which branches on the view ID.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops extra clicks that arrive in the same frame. It sits in front
    // of the activity's own time-based throttle, so a tap must pass both.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone_number, "method 'onViewClicked'");
    phoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email, "method 'onViewClicked'");
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_web, "method 'onViewClicked'");
    webView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_protocol, "method 'onViewClicked'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_secret, "method 'onViewClicked'");
    secretView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_function, "method 'onViewClicked'");
    newFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_great_pingjia, "method 'onViewClicked'");
    greatPingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_update, "method 'onViewClicked'");
    newUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both beian IDs get their own listener even though onViewClicked treats them the same.
    view = Utils.findRequiredView(source, R.id.beian, "method 'onViewClicked'");
    beianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_beian, "method 'onViewClicked'");
    llBeianView = view;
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
    AboutActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so the activity no longer points at the destroyed
    // views.
    target.versionName = null;
    target.email = null;
    target.checkUpdate = null;
    target.newFunction = null;

    // Removing each listener breaks the listener's link back to the activity before the view
    // reference itself is dropped.
    backView.setOnClickListener(null);
    backView = null;
    phoneNumberView.setOnClickListener(null);
    phoneNumberView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    webView.setOnClickListener(null);
    webView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    secretView.setOnClickListener(null);
    secretView = null;
    newFunctionView.setOnClickListener(null);
    newFunctionView = null;
    greatPingjiaView.setOnClickListener(null);
    greatPingjiaView = null;
    newUpdateView.setOnClickListener(null);
    newUpdateView = null;
    beianView.setOnClickListener(null);
    beianView = null;
    llBeianView.setOnClickListener(null);
    llBeianView = null;
  }
}
