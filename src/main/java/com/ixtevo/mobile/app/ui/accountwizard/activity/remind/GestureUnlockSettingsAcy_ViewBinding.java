/*
 * Binds the gesture settings screen's switch and two status views. The one-argument constructor
 * searches the window's decor view, while the two-argument one searches the given source. Each
 * view is looked up by id and stored on the target, and unbind clears all three. It can be used
 * only once.
 */
package com.ixtevo.mobile.app.ui.accountwizard.activity.remind;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class GestureUnlockSettingsAcy_ViewBinding implements Unbinder {
  private GestureUnlockSettingsAcy target;

  @UiThread
  public GestureUnlockSettingsAcy_ViewBinding(GestureUnlockSettingsAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GestureUnlockSettingsAcy_ViewBinding(GestureUnlockSettingsAcy target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is absent or the view is not of the requested type,
    // so the layout must contain all three.
    target.passwordSwitch = Utils.findRequiredViewAsType(source, R.id.passwordSwitch, "field 'passwordSwitch'", Switch.class);
    target.openStatus = Utils.findRequiredViewAsType(source, R.id.openStatus, "field 'openStatus'", LinearLayout.class);
    target.closeStatus = Utils.findRequiredViewAsType(source, R.id.closeStatus, "field 'closeStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GestureUnlockSettingsAcy target = this.target;
    // Calling unbind twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordSwitch = null;
    target.openStatus = null;
    target.closeStatus = null;
  }
}
