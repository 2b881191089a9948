/*
 * Binds each view field of a coupon row holder to its view in the row layout. Each view is looked
 * up by id under the row's root view, and the lookup fails if the view is absent or has another
 * type. unbind clears the same fields and may run only once: a second call throws because the
 * stored target is already null.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RTextView;

public class CoupoyAdapter$CenterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. The constructor sets it and unbind nulls it, which is how a
   * repeated unbind is detected.
   */
  private CoupoyAdapter.CenterViewHolder target;

  @UiThread
  public CoupoyAdapter$CenterViewHolder_ViewBinding(CoupoyAdapter.CenterViewHolder target,
      View source) {
    this.target = target;

    // The string names the field in the error raised when the id is missing or the view has
    // another class. A layout edit that drops or retypes one of these views therefore fails here,
    // at bind time, rather than later inside bindDataViewHolder.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", RTextView.class);
    target.openRule = Utils.findRequiredViewAsType(source, R.id.open_rule, "field 'openRule'", TextView.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.ll_cost = Utils.findRequiredViewAsType(source, R.id.ll_cost, "field 'll_cost'", LinearLayout.class);
    target.ll_cost_value = Utils.findRequiredViewAsType(source, R.id.ll_cost_value, "field 'll_cost_value'", LinearLayout.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.tvCant = Utils.findRequiredViewAsType(source, R.id.tvCant, "field 'tvCant'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoupoyAdapter.CenterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call to unbind hits the guard above.
    this.target = null;

    // Dropping these references lets the row's views be collected even while the holder object
    // itself is still referenced elsewhere.
    target.image = null;
    target.ivStatus = null;
    target.time = null;
    target.name = null;
    target.rl1 = null;
    target.rule = null;
    target.tv_status = null;
    target.openRule = null;
    target.tittle = null;
    target.ll_cost = null;
    target.ll_cost_value = null;
    target.cost = null;
    target.unit = null;
    target.tvCant = null;
    target.line = null;
  }
}
