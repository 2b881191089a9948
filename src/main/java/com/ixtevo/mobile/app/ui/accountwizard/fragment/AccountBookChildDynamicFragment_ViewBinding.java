/*
 * Binds the fragment's recyclerview field to the layout view R.id.recyclerview and clears it on
 * unbind. unbind can run only once, and a second call throws IllegalStateException.
 */
package com.ixtevo.mobile.app.ui.accountwizard.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class AccountBookChildDynamicFragment_ViewBinding implements Unbinder {
  private AccountBookChildDynamicFragment target;

  @UiThread
  public AccountBookChildDynamicFragment_ViewBinding(AccountBookChildDynamicFragment target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBookChildDynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
