/*
 * Connects the CaseEntrustAcy activity to its inflated layout. The constructor looks up each
 * required view by resource id, casts it to the declared widget type and stores it in the
 * activity's fields. For the tappable views it installs a debouncing click listener that hands the
 * tapped view to the activity's single onViewClicked method. Each view that gets a listener is
 * also kept in a private field here, because unbind first nulls the activity's fields and then
 * needs those references to detach the listeners. The constructor runs on the main thread once the
 * layout is in place, and a second call to unbind throws.
 */
package com.ixtevo.mobile.app.ui.consult.activity.entrust;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.VipFlowLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CaseEntrustAcy_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It also records whether bindings are still live:
   * unbind sets it to null and rejects any call that finds it already null.
   */
  private CaseEntrustAcy target;

  /**
   * Each private View field from here on holds a view that received a click listener. It is kept
   * apart from the activity's own field so unbind can still reach the view after those fields are
   * cleared. Some of these views, bound near the end of the constructor, have no field in the
   * activity at all.
   */
  private View cancelApplyView;

  private View ivSstzInfoView;

  private View payView;

  private View allServiceLawyerCountsView;

  /**
   * Holds the view with id allServiceLawyerCounts_, which is a separate id from
   * allServiceLawyerCounts. Both views end up in the same onViewClicked handler, so the handler
   * has to tell them apart by id.
   */
  private View allServiceLawyerCountsUnderscoreView;

  private View moneyReturnView;

  private View phoneView;

  private View rllCommitView;

  private View bottomMessageView;

  private View bottomPhoneView;

  private View cancelView;

  private View llAliPayView;

  private View llWeChatPayView;

  private View llYingbiView;

  private View tvGradeView;

  private View defendatCountView;

  private View goH5View;

  private View ivHeadView;

  private View rlAccountView;

  private View llFxContentView;

  private View rtv1View;

  private View rtv2View;

  private View rtv3View;

  private View itemTvActionView;

  private View rrlXinxfView;

  private View rllXinxfView;

  /**
   * Holds the view with id tv_copy, which the constructor binds only for its click listener.
   */
  private View generalClickView;

  private View tvLiuchenDetailView;

  private View phoneIvView;

  private View rlImView;

  private View rlImUnderscoreView;

  private View tvRatDetailView;

  /**
   * tvBottomMessageView and tvBottomPhoneView hold the views with ids tvBottomMessage and
   * tvBottomPhone. These ids differ from bottomMessage and bottomPhone, whose views are also
   * activity fields, and all four views are wired to the same handler.
   */
  private View tvBottomMessageView;

  private View tvBottomPhoneView;

  /**
   * Convenience entry for binding straight into an activity. The window's decor view is the search
   * root, so each id is looked up across the complete window hierarchy rather than only the
   * content area.
   */
  @UiThread
  public CaseEntrustAcy_ViewBinding(CaseEntrustAcy target) {
    // The decor view is taken at this moment, so the activity's layout must already be set. If it
    // is not, the first required lookup (topBar) finds nothing and the delegated constructor
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all binding in one pass. The target parameter is final because each anonymous click
   * listener below captures it, so those listeners keep the activity reachable for as long as they
   * stay attached to their views.
   */
  @UiThread
  public CaseEntrustAcy_ViewBinding(final CaseEntrustAcy target, View source) {
    // Stored before any lookup so unbind can later reach the activity. If a lookup further down
    // throws, this object is never returned to the caller, and activity fields already assigned
    // stay assigned.
    this.target = target;

    // Scratch reference reused for each view that needs both a typed field and a listener. It
    // holds the raw View through lookup, cast, storage in a private field and listener
    // registration.
    View view;
    // findRequiredViewAsType finds the id under source and casts the view to the given class. A
    // missing id or a wrong class ends in an IllegalStateException whose message includes the
    // description string, naming the field that could not be bound. This id, like commit and
    // ratBar further down, comes from the imported com.netease.nim.uikit.R class, while the other
    // ids are qualified with the app's own R class. The lookup matches only if that integer equals
    // the id the inflated view carries.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvTime, "field 'tvTime'", TextView.class);
    target.statusDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.status_desc, "field 'statusDesc'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.ivStatusLoading = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ivStatusLoading, "field 'ivStatusLoading'", ImageView.class);
    // Several fields use widget classes from the ruffian library (RRelativeLayout, RLinearLayout,
    // RTextView). The class given here must be the inflated view's class or one of its
    // superclasses, or the cast check fails.
    target.rlStatus = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_status, "field 'rlStatus'", RRelativeLayout.class);
    target.rlTips = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_tips, "field 'rlTips'", RelativeLayout.class);
    // imageFlow, and later vipFlow and falseLawyerData, are cast to the app's VipFlowLayout. This
    // class only binds them and adds no listeners.
    target.imageFlow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.imageFlow, "field 'imageFlow'", VipFlowLayout.class);
    target.countDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.countDesc, "field 'countDesc'", TextView.class);
    target.anyuanfei = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.anyuanfei, "field 'anyuanfei'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll1, "field 'll1'", LinearLayout.class);
    target.amt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amt, "field 'amt'", TextView.class);
    target.tvAmtType = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvAmtType, "field 'tvAmtType'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll3, "field 'll3'", LinearLayout.class);
    target.locationTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.locationTv, "field 'locationTv'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.location, "field 'location'", TextView.class);
    target.ll5 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll5, "field 'll5'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll2, "field 'll2'", LinearLayout.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.llCoupon, "field 'llCoupon'", LinearLayout.class);
    target.youhuiquan = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.youhuiquan, "field 'youhuiquan'", TextView.class);
    target.publishDate = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.publish_date, "field 'publishDate'", TextView.class);
    // publisherAvatar and tvHeadIv share the CircleImageView type but are distinct ids, so each
    // keeps its own field.
    target.publisherAvatar = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.publisherAvatar, "field 'publisherAvatar'", CircleImageView.class);
    target.tvHeadIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvHeadIv, "field 'tvHeadIv'", CircleImageView.class);
    target.publisherName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.publisherName, "field 'publisherName'", TextView.class);
    target.publisherLawyerFirm = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.publisherLawyerFirm, "field 'publisherLawyerFirm'", TextView.class);
    // checkBox is bound without a listener, so nothing in this class reacts to changes in its
    // checked state.
    target.checkBox = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.llRoles = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_roles, "field 'llRoles'", LinearLayout.class);
    // First of the click bindings. findRequiredView fetches the untyped view and fails with the
    // description if the id is absent. The description names both the field and onViewClicked, so
    // an error points at the binding that needed the view.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.cancelApply, "field 'cancelApply' and method 'onViewClicked'");
    // castView checks the found view against RTextView before assigning it. A view of another
    // class in the layout therefore raises an IllegalStateException here instead of a
    // ClassCastException later in activity code.
    target.cancelApply = Utils.castView(view, com.ixtevo.mobile.app.R.id.cancelApply, "field 'cancelApply'", RTextView.class);
    // The raw reference is kept here rather than read back from target.cancelApply, because unbind
    // nulls the activity field before it removes listeners.
    cancelApplyView = view;
    // Each listener is a new anonymous DebouncingOnClickListener. That library class drops a click
    // while an earlier one is being handled and re-enables clicks through a post to the main
    // thread. Rapid taps on this view or any other debounced view therefore trigger onViewClicked
    // only once until that post runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view. Every listener in this constructor forwards to the same
        // onViewClicked, so the activity can only tell actions apart through p0. For example, a
        // tap on the pay button arrives with p0.getId() equal to the app's R.id.pay.
        target.onViewClicked(p0);
      }
    });
    target.rlApplied = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_applied, "field 'rlApplied'", RelativeLayout.class);
    // ivSstzInfo is an ImageView that becomes tappable through this listener. setOnClickListener
    // marks a view clickable, so the layout needs no clickable attribute for it.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ivSstzInfo, "field 'ivSstzInfo' and method 'onViewClicked'");
    target.ivSstzInfo = Utils.castView(view, com.ixtevo.mobile.app.R.id.ivSstzInfo, "field 'ivSstzInfo'", ImageView.class);
    ivSstzInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvType, "field 'tvType'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvServiceType, "field 'tvServiceType'", RTextView.class);
    // viewDot is declared as a plain View, so findRequiredView is used with no cast step and any
    // view class with this id is accepted.
    target.viewDot = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.viewDot, "field 'viewDot'");
    target.detail = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.detail, "field 'detail'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, com.ixtevo.mobile.app.R.id.pay, "field 'pay'", RTextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field names such as rl_root, rll_apply_lawyer and ServiceLawyerRecycler keep the id
    // spelling. Renaming one means changing both the activity's field and the assignment here.
    target.rl_root = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.ivFwlc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ivFwlc, "field 'ivFwlc'", ImageView.class);
    target.rll_apply_lawyer = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rll_apply_lawyer, "field 'rll_apply_lawyer'", RLinearLayout.class);
    // allServiceLawyerCounts is cast to TextView, while its sibling allServiceLawyerCounts_, bound
    // just after ServiceLawyerRecycler, is cast to RTextView. Each cast follows the field's
    // declared type, not the similarity of the ids.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.allServiceLawyerCounts, "field 'allServiceLawyerCounts' and method 'onViewClicked'");
    target.allServiceLawyerCounts = Utils.castView(view, com.ixtevo.mobile.app.R.id.allServiceLawyerCounts, "field 'allServiceLawyerCounts'", TextView.class);
    allServiceLawyerCountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ServiceLawyerRecycler is an EasyRecyclerView and orderRecy below is a plain RecyclerView.
    // Neither gets an adapter or layout manager here, so both show nothing until the activity
    // configures them.
    target.ServiceLawyerRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ServiceLawyerRecycler, "field 'ServiceLawyerRecycler'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.allServiceLawyerCounts_, "field 'allServiceLawyerCounts_' and method 'onViewClicked'");
    target.allServiceLawyerCounts_ = Utils.castView(view, com.ixtevo.mobile.app.R.id.allServiceLawyerCounts_, "field 'allServiceLawyerCounts_'", RTextView.class);
    allServiceLawyerCountsUnderscoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rll_orderInfo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rll_orderInfo, "field 'rll_orderInfo'", RLinearLayout.class);
    target.ll_payAmt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_payAmt, "field 'll_payAmt'", LinearLayout.class);
    target.payAmt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.payAmt, "field 'payAmt'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.orderNo, "field 'orderNo'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.payTime, "field 'payTime'", TextView.class);
    target.oriAmtTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.oriAmtTv, "field 'oriAmtTv'", TextView.class);
    target.oriAmt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.oriAmt, "field 'oriAmt'", TextView.class);
    target.discountAmt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.discountAmt, "field 'discountAmt'", TextView.class);
    target.llOneOrder = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.llOneOrder, "field 'llOneOrder'", LinearLayout.class);
    target.orderRecy = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.orderRecy, "field 'orderRecy'", RecyclerView.class);
    target.llPubUser = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_pubUser, "field 'llPubUser'", LinearLayout.class);
    target.rlLiuchen = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rlLiuchen, "field 'rlLiuchen'", RelativeLayout.class);
    target.rll_tips = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rll_tips, "field 'rll_tips'", RLinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvTips, "field 'tvTips'", RTextView.class);
    // moneyReturn follows the same four steps as the other click bindings: lookup, typed cast,
    // keep the raw reference, attach the listener. Adding another clickable view means repeating
    // all four and adding the matching cleanup lines in unbind.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.moneyReturn, "field 'moneyReturn' and method 'onViewClicked'");
    target.moneyReturn = Utils.castView(view, com.ixtevo.mobile.app.R.id.moneyReturn, "field 'moneyReturn'", RTextView.class);
    moneyReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUser = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvUser, "field 'tvUser'", TextView.class);
    target.rrl_bottom = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rrl_bottom, "field 'rrl_bottom'", RRelativeLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llBottomMessagePhone = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.llBottomMessagePhone, "field 'llBottomMessagePhone'", LinearLayout.class);
    // phone is an ImageView. A second tappable view, phoneIv, is bound near the end with a
    // listener only, and the two reach onViewClicked with different ids.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.phone, "field 'phone' and method 'onViewClicked'");
    target.phone = Utils.castView(view, com.ixtevo.mobile.app.R.id.phone, "field 'phone'", ImageView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rll_commit is the clickable container. The commit and commitDescTv texts bound next get no
    // listener of their own here, so a tap on the commit area is delivered through this
    // container's listener.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rll_commit, "field 'rll_commit' and method 'onViewClicked'");
    target.rll_commit = Utils.castView(view, com.ixtevo.mobile.app.R.id.rll_commit, "field 'rll_commit'", RLinearLayout.class);
    rllCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // commit takes its id from the imported uikit R class, unlike commitDescTv on the next line,
    // which uses the app's R.
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    target.commitDescTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.commitDescTv, "field 'commitDescTv'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.bottomMessage, "field 'bottomMessage' and method 'onViewClicked'");
    target.bottomMessage = Utils.castView(view, com.ixtevo.mobile.app.R.id.bottomMessage, "field 'bottomMessage'", RTextView.class);
    bottomMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.bottomPhone, "field 'bottomPhone' and method 'onViewClicked'");
    target.bottomPhone = Utils.castView(view, com.ixtevo.mobile.app.R.id.bottomPhone, "field 'bottomPhone'", RTextView.class);
    bottomPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, com.ixtevo.mobile.app.R.id.cancel, "field 'cancel'", RTextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.llPay, "field 'llPay'", LinearLayout.class);
    // cbAliPay, cbWechat and cbYingbi are bound without listeners, while their rows ll_aliPay,
    // ll_weChatPay and ll_yingbi each get one. A tap on a row outside its checkbox reaches
    // onViewClicked. A CheckBox is clickable by default, so a tap directly on it toggles it with
    // no handler from this class.
    target.cbAliPay = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cbAliPay, "field 'cbAliPay'", CheckBox.class);
    // The id is ll_aliPay while the field and description say llAliPay. The lookup uses only the
    // id; the description affects only the error message.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_aliPay, "field 'llAliPay' and method 'onViewClicked'");
    target.llAliPay = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_aliPay, "field 'llAliPay'", LinearLayout.class);
    llAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbWechat = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cbWechat, "field 'cbWechat'", CheckBox.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_weChatPay, "field 'llWeChatPay' and method 'onViewClicked'");
    target.llWeChatPay = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_weChatPay, "field 'llWeChatPay'", LinearLayout.class);
    llWeChatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYingbi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ivYingbi, "field 'ivYingbi'", ImageView.class);
    target.yingbi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.yingbi, "field 'yingbi'", TextView.class);
    target.cbYingbi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cbYingbi, "field 'cbYingbi'", CheckBox.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_yingbi, "field 'llYingbi' and method 'onViewClicked'");
    target.llYingbi = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_yingbi, "field 'llYingbi'", LinearLayout.class);
    llYingbiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ratBar's id also comes from the imported uikit R class, and nothing here listens for rating
    // changes.
    target.ratBar = Utils.findRequiredViewAsType(source, R.id.ratBar, "field 'ratBar'", AppCompatRatingBar.class);
    target.rlComment = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    target.ivTip = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ivTip, "field 'ivTip'", ImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.companyName, "field 'companyName'", TextView.class);
    target.companyNameStr = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.companyNameStr, "field 'companyNameStr'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvGrade, "field 'tvGrade' and method 'onViewClicked'");
    target.tvGrade = Utils.castView(view, com.ixtevo.mobile.app.R.id.tvGrade, "field 'tvGrade'", TextView.class);
    tvGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDefendat = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rlDefendat, "field 'rlDefendat'", RRelativeLayout.class);
    target.lldefendatAmt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lldefendatAmt, "field 'lldefendatAmt'", LinearLayout.class);
    target.personName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.personName, "field 'personName'", TextView.class);
    target.personAgeAddress = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.personAgeAddress, "field 'personAgeAddress'", TextView.class);
    target.isHonest = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.isHonest, "field 'isHonest'", TextView.class);
    // lineDefendat, like viewDot, is an untyped View and needs no cast.
    target.lineDefendat = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.lineDefendat, "field 'lineDefendat'");
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.defendatCount, "field 'defendatCount' and method 'onViewClicked'");
    target.defendatCount = Utils.castView(view, com.ixtevo.mobile.app.R.id.defendatCount, "field 'defendatCount'", TextView.class);
    defendatCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvdefendatAmt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvdefendatAmt, "field 'tvdefendatAmt'", TextView.class);
    target.tvDefenType = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvDefenType, "field 'tvDefenType'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.goH5, "field 'goH5' and method 'onViewClicked'");
    target.goH5 = Utils.castView(view, com.ixtevo.mobile.app.R.id.goH5, "field 'goH5'", TextView.class);
    goH5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomTittle = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.bottomTittle, "field 'bottomTittle'", TextView.class);
    target.bottomDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.bottomDesc, "field 'bottomDesc'", TextView.class);
    target.rlApproveVO = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rlApproveVO, "field 'rlApproveVO'", RelativeLayout.class);
    target.appRoveRec = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.appRoveRec, "field 'appRoveRec'", RecyclerView.class);
    target.lawName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawName, "field 'lawName'", TextView.class);
    target.lawPeriod = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawPeriod, "field 'lawPeriod'", RTextView.class);
    target.lawFirm = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawFirm, "field 'lawFirm'", TextView.class);
    // ivHead is cast to RoundedImageView from the makeramen library, whereas publisherAvatar and
    // tvHeadIv above use the app's CircleImageView. The cast fails if the layout swaps these
    // widget classes.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, com.ixtevo.mobile.app.R.id.ivHead, "field 'ivHead'", RoundedImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lawAdvFiled = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawAdvFiled, "field 'lawAdvFiled'", TextView.class);
    target.lawOrderNum = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawOrderNum, "field 'lawOrderNum'", TextView.class);
    // flagRecycler is cast to TagFlowLayout from the zhy flowlayout library. The cast fails if the
    // layout holds a RecyclerView under this id.
    target.flagRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.flagRecycler, "field 'flagRecycler'", TagFlowLayout.class);
    target.rlLawyer = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rlLawyer, "field 'rlLawyer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rlAccount, "field 'rlAccount' and method 'onViewClicked'");
    target.rlAccount = Utils.castView(view, com.ixtevo.mobile.app.R.id.rlAccount, "field 'rlAccount'", RelativeLayout.class);
    rlAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStatusComp = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ivStatusComp, "field 'ivStatusComp'", ImageView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    target.tvFxAmt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvFxAmt, "field 'tvFxAmt'", TextView.class);
    target.llFxAmt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.llFxAmt, "field 'llFxAmt'", LinearLayout.class);
    target.tvFxName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvFxName, "field 'tvFxName'", TextView.class);
    target.llFxName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.llFxName, "field 'llFxName'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.llFxContent, "field 'llFxContent' and method 'onViewClicked'");
    target.llFxContent = Utils.castView(view, com.ixtevo.mobile.app.R.id.llFxContent, "field 'llFxContent'", LinearLayout.class);
    llFxContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRisk = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rlRisk, "field 'rlRisk'", LinearLayout.class);
    target.tvRisk = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvRisk, "field 'tvRisk'", TextView.class);
    target.investmentErrorTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.investmentErrorTv, "field 'investmentErrorTv'", TextView.class);
    // imCount and imCount1 get no listeners. The tappable areas bound later, rl_im and rl_im_,
    // have listeners only.
    target.imCount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.imCount, "field 'imCount'", RTextView.class);
    target.imCount1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.imCount1, "field 'imCount1'", RTextView.class);
    target.ll_xiaodiaocha = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_xiaodiaocha, "field 'll_xiaodiaocha'", LinearLayout.class);
    // rtv1, rtv2 and rtv3 share a type and a handler, and onViewClicked receives each one under
    // its own id. The three must keep distinct ids in the layout, or every lookup returns the
    // first match and only one view gets wired.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rtv1, "field 'rtv1' and method 'onViewClicked'");
    target.rtv1 = Utils.castView(view, com.ixtevo.mobile.app.R.id.rtv1, "field 'rtv1'", RTextView.class);
    rtv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rtv2, "field 'rtv2' and method 'onViewClicked'");
    target.rtv2 = Utils.castView(view, com.ixtevo.mobile.app.R.id.rtv2, "field 'rtv2'", RTextView.class);
    rtv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rtv3, "field 'rtv3' and method 'onViewClicked'");
    target.rtv3 = Utils.castView(view, com.ixtevo.mobile.app.R.id.rtv3, "field 'rtv3'", RTextView.class);
    rtv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rll_tips_ = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rll_tips_, "field 'rll_tips_'", RLinearLayout.class);
    target.applyConfineDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.applyConfineDesc, "field 'applyConfineDesc'", RTextView.class);
    target.desc1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.desc1, "field 'desc1'", RTextView.class);
    target.ivTip_ = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ivTip_, "field 'ivTip_'", ImageView.class);
    target.rl_vip_info = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_vip_info, "field 'rl_vip_info'", RelativeLayout.class);
    target.layout_vip_1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.layout_vip_1, "field 'layout_vip_1'", LinearLayout.class);
    target.layout_vip_2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.layout_vip_2, "field 'layout_vip_2'", LinearLayout.class);
    target.layout_vip_3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.layout_vip_3, "field 'layout_vip_3'", LinearLayout.class);
    // waitTimeCt is a Chronometer. It is only bound here, and nothing in this class starts it,
    // stops it or sets its base time.
    target.waitTimeCt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.waitTimeCt, "field 'waitTimeCt'", Chronometer.class);
    // The id item_tv_action and the activity field of the same name keep their underscores, while
    // the private reference is itemTvActionView. unbind detaches the listener through that private
    // name.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.item_tv_action, "field 'item_tv_action' and method 'onViewClicked'");
    target.item_tv_action = Utils.castView(view, com.ixtevo.mobile.app.R.id.item_tv_action, "field 'item_tv_action'", RTextView.class);
    itemTvActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.caseVipText = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseVipText, "field 'caseVipText'", TextView.class);
    target.item_tv_vip_label = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.item_tv_vip_label, "field 'item_tv_vip_label'", TextView.class);
    target.hezuoTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.hezuoTv, "field 'hezuoTv'", TextView.class);
    target.item_tv_vip_label_ = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.item_tv_vip_label_, "field 'item_tv_vip_label_'", RTextView.class);
    target.vipFlow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.vipFlow, "field 'vipFlow'", VipFlowLayout.class);
    target.ll_random = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_random, "field 'll_random'", LinearLayout.class);
    target.randomStr = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.randomStr, "field 'randomStr'", TextView.class);
    target.falseLawyerData = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.falseLawyerData, "field 'falseLawyerData'", VipFlowLayout.class);
    // rrl_xinxf and rll_xinxf are different ids with different widget types (RRelativeLayout and
    // RLinearLayout). Each has its own listener and its own private reference.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rrl_xinxf, "field 'rrl_xinxf' and method 'onViewClicked'");
    target.rrl_xinxf = Utils.castView(view, com.ixtevo.mobile.app.R.id.rrl_xinxf, "field 'rrl_xinxf'", RRelativeLayout.class);
    rrlXinxfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rll_xinxf, "field 'rll_xinxf' and method 'onViewClicked'");
    target.rll_xinxf = Utils.castView(view, com.ixtevo.mobile.app.R.id.rll_xinxf, "field 'rll_xinxf'", RLinearLayout.class);
    rllXinxfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the bindings are listener-only. The description names just the method, no
    // castView call is made and nothing is written to the activity, so the private field kept for
    // unbind is the only reference.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_copy, "method 'onViewClicked'");
    generalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvLiuchenDetail, like the other method-only ids, may be any View class, since no cast is
    // made.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvLiuchenDetail, "method 'onViewClicked'");
    tvLiuchenDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.phoneIv, "method 'onViewClicked'");
    phoneIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_im and rl_im_ are separate ids with separate listeners, and each tap reaches
    // onViewClicked with its own id.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_im, "method 'onViewClicked'");
    rlImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_im_, "method 'onViewClicked'");
    rlImUnderscoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvRatDetail, "method 'onViewClicked'");
    tvRatDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvBottomMessage, "method 'onViewClicked'");
    tvBottomMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding. Once it succeeds, every activity field and every listener reference is set,
    // which is the state unbind expects.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvBottomPhone, "method 'onViewClicked'");
    tvBottomPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first while the rest of the method keeps working on
    // the activity.
    CaseEntrustAcy target = this.target;
    // A second call finds target already null and throws. For example, calling unbind from two
    // lifecycle callbacks fails on the second call instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the double-call check holds even if a later step throws.
    this.target = null;

    // Each field assigned in the constructor is reset, in the same order, which releases the
    // activity's references into the view tree. Method-only views have no activity field and so do
    // not appear in this list.
    target.topBar = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.statusDesc = null;
    target.ivStatus = null;
    target.ivStatusLoading = null;
    target.rlStatus = null;
    target.rlTips = null;
    target.imageFlow = null;
    target.countDesc = null;
    target.anyuanfei = null;
    target.ll1 = null;
    target.amt = null;
    target.tvAmtType = null;
    target.ll3 = null;
    target.locationTv = null;
    target.location = null;
    target.ll5 = null;
    target.ll2 = null;
    target.llCoupon = null;
    target.youhuiquan = null;
    target.publishDate = null;
    target.publisherAvatar = null;
    target.tvHeadIv = null;
    target.publisherName = null;
    target.publisherLawyerFirm = null;
    target.checkBox = null;
    target.llRoles = null;
    target.cancelApply = null;
    target.rlApplied = null;
    target.ivSstzInfo = null;
    target.tvType = null;
    target.tvServiceType = null;
    target.viewDot = null;
    target.detail = null;
    target.pay = null;
    target.rl_root = null;
    target.ivFwlc = null;
    target.rll_apply_lawyer = null;
    target.allServiceLawyerCounts = null;
    target.ServiceLawyerRecycler = null;
    target.allServiceLawyerCounts_ = null;
    target.rll_orderInfo = null;
    target.ll_payAmt = null;
    target.payAmt = null;
    target.orderNo = null;
    target.payTime = null;
    target.oriAmtTv = null;
    target.oriAmt = null;
    target.discountAmt = null;
    target.llOneOrder = null;
    target.orderRecy = null;
    target.llPubUser = null;
    target.rlLiuchen = null;
    target.rll_tips = null;
    target.tvTips = null;
    target.moneyReturn = null;
    target.tvUser = null;
    target.rrl_bottom = null;
    target.llBottom = null;
    target.llBottomMessagePhone = null;
    target.phone = null;
    target.rll_commit = null;
    target.commit = null;
    target.commitDescTv = null;
    target.bottomMessage = null;
    target.bottomPhone = null;
    target.cancel = null;
    target.llPay = null;
    target.cbAliPay = null;
    target.llAliPay = null;
    target.cbWechat = null;
    target.llWeChatPay = null;
    target.ivYingbi = null;
    target.yingbi = null;
    target.cbYingbi = null;
    target.llYingbi = null;
    target.ratBar = null;
    target.rlComment = null;
    target.ivTip = null;
    target.companyName = null;
    target.companyNameStr = null;
    target.tvGrade = null;
    target.rlDefendat = null;
    target.lldefendatAmt = null;
    target.personName = null;
    target.personAgeAddress = null;
    target.isHonest = null;
    target.lineDefendat = null;
    target.defendatCount = null;
    target.tvdefendatAmt = null;
    target.tvDefenType = null;
    target.goH5 = null;
    target.bottomTittle = null;
    target.bottomDesc = null;
    target.rlApproveVO = null;
    target.appRoveRec = null;
    target.lawName = null;
    target.lawPeriod = null;
    target.lawFirm = null;
    target.ivHead = null;
    target.lawAdvFiled = null;
    target.lawOrderNum = null;
    target.flagRecycler = null;
    target.rlLawyer = null;
    target.rlAccount = null;
    target.ivStatusComp = null;
    target.rlContent = null;
    target.tvFxAmt = null;
    target.llFxAmt = null;
    target.tvFxName = null;
    target.llFxName = null;
    target.llFxContent = null;
    target.rlRisk = null;
    target.tvRisk = null;
    target.investmentErrorTv = null;
    target.imCount = null;
    target.imCount1 = null;
    target.ll_xiaodiaocha = null;
    target.rtv1 = null;
    target.rtv2 = null;
    target.rtv3 = null;
    target.rll_tips_ = null;
    target.applyConfineDesc = null;
    target.desc1 = null;
    target.ivTip_ = null;
    target.rl_vip_info = null;
    target.layout_vip_1 = null;
    target.layout_vip_2 = null;
    target.layout_vip_3 = null;
    target.waitTimeCt = null;
    target.item_tv_action = null;
    target.caseVipText = null;
    target.item_tv_vip_label = null;
    target.hezuoTv = null;
    target.item_tv_vip_label_ = null;
    target.vipFlow = null;
    target.ll_random = null;
    target.randomStr = null;
    target.falseLawyerData = null;
    target.rrl_xinxf = null;
    target.rll_xinxf = null;

    // Listeners are removed through the stored raw references. Each anonymous listener captured
    // the activity, so detaching it cuts the path from a view back to the activity. Each private
    // reference is nulled right after its listener is removed.
    cancelApplyView.setOnClickListener(null);
    cancelApplyView = null;
    ivSstzInfoView.setOnClickListener(null);
    ivSstzInfoView = null;
    payView.setOnClickListener(null);
    payView = null;
    allServiceLawyerCountsView.setOnClickListener(null);
    allServiceLawyerCountsView = null;
    allServiceLawyerCountsUnderscoreView.setOnClickListener(null);
    allServiceLawyerCountsUnderscoreView = null;
    moneyReturnView.setOnClickListener(null);
    moneyReturnView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    rllCommitView.setOnClickListener(null);
    rllCommitView = null;
    bottomMessageView.setOnClickListener(null);
    bottomMessageView = null;
    bottomPhoneView.setOnClickListener(null);
    bottomPhoneView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    llAliPayView.setOnClickListener(null);
    llAliPayView = null;
    llWeChatPayView.setOnClickListener(null);
    llWeChatPayView = null;
    llYingbiView.setOnClickListener(null);
    llYingbiView = null;
    tvGradeView.setOnClickListener(null);
    tvGradeView = null;
    defendatCountView.setOnClickListener(null);
    defendatCountView = null;
    goH5View.setOnClickListener(null);
    goH5View = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    rlAccountView.setOnClickListener(null);
    rlAccountView = null;
    llFxContentView.setOnClickListener(null);
    llFxContentView = null;
    rtv1View.setOnClickListener(null);
    rtv1View = null;
    rtv2View.setOnClickListener(null);
    rtv2View = null;
    rtv3View.setOnClickListener(null);
    rtv3View = null;
    itemTvActionView.setOnClickListener(null);
    itemTvActionView = null;
    rrlXinxfView.setOnClickListener(null);
    rrlXinxfView = null;
    rllXinxfView.setOnClickListener(null);
    rllXinxfView = null;
    // generalClickView and every reference after it belong to the listener-only views, so this is
    // the only place they are released.
    generalClickView.setOnClickListener(null);
    generalClickView = null;
    tvLiuchenDetailView.setOnClickListener(null);
    tvLiuchenDetailView = null;
    phoneIvView.setOnClickListener(null);
    phoneIvView = null;
    rlImView.setOnClickListener(null);
    rlImView = null;
    rlImUnderscoreView.setOnClickListener(null);
    rlImUnderscoreView = null;
    tvRatDetailView.setOnClickListener(null);
    tvRatDetailView = null;
    tvBottomMessageView.setOnClickListener(null);
    tvBottomMessageView = null;
    // Last pair. When a click binding is added to the constructor, its listener removal and
    // reference clearing must be added here too, or the view keeps its listener and the activity
    // stays reachable through it.
    tvBottomPhoneView.setOnClickListener(null);
    tvBottomPhoneView = null;
  }
}
