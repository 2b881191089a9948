/*
 * Assigns twenty-two views, found by id in the inflated layout, to fields of the fragment, and
 * unbind nulls the same twenty-two fields so the fragment drops its references to that hierarchy.
 * The constructor must run on the UI thread after inflation, and unbind may be called only once
 * per binding.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Description: CompanyDynamicFragment init ui
 */

public class CompanyDynamicFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards is how a repeated unbind is detected.
   */
  private CompanyDynamicFragment target;

  @UiThread
  public CompanyDynamicFragment_ViewBinding(CompanyDynamicFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so the
    // layout must contain every one of these ids.
    target.logo = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'logo'", RoundedImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'companyName'", TextView.class);
    target.updateTime = Utils.findRequiredViewAsType(source, R.id.updateTime, "field 'updateTime'", TextView.class);
    target.tagFlow = Utils.findRequiredViewAsType(source, R.id.tagFlow, "field 'tagFlow'", TagFlowLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyDesc = Utils.findRequiredViewAsType(source, R.id.emptyDesc, "field 'emptyDesc'", TextView.class);
    target.rl_add_claims = Utils.findRequiredViewAsType(source, R.id.rl_add_claims, "field 'rl_add_claims'", RelativeLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.closePop = Utils.findRequiredViewAsType(source, R.id.closePop, "field 'closePop'", ImageView.class);
    target.addClaims = Utils.findRequiredViewAsType(source, R.id.addClaims, "field 'addClaims'", TextView.class);
    target.rll_isMonitor = Utils.findRequiredViewAsType(source, R.id.rll_isMonitor, "field 'rll_isMonitor'", RLinearLayout.class);
    target.isMonitorTv = Utils.findRequiredViewAsType(source, R.id.isMonitorTv, "field 'isMonitorTv'", TextView.class);
    target.filterTv = Utils.findRequiredViewAsType(source, R.id.filterTv, "field 'filterTv'", TextView.class);
    target.filterIv = Utils.findRequiredViewAsType(source, R.id.filterIv, "field 'filterIv'", ImageView.class);
    target.moreSelect = Utils.findRequiredViewAsType(source, R.id.moreSelect, "field 'moreSelect'", RLinearLayout.class);
    target.ll_filter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    target.ll_panel = Utils.findRequiredViewAsType(source, R.id.ll_panel, "field 'll_panel'", LinearLayout.class);
    target.rcy1 = Utils.findRequiredViewAsType(source, R.id.rcy1, "field 'rcy1'", RecyclerView.class);
    target.rcy2 = Utils.findRequiredViewAsType(source, R.id.rcy2, "field 'rcy2'", RecyclerView.class);
    target.rtv_reset = Utils.findRequiredViewAsType(source, R.id.rtv_reset, "field 'rtv_reset'", RTextView.class);
    target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", RTextView.class);
    // The field is a plain View, so only the view's presence is checked here, not its type.
    target.transBg = Utils.findRequiredView(source, R.id.view_bg, "field 'transBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDynamicFragment target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added there needs a matching line
    // here, or the fragment keeps that view after unbind.
    target.logo = null;
    target.companyName = null;
    target.updateTime = null;
    target.tagFlow = null;
    target.recyclerView = null;
    target.emptyDesc = null;
    target.rl_add_claims = null;
    target.llTop = null;
    target.closePop = null;
    target.addClaims = null;
    target.rll_isMonitor = null;
    target.isMonitorTv = null;
    target.filterTv = null;
    target.filterIv = null;
    target.moreSelect = null;
    target.ll_filter = null;
    target.ll_panel = null;
    target.rcy1 = null;
    target.rcy2 = null;
    target.rtv_reset = null;
    target.rtv_confirm = null;
    target.transBg = null;
  }
}
