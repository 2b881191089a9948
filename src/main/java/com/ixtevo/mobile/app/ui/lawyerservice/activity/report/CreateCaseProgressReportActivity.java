/*
 * Lets the user request a case progress report for one case, using the caseId, creditor name and
 * debtor name from the launching intent. initView binds the views, reads those extras and builds a
 * list adapter; initData then shows each debtor name as a row, and every onResume fetches the
 * price and voucher badge again. The confirm button first asks the server for the report's price.
 * A positive price opens the purchase page with the goods data in a bundle; a price of zero or
 * less creates a free order directly and then shows a dialog that leads to the user's report list.
 * Most presenter view callbacks do nothing; only showCreditHeader and showNetWorkError act.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.report;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.netease.file.OnlineFileReaderActivity;
import com.ixtevo.mobile.app.ui.contract.CreditReportContract;
import com.ixtevo.mobile.app.ui.presenter.ReportPresenter;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CaseProgressCompanyViewHolder;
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
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.Logger2;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CreateCaseProgressReportActivity extends BaseActivity<CreditReportContract.CreditReportPresenter> implements CreditReportContract.CreditReportView {
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;//标题
    @BindView(R.id.otherRecycler)
    EasyRecyclerView otherRecycler;
    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.reportDesc)
    TextView reportDesc;
    @BindView(R.id.quanIv)
    ImageView quanIv;
    @BindView(R.id.amt)
    TextView amt;
    /**
     * Raw debtor extra, which may hold several names joined by the enumeration comma 、; initData
     * splits it into list rows.
     */
    private String debtorName;//被执行人
    private String creditorName;//申请人
    @BindView(R.id.tv111)
    TextView tv111;
    /**
     * Sent unchanged as caseId inside the goods JSON on both the paid and the free path.
     */
    private String caseId;
    /**
     * Created in initView and filled in initData, so initView must have run before initData.
     */
    private RecyclerArrayAdapter<String> companyAdapter;
    /**
     * Created in initView only if it is still null; every network call in this activity goes
     * through it.
     */
    private UserInfoService userInfoService;

    @Override
    protected int initContentView() {
        return R.layout.activity_create_case_progress_report;
    }

    @Override
    protected void initData() {
        super.initData();
        // debtorName is set in initView from the intent. Example: "A、B" gives two rows. A null or
        // empty extra hides both the list and its label tv111.
        if (!TextUtils.isEmpty(debtorName)) {
            try {
                String[] split = debtorName.split("、");
                companyAdapter.addAll(Arrays.asList(split));
            } catch (Exception e) {
                Logger2.error(e.getMessage());
                otherRecycler.setVisibility(View.GONE);
                tv111.setVisibility(View.GONE);
            }
        }else {
            otherRecycler.setVisibility(View.GONE);
            tv111.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        // Binding must come first, because every view field used below is null until then.
        ButterKnife.bind(this);
        tvCenter.setText("案件进度报告生成");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("我的报告");
        tvTitleRight.setTextSize(13);
        tvTitleRight.setTextColor(Color.parseColor("#64696E"));
        tvCenter.setVisibility(View.VISIBLE);

        // A missing extra leaves its field null; string concatenation then shows the word null on
        // that side of " VS ".
        debtorName = getIntent().getStringExtra("debtorName");
        creditorName = getIntent().getStringExtra("creditorName");
        caseId = getIntent().getStringExtra("caseId");
        title.setText(creditorName + " VS " + debtorName);
        title.setVisibility(View.VISIBLE);
        reportDesc.setText("1.案件基本信息\n" +
                "2.案件最新进展信息\n" +
                "3.案件历史进展信息");
        if (userInfoService == null)
            userInfoService = HttpClientManager.getInstance().createService(UserInfoService.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        otherRecycler.setLayoutManager(layoutManager);
        // Each row holds one debtor name string and is drawn by CaseProgressCompanyViewHolder.
        companyAdapter = new RecyclerArrayAdapter<String>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseProgressCompanyViewHolder(parent, CreateCaseProgressReportActivity.this);
            }
        };
        otherRecycler.setAdapterWithProgress(companyAdapter);
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, so the price and voucher badge are fetched again
        // each time.
        super.onResume();
        //获取报告价格
        refreshReportPrice();
    }

    @OnClick({com.minevan.base.R.id.ll_title_left, R.id.confirmCreate, R.id.ll_title_right, R.id.yangben})
    public void onViewClicked(View view) {
        // Adds a second guard on top of the binding's debouncing listener; a tap judged too fast
        // is ignored for all four buttons.
        if (ClickThrottle.isFastClick()) return;
        switch (view.getId()) {
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_title_right:
                readyGo(MyReportListActivity.class);
                break;
            case R.id.yangben:
                String s = "http://download.sample-files.host.example/app/sample/星河 案件进度报告-样本.pdf";
                // The file name given to the reader is this URL with its first 53 characters
                // removed, so the offset matches only this exact string.
                String name = s.substring(53);
                Intent intent = new Intent(this, OnlineFileReaderActivity.class);
                intent.putExtra("filePath", s);
                intent.putExtra("fileName", name);
                startActivity(intent);
                break;
            case R.id.confirmCreate:
                //加载小菊花
                ProgressHelper.show(this);
                purchaseReport();
                break;
        }
    }

    /**
     * Asks the server for the details of report type 1, the same type refreshReportPrice asks
     * about, and picks the paid or free path from the current price it returns.
     */
    private void purchaseReport() {
        // A new goods object is made for each tap; both branches fill the same three keys, caseId,
        // bgName and ygName, before it is turned into a string.
        JsonObject goods = new JsonObject();
        userInfoService.queryReport(1)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ReportDetails>() {
                    @Override
                    public void onDataCallback(ReportDetails data) {
                        //价格大于0说明要购买
                        if (data.getCurrentMoney() > 0) {
                            //属于购买报告扣费服务开始准备支付环节
                            Bundle bundle = new Bundle();
                            //商品列表
                            goods.addProperty("caseId", caseId);
                            goods.addProperty("bgName", debtorName);
                            goods.addProperty("ygName", creditorName);
                            bundle.putString("reportName", data.getProductDesc());
                            bundle.putString("productCode", data.getProductCode());
                            bundle.putString("goodsJson", goods.toString());
                            bundle.putInt("productId", data.getProductId());
                            bundle.putFloat("amt", data.getCurrentMoney());
                            //跳转支付页面
                            readyGo(BuyReportDialogAcy.class, bundle);
                            // The analytics flag is true on the paid path; the free branch below
                            // sends false.
                            AnalyticsEvents.trackReportPayPageView("案件进度报告", true);
                        } else {
                            //属于免费类型的创建订单走创建订单流程
                            JsonObject params = new JsonObject();
                            //加载小菊花
                            ProgressHelper.show(CreateCaseProgressReportActivity.this);
                            goods.addProperty("caseId", caseId);
                            goods.addProperty("bgName", debtorName);
                            goods.addProperty("ygName", creditorName);
                            // If building these fields throws, the stack trace is printed and
                            // createOrder still runs with whatever fields were added before the
                            // failure.
                            try {
                                params.addProperty("goodsJson", goods.toString());
                                params.addProperty("productCode", data.getProductCode());
                                params.addProperty("userId", UserSessionManager.getInstance().getUserInfo().userId);
                                // transAmt is fixed at 0 because this branch runs only when the
                                // current price is zero or less.
                                params.addProperty("transAmt", 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            //支付金额少于等于0.那么走创建订单流程
                            createOrder(params);
                            AnalyticsEvents.trackReportPayPageView("案件进度报告", false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error, a failure and an empty reply all end in the base activity's
                        // network error display.
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String res) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        //空值情况下展示数据获取失败
                        showNetWorkError();
                    }
                });
    }

    /**
     * 刷新是否显示抵扣券以及原价
     */
    private void refreshReportPrice() {
        // Asks for prices for a list that holds only report type 1.
        ReportMoneyBean bean = new ReportMoneyBean();
        List<Integer> reportTypeList = new ArrayList<>();
        reportTypeList.add(1);
        bean.setReportTypeList(reportTypeList);
        userInfoService.queryReportMoney(bean)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ReportMoneyBean>() {
                    @Override
                    public void onDataCallback(ReportMoneyBean data) {
                        // quanIv is null once the view bindings are cleared, so a response that
                        // arrives after that is ignored.
                        if (quanIv == null) return;
                        if (data != null) {
                            // The voucher badge shows only when the user has at least one voucher
                            // and no valid VIP sign; for example, a count of 2 with a valid VIP
                            // hides it. INVISIBLE keeps the badge's space in the layout.
                            if (data.getReportVoucherCount() > 0 && !UserStatusHelper.isVipSignValid()) {
                                quanIv.setVisibility(View.VISIBLE);
                            } else quanIv.setVisibility(View.INVISIBLE);
                            // Only the first cost entry is shown, with a ¥ in front; a list
                            // holding 99 displays ¥99, and an empty list hides amt.
                            if (StringUtils.isListEmpty(data.getCostAmtList())) {
                                //没有价格那么就不显示原价
                                amt.setVisibility(View.GONE);
                            } else {
                                amt.setText("¥" + data.getCostAmtList().get(0));
                                amt.setVisibility(View.VISIBLE);
                            }

                        }
                    }

                    // A failure or an empty reply leaves the current price display as it was.
                    @Override
                    public void onFailure(Throwable e, String message) {

                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });

    }

    @Override
    public void showCreditReports(ArrayList<CreditReportBean> o) {

    }


    @Override
    public void showCreditReportList(ArrayList<CreditReportBean> models) {

    }

    /**
     * Shows the same dialog as after a free order; confirming closes it and opens the report list.
     */
    @Override
    public void showCreditHeader(Object o) {
        DialogUtils.showConfirmDialog(this, "温馨提示", "我们正积极为您准备最新的报告信息，预计需要几分钟时间。", "查看报告", "完成", false, false, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirmListener() {
                DialogUtils.dismissDialog();
                readyGo(MyReportListActivity.class);
            }
        });
    }

    @Override
    public void showCreditResult(Object o) {

    }

    @Override
    public void sendReportByEmailSuccess(Object o) {

    }

    @Override
    public void showCreditReportDetail(CreditReportDetailInfoBean o) {

    }

    @Override
    public void showCreditInvestList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> o) {

    }

    @Override
    public void showCreditRelateReps(CreditRelateRepsBean o) {

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
    }

    @Override
    public void showCreditObject(Object ss) {
    }

    @Override
    public void showCreditMessage(String o) {

    }

    @Override
    public void showCreditError(Throwable e, String errorCode) {
    }

    @Override
    public CreditReportContract.CreditReportPresenter initPresenter() {
        return new ReportPresenter(this, this);
    }

    /**
     * Sends the free-order request; a non-null result shows the dialog that leads to the report
     * list, while a failure or an empty reply shows nothing.
     */
    private void createOrder(JsonObject params) {
        userInfoService.createOrder(params)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<WinCreateOrderBean>() {
                    @Override
                    public void onDataCallback(WinCreateOrderBean data) {
                        if (data != null) {
                            DialogUtils.showConfirmDialog(CreateCaseProgressReportActivity.this, "温馨提示", "我们正积极为您准备最新的报告信息，预计需要几分钟时间。", "查看报告", "完成", false, false, new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirmListener() {
                                    DialogUtils.dismissDialog();
                                    readyGo(MyReportListActivity.class);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                });
    }

}
