/*
 * Binds the footer holder's single view and later releases it: the constructor looks up
 * R.id.rl_score under the given root and assigns it, and unbind clears it.
 */
package com.ixtevo.mobile.app.ui.accountwizard.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RRelativeLayout;

public class AccountbookAdapter$AccountFooterViewHolder_ViewBinding implements Unbinder {
  private AccountbookAdapter.AccountFooterViewHolder target;

  @UiThread
  public AccountbookAdapter$AccountFooterViewHolder_ViewBinding(AccountbookAdapter.AccountFooterViewHolder target,
      View source) {
    this.target = target;

    target.rlScore = Utils.findRequiredViewAsType(source, R.id.rl_score, "field 'rlScore'", RRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountbookAdapter.AccountFooterViewHolder target = this.target;
    // A second unbind fails here because the first one already nulled target, so each binding can
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlScore = null;
  }
}
