/*
 * Binds MyRewardActivity's title views, TabLayout and ViewPager to its fields with Butter Knife.
 * Clicks on the title-left view pass through a debouncing listener into onViewClicked. unbind
 * nulls the four fields, removes the listener, and throws IllegalStateException if called again.
 */
package com.ixtevo.mobile.app.ui.me.activity.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.google.android.material.tabs.TabLayout;

public class MyRewardActivity_ViewBinding implements Unbinder {
  private MyRewardActivity target;

  /**
   * Kept only so unbind can remove its listener; the activity has no field for this view.
   */
  private View viewTitleLeft;

  @UiThread
  public MyRewardActivity_ViewBinding(MyRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRewardActivity_ViewBinding(final MyRewardActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw IllegalStateException, quoting the description, if the id is missing or
    // the view has another class.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tablayout = null;
    target.viewpager = null;

    // Removing the listener drops the anonymous class that refers to the activity.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
