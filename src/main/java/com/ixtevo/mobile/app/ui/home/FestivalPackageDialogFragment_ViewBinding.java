/*
 * Copies the views found by id in the inflated dialog layout into the fragment's fields, and sends
 * clicks on the packet image, cancel and commit views to onViewClicked. unbind undoes both,
 * nulling the fields and removing the listeners.
 */
package com.ixtevo.mobile.app.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class FestivalPackageDialogFragment_ViewBinding implements Unbinder {
  private FestivalPackageDialogFragment target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * fragment's own fields have been nulled.
   */
  private View viewRedPackageRotate;

  private View viewCancel;

  private View viewCommit;

  @UiThread
  public FestivalPackageDialogFragment_ViewBinding(final FestivalPackageDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different type, and
    // the quoted text names the field in that error.
    target.fuctionIntroduction = Utils.findRequiredViewAsType(source, R.id.fuctionIntroduction, "field 'fuctionIntroduction'", TextView.class);
    target.activityDesc = Utils.findRequiredViewAsType(source, R.id.activityDesc, "field 'activityDesc'", TextView.class);
    target.bg1 = Utils.findRequiredViewAsType(source, R.id.bg1, "field 'bg1'", ImageView.class);
    target.bg2 = Utils.findRequiredViewAsType(source, R.id.bg2, "field 'bg2'", ImageView.class);
    // Finding and casting happen in two steps so the same view can be stored in
    // viewRedPackageRotate and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_red_package_rotate, "field 'ivRedPackageRotate' and method 'onViewClicked'");
    target.ivRedPackageRotate = Utils.castView(view, R.id.iv_red_package_rotate, "field 'ivRedPackageRotate'", ImageView.class);
    viewRedPackageRotate = view;
    // DebouncingOnClickListener drops further clicks until a reset it posts has run on the main
    // thread, on top of the fragment's own ClickThrottle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPackage = Utils.findRequiredViewAsType(source, R.id.rl_package, "field 'rlPackage'", RelativeLayout.class);
    target.rlPackage2 = Utils.findRequiredViewAsType(source, R.id.rl_package2, "field 'rlPackage2'", RelativeLayout.class);
    // The fragment's bindCancelClick later replaces this listener on the cancel view with its own.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
    target.belssing = Utils.findRequiredViewAsType(source, R.id.belssing, "field 'belssing'", TextView.class);
    target.rewardAmt = Utils.findRequiredViewAsType(source, R.id.rewardAmt, "field 'rewardAmt'", TextView.class);
    target.rewardText = Utils.findRequiredViewAsType(source, R.id.rewardText, "field 'rewardText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", com.ruffian.library.widget.RTextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRewardText = Utils.findRequiredViewAsType(source, R.id.rlRewardText, "field 'rlRewardText'", RelativeLayout.class);
    target.rlOpen = Utils.findRequiredViewAsType(source, R.id.rlOpen, "field 'rlOpen'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FestivalPackageDialogFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fuctionIntroduction = null;
    target.activityDesc = null;
    target.bg1 = null;
    target.bg2 = null;
    target.ivRedPackageRotate = null;
    target.rlPackage = null;
    target.rlPackage2 = null;
    target.cancel = null;
    target.ll_root = null;
    target.belssing = null;
    target.rewardAmt = null;
    target.rewardText = null;
    target.commit = null;
    target.rlRewardText = null;
    target.rlOpen = null;

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // listeners above.
    viewRedPackageRotate.setOnClickListener(null);
    viewRedPackageRotate = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
