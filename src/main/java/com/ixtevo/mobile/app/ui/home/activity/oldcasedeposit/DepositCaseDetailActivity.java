/*
 * Shows one case held in trusteeship, identified by the "trustId" intent extra. initView binds
 * views, registers with EventBus, reads the id and builds the dynamic and solution lists; initData
 * then asks the presenter for the detail, and showDepositDetail fills every panel from the
 * returned bean. While the case's diagnosis is still running, showDiagnoseDetail drives two
 * Handler loops: a poll that re-queries every 3 seconds, and a simulated progress bar that reveals
 * the result once it passes 100. Most presenter success callbacks and EventBus events simply
 * re-request the detail so the screen redraws. Dynamics, expiry dates and reports are gated on the
 * cached lawyer-certify bean's vipSign, and onDestroy removes pending callbacks and unregisters
 * from EventBus.
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.home.adapter.DepositDynamicItemViewHolder;
import com.ixtevo.mobile.app.ui.home.adapter.DepositSolutionItemViewHolder;
import com.ixtevo.mobile.app.ui.home.bean.DepositAmtBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseDetailBean;
import com.ixtevo.mobile.app.ui.home.contract.DepositContract;
import com.ixtevo.mobile.app.ui.home.presenter.DepositPresenter;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.MyReportListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ProvinceBean;
import com.ixtevo.mobile.app.ui.main.activity.CaseApplyActivity;
import com.ixtevo.mobile.app.ui.main.adapter.DebItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyReportDialogAcy;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.ui.me.bean.ReportDetails;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.request.UserInfoService;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 详情
 */
public class DepositCaseDetailActivity extends BaseActivity<DepositContract.DepositPresenter> implements DepositContract.DepositView {
    /**
     * Read in initView from the intent, defaulting to -1 when absent; it drives the detail
     * request, report requests and the more-info and history screens, while other actions use
     * caseDetail.getTrustId() instead.
     */
    private int trustId;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.creditorName)
    TextView creditorName;
    @BindView(R.id.debtorName)
    TextView debtorName;
    @BindView(R.id.setShixiao)
    TextView setShixiao;
    @BindView(R.id.shixiao)
    TextView shixiao;
    @BindView(R.id.diagnoseResult)
    TextView diagnoseResult;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.scope)
    TextView scope;
    @BindView(R.id.rl_solution)
    RelativeLayout rl_solution;
    /**
     * Dynamics list; showDepositDetail fills it with at most two rows and leaves the rest to the
     * "show all" screen.
     */
    @BindView(2131297317)
    EasyRecyclerView dynamicRecycler;
    @BindView(R.id.solutionList)
    EasyRecyclerView solutionList;
    /**
     * Created in setupDynamicList and refilled on every detail response; its items are also read
     * back by position in the item click handler.
     */
    private RecyclerArrayAdapter<ClaimsDynamicBean> dynamicAdapter;
    /**
     * Holds either the first three solutions or, after the expand toggle, the whole list from
     * caseDetail.
     */
    private RecyclerArrayAdapter<DepositCaseDetailBean.SolutionListBean> solutionAdapter;
    @BindView(R.id.showAllDynamic)
    TextView showAllDynamic;
    @BindView(R.id.moreSolution)
    TextView moreSolution;
    @BindView(R.id.ivMoreSolution)
    ImageView ivMoreSolution;
    @BindView(R.id.ll_more_solution)
    LinearLayout ll_more_solution;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * Last bean delivered to showDepositDetail; it stays null until the first response arrives,
     * which is why most click handlers check it before use.
     */
    private DepositCaseDetailBean caseDetail;
    @BindView(R.id.diagnoseReport)
    TextView diagnoseReport;
    @BindView(R.id.historyReport)
    TextView historyReport;
    @BindView(R.id.reportDesc)
    TextView reportDesc;
    @BindView(R.id.takeReport)
    TextView takeReport;
    @BindView(R.id.totalMoney)
    TextView totalMoney;
    @BindView(R.id.interestAmt)
    TextView interestAmt;
    @BindView(R.id.delayAmt)
    TextView delayAmt;
    @BindView(R.id.capitalAmt)
    TextView capitalAmt;
    @BindView(R.id.tt)
    TextView tt;
    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_pinggu_ing)
    LinearLayout llPingguIng;
    @BindView(R.id.ll_diagnose_result)
    LinearLayout llDiagnoseResult;
    @BindView(R.id.ll_null_report)
    LinearLayout ll_null_report;

    @BindView(R.id.ll_shixiao_hide)
    LinearLayout llShixiaoHide;
    @BindView(R.id.shixiao_hide_desc)
    TextView shixiao_hide_desc;
    @BindView(R.id.ll_dynamic_hide)
    LinearLayout llDynamicHide;
    @BindView(R.id.dynamic_hide_desc)
    TextView dynamic_hide_desc;

    @BindView(R.id.debCount)
    TextView debCount;
    @BindView(R.id.days)
    TextView days;
    @BindView(R.id.caseType)
    TextView caseType;
    @BindView(R.id.ll_shixiao)
    RelativeLayout ll_shixiao;

    /**
     * Poll task and its handler: showDiagnoseDetail posts the task 3 seconds ahead while the
     * diagnosis status is 0, and showNetWorkError and onDestroy remove it.
     */
    private ReSendRequestTask resendTask = new ReSendRequestTask();
    private Handler pollHandler = new Handler();

    // 进度条动画相关
    private int progress = 0;//初始进度
    /**
     * Set true when the finished result arrives while the bar is still mid-way; the handler then
     * re-posts the ticker every 300 ms instead of every 1000 ms and shows the result once the bar
     * passes 100.
     */
    private boolean fastProgress = false;//是否改变速度
    /**
     * Sends the current progress to progressHandler and advances it; it is only re-posted by
     * handleMessage, so one post starts a self-sustaining loop.
     */
    ProgressTicker progressTicker = new ProgressTicker();

    /**
     * @类描述 进度条效果
     */
    @SuppressLint("HandlerLeak")
    Handler progressHandler = new Handler() {
        // msg.arg1 is the progress value from before the ticker's increment, so the text lags one
        // step behind the field; for example, at 95 the bar shows "95%", the ticker raises
        // progress to 101–103, and the next message takes the stop branch.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 < 100) {//当系统收到msg时，如果该进度小于100，则重新发送
                progressTv.setText(msg.arg1 + "%");
                if (fastProgress) {
                    progressHandler.postDelayed(progressTicker, 300);
                } else {
                    progressHandler.postDelayed(progressTicker, 1000);
                }
            } else {//当进度达到100时，将progressTicker回调删除
                // The text is capped at 99%, so the bar never shows 100% even when it finishes.
                progressTv.setText("99%");
                progressHandler.removeCallbacks(progressTicker);
                // If the result was not yet known when the bar finished, the bar simply freezes at
                // 99%; the poll keeps running, and when status 1 later arrives progress is already
                // at least 100, so showDiagnoseDetail displays the result directly.
                if (fastProgress) {
                    updateDiagnose(diagnoseBean);
                }
            }
        }
    };
    /**
     * Latest diagnosis response, kept so the progress handler can display it when a sped-up bar
     * finishes.
     */
    private DiagnoseListResposeBean diagnoseBean;
    @BindView(R.id.progressTv)
    TextView progressTv;

    @Override
    public DepositContract.DepositPresenter initPresenter() {
        return new DepositPresenter(this, this);
    }

    /**
     * Adding a deposit only triggers a reload of the detail, which redraws the whole screen.
     */
    @Override
    public void onAddDepositSuccess(Object result) {
        mPresenter.getDepositDetailInfo(trustId);
    }

    @Override
    public void onDeleteDepositSuccess(Object result) {

    }


    /**
     * Switches the report panel to its no-new-report state locally, without reloading, then opens
     * the deposit report list with reportType 9 and this trustId, the same screen the history
     * button opens.
     */
    @Override
    public void onEditCourtSuccess(Object result) {
        ToastHelper2.showToast("报告领取成功");
        reportDesc.setVisibility(View.GONE);
        takeReport.setVisibility(View.GONE);
        ll_null_report.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        bundle.putInt("reportType", 9);
        bundle.putLong("trustId", trustId);
        readyGo(MyDepositReportActivity.class, bundle);
    }

    /**
     * A report result likewise reloads the detail, so the new-report flag and panel are refreshed
     * from the server.
     */
    @Override
    public void onDepositReportSuccess(Object result) {
        mPresenter.getDepositDetailInfo(trustId);
    }

    @Override
    public void showDepositList(ArrayList<DepositCaseBean> caseBeanArrayList) {

    }

    /**
     * Redraws every section from the bean; a null bean is ignored and leaves the previous content
     * on screen.
     */
    @Override
    public void showDepositDetail(DepositCaseDetailBean bean) {
        if (bean != null) {
            caseDetail = bean;
            // Seeds the amounts JSON that the amount calculator receives; a later DepositAmtBean
            // event overwrites it locally.
            caseAmtJson = caseDetail.getCaseAmtJson();
            // Caps the creditor name at the screen width minus 100 dp, and only when that
            // difference is positive.
            int width = ScreenUtil.screenWidth - ScreenUtil.dip2px(100f);
            if (width > 0) {
                creditorName.setMaxWidth(width);
            }
            creditorName.setText(bean.getCreditorName());
            if (!TextUtils.isEmpty(bean.getDebtorName())) {
                try {
                    // Debtor names arrive joined by the Chinese enumeration comma; for "A、B、C" the
                    // split gives three parts, so the name shows "A等" and the counter reads
                    // "共3个被告".
                    String[] debtors = bean.getDebtorName().split("、");
                    if (debtors.length == 1) {
                        debtorName.setText(bean.getDebtorName());
                        debCount.setVisibility(View.GONE);
                        // A single debtor can use almost the full width, while several debtors
                        // share the row with the counter and are held to 208 dp.
                        debtorName.setMaxWidth(ScreenUtil.screenWidth - ScreenUtil.dip2px(60));
                    } else if (debtors.length > 1) {
                        // Stored for the debtor popup; it is only assigned when more than one name
                        // is present, and the counter click checks it is non-empty.
                        debtorList = bean.getDebtorDTOList();
                        debtorName.setText(debtors[0] + "等");
                        debCount.setText("共" + debtors.length + "个被告");
                        debCount.setVisibility(View.VISIBLE);
                        debtorName.setMaxWidth(ScreenUtil.dip2px(208));
                    }
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                    debtorName.setText(bean.getDebtorName());
                    debCount.setVisibility(View.GONE);
                }
            } else {
                debtorName.setText("-");
                debCount.setVisibility(View.GONE);
            }
            // Only status 0 reads as in trusteeship; every other value shows the case as revoked.
            state.setText((bean.getStatus() == 0) ? "托管中" : "已撤销");
            // An empty flag hides the label; otherwise "Y" means an enforcement case has been
            // filed and any other value means it has not.
            if (TextUtils.isEmpty(bean.getHaveEnforce())) {
                caseType.setVisibility(View.GONE);
            } else {
                caseType.setText("Y".equals(bean.getHaveEnforce()) ? "已执行立案" : "未执行立案");
                caseType.setVisibility(View.VISIBLE);
            }

            // Diagnosis status: 0 is still running, 1 is finished and 9 failed; any other value
            // leaves the three diagnosis panels as they were.
            switch (bean.getDiagnoseStatus()) {
                case 0:
                    llPingguIng.setVisibility(View.VISIBLE);
                    llDiagnoseResult.setVisibility(View.GONE);
                    ll_error.setVisibility(View.GONE);
                    //更新报告
                    mPresenter.queryDiagnoseDetailInfo(bean.getDiagnoseId());
                    break;
                case 1:
                    llPingguIng.setVisibility(View.GONE);
                    ll_error.setVisibility(View.GONE);
                    llDiagnoseResult.setVisibility(View.VISIBLE);

                    try {
                        // Strips a zero fractional part from the score: a score that prints as
                        // 85.0 becomes "85-0", splits into "85" and "0", and shows "85", while
                        // 87.5 is shown unchanged; text with no dot makes split[1] throw, and the
                        // catch shows the raw value, while a negative score leaves the text
                        // unchanged.
                        if (bean.getDiagnoseScore() == 0) {
                            scope.setText("0");
                        } else if (bean.getDiagnoseScore() > 0) {
                            String dashedScore = String.valueOf(bean.getDiagnoseScore());
                            dashedScore = dashedScore.replace(".", "-");
                            String[] split = dashedScore.split("-");
                            if (split[1].equals("00") || split[1].equals("0")) {
                                scope.setText(split[0]);
                            } else {
                                scope.setText(bean.getDiagnoseScore() + "");
                            }
                        }
                    } catch (Exception e) {
                        Logger2.error(e.getMessage());
                        scope.setText(bean.getDiagnoseScore() + "");
                    }
                    level.setText(bean.getDiagnoseGrade());
                    diagnoseResult.setText(bean.getDiagnoseResult());
                    break;
                case 9:
                    llPingguIng.setVisibility(View.GONE);
                    llDiagnoseResult.setVisibility(View.GONE);
                    ll_error.setVisibility(View.VISIBLE);
                    break;
            }
            // More than three solutions shows the first three plus the expand row; three or fewer
            // shows all and hides the row.
            if (StringUtils.isListEmpty(bean.getSolutionList())) {
                rl_solution.setVisibility(View.GONE);
            } else {
                rl_solution.setVisibility(View.VISIBLE);
                solutionAdapter.clear();
                if (bean.getSolutionList().size() > 3) {
                    solutionAdapter.addAll(bean.getSolutionList().subList(0, 3));
                    ll_more_solution.setVisibility(View.VISIBLE);
                } else {
                    solutionAdapter.addAll(bean.getSolutionList());
                    ll_more_solution.setVisibility(View.GONE);
                }
            }
            // The certify bean is read from local config on every redraw, so a VIP change saved
            // elsewhere takes effect on the next reload.
            UserLawyerCertifyBean userLawyerCertifyBean = (UserLawyerCertifyBean) LocalConfig.getObject("key_user_lawyer_certify", new TypeToken<UserLawyerCertifyBean>() {
            }.getType());
            // Null, empty or "1" counts as non-VIP and shows the locked panel; only "0" unlocks
            // the list, and any other value changes neither.
            if (userLawyerCertifyBean == null || TextUtils.isEmpty(userLawyerCertifyBean.vipSign) || "1".equals(userLawyerCertifyBean.vipSign)) {
                //展示图形
                llDynamicHide.setVisibility(View.VISIBLE);
                dynamic_hide_desc.setText("成为VIP，可查看");
                dynamicRecycler.setVisibility(View.GONE);
                showAllDynamic.setVisibility(View.GONE);
            } else if ("0".equals(userLawyerCertifyBean.vipSign)) {
                llDynamicHide.setVisibility(View.GONE);
                dynamicRecycler.setVisibility(View.VISIBLE);
                // With no dynamics, the empty layout is shown with its own icon and text, and the
                // show-all link is hidden.
                if (StringUtils.isListEmpty(bean.getRadarRtaResultVOList())) {
                    dynamicRecycler.setEmptyView(R.layout.deposit_dynamic_empty_layout);
                    dynamicRecycler.showEmpty();
                    View emptyView = dynamicRecycler.getEmptyView();
                    TextView emptyDesc = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
                    ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
                    emptyIv.setImageResource(R.drawable.ic_deposit_wdt);
                    emptyDesc.setText("暂无新动态");
                    showAllDynamic.setVisibility(View.GONE);
                } else {
                    dynamicRecycler.setVisibility(View.VISIBLE);
                    dynamicAdapter.clear();
                    // At most two dynamics appear here; when more exist, the show-all link opens
                    // the full list.
                    if (bean.getRadarRtaResultVOList().size() > 2) {
                        dynamicAdapter.addAll(bean.getRadarRtaResultVOList().subList(0, 2));
                        showAllDynamic.setVisibility(View.VISIBLE);
                    } else {
                        dynamicAdapter.addAll(bean.getRadarRtaResultVOList());
                        showAllDynamic.setVisibility(View.GONE);
                    }
                }
            }

            // A create time that fails to parse leaves day at 0; the text adds one, so a case
            // created today reads as held for 1 day.
            Long createTime = DateUtils.parseDateTimeMillis(bean.getCreateTime());
            int day = 0;
            if (createTime != null) {
                day = DateUtils.daysSince(createTime);
            }
            String currentTime = DateUtils.formatNow("yyyy-MM-dd");
            // The day count is wrapped in a font tag so Html.fromHtml colours it.
            String text = "截至" + currentTime + "已托管<font color='#E35E2B'>" + (day + 1) + "天</font>";
            days.setText(Html.fromHtml(text));

            // The amounts JSON is parsed with Gson; each figure is cut to two decimals with FLOOR,
            // which rounds toward negative infinity, so 12.349 shows as 12.34 and -1.005 shows as
            // -1.01.
            if (!TextUtils.isEmpty(bean.getCaseAmtJson())) {
                DepositAmtBean amtBean = JsonUtils.getGson().fromJson(bean.getCaseAmtJson(), new TypeToken<DepositAmtBean>() {
                }.getType());
                if (amtBean != null) {
                    totalMoney.setText(new BigDecimal(amtBean.getTotal()).setScale(2, RoundingMode.FLOOR).toString());
                    interestAmt.setText(new BigDecimal(amtBean.getInterestAmt()).setScale(2, RoundingMode.FLOOR).toString());
                    delayAmt.setText(new BigDecimal(amtBean.getDelayPerformAmt()).setScale(2, RoundingMode.FLOOR).toString());
                    capitalAmt.setText(new BigDecimal(amtBean.getPrincipalAmt()).setScale(2, RoundingMode.FLOOR).toString());
                }
            }
            // The expiry section appears only for cases without an enforcement filing, and its
            // content is still VIP-gated with the same vipSign test as the dynamics.
            if ("Y".equals(bean.getHaveEnforce())) {
                ll_shixiao.setVisibility(View.GONE);
            } else {//当未执行立案的时候展示“设置失效日期”
                ll_shixiao.setVisibility(View.VISIBLE);
                if (userLawyerCertifyBean == null || TextUtils.isEmpty(userLawyerCertifyBean.vipSign) || "1".equals(userLawyerCertifyBean.vipSign)) {
                    llShixiaoHide.setVisibility(View.VISIBLE);
                } else if ("0".equals(userLawyerCertifyBean.vipSign)) {
                    llShixiaoHide.setVisibility(View.GONE);
                    shixiao.setVisibility(View.VISIBLE);
                    setShixiao.setVisibility(View.VISIBLE);
                    tt.setVisibility(View.VISIBLE);
                    // trustType 2 labels the date as the enforcement limit and 1 as the litigation
                    // limit; any other type keeps the label from the layout.
                    if (bean.getTrustType() == 2) {
                        tt.setText("执行时效届满期");
                    } else if (bean.getTrustType() == 1) {
                        tt.setText("诉讼时效届满期");
                    }
                    // Emptiness is tested on the JSON field, but the shown text comes from
                    // getEndTime with a midnight time suffix removed; the catch shows the raw
                    // value if that replace fails.
                    if (TextUtils.isEmpty(bean.getEndTimeJson())) {
                        shixiao.setText("- - - -/- -/- -");
                    } else {
                        try {
                            shixiao.setText(bean.getEndTime().replace(" 00:00:00", ""));
                        } catch (Exception e) {
                            Logger2.error(e.getMessage());
                            shixiao.setText(bean.getEndTime());
                        }
                    }
                }
            }

            //报告----开始
            historyReport.setVisibility(View.VISIBLE);
            // "Y" offers the claim button, "N" shows the empty-report state, and any other value
            // leaves the panel unchanged.
            if ("Y".equals(bean.getIsHavaNewReport())) {
                reportDesc.setVisibility(View.VISIBLE);
                takeReport.setVisibility(View.VISIBLE);
                ll_null_report.setVisibility(View.GONE);
            } else if ("N".equals(bean.getIsHavaNewReport())) {
                reportDesc.setVisibility(View.GONE);
                takeReport.setVisibility(View.GONE);
                ll_null_report.setVisibility(View.VISIBLE);
            }
            //报告----结束
        }
    }

    /**
     * Receives each diagnosis query, both the first one from showDepositDetail and each poll; the
     * bean is stored before the switch so a sped-up bar can show it later.
     */
    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean bean) {
        diagnoseBean = bean;
        // Statuses other than 0, 1 and 9 are ignored, which also stops the poll since nothing
        // re-posts it.
        switch (bean.getStatus()) {
            case 0:
                llPingguIng.setVisibility(View.VISIBLE);
                llDiagnoseResult.setVisibility(View.GONE);
                ll_error.setVisibility(View.GONE);
                // 评估中，3秒后重新查询
                pollHandler.removeCallbacks(resendTask);
                pollHandler.postDelayed(resendTask, 3000);
                // progress is never reset in this class, so the animation starts only for the
                // first running response of this activity instance.
                if (progress == 0) {
                    progressHandler.post(progressTicker);
                }
                break;
            case 1:
                // For example, if the result arrives at progress 40, the poll is not re-armed and
                // the ticker keeps going every 300 ms until progress passes 100, when the handler
                // calls updateDiagnose.
                if (progress > 0 && progress < 100) {
                    // 进度条未走完时加快速度，走完后再展示结果
                    fastProgress = true;
                } else {
                    // The bar either never started or has already finished, so the result is shown
                    // at once. The ticker and handler are kept for a later reload's diagnosis.
                    fastProgress = false;
                    progressHandler.removeCallbacks(progressTicker);
                    updateDiagnose(bean);
                }
                break;
            // On failure the animation is stopped the same way, and only the error panel stays
            // visible.
            case 9:
                fastProgress = false;
                progressHandler.removeCallbacks(progressTicker);
                llPingguIng.setVisibility(View.GONE);
                llDiagnoseResult.setVisibility(View.GONE);
                ll_error.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showDepositDynamicList(ArrayList<ClaimsDynamicBean> claimsDynamicBeans) {

    }

    /**
     * Saving amounts reloads the detail so the figures redraw from the server's values.
     */
    @Override
    public void onDepositAmtSet(Object result) {
        mPresenter.getDepositDetailInfo(trustId);
    }

    @Override
    public void showOssToken(AliOssResponse bean) {
    }

    @Override
    public void showDepositTotal(Integer total) {

    }

    /**
     * Any ToFinishActivityBean posted on the bus closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean event) {
        finish();
    }

    /**
     * A LocalUserInfo event unhides the dynamics list and the expiry fields without reading
     * vipSign or refilling any data, so the list shows whatever the adapter already holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo event) {
        llDynamicHide.setVisibility(View.GONE);
        dynamicRecycler.setVisibility(View.VISIBLE);
        llShixiaoHide.setVisibility(View.GONE);
        shixiao.setVisibility(View.VISIBLE);
        setShixiao.setVisibility(View.VISIBLE);
        tt.setVisibility(View.VISIBLE);
    }


    /**
     * A detail bean posted on the bus only triggers a fresh request for this screen's trustId; the
     * posted bean itself is not displayed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DepositCaseDetailBean event) {
        mPresenter.getDepositDetailInfo(trustId);
    }

    /**
     * Keeps the new amounts as JSON so the calculator opens with them, then asks the presenter to
     * save them for the current case; the event is ignored before the first detail arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DepositAmtBean bean) {
        if (bean != null && caseDetail != null) {
            caseAmtJson = JsonUtils.getGson().toJson(bean);
            ProgressHelper.showLoading(this);
            mPresenter.setDepositAmt(bean, caseDetail.getTrustId());
        }
    }


    @Override
    protected int initContentView() {
        return R.layout.activity_deposit_case_detail;
    }

    /**
     * Uses trustId, which initView reads from the intent.
     */
    @Override
    protected void initData() {
        super.initData();
        ProgressHelper.showLoading(this);
        mPresenter.getDepositDetailInfo(trustId);
    }

    @Override
    protected void initView() {
        // Binding must happen before any view field is touched, including in the list setup below.
        ButterKnife.bind(this);

        EventBus.getDefault().register(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("托管详情");
        // Without the extra the id is -1 and is sent to the presenter as is.
        trustId = getIntent().getIntExtra("trustId", -1);
        setupDynamicList();
        setupSolutionList();
        // The report service is created once and reused by openReportPurchase and createOrder.
        if (userInfoService == null) {
            userInfoService = HttpClientManager.getInstance().getService(UserInfoService.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10036 and 10037 come back from the two expiry-date screens opened by setShixiao, and
        // 10099 from the upload screen opened by showDialog.
        if (RESULT_OK == resultCode && data != null) {
            // The date string and the "timeLong" extra (-1 when missing) are both passed to the
            // presenter; caseDetail is assumed non-null because the launching button checks it.
            if (requestCode == 10036 || requestCode == 10037) {
                String shixiaotime = data.getStringExtra("date");
                int time = data.getIntExtra("timeLong", -1);
                ProgressHelper.showLoading(this);
                mPresenter.setDepositLimitation(shixiaotime, time, caseDetail.getTrustId());
            } else if (requestCode == 10099) {//上传附件回调
                ProgressHelper.showLoading(this);
                mPresenter.getDepositDetailInfo(caseDetail.getTrustId());
            }
        }
    }

    /**
     * Removes both pending runnables, then nulls the handlers and tasks so the null checks in
     * showNetWorkError skip them after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (pollHandler != null && resendTask != null) {
            pollHandler.removeCallbacks(resendTask);
        }

        // 清空进度条回调
        if (progressHandler != null && progressTicker != null) {
            progressHandler.removeCallbacks(progressTicker);
        }
        progressTicker = null;
        progressHandler = null;
        pollHandler = null;
        resendTask = null;
    }

    /**
     * One handler serves every button; rapid repeat taps are dropped, and the VIP bean is read
     * again on each click rather than cached.
     */
    @OnClick({R.id.setShixiao, R.id.moreInfo, R.id.showAllDynamic, R.id.rl_more_solution, R.id.moreSolution, R.id.diagnoseReport, R.id.takeReport, R.id.historyReport, R.id.setAmt, R.id.revokeDeposit, R.id.debCount, com.cretin.tools.cityselect.R.id.iv_title_left, R.id.ll_dynamic_hide, R.id.ll_shixiao_hide})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        UserLawyerCertifyBean userLawyerCertifyBean = (UserLawyerCertifyBean) LocalConfig.getObject("key_user_lawyer_certify", new TypeToken<UserLawyerCertifyBean>() {
        }.getType());

        switch (view.getId()) {
            case com.cretin.tools.cityselect.R.id.iv_title_left:
                finish();
                break;
            // Opens the case application screen with "zx" for trustType 2 or "st" for trustType 1;
            // other types do nothing.
            case R.id.rl_more_solution:
                if (caseDetail != null) {
                    if (caseDetail.getTrustType() == 2) {//执行案件立即申请
                        Bundle bundle = new Bundle();
                        bundle.putString("imgStr", "zx");
                        bundle.putString("debtorName", caseDetail.getDebtorName());
                        readyGo(CaseApplyActivity.class, bundle);
                    } else if (caseDetail.getTrustType() == 1) {//诉讼案件立即申请
                        Bundle bundle = new Bundle();
                        bundle.putString("imgStr", "st");
                        bundle.putString("debtorName", caseDetail.getDebtorName());
                        readyGo(CaseApplyActivity.class, bundle);
                    }
                }
                break;
            // The locked panels only open the VIP purchase screen for non-VIP users; for VIP users
            // the tap does nothing.
            case R.id.ll_dynamic_hide:
            case R.id.ll_shixiao_hide:
                if (userLawyerCertifyBean == null || TextUtils.isEmpty(userLawyerCertifyBean.vipSign) || "1".equals(userLawyerCertifyBean.vipSign)) {
                    readyGo(BuyVipDialogAcy.class);
                }
                break;
            // trustType 1 queries product 11 and trustType 2 product 8; the price in the response
            // decides between the purchase screen and a free order.
            case R.id.diagnoseReport:
                if (caseDetail != null) {
                    if (caseDetail.getTrustType() == 1) {
                        openReportPurchase(11);
                    } else if (caseDetail.getTrustType() == 2) {
                        openReportPurchase(8);
                    }
                }
                break;
            case R.id.debCount:
                if (!StringUtils.isListEmpty(debtorList))
                    showMoreDebtorPopup();
                break;
            // The expand state is read from the label text itself: "展开更多" loads the full list and
            // turns the arrow by 180, while the other branch restores the first three and sets the
            // rotation to 360, which points it back the original way.
            case R.id.moreSolution:
                if (caseDetail != null) {
                    if (moreSolution.getText().toString().equals("展开更多")) {
                        solutionAdapter.clear();
                        solutionAdapter.addAll(caseDetail.getSolutionList());
                        moreSolution.setText("收起更多");
                        ivMoreSolution.setRotation(180);
                    } else {
                        solutionAdapter.clear();
                        if (caseDetail.getSolutionList().size() > 3) {
                            solutionAdapter.addAll(caseDetail.getSolutionList().subList(0, 3));
                        } else {
                            solutionAdapter.addAll(caseDetail.getSolutionList());
                        }
                        moreSolution.setText("展开更多");
                        ivMoreSolution.setRotation(360);
                    }
                }
                break;
            // When no amounts JSON exists yet, one is built holding only the case amount as
            // principal, and the JSON is appended to the calculator page address as its queryData
            // parameter.
            case R.id.setAmt:
                if (caseDetail != null) {
                    if (TextUtils.isEmpty(caseAmtJson)) {
                        DepositAmtBean amt = new DepositAmtBean();
                        amt.setPrincipalAmt(caseDetail.getCaseAmt());
                        caseAmtJson = JsonUtils.getGson().toJson(amt);
                    }
                    CommonWebViewActivity.launch(this,
                            "https://m.caseapp.example/wx-mobile/lawyerTool/zqjs.html?queryData=" + caseAmtJson,
                            "案件金额计算");
                }
                break;
            // Non-VIP users are sent to the VIP purchase screen; VIP users request the report for
            // this trustId behind a loading dialog.
            case R.id.takeReport:
                if (userLawyerCertifyBean == null || TextUtils.isEmpty(userLawyerCertifyBean.vipSign) || "1".equals(userLawyerCertifyBean.vipSign)) {
                    readyGo(BuyVipDialogAcy.class);
                } else {
                    //领取报告
                    ProgressHelper.showLoading(this);
                    mPresenter.getDepositReport(trustId);
                }
                break;
            case R.id.historyReport:
                if (userLawyerCertifyBean == null || TextUtils.isEmpty(userLawyerCertifyBean.vipSign) || "1".equals(userLawyerCertifyBean.vipSign)) {
                    readyGo(BuyVipDialogAcy.class);
                } else {
                    //跳转到历史报告界面
                    Bundle bundle = new Bundle();
                    bundle.putInt("reportType", 9);//类型
                    bundle.putLong("trustId", trustId);//托管id
                    readyGo(MyDepositReportActivity.class, bundle);
                }
                break;
            // Passes the list position this screen was opened from, or -1, so the revoke screen
            // gets the row index along with the trustId.
            case R.id.revokeDeposit:
                if (caseDetail != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("trustId", caseDetail.getTrustId());
                    bundle.putInt("pos", getIntent().getIntExtra("pos", -1));
                    readyGo(RevokeDepositActivity.class, bundle);
                }
                break;
            // The request codes used here are the ones onActivityResult matches to save the chosen
            // date.
            case R.id.setShixiao://设置失效日期
                if (caseDetail != null) {
                    if (2 == caseDetail.getTrustType()) {//执行案件
                        startActivityForResult(new Intent(this, SetDepositTimeActivity.class), 10036);
                    } else if (1 == caseDetail.getTrustType()) {//诉讼案件
                        startActivityForResult(new Intent(this, SetDepositTime1Activity.class), 10037);
                    }
                }
                break;
            // The full dynamics screen gets the trustId and the trust type as a string.
            case R.id.showAllDynamic:
                if (userLawyerCertifyBean == null || TextUtils.isEmpty(userLawyerCertifyBean.vipSign) || "1".equals(userLawyerCertifyBean.vipSign)) {
                    readyGo(BuyVipDialogAcy.class);
                } else if (caseDetail != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("trustId", caseDetail.getTrustId());
                    bundle.putString("suggestType", "" + caseDetail.getTrustType());
                    readyGo(DepositMoreDynamicActivity.class, bundle);
                }
                break;
            // Uses the intent's trustId, so it works even before the detail has loaded.
            case R.id.moreInfo:
                Bundle bundle = new Bundle();
                bundle.putInt("trustId", trustId);
                readyGo(DepositMoreCaseInfoActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * A network error stops the diagnosis poll; the progress animation is left running.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (pollHandler != null && resendTask != null) {
            pollHandler.removeCallbacks(resendTask);
        }
    }

    /**
     * @类描述 展示最终结果界面
     */
    private void updateDiagnose(DiagnoseListResposeBean diagnose) {
        // Same layout as the finished branch of showDepositDetail, but reads score, grade and
        // result from the diagnosis bean; a null bean changes nothing, and the score uses the same
        // zero-fraction stripping and fallback.
        if (diagnose != null) {
            llPingguIng.setVisibility(View.GONE);
            ll_error.setVisibility(View.GONE);
            llDiagnoseResult.setVisibility(View.VISIBLE);

            try {
                if (diagnose.getScore() == 0) {
                    scope.setText("0");
                } else if (diagnose.getScore() > 0) {
                    String dashedScore = String.valueOf(diagnose.getScore());
                    dashedScore = dashedScore.replace(".", "-");
                    String[] split = dashedScore.split("-");
                    if (split[1].equals("00") || split[1].equals("0")) {
                        scope.setText(split[0]);
                    } else {
                        scope.setText(diagnose.getScore() + "");
                    }
                }
            } catch (Exception e) {
                Logger2.error(e.getMessage());
                scope.setText(diagnose.getScore() + "");
            }
            level.setText(diagnose.getGrade());
            diagnoseResult.setText(diagnose.getResult());
        }
    }

    /**
     * @类描述 进度条动画
     */
    class ProgressTicker implements Runnable {
        /**
         * Steps are larger early on: from 0 to 30 each step adds AppHelper.randomInt(5, 15), from
         * 30 to 70 randomInt(5, 10), and above that randomInt(6, 8); the message is sent before
         * the increment, so the handler sees the old value.
         */
        @Override
        public void run() {
            //进度条动画
            //Handler消息处理机制
            Message message = progressHandler.obtainMessage();
            message.arg1 = progress;
            progressHandler.sendMessage(message);//输出进度，在handleMessage中处理runnable
            if (progress >= 0 && progress < 30) {
                // 0-30%,开始阶段，速度快些
                progress += AppHelper.randomInt(5, 15);
            } else if (progress >= 30 && progress < 70) {
                // 30%-70%,中间阶段
                progress += AppHelper.randomInt(5, 10);

            } else {
                // 70%->100%,结束阶段
                progress += AppHelper.randomInt(6, 8);
            }
        }
    }

    /**
     * Each run issues a single diagnosis query; the next run is only scheduled if
     * showDiagnoseDetail gets status 0 again.
     */
    class ReSendRequestTask implements Runnable {
        @Override
        public void run() {
            Logger2.error("---ReSendRequestTask---开始请求数据");
            if (caseDetail != null)
                mPresenter.queryDiagnoseDetailInfo(caseDetail.getDiagnoseId());
        }
    }

    /**
     * Queries the price of the given report product; any error, failure or empty response goes to
     * showNetWorkError, which also stops the poll.
     */
    private void openReportPurchase(int productType) {
        final JsonObject goods = new JsonObject();
        userInfoService.queryReport(productType).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<ReportDetails>() {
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
            public void onFailure(Throwable e, String msg) {
                showNetWorkError();
            }

            @Override
            public void onDataCallback(final ReportDetails result) {
                // A positive price opens the purchase dialog with the product details and a goods
                // JSON carrying the diagnosis id; a zero or negative price builds a zero-amount
                // order and sends it straight to createOrder.
                if (result.getCurrentMoney() > 0) {//去购买
                    Bundle bundle = new Bundle();
                    goods.addProperty("diagnosisId", caseDetail.getDiagnoseId());
                    bundle.putString("reportName", result.getProductDesc());
                    bundle.putString("compName", caseDetail.getDebtorName());
                    bundle.putString("productCode", result.getProductCode());
                    bundle.putString("goodsJson", goods.toString());
                    bundle.putInt("productId", result.getProductId());
                    bundle.putFloat("amt", result.getCurrentMoney());
                    readyGo(BuyReportDialogAcy.class, bundle);
                    AnalyticsEvents.trackReportPayPageView(result.getProductDesc(), true);
                } else {//直接创建订单
                    JsonObject orderBean = new JsonObject();
                    ProgressHelper.showLoading(DepositCaseDetailActivity.this);
                    goods.addProperty("diagnosisId", caseDetail.getDiagnoseId());
                    goods.addProperty("compName", caseDetail.getDebtorName());
                    try {
                        orderBean.addProperty("goodsJson", goods.toString());
                        orderBean.addProperty("productCode", result.getProductCode());
                        // A missing user session would throw here; the catch leaves the order
                        // without its remaining fields and still sends it.
                        orderBean.addProperty("userId", UserSessionManager.getInstance().getUserInfo().userId);
                        orderBean.addProperty("transAmt", 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    createOrder(orderBean);
                    AnalyticsEvents.trackReportPayPageView(result.getProductDesc(), false);
                }
            }
        });
    }

    private void showDialog() {
        // Asks for case documents or attachments, depending on trustType; confirming opens the
        // upload screen with request code 10099, whose result reloads the detail.
        DialogUtils.showTipDialog(DepositCaseDetailActivity.this, "温馨提示", caseDetail.getTrustType() == 2 ? "提交案件裁判文书才能查看详细的智能评估报告~" : "提交案件附件才能查看详细的智能评估报告~", "立即提交", "取消", false, false, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirmListener() {
                DialogUtils.dismissDialog();
                if (caseDetail != null) {
                    Intent intent = new Intent(DepositCaseDetailActivity.this, UploadDepositFileActivity.class);
                    intent.putExtra("trustId", caseDetail.getTrustId());
                    intent.putExtra("title", caseDetail.getTrustType() == 2 ? "上传裁判文书" : "上传案件附件");
                    startActivityForResult(intent, 10099);
                }
            }
        });
    }

    /**
     * Rebuilt every time the debtor popup opens.
     */
    private RecyclerArrayAdapter<DebtorInfoBean> debtorAdapter;
    private List<DebtorInfoBean> debtorList;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    private UserInfoService userInfoService;

    /**
     * Starts empty; showDepositDetail or a DepositAmtBean event fills it, and setAmt builds a
     * principal-only value when it is still empty.
     */
    private String caseAmtJson = "";
    private String draftText = "";

    private void showMoreDebtorPopup() {
        // Shows the debtor list as a 462 dp bottom sheet anchored to the root layout with a dimmed
        // background; only the close icon gets the listener, which dismisses the sheet.
        final View view = LayoutInflater.from(this).inflate(R.layout.pop_intelligent_more_debtor_layout, null);
        CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(this);
        final CustomPopupWindow popupWindow = builder.setContentView(view)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(462))
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .build()
                .showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null)
                    popupWindow.dismiss();
                switch (v.getId()) {
                    case com.netease.nim.uikit.R.id.close:
                        popupWindow.dismiss();
                        break;
                    default:
                        break;
                }
            }
        };
        ImageView close = view.findViewById(com.netease.nim.uikit.R.id.close);
        TextView count = view.findViewById(R.id.count);
        EasyRecyclerView recyclerView = view.findViewById(R.id.debRecycler);
        close.setOnClickListener(listener);
        // The count comes from debtorList, which the caller has checked is non-empty.
        count.setText("共" + debtorList.size() + "个被告");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerDecoration itemDecoration = new DividerDecoration(R.color.color_line, 10, 0, 0);
        itemDecoration.setDrawLastItem(true);
        recyclerView.setAdapterWithProgress(debtorAdapter = new RecyclerArrayAdapter<DebtorInfoBean>(DepositCaseDetailActivity.this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DebItemViewHolder(parent, DepositCaseDetailActivity.this);
            }
        });
        debtorAdapter.clear();
        debtorAdapter.addAll(debtorList);
    }

    private void setupDynamicList() {
        // Vertical scrolling is disabled so the list lays out inside the page instead of scrolling
        // on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        dynamicRecycler.setLayoutManager(linearLayoutManager);
        dynamicRecycler.setFocusable(false);
        dynamicRecycler.setAdapterWithProgress(dynamicAdapter = new RecyclerArrayAdapter<ClaimsDynamicBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DepositDynamicItemViewHolder(parent, DepositCaseDetailActivity.this);
            }
        });
        dynamicAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the dynamic's web page, building the path and query from the item's url,
                // bizId, dynamicId and infoType plus the current session id.
                if (position > -1) {
                    String province = "";
                    for (ProvinceBean provinceBean : AppHelper.getCaseFilterOptions()) {
                        if (String.valueOf(dynamicAdapter.getItem(position).getInfoType()).equals(provinceBean.id)) {
                            province = provinceBean.province;
                            break;
                        }
                    }
                    CommonWebViewActivity.launch(
                            DepositCaseDetailActivity.this, "https://m.caseapp.example/wx-mobile/newCreditorDynamic/#/" + dynamicAdapter.getItem(position).getUrl()
                                    + "?bizId=" + dynamicAdapter.getItem(position).getBizId() + "&dynamicId=" + dynamicAdapter.getItem(position).getDynamicId()
                                    + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&infoType=" + dynamicAdapter.getItem(position).getInfoType(),
                            ""
                    );
                }
            }
        });
    }

    private void setupSolutionList() {
        // Vertical scrolling is turned off for the same reason as in the dynamics list, and the
        // divider is not drawn after the last row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        solutionList.setLayoutManager(linearLayoutManager);
        solutionList.setFocusable(false);
        DividerDecoration solutionDecorator = new DividerDecoration(Color.parseColor("#E7E7E7"), 1, 0, 0);
        solutionDecorator.setDrawLastItem(false);
        solutionList.addItemDecoration(solutionDecorator);
        solutionList.setAdapterWithProgress(solutionAdapter = new RecyclerArrayAdapter<DepositCaseDetailBean.SolutionListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DepositSolutionItemViewHolder(parent, DepositCaseDetailActivity.this);
            }
        });
        solutionAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The case's debtors are attached to the tapped solution before its title,
                // description and company names are passed to the detail screen.
                DepositCaseDetailBean.SolutionListBean bean = solutionAdapter.getItem(position);
                bean.setDebtorInfoBeans(caseDetail.getDebtorDTOList());
                Bundle bundle = new Bundle();
                bundle.putString("title", bean.getTitle());
                bundle.putString("desc", bean.getDesc());
                bundle.putStringArrayList("data", bean.getCompNameList());
                readyGo(DepositSolutionDetailActivity.class, bundle);
            }
        });
    }

    /**
     * 创建订单
     */
    private void createOrder(JsonObject order) {
        // Only a non-null order response reacts, with a tip dialog whose confirm button opens the
        // report list; empty and failed responses do nothing here.
        userInfoService.createOrder(order).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<WinCreateOrderBean>() {
            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onFailure(Throwable e, String msg) {

            }

            @Override
            public void onDataCallback(WinCreateOrderBean bean) {
                if (bean != null) {
                    DialogUtils.showTipDialog(DepositCaseDetailActivity.this, "温馨提示", "我们正积极为您准备最新的报告信息，预计需要几分钟时间。", "查看报告", "完成", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            readyGo(MyReportListActivity.class);
                        }
                    });
                }
            }
        });
    }
}
