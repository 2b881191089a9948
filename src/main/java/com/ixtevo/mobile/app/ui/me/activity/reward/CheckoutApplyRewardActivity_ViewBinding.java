/*
 * Binds CheckoutApplyRewardActivity's title views and recycler to its fields with Butter Knife.
 * Clicks on the title-left and continue views pass through debouncing listeners into
 * onViewClicked. unbind nulls those fields and removes both listeners. It can run only once, and a
 * second call throws IllegalStateException.
 */
package com.ixtevo.mobile.app.ui.me.activity.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class CheckoutApplyRewardActivity_ViewBinding implements Unbinder {
  private CheckoutApplyRewardActivity target;

  /**
   * Held only so unbind can detach the listeners; the activity keeps no field for these two views.
   */
  private View viewTitleLeft;

  private View viewContinue;

  @UiThread
  public CheckoutApplyRewardActivity_ViewBinding(CheckoutApplyRewardActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckoutApplyRewardActivity_ViewBinding(final CheckoutApplyRewardActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes these lookups throw IllegalStateException
    // quoting the given description.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.myRewardsRecycleView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.myRewardsRecycleView, "field 'myRewardsRecycleView'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.continueTv, "method 'onViewClicked'");
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutApplyRewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.myRewardsRecycleView = null;

    // Clearing the listeners drops the anonymous classes that refer to the activity.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}
