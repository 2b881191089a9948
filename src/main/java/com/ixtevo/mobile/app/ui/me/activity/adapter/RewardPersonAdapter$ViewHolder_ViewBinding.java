/*
 * Connects the five TextView fields of RewardPersonAdapter.ViewHolder to the views of an inflated
 * row, and detaches them again. The constructor looks up each id in source and casts the result,
 * failing if a view is absent or of another type. unbind nulls the fields and may run only once
 * per binding.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class RewardPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RewardPersonAdapter.ViewHolder target;

  @UiThread
  public RewardPersonAdapter$ViewHolder_ViewBinding(RewardPersonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used in the error message when the id is not found in source.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.birthDay = Utils.findRequiredViewAsType(source, R.id.birthDay, "field 'birthDay'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardPersonAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.idCard = null;
    target.sex = null;
    target.birthDay = null;
    target.address = null;
  }
}
