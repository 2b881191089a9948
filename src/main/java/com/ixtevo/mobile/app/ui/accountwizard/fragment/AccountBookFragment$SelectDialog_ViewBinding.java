/*
 * Binds a SelectDialog to its filter layout. Three tag groups, a caption view and the reset and
 * confirm buttons are found by ID and stored in the dialog's fields. Both buttons send debounced
 * clicks to onViewClicked(View), which branches on the ID. The two buttons are also held here so
 * unbind can remove their listeners after the dialog's fields are cleared. A second unbind throws.
 */
package com.ixtevo.mobile.app.ui.accountwizard.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AccountBookFragment$SelectDialog_ViewBinding implements Unbinder {
  private AccountBookFragment.SelectDialog target;

  private View viewReset;

  private View viewConfirm;

  @UiThread
  public AccountBookFragment$SelectDialog_ViewBinding(AccountBookFragment.SelectDialog target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the layout lacks the ID; a view of
    // the wrong type also fails here instead of at first use.
    target.tagFlow1 = Utils.findRequiredViewAsType(source, R.id.tagFlow1, "field 'tagFlow1'", TagFlowLayout.class);
    target.tagFlow2 = Utils.findRequiredViewAsType(source, R.id.tagFlow2, "field 'tagFlow2'", TagFlowLayout.class);
    target.tagFlow3 = Utils.findRequiredViewAsType(source, R.id.tagFlow3, "field 'tagFlow3'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", RTextView.class);
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", RTextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ttt = Utils.findRequiredViewAsType(source, R.id.ttt, "field 'ttt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBookFragment.SelectDialog target = this.target;
    // target is nulled before the fields are touched, so a repeated unbind fails fast instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagFlow1 = null;
    target.tagFlow2 = null;
    target.tagFlow3 = null;
    target.reset = null;
    target.confirm = null;
    target.ttt = null;

    viewReset.setOnClickListener(null);
    viewReset = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
