/*
 * Binds a CaseRecordedActivity's tab layout and view pager fields to views found by id, and clears
 * them again on unbind. The one-argument constructor searches the activity's window decor view,
 * and unbind may run only once: a second call finds the target already nulled and throws.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.google.android.material.tabs.TabLayout;

public class CaseRecordedActivity_ViewBinding implements Unbinder {
  private CaseRecordedActivity target;

  @UiThread
  public CaseRecordedActivity_ViewBinding(CaseRecordedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseRecordedActivity_ViewBinding(CaseRecordedActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing from the layout or the view is not a TabLayout, so
    // the layout and the field type must agree.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseRecordedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
