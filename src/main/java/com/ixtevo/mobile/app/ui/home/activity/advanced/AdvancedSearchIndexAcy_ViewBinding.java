/*
 * Connects an activity's advanced-search layout to its view fields and click handling, then undoes
 * that link on request. The two-argument constructor looks up every required view under a root
 * view, stores each one in a field of the target activity, and attaches a debouncing click
 * listener to nine views that all call the activity's single onViewClicked method. It keeps its
 * own references to those nine clickable views so that unbind can later remove their listeners.
 * The intended order is one constructor call after the layout exists, then at most one unbind
 * call; a second unbind throws.
 */
package com.ixtevo.mobile.app.ui.home.activity.advanced;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements Unbinder so the owner can hold this object as a plain handle and release every
 * binding with one unbind call, usually when the screen is torn down.
 */
public class AdvancedSearchIndexAcy_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect that the
   * bindings were already cleared.
   */
  private AdvancedSearchIndexAcy target;

  /**
   * Raw references to the clickable views, kept only so unbind can detach their listeners; the
   * target's own fields are nulled first and could not be used for this.
   */
  private View socialCodeView;

  private View industryView;

  private View locationView;

  private View minDateView;

  private View minIvView;

  private View maxDateView;

  private View maxIvView;

  private View confirmView;

  /**
   * The reset view is the only clickable view without a matching field on the activity, so this
   * reference is the sole handle to it.
   */
  private View resetView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or every required lookup fails.
   */
  @UiThread
  public AdvancedSearchIndexAcy_ViewBinding(AdvancedSearchIndexAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvancedSearchIndexAcy_ViewBinding(final AdvancedSearchIndexAcy target, View source) {
    this.target = target;

    View view;
    // The top bar's id comes from another module's R class instead of the app's R, so the layout
    // must use that library id for the view to be found.
    target.topBar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.topBar, "field 'topBar'", TopBar.class);
    target.leftRecycler = Utils.findRequiredViewAsType(source, R.id.leftRecycler, "field 'leftRecycler'", RecyclerView.class);
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", ClearEditText.class);
    // The three min/max pairs are plain EditText fields; reading and checking their contents as
    // numeric ranges is left to the activity.
    target.minRegAmt = Utils.findRequiredViewAsType(source, R.id.minRegAmt, "field 'minRegAmt'", EditText.class);
    target.maxRegAmt = Utils.findRequiredViewAsType(source, R.id.maxRegAmt, "field 'maxRegAmt'", EditText.class);
    target.minRealAmt = Utils.findRequiredViewAsType(source, R.id.minRealAmt, "field 'minRealAmt'", EditText.class);
    target.maxRealAmt = Utils.findRequiredViewAsType(source, R.id.maxRealAmt, "field 'maxRealAmt'", EditText.class);
    target.minCanBao = Utils.findRequiredViewAsType(source, R.id.minCanBao, "field 'minCanBao'", EditText.class);
    target.maxCanBao = Utils.findRequiredViewAsType(source, R.id.maxCanBao, "field 'maxCanBao'", EditText.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    // Clickable views take two steps, a lookup and then a cast, so the uncast View can be kept in
    // a field of this class for unbind while the typed view goes to the activity.
    view = Utils.findRequiredView(source, R.id.socialCodeTv, "field 'socialCodeTv' and method 'onViewClicked'");
    target.socialCodeTv = Utils.castView(view, R.id.socialCodeTv, "field 'socialCodeTv'", TextView.class);
    socialCodeView = view;
    // DebouncingOnClickListener ignores taps that arrive before the main thread re-enables clicks
    // after the previous one, so a quick double tap on any bound view causes one onViewClicked
    // call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click goes to the same onViewClicked method with the clicked view as
        // argument, so the activity must tell the nine sources apart from that view, typically by
        // its id.
        target.onViewClicked(v);
      }
    });
    target.tvRegAmt = Utils.findRequiredViewAsType(source, R.id.tv_reg_amt, "field 'tvRegAmt'", TextView.class);
    target.tvRealAmt = Utils.findRequiredViewAsType(source, R.id.tv_real_amt, "field 'tvRealAmt'", TextView.class);
    target.tvDengjiStatus = Utils.findRequiredViewAsType(source, R.id.tv_dengji_status, "field 'tvDengjiStatus'", TextView.class);
    target.tvCompType = Utils.findRequiredViewAsType(source, R.id.tv_comp_type, "field 'tvCompType'", TextView.class);
    target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tvOrganization'", TextView.class);
    target.tvAmtType = Utils.findRequiredViewAsType(source, R.id.tv_amt_type, "field 'tvAmtType'", TextView.class);
    target.tvCanbaoCount = Utils.findRequiredViewAsType(source, R.id.tv_canbao_count, "field 'tvCanbaoCount'", TextView.class);
    target.tvContractInfo = Utils.findRequiredViewAsType(source, R.id.tv_contract_info, "field 'tvContractInfo'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvHttp = Utils.findRequiredViewAsType(source, R.id.tv_http, "field 'tvHttp'", TextView.class);
    target.tvTaxpayer = Utils.findRequiredViewAsType(source, R.id.tv_taxpayer, "field 'tvTaxpayer'", TextView.class);
    target.tvRongziCount = Utils.findRequiredViewAsType(source, R.id.tv_rongzi_count, "field 'tvRongziCount'", TextView.class);
    target.tvShixinInfo = Utils.findRequiredViewAsType(source, R.id.tv_shixin_info, "field 'tvShixinInfo'", TextView.class);
    target.tvPochan = Utils.findRequiredViewAsType(source, R.id.tv_pochan, "field 'tvPochan'", TextView.class);
    target.tvWenshu = Utils.findRequiredViewAsType(source, R.id.tv_wenshu, "field 'tvWenshu'", TextView.class);
    target.tvChufa = Utils.findRequiredViewAsType(source, R.id.tv_chufa, "field 'tvChufa'", TextView.class);
    target.tvQingsuanInfo = Utils.findRequiredViewAsType(source, R.id.tv_qingsuan_info, "field 'tvQingsuanInfo'", TextView.class);
    target.tvDongchanDiya = Utils.findRequiredViewAsType(source, R.id.tv_dongchan_diya, "field 'tvDongchanDiya'", TextView.class);
    target.tvYichang = Utils.findRequiredViewAsType(source, R.id.tv_yichang, "field 'tvYichang'", TextView.class);
    target.tvDongjie = Utils.findRequiredViewAsType(source, R.id.tv_dongjie, "field 'tvDongjie'", TextView.class);
    target.tvBeizhixing = Utils.findRequiredViewAsType(source, R.id.tv_beizhixing, "field 'tvBeizhixing'", TextView.class);
    target.tvXianzhixiaofei = Utils.findRequiredViewAsType(source, R.id.tv_xianzhixiaofei, "field 'tvXianzhixiaofei'", TextView.class);
    target.tvZhongbenanjian = Utils.findRequiredViewAsType(source, R.id.tv_zhongbenanjian, "field 'tvZhongbenanjian'", TextView.class);
    target.tvSifaanjian = Utils.findRequiredViewAsType(source, R.id.tv_Sifaanjian, "field 'tvSifaanjian'", TextView.class);
    // The right-hand scroll view and its inner linear layout are bound here as containers; the
    // filter rows inside them are found separately by id below.
    target.rightNSV = Utils.findRequiredViewAsType(source, R.id.rightNSV, "field 'rightNSV'", NestedScrollView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.rightLL, "field 'rightLL'", LinearLayout.class);
    // Same pattern as the social code view: the typed TextView goes to the activity and the raw
    // view stays here so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.industry, "field 'industry' and method 'onViewClicked'");
    target.industry = Utils.castView(view, R.id.industry, "field 'industry'", TextView.class);
    industryView = view;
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
    // Tag flow layouts hold selectable tag groups; here they are only bound, while filling them
    // with tags and reading the selection happen in the activity.
    target.tflStartTime = Utils.findRequiredViewAsType(source, R.id.tfl_startTime, "field 'tflStartTime'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.minDate, "field 'minDate' and method 'onViewClicked'");
    target.minDate = Utils.castView(view, R.id.minDate, "field 'minDate'", TextView.class);
    minDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The min and max image views get the same handler as their date text views, so tapping either
    // the text or its icon goes to onViewClicked, each with its own view.
    view = Utils.findRequiredView(source, R.id.minIv, "field 'minIv' and method 'onViewClicked'");
    target.minIv = Utils.castView(view, R.id.minIv, "field 'minIv'", ImageView.class);
    minIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.maxDate, "field 'maxDate' and method 'onViewClicked'");
    target.maxDate = Utils.castView(view, R.id.maxDate, "field 'maxDate'", TextView.class);
    maxDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookups are independent searches of the same root, so interleaving this plain field between
    // clickable bindings does not change the result; what matters is only that each id exists with
    // the expected type.
    target.tv_has_micro_company = Utils.findRequiredViewAsType(source, R.id.tv_has_micro_company, "field 'tv_has_micro_company'", TextView.class);
    view = Utils.findRequiredView(source, R.id.maxIV, "field 'maxIV' and method 'onViewClicked'");
    target.maxIV = Utils.castView(view, R.id.maxIV, "field 'maxIV'", ImageView.class);
    maxIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm button is cast to RTextView, a TextView subclass from a styling widget library,
    // so the layout must declare that exact class or the cast fails.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", RTextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The start-time row is an RLinearLayout from the same widget library, bound as a container
    // next to the start-time tag group above.
    target.rllStartTime = Utils.findRequiredViewAsType(source, R.id.rll_startTime, "field 'rllStartTime'", RLinearLayout.class);
    target.tflRegAmt = Utils.findRequiredViewAsType(source, R.id.tfl_reg_amt, "field 'tflRegAmt'", TagFlowLayout.class);
    target.tflRealAmt = Utils.findRequiredViewAsType(source, R.id.tfl_real_amt, "field 'tflRealAmt'", TagFlowLayout.class);
    target.tflDengjiStatus = Utils.findRequiredViewAsType(source, R.id.tfl_dengji_status, "field 'tflDengjiStatus'", TagFlowLayout.class);
    target.tflCompType = Utils.findRequiredViewAsType(source, R.id.tfl_comp_type, "field 'tflCompType'", TagFlowLayout.class);
    target.tflOrganization = Utils.findRequiredViewAsType(source, R.id.tfl_organization, "field 'tflOrganization'", TagFlowLayout.class);
    target.tflAmtType = Utils.findRequiredViewAsType(source, R.id.tfl_amt_type, "field 'tflAmtType'", TagFlowLayout.class);
    target.tflCanbaoCount = Utils.findRequiredViewAsType(source, R.id.tfl_canbao_count, "field 'tflCanbaoCount'", TagFlowLayout.class);
    target.tfl_hasMicroCompany = Utils.findRequiredViewAsType(source, R.id.tfl_has_micro_company, "field 'tfl_hasMicroCompany'", TagFlowLayout.class);
    target.tflContractInfo = Utils.findRequiredViewAsType(source, R.id.tfl_contract_info, "field 'tflContractInfo'", TagFlowLayout.class);
    target.tflEmail = Utils.findRequiredViewAsType(source, R.id.tfl_email, "field 'tflEmail'", TagFlowLayout.class);
    target.tflHttp = Utils.findRequiredViewAsType(source, R.id.tfl_http, "field 'tflHttp'", TagFlowLayout.class);
    target.tflTaxpayer = Utils.findRequiredViewAsType(source, R.id.tfl_taxpayer, "field 'tflTaxpayer'", TagFlowLayout.class);
    target.tflRongziCount = Utils.findRequiredViewAsType(source, R.id.tfl_rongzi_count, "field 'tflRongziCount'", TagFlowLayout.class);
    target.tflShixinInfo = Utils.findRequiredViewAsType(source, R.id.tfl_shixin_info, "field 'tflShixinInfo'", TagFlowLayout.class);
    target.tflPochan = Utils.findRequiredViewAsType(source, R.id.tfl_pochan, "field 'tflPochan'", TagFlowLayout.class);
    target.tflWenshu = Utils.findRequiredViewAsType(source, R.id.tfl_wenshu, "field 'tflWenshu'", TagFlowLayout.class);
    target.tflChufa = Utils.findRequiredViewAsType(source, R.id.tfl_chufa, "field 'tflChufa'", TagFlowLayout.class);
    target.tflQingsuanInfo = Utils.findRequiredViewAsType(source, R.id.tfl_qingsuan_info, "field 'tflQingsuanInfo'", TagFlowLayout.class);
    target.tflDongchanDiya = Utils.findRequiredViewAsType(source, R.id.tfl_dongchan_diya, "field 'tflDongchanDiya'", TagFlowLayout.class);
    target.tflYichang = Utils.findRequiredViewAsType(source, R.id.tfl_yichang, "field 'tflYichang'", TagFlowLayout.class);
    target.tflDongjie = Utils.findRequiredViewAsType(source, R.id.tfl_dongjie, "field 'tflDongjie'", TagFlowLayout.class);
    target.tflBeizhixing = Utils.findRequiredViewAsType(source, R.id.tfl_beizhixing, "field 'tflBeizhixing'", TagFlowLayout.class);
    target.tflXianzhixiaofei = Utils.findRequiredViewAsType(source, R.id.tfl_xianzhixiaofei, "field 'tflXianzhixiaofei'", TagFlowLayout.class);
    target.tflEzhongbenanjian = Utils.findRequiredViewAsType(source, R.id.tfl_ezhongbenanjian, "field 'tflEzhongbenanjian'", TagFlowLayout.class);
    target.tflSifaanjian = Utils.findRequiredViewAsType(source, R.id.tfl_Sifaanjian, "field 'tflSifaanjian'", TagFlowLayout.class);
    // The fields from here to the end use underscore names that differ from the camel-case style
    // above; they are bound exactly like the others and cleared the same way in unbind.
    target.tfl_app = Utils.findRequiredViewAsType(source, R.id.tfl_app, "field 'tfl_app'", TagFlowLayout.class);
    target.tfl_wechat = Utils.findRequiredViewAsType(source, R.id.tfl_wechat, "field 'tfl_wechat'", TagFlowLayout.class);
    target.tfl_ztb = Utils.findRequiredViewAsType(source, R.id.tfl_ztb, "field 'tfl_ztb'", TagFlowLayout.class);
    target.tfl_zl = Utils.findRequiredViewAsType(source, R.id.tfl_zl, "field 'tfl_zl'", TagFlowLayout.class);
    target.tfl_rjzzq = Utils.findRequiredViewAsType(source, R.id.tfl_rjzzq, "field 'tfl_rjzzq'", TagFlowLayout.class);
    target.tfl_zpzzq = Utils.findRequiredViewAsType(source, R.id.tfl_zpzzq, "field 'tfl_zpzzq'", TagFlowLayout.class);
    target.tfl_bdml = Utils.findRequiredViewAsType(source, R.id.tfl_bdml, "field 'tfl_bdml'", TagFlowLayout.class);
    target.tfl_zxdx = Utils.findRequiredViewAsType(source, R.id.tfl_zxdx, "field 'tfl_zxdx'", TagFlowLayout.class);
    // Only the listener is wired here; the description names just the method, because the activity
    // has no field for the reset view.
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Marked CallSuper so any subclass that overrides unbind must still call this version, or fields
   * and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and clears the field before anything else, so a second call
    // hits the null check instead of clearing the same views twice.
    AdvancedSearchIndexAcy target = this.target;
    // Unbind is single-use: calling it twice, or after a failed constructor left target unset,
    // raises this exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field of the activity drops its references to the layout, so the views
    // can be garbage collected even if the activity object lives on.
    target.topBar = null;
    target.leftRecycler = null;
    target.tvKeyword = null;
    target.etKeyword = null;
    target.minRegAmt = null;
    target.maxRegAmt = null;
    target.minRealAmt = null;
    target.maxRealAmt = null;
    target.minCanBao = null;
    target.maxCanBao = null;
    target.tvIndustry = null;
    target.tvLocation = null;
    target.tvStartTime = null;
    target.socialCodeTv = null;
    target.tvRegAmt = null;
    target.tvRealAmt = null;
    target.tvDengjiStatus = null;
    target.tvCompType = null;
    target.tvOrganization = null;
    target.tvAmtType = null;
    target.tvCanbaoCount = null;
    target.tvContractInfo = null;
    target.tvEmail = null;
    target.tvHttp = null;
    target.tvTaxpayer = null;
    target.tvRongziCount = null;
    target.tvShixinInfo = null;
    target.tvPochan = null;
    target.tvWenshu = null;
    target.tvChufa = null;
    target.tvQingsuanInfo = null;
    target.tvDongchanDiya = null;
    target.tvYichang = null;
    target.tvDongjie = null;
    target.tvBeizhixing = null;
    target.tvXianzhixiaofei = null;
    target.tvZhongbenanjian = null;
    target.tvSifaanjian = null;
    target.rightNSV = null;
    target.rightLL = null;
    target.industry = null;
    target.location = null;
    target.tflStartTime = null;
    target.minDate = null;
    target.minIv = null;
    target.maxDate = null;
    target.tv_has_micro_company = null;
    target.maxIV = null;
    target.confirm = null;
    target.rllStartTime = null;
    target.tflRegAmt = null;
    target.tflRealAmt = null;
    target.tflDengjiStatus = null;
    target.tflCompType = null;
    target.tflOrganization = null;
    target.tflAmtType = null;
    target.tflCanbaoCount = null;
    target.tfl_hasMicroCompany = null;
    target.tflContractInfo = null;
    target.tflEmail = null;
    target.tflHttp = null;
    target.tflTaxpayer = null;
    target.tflRongziCount = null;
    target.tflShixinInfo = null;
    target.tflPochan = null;
    target.tflWenshu = null;
    target.tflChufa = null;
    target.tflQingsuanInfo = null;
    target.tflDongchanDiya = null;
    target.tflYichang = null;
    target.tflDongjie = null;
    target.tflBeizhixing = null;
    target.tflXianzhixiaofei = null;
    target.tflEzhongbenanjian = null;
    target.tflSifaanjian = null;
    target.tfl_app = null;
    target.tfl_wechat = null;
    target.tfl_ztb = null;
    target.tfl_zl = null;
    target.tfl_rjzzq = null;
    target.tfl_zpzzq = null;
    target.tfl_bdml = null;
    target.tfl_zxdx = null;

    // Each anonymous listener holds the final target parameter, so a view that outlives unbind
    // would keep the activity reachable; removing the listener and then dropping the view
    // reference breaks both links.
    socialCodeView.setOnClickListener(null);
    socialCodeView = null;
    industryView.setOnClickListener(null);
    industryView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    minDateView.setOnClickListener(null);
    minDateView = null;
    minIvView.setOnClickListener(null);
    minIvView = null;
    maxDateView.setOnClickListener(null);
    maxDateView = null;
    maxIvView.setOnClickListener(null);
    maxIvView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    // The reset view is cleared last, in the same way as the others, even though the activity
    // never had a field for it.
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
