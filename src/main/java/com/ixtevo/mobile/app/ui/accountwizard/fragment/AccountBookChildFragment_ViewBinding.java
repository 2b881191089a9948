/*
 * Binds the fragment's required RecyclerView into its recyclerview field when constructed from a
 * root view, and clears that field on unbind(). A second unbind() throws because target is already
 * null.
 */
package com.ixtevo.mobile.app.ui.accountwizard.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class AccountBookChildFragment_ViewBinding implements Unbinder {
  private AccountBookChildFragment target;

  @UiThread
  public AccountBookChildFragment_ViewBinding(AccountBookChildFragment target, View source) {
    this.target = target;

    // Fails with an exception that quotes the field description if the layout has no
    // R.id.recyclerview or that view is not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBookChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
