/*
 * Fills the eight view fields of a JudicialSaleNoticeViewHolder from its auction row layout, and
 * clears them again on unbind. The constructor runs when the holder's own constructor calls
 * ButterKnife.bind, and it finds each id in the source view. The adapter then writes status, time,
 * image, title, price and check state into these fields. The target reference is the only state
 * held, so unbind can run once.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RRelativeLayout;

public class JudicialSaleAdapter$JudicialSaleNoticeViewHolder_ViewBinding implements Unbinder {
  private JudicialSaleAdapter.JudicialSaleNoticeViewHolder target;

  @UiThread
  public JudicialSaleAdapter$JudicialSaleNoticeViewHolder_ViewBinding(
      JudicialSaleAdapter.JudicialSaleNoticeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the layout
    // or the view is not of the requested class, so the item layout must contain all eight ids.
    target.tvstatus = Utils.findRequiredViewAsType(source, R.id.tvstatus, "field 'tvstatus'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.rlstatus = Utils.findRequiredViewAsType(source, R.id.rlstatus, "field 'rlstatus'", RRelativeLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundedImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.priceStr = Utils.findRequiredViewAsType(source, R.id.priceStr, "field 'priceStr'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudicialSaleAdapter.JudicialSaleNoticeViewHolder target = this.target;
    // Nulling target before the fields means a second unbind hits this check instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvstatus = null;
    target.time = null;
    target.rlstatus = null;
    target.img = null;
    target.title = null;
    target.priceStr = null;
    target.price = null;
    target.cb_check = null;
  }
}
