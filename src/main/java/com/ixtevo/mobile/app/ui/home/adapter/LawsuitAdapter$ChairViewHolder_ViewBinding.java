/*
 * Connects the six view fields of LawsuitAdapter.ChairViewHolder to their views and clears them
 * again. The constructor looks up each view by id under the source view and casts it to the
 * field's type. unbind sets the same fields back to null so the holder drops its view references.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LawsuitAdapter$ChairViewHolder_ViewBinding implements Unbinder {
  private LawsuitAdapter.ChairViewHolder target;

  @UiThread
  public LawsuitAdapter$ChairViewHolder_ViewBinding(LawsuitAdapter.ChairViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so item_chair_horizon
    // and item_chair_vertical must both contain all six ids.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_nowPrice, "field 'tvNowPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvViewer = Utils.findRequiredViewAsType(source, R.id.tv_viewer, "field 'tvViewer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawsuitAdapter.ChairViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.ivStatus = null;
    target.tvTitle = null;
    target.tvNowPrice = null;
    target.tvTime = null;
    target.tvViewer = null;
  }
}
