/*
 * Binds the six views of one service-flow row into a ServiceFlowViewHolder's fields, and clears
 * them again on unbind. The constructor looks each id up in the row view and casts it to the
 * field's type. Unbind nulls the same fields and may run only once for each binding.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RTextView;

public class ServiceFlowAdapter$ServiceFlowViewHolder_ViewBinding implements Unbinder {
  private ServiceFlowAdapter.ServiceFlowViewHolder target;

  @UiThread
  public ServiceFlowAdapter$ServiceFlowViewHolder_ViewBinding(
      ServiceFlowAdapter.ServiceFlowViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has another type, and the
    // quoted field name goes into its error message, so the row layout must contain all six ids.
    target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", RTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFlowAdapter.ServiceFlowViewHolder target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.index = null;
    target.title = null;
    target.desc = null;
    target.phone = null;
    target.ivArrow = null;
    target.llInfo = null;
  }
}
