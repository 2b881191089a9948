/*
 * Binds the select dialog's title text view and list view from its inflated layout onto the
 * dialog's fields, and nulls them again in unbind.
 */
package com.ixtevo.mobile.app.ui.consult.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class PublishExpertAskAcy$SelectDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled; unbind sets this to null, which marks the binding as already
   * cleared.
   */
  private PublishExpertAskAcy.SelectDialog target;

  @UiThread
  public PublishExpertAskAcy$SelectDialog_ViewBinding(PublishExpertAskAcy.SelectDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // dialog layout must contain both ids.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.easyRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'easyRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishExpertAskAcy.SelectDialog target = this.target;
    // A second unbind call fails here rather than silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.easyRecyclerView = null;
  }
}
