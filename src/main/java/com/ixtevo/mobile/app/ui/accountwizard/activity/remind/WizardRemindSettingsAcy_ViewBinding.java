/*
 * Binds the activity's top bar and four switches by finding each one in a root view and casting
 * it, and releases them again on unbind. ButterKnife.bind(this) in the activity creates this
 * binder. The top bar id comes from a different R class than the switch ids.
 */
package com.ixtevo.mobile.app.ui.accountwizard.activity.remind;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;

public class WizardRemindSettingsAcy_ViewBinding implements Unbinder {
  private WizardRemindSettingsAcy target;

  @UiThread
  public WizardRemindSettingsAcy_ViewBinding(WizardRemindSettingsAcy target) {
    // With no explicit root, the window's decor view is searched, and it holds the whole layout
    // the activity set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WizardRemindSettingsAcy_ViewBinding(WizardRemindSettingsAcy target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, throws an exception whose message includes the
    // quoted field name.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.yqSwitch = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.yqSwitch, "field 'yqSwitch'", Switch.class);
    target.pjSwitch = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.pjSwitch, "field 'pjSwitch'", Switch.class);
    target.ccSwitch = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ccSwitch, "field 'ccSwitch'", Switch.class);
    target.fxSwitch = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.fxSwitch, "field 'fxSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WizardRemindSettingsAcy target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.yqSwitch = null;
    target.pjSwitch = null;
    target.ccSwitch = null;
    target.fxSwitch = null;
  }
}
