/*
 * Wires a LegalMainFragment to the views of its inflated layout. The constructor finds 22 views
 * and stores them on the fragment's fields, and attaches a debouncing click listener to 24 views
 * that forwards every click to the fragment's onViewClicked. Three views, the search bar and the
 * two new-user images, are both stored and clickable. The binding keeps its own reference to each
 * clickable view so unbind can remove the listeners and clear the fragment fields. unbind must be
 * called at most once, after which the binding holds no views.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.AnimationNestedScrollView;
import com.ixtevo.mobile.app.widget.view.FlowLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds the fragment and its clickable views between construction and unbind; after unbind every
 * field here is null.
 */
public class LegalMainFragment_ViewBinding implements Unbinder {
  private LegalMainFragment target;

  /**
   * Each of these 24 View fields holds a click target only so unbind can detach its listener; most
   * of them are never stored on the fragment at all.
   */
  private View searchLlSearchView;

  private View newUserIvView;

  private View newUserSmallIvView;

  private View winCoinBtnView;

  private View rrlNeedAuthView;

  private View goAuthView;

  private View beginReceiveView;

  private View receivingView;

  private View tBtnView;

  private View tCloseView;

  private View rlAygcView;

  private View llLvshixiezuoView;

  private View ivSsMeasureView;

  private View ivZxMeasureView;

  private View ivLawsuitView;

  private View rllLzpgView;

  private View rllYangliView;

  private View llStayOrderView;

  private View llStayOrder1View;

  private View llWendaConsultView;

  private View llTsayView;

  private View rlAvatarView;

  private View lawyerNameView;

  private View lawyerFirmView;

  /**
   * Runs on the UI thread. target is final because every anonymous listener below captures it
   * directly, so a listener keeps calling the fragment even after this.target is cleared unless
   * unbind detaches it. If any lookup throws, the fragment fields assigned before it stay set.
   */
  @UiThread
  public LegalMainFragment_ViewBinding(final LegalMainFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found, cast and stored on the fragment where
    // needed, saved in its binding field, then given a listener.
    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_legal_main_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.searchIvSlogan = Utils.findRequiredViewAsType(source, R.id.search_iv_slogan, "field 'searchIvSlogan'", ImageView.class);
    target.searchTvTitle = Utils.findRequiredViewAsType(source, R.id.search_tv_title, "field 'searchTvTitle'", TextView.class);
    target.topViewFlipper = Utils.findRequiredViewAsType(source, R.id.topViewFlipper, "field 'topViewFlipper'", ViewFlipper.class);
    // For views that are both fields and click targets, the lookup and the cast are split, so the
    // same View instance is cast for the fragment field and kept here for the listener; the
    // description names both uses in any error.
    view = Utils.findRequiredView(source, R.id.search_ll_search, "field 'searchLlSearch' and method 'onViewClicked'");
    target.searchLlSearch = Utils.castView(view, R.id.search_ll_search, "field 'searchLlSearch'", RLinearLayout.class);
    searchLlSearchView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its posted re-enable
    // runs on the main thread, so a quick double tap reaches onViewClicked once; all 24 listeners
    // share this one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Forwards the clicked view itself, not an id, so the fragment gets the exact one of the
        // 24 views that fired.
        target.onViewClicked(clickedView);
      }
    });
    // searchSvView through discoverRecyclerview are display-only: they are stored on the fragment
    // with no listener attached here.
    target.searchSvView = Utils.findRequiredViewAsType(source, R.id.search_sv_view, "field 'searchSvView'", AnimationNestedScrollView.class);
    target.ll_auth_count = Utils.findRequiredViewAsType(source, R.id.ll_auth_count, "field 'll_auth_count'", LinearLayout.class);
    target.imageFlow = Utils.findRequiredViewAsType(source, R.id.imageFlow, "field 'imageFlow'", FlowLayout.class);
    target.authCounts = Utils.findRequiredViewAsType(source, R.id.authCounts, "field 'authCounts'", TextView.class);
    target.serviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.serviceRecyclerView, "field 'serviceRecyclerView'", EasyRecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llCase = Utils.findRequiredViewAsType(source, R.id.llCase, "field 'llCase'", LinearLayout.class);
    target.userAcyIv = Utils.findRequiredViewAsType(source, R.id.l_user_acy_iv, "field 'userAcyIv'", RImageView.class);
    target.lMainRoot = Utils.findRequiredViewAsType(source, R.id.l_main_root, "field 'lMainRoot'", RelativeLayout.class);
    target.isAuth = Utils.findRequiredViewAsType(source, R.id.isAuth, "field 'isAuth'", ImageView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.rll_platform_support = Utils.findRequiredViewAsType(source, R.id.rll_platform_support, "field 'rll_platform_support'", RLinearLayout.class);
    target.rll_discover = Utils.findRequiredViewAsType(source, R.id.rll_discover, "field 'rll_discover'", RLinearLayout.class);
    target.discoverRecyclerview = Utils.findRequiredViewAsType(source, R.id.discoverRecyclerview, "field 'discoverRecyclerview'", RecyclerView.class);
    // Same split lookup as the search bar: newUserIv and newUserSmallIv are stored on the fragment
    // and also forward clicks.
    view = Utils.findRequiredView(source, R.id.newUserIv, "field 'newUserIv' and method 'onViewClicked'");
    target.newUserIv = Utils.castView(view, R.id.newUserIv, "field 'newUserIv'", ImageView.class);
    newUserIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.newUserSmallIv, "field 'newUserSmallIv' and method 'onViewClicked'");
    target.newUserSmallIv = Utils.castView(view, R.id.newUserSmallIv, "field 'newUserSmallIv'", ImageView.class);
    newUserSmallIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // recycler_view is the last plain field; every lookup after it is click-only, with no fragment
    // field, so a missing id there reports only the method in its error.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // winCoinBtn is clickable only: findRequiredView still throws if the id is absent, but no cast
    // is done since no fragment field takes the view.
    view = Utils.findRequiredView(source, R.id.winCoinBtn, "method 'onViewClicked'");
    winCoinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rrl_need_auth, "method 'onViewClicked'");
    rrlNeedAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.goAuth, "method 'onViewClicked'");
    goAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.beginReceive, "method 'onViewClicked'");
    beginReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.receiving, "method 'onViewClicked'");
    receivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.t_btn, "method 'onViewClicked'");
    tBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.t_close, "method 'onViewClicked'");
    tCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aygc, "method 'onViewClicked'");
    rlAygcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lvshixiezuo, "method 'onViewClicked'");
    llLvshixiezuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ssMeasure, "method 'onViewClicked'");
    ivSsMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zxMeasure, "method 'onViewClicked'");
    ivZxMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lawsuit, "method 'onViewClicked'");
    ivLawsuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_lzpg, "method 'onViewClicked'");
    rllLzpgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_yangli, "method 'onViewClicked'");
    rllYangliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stayOrder, "method 'onViewClicked'");
    llStayOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ll_stayOrder and ll_stayOrder1 are distinct ids bound the same way; both route to the single
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_stayOrder1, "method 'onViewClicked'");
    llStayOrder1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wenda_consult, "method 'onViewClicked'");
    llWendaConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tsay, "method 'onViewClicked'");
    llTsayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_avatar, "method 'onViewClicked'");
    rlAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // lawyerName and lawyerFirm get only a click listener here; the fragment receives no reference
    // to them from this binding.
    view = Utils.findRequiredView(source, R.id.lawyerName, "method 'onViewClicked'");
    lawyerNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lawyerFirm, "method 'onViewClicked'");
    lawyerFirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalMainFragment target = this.target;
    // Guards against a second unbind; the null target is the only marker that this binding was
    // already used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first means that even if a later step throws, the binding is still
    // marked as unbound.
    this.target = null;

    // Nulling these 22 fields means the fragment no longer keeps this layout's views reachable
    // once the binding is released.
    target.mRefreshLayout = null;
    target.searchIvSlogan = null;
    target.searchTvTitle = null;
    target.topViewFlipper = null;
    target.searchLlSearch = null;
    target.searchSvView = null;
    target.ll_auth_count = null;
    target.imageFlow = null;
    target.authCounts = null;
    target.serviceRecyclerView = null;
    target.banner = null;
    target.llCase = null;
    target.userAcyIv = null;
    target.lMainRoot = null;
    target.isAuth = null;
    target.location = null;
    target.rll_platform_support = null;
    target.rll_discover = null;
    target.discoverRecyclerview = null;
    target.newUserIv = null;
    target.newUserSmallIv = null;
    target.recycler_view = null;

    // Listeners are removed before the references are dropped, because each listener captured the
    // fragment and the view would otherwise keep calling onViewClicked on it. Each field is
    // non-null here, because the constructor either sets all 24 or throws.
    searchLlSearchView.setOnClickListener(null);
    searchLlSearchView = null;
    newUserIvView.setOnClickListener(null);
    newUserIvView = null;
    newUserSmallIvView.setOnClickListener(null);
    newUserSmallIvView = null;
    winCoinBtnView.setOnClickListener(null);
    winCoinBtnView = null;
    rrlNeedAuthView.setOnClickListener(null);
    rrlNeedAuthView = null;
    goAuthView.setOnClickListener(null);
    goAuthView = null;
    beginReceiveView.setOnClickListener(null);
    beginReceiveView = null;
    receivingView.setOnClickListener(null);
    receivingView = null;
    tBtnView.setOnClickListener(null);
    tBtnView = null;
    tCloseView.setOnClickListener(null);
    tCloseView = null;
    rlAygcView.setOnClickListener(null);
    rlAygcView = null;
    llLvshixiezuoView.setOnClickListener(null);
    llLvshixiezuoView = null;
    ivSsMeasureView.setOnClickListener(null);
    ivSsMeasureView = null;
    ivZxMeasureView.setOnClickListener(null);
    ivZxMeasureView = null;
    ivLawsuitView.setOnClickListener(null);
    ivLawsuitView = null;
    rllLzpgView.setOnClickListener(null);
    rllLzpgView = null;
    rllYangliView.setOnClickListener(null);
    rllYangliView = null;
    llStayOrderView.setOnClickListener(null);
    llStayOrderView = null;
    llStayOrder1View.setOnClickListener(null);
    llStayOrder1View = null;
    llWendaConsultView.setOnClickListener(null);
    llWendaConsultView = null;
    llTsayView.setOnClickListener(null);
    llTsayView = null;
    rlAvatarView.setOnClickListener(null);
    rlAvatarView = null;
    lawyerNameView.setOnClickListener(null);
    lawyerNameView = null;
    // lawyerFirmView is the last click target set up in the constructor, so after this line none
    // of the 24 views holds a listener from this binding.
    lawyerFirmView.setOnClickListener(null);
    lawyerFirmView = null;
  }
}
