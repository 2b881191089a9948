/*
 * Fills the image, title and bq fields of a GalleryViewHolder from its item view and nulls them
 * again on unbind; no click listeners are set here. ButterKnife.bind(this, itemView) in the
 * holder's constructor finds this class by its name.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class AllServiceItemViewHolder$GalleryViewHolder_ViewBinding implements Unbinder {
  private AllServiceItemViewHolder.GalleryViewHolder target;

  @UiThread
  public AllServiceItemViewHolder$GalleryViewHolder_ViewBinding(AllServiceItemViewHolder.GalleryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field name if
    // item_index_services_copy lacks the id or has a different view type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.bq = Utils.findRequiredViewAsType(source, R.id.bq, "field 'bq'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllServiceItemViewHolder.GalleryViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.bq = null;
  }
}
