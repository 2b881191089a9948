/*
 * Connects the enterprise-detail fragment to its inflated layout through ButterKnife helpers. The
 * constructor looks up each view by resource id under the given root, casts it, and stores it in a
 * field of the target fragment. For the clickable views it also installs a listener that sends
 * every click to the single target.onViewClicked(View), which must tell the views apart by the
 * View it receives. The binding keeps the fragment and each view that has a listener, so unbind()
 * can null the fragment's fields and detach those listeners. Create it only after the layout
 * exists, and call unbind() exactly once.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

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
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the only link between the fragment and its click listeners; after unbind() the listener
 * views and the fragment reference are all null, so the instance cannot be reused.
 */
public class NewEnterpriseDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; non-null from construction until unbind(), which uses null as its
   * "already cleared" marker.
   */
  private NewEnterpriseDetailFragment target;

  /**
   * Each view field here remembers a view that received a click listener, so unbind() can detach
   * it without looking the view up again.
   */
  private View viewMoreDesc;

  private View viewUpdateTime;

  private View viewTel;

  private View viewSeeMoreTel;

  private View viewLlJt;

  private View viewClaimsTv;

  private View viewTvLike;

  private View viewTvCanbaoCount;

  private View viewTvCanbaoYear;

  /**
   * From this field down, the views only get a listener and have no matching field on the
   * fragment, so these references are the only handle kept on them.
   */
  private View viewFindProperty;

  private View viewGoBackHome;

  private View viewLlLzpg;

  private View viewTt3;

  private View viewLlGxtp;

  private View viewLlDeposit;

  private View viewLlQueryLawyer;

  private View viewTvCreditFp;

  private View viewLlZqgx;

  private View viewLlQiyefayan;

  private View viewLlQytp;

  private View viewLlGqjgt;

  private View viewLlJypg;

  private View viewGoReport;

  private View viewLlWYue;

  private View viewRlZhaiWu;

  /**
   * Refers to the view with id tv_fxsm; the field name does not follow the id, so search by id
   * when matching it to the layout.
   */
  private View viewTvFxResultHint;

  private View viewIvCanBaoTrend;

  private View viewIvRightArrow;

  /**
   * Must run on the main thread, and source must already contain every id listed below; all
   * lookups are required, so the layout must match this list exactly.
   */
  @UiThread
  public NewEnterpriseDetailFragment_ViewBinding(final NewEnterpriseDetailFragment target,
      View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: it is looked up once, then cast into the
    // fragment field, saved in a view field and given a listener.
    View view;
    // findRequiredViewAsType looks up the id under source and casts the result; a missing id or a
    // wrong widget type raises IllegalStateException, and the quoted text names the field in that
    // message.
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.companyDesc = Utils.findRequiredViewAsType(source, R.id.companyDesc, "field 'companyDesc'", TextView.class);
    // Clickable views with a fragment field are looked up untyped first, because the same View
    // object is needed both for the cast field and for the listener.
    view = Utils.findRequiredView(source, R.id.moreDesc, "field 'moreDesc' and method 'onViewClicked'");
    // castView checks the found view against TextView and fails with the description if the layout
    // uses a different widget class under this id.
    target.moreDesc = Utils.castView(view, R.id.moreDesc, "field 'moreDesc'", TextView.class);
    // Saved so unbind() can clear this listener; without it the listener, which captures target,
    // would keep the fragment reachable from the view.
    viewMoreDesc = view;
    // DebouncingOnClickListener lets through only the first of clicks that arrive in quick
    // succession before calling doClick, which guards against double taps opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same handler, so onViewClicked has to
        // branch on v's id; adding a clickable view here means adding a case there.
        target.onViewClicked(v);
      }
    });
    // Plain lookups like this bind a field without a listener; clicks on these views are not
    // routed to the fragment by this class.
    target.utIv = Utils.findRequiredViewAsType(source, R.id.utIv, "field 'utIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.updateTime, "field 'updateTime' and method 'onViewClicked'");
    target.updateTime = Utils.castView(view, R.id.updateTime, "field 'updateTime'", TextView.class);
    viewUpdateTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tel view is both displayed text and a click target, following the same lookup, cast,
    // save, listen sequence as moreDesc.
    view = Utils.findRequiredView(source, R.id.tel, "field 'tel' and method 'onViewClicked'");
    target.tel = Utils.castView(view, R.id.tel, "field 'tel'", TextView.class);
    viewTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seeMoreTel, "field 'seeMoreTel' and method 'onViewClicked'");
    target.seeMoreTel = Utils.castView(view, R.id.seeMoreTel, "field 'seeMoreTel'", TextView.class);
    viewSeeMoreTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text and layout fields for basic company data are bound in order and carry no listeners.
    target.setupDate = Utils.findRequiredViewAsType(source, R.id.setupDate, "field 'setupDate'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.operName = Utils.findRequiredViewAsType(source, R.id.operName, "field 'operName'", TextView.class);
    target.opDesc = Utils.findRequiredViewAsType(source, R.id.opDesc, "field 'opDesc'", TextView.class);
    // Unlike every other lookup here, this id comes from the com.netease.nim.uikit R class, so the
    // layout must declare the tag flow view with that library's id.
    target.tagFlow = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.tagFlow, "field 'tagFlow'", TagFlowLayout.class);
    target.gudongDesc = Utils.findRequiredViewAsType(source, R.id.gudongDesc, "field 'gudongDesc'", TextView.class);
    target.gudongCount = Utils.findRequiredViewAsType(source, R.id.gudongCount, "field 'gudongCount'", TextView.class);
    target.peopleCount = Utils.findRequiredViewAsType(source, R.id.peopleCount, "field 'peopleCount'", TextView.class);
    target.ll_gudong = Utils.findRequiredViewAsType(source, R.id.ll_gudong, "field 'll_gudong'", LinearLayout.class);
    target.ll_gaoguan = Utils.findRequiredViewAsType(source, R.id.ll_gaoguan, "field 'll_gaoguan'", LinearLayout.class);
    target.ll_gudong_gaoguan = Utils.findRequiredViewAsType(source, R.id.ll_gudong_gaoguan, "field 'll_gudong_gaoguan'", LinearLayout.class);
    // The EasyRecyclerView fields are only bound here; adapters and data are the fragment's job
    // once the constructor returns.
    target.gudongRecycler = Utils.findRequiredViewAsType(source, R.id.gudongRecycler, "field 'gudongRecycler'", EasyRecyclerView.class);
    target.peopleRecycler = Utils.findRequiredViewAsType(source, R.id.peopleRecycler, "field 'peopleRecycler'", EasyRecyclerView.class);
    target.ll_gd_params = Utils.findRequiredViewAsType(source, R.id.ll_gd_params, "field 'll_gd_params'", LinearLayout.class);
    target.ll_gg_params = Utils.findRequiredViewAsType(source, R.id.ll_gg_params, "field 'll_gg_params'", LinearLayout.class);
    target.basicRecycler = Utils.findRequiredViewAsType(source, R.id.basicRecycler, "field 'basicRecycler'", EasyRecyclerView.class);
    target.riskRecycler = Utils.findRequiredViewAsType(source, R.id.riskRecycler, "field 'riskRecycler'", EasyRecyclerView.class);
    target.lawRecycler = Utils.findRequiredViewAsType(source, R.id.lawRecycler, "field 'lawRecycler'", EasyRecyclerView.class);
    target.hisInfoRecycler = Utils.findRequiredViewAsType(source, R.id.hisInfoRecycler, "field 'hisInfoRecycler'", EasyRecyclerView.class);
    target.businessRecycler = Utils.findRequiredViewAsType(source, R.id.businessRecycler, "field 'businessRecycler'", EasyRecyclerView.class);
    target.knowledgeRecycler = Utils.findRequiredViewAsType(source, R.id.knowledgeRecycler, "field 'knowledgeRecycler'", EasyRecyclerView.class);
    target.architectureRecycler = Utils.findRequiredViewAsType(source, R.id.architectureRecycler, "field 'architectureRecycler'", EasyRecyclerView.class);
    target.financingRecycler = Utils.findRequiredViewAsType(source, R.id.financingRecycler, "field 'financingRecycler'", EasyRecyclerView.class);
    target.zxdxTv = Utils.findRequiredViewAsType(source, R.id.zxdxTv, "field 'zxdxTv'", TextView.class);
    // The container ll_jt is cast to LinearLayout rather than TextView, so the whole row acts as
    // the click target.
    view = Utils.findRequiredView(source, R.id.ll_jt, "field 'll_jt' and method 'onViewClicked'");
    target.ll_jt = Utils.castView(view, R.id.ll_jt, "field 'll_jt'", LinearLayout.class);
    viewLlJt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jtTitle = Utils.findRequiredViewAsType(source, R.id.jtTitle, "field 'jtTitle'", TextView.class);
    target.jtName = Utils.findRequiredViewAsType(source, R.id.jtName, "field 'jtName'", TextView.class);
    target.jtCounts = Utils.findRequiredViewAsType(source, R.id.jtCounts, "field 'jtCounts'", TextView.class);
    target.jtRisks = Utils.findRequiredViewAsType(source, R.id.jtRisks, "field 'jtRisks'", TextView.class);
    target.ll_zxdx = Utils.findRequiredViewAsType(source, R.id.ll_zxdx, "field 'll_zxdx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.claimsTv, "field 'claimsTv' and method 'onViewClicked'");
    target.claimsTv = Utils.castView(view, R.id.claimsTv, "field 'claimsTv'", TextView.class);
    viewClaimsTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The resource id is tv_like while the fragment field is tvLike; the description string uses
    // the field name so error messages point at the Java side.
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    viewTvLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", LinearLayout.class);
    // The scroll container is bound like any other field; nothing in this class adds scroll
    // listeners.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.ll_qiye_sifayoushi = Utils.findRequiredViewAsType(source, R.id.ll_qiye_sifayoushi, "field 'll_qiye_sifayoushi'", LinearLayout.class);
    target.advantageRecycler = Utils.findRequiredViewAsType(source, R.id.advantageRecycler, "field 'advantageRecycler'", EasyRecyclerView.class);
    target.ll_lz_jy = Utils.findRequiredViewAsType(source, R.id.ll_lz_jy, "field 'll_lz_jy'", LinearLayout.class);
    target.tvFxResult = Utils.findRequiredViewAsType(source, R.id.tvFxResult, "field 'tvFxResult'", TextView.class);
    target.tv_credit_code = Utils.findRequiredViewAsType(source, R.id.tv_credit_code, "field 'tv_credit_code'", TextView.class);
    target.tv_scale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tv_scale'", TextView.class);
    target.tv_scale_value = Utils.findRequiredViewAsType(source, R.id.tv_scale_value, "field 'tv_scale_value'", TextView.class);
    target.company_money_desc = Utils.findRequiredViewAsType(source, R.id.company_money_desc, "field 'company_money_desc'", TextView.class);
    // tv_canbao_count and tv_canbao_year below each keep a field and get a listener, so both show
    // data and respond to clicks.
    view = Utils.findRequiredView(source, R.id.tv_canbao_count, "field 'tv_canbao_count' and method 'onViewClicked'");
    target.tv_canbao_count = Utils.castView(view, R.id.tv_canbao_count, "field 'tv_canbao_count'", TextView.class);
    viewTvCanbaoCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_canbao_year, "field 'tv_canbao_year' and method 'onViewClicked'");
    target.tv_canbao_year = Utils.castView(view, R.id.tv_canbao_year, "field 'tv_canbao_year'", TextView.class);
    viewTvCanbaoYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description mentions only the method because these views have no fragment field;
    // findRequiredView still throws if the id is absent, even though only a listener is attached.
    view = Utils.findRequiredView(source, R.id.findProperty, "method 'onViewClicked'");
    viewFindProperty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Another listener-only view: after this block the only reference to it is viewGoBackHome.
    view = Utils.findRequiredView(source, R.id.goBackHome, "method 'onViewClicked'");
    viewGoBackHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lzpg, "method 'onViewClicked'");
    viewLlLzpg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tt3 is a listener-only view as well, so the layout must still provide this id or
    // construction fails.
    view = Utils.findRequiredView(source, R.id.tt3, "method 'onViewClicked'");
    viewTt3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gxtp, "method 'onViewClicked'");
    viewLlGxtp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deposit, "method 'onViewClicked'");
    viewLlDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_query_lawyer, "method 'onViewClicked'");
    viewLlQueryLawyer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_credit_fp is a separate view from tv_credit_code bound above; only this one forwards
    // clicks.
    view = Utils.findRequiredView(source, R.id.tv_credit_fp, "method 'onViewClicked'");
    viewTvCreditFp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zqgx, "method 'onViewClicked'");
    viewLlZqgx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qiyefayan, "method 'onViewClicked'");
    viewLlQiyefayan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qytp, "method 'onViewClicked'");
    viewLlQytp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gqjgt, "method 'onViewClicked'");
    viewLlGqjgt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jypg, "method 'onViewClicked'");
    viewLlJypg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // goReport follows the same listener-only pattern; the fragment gets it only as the v argument
    // of onViewClicked.
    view = Utils.findRequiredView(source, R.id.goReport, "method 'onViewClicked'");
    viewGoReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wYue, "method 'onViewClicked'");
    viewLlWYue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhaiWu, "method 'onViewClicked'");
    viewRlZhaiWu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The lookup uses R.id.tv_fxsm while the stored field is viewTvFxResultHint, so the id and the
    // name must be kept in sync by hand.
    view = Utils.findRequiredView(source, R.id.tv_fxsm, "method 'onViewClicked'");
    viewTvFxResultHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The trend icon forwards its clicks to the shared handler like every other view in this
    // constructor.
    view = Utils.findRequiredView(source, R.id.iv_can_bao_trend, "method 'onViewClicked'");
    viewIvCanBaoTrend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last listener installed; unbind() detaches listeners in the same order they were added here.
    view = Utils.findRequiredView(source, R.id.iv_right_arrow, "method 'onViewClicked'");
    viewIvRightArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override must call super so the fragment fields are cleared and the listeners
   * detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared before the fragment's fields are nulled
    // through the local.
    NewEnterpriseDetailFragment target = this.target;
    // A second call finds target null and throws instead of failing later on the already cleared
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind() call takes the exception path above.
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be freed while the fragment object
    // lives on, and makes later use of these fields fail fast with NullPointerException.
    target.rl_root = null;
    target.logo = null;
    target.companyName = null;
    target.companyDesc = null;
    target.moreDesc = null;
    target.utIv = null;
    target.updateTime = null;
    target.tel = null;
    target.seeMoreTel = null;
    target.setupDate = null;
    target.money = null;
    target.operName = null;
    target.opDesc = null;
    target.tagFlow = null;
    target.gudongDesc = null;
    target.gudongCount = null;
    target.peopleCount = null;
    target.ll_gudong = null;
    target.ll_gaoguan = null;
    target.ll_gudong_gaoguan = null;
    target.gudongRecycler = null;
    target.peopleRecycler = null;
    target.ll_gd_params = null;
    target.ll_gg_params = null;
    target.basicRecycler = null;
    target.riskRecycler = null;
    target.lawRecycler = null;
    target.hisInfoRecycler = null;
    target.businessRecycler = null;
    target.knowledgeRecycler = null;
    target.architectureRecycler = null;
    target.financingRecycler = null;
    target.zxdxTv = null;
    target.ll_jt = null;
    target.jtTitle = null;
    target.jtName = null;
    target.jtCounts = null;
    target.jtRisks = null;
    target.ll_zxdx = null;
    target.claimsTv = null;
    target.tvLike = null;
    target.rl_bottom = null;
    target.nestedScrollView = null;
    target.ll_qiye_sifayoushi = null;
    target.advantageRecycler = null;
    target.ll_lz_jy = null;
    target.tvFxResult = null;
    target.tv_credit_code = null;
    target.tv_scale = null;
    target.tv_scale_value = null;
    target.company_money_desc = null;
    target.tv_canbao_count = null;
    // Every fragment field assigned in the constructor is nulled here; a field added there must be
    // added here too or it will keep the destroyed view.
    target.tv_canbao_year = null;

    // Detaching listeners drops each anonymous listener, which holds the fragment through the
    // captured target, before the binding's own view reference is released.
    viewMoreDesc.setOnClickListener(null);
    viewMoreDesc = null;
    viewUpdateTime.setOnClickListener(null);
    viewUpdateTime = null;
    viewTel.setOnClickListener(null);
    viewTel = null;
    viewSeeMoreTel.setOnClickListener(null);
    viewSeeMoreTel = null;
    viewLlJt.setOnClickListener(null);
    viewLlJt = null;
    viewClaimsTv.setOnClickListener(null);
    viewClaimsTv = null;
    viewTvLike.setOnClickListener(null);
    viewTvLike = null;
    viewTvCanbaoCount.setOnClickListener(null);
    viewTvCanbaoCount = null;
    viewTvCanbaoYear.setOnClickListener(null);
    viewTvCanbaoYear = null;
    // From here the views had no fragment field, so their listener and saved view are the only
    // things to release.
    viewFindProperty.setOnClickListener(null);
    viewFindProperty = null;
    viewGoBackHome.setOnClickListener(null);
    viewGoBackHome = null;
    viewLlLzpg.setOnClickListener(null);
    viewLlLzpg = null;
    viewTt3.setOnClickListener(null);
    viewTt3 = null;
    viewLlGxtp.setOnClickListener(null);
    viewLlGxtp = null;
    viewLlDeposit.setOnClickListener(null);
    viewLlDeposit = null;
    viewLlQueryLawyer.setOnClickListener(null);
    viewLlQueryLawyer = null;
    viewTvCreditFp.setOnClickListener(null);
    viewTvCreditFp = null;
    viewLlZqgx.setOnClickListener(null);
    viewLlZqgx = null;
    viewLlQiyefayan.setOnClickListener(null);
    viewLlQiyefayan = null;
    viewLlQytp.setOnClickListener(null);
    viewLlQytp = null;
    viewLlGqjgt.setOnClickListener(null);
    viewLlGqjgt = null;
    viewLlJypg.setOnClickListener(null);
    viewLlJypg = null;
    viewGoReport.setOnClickListener(null);
    viewGoReport = null;
    viewLlWYue.setOnClickListener(null);
    viewLlWYue = null;
    viewRlZhaiWu.setOnClickListener(null);
    viewRlZhaiWu = null;
    viewTvFxResultHint.setOnClickListener(null);
    viewTvFxResultHint = null;
    viewIvCanBaoTrend.setOnClickListener(null);
    viewIvCanBaoTrend = null;
    // Clearing this last view reference leaves the binding empty; any further unbind() call throws
    // at the null check.
    viewIvRightArrow.setOnClickListener(null);
    viewIvRightArrow = null;
  }
}
