/*
 * Binds the header view's eight count labels and wires its four category rows to the header's
 * onViewClicked. The constructor looks up each view in the given source view and sets the target's
 * fields, and it keeps the row views so their listeners can be removed later. unbind clears the
 * target's fields and the click listeners, and it can run only once per binding.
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

public class AccountBookChildDynamicFragment$WizardHeadViewTemp_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null marks the bindings as already cleared, so a second unbind call
   * fails.
   */
  private AccountBookChildDynamicFragment.WizardHeadViewTemp target;

  /**
   * The row views are kept only so that unbind can remove their click listeners.
   */
  private View rlFxView;

  private View rlCcView;

  private View rlPjView;

  private View rlYqView;

  @UiThread
  public AccountBookChildDynamicFragment$WizardHeadViewTemp_ViewBinding(final AccountBookChildDynamicFragment.WizardHeadViewTemp target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing or the view is not of the
    // requested type; the quoted description names the field in that error.
    target.fxNewCount = Utils.findRequiredViewAsType(source, R.id.fxNewCount, "field 'fxNewCount'", RTextView.class);
    target.fxCount = Utils.findRequiredViewAsType(source, R.id.fxCount, "field 'fxCount'", TextView.class);
    target.ccNewCount = Utils.findRequiredViewAsType(source, R.id.ccNewCount, "field 'ccNewCount'", RTextView.class);
    target.ccCount = Utils.findRequiredViewAsType(source, R.id.ccCount, "field 'ccCount'", TextView.class);
    target.pjNewCount = Utils.findRequiredViewAsType(source, R.id.pjNewCount, "field 'pjNewCount'", RTextView.class);
    target.pjCount = Utils.findRequiredViewAsType(source, R.id.pjCount, "field 'pjCount'", TextView.class);
    target.yqNewCount = Utils.findRequiredViewAsType(source, R.id.yqNewCount, "field 'yqNewCount'", RTextView.class);
    target.yqCount = Utils.findRequiredViewAsType(source, R.id.yqCount, "field 'yqCount'", TextView.class);
    // All four rows go to the same onViewClicked, which tells them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.rl_fx, "method 'onViewClicked'");
    rlFxView = view;
    // DebouncingOnClickListener ignores a repeat click that comes right after an accepted one, and
    // only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cc, "method 'onViewClicked'");
    rlCcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pj, "method 'onViewClicked'");
    rlPjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yq, "method 'onViewClicked'");
    rlYqView = view;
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
    AccountBookChildDynamicFragment.WizardHeadViewTemp target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fxNewCount = null;
    target.fxCount = null;
    target.ccNewCount = null;
    target.ccCount = null;
    target.pjNewCount = null;
    target.pjCount = null;
    target.yqNewCount = null;
    target.yqCount = null;

    // Removing the listener drops the views' reference to the header through the anonymous click
    // classes.
    rlFxView.setOnClickListener(null);
    rlFxView = null;
    rlCcView.setOnClickListener(null);
    rlCcView = null;
    rlPjView.setOnClickListener(null);
    rlPjView = null;
    rlYqView.setOnClickListener(null);
    rlYqView = null;
  }
}
