/*
 * Connects a ConsultOrderAcy screen to its inflated layout. The constructor looks up each required
 * view by id and stores it in the matching activity field. For 23 of those views it also installs
 * a click listener that forwards to the activity's single onViewClicked(View) handler. Those 23
 * views are kept in this object's own fields, so unbind can detach the listeners after the
 * activity's fields have been cleared. Binding needs the layout already in place, and unbind may
 * run once per binding, because a second call throws.
 */
package com.ixtevo.mobile.app.ui.consult.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Chronometer;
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

import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.VipFlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ConsultOrderAcy_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and reset to null by unbind, and that
   * null is how a repeated unbind is detected.
   */
  private ConsultOrderAcy target;

  /**
   * Each View field from here down holds one view that got a click listener in the constructor.
   * They exist so unbind can still reach those views after the activity's fields are nulled. Two
   * of them (tvRatDetail and rl_im_) never had an activity field at all.
   */
  private View rllCommitView;

  private View payView;

  private View goH5View;

  private View lawTipsBtnView;

  private View ivHeadView;

  private View cuiyixiaView;

  private View tvCopyView;

  private View cancelView;

  private View llAliPayView;

  private View llWeChatPayView;

  private View llYingbiView;

  private View cancelConsultView;

  private View phoneIvView;

  private View rlImView;

  private View phoneView;

  private View rtv1View;

  private View rtv2View;

  private View rtv3View;

  private View itemTvActionView;

  private View rrlXinxfView;

  private View rllXinxfView;

  /**
   * Held only here: the tvRatDetail view has a click handler but no matching field on the
   * activity.
   */
  private View tvRatDetailView;

  /**
   * Holds the view with id rl_im_, which is a different id from rl_im (kept in rlImView). Like
   * tvRatDetail, it has a listener but no activity field.
   */
  private View rlImEntryView;

  /**
   * Searches the window's decor view, so it can succeed only once the activity's content layout is
   * attached. If it is not attached, the first required lookup, topBar, throws.
   */
  @UiThread
  public ConsultOrderAcy_ViewBinding(ConsultOrderAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup searches the tree beneath source. The required-view helpers throw
   * IllegalStateException, quoting the description string, if an id is absent, and they also throw
   * if the view is not of the declared class. A layout change that drops or retypes one of these
   * ids therefore fails here, not later as a null pointer.
   */
  @UiThread
  public ConsultOrderAcy_ViewBinding(final ConsultOrderAcy target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. The raw View is found first, then cast into
    // the activity field, kept in a binding field, and given its listener.
    View view;
    // topBar, commit and ratBar are resolved through the R class imported at the top; every other
    // id uses the app's fully qualified R. Moving an id between the two resource sets means
    // changing the reference here.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    // The description names both the field and the handler, so a missing view reports which method
    // it would have served.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rll_commit, "field 'rll_commit' and method 'onViewClicked'");
    target.rll_commit = Utils.castView(view, com.ixtevo.mobile.app.R.id.rll_commit, "field 'rll_commit'", RLinearLayout.class);
    rllCommitView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the re-enable it
    // posts to the main thread has run. A quick double tap on this or another debounced view
    // therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor calls the same handler with the clicked view.
        // onViewClicked has to branch on the view it receives to tell, for instance, pay from
        // cancel or cancelConsult.
        target.onViewClicked(clickedView);
      }
    });
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    target.commitDescTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.commit_desc_tv, "field 'commitDescTv'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, com.ixtevo.mobile.app.R.id.pay, "field 'pay'", RTextView.class);
    // Kept so unbind can remove this listener. The same find, cast, store and listen sequence
    // repeats for every clickable view below.
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ll_roles = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_roles, "field 'll_roles'", LinearLayout.class);
    // checkBox gets no listener here. Any reaction to its state is outside this binding.
    target.checkBox = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.goH5, "field 'goH5' and method 'onViewClicked'");
    target.goH5 = Utils.castView(view, com.ixtevo.mobile.app.R.id.goH5, "field 'goH5'", TextView.class);
    goH5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Plain lookups like this one only assign a field; the view keeps whatever listeners the
    // layout or the activity gives it.
    target.rrl_c_user_status = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rrl_c_user_status, "field 'rrl_c_user_status'", RRelativeLayout.class);
    target.rl_fuwuliucheng = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_fuwuliucheng, "field 'rl_fuwuliucheng'", RelativeLayout.class);
    target.c_user_tvStatusDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.c_user_tvStatusDesc, "field 'c_user_tvStatusDesc'", TextView.class);
    target.c_user_iv_loading = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.c_user_iv_loading, "field 'c_user_iv_loading'", ImageView.class);
    // Three Chronometers are bound in this constructor (waitTimeChronometer, waitTimeCt,
    // vipWaitTimeCt). This class never starts or stops them, and unbind only nulls their fields.
    target.waitTimeChronometer = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.waitTimeChronometer, "field 'waitTimeChronometer'", Chronometer.class);
    target.ll_law_tips = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_law_tips, "field 'll_law_tips'", LinearLayout.class);
    target.iv_sanjiao = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_sanjiao, "field 'iv_sanjiao'", ImageView.class);
    target.law_tips_lingdang = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.law_tips_lingdang, "field 'law_tips_lingdang'", ImageView.class);
    target.law_tips_desc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.law_tips_desc, "field 'law_tips_desc'", TextView.class);
    // law_tips_btn is the only view in the law-tips group (ll_law_tips, iv_sanjiao,
    // law_tips_lingdang, law_tips_desc) that gets a click listener.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.law_tips_btn, "field 'law_tips_btn' and method 'onViewClicked'");
    target.law_tips_btn = Utils.castView(view, com.ixtevo.mobile.app.R.id.law_tips_btn, "field 'law_tips_btn'", RTextView.class);
    lawTipsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvStatus, "field 'tvStatus'", TextView.class);
    // The id is wait_time_ct while the description says waitTimeCt. Error messages name the field,
    // but the layout must use the underscored id.
    target.waitTimeCt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.wait_time_ct, "field 'waitTimeCt'", Chronometer.class);
    target.statusDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.status_desc, "field 'statusDesc'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.ivStatusLoading = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_status_loading, "field 'ivStatusLoading'", ImageView.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rlStatus, "field 'rlStatus'", RRelativeLayout.class);
    // The cast requires the layout to declare a RoundedImageView, or a subclass, for ivHead; a
    // plain ImageView would fail here.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, com.ixtevo.mobile.app.R.id.ivHead, "field 'ivHead'", RoundedImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlLawyer = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rlLawyer, "field 'rlLawyer'", RelativeLayout.class);
    // cuiyixia is bound as an ImageView and takes clicks, so onViewClicked must also handle this
    // view.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.cuiyixia, "field 'cuiyixia' and method 'onViewClicked'");
    target.cuiyixia = Utils.castView(view, com.ixtevo.mobile.app.R.id.cuiyixia, "field 'cuiyixia'", ImageView.class);
    cuiyixiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvType, "field 'tvType'", TextView.class);
    // tvSubType must be an RTextView while tvType next to it is a plain TextView. Each cast is
    // checked separately against its declared class.
    target.tvSubType = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvSubType, "field 'tvSubType'", RTextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    // The id l_order maps to the field lLOrder; only the description uses the field's spelling.
    target.lLOrder = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.l_order, "field 'lLOrder'", LinearLayout.class);
    target.ratBar = Utils.findRequiredViewAsType(source, R.id.ratBar, "field 'ratBar'", AppCompatRatingBar.class);
    target.rlComment = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rlComment, "field 'rlComment'", RelativeLayout.class);
    target.lawName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawName, "field 'lawName'", TextView.class);
    target.lawPeriod = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawPeriod, "field 'lawPeriod'", RTextView.class);
    target.lawFirm = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawFirm, "field 'lawFirm'", TextView.class);
    // flagRecycler is cast to TagFlowLayout, so a layout that puts a different widget under this
    // id fails the cast here.
    target.flagRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.flagRecycler, "field 'flagRecycler'", TagFlowLayout.class);
    target.lawAdvFiled = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawAdvFiled, "field 'lawAdvFiled'", TextView.class);
    target.lawOrderNum = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawOrderNum, "field 'lawOrderNum'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvUser, "field 'tvUser'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvCity, "field 'tvCity'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.orderNo, "field 'orderNo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvTime, "field 'tvTime'", TextView.class);
    // The id tv_copy differs from the field tvCopy. A missing view is reported as tvCopy, but the
    // layout must contain tv_copy.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_copy, "field 'tvCopy'", RTextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.payTime = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.payTime, "field 'payTime'", TextView.class);
    target.transAmt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.transAmt, "field 'transAmt'", TextView.class);
    target.orderAmt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.orderAmt, "field 'orderAmt'", TextView.class);
    target.discountAmt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.discountAmt, "field 'discountAmt'", TextView.class);
    target.llPay = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.llPay, "field 'llPay'", LinearLayout.class);
    // cancel and cancelConsult, bound further down, are two separate clickable RTextViews that
    // share one handler, so they can only be told apart by the view passed in.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, com.ixtevo.mobile.app.R.id.cancel, "field 'cancel'", RTextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // cbAliPay itself gets no listener; only its row ll_aliPay below does. A tap on the row
    // reaches onViewClicked with the row, not the checkbox.
    target.cbAliPay = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cbAliPay, "field 'cbAliPay'", CheckBox.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_aliPay, "field 'llAliPay' and method 'onViewClicked'");
    target.llAliPay = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_aliPay, "field 'llAliPay'", LinearLayout.class);
    llAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same split as the AliPay row: cbWechat is a bare field and ll_weChatPay is the clickable
    // row.
    target.cbWechat = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cbWechat, "field 'cbWechat'", CheckBox.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_weChatPay, "field 'llWeChatPay' and method 'onViewClicked'");
    target.llWeChatPay = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_weChatPay, "field 'llWeChatPay'", LinearLayout.class);
    llWeChatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivYingbi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ivYingbi, "field 'ivYingbi'", ImageView.class);
    target.yingbi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.yingbi, "field 'yingbi'", TextView.class);
    // Likewise cbYingbi is a bare field and the ll_yingbi row carries the listener.
    target.cbYingbi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cbYingbi, "field 'cbYingbi'", CheckBox.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_yingbi, "field 'llYingbi' and method 'onViewClicked'");
    target.llYingbi = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_yingbi, "field 'llYingbi'", LinearLayout.class);
    llYingbiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvBottomDesc1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvBottomDesc1, "field 'tvBottomDesc1'", TextView.class);
    target.tvBottomDesc2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvBottomDesc2, "field 'tvBottomDesc2'", TextView.class);
    // Separate from cancel above, with its own binding field cancelConsultView for unbind.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.cancelConsult, "field 'cancelConsult' and method 'onViewClicked'");
    target.cancelConsult = Utils.castView(view, com.ixtevo.mobile.app.R.id.cancelConsult, "field 'cancelConsult'", RTextView.class);
    cancelConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlB = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rlB, "field 'rlB'", RRelativeLayout.class);
    target.bottomFuc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.bottomFuc, "field 'bottomFuc'", RelativeLayout.class);
    target.ivDistribute = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ivDistribute, "field 'ivDistribute'", ImageView.class);
    target.ivStatusComp = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ivStatusComp, "field 'ivStatusComp'", ImageView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ivTip, "field 'ivTip'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvTips, "field 'tvTips'", RTextView.class);
    target.ll_pubUser = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_pubUser, "field 'll_pubUser'", LinearLayout.class);
    target.publisherAvatar = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.publisherAvatar, "field 'publisherAvatar'", CircleImageView.class);
    target.publisherName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.publisherName, "field 'publisherName'", TextView.class);
    // phoneIv and phone, bound below, are two distinct clickable ImageViews, and both arrive at
    // onViewClicked.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.phoneIv, "field 'phoneIv' and method 'onViewClicked'");
    target.phoneIv = Utils.castView(view, com.ixtevo.mobile.app.R.id.phoneIv, "field 'phoneIv'", ImageView.class);
    phoneIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rl_im is clickable here; the separate id rl_im_ gets its own listener near the end of the
    // constructor.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_im, "field 'rl_im' and method 'onViewClicked'");
    target.rl_im = Utils.castView(view, com.ixtevo.mobile.app.R.id.rl_im, "field 'rl_im'", RelativeLayout.class);
    rlImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // imCount and imCount1 are display-only RTextViews with no listener.
    target.imCount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.imCount, "field 'imCount'", RTextView.class);
    target.imCount1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.imCount1, "field 'imCount1'", RTextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.phone, "field 'phone' and method 'onViewClicked'");
    target.phone = Utils.castView(view, com.ixtevo.mobile.app.R.id.phone, "field 'phone'", ImageView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_xiaodiaocha = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_xiaodiaocha, "field 'll_xiaodiaocha'", LinearLayout.class);
    // rtv1, rtv2 and rtv3 each get their own listener and binding field, so each must be released
    // separately in unbind.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rtv1, "field 'rtv1' and method 'onViewClicked'");
    target.rtv1 = Utils.castView(view, com.ixtevo.mobile.app.R.id.rtv1, "field 'rtv1'", RTextView.class);
    rtv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rtv2, "field 'rtv2' and method 'onViewClicked'");
    target.rtv2 = Utils.castView(view, com.ixtevo.mobile.app.R.id.rtv2, "field 'rtv2'", RTextView.class);
    rtv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rtv3, "field 'rtv3' and method 'onViewClicked'");
    target.rtv3 = Utils.castView(view, com.ixtevo.mobile.app.R.id.rtv3, "field 'rtv3'", RTextView.class);
    rtv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rl_root = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.rl_vip_info = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_vip_info, "field 'rl_vip_info'", RelativeLayout.class);
    // The three layout_vip containers are bound as plain LinearLayouts with no listeners.
    target.layout_vip_1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.layout_vip_1, "field 'layout_vip_1'", LinearLayout.class);
    target.layout_vip_2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.layout_vip_2, "field 'layout_vip_2'", LinearLayout.class);
    target.layout_vip_3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.layout_vip_3, "field 'layout_vip_3'", LinearLayout.class);
    target.vipWaitTimeCt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.vipWaitTimeCt, "field 'vipWaitTimeCt'", Chronometer.class);
    // item_tv_action is the only clickable view among the VIP fields bound around it.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.item_tv_action, "field 'item_tv_action' and method 'onViewClicked'");
    target.item_tv_action = Utils.castView(view, com.ixtevo.mobile.app.R.id.item_tv_action, "field 'item_tv_action'", RTextView.class);
    itemTvActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.item_tv_vip_title = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.item_tv_vip_title, "field 'item_tv_vip_title'", TextView.class);
    target.item_tv_vip_label = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.item_tv_vip_label, "field 'item_tv_vip_label'", TextView.class);
    target.hezuoTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.hezuoTv, "field 'hezuoTv'", TextView.class);
    // item_tv_vip_label_ with the trailing underscore is a different id and field from
    // item_tv_vip_label. It must be an RTextView, while the other is a plain TextView.
    target.item_tv_vip_label_ = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.item_tv_vip_label_, "field 'item_tv_vip_label_'", RTextView.class);
    // vipFlow must be the app's own VipFlowLayout, not the TagFlowLayout used for flagRecycler.
    target.vipFlow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.vipFlow, "field 'vipFlow'", VipFlowLayout.class);
    // rrl_xinxf, an RRelativeLayout, and rll_xinxf, an RLinearLayout, below are distinct ids with
    // different required classes. Both forward clicks to the same handler.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rrl_xinxf, "field 'rrl_xinxf' and method 'onViewClicked'");
    target.rrl_xinxf = Utils.castView(view, com.ixtevo.mobile.app.R.id.rrl_xinxf, "field 'rrl_xinxf'", RRelativeLayout.class);
    rrlXinxfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rll_xinxf, "field 'rll_xinxf' and method 'onViewClicked'");
    target.rll_xinxf = Utils.castView(view, com.ixtevo.mobile.app.R.id.rll_xinxf, "field 'rll_xinxf'", RLinearLayout.class);
    rllXinxfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Only a method is bound here. The description names no field, nothing is assigned on the
    // activity, and this view is reachable afterwards only through tvRatDetailView.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvRatDetail, "method 'onViewClicked'");
    tvRatDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same method-only binding as tvRatDetail; rlImEntryView is the only reference to this view.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_im_, "method 'onViewClicked'");
    rlImEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Releases the activity's view references and detaches every click listener this binding
   * installed. It may be called at most once.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields below can still be reached
    // through it.
    ConsultOrderAcy target = this.target;
    // A second call finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor assigned, in the same order. A field added to the
    // constructor needs a matching line here, or the activity keeps holding that view.
    target.topBar = null;
    target.rll_commit = null;
    target.commit = null;
    target.commitDescTv = null;
    target.pay = null;
    target.llBottom = null;
    target.ll_roles = null;
    target.checkBox = null;
    target.goH5 = null;
    target.rrl_c_user_status = null;
    target.rl_fuwuliucheng = null;
    target.c_user_tvStatusDesc = null;
    target.c_user_iv_loading = null;
    target.waitTimeChronometer = null;
    target.ll_law_tips = null;
    target.iv_sanjiao = null;
    target.law_tips_lingdang = null;
    target.law_tips_desc = null;
    target.law_tips_btn = null;
    target.tvStatus = null;
    target.waitTimeCt = null;
    target.statusDesc = null;
    target.ivStatus = null;
    target.ivStatusLoading = null;
    target.rlStatus = null;
    target.ivHead = null;
    target.rlLawyer = null;
    target.cuiyixia = null;
    target.tvType = null;
    target.tvSubType = null;
    target.rlContent = null;
    target.lLOrder = null;
    target.ratBar = null;
    target.rlComment = null;
    target.lawName = null;
    target.lawPeriod = null;
    target.lawFirm = null;
    target.flagRecycler = null;
    target.lawAdvFiled = null;
    target.lawOrderNum = null;
    target.tvUser = null;
    target.tvDesc = null;
    target.tvCity = null;
    target.orderNo = null;
    target.tvTime = null;
    target.tvCopy = null;
    target.payTime = null;
    target.transAmt = null;
    target.orderAmt = null;
    target.discountAmt = null;
    target.llPay = null;
    target.cancel = null;
    target.cbAliPay = null;
    target.llAliPay = null;
    target.cbWechat = null;
    target.llWeChatPay = null;
    target.ivYingbi = null;
    target.yingbi = null;
    target.cbYingbi = null;
    target.llYingbi = null;
    target.tvBottomDesc1 = null;
    target.tvBottomDesc2 = null;
    target.cancelConsult = null;
    target.rlB = null;
    target.bottomFuc = null;
    target.ivDistribute = null;
    target.ivStatusComp = null;
    target.ivTip = null;
    target.tvTips = null;
    target.ll_pubUser = null;
    target.publisherAvatar = null;
    target.publisherName = null;
    target.phoneIv = null;
    target.rl_im = null;
    target.imCount = null;
    target.imCount1 = null;
    target.phone = null;
    target.ll_xiaodiaocha = null;
    target.rtv1 = null;
    target.rtv2 = null;
    target.rtv3 = null;
    target.rl_root = null;
    target.rl_vip_info = null;
    target.layout_vip_1 = null;
    target.layout_vip_2 = null;
    target.layout_vip_3 = null;
    target.vipWaitTimeCt = null;
    target.item_tv_action = null;
    target.item_tv_vip_title = null;
    target.item_tv_vip_label = null;
    target.hezuoTv = null;
    target.item_tv_vip_label_ = null;
    target.vipFlow = null;
    target.rrl_xinxf = null;
    target.rll_xinxf = null;

    // Listeners are removed through the binding's own references because the activity fields are
    // already null at this point. Each listener's anonymous class captures target, so leaving one
    // attached would keep the activity reachable from its view.
    rllCommitView.setOnClickListener(null);
    rllCommitView = null;
    payView.setOnClickListener(null);
    payView = null;
    goH5View.setOnClickListener(null);
    goH5View = null;
    lawTipsBtnView.setOnClickListener(null);
    lawTipsBtnView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    cuiyixiaView.setOnClickListener(null);
    cuiyixiaView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    llAliPayView.setOnClickListener(null);
    llAliPayView = null;
    llWeChatPayView.setOnClickListener(null);
    llWeChatPayView = null;
    llYingbiView.setOnClickListener(null);
    llYingbiView = null;
    cancelConsultView.setOnClickListener(null);
    cancelConsultView = null;
    phoneIvView.setOnClickListener(null);
    phoneIvView = null;
    rlImView.setOnClickListener(null);
    rlImView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    rtv1View.setOnClickListener(null);
    rtv1View = null;
    rtv2View.setOnClickListener(null);
    rtv2View = null;
    rtv3View.setOnClickListener(null);
    rtv3View = null;
    // itemTvActionView, rrlXinxfView and rllXinxfView follow the same detach-then-null order as
    // the views above.
    itemTvActionView.setOnClickListener(null);
    itemTvActionView = null;
    rrlXinxfView.setOnClickListener(null);
    rrlXinxfView = null;
    rllXinxfView.setOnClickListener(null);
    rllXinxfView = null;
    // tvRatDetail and rl_im_ can be released only here, since the activity never held fields for
    // them.
    tvRatDetailView.setOnClickListener(null);
    tvRatDetailView = null;
    rlImEntryView.setOnClickListener(null);
    rlImEntryView = null;
  }
}
