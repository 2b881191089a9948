/*
 * Binds the eight views of the row the adapter inflates for view type 7 into
 * AnyuanPlazaAdapter.MultiansAnswerViewHolder, and nulls them on unbind. A second unbind throws.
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

public class AnyuanPlazaAdapter$MultiansAnswerViewHolder_ViewBinding implements Unbinder {
  private AnyuanPlazaAdapter.MultiansAnswerViewHolder target;

  @UiThread
  public AnyuanPlazaAdapter$MultiansAnswerViewHolder_ViewBinding(
      AnyuanPlazaAdapter.MultiansAnswerViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", RoundedImageView.class);
    target.tvLawyerName = Utils.findRequiredViewAsType(source, R.id.tvLawyerName, "field 'tvLawyerName'", TextView.class);
    target.tvAns = Utils.findRequiredViewAsType(source, R.id.tvAns, "field 'tvAns'", TextView.class);
    target.rlAns = Utils.findRequiredViewAsType(source, R.id.rlAns, "field 'rlAns'", RRelativeLayout.class);
    target.applyNum = Utils.findRequiredViewAsType(source, R.id.applyNum, "field 'applyNum'", TextView.class);
    // imageFlow is a FlowLayout, so the adapter passes getApplyAvatarList() to setUrls directly
    // without building FlowVipBean items.
    target.imageFlow = Utils.findRequiredViewAsType(source, R.id.imageFlow, "field 'imageFlow'", FlowLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnyuanPlazaAdapter.MultiansAnswerViewHolder target = this.target;
    // Same single-use rule as the other bindings: target is read, checked and cleared before the
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivImage = null;
    target.tvLawyerName = null;
    target.tvAns = null;
    target.rlAns = null;
    target.applyNum = null;
    target.imageFlow = null;
    target.tvTime = null;
  }
}
