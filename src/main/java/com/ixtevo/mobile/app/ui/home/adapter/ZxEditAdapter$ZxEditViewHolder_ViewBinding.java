/*
 * Connects a ZxEditViewHolder's text field and its delete and add icons to the views found by id
 * in the row layout, as ButterKnife's @BindView fields require. The constructor fills the three
 * fields. unbind clears them and drops the holder reference, so the views can be released.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.ClearEditText;

public class ZxEditAdapter$ZxEditViewHolder_ViewBinding implements Unbinder {
  private ZxEditAdapter.ZxEditViewHolder holder;

  @UiThread
  public ZxEditAdapter$ZxEditViewHolder_ViewBinding(ZxEditAdapter.ZxEditViewHolder holder, View source) {
    this.holder = holder;

    holder.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", ClearEditText.class);
    holder.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", ImageView.class);
    holder.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxEditAdapter.ZxEditViewHolder holder = this.holder;
    // A second call to unbind finds the reference already null and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.nameEt = null;
    holder.del = null;
    holder.add = null;
  }
}
