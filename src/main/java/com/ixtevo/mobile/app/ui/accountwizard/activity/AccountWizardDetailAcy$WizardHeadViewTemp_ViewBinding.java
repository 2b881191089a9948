/*
 * Looks up the header's eight count views on the given source view and stores them in the target's
 * fields. It also keeps the four tile views so that unbind can later detach their listeners and
 * clear the fields again. The constructor must run before the target reads any of those fields,
 * and unbind may run only once.
 */
package com.ixtevo.mobile.app.ui.accountwizard.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RTextView;

/**
 * Binds the account detail header's reminder counts and its four reminder tiles, which all route
 * to onViewClicked. Each id must exist in viewtemp_wizard, or the lookup throws.
 */
public class AccountWizardDetailAcy$WizardHeadViewTemp_ViewBinding implements Unbinder {
  private AccountWizardDetailAcy.WizardHeadViewTemp target;

  /**
   * Kept only so unbind can remove the listener, since the target has no field for the tile
   * itself.
   */
  private View rlFxView;

  private View rlCcView;

  private View rlYqView;

  private View rlPjView;

  @UiThread
  public AccountWizardDetailAcy$WizardHeadViewTemp_ViewBinding(final AccountWizardDetailAcy.WizardHeadViewTemp target,
      View source) {
    // target is a final parameter so the anonymous click listeners below can capture it.
    this.target = target;

    View view;
    // Utils throws IllegalStateException when the id is absent or the view has a different class;
    // the quoted text only names the field in that message.
    target.fxCount = Utils.findRequiredViewAsType(source, R.id.fxCount, "field 'fxCount'", TextView.class);
    target.fxNewCount = Utils.findRequiredViewAsType(source, R.id.fxNewCount, "field 'fxNewCount'", RTextView.class);
    target.ccCount = Utils.findRequiredViewAsType(source, R.id.ccCount, "field 'ccCount'", TextView.class);
    target.ccNewCount = Utils.findRequiredViewAsType(source, R.id.ccNewCount, "field 'ccNewCount'", RTextView.class);
    target.yqCount = Utils.findRequiredViewAsType(source, R.id.yqCount, "field 'yqCount'", TextView.class);
    target.yqNewCount = Utils.findRequiredViewAsType(source, R.id.yqNewCount, "field 'yqNewCount'", RTextView.class);
    target.pjCount = Utils.findRequiredViewAsType(source, R.id.pjCount, "field 'pjCount'", TextView.class);
    target.pjNewCount = Utils.findRequiredViewAsType(source, R.id.pjNewCount, "field 'pjNewCount'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fx, "method 'onViewClicked'");
    rlFxView = view;
    // DebouncingOnClickListener ignores a click that lands before the re-enable it posts after the
    // previous click has run, so a fast double tap reaches onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.rl_yq, "method 'onViewClicked'");
    rlYqView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountWizardDetailAcy.WizardHeadViewTemp target = this.target;
    // target was nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fxCount = null;
    target.fxNewCount = null;
    target.ccCount = null;
    target.ccNewCount = null;
    target.yqCount = null;
    target.yqNewCount = null;
    target.pjCount = null;
    target.pjNewCount = null;

    // Each anonymous listener holds target, so removing it stops the tile from keeping the header
    // object reachable.
    rlFxView.setOnClickListener(null);
    rlFxView = null;
    rlCcView.setOnClickListener(null);
    rlCcView = null;
    rlYqView.setOnClickListener(null);
    rlYqView = null;
    rlPjView.setOnClickListener(null);
    rlPjView = null;
  }
}
