/*
 * Binds the eleven views of the row the adapter inflates for view type 6 into
 * AnyuanPlazaAdapter.ExpertAnswerViewHolder, and nulls them all again on unbind.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.FlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public class AnyuanPlazaAdapter$ExpertAnswerViewHolder_ViewBinding implements Unbinder {
  private AnyuanPlazaAdapter.ExpertAnswerViewHolder target;

  @UiThread
  public AnyuanPlazaAdapter$ExpertAnswerViewHolder_ViewBinding(
      AnyuanPlazaAdapter.ExpertAnswerViewHolder target, View source) {
    this.target = target;

    // Several views are looked up as library types (RTextView, RoundedImageView, RRelativeLayout).
    // The class passed must match what the layout declares under that id, or the lookup fails as
    // soon as the holder is created.
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tvAmt, "field 'tvAmt'", RTextView.class);
    target.applyNum = Utils.findRequiredViewAsType(source, R.id.applyNum, "field 'applyNum'", TextView.class);
    target.imageFlow = Utils.findRequiredViewAsType(source, R.id.imageFlow, "field 'imageFlow'", FlowLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", RoundedImageView.class);
    target.tvLawyerName = Utils.findRequiredViewAsType(source, R.id.tvLawyerName, "field 'tvLawyerName'", TextView.class);
    // rlAns wraps the latest-answer avatar, name and text. The adapter shows or hides it as one
    // unit, and binds its children individually only to set their content.
    target.rlAns = Utils.findRequiredViewAsType(source, R.id.rlAns, "field 'rlAns'", RRelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", RTextView.class);
    target.tvIndust = Utils.findRequiredViewAsType(source, R.id.tvIndust, "field 'tvIndust'", RTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvAns = Utils.findRequiredViewAsType(source, R.id.tvAns, "field 'tvAns'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnyuanPlazaAdapter.ExpertAnswerViewHolder target = this.target;
    // Guards against unbinding twice. The target reference is cleared before the fields, so a
    // repeat call always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmt = null;
    target.applyNum = null;
    target.imageFlow = null;
    target.tvContent = null;
    target.ivImage = null;
    target.tvLawyerName = null;
    target.rlAns = null;
    target.tvType = null;
    target.tvIndust = null;
    target.tvTime = null;
    target.tvAns = null;
  }
}
