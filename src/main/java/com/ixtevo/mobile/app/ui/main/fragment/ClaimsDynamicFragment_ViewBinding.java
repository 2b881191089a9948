/*
 * Connects ClaimsDynamicFragment's bound fields and its click method to views in its layout, then
 * releases them. The constructor looks each view up by id under the given root view. unbind clears
 * everything the constructor set, and the fragment calls it through its Unbinder in onDestroyView.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RLinearLayout;

public class ClaimsDynamicFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses null here to detect a second call.
   */
  private ClaimsDynamicFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View dismissView;

  private View vipCenterView;

  @UiThread
  public ClaimsDynamicFragment_ViewBinding(final ClaimsDynamicFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // a mismatched layout fails at bind time.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ll_not_vip = Utils.findRequiredViewAsType(source, R.id.ll_not_vip, "field 'll_not_vip'", LinearLayout.class);
    target.openVip = Utils.findRequiredViewAsType(source, R.id.openVip, "field 'openVip'", RLinearLayout.class);
    target.rl_dialog = Utils.findRequiredViewAsType(source, R.id.rl_dialog, "field 'rl_dialog'", RelativeLayout.class);
    target.tiyanCount = Utils.findRequiredViewAsType(source, R.id.tiyanCount, "field 'tiyanCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dismiss, "method 'onViewClicked'");
    dismissView = view;
    // Debouncing drops rapid repeat clicks. Both ids call the same onViewClicked, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vipCenter, "method 'onViewClicked'");
    vipCenterView = view;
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
    ClaimsDynamicFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.ll_not_vip = null;
    target.openVip = null;
    target.rl_dialog = null;
    target.tiyanCount = null;

    // The listeners capture the fragment, so removing them lets go of that reference.
    dismissView.setOnClickListener(null);
    dismissView = null;
    vipCenterView.setOnClickListener(null);
    vipCenterView = null;
  }
}
