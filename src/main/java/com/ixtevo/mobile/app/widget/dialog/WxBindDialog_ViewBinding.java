/*
 * Finds the two text views under the given root and puts them in the dialog's fields. There are no
 * listeners here, because the dialog sets its own in getView. unbind nulls both fields and throws
 * if it is called again.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class WxBindDialog_ViewBinding implements Unbinder {
  private WxBindDialog target;

  @UiThread
  public WxBindDialog_ViewBinding(WxBindDialog target, View source) {
    this.target = target;

    target.bind = Utils.findRequiredViewAsType(source, R.id.layout_wx_tv_bind, "field 'bind'", TextView.class);
    target.bindWait = Utils.findRequiredViewAsType(source, R.id.layout_wx_tv_bind_wait, "field 'bindWait'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxBindDialog target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bind = null;
    target.bindWait = null;
  }
}
