/*
 * Wires PropertyDetailActivity's five view fields and its three click targets from a root view,
 * and undoes both on unbind. For the back arrow, the more icon and the bottom bar, the looked-up
 * view is cast into the activity field and also kept in a private field. That lets unbind remove
 * each listener after the activity fields are nulled. The one-argument constructor uses the
 * window's decor view, so the content view must be set first.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RRelativeLayout;

public class PropertyDetailActivity_ViewBinding implements Unbinder {
  private PropertyDetailActivity target;

  private View titleLeftView;

  private View moreView;

  private View bottomView;

  @UiThread
  public PropertyDetailActivity_ViewBinding(PropertyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyDetailActivity_ViewBinding(final PropertyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tlFind = Utils.findRequiredViewAsType(source, R.id.tl_find, "field 'tlFind'", TabLayout.class);
    // One lookup serves both the field and the click listener. The description string names both,
    // and it appears in the error raised when the view is missing.
    view = Utils.findRequiredView(source, com.cretin.tools.cityselect.R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, com.cretin.tools.cityselect.R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    // All three listeners call the single onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rrl_bottom, "field 'rrl_bottom' and method 'onViewClicked'");
    target.rrl_bottom = Utils.castView(view, R.id.rrl_bottom, "field 'rrl_bottom'", RRelativeLayout.class);
    bottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyDetailActivity target = this.target;
    // Throws on a second call. The local copy lets the activity fields be cleared after
    // this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlFind = null;
    target.ivTitleLeft = null;
    target.viewPager = null;
    target.ivMore = null;
    target.rrl_bottom = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    bottomView.setOnClickListener(null);
    bottomView = null;
  }
}
