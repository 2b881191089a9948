/*
 * Binds only the commit view of a nested CaseEntrustAcy dialog, with no click listener attached.
 * unbind simply nulls it, and a second call throws.
 */
package com.ixtevo.mobile.app.ui.consult.activity.entrust;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;

public class CaseEntrustAcy$FxInfoDialog_ViewBinding implements Unbinder {
  private CaseEntrustAcy.FxInfoDialog target;

  @UiThread
  public CaseEntrustAcy$FxInfoDialog_ViewBinding(CaseEntrustAcy.FxInfoDialog target, View source) {
    this.target = target;

    // The lookup throws if commit is missing from the layout or is not an RTextView.
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", RTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseEntrustAcy.FxInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commit = null;
  }
}
