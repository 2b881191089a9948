/*
 * Binds the splash layout's ad image and countdown label onto the activity's fields by id; unbind
 * clears them. No click listeners are set here.
 */
package com.ixtevo.mobile.app.ui.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Searches the window's decor view, so the splash content view must be set first or the required
   * lookups throw.
   */
  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.iv_adv = Utils.findRequiredViewAsType(source, R.id.iv_adv, "field 'iv_adv'", ImageView.class);
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Guards against a second unbind, since the first call nulls target before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_adv = null;
    target.tv_timer = null;
  }
}
