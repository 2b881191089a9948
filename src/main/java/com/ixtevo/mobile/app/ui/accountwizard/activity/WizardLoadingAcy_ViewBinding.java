/*
 * Binds the loading screen's views: the constructor finds progressTv and img by id in source,
 * which defaults to the window's decor view, and stores them on the target. unbind clears them.
 */
package com.ixtevo.mobile.app.ui.accountwizard.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class WizardLoadingAcy_ViewBinding implements Unbinder {
  private WizardLoadingAcy target;

  @UiThread
  public WizardLoadingAcy_ViewBinding(WizardLoadingAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WizardLoadingAcy_ViewBinding(WizardLoadingAcy target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the layout lacks the id or the view has another
    // type.
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progressTv, "field 'progressTv'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WizardLoadingAcy target = this.target;
    // A second unbind throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressTv = null;
    target.img = null;
  }
}
