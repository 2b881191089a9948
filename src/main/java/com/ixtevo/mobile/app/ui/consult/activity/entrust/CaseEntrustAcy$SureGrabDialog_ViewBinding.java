/*
 * Binds six views of a nested CaseEntrustAcy dialog: title, close icon, info editor, checkbox,
 * count label and commit button. No listeners are attached, so unbind only nulls the fields and
 * throws on a second call.
 */
package com.ixtevo.mobile.app.ui.consult.activity.entrust;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public class CaseEntrustAcy$SureGrabDialog_ViewBinding implements Unbinder {
  private CaseEntrustAcy.SureGrabDialog target;

  @UiThread
  public CaseEntrustAcy$SureGrabDialog_ViewBinding(CaseEntrustAcy.SureGrabDialog target,
      View source) {
    this.target = target;

    // The title, editor, checkbox and count ids come from the app's R. close and commit come from
    // the imported uikit R, so a layout must define ids from both.
    target.tvTittle = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.editInfo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.editInfo, "field 'editInfo'", REditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.tvCount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_count, "field 'tvCount'", TextView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", RTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy of target is taken before this.target is nulled, so the fields can still be
    // cleared.
    CaseEntrustAcy.SureGrabDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.close = null;
    target.editInfo = null;
    target.checkBox = null;
    target.tvCount = null;
    target.commit = null;
  }
}
