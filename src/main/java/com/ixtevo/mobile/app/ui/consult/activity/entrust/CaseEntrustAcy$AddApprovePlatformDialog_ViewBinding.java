/*
 * Binds the single commit button of a nested CaseEntrustAcy dialog and routes its taps to
 * onViewClicked(View) through a debouncing listener. unbind nulls the field and detaches the
 * listener, and can run only once.
 */
package com.ixtevo.mobile.app.ui.consult.activity.entrust;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;

public class CaseEntrustAcy$AddApprovePlatformDialog_ViewBinding implements Unbinder {
  private CaseEntrustAcy.AddApprovePlatformDialog target;

  private View viewCommit;

  @UiThread
  public CaseEntrustAcy$AddApprovePlatformDialog_ViewBinding(
      final CaseEntrustAcy.AddApprovePlatformDialog target, View source) {
    this.target = target;

    View view;
    // The commit id comes from the imported uikit R, not the app's R.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", RTextView.class);
    viewCommit = view;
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
    CaseEntrustAcy.AddApprovePlatformDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commit = null;

    // Detaching the listener removes the view's reference to the dialog.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
