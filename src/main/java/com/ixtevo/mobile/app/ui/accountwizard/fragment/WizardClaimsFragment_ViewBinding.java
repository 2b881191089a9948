/*
 * Connects the four view fields of WizardClaimsFragment to the views in its layout and clears them
 * again: the constructor looks each view up by id in the source view and casts it, and unbind
 * nulls every field.
 */
package com.ixtevo.mobile.app.ui.accountwizard.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.google.android.material.tabs.TabLayout;

public class WizardClaimsFragment_ViewBinding implements Unbinder {
  private WizardClaimsFragment target;

  @UiThread
  public WizardClaimsFragment_ViewBinding(WizardClaimsFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, naming the field in the
    // message.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ll_not_vip = Utils.findRequiredViewAsType(source, R.id.ll_not_vip, "field 'll_not_vip'", LinearLayout.class);
    target.openVip = Utils.findRequiredViewAsType(source, R.id.open_vip, "field 'openVip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WizardClaimsFragment target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.ll_not_vip = null;
    target.openVip = null;
  }
}
