/*
 * Links CreditorPersonFragment's name field and confirm button to views found in a root view, and
 * nulls them again when unbind is called.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class CreditorPersonFragment_ViewBinding implements Unbinder {
  private CreditorPersonFragment target;

  /**
   * Both lookups are required, so a layout lacking either id fails here.
   */
  @UiThread
  public CreditorPersonFragment_ViewBinding(CreditorPersonFragment target, View source) {
    this.target = target;

    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", EditText.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditorPersonFragment target = this.target;
    // A second call throws; the first one nulls both view fields on the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyName = null;
    target.confirm = null;
  }
}
