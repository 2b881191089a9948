/*
 * Attaches click handling to the report and error rows of the property detail bottom menu and
 * routes both to BottomMenuDialog.onViewClicked. Each clicked view is kept in a field so unbind
 * can detach its listener. No view fields are injected, and the only constructor takes an explicit
 * root view.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class PropertyDetailActivity$BottomMenuDialog_ViewBinding implements Unbinder {
  private PropertyDetailActivity.BottomMenuDialog target;

  private View reportView;

  private View errorView;

  @UiThread
  public PropertyDetailActivity$BottomMenuDialog_ViewBinding(
      final PropertyDetailActivity.BottomMenuDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
    reportView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first is handled, so
    // a quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_error, "method 'onViewClicked'");
    errorView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    reportView.setOnClickListener(null);
    reportView = null;
    errorView.setOnClickListener(null);
    errorView = null;
  }
}
