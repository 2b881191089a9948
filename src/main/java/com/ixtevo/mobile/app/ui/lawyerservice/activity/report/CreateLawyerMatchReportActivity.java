/*
 * Shows a screen that creates one of two lawyer reports. The screen picks the report by whether
 * the "lawyerType" intent extra is empty: empty selects the matching report, which is report type
 * 4, and any other value selects the information analysis report, which is type 7. Each time the
 * screen resumes, loadReportMoney asks the user service for the voucher count and price of that
 * type and shows them. Confirming calls loadReportDetail. If the current price is positive, it
 * hands the serialized request to the purchase dialog activity. Otherwise createOrder places a
 * zero-amount order directly and then offers to open the report list.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.report;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.netease.file.OnlineFileReaderActivity;
import com.ixtevo.mobile.app.ui.contract.CreditReportContract;
import com.ixtevo.mobile.app.ui.presenter.ReportPresenter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreateLawyerReportRequestBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ReportMoneyBean;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyReportDialogAcy;
import com.ixtevo.mobile.app.ui.me.bean.ReportDetails;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.request.UserInfoService;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建律师服务报告
 */

public class CreateLawyerMatchReportActivity extends BaseActivity<CreditReportContract.CreditReportPresenter> implements CreditReportContract.CreditReportView {

    /**
     * The title-bar views use IDs from the city-select library's R class, while the other views
     * use the app's own R class; the binding class looks them up the same way.
     */
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.reportDesc)
    TextView reportDesc;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.quanIv)
    ImageView quanIv;
    @BindView(R.id.amt)
    TextView amt;


    /**
     * Each of these is copied from an intent extra in initView and is null when the caller leaves
     * that extra out. They are passed unchanged into CreateLawyerReportRequestBean.
     */
    private String lawyerName, lawyerId, companyName, caseAmountFrom, caseAmountTo, caseReason,
            caseReasonLevel, courtName, lawyerType;

    /**
     * initView replaces this list with the "lawfirmList" extra, so it is null rather than empty
     * when that extra is absent.
     */
    private ArrayList<String> lawfirmList = new ArrayList<>();

    /**
     * Created once in initView and then shared by loadReportMoney, loadReportDetail and
     * createOrder.
     */
    private UserInfoService userInfoService;

    @Override
    protected int initContentView() {
        return R.layout.activity_create_lawyer_match_report;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        ivTitleLeft.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("我的报告");
        tvTitleRight.setTextSize(13);
        tvTitleRight.setTextColor(Color.parseColor("#64696E"));
        tvCenter.setVisibility(View.VISIBLE);

        // The case amounts are read from the keys "caseAmtFrom" and "caseAmtTo", not from keys
        // matching the field names, so callers must use these keys.
        lawyerName = getIntent().getStringExtra("lawyerName");
        lawyerId = getIntent().getStringExtra("lawyerId");
        caseAmountFrom = getIntent().getStringExtra("caseAmtFrom");
        caseAmountTo = getIntent().getStringExtra("caseAmtTo");
        caseReason = getIntent().getStringExtra("caseReason");
        caseReasonLevel = getIntent().getStringExtra("caseReasonLevel");
        courtName = getIntent().getStringExtra("courtName");
        lawyerType = getIntent().getStringExtra("lawyerType");
        companyName = getIntent().getStringExtra("companyName");
        lawfirmList = getIntent().getStringArrayListExtra("lawfirmList");
        // An empty or missing lawyerType selects the matching-report texts, and any other value,
        // including "1", selects the analysis texts. The same test chooses report type 4 or 7 and
        // the request constructor further down.
        if (TextUtils.isEmpty(lawyerType)) {
            tvCenter.setText("律师匹配报告生成");
            t1.setText("律师匹配报告");
            reportDesc.setText("1.代理案件数据信息\n2.法院信息，诉讼信息\n3.标的信息，客户信息");
        } else {
            tvCenter.setText("律师信息分析报告生成");
            t1.setText("律师信息分析报告");
            reportDesc.setText("1.律师执业机构信息\n2.案件类型信息\n3.服务客户信息");
        }

        // The null check makes this assignment run only while the service has not been created
        // yet.
        if (userInfoService == null) {
            userInfoService = HttpClientManager.getInstance().getService(UserInfoService.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running this on every resume refreshes the voucher badge and price, for example after
        // returning from the purchase dialog or the report list.
        loadReportMoney();
    }

    @OnClick({com.minevan.base.R.id.ll_title_left, R.id.ll_title_right, R.id.confirmCreate, R.id.yangben})
    public void onViewClicked(View view) {
        // A click that ClickThrottle reports as too fast is dropped, so a double tap cannot start
        // two report queries or two orders.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_title_right:
                readyGo(MyReportListActivity.class);
                break;

            case R.id.confirmCreate:
                // Type 4 is the matching report and type 7 is the analysis report, the same
                // mapping loadReportMoney uses.
                if (TextUtils.isEmpty(lawyerType)) {
                    loadReportDetail(4);
                } else {
                    loadReportDetail(7);
                }
                break;
            case R.id.yangben:
                String filePath;
                // Three sample PDFs are available: one when lawyerType is empty, one when it is
                // exactly "1", and one for any other value.
                if (TextUtils.isEmpty(lawyerType)) {
                    filePath = "http://files.example/app/sample/报告助手 律师匹配报告-样本.pdf";
                } else if ("1".equals(lawyerType)) {
                    filePath = "http://files.example/app/sample/报告助手 律师数据分析报告（不含胜诉率）-样本.pdf";
                } else {
                    filePath = "http://files.example/app/sample/报告助手 律师数据分析报告-样本.pdf";
                }
                // The file name is everything after the last slash, so ".../sample/a b.pdf" gives
                // "a b.pdf". Spaces and non-ASCII characters are kept as they are.
                String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                Intent intent = new Intent(this, OnlineFileReaderActivity.class);
                intent.putExtra("filePath", filePath);
                intent.putExtra("fileName", fileName);
                startActivity(intent);
                break;
        }
    }

    /**
     * This screen leaves the contract's view callbacks empty, because its results come from direct
     * userInfoService calls rather than from the presenter.
     */
    @Override
    public void showCreditReports(ArrayList<CreditReportBean> reportListBeanList) {

    }

    @Override
    public void showCreditReportList(ArrayList<CreditReportBean> reportListBeanList) {

    }

    @Override
    public void showCreditReportDetail(CreditReportDetailInfoBean data) {

    }

    @Override
    public void showCreditResult(Object result) {

    }

    @Override
    public void showCreditObject(Object result) {

    }

    @Override
    public void showCreditHeader(Object result) {

    }

    @Override
    public void showCreditInvestList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> lists) {

    }

    @Override
    public void sendReportByEmailSuccess(Object object) {

    }

    @Override
    public void showCreditMessage(String message) {

    }

    @Override
    public void showCreditError(Throwable e, String error) {

    }

    @Override
    public void showCreditRelateReps(CreditRelateRepsBean repsBean) {

    }


    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
    }

    @Override
    public CreditReportContract.CreditReportPresenter initPresenter() {
        // The presenter receives this activity both as its context and as the view that gets
        // results.
        return new ReportPresenter(this, this);
    }

    private void loadReportMoney() {
        // The request always holds a single report type: 4 when lawyerType is empty, otherwise 7.
        ReportMoneyBean reportMoneyBean = new ReportMoneyBean();
        List<Integer> reportTypeList = new ArrayList<>();
        reportTypeList.add(TextUtils.isEmpty(lawyerType) ? 4 : 7);
        reportMoneyBean.setReportTypeList(reportTypeList);


        userInfoService.queryReportMoney(reportMoneyBean).compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ReportMoneyBean>() {
                    @Override
                    public void onDataCallback(ReportMoneyBean vipMoneyBean) {
                        // unbind sets the bound views to null, so a response that arrives after
                        // the views are released is ignored.
                        if (quanIv == null) {
                            return;
                        }
                        if (vipMoneyBean != null) {
                            // The voucher badge appears only when at least one voucher exists and
                            // the VIP sign is not valid; for example, a count of 2 with a valid
                            // VIP sign hides it. INVISIBLE keeps the badge's layout space.
                            if (vipMoneyBean.getReportVoucherCount() > 0 && !UserStatusHelper.isVipSignValid()) {
                                quanIv.setVisibility(View.VISIBLE);
                            } else {
                                quanIv.setVisibility(View.INVISIBLE);
                            }

                            // Only the first price in the list is shown, prefixed with "¥":
                            // ["29.9", "39.9"] shows "¥29.9". A null or empty list hides the price
                            // with GONE.
                            if (StringUtils.isListEmpty(vipMoneyBean.getCostAmtList())) {
                                amt.setVisibility(View.GONE);
                            } else {
                                amt.setText("¥" + vipMoneyBean.getCostAmtList().get(0));
                                amt.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // A null payload or a failure leaves the badge and price as they were.
                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });

    }


    private void loadReportDetail(final int reportType) {

        userInfoService.queryReport(reportType).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<ReportDetails>() {
            @Override
            public void onDataCallback(ReportDetails data) {
                // A positive current price sends the user to the purchase dialog; zero or below
                // takes the free-order branch.
                if (data.getCurrentMoney() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("reportName", data.getProductDesc());
                    bundle.putString("compName", companyName);
                    bundle.putString("productCode", data.getProductCode());
                    // With an empty lawyerType, the request uses the full constructor with case
                    // amounts, reason, reason level, court, lawyer and firm list. Otherwise it
                    // uses the short constructor with a code of 2 when lawyerType is "1" and 3 for
                    // any other value.
                    bundle.putString("goodsJson", JsonUtils.getGson().toJson(TextUtils.isEmpty(lawyerType) ? new CreateLawyerReportRequestBean(caseAmountFrom, caseAmountTo,
                            caseReason, caseReasonLevel, courtName, lawyerId, lawyerName, lawfirmList) : new CreateLawyerReportRequestBean(lawyerId, lawyerName, lawfirmList,
                            "1".equals(lawyerType) ? 2 : 3)));
                    bundle.putInt("productId", data.getProductId());
                    bundle.putFloat("amt", data.getCurrentMoney());
                    readyGo(BuyReportDialogAcy.class, bundle);

                    // The boolean records which branch ran: true for the paid purchase page, false
                    // for the free order further down.
                    AnalyticsEvents.trackReportPayPageView(TextUtils.isEmpty(lawyerType) ? "律师匹配报告":"律师信息分析报告",true);
                } else {
                    JsonObject jsonObject = new JsonObject();
                    ProgressHelper.showLoading(CreateLawyerMatchReportActivity.this);
                    // If any exception is thrown while filling the object, it is printed and
                    // createOrder still runs with whatever properties were already added.
                    try {
                        jsonObject.addProperty("goodsJson", JsonUtils.getGson().toJson(TextUtils.isEmpty(lawyerType) ? new CreateLawyerReportRequestBean(caseAmountFrom, caseAmountTo,
                                caseReason, caseReasonLevel, courtName, lawyerId, lawyerName, lawfirmList) : new CreateLawyerReportRequestBean(lawyerId, lawyerName, lawfirmList,
                                "1".equals(lawyerType) ? 2 : 3)));
                        jsonObject.addProperty("productCode", data.getProductCode());
                        jsonObject.addProperty("userId", UserSessionManager.getInstance().getUserInfo().userId);

                        // The transaction amount is fixed at 0 because this branch runs only when
                        // the current price is not positive.
                        jsonObject.addProperty("transAmt", 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    createOrder(jsonObject);

                    AnalyticsEvents.trackReportPayPageView(TextUtils.isEmpty(lawyerType) ? "律师匹配报告":"律师信息分析报告",false);
                }
            }

            // A null payload, an error and a failure all lead to the same network-error display.
            @Override
            public void onNullDataCallBack() {
                showNetWorkError();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                showNetWorkError();
            }
        });
    }


    private void createOrder(final JsonObject jsonObject) {

        // The order is posted as the given JSON. On a non-null result a confirmation dialog
        // appears, and its confirm action dismisses the dialog and opens MyReportListActivity.
        userInfoService.createOrder(jsonObject).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<WinCreateOrderBean>() {
            @Override
            public void onDataCallback(WinCreateOrderBean data) {
                if (data != null) {
                    DialogUtils.showConfirmDialog(CreateLawyerMatchReportActivity.this, "温馨提示", "我们正积极为您准备最新的报告信息，预计需要几分钟时间。", "查看报告", "完成", false,
                            false, new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirmListener() {
                                    DialogUtils.dismissDialog();
                                    readyGo(MyReportListActivity.class);
                                }
                            });
                }
            }

            // A null payload or a failure shows no dialog and no message.
            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });

    }

}
