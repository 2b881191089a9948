/*
 * Binds the order list activity's radio group and its two tab buttons by id under a root view,
 * which defaults to the window's decor view, and clears those three fields on unbind. A lookup
 * throws if an id is missing or has another view type.
 */
package com.ixtevo.mobile.app.ui.consult.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class LayerOrderListAcy_ViewBinding implements Unbinder {
  private LayerOrderListAcy target;

  @UiThread
  public LayerOrderListAcy_ViewBinding(LayerOrderListAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LayerOrderListAcy_ViewBinding(LayerOrderListAcy target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.order_rg, "field 'radioGroup'", RadioGroup.class);
    target.rb_send = Utils.findRequiredViewAsType(source, R.id.rb_send, "field 'rb_send'", RadioButton.class);
    target.rb_accept = Utils.findRequiredViewAsType(source, R.id.rb_accept, "field 'rb_accept'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LayerOrderListAcy target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.rb_send = null;
    target.rb_accept = null;
  }
}
