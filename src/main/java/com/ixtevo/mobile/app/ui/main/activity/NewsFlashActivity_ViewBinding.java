/*
 * Connects NewsFlashActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view under the given root and casts it, then routes clicks on
 * the left title container to onViewClicked through a DebouncingOnClickListener. unbind undoes all
 * of this exactly once.
 */
package com.ixtevo.mobile.app.ui.main.activity;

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

public class NewsFlashActivity_ViewBinding implements Unbinder {
  private NewsFlashActivity target;

  private View titleLeftView;

  @UiThread
  public NewsFlashActivity_ViewBinding(NewsFlashActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsFlashActivity_ViewBinding(final NewsFlashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another type.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Forwards to the activity handler, which also applies its own ClickThrottle check.
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFlashActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tablayout = null;
    target.viewpager = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
