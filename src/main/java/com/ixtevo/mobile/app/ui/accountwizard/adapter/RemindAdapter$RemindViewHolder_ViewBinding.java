/*
 * Wires each view field of a RemindAdapter.RemindViewHolder to the view with the matching id
 * inside one list row, and later releases those references. The constructor looks up every id
 * under the source view, casts it to the field's type and stores it on the holder; unbind nulls
 * the same fields and then the stored holder, so the holder stops keeping the row's views. A
 * binding can be cleared only once: the stored holder doubles as the "still bound" flag, and a
 * second unbind throws.
 */
package com.ixtevo.mobile.app.ui.accountwizard.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.SuperClickAndColorTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public class RemindAdapter$RemindViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone, which
   * is the state unbind checks for.
   */
  private RemindAdapter.RemindViewHolder target;

  @UiThread
  public RemindAdapter$RemindViewHolder_ViewBinding(RemindAdapter.RemindViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is missing from the row or the view is not
    // of the given class, so a layout change surfaces at bind time; the quoted text names the
    // field in that error.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundedImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.ivVip, "field 'ivVip'", ImageView.class);
    target.remindTitle = Utils.findRequiredViewAsType(source, R.id.remindTitle, "field 'remindTitle'", RTextView.class);
    target.remindType = Utils.findRequiredViewAsType(source, R.id.remindType, "field 'remindType'", RTextView.class);
    target.isNew = Utils.findRequiredViewAsType(source, R.id.isNew, "field 'isNew'", ImageView.class);
    target.rlPingji = Utils.findRequiredViewAsType(source, R.id.rlPingji, "field 'rlPingji'", RelativeLayout.class);
    target.date1 = Utils.findRequiredViewAsType(source, R.id.date1, "field 'date1'", TextView.class);
    target.date2 = Utils.findRequiredViewAsType(source, R.id.date2, "field 'date2'", TextView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.newestScore = Utils.findRequiredViewAsType(source, R.id.newestScore, "field 'newestScore'", TextView.class);
    target.lastScore = Utils.findRequiredViewAsType(source, R.id.lastScore, "field 'lastScore'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.rll_content = Utils.findRequiredViewAsType(source, R.id.rll_content, "field 'rll_content'", RRelativeLayout.class);
    target.jiantou = Utils.findRequiredViewAsType(source, R.id.jiantou, "field 'jiantou'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", SuperClickAndColorTextView.class);
    target.messure = Utils.findRequiredViewAsType(source, R.id.messure, "field 'messure'", RTextView.class);
    target.tvZhushou = Utils.findRequiredViewAsType(source, R.id.tvZhushou, "field 'tvZhushou'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // The layout id (iv_notvip) and the field name (ivNotvip) differ, so a rename must change both
    // this lookup and the holder's @BindView id.
    target.ivNotvip = Utils.findRequiredViewAsType(source, R.id.iv_notvip, "field 'ivNotvip'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field cleared before the views are nulled, so the
    // null check rejects any later call even if this one is still running.
    RemindAdapter.RemindViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields set in the constructor; a field added to the holder needs both a
    // lookup above and a line here, or the holder keeps that view after unbind.
    target.img = null;
    target.ivVip = null;
    target.remindTitle = null;
    target.remindType = null;
    target.isNew = null;
    target.rlPingji = null;
    target.date1 = null;
    target.date2 = null;
    target.t1 = null;
    target.t2 = null;
    target.iv1 = null;
    target.newestScore = null;
    target.lastScore = null;
    target.companyName = null;
    target.rll_content = null;
    target.jiantou = null;
    target.content = null;
    target.messure = null;
    target.tvZhushou = null;
    target.tvTime = null;
    target.ivNotvip = null;
    target.llContent = null;
  }
}
