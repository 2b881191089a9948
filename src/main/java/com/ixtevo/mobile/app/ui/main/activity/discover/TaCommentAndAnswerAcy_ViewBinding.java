/*
 * Binds TaCommentAndAnswerAcy's back button, tab layout and view pager fields to the views with
 * those ids, searching the window's decor view when no source is passed. unbind nulls the three
 * fields and drops the target, and throws IllegalStateException if the bindings were already
 * cleared.
 */
package com.ixtevo.mobile.app.ui.main.activity.discover;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.google.android.material.tabs.TabLayout;

public class TaCommentAndAnswerAcy_ViewBinding implements Unbinder {
  private TaCommentAndAnswerAcy target;

  @UiThread
  public TaCommentAndAnswerAcy_ViewBinding(TaCommentAndAnswerAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaCommentAndAnswerAcy_ViewBinding(TaCommentAndAnswerAcy target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view type
    // differs.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaCommentAndAnswerAcy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
