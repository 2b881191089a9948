/*
 * Finds `tablayout` and `viewPager` in `source` and assigns them to the fragment, failing when
 * either id is missing or of the wrong type.
 */
package com.ixtevo.mobile.app.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.google.android.material.tabs.TabLayout;

public class MonitorListFragment_ViewBinding implements Unbinder {
  private MonitorListFragment target;

  @UiThread
  public MonitorListFragment_ViewBinding(MonitorListFragment target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout
        .class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager
        .class);
  }

  /**
   * Clears both fields. Because `target` is nulled first, a second call throws instead of clearing
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    MonitorListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
  }
}
