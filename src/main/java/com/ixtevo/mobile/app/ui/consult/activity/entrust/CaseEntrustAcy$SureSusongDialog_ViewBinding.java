/*
 * Binds the close icon and commit button of a nested CaseEntrustAcy dialog as plain fields with no
 * listeners. unbind nulls both and throws if called again.
 */
package com.ixtevo.mobile.app.ui.consult.activity.entrust;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;

public class CaseEntrustAcy$SureSusongDialog_ViewBinding implements Unbinder {
  private CaseEntrustAcy.SureSusongDialog target;

  @UiThread
  public CaseEntrustAcy$SureSusongDialog_ViewBinding(CaseEntrustAcy.SureSusongDialog target,
      View source) {
    this.target = target;

    // Both ids come from the imported uikit R; a missing or mistyped view throws at bind time.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", RTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseEntrustAcy.SureSusongDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.commit = null;
  }
}
