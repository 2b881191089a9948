/*
 * Looks up the fragment's service list view in a root view and stores it on the fragment, then
 * clears that reference when unbind is called.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class LawyerMenuFragment_ViewBinding implements Unbinder {
  private LawyerMenuFragment target;

  @UiThread
  public LawyerMenuFragment_ViewBinding(LawyerMenuFragment target, View source) {
    this.target = target;

    // This throws if the layout under source lacks this id or holds another view type, so a layout
    // mismatch fails at bind time.
    target.serviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.serviceRecyclerView, "field 'serviceRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceRecyclerView = null;
  }
}
