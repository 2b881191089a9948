/*
 * Fills the seven view fields of LawsuitAdapter.WenshuHomeViewHolder from the source view by id,
 * casting each to its type, and sets them all to null on unbind. The stored target also marks
 * whether the binding is live: unbind clears it first, so calling unbind twice throws.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LawsuitAdapter$WenshuHomeViewHolder_ViewBinding implements Unbinder {
  private LawsuitAdapter.WenshuHomeViewHolder target;

  @UiThread
  public LawsuitAdapter$WenshuHomeViewHolder_ViewBinding(LawsuitAdapter.WenshuHomeViewHolder target,
      View source) {
    this.target = target;

    // Both item_wenshu_home and item_wenshu_list are bound through this class, so each must
    // contain every one of these ids; a missing one throws while the holder is built.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
    target.tvViewer = Utils.findRequiredViewAsType(source, R.id.tv_viewer, "field 'tvViewer'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tvPeriod, "field 'tvPeriod'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_nowPrice, "field 'tvNowPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawsuitAdapter.WenshuHomeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvViewer = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.tvPeriod = null;
    target.tvPrice = null;
    target.tvNowPrice = null;
  }
}
