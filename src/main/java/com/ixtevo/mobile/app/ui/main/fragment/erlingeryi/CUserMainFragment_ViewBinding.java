/*
 * Connects a CUserMainFragment to the views of its inflated layout and sends clicks on twenty of
 * those views to the fragment's one onViewClicked handler. The constructor looks up each view by
 * resource id inside the source view, casts it to the widget type the fragment field expects and
 * stores it in that field. For each clickable view it also keeps the view in a private field of
 * this class and attaches a debouncing listener. unbind reverses all of this exactly once: it
 * clears the fragment's fields, detaches every listener and drops the kept views, so nothing here
 * keeps the old layout alive.
 */
package com.ixtevo.mobile.app.ui.main.fragment.erlingeryi;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CUserMainFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value marks the bindings as already
   * cleared and is what unbind checks before doing anything.
   */
  private CUserMainFragment target;

  /**
   * These twenty views are kept only so unbind can remove their click listeners. The first nine
   * are also stored in fragment fields, while the eleven from winCoinBtnView onward are reachable
   * only through this class.
   */
  private View searchLlSearchView;
  private View rlSelectConsultView;
  private View locationView;
  private View rlZhaolsView;
  private View rlOrderInfoView;
  private View rlCView;
  private View rlPView;
  private View newUserIvView;
  private View newUserSmallIvView;
  private View winCoinBtnView;
  private View allLawyerBtnView;
  private View allFunctionBtnView;
  private View ssMeasureView;
  private View zxMeasureView;
  private View lawsuitView;
  private View zqkView;
  private View lzpgView;
  private View ajpgView;
  private View goCsxxgView;
  private View yangliView;

  /**
   * Must run on the UI thread, and source must contain every id used below. Each required lookup
   * throws if its id is missing from source or the view is not of the requested class, so a layout
   * change that drops or retypes a view fails here at bind time rather than later. The quoted
   * strings only name the field or method for that exception's message.
   */
  @UiThread
  public CUserMainFragment_ViewBinding(final CUserMainFragment target, View source) {
    this.target = target;

    // Plain bindings use findRequiredViewAsType, which finds the view and casts it in one step;
    // the fragment then reads these fields directly.
    target.c_main_root = Utils.findRequiredViewAsType(source, R.id.c_main_root, "field 'c_main_root'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayoutCLient, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.searchIvSlogan = Utils.findRequiredViewAsType(source, R.id.search_iv_slogan, "field 'searchIvSlogan'", ImageView.class);
    target.searchTvTitle = Utils.findRequiredViewAsType(source, R.id.search_tv_title, "field 'searchTvTitle'", TextView.class);
    target.topViewFlipper = Utils.findRequiredViewAsType(source, R.id.topViewFlipper, "field 'topViewFlipper'", ViewFlipper.class);
    // Scratch variable reused by every clickable binding below. The view is found first and cast
    // afterwards so that one instance is assigned to the fragment field, kept in the private field
    // and given the listener.
    View view;
    // The message names both the field and onViewClicked, because a missing view breaks both the
    // field binding and the click wiring.
    view = Utils.findRequiredView(source, R.id.search_ll_search, "field 'searchLlSearch' and method 'onViewClicked'");
    target.searchLlSearch = Utils.castView(view, R.id.search_ll_search, "field 'searchLlSearch'", RLinearLayout.class);
    searchLlSearchView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // debounced, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view calls the same handler with itself as the argument. The handler can
        // therefore tell the views apart only through the passed view, for example by its id.
        // Adding a new clickable view here also means handling it in onViewClicked.
        target.onViewClicked(v);
      }
    });
    target.searchSvView = Utils.findRequiredViewAsType(source, R.id.search_sv_view, "field 'searchSvView'", AnimationNestedScrollView.class);
    target.rl_trans = Utils.findRequiredViewAsType(source, R.id.rl_trans, "field 'rl_trans'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any widget type under this id in the layout is
    // accepted.
    target.v_k_line = Utils.findRequiredView(source, R.id.v_k_line, "field 'v_k_line'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.serviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.serviceRecyclerView, "field 'serviceRecyclerView'", RecyclerView.class);
    // The field name does not follow the id: id llCase fills llAnjianSanBao. Renaming the id in
    // the layout requires changing this line as well.
    target.llAnjianSanBao = Utils.findRequiredViewAsType(source, R.id.llCase, "field 'llAnjianSanBao'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    // The generic id recycler fills businessRecycler, which is distinct from serviceRecyclerView
    // bound earlier.
    target.businessRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'businessRecycler'", RecyclerView.class);
    target.kszxAcyFlag = Utils.findRequiredViewAsType(source, R.id.kszx_acy_flag, "field 'kszxAcyFlag'", ImageView.class);
    target.zlsAcyFlag = Utils.findRequiredViewAsType(source, R.id.zls_acy_flag, "field 'zlsAcyFlag'", ImageView.class);
    target.zqkAcyFlag = Utils.findRequiredViewAsType(source, R.id.zqk_acy_flag, "field 'zqkAcyFlag'", ImageView.class);
    target.kszxTv = Utils.findRequiredViewAsType(source, R.id.kszx_tv, "field 'kszxTv'", TextView.class);
    target.kszxDescTv = Utils.findRequiredViewAsType(source, R.id.kszx_desc_tv, "field 'kszxDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_selectConsult, "field 'rlSelectConsult' and method 'onViewClicked'");
    target.rlSelectConsult = Utils.castView(view, R.id.rl_selectConsult, "field 'rlSelectConsult'", RelativeLayout.class);
    rlSelectConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'onViewClicked'");
    target.location = Utils.castView(view, R.id.location, "field 'location'", TextView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id starts with ll, but the view is cast to RelativeLayout. castView throws if the layout
    // element under ll_zhaols is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.ll_zhaols, "field 'rlZhaols' and method 'onViewClicked'");
    target.rlZhaols = Utils.castView(view, R.id.ll_zhaols, "field 'rlZhaols'", RelativeLayout.class);
    rlZhaolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // acyIv and rl_lawyer_recommand are bound for reading only and get no click listener.
    target.acyIv = Utils.findRequiredViewAsType(source, R.id.acyIv, "field 'acyIv'", ImageView.class);
    target.rl_lawyer_recommand = Utils.findRequiredViewAsType(source, R.id.rl_lawyer_recommand, "field 'rl_lawyer_recommand'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_orderInfo, "field 'rl_orderInfo' and method 'onViewClicked'");
    target.rl_orderInfo = Utils.castView(view, R.id.rl_orderInfo, "field 'rl_orderInfo'", RelativeLayout.class);
    rlOrderInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tvOrderDesc, "field 'tvOrderDesc'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tvOrderCount, "field 'tvOrderCount'", TextView.class);
    // serverTime is a Chronometer; starting and stopping it is left to the fragment, since binding
    // only assigns the reference.
    target.serverTime = Utils.findRequiredViewAsType(source, R.id.serverTime, "field 'serverTime'", Chronometer.class);
    target.tvSubType = Utils.findRequiredViewAsType(source, R.id.tvSubType, "field 'tvSubType'", RTextView.class);
    target.rll_csxxg = Utils.findRequiredViewAsType(source, R.id.rll_csxxg, "field 'rll_csxxg'", RLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_c, "field 'rl_c' and method 'onViewClicked'");
    target.rl_c = Utils.castView(view, R.id.rl_c, "field 'rl_c'", RelativeLayout.class);
    rlCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_p, "field 'rl_p' and method 'onViewClicked'");
    target.rl_p = Utils.castView(view, R.id.rl_p, "field 'rl_p'", RelativeLayout.class);
    rlPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // First of two parallel groups of image, name, area, tag flow and risk-count views. The second
    // group, suffixed 1, follows right after and uses matching ids.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // This id comes from com.netease.nim.uikit.R rather than the app's own R. The lookup therefore
    // depends on that module's constant being the id the layout actually uses, unlike tagFlow1
    // below, which uses the app's R.
    target.tagFlow = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.tagFlow, "field 'tagFlow'", TagFlowLayout.class);
    target.tvRiskCount = Utils.findRequiredViewAsType(source, R.id.tvRiskCount, "field 'tvRiskCount'", TextView.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.ivImage1, "field 'ivImage1'", RoundedImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvArea1 = Utils.findRequiredViewAsType(source, R.id.tv_area1, "field 'tvArea1'", TextView.class);
    target.tagFlow1 = Utils.findRequiredViewAsType(source, R.id.tagFlow1, "field 'tagFlow1'", TagFlowLayout.class);
    target.tvRiskCount1 = Utils.findRequiredViewAsType(source, R.id.tvRiskCount1, "field 'tvRiskCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.newUserIv, "field 'newUserIv' and method 'onViewClicked'");
    target.newUserIv = Utils.castView(view, R.id.newUserIv, "field 'newUserIv'", ImageView.class);
    newUserIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.newUserSmallIv, "field 'newUserSmallIv' and method 'onViewClicked'");
    target.newUserSmallIv = Utils.castView(view, R.id.newUserSmallIv, "field 'newUserSmallIv'", ImageView.class);
    newUserSmallIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are bound for clicks only. The message names just the method, and the
    // fragment gets no field for them, so the only reference to each view is the private field in
    // this class.
    view = Utils.findRequiredView(source, R.id.winCoinBtn, "method 'onViewClicked'");
    winCoinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.allLawyerBtn, "method 'onViewClicked'");
    allLawyerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.allFunctionBtn, "method 'onViewClicked'");
    allFunctionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The measure, lawsuit, ZQK, lzpg, ajpg, goCsxxg and yangli entries all feed the same
    // onViewClicked. Their order here only affects which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.iv_ssMeasure, "method 'onViewClicked'");
    ssMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zxMeasure, "method 'onViewClicked'");
    zxMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lawsuit, "method 'onViewClicked'");
    lawsuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ZQK, "method 'onViewClicked'");
    zqkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_lzpg, "method 'onViewClicked'");
    lzpgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_ajpg, "method 'onViewClicked'");
    ajpgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goCsxxg, "method 'onViewClicked'");
    goCsxxgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_yangli, "method 'onViewClicked'");
    yangliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Callers overriding this must call super, per CallSuper. It is meant to run once, after the
   * fragment's views are discarded.
   */
  @Override
  @CallSuper
  public void unbind() {
    CUserMainFragment target = this.target;
    // A second call finds target already null and throws instead of repeating the work. The
    // private view fields are nulled below, so a repeat call would otherwise fail with a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so even if a later step throws, a repeat call
    // still hits the guard above.
    this.target = null;

    // Clears every fragment field filled by the constructor, so the fragment no longer references
    // views after its layout is gone. Click-only views have no fragment field and are not listed
    // here.
    target.c_main_root = null;
    target.mRefreshLayout = null;
    target.searchIvSlogan = null;
    target.searchTvTitle = null;
    target.topViewFlipper = null;
    target.searchLlSearch = null;
    target.searchSvView = null;
    target.rl_trans = null;
    target.v_k_line = null;
    target.banner = null;
    target.serviceRecyclerView = null;
    target.llAnjianSanBao = null;
    target.viewpager = null;
    target.tabLayout = null;
    target.businessRecycler = null;
    target.kszxAcyFlag = null;
    target.zlsAcyFlag = null;
    target.zqkAcyFlag = null;
    target.kszxTv = null;
    target.kszxDescTv = null;
    target.rlSelectConsult = null;
    target.location = null;
    target.rlZhaols = null;
    target.acyIv = null;
    target.rl_lawyer_recommand = null;
    target.rl_orderInfo = null;
    target.tvOrderDesc = null;
    target.tvType = null;
    target.tvOrderCount = null;
    target.serverTime = null;
    target.tvSubType = null;
    target.rll_csxxg = null;
    target.rl_c = null;
    target.rl_p = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvArea = null;
    target.tagFlow = null;
    target.tvRiskCount = null;
    target.ivImage1 = null;
    target.tvName1 = null;
    target.tvArea1 = null;
    target.tagFlow1 = null;
    target.tvRiskCount1 = null;
    target.newUserIv = null;
    target.newUserSmallIv = null;

    // Each listener is an anonymous class that captures the fragment. A view kept alive elsewhere
    // would otherwise keep calling into, and holding, a fragment whose views are gone, so the
    // listener is detached before the reference is dropped.
    searchLlSearchView.setOnClickListener(null);
    searchLlSearchView = null;
    rlSelectConsultView.setOnClickListener(null);
    rlSelectConsultView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    rlZhaolsView.setOnClickListener(null);
    rlZhaolsView = null;
    rlOrderInfoView.setOnClickListener(null);
    rlOrderInfoView = null;
    rlCView.setOnClickListener(null);
    rlCView = null;
    rlPView.setOnClickListener(null);
    rlPView = null;
    newUserIvView.setOnClickListener(null);
    newUserIvView = null;
    newUserSmallIvView.setOnClickListener(null);
    newUserSmallIvView = null;
    // The eleven click-only views are released the same way. Their private fields were the only
    // place this class held them, so after this line nothing here references them.
    winCoinBtnView.setOnClickListener(null);
    winCoinBtnView = null;
    allLawyerBtnView.setOnClickListener(null);
    allLawyerBtnView = null;
    allFunctionBtnView.setOnClickListener(null);
    allFunctionBtnView = null;
    ssMeasureView.setOnClickListener(null);
    ssMeasureView = null;
    zxMeasureView.setOnClickListener(null);
    zxMeasureView = null;
    lawsuitView.setOnClickListener(null);
    lawsuitView = null;
    zqkView.setOnClickListener(null);
    zqkView = null;
    lzpgView.setOnClickListener(null);
    lzpgView = null;
    ajpgView.setOnClickListener(null);
    ajpgView = null;
    goCsxxgView.setOnClickListener(null);
    goCsxxgView = null;
    // Last of the twenty listener removals. After it, every field of this class is null and the
    // object holds nothing.
    yangliView.setOnClickListener(null);
    yangliView = null;
  }
}
