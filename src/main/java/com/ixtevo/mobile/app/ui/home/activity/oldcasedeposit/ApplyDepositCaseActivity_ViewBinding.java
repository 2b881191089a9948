/*
 * Connects ApplyDepositCaseActivity to its layout. The constructor looks up each required view by
 * id, casts it and stores it in the activity's matching field. It then attaches a debouncing click
 * listener to ten views, all of which call target.onViewClicked with the clicked view. Those ten
 * views are kept in this object's own fields so unbind can detach their listeners later. unbind
 * clears both the activity's fields and these references, and it may run only once per binding.
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.jude.easyrecyclerview.EasyRecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

/**
 * Binds the views and click handlers declared by the annotations in ApplyDepositCaseActivity.
 */
public class ApplyDepositCaseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ApplyDepositCaseActivity target;

  /**
   * These view fields exist only so unbind can remove the click listeners. For ll_add_attachment,
   * lianTips and btn_confirm they are the only stored reference, because the activity has no field
   * for those views.
   */
  private View viewShowMoreInfo;

  private View viewLlAddDebtor;

  private View viewSelectCourt;

  private View viewLlAddAttachment;

  private View viewCreditorArea;

  private View viewDebtorName;

  private View viewIvTitleLeft;

  private View viewLianTips;

  private View viewWenshuTips;

  private View viewBtnConfirm;

  @UiThread
  public ApplyDepositCaseActivity_ViewBinding(ApplyDepositCaseActivity target) {
    // Searches from the window's decor view, so every bound id must exist somewhere in the
    // activity's window at construction time.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyDepositCaseActivity_ViewBinding(final ApplyDepositCaseActivity target, View source) {
    // Stored before any lookup so unbind has a target to clear.
    this.target = target;

    // One local reused for each clickable view before it is copied into its dedicated field.
    View view;
    // Each call finds the id under source and casts it to the given class. The quoted text names
    // the field in the error raised if the id is absent or the view is of another type.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EasyRecyclerView.class);
    target.ll_add_debtor = Utils.findRequiredViewAsType(source, R.id.ll_add_debtor, "field 'll_add_debtor'", LinearLayout.class);
    target.rl_add_debtor = Utils.findRequiredViewAsType(source, R.id.rl_add_debtor, "field 'rl_add_debtor'", RelativeLayout.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.showMoreInfo = Utils.findRequiredViewAsType(source, R.id.showMoreInfo, "field 'showMoreInfo'", TextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.debtorName = Utils.findRequiredViewAsType(source, R.id.debtorName, "field 'debtorName'", TextView.class);
    target.creditorArea = Utils.findRequiredViewAsType(source, R.id.creditorArea, "field 'creditorArea'", TextView.class);
    target.creditorName = Utils.findRequiredViewAsType(source, R.id.creditorName, "field 'creditorName'", EditText.class);
    target.caseDesc = Utils.findRequiredViewAsType(source, R.id.caseDesc, "field 'caseDesc'", EditText.class);
    target.selectCourt = Utils.findRequiredViewAsType(source, R.id.selectCourt, "field 'selectCourt'", TextView.class);
    target.edtAmt = Utils.findRequiredViewAsType(source, R.id.edtAmt, "field 'edtAmt'", EditText.class);
    target.wenshuTips = Utils.findRequiredViewAsType(source, R.id.wenshuTips, "field 'wenshuTips'", TextView.class);
    target.ll_weishu = Utils.findRequiredViewAsType(source, R.id.ll_weishu, "field 'll_weishu'", LinearLayout.class);
    target.ll_yishu = Utils.findRequiredViewAsType(source, R.id.ll_yishu, "field 'll_yishu'", LinearLayout.class);
    target.ll_attachment_title = Utils.findRequiredViewAsType(source, R.id.ll_attachment_title, "field 'll_attachment_title'", LinearLayout.class);
    target.fileHint = Utils.findRequiredViewAsType(source, R.id.fileHint, "field 'fileHint'", TextView.class);
    target.attachmentRecycler = Utils.findRequiredViewAsType(source, R.id.attachmentRecycler, "field 'attachmentRecycler'", RecyclerView.class);
    target.rl_haveEnforce = Utils.findRequiredViewAsType(source, R.id.rl_haveEnforce, "field 'rl_haveEnforce'", RelativeLayout.class);
    // Looked up without a cast, so any View subclass with this id is accepted.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.ckYes = Utils.findRequiredViewAsType(source, R.id.ck_yes, "field 'ckYes'", TextView.class);
    target.ckNo = Utils.findRequiredViewAsType(source, R.id.ck_no, "field 'ckNo'", TextView.class);
    // Several clickable ids are looked up a second time here, such as showMoreInfo, debtorName and
    // selectCourt. With the same source and id, the lookup returns the view already stored in the
    // activity field.
    view = Utils.findRequiredView(source, R.id.showMoreInfo, "method 'onViewClicked'");
    viewShowMoreInfo = view;
    // DebouncingOnClickListener passes a click on, then ignores clicks that follow too soon after
    // it, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method with the clicked view, so onViewClicked must tell
        // them apart from the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_debtor, "method 'onViewClicked'");
    viewLlAddDebtor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectCourt, "method 'onViewClicked'");
    viewSelectCourt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_add_attachment is clickable but has no activity field; viewLlAddAttachment is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.ll_add_attachment, "method 'onViewClicked'");
    viewLlAddAttachment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.creditorArea, "method 'onViewClicked'");
    viewCreditorArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.debtorName, "method 'onViewClicked'");
    viewDebtorName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'onViewClicked'");
    viewIvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lianTips, like ll_add_attachment and btn_confirm, is bound only for clicks.
    view = Utils.findRequiredView(source, R.id.lianTips, "method 'onViewClicked'");
    viewLianTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wenshuTips, "method 'onViewClicked'");
    viewWenshuTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Valid once per binding. A second call throws IllegalStateException because target was already
   * set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied into a local and nulled before anything else is cleared, so the binding
    // counts as released even while the clearing steps still run.
    ApplyDepositCaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields read null, so any activity code that uses them
    // after unbind must expect null.
    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.recycler = null;
    target.ll_add_debtor = null;
    target.rl_add_debtor = null;
    target.rl_root = null;
    target.showMoreInfo = null;
    target.llMore = null;
    target.debtorName = null;
    target.creditorArea = null;
    target.creditorName = null;
    target.caseDesc = null;
    target.selectCourt = null;
    target.edtAmt = null;
    target.wenshuTips = null;
    target.ll_weishu = null;
    target.ll_yishu = null;
    target.ll_attachment_title = null;
    target.fileHint = null;
    target.attachmentRecycler = null;
    target.rl_haveEnforce = null;
    target.xian = null;
    target.ckYes = null;
    target.ckNo = null;

    // Each listener captures target, so detaching it stops the view from keeping the activity
    // reachable through that listener.
    viewShowMoreInfo.setOnClickListener(null);
    viewShowMoreInfo = null;
    viewLlAddDebtor.setOnClickListener(null);
    viewLlAddDebtor = null;
    viewSelectCourt.setOnClickListener(null);
    viewSelectCourt = null;
    viewLlAddAttachment.setOnClickListener(null);
    viewLlAddAttachment = null;
    viewCreditorArea.setOnClickListener(null);
    viewCreditorArea = null;
    viewDebtorName.setOnClickListener(null);
    viewDebtorName = null;
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    viewLianTips.setOnClickListener(null);
    viewLianTips = null;
    viewWenshuTips.setOnClickListener(null);
    viewWenshuTips = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
