/*
 * Connects the activity's iknow view to its onViewClicked handler and removes that connection in
 * unbind. The one-argument constructor searches the window's decor view, so the content view must
 * already be set.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RatingDescActivity_ViewBinding implements Unbinder {
  private RatingDescActivity target;

  private View viewIknow;

  @UiThread
  public RatingDescActivity_ViewBinding(RatingDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RatingDescActivity_ViewBinding(final RatingDescActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the layout has no such view. The view goes
    // into no activity field; it is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iknow, "method 'onViewClicked'");
    viewIknow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingDescActivity target = this.target;
    // The target field doubles as the bound flag, so a second unbind throws rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewIknow.setOnClickListener(null);
    viewIknow = null;
  }
}
