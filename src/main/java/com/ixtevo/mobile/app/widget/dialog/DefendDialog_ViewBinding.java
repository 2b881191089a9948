/*
 * Connects a DefendDialog to its inflated layout for ButterKnife: the constructor finds the title,
 * close icon and list by id and stores them in the dialog's fields. Each lookup throws if its view
 * is missing. unbind clears the three fields and throws if it is called a second time.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class DefendDialog_ViewBinding implements Unbinder {
  private DefendDialog target;

  @UiThread
  public DefendDialog_ViewBinding(DefendDialog target, View source) {
    this.target = target;

    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.easyRecyclerView = Utils.findRequiredViewAsType(source, R.id.easyRecyclerView, "field 'easyRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefendDialog target = this.target;
    // target is cleared on the first unbind, so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.close = null;
    target.easyRecyclerView = null;
  }
}
