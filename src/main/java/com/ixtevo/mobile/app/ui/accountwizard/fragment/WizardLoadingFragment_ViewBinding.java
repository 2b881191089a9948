/*
 * Binds the three views of the loading layout into WizardLoadingFragment's fields and clears them
 * on unbind. No click listeners are set, so unbind only nulls the fields. A missing or mistyped
 * view makes the constructor throw, and a second unbind throws because target is already null.
 */
package com.ixtevo.mobile.app.ui.accountwizard.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class WizardLoadingFragment_ViewBinding implements Unbinder {
  private WizardLoadingFragment target;

  @UiThread
  public WizardLoadingFragment_ViewBinding(WizardLoadingFragment target, View source) {
    this.target = target;

    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progressTv, "field 'progressTv'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WizardLoadingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressTv = null;
    target.img = null;
    target.back = null;
  }
}
