/*
 * Wires an AnswerViewHolder to the views of one answer row. The constructor looks up each of the
 * eleven views by id under source, checks its type and stores it in the holder's matching field,
 * and unbind later clears them. ButterKnife.bind in the holder's constructor finds this class by
 * the holder's binary name and calls this constructor once for each inflated row.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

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
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;

public class AnswerAdapter$AnswerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, and that null also marks the binding
   * as already released.
   */
  private AnswerAdapter.AnswerViewHolder target;

  @UiThread
  public AnswerAdapter$AnswerViewHolder_ViewBinding(AnswerAdapter.AnswerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is of another class; the
    // quoted field name appears only in that error message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", RoundedImageView.class);
    target.ivAuthenFlag = Utils.findRequiredViewAsType(source, R.id.iv_authen_flag, "field 'ivAuthenFlag'", ImageView.class);
    target.tvLawyerName = Utils.findRequiredViewAsType(source, R.id.tvLawyerName, "field 'tvLawyerName'", TextView.class);
    target.iv_member_logo = Utils.findRequiredViewAsType(source, R.id.iv_member_logo, "field 'iv_member_logo'", ImageView.class);
    target.lawFirm = Utils.findRequiredViewAsType(source, R.id.lawFirm, "field 'lawFirm'", TextView.class);
    target.tvZixun = Utils.findRequiredViewAsType(source, R.id.tvZixun, "field 'tvZixun'", RTextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rlInfo, "field 'rlInfo'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.rlBest = Utils.findRequiredViewAsType(source, R.id.rlBest, "field 'rlBest'", LinearLayout.class);
    target.tvBest = Utils.findRequiredViewAsType(source, R.id.tvBest, "field 'tvBest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerAdapter.AnswerViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind fails here instead of silently
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to this row's views, so nothing here keeps
    // them alive after unbinding.
    target.ivHead = null;
    target.ivAuthenFlag = null;
    target.tvLawyerName = null;
    target.iv_member_logo = null;
    target.lawFirm = null;
    target.tvZixun = null;
    target.rlInfo = null;
    target.tvContent = null;
    target.tvTime = null;
    target.rlBest = null;
    target.tvBest = null;
  }
}
