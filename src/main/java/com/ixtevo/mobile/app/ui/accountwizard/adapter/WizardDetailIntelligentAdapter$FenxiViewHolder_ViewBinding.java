/*
 * Binds four views from an inflated row into the holder's fields and later clears them; the
 * constructor must run before unbind, and unbind works only once.
 */
package com.ixtevo.mobile.app.ui.accountwizard.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class WizardDetailIntelligentAdapter$FenxiViewHolder_ViewBinding implements Unbinder {
  private WizardDetailIntelligentAdapter.FenxiViewHolder target;

  @UiThread
  public WizardDetailIntelligentAdapter$FenxiViewHolder_ViewBinding(
      WizardDetailIntelligentAdapter.FenxiViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source's hierarchy by id and casts to the given class; a missing id or
    // a wrong type throws, and the quoted text names the field in that error.
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.tt1 = Utils.findRequiredViewAsType(source, R.id.tt1, "field 'tt1'", TextView.class);
    target.tt2 = Utils.findRequiredViewAsType(source, R.id.tt2, "field 'tt2'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WizardDetailIntelligentAdapter.FenxiViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc = null;
    target.tt1 = null;
    target.tt2 = null;
    target.ll_content = null;
  }
}
