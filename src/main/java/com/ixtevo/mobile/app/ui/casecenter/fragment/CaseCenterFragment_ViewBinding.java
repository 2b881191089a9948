/*
 * Binds CaseCenterFragment's view fields by id from the given root view and wires the two title
 * icons to its onViewClicked; unbind reverses all of it. The constructor must run before the
 * fragment touches any bound field, and unbind may run only once.
 */
package com.ixtevo.mobile.app.ui.casecenter.fragment;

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

public class CaseCenterFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind finds null and throws IllegalStateException.
   */
  private CaseCenterFragment target;

  /**
   * Both icon views are kept so that unbind can remove their click listeners.
   */
  private View titleLeftView;

  private View titleRightView;

  @UiThread
  public CaseCenterFragment_ViewBinding(final CaseCenterFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error thrown when a required view is missing or has
    // the wrong type.
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself,
    // then forwards the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
    target.ivTitleRight = Utils.castView(view, com.ixtevo.mobile.app.R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The indicators are plain Views, so no cast is needed.
    target.v_left_indicator = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.v_left_indicator, "field 'v_left_indicator'");
    target.v_right_indicator = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.v_right_indicator, "field 'v_right_indicator'");
  }

  /**
   * The target is cleared first so that a repeated call fails at once; nulling the fields lets the
   * views be released along with the layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    CaseCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_center = null;
    target.ivTitleLeft = null;
    target.ivTitleRight = null;
    target.tablayout = null;
    target.viewpager = null;
    target.v_left_indicator = null;
    target.v_right_indicator = null;

    // The listeners are detached before the references are dropped, so the views stop calling into
    // the fragment.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
