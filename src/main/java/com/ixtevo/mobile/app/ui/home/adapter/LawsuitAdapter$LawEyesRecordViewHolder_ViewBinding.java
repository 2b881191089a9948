/*
 * Assigns the single compName text view of LawsuitAdapter.LawEyesRecordViewHolder from the source
 * view by id, and clears it on unbind.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class LawsuitAdapter$LawEyesRecordViewHolder_ViewBinding implements Unbinder {
  private LawsuitAdapter.LawEyesRecordViewHolder target;

  @UiThread
  public LawsuitAdapter$LawEyesRecordViewHolder_ViewBinding(
      LawsuitAdapter.LawEyesRecordViewHolder target, View source) {
    this.target = target;

    // Fails while the holder is built if item_laweyes_record lacks a TextView with this id.
    target.compName = Utils.findRequiredViewAsType(source, R.id.compName, "field 'compName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawsuitAdapter.LawEyesRecordViewHolder target = this.target;
    // The target is set to null on the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compName = null;
  }
}
