/*
 * Shows a company's credit detail for the name passed in the launching intent. initView binds
 * views, registers for EventBus, reads the company name and builds the shareholder and employee
 * lists. initData then shows a loading indicator and asks the presenter for the detail. The
 * presenter answers through showCreditReportDetail, which fills the header and lists, or through
 * the error callbacks, which replace the scroll content with an error panel. Adding or cancelling
 * monitoring and any posted detail event re-run the same query to refresh the screen. Clicks pass
 * through one throttled handler that opens related screens.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.credit;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.contract.CreditReportContract;
import com.ixtevo.mobile.app.ui.presenter.ReportPresenter;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.CreateCreditReportActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.EmployeesItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.GudongItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.ixtevo.mobile.app.ui.main.activity.ClaimsMonitorActivity;
import com.ixtevo.mobile.app.ui.main.activity.DiagnoseCaseApplyActivity;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreditInvestigateDetailActivity
    extends BaseActivity<CreditReportContract.CreditReportPresenter>
    implements CreditReportContract.CreditReportView {
  @BindView(R.id.t1) TextView t1;
  @BindView(R.id.companyLogo) ImageView companyLogo;
  @BindView(R.id.tv_title) TextView companyName;
  @BindView(R.id.companyStatus) TextView companyStatus;
  @BindView(R.id.companyUpdateTime) TextView companyUpdateTime;
  @BindView(R.id.faren) TextView faren;
  @BindView(R.id.setupDate) TextView setupDate;
  @BindView(R.id.rl_faren) RelativeLayout rl_faren;
  @BindView(R.id.money) TextView money;
  @BindView(R.id.duiwangCount) TextView duiwangCount;
  @BindView(R.id.t2) TextView t2;
  @BindView(R.id.t3) TextView t3;
  @BindView(R.id.gudongRecycler) EasyRecyclerView gudongRecycler;
  @BindView(R.id.peopleRecycler) EasyRecyclerView peopleRecycler;
  @BindView(R.id.claimsTv) TextView claimsTv;
  @BindView(R.id.ll_error_layout) LinearLayout ll_error_layout;
  @BindView(R.id.errorDesc) TextView errorDesc;
  @BindView(R.id.nameIcon) TextView nameIcon;
  @BindView(R.id.operName) TextView operName;
  @BindView(R.id.nestedScrollView) NestedScrollView nestedScrollView;
  @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
  ImageView ivTitleLeft;
  @BindView(com.cretin.tools.cityselect.R.id.tv_center)
  TextView tvCenter;
  /**
   * Comes from the intent's "companyName" extra. It is the key for every query and is passed on to
   * the screens opened from here.
   */
  private String searchedCompanyName;
  /**
   * The latest non-null detail response. It stays null until the first response arrives, which is
   * why checkReport and ll_duiwang check it before use.
   */
  private CreditReportDetailInfoBean creditDetailInfo;
  /**
   * Created in initRecyclerViews and refilled by showCreditReportDetail on every response.
   */
  private RecyclerArrayAdapter<CreditReportDetailInfoBean.EciDetailFullBean.PartnersBean>
      partnersAdapter;
  private RecyclerArrayAdapter<CreditReportDetailInfoBean.EciDetailFullBean.EmployeesBean>
      employeesAdapter;


  @Override
  protected int initContentView() {
    return com.ixtevo.mobile.app.R.layout.activity_credit_investigate_detail_1;
  }

  /**
   * Each list gets its own LinearLayoutManager, because a layout manager can be attached to only
   * one RecyclerView. Both lists lay out horizontally and report that they cannot scroll
   * vertically.
   */
  private void initRecyclerViews() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
      @Override public boolean canScrollVertically() {
        return false;
      }
    };
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);


    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this) {
      @Override public boolean canScrollVertically() {
        return false;
      }
    };
    linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);


    gudongRecycler.setLayoutManager(linearLayoutManager);
    peopleRecycler.setLayoutManager(linearLayoutManager2);
    // Each adapter builds its row holders with this activity as the context.
    partnersAdapter =
        new RecyclerArrayAdapter<CreditReportDetailInfoBean.EciDetailFullBean.PartnersBean>(this) {
          @Override public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GudongItemViewHolder(parent, CreditInvestigateDetailActivity.this);
          }
        };


    employeesAdapter =
        new RecyclerArrayAdapter<CreditReportDetailInfoBean.EciDetailFullBean.EmployeesBean>(this) {
          @Override public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new EmployeesItemViewHolder(parent, CreditInvestigateDetailActivity.this);
          }
        };


    gudongRecycler.setAdapterWithProgress(partnersAdapter);
    peopleRecycler.setAdapterWithProgress(employeesAdapter);
    // A shareholder whose stock type equals the natural-person literal opens the relation screen
    // for that person within the current company. Any other shareholder name is treated as a
    // company and opens a new instance of this detail screen, so detail screens can stack.
    partnersAdapter.setOnItemClickListener(position -> {
      if ("自然人股东".equals(partnersAdapter.getItem(position).getStockType())) {
        Bundle bundle = new Bundle();
        bundle.putString("companyName", searchedCompanyName);
        bundle.putString("operName", partnersAdapter.getItem(position).getStockName());
        readyGo(CreditRelateActivity.class, bundle);
      } else {
        Bundle bundle = new Bundle();
        bundle.putString("companyName", partnersAdapter.getItem(position).getStockName());
        readyGo(CreditInvestigateDetailActivity.class, bundle);
      }
    });

    // Employee rows always open the relation screen and add a title extra that shareholder rows do
    // not set.
    employeesAdapter.setOnItemClickListener(position -> {

      Bundle bundle = new Bundle();
      bundle.putString("companyName", searchedCompanyName);
      bundle.putString("title", "人员关联企业");
      bundle.putString("operName", employeesAdapter.getItem(position).getName());
      readyGo(CreditRelateActivity.class, bundle);
    });
  }




  /**
   * Contract callbacks that this screen does not use have empty bodies.
   */
  @Override
  public void showCreditReportList(ArrayList<CreditReportBean> data) {

  }

  @Override
  public void showCreditInvestList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> data) {

  }

  @Override
  public void showCreditReports(ArrayList<CreditReportBean> data) {

  }

  @Override
  public void showCreditRelateReps(CreditRelateRepsBean data) {

  }

  @Override
  public void showCreditMessage(String data) {

  }

  @Override
  public void showCreditHeader(Object object) {

  }

  /**
   * Reached after monitoring is added. After the toast, the detail is queried again so claimsTv is
   * relabelled from the new isMonitor value.
   */
  @Override
  public void showCreditObject(Object object) {
    ToastHelper2.showToast("添加债权监测成功");
    mPresenter.queryCreditDetailInfo(searchedCompanyName);
  }

  @Override
  public void showCreditReportDetail(CreditReportDetailInfoBean creditDetailInfo) {
    if (creditDetailInfo != null) {
      this.creditDetailInfo = creditDetailInfo;
      CreditReportDetailInfoBean.EciDetailFullBean eciDetailFullBean =
          creditDetailInfo.getEciDetailFull();

      if (!TextUtils.isEmpty(eciDetailFullBean.getImageUrl())) {
        // Glide loads the logo asynchronously; a missing URL falls back to the bundled default
        // icon.
        Glide.with(this).load(eciDetailFullBean.getImageUrl()).into(companyLogo);
      } else {
        companyLogo.setImageResource(R.drawable.icon_company_default);
      }

      // The title shows the name that was searched, not a name taken from the response.
      companyName.setText(searchedCompanyName);
      companyStatus.setText(eciDetailFullBean.getStatus());

      try {
        // Keeps the text before the last 'T'. With no 'T', lastIndexOf returns -1 and substring
        // throws, so the catch shows the raw value. A null query time also lands in the catch and
        // is concatenated as it is.
        companyUpdateTime.setText("更新于 "
            + eciDetailFullBean.getQueryTime()
            .substring(0, eciDetailFullBean.getQueryTime().lastIndexOf("T")));
      } catch (Exception e) {
        Logger2.error(e.getMessage());
        companyUpdateTime.setText("更新于 " + eciDetailFullBean.getQueryTime());
      }

      // With no operator name, the placeholders are shown and the t1 label and rl_faren row are
      // hidden, so the row that opens the relation screen cannot be tapped.
      if (TextUtils.isEmpty(eciDetailFullBean.getOperName())) {
        faren.setText("-");
        operName.setText("-");
        nameIcon.setText("-");
        t1.setVisibility(View.GONE);
        rl_faren.setVisibility(View.GONE);
      } else {
        faren.setText(eciDetailFullBean.getOperName());
        operName.setText(eciDetailFullBean.getOperName());
        // The avatar text is the first character of the name; the emptiness check above ensures at
        // least one character exists.
        nameIcon.setText(eciDetailFullBean.getOperName().substring(0, 1));
        t1.setVisibility(View.VISIBLE);
        rl_faren.setVisibility(View.VISIBLE);
      }


      try {
        // Keeps the text before the first space. With no space, indexOf returns -1 and substring
        // throws; the catch then shows the whole value, or "-" when it is null or empty.
        setupDate.setText(eciDetailFullBean.getStartDate()
            .substring(0, eciDetailFullBean.getStartDate().indexOf(" ")));
      } catch (Exception e) {
        Logger2.error(e.getMessage());
        setupDate.setText(
            TextUtils.isEmpty(eciDetailFullBean.getStartDate()) ? "-" :
                eciDetailFullBean.getStartDate());
      }

      money.setText(
          !TextUtils.isEmpty(eciDetailFullBean.getRegistCapi()) ? eciDetailFullBean.getRegistCapi()
              : "-");
      // claimsTv's text also stores the monitoring state: onViewClicked compares it with the "add"
      // literal to decide between adding monitoring and opening the monitor list.
      if (!creditDetailInfo.isMonitor()) {
        claimsTv.setText("添加债权监测");
      } else {
        claimsTv.setText("查看债权监测");
      }


      // A null or empty partner list hides its heading and list. The adapter is not cleared in
      // that case, so items from an earlier response stay in it, hidden. Otherwise the items are
      // replaced.
      if (StringUtils.isListEmpty(eciDetailFullBean.getPartners())) {
        t2.setVisibility(View.GONE);
        gudongRecycler.setVisibility(View.GONE);
      } else {
        t2.setVisibility(View.VISIBLE);
        gudongRecycler.setVisibility(View.VISIBLE);
        partnersAdapter.clear();
        partnersAdapter.addAll(eciDetailFullBean.getPartners());
      }


      if (StringUtils.isListEmpty(eciDetailFullBean.getEmployees())) {
        t3.setVisibility(View.GONE);
        peopleRecycler.setVisibility(View.GONE);
      } else {
        t3.setVisibility(View.VISIBLE);
        peopleRecycler.setVisibility(View.VISIBLE);
        employeesAdapter.clear();
        employeesAdapter.addAll(eciDetailFullBean.getEmployees());
      }

      // The invest count is concatenated into text, and a null count shows as "0"; the ll_duiwang
      // click also checks it for being greater than zero.
      if (creditDetailInfo.getEciInvests() != null) {
        duiwangCount.setText(creditDetailInfo.getEciInvests() + "");
      } else {
        duiwangCount.setText("0");
      }
    }
  }

  @Override
  protected void initData() {
    super.initData();
    // The loading indicator shown here is dismissed in showNetWorkError.
    ProgressHelper.showLoading(this);
    mPresenter.queryCreditDetailInfo(searchedCompanyName);
  }

  @Override
  protected void initView() {
    // Binding must happen before any view field is used. The EventBus registration is paired with
    // the unregister in onDestroy.
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    tvCenter.setText("资信调查");
    ivTitleLeft.setVisibility(View.VISIBLE);
    tvCenter.setVisibility(View.VISIBLE);
    // Read before initData runs, because the first query uses this name.
    searchedCompanyName = getIntent().getStringExtra("companyName");
    initRecyclerViews();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Any posted CreditReportDetailInfoBean only triggers a new query; the event's own content is
   * not used. Delivery happens on the main thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(CreditReportDetailInfoBean creditReportDetailInfoBean) {
    mPresenter.queryCreditDetailInfo(searchedCompanyName);
  }

  @Override
  protected void onResume() {
    super.onResume();

  }

  @Override
  public void sendReportByEmailSuccess(Object object) {

  }

  @OnClick({
      R.id.checkReport, R.id.checkBusinessInfo, R.id.ll2, R.id.ll1, R.id.btnZqgx, R.id.ll_duiwang,
      R.id.errorBtn, R.id.ll_title_left, R.id.rl_faren
  })
  public void onViewClicked(View view) {
    // One throttle check covers every button, so a tap that follows the previous one too quickly
    // is dropped.
    if (ClickThrottle.isFastClick()) {
      return;
    }
    switch (view.getId()) {
      case com.minevan.base.R.id.ll_title_left:
        finish();
        break;
      case R.id.rl_faren:
        if (!faren.getText().toString().equals("无")) {
          Bundle bundle = new Bundle();
          bundle.putString("companyName", searchedCompanyName);
          // The operator name is read from the stored response rather than from the displayed
          // text.
          bundle.putString("operName", creditDetailInfo.getEciDetailFull().getOperName());
          readyGo(CreditRelateActivity.class, bundle);
        } else {
          ToastHelper2.showToast("无法人信息");
        }
        break;
      case R.id.checkBusinessInfo:
        Bundle bundle = new Bundle();
        bundle.putString("companyName", searchedCompanyName);
        readyGo(CreditBusinessInfoActivity.class, bundle);

        // The analytics event is recorded after the business-info screen is launched.
        AnalyticsEvents.trackReportExportPageView("资信调查报告", "公司详情");


        break;
      case R.id.checkReport:
        //跳转去生成资信调查报告
        if (creditDetailInfo != null) {
          Bundle bundle1 = new Bundle();
          bundle1.putString("companyName", searchedCompanyName);
          bundle1.putString("operName", creditDetailInfo.getEciDetailFull().getOperName());
          readyGo(CreateCreditReportActivity.class, bundle1);
        }
        break;
      case R.id.errorBtn:
        // Returns to the search screen and closes this detail screen.
        readyGo(CreditInvestigateActivity.class);
        finish();
        break;
      case R.id.ll1:
        Bundle bd = new Bundle();
        bd.putString("debtorName", searchedCompanyName);
        readyGo(DiagnoseCaseApplyActivity.class, bd);
        break;

      case R.id.ll2:
        // The label decides the action. With "add", the presenter is asked to add monitoring for a
        // one-item batch that holds only this company; with any other label, the monitor list
        // opens.
        if ("添加债权监测".equals(claimsTv.getText().toString())) {
          ProgressHelper.showLoading(this);
          ArrayList<String> companyNames = new ArrayList<>();
          companyNames.add(searchedCompanyName);
          mPresenter.queryCreditBatch(companyNames);
        } else {
          readyGo(ClaimsMonitorActivity.class);
        }
        break;
      case R.id.btnZqgx:
        // The graph page URL carries the session id, the company name and the app version as query
        // parameters; without a company name, a toast is shown instead.
        if (!TextUtils.isEmpty(searchedCompanyName)) {
          String url = "https://m.lawservice.example/wx-mobile/app-graph/graph.html?sessionId=";
          url += UserSessionManager.getInstance().getUserInfo().sessionId;
          url += "&companyName=" + searchedCompanyName;
          url += "&version=" + AndroidUtils.getVersionName();
          CommonWebViewActivity.launchWithRightVisibility(this, url,
              "债权关系图谱", View.GONE);
        } else {
          ToastHelper2.showToast("系统开小差，请稍后再试~");
        }

        break;
      case R.id.ll_duiwang:
        // Opens the outward-investment screen only when the count is positive, passing the logo
        // and status from the stored response.
        if (creditDetailInfo != null && creditDetailInfo.getEciInvests() != null
            && creditDetailInfo.getEciInvests() > 0) {

          Bundle b = new Bundle();
          b.putString("companyName", searchedCompanyName);
          b.putString("companyLogo", creditDetailInfo.getEciDetailFull().getImageUrl());
          b.putString("companyStatus", creditDetailInfo.getEciDetailFull().getStatus());
          readyGo(CreditDuiwaiActivity.class, b);
        }
        break;
    }
  }

  @Override
  public void showNetWorkError() {
    super.showNetWorkError();
    ProgressHelper.dismissProgressHud();
    ll_error_layout.setVisibility(View.VISIBLE);
    nestedScrollView.setVisibility(View.GONE);
    errorDesc.setText(Html.fromHtml(
        "暂时无法查询<font color='#F96972'>" + searchedCompanyName + "</font>公司的资信状况，\n" + "请核实公司名称" + "之后重新查询"));
  }

  @Override
  public void showCreditError(Throwable e, String message) {
    ll_error_layout.setVisibility(View.VISIBLE);
    nestedScrollView.setVisibility(View.GONE);
    errorDesc.setText(Html.fromHtml(
        "暂时无法查询<font color='#F96972'>" + searchedCompanyName + "</font>公司的资信状况，\n" + "请核实公司名称" + "之后重新查询"));
  }

  @Override
  public CreditReportContract.CreditReportPresenter initPresenter() {
    return new ReportPresenter(this, this);
  }

  @Override
  public void showCreditResult(Object data) {
    ToastHelper2.showToast("取消监测成功");
    mPresenter.queryCreditDetailInfo(searchedCompanyName);
  }
}
