/*
 * Connects ServiceTipsDialog's title, content and button fields to views in the inflated layout. A
 * missing or mistyped view fails with an exception naming the field. unbind nulls the fields once
 * and throws if called again.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;

public class ServiceTipsDialog_ViewBinding implements Unbinder {
  private ServiceTipsDialog target;

  @UiThread
  public ServiceTipsDialog_ViewBinding(ServiceTipsDialog target, View source) {
    this.target = target;

    target.tvTittle = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvTittle, "field 'tvTittle'", TextView.class);
    // The button id comes from the uikit resource set, unlike the other two ids.
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", RTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTipsDialog target = this.target;
    // Reached on a second unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.commit = null;
    target.tvContent = null;
  }
}
