/*
 * Binds CooperateFragment's tablayout and viewPager fields when ButterKnife.bind runs in its
 * initView. Each view is looked up by id and cast, failing if missing or mistyped, and unbind sets
 * both back to null.
 */
package com.ixtevo.mobile.app.ui.consult.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.google.android.material.tabs.TabLayout;

public class CooperateFragment_ViewBinding implements Unbinder {
  private CooperateFragment target;

  @UiThread
  public CooperateFragment_ViewBinding(CooperateFragment target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperateFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
  }
}
