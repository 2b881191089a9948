/*
 * Finds the views of a UserHomeFragment layout by id, assigns them to the fragment's fields, and
 * sends clicks from nine views to the fragment's single onViewClicked method through debouncing
 * listeners. The constructor keeps its own reference to each clickable view. That way, unbind can
 * still detach their listeners after it has nulled the fragment's fields. unbind must run at most
 * once, since a second call finds target null and throws.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.AnimationNestedScrollView;
import com.ixtevo.mobile.app.widget.AutoScrollViewPager;
import com.ixtevo.mobile.app.widget.SlideIndicator;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class UserHomeFragment_ViewBinding implements Unbinder {
  private UserHomeFragment target;

  /**
   * These nine private view fields exist only so that unbind can remove the click listeners. Four
   * of them have no matching field on the fragment.
   */
  private View searchLlSearchView;

  private View locationView;

  private View orderInfoView;

  private View newUserView;

  private View newUserSmallView;

  private View winCoinBtnView;

  private View topSearchView;

  private View multiQaView;

  private View coopView;

  @UiThread
  public UserHomeFragment_ViewBinding(final UserHomeFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is looked up, optionally cast into a
    // fragment field, stored, and given a listener.
    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has the wrong type. The quoted string only feeds that message.
    target.c_main_root = Utils.findRequiredViewAsType(source, R.id.c_main_root, "field 'c_main_root'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.searchIvSlogan = Utils.findRequiredViewAsType(source, R.id.search_iv_slogan, "field 'searchIvSlogan'", ImageView.class);
    target.searchTvTitle = Utils.findRequiredViewAsType(source, R.id.search_tv_title, "field 'searchTvTitle'", TextView.class);
    target.topViewFlipper = Utils.findRequiredViewAsType(source, R.id.topViewFlipper, "field 'topViewFlipper'", ViewFlipper.class);
    // The description mentions both the field and the method, because this view fills
    // searchLlSearch and also receives clicks.
    view = Utils.findRequiredView(source, R.id.search_ll_search, "field 'searchLlSearch' and method 'onViewClicked'");
    target.searchLlSearch = Utils.castView(view, R.id.search_ll_search, "field 'searchLlSearch'", RLinearLayout.class);
    searchLlSearchView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so rapid
    // double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the clicked view to the same onViewClicked. The fragment must tell
        // the nine sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.searchSvView = Utils.findRequiredViewAsType(source, R.id.search_sv_view, "field 'searchSvView'", AnimationNestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'onViewClicked'");
    target.location = Utils.castView(view, R.id.location, "field 'location'", TextView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acyIv = Utils.findRequiredViewAsType(source, R.id.acyIv, "field 'acyIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_orderInfo, "field 'rl_orderInfo' and method 'onViewClicked'");
    target.rl_orderInfo = Utils.castView(view, R.id.rl_orderInfo, "field 'rl_orderInfo'", RelativeLayout.class);
    orderInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tvOrderDesc, "field 'tvOrderDesc'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tvOrderCount, "field 'tvOrderCount'", TextView.class);
    // serverTime is bound as a Chronometer, so the fragment can start or stop it as a running
    // timer.
    target.serverTime = Utils.findRequiredViewAsType(source, R.id.serverTime, "field 'serverTime'", Chronometer.class);
    target.tvSubType = Utils.findRequiredViewAsType(source, R.id.tvSubType, "field 'tvSubType'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.newUserIv, "field 'newUserIv' and method 'onViewClicked'");
    target.newUserIv = Utils.castView(view, R.id.newUserIv, "field 'newUserIv'", ImageView.class);
    newUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newUserSmallIv, "field 'newUserSmallIv' and method 'onViewClicked'");
    target.newUserSmallIv = Utils.castView(view, R.id.newUserSmallIv, "field 'newUserSmallIv'", ImageView.class);
    newUserSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rll_discover = Utils.findRequiredViewAsType(source, R.id.rll_discover, "field 'rll_discover'", RLinearLayout.class);
    target.discoverRecyclerview = Utils.findRequiredViewAsType(source, R.id.discoverRecyclerview, "field 'discoverRecyclerview'", RecyclerView.class);
    target.menu_vp = Utils.findRequiredViewAsType(source, R.id.menu_vp, "field 'menu_vp'", ViewPager.class);
    target.menu_si = Utils.findRequiredViewAsType(source, R.id.menu_si, "field 'menu_si'", SlideIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", AutoScrollViewPager.class);
    target.slideIndicator = Utils.findRequiredViewAsType(source, R.id.slideIndicator, "field 'slideIndicator'", SlideIndicator.class);
    // winCoinBtn and the three views after it are click-only. They get no fragment field, just a
    // stored reference and a listener.
    view = Utils.findRequiredView(source, R.id.winCoinBtn, "method 'onViewClicked'");
    winCoinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_search, "method 'onViewClicked'");
    topSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_multi_qa, "method 'onViewClicked'");
    multiQaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_coop, "method 'onViewClicked'");
    coopView = view;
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
    // The target is copied to a local before the field is nulled, so the fields below can still be
    // cleared through it.
    UserHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field assigned in the constructor is nulled here, so the fragment no longer
    // references the views after unbinding.
    target.c_main_root = null;
    target.mRefreshLayout = null;
    target.searchIvSlogan = null;
    target.searchTvTitle = null;
    target.topViewFlipper = null;
    target.searchLlSearch = null;
    target.searchSvView = null;
    target.banner = null;
    target.location = null;
    target.acyIv = null;
    target.rl_orderInfo = null;
    target.tvOrderDesc = null;
    target.tvType = null;
    target.tvOrderCount = null;
    target.serverTime = null;
    target.tvSubType = null;
    target.newUserIv = null;
    target.newUserSmallIv = null;
    target.rll_discover = null;
    target.discoverRecyclerview = null;
    target.menu_vp = null;
    target.menu_si = null;
    target.viewPager = null;
    target.slideIndicator = null;

    // Each listener is removed before its reference is dropped. Otherwise the views would keep
    // listeners that still point at the fragment.
    searchLlSearchView.setOnClickListener(null);
    searchLlSearchView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    orderInfoView.setOnClickListener(null);
    orderInfoView = null;
    newUserView.setOnClickListener(null);
    newUserView = null;
    newUserSmallView.setOnClickListener(null);
    newUserSmallView = null;
    winCoinBtnView.setOnClickListener(null);
    winCoinBtnView = null;
    topSearchView.setOnClickListener(null);
    topSearchView = null;
    multiQaView.setOnClickListener(null);
    multiQaView = null;
    // coopView is the last of the nine. Adding a clickable view in the constructor needs a
    // matching field and a matching pair of lines here.
    coopView.setOnClickListener(null);
    coopView = null;
  }
}
