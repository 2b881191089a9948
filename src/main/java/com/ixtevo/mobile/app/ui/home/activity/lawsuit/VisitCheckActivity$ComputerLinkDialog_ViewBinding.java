/*
 * Wires the link dialog to its inflated layout view. The constructor assigns the four text-view
 * fields and routes clicks on the copy and acknowledge views to the dialog's onViewClicked. unbind
 * later clears the fields and both click listeners, and a binding can be unbound only once.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawsuit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class VisitCheckActivity$ComputerLinkDialog_ViewBinding implements Unbinder {
  /**
   * Kept until unbind runs. A null value marks a binding that has already been cleared.
   */
  private VisitCheckActivity.ComputerLinkDialog target;

  /**
   * Kept, like knownView, so unbind can remove the click listener set on it.
   */
  private View copyView;

  private View knownView;

  @UiThread
  public VisitCheckActivity$ComputerLinkDialog_ViewBinding(
      final VisitCheckActivity.ComputerLinkDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once, naming the field, if the layout lacks the id.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    copyView = view;
    // The debouncing listener keeps a burst of fast taps from running onViewClicked more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_known, "field 'tvKnown' and method 'onViewClicked'");
    target.tvKnown = Utils.castView(view, R.id.tv_known, "field 'tvKnown'", TextView.class);
    knownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitCheckActivity.ComputerLinkDialog target = this.target;
    // A second call stops here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.tvLink = null;
    target.tvCopy = null;
    target.tvKnown = null;

    copyView.setOnClickListener(null);
    copyView = null;
    knownView.setOnClickListener(null);
    knownView = null;
  }
}
