/*
 * Connects ServiceflowDialog's title, button and list fields to views in the inflated layout. Each
 * lookup fails with an exception naming the field if the view is missing or of the wrong type.
 * unbind nulls the fields and throws if the bindings were already cleared.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;

public class ServiceflowDialog_ViewBinding implements Unbinder {
  private ServiceflowDialog target;

  @UiThread
  public ServiceflowDialog_ViewBinding(ServiceflowDialog target, View source) {
    this.target = target;

    target.tvTittle = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", RTextView.class);
    target.easyRecyclerView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.easyRecyclerView, "field 'easyRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceflowDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the check above.
    this.target = null;

    target.tvTittle = null;
    target.commit = null;
    target.easyRecyclerView = null;
  }
}
