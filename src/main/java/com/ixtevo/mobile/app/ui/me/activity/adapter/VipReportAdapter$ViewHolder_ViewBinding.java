/*
 * Connects the five view fields of VipReportAdapter.ViewHolder to an inflated row and clears them
 * again. The constructor looks up each id in source and casts the result, failing if a view is
 * absent or of another type. unbind nulls the fields and may run only once per binding.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RTextView;

/**
 * 会员，报告
 */
public class VipReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipReportAdapter.ViewHolder target;

  @UiThread
  public VipReportAdapter$ViewHolder_ViewBinding(VipReportAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing. tvVipd must be an
    // RTextView, while the other two text fields need only be TextView.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.item_report_rl, "field 'rlRoot'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.item_report_iv, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_report_title, "field 'tvTitle'", TextView.class);
    target.tvVipd = Utils.findRequiredViewAsType(source, R.id.item_report_tv_viped, "field 'tvVipd'", RTextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.item_report_tv_vip, "field 'tvVip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipReportAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.iv = null;
    target.tvTitle = null;
    target.tvVipd = null;
    target.tvVip = null;
  }
}
