/*
 * Displays one receivable account, identified by the wizardId intent extra, and lets the user act
 * on it. A presenter loads the account and reports back through the View2 callbacks, chiefly
 * showAccountSaved. That method fills the header, amounts, due date, overdue tips, analysis,
 * services and rating, and while the server says the rating is still being computed it repeats the
 * same request every 2.5 seconds through a Handler. Taps on bound views go through onViewClicked,
 * which opens other screens, shows popups, or sends edits, receipts and due dates back through the
 * presenter. EventBus events and showRemindEnabled call initData to reload everything. The fields
 * accountsDetail and accountBillStatus hold the last response and are read by most click handlers,
 * so those handlers must cope with null until the first load arrives.
 */
package com.ixtevo.mobile.app.ui.accountwizard.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.html.ColorSizeTagHandler;
import com.ixtevo.mobile.app.mpchart.CategoryAxisFormatter;
import com.ixtevo.mobile.app.mpchart.MoneyIntValueFormatter;
import com.ixtevo.mobile.app.mpchart.MoneyValueFormatter;
import com.ixtevo.mobile.app.ui.accountwizard.activity.remind.RemindListActivity;
import com.ixtevo.mobile.app.ui.accountwizard.adapter.AccountBookDynamicAdapter;
import com.ixtevo.mobile.app.ui.accountwizard.adapter.WizardCompItemViewHolder;
import com.ixtevo.mobile.app.ui.accountwizard.adapter.WizardDetailIntelligentAdapter;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountBookBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountFenXiBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountsGradeHistoryBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AmtChangeBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RefreshAccountBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindSettingsBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindType;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsListReps;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsRequest;
import com.ixtevo.mobile.app.ui.accountwizard.contract.AccountWizardContract;
import com.ixtevo.mobile.app.ui.accountwizard.presenter.AccountWizardPresenterImpl;
import com.ixtevo.mobile.app.ui.accountwizard.request.WizardService;
import com.ixtevo.mobile.app.ui.consult.activity.PublishConsultAcy;
import com.ixtevo.mobile.app.ui.home.activity.InvestigationIndexActivity;
import com.ixtevo.mobile.app.ui.home.activity.InvestigationResultActivity;
import com.ixtevo.mobile.app.ui.home.activity.contract.ContractSearchActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseDiagnosisDescActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseLitigationDescActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.RiskDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.deadbeat.DeadbeatInputNewActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache.JustizsacheInputActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.CreateReportActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.same.SameCaseActivity;
import com.ixtevo.mobile.app.ui.main.activity.laweyes.CompanyLawEyesDetailAcy;
import com.ixtevo.mobile.app.ui.main.activity.laweyes.CompanyLawEyesSearchActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.PropertyDetailActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.SearchAllServicesActivity;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.BaseViewTemp;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.NumberRollingView;
import com.ixtevo.mobile.app.widget.bean.RightOperateBean;
import com.ixtevo.mobile.app.widget.dialog.RightOperateDialog;
import com.ixtevo.mobile.app.widget.dialog.WizardAdjustAmtDialogFragment;
import com.ixtevo.mobile.app.widget.view.FlowLayout;
import com.common.lib.paging.ListLoader;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账款管家的 "账款详情"
 */
public class AccountWizardDetailAcy extends BaseActivity<AccountWizardContract.Presenter> implements AccountWizardContract.View2, WizardAdjustAmtDialogFragment.AmountEntryListener, RightOperateDialog.OperateListener {

    /**
     * Set only by showRemindEnabled just before it reloads. The next showAccountSaved posts the
     * fresh detail on EventBus once and then clears the flag, so ordinary reloads post nothing.
     */
    private boolean needResumeEdit = false;

    /**
     * Created on the thread that builds the activity, so the retry task runs there. onDestroy
     * removes any retry that is still pending.
     */
    private Handler handler = new Handler();
    /**
     * One shared instance, so removeCallbacks can cancel the single pending retry before another
     * is posted.
     */
    private RetryAccountsInfoTask retryAccountsInfoTask = new RetryAccountsInfoTask();

    /**
     * Asks the presenter again for the detail of the current wizardId. showAccountSaved posts it
     * with a 2500 ms delay whenever the refresh status is 2.
     */
    class RetryAccountsInfoTask implements Runnable {
        @Override
        public void run() {
            Logger2.error("---ReSendRequestTask---开始请求数据");
            mPresenter.getAccountsInfoById(wizardId);
        }
    }

    /**
     * Among the View2 callbacks here, only showAccountSaved, showRemindList, showChildRemindType,
     * showRemindEnabled and showAmtChanges change the screen. The callbacks left empty, like this
     * one, ignore their results.
     */
    @Override
    public void showPollResult(Object s) {

    }

    @Override
    public void showAddResult(Object obj) {

    }

    @Override
    public AccountWizardContract.Presenter initPresenter() {
        // Passes this activity for both constructor arguments. The result becomes the mPresenter
        // used by initData, the retry task and the click handlers.
        return new AccountWizardPresenterImpl(this, this);
    }

    @Override
    public void showEditResult(Object obj) {

    }

    @Override
    public void showSetResult(Object obj) {


    }


    @Override
    public void showBookOfAccounts(ArrayList<WizardAccountsDetailReps> body) {

    }

    @Override
    public void showAccountBookDetail(AccountBookBean body) {

    }

    @Override
    public void showAccountInfo(WizardAccountsDetailReps accountsDetail) {

    }


    @Override
    public void showGradeHistory(AccountsGradeHistoryBean body) {

    }

    @Override
    public void showAccountBookList(ArrayList<AccountBookBean> body) {

    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Main render path for a loaded account. It stores the response that the click handlers read,
     * then updates each section on its own from the response fields. A null response shows only a
     * retry toast and leaves the visible views as they were.
     */
    @Override
    public void showAccountSaved(WizardAccountsDetailReps accountsDetail) {
        // Assigned before the null check, so a null response also clears the stored detail.
        // Handlers that need it then fall back to their toasts or do nothing.
        this.accountsDetail = accountsDetail;
        if (accountsDetail != null) {
            // Only the reload started by showRemindEnabled sets this flag. The detail is therefore
            // broadcast once after that reload, not on every load.
            if (needResumeEdit) {
                needResumeEdit = false;
                EventBus.getDefault().post(accountsDetail);
            }
            // A trailing › marks that several payers exist. The compName click handler checks the
            // same size > 1 condition to open the payer list popup instead of a single company
            // page.
            if (!StringUtils.isListEmpty(accountsDetail.getPayerVOList()) && accountsDetail.getPayerVOList().size() > 1) {//展示多个欠款人
                compName.setText(accountsDetail.getAccountBillTitle() + "›");
            } else {
                compName.setText(accountsDetail.getAccountBillTitle());
            }
            // A risk count of zero hides its badge. A nonzero count, for example 3, shows 3
            // followed by the label and an arrow, and the markTv handler opens the risk web page.
            if (accountsDetail.getRiskNum() == 0) {
                markTv.setVisibility(View.GONE);
            } else {
                markTv.setVisibility(View.VISIBLE);
                markTv.setText(accountsDetail.getRiskNum() + "条风险信息 ›");
            }
            // Same rule for the asset count; the stageTv handler opens the property page for the
            // bill title and payer company id.
            if (accountsDetail.getAssetsNum() == 0) {
                stageTv.setVisibility(View.GONE);
            } else {
                stageTv.setVisibility(View.VISIBLE);
                stageTv.setText(accountsDetail.getAssetsNum() + "条财产线索 ›");
            }
            // With no server labels, a single default tag is shown only when both counts are zero.
            // When either count is nonzero, the tag layout keeps whatever adapter it already had.
            if (StringUtils.isListEmpty(accountsDetail.getLabelList())) {
                if (accountsDetail.getRiskNum() == 0 && accountsDetail.getAssetsNum() == 0) {

                    List<String> list = new ArrayList<>();
                    list.add("欠款人");
                    tagFlow.setAdapter(new TagAdapter<String>(list) {
                        @Override
                        public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, String s) {
                            // Inflated with tagFlow as the parent but not attached, so the flow
                            // layout adds the view itself with layout params taken from that
                            // parent.
                            RTextView tv = (RTextView) LayoutInflater.from(AccountWizardDetailAcy.this).inflate(R.layout.tabflow_tv_wizard_flag, tagFlow, false);
                            tv.setText(s);
                            return tv;
                        }
                    });
                }
            } else {
                tagFlow.setAdapter(new TagAdapter<String>(accountsDetail.getLabelList()) {
                    @Override
                    public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, String s) {
                        RTextView tv = (RTextView) LayoutInflater.from(AccountWizardDetailAcy.this).inflate(R.layout.tabflow_tv_wizard_flag, tagFlow, false);
                        tv.setText(s);
                        return tv;
                    }
                });

            }

            // An empty payer company id shows the default logo. Otherwise the logo is fetched by
            // that id, with the same default drawable passed to the loader.
            if (StringUtils.isStringEmpty(accountsDetail.getPayerCompanyId())) {
                img.setImageResource(R.drawable.icon_company_default);
            } else {
                ImageLoader2.loadImage(img.getContext(), "https://oss.firefly.example/bigdata/companyLogo/" + accountsDetail.getPayerCompanyId() + ".jpg",
                        img, R.drawable.icon_company_default);
            }

            // The receivable is read without a null check, so the response is expected to carry
            // it. The font drops from 28 to 24 only when the value is strictly above 100,000,000;
            // exactly 100,000,000 stays at 28.
            receiverTv.setText(StringUtils.formatAmountMasked(accountsDetail.getReceivable(), false));
            if (accountsDetail.getReceivable().compareTo(new BigDecimal(100000000)) > 0) {
                receiverTv.setTextSize(24);
            } else {
                receiverTv.setTextSize(28);
            }

            // The total and received amounts are updated only when present. At or above
            // 100,000,000 they use 11.5sp, so 100,000,000 itself already gets the small size here,
            // unlike the receivable above.
            if (accountsDetail.getAccountBillTotalMoney() != null) {
                if (accountsDetail.getAccountBillTotalMoney().doubleValue() >= 100000000) {
                    allAmt.setTextSize(11.5f);
                } else {
                    allAmt.setTextSize(14);
                }
                allAmt.setText(StringUtils.formatAmountMasked(accountsDetail.getAccountBillTotalMoney(), false));
            }

            if (accountsDetail.getReceiptMoney() != null) {
                if (accountsDetail.getReceiptMoney().doubleValue() >= 100000000) {
                    receiveMoneyTv.setTextSize(11.5f);
                } else {
                    receiveMoneyTv.setTextSize(14);
                }
                receiveMoneyTv.setText(StringUtils.formatAmountMasked(accountsDetail.getReceiptMoney(), false));
            }

            // Cached on its own because the title menu, eye toggle and due-date handlers branch on
            // it. It stays null when the server sends no status, and then the title menu is
            // hidden.
            accountBillStatus = accountsDetail.getAccountBillStatus();
            if (accountsDetail.getAccountBillStatus() == null) {
                ivTitleRight.setVisibility(View.GONE);
            } else {
                // Statuses 1 and 2 share the background, arc image and eye icon and differ only in
                // the due-date caption. A missing overdue-day value turns tt3 into the set-date
                // link, whose text the tt3 handler checks. Status 3 switches to the settled style.
                // A status outside 1 to 3 changes none of these views.
                switch (accountsDetail.getAccountBillStatus()) {
                    case 1://离收款日
                        rrlInfo.getHelper().setBackgroundColorNormalArray(getResources().getIntArray(R.array.array_l_r));
                        yuanhu.setImageResource(R.drawable.ic_wizard_detail_top_yuanhu);
                        if (accountsDetail.getOverdueDay() == null) {
                            tt2.setText("收款日:");
                            tt3.setText("去设置 ›");
                        } else {
                            tt2.setText("离收款日:");
                            tt3.setText(accountsDetail.getOverdueDay() + "天");
                        }
                        ivTitleRight.setVisibility(View.VISIBLE);
                        // The eye icon shows whether amounts are currently hidden; tapping tt1
                        // flips that state.
                        if (UserStatusHelper.isMobileHidden()) {
                            tt1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_wizard_detail_eye_close), null);
                        } else {
                            tt1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_wizard_detail_eye_open), null);
                        }
                        // Shows the account's age in days, taken from getCreatedDay.
                        depositTimes.setText((accountsDetail.getCreatedDay()) + "天");
                        break;
                    case 2://逾期

                        rrlInfo.getHelper().setBackgroundColorNormalArray(getResources().getIntArray(R.array.array_l_r));
                        yuanhu.setImageResource(R.drawable.ic_wizard_detail_top_yuanhu);
                        ivTitleRight.setVisibility(View.VISIBLE);
                        if (UserStatusHelper.isMobileHidden()) {
                            tt1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_wizard_detail_eye_close), null);
                        } else {
                            tt1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_wizard_detail_eye_open), null);
                        }
                        depositTimes.setText((accountsDetail.getCreatedDay()) + "天");

                        // With no overdue day this falls back to the set-date link, the same as
                        // status 1, so an overdue account can also get a due date from the picker.
                        if (accountsDetail.getOverdueDay() == null) {
                            tt2.setText("收款日:");
                            tt3.setText("去设置 ›");
                        } else {
                            tt2.setText("已逾期:");
                            tt3.setText(accountsDetail.getOverdueDay() + "天");
                        }
                        break;
                    case 3://已结清
                        rrlInfo.getHelper().setBackgroundColorNormalArray(getResources().getIntArray(R.array.array_l_r_wizard_));
                        yuanhu.setImageResource(R.drawable.ic_wizard_detail_top_yuanhu_hei);

                        // Replaces the receivable amount written above with the settled caption.
                        // tt3 shows the settle date instead of a day count, so it never contains
                        // the set-date text and the picker stays closed.
                        receiverTv.setText("已结清");
                        tt2.setText("还款日:");
                        tt3.setText(accountsDetail.getSettleDate());

                        // The eye icons are removed here, and the tt1 and receiveMoneyTv handlers
                        // also ignore taps while the status is 3.
                        tt1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        receiveMoneyTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        depositTimes.setText((accountsDetail.getCreatedDay()) + "天");
                        ivTitleRight.setVisibility(View.VISIBLE);
                        // Clears the cached menu so the next title-menu tap rebuilds it with only
                        // the delete action. A menu built earlier for an open account would still
                        // offer edit.
                        rightOperateDialog = null;
                        // The refresh spinner and the rating entry are hidden for settled
                        // accounts.
                        refresh.setIndeterminate(false);
                        refresh.setVisibility(View.GONE);
                        ll_pj.setVisibility(View.GONE);
                        break;
                }

            }

            // A null tip hides the whole overdue panel. For a non-null tip, bizType 0 keeps the
            // panel but hides its action row, and bizType 3 also shows avatar images and a
            // helped-users count.
            WizardAccountsDetailReps.OverdueTipsVOBean overdueTipsVO = accountsDetail.getOverdueTipsVO();
            if (overdueTipsVO == null) {
                rl_overdue.setVisibility(View.GONE);
            } else {

                if (overdueTipsVO.getBizType() == 0) {
                    rl_overdueDesc.setVisibility(View.GONE);
                } else {
                    rl_overdueDesc.setVisibility(View.VISIBLE);
                    if (3 == overdueTipsVO.getBizType()) {
                        imageFlow.setVisibility(View.VISIBLE);
                        sum1.setVisibility(View.VISIBLE);
                        // Clears the previous images before setting the new URLs, so each load
                        // starts from an empty flow layout.
                        imageFlow.removeAllViews();
                        imageFlow.setUrls(overdueTipsVO.getImageList());
                        sum1.setText("已帮助" + overdueTipsVO.getServiceCount() + "位用户追回欠款");

                    } else {
                        imageFlow.setVisibility(View.GONE);
                        sum1.setVisibility(View.GONE);
                    }
                    // An empty business name hides the action button, and the switch below is
                    // never reached for that load.
                    if (StringUtils.isStringEmpty(overdueTipsVO.getBizName())) {
                        tijiaoBtn.setVisibility(View.GONE);
                    } else {
                        tijiaoBtn.setVisibility(View.VISIBLE);
                        tijiaoBtn.setText(overdueTipsVO.getBizName() + " ›");
                        // The listener reads the overdueTipsVO captured from this load, and each
                        // later load installs a new listener. bizType 1, 4 and 3 open web pages
                        // with the session id, and 4 and 3 also pass Y or N depending on whether
                        // the VIP sign is valid. bizType 2 opens the consult form; any other value
                        // does nothing.
                        tijiaoBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (overdueTipsVO.getBizType()) {
                                    case 1:
                                        //催款函
                                        AnalyticsEvents.trackAccountSmartDrainage("催款函");
                                        FullScreenWebViewActivity.startWithType(AccountWizardDetailAcy.this, "https://m.firefly.example/wx-mobile/contactTemplate/ckLetter.html?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&version=" + AndroidUtils.getVersionName(), 1);
                                        break;
                                    case 4:
                                        //律师函服务
                                        AnalyticsEvents.trackAccountSmartDrainage("律师函服务");
                                        String notDisplayVip4 = !UserStatusHelper.isVipSignValid() ? "N" : "Y";
                                        FullScreenWebViewActivity.startWithType(AccountWizardDetailAcy.this, "https://m.firefly.example/wx-mobile/signInMall/#/newLegalServiceDet?sessionId=" + UserSessionManager.getInstance()
                                                .getUserInfo().sessionId
                                                + "&code=303&color=qing&isVip=" + notDisplayVip4 + "&listType=2", 1);
                                        break;
                                    case 3:
                                        //追欠款
                                        AnalyticsEvents.trackAccountSmartDrainage("追欠款");
                                        String notDisplayVip3 = !UserStatusHelper.isVipSignValid() ? "N" : "Y";

                                        FullScreenWebViewActivity.startWithType(AccountWizardDetailAcy.this, "https://m.firefly.example/wx-mobile/signInMall/#/zqkDet?code=203&sessionId=" + UserSessionManager.getInstance().getSessionId() + "&isVip=" +
                                                notDisplayVip3
                                                + "&lbs=" + UserStatusHelper.getLbs(), 1);
                                        break;
                                    case 2:
                                        //快速咨询
                                        AnalyticsEvents.trackAccountSmartDrainage("快速咨询");
                                        readyGo(PublishConsultAcy.class);
                                        break;
                                }

                            }
                        });
                    }
                }
                // Turns the server's ${...} markers into highlighted text. Each ${ becomes an
                // opening strong and myfont tag with a colour and a size of 15dp in pixels, and
                // every } closes it. For example, "overdue ${30} days" renders 30 in the highlight
                // colour and leaves the rest plain. The myfont tag name is the one handed to
                // ColorSizeTagHandler.
                String overdueDesc = overdueTipsVO.getOverdueDesc();
                // An empty description leaves the text from an earlier load in place.
                if (!StringUtils.isStringEmpty(overdueDesc)) {
                    String overdueHtml = overdueDesc.replace("${", "<strong><myfont color='#EC7D15' size='" + ScreenUtil.dip2px(15) + "px'>").replace("}", "</myfont></strong>");
                    // "this." is needed because the local String named overdueDesc shadows the
                    // TextView field of the same name.
                    this.overdueDesc.setText(Html.fromHtml(overdueHtml, null, new ColorSizeTagHandler("myfont")));
                }
                rl_overdue.setVisibility(View.VISIBLE);
            }

            // Reads the first four analysis entries by index and pairs them with fixed captions,
            // so a non-empty list must hold at least four items. The helper is reset before
            // loading so the grid shows only this load's four cards.
            if (StringUtils.isListEmpty(accountsDetail.getAnalysisList())) {
                rll_fenxi.setVisibility(View.GONE);
            } else {
                rll_fenxi.setVisibility(View.VISIBLE);
                List<AccountFenXiBean> list = new ArrayList<>();
                list.add(new AccountFenXiBean("资信情况", accountsDetail.getAnalysisList().get(0)));
                list.add(new AccountFenXiBean("履债能力", accountsDetail.getAnalysisList().get(1)));
                list.add(new AccountFenXiBean("追偿难度", accountsDetail.getAnalysisList().get(2)));
                list.add(new AccountFenXiBean("追偿周期", accountsDetail.getAnalysisList().get(3)));
                fenxiHelper.reset();
                fenxiHelper.onDataLoaded(list);
            }
            //追账增值服务面板
            if (StringUtils.isListEmpty(accountsDetail.getValueAddedServiceList())) {
                // The service panel appears only when the server sends services. Taps on its rows
                // are routed by service code in setupServiceList.
                rrl_service.setVisibility(View.GONE);
            } else {
                rrl_service.setVisibility(View.VISIBLE);
                serviceHelper.onDataLoaded(accountsDetail.getValueAddedServiceList());
            }

            // The refresh status drives the rating area. 0, 1 and 3 mean the rating is ready: any
            // pending retry is cancelled and updateScore fills the area. 2 means it is still being
            // computed: a placeholder is shown and the detail is requested again after 2.5 s.
            // Other values leave the rating area unchanged.
            if (accountsDetail.getRefreshStatus() != null) {
                switch (accountsDetail.getRefreshStatus()) {
                    case 0:
                    case 1:
                    case 3:
                        fangdajingIv.setVisibility(View.GONE);
                        ll_score_grade.setVisibility(View.VISIBLE);
                        handler.removeCallbacks(retryAccountsInfoTask);
                        updateScore(accountsDetail);
                        break;
                    case 2:
                        Logger2.error("----------------2刷新中--------------------");
                        fangdajingIv.setVisibility(View.VISIBLE);
                        ll_score_grade.setVisibility(View.GONE);
                        // The ll_pj click handler tests this caption with contains, so rewording
                        // it changes where that tap goes.
                        changeScoreTv.setText("正在计算评级评分...");
                        changeScoreTv.setTextColor(Color.parseColor("#3F66FB"));

                        //评分计算中，稍后重新请求详情
                        handler.removeCallbacks(retryAccountsInfoTask);
                        handler.postDelayed(retryAccountsInfoTask, 2500);
                        break;
                    default:
                        break;
                }
            } else {
                // With no refresh status, the placeholder is shown first, but updateScore switches
                // back to the grade view whenever a grade is present.
                fangdajingIv.setVisibility(View.VISIBLE);
                ll_score_grade.setVisibility(View.GONE);
                handler.removeCallbacks(retryAccountsInfoTask);
                updateScore(accountsDetail);

            }

        } else {
            ToastHelper2.showToast("服务器开小差，请稍后重试~");
        }
    }

    /**
     * Shows at most two reminder rows under the header. A settled account (status 3) shows no rows
     * and links to its history. An empty list shows the no-data caption. More than two rows keeps
     * the first two and shows view-all; for example, 5 reminders show 2 with the link, while 2
     * reminders show both and hide it. The checkAllDynamic handler compares these captions word
     * for word.
     */
    @Override
    public void showRemindList(ArrayList<RemindBean> list) {
        if (accountsDetail != null && accountsDetail.getAccountBillStatus() != null && accountsDetail.getAccountBillStatus() == 3) {
            // Passing null clears the rows for a settled account, whatever list arrived.
            dynamicHelper.onDataLoaded(null);
            checkAllDynamic.setText("查看历史账款动态信息 ›");
            checkAllDynamic.setVisibility(View.VISIBLE);
        } else if (StringUtils.isListEmpty(list)) {
            checkAllDynamic.setText("暂无动态信息");
            checkAllDynamic.setVisibility(View.VISIBLE);
            dynamicHelper.onDataLoaded(list);
        } else {
            checkAllDynamic.setText("查看全部 ›");
            if (list.size() > 2) {
                // subList is a view of the incoming list, holding its first two items.
                dynamicHelper.onDataLoaded(list.subList(0, 2));
                checkAllDynamic.setVisibility(View.VISIBLE);
            } else {
                dynamicHelper.onDataLoaded(list);
                checkAllDynamic.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void showRemindTypes(ArrayList<RemindType> datas) {

    }

    @Override
    public void showChildRemindType(RemindType.ChildType remindType) {
        // Stored because the header's click handler does nothing until a count object has arrived.
        this.remindType = remindType;
        // headView is created in setupDynamicList during initView, so it is null only if counts
        // arrive before that.
        if (null != headView) {
            headView.updateCounts(remindType);
        }
    }

    @Override
    public void showRemindCount(Integer count) {

    }


    @Override
    public void showGestureState(Boolean gestureState) {

    }

    /**
     * Reloads the detail with needResumeEdit set, so the refreshed account is posted on EventBus.
     * The toast uses receivedAmountText, which onAmountEntered stores before sending a receipt. It
     * appears only when the bill total is greater than that amount: a total of 5000 against 2000
     * shows it, while 5000 against 5000 does not.
     */
    @Override
    public void showRemindEnabled(Boolean remindRes) {
        needResumeEdit = true;
        initData();
        if (accountsDetail != null && accountsDetail.getAccountBillTotalMoney() != null && accountsDetail.getAccountBillTotalMoney().compareTo(new BigDecimal(receivedAmountText)) > 0) {
            ToastHelper2.showToast("已为您重新评估履债评级~");
        }

    }

    @Override
    public void showRemindSetting(RemindSettingsBean remindSettings) {
    }

    @Override
    public void showDeleteResult(Object obj) {

    }

    /**
     * Opens the amount chart only for a non-empty list. showAmtChangePopup relies on this, because
     * it takes the maximum and reads the first record.
     */
    @Override
    public void showAmtChanges(ArrayList<AmtChangeBean> body) {
        if (!StringUtils.isListEmpty(body)) {
            showAmtChangePopup(rl_content, body);
        } else {
            ToastHelper2.showToast("暂无数据，请先调整收回金额后再查看~");
        }
    }

    @Override
    public void showAccountsList(WizardAccountsListReps body) {

    }

    @Override
    public void showAccountDetail(WizardAccountsDetailReps body) {

    }


    /**
     * Fills the rating area from the detail. The trend sets the change caption: 0 shows the
     * learn-more text that ll_pj tests for, 1 shows +N with an up icon, 2 shows -N with a down
     * icon, and any other value keeps the previous caption. An empty grade hides the grade row and
     * shows the magnifier instead.
     */
    private void updateScore(WizardAccountsDetailReps accountsDetail) {
        if (accountsDetail == null) return;
        if (accountsDetail.getDiagnosisScoreTrend() == 0) {
            changeScoreTv.setText("了解评分评级");
        } else if (1 == accountsDetail.getDiagnosisScoreTrend()) {
            changeScoreTv.setText("+" + accountsDetail.getChangeScore()
                    + "分");
            changeScoreTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_wizard_fenshu_up), null);
        } else if (2 == accountsDetail.getDiagnosisScoreTrend()) {
            changeScoreTv.setText("-" + accountsDetail.getChangeScore()
                    + "分");
            changeScoreTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_wizard_fenshu_down), null);

        }
        if (TextUtils.isEmpty(accountsDetail.getDiagnosisGrade())) {
            ll_score_grade.setVisibility(View.GONE);
            fangdajingIv.setVisibility(View.VISIBLE);

        } else {
            ll_score_grade.setVisibility(View.VISIBLE);
            fangdajingIv.setVisibility(View.GONE);

            grade.setText("评级为" + accountsDetail.getDiagnosisGrade());

            // The score view is a NumberRollingView drawn in the DIN font set in initView.
            score.setText(accountsDetail.getDiagnosisScore());
            scoreDesc.setText(accountsDetail.getDiagnosisGradeDesc());

            // Grades A to D each apply one colour to the grade, score, score label, change caption
            // and badge background. Any other grade keeps the colours from an earlier load.
            switch (accountsDetail.getDiagnosisGrade()) {
                case "A":
                    grade.setTextColor(Color.parseColor("#39C10C"));
                    score.setTextColor(Color.parseColor("#39C10C"));
                    scoreTv.setTextColor(Color.parseColor("#39C10C"));
                    changeScoreTv.setTextColor(Color.parseColor("#39C10C"));
                    scoreDesc.getHelper().setBackgroundColorNormal(Color.parseColor("#39C10C"));
                    break;
                case "B":
                    grade.setTextColor(Color.parseColor("#3F66FB"));
                    score.setTextColor(Color.parseColor("#3F66FB"));
                    scoreTv.setTextColor(Color.parseColor("#3F66FB"));
                    changeScoreTv.setTextColor(Color.parseColor("#3F66FB"));
                    scoreDesc.getHelper().setBackgroundColorNormal(Color.parseColor("#3F66FB"));

                    break;
                case "C":
                    grade.setTextColor(Color.parseColor("#FF7200"));
                    score.setTextColor(Color.parseColor("#FF7200"));
                    scoreTv.setTextColor(Color.parseColor("#FF7200"));
                    changeScoreTv.setTextColor(Color.parseColor("#FF7200"));
                    scoreDesc.getHelper().setBackgroundColorNormal(Color.parseColor("#FF7200"));

                    break;
                case "D":
                    grade.setTextColor(Color.parseColor("#FF533F"));
                    score.setTextColor(Color.parseColor("#FF533F"));
                    scoreTv.setTextColor(Color.parseColor("#FF533F"));
                    changeScoreTv.setTextColor(Color.parseColor("#FF533F"));
                    scoreDesc.getHelper().setBackgroundColorNormal(Color.parseColor("#FF533F"));
                    break;
            }
        }
    }


    /**
     * Builds the account-dynamics list: one header view with four category counts, the reminder
     * rows supplied through showRemindList, a footer item, and the row click routing.
     */
    private void setupDynamicList() {
        dynamicAdapter = new AccountBookDynamicAdapter(this, new ArrayList<RemindBean>(), 1);
        // The layout manager reports that it cannot scroll vertically, so the list never scrolls
        // its rows itself.
        dynamicRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The loader always asks for three reminders of all types and ignores the pageSize it is
        // given. When accountBookId is not positive, for example the -1 default from a missing
        // extra, no request is made.
        dynamicHelper = new RecycleViewUtil<>
                (null, dynamicRecycler, dynamicAdapter, false, new ListLoader.LoadListener() {
                    @Override
                    public void load(int page, int pageSize) {
                        if (accountBookId > 0)
                            mPresenter.getRemindList(wizardId, accountBookId, null, "ALL", page, 3);
                    }
                });

        // The header is created before the adapter fills, so showChildRemindType can update its
        // counts whenever they arrive.
        headView = new WizardHeadViewTemp(this);
        dynamicAdapter.addHeader(headView.getView());
        // A placeholder footer item follows the rows, as in AccountBookChildDynamicFragment.
        // Positions passed to the click listener index dataList directly.
        dynamicAdapter.addFooter(new Object());

        // Throttled by ClickThrottle. Rating reminders open the native rating page with the
        // reminder id. Every other type opens the web reminder page with that id, the session id
        // and the user's identity.
        dynamicAdapter.setOnItemClickListener((data, position) -> {
            if (!(ClickThrottle.isFastClick())) {
                if ("账款评级".equals(dynamicAdapter.dataList.get(position).getRemindType())) {
                    Bundle b = new Bundle();
                    b.putInt("id", dynamicAdapter.dataList.get(position).getId());
                    readyGo(RatingDetailsActivity.class, b);
                } else {
                    CommonWebViewActivity.launch(AccountWizardDetailAcy.this, "https://m.firefly.example/wx-mobile/" +
                            "accountsReceivable/dynamicRemind.html?id=" +
                            dynamicAdapter.dataList.get(position).getId()
                            + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId
                            + "&osType=android&identity=" + UserStatusHelper.getIdentity(), null);
                }
            }

        });
        // Load-more is switched off for this list.
        dynamicHelper.setLoadMoreEnabled(false);
    }


    /**
     * Runs on the main thread because initData touches views. A login event reloads the whole
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo localUserInfo) {
        //登录成功
        initData();
    }

    /**
     * Reloads all data. It shows the loading dialog, requests the account detail, refreshes the
     * dynamics list 300 ms later, and requests the reminder counts when an account book id is
     * known. The two EventBus handlers and showRemindEnabled call it too.
     */
    @Override
    protected void initData() {
        super.initData();

        ProgressHelper.showLoading(this);
        mPresenter.getAccountsInfoById(wizardId);
        // Posted with a 300 ms delay, so the dynamics refresh starts after the detail request has
        // been sent. showRemindList reads accountsDetail to detect a settled account.
        ToastHelper2.postDelayed(() -> dynamicHelper.refresh(), 300L);

        if (accountBookId > 0) {
            mPresenter.getRemindCount(wizardId, accountBookId, null, "ALL");
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_account_wizard_detail;
    }

    /**
     * Cancels a pending retry so no detail request is made for a finished screen. Unregistering
     * balances the EventBus register call in initView.
     */
    @Override
    protected void onDestroy() {
        if (handler != null && retryAccountsInfoTask != null) {
            handler.removeCallbacks(retryAccountsInfoTask);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Binds views and subscribes to EventBus before anything can post. It sets up the analysis and
     * service lists, reads the wizardId and accountBookId extras (both -1 when missing) and
     * captures today's date for the due-date picker. It then makes the title bar fade in as the
     * page scrolls.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The DIN font is loaded from assets once for the score view.
        score.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "DIN-Medium.otf"));
        setupFenxiList();
        setupServiceList();
        // Read before setupDynamicList; its loader reads wizardId and accountBookId each time it
        // loads.
        wizardId = getIntent().getIntExtra("wizardId", -1);

        accountBookId = getIntent().getIntExtra("accountBookId", -1);

        // Today's date is split into ints by formatting each part with a trailing space and then
        // parsing it. Double.parseDouble trims the space. These three values are captured once
        // here and reused by every later picker.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy ");
        year = (int) Double.parseDouble(sdf.format(date));
        setupDynamicList();
        sdf = new SimpleDateFormat("MM ");
        month = (int) Double.parseDouble(sdf.format(date));
        sdf = new SimpleDateFormat("dd ");
        day = (int) Double.parseDouble(sdf.format(date));

        endCalendar = Calendar.getInstance();
        // Calendar months start at 0, hence month - 1. endCalendar starts as today.
        endCalendar.set(year, month - 1, day);
        startCalendar = Calendar.getInstance();
        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
        titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        // The scroll listener needs API 23 (M). On older devices the title bar and top view keep
        // the transparent backgrounds set just above.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            //当scrollY<=0  没有滚动，设置背景为透明
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // For 0 < scrollY <= 189 the alpha works out to scrollY itself (189 × scrollY
                    // / 189, truncated to int). At 100 px the bar is white at about alpha 100 of
                    // 255. Beyond 189 it is fully opaque and the centred title appears. At 0 or
                    // less it is transparent with dark icons.
                    int mHeight = 189;
                    if (scrollY <= 0) {
                        titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
                        ivTitleRight.setImageResource(R.drawable.ic_match_top_more_black);
                        tvCenter.setVisibility(View.GONE);
                    } else if (scrollY > 0 && scrollY <= mHeight) {//滑动距离小于banner图的高度时，背景透明度渐变
                        titleBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                        float scale = (float) scrollY / mHeight;
                        float alpha = (mHeight * scale);

                        titleBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        tvCenter.setVisibility(View.GONE);
                    } else {
                        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
                        titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        ivTitleRight.setImageResource(R.drawable.ic_match_top_more_black);
                        tvCenter.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Single handler for all bound clickable views. Many cases depend on the last detail or status
     * and show a retry toast, or do nothing, while those are null. Several refuse to act for a
     * demo account.
     */
    @OnClick({R.id.rlPingji, R.id.goDebtDetail, R.id.iv_title_left, R.id.zheXianTu, R.id.checkAllDynamic, R.id.iv_title_right, R.id.receiveMoneyTv, R.id.tt1, R.id.markTv, R.id.stageTv, R.id.tt3, R.id.ll_pj, R.id.compName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.iv_title_right:
                // Demo accounts only get a toast instead of the menu.
                if (UserStatusHelper.isAccountExperience()) {
                    ToastHelper2.showToast("当前是演示账号，数据功能只做展示使用");
                } else {
                    if (accountBillStatus == null) {
                        ToastHelper2.showToast("服务器开小差，请稍后重试~");
                    } else {
                        // The menu is built once and reused. Its action values, 1 for edit and 2
                        // for delete, are the positions onItemSelected handles. A settled account
                        // gets delete only, and showAccountSaved clears the cached menu for status
                        // 3 so it is rebuilt.
                        if (rightOperateDialog == null && !UserStatusHelper.isAccountExperience()) {
                            ArrayList<RightOperateBean> operates = new ArrayList<>();
                            if (accountBillStatus == 3) {
                                operates.add(new RightOperateBean(2, R.drawable.ic_dialog_delete, "删除账款"));
                            } else {
                                operates.add(new RightOperateBean(1, R.drawable.ic_wizard_detail_edit, "修改信息"));
                                operates.add(new RightOperateBean(2, R.drawable.ic_dialog_delete, "删除账款"));
                            }
                            rightOperateDialog = new RightOperateDialog(this, operates, this);
                            rightOperateDialog.show();
                        } else {
                            rightOperateDialog.show();
                        }
                    }
                }
                break;
            case R.id.compName:
                if (UserStatusHelper.isAccountExperience()) {
                    ToastHelper2.showToast("当前是演示账号，数据功能只做展示使用");
                    return;
                }
                // Acts only when the title text is non-empty. Several payers open the popup list;
                // exactly one opens that company's page.
                if (!TextUtils.isEmpty(compName.getText().toString())) {
                    if (accountsDetail != null && !StringUtils.isListEmpty(accountsDetail.getPayerVOList()) && accountsDetail.getPayerVOList().size() > 1) {//展示多个欠款人
                        showCompanyPopup(rl_content);
                    } else {
                        if (accountsDetail != null && !StringUtils.isListEmpty(accountsDetail.getPayerVOList())) {
                            Bundle b = new Bundle();
                            b.putString("compName", accountsDetail.getPayerVOList().get(0).getPayerName());
                            b.putString("keyNo", accountsDetail.getPayerVOList().get(0).getPayerCompanyId());
                            readyGo(EnterpriseDetailActivity.class, b);
                        } else {
                            ToastHelper2.showToast("服务器开小差，请稍后再试~");
                        }
                    }
                }
                break;
            case R.id.zheXianTu:
                //账款变更金额记录
                ProgressHelper.showLoading(this);
                mPresenter.setAccountsAmtById(wizardId);
                break;
            case R.id.markTv:
                if (accountsDetail == null) {
                    return;
                }
                // The web page receives the diagnosis record id as its company id, along with the
                // bill title, the session id and the risk count.
                String url = "https://m.firefly.example/wx-mobile/newMobile/#/FengXianSaoMiaoDet?companyId=" + accountsDetail.getDiagnosisRecordId() +
                        "&companyName=" + accountsDetail.getAccountBillTitle() + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId
                        + "&fengxianType=zsfx&zsCount=" + accountsDetail.getRiskNum() + "&glCount=0";

                CommonWebViewActivity.launchWithRightVisibility(this, url
                        , "", View.GONE);
                break;
            case R.id.stageTv:
                if (accountsDetail == null) {
                    return;
                }
                // The property page gets the bill title as the company name and the payer company
                // id as the key.
                Bundle b1 = new Bundle();
                b1.putString("compName", accountsDetail.getAccountBillTitle());
                b1.putString("keyNo", accountsDetail.getPayerCompanyId());
                readyGo(PropertyDetailActivity.class, b1);
                break;
            case R.id.receiveMoneyTv:
                if (UserStatusHelper.isAccountExperience()) {
                    ToastHelper2.showToast("当前是演示账号，数据功能只做展示使用");
                    return;
                }
                if (accountsDetail == null) {
                    ToastHelper2.showToast("服务器开小差，请稍后重试~");
                    return;
                }
                // The adjust dialog opens only for a known, unsettled status. It gets the current
                // receivable and reports back through onAmountEntered, because this activity is
                // passed as its listener.
                if (accountsDetail.getAccountBillStatus() != null && accountsDetail.getAccountBillStatus() != 3) {
                    FragmentManager fm = getSupportFragmentManager();
                    WizardAdjustAmtDialogFragment dialogFragment =
                            new WizardAdjustAmtDialogFragment(this, accountsDetail.getReceivable());
                    dialogFragment.show(fm, "adjustAmt");
                }
                break;
            case R.id.checkAllDynamic:
                // Navigation depends on the caption set by showRemindList. The no-data caption
                // matches neither string, so tapping it does nothing.
                if ("查看全部 ›".equals(checkAllDynamic.getText().toString())||
                        "查看历史账款动态信息 ›".equals(checkAllDynamic.getText().toString())){
                    Bundle bundle=new Bundle();
                    bundle.putInt("wizardId",wizardId);

                    bundle.putInt("accountBookId", accountBookId);
                    readyGo(RemindListActivity.class,bundle);
                }
                break;
            case R.id.rlPingji:

                if (accountsDetail == null) {
                    ToastHelper2.showToast("服务器开小差，请稍后重试~");
                    return;
                }
                Bundle ratingBundle = new Bundle();
                ratingBundle.putInt("wizardId", wizardId);
                ratingBundle.putSerializable("data", accountsDetail);

                // Type 1 is sent when either the previous or the current grade is missing; type 0
                // only when both exist. The ll_pj case builds the same bundle.
                if (TextUtils.isEmpty(accountsDetail.getPreDiagnosisGrade()) || TextUtils.isEmpty(accountsDetail.getDiagnosisGrade())) {
                    ratingBundle.putInt("type", 1);
                } else {
                    ratingBundle.putInt("type", 0);

                }
                readyGo(RatingDetailsActivity.class, ratingBundle);
                break;
            case R.id.ll_pj:

                String ratingUrl = "https://m.firefly.example/wx-mobile/" +
                        "accountsReceivable/rateIntr.html";
                // Decided by the caption that updateScore or showAccountSaved wrote. The
                // learn-more and computing captions open the rating introduction page; a score
                // change opens the rating details.
                if (changeScoreTv.getText().toString().contains("了解") || changeScoreTv.getText().toString().contains("正在计算")) {
                    FullScreenWebViewActivity.start(this, ratingUrl);
                } else {
                    if (accountsDetail == null) {
                        ToastHelper2.showToast("服务器开小差，请稍后重试~");
                        return;
                    }
                    Bundle b = new Bundle();
                    b.putInt("wizardId", wizardId);
                    b.putSerializable("data", accountsDetail);

                    if (TextUtils.isEmpty(accountsDetail.getPreDiagnosisGrade()) || TextUtils.isEmpty(accountsDetail.getDiagnosisGrade())) {
                        b.putInt("type", 1);
                    } else {
                        b.putInt("type", 0);

                    }
                    readyGo(RatingDetailsActivity.class, b);
                }
                break;
            case R.id.goDebtDetail:
                //查看详情
                if (accountsDetail != null) {
                    Bundle b = new Bundle();
                    b.putString("title", "账款风险评估报告");
                    b.putString("compName", accountsDetail.getAccountBillTitle());
                    // The report screen gets the diagnosis record id as a long, with a fixed
                    // report title and the bill title.
                    b.putLong("id", accountsDetail.getDiagnosisRecordId());
                    readyGo(CreateReportActivity.class, b);

                } else {
                    ToastHelper2.showToast("服务器开小差，请稍后重试~");
                    return;
                }
                break;

            case R.id.tt1:
                // The eye toggle works only for a known, unsettled status and a non-demo account.
                // It flips the stored hidden flag and then either rewrites the three amounts from
                // the detail or replaces them with asterisks at the default sizes.
                if (accountBillStatus != null && 3 != accountBillStatus && !UserStatusHelper.isAccountExperience()) {
                    if (UserStatusHelper.isMobileHidden()) {
                        tt1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_wizard_detail_eye_open), null);
                        // Stored under the user's mobile number plus isHidden, so each signed-in
                        // number keeps its own choice.
                        LocalConfig.putBoolean(UserSessionManager.getInstance().getUserInfo().mobileNo + "isHidden", false);
                        if (accountsDetail != null && accountsDetail.getAccountBillTotalMoney() != null) {// 显示金额
                            // When shown again, the total uses 12sp at or above 100,000,000 and
                            // the receivable shrinks to 24 only above 100,000,000. The amounts are
                            // rewritten only when the total is present.
                            if (accountsDetail.getAccountBillTotalMoney().doubleValue() >= 100000000) {
                                allAmt.setTextSize(12);
                            } else {
                                allAmt.setTextSize(14);
                            }
                            allAmt.setText(StringUtils.formatAmountMasked(accountsDetail.getAccountBillTotalMoney(), false));
                            receiverTv.setText(StringUtils.formatAmountMasked(accountsDetail.getReceivable(), false));
                            receiveMoneyTv.setText(StringUtils.formatAmountMasked(accountsDetail.getReceiptMoney(), false));
                            if (accountsDetail.getReceivable().compareTo(new BigDecimal(100000000)) > 0) {
                                receiverTv.setTextSize(24);
                            } else {
                                receiverTv.setTextSize(28);
                            }
                        }
                    } else {
                        tt1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_wizard_detail_eye_close), null);
                        LocalConfig.putBoolean(UserSessionManager.getInstance().getUserInfo().mobileNo + "isHidden", true);
                        allAmt.setText("*****");
                        receiverTv.setText("*****");
                        receiveMoneyTv.setText("*****");
                        allAmt.setTextSize(14);
                        receiverTv.setTextSize(28);


                    }
                }

                break;
            case R.id.tt3:
                // Only the set-date caption, written when the overdue day is missing, opens the
                // picker.
                if (tt3.getText().toString().contains("去设置")) {
                    if (UserStatusHelper.isAccountExperience()) {
                        ToastHelper2.showToast("当前是演示账号，数据功能只做展示使用");
                        return;
                    }
                    // The selectable range follows the status. An unknown status allows 70 years
                    // either way. Status 1 allows tomorrow up to 70 years ahead. Status 2 allows
                    // 70 years back up to yesterday. Any other status, such as settled, returns
                    // without a picker. Calendar is lenient, so day + 1 on the last day of a month
                    // rolls into the next month.
                    if (accountBillStatus == null) {
                        startCalendar.set(year - 70, month - 1, day);
                        endCalendar.set(year + 70, month - 1, day);
                    } else if (accountBillStatus == 1) {
                        startCalendar.set(year, month - 1, day + 1);
                        endCalendar.set(year + 70, month - 1, day);
                    } else if (accountBillStatus == 2) {
                        startCalendar.set(year - 70, month - 1, day);
                        endCalendar.set(year, month - 1, day - 1);
                    } else {
                        return;
                    }
                    // On confirm, the chosen day is sent as a yyyy-MM-dd end date with type 1
                    // through editAccountsInfoById, with the loading dialog shown.
                    com.bigkoo.pickerview.builder.TimePickerBuilder pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (date, v) -> {
                        WizardAccountsRequest body = new WizardAccountsRequest();
                        body.setEndDate(DateUtils.formatDate(date, "yyyy-MM-dd"));
                        body.setType(1);
                        ProgressHelper.showLoading(AccountWizardDetailAcy.this);
                        mPresenter.editAccountsInfoById(wizardId, body);
                    }).setTitleText("设置应收账款日期")
                            .setTitleColor(Color.parseColor("#242A32"))
                            .setCancelText("取消")
                            .setCancelColor(Color.parseColor("#242A32"))
                            .setSubmitText("完成")
                            .setSubmitColor(Color.parseColor("#242A32"))
                            .setContentTextSize(15)
                            .setRangDate(startCalendar, endCalendar);
                    // The picker opens at endCalendar, except for status 1, where it opens at
                    // startCalendar, the earliest allowed day. Only the year, month and day
                    // columns are shown.
                    pvTime.setDate(accountBillStatus == null || 1 != accountBillStatus ? endCalendar : startCalendar)
                            .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒
                            .setLabel("年", "月", "日", "", "", "")
                            .build()
                            .show();
                }

                break;
        }
    }

    /**
     * Checks the typed amount, keeps it for showRemindEnabled, and sends it as a receipt for this
     * account. Only the exact strings 0, 0., 0.0 and 0.00 count as zero; those keep the dialog
     * open and show a toast.
     */
    @Override
    public void onAmountEntered(DialogFragment dialogFragment, String amt) {
        if ("0".equals(amt) || "0.".equals(amt)|| "0.0".equals(amt)|| "0.00".equals(amt)){
            ToastHelper2.showToast("已收回金额需大于0");
        }else {
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
            receivedAmountText = amt;

            WizardAccountsRequest request = new WizardAccountsRequest();
            // new BigDecimal parses the text as typed, so 1200.50 is sent with its two decimals.
            request.setReceipt(new BigDecimal(amt));
            request.setAccountBillId(wizardId);
            ProgressHelper.showLoading(this);
            mPresenter.addAccountsReceiptById(request);
            AnalyticsEvents.trackAccountAddRecovery();
        }

    }

    /**
     * Two-column, non-scrolling grid for the four analysis cards filled by showAccountSaved.
     * Spacing of 8dp is kept between cards but not along the outer edges. The loader and the click
     * handler do nothing, since the data arrives with the detail.
     */
    private void setupFenxiList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        fenxiRecycler.setLayoutManager(gridLayoutManager);
        SpaceDecoration decoration = new SpaceDecoration(ScreenUtil.dip2px(8));
        decoration.setPaddingEdgeSide(false);
        fenxiRecycler.addItemDecoration(decoration);
        fenxiAdapter = new WizardDetailIntelligentAdapter(this, new ArrayList<>(), 2);
        fenxiHelper = new RecycleViewUtil<>(null,
                fenxiRecycler,
                fenxiAdapter,
                false,
                new ListLoader.LoadListener() {
                    @Override
                    public void load(int page, int pageSize) {

                    }
                }
        );
        fenxiAdapter.setOnItemClickListener((data, position) -> {

        });
        fenxiHelper.setLoadMoreEnabled(false);
    }

    /**
     * Vertical list of value-added services, separated by 1dp light dividers with none after the
     * last row. Its click handler routes each row by its service code.
     */
    private void setupServiceList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        serviceRecycler.setLayoutManager(linearLayoutManager);
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#F2F3F4"), ScreenUtil.dip2px(1), 0, 0);
        dividerDecoration.setDrawLastItem(false);
        serviceRecycler.addItemDecoration(dividerDecoration);
        serviceAdapter = new WizardDetailIntelligentAdapter(this, new ArrayList<>(), 1);
        serviceHelper = new RecycleViewUtil<>(null,
                serviceRecycler,
                serviceAdapter,
                false,
                new ListLoader.LoadListener() {
                    @Override
                    public void load(int page, int pageSize) {

                    }
                }
        );
        // Demo accounts only get a toast. Otherwise a payer is picked only when exactly one payer
        // exists; with several or none, payerName and companyId stay empty and the
        // company-specific services fall back to search or index pages. A null item or an empty
        // code is ignored.
        serviceAdapter.setOnItemClickListener((data, position) -> {
            if (!UserStatusHelper.isAccountExperience()) {
                WizardAccountsDetailReps.ServiceListBean serviceListBean = (WizardAccountsDetailReps.ServiceListBean)
                        serviceAdapter.dataList.get(position);
                if (serviceListBean == null || TextUtils.isEmpty(serviceListBean.getCode())) {
                    return;
                }
                String payerName = "";
                String companyId = "";
                if (accountsDetail != null && accountsDetail.getPayerVOList() != null && accountsDetail.getPayerVOList().size() > 1) {
                } else if (accountsDetail != null && accountsDetail.getPayerVOList() != null && accountsDetail.getPayerVOList().size() == 1) {
                    payerName = accountsDetail.getPayerVOList().get(0).getPayerName();
                    companyId = accountsDetail.getPayerVOList().get(0).getPayerCompanyId();
                }
                // Codes are mapped to numbers first. An unknown code leaves -1, which matches no
                // case below, so the tap does nothing. For example, zhaocaichan maps to 3: with a
                // single payer it opens the property page for that company, and with two payers it
                // opens the investigation index instead.
                int matchValue = -1;
                switch (serviceListBean.getCode()) {
                    case "susongtouzi":
                        matchValue = 1;
                        break;
                    case "jinzhidiaocha":
                        matchValue = 2;
                        break;
                    case "zhaocaichan":
                        matchValue = 3;
                        break;
                    case "anjianzhenduan":
                        matchValue = 0;
                        break;
                    case "chafengxian":
                        matchValue = 4;
                        break;
                    case "qiyefayan":
                        matchValue = 5;
                        break;
                    case "chashixinren":
                        matchValue = 6;
                        break;
                    case "chabeizhixingren":
                        matchValue = 7;
                        break;
                    case "chasifaanjian":
                        matchValue = 8;
                        break;
                    case "soulvshi":
                        matchValue = 9;
                        break;
                    case "hetongmuban":
                        matchValue = 10;
                        break;
                    case "leianjiansuo":
                        matchValue = 11;
                        break;
                    case "zhaozhaiquan":
                        matchValue = 12;
                        break;
                    case "cuikuanhan":
                        matchValue = 13;
                        break;
                    case "zixunlvshi":
                        matchValue = 14;
                        break;
                    case "lvshihanfuwu":
                        matchValue = 15;
                        break;
                    case "zhuiqiankuan":
                        matchValue = 16;
                        break;
                }

                switch (matchValue) {
                    case 0:
                        readyGo(CaseDiagnosisDescActivity.class);
                        break;
                    case 1:
                        // Identity "2" opens the native litigation description. Other identities
                        // open the web service page with the session id, a Y/N VIP flag and the
                        // location value.
                        if ("2".equals(UserStatusHelper.getIdentity())) {
                            readyGo(CaseLitigationDescActivity.class);
                        } else {
                            String notDisplayVip = !UserStatusHelper.isVipSignValid() ? "N" : "Y";
                            String url = "https://m.firefly.example/wx-mobile/signInMall/#/newLegalServiceDet?code=204&sessionId=" + UserSessionManager.getInstance().getSessionId()
                                    + "&isVip=" + notDisplayVip
                                    + "&lbs=" + UserStatusHelper.getLbs();
                            FullScreenWebViewActivity.startWithType(this, url, 1);
                        }
                        break;
                    case 2:
                        // Case 2 opens the investigation result for the single payer, or the
                        // investigation index when there is no company id.
                        if (!TextUtils.isEmpty(companyId)) {
                            Bundle b = new Bundle();
                            b.putString("compName", payerName);
                            b.putString("keyNo", companyId);
                            readyGo(InvestigationResultActivity.class, b);
                        } else {
                            readyGo(InvestigationIndexActivity.class);
                        }
                        break;
                    case 3:
                        if (!TextUtils.isEmpty(companyId)) {
                            Bundle b1 = new Bundle();
                            b1.putString("compName", payerName);
                            b1.putString("keyNo", companyId);
                            readyGo(PropertyDetailActivity.class, b1);
                        } else {
                            readyGo(InvestigationIndexActivity.class);
                        }
                        break;
                    // Company-specific services like this one pass the payer name and company id
                    // to a detail page, and open a search page with a type code when no company id
                    // is known.
                    case 4:
                        AnalyticsEvents.trackAccountValueServiceClick("账款详情", "查风险");
                        if (TextUtils.isEmpty(companyId)) {
                            Bundle b5 = new Bundle();
                            b5.putInt("type", 2);
                            readyGo(SearchAllServicesActivity.class, b5);
                        } else {
                            Bundle b5 = new Bundle();
                            b5.putString("compName", payerName);
                            b5.putString("cid", companyId);
                            readyGo(RiskDetailActivity.class, b5);
                        }
                        break;
                    case 5:
                        AnalyticsEvents.trackAccountValueServiceClick("账款详情", "企业法眼");
                        if (TextUtils.isEmpty(companyId)) {
                            readyGo(CompanyLawEyesSearchActivity.class);
                        } else {
                            Bundle b6 = new Bundle();
                            b6.putString("compName", payerName);
                            b6.putString("cid", companyId);
                            readyGo(CompanyLawEyesDetailAcy.class, b6);
                        }
                        break;
                    // Values 6 and 7 share one entry page, opened with type 1, and one analytics
                    // label.
                    case 7:
                    case 6:
                        //查失信人
                        AnalyticsEvents.trackAccountValueServiceClick("账款详情", "查失信人");
                        Bundle b7 = new Bundle();
                        b7.putInt("type", 1);
                        readyGo(DeadbeatInputNewActivity.class, b7);
                        break;
                    case 8:
                        //查司法案件
                        AnalyticsEvents.trackAccountValueServiceClick("账款详情", "司法大数据");
                        readyGo(JustizsacheInputActivity.class);
                        break;
                    case 9:
                        //搜律师
                        AnalyticsEvents.trackAccountValueServiceClick("账款详情", "搜律师");
                        readyGo(LawyerListActivity.class);
                        break;
                    case 10:
                        //合同模板
                        AnalyticsEvents.trackAccountValueServiceClick("账款详情", "合同模板");
                        readyGo(ContractSearchActivity.class);
                        break;
                    case 11:
                        //类案检索
                        AnalyticsEvents.trackAccountValueServiceClick("账款详情", "类案检索");
                        readyGo(SameCaseActivity.class);
                        break;
                    case 12:
                        //找债权
                        AnalyticsEvents.trackAccountValueServiceClick("账款详情", "找债权");
                        if (TextUtils.isEmpty(companyId)) {
                            Bundle b12 = new Bundle();
                            b12.putInt("type", 6);
                            readyGo(SearchAllServicesActivity.class, b12);
                        } else {

                            // With a known company, an extra VIP analytics event is sent before
                            // the relation graph opens for the payer name.
                            AnalyticsEvents.trackEventPropertyReversed("VIP_function_click", "找债权", "VIP_function");
                            CommonWebViewActivity.launchWithRightVisibility(AccountWizardDetailAcy.this,
                                    "https://m.firefly.example/wx-mobile/app-graph/graph.html?" +
                                            "sessionId=" + UserSessionManager.getInstance()
                                            .getUserInfo().sessionId
                                            + "&companyName=" + payerName
                                            + "&version=" + AndroidUtils.getVersionName(), "债权关系图谱"
                                    , View.GONE);

                        }
                        break;
                    case 13:
                        AnalyticsEvents.trackAccountValueServiceClick("账款详情", "催款函");
                        FullScreenWebViewActivity.startWithType(this, "https://m.firefly.example/wx-mobile/contactTemplate/ckLetter.html?sessionId=" +
                                UserSessionManager.getInstance().getUserInfo().sessionId
                                + "&version=" + AndroidUtils.getVersionName(), 1);
                        break;
                    case 14:
                        //咨询律师
                        AnalyticsEvents.trackAccountValueServiceClick("账款详情", "咨询律师");
                        readyGo(PublishConsultAcy.class);
                        break;
                    case 15:
                        //律师函
                        AnalyticsEvents.trackAccountValueServiceClick("账款详情", "律师函");

                        String notDisplayVip15 = !UserStatusHelper.isVipSignValid() ? "N" : "Y";
                        FullScreenWebViewActivity.startWithType(this, "https://m.firefly.example/wx-mobile/signInMall/#/newLegalServiceDet?sessionId=" + UserSessionManager.getInstance()
                                .getUserInfo().sessionId
                                + "&code=303&color=qing&isVip=" + notDisplayVip15 + "&listType=2", 1);
                        break;
                    case 16:
                        AnalyticsEvents.trackAccountValueServiceClick("账款详情", "追欠款");
                        String notDisplayVip16 = !UserStatusHelper.isVipSignValid() ? "N" : "Y";

                        FullScreenWebViewActivity.startWithType(this, "https://m.firefly.example/wx-mobile/signInMall/#/zqkDet?code=203&sessionId=" + UserSessionManager.getInstance().getSessionId() + "&isVip=" +
                                notDisplayVip16
                                + "&lbs=" + UserStatusHelper.getLbs(), 1);
                        break;
                }
            } else {
                ToastHelper2.showToast("当前是演示账号，数据功能只做展示使用");
            }
        });
        serviceHelper.setLoadMoreEnabled(false);
    }


    /**
     * Any RefreshAccountBean reloads the screen. That includes the one this activity posts after a
     * deletion, just before it finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAccountBean refreshAccountBean) {
        initData();
    }

    /**
     * Shows the received-amount history as a line chart in a centred popup 32dp narrower than the
     * screen. The largest change, truncated to int, picks the unit: above 10,000, values are
     * plotted in units of ten thousand. For example, a maximum of 25,000 plots as 2.50, while a
     * maximum of 8,000 keeps plain amounts. The caption starts with the first record, matching the
     * point that setLineChartData highlights.
     */
    private void showAmtChangePopup(View view, ArrayList<AmtChangeBean> list) {
        ArrayList<Integer> amounts = new ArrayList<>();
        for (AmtChangeBean bean : list) {
            amounts.add(bean.getChangeMoney().intValue());
        }
        // Collections.max needs a non-empty list, which showAmtChanges ensures.
        int maxAmount = Collections.max(amounts);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_wizard_received_detail_layout, null);
        CustomPopupWindow.PopupWindowBuilder builder = new CustomPopupWindow.PopupWindowBuilder(this).setView(contentView)
                .size(ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(32), ViewGroup.LayoutParams.WRAP_CONTENT);
        //金额超过一万时以万元为单位
        boolean inTenThousands = true;
        // The popup is created and shown before its views are filled, so the caption and chart are
        // set on a popup that is already visible.
        builder.enableBackgroundDark(true).setBgDarkAlpha(0.7f).setAnimationStyle(R.style.pop_win_anim_style).create().showAtLocation(view, Gravity.CENTER, 0, 0);
        TextView descTv = (TextView) contentView.findViewById(R.id.desc);
        TextView unitTv = (TextView) contentView.findViewById(R.id.danwei);
        RLinearLayout descLayout = (RLinearLayout) contentView.findViewById(R.id.ll_desc);
        TextView emptyView = (TextView) contentView.findViewById(R.id.emptyView);
        LineChart lineChart = (LineChart) contentView.findViewById(R.id.lineChart);
        descTv.setText(Html.fromHtml("<font color='#0265D9'>" + list.get(0).getRecordDate()
                + "</font><font color='#242A32'>，已收回金额：</font><font color='#0265D9'>"
                + StringUtils.formatMoneyAmount(list.get(0).getChangeMoney(), false) + "</font><font color='#242A32'>元</font>"));
        if (maxAmount > 10000) {
            unitTv.setText("单位：万元");
        } else {
            unitTv.setText("单位：元");
            inTenThousands = false;
        }
        // The unit label's text is chosen but the label is hidden. inTenThousands still drives
        // both chart formatters.
        unitTv.setVisibility(View.GONE);
        setupLineChart(lineChart, descLayout, descTv, list, inTenThousands);
        setLineChartData(lineChart, list, inTenThousands);
    }

    /**
     * Configures the chart and its tap listener. The listener maps the highlight's x back to a
     * list index, which works because setLineChartData uses each record's position as its x value.
     * Tapping the third point shows the third record's date and its full amount, not the scaled
     * one.
     */
    private void setupLineChart(LineChart chart, RLinearLayout descLayout, TextView descTv, List<AmtChangeBean> list, boolean inTenThousands) {
        if (StringUtils.isListEmpty(list)) {
            return;
        }
        chart.setDrawGridBackground(false);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {
                descTv.setText(Html.fromHtml("<font color='#0265D9'>" + list.get((int) highlight.getX()).getRecordDate()
                        + "</font><font color='#242A32'>，已收回金额：</font><font color='#0265D9'>"
                        + StringUtils.formatMoneyAmount(list.get((int) highlight.getX()).getChangeMoney(), false)
                        + "</font><font color='#242A32'>元</font>"));
                descLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNothingSelected() {
                Logger2.error("11111111");
            }
        });
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.animateX(750);
        chart.setPinchZoom(false);
        // The dates feed CategoryAxisFormatter so each integer x shows its record date.
        // Granularity 1 keeps labels on whole indexes.
        ArrayList<String> dates = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            dates.add(list.get(i).getRecordDate());
        }
        CategoryAxisFormatter axisFormatter = new CategoryAxisFormatter(chart, dates, "year");
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setGranularity(1.0f);
        // Up to 10 x labels, rotated -30 degrees, with extra bottom and right offsets for the
        // slanted text.
        xAxis.setLabelCount(10, false);
        xAxis.setValueFormatter(axisFormatter);
        chart.setExtraBottomOffset(18.0f);
        chart.setExtraRightOffset(27.0f);
        xAxis.setTextSize(9.0f);
        xAxis.setTextColor(Color.parseColor("#BDBFC1"));
        xAxis.setAxisLineColor(Color.parseColor("#BDBFC1"));
        xAxis.setLabelRotationAngle(-30.0f);
        MoneyIntValueFormatter leftFormatter = new MoneyIntValueFormatter(inTenThousands);
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setGranularity(1.0f);
        // One y label per record, starting at zero, with labels formatted by
        // MoneyIntValueFormatter in the chosen unit.
        axisLeft.setLabelCount(list.size(), false);
        axisLeft.setValueFormatter(leftFormatter);
        axisLeft.setGranularityEnabled(true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawAxisLine(true);
        axisLeft.setDrawLabels(true);
        axisLeft.setAxisMinimum(0.0f);
        axisLeft.setTextSize(11.0f);
        axisLeft.setTextColor(Color.parseColor("#BDBFC1"));
        axisLeft.setAxisLineColor(Color.parseColor("#BDBFC1"));
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setDrawAxisLine(true);
        chart.getXAxis().setDrawGridLines(true);
    }

    /**
     * Lists all payers in a bottom popup, built on first use and reused afterwards. The payer rows
     * and the count caption are filled only when the popup is first built. Tapping a row opens
     * that payer's company page, throttled.
     */
    private void showCompanyPopup(View view) {
        if (companyPopup == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_wizard_company_detail_layout, null);
            companyPopup = new CustomPopupWindow.PopupWindowBuilder(this).setView(contentView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true).setBgDarkAlpha(0.7f)
                    .setAnimationStyle(R.style.pop_win_anim_style).create().showAtLocation(view, Gravity.BOTTOM, 0, 0);
            ImageView closePop = (ImageView) contentView.findViewById(R.id.closePop);
            TextView descTv = (TextView) contentView.findViewById(R.id.desc);
            EasyRecyclerView recyclerView = (EasyRecyclerView) contentView.findViewById(R.id.recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            DividerDecoration decoration = new DividerDecoration(Color.parseColor("#00000000"),
                    ScreenUtil.dip2px(12), 0, 0);
            decoration.setDrawLastItem(true);
            recyclerView.addItemDecoration(decoration);
            RecyclerArrayAdapter<WizardAccountsDetailReps.PayerVOListBean> adapter = new RecyclerArrayAdapter<WizardAccountsDetailReps.PayerVOListBean>(this) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new WizardCompItemViewHolder(parent, AccountWizardDetailAcy.this);
                }
            };
            recyclerView.setAdapter(adapter);
            // position > -1 skips clicks reported without a valid row.
            adapter.setOnItemClickListener(position -> {
                if (!ClickThrottle.isFastClick() && position > -1) {
                    Bundle b = new Bundle();
                    b.putString("compName", adapter.getItem(position).getPayerName());
                    b.putString("keyNo", adapter.getItem(position).getPayerCompanyId());
                    readyGo(EnterpriseDetailActivity.class, b);
                }
            });
            if (accountsDetail != null && !StringUtils.isListEmpty(accountsDetail.getPayerVOList())) {
                descTv.setText("该账款包含欠款企业：" + accountsDetail.getPayerVOList().size() + "家");
                adapter.addAll(accountsDetail.getPayerVOList());
            }
            closePop.setOnClickListener(v -> {
                if (companyPopup != null) {
                    companyPopup.dismiss();
                }
            });
        } else {
            companyPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            // On reuse, the window dimming is applied again by hand with alpha 0.7 and
            // FLAG_DIM_BEHIND.
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.alpha = 0.7f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(attributes);
        }
    }

    /**
     * Builds one entry per record, with x equal to its index. In ten-thousand mode each amount is
     * divided by 10,000 and kept to two decimals rounded down, so 12,345 becomes 1.23. The line is
     * a smooth cubic curve with no fill and no legend.
     */
    private void setLineChartData(LineChart chart, List<AmtChangeBean> list, boolean inTenThousands) {
        ArrayList<Entry> entries = new ArrayList<>();
        if (StringUtils.isListEmpty(list)) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            BigDecimal changeMoney = list.get(i).getChangeMoney();
            if (inTenThousands) {
                changeMoney = changeMoney.divide(new BigDecimal(10000), 2, BigDecimal.ROUND_FLOOR);
            }
            entries.add(new Entry(i, changeMoney.floatValue()));
        }
        LineDataSet dataSet = new LineDataSet(entries, "DataSet 1");
        dataSet.setColor(Color.parseColor("#108EE9"));
        dataSet.setValueFormatter(new MoneyValueFormatter(inTenThousands));
        dataSet.setCircleColor(Color.parseColor("#108EE9"));
        dataSet.setLineWidth(2.0f);
        dataSet.setCircleRadius(3.0f);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawFilled(false);
        ILineDataSet[] dataSets = {dataSet};
        chart.setData(new LineData(dataSets));
        chart.getLegend().setEnabled(false);
        // Highlights the first point of the first data set, matching the caption that
        // showAmtChangePopup wrote from the first record.
        chart.highlightValue(new Highlight(0.0f, 0, 0));
        chart.invalidate();
    }

    /**
     * Bottom popup 540dp high with call, copy and close actions, each of which dismisses the popup
     * first. The copy action shows its toast only when copying to the clipboard reports success.
     */
    private void showKefuPopup(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_wizard_kefu_layout, null);
        CustomPopupWindow kefuPopup = new CustomPopupWindow.PopupWindowBuilder(this).setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(540)).enableBackgroundDark(true).setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style).create().showAtLocation(view, Gravity.BOTTOM, 0, 0);
        LinearLayout telLayout = (RLinearLayout) contentView.findViewById(R.id.rll_tel);
        LinearLayout copyLayout = (RLinearLayout) contentView.findViewById(R.id.rll_copy);
        ImageView closeIv = (ImageView) contentView.findViewById(R.id.close);
        telLayout.setOnClickListener(v -> {
            if (kefuPopup != null) {
                kefuPopup.dismiss();
            }
            startActivity(IntentUtils.createCallIntent());
        });
        copyLayout.setOnClickListener(v -> {
            if (kefuPopup != null) {
                kefuPopup.dismiss();
            }
            if (AndroidUtils.copyToClipboard(this, "13800000000")) {
                ToastHelper2.showToast("内容已复制到粘贴板~");
            }
        });
        closeIv.setOnClickListener(v -> {
            if (kefuPopup != null) {
                kefuPopup.dismiss();
            }
        });
    }


    /**
     * Paging helpers for the analysis grid and the service list; both have load-more off and are
     * fed directly from showAccountSaved.
     */
    private RecycleViewUtil fenxiHelper, serviceHelper;

    private WizardDetailIntelligentAdapter fenxiAdapter;
    private WizardDetailIntelligentAdapter serviceAdapter;

    private AccountBookDynamicAdapter dynamicAdapter;//账款动态adapter
    /**
     * Fed by showRemindList; its refresh is triggered from initData.
     */
    private RecycleViewUtil dynamicHelper;//账款动态list

    //日历显示
    private Calendar startCalendar;
    /**
     * Range bounds for the due-date picker, set by the tt3 handler for each opening.
     */
    private Calendar endCalendar;
    /**
     * Today's year, month (1-based) and day, captured once in initView.
     */
    private int year;
    private int month;
    private int day;

    /**
     * Null until a detail with a status arrives. Per the case labels in showAccountSaved, 1 is
     * due-soon, 2 is overdue and 3 is settled.
     */
    private Integer accountBillStatus;

    /**
     * Raw text of the last accepted amount, compared by showRemindEnabled against the bill total.
     */
    private String receivedAmountText;//输入的收回金额

    /**
     * From the wizardId extra, -1 when missing. It identifies the account in every presenter and
     * service call here.
     */
    private int wizardId;

    /**
     * Last detail from showAccountSaved; null before the first load and after a null response.
     */
    private WizardAccountsDetailReps accountsDetail;

    /**
     * Gates the header's category clicks; stays null until showChildRemindType runs.
     */
    private RemindType.ChildType remindType;

    /**
     * -1 when the extra is missing; reminder requests and counts are skipped unless it is
     * positive.
     */
    private int accountBookId;

    private WizardHeadViewTemp headView;

    /**
     * Built on first use by showCompanyPopup and reused afterwards.
     */
    private CustomPopupWindow companyPopup;

    /**
     * Built lazily by the title-menu tap, and reset to null by showAccountSaved for settled
     * accounts.
     */
    private RightOperateDialog rightOperateDialog;


    @BindView(R.id.tagFlow)
    TagFlowLayout tagFlow;
    @BindView(R.id.fangdajingIv)
    ImageView fangdajingIv;
    @BindView(R.id.refresh)
    ProgressBar refresh;
    /**
     * Its caption doubles as state: the click handler navigates only for the two link captions.
     */
    @BindView(R.id.checkAllDynamic)
    TextView checkAllDynamic;
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.score)
    NumberRollingView score;
    @BindView(R.id.scoreDesc)
    RTextView scoreDesc;
    /**
     * Its caption doubles as state: the ll_pj handler picks its target by this text.
     */
    @BindView(R.id.changeScoreTv)
    RTextView changeScoreTv;
    @BindView(R.id.markTv)
    RTextView markTv;
    @BindView(R.id.stageTv)
    RTextView stageTv;
    @BindView(R.id.depositTimes)
    TextView depositTimes;
    @BindView(R.id.tt1)
    TextView tt1;
    @BindView(R.id.receiverTv)
    TextView receiverTv;
    @BindView(R.id.tt2)
    TextView tt2;
    /**
     * Its caption doubles as state: only the set-date text opens the date picker.
     */
    @BindView(R.id.tt3)
    TextView tt3;
    @BindView(R.id.ll_pj)
    LinearLayout ll_pj;

    @BindView(R.id.rll_fenxi)
    RLinearLayout rll_fenxi;


    @BindView(R.id.fenxiRecycler)
    RecyclerView fenxiRecycler;

    @BindView(R.id.tijiaoBtn)
    RTextView tijiaoBtn;

    @BindView(R.id.serviceRecycler)
    RecyclerView serviceRecycler;


    @BindView(R.id.rrl_service)
    RLinearLayout rrl_service;

    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.imageFlow)
    FlowLayout imageFlow;
    @BindView(R.id.sum1)
    TextView sum1;

    @BindView(R.id.rrl_info)
    RRelativeLayout rrlInfo;
    //已收款
    @BindView(R.id.receiveMoneyTv)
    TextView receiveMoneyTv;

    @BindView(R.id.ll_tag)
    LinearLayout ll_tag;

    @BindView(R.id.overdueDesc)
    TextView overdueDesc;
    @BindView(R.id.rl_overdue)
    RelativeLayout rl_overdue;


    @BindView(R.id.ll_score_grade)
    LinearLayout ll_score_grade;
    @BindView(R.id.img)
    RoundedImageView img;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.compName)
    TextView compName;

    @BindView(R.id.yuanhu)
    ImageView yuanhu;
    @BindView(R.id.allAmt)
    TextView allAmt;

    @BindView(R.id.rl_overdueDesc)
    RelativeLayout rl_overdueDesc;

    @BindView(R.id.dynamicRecycler)
    RecyclerView dynamicRecycler;

    @BindView(R.id.scoreTv)
    TextView scoreTv;


    /**
     * Handles the title-menu choice. 1 opens the edit screen with the whole detail, but only for a
     * non-demo account with a payee name set. 2 asks for confirmation and then deletes the account
     * directly through WizardService rather than through the presenter.
     */
    @Override
    public void onItemSelected(int position) {
        if (position == 1) {
            if (accountsDetail != null && !UserStatusHelper.isAccountExperience()) {
                if (!TextUtils.isEmpty(accountsDetail.getPayeeName())) {
                    Bundle b = new Bundle();
                    b.putSerializable("data", accountsDetail);
                    readyGo(AccountWizardCreateActivity.class, b);
                } else {
                    ToastHelper2.showToast("请先填写收款人");
                }
            }
        } else if (position == 2) {
            DialogUtils.showTipDialog(this, "确定删除账款吗？", "", "确定", "取消", false, false, new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirmListener() {
                    DialogUtils.dismissDialog();
                    HttpClientManager.getInstance().create(WizardService.class).deleteAccountsById(wizardId).
                            compose(RxTransformers.singleIoToMain())
                            .subscribe(new HttpObserver<Boolean>() {
                                @Override
                                public void onDataCallback(final Boolean success) {
                                    // On success, a RefreshAccountBean with 1 and the account book
                                    // id is posted so subscribers, this screen included, refresh,
                                    // and then the screen closes. A false result, a null body or a
                                    // failure leaves the screen open, with no message from this
                                    // code.
                                    if (success) {
                                        ToastHelper2.showToast("账款已删除~");
                                        EventBus.getDefault().post(new RefreshAccountBean(1, accountsDetail.getAccountBookId()));
                                        finish();
                                    }
                                }

                                @Override
                                public void onNullDataCallBack() {

                                }

                                @Override
                                public void onError(Throwable t) {
                                    super.onError(t);

                                }

                                @Override
                                public void onFailure(Throwable error, String msg) {

                                }
                            });
                }
            });
        }
    }

    /**
     * Header view of the dynamics list showing four reminder categories, each with a total and an
     * unread count. Tapping a category opens the reminder list filtered to it.
     */
    class WizardHeadViewTemp extends BaseViewTemp {

        @BindView(R.id.fxCount)
        TextView fxCount;

        @BindView(R.id.fxNewCount)
        RTextView fxNewCount;

        @BindView(R.id.ccCount)
        TextView ccCount;


        @BindView(R.id.ccNewCount)
        RTextView ccNewCount;

        @BindView(R.id.yqCount)
        TextView yqCount;


        @BindView(R.id.yqNewCount)
        RTextView yqNewCount;

        @BindView(R.id.pjCount)
        TextView pjCount;


        @BindView(R.id.pjNewCount)
        RTextView pjNewCount;

        public WizardHeadViewTemp(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.viewtemp_wizard;
        }

        @Override
        protected void initViews() {
        }

        /**
         * Ignored until showChildRemindType has supplied counts, and throttled. Each category sets
         * a condition string that RemindListActivity receives along with the wizard and account
         * book ids.
         */
        @OnClick({R.id.rl_fx, R.id.rl_cc, R.id.rl_yq, R.id.rl_pj})
        public void onViewClicked(View view) {

            if (remindType != null) {
                if (!ClickThrottle.isFastClick()) {
                    Bundle b = new Bundle();
                    AnalyticsEvents.trackAccountReminderList("账款详情");
                    switch (view.getId()) {
                        case R.id.rl_fx:
                            //风险预警
                            b.putString("condition", "风险预警");
                            break;
                        case R.id.rl_cc:
                            //财产线索
                            b.putString("condition", "财产线索");

                            break;
                        case R.id.rl_yq:
                            //逾期提醒
                            b.putString("condition", "逾期提醒");
                            break;
                        case R.id.rl_pj:
                            //账款评级
                            b.putString("condition", "账款评级");
                            break;
                    }
                    b.putInt("wizardId", wizardId);
                    b.putInt("accountBookId", accountBookId);
                    readyGo(RemindListActivity.class, b);
                }
            }
        }


        /**
         * Shows each total as text, and each unread badge only when its count is nonzero. A null
         * type leaves the header unchanged.
         */
        private void updateCounts(RemindType.ChildType type) {
            if (type != null) {


                fxCount.setText("" + type.getRiskCount());
                ccCount.setText("" + type.getFinanceCount());
                yqCount.setText("" + type.getOverdueCount());
                pjCount.setText("" + type.getRankCount());
                if (type.getUnreadRiskCount() == 0) {
                    fxNewCount.setVisibility(View.GONE);
                } else {
                    fxNewCount.setText("" + type.getUnreadRiskCount());
                    fxNewCount.setVisibility(View.VISIBLE);
                }
                if (type.getUnreadFinanceCount() == 0) {
                    ccNewCount.setVisibility(View.GONE);
                } else {
                    ccNewCount.setText("" + type.getUnreadFinanceCount());
                    ccNewCount.setVisibility(View.VISIBLE);
                }
                if (type.getUnreadOverdueCount() == 0) {
                    yqNewCount.setVisibility(View.GONE);
                } else {
                    yqNewCount.setText("" + type.getUnreadOverdueCount());
                    yqNewCount.setVisibility(View.VISIBLE);
                }
                if (type.getUnreadRankCount() == 0) {
                    pjNewCount.setVisibility(View.GONE);
                } else {
                    pjNewCount.setText("" + type.getUnreadRankCount());
                    pjNewCount.setVisibility(View.VISIBLE);
                }
            }
        }

    }
}
