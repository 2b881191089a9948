/*
 * Binds the detail screen's views by id into the activity's fields, attaches one shared click
 * handler and clears every field on unbind. Every lookup is required, so a layout missing any id
 * fails at bind time rather than later with a null field. All eleven click ids route to the same
 * onViewClicked, which tells them apart by view id.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.view.FlowLayout;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

/**
 * Binds the views of LawyerCooperationDetailAcy that its @BindView fields and @OnClick method name.
 */
public class LawyerCooperationDetailAcy_ViewBinding implements Unbinder {
  /**
   * target is set in the constructor and nulled in unbind, so it also marks whether the binding is
   * still live.
   */
  private LawyerCooperationDetailAcy target;

  @UiThread
  public LawyerCooperationDetailAcy_ViewBinding(LawyerCooperationDetailAcy target) {
    // Uses the window's decor view as the lookup root, so it must be called after setContentView;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerCooperationDetailAcy_ViewBinding(final LawyerCooperationDetailAcy target, View source) {
    this.target = target;
    // llBottom, rllPhone, IM, goIm, confirm and tvServiceType are bound as the RLinearLayout or
    // RTextView library types. The layout must declare exactly those types there, because the type
    // check rejects a plain LinearLayout or TextView.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RLinearLayout.class);
    target.hezuoFei = Utils.findRequiredViewAsType(source, R.id.hezuoFei, "field 'hezuoFei'", TextView.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll6, "field 'll6'", LinearLayout.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.locationTv, "field 'locationTv'", TextView.class);
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll2_tv_title = Utils.findRequiredViewAsType(source, R.id.ll2_tv_title, "field 'll2_tv_title'", TextView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
    target.www = Utils.findRequiredViewAsType(source, R.id.www, "field 'www'", TextView.class);
    target.ll_contract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'll_contract'", LinearLayout.class);
    target.ll_baojia = Utils.findRequiredViewAsType(source, R.id.ll_baojia, "field 'll_baojia'", LinearLayout.class);
    target.myAmtAndDesc = Utils.findRequiredViewAsType(source, R.id.myAmtAndDesc, "field 'myAmtAndDesc'", TextView.class);
    target.ll_apply_record = Utils.findRequiredViewAsType(source, R.id.ll_apply_record, "field 'll_apply_record'", LinearLayout.class);
    target.orderDesc = Utils.findRequiredViewAsType(source, R.id.orderDesc, "field 'orderDesc'", TextView.class);
    target.IM = Utils.findRequiredViewAsType(source, R.id.IM, "field 'IM'", RTextView.class);
    target.goIm = Utils.findRequiredViewAsType(source, R.id.goIm, "field 'goIm'", RTextView.class);
    target.ll_bottom_ing = Utils.findRequiredViewAsType(source, R.id.ll_bottom_ing, "field 'll_bottom_ing'", LinearLayout.class);
    // The field phoneIv is bound to the id phone. That id is also in the click list below, so the
    // image both fills the field and routes taps to onViewClicked.
    target.phoneIv = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneIv'", ImageView.class);
    target.rllPhone = Utils.findRequiredViewAsType(source, R.id.rllPhone, "field 'rllPhone'", RLinearLayout.class);
    // topBar is looked up with an id from the UI kit library's R class rather than the app's, so
    // the layout's topBar must carry that id.
    target.topBar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.topBar, "field 'topBar'", TopBar.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", TextView.class);
    target.qqq = Utils.findRequiredViewAsType(source, R.id.qqq, "field 'qqq'", TextView.class);
    // The field and id names differ here, as they also do for phoneIv, publishDate, rlCompleted,
    // rlApplied and llRoles; keep both sides in step when renaming.
    target.tvAcceptTip = Utils.findRequiredViewAsType(source, R.id.public_tv_accept_tip, "field 'tvAcceptTip'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tvServiceType, "field 'tvServiceType'", RTextView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.offerFiles = Utils.findRequiredViewAsType(source, R.id.offerFiles, "field 'offerFiles'", TextView.class);
    target.ivFwlc = Utils.findRequiredViewAsType(source, R.id.ivFwlc, "field 'ivFwlc'", ImageView.class);
    target.imageFlow = Utils.findRequiredViewAsType(source, R.id.imageFlow, "field 'imageFlow'", FlowLayout.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", RTextView.class);
    target.anyuanfei = Utils.findRequiredViewAsType(source, R.id.anyuanfei, "field 'anyuanfei'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.publishDate = Utils.findRequiredViewAsType(source, R.id.publish_date, "field 'publishDate'", TextView.class);
    target.countDesc = Utils.findRequiredViewAsType(source, R.id.countDesc, "field 'countDesc'", TextView.class);
    target.rlCompleted = Utils.findRequiredViewAsType(source, R.id.rl_completed, "field 'rlCompleted'", RelativeLayout.class);
    target.rlApplied = Utils.findRequiredViewAsType(source, R.id.rl_applied, "field 'rlApplied'", RelativeLayout.class);
    // publisherAvatar must be the app's CircleImageView and imageFlow its FlowLayout; a type
    // mismatch fails at bind time, and the error names the field.
    target.publisherAvatar = Utils.findRequiredViewAsType(source, R.id.publisherAvatar, "field 'publisherAvatar'", CircleImageView.class);
    target.publisherLawyerFirm = Utils.findRequiredViewAsType(source, R.id.publisherLawyerFirm, "field 'publisherLawyerFirm'", TextView.class);
    target.publisherName = Utils.findRequiredViewAsType(source, R.id.publisherName, "field 'publisherName'", TextView.class);
    target.llRoles = Utils.findRequiredViewAsType(source, R.id.ll_roles, "field 'llRoles'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    // rllPhone, goIm, ivFwlc, IM, confirm and phone are bound to fields above and are also listed
    // here for clicks. tvLiuchenDetail, im, tv1, tv2 and rllIM are looked up only for clicks and
    // are not kept in fields. R.id.IM and R.id.im are separate ids.
    for (int id : new int[] {R.id.tvLiuchenDetail, R.id.confirm, R.id.phone, R.id.im, R.id.tv2, R.id.tv1, R.id.rllIM, R.id.rllPhone, R.id.goIm, R.id.ivFwlc, R.id.IM}) {
      // Each click view gets its own DebouncingOnClickListener, which ignores further bound clicks
      // until the main thread runs its posted reset, so a fast double tap runs onViewClicked once.
      Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The tapped view is passed through unchanged, so onViewClicked can switch on its id.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerCooperationDetailAcy target = this.target;
    // Unbinding twice throws IllegalStateException, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Fields are cleared in the same order they were bound. A field added to the constructor must
    // be cleared here too, or the activity keeps that view after unbind.
    target.llBottom = null;
    target.hezuoFei = null;
    target.ll6 = null;
    target.location = null;
    target.locationTv = null;
    target.amt = null;
    target.ll3 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll2_tv_title = null;
    target.ll4 = null;
    target.ll5 = null;
    target.www = null;
    target.ll_contract = null;
    target.ll_baojia = null;
    target.myAmtAndDesc = null;
    target.ll_apply_record = null;
    target.orderDesc = null;
    target.IM = null;
    target.goIm = null;
    target.ll_bottom_ing = null;
    target.phoneIv = null;
    target.rllPhone = null;
    target.topBar = null;
    target.detail = null;
    target.other = null;
    target.qqq = null;
    target.tvAcceptTip = null;
    target.tvServiceType = null;
    target.rl_root = null;
    target.offerFiles = null;
    target.ivFwlc = null;
    target.imageFlow = null;
    target.confirm = null;
    target.anyuanfei = null;
    target.checkBox = null;
    target.publishDate = null;
    target.countDesc = null;
    target.rlCompleted = null;
    target.rlApplied = null;
    target.publisherAvatar = null;
    target.publisherLawyerFirm = null;
    target.publisherName = null;
    target.llRoles = null;
    target.tvType = null;
  }
}

