/*
 * Looks up OrganTypeDialog's recycler by id in the inflated layout and assigns it, then nulls it
 * on unbind. Lookup throws when the id is missing or the view is not an EasyRecyclerView.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class OrganTypeDialog_ViewBinding implements Unbinder {
  private OrganTypeDialog target;

  @UiThread
  public OrganTypeDialog_ViewBinding(OrganTypeDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at once.
    this.target = null;

    target.recyclerView = null;
  }
}
