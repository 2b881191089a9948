/*
 * Connects DeadbeatMoreInfoActivity's view fields to the views with matching ids, and clears them
 * again. The one-argument constructor searches the activity's whole window. The two-argument one
 * fills each field from the given root. unbind then nulls every field it set.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.deadbeat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class DeadbeatMoreInfoActivity_ViewBinding implements Unbinder {
  private DeadbeatMoreInfoActivity target;

  @UiThread
  public DeadbeatMoreInfoActivity_ViewBinding(DeadbeatMoreInfoActivity target) {
    // The decor view is the root of the activity's window, so every id in the content layout can
    // be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeadbeatMoreInfoActivity_ViewBinding(DeadbeatMoreInfoActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view has another type. The quoted text names
    // the field in that error.
    target.tvAmt1 = Utils.findRequiredViewAsType(source, R.id.tvAmt1, "field 'tvAmt1'", TextView.class);
    target.tvAmt2 = Utils.findRequiredViewAsType(source, R.id.tvAmt2, "field 'tvAmt2'", TextView.class);
    target.llMoreInfo = Utils.findRequiredViewAsType(source, R.id.llMoreInfo, "field 'llMoreInfo'", LinearLayout.class);
    target.tvNowAmt = Utils.findRequiredViewAsType(source, R.id.tvNowAmt, "field 'tvNowAmt'", TextView.class);
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tvAmt, "field 'tvAmt'", TextView.class);
    target.tvNotAmt = Utils.findRequiredViewAsType(source, R.id.tvNotAmt, "field 'tvNotAmt'", TextView.class);
    target.tvPropor = Utils.findRequiredViewAsType(source, R.id.tvPropor, "field 'tvPropor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeadbeatMoreInfoActivity target = this.target;
    // A second unbind throws. The target reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmt1 = null;
    target.tvAmt2 = null;
    target.llMoreInfo = null;
    target.tvNowAmt = null;
    target.tvAmt = null;
    target.tvNotAmt = null;
    target.tvPropor = null;
  }
}
