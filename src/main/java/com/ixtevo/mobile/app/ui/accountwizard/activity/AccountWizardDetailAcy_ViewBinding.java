/*
 * Binds the views of an AccountWizardDetailAcy layout to that activity's fields and sends clicks
 * on thirteen of those views to its single onViewClicked method, then undoes all of it in unbind.
 * The constructor looks up each required view by id inside a source view tree, casts it to the
 * field's declared type and stores it on the target. Each clickable view also gets a
 * DebouncingOnClickListener and is kept in one of this class's own fields. unbind uses those kept
 * references to remove the listeners, which works even for clickable views that have no target
 * field. Construct once after the views exist and call unbind exactly once, because a second call
 * throws.
 */
package com.ixtevo.mobile.app.ui.accountwizard.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.NumberRollingView;
import com.ixtevo.mobile.app.widget.view.FlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AccountWizardDetailAcy_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null and uses that null as its
   * "already cleared" marker.
   */
  private AccountWizardDetailAcy target;

  /**
   * Holds the clickable view separately from the target's field, so unbind can still reach it to
   * remove the listener after the target fields have been nulled.
   */
  private View titleLeftView;

  private View compNameView;

  private View tt1View;

  private View tt3View;

  private View checkAllDynamicView;

  private View titleRightView;

  private View markTvView;

  private View stageTvView;

  private View receiveMoneyTvView;

  private View pjView;

  /**
   * This and the next two fields belong to views that have no target field, so these references
   * are the only way unbind can clear their listeners.
   */
  private View zheXianTuView;

  private View rlPingjiView;

  private View goDebtDetailView;

  @UiThread
  public AccountWizardDetailAcy_ViewBinding(AccountWizardDetailAcy target) {
    // Searches the window's decor view, so each id may sit anywhere in the activity's window.
    // Construct only after the content view is set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountWizardDetailAcy_ViewBinding(final AccountWizardDetailAcy target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup, its cast and its
    // listener registration.
    View view;
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    // Uses findRequiredView and then castView, instead of findRequiredViewAsType, because the
    // untyped View is still needed for the listener and for titleLeftView.
    view = Utils.findRequiredView(source, com.cretin.tools.cityselect.R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, com.cretin.tools.cityselect.R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a quick double tap reaches onViewClicked once. Every listener passes the clicked
    // view along, so onViewClicked must tell the views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.compName, "field 'compName' and method 'onViewClicked'");
    target.compName = Utils.castView(view, R.id.compName, "field 'compName'", TextView.class);
    compNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.scoreTv, "field 'scoreTv'", TextView.class);
    target.scoreDesc = Utils.findRequiredViewAsType(source, R.id.scoreDesc, "field 'scoreDesc'", RTextView.class);
    // Cast to the project's NumberRollingView, so the layout must declare that exact widget class
    // under this id.
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", NumberRollingView.class);
    target.ll_score_grade = Utils.findRequiredViewAsType(source, R.id.ll_score_grade, "field 'll_score_grade'", LinearLayout.class);
    target.fangdajingIv = Utils.findRequiredViewAsType(source, R.id.fangdajingIv, "field 'fangdajingIv'", ImageView.class);
    target.yuanhu = Utils.findRequiredViewAsType(source, R.id.yuanhu, "field 'yuanhu'", ImageView.class);
    target.rrlInfo = Utils.findRequiredViewAsType(source, R.id.rrl_info, "field 'rrlInfo'", RRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tt1, "field 'tt1' and method 'onViewClicked'");
    target.tt1 = Utils.castView(view, R.id.tt1, "field 'tt1'", TextView.class);
    tt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tt2 = Utils.findRequiredViewAsType(source, R.id.tt2, "field 'tt2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tt3, "field 'tt3' and method 'onViewClicked'");
    target.tt3 = Utils.castView(view, R.id.tt3, "field 'tt3'", TextView.class);
    tt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.depositTimes = Utils.findRequiredViewAsType(source, R.id.depositTimes, "field 'depositTimes'", TextView.class);
    target.fenxiRecycler = Utils.findRequiredViewAsType(source, R.id.fenxiRecycler, "field 'fenxiRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.checkAllDynamic, "field 'checkAllDynamic' and method 'onViewClicked'");
    target.checkAllDynamic = Utils.castView(view, R.id.checkAllDynamic, "field 'checkAllDynamic'", TextView.class);
    checkAllDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dynamicRecycler = Utils.findRequiredViewAsType(source, R.id.dynamicRecycler, "field 'dynamicRecycler'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // Bound as a plain View with no cast, so any widget type under this id satisfies the lookup.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.tvCenter = Utils.findRequiredViewAsType(source, com.cretin.tools.cityselect.R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
    target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
    target.tagFlow = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.tagFlow, "field 'tagFlow'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.markTv, "field 'markTv' and method 'onViewClicked'");
    target.markTv = Utils.castView(view, R.id.markTv, "field 'markTv'", RTextView.class);
    markTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stageTv, "field 'stageTv' and method 'onViewClicked'");
    target.stageTv = Utils.castView(view, R.id.stageTv, "field 'stageTv'", RTextView.class);
    stageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rll_fenxi = Utils.findRequiredViewAsType(source, R.id.rll_fenxi, "field 'rll_fenxi'", RLinearLayout.class);
    target.rrl_service = Utils.findRequiredViewAsType(source, R.id.rrl_service, "field 'rrl_service'", RLinearLayout.class);
    target.serviceRecycler = Utils.findRequiredViewAsType(source, R.id.serviceRecycler, "field 'serviceRecycler'", RecyclerView.class);
    target.receiverTv = Utils.findRequiredViewAsType(source, R.id.receiverTv, "field 'receiverTv'", TextView.class);
    target.allAmt = Utils.findRequiredViewAsType(source, R.id.allAmt, "field 'allAmt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receiveMoneyTv, "field 'receiveMoneyTv' and method 'onViewClicked'");
    target.receiveMoneyTv = Utils.castView(view, R.id.receiveMoneyTv, "field 'receiveMoneyTv'", TextView.class);
    receiveMoneyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ll_pj, "field 'll_pj' and method 'onViewClicked'");
    target.ll_pj = Utils.castView(view, R.id.ll_pj, "field 'll_pj'", LinearLayout.class);
    pjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.changeScoreTv = Utils.findRequiredViewAsType(source, R.id.changeScoreTv, "field 'changeScoreTv'", RTextView.class);
    target.rl_overdue = Utils.findRequiredViewAsType(source, R.id.rl_overdue, "field 'rl_overdue'", RelativeLayout.class);
    target.overdueDesc = Utils.findRequiredViewAsType(source, R.id.overdueDesc, "field 'overdueDesc'", TextView.class);
    target.sum1 = Utils.findRequiredViewAsType(source, R.id.sum1, "field 'sum1'", TextView.class);
    target.tijiaoBtn = Utils.findRequiredViewAsType(source, R.id.tijiaoBtn, "field 'tijiaoBtn'", RTextView.class);
    target.imageFlow = Utils.findRequiredViewAsType(source, R.id.imageFlow, "field 'imageFlow'", FlowLayout.class);
    target.rl_overdueDesc = Utils.findRequiredViewAsType(source, R.id.rl_overdueDesc, "field 'rl_overdueDesc'", RelativeLayout.class);
    // Only the click is bound here. The description names just the method because no target field
    // receives this view, and zheXianTuView keeps the reference for unbind.
    view = Utils.findRequiredView(source, R.id.zheXianTu, "method 'onViewClicked'");
    zheXianTuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same as above: click-only binding, with the view kept in rlPingjiView so unbind can clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.rlPingji, "method 'onViewClicked'");
    rlPingjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern for goDebtDetail. It is the last lookup, so a failure here happens after every
    // earlier field has already been assigned on the target.
    view = Utils.findRequiredView(source, R.id.goDebtDetail, "method 'onViewClicked'");
    goDebtDetailView = view;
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
    // Copies the target to a local and nulls this.target before any other clearing, so a repeated
    // call fails at the check below instead of clearing the fields twice.
    AccountWizardDetailAcy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every target field that the constructor assigned, so the activity no longer holds the
    // view hierarchy through them. Any later use of these fields in the activity will find null.
    target.rl_content = null;
    target.ivTitleLeft = null;
    target.img = null;
    target.compName = null;
    target.grade = null;
    target.scoreTv = null;
    target.scoreDesc = null;
    target.score = null;
    target.ll_score_grade = null;
    target.fangdajingIv = null;
    target.yuanhu = null;
    target.rrlInfo = null;
    target.tt1 = null;
    target.tt2 = null;
    target.tt3 = null;
    target.depositTimes = null;
    target.fenxiRecycler = null;
    target.checkAllDynamic = null;
    target.dynamicRecycler = null;
    target.nestedScrollView = null;
    target.topView = null;
    target.tvCenter = null;
    target.ivTitleRight = null;
    target.titleBar = null;
    target.ll_tag = null;
    target.tagFlow = null;
    target.markTv = null;
    target.stageTv = null;
    target.rll_fenxi = null;
    target.rrl_service = null;
    target.serviceRecycler = null;
    target.receiverTv = null;
    target.allAmt = null;
    target.receiveMoneyTv = null;
    target.refresh = null;
    target.ll_pj = null;
    target.changeScoreTv = null;
    target.rl_overdue = null;
    target.overdueDesc = null;
    target.sum1 = null;
    target.tijiaoBtn = null;
    target.imageFlow = null;
    target.rl_overdueDesc = null;

    // Listeners are cleared through the saved references because the target fields were just
    // nulled and three of these views never had one. Removing each listener also drops the
    // anonymous listener's captured reference to the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    compNameView.setOnClickListener(null);
    compNameView = null;
    tt1View.setOnClickListener(null);
    tt1View = null;
    tt3View.setOnClickListener(null);
    tt3View = null;
    checkAllDynamicView.setOnClickListener(null);
    checkAllDynamicView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    markTvView.setOnClickListener(null);
    markTvView = null;
    stageTvView.setOnClickListener(null);
    stageTvView = null;
    receiveMoneyTvView.setOnClickListener(null);
    receiveMoneyTvView = null;
    pjView.setOnClickListener(null);
    pjView = null;
    // These last three views reach the activity only through their listeners, so clearing them
    // here is what releases those links.
    zheXianTuView.setOnClickListener(null);
    zheXianTuView = null;
    rlPingjiView.setOnClickListener(null);
    rlPingjiView = null;
    goDebtDetailView.setOnClickListener(null);
    goDebtDetailView = null;
  }
}
