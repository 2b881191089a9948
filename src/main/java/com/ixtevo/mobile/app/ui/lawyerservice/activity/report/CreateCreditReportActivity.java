/*
 * Shows the company report screen. For each report type the user can open a sample PDF or start a
 * purchase for the company named in the launching intent. initView reads companyName, operName and
 * keyNo from that intent. onResume then calls loadReportMoney each time the screen comes to the
 * front, and that call updates the price labels and voucher badges. onViewClicked sends every
 * bound click, by view id, to a sample viewer, a purchase flow, the report list or finish. Most
 * presenter view callbacks have empty bodies; showCreditHeader is the one that acts, with a dialog
 * that can lead to MyReportListActivity.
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
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.HttpClientManager;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.Logger2;

import java.util.ArrayList;

/**
 * 企业征信报告创建页面.
 */
public class CreateCreditReportActivity extends BaseActivity<CreditReportContract.CreditReportPresenter> implements CreditReportContract.CreditReportView {


    /**
     * The title-bar ids come from the cityselect library's R class and ll_title_left comes from
     * the base module's R, so the layout must contain ids from all of these packages.
     */
    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;


    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * quanIv1 to quanIv4 are always shown or hidden together by loadReportMoney. amt1 to amt4 take
     * the cost list entries at index 0 to 3, in that order.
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
    @BindView(R.id.quanIv4)
    ImageView quanIv4;
    @BindView(R.id.amt4)
    TextView amt4;
    /**
     * These are set from intent extras in initView and are null when the launcher left an extra
     * out. companyName and keyNo are passed as they are to every purchase call.
     */
    private String companyName,operName,keyNo;


    @Override
    protected int initContentView() {
        return R.layout.activity_create_credit_report;
    }

    @Override
    protected void initView() {
        // Binding has to run before the lines below, because each of them dereferences a bound
        // field. ButterKnife finds CreateCreditReportActivity_ViewBinding by name and runs its
        // one-argument constructor.
        ButterKnife.bind(this);
        tvCenter.setText("企业相关报告");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("我的报告");
        tvTitleRight.setTextSize(13);
        tvTitleRight.setTextColor(Color.parseColor("#64696E"));
        tvCenter.setVisibility(View.VISIBLE);

        companyName = getIntent().getStringExtra("companyName");
        operName = getIntent().getStringExtra("operName");
        keyNo = getIntent().getStringExtra("keyNo");


    }

    @Override
    protected void onResume(){
        super.onResume();
        // Loading here instead of in initView means prices and voucher badges are queried again
        // each time the activity returns to the foreground, and not only on first display.
        loadReportMoney();
    }

    private void openOnlineFile(String url) {
        // A null or empty url opens nothing.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // The file name is the text after the last slash, so ".../sample/a.pdf" gives "a.pdf". A
        // url with no slash gives lastIndexOf -1, and substring(0) then returns the whole url.
        final String fileName = url.substring(url.lastIndexOf("/") + 1);
        Intent getFile = new Intent(this, OnlineFileReaderActivity.class);
        getFile.putExtra("filePath", url);
        getFile.putExtra("fileName", fileName);
        startActivity(getFile);
    }


    /**
     * This callback and the other empty ones below leave the screen unchanged whenever the
     * presenter calls them.
     */
    @Override
    public void showCreditReportList(ArrayList<CreditReportBean> response) {

    }

    @Override
    public void showCreditInvestList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> response) {

    }

    @Override
    public void showCreditRelateReps(CreditRelateRepsBean response) {

    }

    @Override
    public void showCreditReportDetail(CreditReportDetailInfoBean result) {

    }


    @Override
    public void showNetWorkError() {
        // Network errors get only the BaseActivity handling.
        super.showNetWorkError();
    }

    @Override
    public CreditReportContract.CreditReportPresenter initPresenter() {
        // The activity is passed twice, once as the context and once as the view that receives
        // callbacks.
        return new ReportPresenter(this, this);
    }

    @Override
    public void showCreditObject(Object object) {

    }

    @Override
    public void showCreditMessage(String msg) {

    }

    @Override
    public void showCreditError(Throwable throwable, String msg) {

    }

    @Override
    public void showCreditReports(ArrayList<CreditReportBean> reports) {

    }

    @Override
    public void showCreditHeader(Object response) {
        // The dialog cannot be cancelled. Its confirm listener dismisses it and then opens the
        // report list, the same destination as the title-bar right button.
        DialogUtils.showDialog(this, "温馨提示", "我们正积极为您准备最新的报告信息，预计需要几分钟时间。", "查看报告", "完成", false, false, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirmListener() {
                DialogUtils.dismissDialog();
                readyGo(MyReportListActivity.class);
            }
        });
    }

    @OnClick({R.id.yangbenProfessional, R.id.yangben1, R.id.yangben2, R.id.yangben3, com.minevan.base.R.id.ll_title_left, R.id.ll_title_right,R.id.createProfessional,R.id.create1,R.id.create2,R.id.create3})
    public void onViewClicked(View view) {
        // Returns early when ClickThrottle reports a fast click. This is a second gate on top of
        // the debouncing listener in the binding class.
        if(ClickThrottle.isFastClick())return;
        switch (view.getId()) {
            case R.id.yangben1:
                // The four sample buttons each open a fixed PDF url through openOnlineFile.
                openOnlineFile("http://reports.example/app/sample/星河 实际控制人权益及风险分析报告-样本.pdf");
                break;
            case R.id.yangben2:
                openOnlineFile("http://reports.example/app/sample/星河债权债务穿透分析报告-样本.pdf");
                break;

            case R.id.yangben3:
                openOnlineFile("http://reports.example/app/sample/财产信息分析报告-样本.pdf");
                break;
            case R.id.yangbenProfessional:
                openOnlineFile("http://reports.example/app/sample/星河资信调查报告-样本.pdf");
                break;
            // ll_title_left comes from the base module's R class, matching the id the binding
            // class uses for it.
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_title_right:
                readyGo(MyReportListActivity.class);
                break;
            case R.id.createProfessional:
                // The first argument uses the same report type codes that loadReportMoney sends
                // (0, 6, 2, 10). companyName and keyNo may be null if the intent lacked them.
                ReportUtils.openReportPurchaseWithKey(this,0,2,companyName,keyNo);
                break;


            case R.id.create1:
                ReportUtils.openReportPurchaseWithKey(this,6,3,companyName,keyNo);

                break;
            case R.id.create2:
                ReportUtils.openReportPurchaseWithKey(this,2,1,companyName,keyNo);

                break;
            case R.id.create3:
                ReportUtils.openReportPurchaseWithKey(this,10,4,companyName,keyNo);

                break;


        }
    }


    /**
     * Asks UserInfoService for the prices of four report types and for the voucher count, then
     * applies the reply to the badge and price views. onFailure and onNullDataCallBack do nothing,
     * so the views keep their previous state.
     */
    private void loadReportMoney() {
        ReportMoneyBean params = new ReportMoneyBean();
        ArrayList<Integer> list = new ArrayList<>();
        // The list is sent in the order 0, 6, 10, 2.
        list.add(0);// 专业版
        list.add(6);// 控制人
        list.add(10); // 财产
        list.add(2); // 穿透

        params.setReportTypeList(list);

        HttpClientManager.getInstance()
                .getService(UserInfoService.class).queryReportMoney(params)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ReportMoneyBean>() {
            @Override
            public void onDataCallback(ReportMoneyBean t) {
                // quanIv1 becomes null once the binding's unbind clears the fields. This check
                // stops a late reply from writing to views after that.
                if (quanIv1 == null) return;
                if (t != null) {
                    // Badges become VISIBLE only when the voucher count is above 0 and
                    // isVipSignValid returns false. In every other case they are INVISIBLE, which
                    // keeps their layout space.
                    if (t.getReportVoucherCount() > 0) {
                        if (!UserStatusHelper.isVipSignValid()) {
                            quanIv1.setVisibility(View.VISIBLE);
                            quanIv2.setVisibility(View.VISIBLE);
                            quanIv3.setVisibility(View.VISIBLE);
                            quanIv4.setVisibility(View.VISIBLE);
                    }else{
                            quanIv1.setVisibility(View.INVISIBLE);
                            quanIv2.setVisibility(View.INVISIBLE);
                            quanIv3.setVisibility(View.INVISIBLE);
                            quanIv4.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        quanIv1.setVisibility(View.INVISIBLE);
                        quanIv2.setVisibility(View.INVISIBLE);
                        quanIv3.setVisibility(View.INVISIBLE);
                        quanIv4.setVisibility(View.INVISIBLE);
                    }
                    // With an empty cost list, the price labels are GONE and take no space.
                    if(StringUtils.isListEmpty(t.getCostAmtList())){

                        amt1.setVisibility(View.GONE);
                        amt2.setVisibility(View.GONE);
                        amt3.setVisibility(View.GONE);
                        amt4.setVisibility(View.GONE);
                    }else{
                        // Each label gets "¥" plus the entry at its index. With three entries,
                        // get(3) throws, which is caught and logged. amt1 to amt3 are then already
                        // set, amt4 keeps its old text, and all four still become visible.
                        try {
                            amt1.setText("¥"+t.getCostAmtList().get(0));
                            amt2.setText("¥"+t.getCostAmtList().get(1));
                            amt3.setText("¥"+t.getCostAmtList().get(2));
                            amt4.setText("¥"+t.getCostAmtList().get(3));
                        } catch (Exception e) {
                            Logger2.error(e.getMessage());
                        }
                        amt1.setVisibility(View.VISIBLE);
                        amt2.setVisibility(View.VISIBLE);
                        amt3.setVisibility(View.VISIBLE);
                        amt4.setVisibility(View.VISIBLE);

                    }
                }

            }

            @Override
            public void onFailure(Throwable e, String msg) {

            }

            @Override
            public void onNullDataCallBack() {

            }
        });
    }

    @Override
    public void showCreditResult(Object object) {

    }

    @Override
    public void sendReportByEmailSuccess(Object data) {

    }
}
