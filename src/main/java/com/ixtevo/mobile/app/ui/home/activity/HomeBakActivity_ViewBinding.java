/*
 * Binds six views of HomeBakActivity by id: a FrameLayout container, the radio group and three of
 * its buttons, and the root LinearLayout. It sets them back to null on unbind and attaches no
 * listeners.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.WinhcRadioButton;

public class HomeBakActivity_ViewBinding implements Unbinder {
  private HomeBakActivity target;

  @UiThread
  public HomeBakActivity_ViewBinding(HomeBakActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeBakActivity_ViewBinding(HomeBakActivity target, View source) {
    this.target = target;

    // Lookups run in the order written and stop with an exception at the first missing or mistyped
    // view, which leaves the later fields unset.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.rgHome = Utils.findRequiredViewAsType(source, R.id.rg_home, "field 'rgHome'", RadioGroup.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbMsg = Utils.findRequiredViewAsType(source, R.id.rb_msg, "field 'rbMsg'", WinhcRadioButton.class);
    target.rbMe = Utils.findRequiredViewAsType(source, R.id.rb_me, "field 'rbMe'", RadioButton.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBakActivity target = this.target;
    // Throws on a repeated call, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.rgHome = null;
    target.rbHome = null;
    target.rbMsg = null;
    target.rbMe = null;
    target.ll_root = null;
  }
}
