/*
 * Connects the personnel row holder to its views. The constructor looks up each ID in the inflated
 * row and stores the view in the matching holder field, and unbind clears those fields again.
 * ButterKnife.bind in the holder's constructor creates this object, so binding happens once per
 * holder.
 */
package com.ixtevo.mobile.app.ui.casecenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.CircleImageView;

public class CasePersonnelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null so that a repeated unbind can be detected.
   */
  private CasePersonnelAdapter.ViewHolder target;

  @UiThread
  public CasePersonnelAdapter$ViewHolder_ViewBinding(CasePersonnelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If a required view is absent or of the wrong class, ButterKnife throws
    // IllegalStateException, naming the field from the description string.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", CircleImageView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.role = Utils.findRequiredViewAsType(source, R.id.role, "field 'role'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
    target.bottom_xian = Utils.findRequiredView(source, R.id.bottom_xian, "field 'bottom_xian'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CasePersonnelAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of clearing fields of a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.tel = null;
    target.name = null;
    target.role = null;
    target.cancel = null;
    target.bottom_xian = null;
  }
}
