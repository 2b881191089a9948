/*
 * Binds a SetAccountNameDialog to its layout, filling its commit button and name field and sending
 * debounced commit clicks to the no-argument onViewClicked. unbind clears both fields, removes the
 * listener and throws if called again.
 */
package com.ixtevo.mobile.app.ui.accountwizard.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;

public class AccountBookFragment$SetAccountNameDialog_ViewBinding implements Unbinder {
  private AccountBookFragment.SetAccountNameDialog target;

  private View viewCommit;

  @UiThread
  public AccountBookFragment$SetAccountNameDialog_ViewBinding(
      AccountBookFragment.SetAccountNameDialog target, View source) {
    this.target = target;

    View view;
    // R here is the class imported from another package, not the app's R, which is why the nameEt
    // lookup below spells out the app's R in full.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", RTextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.nameEt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.nameEt, "field 'nameEt'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBookFragment.SetAccountNameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commit = null;
    target.nameEt = null;

    // The listener is removed through the saved view, since the dialog's commit field was already
    // nulled above.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
