/*
 * Binds the login dialog's title, message, cancel and confirm views onto the activity's fields and
 * routes clicks on cancel and confirm to the activity's onViewClicked. The constructor does all
 * lookups and listener setup at once, and unbind reverses it, so unbind must run only after
 * construction and only once.
 */
package com.ixtevo.mobile.app.ui.login.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class LoginDialogActivity_ViewBinding implements Unbinder {
  private LoginDialogActivity target;

  /**
   * Kept only so that unbind can detach the click listener; the activity also holds this view as
   * dialCancel.
   */
  private View cancelView;

  private View confirmView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  @UiThread
  public LoginDialogActivity_ViewBinding(LoginDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginDialogActivity_ViewBinding(final LoginDialogActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has the wrong type, so layout changes surface at bind time.
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogMessage = Utils.findRequiredViewAsType(source, R.id.dialog_message, "field 'dialogMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dial_cancel, "field 'dialCancel' and method 'onViewClicked'");
    target.dialCancel = Utils.castView(view, R.id.dial_cancel, "field 'dialCancel'", TextView.class);
    cancelView = view;
    // Cancel and confirm share one handler, so onViewClicked must tell them apart by the view it
    // receives; the debouncing listener drops a click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dial_confirm, "field 'dialConfirm' and method 'onViewClicked'");
    target.dialConfirm = Utils.castView(view, R.id.dial_confirm, "field 'dialConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginDialogActivity target = this.target;
    // A second unbind hits this guard, because the first call nulls target before clearing fields
    // and listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitle = null;
    target.dialogMessage = null;
    target.dialCancel = null;
    target.dialConfirm = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
