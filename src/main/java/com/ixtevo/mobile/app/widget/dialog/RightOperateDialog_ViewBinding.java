/*
 * Fills RightOperateDialog's operateRecycler from the inflated layout by id and clears it on
 * unbind. Binding throws on a missing id or a wrong view type, and unbind throws if the bindings
 * are already cleared.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class RightOperateDialog_ViewBinding implements Unbinder {
  private RightOperateDialog target;

  @UiThread
  public RightOperateDialog_ViewBinding(RightOperateDialog target, View source) {
    this.target = target;

    target.operateRecycler = Utils.findRequiredViewAsType(source, R.id.operateRecycler, "field 'operateRecycler'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RightOperateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.operateRecycler = null;
  }
}
