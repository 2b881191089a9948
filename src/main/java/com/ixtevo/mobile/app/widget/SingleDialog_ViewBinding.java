/*
 * Binds SingleDialog's title and content TextViews and hooks its close and confirm buttons to
 * onViewClicked, which dismisses on either id. The buttons are only listened to and are not stored
 * on the dialog. unbind therefore clears just the two text fields, then detaches the listeners
 * through the views kept here. Calling unbind a second time throws.
 */
package com.ixtevo.mobile.app.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class SingleDialog_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses null as its already-cleared marker.
   */
  private SingleDialog target;

  private View cancelView;
  private View confirmView;

  @UiThread
  public SingleDialog_ViewBinding(SingleDialog target, View source) {
    this.target = target;

    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTittle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvInfo'", TextView.class);
    View view;
    // The layout must contain a view with this id, or the lookup throws.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button is also only listened to, and it reaches the same handler as close.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmView = view;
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
    SingleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeated call fails at the check above.
    this.target = null;

    target.tvTittle = null;
    target.tvInfo = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
