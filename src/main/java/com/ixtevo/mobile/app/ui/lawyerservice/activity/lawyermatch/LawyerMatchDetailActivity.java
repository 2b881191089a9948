/*
 * Shows one lawyer's profile page and the actions around it: follow, claim, urge the lawyer
 * online, consult, confirm cooperation, share and long-screenshot export. loadLawyerDetail fetches
 * the profile with the current viewMode ("Y" home mode, "N" visitor mode), and bindLawyerDetail
 * fills the header and then starts separate requests for follow status, tips, newest cases, case
 * aggregates and service aggregates, plus stats, prices and evaluations for settled lawyers. The
 * tab bar is built from tabNames and tabSections, which these callbacks append to in turn;
 * addInfoTabs closes that chain, and initTabSync or initServiceTabSync poll until it has run
 * before wiring TabScrollSync. The aggregated case lists are public statics that onDestroy clears.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.recycleview.adapt.Listeners;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.mobilepay.wechat.pay.WechatPay;
import com.ixtevo.mobile.app.mpchart.CategoryAxisFormatter;
import com.ixtevo.mobile.app.mpchart.IntegerValueFormatter;
import com.ixtevo.mobile.app.ui.LongBitmapShareActivity;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.ixtevo.mobile.app.ui.consult.activity.FreeQaActivity;
import com.ixtevo.mobile.app.ui.consult.activity.PublishConsultAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansLawyerDetailsAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.ixtevo.mobile.app.ui.consult.bean.AnswerRecordsBean;
import com.ixtevo.mobile.app.ui.consult.bean.RecentCaseTypeRes;
import com.ixtevo.mobile.app.ui.consult.request.ConsultService;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit.EditLawinfo20210722;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit.EditLawyerHomePageActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.CreateLawyerMatchReportActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil.NewCaseResultActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.EvaluateItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.NewCaseV2ItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.ask.LawyerLastAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AggCaseReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AggCaseRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseCompanyRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CuiLawyerBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.HistoryLawfirmInfo;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.KVBOS;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerDetailEvaluateBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerDetailV2Res;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchInsertBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerNewCaseReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LongBitmapBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.lawyervideo.LawyerVideoReps;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerServiceBuild;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.login.request.LoginService;
import com.ixtevo.mobile.app.ui.main.activity.discover.ArticleAndAnswerAcy;
import com.ixtevo.mobile.app.ui.main.adapter.MedalRecordAdapter;
import com.ixtevo.mobile.app.ui.main.adapter.laweyes.LawEyesItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.ui.main.bean.discover.LawyerLastReps;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.LawTipsEntity;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesCaseInfoReps;
import com.ixtevo.mobile.app.ui.main.request.DiscoverBuild;
import com.ixtevo.mobile.app.ui.me.activity.FeedbackActivity;
import com.ixtevo.mobile.app.ui.me.activity.MyLawyerCardAcy;
import com.ixtevo.mobile.app.ui.me.activity.PreviewAvatarActivity;
import com.ixtevo.mobile.app.ui.me.bean.FollowsBean;
import com.ixtevo.mobile.app.ui.me.bean.LawyerDataResp;
import com.ixtevo.mobile.app.ui.me.bean.MedalRecordBean;
import com.ixtevo.mobile.app.ui.me.request.CollectService;
import com.ixtevo.mobile.app.ui.contract.LawyerMatchContract;
import com.ixtevo.mobile.app.ui.mvp.presenter.LawyerMatchPresenter;
import com.ixtevo.mobile.app.ui.tabsync.TabScrollSync;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AppBusinessUtil;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.BitmapUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.ImageUtils;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.ShareUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.LawyerDetailDialog;
import com.ixtevo.mobile.app.widget.ObservableScrollView;
import com.ixtevo.mobile.app.widget.ShareAndBitmapDialog;
import com.ixtevo.mobile.app.widget.dialog.MedalDialog;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.http.custom.IMRetrofitObserver;
import com.netease.nim.uikit.common.http.custom.IMService;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.other.ConsultEvaluateBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view (only showLawyerMatchResult does work here; the other view
 * callbacks are empty), as the mode-switch listener for LawyerDetailDialog, and as the appeal
 * listener handed to each evaluation row's EvaluateItemViewHolder.
 */
public class LawyerMatchDetailActivity extends BaseActivity<LawyerMatchContract.LawyerMatchPresenter>
        implements LawyerMatchContract.LawyerMatchView, LawyerDetailDialog.OnModeSwitchListener, EvaluateItemViewHolder.OnAppealListener {
    @BindView(R.id.rl_1)
    RelativeLayout rl_1;
    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_tips)
    ConstraintLayout rll_tips;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.rl_title_bar)
    View rl_title_bar;
    @BindView(R.id.tl_root)
    RelativeLayout tl_root;
    @BindView(R.id.lawyerDetailBtn)
    TextView lawyerDetailBtn;
    @BindView(com.netease.nim.uikit.R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.isAuthen)
    ImageView isAuthenIV;
    @BindView(R.id.ctsxIv)
    ImageView ctsxIv;
    /**
     * Tab strip that TabScrollSync links to the scroll position; its tabs come from tabNames once
     * the section list is complete.
     */
    @BindView(R.id.outside_tab)
    TabLayout mOutside_tab;
    @BindView(R.id.lawyerName)
    TextView lawyerNameTV;
    @BindView(R.id.duty)
    TextView duty;
    @BindView(R.id.zaixianIv)
    ImageView zaixianIv;
    @BindView(R.id.ll_location_lawyerFirm)
    LinearLayout ll_location_lawyerFirm;
    @BindView(R.id.jiaoyuTv)
    TextView jiaoyuTv;
    @BindView(R.id.zhenghaoTv)
    TextView zhenghaoTv;
    @BindView(R.id.locationTv)
    TextView locationTv;
    @BindView(R.id.personalIntro)
    TextView personalIntro;
    @BindView(R.id.ll_personalIntro)
    RelativeLayout ll_personalIntro;
    @BindView(R.id.caseCount)
    TextView caseCount;
    @BindView(R.id.caseRecycler)
    EasyRecyclerView caseRecycler;
    @BindView(R.id.caseNewRecycler)
    RecyclerView caseNewRecycler;
    @BindView(R.id.fuwuRecycler)
    EasyRecyclerView fuwuRecycler;
    @BindView(R.id.evaluateRecycler)
    RecyclerView evaluateRecycler;
    @BindView(R.id.checkAllEva)
    RTextView checkAllEva;
    /**
     * Sticky tab container; the scroll listener shows it only after the page has scrolled more
     * than 40 px.
     */
    @BindView(R.id.rll_tab)
    RLinearLayout rll_tab;
    @BindView(R.id.ygCaseNumRate)
    RTextView ygCaseNumRate;
    @BindView(R.id.bgCaseNumRate)
    RTextView bgCaseNumRate;
    @BindView(R.id.qtCaseNumRate)
    RTextView qtCaseNumRate;
    @BindView(R.id.tuwenPrise)
    TextView tuwenPrise;
    @BindView(R.id.phonePrise)
    TextView phonePrise;
    @BindView(R.id.fuwuTagFlow)
    TagFlowLayout fuwuTagFlow;
    @BindView(R.id.fuwuEmptyView)
    RTextView fuwuEmptyView;
    @BindView(R.id.caseTagFlow)
    TagFlowLayout caseTagFlow;
    @BindView(R.id.caseTagSanJiao)
    ImageView caseTagSanJiao;
    @BindView(R.id.fuwuTagSanJiao)
    ImageView fuwuTagSanJiao;
    @BindView(R.id.caseEmptyView)
    RTextView caseEmptyView;
    @BindView(R.id.ll_fuwu)
    LinearLayout ll_fuwu;
    @BindView(R.id.flagRecycler)
    TagFlowLayout flagRecycler;
    /**
     * Scroll container for the whole page: its scroll events drive the title bar fade, the
     * confirm-bar slide and updateBottomBar, and its children are drawn into the long share
     * bitmap.
     */
    @BindView(R.id.nestedScrollView)
    ObservableScrollView nestedScrollView;
    @BindView(R.id.rrl_new_case)
    RRelativeLayout rrl_new_case;
    @BindView(R.id.rl_dynamic)
    RelativeLayout rl_dynamic;
    @BindView(R.id.dynamicRecycler)
    RecyclerView dynamicRecycler;
    @BindView(R.id.rl_confirm_lawyer)
    RRelativeLayout rlConfirmLawyer;
    @BindView(R.id.confirmTv)
    TextView confirmTv;
    @BindView(R.id.caseYearInfoTv)
    TextView caseYearInfoTv;
    @BindView(R.id.rl_law_info)
    RelativeLayout rl_law_info;
    @BindView(R.id.caseLineChart)
    LineChart caseLineChart;
    @BindView(R.id.llCase)
    LinearLayout llCase;
    @BindView(R.id.ll_caseYearInfo)
    LinearLayout ll_caseYearInfo;
    @BindView(R.id.rllBg)
    RRelativeLayout rllBg;
    @BindView(R.id.rllYg)
    RRelativeLayout rllYg;
    @BindView(R.id.rl_qt_Bg)
    RRelativeLayout rl_qt_Bg;
    @BindView(R.id.checkCaseYearInfo)
    TextView checkCaseYearInfo;
    @BindView(R.id.evaluateTagFlow)
    TagFlowLayout evaluateTagFlow;
    @BindView(R.id.ll_answerSpeedDesc)
    LinearLayout ll_answerSpeedDesc;
    @BindView(R.id.answerSpeedDesc)
    TextView answerSpeedDesc;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.rankGrade)
    TextView rankGrade;
    @BindView(R.id.helpNum)
    TextView helpNum;
    @BindView(R.id.answerSpeed)
    TextView answerSpeed;
    @BindView(R.id.ll_operate)
    LinearLayout ll_operate;
    @BindView(R.id.ll_consult)
    LinearLayout ll_consult;
    @BindView(R.id.ll_settleStatus)
    LinearLayout ll_settleStatus;
    @BindView(R.id.rl_bottom_fk_mode)
    RelativeLayout rl_bottom_fk_mode;
    /**
     * One banner reused for three messages: suspected deregistration, synced registration info and
     * the count of profile items to improve; updateLawTips and showLawTipsStatus decide which one
     * shows.
     */
    @BindView(R.id.rll_fail_info)
    RLinearLayout rll_fail_info;
    /**
     * The text set on this button is also how onViewClicked decides what a tap does: feedback,
     * confirm sync, or go to the edit screen.
     */
    @BindView(R.id.goEditAuth)
    RTextView goEditAuth;
    @BindView(R.id.t_message)
    TextView t_message;
    @BindView(R.id.failTxt)
    TextView failTxt;
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    /**
     * Block whose on-screen visibility updateBottomBar tests to choose between the inline and the
     * floating consult buttons.
     */
    @BindView(R.id.ll_up_consult)
    LinearLayout ll_up_consult;
    @BindView(R.id.ll_user_evaluate)
    LinearLayout ll_user_evaluate;
    @BindView(R.id.lawyer_iv_deleted)
    ImageView lawyer_iv_deleted;
    @BindView(R.id.lawyer_tv_feedback)
    TextView lawyer_tv_feedback;
    @BindView(R.id.relateVideo)
    TextView relateVideo;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.ll_attention)
    LinearLayout llAttention;
    @BindView(R.id.xian_attention)
    View xianAttention;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.xian_edit)
    View xianEdit;
    @BindView(R.id.ll_renling)
    LinearLayout llRenling;
    @BindView(R.id.xian_renling)
    View xianRenling;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.xian_share)
    View xianShare;
    @BindView(R.id.ll_to_report)
    LinearLayout llToReport;
    /**
     * Loaded from assets in initView; tfLight styles the chart axes in setupChart.
     */
    protected Typeface tfRegular;
    protected Typeface tfLight;

    @BindView(R.id.ll_tubiao)
    LinearLayout ll_tubiao;

    /**
     * Static, so it is created on the first initView and then shared by every later instance for
     * follow, unfollow and follow-check calls.
     */
    private static CollectService collectService;
    /**
     * Case-reason aggregate; like the lists below it, it is public static, replaced only when a
     * response carries a non-empty list for its field, and set to null in onDestroy.
     */
    public static List<LawEyesCaseInfoReps.CaseInfoBean> caseReasonList;
    /**
     * Court, amount-range and per-month aggregates from loadAggCaseCounts; the case tabs 1, 2 and
     * 3 render them.
     */
    public static List<LawEyesCaseInfoReps.CaseInfoBean> courtProvinceList, caseAmtList, judgeYearList;
    public static List<LawEyesCaseInfoReps.CaseInfoBean> partyNameList, industryList;
    /**
     * Search filters taken from the intent; they narrow the newest-case query and go into the
     * share URL and the report screen bundle.
     */
    private String caseReason, courtName, caseReasonLevel, caseAmtFrom, caseAmtTo, caseAmtRange;
    private CustomPopupWindow popupWindow;
    /**
     * Currently selected case and service tab; item clicks read them to pick which search key to
     * send, and the triangle indicators are positioned from them.
     */
    private int caseTagIndex, fuwuTagIndex;
    private RecyclerArrayAdapter<LawEyesCaseInfoReps.CaseInfoBean> caseAdapter, fuwuAdapter;
    private String lawyerName, lawyerId;
    /**
     * Null until the first detail response arrives, so every handler that needs baseLawyerId or
     * names checks it first.
     */
    private LawyerDetailV2Res lawyerDetailRes;
    /**
     * Rebuilt from lawyerDetailRes on each bind; the scroll listener does nothing while it is
     * null.
     */
    private LawyerMatchDetailReps lawyerMatchDetail;
    private RecyclerArrayAdapter<CaseCompanyRes> newCaseAdapter;
    private RecyclerArrayAdapter<ConsultEvaluateBean> evaluateAdapter;
    /**
     * isAuthen and isSettleStatus start from intent extras and are overwritten by each detail
     * response; isHeZuo defaults to true, which keeps the confirm bar hidden unless a caller
     * passes false.
     */
    private boolean isAuthen, isSettleStatus, isHeZuo, isFreeConsult;

    /**
     * Appeal state set by onAppeal and read back in onActivityResult to update the same evaluation
     * row.
     */
    private int pendingPosition;
    private ConsultEvaluateBean pendingEvaluate;    //申诉共用
    /**
     * Both come from intent extras and both must be present before the confirm bar can start a
     * cooperation request.
     */
    private CooperationDetailEntity cooperationDetail;
    private CooperationDetailEntity.LawyerInfoBean cooperationLawyer;

    /**
     * Consult products from loadOrientPrice: index 0 feeds the text-and-image consult button and
     * index 1 the phone consult button.
     */
    private List<WinCoinProductBean> productList;
    /**
     * Key and count of the chart point last selected; the year-detail button only searches when
     * the count is neither empty nor "0".
     */
    private String selectedYearKey, selectedYearCount;
    /**
     * Mode-switch dialog, created on the first title-right tap by the owner in visitor mode and
     * reused after that.
     */
    private LawyerDetailDialog detailDialog;
    /**
     * True when the latest-activity response had no articles, so the all-activity screen is told
     * to open on answers.
     */
    private boolean jumpToAnswer;
    //头部打标
    private MedalRecordAdapter medalAdapter;
    private LawyerServiceBuild lawyerServiceBuild;
    private DiscoverBuild discoverBuild;

    /**
     * Parallel lists: the name at index i labels the section view at index i, so entries must
     * always be added in pairs and in the same order.
     */
    private List<String> tabNames = new ArrayList<>();
    private List<View> tabSections = new ArrayList<>();
    //律师详情入口类型
    private String lawyerType = "lawyerDetail";
    //进入详情模式
    private String viewMode = "Y";
    private String companyName;
    //长按保存长图bitmap
    private Bitmap longBitmap = null;
    //长图底部二维码bitmap
    private Bitmap bottomBitmap = null;
    //案例库详情过来的Position
    private int position = -1;
    /**
     * Order matters: positions 0 to 3 are the cases handled by the case tag click listener,
     * refreshCaseTab and showTabContent.
     */
    private String[] caseTabTitles = new String[]{"案由分布", "常去法院", "案件标的", "近期案件数"};
    /**
     * Positions 0 and 1 match the cases in the service tag click listener and in
     * refreshServiceTab.
     */
    private String[] serviceTabTitles = new String[]{"客户名称", "行业分类"};
    private Context context = this;
    /**
     * Filled in initData with five lines; when a profile has no personal text, one is picked with
     * AppHelper.randomInt(0, 4) as filler.
     */
    private List<String> quotes = new ArrayList<>();

    @Override
    public LawyerMatchContract.LawyerMatchPresenter initPresenter() {
        // The presenter gets this activity both as its context and as its view.
        return new LawyerMatchPresenter(this, this);
    }

    private void initServiceTabSync() {
        // Runs only once addInfoTabs has made the case-statistics name the last tab, so the
        // service tab is placed after it; the new TabScrollSync instance isn't kept, as
        // constructing it is what links the tabs to the scroll view.
        if (!StringUtils.isListEmpty(tabNames) && "案件统计".equals(tabNames.get(tabNames.size() - 1))) {
            tabNames.add("服务情况");
            tabSections.add(ll_fuwu);
            new TabScrollSync(rl_law_info, mOutside_tab, nestedScrollView, tabSections, tabNames, this, 0f, 127f);
        } else {
            // Polls every 600 ms until the evaluation and latest-activity chain has added the info
            // tabs.
            ToastHelper2.postDelayed(() -> initServiceTabSync(), 600);
        }
    }

    /**
     * Called by the presenter after insertLawyerOnce succeeds for a claim.
     */
    @Override
    public void showLawyerMatchResult(Object status) {
        //刷新列表提交个人信息
        EventBus.getDefault().post(new LawyerMatchDetailBean());
        // The progress popup's onFinish later reloads the page as the signed-in user's own
        // profile.
        showProgressPopup();
    }


    //主页模式、访客模式展示状态
    private void setOwnerLayout() {
        // Owner layout: edit, share and report are shown; follow and claim are hidden.
        llEdit.setVisibility(View.VISIBLE);
        xianEdit.setVisibility(View.VISIBLE);
        llShare.setVisibility(View.VISIBLE);
        xianShare.setVisibility(View.VISIBLE);
        llToReport.setVisibility(View.VISIBLE);
        llAttention.setVisibility(View.GONE);
        xianAttention.setVisibility(View.GONE);
        llRenling.setVisibility(View.GONE);
        xianRenling.setVisibility(View.GONE);

        // Identity defaults to "2" when nothing is stored; with that identity the right icon opens
        // the mode dialog in visitor mode and shares otherwise.
        if ("2".equals(LocalConfig.getString("key_identity_value", "2"))) {
            if ("N".equals(viewMode)) {
                //访客模式
                ivTitleRight.setImageResource(R.drawable.ic_match_top_more_black);
            } else {
                ivTitleRight.setImageResource(R.drawable.ic_match_top_share_black);
            }
        } else {
            ivTitleRight.setImageResource(R.drawable.ic_match_top_share_black);
        }
    }

    //微信授权回调,授权后绑定并分享
    UMAuthListener weChatAuthListener = new UMAuthListener() {

        // No work is needed when authorization starts.
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        // Runs after the WeChat authorization started by shareToWeChat; it binds the returned
        // unionId to the account, saves the ids and then shares.
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            // Authorization is checked again through UMShareAPI rather than taken from the
            // callback alone.
            weChatAuthorized = UMShareAPI.get(context).isAuthorize(LawyerMatchDetailActivity.this, SHARE_MEDIA.WEIXIN);

            if (weChatAuthorized) {
                String unionId = map.get("unionid");
                final String openId = map.get("openid");
                // Without a unionId nothing is bound and nothing is shared.
                if (!StringUtils.isStringEmpty(unionId)) {
                    JsonObject jsonObject = new JsonObject();
                    try {
                        jsonObject.addProperty("unionId", unionId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The bind request body carries only the unionId.
                    HttpClientManager.getInstance().create(LoginService.class)
                            .bindWxNew(jsonObject)
                            .compose(RxTransformers.singleIoToMain())
                            .subscribe(new HttpObserver<String>() {
                                @Override
                                public void onDataCallback(String data) {
                                    // Saving both ids lets later shareToWeChat calls share at once
                                    // without asking for authorization again.
                                    if (!StringUtils.isStringEmpty(unionId)) {
                                        AppPrefs.setWxUnionId(unionId);
                                        AppPrefs.setWxOpenId(openId);
                                        // Same mini-program share as in shareToWeChat but with the
                                        // last flag set to true.
                                        ShareUtils.shareMiniProgram(LawyerMatchDetailActivity.this, lawyerName, SHARE_MEDIA.WEIXIN, new UMShareListener() {
                                            @Override
                                            public void onResult(SHARE_MEDIA platform) {

                                            }

                                            @Override
                                            public void onError(SHARE_MEDIA platform, Throwable t) {

                                            }

                                            @Override
                                            public void onCancel(SHARE_MEDIA platform) {
                                            }

                                            @Override
                                            public void onStart(SHARE_MEDIA share_media) {

                                            }
                                        }, true);
                                    }
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    super.onError(throwable);
                                }

                                @Override
                                public void onFailure(Throwable throwable, String error) {
                                }

                                @Override
                                public void onNullDataCallBack() {
                                }
                            });
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            ToastHelper2.showToast("微信授权失败：" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            ToastHelper2.showToast("微信授权取消了");
        }
    };

    /**
     * Result of the latest isAuthorize check made in the authorization callback.
     */
    private boolean weChatAuthorized;

    //申请实名认证弹窗
    private void showCertifyPopup() {
        // Centered dialog 80 dp narrower than the screen, asking the user to verify their identity
        // before claiming.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_match_detail_certify_layout, null);

        this.popupWindow = new CustomPopupWindow.Builder(this)
                .setView(view)
                .setSize(ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(80), WindowManager.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(tl_root, Gravity.CENTER, 0, 0);


        // One listener serves both buttons: close only dismisses, while the verify button
        // dismisses and then opens the verification flow.
        View.OnClickListener clickListener = v -> {

            int vId = v.getId();
            if (vId != com.netease.nim.uikit.R.id.close) {
                if (vId == R.id.goAuthen) {
                    //去认证
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }

                    UserStatusHelper.navigateToAuth(this, UserStatusHelper.getLawyerCertify(), "我的_个人信息");
                }
            } else {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        };
        TextView goAuthen = (TextView) view.findViewById(R.id.goAuthen);
        ImageView close = (ImageView) view.findViewById(com.netease.nim.uikit.R.id.close);
        goAuthen.setOnClickListener(clickListener);
        close.setOnClickListener(clickListener);

    }

    /**
     * 确认已同步的执业信息
     */
    private void refreshLawyerStatus() {
        // Confirms the synced registration info; a true result hides the banner and reloads the
        // page, while false or failure leave the banner as it is.
        HttpClientManager.getInstance().create(ApiService.class)
                .updateLawyerProfile()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean data) {
                        if (data) {
                            rll_fail_info.setVisibility(View.GONE);
                            loadLawyerDetail();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

    //确认认领弹窗
    private void showConfirmRenlingPopup() {
        // Bottom sheet, 268 dp tall, asking the user to confirm the claim of this profile.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_match_detail_confirm_renling_layout, null);

        this.popupWindow = new CustomPopupWindow.Builder(this)
                .setView(view)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(268))
                .setFocusable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(tl_root, Gravity.BOTTOM, 0, 0);


        // Confirm dismisses the sheet before checking the law firm, so a missing firm ends with
        // only a toast.
        View.OnClickListener clickListener = v -> {

            int vId = v.getId();
            if (vId != R.id.cancel) {
                if (vId == R.id.confirm) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }


                    // The claim always sends exactly one law firm.
                    ArrayList<LawyerMatchInsertBean.LawfirmListBean> lfList = new ArrayList<>();

                    // A verified lawyer claims under the current firm; otherwise the first firm in
                    // the history list is used, and an empty source stops the claim.
                    if (isAuthen && null != lawyerMatchDetail) {
                        //已认证律师,取当前律所
                        if (TextUtils.isEmpty(lawyerMatchDetail.getCurrLawFirm())) {
                            ToastHelper2.showToast("认领失败~认领律所不能为空");
                            return;
                        }
                        LawyerMatchInsertBean.LawfirmListBean lawfirmListBean = new LawyerMatchInsertBean.LawfirmListBean("N", lawyerMatchDetail.getCurrLawFirm());
                        lfList.add(lawfirmListBean);
                    } else {
                        //没有认证律师、取历史第一个律所
                        if (lawyerDetailRes == null || StringUtils.isListEmpty(lawyerDetailRes.getHistoryLawfirmInfo())) {
                            ToastHelper2.showToast("认领失败~认领律所不能为空");
                            return;
                        }
                        LawyerMatchInsertBean.LawfirmListBean lawfirmListBean = new LawyerMatchInsertBean.LawfirmListBean("N", lawyerDetailRes.getHistoryLawfirmInfo().get(0).getLawfirmName());
                        lfList.add(lawfirmListBean);
                    }


                    // The claim result returns through showLawyerMatchResult.
                    ProgressHelper.showLoading(this);
                    // "claim" is the action type of this insert request.
                    mPresenter.insertLawyerOnce(new LawyerMatchInsertBean("claim", lawyerName, lfList));
                }
            } else {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        };
        TextView confirm = (TextView) view.findViewById(R.id.confirm);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        confirm.setOnClickListener(clickListener);
        cancel.setOnClickListener(clickListener);

    }

    //确认认领loading弹窗
    private int loadProgress = 0;

    /**
     * Shows a simulated progress bar while the claimed profile is prepared; the values are random
     * steps, not server progress.
     */
    private void showProgressPopup() {
        // Reset so each claim starts from zero.
        loadProgress = 0;
        View view = LayoutInflater.from(this).inflate(R.layout.pop_match_detail_confirm_renling_progress_layout, null);

        this.popupWindow = new CustomPopupWindow.Builder(this)
                .setView(view)
                .setSize(ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(32), ScreenUtil.dip2px(200))
                .setOutsideTouchable(false)
                .setFocusable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(tl_root, Gravity.CENTER, 0, 0);


        TextView title = (TextView) view.findViewById(R.id.title);
        ProgressBar progress = (ProgressBar) view.findViewById(R.id.progress);
        ImageView endIv = (ImageView) view.findViewById(R.id.endIv);

        // Six seconds with a tick each second; onFinish ends the popup whatever value the bar
        // reached.
        new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                title.setText("主页数据准备中…");

                Logger2.error("ltb", loadProgress + "");

                // The bar shows the value before this tick's step, so the display trails by one
                // step.
                progress.setProgress(loadProgress);
                // Steps shrink as the bar fills: under 30 it grows by AppHelper.randomInt(5, 15),
                // from 30 to under 60 by randomInt(5, 10), and after that by randomInt(2, 8). For
                // example, steps of 10, 12 and 9 take it 0, 10, 22, 31.
                if (loadProgress >= 0 && loadProgress < 30) {
                    loadProgress += AppHelper.randomInt(5, 15);
                } else if (loadProgress >= 30 && loadProgress < 60) {
                    loadProgress += AppHelper.randomInt(5, 10);
                } else {
                    loadProgress += AppHelper.randomInt(2, 8);
                }
            }

            @Override
            public void onFinish() {
                title.setText("数据合并成功");
                // A run that stopped below 100 is pushed to full so the end state always looks
                // complete.
                if (loadProgress < 100) {
                    progress.setProgress(100);
                }

                endIv.setVisibility(View.VISIBLE);
                // Stops the timer.
                cancel();
                // Leaves the check mark visible for 600 ms before closing the popup.
                new Handler().postDelayed(() -> {
                    if (null != popupWindow) {
                        popupWindow.dismiss();
                    }
                }, 600);

                // After the claim the page treats the lawyer as verified and reloads using the
                // signed-in user's id instead of the id it was opened with.
                isAuthen = true;
                LawyerMatchDetailActivity.this.lawyerId = UserSessionManager.getInstance().getUserInfo().userId;
                //重新加载刷新
                loadLawyerDetail();
            }
        }.start();
    }

    //切换访客模式
    @Override
    public void switchToVisitorMode() {
        // Hides the bottom bar that offers a return to visitor mode, since visitor mode is now
        // active.
        rl_bottom_fk_mode.setVisibility(View.GONE);

        if (detailDialog != null) {
            detailDialog.setModeText("访客模式");
        }
        // "N" is the visitor mode sent to getLawyerDetail, and other handlers test it to pick
        // icons and back-button behavior.
        viewMode = "N";
        if ("wodezhuye".equals(lawyerType)) {
            tvCenter.setText("我的主页");
        } else {
            tvCenter.setText("律师详情");
        }
        //切换刷新详情
        loadLawyerDetail();
    }

    /**
     * Follows this lawyer; nothing is sent until the detail response has arrived.
     */
    private void followLawyer() {
        if (StringUtils.isNull(lawyerDetailRes)) {
            return;
        }
        // Body: the major base lawyer id as bizId, "name|firm" as followInfo, and type "5", the
        // same type checkFollowStatus asks about.
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("bizId", lawyerDetailRes.getMajorBaseLawyerId());
            jsonObject.addProperty("followInfo", lawyerDetailRes.getLawyerName() + "|" + lawyerDetailRes.getLawfirmName());
            jsonObject.addProperty("type", "5");
            collectService.follows(jsonObject)
                    .compose(RxTransformers.singleIoToMain())
                    .subscribe(new HttpObserver<FollowsBean>() {
                        @Override
                        public void onDataCallback(FollowsBean data) {
                            if (data != null) {
                                // Status 0 means followed; followInfo is set to lawyerId so
                                // onMessageEvent(FollowsBean), here and in any other subscribers,
                                // can match the event to this lawyer and store the new follow id.
                                data.setStatus(0);
                                data.setFollowInfo(lawyerId);
                                EventBus.getDefault().post(data);
                                // followPending is set by urgeLawyer; it suppresses this toast
                                // when the follow happens as part of urging, then it is cleared.
                                if (!followPending) {
                                    ToastHelper2.showToast("关注成功");
                                }
                                followPending = false;
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            showNetWorkError();
                        }

                        @Override
                        public void onFailure(Throwable throwable, String error) {
                            showNetWorkError();
                        }

                        @Override
                        public void onNullDataCallBack() {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ButterKnife routes every listed view's tap here; the switch below handles each id.
     */
    @OnClick({R.id.allNewCase, R.id.answerSpeed, com.netease.nim.uikit.R.id.avatar, R.id.bgCaseNumRate, R.id.caseCount,
            R.id.checkAllAnalyciscCase, R.id.checkAllDynamic, R.id.checkAllEva, R.id.checkAllFuwu, R.id.checkCaseYearInfo,
            R.id.closeFkMode, R.id.closeVertify, R.id.ctsxIv, R.id.goEditAuth, com.cretin.tools.cityselect.R.id.iv_title_left,
            R.id.iv_title_right, R.id.lawyerDetailBtn, R.id.lawyer_tv_feedback, R.id.ll_attention, R.id.ll_edit,
            R.id.ll_renling, R.id.ll_share, R.id.ll_to_report, R.id.qtCaseNumRate, R.id.relateVideo, R.id.rl_confirm_lawyer,
            R.id.rll_dianhua, R.id.rrl_phone, R.id.rll_tuwen, R.id.rrl_tuwen, R.id.ygCaseNumRate, R.id.zhenghaoTv})
    public void onViewClicked(View view) {
        // Drops taps that come too quickly after the previous one.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.allNewCase:
                // The newest-case list opens sorted by judgeDate and limited to this lawyer's base
                // ids.
                AnalyticsEvents.trackLawyerInfoHomepageClick("最新案例-更多");
                if (StringUtils.isNotNull(lawyerDetailRes)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("lawyerName", lawyerName);
                    bundle.putInt("type", 0);
                    bundle.putString("orderBy", "judgeDate");
                    bundle.putStringArrayList("baseLawyerIds", lawyerDetailRes.getBaseLawyerId());
                    readyGo(NewCaseResultActivity.class, bundle);
                }
                break;
            case R.id.answerSpeed:
                // Tapping the answer speed toggles its description, but never opens it while the
                // text is still the "none" placeholder that loadLawyerData sets.
                if (ll_answerSpeedDesc.getVisibility() == View.VISIBLE) {
                    ll_answerSpeedDesc.setVisibility(View.GONE);
                    break;
                }
                if (!answerSpeedDesc.getText().toString().equals("暂无")) {
                    ll_answerSpeedDesc.setVisibility(View.VISIBLE);
                }
                break;
            case com.netease.nim.uikit.R.id.avatar:
                if (StringUtils.isNotNull(lawyerDetailRes) && !StringUtils.isStringEmpty(lawyerDetailRes.getLawyerImg())) {
                    List<String> list = new ArrayList<>();
                    list.add(lawyerDetailRes.getLawyerImg());
                    // The last argument marks the avatar as verified when authFlag is 2, the same
                    // test bindLawyerDetail uses for isAuthen.
                    PreviewAvatarActivity.start(this, list,
                            StringUtils.isNotNull(lawyerDetailRes.getAuthFlag()) && 2 == lawyerDetailRes.getAuthFlag().intValue(), 0);
                }
                break;
            case R.id.bgCaseNumRate:
                // The three rate bars open case searches filtered by caseCredit "B", "T" or "Y",
                // the defendant, other and plaintiff shares filled in loadAggCaseCounts.
                if (StringUtils.isNotNull(lawyerDetailRes)) {
                    //条件检索
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    bundle.putString("lawyerName", lawyerName);
                    bundle.putString("caseCredit", "B");
                    bundle.putStringArrayList("baseLawyerIds", lawyerDetailRes.getBaseLawyerId());
                    readyGo(NewCaseResultActivity.class, bundle);
                }
                break;
            case R.id.caseCount:
                if (StringUtils.isNotNull(lawyerDetailRes)) {
                    //条件检索
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    bundle.putString("lawyerName", lawyerName);
                    bundle.putStringArrayList("baseLawyerIds", lawyerDetailRes.getBaseLawyerId());
                    readyGo(NewCaseResultActivity.class, bundle);
                }
                break;
            case R.id.checkAllAnalyciscCase: {
                //案例库条件
                AnalyticsEvents.trackLawyerInfoHomepageClick("案件统计-更多");
                // Stops with a toast when all four case aggregates are empty.
                if (StringUtils.isListEmpty(caseReasonList) && StringUtils.isListEmpty(courtProvinceList) && StringUtils.isListEmpty(caseAmtList) && StringUtils.isListEmpty(judgeYearList)) {
                    ToastHelper2.showToast("暂无案件统计数据~");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("enterType", 0);
                // The detail screen opens on the case tab that is selected here.
                bundle.putInt("mSelectPos", caseTagIndex);
                bundle.putString("lawyerName", lawyerName);
                bundle.putStringArrayList("baseLawyerIds", lawyerDetailRes.getBaseLawyerId());
                readyGo(CheckLawCaseInfoDetailAcy.class, bundle);
                break;
            }
            case R.id.checkAllDynamic: {
                AnalyticsEvents.trackLawyerInfoHomepageClick("最新动态-更多");
                Bundle bundle = new Bundle();
                bundle.putString("userId", lawyerId);
                // Tells the activity screen to open on answers when the profile had no articles.
                bundle.putBoolean("jumpToAnswer", jumpToAnswer);
                readyGo(ArticleAndAnswerAcy.class, bundle);
                break;
            }
            case R.id.checkAllEva: {
                Bundle bundle = new Bundle();
                bundle.putString("evaluate_lawyer_id", lawyerId);
                bundle.putString("evaluate_tag", "全部");
                readyGo(AllLawyerEvaAcy.class, bundle);
                break;
            }
            case R.id.checkAllFuwu: {
                //案例库条件
                if (StringUtils.isListEmpty(partyNameList) && StringUtils.isListEmpty(industryList)) {
                    ToastHelper2.showToast("暂无服务情况数据~");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("enterType", 1);
                bundle.putInt("mSelectPos", fuwuTagIndex);
                bundle.putString("lawyerName", lawyerName);
                readyGo(CheckLawCaseInfoDetailAcy.class, bundle);
                break;
            }
            case R.id.checkCaseYearInfo:
                // Searches by the month of the selected chart point, but only when that point has
                // a non-zero count.
                if (StringUtils.isNotNull(lawyerDetailRes) && !StringUtils.isStringEmpty(selectedYearKey)
                        && !StringUtils.isStringEmpty(selectedYearCount) && !"0".equals(selectedYearCount)) {
                    //条件检索
                    Bundle bundle = new Bundle();
                    bundle.putString("lawyerName", lawyerName);
                    bundle.putInt("type", 0);
                    bundle.putStringArrayList("baseLawyerIds", lawyerDetailRes.getBaseLawyerId());
                    bundle.putString("judgeDateMonth", selectedYearKey);
                    readyGo(NewCaseResultActivity.class, bundle);
                }
                break;
            case R.id.closeFkMode:
                switchToVisitorMode();
                break;
            case R.id.closeVertify:
                rll_fail_info.setVisibility(View.GONE);
                break;
            case R.id.ctsxIv:
                //点击催律师弹窗
                showUrgePopup();
                break;
            case R.id.goEditAuth:
                // The banner button's text, set by updateLawTips or showLawTipsStatus, picks the
                // action: feedback, confirm the synced info, or edit the profile.
                if ("去反馈".equals(goEditAuth.getText().toString())) {
                    //反馈律师状态
                    readyGo(FeedbackActivity.class);
                    break;
                }
                if ("确认".equals(goEditAuth.getText().toString())) {
                    refreshLawyerStatus();
                    break;
                }
                if ("去修改".equals(goEditAuth.getText().toString())) {
                    readyGo(EditLawinfo20210722.class);
                }
                break;
            case com.cretin.tools.cityselect.R.id.iv_title_left:
                // Back leaves the screen from visitor mode; from home mode it first returns to
                // visitor mode.
                if ("N".equals(viewMode)) {
                    finish();
                    break;
                }
                switchToVisitorMode();
                break;
            case R.id.iv_title_right:
                // With identity "2" the right icon acts only in visitor mode: the owner gets the
                // mode dialog, others get the share dialog. Other identities always get the share
                // dialog.
                if ("2".equals(LocalConfig.getString("key_identity_value", "2"))) {
                    if ("N".equals(viewMode)) {
                        if (isOwnProfile) {
                            // The dialog is created on the first tap and then reused.
                            BaseAlertDialog dialog = detailDialog;
                            if (dialog == null) {
                                detailDialog = new LawyerDetailDialog(this, this);
                                detailDialog.show();
                                break;
                            }
                            dialog.show();
                            break;
                        }
                        //访客模式下分享
                        showShareDialog();
                    }
                    break;
                }
                showShareDialog();
                break;
            case R.id.lawyerDetailBtn:
                // Passes the assembled lawyerMatchDetail to the full detail screen; nothing opens
                // before the first bind.
                if (lawyerMatchDetail != null) {
                    AnalyticsEvents.trackLawyerInfoHomepageClick("律师详情");
                    Bundle bundle = new Bundle();
                    bundle.putString("lawyerId", lawyerId);
                    bundle.putString("lawyerName", lawyerName);
                    bundle.putSerializable("data", lawyerMatchDetail);
                    readyGo(LawyerMatchDetailActivity2.class, bundle);
                }
                break;
            case R.id.lawyer_tv_feedback:
                readyGo(FeedbackActivity.class);
                break;
            case R.id.ll_attention:
                // A positive followId means the lawyer is already followed, so the tap unfollows.
                if (followId > 0) {
                    cancelFollow();
                    break;
                }
                AnalyticsEvents.trackFollowButtonClick("律师");
                followLawyer();
                break;
            case R.id.ll_edit: {
                Bundle bundle = new Bundle();
                bundle.putString("lawyerId", lawyerId);
                bundle.putString("lawyerName", lawyerName);
                bundle.putBoolean("isAuthen", isAuthen);
                readyGo(EditLawyerHomePageActivity.class, bundle);
                break;
            }
            case R.id.ll_renling: {
                // Claiming needs the cached certification record; when it is missing the tap does
                // nothing.
                UserLawyerCertifyBean lawyerCertifyBean = (UserLawyerCertifyBean) LocalConfig.getObject("key_user_lawyer_certify", new TypeToken<UserLawyerCertifyBean>() {
                }.getType());

                if (null != lawyerCertifyBean) {
                    // An unverified user is asked to verify first; the analytics flag records "否"
                    // (no) because the claim can't go ahead.
                    if (!UserStatusHelper.isLawyerIdentityVerified()) {
                        showCertifyPopup();
                        if (null != lawyerMatchDetail) {
                            AnalyticsEvents.trackClaimButtonClick(lawyerName, lawyerMatchDetail.getCurrLawFirm(), "否");
                        }
                        break;
                    }
                    //检查律师姓名
                    if (lawyerName.equals(lawyerCertifyBean.userName)) {
                        // Only a user whose certified name equals this lawyer's name can claim; a
                        // different name gets an information dialog instead.
                        showConfirmRenlingPopup();
                        if (null != lawyerMatchDetail) {
                            AnalyticsEvents.trackClaimButtonClick(lawyerName, lawyerMatchDetail.getCurrLawFirm(), "是");
                        }
                        break;
                    }
                    if (null != lawyerMatchDetail) {
                        AnalyticsEvents.trackClaimButtonClick(lawyerName, lawyerMatchDetail.getCurrLawFirm(), "否");
                    }
                    DialogUtils.showDialog(this, "您的认证信息与认领律师名称不一致，无法认领", "", "知道了",
                            "", true, false,
                            DialogUtils::dismissDialog);
                }
                break;
            }
            case R.id.ll_share:
                shareToWeChat();
                break;
            case R.id.ll_to_report: {
                // An empty entry type falls back to the default before it is passed to the report.
                if (StringUtils.isStringEmpty(lawyerType)) {
                    lawyerType = "lawyerDetail";
                }

                // The report needs a lawyer name from the bound profile; the bundle carries the
                // intent filters and the firm ids gathered in bindLawyerDetail.
                if (lawyerMatchDetail != null && !TextUtils.isEmpty(lawyerMatchDetail.getLawyerName())) {
                    Bundle mBundle = new Bundle();

                    mBundle.putString("caseAmtFrom", caseAmtFrom);
                    mBundle.putString("caseAmtTo", caseAmtTo);
                    mBundle.putString("caseReason", caseReason);
                    mBundle.putString("caseReasonLevel", caseReasonLevel);
                    mBundle.putString("courtName", courtName);
                    mBundle.putString("lawyerName", lawyerMatchDetail.getLawyerName());
                    mBundle.putString("lawyerId", lawyerId);
                    mBundle.putString("lawyerType", lawyerType);
                    mBundle.putString("companyName", companyName);
                    mBundle.putStringArrayList("lawfirmList", lawyerMatchDetail.getOnceLawFirmList());

                    readyGo(CreateLawyerMatchReportActivity.class, mBundle);

                    AnalyticsEvents.trackReportExportPageView(TextUtils.isEmpty(lawyerType) ? "律师匹配报告" : "律师信息分析报告", "律师详情页面");
                    break;
                }
                ToastHelper2.showToast("暂无律师信息，无法查看报告~");
                break;
            }
            case R.id.qtCaseNumRate:
                if (StringUtils.isNotNull(lawyerDetailRes)) {
                    //条件检索
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    bundle.putString("lawyerName", lawyerName);
                    bundle.putString("caseCredit", "T");
                    bundle.putStringArrayList("baseLawyerIds", lawyerDetailRes.getBaseLawyerId());
                    readyGo(NewCaseResultActivity.class, bundle);
                }
                break;
            case R.id.relateVideo:
                if (StringUtils.isNotNull(lawyerMatchDetail) && !StringUtils.isListEmpty(lawyerMatchDetail.getOnceLawFirmList())) {
                    AnalyticsEvents.trackLawyerInfoHomepageClick("关联庭审视频");
                    Bundle mBundle = new Bundle();
                    mBundle.putString("lawyerName", lawyerName);
                    mBundle.putStringArrayList("lawfirmList", lawyerMatchDetail.getOnceLawFirmList());
                }
                break;
            case R.id.rl_confirm_lawyer:
                if (cooperationDetail != null && cooperationLawyer != null) {
                    // Only the "确认合作" label acts here: after the user confirms, cooperation is
                    // requested for the first order in the cooperation detail.
                    if ("确认合作".equals(confirmTv.getText().toString())) {
                        DialogUtils.showDialog(this, "确认达成合作意向？", "您只能选择一位律师达成合作意向，确定后其他律师将会收到婉拒通知。", "确认合作",
                                "再考虑下", false, false, () -> {
                                    DialogUtils.dismissDialog();
                                    confirmCooperation(cooperationLawyer.getLawyerUserId(), cooperationDetail.getOrderList().get(0).getOrderId());
                                });
                        break;
                    }
                    "免费咨询".equals(confirmTv.getText().toString());
                    break;
                }
                return;
            case R.id.rll_dianhua:
            case R.id.rrl_phone:
                // The phone and text consult buttons check in the same order: the "IMtouxiang"
                // entry type just closes the screen; the owner can't order from themself; identity
                // "2" gets a not-available toast; company or agency users are sent to another app
                // by package name.
                if ("IMtouxiang".equals(lawyerType)) {
                    finish();
                    return;
                }
                if (isOwnProfile) {
                    ToastHelper2.showToast("不能给自己下单哦~");
                    break;
                }
                if ("2".equals(UserStatusHelper.getIdentity())) {
                    ToastHelper2.showToast("暂未开通律师之间快速咨询业务~");
                    return;
                }
                AnalyticsEvents.trackFindLawyerClick("律师详情", "电话咨询");
                AnalyticsEvents.trackLawyerInfoHomepageClick("电话咨询");
                if (UserStatusHelper.isCompanyOrAgency()) {
                    IntentUtils.launchApp(this, "com.lawapp.user.app");
                    break;
                }
                // The phone product is the second item, so at least two products are needed;
                // otherwise a service error toast shows.
                if (!StringUtils.isListEmpty(productList) && productList.size() >= 2) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("productInfo", productList.get(1));
                    bundle.putString("lawyerUserId", lawyerId);
                    bundle.putString("lawyerName", lawyerName);
                    bundle.putInt("LAWYER_SERVICE_TYPE", 1);
                    bundle.putInt("LAWYER_SERVICE_SUB_TYPE", getProductSubType(productList.get(1).getProductCode()));
                    readyGo(PublishConsultAcy.class, bundle);
                    break;
                }
                ToastHelper2.showToast(getString(R.string.service_error));
                break;
            case R.id.rll_tuwen:
            case R.id.rrl_tuwen:
                if ("IMtouxiang".equals(lawyerType)) {
                    finish();
                    return;
                }
                if (isOwnProfile) {
                    ToastHelper2.showToast("不能给自己下单哦~");
                    break;
                }
                if ("2".equals(UserStatusHelper.getIdentity())) {
                    ToastHelper2.showToast("暂未开通律师之间快速咨询业务~");
                    return;
                }
                AnalyticsEvents.trackFindLawyerClick("律师详情", "图文咨询");
                AnalyticsEvents.trackLawyerInfoHomepageClick("图文咨询");
                if (UserStatusHelper.isCompanyOrAgency()) {
                    IntentUtils.launchApp(this, "com.lawapp.user.app");
                    break;
                }
                // The text-and-image product is the first item, so one product is enough.
                if (!StringUtils.isListEmpty(productList)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("productInfo", productList.get(0));
                    bundle.putString("lawyerUserId", lawyerId);
                    bundle.putString("lawyerName", lawyerName);
                    bundle.putInt("LAWYER_SERVICE_TYPE", 1);
                    bundle.putInt("LAWYER_SERVICE_SUB_TYPE", getProductSubType(productList.get(0).getProductCode()));
                    readyGo(PublishConsultAcy.class, bundle);
                    break;
                }
                ToastHelper2.showToast(getString(R.string.service_error));
                break;
            case R.id.ygCaseNumRate:
                if (StringUtils.isNotNull(lawyerDetailRes)) {
                    //条件检索
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    bundle.putString("lawyerName", lawyerName);
                    bundle.putString("caseCredit", "Y");
                    bundle.putStringArrayList("baseLawyerIds", lawyerDetailRes.getBaseLawyerId());
                    readyGo(NewCaseResultActivity.class, bundle);
                }
                break;
            case R.id.zhenghaoTv:
                // Only verified profiles open the card screen; lawyerNo is read from
                // getLawyerMobileNo, which bindLawyerDetail fills with the license number.
                if (isAuthen && null != lawyerMatchDetail) {
                    //证号信息
                    Bundle bundle = new Bundle();
                    bundle.putString("lawyerId", lawyerId);
                    bundle.putString("lawyerNo", lawyerMatchDetail.getLawyerMobileNo());
                    bundle.putString("lawyerName", lawyerName);
                    bundle.putString("img", lawyerMatchDetail.getAvatar());
                    readyGo(MyLawyerCardAcy.class, bundle);
                }
                break;
            default:
                break;
        }
    }

    //检测是否关注该律师
    private void checkFollowStatus() {

        // Without the detail response there is no base lawyer id to check.
        if (StringUtils.isNull(lawyerDetailRes)) {
            return;
        }


        // The server returns the follow record id when this lawyer is followed under type "5" and
        // null when not; that id is kept for a later unfollow.
        collectService.isfollows(lawyerDetailRes.getMajorBaseLawyerId(), lawyerId, "5")
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Long>() {
                    @Override
                    public void onDataCallback(Long id) {
                        if (id != null) {
                            followId = id;
                            tvLike.setText("已关注");
                            tvLike.setTextColor(Color.parseColor("#0265D9"));
                            tvLike.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_match_like), null, null, null);
                        } else {
                            tvLike.setText("关注");
                            tvLike.setTextColor(Color.parseColor("#242a32"));
                            tvLike.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_match_unlike), null, null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

    //取消关注该律师
    private void cancelFollow() {

        // Deletes by the stored follow record id, cast to int for the request.
        collectService.deletefollows((int) followId)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean data) {
                        // The posted status-1 event makes onMessageEvent(FollowsBean) reset the
                        // button and set followId back to 0.
                        if (data) {
                            FollowsBean followsBean = new FollowsBean();
                            followsBean.setStatus(1);
                            followsBean.setBizId("");
                            followsBean.setFollowInfo(lawyerId);
                            EventBus.getDefault().post(followsBean);
                            ToastHelper2.showToast("取消成功");
                            // When the screen was opened from a list position, that list is told
                            // which row changed.
                            if (position >= 0) {
                                EventBus.getDefault().post(new LawyerMatchListBean(position));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {
                        ToastHelper2.showToast("取消失败");
                    }

                    @Override
                    public void onNullDataCallBack() {
                        ToastHelper2.showToast("取消失败");
                    }
                });
    }

    /**
     * Reason state is kept in fields so a reopened urge popup preselects the last chosen reason.
     */
    private String reasonTag;
    private int selectedReasonIndex = -1;

    /**
     * Bottom sheet for urging the lawyer online: one required reason tag and an optional free-text
     * note.
     */
    private void showUrgePopup() throws WindowManager.BadTokenException {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_urge_layout, null);
        // Soft-input adjust-resize keeps the note field above the keyboard.
        CustomPopupWindow urgePopup = new CustomPopupWindow.Builder(this)
                .setView(view)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .setInputMode(1)
                .setInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .create()
                .showAtLocation(tl_root, Gravity.BOTTOM, 0, 0);

        TagFlowLayout tagFlow = (TagFlowLayout) view.findViewById(com.netease.nim.uikit.R.id.tagFlow);
        REditText etInfo = (REditText) view.findViewById(R.id.editInfo);
        TextView cancel = (RTextView) view.findViewById(R.id.cancel);
        TextView commit = (RTextView) view.findViewById(com.netease.nim.uikit.R.id.commit);
        // Six fixed reason tags; the tag index maps to these entries.
        List<String> list = new ArrayList<>();
        list.add("有法律需求");
        list.add("认识此律师");
        list.add("熟人邀请");
        list.add("试用功能");
        list.add("想了解律师代理案例");
        list.add("其他");

        tagFlow.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(LawyerMatchDetailActivity.this).inflate(R.layout.tabflow_reason, tagFlow, false);
                tv.setText(s);
                return tv;
            }
        });

        // Preselects the stored choice; the initial -1 matches no index, so nothing is preselected
        // the first time.
        for (int i = 0; i < list.size(); i++) {
            if (i == selectedReasonIndex) {
                //默认选中
                tagFlow.getAdapter().setSelectedList(new int[]{i});
                break;
            }
        }

        // At most one tag can be selected.
        tagFlow.setMaxSelectCount(1);
        // With a single selection the set holds at most one index; an empty set stores -1 as the
        // index.
        tagFlow.setOnSelectListener(selectSet -> {
            int index = -1;
            for (Object item : selectSet) {
                index = (Integer) item;
            }
            if (index > -1) {
                reasonTag = list.get(index);
            }
            selectedReasonIndex = index;
        });

        // When a tap leaves nothing selected, the tapped tag is selected again, so a reason stays
        // chosen once one is picked.
        tagFlow.setOnTagClickListener((view1, position, parent) -> {
            if (tagFlow.getSelectedList().isEmpty() || tagFlow.getSelectedList().size() == 0) {
                tagFlow.getAdapter().setSelectedList(new int[]{position});
            }
            return true;
        });

        cancel.setOnClickListener(v -> {
            if (urgePopup != null) urgePopup.dismiss();
        });

        commit.setOnClickListener(v -> {
            // Submitting without a reason only shows a toast and keeps the popup open.
            if (TextUtils.isEmpty(reasonTag)) {
                ToastHelper2.showToast("请选择需求标签");
            } else {
                if (null != urgePopup) {
                    urgePopup.dismiss();
                }
                //请求接口
                urgeLawyer(reasonTag, etInfo.getText().toString());
            }
        });
    }

    /**
     * Sends the urge request built from the bound profile; nothing is sent before the first bind.
     */
    private void urgeLawyer(String tag, String desc) {
        if (null == lawyerMatchDetail) {
            return;
        }

        if (null == lawyerServiceBuild) {
            lawyerServiceBuild = new LawyerServiceBuild();
        }

        // lawyerMobiles receives getLawyerMobileNo, which holds the license number copied in
        // bindLawyerDetail.
        CuiLawyerBean bean = new CuiLawyerBean();
        bean.setLawfirm(lawyerMatchDetail.getCurrLawFirm());
        bean.setLawyerName(lawyerMatchDetail.getLawyerName());
        bean.setLawyerMobiles(lawyerMatchDetail.getLawyerMobileNo());
        bean.setReasonTag(tag);
        bean.setUserReason(desc);

        // Analytics records whether that number was present.
        AnalyticsEvents.trackUrgingTaOnline(!StringUtils.isStringEmpty(lawyerMatchDetail.getLawyerMobileNo()));

        lawyerServiceBuild.lawyerUrge(bean)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean verify) {
                        // On success the lawyer is also followed, with the follow toast suppressed
                        // through followPending, but only if the button still reads as not
                        // followed.
                        if (null != verify && verify) {
                            //关注律师,状态不对再切换
                            followPending = true;
                            if (tvLike.getText().toString().equals("关注")) {
                                followLawyer();
                            }
                            //成功提示弹窗
                            DialogUtils.showDialog(LawyerMatchDetailActivity.this, "已为您短信通知该律师上线", "2".equals(UserStatusHelper.getIdentity()) ? "" : "您也可以选择其他律师进行咨询服务哦～",
                                    "2".equals(UserStatusHelper.getIdentity()) ? "知道了" : "向其他律师咨询", "2".equals(UserStatusHelper.getIdentity()) ? "" : "知道了", "2".equals(UserStatusHelper.getIdentity()), false,
                                    new DialogUtils.ConfirmCancelListener() {
                                        @Override
                                        public void onCancelListener() {
                                            DialogUtils.dismissDialog();
                                        }

                                        @Override
                                        public void onConfirmListener() {
                                            DialogUtils.dismissDialog();
                                            // Identity "2" gets a single-button dialog whose
                                            // confirm only closes it; others can go on to publish
                                            // a consult, or to another app if they are a company
                                            // or agency.
                                            if (UserStatusHelper.isCompanyOrAgency()) {
                                                IntentUtils.launchApp(LawyerMatchDetailActivity.this, "com.lawapp.user.app");
                                            } else if (!"2".equals(UserStatusHelper.getIdentity())) {
                                                readyGo(PublishConsultAcy.class);
                                            }
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }

    /**
     * Opens the feedback screen with type 2.
     */
    public void onFeedbackClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        readyGo(FeedbackActivity.class, bundle);
    }


    /**
     * Checks storage access before saving the long image: Android 11 (API 30) and later need
     * all-files access, granted on the system settings screen; API 23 to 29 use the runtime
     * storage permission; older versions save at once.
     */
    public void startLongBitmapShare() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                shareLongBitmap();
            } else {
                // Without all-files access nothing is saved; the dialog only offers a way to the
                // settings screen.
                new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                        .setMessage(R.string.perm_tip_11)
                        .setPositiveButton(R.string.setting, (dialog, which) -> {
                            dialog.dismiss();
                            final Intent intent1 = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent1.setData(Uri.parse("package:" + getPackageName()));
                            // Request code 16061 isn't handled in onActivityResult, so returning
                            // from settings doesn't start the save by itself.
                            startActivityForResult(intent1, 16061);
                        }).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).create().show();
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // checkPermission runs the save only after the storage permission is granted.
            checkPermission(() -> {
                shareLongBitmap();
            }, "保存长图，需允许律通APP获取文件存储使用权限", UserStatusHelper.STORAGE_PERMISSIONS);
        } else {
            shareLongBitmap();
        }
    }

    private void shareLongBitmap() {
        // The loading indicator is dismissed on both success and error of the chain below.
        ProgressHelper.showLoading(this);
        //总高度
        int totalHeight = 0;
        // The full content height is the sum of the scroll view's children. The views are drawn
        // on the main thread; only the file is saved on a background thread.
        for (int i = 0; i < nestedScrollView.getChildCount(); i++) {
            // Adds up the heights of the scroll view's children to get the full content height,
            // not just the visible part.
            totalHeight += nestedScrollView.getChildAt(i).getHeight();
        }

        // Copied into an effectively final local so the lambda below can use it.
        int finalTotalHeight = totalHeight;
        // Height is capped at 6000 px, so a taller page is cut at the bottom; RGB_565 uses 2 bytes
        // per pixel, so a 1080 px wide page capped at 6000 px takes about 13 MB.
        Observable.just(nestedScrollView)
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(nestedScrollView1 -> {
                    //将scrollview中的内容重新绘制
                    longBitmap = Bitmap.createBitmap(nestedScrollView1.getWidth(), finalTotalHeight > 6000 ? 6000 : finalTotalHeight, Bitmap.Config.RGB_565);
                    // Drawing the scroll view onto this canvas renders all of its content, not
                    // only the part on screen.
                    Canvas cas = new Canvas(longBitmap);
                    nestedScrollView1.draw(cas);

                    // Each export gets a new file named by the current time in milliseconds under
                    // a fixed folder in external storage.
                    posterImagePath = Environment.getExternalStorageDirectory().getPath() + "/lawapp/longPoster/lawyer/" + System.currentTimeMillis() + ".png";

                    //添加底部二维码和文字说明
                    bottomBitmap = BitmapUtils.viewToBitmap(LayoutInflater.from(this).inflate(R.layout.layout_share_bottom, null, false), nestedScrollView1.getWidth(), 500);
                    // The footer view is rendered 500 px tall at the page width before the chain
                    // moves to the IO thread.
                    return cas;
                })
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(cas -> {
                    //保存图片
                    ImageUtils.saveBitmap(BitmapUtils.mergeBitmap(longBitmap, bottomBitmap), posterImagePath, Bitmap.CompressFormat.PNG);
                    // Merging and saving happen on the IO thread; the next step returns to the
                    // main thread to open the share screen with the saved path.
                    return cas;
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(canvas -> {
                    //结束转圈
                    ProgressHelper.dismissProgressHud();
                    Intent intent = new Intent(this, LongBitmapShareActivity.class);
                    intent.putExtra("picname", posterImagePath);
                    startActivity(intent);
                }, throwable -> ProgressHelper.dismissProgressHud());
    }

    //律师匹配页、分享律师
    private void showShareDialog() {
        // The dialog is built once, so the URL fixed on first use stays for the life of the
        // screen.
        if (shareDialog == null) {
            String shareUrl;
            // The filter parameters go into the URL only when both amount bounds came with the
            // intent; otherwise only the lawyer id and name are sent.
            if (caseAmtFrom != null && caseAmtTo != null) {
                shareUrl = "https://m.lawapp.example/wx-mobile/newMobile/#/lawyerDetail?pageType=H5&caseAmtFrom=" + caseAmtFrom + "&caseReasonLevel=" + caseReasonLevel + "&caseAmtTo="
                        + caseAmtTo + "&courtName=" + courtName + "&caseReason=" + caseReason + "&lawyerId=" + lawyerId + "&lawyerName=" + lawyerName;
            } else {
                shareUrl = "https://m.lawapp.example/wx-mobile/newMobile/#/lawyerDetail?pageType=H5&lawyerId=" + lawyerId + "&lawyerName=" + lawyerName;
            }
            shareDialog = new ShareAndBitmapDialog(this, 2, shareUrl, lawyerId, "", "");
            shareDialog.show();
        } else {
            shareDialog.show();
        }
    }

    private ShareAndBitmapDialog shareDialog;
    private String posterImagePath;
    private boolean followPending;

    //分享到微信
    private void shareToWeChat() {
        // Stops with a toast when WeChat isn't installed.
        if (!WechatPay.getInstance().getWXApi().isWXAppInstalled()) {
            ToastHelper3.makeText("暂未安装微信客户端").show();
            return;
        }

        // Ids saved by a previous authorization in weChatAuthListener.
        String unionId = AppPrefs.getWxUnionId();
        String openId = AppPrefs.getWxOpenId();

        if (TextUtils.isEmpty(unionId)) {
            // Without a unionId the user is asked to authorize; the listener binds the id and
            // shares once that completes.
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, weChatAuthListener);
        }

        // Shares at once only when both ids are stored; a stored unionId without an openId starts
        // neither the authorization nor the share.
        if (!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(unionId)) {
            ShareUtils.shareMiniProgram(this, lawyerName, SHARE_MEDIA.WEIXIN, new UMShareListener() {
                @Override
                public void onResult(SHARE_MEDIA platform) {

                }

                @Override
                public void onError(SHARE_MEDIA platform, Throwable t) {

                }

                @Override
                public void onCancel(SHARE_MEDIA platform) {

                }

                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }
            }, false);
        }
    }

    /**
     * Maps a product code to the consult sub-type sent to the consult screen: "picture_consult"
     * gives 101, "phone_consult" 102, "consult_with_answers" the enum's many-answers code.
     */
    private int getProductSubType(String productCode) {
        if ("picture_consult".equals(productCode)) {
            return 101;
        } else if ("phone_consult".equals(productCode)) {
            return 102;
        } else if ("consult_with_answers".equals(productCode)) {
            return LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode();
        } else {
            // Any other code, including null, is treated like "picture_consult".
            return 101;
        }
    }

    /**
     * Follow record id: 0 means not followed; a positive value is what cancelFollow deletes.
     */
    private long followId;

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Network errors also clear any loading indicator this screen showed.
        ProgressHelper.dismissProgressHud();
    }

    /**
     * 设置图表样式
     */
    private void setupChart(LineChart lineChart, List<LawEyesCaseInfoReps.CaseInfoBean> caseInfo) {
        // With no data the chart is left unconfigured; fillLineChart shows the empty view for that
        // case.
        if (StringUtils.isListEmpty(caseInfo)) {
            return;
        }
        lineChart.setDrawGridBackground(false);

        // The x value of a highlight is the list index, because fillLineChart creates entries at x
        // = 0, 1, 2, and so on; selecting a point updates the year text and the detail button.
        lineChart.setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
                selectedYearKey = caseInfo.get((int) h.getX()).getKey();
                selectedYearCount = caseInfo.get((int) h.getX()).getCount();
                // The detail button appears only for points whose count is non-zero.
                if (!TextUtils.isEmpty(selectedYearCount) && !"0".equals(selectedYearCount)) {
                    checkCaseYearInfo.setVisibility(View.VISIBLE);
                } else {
                    checkCaseYearInfo.setVisibility(View.GONE);
                }
                // Builds text like "2023-05，该律师案件数量：12件" with the key and count colored.
                caseYearInfoTv.setText(Html.fromHtml("<font color='#0265D9'>" + caseInfo.get((int) h.getX()).getKey() + "</font><font color='#242A32'>，该律师案件数量：" +
                        "</font><font color='#0265D9'>" + caseInfo.get((int) h.getX()).getCount() + "</font><font color='#242A32'>件</font>"));
                ll_caseYearInfo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNothingSelected() {
                Logger2.error("11111111");
            }
        });

        lineChart.getDescription().setEnabled(false);

        // 设置可触摸
        lineChart.setTouchEnabled(true);

        // 可拖拽
        lineChart.setDragEnabled(true);

        // 可缩放
        lineChart.setScaleEnabled(true);

        // stop scaling on the y-axis independently
        lineChart.setScaleXEnabled(true);
        // Zoom works only along the x axis, so the counts keep their scale.
        lineChart.setScaleYEnabled(false);

        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.animateX(750);

        //双指缩放
        lineChart.setPinchZoom(false);

        // The x labels are the month keys in list order, for CategoryAxisFormatter to map each
        // index to a label.
        ArrayList<String> types = new ArrayList<>();

        for (int i = 0; i < caseInfo.size(); i++) {
            types.add(caseInfo.get(i).getKey());
        }

        CategoryAxisFormatter formatter = new CategoryAxisFormatter(lineChart, types, "year");

        XAxis xl = lineChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setTypeface(tfLight);
        xl.setDrawAxisLine(false);
        // One label per entry at most, up to 10 labels, rotated -30 degrees with extra bottom room
        // so they don't overlap.
        xl.setGranularity(1.0f);
        xl.setLabelCount(10, false);

        // 设置X轴文字的格式
        xl.setValueFormatter(formatter);
        lineChart.setExtraBottomOffset(18.0f);

        xl.setTextSize(9.0f);
        xl.setTextColor(Color.parseColor("#BDBFC1"));
        xl.setLabelRotationAngle(-30.0f);

        IntegerValueFormatter lineChartFormatter = new IntegerValueFormatter();

        // The left axis starts at 0 and shows whole numbers only, since counts are integers; the
        // right axis is turned off.
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTypeface(tfLight);
        leftAxis.setGranularity(1.0f);
        leftAxis.setValueFormatter(lineChartFormatter);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawLabels(true);

        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextSize(11.0f);
        leftAxis.setTextColor(Color.parseColor("#BDBFC1"));

        // 右侧Y轴  不显示
        lineChart.getAxisRight().setEnabled(false);

        lineChart.getXAxis().setDrawAxisLine(true);
        lineChart.getXAxis().setDrawGridLines(true);
    }

    /**
     * 对图表进行填充数据
     *
     * @param lineChart
     */
    private void fillLineChart(LineChart lineChart, List<LawEyesCaseInfoReps.CaseInfoBean> caseInfo) {

        ArrayList<Entry> values = new ArrayList<>();

        // An empty month list shows the case empty view instead of the chart.
        if (StringUtils.isListEmpty(caseInfo)) {
            caseEmptyView.setVisibility(View.VISIBLE);
            llCase.setVisibility(View.GONE);
            return;
        }

        caseEmptyView.setVisibility(View.GONE);
        llCase.setVisibility(View.VISIBLE);

        for (int i = 0; i < caseInfo.size(); i++) {
            float val = 0;
            // An empty count is plotted as 0; otherwise the count text is parsed as a float.
            if (!TextUtils.isEmpty(caseInfo.get(i).getCount())) {
                val = Float.valueOf(caseInfo.get(i).getCount());
            }
            values.add(new Entry(i, val));
        }

        // 创建数据集
        LineDataSet set = new LineDataSet(values, "DataSet 1");
        set.setColor(Color.parseColor("#108EE9"));
        set.setValueFormatter(new IntegerValueFormatter());
        set.setCircleColor(Color.parseColor("#108EE9"));
        set.setLineWidth(2f);
        set.setCircleRadius(3f);
        set.setMode(LineDataSet.Mode.LINEAR);
        set.setDrawFilled(false);
        // One blue line with its legend hidden.
        lineChart.setData(new LineData(set));

        lineChart.getLegend().setEnabled(false);

        //设置第一个点为选中状态
        lineChart.highlightValue(new com.github.mikephil.charting.highlight.Highlight(0f, 0, 0));
        lineChart.invalidate();
    }

    private void initCaseRecycler() {
        // Scrolling is off so the list sizes to its content inside the outer scroll view; the
        // other embedded lists use the same layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        caseRecycler.setLayoutManager(layoutManager);
        caseAdapter = new RecyclerArrayAdapter<LawEyesCaseInfoReps.CaseInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawEyesItemViewHolder(parent, LawyerMatchDetailActivity.this);
            }
        };
        caseRecycler.setAdapter(caseAdapter);
        // A tapped row opens a case search narrowed by its key; the selected tab decides the key:
        // case reason (trimmed), court name (trimmed) or amount range as is. Tab 3 shows a chart,
        // not this list.
        caseAdapter.setOnItemClickListener(position -> {
            if (position > -1 && StringUtils.isNotNull(lawyerDetailRes)) {
                //条件检索
                Bundle bundle = new Bundle();
                bundle.putString("lawyerName", lawyerName);
                bundle.putInt("type", 0);
                bundle.putStringArrayList("baseLawyerIds", lawyerDetailRes.getBaseLawyerId());

                switch (caseTagIndex) {
                    case 0:
                        bundle.putString("caseReason", caseAdapter.getItem(position).getKey().trim());
                        readyGo(NewCaseResultActivity.class, bundle);
                        break;
                    case 1:
                        bundle.putString("courtName", caseAdapter.getItem(position).getKey().trim());
                        readyGo(NewCaseResultActivity.class, bundle);
                        break;
                    case 2:
                        bundle.putString("caseAmtRange", caseAdapter.getItem(position).getKey());
                        readyGo(NewCaseResultActivity.class, bundle);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_lawyer_match_detail;
    }

    @Override
    protected void initData() {
        // The base class is expected to have called initView first, which can end the screen for a
        // logged-out link visitor.
        super.initData();
        // initView has already sent a logged-out link visitor to sign in and finished this screen.
        if (isFinishing()) return;
        // The title icon and quotes below are set after this call; bindLawyerDetail, which reads
        // quotes, runs only when the response comes back.
        loadLawyerDetail();

        // The owner with identity "2" gets the more icon (mode dialog); everyone else gets the
        // share icon.
        if (isOwnProfile) {
            if ("2".equals(UserStatusHelper.getIdentity())) {
                ivTitleRight.setImageResource(R.drawable.ic_match_top_more_black);
            } else {
                ivTitleRight.setImageResource(R.drawable.ic_match_top_share_black);
            }
            ivTitleRight.setVisibility(View.VISIBLE);
        } else {
            ivTitleRight.setVisibility(View.VISIBLE);
            ivTitleRight.setImageResource(R.drawable.ic_match_top_share_black);
        }

        // Five quotes, matching the 0 to 4 range used when picking a filler line.
        quotes.add("“ 情义无价，合作皆缘 ”");
        quotes.add("“ 法律有权打破平静 ”");
        quotes.add("“ 法律是善良与公正的艺术 ”");
        quotes.add("“ 法律不是保护崇高，而是保护一般 ”");
        quotes.add("“ 法律不能使人人平等，但是在法律面前人人是平等的 ”");
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registers for the follow, long-image and profile-change events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        ivTitleLeft.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvCenter.setText("律师详情");
        tvCenter.setVisibility(View.GONE);

        // Creates the shared follow service only once, for the first instance.
        if (null == collectService) {
            collectService = HttpClientManager.getInstance().create(CollectService.class);
        }

        // The title starts hidden; the scroll listener shows it after 40 px.
        tfRegular = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getAssets(), "OpenSans-Light.ttf");

        //解析intent参数

        caseAmtFrom = getIntent().getStringExtra("caseAmtFrom");
        // All filters are optional extras and stay null when not passed.
        caseAmtTo = getIntent().getStringExtra("caseAmtTo");
        caseAmtRange = getIntent().getStringExtra("caseAmtRange");
        caseReason = getIntent().getStringExtra("caseReason");
        caseReasonLevel = getIntent().getStringExtra("caseReasonLevel");
        courtName = getIntent().getStringExtra("courtName");

        // lawyerId may be replaced below for a link entry and again by each detail response.
        lawyerName = getIntent().getStringExtra("lawyerName");
        lawyerId = getIntent().getStringExtra("lawyerId");
        isAuthen = getIntent().getBooleanExtra("isAuthen", false);
        isSettleStatus = getIntent().getBooleanExtra("isSettleStatus", false);
        // isHeZuo defaults to true, so the confirm bar stays hidden unless the caller passes
        // false.
        isHeZuo = getIntent().getBooleanExtra("isHeZuo", true);
        isFreeConsult = getIntent().getBooleanExtra("isMianFeiZiXun", false);
        // Cooperation data exists only when opened from a cooperation flow.
        cooperationDetail = (CooperationDetailEntity) getIntent().getSerializableExtra("mEntity");
        cooperationLawyer = (CooperationDetailEntity.LawyerInfoBean) getIntent().getSerializableExtra("mData");
        // Entry type: "wodezhuye" marks the user's own home page and "IMtouxiang" makes the
        // consult buttons only close the screen; a missing extra leaves it null.
        lawyerType = getIntent().getStringExtra("lawyerType");
        companyName = getIntent().getStringExtra("companyName");
        // The extra key is spelled "postion"; -1 means not opened from a list.
        position = getIntent().getIntExtra("postion", -1);

        //通过链接进入且没有律师ID时,打开自己的主页
        if (StringUtils.isStringEmpty(lawyerId) && StringUtils.isNotNull((Object) getIntent().getDataString())) {
            // A link without a lawyer id opens the user's own profile, so a logged-out visitor is
            // sent to sign in and this screen ends.
            if (!UserSessionManager.getInstance().isLogin()) {
                LoginActivity.start((Context) this);
                finish();
                return;
            }
            // Owner viewing their own page: visitor mode, owner flag, own-home entry type.
            lawyerId = UserSessionManager.getInstance().getUserInfo().userId;
            viewMode = "N";
            isOwnProfile = true;
            lawyerType = "wodezhuye";
        } else if (null != UserSessionManager.getInstance().getUserInfo() && lawyerId.equals(UserSessionManager.getInstance().getUserInfo().userId)) {
            //登录用户和传入的ID一致,访客模式
            isOwnProfile = true;
            // Opening one's own id also means owner and visitor mode; getUserInfo is checked first
            // because it can be null when logged out.
            viewMode = "N";
        }

        //我的主页进来
        if ("wodezhuye".equals(lawyerType)) {
            // Own home page entry: title and owner layout are set before any data arrives.
            tvCenter.setText("我的主页");
            setOwnerLayout();
        }

        //是否是伙伴进行确认合作和伙伴进行确认免费咨询
        if (isHeZuo) {
            // The confirm bar label set here is what its click handler later tests.
            rlConfirmLawyer.setVisibility(View.GONE);
        } else {
            if (isFreeConsult) {
                confirmTv.setText("免费咨询");
            } else {
                confirmTv.setText("确认合作");
            }
            rlConfirmLawyer.setVisibility(View.VISIBLE);
        }

        //初始化滑动监听
        initScrollListener();

        //律师案件统计案由分布
        initCaseRecycler();
        //服务情况
        initFuwuRecycler();
        //用户评价
        initEvaluateRecycler();
        //最新案例
        initNewCaseRecycler();

        // Tag views for both tab strips come from the same item layout.
        LayoutInflater mInflater = LayoutInflater.from(this);

        caseTagFlow.setAdapter(new TagAdapter<String>(caseTabTitles) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_law_detail_tagflow_layout, caseTagFlow, false);
                tv.setText(s);
                return tv;
            }
        });

        fuwuTagFlow.setAdapter(new TagAdapter<String>(serviceTabTitles) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_law_detail_tagflow_layout, fuwuTagFlow, false);
                tv.setText(s);
                return tv;
            }
        });

        // Service tab tap: keeps one tag selected, shows the first five entries of the chosen list
        // or the empty view, and stores the index for item clicks.
        fuwuTagFlow.setOnTagClickListener((view, position, parent) -> {
            if (fuwuTagFlow.getSelectedList().isEmpty() || fuwuTagFlow.getSelectedList().size() == 0) {
                fuwuTagFlow.getAdapter().setSelectedList(new int[]{position});
            }
            switch (position) {
                case 0:
                    if (StringUtils.isListEmpty(partyNameList)) {
                        fuwuEmptyView.setVisibility(View.VISIBLE);
                        fuwuRecycler.setVisibility(View.GONE);
                    } else {
                        fuwuEmptyView.setVisibility(View.GONE);
                        fuwuRecycler.setVisibility(View.VISIBLE);
                        fuwuAdapter.clear();
                        // At most five rows are shown here; the full list is on the detail screen.
                        fuwuAdapter.addAll(partyNameList.size() <= 5 ? partyNameList : partyNameList.subList(0, 5));
                    }
                    setFuwuTagIndex(position);
                    break;
                case 1:
                    if (StringUtils.isListEmpty(industryList)) {
                        fuwuEmptyView.setVisibility(View.VISIBLE);
                        fuwuRecycler.setVisibility(View.GONE);
                    } else {
                        fuwuEmptyView.setVisibility(View.GONE);
                        fuwuRecycler.setVisibility(View.VISIBLE);
                        fuwuAdapter.clear();
                        fuwuAdapter.addAll(industryList.size() <= 5 ? industryList : industryList.subList(0, 5));
                    }
                    setFuwuTagIndex(position);
                    break;
                default:
                    break;
            }
            return true;
        });

        // Case tab tap: tabs 0 to 2 fill the shared list with up to five rows, or hide both list
        // and chart when empty; tab 3 shows the chart through showTabContent.
        caseTagFlow.setOnTagClickListener((view, position, parent) -> {
            if (caseTagFlow.getSelectedList().isEmpty() || caseTagFlow.getSelectedList().size() == 0) {
                caseTagFlow.getAdapter().setSelectedList(new int[]{position});
            }

            switch (position) {
                case 0:
                    if (StringUtils.isListEmpty(caseReasonList)) {
                        llCase.setVisibility(View.GONE);
                        caseEmptyView.setVisibility(View.VISIBLE);
                        caseRecycler.setVisibility(View.GONE);
                    } else {
                        caseEmptyView.setVisibility(View.GONE);
                        caseRecycler.setVisibility(View.VISIBLE);
                        caseAdapter.clear();
                        caseAdapter.addAll(caseReasonList.size() <= 5 ? caseReasonList : caseReasonList.subList(0, 5));
                        showTabContent(position, caseReasonList);
                    }
                    setCaseTagIndex(position);
                    break;
                case 1:
                    if (StringUtils.isListEmpty(courtProvinceList)) {
                        llCase.setVisibility(View.GONE);
                        caseEmptyView.setVisibility(View.VISIBLE);
                        caseRecycler.setVisibility(View.GONE);
                    } else {
                        caseEmptyView.setVisibility(View.GONE);
                        caseRecycler.setVisibility(View.VISIBLE);
                        caseAdapter.clear();
                        caseAdapter.addAll(courtProvinceList.size() <= 5 ? courtProvinceList : courtProvinceList.subList(0, 5));
                        showTabContent(position, courtProvinceList);
                    }
                    setCaseTagIndex(position);
                    break;
                case 2:
                    if (StringUtils.isListEmpty(caseAmtList)) {
                        llCase.setVisibility(View.GONE);
                        caseEmptyView.setVisibility(View.VISIBLE);
                        caseRecycler.setVisibility(View.GONE);
                    } else {
                        caseEmptyView.setVisibility(View.GONE);
                        caseRecycler.setVisibility(View.VISIBLE);
                        caseAdapter.clear();
                        caseAdapter.addAll(caseAmtList.size() <= 5 ? caseAmtList : caseAmtList.subList(0, 5));
                        showTabContent(position, caseAmtList);
                    }
                    setCaseTagIndex(position);
                    break;
                case 3:
                    // An empty month list still reaches showTabContent, where fillLineChart shows
                    // the empty view.
                    showTabContent(position, judgeYearList);
                    setCaseTagIndex(position);
                    break;
                default:
                    break;
            }
            return true;
        });

        // First tab pair; each bind replaces the lists and adds this pair again.
        tabNames.add("律师信息");
        tabSections.add(rl_law_info);

    }

    /**
     * 设置服务情况tagIndex和三角位置
     *
     * @param index
     */
    private void setFuwuTagIndex(int index) {
        // Moves the triangle under the chosen tab: left margin 42 + 80 × index dp, so index 1 puts
        // it at 122 dp.
        fuwuTagIndex = index;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fuwuTagSanJiao.getLayoutParams();
        layoutParams.leftMargin = ScreenUtil.dip2px(42 + index * 80);
        fuwuTagSanJiao.setLayoutParams(layoutParams);
    }

    /**
     * 设置案件分布tagIndex和三角位置
     *
     * @param index
     */
    private void setCaseTagIndex(int index) {
        // Same rule for case tabs: index 3 gives 42 + 240 = 282 dp.
        caseTagIndex = index;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) caseTagSanJiao.getLayoutParams();
        layoutParams.leftMargin = ScreenUtil.dip2px(42 + index * 80);
        caseTagSanJiao.setLayoutParams(layoutParams);
    }

    private void initFuwuRecycler() {
        // Service rows open a search with type 1 and the row's code: client id for tab 0, industry
        // code for tab 1.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        fuwuRecycler.setLayoutManager(layoutManager);
        fuwuAdapter = new RecyclerArrayAdapter<LawEyesCaseInfoReps.CaseInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawEyesItemViewHolder(parent, LawyerMatchDetailActivity.this);
            }
        };
        fuwuRecycler.setAdapter(fuwuAdapter);
        fuwuAdapter.setOnItemClickListener(position -> {
            if (position > -1 && StringUtils.isNotNull(lawyerDetailRes)) {
                //条件检索
                Bundle bundle = new Bundle();
                bundle.putString("lawyerName", lawyerName);
                // Type 1 selects the service-term search in the result screen.
                bundle.putInt("type", 1);//服务情况词条
                bundle.putStringArrayList("baseLawyerIds", lawyerDetailRes.getBaseLawyerId());

                switch (fuwuTagIndex) {
                    case 0:
                        bundle.putString("cid", fuwuAdapter.getItem(position).getCode().trim());
                        readyGo(NewCaseResultActivity.class, bundle);
                        break;
                    case 1:
                        bundle.putString("industryCode", fuwuAdapter.getItem(position).getCode().trim());
                        readyGo(NewCaseResultActivity.class, bundle);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initEvaluateRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        evaluateRecycler.setLayoutManager(layoutManager);
        // 1 dp divider with 16 dp insets on both sides, not drawn after the last row.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1), ScreenUtil.dip2px(16), ScreenUtil.dip2px(16));
        itemDecoration.setDrawLastItem(false);
        evaluateRecycler.addItemDecoration(itemDecoration);
        evaluateAdapter = new RecyclerArrayAdapter<ConsultEvaluateBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // The activity is passed twice: as context and as the listener for appeal taps.
                return new EvaluateItemViewHolder(parent, LawyerMatchDetailActivity.this, LawyerMatchDetailActivity.this);
            }
        };
        evaluateRecycler.setAdapter(evaluateAdapter);
    }

    private void initNewCaseRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        caseNewRecycler.setLayoutManager(layoutManager);
        newCaseAdapter = new RecyclerArrayAdapter<CaseCompanyRes>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new NewCaseV2ItemViewHolder(parent, LawyerMatchDetailActivity.this);
            }
        };
        caseNewRecycler.setAdapter(newCaseAdapter);
        // A newest-case row opens the case page in a full-screen web view, with the session id and
        // the case id in the URL.
        newCaseAdapter.setOnItemClickListener(position -> {
            AnalyticsEvents.trackLawyerInfoHomepageClick("最新案例-详情");
            CaseCompanyRes companyRes = newCaseAdapter.getItem(position);
            FullScreenWebViewActivity.startWithType(this, "https://m.lawapp.example/wx-mobile/newMobile/#/JYNewCaselibDet?sessionId="
                    + UserSessionManager.getInstance().getUserInfo().sessionId + "&queryData=&immersion=all&docid=" + companyRes.getCaseId(), 1);
        });
    }

    /**
     * 获取最新案例
     *
     * @param baseLawyerIds
     */
    private void loadNewCases(List<String> baseLawyerIds) {
        LawyerNewCaseReq newCaseReq = new LawyerNewCaseReq();
        newCaseReq.setCaseAmtRange(caseAmtRange);
        newCaseReq.setCaseReason(caseReason);
        newCaseReq.setCourtName(courtName);
        // Only the first page of three cases, newest judgment first, narrowed by the intent
        // filters.
        newCaseReq.setSort("judgeDate");
        newCaseReq.setBaseLawyerIds(baseLawyerIds);
        newCaseReq.setPageNum(1);
        newCaseReq.setPageSize(3);
        HttpClientManager.getInstance().create(ApiService.class)
                .queryLawyerCases(newCaseReq)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<CaseCompanyRes>>() {
                    @Override
                    public void onDataCallback(List<CaseCompanyRes> data) {
                        // The section hides on an empty result; a failed request leaves it as it
                        // was.
                        if (!StringUtils.isListEmpty(data)) {
                            newCaseAdapter.clear();
                            newCaseAdapter.addAll(data);
                            rrl_new_case.setVisibility(View.VISIBLE);
                        } else {
                            rrl_new_case.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Denied permissions lead to a dialog that can open this app's system settings page.
        new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(R.string.perm_tip)
                .setPositiveButton(R.string.setting, (dialog, which) -> {
                    dialog.dismiss();
                    final Intent intent1 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent1.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivityForResult(intent1, 16061);
                }).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).create().show();
    }

    /**
     * These view callbacks are required by the presenter interface and do nothing on this screen.
     */
    @Override
    public void showRecentCaseTypes(List<RecentCaseTypeRes> list) {

    }

    @Override
    public void showLawyerMatchMessage(String message) {

    }

    @Override
    public void showOssToken(AliOssResponse ossResponse) {

    }

    @Override
    public void showLawyerMatchStatus(Object list) {

    }

    @Override
    public void showLawyerMatchDetail(LawyerMatchDetailReps data) {

    }

    @Override
    public void showLawyerMatchError(String error) {

    }

    @Override
    public void showAdvFields(ArrayList<AdvFiledReps> advFiledNewList) {

    }

    @Override
    public void showLawyerVideoList(BaseBodyBean<LawyerVideoReps> list) {

    }

    @Override
    public void showLawyerMatchOther(Object allLaywer) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The aggregate lists are static, so they are cleared here so the next opened profile
        // doesn't start with this lawyer's data.
        caseReasonList = null;
        courtProvinceList = null;
        caseAmtList = null;
        judgeYearList = null;
        partyNameList = null;
        industryList = null;
        // Both export bitmaps are recycled to free their memory at once.
        if (longBitmap != null) {
            longBitmap.recycle();
            longBitmap = null;
        }
        if (bottomBitmap != null) {
            bottomBitmap.recycle();
            bottomBitmap = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LongBitmapBean longBitmapBean) {
        // A LongBitmapBean event starts the long-image export, permission checks first.
        startLongBitmapShare();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowsBean followsBean) {
        // Events for other lawyers are ignored; status 0 means followed and carries the new follow
        // id, any other status clears it.
        if (!TextUtils.isEmpty(lawyerId) && lawyerId.equals(followsBean.getFollowInfo())) {
            tvLike.setText(followsBean.getStatus() == 0 ? "已关注" : "关注");

            if (followsBean.getStatus() == 0) {
                tvLike.setTextColor(Color.parseColor("#0265D9"));
                tvLike.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_match_like), null, null, null);
                followId = followsBean.getId();
            } else {
                tvLike.setTextColor(Color.parseColor("#242a32"));
                tvLike.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_match_unlike), null, null, null);
                followId = 0;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AdvFiledReps advFiledReps) {
        // A profile-fields event reloads the whole page.
        loadLawyerDetail();
    }

    /**
     * 加载律师详情
     */
    private void loadLawyerDetail() {
        ProgressHelper.showLoading(this);
        // Requests the profile with the current viewMode, so switching modes returns a different
        // view of the same lawyer.
        HttpClientManager.getInstance().create(ApiService.class)
                .getLawyerDetail(lawyerId, viewMode)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LawyerDetailV2Res>() {
                    @Override
                    public void onDataCallback(LawyerDetailV2Res data) {
                        // Null data is not passed on, so the null branch of bindLawyerDetail is
                        // not reached from here.
                        if (StringUtils.isNotNull(data)) {
                            bindLawyerDetail(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }

    /**
     * 绑定律师详情数据
     *
     * @param data
     */
    public void bindLawyerDetail(LawyerDetailV2Res data) {
        // Null data empties the case area and still completes the tab chain, either through the
        // settled loaders or addInfoTabs.
        if (StringUtils.isNull(data)) {
            caseEmptyView.setVisibility(View.VISIBLE);
            caseRecycler.setVisibility(View.GONE);
            rrl_new_case.setVisibility(View.GONE);
            llCase.setVisibility(View.GONE);
            zaixianIv.setVisibility(View.GONE);
            // Fills an empty intro with a random quote.
            if (StringUtils.isStringEmpty(personalIntro.getText().toString())) {
                personalIntro.setText(quotes.get(AppHelper.randomInt(0, 4)));
            }
            if (isSettleStatus) {
                loadLawyerData();
                loadOrientPrice();
                loadConsultEvaluate();
                ll_settleStatus.setVisibility(View.VISIBLE);
            } else {
                ll_settleStatus.setVisibility(View.GONE);
                addInfoTabs();
            }
            return;
        }

        // Fresh tab lists on every bind, so a reload doesn't add the same sections twice.
        lawyerDetailRes = data;
        tabNames = new ArrayList<>();
        tabSections = new ArrayList<>();
        tabNames.add("律师信息");
        tabSections.add(rl_law_info);
        // lawyerMatchDetail is rebuilt from the response and used by claim, urge, report, the
        // detail screen and the scroll listener.
        lawyerMatchDetail = new LawyerMatchDetailReps();
        // The server's id replaces the one the screen was opened with; later requests use it.
        lawyerId = data.getId();
        lawyerMatchDetail.setAvatar(lawyerDetailRes.getLawyerImg());
        lawyerMatchDetail.setCurrLawFirm(lawyerDetailRes.getLawfirmName());
        lawyerMatchDetail.setUserDuty(lawyerDetailRes.getUserDuty());
        // The license number is stored in the mobile-number field; the card screen and the urge
        // request read it from there.
        lawyerMatchDetail.setLawyerMobileNo(lawyerDetailRes.getLicenseNumber());
        lawyerMatchDetail.setLawyerName(lawyerDetailRes.getLawyerName());
        if (StringUtils.isNotNull(lawyerDetailRes.getEnterFlag())) {
            lawyerMatchDetail.setSettleStatus("" + lawyerDetailRes.getEnterFlag());
        }

        lawyerMatchDetail.setUserId(lawyerId);
        lawyerMatchDetail.setProvince(lawyerDetailRes.getProvince());
        lawyerMatchDetail.setCity(lawyerDetailRes.getCity());
        lawyerMatchDetail.setPersonProfile(lawyerDetailRes.getPersonProfile());
        lawyerMatchDetail.setAdvFiledNewList(lawyerDetailRes.getAdvFiledNewList());
        lawyerMatchDetail.setAdvIndustryList(lawyerDetailRes.getAdvIndustryList());
        lawyerMatchDetail.setCertificateList(lawyerDetailRes.getCertificateList());
        lawyerMatchDetail.setEducationExperienceList(lawyerDetailRes.getEducationExperienceList());
        lawyerMatchDetail.setLastEducationExperience(lawyerDetailRes.getLastEducationExperience());
        lawyerMatchDetail.setHonorList(lawyerDetailRes.getHonorList());

        // Firm ids for the report: every non-empty historic firm id, then the current firm id.
        // History [A, "", B] with current C gives [A, B, C]; repeats are not removed.
        ArrayList<String> lfList = new ArrayList<>();
        if (!StringUtils.isListEmpty(lawyerDetailRes.getHistoryLawfirmInfo())) {
            for (HistoryLawfirmInfo lf : lawyerDetailRes.getHistoryLawfirmInfo()) {
                if (!StringUtils.isStringEmpty(lf.getLawfirmId())) {
                    lfList.add(lf.getLawfirmId());
                }
            }
        }
        if (!StringUtils.isStringEmpty(lawyerDetailRes.getLawfirmId())) {
            lfList.add(lawyerDetailRes.getLawfirmId());
        }

        lawyerMatchDetail.setHistoryLawfirmInfo(lawyerDetailRes.getHistoryLawfirmInfo());
        lawyerMatchDetail.setOnceLawFirmList(lfList);

        lawyerMatchDetail.setPhoneNumList(null);
        lawyerMatchDetail.setSocialDutyList(lawyerDetailRes.getSocialDutyList());

        if (StringUtils.isNotNull(lawyerDetailRes.getLawyerBusinessStatus())) {
            lawyerMatchDetail.setLawyerBusinessStatus(lawyerDetailRes.getLawyerBusinessStatus());
        }

        // authFlag 2 means verified; enterFlag 1 means settled on the platform.
        isAuthen = StringUtils.isNotNull(data.getAuthFlag()) && 2 == data.getAuthFlag().intValue();
        isSettleStatus = StringUtils.isNotNull(data.getEnterFlag()) && 1 == data.getEnterFlag().intValue();

        // Verified and identity "2": the owner gets the owner layout, others the follow-only
        // layout. Not verified and identity "2" gets setOtherLayout; other identities always get
        // follow-only.
        if (isAuthen) {
            isAuthenIV.setVisibility(View.VISIBLE);
            ctsxIv.setVisibility(View.GONE);
            lawyerDetailBtn.setVisibility(View.VISIBLE);

            if ("2".equals(LocalConfig.getString("key_identity_value", "2"))) {
                if (isOwnProfile) {
                    //如果是律师身份、访客模式
                    setOwnerLayout();
                } else {
                    setAttentionOnlyLayout();
                }
            } else {
                setAttentionOnlyLayout();
            }

        } else {
            isAuthenIV.setVisibility(View.GONE);
            lawyerDetailBtn.setVisibility(View.GONE);

            //根据身份显示关注等状态
            if ("2".equals(LocalConfig.getString("key_identity_value", "2"))) {
                setOtherLayout();
            } else {
                setAttentionOnlyLayout();
            }
        }

        // Business status 2 hides the settled section here; the settled check further down sets
        // its visibility again.
        if (StringUtils.isNotNull(data.getLawyerBusinessStatus()) && 2 == data.getLawyerBusinessStatus().intValue()) {
            //线下
            ll_settleStatus.setVisibility(View.GONE);
        }

        // Falls back to the default lawyer icon when there is no image.
        ImageLoader2.loadImage(this, data.getLawyerImg(), avatar, R.drawable.icon_default_lawyer);
        lawyerName = data.getLawyerName();
        lawyerNameTV.setText(lawyerName);
        duty.setText(data.getLawyerAppellation());

        // Runs after the verified branch, so the badge's final visibility follows the settled
        // flag; unsettled profiles also show the urge button.
        if (StringUtils.isNotNull(data.getEnterFlag()) && 1 == data.getEnterFlag().intValue()) {
            zaixianIv.setVisibility(View.VISIBLE);
            isAuthenIV.setVisibility(View.VISIBLE);
            ctsxIv.setVisibility(View.GONE);
        } else {
            zaixianIv.setVisibility(View.GONE);
            isAuthenIV.setVisibility(View.GONE);
            ctsxIv.setVisibility(View.VISIBLE);
        }

        //地理位置与律所
        String merged = AppBusinessUtil.Companion.formatLocation(lawyerDetailRes.getCity(), lawyerDetailRes.getConfirmRegion());
        // Location and firm are joined as "location | firm"; if one is missing, only the other
        // shows.
        lawyerMatchDetail.setLocation(merged);

        StringBuilder localLawfirmBuilder = new StringBuilder();

        if (StringUtils.isStringEmpty(merged)) {
            if (!StringUtils.isStringEmpty(lawyerDetailRes.getLawfirmName())) {
                localLawfirmBuilder.append(lawyerDetailRes.getLawfirmName());
            }
        } else {
            localLawfirmBuilder.append(merged);
            if (!StringUtils.isStringEmpty(lawyerDetailRes.getLawfirmName())) {
                localLawfirmBuilder.append(" | ").append(lawyerDetailRes.getLawfirmName());
            }
        }

        // The row hides when both parts are empty.
        if (!StringUtils.isStringEmpty(localLawfirmBuilder.toString())) {
            ll_location_lawyerFirm.setVisibility(View.VISIBLE);
            locationTv.setVisibility(View.VISIBLE);
            locationTv.setText(localLawfirmBuilder.toString());
        } else {
            ll_location_lawyerFirm.setVisibility(View.GONE);
        }

        // Shows the school from the most recent education record.
        if (StringUtils.isNull(data.getLastEducationExperience())) {
            jiaoyuTv.setVisibility(View.GONE);
        } else {
            jiaoyuTv.setText("毕业学院：" + data.getLastEducationExperience().getSchool());
            jiaoyuTv.setVisibility(View.VISIBLE);
        }

        // The arrow is added only for verified profiles, whose license line opens the card screen.
        if (TextUtils.isEmpty(data.getLicenseNumber())) {
            zhenghaoTv.setVisibility(View.GONE);
        } else {
            if (isAuthen) {
                zhenghaoTv.setText("执业证号：" + data.getLicenseNumber() + " ›");
            } else {
                zhenghaoTv.setText("执业证号：" + data.getLicenseNumber());
            }
            zhenghaoTv.setVisibility(View.VISIBLE);
        }

        // Intro is built as work years, fields of expertise, then profile text or a random quote,
        // joined with "，". With 8 years, field "合同" and no profile text it gives "执业8年，擅长：合同，"
        // followed by a quote.
        StringBuilder builder = new StringBuilder();
        if (StringUtils.isNotNull(data.getWorkYear())) {
            builder.append(String.format("执业%d年", data.getWorkYear()));
        }

        if (!StringUtils.isStringEmpty(data.getAdvFieldDisplay())) {
            if (StringUtils.isStringEmpty(builder.toString())) {
                builder.append("擅长：");
            } else {
                builder.append("，擅长：");
            }
            builder.append(data.getAdvFieldDisplay());
        }
        if (StringUtils.isNotNull(lawyerDetailRes.getPersonProfile())) {
            if (!StringUtils.isStringEmpty(lawyerDetailRes.getPersonProfile().getPersonProfile())) {
                if (!StringUtils.isStringEmpty(builder.toString())) {
                    builder.append("，");
                }
                builder.append(lawyerDetailRes.getPersonProfile().getPersonProfile());
            } else {
                if (!StringUtils.isStringEmpty(builder.toString())) {
                    builder.append("，");
                }
                builder.append(quotes.get(AppHelper.randomInt(0, 4)));
            }
        } else {
            if (!StringUtils.isStringEmpty(builder.toString())) {
                builder.append("，");
            }
            builder.append(quotes.get(AppHelper.randomInt(0, 4)));
        }

        personalIntro.setText(builder.toString());

        // Settled profiles load stats, prices and evaluations, and the evaluation callback leads
        // on to addInfoTabs; unsettled ones add the info tabs here.
        if (isSettleStatus) {
            loadLawyerData();
            loadOrientPrice();
            loadConsultEvaluate();
            ll_settleStatus.setVisibility(View.VISIBLE);
        } else {
            ll_settleStatus.setVisibility(View.GONE);
            addInfoTabs();
        }

        //检测是否关注该律师
        checkFollowStatus();
        // loadLawTips runs here so the banner reflects the newly bound profile.
        loadLawTips();

        //加载最新案例
        loadNewCases(data.getBaseLawyerId());
        // Created before the aggregate requests start, because their callbacks write into it.
        lawyerMatchBean = new LawyerMatchDetailBean();
        //加载案件统计各种标签，案由、常去法院，案件标的，历年案件
        loadAggCaseCounts(data.getBaseLawyerId());
        //加载服务情况
        loadAggIndustry(data.getBaseLawyerId());
    }

    private void loadConsultEvaluate() {
        if (lawyerServiceBuild == null) {
            lawyerServiceBuild = new LawyerServiceBuild();
        }
        // First page with two evaluations, the number shown on this page.
        lawyerServiceBuild.queryConsultAssess(lawyerId, 1, 2, "")
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<BaseBodyBean<ConsultEvaluateBean>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<ConsultEvaluateBean> listBaseBodyBean) {
                        if (null != listBaseBodyBean) {
                            // The evaluation tab is added only when there is at least one
                            // evaluation.
                            if (StringUtils.isListEmpty(listBaseBodyBean.getDataList())) {
                                ll_user_evaluate.setVisibility(View.GONE);
                            } else {
                                ll_user_evaluate.setVisibility(View.VISIBLE);
                                tabNames.add("用户评价");
                                tabSections.add(ll_user_evaluate);
                                if (StringUtils.isNull(listBaseBodyBean.getDataExtra())) {
                                    evaluateTagFlow.setVisibility(View.GONE);
                                } else {
                                    evaluateTagFlow.setVisibility(View.VISIBLE);
                                    // The tag counts are read from the dataExtra field by
                                    // serializing the whole response back to JSON and parsing that
                                    // field as a list.
                                    setupEvaluateTags(JsonUtils.parseJsonListField(JsonUtils.getGson().toJson(listBaseBodyBean), "dataExtra", LawyerDetailEvaluateBean.AssessCountVOBean.class));
                                }
                                evaluateAdapter.clear();
                                evaluateAdapter.addAll(listBaseBodyBean.getDataList());
                                // The see-all button shows when more evaluations exist than the
                                // two shown here.
                                if (listBaseBodyBean.getTotalNum() > 2) {
                                    checkAllEva.setVisibility(View.VISIBLE);
                                } else {
                                    checkAllEva.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ll_user_evaluate.setVisibility(View.GONE);
                        }
                        // Every outcome goes on to loadLastPage so the tab chain always reaches
                        // addInfoTabs.
                        loadLastPage();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        loadLastPage();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {
                        loadLastPage();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        loadLastPage();
                    }
                });
    }

    //加载最新动态
    private void loadLastPage() {
        // For a lawyer who is not authenticated, the activity section is skipped and only the
        // info tabs are added on this path.
        if (!isAuthen) {
            // Ends the chain for unverified lawyers.
            addInfoTabs();
            return;
        }

        if (discoverBuild == null) {
            discoverBuild = new DiscoverBuild();
        }
        // Fetches the lawyer's latest articles and answers.
        discoverBuild.getUserLastPageList(lawyerId)

                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LawyerLastReps>() {
                    @Override
                    public void onDataCallback(LawyerLastReps data) {
                        if (null != data) {
                            // The activity tab is added only when articles or answers exist.
                            if (StringUtils.isListEmpty(data.getArticleDiscoverys()) && StringUtils.isListEmpty(data.getAnswerRecords())) {
                                rl_dynamic.setVisibility(View.GONE);
                            } else {
                                tabNames.add("最新动态");
                                tabSections.add(rl_dynamic);
                                // No articles means the all-activity screen should open on
                                // answers.
                                jumpToAnswer = StringUtils.isListEmpty(data.getArticleDiscoverys());

                                // A new layout manager, divider and adapter are attached on each
                                // successful response.
                                dynamicRecycler.setLayoutManager(new LinearLayoutManager(LawyerMatchDetailActivity.this) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                                DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1), ScreenUtil.dip2px(12), ScreenUtil.dip2px(12));
                                itemDecoration.setDrawLastItem(false);
                                dynamicRecycler.addItemDecoration(itemDecoration);
                                LawyerLastAdapter adapter = new LawyerLastAdapter(LawyerMatchDetailActivity.this, new ArrayList<>());
                                dynamicRecycler.setAdapter(adapter);

                                // Articles come first, then answers, in one mixed list.
                                List<Object> uniteLists = new ArrayList<>();
                                if (!StringUtils.isListEmpty(data.getArticleDiscoverys())) {
                                    uniteLists.addAll(data.getArticleDiscoverys());
                                }
                                if (!StringUtils.isListEmpty(data.getAnswerRecords())) {
                                    uniteLists.addAll(data.getAnswerRecords());
                                }

                                adapter.setData(uniteLists);
                                //点击事件
                                adapter.setOnItemClickListener((Listeners.OnItemClickListener2) (view, position) -> {
                                    AnalyticsEvents.trackLawyerInfoHomepageClick("最新动态-详情");
                                    // Answer rows open by service sub-type: 103 opens the free Q&A
                                    // screen (with the lawyer id for non-lawyer users) and 901 a
                                    // multi-answer screen, lawyer or user version by identity;
                                    // other sub-types open nothing.
                                    if (adapter.dataList.get(position) instanceof AnswerRecordsBean) {
                                        //问答动态
                                        AnswerRecordsBean answerRecordsBean = (AnswerRecordsBean) adapter.dataList.get(position);
                                        int serviceId = answerRecordsBean.getLawyerServiceId();
                                        Bundle bundle = new Bundle();
                                        if (answerRecordsBean.getLawyerServiceSubType() == 103) {
                                            //法律快问
                                            bundle.putString("SERVICE_ID", "" + serviceId);
                                            if (!UserStatusHelper.isLawyerIdentity()) {
                                                bundle.putString("lawyerUserId", lawyerId);
                                            }
                                            readyGo(FreeQaActivity.class, bundle);
                                        } else if (answerRecordsBean.getLawyerServiceSubType() == 901) {
                                            //多问多答
                                            bundle.putString("id", "" + serviceId);
                                            if (UserStatusHelper.isLawyerIdentity()) {
                                                Intent intent = new Intent(LawyerMatchDetailActivity.this, MultiansLawyerDetailsAcy.class);
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            } else {
                                                bundle.putInt("type", LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode());
                                                Intent intent = new Intent(LawyerMatchDetailActivity.this, MultiansUserDetailsAcy.class);
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            }
                                        }

                                    } else {
                                        //文章详情
                                        String url = "https://m.lawapp.example/wx-mobile/todayStory/lawapp-article.html?id=" + ((DiscoverReps) (adapter.dataList.get(position))).getArticleId() + "&sessionId=" + UserSessionManager.getInstance().getSessionId() + "&version=" + AndroidUtils.getVersionName() + "&userId=" + UserSessionManager.getInstance().getUserInfo().userId;
                                        // Article rows open the article page in a web view with
                                        // session, app version and user id in the URL.
                                        FullScreenWebViewActivity.startWithType(LawyerMatchDetailActivity.this, url, 1);
                                    }

                                });

                                rl_dynamic.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rl_dynamic.setVisibility(View.GONE);
                        }

                        // Info tabs are added last on every path.
                        addInfoTabs();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {
                        addInfoTabs();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        addInfoTabs();
                    }
                });
    }

    /**
     * Must run last in every chain. initTabSync and initServiceTabSync wait until "案件统计" is the
     * final tab name. Each reload starts again from fresh tab lists.
     */
    private void addInfoTabs() {
        // Closes the tab chain; initTabSync and initServiceTabSync wait for the case-statistics
        // name to be last. A settled, verified lawyer with evaluations and activity ends with
        // info, evaluations, activity, total and statistics, and a service tab may be added after.
        tabNames.add("案件总数");
        tabNames.add("案件统计");
        tabSections.add(rl_1);
        tabSections.add(ll_tubiao);
    }

    private void loadLawyerData() {
        // bindToLife ties the request to this screen's lifecycle.
        HttpClientManager.getInstance().create(ApiService.class)
                .getLawyerData(lawyerId, 1)
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LawyerDataResp>() {
                    @Override
                    public void onDataCallback(LawyerDataResp data) {
                        if (!StringUtils.isNull(data)) {
                            // A rank of 0 or less shows "-", as does a help count of -1.
                            rankGrade.setText(NumberUtil.parseDouble(data.getRankGrade()) <= 0.0 ? "-" : data.getRankGrade());
                            helpNum.setText(-1 == data.getHelpNum() ? "-" : ("" + data.getHelpNum()));
                            answerSpeed.setText(!StringUtils.isStringEmpty(data.getAnswerSpeed()) ? data.getAnswerSpeed() : "-");
                            // The "暂无" placeholder is what the answer-speed tap tests before
                            // opening the description.
                            answerSpeedDesc.setText(StringUtils.isStringEmpty(data.getAnswerSpeedDesc()) ? "暂无" : data.getAnswerSpeedDesc());
                            if (!StringUtils.isListEmpty(data.getMedalList())) {
                                setupMedalFlags(data.getMedalList());
                                flagRecycler.setVisibility(View.VISIBLE);
                            } else {
                                flagRecycler.setVisibility(View.GONE);
                            }

                            // The stats row shows only on the owner's own page.
                            if (isOwnProfile) {
                                ll_data.setVisibility(View.VISIBLE);
                            } else {
                                ll_data.setVisibility(View.GONE);
                            }

                            ll_answerSpeedDesc.setVisibility(View.GONE);

                        } else {
                            flagRecycler.setVisibility(View.GONE);
                            ll_data.setVisibility(View.GONE);
                            ll_answerSpeedDesc.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {
                        flagRecycler.setVisibility(View.GONE);
                        ll_data.setVisibility(View.GONE);
                        ll_answerSpeedDesc.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        flagRecycler.setVisibility(View.GONE);
                        ll_data.setVisibility(View.GONE);
                        ll_answerSpeedDesc.setVisibility(View.GONE);
                    }
                });
    }

    private void loadLawTips() {
        // Nothing to check before the profile is bound; onResume also calls this, so the first
        // resume just returns.
        if (lawyerDetailRes == null) return;
        if (lawyerServiceBuild == null) lawyerServiceBuild = new LawyerServiceBuild();
        // The tips request carries no lawyer id; updateLawTips combines its result with the bound
        // profile.
        lawyerServiceBuild.queryLawyerTipInfo()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LawTipsEntity>() {
                    @Override
                    public void onDataCallback(LawTipsEntity data) {
                        updateLawTips(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }

    /**
     * 打标
     *
     * @param medalRecordBeanList
     */
    private void setupMedalFlags(List<MedalRecordBean> medalRecordBeanList) {
        // A new adapter is set for each stats response.
        medalAdapter = new MedalRecordAdapter(this, medalRecordBeanList);
        flagRecycler.setAdapter(medalAdapter);

        flagRecycler.setOnTagClickListener((view, position, parent) -> {
            MedalRecordBean medalInfo = medalAdapter.getItem(position);
            new MedalDialog(this, medalInfo).show();
            // A medal tap opens its dialog without changing the selection.
            return false;
        });
    }

    /**
     * 设置评价tagflow
     */
    private void setupEvaluateTags(List<LawyerDetailEvaluateBean.AssessCountVOBean> tags) {
        evaluateTagFlow.setAdapter(new TagAdapter<LawyerDetailEvaluateBean.AssessCountVOBean>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, LawyerDetailEvaluateBean.AssessCountVOBean tag) {
                RTextView tv = (RTextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluate_tag, parent, false);

                // Tags with a count show it in brackets, like "专业(3)"; zero counts show the label
                // alone.
                if (tag.getLabelCount() > 0) {
                    tv.setText(tag.getRankLabel() + "(" + tag.getLabelCount() + ")");
                } else {
                    tv.setText(tag.getRankLabel());
                }

                return tv;
            }
        });

        // A tag tap opens all evaluations filtered by that label.
        evaluateTagFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                LawyerDetailEvaluateBean.AssessCountVOBean assessCountVO = tags.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("evaluate_lawyer_id", lawyerId);
                bundle.putString("evaluate_tag", assessCountVO.getRankLabel());
                readyGo(AllLawyerEvaAcy.class, bundle);
                return false;
            }
        });
    }

    private void loadOrientPrice() {

        // The price API takes an int id, so non-numeric ids skip the request and the prices keep
        // their layout text.
        if (!StringUtils.isStringEmpty(lawyerId) && com.minevan.base.util.StringUtils.isNumeric(lawyerId)) {
            HttpClientManager.getInstance().create(IMService.class)
                    .getLawyerOrientPrice(Integer.parseInt(lawyerId))
                    .compose(RxTransformers.singleIoToMain())
                    .subscribe(new IMRetrofitObserver<ArrayList<WinCoinProductBean>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onDataCallback(ArrayList<WinCoinProductBean> list) {
                            // The list is kept even when short; the consult buttons check its size
                            // again before using it.
                            productList = list;
                            // Both prices need at least two products; each shows as
                            // "¥amount元/unit".
                            if (!StringUtils.isListEmpty(list) && list.size() > 1) {
                                tuwenPrise.setText("¥" + StringUtils.formatMoney(String.valueOf(list.get(0).getCostAmt())) + "元/" + list.get(0).getServiceModeUnit());
                                phonePrise.setText("¥" + StringUtils.formatMoney(String.valueOf(list.get(1).getCostAmt())) + "元/" + list.get(1).getServiceModeUnit());
                            }
                        }

                        @Override
                        public void onFailure(Throwable throwable, String error) {
                        }

                        @Override
                        public void onNullDataCallBack() {
                        }
                    });
        }
    }


    /**
     * Collects the parsed aggregate lists; it is created anew on each bind before the aggregate
     * requests start.
     */
    private LawyerMatchDetailBean lawyerMatchBean;

    /**
     * 加载案件统计聚合信息：案由、常去法院，案件标的，历年案件
     *
     * @param lawyerIds
     */
    private void loadAggCaseCounts(ArrayList<String> lawyerIds) {
        // One request returns every case aggregate field for all of this lawyer's base ids.
        AggCaseReq aggCaseReq = new AggCaseReq();
        aggCaseReq.setList(lawyerIds);
        HttpClientManager.getInstance().create(ApiService.class)
                .queryAggCases(aggCaseReq)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<AggCaseRes>>() {
                    @Override
                    public void onDataCallback(List<AggCaseRes> list) {
                        if (!StringUtils.isListEmpty(list)) {
                            for (AggCaseRes res : list) {
                                String field = res.getField();
                                List<KVBOS> kvbos = res.getKeyValueBOS();

                                // Each field fills its own list or view; fields not listed are
                                // ignored.
                                switch (field) {
                                    case "agg_case_reason":
                                        if (!StringUtils.isListEmpty(kvbos)) {
                                            // A field with an empty list leaves the earlier list
                                            // as it was.
                                            caseReasonList = new ArrayList<>();
                                            for (KVBOS k :
                                                    kvbos) {
                                                caseReasonList.add(new LawEyesCaseInfoReps.CaseInfoBean(k.getValue(), k.getKey(), k.getSubValue()));
                                            }
                                            lawyerMatchBean.setCaseReasonList(caseReasonList);
                                        }
                                        break;
                                    case "agg_court":
                                        if (!StringUtils.isListEmpty(kvbos)) {
                                            courtProvinceList = new ArrayList<>();
                                            for (KVBOS k :
                                                    kvbos) {
                                                courtProvinceList.add(new LawEyesCaseInfoReps.CaseInfoBean(k.getValue(), k.getKey(), k.getSubValue()));
                                            }
                                            lawyerMatchBean.setCourtList(courtProvinceList);
                                        }
                                        break;
                                    case "agg_case_amt":
                                        if (!StringUtils.isListEmpty(kvbos)) {
                                            caseAmtList = new ArrayList<>();
                                            for (KVBOS k :
                                                    kvbos) {
                                                caseAmtList.add(new LawEyesCaseInfoReps.CaseInfoBean(k.getValue(), k.getKey(), k.getSubValue()));
                                            }
                                            lawyerMatchBean.setAmtList(caseAmtList);
                                        }
                                        break;
                                    case "agg_case_credit":
                                        // Equal 33 shares give three equal bars when no credit
                                        // data exists.
                                        float Y = 33f;//原告
                                        float B = 33f;//被告
                                        float T = 33f;//其他

                                        // No entries: all three texts show 0% with the no-cases
                                        // note.
                                        if (StringUtils.isListEmpty(kvbos)) {
                                            ygCaseNumRate.setText("代理原告: 0%(暂无案件)");
                                            bgCaseNumRate.setText("代理被告: 0%(暂无案件)");
                                            qtCaseNumRate.setText("其他: 0%(暂无案件)");
                                        } else {
                                            // With data, any share not returned counts as 0.
                                            Y = 0;
                                            B = 0;
                                            T = 0;
                                            for (KVBOS k : kvbos) {
                                                if ("Y".equals(k.getKey())) {
                                                    // The share text has its "%" removed before parsing:
                                                    // "62.5%" becomes 62.5.
                                                    Y = NumberUtil.parseFloat(k.getSubValue().replace("%", ""));
                                                    ygCaseNumRate.setText("代理原告: " + k.getSubValue() + "(" + k.getValue() + "件)");
                                                } else if ("B".equals(k.getKey())) {
                                                    B = NumberUtil.parseFloat(k.getSubValue().replace("%", ""));
                                                    bgCaseNumRate.setText("代理被告:" + k.getSubValue() + "(" + k.getValue() + "件)");
                                                } else {
                                                    // Any key other than "Y" or "B" is counted as other.
                                                    T = NumberUtil.parseFloat(k.getSubValue().replace("%", ""));
                                                    qtCaseNumRate.setText("其他:" + k.getSubValue() + "(" + k.getValue() + "件)");
                                                }
                                            }
                                        }

                                        // Bar widths follow the parsed shares, within the limits
                                        // applied by setRateWeights.
                                        setRateWeights(Y, B, T);
                                        break;
                                    case "agg_judge_date":
                                        if (!StringUtils.isListEmpty(kvbos)) {
                                            judgeYearList = new ArrayList<>();
                                            for (KVBOS k :
                                                    kvbos) {
                                                judgeYearList.add(new LawEyesCaseInfoReps.CaseInfoBean(k.getValue(), k.getKey(), k.getSubValue()));
                                            }
                                            lawyerMatchBean.setJudgeMonthList(judgeYearList);
                                        }
                                        break;
                                    case "total":
                                        // The total shows the first entry's value, or 0 when
                                        // empty.
                                        if (StringUtils.isListEmpty(kvbos)) {
                                            caseCount.setText("案件总数 0");
                                        } else {
                                            caseCount.setText("案件总数 " + kvbos.get(0).getValue());
                                        }
                                        break;
                                    default:
                                        break;

                                }
                            }
                        }
                        // Every outcome refreshes the case tabs, so a failure still shows the
                        // empty state.
                        refreshCaseTab();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {
                        refreshCaseTab();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        refreshCaseTab();
                    }
                });

    }

    /**
     * Opens the first case tab that has data, in order reason, court, amount, month; with none,
     * shows the empty view on tab 0. For example, no reasons but some courts selects tab 1.
     */
    private void refreshCaseTab() {
        //具体显示哪个tab
        if (!StringUtils.isListEmpty(caseReasonList)) {
            //案由分布
            caseTagFlow.getAdapter().setSelectedList(new int[]{0});
            caseAdapter.clear();
            caseAdapter.addAll(caseReasonList.size() <= 5 ? caseReasonList : caseReasonList.subList(0, 5));
            showTabContent(0, caseReasonList);
            setCaseTagIndex(0);
        } else if (!StringUtils.isListEmpty(courtProvinceList)) {
            //常去法院
            caseTagFlow.getAdapter().setSelectedList(new int[]{1});
            caseAdapter.clear();

            caseAdapter.addAll(courtProvinceList.size() <= 5 ? courtProvinceList : courtProvinceList.subList(0, 5));
            showTabContent(1, courtProvinceList);
            setCaseTagIndex(1);
        } else if (!StringUtils.isListEmpty(caseAmtList)) {
            //案件标的
            caseTagFlow.getAdapter().setSelectedList(new int[]{2});
            caseAdapter.clear();
            caseAdapter.addAll(caseAmtList.size() <= 5 ? caseAmtList : caseAmtList.subList(0, 5));
            showTabContent(2, caseAmtList);
            setCaseTagIndex(2);
        } else if (!StringUtils.isListEmpty(judgeYearList)) {
            //历年案件
            caseTagFlow.getAdapter().setSelectedList(new int[]{3});
            showTabContent(3, judgeYearList);
            setCaseTagIndex(3);
        } else {
            // Empty state: both the list and the chart are hidden.
            caseEmptyView.setVisibility(View.VISIBLE);
            caseRecycler.setVisibility(View.GONE);
            llCase.setVisibility(View.GONE);
            setCaseTagIndex(0);
            caseTagFlow.getAdapter().setSelectedList(new int[]{0});
        }
    }

    /**
     * Tab 3 shows the chart and hides the list; the other tabs show the list and hide the chart.
     */
    private void showTabContent(int position, List<LawEyesCaseInfoReps.CaseInfoBean> lists) {
        if (position == 3) {
            llCase.setVisibility(View.VISIBLE);
            caseRecycler.setVisibility(View.GONE);
            //绘制折线图
            setupChart(caseLineChart, lists);
            fillLineChart(caseLineChart, lists);
        } else {
            llCase.setVisibility(View.GONE);
            caseRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the client and industry aggregates for the service tabs.
     */
    private void loadAggIndustry(ArrayList<String> lawyerIds) {
        AggCaseReq aggCaseReq = new AggCaseReq();
        aggCaseReq.setList(lawyerIds);
        HttpClientManager.getInstance().create(ApiService.class)
                .getAggCompanyList(aggCaseReq)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<AggCaseRes>>() {
                    @Override
                    public void onDataCallback(List<AggCaseRes> list) {
                        if (!StringUtils.isListEmpty(list)) {
                            for (AggCaseRes res : list) {
                                String field = res.getField();
                                List<KVBOS> kvbos = res.getKeyValueBOS();

                                switch (field) {
                                    case "agg_industry_level1":
                                        if (!StringUtils.isListEmpty(kvbos)) {
                                            industryList = new ArrayList<>();
                                            for (KVBOS k :
                                                    kvbos) {
                                                // Unlike the case fields, these entries pass desc as
                                                // the second argument and the key as the fourth;
                                                // service row clicks read getCode().
                                                industryList.add(new LawEyesCaseInfoReps.CaseInfoBean(k.getValue(), k.getDesc(), k.getSubValue(), k.getKey()));
                                            }
                                            lawyerMatchBean.setIndustryList(industryList);
                                        }
                                        break;
                                    case "agg_company_id":
                                        if (!StringUtils.isListEmpty(kvbos)) {
                                            partyNameList = new ArrayList<>();
                                            for (KVBOS k :
                                                    kvbos) {
                                                partyNameList.add(new LawEyesCaseInfoReps.CaseInfoBean(k.getValue(), k.getDesc(), k.getSubValue(), k.getKey()));
                                            }
                                            lawyerMatchBean.setPartyNameList(partyNameList);
                                        }
                                        break;
                                    default:
                                        break;

                                }
                            }
                        }
                        // Every outcome refreshes the service tabs, which also starts the tab
                        // sync.
                        refreshServiceTab();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {
                        refreshServiceTab();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        refreshServiceTab();
                    }
                });
    }

    private void refreshServiceTab() {
        // Prefers the client tab, then the industry tab; either way the section shows and the
        // service tab is added after the info tabs.
        if (!StringUtils.isListEmpty(partyNameList)) {
            ll_fuwu.setVisibility(View.VISIBLE);
            //按客户分布
            fuwuTagFlow.getAdapter().setSelectedList(new int[]{0});
            fuwuAdapter.clear();
            fuwuAdapter.addAll(partyNameList.size() <= 5 ? partyNameList : partyNameList.subList(0, 5));
            setFuwuTagIndex(0);
            initServiceTabSync();
        } else if (!StringUtils.isListEmpty(industryList)) {
            ll_fuwu.setVisibility(View.VISIBLE);
            //按行业分布
            fuwuTagFlow.getAdapter().setSelectedList(new int[]{1});
            fuwuAdapter.clear();
            fuwuAdapter.addAll(industryList.size() <= 5 ? industryList : industryList.subList(0, 5));
            setFuwuTagIndex(1);
            initServiceTabSync();
        } else {
            // With no service data the section hides and the tabs are wired without a service tab.
            ll_fuwu.setVisibility(View.GONE);
            initTabSync();
        }
    }

    private void initTabSync() {
        // Same wait as initServiceTabSync: the case-statistics name must be last, meaning
        // addInfoTabs has run.
        if (!StringUtils.isListEmpty(tabNames) && "案件统计".equals(tabNames.get(tabNames.size() - 1))) {
            new TabScrollSync(rl_law_info, mOutside_tab, nestedScrollView, tabSections, tabNames, this, 0f, 127f);
        } else {
            // Retries every 300 ms until the evaluation and activity chain finishes.
            ToastHelper2.postDelayed(() -> initTabSync(), 300);
        }
    }

    /**
     * Visitor layout: follow and report shown, edit, share and claim hidden, share icon at top
     * right.
     */
    private void setAttentionOnlyLayout() {
        llAttention.setVisibility(View.VISIBLE);
        xianAttention.setVisibility(View.VISIBLE);

        llToReport.setVisibility(View.VISIBLE);
        llEdit.setVisibility(View.GONE);
        xianEdit.setVisibility(View.GONE);
        llShare.setVisibility(View.GONE);
        xianShare.setVisibility(View.GONE);
        llRenling.setVisibility(View.GONE);
        xianRenling.setVisibility(View.GONE);

        ivTitleRight.setImageResource(R.drawable.ic_match_top_share_black);

    }

    /**
     * Same visibility as setAttentionOnlyLayout; used for unverified profiles viewed with identity
     * "2".
     */
    private void setOtherLayout() {
        llAttention.setVisibility(View.VISIBLE);
        xianAttention.setVisibility(View.VISIBLE);

        llRenling.setVisibility(View.GONE);
        xianRenling.setVisibility(View.GONE);
        llToReport.setVisibility(View.VISIBLE);
        llEdit.setVisibility(View.GONE);
        xianEdit.setVisibility(View.GONE);
        llShare.setVisibility(View.GONE);
        xianShare.setVisibility(View.GONE);
        ivTitleRight.setImageResource(R.drawable.ic_match_top_share_black);
    }

    private void updateLawTips(LawTipsEntity entity) {
        // deleted 1: the owner gets a banner with a feedback button and the date the page will
        // stop; visitors see the deleted stamp.
        if (StringUtils.isNotNull(lawyerDetailRes.getDeleted())) {
            if (1 == lawyerDetailRes.getDeleted().intValue()) {

                //律师执业状态疑似注销
                if (isOwnProfile) {
                    rll_fail_info.setVisibility(View.VISIBLE);
                    failTxt.setText("识别到您官方公开的执业状态疑似变更为：已注销。如属实，请及时更改认证身份信息");
                    goEditAuth.setText("去反馈");
                    t_message.setText("* 未做反馈即代表同意，将于" + lawyerDetailRes.getDeletedExpired() + "停用律师主页");
                } else {
                    lawyer_iv_deleted.setVisibility(View.VISIBLE);
                }
            } else {
                lawyer_iv_deleted.setVisibility(View.GONE);
                // isAgree 0: the owner is told the registration info was synced, with a confirm
                // button and a feedback link; visitors see no banner.
                if (StringUtils.isNotNull(lawyerDetailRes.isAgree()) && lawyerDetailRes.isAgree().intValue() == 0) {

                    //执业注册信息已同步更新
                    if (isOwnProfile) {
                        rll_fail_info.setVisibility(View.VISIBLE);
                        lawyer_tv_feedback.setVisibility(View.VISIBLE);
                        failTxt.setText("主页数据已同步更新您官方公开的执业注册信息（含注册信息更改、换所等）");
                        goEditAuth.setText("确认");
                        t_message.setText("* 未做反馈即代表同意");
                    } else {
                        rll_fail_info.setVisibility(View.GONE);
                    }
                } else if (isOwnProfile) {
                    //自己的主页,提示律师信息是否有待完成
                    showLawTipsStatus(entity);
                } else {
                    rll_fail_info.setVisibility(View.GONE);
                }
            }
        } else if (isOwnProfile) {
            // With no deleted flag the banner is hidden after showLawTipsStatus runs, so only the
            // tips strip set there stays.
            showLawTipsStatus(entity);
            rll_fail_info.setVisibility(View.GONE);
        }
    }

    private void showLawTipsStatus(LawTipsEntity entity) {
        //自己的主页,提示律师信息是否有待完成
        if (entity != null) {
            // Counts items to improve: incomplete profile, industry, case cooperation, and having
            // historic firms.
            if (null == rll_fail_info) return;
            int size = 0;
            if (entity.isUnComplete()) {
                size++;
            }

            if (entity.isUnCompleteIndustry()) {
                size++;
            }

            if (entity.isUnCompleteCaseCooperation()) {
                size++;
            }

            lawyer_tv_feedback.setVisibility(View.GONE);

            // Historic firms count as one item; the strip shows when some of them haven't been
            // selected yet, e.g. 3 found and 1 selected.
            if (!StringUtils.isListEmpty(entity.getHistoryLawFirms())) {
                size++;
                // This message reuses t_message, the same text view as the banner notes.
                int count = entity.getHistoryLawFirms().size() - entity.getLawFirmSelected().size();
                if (count > 0) {
                    t_message.setText("发现" + entity.getHistoryLawFirms().size() + "家可能与您有关的执业律所，需要确认。");
                    rll_tips.setVisibility(View.VISIBLE);
                } else {
                    rll_tips.setVisibility(View.GONE);
                }
            } else {
                rll_tips.setVisibility(View.GONE);
            }

            // One or more items shows the banner with the "去修改" button, which opens the edit
            // screen.
            if (size > 0) {
                goEditAuth.setText("去修改");
                failTxt.setText(Html.fromHtml("<font color='#F4504D'>您的律师信息有" + size + "个待优化项，</font>完善您的信息将会提高接单推荐率，建议优化。"));
                rll_fail_info.setVisibility(View.VISIBLE);
            } else {
                rll_fail_info.setVisibility(View.GONE);
            }
        } else {
            rll_fail_info.setVisibility(View.GONE);
        }
    }

    //切换主页模式
    @Override
    public void switchToHomeMode() {
        if (detailDialog != null) {
            detailDialog.setModeText("主页模式");
        }
        // "Y" is home mode; the reload fetches the home view.
        viewMode = "Y";

        tvCenter.setText("律师详情");
        loadLawyerDetail();

        // Shows the bar that lets the owner go back to visitor mode.
        rl_bottom_fk_mode.setVisibility(View.VISIBLE);
    }

    private void confirmCooperation(String lawyerId, String orderId) {

        // The lawyerId parameter here is the cooperating lawyer's user id, not the field of the
        // same name.
        ConsultService consultService = HttpClientManager.getInstance().create(ConsultService.class);

        //上报点击确认合作
        AnalyticsEvents.trackServiceProductClick("legal_consultation_click_confirm", LawyerServiceSubTypeEnum.getDescCode(Integer.valueOf(cooperationDetail.getLawyerServiceSubType())), null);

        // The service id is parsed to an int; the amount comes from the cooperation detail.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lawyerServiceId", Integer.valueOf(cooperationDetail.getLawyerServiceId()));
        jsonObject.addProperty("lawyerUserId", lawyerId);
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("transAmt", cooperationDetail.getTransAmt());
        consultService.cooperation(jsonObject)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean result) {
                        // Success posts the finish event and closes this screen.
                        ToastHelper2.showToast("合作成功");
                        EventBus.getDefault().post(new ToFinishActivityBean3());
                        LawyerMatchDetailActivity.this.finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

    /**
     * 动态设置原告、被告、其他的宽度权重
     *
     * @param y
     * @param b
     * @param t
     */
    private void setRateWeights(float y, float b, float t) {
        // Limits keep each bar visible: plaintiff at least 2 and at most 96, defendant and other
        // at least 2, defendant at most 96. Shares of 0.5, 99 and 0.5 become weights 0.02, 0.96
        // and 0.02.
        if (y < 2) {
            y = 2;
        }

        if (b > 96) {
            b = 96;
        }

        // A failure to cast the layout params is only logged, and the bars keep their previous
        // weights.
        try {
            LinearLayout.LayoutParams yParams = (LinearLayout.LayoutParams) rllYg.getLayoutParams();
            yParams.weight = (y > 96 ? 96f : y) / 100;
            rllYg.setLayoutParams(yParams);

            LinearLayout.LayoutParams bParams = (LinearLayout.LayoutParams) rllBg.getLayoutParams();
            bParams.weight = (b < 2 ? 2f : b) / 100;
            rllBg.setLayoutParams(bParams);

            LinearLayout.LayoutParams tParams = (LinearLayout.LayoutParams) rl_qt_Bg.getLayoutParams();
            tParams.weight = (t < 2 ? 2f : t) / 100;
            rl_qt_Bg.setLayoutParams(tParams);

        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }

    }

    /**
     * The row's position and data are kept so the result can update that row.
     */
    @Override
    public void onAppeal(int p, ConsultEvaluateBean evaluate) {
        pendingPosition = p;
        pendingEvaluate = evaluate;
        Intent intent = new Intent(this, LawyerShensuAcy.class);
        intent.putExtra("data", evaluate);
        // 1225 is the request code matched in onActivityResult.
        startActivityForResult(intent, 1225);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pendingEvaluate and pendingPosition must have been set by onAppeal.
        if (RESULT_OK == resultCode && null != data) {
            // A successful appeal marks the evaluation as appealed with "1" and redraws its row.
            switch (requestCode) {
                case 1225:
                    //申诉成功后刷新
                    pendingEvaluate.setIsAppael("1");
                    evaluateAdapter.update(pendingEvaluate, pendingPosition);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the banner when returning from edit or feedback screens.
        loadLawTips();
    }

    /**
     * Sets the title bar fade, the confirm-bar slide and the consult-bar switch, all driven by the
     * scroll position.
     */
    private void initScrollListener() {

        //放下动画
        Animation slideOut = new TranslateAnimation(0, ScreenUtil.dip2px(74), 0f, 0f);
        // Slides the confirm bar 74 dp to the right over 500 ms and keeps it there.
        slideOut.setDuration(500);
        slideOut.setFillEnabled(true);
        slideOut.setFillAfter(true);
        // The bar stops counting as idle once it starts sliding out and becomes idle again only
        // after sliding back, so it isn't slid out twice.
        slideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animationIdle = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        //收回动画
        Animation slideBack = new TranslateAnimation(ScreenUtil.dip2px(74), 0, 0f, 0f);
        // Reverse slide, from 74 dp back to 0.
        slideBack.setDuration(500);
        slideBack.setFillEnabled(true);
        slideBack.setFillAfter(true);
        slideBack.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animationIdle = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // Nothing changes until the profile is bound.
            if (null == lawyerMatchDetail) {
                return;
            }

            // At the top the title bar is transparent, the title and tabs are hidden, and the
            // right icon is reset by identity and mode.
            if (scrollY <= 0) {
                rl_title_bar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
                tvCenter.setVisibility(View.GONE);
                rll_tab.setVisibility(View.GONE);

                if (isOwnProfile) {
                    if ("2".equals(LocalConfig.getString("key_identity_value", "2"))) {
                        if ("N".equals(viewMode)) {
                            ivTitleRight.setImageResource(R.drawable.ic_match_top_more_black);
                        } else {
                            ivTitleRight.setImageResource(R.drawable.ic_match_top_share_black);
                        }
                    } else {
                        ivTitleRight.setImageResource(R.drawable.ic_match_top_share_black);
                    }
                } else {
                    ivTitleRight.setImageResource(R.drawable.ic_match_top_share_black);
                }
            } else if (scrollY <= 40) {
                // Between 1 and 40 px the bar fades in: 20 px gives 0.5 × 255, an alpha of 127.
                float scale = scrollY * 1.0f / 40;
                float alpha = (scale * 255);
                rl_title_bar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                topView.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                rll_tab.setVisibility(View.GONE);
            } else {
                rl_title_bar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                topView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
                tvCenter.setVisibility(View.VISIBLE);
                tvCenter.setTextColor(getResources().getColor(R.color.app_text_color_9));
                if (isOwnProfile) {
                    if ("2".equals(LocalConfig.getString("key_identity_value", "2"))) {
                        if ("N".equals(viewMode)) {
                            ivTitleRight.setImageResource(R.drawable.ic_match_top_more_black);
                        } else {
                            ivTitleRight.setImageResource(R.drawable.ic_match_top_share_black);
                        }
                    } else {
                        ivTitleRight.setImageResource(R.drawable.ic_match_top_share_black);
                    }
                } else {
                    ivTitleRight.setImageResource(R.drawable.ic_match_top_share_black);
                }
                rll_tab.setVisibility(View.VISIBLE);
            }

            // Only a visible confirm bar slides: back at the very top, out past 160 px while idle.
            if (rlConfirmLawyer.getVisibility() == View.VISIBLE) {

                if (scrollY == 0) {
                    rlConfirmLawyer.setAnimation(slideBack);
                    slideBack.start();
                }

                if (scrollY > 160 && animationIdle) {
                    rlConfirmLawyer.setAnimation(slideOut);
                    slideOut.start();
                }
            }

            // Updated on every scroll event.
            updateBottomBar();

        });

    }

    //确认合作按钮动画是否空闲
    private boolean animationIdle = true;

    /**
     * Set only in initView: true when opened by link without an id or with the signed-in user's
     * own id.
     */
    private boolean isOwnProfile = false;

    private void updateBottomBar() {
        // A missing business status on lawyerMatchDetail counts as not 1. The scroll listener has
        // already returned when lawyerMatchDetail is null.
        if (!isSettleStatus || !Integer.valueOf(1).equals(lawyerMatchDetail.getLawyerBusinessStatus()) || ll_up_consult.getVisibility() != View.VISIBLE) {
            return;
        }
        // getLocalVisibleRect returns true when any part of the consult block is on screen; then
        // the inline buttons show and the floating bar hides, otherwise the reverse.
        Rect scrollBounds = new Rect();
        nestedScrollView.getHitRect(scrollBounds);
        if (ll_up_consult.getLocalVisibleRect(scrollBounds)) {//在屏幕中,电话图文任一显示即可
            ll_operate.setVisibility(View.VISIBLE);
            ll_consult.setVisibility(View.GONE);
        } else {
            ll_operate.setVisibility(View.GONE);
            ll_consult.setVisibility(View.VISIBLE);
        }
    }
}
