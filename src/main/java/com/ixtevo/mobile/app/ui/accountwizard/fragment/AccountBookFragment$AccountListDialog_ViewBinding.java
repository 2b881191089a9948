/*
 * Connects an AccountListDialog to its inflated layout. The constructor finds the add icon and the
 * list view by ID, stores them in the dialog's fields, and sends clicks on the icon to the
 * no-argument onViewClicked through a debouncing listener. unbind reverses all of this and throws
 * if it is called a second time.
 */
package com.ixtevo.mobile.app.ui.accountwizard.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class AccountBookFragment$AccountListDialog_ViewBinding implements Unbinder {
  private AccountBookFragment.AccountListDialog target;

  private View viewIvAdd;

  @UiThread
  public AccountBookFragment$AccountListDialog_ViewBinding(AccountBookFragment.AccountListDialog target,
      View source) {
    this.target = target;

    View view;
    // If the layout lacks this ID, the lookup throws, and the quoted text names the field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.easyRecyclerView = Utils.findRequiredViewAsType(source, R.id.easyRV, "field 'easyRecyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBookFragment.AccountListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdd = null;
    target.easyRecyclerView = null;

    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
  }
}
