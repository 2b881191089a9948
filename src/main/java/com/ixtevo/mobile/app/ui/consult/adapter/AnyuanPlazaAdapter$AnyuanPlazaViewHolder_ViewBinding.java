/*
 * Looks up each view of a plaza list row by its resource id, stores it in the matching field of an
 * AnyuanPlazaAdapter.AnyuanPlazaViewHolder, and clears those fields again on unbind. The
 * constructor runs when the holder's constructor calls ButterKnife.bind. unbind can succeed at
 * most once after that, and the held target reference is what marks the binding as live.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.VipFlowLayout;

public class AnyuanPlazaAdapter$AnyuanPlazaViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AnyuanPlazaAdapter.AnyuanPlazaViewHolder target;

  @UiThread
  public AnyuanPlazaAdapter$AnyuanPlazaViewHolder_ViewBinding(
      AnyuanPlazaAdapter.AnyuanPlazaViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and checks the view's class. A layout that lacks the
    // id, or holds a different view type under it, fails at bind time with an exception naming the
    // quoted field, instead of leaving a null field. The holder's fields are package-private so
    // they can be assigned from this class.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvSubType = Utils.findRequiredViewAsType(source, R.id.tvSubType, "field 'tvSubType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTransAmt = Utils.findRequiredViewAsType(source, R.id.tvTransAmt, "field 'tvTransAmt'", TextView.class);
    target.plazaXian = Utils.findRequiredViewAsType(source, R.id.plaza_xian, "field 'plazaXian'", ImageView.class);
    target.tvdesc = Utils.findRequiredViewAsType(source, R.id.tvdesc, "field 'tvdesc'", TextView.class);
    target.ivFinish = Utils.findRequiredViewAsType(source, R.id.ivFinish, "field 'ivFinish'", ImageView.class);
    target.ivChengdan = Utils.findRequiredViewAsType(source, R.id.ivChengdan, "field 'ivChengdan'", ImageView.class);
    target.ivJunRen = Utils.findRequiredViewAsType(source, R.id.ivJunRen, "field 'ivJunRen'", ImageView.class);
    // The container row and the VipFlowLayout inside it are bound separately because the adapter
    // toggles the container's visibility and fills the strip with setUrls.
    target.item_ll_vip_flow = Utils.findRequiredViewAsType(source, R.id.item_ll_vip_flow, "field 'item_ll_vip_flow'", LinearLayout.class);
    target.item_fl_vip_avatar = Utils.findRequiredViewAsType(source, R.id.item_fl_vip_avatar, "field 'item_fl_vip_avatar'", VipFlowLayout.class);
    target.item_tv_vip_tag = Utils.findRequiredViewAsType(source, R.id.item_tv_vip_tag, "field 'item_tv_vip_tag'", TextView.class);
    target.iv_vip_tip = Utils.findRequiredViewAsType(source, R.id.iv_vip_tip, "field 'iv_vip_tip'", ImageView.class);
    target.item_ll_imageFlow = Utils.findRequiredViewAsType(source, R.id.item_ll_imageFlow, "field 'item_ll_imageFlow'", LinearLayout.class);
    target.imageFlow = Utils.findRequiredViewAsType(source, R.id.imageFlow, "field 'imageFlow'", VipFlowLayout.class);
    target.applyNum = Utils.findRequiredViewAsType(source, R.id.applyNum, "field 'applyNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnyuanPlazaAdapter.AnyuanPlazaViewHolder target = this.target;
    // The target is copied to a local and the field is cleared before any view field is nulled, so
    // a repeated call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to the row's views.
    target.tvType = null;
    target.tvSubType = null;
    target.tvContent = null;
    target.tvTransAmt = null;
    target.plazaXian = null;
    target.tvdesc = null;
    target.ivFinish = null;
    target.ivChengdan = null;
    target.ivJunRen = null;
    target.item_ll_vip_flow = null;
    target.item_fl_vip_avatar = null;
    target.item_tv_vip_tag = null;
    target.iv_vip_tip = null;
    target.item_ll_imageFlow = null;
    target.imageFlow = null;
    target.applyNum = null;
  }
}
