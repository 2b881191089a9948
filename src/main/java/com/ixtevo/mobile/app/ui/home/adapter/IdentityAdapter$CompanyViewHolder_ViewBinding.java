/*
 * Connects an IdentityAdapter.CompanyViewHolder to its item view: the constructor looks up four
 * views by id and stores them in the holder's fields, and unbind clears those fields and the
 * stored holder.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class IdentityAdapter$CompanyViewHolder_ViewBinding implements Unbinder {
  private IdentityAdapter.CompanyViewHolder target;

  @UiThread
  public IdentityAdapter$CompanyViewHolder_ViewBinding(IdentityAdapter.CompanyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is missing or is not of the given class; the quoted text
    // names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityAdapter.CompanyViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvInfo = null;
    target.cbCheck = null;
    target.clParent = null;
  }
}
