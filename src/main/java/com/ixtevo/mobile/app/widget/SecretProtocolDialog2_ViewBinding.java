/*
 * Wires a SecretProtocolDialog2 to its inflated views and undoes that wiring on unbind. The
 * constructor finds the title, message, cancel and confirm TextViews by id and stores each in the
 * dialog's fields. Clicks on both buttons go through a debouncing listener to the dialog's single
 * onClicks handler, which has to tell the buttons apart by view id. The two button views are also
 * kept here so unbind can detach their listeners, and unbind can run only once.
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

public class SecretProtocolDialog2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already released.
   */
  private SecretProtocolDialog2 target;

  private View dialCancelView;
  private View dialConfirmView;

  @UiThread
  public SecretProtocolDialog2_ViewBinding(SecretProtocolDialog2 target) {
    // With no root given, the search runs on the dialog window's decor view, so the window must
    // exist and already hold the dialog content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecretProtocolDialog2_ViewBinding(final SecretProtocolDialog2 target, View source) {
    this.target = target;

    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogMessage = Utils.findRequiredViewAsType(source, R.id.dialog_message, "field 'dialogMessage'", TextView.class);
    View view;
    // A required lookup: if the layout has no view with this id, the call throws instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.dial_cancel, "field 'dialCancel' and method 'onClicks'");
    target.dialCancel = Utils.castView(view, R.id.dial_cancel, "field 'dialCancel'", TextView.class);
    dialCancelView = view;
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
    SecretProtocolDialog2 target = this.target;
    // A second unbind fails here before touching anything, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitle = null;
    target.dialogMessage = null;
    target.dialCancel = null;
    target.dialConfirm = null;

    // Listeners are detached through the views kept in this binding, since the dialog's own fields
    // were nulled just above.
    dialCancelView.setOnClickListener(null);
    dialCancelView = null;
    dialConfirmView.setOnClickListener(null);
    dialConfirmView = null;
  }
}
