/*
 * Connects the type-picker dialog's title text and its list to views found by id in the dialog
 * layout, and clears both fields on unbind, which throws if it is called a second time.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.deadbeat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class DeadbeatDetailsActivity$SelectDialog_ViewBinding implements Unbinder {
  private DeadbeatDetailsActivity.SelectDialog target;

  @UiThread
  public DeadbeatDetailsActivity$SelectDialog_ViewBinding(DeadbeatDetailsActivity.SelectDialog target, View source) {
    this.target = target;

    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    // The layout id recyclerview fills the field easyRecyclerView. A missing id or a view of the
    // wrong type throws.
    target.easyRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'easyRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeadbeatDetailsActivity.SelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.easyRecyclerView = null;
  }
}
