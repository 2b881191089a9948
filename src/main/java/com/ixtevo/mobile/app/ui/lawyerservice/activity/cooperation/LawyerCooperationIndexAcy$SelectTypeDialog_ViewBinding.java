/*
 * Stores the close icon and three option rows of the publish-type dialog in the dialog's fields,
 * and clears those fields on unbind. The close id is resolved through the uikit R class imported
 * here, while the three rows use the app's own R class. Each required lookup throws if its view is
 * missing or has another type. A second unbind call throws, because target is already null by
 * then.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class LawyerCooperationIndexAcy$SelectTypeDialog_ViewBinding implements Unbinder {
  private LawyerCooperationIndexAcy.SelectTypeDialog target;

  @UiThread
  public LawyerCooperationIndexAcy$SelectTypeDialog_ViewBinding(
      LawyerCooperationIndexAcy.SelectTypeDialog target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.ll_cooperation = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_cooperation, "field 'll_cooperation'", LinearLayout.class);
    target.ll_entrust = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_entrust, "field 'll_entrust'", LinearLayout.class);
    target.ll_recommand = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_recommand, "field 'll_recommand'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerCooperationIndexAcy.SelectTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that any later unbind fails fast instead of nulling
    // the fields twice.
    this.target = null;

    target.close = null;
    target.ll_cooperation = null;
    target.ll_entrust = null;
    target.ll_recommand = null;
  }
}
