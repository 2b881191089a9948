/*
 * Assigns ClaimsIndexFragment's four view fields from the layout by id. Each lookup fails with the
 * field's name if its view is missing. unbind nulls all four fields, so the fragment holds no
 * views after its view is destroyed.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.google.android.material.tabs.TabLayout;

public class ClaimsIndexFragment_ViewBinding implements Unbinder {
  private ClaimsIndexFragment target;

  @UiThread
  public ClaimsIndexFragment_ViewBinding(ClaimsIndexFragment target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.addClaims = Utils.findRequiredViewAsType(source, R.id.addClaims, "field 'addClaims'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimsIndexFragment target = this.target;
    // Only one unbind is allowed: the first call clears target, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.back = null;
    target.addClaims = null;
  }
}
