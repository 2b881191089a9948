/*
 * Connects the seven views of a property-clue row to the matching fields of
 * PropertyClueInfoViewHolder, and disconnects them again. ButterKnife.bind, called in the holder's
 * constructor, finds this class by the holder's nested name. The constructor resolves each id
 * against the inflated row and casts the view to the field's type. unbind nulls the same fields
 * and may run only once.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public class PropertyClueInfoAdapter$PropertyClueInfoViewHolder_ViewBinding implements Unbinder {
  private PropertyClueInfoAdapter.PropertyClueInfoViewHolder target;

  @UiThread
  public PropertyClueInfoAdapter$PropertyClueInfoViewHolder_ViewBinding(PropertyClueInfoAdapter.PropertyClueInfoViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the row or the view has
    // another type. The layout ids and the holder's field types must therefore stay in step.
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.cNameTv = Utils.findRequiredViewAsType(source, R.id.cNameTv, "field 'cNameTv'", TextView.class);
    target.cName = Utils.findRequiredViewAsType(source, R.id.cName, "field 'cName'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tvMark, "field 'tvMark'", RTextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", RLinearLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyClueInfoAdapter.PropertyClueInfoViewHolder target = this.target;
    // A second unbind finds target already null and throws, because target is cleared before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittle = null;
    target.time = null;
    target.cNameTv = null;
    target.cName = null;
    target.tvMark = null;
    target.tvInfo = null;
    target.tvDesc = null;
  }
}
