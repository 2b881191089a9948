/*
 * Shows a screen where the user picks a monitoring date range for a company and starts a monitor
 * report, opens sample PDF reports, or goes to the purchase flow for other report kinds. initData
 * builds five preset ranges and sets startDate/endDate to the last month, and initView binds views
 * and reads companyName, corporation and radarId from the launching Intent. onResume fetches
 * prices and voucher state each time the screen comes back to the foreground. A picker selection
 * overwrites startDate and endDate, which the confirmCreate click then hands to ReportUtils with
 * companyName and radarId. The presenter's showCreditHeader callback offers a jump to
 * MyReportListActivity.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.report;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.netease.file.OnlineFileReaderActivity;
import com.ixtevo.mobile.app.ui.contract.CreditReportContract;
import com.ixtevo.mobile.app.ui.presenter.ReportPresenter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ClaimsDateBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ReportMoneyBean;
import com.ixtevo.mobile.app.ui.me.request.UserInfoService;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.ReportUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.Logger2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CreateClaimsMonitorReportActivity extends com.minevan.base.core.activity.BaseActivity<CreditReportContract.CreditReportPresenter> implements CreditReportContract.CreditReportView {

    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * Preset ranges, filled once in initData; the picker lists them in this order, so the picker's
     * row index is used directly as the list index.
     */
    private ArrayList<ClaimsDateBean> claimsDates = new ArrayList<>();
    /**
     * Copied from the launching Intent in initView; each is null when the Intent lacks that extra.
     */
    private String companyName, corporation, radarId;
    /**
     * yyyy-MM-dd strings, defaulting to one month back through today and replaced by every picker
     * selection.
     */
    private String startDate, endDate;

    @BindView(R.id.ll_select_date)
    LinearLayout ll_select_date;

    @BindView(R.id.selectDate)
    TextView selectDate;
    @BindView(R.id.quanIv1)
    ImageView quanIv1;
    @BindView(R.id.amt1)
    TextView amt1;
    @BindView(R.id.quanIv2)
    ImageView quanIv2;
    @BindView(R.id.amt2)
    TextView amt2;
    @BindView(R.id.quanIv3)
    ImageView quanIv3;
    @BindView(R.id.amt3)
    TextView amt3;
    @BindView(R.id.quanIv4)
    ImageView quanIv4;
    @BindView(R.id.amt4)
    TextView amt4;

    /**
     * Returns early on an empty path. The file name is the text after the last '/', e.g.
     * ".../sample/a.pdf" gives "a.pdf"; a path without '/' makes lastIndexOf return -1, so the
     * whole path becomes the name.
     */
    private void openOnlineFile(String filePath) {
        if (StringUtils.isStringEmpty(filePath)) {
            return;
        }
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);

        Intent intent = new Intent(this, OnlineFileReaderActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("fileName", fileName);
        startActivity(intent);
    }

    /**
     * Asks for the costs of four report types in the order 3, 0, 6, 2; the response's cost list is
     * then read by position into amt1..amt4.
     */
    private void loadReportMoney() {
        ReportMoneyBean req = new ReportMoneyBean();
        List<Integer> typeList = new ArrayList<>();
        typeList.add(3);
        typeList.add(0);
        typeList.add(6);
        typeList.add(2);
        req.setReportTypeList(typeList);
        HttpClientManager.getInstance().create(UserInfoService.class).queryReportMoney(req)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ReportMoneyBean>() {

                    @Override
                    public void onDataCallback(ReportMoneyBean retBean) {
                        // The response can arrive after unbind has nulled the bound views; unbind
                        // clears all of them together, so checking quanIv1 covers the other seven.
                        if (quanIv1 == null) {
                            return;
                        }
                        // Voucher badges show only when the voucher count is positive and the VIP
                        // sign status is not valid; otherwise they become INVISIBLE and keep their
                        // layout space.
                        if (retBean != null) {
                            //报告优惠券
                            if (retBean.getReportVoucherCount() > 0 && !UserStatusHelper.isVipSignValid()) {
                                quanIv1.setVisibility(View.VISIBLE);
                                quanIv2.setVisibility(View.VISIBLE);
                                quanIv3.setVisibility(View.VISIBLE);
                                quanIv4.setVisibility(View.VISIBLE);
                            } else {
                                quanIv1.setVisibility(View.INVISIBLE);
                                quanIv2.setVisibility(View.INVISIBLE);
                                quanIv3.setVisibility(View.INVISIBLE);
                                quanIv4.setVisibility(View.INVISIBLE);
                            }
                            //报告费用列表
                            if (!StringUtils.isListEmpty(retBean.getCostAmtList())) {
                                // Reads indexes 0 to 3 directly; with fewer than four costs the
                                // IndexOutOfBoundsException is caught and logged, the labels set
                                // before it keep their new text, and all four labels are still
                                // made visible below.
                                try {
                                    amt1.setText("¥" + retBean.getCostAmtList().get(0));
                                    amt2.setText("¥" + retBean.getCostAmtList().get(1));
                                    amt3.setText("¥" + retBean.getCostAmtList().get(2));
                                    amt4.setText("¥" + retBean.getCostAmtList().get(3));
                                } catch (Exception e) {
                                    Logger2.error(e.getMessage());
                                }

                                amt1.setVisibility(View.VISIBLE);
                                amt2.setVisibility(View.VISIBLE);
                                amt3.setVisibility(View.VISIBLE);
                                amt4.setVisibility(View.VISIBLE);
                            } else {
                                // Unlike the badges, the price labels are set to GONE and take no
                                // space when the list is empty.
                                amt1.setVisibility(View.GONE);
                                amt2.setVisibility(View.GONE);
                                amt3.setVisibility(View.GONE);
                                amt4.setVisibility(View.GONE);
                            }
                        }
                    }

                    // A failure or an empty response leaves badges and prices as the layout or the
                    // previous load left them.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }

    /**
     * Builds a new single-level picker on every call, so only options1 is used; the selection sets
     * the label text and the range that confirmCreate will send.
     */
    private void showDatePicker() {
        com.bigkoo.pickerview.view.OptionsPickerView picker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            String date_select = claimsDates.size() > 0 ? claimsDates.get(options1).getTitle() : "";
            selectDate.setText(date_select);
            Logger2.error(claimsDates.get(options1).getStartDate() + "   " + claimsDates.get(options1).getEndDate());
            startDate = claimsDates.get(options1).getStartDate();
            endDate = claimsDates.get(options1).getEndDate();
        })
                .setTitleText("监测日期选择")//标题
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        picker.setPicker(claimsDates);
        picker.show();
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
    }

    @Override
    public CreditReportContract.CreditReportPresenter initPresenter() {
        return new ReportPresenter(this, this);
    }

    @Override
    public void showCreditReports(ArrayList<CreditReportBean> searchBeans) {
    }

    @Override
    public void showCreditReportList(ArrayList<CreditReportBean> list) {

    }

    @Override
    public void showCreditInvestList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> list) {

    }

    @Override
    public void showCreditRelateReps(CreditRelateRepsBean object) {

    }

    @Override
    public void showCreditReportDetail(CreditReportDetailInfoBean object) {

    }

    @Override
    public void showCreditObject(Object object) {

    }

    /**
     * Confirming dismisses the dialog before navigating to MyReportListActivity; the object
     * argument is not read.
     */
    @Override
    public void showCreditHeader(Object object) {
        DialogUtils.showConfirmDialog(this, "温馨提示", "我们正积极为您准备最新的报告信息，预计需要几分钟时间。", "查看报告", "完成", false, false, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirmListener() {
                DialogUtils.dismissDialog();
                readyGo(MyReportListActivity.class);
            }
        });

    }

    @Override
    public void showCreditResult(Object object) {

    }

    @Override
    public void showCreditMessage(String message) {

    }

    @Override
    public void showCreditError(Throwable message, String errorMessage) {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_create_claims_monitor_report;
    }

    /**
     * Every preset ends today; the first two start 7 and 15 days back through formatDaysAgo, the
     * rest 1, 3 and 6 months back through addMonths, all as yyyy-MM-dd.
     */
    @Override
    protected void initData() {
        super.initData();


        claimsDates.add(new ClaimsDateBean("最近7天", DateUtils.formatDaysAgo(7), DateUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd")));
        claimsDates.add(new ClaimsDateBean("最近半个月", DateUtils.formatDaysAgo(15), DateUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd")));
        claimsDates.add(new ClaimsDateBean("最近1个月", DateUtils.formatDate(DateUtils.addMonths(new Date(), -1), "yyyy-MM-dd"), DateUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd")));
        claimsDates.add(new ClaimsDateBean("最近3个月", DateUtils.formatDate(DateUtils.addMonths(new Date(), -3), "yyyy-MM-dd"), DateUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd")));
        claimsDates.add(new ClaimsDateBean("最近半年", DateUtils.formatDate(DateUtils.addMonths(new Date(), -6), "yyyy-MM-dd"), DateUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd")));


        // Matches the 最近1个月 preset, so confirmCreate has a range even if the picker is never
        // opened.
        this.startDate = DateUtils.formatDate(DateUtils.addMonths(new Date(), -1), "yyyy-MM-dd");
        this.endDate = DateUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd");


    }

    /**
     * ButterKnife.bind must run before any bound field is used, since every view access below goes
     * through those fields.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("监测报告生成");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        ll_select_date.setVisibility(View.VISIBLE);
        tvTitleRight.setText("我的报告");
        tvTitleRight.setTextSize(13.0F);
        tvTitleRight.setTextColor(Color.parseColor("#64696E"));

        tvCenter.setVisibility(View.VISIBLE);

        companyName = getIntent().getStringExtra("companyName");
        corporation = getIntent().getStringExtra("corporation");
        radarId = getIntent().getStringExtra("radarId");

    }

    /**
     * ClickThrottle drops rapid repeat clicks before any branch runs. The three create* ids open
     * the purchase flow with a report type code and a second number per kind, e.g. createClaims
     * passes 2 and 1; confirmCreate starts the monitor report with the current range.
     */
    @OnClick({R.id.selectDate, R.id.createClaims, R.id.yangben, R.id.yangbenProfessional, R.id.yangbenFenxian, R.id.confirmCreate, com.minevan.base.R.id.ll_title_left, R.id.yangbenClaims, R.id.ll_title_right, R.id.createProfessional, R.id.createFenxian})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        UserLawyerCertifyBean certifyRecord = (UserLawyerCertifyBean) LocalConfig.getObject("key_user_lawyer_certify", new TypeToken<UserLawyerCertifyBean>() {
        }.getType());
        switch (view.getId()) {
            case R.id.selectDate:
                showDatePicker();
                break;
            case R.id.yangben:
                openOnlineFile("http://samples.example/app/sample/示例债权监测报告-样本.pdf");
                break;
            // Sends the range from initData or the last picker selection, plus the extras read in
            // initView.
            case R.id.confirmCreate:
                ReportUtils.openCompanyMonitorReport(this, companyName, startDate, endDate, radarId);
                break;
            case R.id.ll_title_right:
                readyGo(MyReportListActivity.class);
                break;
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
            case R.id.yangbenProfessional:
                openOnlineFile("http://samples.example/app/sample/示例资信调查报告-样本.pdf");
                break;
            case R.id.yangbenFenxian:
                openOnlineFile("http://samples.example/app/sample/示例 实际控制人权益及风险分析报告-样本.pdf");
                break;
            case R.id.yangbenClaims:
                openOnlineFile("http://samples.example/app/sample/示例债权债务穿透分析报告-样本.pdf");
                break;
            case R.id.createClaims:
                ReportUtils.openReportPurchase(this, 2, 1, companyName);
                break;
            case R.id.createProfessional:
                ReportUtils.openReportPurchase(this, 0, 2, companyName);

                break;
            case R.id.createFenxian:
                ReportUtils.openReportPurchase(this, 6, 3, companyName);

                break;
        }
    }


    @Override
    public void sendReportByEmailSuccess(Object object) {

    }

    /**
     * Reloading here refreshes prices and badges whenever the user returns from any screen started
     * from this one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadReportMoney();

    }
}
