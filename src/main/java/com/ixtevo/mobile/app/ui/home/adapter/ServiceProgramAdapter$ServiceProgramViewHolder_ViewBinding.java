/*
 * Attaches a ServiceProgramViewHolder's three view fields to views found by id in the row, and
 * detaches them on unbind. The constructor fails through findRequiredViewAsType when a view is
 * absent or has another type. The description strings name the field in that error.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class ServiceProgramAdapter$ServiceProgramViewHolder_ViewBinding implements Unbinder {
  private ServiceProgramAdapter.ServiceProgramViewHolder target;

  @UiThread
  public ServiceProgramAdapter$ServiceProgramViewHolder_ViewBinding(
      ServiceProgramAdapter.ServiceProgramViewHolder target, View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.iv_arraw = Utils.findRequiredViewAsType(source, R.id.iv_arraw, "field 'iv_arraw'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProgramAdapter.ServiceProgramViewHolder target = this.target;
    // A second unbind call throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.tvNum = null;
    target.tvName = null;
    target.iv_arraw = null;
  }
}
