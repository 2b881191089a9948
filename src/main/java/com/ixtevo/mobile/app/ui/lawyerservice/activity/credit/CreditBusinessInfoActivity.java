/*
 * Shows one company's registration details for the name passed in the launching intent. From this
 * screen the user can add or open debt-claim monitoring, start a credit report or apply for a case
 * diagnosis. initView reads the "companyName" extra, and initData sends that name to the
 * presenter, so initView must run first. The presenter answers through the CreditReportView
 * callbacks. showCreditReportDetail fills the fields and keeps the bean for later clicks, while
 * the two error callbacks replace the scroll content with an error panel. A successful add, a
 * successful cancel, or any CreditReportDetailInfoBean posted on EventBus re-queries the same
 * name, which refreshes the page in place.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.credit;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.contract.CreditReportContract;
import com.ixtevo.mobile.app.ui.presenter.ReportPresenter;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.CreateCreditReportActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.ixtevo.mobile.app.ui.main.activity.ClaimsMonitorActivity;
import com.ixtevo.mobile.app.ui.main.activity.DiagnoseCaseApplyActivity;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for ReportPresenter. It handles only the detail, error, batch-add and result
 * callbacks of the shared contract; the list, report, header, message, email, invest and
 * related-report callbacks are left empty.
 */
public class CreditBusinessInfoActivity extends BaseActivity<CreditReportContract.CreditReportPresenter> implements CreditReportContract.CreditReportView {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.claimsTv)
    TextView claimsTv;
    @BindView(R.id.companyLogo)
    ImageView companyLogo;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.companyStatus)
    TextView companyStatus;
    @BindView(R.id.companyUpdateTime)
    TextView companyUpdateTime;
    @BindView(R.id.faren)
    TextView faren;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.companyStatus1)
    TextView companyStatus1;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.realMoney)
    TextView realMoney;
    @BindView(R.id.companyType)
    TextView companyType;
    @BindView(R.id.companyIndustry)
    TextView companyIndustry;
    @BindView(R.id.companyOpenDate)
    TextView companyOpenDate;
    @BindView(R.id.staffCount)
    TextView staffCount;
    @BindView(R.id.canbaoCount)
    TextView canbaoCount;
    @BindView(R.id.companyAddress)
    TextView companyAddress;
    @BindView(R.id.companyRange)
    TextView companyRange;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_error_layout)
    LinearLayout ll_error_layout;
    @BindView(R.id.errorDesc)
    TextView errorDesc;
    /**
     * Company name read from the intent extra. It is the presenter query key, the displayed
     * company name, the name shown in the error text, and the name handed to the next screens.
     */
    private String companyKeyword;
    /**
     * Stays null until the first non-null detail result arrives. Until then, the checkReport click
     * does nothing.
     */
    private CreditReportDetailInfoBean creditDetail;

    @Override
    public void showCreditReportList(ArrayList<CreditReportBean> creditReportList) {

    }

    @Override
    public void showCreditError(Throwable e, String code) {
        // The error panel and the scroll content are toggled as a pair, so only one of them is
        // visible at a time.
        ll_error_layout.setVisibility(View.VISIBLE);
        nestedScrollView.setVisibility(View.GONE);
        // Html.fromHtml turns the font tag into coloured text, so the searched name stands out
        // inside the message.
        errorDesc.setText(Html.fromHtml("暂时无法查询<font color='#F96972'>" + companyKeyword + "</font>公司的资信状况，\n请核实公司名称之后重新查询"));
    }

    @Override
    public void showCreditReports(ArrayList<CreditReportBean> reports) {

    }

    @Override
    public void showCreditReportDetail(CreditReportDetailInfoBean creditReportInfo) {
        // A null result changes nothing, so the page keeps whatever it showed before. A non-null
        // result replaces the stored detail used by the checkReport click.
        if (creditReportInfo != null) {
            creditDetail = creditReportInfo;
            CreditReportDetailInfoBean.EciDetailFullBean eciDetailFull = creditReportInfo.getEciDetailFull();
            // If the response has no image URL, the bundled default company icon is shown instead
            // of a remote logo.
            if (!TextUtils.isEmpty(eciDetailFull.getImageUrl())) {
                Glide.with(this).load(eciDetailFull.getImageUrl()).into(companyLogo);
            } else {
                companyLogo.setImageResource(R.drawable.icon_company_default);
            }
            // The title shows the searched keyword, not a name taken from the response.
            companyName.setText(companyKeyword);
            companyStatus.setText(eciDetailFull.getStatus());
            try {
                // Keeps the text before the last space, so "A B C" becomes "A B". With no space,
                // lastIndexOf returns -1 and substring throws. A null value also throws. In both
                // cases the catch shows the full raw value after the prefix.
                companyUpdateTime.setText("更新于 " + eciDetailFull.getUpdatedDate().substring(0, eciDetailFull.getUpdatedDate().lastIndexOf(" ")));
            } catch (Exception e) {
                Logger2.error(e.getMessage());
                companyUpdateTime.setText("更新于 " + eciDetailFull.getUpdatedDate());
            }
            // Empty operator names show "-", the same placeholder used for the other missing
            // fields below.
            if (TextUtils.isEmpty(eciDetailFull.getOperName())) {
                faren.setText("-");
            } else {
                faren.setText(eciDetailFull.getOperName());
            }
            try {
                // Unlike the update time, this cuts at the first space, so "A B C" becomes "A". A
                // value without a space throws, and the catch shows the raw value or "-" when it
                // is empty.
                date.setText(eciDetailFull.getStartDate().substring(0, eciDetailFull.getStartDate().indexOf(" ")));
            } catch (Exception e) {
                Logger2.error(e.getMessage());
                date.setText(TextUtils.isEmpty(eciDetailFull.getStartDate()) ? "-" : eciDetailFull.getStartDate());
            }
            try {
                // For a term start "S T" and an empty end, the text becomes "S 至 -". A non-empty
                // end is cut at its first space in the same way. If either cut throws, the catch
                // decides the text instead.
                companyOpenDate.setText(eciDetailFull.getTermStart().substring(0, eciDetailFull.getTermStart().indexOf(" ")) + " 至 " + (TextUtils.isEmpty(eciDetailFull.getTeamEnd()) ? "-" : eciDetailFull.getTeamEnd().substring(0, eciDetailFull.getTeamEnd().indexOf(" "))));
            } catch (Exception e) {
                Logger2.error(e.getMessage());
                // "-" appears only when both ends are empty. Otherwise both raw values are joined
                // unchanged, even if one of them is empty.
                if (TextUtils.isEmpty(eciDetailFull.getTermStart()) && TextUtils.isEmpty(eciDetailFull.getTeamEnd())) {
                    companyOpenDate.setText("-");
                } else {
                    companyOpenDate.setText(eciDetailFull.getTermStart() + " 至 " + eciDetailFull.getTeamEnd());
                }
            }
            companyStatus1.setText(TextUtils.isEmpty(eciDetailFull.getStatus()) ? "-" : eciDetailFull.getStatus());
            money.setText(TextUtils.isEmpty(eciDetailFull.getRegistCapi()) ? "-" : eciDetailFull.getRegistCapi());
            realMoney.setText(TextUtils.isEmpty(eciDetailFull.getRecCap()) ? "-" : eciDetailFull.getRecCap());
            companyType.setText(TextUtils.isEmpty(eciDetailFull.getEconKind()) ? "-" : eciDetailFull.getEconKind());
            // Industry is a nested object, so the check is for null rather than an empty string.
            // Its inner value is set as is.
            if (eciDetailFull.getIndustry() == null) {
                companyIndustry.setText("-");
            } else {
                companyIndustry.setText(eciDetailFull.getIndustry().getIndustry());
            }

            staffCount.setText(TextUtils.isEmpty(eciDetailFull.getPersonScope()) ? "-" : eciDetailFull.getPersonScope());
            canbaoCount.setText(TextUtils.isEmpty(eciDetailFull.getInsuredCount()) ? "-" : eciDetailFull.getInsuredCount());
            companyAddress.setText(TextUtils.isEmpty(eciDetailFull.getAddress()) ? "-" : eciDetailFull.getAddress());
            companyRange.setText(TextUtils.isEmpty(eciDetailFull.getScope()) ? "-" : eciDetailFull.getScope());

            // The two label texts set here are exactly what onViewClicked compares against to
            // choose between adding monitoring and opening the monitor list. Changing one side
            // means changing the other.
            if (!creditReportInfo.isMonitor()) {
                claimsTv.setText("添加债权监测");
            } else {
                claimsTv.setText("查看债权监测");
            }
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // The loading indicator is shown before the request so it covers the wait for the first
        // result.
        ProgressHelper.showLoading(this);
        mPresenter.queryCreditDetailInfo(companyKeyword);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registration here is paired with the unregister in onDestroy. Without it, onMessageEvent
        // would never be called.
        EventBus.getDefault().register(this);
        tvCenter.setText("");
        ivTitleLeft.setVisibility(View.VISIBLE);
        ivTitleRight.setVisibility(View.GONE);
        // The share icon is set even though the right title image is hidden on this screen.
        ivTitleRight.setImageResource(R.drawable.ic_credit_share);
        tvCenter.setVisibility(View.VISIBLE);
        // This is null when the launching intent has no "companyName" extra.
        companyKeyword = getIntent().getStringExtra("companyName");
    }

    @Override
    public void showCreditMessage(String message) {

    }

    @Override
    public void sendReportByEmailSuccess(Object o) {

    }

    @Override
    public void showCreditHeader(Object headers) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from keeping a reference to this destroyed activity and
        // calling it later.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. The event payload is ignored; receiving any such event simply
     * refreshes the details for the current name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CreditReportDetailInfoBean event) {
        mPresenter.queryCreditDetailInfo(companyKeyword);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_credit_business_info;
    }

    @Override
    public void showCreditInvestList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> beans) {

    }

    @Override
    public void showCreditRelateReps(CreditRelateRepsBean creditRelateReports) {

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // The loading indicator is dismissed here before the error panel takes over the screen.
        ProgressHelper.dismissProgressHud();
        ll_error_layout.setVisibility(View.VISIBLE);
        nestedScrollView.setVisibility(View.GONE);
        errorDesc.setText(Html.fromHtml("暂时无法查询<font color='#F96972'>" + companyKeyword + "</font>公司的资信状况，\n请核实公司名称之后重新查询"));
    }

    @OnClick({R.id.ll_title_left, R.id.ll1, R.id.ll2, R.id.checkReport, R.id.ll_faren, R.id.errorBtn})
    public void onViewClicked(View view) {
        // ClickThrottle drops a click that comes too soon after the previous one, so double taps
        // do not start screens or requests twice.
        if (!ClickThrottle.isFastClick()) {
            switch (view.getId()) {
                case R.id.errorBtn: {
                    // Goes back to the investigate screen and finishes this one, so the failed
                    // result page does not remain in the back stack.
                    readyGo(CreditInvestigateActivity.class);
                    finish();
                    break;
                }
                case R.id.checkReport: {
                    if (creditDetail != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("companyName", companyKeyword);
                        // The operator name comes from the stored detail, which is why this branch
                        // needs creditDetail to be non-null.
                        bundle.putString("operName", creditDetail.getEciDetailFull().getOperName());
                        readyGo(CreateCreditReportActivity.class, bundle);
                    }

                    break;
                }
                case R.id.ll1: {
                    Bundle bundle = new Bundle();
                    bundle.putString("debtorName", companyKeyword);
                    readyGo(DiagnoseCaseApplyActivity.class, bundle);
                    break;
                }
                case R.id.ll2: {//债权监测
                    // The choice depends on the text currently shown, which showCreditReportDetail
                    // sets from isMonitor().
                    String claims = claimsTv.getText().toString();
                    if ("添加债权监测".equals(claims)) {
                        ProgressHelper.showLoading(this);
                        ArrayList<String> keys = new ArrayList<>();
                        keys.add(companyKeyword);
                        // Sends a batch containing just this one company. Success comes back
                        // through showCreditObject.
                        mPresenter.queryCreditBatch(keys);
                    } else {
                        readyGo(ClaimsMonitorActivity.class);
                    }
                    break;
                }

                case R.id.ll_title_left: {
                    finish();
                    break;
                }

            }
        }
    }

    @Override
    public CreditReportContract.CreditReportPresenter initPresenter() {
        // The presenter receives this activity both as its context and as its view.
        return new ReportPresenter(this, this);
    }

    @Override
    public void showCreditObject(Object creditBatch) {
        // After a successful add, the details are fetched again so isMonitor() is refreshed and
        // the label switches to the viewing text.
        ToastHelper2.showToast("添加债权监测成功");
        mPresenter.queryCreditDetailInfo(companyKeyword);
    }

    @Override
    public void showCreditResult(Object creditResult) {
        // Also re-queries after a successful cancel, so the monitoring label matches the server
        // state.
        ToastHelper2.showToast("取消监测成功");
        mPresenter.queryCreditDetailInfo(companyKeyword);
    }
}
