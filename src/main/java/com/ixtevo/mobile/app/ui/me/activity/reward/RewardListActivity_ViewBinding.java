/*
 * Finds the reward list screen's views under a root view, assigns them to the activity's fields,
 * and sends clicks on eight views to the activity's single onViewClicked. Construction performs
 * every lookup up front and throws IllegalStateException when a required id is absent or has the
 * wrong type. This object keeps its own reference to each of the eight click targets for unbind.
 * unbind works once; it nulls the activity's view fields, then detaches and drops each listener.
 */
package com.ixtevo.mobile.app.ui.me.activity.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.kyleduo.switchbutton.SwitchButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.recyclerview.XRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RewardListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to reject a second call.
   */
  private RewardListActivity activity;

  /**
   * Kept only for unbind; most of these views, such as rl_order or reset, have no field on the
   * activity.
   */
  private View titleRightView;

  private View titleLeftView;

  private View titleRight2View;

  private View orderView;

  private View amtView;

  private View favorView;

  private View extraClickView;

  private View resetView;

  /**
   * Searches the window's decor view, so it needs the content view already set, or the first
   * required lookup throws.
   */
  @UiThread
  public RewardListActivity_ViewBinding(RewardListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Works with any root view that contains all the listed ids; with duplicated ids in that
   * subtree, the first match found is the one bound.
   */
  @UiThread
  public RewardListActivity_ViewBinding(RewardListActivity activity, View source) {
    this.activity = activity;

    // These two ids resolve through the imported R class; the later ids name the app's R or the
    // base module's R in full.
    activity.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    activity.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    View view;
    // One lookup serves both the activity field and the listener, so ivTitleRight and
    // titleRightView point at the same view.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
    activity.ivTitleRight = Utils.castView(view, com.ixtevo.mobile.app.R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    titleRightView = view;
    // The debouncing listener ignores a click that arrives while another such click is still being
    // handled in the same main-loop pass, so a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight targets share this handler, so onViewClicked must branch on v's id.
        activity.onViewClicked(v);
      }
    });
    activity.rewardRecycleView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rewardRecycleView, "field 'rewardRecycleView'", EasyRecyclerView.class);
    activity.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    activity.tvOrder = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_order, "field 'tvOrder'", TextView.class);
    activity.ivOrder = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_order, "field 'ivOrder'", ImageView.class);
    activity.tvProvince = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_province, "field 'tvProvince'", TextView.class);
    activity.ivProvince = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_province, "field 'ivProvince'", ImageView.class);
    activity.tvCondition = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_condition, "field 'tvCondition'", TextView.class);
    activity.ivCondition = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_condition, "field 'ivCondition'", ImageView.class);
    // The three layout_* fields are found without a cast, so the activity receives plain View
    // references, and a view of any type with these ids binds.
    activity.layout_order = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.layout_order, "field 'layout_order'");
    activity.layout_province = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.layout_province, "field 'layout_province'");
    activity.layout_condition = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.layout_condition, "field 'layout_condition'");
    activity.provinceRecycleView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.provinceRecycleView, "field 'provinceRecycleView'", XRecyclerView.class);
    activity.tv_order_right_arrow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_order_right_arrow, "field 'tv_order_right_arrow'", TextView.class);
    activity.iv_order_right_arrow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_order_right_arrow, "field 'iv_order_right_arrow'", ImageView.class);
    activity.tv_amt_right_arrow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_amt_right_arrow, "field 'tv_amt_right_arrow'", TextView.class);
    activity.iv_amt_right_arrow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_amt_right_arrow, "field 'iv_amt_right_arrow'", ImageView.class);
    activity.tv_favor_right_arrow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_favor_right_arrow, "field 'tv_favor_right_arrow'", TextView.class);
    activity.iv_favor_right_arrow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_favor_right_arrow, "field 'iv_favor_right_arrow'", ImageView.class);
    // A missing SwitchButton or TagFlowLayout here fails construction, just like a missing
    // TextView; none of these lookups is optional.
    activity.swithEnginner = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.swithEnginner, "field 'swithEnginner'", SwitchButton.class);
    activity.amtTexts = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amtTexts, "field 'amtTexts'", TagFlowLayout.class);
    activity.clueTypeTexts = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.clueTypeTexts, "field 'clueTypeTexts'", TagFlowLayout.class);
    activity.ll_order = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_order, "field 'll_order'", LinearLayout.class);
    activity.ll_province = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_province, "field 'll_province'", LinearLayout.class);
    activity.ll_condition = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_condition, "field 'll_condition'", LinearLayout.class);
    // ll_title_left comes from the base module's R and is a listener-only binding with no activity
    // field.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_title_right2, "method 'onViewClicked'");
    titleRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // rl_order, rl_amt and rl_favor are bound only as click targets; the *_right_arrow text and
    // image fields above are separate views that the activity reads on its own.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_order, "method 'onViewClicked'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_amt, "method 'onViewClicked'");
    amtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_favor, "method 'onViewClicked'");
    favorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // extraClick and reset follow the same listener-only pattern, each held here solely so unbind
    // can detach it.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.extraClick, "method 'onViewClicked'");
    extraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first call clears activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Clearing the field before touching any view means a repeated call stops at the null check.
    RewardListActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Every field assigned in the constructor is nulled here, so the activity stops holding the
    // view tree; later reads of these fields return null.
    activity.ivTitleLeft = null;
    activity.tvCenter = null;
    activity.ivTitleRight = null;
    activity.rewardRecycleView = null;
    activity.mRefreshLayout = null;
    activity.tvOrder = null;
    activity.ivOrder = null;
    activity.tvProvince = null;
    activity.ivProvince = null;
    activity.tvCondition = null;
    activity.ivCondition = null;
    activity.layout_order = null;
    activity.layout_province = null;
    activity.layout_condition = null;
    activity.provinceRecycleView = null;
    activity.tv_order_right_arrow = null;
    activity.iv_order_right_arrow = null;
    activity.tv_amt_right_arrow = null;
    activity.iv_amt_right_arrow = null;
    activity.tv_favor_right_arrow = null;
    activity.iv_favor_right_arrow = null;
    activity.swithEnginner = null;
    activity.amtTexts = null;
    activity.clueTypeTexts = null;
    activity.ll_order = null;
    activity.ll_province = null;
    activity.ll_condition = null;

    // The anonymous listeners hold the activity, so removing them frees it from these views. The
    // fields are non-null because the constructor either set all eight or threw before returning.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRight2View.setOnClickListener(null);
    titleRight2View = null;
    orderView.setOnClickListener(null);
    orderView = null;
    amtView.setOnClickListener(null);
    amtView = null;
    favorView.setOnClickListener(null);
    favorView = null;
    extraClickView.setOnClickListener(null);
    extraClickView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
