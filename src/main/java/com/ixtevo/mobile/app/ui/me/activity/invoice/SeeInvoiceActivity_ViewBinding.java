/*
 * Binds the PhotoView of the invoice viewer screen onto SeeInvoiceActivity's ivImage field. No
 * clicks are wired, so unbind only nulls that field, and it throws if it is called twice.
 */
package com.ixtevo.mobile.app.ui.me.activity.invoice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

import uk.co.senab.photoview.PhotoView;

public class SeeInvoiceActivity_ViewBinding implements Unbinder {
  private SeeInvoiceActivity target;

  @UiThread
  public SeeInvoiceActivity_ViewBinding(SeeInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeInvoiceActivity_ViewBinding(SeeInvoiceActivity target, View source) {
    this.target = target;

    // Throws if iv_image is missing or is not a PhotoView.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
