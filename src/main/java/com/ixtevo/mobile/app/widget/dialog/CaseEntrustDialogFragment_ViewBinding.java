/*
 * Wires CaseEntrustDialogFragment to its inflated root. It fills the confirm, dot_ll and ll_root
 * fields and attaches debouncing click listeners to confirm, close and ll_background_dialog, each
 * of which forwards to onViewClicked. unbind clears the fields and listeners in one pass and may
 * run only once.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RTextView;

public class CaseEntrustDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private CaseEntrustDialogFragment target;

  private View confirmView;

  private View closeView;

  private View backgroundView;

  @UiThread
  public CaseEntrustDialogFragment_ViewBinding(final CaseEntrustDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the confirm field and its click listener.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    // castView fails with a message naming confirm if the found view is not an RTextView.
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", RTextView.class);
    confirmView = view;
    // Debouncing drops a click that follows right on another, so a quick double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dot_ll = Utils.findRequiredViewAsType(source, R.id.dot_ll, "field 'dot_ll'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_background_dialog, "method 'onViewClicked'");
    backgroundView = view;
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
    // The local copy lets the fragment's fields still be nulled after this.target is cleared.
    CaseEntrustDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirm = null;
    target.dot_ll = null;
    target.ll_root = null;

    // Listeners are removed so these views no longer reach the fragment through them.
    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    backgroundView.setOnClickListener(null);
    backgroundView = null;
  }
}
