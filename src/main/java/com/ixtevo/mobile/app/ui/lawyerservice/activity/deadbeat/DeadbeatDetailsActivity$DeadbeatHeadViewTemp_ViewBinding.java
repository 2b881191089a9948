/*
 * Connects the header view holder's fields to views found by id in its inflated layout, and sends
 * taps on four of those views to the holder's onViewClicked method. The constructor looks up each
 * view, checks its type and assigns it to the holder. For the four clickable views it also keeps
 * the view here, so that unbind can later remove their listeners. unbind may run only once: it
 * drops the holder, nulls every bound field and then detaches the four listeners.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.deadbeat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public class DeadbeatDetailsActivity$DeadbeatHeadViewTemp_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that is how a second call to unbind is
   * detected.
   */
  private DeadbeatDetailsActivity.DeadbeatHeadViewTemp target;

  /**
   * The four ...View fields keep the clickable views only so that unbind can remove their click
   * listeners after the holder's own fields have been nulled.
   */
  private View tvNameView;

  private View tvMoneyCountView;

  private View tvTypeView;

  private View llMoreInfoView;

  @UiThread
  public DeadbeatDetailsActivity$DeadbeatHeadViewTemp_ViewBinding(
      final DeadbeatDetailsActivity.DeadbeatHeadViewTemp target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing from source
    // or the view has another type, so the layout must contain all sixteen ids.
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tvFirstName'", RTextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    // The debouncing listener drops a tap that follows another too closely and forwards the rest
    // to onViewClicked. The same pattern repeats below for tvMoneyCount, tvType and llMoreInfo.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tvCard, "field 'tvCard'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvRiskCount = Utils.findRequiredViewAsType(source, R.id.tvRiskCount, "field 'tvRiskCount'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvMoneyCount, "field 'tvMoneyCount' and method 'onViewClicked'");
    target.tvMoneyCount = Utils.castView(view, R.id.tvMoneyCount, "field 'tvMoneyCount'", TextView.class);
    tvMoneyCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmt1 = Utils.findRequiredViewAsType(source, R.id.tvAmt1, "field 'tvAmt1'", TextView.class);
    target.tvAmt2 = Utils.findRequiredViewAsType(source, R.id.tvAmt2, "field 'tvAmt2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMoreInfo, "field 'llMoreInfo' and method 'onViewClicked'");
    target.llMoreInfo = Utils.castView(view, R.id.llMoreInfo, "field 'llMoreInfo'", RLinearLayout.class);
    llMoreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", LinearLayout.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    // The layout id recyclerview is bound to the field named recyclerview2.
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeadbeatDetailsActivity.DeadbeatHeadViewTemp target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFirstName = null;
    target.img = null;
    target.tvName = null;
    target.tvCard = null;
    target.tvNum = null;
    target.tvArea = null;
    target.tvRiskCount = null;
    target.ivImage = null;
    target.tvMoneyCount = null;
    target.tvType = null;
    target.tvAmt1 = null;
    target.tvAmt2 = null;
    target.llMoreInfo = null;
    target.rl = null;
    target.rl_top = null;
    target.recyclerview2 = null;

    // Listeners are detached through the stored views, not through target, because the target's
    // fields were just set to null.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvMoneyCountView.setOnClickListener(null);
    tvMoneyCountView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    llMoreInfoView.setOnClickListener(null);
    llMoreInfoView = null;
  }
}
