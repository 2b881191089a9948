/*
 * Wires a MineNewFragment to its layout. The constructor finds each required view in source by
 * resource id, casts it to the declared type and assigns it to the matching fragment field. It
 * also attaches debounced click listeners that all forward to the fragment's single onViewClicked
 * method. The eighteen clickable views are kept in this object's own fields as well, because
 * unbind needs them to detach the listeners. unbind reverses the constructor by nulling every
 * fragment field and removing every listener, and it may run only once; after it the fragment
 * holds no references to the layout's views.
 */
package com.ixtevo.mobile.app.ui.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment only between construction and unbind; a null target is what marks the binding
 * as cleared.
 */
public class MineNewFragment_ViewBinding implements Unbinder {
  private MineNewFragment target;

  /**
   * Each of these View fields keeps one view that received a click listener in the constructor.
   * Eight of them are also stored in fragment fields, while the other ten are reachable only from
   * here, so unbind could not remove their listeners without them.
   */
  private View lawyerHomepageView;

  private View myWalletView;

  private View yrzView;

  private View userInfoView;

  private View walletView;

  private View userNameView;

  private View wrzView;

  private View medalDataView;

  private View myBalanceView;

  private View myYingbiView;

  private View renzhengDescView;

  private View redPackageView;

  private View festivalPackageView;

  private View settingsView;

  private View medalView;

  private View myCoupeView;

  private View editAuthView;

  private View closeFailView;

  /**
   * Must run on the main thread, as the annotation requires, since it reads and modifies views.
   * The target parameter is final because every anonymous click listener below captures it.
   * Lookups run in declaration order, and the first missing or wrongly typed view throws, leaving
   * the fields and listeners set before it in place.
   */
  @UiThread
  public MineNewFragment_ViewBinding(final MineNewFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every view that gets a click listener; it carries the found view
    // from the lookup to the cast, to the binder field and to setOnClickListener.
    View view;
    // findRequiredViewAsType looks up the id in source and casts the result; a missing view or a
    // different class throws IllegalStateException whose message includes the quoted description.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    target.mine_tv_member_time = Utils.findRequiredViewAsType(source, R.id.mine_tv_member_time, "field 'mine_tv_member_time'", TextView.class);
    target.mine_tv_tools_time = Utils.findRequiredViewAsType(source, R.id.mine_tv_tools_time, "field 'mine_tv_tools_time'", TextView.class);
    // For views that are both fields and click targets, the lookup and cast are split.
    // findRequiredView fetches the plain View, castView narrows it for the fragment field, and the
    // uncast reference is what the binder field and the listener use.
    view = Utils.findRequiredView(source, R.id.ll_userInfo, "field 'll_userInfo' and method 'onViewClicked'");
    target.ll_userInfo = Utils.castView(view, R.id.ll_userInfo, "field 'll_userInfo'", LinearLayout.class);
    userInfoView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable, posted to the main
    // thread after an accepted click, has run, so a fast double tap reaches the fragment once.
    // Because that enabled flag is shared by every such listener, a tap on another bound view in
    // the same interval is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to the same onViewClicked and passes the
        // clicked view; the listener itself carries nothing else that identifies which of the
        // eighteen views fired.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_wrz, "field 'cl_wrz' and method 'onViewClicked'");
    target.cl_wrz = Utils.castView(view, R.id.cl_wrz, "field 'cl_wrz'", ConstraintLayout.class);
    wrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_yrz, "field 'cl_yrz' and method 'onViewClicked'");
    target.cl_yrz = Utils.castView(view, R.id.cl_yrz, "field 'cl_yrz'", ConstraintLayout.class);
    yrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lawyer_homepage, "field 'll_lawyer_homepage' and method 'onViewClicked'");
    target.ll_lawyer_homepage = Utils.castView(view, R.id.ll_lawyer_homepage, "field 'll_lawyer_homepage'", RelativeLayout.class);
    lawyerHomepageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homePageTv = Utils.findRequiredViewAsType(source, R.id.homePageTv, "field 'homePageTv'", TextView.class);
    target.hongdian = Utils.findRequiredViewAsType(source, R.id.hongdian, "field 'hongdian'", ImageView.class);
    // This id comes from the cityselect library's R class rather than the app's, so the layout
    // must contain a view carrying that library id; otherwise the lookup throws.
    target.tvCenter = Utils.findRequiredViewAsType(source, com.cretin.tools.cityselect.R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ConstraintLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.ll_vertify_fail = Utils.findRequiredViewAsType(source, R.id.ll_vertify_fail, "field 'll_vertify_fail'", LinearLayout.class);
    target.failTxt = Utils.findRequiredViewAsType(source, R.id.failTxt, "field 'failTxt'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tvWincoin = Utils.findRequiredViewAsType(source, R.id.tvWincoin, "field 'tvWincoin'", TextView.class);
    target.tvCoupoy = Utils.findRequiredViewAsType(source, R.id.tvCoupoy, "field 'tvCoupoy'", TextView.class);
    target.recordedBalanceTv = Utils.findRequiredViewAsType(source, R.id.recordedBalanceTv, "field 'recordedBalanceTv'", TextView.class);
    // iv_wallet, tvRenzhengDesc, rl_festival_package and iv_red_package follow the same split
    // lookup as ll_userInfo, and each gets its own binder field for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_wallet, "field 'iv_wallet' and method 'onViewClicked'");
    target.iv_wallet = Utils.castView(view, R.id.iv_wallet, "field 'iv_wallet'", ImageView.class);
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRenzhengDesc, "field 'tvRenzhengDesc' and method 'onViewClicked'");
    target.tvRenzhengDesc = Utils.castView(view, R.id.tvRenzhengDesc, "field 'tvRenzhengDesc'", TextView.class);
    renzhengDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_festival_package, "field 'rl_festival_package' and method 'onViewClicked'");
    target.rl_festival_package = Utils.castView(view, R.id.rl_festival_package, "field 'rl_festival_package'", RelativeLayout.class);
    festivalPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_package_count = Utils.findRequiredViewAsType(source, R.id.tv_package_count, "field 'tv_package_count'", TextView.class);
    target.iv_rengzhengflg = Utils.findRequiredViewAsType(source, R.id.iv_rengzhengflg, "field 'iv_rengzhengflg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_red_package, "field 'iv_red_package' and method 'onViewClicked'");
    target.iv_red_package = Utils.castView(view, R.id.iv_red_package, "field 'iv_red_package'", ImageView.class);
    redPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These lookups and the tip widgets after them are lookup-only: they get no listener, so they
    // have no binder field and no cleanup beyond being nulled in unbind.
    target.ll_medal_root = Utils.findRequiredViewAsType(source, R.id.ll_medal_root, "field 'll_medal_root'", LinearLayout.class);
    target.mine_medal_tv_value = Utils.findRequiredViewAsType(source, R.id.mine_medal_tv_value, "field 'mine_medal_tv_value'", TextView.class);
    target.mine_medal_iv_1 = Utils.findRequiredViewAsType(source, R.id.mine_medal_iv_1, "field 'mine_medal_iv_1'", ImageView.class);
    target.mine_medal_iv_2 = Utils.findRequiredViewAsType(source, R.id.mine_medal_iv_2, "field 'mine_medal_iv_2'", ImageView.class);
    target.mine_medal_iv_3 = Utils.findRequiredViewAsType(source, R.id.mine_medal_iv_3, "field 'mine_medal_iv_3'", ImageView.class);
    target.mine_medal_tv_empty = Utils.findRequiredViewAsType(source, R.id.mine_medal_tv_empty, "field 'mine_medal_tv_empty'", TextView.class);
    target.function_rv = Utils.findRequiredViewAsType(source, R.id.function_rv, "field 'function_rv'", RecyclerView.class);
    target.service_rv = Utils.findRequiredViewAsType(source, R.id.service_rv, "field 'service_rv'", RecyclerView.class);
    target.recyclerview_un_vip = Utils.findRequiredViewAsType(source, R.id.recyclerview_un_vip, "field 'recyclerview_un_vip'", RecyclerView.class);
    target.mine_iv_un_vip_logo = Utils.findRequiredViewAsType(source, R.id.mine_iv_un_vip_logo, "field 'mine_iv_un_vip_logo'", ImageView.class);
    target.mine_tv_wrz_tip = Utils.findRequiredViewAsType(source, R.id.mine_tv_wrz_tip, "field 'mine_tv_wrz_tip'", TextView.class);
    target.mine_tv_wrz_action = Utils.findRequiredViewAsType(source, R.id.mine_tv_wrz_action, "field 'mine_tv_wrz_action'", RTextView.class);
    target.mine_ll_wrz_bottom = Utils.findRequiredViewAsType(source, R.id.mine_ll_wrz_bottom, "field 'mine_ll_wrz_bottom'", LinearLayout.class);
    target.mine_tv_wrz_bottom_title = Utils.findRequiredViewAsType(source, R.id.mine_tv_wrz_bottom_title, "field 'mine_tv_wrz_bottom_title'", TextView.class);
    target.mine_tv_wrz_bottom_time = Utils.findRequiredViewAsType(source, R.id.mine_tv_wrz_bottom_time, "field 'mine_tv_wrz_bottom_time'", TextView.class);
    target.mine_tv_wrz_bottom_value = Utils.findRequiredViewAsType(source, R.id.mine_tv_wrz_bottom_value, "field 'mine_tv_wrz_bottom_value'", TextView.class);
    target.mine_ll_lawyer_tip = Utils.findRequiredViewAsType(source, R.id.mine_ll_lawyer_tip, "field 'mine_ll_lawyer_tip'", LinearLayout.class);
    target.mine_ll_user_tip = Utils.findRequiredViewAsType(source, R.id.mine_ll_user_tip, "field 'mine_ll_user_tip'", LinearLayout.class);
    target.mine_tv_yrz_action = Utils.findRequiredViewAsType(source, R.id.mine_tv_yrz_action, "field 'mine_tv_yrz_action'", RTextView.class);
    target.mine_iv_yrz_logo = Utils.findRequiredViewAsType(source, R.id.mine_iv_yrz_logo, "field 'mine_iv_yrz_logo'", ImageView.class);
    target.mine_tv_yrz_tip = Utils.findRequiredViewAsType(source, R.id.mine_tv_yrz_tip, "field 'mine_tv_yrz_tip'", TextView.class);
    // From here on the views are bound only for clicks. The description names just the method,
    // nothing is cast and no fragment field is set, so only a missing id throws here and the
    // view's class is not checked.
    view = Utils.findRequiredView(source, R.id.mine_medal_ll, "method 'onViewClicked'");
    medalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_medal_data, "method 'onViewClicked'");
    medalDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_wallet, "method 'onViewClicked'");
    myWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goEditAuth, "method 'onViewClicked'");
    editAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_userName, "method 'onViewClicked'");
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_balance, "method 'onViewClicked'");
    myBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_yingbi, "method 'onViewClicked'");
    myYingbiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_coupe, "method 'onViewClicked'");
    myCoupeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSettings, "method 'onViewClicked'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // closeFail is the last lookup; if the layout lacks any earlier required id, the constructor
    // throws before reaching it and this listener is never attached.
    view = Utils.findRequiredView(source, R.id.closeFail, "method 'onViewClicked'");
    closeFailView = view;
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
    MineNewFragment target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    // Reading the field into a local first lets target be cleared before any other work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means the binding counts as cleared even if a later
    // line throws.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the fragment drops its
    // view references and later reads of them yield null rather than a detached view.
    target.mRefreshLayout = null;
    target.userAvatar = null;
    target.userName = null;
    target.ll_login = null;
    target.mine_tv_member_time = null;
    target.mine_tv_tools_time = null;
    target.ll_userInfo = null;
    target.cl_wrz = null;
    target.cl_yrz = null;
    target.ll_lawyer_homepage = null;
    target.homePageTv = null;
    target.hongdian = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.nestedScrollView = null;
    target.rl_root = null;
    target.ll_vertify_fail = null;
    target.failTxt = null;
    target.tvBalance = null;
    target.tvWincoin = null;
    target.tvCoupoy = null;
    target.recordedBalanceTv = null;
    target.iv_wallet = null;
    target.tvRenzhengDesc = null;
    target.rl_festival_package = null;
    target.tv_package_count = null;
    target.iv_rengzhengflg = null;
    target.iv_red_package = null;
    target.ll_medal_root = null;
    target.mine_medal_tv_value = null;
    target.mine_medal_iv_1 = null;
    target.mine_medal_iv_2 = null;
    target.mine_medal_iv_3 = null;
    target.mine_medal_tv_empty = null;
    target.function_rv = null;
    target.service_rv = null;
    target.recyclerview_un_vip = null;
    target.mine_iv_un_vip_logo = null;
    target.mine_tv_wrz_tip = null;
    target.mine_tv_wrz_action = null;
    target.mine_ll_wrz_bottom = null;
    target.mine_tv_wrz_bottom_title = null;
    target.mine_tv_wrz_bottom_time = null;
    target.mine_tv_wrz_bottom_value = null;
    target.mine_ll_lawyer_tip = null;
    target.mine_ll_user_tip = null;
    target.mine_tv_yrz_action = null;
    target.mine_iv_yrz_logo = null;
    target.mine_tv_yrz_tip = null;

    // Each listener is removed before its reference is dropped because the anonymous listeners
    // capture the fragment; left in place, they would keep it reachable from the views. After a
    // successful bind all eighteen views are set, so none of these calls sees null.
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    wrzView.setOnClickListener(null);
    wrzView = null;
    yrzView.setOnClickListener(null);
    yrzView = null;
    lawyerHomepageView.setOnClickListener(null);
    lawyerHomepageView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    renzhengDescView.setOnClickListener(null);
    renzhengDescView = null;
    festivalPackageView.setOnClickListener(null);
    festivalPackageView = null;
    redPackageView.setOnClickListener(null);
    redPackageView = null;
    medalView.setOnClickListener(null);
    medalView = null;
    medalDataView.setOnClickListener(null);
    medalDataView = null;
    myWalletView.setOnClickListener(null);
    myWalletView = null;
    editAuthView.setOnClickListener(null);
    editAuthView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    myBalanceView.setOnClickListener(null);
    myBalanceView = null;
    myYingbiView.setOnClickListener(null);
    myYingbiView = null;
    myCoupeView.setOnClickListener(null);
    myCoupeView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    closeFailView.setOnClickListener(null);
    // After this the binding holds no views and no target, so nothing here keeps the fragment or
    // its layout reachable.
    closeFailView = null;
  }
}
