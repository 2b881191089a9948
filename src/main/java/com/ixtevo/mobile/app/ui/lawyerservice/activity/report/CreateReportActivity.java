/*
 * Lets the user order one kind of report, chosen by the "title" intent extra, for the company or
 * case named by other extras. initView maps that title to a contents text and a numeric report
 * type id, and each onResume sends that id to UserInfoService to fill the price label and voucher
 * badge. Tapping confirm asks for the report's current price. A positive price opens
 * BuyReportDialogAcy with product fields and a goodsJson payload. Otherwise an order with a zero
 * amount is created at once and a dialog offers MyReportListActivity. The sample button opens a
 * PDF for the same title in OnlineFileReaderActivity.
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
import com.ixtevo.mobile.app.ui.contract.EnterpriseContract;
import com.ixtevo.mobile.app.ui.home.bean.PayLawsuitServiceReportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ReportMoneyBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RiskReponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.SelfServicebean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.bean.index.EnterprisePropertyBean;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyReportDialogAcy;
import com.ixtevo.mobile.app.ui.me.bean.DynamicInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.ReportDetails;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.request.UserInfoService;
import com.ixtevo.mobile.app.ui.company.presenter.EnterprisePresenter;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the enterprise view contract so an EnterprisePresenter can be attached. Of the show
 * callbacks, only showEnterpriseResult has a body; the ones for property, dynamics, risks,
 * diagnoses, enterprise info, objects and messages are empty.
 */
public class CreateReportActivity extends BaseActivity<EnterpriseContract.EnterprisePresenter> implements EnterpriseContract.EnterpriseView {

    /**
     * Bound by an id taken from the city-select library's R class rather than the app's own R, as
     * is tvCenter; ButterKnife binds the view in this layout that carries that id.
     */
    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    /**
     * Holds the numbered list of report contents that initView picks for the current title.
     */
    @BindView(R.id.reportDesc)
    TextView reportDesc;
    /**
     * Shows the report name; for users who are not lawyers or agencies, initView swaps the legal
     * adviser service title for a different name.
     */
    @BindView(R.id.t1)
    TextView titleText;
    /**
     * Price label filled by loadReportMoney from the first cost amount, and hidden when the server
     * sends no amounts.
     */
    @BindView(R.id.amt)
    TextView amt;
    /**
     * Voucher badge that loadReportMoney shows only when the user has at least one report voucher
     * and no valid VIP sign.
     */
    @BindView(R.id.quanIv)
    ImageView quanIv;
    /**
     * Company name from the "compName" extra, copied into goodsJson for several report kinds.
     */
    private String compName;
    /**
     * Company key from the "keyNo" extra, added to goodsJson for the property and transaction risk
     * reports.
     */
    private String keyNo;
    /**
     * Drives every switch in this class by exact string equality, so a caller must pass a title
     * equal to one of the case labels for any description, price query, purchase or sample to
     * match.
     */
    private String reportTitle;
    /**
     * Serialized whole with Gson and used as goodsJson for the legal adviser service report, in
     * place of the per-report goodsJson object.
     */
    private SelfServicebean selfServiceBean;
    /**
     * Chooses between the lawyer and non-lawyer contents text and sample PDF for the plan reports.
     */
    private boolean isLawyerVersion;
    /**
     * Report type code sent by loadReportMoney. It stays 0 when the title is empty or matches no
     * case. The codes mirror the arguments that onViewClicked passes to startReportPurchase for
     * the same titles.
     */
    private int reportTypeId;

    /**
     * Layout that holds every view bound above.
     */
    @Override
    protected int initContentView() {
        return R.layout.activity_create_lawyer_match_report;
    }

    @Override
    public void showEnterpriseProperty(EnterprisePropertyBean enterprisePropertyBean) {
    }

    @Override
    public void showDynamicList(ArrayList<DynamicInfoBean> dynamicInfoBeanList) {

    }

    @Override
    public void showNewDynamicList(List<NewDynamicInfoBean> newDynamicInfoBeanList) {

    }

    @Override
    public void showRiskResponses(ArrayList<RiskReponse> riskResponses) {

    }

    @Override
    public void showEnterpriseInfo(EnterpriseResponse enterpriseResponse) {

    }

    @Override
    public void showEnterpriseInfoWithKey(EnterpriseResponse enterpriseResponse, String key) {

    }

    @Override
    public void showDiagnoseList(DiagnoseListResposeBean response) {

    }

    @Override
    public void showDiagnoseDetail(Long id) {

    }

    @Override
    public void showEnterpriseObject(Object o) {

    }

    @Override
    public void showEnterpriseMessage(String msg) {

    }

    /**
     * Shows the same notice dialog as a successful createOrder; its confirm action dismisses the
     * dialog and opens MyReportListActivity.
     */
    @Override
    public void showEnterpriseResult(Object result) {

        DialogUtils.showConfirmDialog(CreateReportActivity.this, "温馨提示", "我们正积极为您准备最新的报告信息，预计需要几分钟时间。", "查看报告", "完成", false, false, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirmListener() {
                DialogUtils.dismissDialog();
                readyGo(MyReportListActivity.class);
            }
        });

    }


    /**
     * Reads the intent extras, sets up the title bar and picks the contents text and report type
     * id for the title. It also creates userInfoService, which loadReportMoney in onResume and
     * both network calls below depend on.
     */
    @Override
    protected void initView() {
        // Must run before any bound view is touched; until then every @BindView field is null.
        ButterKnife.bind(this);

        ivTitleLeft.setVisibility(View.VISIBLE);
        // The right title action is labelled as the user's reports; tapping it opens
        // MyReportListActivity.
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(("我的报告"));
        tvTitleRight.setTextSize(13);
        tvTitleRight.setTextColor(Color.parseColor("#64696E"));
        tvCenter.setVisibility(View.VISIBLE);
        // Cached once, so a role change while this screen is open does not alter which contents
        // text or sample PDF is used.
        isLawyerVersion = UserStatusHelper.isLawyerOrAgency();
        compName = getIntent().getStringExtra("compName");
        keyNo = getIntent().getStringExtra("keyNo");
        selfServiceBean = (SelfServicebean) getIntent().getSerializableExtra("self");
        reportTitle = getIntent().getStringExtra("title");
        // The center title is the report title plus a fixed suffix; a null title would show the
        // text "null" followed by the suffix.
        tvCenter.setText(reportTitle + "生成");
        titleText.setText(reportTitle);
        // With an empty or null title, nothing in this block runs, so reportDesc keeps its layout
        // text and reportTypeId stays 0.
        if (!TextUtils.isEmpty(reportTitle)) {
            if (reportTitle.equals("法律顾问服务方案报告")) {
                // Only the displayed texts change for non-lawyer users; reportTitle keeps the
                // original label, so the later switches still match the legal adviser case.
                tvCenter.setText(UserStatusHelper.isLawyerOrAgency() ? reportTitle : "法律事务规划方案报告生成");
                titleText.setText(UserStatusHelper.isLawyerOrAgency() ? reportTitle : "法律事务规划方案报告");
            }
            // Each case sets the contents text and report type id together. For example, the
            // enforceability diagnosis title gives id 8, the same code onViewClicked passes to
            // startReportPurchase for that title.
            switch (reportTitle) {
                case "可执行诊断报告":

                    reportDesc.setText("1.被申请⼈基本信息\n2.关联企业基本信息\n3.法律⻛险信息\n4.执⾏措施信息");

                    reportTypeId = 8;

                    break;
                case "执行措施报告":

                    reportDesc.setText("1.根据各项实际情况应对执行措施\n2.实施执行措施的法律依据");

                    reportTypeId = 15;

                    break;
                case "执行方案报告":

                    // The lawyer version adds a fifth item about the agency method and lawyer
                    // fees; the same split appears in the litigation and arbitration cases.
                    if (isLawyerVersion) {
                        reportDesc.setText("1.案件基本信息、财产线索信息\n2.多种针对性执行措施\n3.案件执行风险信息\n4.个性化增值服务信息\n5.代理方式以及律师费信息");
                    } else {
                        reportDesc.setText("1.案件基本信息、财产线索信息\n2.多种针对性执行措施\n3.案件执行风险信息\n4.个性化增值服务信息");
                    }

                    reportTypeId = 19;

                    break;
                case "诉讼方案报告":

                    if (isLawyerVersion) {
                        reportDesc.setText("1.原告被告基本工商、对外投资等信息\n2.标准化诉讼措施信息\n3.相关法律风险信息\n4.财产保全措施信息\n5.代理方式以及律师费信息");
                    } else {
                        reportDesc.setText("1.原告被告基本工商、对外投资等信息\n2.标准化诉讼措施信息\n3.相关法律风险信息\n4.财产保全措施信息");
                    }

                    reportTypeId = 17;

                    break;
                case "仲裁方案报告":

                    if (isLawyerVersion) {
                        reportDesc.setText("1.企业工商、对外投资信息\n2.账款风险评估信息\n3.法律风险信息\n4.多种仲裁措施信息\n5.代理方式以及律师费信息");
                    } else {
                        reportDesc.setText("1.企业工商、对外投资信息\n2.账款风险评估信息\n3.法律风险信息\n4.多种仲裁措施信息");
                    }

                    reportTypeId = 18;

                    break;
                case "法律顾问服务方案报告":

                    // The non-lawyer text has three items and names planning content instead of
                    // adviser service content and a fee quote.
                    if (isLawyerVersion) {
                        reportDesc.setText("1.企业基本信息、涉诉信息\n2.法律顾问服务内容信息\n3.法律服务费报价信息\n4.大数据分析增值服务信息");
                    } else {
                        reportDesc.setText("1.企业基本信息、涉诉信息\n2.法律事务规划内容信息\n3.大数据分析增值服务信息");
                    }
                    reportTypeId = 20;
                    break;
                case "交易风险评估报告":

                    // bizId is read only for the transaction risk report and keeps its default of
                    // 0 for every other title; it is later added to that report's goodsJson.
                    bizId = getIntent().getLongExtra("bizId", 0L);
                    reportDesc.setText("1.注册信息，股东结构\n2.税务信息，新闻舆情信息\n3.对外债权信息，知识产权信息\n4.法院公告信息，立案信息\n");

                    reportTypeId = 12;

                    break;
                case "账款风险评估报告":

                    reportDesc.setText("1.工商基本信息及工商变更信息\n2.资产权益信息，土地信息、动产信息\n3.对外投资、对外债权、控股企业、分支机构\n4.法律风险信息，涉诉信息、被执行信息\n");

                    reportTypeId = 11;
                    break;
                case "财产信息分析报告":
                    reportDesc.setText("1.企业注册资本信息\n2.股权出质信息\n3.企业动产和不动产信息\n4.知识产权信息\n");

                    reportTypeId = 10;

                    break;
                case "企业信息报告":

                    reportDesc.setText("1.企业基础工商信息\n2.股东出资信息信息\n3.企业主要人员信息\n4.新闻舆情信息\n");

                    reportTypeId = 14;

                    break;
            }
        }

        // Created only if still null, so repeated initView calls reuse one service instance.
        if (userInfoService == null) {
            userInfoService = HttpClientManager.getInstance().getService(UserInfoService.class);
        }


    }

    /**
     * Network service for price lookups, report queries and order creation, set in initView.
     */
    private UserInfoService userInfoService;
    /**
     * Business id of the transaction risk report, taken from the "bizId" extra.
     */
    private long bizId;

    /**
     * Reloads price and voucher state on every return to the foreground, for example after
     * BuyReportDialogAcy closes, so the label reflects any voucher change.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadReportMoney();
    }

    /**
     * One handler for back, my reports, confirm and sample taps.
     */
    @OnClick({R.id.ll_title_left, R.id.ll_title_right, R.id.confirmCreate, R.id.yangben})
    public void onViewClicked(View view) {
        // Taps that ClickThrottle.isFastClick flags are dropped entirely, so a double tap does not
        // start two purchase queries.
        if (!ClickThrottle.isFastClick()) {
            switch (view.getId()) {
                case com.minevan.base.R.id.ll_title_left:
                    finish();
                    break;
                case R.id.ll_title_right:
                    readyGo(MyReportListActivity.class);
                    break;
                case R.id.confirmCreate:
                    UserLawyerCertifyBean userCertifyBean = (UserLawyerCertifyBean) LocalConfig.getObject("key_user_lawyer_certify", new TypeToken<UserLawyerCertifyBean>() {
                    }.getType());

                    // Maps the title to the same type codes set in initView; a title with no case
                    // here starts no purchase.
                    switch (reportTitle){
                        case "财产信息分析报告":

                            startReportPurchase(10);

                            break;
                        case "执行方案报告":

                            startReportPurchase(19);

                            break;
                        case "可执行诊断报告":

                            startReportPurchase(8);

                            break;
                        case "企业信息报告":

                            startReportPurchase(14);

                            break;
                        case "法律顾问服务方案报告":

                            // The purchase query starts first; the analytics event is then sent
                            // only when selfServiceBean exists, flagged true when its item name
                            // list is not empty.
                            startReportPurchase(20);
                            if (selfServiceBean != null) {

                                AnalyticsEvents.trackLegalServiceReportClick(!StringUtils.isListEmpty(selfServiceBean.getItemNameList()));
                            }
                            break;
                        case "交易风险评估报告":

                            startReportPurchase(12);

                            break;

                        case "账款风险评估报告":
                            startReportPurchase(11);

                            break;
                        case "诉讼方案报告":

                            startReportPurchase(17);

                            break;
                        case "仲裁方案报告":

                            startReportPurchase(18);

                            break;
                        case "执行措施报告":

                            startReportPurchase(15);

                            break;

                    }


                    break;
                case R.id.yangben:

                    // Stays empty for titles with no sample, and the check after the switch then
                    // skips opening the reader.
                    String url = "";
                    switch (reportTitle) {
                        // The position of default does not matter; a matching case label is chosen
                        // before default, whatever the order.
                        default:
                            break;
                        case "财产信息分析报告":

                            url = "http://samples.example/app/sample/财产信息分析报告-样本.pdf";

                            break;
                        case "可执行诊断报告":

                            url = "https://oss.example/app/sample/可执行报告-样本.pdf";

                            break;
                        case "执行方案报告":
                            // Lawyer users get the lawyer edition of the plan sample, others get
                            // the other edition; the litigation, arbitration and legal adviser
                            // cases split the same way.
                            if(isLawyerVersion) {
                                url = "https://oss.example/app/sample/执行方案报告-律师版-样本.pdf";
                            }else {

                                url = "https://oss.example/app/sample/执行方案报告-法务版-样本.pdf";

                            }

                            break;
                        case "执行措施报告":

                            url = "https://oss.example/app/sample/执行措施报告-样本.pdf";

                            break;
                        case "账款风险评估报告":

                            url = "https://oss.example/app/sample/账款风险评估报告-样本.pdf";

                            break;

                        case "企业信息报告":

                            url = "https://oss.example/app/sample/企业信息报告-样本.pdf";

                            break;
                        case "交易风险评估报告":

                            url = "https://oss.example/app/sample/交易风险评估报告-样本.pdf";

                            break;

                        case "法律顾问服务方案报告":

                            if (isLawyerVersion) {
                                url = "https://oss.example/app/sample/法律顾问服务方案报告-律师版-样本.pdf";
                            }else {
                                url = "https://oss.example/app/sample/法律事务规划方案报告-法务版-样本.pdf";
                            }

                            break;
                        case "诉讼方案报告":
                            if (isLawyerVersion) {
                                url = "https://oss.example/app/sample/诉讼方案报告-律师版-样本.pdf";
                            }else {
                                url = "https://oss.example/app/sample/诉讼方案报告-法务版-样本.pdf";
                            }

                            break;
                        case "仲裁方案报告":

                            if (isLawyerVersion) {
                                url = "https://oss.example/app/sample/仲裁方案报告-律师版-样本.pdf";
                            }else {
                                url = "https://oss.example/app/sample/仲裁方案报告-法务版-样本.pdf";
                            }

                            break;
                    }

                    if(!TextUtils.isEmpty(url)){
                        // Takes the text after the last slash. For a URL ending in
                        // /sample/企业信息报告-样本.pdf, fileName is 企业信息报告-样本.pdf.
                        String fileName = url.substring(url.lastIndexOf("/")+1);
                        // The reader gets the remote address as "filePath" and the derived name as
                        // "fileName".
                        Intent intent = new Intent(CreateReportActivity.this, OnlineFileReaderActivity.class);
                        intent.putExtra("filePath", url);
                        intent.putExtra("fileName", fileName);
                        startActivity(intent);
                    }

                    break;
            }
        }
    }

    /**
     * Adds nothing to the base handling; the report query callbacks below route every failure
     * here.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();


    }

    /**
     * Supplies the presenter for the enterprise contract, built with this activity in both
     * constructor arguments.
     */
    @Override
    public EnterpriseContract.EnterprisePresenter initPresenter() {
        return new EnterprisePresenter(this, this);
    }


    /**
     * Asks the server for the product details of reportType, then branches on the returned current
     * price. Above zero, it fills a Bundle and opens BuyReportDialogAcy. Otherwise, it builds
     * order params with a zero amount and calls createOrder. Both branches switch on reportTitle,
     * not reportType, so the two must agree for the right payload to be built.
     */
    private void startReportPurchase(final int reportType) {
        // Local to each tap, so every query starts from an empty payload; the callbacks fill it
        // with the ids their report kind needs.
        JsonObject goodsJson = new JsonObject();
        // The callbacks below update views and start activities, so they rely on the transformer
        // to deliver results on the main thread.
        userInfoService.queryReport(reportType).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<ReportDetails>() {

            @Override
            public void onDataCallback(ReportDetails bean) {
                // Paid report: open the purchase dialog
                if (bean.getCurrentMoney() > 0f) {
                    // Each paid case puts reportName, productCode, productId, amt and goodsJson in
                    // this bundle; compName is added only for the property, diagnosis, accounts
                    // risk, enterprise info and transaction risk reports.
                    Bundle bundle = new Bundle();
                    switch (reportTitle) {
                        case "财产信息分析报告":

                            // The property report's payload carries the company name and key.
                            goodsJson.addProperty("compName", compName);
                            goodsJson.addProperty("keyNo", keyNo);
                            bundle.putString("reportName", bean.getProductDesc());
                            bundle.putString("compName", getIntent().getStringExtra("compName"));
                            bundle.putString("productCode", bean.getProductCode());
                            bundle.putString("goodsJson", goodsJson.toString());
                            bundle.putInt("productId", bean.getProductId());
                            bundle.putFloat("amt", bean.getCurrentMoney());
                            readyGo(BuyReportDialogAcy.class, bundle);
                            AnalyticsEvents.trackReportPayPageView("财产信息分析报告", true);
                            break;
                        case "执行措施报告":
                            // measureRecordId is read as an int extra with -1 as the default when
                            // absent.
                            goodsJson.addProperty("measureRecordId", getIntent().getIntExtra("measureRecordId", -1));
                            bundle.putString("reportName", bean.getProductDesc());
                            bundle.putString("productCode", bean.getProductCode());
                            bundle.putString("goodsJson", goodsJson.toString());
                            bundle.putInt("productId", bean.getProductId());
                            bundle.putFloat("amt", bean.getCurrentMoney());
                            readyGo(BuyReportDialogAcy.class, bundle);
                            AnalyticsEvents.trackReportPayPageView("执行措施报告", true);
                            break;
                        case "可执行诊断报告":
                            // The long "id" extra, defaulting to -1, is sent under the diagnosisId
                            // key; the accounts risk report below uses the same key.
                            goodsJson.addProperty("diagnosisId", getIntent().getLongExtra("id", -1));

                            bundle.putString("reportName", bean.getProductDesc());
                            bundle.putString("compName", compName);
                            bundle.putString("productCode", bean.getProductCode());
                            bundle.putString("goodsJson", goodsJson.toString());
                            bundle.putInt("productId", bean.getProductId());
                            bundle.putFloat("amt", bean.getCurrentMoney());
                            readyGo(BuyReportDialogAcy.class, bundle);
                            AnalyticsEvents.trackReportPayPageView("可执行诊断报告", true);
                            break;
                        case "账款风险评估报告":
                            goodsJson.addProperty("diagnosisId", getIntent().getLongExtra("id", -1));

                            bundle.putString("reportName", bean.getProductDesc());
                            bundle.putString("compName", compName);
                            bundle.putString("productCode", bean.getProductCode());
                            bundle.putInt("productId", bean.getProductId());
                            bundle.putString("goodsJson", goodsJson.toString());
                            bundle.putFloat("amt", bean.getCurrentMoney());
                            readyGo(BuyReportDialogAcy.class, bundle);
                            AnalyticsEvents.trackReportPayPageView("账款风险评估报告", true);
                            break;

                        // No ids are added for this report, so goodsJson is sent as the empty
                        // object {}.
                        case "企业信息报告":
                            bundle.putString("reportName", bean.getProductDesc());
                            bundle.putString("compName", compName);
                            bundle.putString("productCode", bean.getProductCode());
                            bundle.putInt("productId", bean.getProductId());
                            bundle.putString("goodsJson", goodsJson.toString());
                            bundle.putFloat("amt", bean.getCurrentMoney());
                            readyGo(BuyReportDialogAcy.class, bundle);
                            AnalyticsEvents.trackReportPayPageView("企业信息报告", true);
                            break;
                        case "交易风险评估报告":
                            // The transaction risk payload pairs the bizId read in initView with
                            // the company key.
                            goodsJson.addProperty("bizId", bizId);
                            goodsJson.addProperty("keyNo", keyNo);
                            bundle.putString("reportName", bean.getProductDesc());
                            bundle.putString("compName", getIntent().getStringExtra("compName"));
                            bundle.putString("productCode", bean.getProductCode());
                            bundle.putString("goodsJson", goodsJson.toString());
                            bundle.putInt("productId", bean.getProductId());
                            bundle.putFloat("amt", bean.getCurrentMoney());
                            readyGo(BuyReportDialogAcy.class, bundle);
                            AnalyticsEvents.trackReportPayPageView("交易风险评估报告", true);
                            break;

                        case "法律顾问服务方案报告":

                            bundle.putString("reportName", bean.getProductDesc());
                            bundle.putString("productCode", bean.getProductCode());
                            bundle.putInt("productId", bean.getProductId());
                            // Gson serializes the whole self-service bean as the payload, so every
                            // field of that bean reaches the purchase screen.
                            bundle.putString("goodsJson", JsonUtils.getGson().toJson(selfServiceBean));
                            bundle.putFloat("amt", bean.getCurrentMoney());
                            readyGo(BuyReportDialogAcy.class, bundle);
                            AnalyticsEvents.trackReportPayPageView("法律服务方案报告", true);
                            break;
                        case "执行方案报告":
                        case "诉讼方案报告":
                        case "仲裁方案报告":

                            // The execution, litigation and arbitration plan reports share one
                            // branch and send the long "id" extra as casePlanId.
                            goodsJson.addProperty("casePlanId", getIntent().getLongExtra("id", -1));
                            bundle.putString("reportName", bean.getProductDesc());
                            bundle.putString("productCode", bean.getProductCode());
                            bundle.putInt("productId", bean.getProductId());
                            bundle.putString("goodsJson", goodsJson.toString());
                            bundle.putFloat("amt", bean.getCurrentMoney());
                            readyGo(BuyReportDialogAcy.class, bundle);
                            // Uses the title itself as the analytics label, which covers all three
                            // plan reports in one call.
                            AnalyticsEvents.trackReportPayPageView(reportTitle, true);

                            break;
                    }

                } else {

                    // Free report: create the order directly
                    JsonObject params = new JsonObject();
                    // Free reports skip the purchase screen. Each case builds params with the
                    // goodsJson string, productCode, the current userId and a transAmt of 0, then
                    // calls createOrder.
                    switch (reportTitle){

                        case "财产信息分析报告":
                            // The loading indicator is shown before the order request starts.
                            ProgressHelper.showLoading(CreateReportActivity.this);

                            // The free property order also sends the diagnosisId from the "id"
                            // extra, which the paid branch of this report does not add.
                            goodsJson.addProperty("diagnosisId", getIntent().getLongExtra("id", -1));
                            goodsJson.addProperty("compName", compName);
                            goodsJson.addProperty("keyNo", keyNo);

                            // If any step throws, for example when no user info is stored, the
                            // exception is printed and createOrder still runs with whatever
                            // properties were added before the throw.
                            try {
                                params.addProperty("goodsJson", goodsJson.toString());
                                params.addProperty("productCode", bean.getProductCode());

                                params.addProperty("userId", UserSessionManager.getInstance().getUserInfo().userId);

                                // A zero amount marks this order as free.
                                params.addProperty("transAmt", Integer.valueOf(0));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            createOrder(params);
                            AnalyticsEvents.trackReportPayPageView("财产信息分析报告", false);

                            break;
                        case "可执行诊断报告":
                            goodsJson.addProperty("diagnosisId", getIntent().getLongExtra("id", -1));
                            goodsJson.addProperty("compName", compName);

                            try {
                                params.addProperty("goodsJson", goodsJson.toString());
                                params.addProperty("productCode", bean.getProductCode());

                                params.addProperty("userId", UserSessionManager.getInstance().getUserInfo().userId);

                                params.addProperty("transAmt", Integer.valueOf(0));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            createOrder(params);
                            AnalyticsEvents.trackReportPayPageView("可执行诊断报告", false);

                            break;

                        case "账款风险评估报告":
                            ProgressHelper.showLoading(CreateReportActivity.this);
                            goodsJson.addProperty("diagnosisId", getIntent().getLongExtra("id", -1));
                            goodsJson.addProperty("compName", compName);

                            try {
                                params.addProperty("goodsJson", goodsJson.toString());
                                params.addProperty("productCode", bean.getProductCode());

                                params.addProperty("userId", UserSessionManager.getInstance().getUserInfo().userId);

                                params.addProperty("transAmt", Integer.valueOf(0));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            createOrder(params);
                            AnalyticsEvents.trackReportPayPageView("账款风险评估报告", false);

                            break;

                        case "企业信息报告":
                            ProgressHelper.showLoading(CreateReportActivity.this);
                            goodsJson.addProperty("compName", compName);

                            try {
                                params.addProperty("goodsJson", goodsJson.toString());
                                params.addProperty("productCode", bean.getProductCode());

                                params.addProperty("userId", UserSessionManager.getInstance().getUserInfo().userId);

                                params.addProperty("transAmt", Integer.valueOf(0));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            createOrder(params);
                            AnalyticsEvents.trackReportPayPageView("企业信息报告", false);

                            break;

                        case "交易风险评估报告":
                            ProgressHelper.showLoading(CreateReportActivity.this);
                            goodsJson.addProperty("bizId", bizId);
                            goodsJson.addProperty("keyNo", keyNo);
                            // The company name is read again from the intent extra; it is the same
                            // value stored in compName.
                            goodsJson.addProperty("compName", getIntent().getStringExtra("compName"));
                            try {
                                params.addProperty("goodsJson", goodsJson.toString());
                                params.addProperty("productCode", bean.getProductCode());

                                params.addProperty("userId", UserSessionManager.getInstance().getUserInfo().userId);

                                params.addProperty("transAmt", Integer.valueOf(0));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            createOrder(params);
                            AnalyticsEvents.trackReportPayPageView("交易风险评估报告", false);

                            break;

                        case "法律顾问服务方案报告":

                            ProgressHelper.showLoading(CreateReportActivity.this);
                            // Replaces params with a fresh empty object; the payload here is the
                            // Gson form of selfServiceBean rather than goodsJson.
                            params = new JsonObject();

                            try {
                                params.addProperty("goodsJson", JsonUtils.getGson().toJson(selfServiceBean));
                                params.addProperty("productCode", bean.getProductCode());

                                params.addProperty("userId", UserSessionManager.getInstance().getUserInfo().userId);

                                params.addProperty("transAmt", Integer.valueOf(0));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            createOrder(params);
                            AnalyticsEvents.trackReportPayPageView("法律顾问服务方案报告", false);

                            break;
                        case "诉讼方案报告":
                        case "执行方案报告":
                        case "仲裁方案报告":
                            ProgressHelper.showLoading(CreateReportActivity.this);
                            // Litigation, execution and arbitration plans share this branch and
                            // send the long "id" extra as casePlanId.
                            goodsJson.addProperty("casePlanId", getIntent().getLongExtra("id", -1));
                            try {
                                params.addProperty("goodsJson", goodsJson.toString());
                                params.addProperty("productCode", bean.getProductCode());

                                params.addProperty("userId", UserSessionManager.getInstance().getUserInfo().userId);

                                params.addProperty("transAmt", Integer.valueOf(0));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            createOrder(params);
                            AnalyticsEvents.trackReportPayPageView(reportTitle, false);
                            break;
                            case "执行措施报告":

                                ProgressHelper.showLoading(CreateReportActivity.this);
                                // The int "measureRecordId" extra, defaulting to -1, identifies
                                // the record for this free order.
                                goodsJson.addProperty("measureRecordId", getIntent().getIntExtra("measureRecordId",-1));
                                params = new JsonObject();

                                try {
                                    params.addProperty("goodsJson", goodsJson.toString());
                                    params.addProperty("productCode", bean.getProductCode());

                                    params.addProperty("userId", UserSessionManager.getInstance().getUserInfo().userId);

                                    params.addProperty("transAmt", Integer.valueOf(0));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                createOrder(params);
                                AnalyticsEvents.trackReportPayPageView("执行措施报告", false);

                                break;

                    }

                }
            }

            // An empty response body is treated the same as a network error.
            @Override
            public void onNullDataCallBack() {
                showNetWorkError();
            }

            @Override
            public void onError(Throwable e) {
                // Runs the base observer's error handling first, then the activity's network error
                // handling.
                super.onError(e);
                showNetWorkError();
            }

            @Override
            public void onFailure(Throwable throwable, String str) {
                showNetWorkError();
            }

        });

    }


    /**
     * Acts only for the enterprise information report: it sends the analytics event, shows loading
     * and asks the presenter to create the report for the "compName" extra.
     */
    private void createLawsuitReport2() {
        if ("企业信息报告".equals(reportTitle)) {
            AnalyticsEvents.trackReportPayPageView("企业信息报告", false);
            ProgressHelper.showLoading(this);

            mPresenter.createLawsuitReport(getIntent().getStringExtra("compName"));
        }
    }


    /**
     * Submits the order params built by startReportPurchase. A non-null response leads to the
     * notice dialog with a path to the report list.
     */
    private void createOrder(JsonObject params) {
        userInfoService.createOrder(params).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<WinCreateOrderBean>() {

            @Override
            public void onNullDataCallBack() {
            }

            @Override
            public void onDataCallback(WinCreateOrderBean winCreateOrderBean) {
                // Nothing happens when the order response is null; the dialog appears only for a
                // real order.
                if (winCreateOrderBean != null) {
                    if ("法律顾问服务方案报告".equals(reportTitle)) {
                        // Only the legal adviser service report posts this event on the default
                        // EventBus, so subscribers elsewhere can react to that order.
                        EventBus.getDefault().post(new PayLawsuitServiceReportBean());
                    }
                    // The same notice dialog as showEnterpriseResult; confirming dismisses it and
                    // opens MyReportListActivity.
                    DialogUtils.showConfirmDialog(CreateReportActivity.this, "温馨提示", "我们正积极为您准备最新的报告信息，预计需要几分钟时间。", "查看报告", "完成", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            readyGo(MyReportListActivity.class);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Throwable throwable, String str) {

            }
        });
    }


    /**
     * Sends a one-item list with the current report type id and uses the reply to set the voucher
     * badge and price label.
     */
    private void loadReportMoney(){

        ReportMoneyBean params = new ReportMoneyBean();

        List<Integer> list = new ArrayList<>();

        // reportTypeId is 0 when initView matched no title, and that 0 is still sent.
        list.add(reportTypeId);

        params.setReportTypeList(list);

        userInfoService.queryReportMoney(params).compose(RxTransformers.singleIoToMain()).
                subscribe(new HttpObserver<ReportMoneyBean>() {

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onDataCallback(ReportMoneyBean list) {

                        // Returns early when the badge field is null, so a reply that arrives with
                        // no bound views changes nothing.
                        if(quanIv == null){

                            return;
                        }

                        if(list!=null){

                            // For example, 2 vouchers and no valid VIP sign show the badge, while
                            // 2 vouchers with a valid VIP sign hide it; INVISIBLE keeps its space
                            // in the layout.
                            if(list.getReportVoucherCount()>0&&!UserStatusHelper.isVipSignValid()){
                                quanIv.setVisibility(View.VISIBLE);
                            }else{
                                quanIv.setVisibility(View.INVISIBLE);

                            }

                            // Only the first amount is shown. A list whose first element is 29.9
                            // gives the label "¥29.9", while an empty list hides the label
                            // completely.
                            if(StringUtils.isListEmpty(list.getCostAmtList())){
                                amt.setVisibility(View.GONE);
                            }else{
                                amt.setText("¥"+list.getCostAmtList().get(0));
                                amt.setVisibility(View.VISIBLE);
                            }

                        }

                    }

                    @Override
                    public void onFailure(Throwable throwable, String str) {

                    }
                });
    }

}
