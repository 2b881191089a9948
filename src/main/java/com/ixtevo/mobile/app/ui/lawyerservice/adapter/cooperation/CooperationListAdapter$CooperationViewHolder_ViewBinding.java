/*
 * Butter Knife view binding for one cooperation list row: the constructor looks up each child view
 * of the row by resource id and stores it in the matching field of the view holder, and unbind()
 * later drops those references. The constructor runs once per holder, and unbind() may succeed
 * only once after it.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter.cooperation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.FlowLayout;

public class CooperationListAdapter$CooperationViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind(); null means the bindings have already been cleared.
   */
  private CooperationListAdapter.CooperationViewHolder target;

  @UiThread
  public CooperationListAdapter$CooperationViewHolder_ViewBinding(
      CooperationListAdapter.CooperationViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvSubType = Utils.findRequiredViewAsType(source, R.id.tvSubType, "field 'tvSubType'", TextView.class);
    target.imageFlow = Utils.findRequiredViewAsType(source, R.id.imageFlow, "field 'imageFlow'", FlowLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // The layout id tv_amount feeds the field named amount, so the id and field names differ here.
    target.amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'amount'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.applyNum = Utils.findRequiredViewAsType(source, R.id.applyNum, "field 'applyNum'", TextView.class);
    target.ivFinish = Utils.findRequiredViewAsType(source, R.id.ivFinish, "field 'ivFinish'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationListAdapter.CooperationViewHolder target = this.target;
    // A second unbind() call throws, because the first one set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released while the holder object itself lives on.
    target.tvType = null;
    target.tvSubType = null;
    target.imageFlow = null;
    target.tvContent = null;
    target.amount = null;
    target.tvLocation = null;
    target.tvTime = null;
    target.applyNum = null;
    target.ivFinish = null;
  }
}
