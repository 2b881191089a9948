/*
 * Binds the adjust-amount fragment's seven views from the given root and routes clicks on the
 * background, commit and settle views to onViewClicked through debouncing listeners. unbind nulls
 * every field and listener, and throws if it is called twice.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RTextView;

public class WizardAdjustAmtDialogFragment_ViewBinding implements Unbinder {
  private WizardAdjustAmtDialogFragment target;

  private View viewBackground;

  private View viewCommit;

  private View viewJieqing;

  @UiThread
  public WizardAdjustAmtDialogFragment_ViewBinding(final WizardAdjustAmtDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, then cast into its field and reused for the listener,
    // so the field and the listener hold the same view.
    view = Utils.findRequiredView(source, R.id.ll_background_dialog, "field 'llBackgroundDialog' and method 'onViewClicked'");
    target.llBackgroundDialog = Utils.castView(view, R.id.ll_background_dialog, "field 'llBackgroundDialog'", LinearLayout.class);
    viewBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.allAmt = Utils.findRequiredViewAsType(source, R.id.all_amt, "field 'allAmt'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    // The commit id is taken from the uikit R class, the same R that the fragment's @BindView and
    // click switch use for commit.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, com.netease.nim.uikit.R.id.commit, "field 'commit'", RTextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.etAmt = Utils.findRequiredViewAsType(source, R.id.etAmt, "field 'etAmt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jieqing, "field 'jieqing' and method 'onViewClicked'");
    target.jieqing = Utils.castView(view, R.id.jieqing, "field 'jieqing'", RTextView.class);
    viewJieqing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WizardAdjustAmtDialogFragment target = this.target;
    // Fails on a second call because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBackgroundDialog = null;
    target.allAmt = null;
    target.desc = null;
    target.commit = null;
    target.t1 = null;
    target.etAmt = null;
    target.jieqing = null;

    // Removing the listeners drops their references to the fragment.
    viewBackground.setOnClickListener(null);
    viewBackground = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewJieqing.setOnClickListener(null);
    viewJieqing = null;
  }
}
