/*
 * Binds the order-detail activity's views for the Butter Knife library. The constructor looks up
 * each view by resource id under a root view, casts it, and stores it in a field of the activity.
 * It also gives eight views a debounced click listener, and each listener forwards to the
 * activity's single onViewClicked handler. unbind() undoes all of this: it clears the activity's
 * view fields, detaches the listeners and drops the saved views. The activity must call unbind()
 * exactly once, after its views are no longer used, because a second call throws.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public class LawyerCooperationOrderDetailAcy_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. It is set to null by unbind(), and that null is also
   * the marker that makes a second unbind() fail.
   */
  private LawyerCooperationOrderDetailAcy target;

  /**
   * These fields keep each view that has a click listener, so unbind() can detach the listener.
   * Three of them (ivCopyOrder, tvLiuchenDetail, tvRatDetail) have no field on the target, so
   * this is their only reference.
   */
  private View viewAllServiceLawyerCounts;

  private View viewFinishService;

  private View viewEvalate;

  private View viewIm;

  private View viewIvFwlc;

  private View viewDetailRight;

  private View viewLiuchenDetail;

  private View viewRatDetail;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs. Otherwise every required lookup below fails.
   */
  @UiThread
  public LawyerCooperationOrderDetailAcy_ViewBinding(LawyerCooperationOrderDetailAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view to search under, so the ids only need to be reachable from source and not
   * from the whole window.
   */
  @UiThread
  public LawyerCooperationOrderDetailAcy_ViewBinding(final LawyerCooperationOrderDetailAcy target,
      View source) {
    this.target = target;

    // Scratch reference reused for every view that gets a click listener. Each such view is then
    // copied into its own field before view is reassigned.
    View view;
    // Finds the view and casts it to the given class in one call. If the id is missing or the type
    // does not match, Butter Knife throws with this description string, so the string should keep
    // naming the field. The topBar id is taken from the imported R class, while most other ids
    // come from the app's own R.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvTime, "field 'tvTime'", TextView.class);
    target.statusDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.statusDesc, "field 'statusDesc'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rlStatus, "field 'rlStatus'", RRelativeLayout.class);
    target.allServiceLawyerCounts = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.allServiceLawyerCounts, "field 'allServiceLawyerCounts'", TextView.class);
    target.ServiceLawyerRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ServiceLawyerRecycler, "field 'ServiceLawyerRecycler'", EasyRecyclerView.class);
    // Clickable views are found and cast in two steps. The raw View is kept for the listener and
    // unbind(), and the target field gets the typed RTextView.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.allServiceLawyerCounts_, "field 'allServiceLawyerCounts_' and method 'onViewClicked'");
    target.allServiceLawyerCounts_ = Utils.castView(view, com.ixtevo.mobile.app.R.id.allServiceLawyerCounts_, "field 'allServiceLawyerCounts_'", RTextView.class);
    viewAllServiceLawyerCounts = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
    // still being handled. This keeps a fast double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same handler receives all eight clickable views. The View argument is the only thing
        // that tells it which one was tapped.
        target.onViewClicked(v);
      }
    });
    target.anyuanfei = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.anyuanfei, "field 'anyuanfei'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvType, "field 'tvType'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.detail, "field 'detail'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvServiceType, "field 'tvServiceType'", RTextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll1, "field 'll1'", LinearLayout.class);
    target.amt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amt, "field 'amt'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll2, "field 'll2'", LinearLayout.class);
    target.offerFiles = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.offerFiles, "field 'offerFiles'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll3, "field 'll3'", LinearLayout.class);
    target.other = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.other, "field 'other'", TextView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll4, "field 'll4'", LinearLayout.class);
    target.locationTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.locationTv, "field 'locationTv'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.location, "field 'location'", TextView.class);
    target.ll5 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll5, "field 'll5'", LinearLayout.class);
    target.rll_orderInfo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rll_orderInfo, "field 'rll_orderInfo'", RLinearLayout.class);
    target.ll_payAmt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_payAmt, "field 'll_payAmt'", LinearLayout.class);
    target.payAmt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.payAmt, "field 'payAmt'", TextView.class);
    // The field is named publishDate but the layout id is publish_date. Renaming either one means
    // changing this line, or the lookup fails at runtime.
    target.publishDate = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.publish_date, "field 'publishDate'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.orderNo, "field 'orderNo'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.payTime, "field 'payTime'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.finishService, "field 'finishService' and method 'onViewClicked'");
    target.finishService = Utils.castView(view, com.ixtevo.mobile.app.R.id.finishService, "field 'finishService'", RTextView.class);
    viewFinishService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.evalate, "field 'evalate' and method 'onViewClicked'");
    target.evalate = Utils.castView(view, com.ixtevo.mobile.app.R.id.evalate, "field 'evalate'", RTextView.class);
    viewEvalate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.IM, "field 'IM' and method 'onViewClicked'");
    target.IM = Utils.castView(view, com.ixtevo.mobile.app.R.id.IM, "field 'IM'", RTextView.class);
    viewIm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_bottom, "field 'll_bottom'", RLinearLayout.class);
    target.rll_apply_lawyer = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rll_apply_lawyer, "field 'rll_apply_lawyer'", RLinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ivFwlc, "field 'ivFwlc' and method 'onViewClicked'");
    target.ivFwlc = Utils.castView(view, com.ixtevo.mobile.app.R.id.ivFwlc, "field 'ivFwlc'", ImageView.class);
    viewIvFwlc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like topBar, this id comes from the imported R class rather than the app's R. Moving the
    // rating bar into a different layout resource changes which R class holds its id.
    target.ratBar = Utils.findRequiredViewAsType(source, R.id.ratBar, "field 'ratBar'", AppCompatRatingBar.class);
    target.rlComment = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rlComment, "field 'rlComment'", RelativeLayout.class);
    // ivCopyOrder is looked up only for its click listener and is kept in viewDetailRight. Here
    // the field name and the view id differ.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ivCopyOrder, "method 'onViewClicked'");
    viewDetailRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description string names only the method because no target field receives this view. It
    // is reachable only through viewLiuchenDetail.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvLiuchenDetail, "method 'onViewClicked'");
    viewLiuchenDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last required lookup. If tvRatDetail is missing, construction throws after the
    // earlier listeners are already attached to their views.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvRatDetail, "method 'onViewClicked'");
    viewRatDetail = view;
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
    LawyerCooperationOrderDetailAcy target = this.target;
    // Makes unbind() one-shot. A second call finds target already null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the marker is set before the views are released.
    this.target = null;

    // After this point any use of these fields in the activity throws NullPointerException. Code
    // that runs after unbind() must not touch them.
    target.topBar = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.statusDesc = null;
    target.ivStatus = null;
    target.rlStatus = null;
    target.allServiceLawyerCounts = null;
    target.ServiceLawyerRecycler = null;
    target.allServiceLawyerCounts_ = null;
    target.anyuanfei = null;
    target.tvType = null;
    target.detail = null;
    target.tvServiceType = null;
    target.ll1 = null;
    target.amt = null;
    target.ll2 = null;
    target.offerFiles = null;
    target.ll3 = null;
    target.other = null;
    target.ll4 = null;
    target.locationTv = null;
    target.location = null;
    target.ll5 = null;
    target.rll_orderInfo = null;
    target.ll_payAmt = null;
    target.payAmt = null;
    target.publishDate = null;
    target.orderNo = null;
    target.payTime = null;
    target.finishService = null;
    target.evalate = null;
    target.IM = null;
    target.ll_bottom = null;
    target.rll_apply_lawyer = null;
    target.rlRoot = null;
    target.ivFwlc = null;
    target.ratBar = null;
    target.rlComment = null;

    // Each anonymous listener captures target. Detaching it removes the
    // view-to-listener-to-activity reference chain, so the activity is no longer held through
    // these views.
    viewAllServiceLawyerCounts.setOnClickListener(null);
    viewAllServiceLawyerCounts = null;
    viewFinishService.setOnClickListener(null);
    viewFinishService = null;
    viewEvalate.setOnClickListener(null);
    viewEvalate = null;
    viewIm.setOnClickListener(null);
    viewIm = null;
    viewIvFwlc.setOnClickListener(null);
    viewIvFwlc = null;
    // viewDetailRight holds the ivCopyOrder view, and removing its listener follows the same
    // pattern as the other views.
    viewDetailRight.setOnClickListener(null);
    viewDetailRight = null;
    viewLiuchenDetail.setOnClickListener(null);
    viewLiuchenDetail = null;
    // viewRatDetail is released last. After this line the binding holds no views and no activity.
    viewRatDetail.setOnClickListener(null);
    viewRatDetail = null;
  }
}
