/*
 * Looks up the four views of a FindSpotViewHolder in its item view, assigns them to the holder's
 * fields, and releases them on unbind. Each lookup is required, so a layout missing any of these
 * ids fails at construction rather than leaving a null field. The child binding extends this class
 * and relies on it for these four views.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class PrivileAdapter$FindSpotViewHolder_ViewBinding implements Unbinder {
  private PrivileAdapter.FindSpotViewHolder target;

  @UiThread
  public PrivileAdapter$FindSpotViewHolder_ViewBinding(PrivileAdapter.FindSpotViewHolder target,
      View source) {
    this.target = target;

    target.ivSmall = Utils.findRequiredViewAsType(source, R.id.iv_small, "field 'ivSmall'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  /**
   * Subclasses must call through so these four fields are cleared too; a repeated call throws
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PrivileAdapter.FindSpotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSmall = null;
    target.tvTittle = null;
    target.tvInfo = null;
    target.ivImage = null;
  }
}
