/*
 * Fills the three text fields of a RewardCompanyAdapter row holder from its item view and clears
 * them on unbind. Each lookup is required, so a layout without companyName, chargeName or address
 * fails at construction. Once unbind has run, target is null and a second call throws instead of
 * doing nothing.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class RewardCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RewardCompanyAdapter.ViewHolder target;

  @UiThread
  public RewardCompanyAdapter$ViewHolder_ViewBinding(RewardCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.chargeName = Utils.findRequiredViewAsType(source, R.id.chargeName, "field 'chargeName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardCompanyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyName = null;
    target.chargeName = null;
    target.address = null;
  }
}
