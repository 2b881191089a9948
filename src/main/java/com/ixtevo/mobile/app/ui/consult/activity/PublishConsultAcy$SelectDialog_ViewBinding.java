/*
 * Connects a PublishConsultAcy.SelectDialog to its layout. The constructor looks up the dialog's
 * title TextView and RecyclerView in the source view and stores them on the target. unbind()
 * clears the target reference first and then both fields, so a second unbind throws
 * IllegalStateException.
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

public class PublishConsultAcy$SelectDialog_ViewBinding implements Unbinder {
  private PublishConsultAcy.SelectDialog target;

  @UiThread
  public PublishConsultAcy$SelectDialog_ViewBinding(PublishConsultAcy.SelectDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong class, and the
    // quoted field name appears in the error message.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.easyRecyclerView = Utils.findRequiredViewAsType(source, R.id.easyRecyclerView, "field 'easyRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishConsultAcy.SelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.easyRecyclerView = null;
  }
}
