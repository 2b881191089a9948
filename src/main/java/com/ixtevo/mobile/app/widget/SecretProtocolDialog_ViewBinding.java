/*
 * Binds a SecretProtocolDialog's title, message, cancel and confirm views to its fields, following
 * the same pattern as the numbered variant. Both buttons send clicks through a debouncing listener
 * to the dialog's onClicks, which receives the clicked view and can branch on its id. The button
 * views are kept in this binding so that unbind can strip their listeners after nulling the
 * dialog's fields. The binding is single-use: once unbind clears target, a further unbind throws.
 */
package com.ixtevo.mobile.app.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class SecretProtocolDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog only while bound; unbind sets it to null and uses that as its already-cleared
   * marker.
   */
  private SecretProtocolDialog target;

  private View dialCancelView;
  private View dialConfirmView;

  @UiThread
  public SecretProtocolDialog_ViewBinding(SecretProtocolDialog target) {
    // Searches the dialog's window decor view, so this constructor must run after the content view
    // is attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecretProtocolDialog_ViewBinding(final SecretProtocolDialog target, View source) {
    this.target = target;

    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogMessage = Utils.findRequiredViewAsType(source, R.id.dialog_message, "field 'dialogMessage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dial_cancel, "field 'dialCancel' and method 'onClicks'");
    target.dialCancel = Utils.castView(view, R.id.dial_cancel, "field 'dialCancel'", TextView.class);
    dialCancelView = view;
    // The debouncing listener lets a quick double tap reach onClicks only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dial_confirm, "field 'dialConfirm' and method 'onClicks'");
    target.dialConfirm = Utils.castView(view, R.id.dial_confirm, "field 'dialConfirm'", TextView.class);
    dialConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecretProtocolDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call always hits the check above.
    this.target = null;

    target.dialogTitle = null;
    target.dialogMessage = null;
    target.dialCancel = null;
    target.dialConfirm = null;

    dialCancelView.setOnClickListener(null);
    dialCancelView = null;
    dialConfirmView.setOnClickListener(null);
    dialConfirmView = null;
  }
}
