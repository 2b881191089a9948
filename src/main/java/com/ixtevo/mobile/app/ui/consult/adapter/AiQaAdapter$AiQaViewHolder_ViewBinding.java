/*
 * Looks up the four views of an AiQaAdapter.AiQaViewHolder in a row view by resource id and stores
 * them in the holder's fields, then clears them again on unbind. The constructor fills every field
 * at once, and unbind releases them, so a row's views can be reached only between the two calls.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RRelativeLayout;

public class AiQaAdapter$AiQaViewHolder_ViewBinding implements Unbinder {
  private AiQaAdapter.AiQaViewHolder holder;

  @UiThread
  public AiQaAdapter$AiQaViewHolder_ViewBinding(AiQaAdapter.AiQaViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the id is absent from the row or the view is not of the requested
    // class, so a layout change breaks binding immediately instead of leaving a null field.
    holder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    holder.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    holder.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    holder.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiQaAdapter.AiQaViewHolder holder = this.holder;
    // Because the holder reference is nulled before the fields, calling unbind a second time lands
    // here and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.name = null;
    holder.ivMore = null;
    holder.line = null;
    holder.rlParent = null;
  }
}
