/*
 * Connects WinCoinRecordActivity's four annotated view fields to views found by id, and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view. unbind
 * can run once only: it nulls the stored target before the fields, so a second call hits the check
 * and throws IllegalStateException.
 */
package com.ixtevo.mobile.app.ui.me.activity.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.google.android.material.tabs.TabLayout;

public class WinCoinRecordActivity_ViewBinding implements Unbinder {
  private WinCoinRecordActivity target;

  @UiThread
  public WinCoinRecordActivity_ViewBinding(WinCoinRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WinCoinRecordActivity_ViewBinding(WinCoinRecordActivity target, View source) {
    this.target = target;

    // Each lookup casts to the field's declared type, so the view at that id must be of that
    // class; otherwise it fails with the quoted field name in its message.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinCoinRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
    target.tvNum = null;
    target.tvReceive = null;
  }
}
