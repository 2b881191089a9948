/*
 * Looks up the views of ZxMeasureMethodDetailAcy's layout by id, stores them in the activity's
 * fields, and routes taps on eight views to the activity's single onViewClicked method. unbind
 * later reverses this by clearing those fields and removing the listeners. The constructor does
 * all lookups at once, so the activity's content view must already be inflated; any missing id or
 * wrong view type throws IllegalStateException. The binding object keeps the activity and the
 * tappable views until unbind, which may be called only once.
 */
package com.ixtevo.mobile.app.ui.home.activity.zxmeasure;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.ArcSeekBar;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public class ZxMeasureMethodDetailAcy_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; unbind uses that null to detect a second
   * call.
   */
  private ZxMeasureMethodDetailAcy target;

  /**
   * Each tappable view is kept in its own field so unbind can remove its listener. close and
   * contractUs have no field on the activity, so this binding holds the only reference to them.
   */
  private View ivTitleLeftClick;

  private View ygZhTvClick;

  private View llYgDetailBtnClick;

  private View bgZhTvClick;

  private View llBgDetailBtnClick;

  private View commitClick;

  private View closeClick;

  private View contractUsClick;

  @UiThread
  public ZxMeasureMethodDetailAcy_ViewBinding(ZxMeasureMethodDetailAcy target) {
    // Searches the whole window from the decor view, so setContentView must already have run or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxMeasureMethodDetailAcy_ViewBinding(final ZxMeasureMethodDetailAcy target, View source) {
    this.target = target;

    View view;
    // Each ButterKnife Utils lookup throws IllegalStateException if the id is absent from source.
    // The text in quotes names the field or method, and that name appears in the error message.
    // The AsType form also fails when the found view is not of the given class.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    // tvCenter and ivTitleLeft take ids from another module's R class, so the layout must contain
    // views carrying those ids, not the app's own.
    target.tvCenter = Utils.findRequiredViewAsType(source, com.cretin.tools.cityselect.R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    // The description names both the field and the method, because this single view fills a field
    // and also receives clicks.
    view = Utils.findRequiredView(source, com.cretin.tools.cityselect.R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, com.cretin.tools.cityselect.R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftClick = view;
    // DebouncingOnClickListener drops a click that arrives before the reset posted by the previous
    // click has run. Its flag is shared by all such listeners, so a double tap, or taps on two
    // bound views in quick succession, reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onViewClicked with the tapped view, so the activity
        // must tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // rl_result is typed as RLinearLayout from a widget library, not a plain LinearLayout; a
    // layout change to another class would fail the type check here.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.rl_result = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rl_result'", RLinearLayout.class);
    target.rl_yg = Utils.findRequiredViewAsType(source, R.id.rl_yg, "field 'rl_yg'", RelativeLayout.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    target.arcSeekBar1 = Utils.findRequiredViewAsType(source, R.id.arcSeekBar1, "field 'arcSeekBar1'", ArcSeekBar.class);
    target.arcSeekBar2 = Utils.findRequiredViewAsType(source, R.id.arcSeekBar2, "field 'arcSeekBar2'", ArcSeekBar.class);
    target.ygDescTv = Utils.findRequiredViewAsType(source, R.id.ygDescTv, "field 'ygDescTv'", TextView.class);
    target.ygName = Utils.findRequiredViewAsType(source, R.id.ygName, "field 'ygName'", TextView.class);
    target.bgDescTv = Utils.findRequiredViewAsType(source, R.id.bgDescTv, "field 'bgDescTv'", TextView.class);
    target.bgName = Utils.findRequiredViewAsType(source, R.id.bgName, "field 'bgName'", TextView.class);
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", TextView.class);
    target.courtDescTv = Utils.findRequiredViewAsType(source, R.id.courtDescTv, "field 'courtDescTv'", TextView.class);
    target.court = Utils.findRequiredViewAsType(source, R.id.court, "field 'court'", TextView.class);
    target.caseReasonDescTv = Utils.findRequiredViewAsType(source, R.id.caseReasonDescTv, "field 'caseReasonDescTv'", TextView.class);
    target.caseReason = Utils.findRequiredViewAsType(source, R.id.caseReason, "field 'caseReason'", TextView.class);
    // Follows the same pattern as the title button: find once, cast into the field, keep the raw
    // view for unbinding, and attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.ygZhTv, "field 'ygZhTv' and method 'onViewClicked'");
    target.ygZhTv = Utils.castView(view, R.id.ygZhTv, "field 'ygZhTv'", TextView.class);
    ygZhTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.ygTime = Utils.findRequiredViewAsType(source, R.id.ygTime, "field 'ygTime'", TextView.class);
    target.ygResultDesc = Utils.findRequiredViewAsType(source, R.id.ygResultDesc, "field 'ygResultDesc'", TextView.class);
    target.ygDetailTv = Utils.findRequiredViewAsType(source, R.id.ygDetailTv, "field 'ygDetailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yg_detail_btn, "field 'llYgDetailBtn' and method 'onViewClicked'");
    target.llYgDetailBtn = Utils.castView(view, R.id.ll_yg_detail_btn, "field 'llYgDetailBtn'", LinearLayout.class);
    llYgDetailBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bgZhTv, "field 'bgZhTv' and method 'onViewClicked'");
    target.bgZhTv = Utils.castView(view, R.id.bgZhTv, "field 'bgZhTv'", TextView.class);
    bgZhTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bgTime = Utils.findRequiredViewAsType(source, R.id.bgTime, "field 'bgTime'", TextView.class);
    target.bgResultDesc = Utils.findRequiredViewAsType(source, R.id.bgResultDesc, "field 'bgResultDesc'", TextView.class);
    target.bgDetailTv = Utils.findRequiredViewAsType(source, R.id.bgDetailTv, "field 'bgDetailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bg_detail_btn, "field 'llBgDetailBtn' and method 'onViewClicked'");
    target.llBgDetailBtn = Utils.castView(view, R.id.ll_bg_detail_btn, "field 'llBgDetailBtn'", LinearLayout.class);
    llBgDetailBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jianYiTv = Utils.findRequiredViewAsType(source, R.id.jianYiTv, "field 'jianYiTv'", TextView.class);
    target.suggest = Utils.findRequiredViewAsType(source, R.id.suggest, "field 'suggest'", TextView.class);
    target.suggestTittle = Utils.findRequiredViewAsType(source, R.id.suggestTittle, "field 'suggestTittle'", TextView.class);
    target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    // commit and close resolve against another module's R class, like the title-bar ids above.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, com.netease.nim.uikit.R.id.commit, "field 'commit'", RTextView.class);
    commitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_contract = Utils.findRequiredViewAsType(source, R.id.rl_contract, "field 'rl_contract'", RelativeLayout.class);
    target.rl_suggest = Utils.findRequiredViewAsType(source, R.id.rl_suggest, "field 'rl_suggest'", RelativeLayout.class);
    // Bound for clicks only; the activity has no field for close or contractUs.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.close, "method 'onViewClicked'");
    closeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contractUs, "method 'onViewClicked'");
    contractUsClick = view;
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
    // Copies the target and nulls the field first, so a second unbind hits the null check and
    // throws instead of clearing twice.
    ZxMeasureMethodDetailAcy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, and any later use of them in the activity
    // throws NullPointerException.
    target.topView = null;
    target.nestedScrollView = null;
    target.titleBar = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.ivTitleLeft = null;
    target.rl_content = null;
    target.rl_result = null;
    target.rl_yg = null;
    target.rl_bg = null;
    target.arcSeekBar1 = null;
    target.arcSeekBar2 = null;
    target.ygDescTv = null;
    target.ygName = null;
    target.bgDescTv = null;
    target.bgName = null;
    target.amt = null;
    target.courtDescTv = null;
    target.court = null;
    target.caseReasonDescTv = null;
    target.caseReason = null;
    target.ygZhTv = null;
    target.v1 = null;
    target.ygTime = null;
    target.ygResultDesc = null;
    target.ygDetailTv = null;
    target.llYgDetailBtn = null;
    target.bgZhTv = null;
    target.bgTime = null;
    target.bgResultDesc = null;
    target.bgDetailTv = null;
    target.llBgDetailBtn = null;
    target.jianYiTv = null;
    target.suggest = null;
    target.suggestTittle = null;
    target.ll_btn = null;
    target.commit = null;
    target.rl_contract = null;
    target.rl_suggest = null;

    // Each anonymous listener captures target. Removing the listeners means taps after unbind no
    // longer reach onViewClicked, and the views stop referring to the activity.
    ivTitleLeftClick.setOnClickListener(null);
    ivTitleLeftClick = null;
    ygZhTvClick.setOnClickListener(null);
    ygZhTvClick = null;
    llYgDetailBtnClick.setOnClickListener(null);
    llYgDetailBtnClick = null;
    bgZhTvClick.setOnClickListener(null);
    bgZhTvClick = null;
    llBgDetailBtnClick.setOnClickListener(null);
    llBgDetailBtnClick = null;
    commitClick.setOnClickListener(null);
    commitClick = null;
    closeClick.setOnClickListener(null);
    closeClick = null;
    contractUsClick.setOnClickListener(null);
    contractUsClick = null;
  }
}
