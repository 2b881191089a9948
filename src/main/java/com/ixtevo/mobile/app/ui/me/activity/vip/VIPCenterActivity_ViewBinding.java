/*
 * Wires VIPCenterActivity's view fields and click handling to its inflated layout. The constructor
 * looks up each view by id, checks its type and stores it in the matching field of the activity.
 * It then attaches a debouncing click listener to seven views, all of which forward to the
 * activity's single onViewClicked. unbind may run once; it clears the stored fields, and a second
 * call throws.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of VIPCenterActivity that its @BindView fields and @OnClick methods name.
 */
public class VIPCenterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private VIPCenterActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; findRequiredViewAsType throws when an id is missing from it.
   */
  @UiThread
  public VIPCenterActivity_ViewBinding(VIPCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each string names the field or method for the error message thrown when a view is missing or
   * has the wrong type. Several ids come from other modules' R classes (the city-select tool,
   * butterknife, the base module). The lookup uses only the id value, so each one must still match
   * a view in this layout.
   */
  @UiThread
  public VIPCenterActivity_ViewBinding(final VIPCenterActivity target, View source) {
    this.target = target;
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, com.cretin.tools.cityselect.R.id.iv_title_left, "field 'ivTitleLeft'", android.widget.ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, com.cretin.tools.cityselect.R.id.tv_center, "field 'tvCenter'", android.widget.TextView.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tabLayout, "field 'commonTabLayout'", com.flyco.tablayout.CommonTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.viewpager, "field 'viewpager'", androidx.viewpager.widget.ViewPager.class);
    target.rlPayVip = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_payVip, "field 'rlPayVip'", android.widget.RelativeLayout.class);
    target.llBuy = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_buy, "field 'llBuy'", android.widget.LinearLayout.class);
    target.llManagerAccount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_manager_account, "field 'llManagerAccount'", android.widget.LinearLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", android.widget.TextView.class);
    target.manageAccount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.manageAccount, "field 'manageAccount'", android.widget.LinearLayout.class);
    target.tvCoupoyDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvCoupoyDesc, "field 'tvCoupoyDesc'", android.widget.TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.payMoney, "field 'payMoney'", android.widget.TextView.class);
    target.pMDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.pMDesc, "field 'pMDesc'", android.widget.TextView.class);
    target.pMoneyTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.pMoneyTv, "field 'pMoneyTv'", android.widget.TextView.class);
    target.payVip = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.payVip, "field 'payVip'", android.widget.LinearLayout.class);
    target.rl_root = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_root, "field 'rl_root'", android.widget.RelativeLayout.class);
    // userAvatar must be the app's CircleImageView, not a plain ImageView, or the type check
    // fails.
    target.userAvatar = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.userAvatar, "field 'userAvatar'", com.ixtevo.mobile.app.widget.CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.userName, "field 'userName'", android.widget.TextView.class);
    target.vip_iv_ydhy = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.vip_iv_ydhy, "field 'vip_iv_ydhy'", android.widget.ImageView.class);
    target.vip_iv_free = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.vip_iv_free, "field 'vip_iv_free'", android.widget.ImageView.class);
    target.vipTime = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'vipTime'", android.widget.TextView.class);
    target.vipTime2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.time2, "field 'vipTime2'", android.widget.TextView.class);
    target.tvVipUsed = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_vip_used, "field 'tvVipUsed'", com.ruffian.library.widget.RTextView.class);
    target.appBarlayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.app_barlayout, "field 'appBarlayout'", com.google.android.material.appbar.AppBarLayout.class);
    target.clContent = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cl_content, "field 'clContent'", androidx.coordinatorlayout.widget.CoordinatorLayout.class);
    // Every listener forwards the tapped view to onViewClicked, which has to tell the sources
    // apart by view id. DebouncingOnClickListener ignores a tap that arrives before its guard,
    // shared by all such listeners, is reset on the main thread, so a quick double tap reaches the
    // activity once.
    Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.vip_iv_ydhy, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.vip_iv_free, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_title_right and, below, payXufei get click handling but no field, so the activity never
    // holds them directly; both ids must still be in the layout.
    Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_title_right, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // payVip and manageAccount are looked up again here after being stored in fields above, so the
    // same view gets both the field and the listener.
    Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.payVip, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.payXufei, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.manageAccount, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.commonTabLayout = null;
    target.viewpager = null;
    target.rlPayVip = null;
    target.llBuy = null;
    target.llManagerAccount = null;
    target.tvTitleRight = null;
    target.manageAccount = null;
    target.tvCoupoyDesc = null;
    target.payMoney = null;
    target.pMDesc = null;
    target.pMoneyTv = null;
    target.payVip = null;
    target.rl_root = null;
    target.userAvatar = null;
    target.userName = null;
    target.vip_iv_ydhy = null;
    target.vip_iv_free = null;
    target.vipTime = null;
    target.vipTime2 = null;
    target.tvVipUsed = null;
    target.appBarlayout = null;
    target.clContent = null;
  }
}
