/*
 * Binds ArticleAndAnswerAcy's back button, tab layout and view pager fields to the views with
 * matching ids. When no source view is given, it searches the window's decor view. unbind nulls
 * the same three fields and drops the stored target, so a second unbind throws
 * IllegalStateException.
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

public class ArticleAndAnswerAcy_ViewBinding implements Unbinder {
  private ArticleAndAnswerAcy target;

  @UiThread
  public ArticleAndAnswerAcy_ViewBinding(ArticleAndAnswerAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleAndAnswerAcy_ViewBinding(ArticleAndAnswerAcy target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleAndAnswerAcy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
