/*
 * Fills the holder's desc, title and img fields from a row view when constructed and nulls them on
 * unbind; unbind may be called once per binding.
 */
package com.ixtevo.mobile.app.ui.accountwizard.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class WizardDetailIntelligentAdapter$ServiceViewHolder_ViewBinding implements Unbinder {
  private WizardDetailIntelligentAdapter.ServiceViewHolder target;

  @UiThread
  public WizardDetailIntelligentAdapter$ServiceViewHolder_ViewBinding(
      WizardDetailIntelligentAdapter.ServiceViewHolder target, View source) {
    this.target = target;

    // Views are looked up within source only; if desc, title or img is absent from that layout,
    // construction throws instead of leaving a null field.
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WizardDetailIntelligentAdapter.ServiceViewHolder target = this.target;
    // The local copy keeps access to the holder after the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc = null;
    target.title = null;
    target.img = null;
  }
}
