/*
 * Shows a screen offering three report purchases for one company, whose key and name arrive as
 * intent extras read in initView. ButterKnife binds the title bar, the voucher icons and the price
 * labels. After a throttle check, onViewClicked routes each bound click to a ReportUtils purchase
 * flow, the report list screen, or an in-app viewer for a sample PDF. Each onResume queries
 * UserInfoService for the prices of report types 2, 0 and 6, then fills the three price labels and
 * voucher icons from the response. Of the CreditReportView callbacks from ReportPresenter, only
 * showCreditHeader acts here: it opens a notice dialog that can lead to the report list.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.report;

import android.content.Intent;
import android.graphics.Color;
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
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ReportMoneyBean;
import com.ixtevo.mobile.app.ui.me.request.UserInfoService;
import com.ixtevo.mobile.app.ui.presenter.ReportPresenter;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.ReportUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the activity and the CreditReportView handed to the presenter built in
 * initPresenter.
 */
public class CreateClaimsReportActivity extends BaseActivity<CreditReportContract.CreditReportPresenter>
        implements CreditReportContract.CreditReportView{


    /**
     * These two ids come from the cityselect library's R, so the layout must contain views with
     * those ids; the binding class looks them up the same way.
     */
    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @Override
    public void showCreditError(Throwable throwable, String errCode) {

    }


    @Override
    protected int initContentView() {
        return R.layout.activity_create_claims_report;
    }

    @Override
    protected void initView() {
        // Must run before any bound field is touched, since the view fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        tvCenter.setText("债权穿透报告生成");
        ivTitleLeft.setVisibility(View.VISIBLE);

        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("我的报告");
        tvTitleRight.setTextSize(13);
        tvTitleRight.setTextColor(Color.parseColor("#64696E"));

        tvCenter.setVisibility(View.VISIBLE);

        // getStringExtra yields null for a missing extra, and such a null keyNo or companyName is
        // passed as is to every purchase call.
        keyNo = getIntent().getStringExtra("keyNo");
        companyName = getIntent().getStringExtra("companyName");
    }


    private String keyNo;
    private String companyName;

    /**
     * One handler serves eight ids, and the binding class attaches it to each; the title-left id
     * comes from the base module's R.
     */
    @OnClick({R.id.create1, R.id.create2,R.id.createProfessional, com.minevan.base.R.id.ll_title_left, R.id.ll_title_right,R.id.yangbenProfessional,R.id.yangben1,R.id.yangben2})
    public void onViewClicked(View view) {

        // Drops a click that ClickThrottle reports as coming too soon after a previous one, on top
        // of the debouncing listener the binding installs.
        if (ClickThrottle.isFastClick()){
            return;
        }

        switch (view.getId()) {

            case R.id.create1:
                // The three create buttons differ only in the two numbers they pass, (6, 3), (2,
                // 1) and (0, 2); companyName and keyNo from the intent go along unchanged.
                ReportUtils.openReportPurchaseWithKey(CreateClaimsReportActivity.this, 6, 3, companyName, keyNo);
                break;

            case R.id.create2:
                ReportUtils.openReportPurchaseWithKey(CreateClaimsReportActivity.this, 2, 1, companyName, keyNo);
                break;

            case R.id.createProfessional:
                ReportUtils.openReportPurchaseWithKey(CreateClaimsReportActivity.this, 0, 2, companyName, keyNo);
                break;

            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_title_right:
                readyGo(MyReportListActivity.class);
                break;
            case R.id.yangben1:
                // Sample files open in the in-app viewer, and the shown file name is the text
                // after the last slash of the URL.
                openOnlineFile("http://files.example/app/sample/示例 实际控制人权益及风险分析报告-样本.pdf");
                break;
            case R.id.yangben2:
                openOnlineFile("http://files.example/app/sample/示例债权债务穿透分析报告-样本.pdf");
                break;
            case R.id.yangbenProfessional:
                openOnlineFile("http://files.example/app/sample/示例资信调查报告-样本.pdf");
                break;
            default:
        }
    }

    /**
     * 预览报告
     */
    private void openOnlineFile(String onlineFilePath) {
        // Guards against an empty path, though the three callers all pass fixed non-empty URLs.
        if (StringUtils.isEmpty(onlineFilePath)) {
            return;
        }
        // lastIndexOf returns -1 when there is no slash, and the +1 then makes substring keep the
        // whole string; a path ending in a slash gives an empty name.
        String fileName = onlineFilePath.substring(onlineFilePath.lastIndexOf("/") + 1);
        Intent intent = new Intent(this, OnlineFileReaderActivity.class);
        intent.putExtra("filePath", onlineFilePath);
        intent.putExtra("fileName", fileName);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Prices and voucher status reload each time the screen comes to the foreground, so they
        // are refreshed after returning from another screen.
        loadReportMoney();
    }

    /**
     * Each slot pairs a voucher icon with a price label; slot n shows index n-1 of the returned
     * cost list.
     */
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

    private void loadReportMoney(){
        // The request carries only the report types, and the same bean class is reused as the
        // response type.
        ReportMoneyBean reportMoneyBean = new ReportMoneyBean();
        List<Integer>  reportTypeList = new ArrayList<>();
        // Order matters: amt1, amt2 and amt3 read indexes 0, 1 and 2 of the returned cost list,
        // the same positions that types 2, 0 and 6 take here.
        reportTypeList.add(2);
        reportTypeList.add(0);
        reportTypeList.add(6);

        reportMoneyBean.setReportTypeList(reportTypeList);
        // singleIoToMain runs the call off the main thread and delivers results on it, so the
        // callbacks may update views.
        HttpClientManager.getInstance().getService(UserInfoService.class)
                .queryReportMoney(reportMoneyBean)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ReportMoneyBean>() {
                    @Override
                    public void onDataCallback(ReportMoneyBean data) {


                        // Returns when the views are not bound, as after unbind has cleared them;
                        // checking quanIv1 stands for the other bound fields because unbind nulls
                        // them together.
                        if (quanIv1 == null) {
                            return;
                        }

                        if (data != null) {
                            // 需要用券
                            if (data.getReportVoucherCount() > 0 && UserStatusHelper.isVipSignValid() == false) {
                                quanIv1.setVisibility(View.VISIBLE);
                                quanIv2.setVisibility(View.VISIBLE);
                                quanIv3.setVisibility(View.VISIBLE);
                            } else {
                                quanIv1.setVisibility(View.INVISIBLE);
                                quanIv2.setVisibility(View.INVISIBLE);
                                quanIv3.setVisibility(View.INVISIBLE);
                            }

                            // 金额
                            if(StringUtils.isListEmpty(data.getCostAmtList())){
                                amt1.setVisibility(View.GONE);
                                amt2.setVisibility(View.GONE);
                                amt3.setVisibility(View.GONE);
                            }
                            else{
                                // If the list has fewer than three prices, get throws at the first
                                // missing index: with two entries, amt1 and amt2 are set, the
                                // exception is logged, and amt3 keeps its old text, yet all three
                                // are still made visible below.
                                try{
                                    amt1.setText("¥" + data.getCostAmtList().get(0));
                                    amt2.setText("¥" + data.getCostAmtList().get(1));
                                    amt3.setText("¥" + data.getCostAmtList().get(2));
                                }
                                catch (Exception ex){
                                    Logger2.error(ex.getMessage());
                                }


                                amt1.setVisibility(View.VISIBLE);
                                amt2.setVisibility(View.VISIBLE);
                                amt3.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMeg) {

                    }
                });

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
    }

    @Override
    public void showCreditReportList(ArrayList<CreditReportBean> list) {

    }

    @Override
    public void showCreditObject(Object o) {

    }

    @Override
    public void showCreditInvestList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> eciInvests) {

    }

    @Override
    public void showCreditRelateReps(CreditRelateRepsBean creditRelateRepsBean) {

    }

    @Override
    public void showCreditReportDetail(CreditReportDetailInfoBean creditReportDetailInfoBean) {

    }

    @Override
    public void showCreditResult(Object o) {

    }

    @Override
    public void sendReportByEmailSuccess(Object o) {

    }


    @Override
    public void showCreditMessage(String msg) {

    }



    @Override
    public void showCreditReports(ArrayList<CreditReportBean> list) {

    }


    @Override
    public CreditReportContract.CreditReportPresenter initPresenter() {
        // Passes this activity for both constructor arguments.
        return new ReportPresenter(this, this);
    }


    @Override
    public void showCreditHeader(Object headerStatus) {
        // Confirming dismisses the shared dialog through DialogUtils.dismissDialog before moving
        // to MyReportListActivity.
        DialogUtils.showDialog(CreateClaimsReportActivity.this,
                "温馨提示",
                "我们正积极为您准备最新的报告信息，预计需要几分钟时间。",
                "查看报告",
                "完成",false,false,
                new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        readyGo(MyReportListActivity.class);
                    }
                });
    }
}
