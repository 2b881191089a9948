/*
 * Assigns PayTipDialog's confirm field from the inflated layout by id, and nulls it on unbind. The
 * constructor throws if the id is absent or is not an RTextView, and a second unbind throws.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RTextView;

public class PayTipDialog_ViewBinding implements Unbinder {
  private PayTipDialog target;

  @UiThread
  public PayTipDialog_ViewBinding(PayTipDialog target, View source) {
    this.target = target;

    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", RTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirm = null;
  }
}
