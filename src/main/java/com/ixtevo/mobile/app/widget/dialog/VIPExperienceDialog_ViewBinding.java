/*
 * Connects the VIP experience dialog's views to its fields and its click handler. The constructor
 * finds the count text and the cancel, use and VIP-center buttons under a root view, and sends
 * each button's clicks through a debouncing listener to onClicks. unbind releases the field and
 * the listeners, and can run only once.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class VIPExperienceDialog_ViewBinding implements Unbinder {
  private VIPExperienceDialog target;

  private View viewCancel;

  private View viewTiyan;

  private View viewCenter;

  @UiThread
  public VIPExperienceDialog_ViewBinding(VIPExperienceDialog target) {
    // Uses the dialog window's decor view as the root, so the content view must already be set.
    // The dialog's onCreate calls ButterKnife.bind only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VIPExperienceDialog_ViewBinding(final VIPExperienceDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the layout lacks the id, so a layout missing any of these four
    // views fails when it is bound, not when it is clicked.
    target.tiyanCount = Utils.findRequiredViewAsType(source, R.id.tiyanCount, "field 'tiyanCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClicks'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiyan, "method 'onClicks'");
    viewTiyan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.center, "method 'onClicks'");
    viewCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPExperienceDialog target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiyanCount = null;

    // Removing the listeners drops their references to the dialog, so the views no longer keep it
    // reachable.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewTiyan.setOnClickListener(null);
    viewTiyan = null;
    viewCenter.setOnClickListener(null);
    viewCenter = null;
  }
}
