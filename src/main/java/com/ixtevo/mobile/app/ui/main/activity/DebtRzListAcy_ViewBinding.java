/*
 * Looks up DebtRzListAcy's top bar, tab layout and pager, assigns them to its fields and clears
 * them on unbind. The top bar id comes from the uikit resource class and the other two from the
 * app's. A missing or mistyped view fails at bind time, and a second unbind throws.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.R;

public class DebtRzListAcy_ViewBinding implements Unbinder {
  private DebtRzListAcy target;

  @UiThread
  public DebtRzListAcy_ViewBinding(DebtRzListAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebtRzListAcy_ViewBinding(DebtRzListAcy target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebtRzListAcy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.topBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
