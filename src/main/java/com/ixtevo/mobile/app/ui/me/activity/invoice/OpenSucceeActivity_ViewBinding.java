/*
 * Binds the two text buttons of the invoice-submitted screen onto OpenSucceeActivity's fields and
 * sends both of their clicks to its onViewClicked. The two views are kept here so that unbind can
 * remove their listeners. unbind nulls the fields and listeners and throws if it is called again.
 */
package com.ixtevo.mobile.app.ui.me.activity.invoice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class OpenSucceeActivity_ViewBinding implements Unbinder {
  private OpenSucceeActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity's field is nulled separately.
   */
  private View tvToMineView;

  private View tvRecordView;

  @UiThread
  public OpenSucceeActivity_ViewBinding(OpenSucceeActivity target) {
    // Binds against the decor view, so the content view has to be set before this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenSucceeActivity_ViewBinding(final OpenSucceeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_to_mine is absent from the layout; the message names both the field and the
    // method it feeds.
    view = Utils.findRequiredView(source, R.id.tv_to_mine, "field 'tvToMine' and method 'onViewClicked'");
    target.tvToMine = Utils.castView(view, R.id.tv_to_mine, "field 'tvToMine'", TextView.class);
    tvToMineView = view;
    // Both listeners pass the clicked view itself, and onViewClicked branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    tvRecordView = view;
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
    OpenSucceeActivity target = this.target;
    // Guards against a second unbind, since target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToMine = null;
    target.tvRecord = null;

    // Listeners are removed as well as the fields, so the views no longer refer to the activity.
    tvToMineView.setOnClickListener(null);
    tvToMineView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
  }
}
