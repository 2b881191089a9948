/*
 * Runs one case-entrustment detail screen for two roles, a publishing user or a lawyer, chosen in
 * initView from the signed-in identity. initView reads the service id from the intent extras or
 * from a deep-link string, binds the views, and registers with EventBus and the IM message
 * observer. initData then calls loadDetail, which stores the response in detailEntity and passes
 * it to updateCaseContent, updateDefendantInfo, updateStatusView, updateOrderInfo and other
 * helpers that show or hide views by role and service status. Each user action (grab, cancel, pay,
 * cooperate, evaluate, approve) sends a request and, on success, usually calls refreshPage, which
 * reloads the detail and broadcasts refresh events. Most click handlers read detailEntity without
 * checking it, so they assume a detail has already loaded. payType, payAmount, orderId and
 * orderContent are shared state: updateOrderInfo, showBalance and the pay-method rows write them,
 * and the pay button reads them.
 */
package com.ixtevo.mobile.app.ui.consult.activity.entrust;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.config.AppCache;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.mobilepay.alipay.AliPayTool;
import com.ixtevo.mobile.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.ixtevo.mobile.app.mobilepay.wechat.pay.WechatPayTools;
import com.ixtevo.mobile.app.netease.session.SessionHelper;
import com.ixtevo.mobile.app.ui.LawyerNavigator;
import com.ixtevo.mobile.app.ui.accountwizard.activity.AccountWizardCreateActivity;
import com.ixtevo.mobile.app.ui.accountwizard.activity.WizardDescribeAcy;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountBookBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.ixtevo.mobile.app.ui.accountwizard.request.WizardService;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.ixtevo.mobile.app.ui.consult.SelectCooperationDialog;
import com.ixtevo.mobile.app.ui.consult.activity.AllServiceLawyerAcy;
import com.ixtevo.mobile.app.ui.consult.activity.CommonPayAcy;
import com.ixtevo.mobile.app.ui.consult.adapter.ApproveVoAdapter;
import com.ixtevo.mobile.app.ui.consult.adapter.CaseOrderInfoAdapter;
import com.ixtevo.mobile.app.ui.consult.adapter.LawServiceOrderItemViewHolder;
import com.ixtevo.mobile.app.ui.consult.bean.CaseTypeBean;
import com.ixtevo.mobile.app.ui.consult.bean.ConfirmResultBean;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultRefreshBean;
import com.ixtevo.mobile.app.ui.consult.bean.PayJsonString;
import com.ixtevo.mobile.app.ui.consult.request.ConsultService;
import com.ixtevo.mobile.app.ui.home.bean.AvatarVipBean;
import com.ixtevo.mobile.app.ui.home.bean.FlowVipBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.DebtAssessmentDetailAcy;
import com.ixtevo.mobile.app.ui.main.activity.search.RatingDescActivity;
import com.ixtevo.mobile.app.ui.main.adapter.MedalRecordAdapter;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.RefreshLMainOrderEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.RefreshLawOrderEntity;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.ui.me.activity.vip.VIPCenterActivity;
import com.ixtevo.mobile.app.ui.me.activity.wallet.BalanceActivity;
import com.ixtevo.mobile.app.ui.me.bean.AliBindInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.InviteBean;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinDetailBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseReps;
import com.ixtevo.mobile.app.ui.me.request.WalletService;
import com.ixtevo.mobile.app.ui.contract2.WinCoinContract;
import com.ixtevo.mobile.app.ui.pay.presenter.AccountPresenter;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.ClipboardHelper;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.bean.RightOperateBean;
import com.ixtevo.mobile.app.widget.dialog.CaseEntrustDialogFragment;
import com.ixtevo.mobile.app.widget.dialog.DefendDialog;
import com.ixtevo.mobile.app.widget.dialog.RightOperateDialog;
import com.ixtevo.mobile.app.widget.dialog.ServiceflowDialog;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.VipFlowLayout;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.http.custom.IMBuild;
import com.netease.nim.uikit.common.http.custom.IMRetrofitObserver;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.other.CMSBaseWebViewActivity;
import com.minevan.base.other.ConsultEvaluateBean;
import com.minevan.base.other.ConsultEvaluateDialogFragment;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.util.TextViewHelper;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity that is also the view for the wallet presenter and the listener for three callbacks:
 * applicant rows in the lawyer list, the top-right operate menu, and the approve list. Their
 * callbacks (showCooperationDialog, onItemSelected, onEvaluateRequested and others) all work on
 * the detailEntity held by this page.
 */
public class CaseEntrustAcy extends BaseActivity<WinCoinContract.WinCoinPresenter> implements WinCoinContract.WinCoinView,
        LawServiceOrderItemViewHolder.ViewHolderListener, RightOperateDialog.OperateListener,
        ApproveVoAdapter.ApproveEvaluateListener {
    /**
     * Base for the placeholder avatar URLs built in addRandomAvatar as this prefix, then the
     * chosen id, then ".png".
     */
    private static final String LAWYER_PROFILE_BASE_URL = "https://oss.app.example/mobile/lawyerProfile/";

    /**
     * 用于生成随机律师头像的律师id
     */
    private static Integer[] RANDOM_LAWYER_IDS = {183036, 146562, 112300, 58725, 31687, 26804, 25035, 23971, 22819, 17862, 9303, 6895,
            6333, 4807, 2258, 2246, 2237, 2235, 645, 336, 228, 124, 40, 146559, 128720, 108775, 61173, 32170, 31747};

    /**
     * Every bound view below is filled by ButterKnife.bind in initView, which must run before any
     * method that touches these fields.
     */
    @BindView(R.id.ServiceLawyerRecycler)
    EasyRecyclerView    ServiceLawyerRecycler;
    @BindView(R.id.allServiceLawyerCounts)
    TextView            allServiceLawyerCounts;
    @BindView(R.id.allServiceLawyerCounts_)
    RTextView           allServiceLawyerCounts_;
    @BindView(R.id.amt)
    TextView            amt;
    @BindView(R.id.anyuanfei)
    TextView            anyuanfei;
    @BindView(R.id.appRoveRec)
    RecyclerView        appRoveRec;
    @BindView(R.id.applyConfineDesc)
    RTextView           applyConfineDesc;
    @BindView(R.id.bottomDesc)
    TextView            bottomDesc;
    @BindView(R.id.bottomMessage)
    RTextView           bottomMessage;
    @BindView(R.id.bottomPhone)
    RTextView           bottomPhone;
    @BindView(R.id.bottomTittle)
    TextView            bottomTittle;
    /**
     * The text of this button acts as a state key. updateStatusView sets it, and onViewClicked
     * compares it with "评价得赢币", "完成服务" and "取消订单" to decide what a tap does.
     */
    @BindView(R.id.cancel)
    RTextView           cancel;
    /**
     * onViewClicked compares this button's text with "取消订单" and "其他订单", so changing those strings
     * in a layout changes what the button does.
     */
    @BindView(R.id.cancelApply)
    RTextView           cancelApply;
    @BindView(R.id.caseVipText)
    TextView            caseVipText;
    @BindView(R.id.cbAliPay)
    CheckBox            cbAliPay;
    @BindView(R.id.cbWechat)
    CheckBox            cbWechat;
    @BindView(R.id.cbYingbi)
    CheckBox            cbYingbi;
    /**
     * Agreement checkbox that must be ticked before "立即抢单" sends an order. updateReceivingStatus
     * pre-ticks it when the receiving status is 1 or 2.
     */
    @BindView(2131296879)
    CheckBox            checkBox;
    /**
     * The text of the main bottom button is the switch key in onViewClicked. Values such as
     * "在线沟通", "立即抢单", "查看对话" and "立即联系" each start a different action, and any text containing
     * "去看看" closes the page.
     */
    @BindView(com.netease.nim.uikit.R.id.commit)
    TextView            commit;
    @BindView(2131297004)
    TextView            commitDescTv;
    @BindView(R.id.company_name)
    TextView            companyName;
    @BindView(R.id.companyNameStr)
    TextView            companyNameStr;
    @BindView(R.id.countDesc)
    TextView            countDesc;
    @BindView(R.id.defendatCount)
    TextView            defendatCount;
    @BindView(R.id.desc1)
    RTextView           desc1;
    @BindView(R.id.detail)
    TextView            detail;
    @BindView(R.id.discountAmt)
    TextView            discountAmt;
    @BindView(R.id.falseLawyerData)
    VipFlowLayout       falseLawyerData;
    @BindView(R.id.flagRecycler)
    TagFlowLayout       flagRecycler;
    @BindView(R.id.goH5)
    TextView            goH5;
    @BindView(R.id.hezuoTv)
    TextView            hezuoTv;
    @BindView(R.id.imCount)
    RTextView           imCount;
    @BindView(R.id.imCount1)
    RTextView           imCount1;
    @BindView(R.id.imageFlow)
    VipFlowLayout       imageFlow;
    @BindView(R.id.investmentErrorTv)
    TextView            investmentErrorTv;
    @BindView(R.id.isHonest)
    TextView            isHonest;
    /**
     * onViewClicked checks whether this label starts with "立即认证" to send the user to identity
     * verification rather than to the VIP center. updateVipInfo sets the text.
     */
    @BindView(R.id.item_tv_action)
    RTextView           item_tv_action;
    @BindView(2131297923)
    TextView            item_tv_vip_label;
    @BindView(R.id.item_tv_vip_label_)
    RTextView           item_tv_vip_label_;
    @BindView(R.id.ivFwlc)
    ImageView           ivFwlc;
    @BindView(R.id.ivHead)
    RoundedImageView    ivHead;
    @BindView(R.id.ivSstzInfo)
    ImageView           ivSstzInfo;
    @BindView(2131297989)
    ImageView           ivStatus;
    @BindView(R.id.ivStatusComp)
    ImageView           ivStatusComp;
    @BindView(2131297991)
    ImageView           ivStatusLoading;
    @BindView(R.id.ivTip)
    ImageView           ivTip;
    @BindView(R.id.ivTip_)
    ImageView           ivTip_;
    @BindView(R.id.ivYingbi)
    ImageView           ivYingbi;
    @BindView(R.id.lawAdvFiled)
    TextView            lawAdvFiled;
    @BindView(R.id.lawFirm)
    TextView            lawFirm;
    @BindView(R.id.lawName)
    TextView            lawName;
    @BindView(R.id.lawOrderNum)
    TextView            lawOrderNum;
    @BindView(R.id.lawPeriod)
    RTextView           lawPeriod;
    @BindView(R.id.layout_vip_1)
    LinearLayout        layout_vip_1;
    @BindView(R.id.layout_vip_2)
    LinearLayout        layout_vip_2;
    @BindView(R.id.layout_vip_3)
    LinearLayout        layout_vip_3;
    @BindView(R.id.lineDefendat)
    View                lineDefendat;
    @BindView(R.id.ll1)
    LinearLayout        ll1;
    @BindView(R.id.ll2)
    LinearLayout        ll2;
    @BindView(R.id.ll3)
    LinearLayout        ll3;
    @BindView(R.id.ll5)
    LinearLayout        ll5;
    @BindView(R.id.ll_aliPay)
    LinearLayout        llAliPay;
    @BindView(2131298291)
    LinearLayout        llBottom;
    @BindView(R.id.llBottomMessagePhone)
    LinearLayout        llBottomMessagePhone;
    @BindView(R.id.llCoupon)
    LinearLayout        llCoupon;
    @BindView(R.id.llFxAmt)
    LinearLayout        llFxAmt;
    @BindView(R.id.llFxContent)
    LinearLayout        llFxContent;
    @BindView(R.id.llFxName)
    LinearLayout        llFxName;
    @BindView(R.id.llOneOrder)
    LinearLayout        llOneOrder;
    @BindView(R.id.llPay)
    LinearLayout        llPay;
    @BindView(R.id.ll_pubUser)
    LinearLayout        llPubUser;
    @BindView(2131298641)
    LinearLayout        llRoles;
    @BindView(R.id.ll_weChatPay)
    LinearLayout        llWeChatPay;
    @BindView(R.id.ll_yingbi)
    LinearLayout        llYingbi;
    @BindView(R.id.ll_payAmt)
    LinearLayout        ll_payAmt;
    @BindView(R.id.ll_random)
    LinearLayout        ll_random;
    @BindView(R.id.ll_xiaodiaocha)
    LinearLayout        ll_xiaodiaocha;
    @BindView(R.id.lldefendatAmt)
    LinearLayout        lldefendatAmt;
    @BindView(R.id.location)
    TextView            location;
    @BindView(R.id.locationTv)
    TextView            locationTv;
    @BindView(R.id.moneyReturn)
    RTextView           moneyReturn;
    @BindView(2131299163)
    TextView            orderNo;
    @BindView(R.id.orderRecy)
    RecyclerView        orderRecy;
    @BindView(R.id.oriAmt)
    TextView            oriAmt;
    @BindView(R.id.oriAmtTv)
    TextView            oriAmtTv;
    @BindView(R.id.pay)
    RTextView           pay;
    @BindView(R.id.payAmt)
    TextView            payAmt;
    @BindView(2131299238)
    TextView            payTime;
    @BindView(R.id.personAgeAddress)
    TextView            personAgeAddress;
    @BindView(R.id.personName)
    TextView            personName;
    @BindView(R.id.phone)
    ImageView           phone;
    @BindView(R.id.publish_date)
    TextView            publishDate;
    @BindView(R.id.publisherAvatar)
    CircleImageView     publisherAvatar;
    @BindView(R.id.publisherLawyerFirm)
    TextView            publisherLawyerFirm;
    @BindView(R.id.publisherName)
    TextView            publisherName;
    @BindView(R.id.randomStr)
    TextView            randomStr;
    @BindView(com.netease.nim.uikit.R.id.ratBar)
    AppCompatRatingBar  ratBar;
    @BindView(R.id.rlAccount)
    RelativeLayout      rlAccount;
    @BindView(R.id.rl_applied)
    RelativeLayout      rlApplied;
    @BindView(R.id.rlApproveVO)
    RelativeLayout      rlApproveVO;
    @BindView(2131299644)
    RelativeLayout      rlComment;
    @BindView(R.id.rlContent)
    RelativeLayout      rlContent;
    @BindView(R.id.rlDefendat)
    RRelativeLayout     rlDefendat;
    @BindView(R.id.rlLawyer)
    RelativeLayout      rlLawyer;
    @BindView(R.id.rlLiuchen)
    RelativeLayout      rlLiuchen;
    @BindView(R.id.rlRisk)
    LinearLayout        rlRisk;
    @BindView(2131299671)
    RRelativeLayout     rlStatus;
    @BindView(R.id.rl_tips)
    RelativeLayout      rlTips;
    @BindView(2131299868)
    RelativeLayout      rl_root;
    @BindView(2131299912)
    RelativeLayout      rl_vip_info;
    @BindView(R.id.rll_apply_lawyer)
    RLinearLayout       rll_apply_lawyer;
    @BindView(R.id.rll_commit)
    RLinearLayout       rll_commit;
    @BindView(R.id.rll_orderInfo)
    RLinearLayout       rll_orderInfo;
    @BindView(R.id.rll_tips)
    RLinearLayout       rll_tips;
    @BindView(R.id.rll_tips_)
    RLinearLayout       rll_tips_;
    @BindView(R.id.rll_xinxf)
    RLinearLayout       rll_xinxf;
    @BindView(2131300016)
    RRelativeLayout     rrl_bottom;
    @BindView(R.id.rrl_xinxf)
    RRelativeLayout     rrl_xinxf;
    @BindView(R.id.rtv1)
    RTextView           rtv1;
    @BindView(R.id.rtv2)
    RTextView           rtv2;
    @BindView(R.id.rtv3)
    RTextView           rtv3;
    @BindView(2131300301)
    TextView            statusDesc;
    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar              topBar;
    @BindView(R.id.tvAmtType)
    TextView            tvAmtType;
    @BindView(R.id.tvDefenType)
    TextView            tvDefenType;
    @BindView(R.id.tvFxAmt)
    TextView            tvFxAmt;
    @BindView(R.id.tvFxName)
    TextView            tvFxName;
    @BindView(R.id.tvGrade)
    TextView            tvGrade;
    @BindView(R.id.tvHeadIv)
    CircleImageView     tvHeadIv;
    @BindView(R.id.tvRisk)
    TextView            tvRisk;
    @BindView(R.id.tvServiceType)
    RTextView           tvServiceType;
    @BindView(2131300841)
    TextView            tvStatus;
    @BindView(2131300857)
    TextView            tvTime;
    @BindView(R.id.tvTips)
    RTextView           tvTips;
    @BindView(2131300865)
    TextView            tvType;
    @BindView(2131300867)
    TextView            tvUser;
    @BindView(R.id.tvdefendatAmt)
    TextView            tvdefendatAmt;
    @BindView(R.id.viewDot)
    View                viewDot;
    @BindView(R.id.vipFlow)
    VipFlowLayout       vipFlow;
    /**
     * Counts down the wait before a non-VIP lawyer may grab the case. updateVipInfo sets its base
     * in the future and reloads the detail when the time is reached.
     */
    @BindView(2131301400)
    Chronometer         waitTimeCt;
    @BindView(R.id.yingbi)
    TextView            yingbi;
    @BindView(R.id.youhuiquan)
    TextView            youhuiquan;

    /**
     * Server id of the service, or -1 when the intent carried none. loadDetail sends null in that
     * case and relies on orderId. It is overwritten with the id from each successful response.
     */
    private int                     lawyerServiceId;
    /**
     * Taken from the intent first, then replaced with the first order's id by updateOrderInfo. The
     * pay button refuses to proceed while it is empty.
     */
    private String                  orderId;
    /**
     * Recreated by setupLawyerAdapter on every load that has applicants, so it always holds the
     * view-holder settings for the latest service status.
     */
    private RecyclerArrayAdapter<CooperationDetailEntity.LawyerInfoBean> lawyerAdapter;
    /**
     * Null until the first successful load. Most handlers dereference it directly, so they are
     * only safe to trigger after loadDetail has filled it.
     */
    private CooperationDetailEntity detailEntity;
    private ConsultService          consultService;
    /**
     * Intent extra "type". When it equals 3, the "order was taken" states use the two-line HTML
     * button text instead of the single-line one.
     */
    private int                     entryType;
    /**
     * Created when a load reports status 1 with seconds left to pay. onDestroy cancels it so it
     * stops ticking against views of a destroyed page.
     */
    private CountDownTimer          countDownTimer;
    /**
     * Fixed once in initView from the user identity. Nearly every branch that chooses layout or
     * request type reads it.
     */
    private boolean                 isLawyerMode;
    private SureGrabDialog          sureGrabDialog;
    private ApproveVoAdapter        approveAdapter;
    private CaseOrderInfoAdapter    orderInfoAdapter;
    /**
     * Set to true after a payment or cooperation event so that loadDetailDelayed waits one second
     * before reloading. It goes back to false after a successful load.
     */
    private boolean                 needRefresh;
    private RightOperateDialog      rightOperateDialog;
    /**
     * Set after confirmOrder succeeds. loadDetail clears it the first time it shows the "first
     * applicant may call" dialog, so that dialog appears at most once per grab.
     */
    private boolean                 showFirstApplyHint;
    /**
     * Intent extra "isCancleDialog". It makes the first successful load open the cancel dialog
     * once, then it is cleared.
     */
    private boolean                 showCancelOnOpen;
    /**
     * Kept so that a ToFinishActivityBean3 event can close an open cooperation dialog before the
     * page refreshes.
     */
    private SelectCooperationDialog cooperationDialog;
    /**
     * Created on first use from AddApproveFirstDialog and reused after that, so text typed into it
     * stays between openings.
     */
    private AddApproveDialog        addApproveDialog;
    private AddApproveFirstDialog   addApproveFirstDialog;
    /**
     * Text of the last selected cancel reason. It persists between openings of the cancel dialog,
     * and the commit button refuses to submit while it is empty.
     */
    private String                  cancelReason;
    /**
     * Activity context kept in a field for dialogs and adapters created inside anonymous
     * callbacks.
     */
    private Context                 pageContext         = this;
    //支付渠道 1支付宝 2微信 4余额
    private String                  payType             = "1";
    /**
     * Amount of the first order as a plain decimal string, written by updateOrderInfo. showBalance
     * compares it with the balance, and the pay button parses it, so it must stay numeric.
     */
    private String                  payAmount           = "0";
    /**
     * Order description from the detail. It is sent as both the subject and the body of a created
     * pay order and used as a tracking label.
     */
    private String                  orderContent        = "";
    /**
     * Recomputed on every load. In lawyer mode it is true when the assigned lawyer is the
     * signed-in user; in user mode it is true when the publishing user is the signed-in user.
     */
    private boolean                 isPublisher         = true;
    /**
     * 选中的取消原因
     */
    private int                     selectedCancelIndex = -1;
    /**
     * Held in a field so the same observer instance is passed to both the register call and the
     * unregister call in registerMessageObserver.
     */
    private Observer<List<IMMessage>> imMessageObserver = this::onIncomingMessage;
    /**
     * Avatars currently shown in the random applicant strip. showRandomLawyers clears it;
     * addRandomAvatar and the delayed append grow it.
     */
    private List<FlowVipBean>       randomAvatars       = new ArrayList<>();

    /**
     * Opens the dialer with the publisher's number. If the detail has no mobile number it does
     * nothing. It assumes detailEntity is loaded.
     */
    private void callPublisher() {
        if (!TextUtils.isEmpty(detailEntity.getMobile())) {
            startActivity(IntentUtils.buildDialIntent(detailEntity.getMobile()));
        }
    }

    /**
     * Guards the cancel dialog, which reads detailEntity for its tip texts, from being opened
     * before the first load finishes.
     */
    private void cancelOrderIfLoaded() {
        if (detailEntity != null) {
            showCancelOrderDialog();
        }
    }

    /**
     * Asks for confirmation, then deletes the order on the server. On success it shows a toast,
     * posts ConsultRefreshBean so lists can drop the order, and closes this page. Every failure
     * path only shows the network error.
     */
    private void confirmDeleteOrder() {
        DialogUtils.showConfirmDialog(this, "你确定删除订单吗？", "", "确定", "取消", false, false, new DialogUtils.ConfirmCancelListener() {
            @Override
            public void onConfirmListener() {
                DialogUtils.dismissDialog();
                // The delete endpoint takes the id as a string, so the int is concatenated onto an
                // empty string.
                consultService.deleteConsultOrder("" + detailEntity.getLawyerServiceId())
                        .compose(RxTransformers.singleIoToMain())
                        .subscribe(new HttpObserver<Boolean>() {
                            @Override
                            public void onDataCallback(Boolean obj) {
                                ToastHelper2.showToast("删除成功");
                                // The refresh event is posted before finish() so that subscribers
                                // still receive it while this page is closing.
                                EventBus.getDefault().post(new ConsultRefreshBean());
                                finish();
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
                            public void onNullDataCallBack() {
                                showNetWorkError();
                            }
                        });
            }

            @Override
            public void onCancelListener() {
            }
        });
    }

    // 支付或合作成功后延迟一秒再加载详情
    private void loadDetailDelayed() {
        // The no-argument Handler binds to the calling thread's looper. This method is called from
        // main-thread callbacks, so loadDetail also runs on the main thread.
        if (needRefresh) {
            new Handler().postDelayed(this::loadDetail, 1000L);
        } else {
            loadDetail();
        }
    }

    /**
     * Fetches the service detail and renders the whole page from it. A logged-out user is sent to
     * login instead, and the id is saved under "key_entrust_id" first.
     */
    private void loadDetail() {
        if (!UserSessionManager.getInstance().isLoggedIn()) {
            LocalConfig.putInt("key_entrust_id", lawyerServiceId);
            LoginActivity.start(this);
            return;
        }
        ProgressHelper.showLoading(this);
        // When no id came in (-1), the call sends null and lets the server find the service by
        // orderId alone.
        consultService.getServicedetailInfo(lawyerServiceId == -1 ? null : Integer.valueOf(lawyerServiceId), orderId)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<CooperationDetailEntity>() {
                    @Override
                    public void onDataCallback(CooperationDetailEntity response) {
                        if (response != null) {
                            // Clearing the flag here means that only the first reload after a
                            // payment or cooperation event is delayed.
                            needRefresh = false;
                            detailEntity = response;
                            // The server id replaces the local one, so pages opened by orderId
                            // still send the right id on later calls.
                            lawyerServiceId = detailEntity.getLawyerServiceId();
                            if (isLawyerMode) {
                                // The ids are compared as strings. Example: lawyer user id 1234
                                // becomes "1234" and matches a session userId of "1234".
                                isPublisher = ("" + detailEntity.getLawyerUserId()).equals(UserSessionManager.getInstance().getUserInfo().userId);
                            } else {
                                isPublisher = ("" + detailEntity.getUserId()).equals(UserSessionManager.getInstance().getUserInfo().userId);
                            }
                            //只针对律师 是否显示说明图标
                            if (isLawyerMode && (204 == response.getLawyerServiceSubType()
                                    || 202 == response.getLawyerServiceSubType())) {
                                ivSstzInfo.setVisibility(View.VISIBLE);
                            } else {
                                ivSstzInfo.setVisibility(View.GONE);
                            }
                            tvType.setText(LawyerServiceSubTypeEnum.getDescCode(Integer.valueOf(response.getLawyerServiceSubType())));
                            topBar.setTv_middle(LawyerServiceSubTypeEnum.getDescCode(response.getLawyerServiceSubType()));
                            // The service-type label is hidden when its name is empty or the
                            // service type is 3. The case-stage block further down can show it
                            // again for sub types 205 and 203.
                            if (!TextUtils.isEmpty(AppHelper.getServiceTypeName(Integer.valueOf(response.getServiceType())))
                                    && 3 != response.getLawyerServiceType()) {
                                tvServiceType.setText(AppHelper.getServiceTypeName(Integer.valueOf(response.getServiceType())));
                            } else {
                                viewDot.setVisibility(View.GONE);
                                tvServiceType.setVisibility(View.GONE);
                            }

                            updateCaseContent(response);

                            // Applicant avatars take their VIP badge from caseVipSign, parsed with
                            // 1 as the fallback.
                            if (!StringUtils.isEmptyList(response.getApplyAvatarExtList())) {
                                countDesc.setVisibility(View.VISIBLE);
                                // When applyFull is 1 the label reads "申请人数已满"; otherwise it shows
                                // the applicant count, e.g. "已有3人申请".
                                if (response.getApplyFull() == 1) {
                                    countDesc.setText("申请人数已满");
                                } else {
                                    countDesc.setText("已有" + response.getApplyNum() + "人申请");
                                }
                                List<FlowVipBean> vipBeanList = new ArrayList<>();
                                for (AvatarVipBean avatarVipBean : response.getApplyAvatarExtList()) {
                                    vipBeanList.add(new FlowVipBean(avatarVipBean.getAvatar(), NumberUtil.parseInt(avatarVipBean.getCaseVipSign(), 1)));
                                }
                                imageFlow.setUrls(vipBeanList);
                                imageFlow.setVisibility(View.VISIBLE);
                            } else {
                                countDesc.setVisibility(View.GONE);
                                imageFlow.setVisibility(View.GONE);
                            }
                            updateDefendantInfo(response);
                            //服务流程
                            if (!TextUtils.isEmpty(response.getProcessPicUrl())) {
                                ImageLoader2.loadImageWithDefaultPlaceholder(CaseEntrustAcy.this, response.getProcessPicUrl(), ivFwlc);
                            }
                            // The approval list is shown only to the publisher, and only when the
                            // server returned entries.
                            if (isPublisher && !StringUtils.isEmptyList(detailEntity.getApproveVOList())) {
                                rlApproveVO.setVisibility(View.VISIBLE);
                                approveAdapter.setData(detailEntity.getApproveVOList());
                                approveAdapter.notifyDataSetChanged();
                            } else {
                                rlApproveVO.setVisibility(View.GONE);
                            }
                            // Sets the status banner and bottom buttons. It reads isPublisher, so
                            // it must run after isPublisher has been recomputed above.
                            updateStatusView(detailEntity);
                            //律师未申请且申请未满时，展示随机生成的律师头像
                            if (UserStatusHelper.isLawyerIdentity() &&
                                    detailEntity.getServiceStatus() == 2 &&
                                    !detailEntity.isApplyFlag()
                                    && detailEntity.getApplyFull() != 1) {
                                List<Integer> ids = Arrays.asList(RANDOM_LAWYER_IDS);
                                showRandomLawyers(ids);
                                ll_random.setVisibility(View.VISIBLE);
                            } else {
                                ll_random.setVisibility(View.GONE);
                            }

                            // For sub types 205 and 203, the case stage replaces the service-type
                            // label. An empty stage name hides the label; a non-empty name with a
                            // stage above 0 shows it. A non-empty name with stage 0 or below
                            // leaves the label as set above.
                            if (detailEntity.getLawyerServiceSubType() == 205 || detailEntity.getLawyerServiceSubType() == 203) {
                                if (TextUtils.isEmpty(LawyerServiceSubTypeEnum.getCaseStage(response.getCaseStage()))) {
                                    viewDot.setVisibility(View.GONE);
                                    tvServiceType.setVisibility(View.GONE);
                                } else if (response.getCaseStage() > 0) {
                                    viewDot.setVisibility(View.VISIBLE);
                                    tvServiceType.setVisibility(View.VISIBLE);
                                    tvServiceType.setText(LawyerServiceSubTypeEnum.getCaseStage(Integer.valueOf(response.getCaseStage())));
                                }
                            }
                            // A lawyer who has applied sees the publisher card with name, avatar,
                            // a phone icon that is greyed when no mobile number is present, and
                            // the chat badge. A lawyer who has not applied sees only the short
                            // publisher row.
                            if (isLawyerMode) {
                                if (detailEntity.isApplyFlag()) {
                                    ll3.setVisibility(View.GONE);
                                    llPubUser.setVisibility(View.VISIBLE);
                                    publisherName.setText(detailEntity.getPublisherName());
                                    ImageLoader2.loadImage(CaseEntrustAcy.this, detailEntity.getPublishAvatar(), publisherAvatar, R.drawable.icon_default_lawyer);
                                    if (TextUtils.isEmpty(detailEntity.getMobile())) {
                                        phone.setImageResource(R.drawable.ic_lawyer_dadianhua_un);
                                    } else {
                                        phone.setImageResource(R.drawable.ic_user_dadianhua);
                                    }
                                    //消息红点
                                    showUnreadCount(detailEntity.getAccId(), imCount1);
                                } else {
                                    ll3.setVisibility(View.VISIBLE);
                                    tvUser.setText(response.getPublisherName());
                                    ImageLoader2.loadImage(CaseEntrustAcy.this, detailEntity.getPublishAvatar(), tvHeadIv, R.drawable.icon_user_head_small);
                                    llPubUser.setVisibility(View.GONE);
                                }
                            } else {
                                // User mode hides the lawyer-only publisher row. For sub types 205
                                // and 203 it repeats the stage rule and decides whether to show
                                // the bookkeeping entry.
                                ll3.setVisibility(View.GONE);

                                if (detailEntity.getLawyerServiceSubType() == 205 || detailEntity.getLawyerServiceSubType() == 203) {
                                    if (TextUtils.isEmpty(LawyerServiceSubTypeEnum.getCaseStage(response.getCaseStage()))) {
                                        viewDot.setVisibility(View.GONE);
                                        tvServiceType.setVisibility(View.GONE);
                                    } else if (response.getCaseStage() > 0) {
                                        viewDot.setVisibility(View.VISIBLE);
                                        tvServiceType.setVisibility(View.VISIBLE);
                                        tvServiceType.setText(LawyerServiceSubTypeEnum.getCaseStage(Integer.valueOf(response.getCaseStage())));
                                    }
                                    //被告中没有类型为1的才显示记账入口
                                    boolean showAccount = true;
                                    // The bookkeeping entry is hidden as soon as one defendant has
                                    // type 1. Example: defendant types [2, 1] hide it; [2, 2] show
                                    // it.
                                    for (CooperationDetailEntity.DefendantVOListBean defendantVOListBean : response.getDefendantVOList()) {
                                        if (defendantVOListBean.getDefendantType() == 1) {
                                            showAccount = false;
                                            break;
                                        }
                                    }
                                    if (showAccount) {
                                        rlAccount.setVisibility(View.VISIBLE);
                                    } else {
                                        rlAccount.setVisibility(View.GONE);
                                    }
                                } else {
                                    rlAccount.setVisibility(View.GONE);
                                }
                            }
                            // The assigned lawyer's card is shown only to the publishing user, and
                            // only after a lawyer is attached to the service.
                            if (response.getLawyerInfo() != null && !isLawyerMode) {
                                rlLawyer.setVisibility(View.VISIBLE);
                                showLawyerInfo(response.getLawyerInfo());
                            } else {
                                rlLawyer.setVisibility(View.GONE);
                            }

                            //申请服务律师列表
                            if (StringUtils.isEmptyList(response.getApplyLawyerList())) {
                                rll_apply_lawyer.setVisibility(View.GONE);
                            } else {
                                rll_apply_lawyer.setVisibility(View.VISIBLE);
                                setupLawyerAdapter(response.getServiceStatus() != 2);
                                lawyerAdapter.clear();

                                // The heading counts use applyNum, but the "show all" link appears
                                // only when applyTotalNum exceeds 3. Example: a total of 5 shows
                                // the link; a total of 3 hides it.
                                if (response.getApplyTotalNum() > 0) {
                                    lawyerAdapter.addAll(response.getApplyLawyerList());
                                    allServiceLawyerCounts.setText("申请服务律师(" + response.getApplyNum() + ")");
                                    allServiceLawyerCounts_.setText("全部申请(" + response.getApplyNum() + ")");
                                    if (response.getApplyTotalNum() > 3) {
                                        allServiceLawyerCounts_.setVisibility(View.VISIBLE);
                                    } else {
                                        allServiceLawyerCounts_.setVisibility(View.GONE);
                                    }
                                } else {
                                    allServiceLawyerCounts.setText("申请服务律师");
                                    allServiceLawyerCounts_.setText("全部申请");
                                    allServiceLawyerCounts_.setVisibility(View.GONE);
                                }
                            }
                            // updateOrderInfo overwrites orderId, orderContent and payAmount,
                            // which the pay button reads afterwards.
                            updateOrderInfo(response);
                            //第一个申请的律师提示可直接电话联系
                            if (detailEntity.getLawyerServiceSubType() != 204 && showFirstApplyHint
                                    && 1 == detailEntity.getFirstApply()) {
                                showFirstApplyHint = false;
                                // In this dialog the confirm button calls the publisher and the
                                // cancel button only records the choice. Both record which button
                                // was used.
                                DialogUtils.showConfirmDialog((Context) CaseEntrustAcy.this, "您已拥有电话联系特权",
                                        "首位接单律师可直接电话联系当事人，抓紧时间联系拿下订单吧～",
                                        "立即联系", "稍后联系", false, false,
                                        new DialogUtils.ConfirmCancelListener() {
                                            @Override
                                            public void onCancelListener() {
                                                AnalyticsEvents.trackEventPropertyReversed("first_apply_lawyer_click", "稍后联系", "button_name");
                                            }

                                            @Override
                                            public void onConfirmListener() {
                                                DialogUtils.dismissDialog();
                                                AnalyticsEvents.trackEventPropertyReversed("first_apply_lawyer_click", "立即联系", "button_name");
                                                callPublisher();
                                            }
                                        });
                            }
                            // Opens the cancel dialog once, after data exists, when the page was
                            // started with the cancel-dialog extra.
                            if (showCancelOnOpen) {
                                showCancelOnOpen = false;
                                showCancelOrderDialog();
                            }
                        } else {
                            // A successful call with no body hides only the order section; the
                            // rest of the page keeps its previous state.
                            rll_orderInfo.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        ToastHelper2.showToast(msg);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });
    }

    /**
     * Clears both unread badges before opening the chat with the publisher's IM account. The
     * lawyer-side badge is set INVISIBLE rather than GONE so its row keeps its layout.
     */
    private void startPublisherChat() {
        imCount.setVisibility(View.GONE);
        imCount1.setVisibility(View.INVISIBLE);
        SessionHelper.startP2PSession(this, detailEntity.getAccId());
    }

    /**
     * Fetches the wallet balance for the pending-payment state. showBalance then labels the
     * balance option and may switch payment to Alipay.
     */
    private void loadWalletBalance() {
        HttpClientManager.getInstance().create(WalletService.class).moneyBalance()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Float>() {
                    @Override
                    public void onDataCallback(Float data) {
                        showBalance(data.floatValue());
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
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });
    }

    /**
     * Caches the bookkeeping list under "accountBooks" and opens the wizard with it. Every failure
     * path still opens the wizard, with null, which routes to the describe screen.
     */
    private void loadAccountBooks() {
        HttpClientManager.getInstance().create(WizardService.class).getAccountBookList()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<AccountBookBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<AccountBookBean> data) {
                        AppPrefs.saveList("accountBooks", data);
                        CaseEntrustAcy.this.openAccountWizard(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                        CaseEntrustAcy.this.openAccountWizard(null);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        showNetWorkError();
                        CaseEntrustAcy.this.openAccountWizard(null);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                        CaseEntrustAcy.this.openAccountWizard(null);
                    }
                });
    }

    /**
     * Reloads this page (delayed if needRefresh is set) and tells list screens to refresh. The
     * case-type event is posted only in lawyer mode.
     */
    final void refreshPage() {
        loadDetailDelayed();
        EventBus.getDefault().post(new ConsultRefreshBean());
        if (isLawyerMode) {
            EventBus.getDefault().post(new CaseTypeBean());
        }
    }

    /**
     * 更新被告类型标题
     */
    private void updateDefendantTypeTitle() {
        // Sub types 402 and 203 share the debtor title, 204 uses the defendant title, and 205 and
        // any other value use the judgment-debtor title.
        switch (detailEntity.getLawyerServiceSubType()) {
            case 402:
            case 203:
                tvDefenType.setText("欠款方信息");
                break;
            case 204:
                tvDefenType.setText("被告信息");
                break;
            case 205:
            default:
                tvDefenType.setText("被执行人信息");
                break;
        }
    }

    /**
     * Shows the bottom cancel sheet. Its height is 480dp for lawyers and 505dp for users, and its
     * reasons, tip and warning lines differ by role. Because the popup is shown right away, this
     * can throw BadTokenException if the window is gone.
     */
    private void showCancelOrderDialog() throws WindowManager.BadTokenException {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_cancle_order, null);
        final CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setView(view).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(isLawyerMode ? 480f : 505f))
                .setOutsideTouchable(true).setBackgroundAlpha(0.7f).setAnimationStyle(R.style.pop_win_anim_style)
                .setInputMethodMode(1).setInputMethodMode(16).create()
                .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);

        View topLine = view.findViewById(R.id.tv_top_line);
        TagFlowLayout tagFlow = (TagFlowLayout) view.findViewById(com.netease.nim.uikit.R.id.tagFlow);
        TextView tvTip = (TextView) view.findViewById(R.id.tvTip);
        TextView tvMind = (TextView) view.findViewById(R.id.tvMind);
        REditText editInfo = (REditText) view.findViewById(R.id.editInfo);
        TextView cancel = (RTextView) view.findViewById(R.id.cancel);
        TextView commit = (RTextView) view.findViewById(com.netease.nim.uikit.R.id.commit);

        // The reason list depends on the role: eight entries for users and seven for lawyers, with
        // "其他" last in both. Its order matches the indexes stored in selectedCancelIndex.
        ArrayList<String> reason = new ArrayList<String>();

        if (!isLawyerMode) {
            reason.add("法律问题已解决");
            reason.add("律师收费不合理");
            reason.add("已找到律师");
            reason.add("律师不专业");
            reason.add("服务态度不好");
            reason.add("产品体验不好");
            reason.add("没找到合适律师");
            reason.add("其他");
            tvTip.setVisibility(View.VISIBLE);
            // With no applicants the tip encourages waiting; with at least one applicant it
            // suggests talking to the lawyer.
            if (detailEntity.getApplyNum() <= 0) {
                tvTip.setText("平台已将您的案件推荐给多位律师，超90%的用户选择等待后都成功找到了律师。");
            } else {
                tvTip.setText("已有律师申请接单，可尝试多与律师沟通案件细节。");
            }
            // When canRefund is 0, the user is warned that cancelling voids the lawyer-fee coupon.
            if (detailEntity.getCanRefund() == 0) {
                topLine.setVisibility(View.VISIBLE);
                tvMind.setVisibility(View.VISIBLE);
                tvMind.setText("*取消订单后「律师费优惠券」将会失效");
            }
        } else {
            reason.add("案件质量差");
            reason.add("价格没谈拢");
            reason.add("当事人意向不高");
            reason.add("当事人不回应");
            reason.add("案件信息与实际情况不符");
            reason.add("无法满足当事人需求");
            reason.add("其他");
            tvTip.setVisibility(View.GONE);
            topLine.setVisibility(View.VISIBLE);
            tvMind.setVisibility(View.VISIBLE);
            tvMind.setText("*每日申请接单数量有限，是否确认取消订单？");
        }
        tagFlow.setAdapter(new TagAdapter<String>(reason) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(CaseEntrustAcy.this).inflate(R.layout.tabflow_reason, tagFlow, false);
                tv.setText(s);
                return tv;
            }
        });
        // Restores the earlier choice. The loop selects a tag only when the stored index is
        // between 0 and size-1. Example: an index of 3 pre-selects the fourth reason; -1 selects
        // nothing.
        for (int i = 0; i < reason.size(); i++) {
            if (i == selectedCancelIndex) {
                tagFlow.getAdapter().setSelectedList(new int[]{i});
                break;
            }
        }

        //最多选择个数
        tagFlow.setMaxSelectCount(1);
        // The listener reads the last element of the selection set, which holds at most one entry.
        // On a deselect pos stays -1 and cancelReason keeps its earlier text, while
        // selectedCancelIndex becomes -1.
        tagFlow.setOnSelectListener(selectPosSet -> {
            int pos = -1;
            Iterator<Integer> it = selectPosSet.iterator();
            while (it.hasNext()) {
                pos = it.next();
            }
            if (pos > -1) {
                cancelReason = reason.get(pos);
            }

            selectedCancelIndex = pos;
        });
        // Tapping a tag when nothing is selected forces that tag to be selected. Returning true
        // marks the click as handled.
        tagFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (tagFlow.getSelectedList().isEmpty() || tagFlow.getSelectedList().size() == 0) {
                    tagFlow.getAdapter().setSelectedList(new int[]{position});
                }
                return true;
            }
        });
        cancel.setOnClickListener((View v) -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });
        // Requires a reason. The trimmed extra text is sent as improveStr only when it is not
        // blank. Lawyers withdraw their application and users cancel the order. Inside this
        // lambda, `this` is the activity, so each observer receives the page.
        commit.setOnClickListener((View v) -> {
            if (TextUtils.isEmpty(cancelReason)) {
                ToastHelper2.showToast("请选择取消原因");
            } else {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                JsonObject params = new JsonObject();
                params.addProperty("cancelReason", cancelReason);
                if (!TextUtils.isEmpty(editInfo.getText().toString().trim())) {
                    params.addProperty("improveStr", editInfo.getText().toString().trim());
                }
                if (isLawyerMode) {
                    consultService.cancelApply2(detailEntity.getLawyerServiceId(), params)
                            .compose(RxTransformers.singleIoToMain())
                            .subscribe(new CancelApplyObserver(this));
                } else {
                    consultService.deleteOrder(Integer.valueOf(detailEntity.getLawyerServiceId()), params)
                            .compose(RxTransformers.singleIoToMain())
                            .subscribe(new DeleteOrderObserver(this));
                }
            }
        });
    }

    /**
     * Opens the rating sheet for the assigned lawyer. On submit it records the grade, posts the
     * rating and dismisses the sheet. It does nothing before the detail or the lawyer info is
     * loaded.
     */
    private void showEvaluateDialog() {
        if (detailEntity == null || detailEntity.getLawyerInfo() == null) {
            return;
        }

        ConsultEvaluateBean evaluateBean = new ConsultEvaluateBean();
        evaluateBean.setAvatar(detailEntity.getLawyerInfo().getAvatar());
        evaluateBean.setLawyerName(detailEntity.getLawyerInfo().getLawyerName());
        evaluateBean.setLawyerFirm(detailEntity.getLawyerInfo().getCurrLawFirm());
        evaluateBean.setLawyerUserId(detailEntity.getLawyerInfo().getLawyerUserId());
        evaluateBean.setLawyerServiceId(detailEntity.getLawyerServiceId());

        new ConsultEvaluateDialogFragment((dialogFragment, evaluation) -> {
            AnalyticsEvents.trackSubmitReviewClick(evaluation.getRankGrade(), "" + evaluation.getLawyerServiceId(),
                    LawyerServiceSubTypeEnum.getDescCode(Integer.valueOf(detailEntity.getLawyerServiceSubType())));
            commitConsultAssess(evaluation);
            dialogFragment.dismiss();
        }, evaluateBean).show(getSupportFragmentManager(), "evaluateDialogFragment");
    }

    //显示诉讼投资/诉讼指导说明弹窗
    private void showSstzDescDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_multians_desc, null);
        ImageView iv_close = (ImageView) view.findViewById(com.netease.nim.uikit.R.id.close);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_tittle);
        ImageView iv_image = (ImageView) view.findViewById(R.id.ivImage);
        if (204 == detailEntity.getLawyerServiceSubType()) {
            tv_title.setText("诉讼投资说明");
            iv_image.setImageResource(R.drawable.ic_sstz_desc);
        } else {
            tv_title.setText("诉讼指导说明");
            iv_image.setImageResource(R.drawable.ic_sszd_desc);
        }

        final CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this).setView(view)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true).setBackgroundAlpha(0.7f).setAnimationStyle(R.style.pop_win_anim_style).create()
                .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);

        iv_close.setOnClickListener((View v) -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }

            if (v.getId() == com.netease.nim.uikit.R.id.close) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Grab without a remark, used when no area restriction blocks the lawyer.
     */
    private void confirmWithoutRemark() {
        confirmOrder(null);
    }

    //接单数量受限弹窗
    private void showAcceptLimitDialog() throws WindowManager.BadTokenException {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_jiedanxianzhi_layout, null);
        final CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this).setView(view)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true).setBackgroundAlpha(0.7f).setAnimationStyle(R.style.pop_win_anim_style).create()
                .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
        View.OnClickListener listener = v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            int id = v.getId();
            if (id != com.netease.nim.uikit.R.id.close) {
                if (id != R.id.kefu) {
                    if (id == R.id.shuoming) {
                        CommonWebViewActivity.launch(this,
                                "https://m.app.example/wx-mobile/todayStory/winCollegeDet.html?id=20&from=aygc&sessionId="
                                        + UserSessionManager.getInstance().getUserInfo().sessionId, "");
                    }
                } else {
                    CMSBaseWebViewActivity.start(this, UserStatusHelper.buildUserInfoUrl(), "联系客服");
                }
            }
        };
        ImageView iv_close = (ImageView) view.findViewById(com.netease.nim.uikit.R.id.close);
        TextView tvShuoming = (TextView) view.findViewById(R.id.shuoming);
        TextView tvConfirm = (RTextView) view.findViewById(R.id.confirm);
        TextView tvKefu = (TextView) view.findViewById(R.id.kefu);
        iv_close.setOnClickListener(listener);
        tvShuoming.setOnClickListener(listener);
        tvConfirm.setOnClickListener(listener);
        tvKefu.setOnClickListener(listener);
    }

    /**
     * Makes the balance option tappable again after selectAliPay disabled it. It does not tick the
     * option.
     */
    private void enableYingbiClick() {
        llYingbi.setClickable(true);
    }

    /**
     * Adds one avatar from a random id. If that id is already shown, it calls itself again to try
     * another id. Example: with 29 ids, nextInt(29) returns 0 to 28 and picks the id at that
     * position.
     */
    private void addRandomAvatar(List<Integer> ids) {
        int id = ids.get(new Random().nextInt(ids.size())).intValue();
        boolean isDo = false;
        for (FlowVipBean bean : randomAvatars) {
            if (bean.getIndex() == id) {
                isDo = true;
                break;
            }
        }
        if (!isDo) {
            // The id is stored as the bean's index, which the duplicate check above compares
            // against.
            randomAvatars.add(new FlowVipBean(LAWYER_PROFILE_BASE_URL + id + ".png", id, 0));
            Logger2.error("生成的随机律师id：" + id);
        } else {
            addRandomAvatar(ids);
        }
    }

    /**
     * Builds the bookkeeping draft from the loaded case: one payer per defendant and the
     * receivable amount. An empty or null book list opens the describe screen; otherwise the
     * create screen opens. Both carry isDebtComeIn=true.
     */
    private void openAccountWizard(List<AccountBookBean> list) {
        if (detailEntity != null) {
            WizardAccountsDetailReps reps = new WizardAccountsDetailReps();
            List<WizardAccountsDetailReps.PayerVOListBean> payerList = new ArrayList<>();
            for (CooperationDetailEntity.DefendantVOListBean bean : detailEntity.getDefendantVOList()) {
                payerList.add(new WizardAccountsDetailReps.PayerVOListBean(bean.getCompanyId(), bean.getDefendantName()));
            }
            reps.setPayerVOList(payerList);
            if (StringUtils.isEmpty(detailEntity.getCaseAmt())) {
                reps.setReceivable(new BigDecimal(0));
            } else {
                //案件金额单位为万元
                reps.setReceivable(new BigDecimal(detailEntity.getCaseAmt()).multiply(new BigDecimal(10000)));
            }
            if (StringUtils.isEmptyList(list)) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isDebtComeIn", true);
                bundle.putSerializable("data", reps);
                readyGo(WizardDescribeAcy.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isDebtComeIn", true);
                bundle.putSerializable("data", reps);
                readyGo(AccountWizardCreateActivity.class, bundle);
            }
        }
    }

    /**
     * Submits a lawyer's grab for this service. A null remark is sent as a JSON null under
     * applyRemark.
     */
    private void confirmOrder(String remark) {
        ProgressHelper.showLoading(this);
        JsonObject params = new JsonObject();
        params.addProperty("id", Integer.valueOf(detailEntity.getLawyerServiceId()));
        params.addProperty("applyRemark", remark);
        consultService.confirmOrder(params)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ConfirmResultBean>() {
                    @Override
                    public void onDataCallback(ConfirmResultBean data) {
                        // The message "1" means the acceptance limit was reached and opens the
                        // limit sheet. Any other message is shown as a toast and counts as
                        // success: the order lists refresh, the first-applicant hint is armed and
                        // the page reloads.
                        if ("1".equals(data.getMsg())) {
                            showAcceptLimitDialog();
                        } else {
                            ToastHelper2.showToast(data.getMsg());
                            EventBus.getDefault().post(new RefreshLMainOrderEntity());//刷新申请过的单子列表
                            showFirstApplyHint = true;
                            refreshPage();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                    }
                });
    }

    /**
     * Posts the rating. Both a data reply and an empty reply count as success, show the reward
     * toast and reload the page.
     */
    private void commitConsultAssess(ConsultEvaluateBean evaluateBean) {
        new IMBuild().commitConsultAssess(evaluateBean).compose(RxTransformers.singleIoToMain())
                .subscribe(new IMRetrofitObserver<Object>() {
                    @Override
                    public void onDataCallback(Object data) {
                        ToastHelper2.showToast("评价成功 +10赢币~");
                        refreshPage();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        ToastHelper2.showToast("评价成功 +10赢币~");
                        refreshPage();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                    }
                });
    }

    /**
     * Makes the last four characters a link when the text mentions online service (opens the
     * support page) or the balance account (opens the balance screen). Example: "…请联系在线客服" links
     * "在线客服".
     */
    private void setTipText(String moneyDesc) {
        if (moneyDesc.contains("在线客服") || moneyDesc.contains("余额账户")) {
            try {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(moneyDesc);
                //末尾四个字可点击
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (moneyDesc.contains("在线客服")) {
                            CMSBaseWebViewActivity.start(CaseEntrustAcy.this,
                                    UserStatusHelper.buildUserInfoUrl(), "联系客服");
                        } else {
                            readyGo(BalanceActivity.class);
                        }
                    }
                }, spannableStringBuilder.length() - 4, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTips.setText(spannableStringBuilder);
                //高亮颜色
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#4A90E2")),
                        spannableStringBuilder.length() - 4, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The movement method is needed for the clickable span to receive taps. The text
                // is set again so the shown text also carries the colour span added after the
                // first setText.
                tvTips.setMovementMethod(LinkMovementMethod.getInstance());
                tvTips.setText(spannableStringBuilder);
            } catch (Exception e) {
                tvTips.setText(moneyDesc);
                Logger2.error(e.getMessage());
            }
        } else {
            tvTips.setText(moneyDesc);
        }
    }

    /**
     * The marketing line under the main button is shown only when it has text and the user holds
     * case VIP.
     */
    private void setCommitDesc(String markertingText) {
        if (!TextUtils.isEmpty(markertingText) && UserStatusHelper.isCaseVip()) {
            commitDescTv.setText(markertingText);
            commitDescTv.setVisibility(View.VISIBLE);
        } else {
            commitDescTv.setVisibility(View.GONE);
        }
    }

    /**
     * The approval list does not scroll, so it lays out fully inside the page's own scrolling. The
     * applicant list gets its layout manager and a transparent 8dp divider, drawn after the last
     * item too. setupLawyerAdapter attaches its adapter later.
     */
    private void initRecy() {
        // Runs after isLawyerMode is set in initView, because the adapter takes the role at
        // construction.
        approveAdapter = new ApproveVoAdapter(this, new ArrayList<>(), isLawyerMode, this);
        appRoveRec.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        appRoveRec.setAdapter(approveAdapter);

        // 申请服务律师列表相关
        final LinearLayoutManager lm = new LinearLayoutManager(this);
        ServiceLawyerRecycler.setLayoutManager(lm);

        final DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(8.0f), 0, 0);
        itemDecoration.setDrawLastItem(true);
        ServiceLawyerRecycler.addItemDecoration(itemDecoration);
    }

    /**
     * Asks the platform to take over the approval. Only a true reply reloads the page and shows
     * the confirmation sheet; false does nothing.
     */
    private void applyPlatform() {
        ProgressHelper.showLoading(pageContext);
        consultService.applyPlatform(detailEntity.getLawyerServiceId())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean data) {
                        if (data) {
                            refreshPage();
                            new AddApprovePlatformDialog(pageContext).show();
                        }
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
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });
    }

    /**
     * Forces Alipay as the channel and locks the balance option. showBalance calls it when the
     * balance is zero or below payAmount.
     */
    private void selectAliPay() {
        llYingbi.setClickable(false);
        cbAliPay.setChecked(true);
        cbWechat.setChecked(false);
        cbYingbi.setChecked(false);
        payType = "1";
    }

    @Override
    protected void initData() {
        // Depends on consultService and lawyerServiceId, both set in initView.
        loadDetailDelayed();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        registerMessageObserver(true);
        // Both the id and the role are needed before the first load.
        lawyerServiceId = getIntent().getIntExtra("lawyerServiceId", -1);
        entryType = getIntent().getIntExtra("type", 0);
        showCancelOnOpen = getIntent().getBooleanExtra("isCancleDialog", false);
        // Without an id extra, the id is taken from the deep-link string as everything after the
        // first '='. Example: "…?id=123" gives 123, with 0 as the fallback passed to
        // NumberUtil.parseInt.
        if (lawyerServiceId == -1) {
            //从链接打开时，从链接中解析id
            String dataString = getIntent().getDataString();
            Logger2.error("dataString:" + dataString);
            if (!StringUtils.isEmptyStr(dataString) && dataString.contains("=")) {
                String num = dataString.substring(dataString.indexOf("=") + 1);
                Logger2.error(num);
                lawyerServiceId = NumberUtil.parseInt(num, 0);
            }
        }

        // The role is read once; a role change while the page is open is not picked up.
        isLawyerMode = UserStatusHelper.isLawyerIdentity();
        TextViewHelper.setPartColor(goH5, goH5.getText().toString(), "我已阅读并同意", Color.parseColor("#9C9FA2"), 1.0f);
        orderId = getIntent().getStringExtra("orderId");
        if (consultService == null) {
            consultService = HttpClientManager.getInstance().create(ConsultService.class);
        }

        // The top-right menu is rebuilt on every tap from the current detail. Item types are 1 for
        // customer service, 2 for cancel and 3 for delete, and onItemSelected dispatches them.
        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View v) {
                super.onViewHidden(v);
                ArrayList<RightOperateBean> beans = new ArrayList<>();
                beans.clear();
                if (isLawyerMode) {
                    beans.add(new RightOperateBean(1, R.drawable.ic_base_customer, "联系客服"));

                    // 已申请且未被拒绝时可取消申请
                    if (detailEntity != null && detailEntity.getServiceStatus() == 2
                            && detailEntity.isApplyFlag() && detailEntity.getIsRefuse() == 0) {
                        beans.add(new RightOperateBean(2, R.drawable.icon_consult_cancle, "取消申请"));
                    }
                } else if (detailEntity != null) {
                    // Users see cancel in statuses 1 and 2, nothing extra in 3, and delete in 4 to
                    // 6. Service type 6 offers only customer service. Before the detail loads,
                    // user mode gets an empty menu.
                    if (6 != detailEntity.getLawyerServiceType()) {
                        switch (detailEntity.getServiceStatus()) {
                            case 1:
                            case 2:
                                beans.add(new RightOperateBean(1, R.drawable.ic_base_customer, "联系客服"));
                                beans.add(new RightOperateBean(2, R.drawable.icon_consult_cancle, "取消订单"));
                                break;
                            case 3:
                                beans.add(new RightOperateBean(1, R.drawable.ic_base_customer, "联系客服"));
                                break;
                            case 4:
                            case 5:
                            case 6:
                                beans.add(new RightOperateBean(1, R.drawable.ic_base_customer, "联系客服"));
                                beans.add(new RightOperateBean(3, R.drawable.icon_consult_delete, "删除订单"));
                                break;
                            default:
                                break;
                        }
                    } else {
                        beans.clear();
                        beans.add(new RightOperateBean(1, R.drawable.ic_base_customer, "联系客服"));
                    }
                }
                rightOperateDialog = new RightOperateDialog(CaseEntrustAcy.this, beans, CaseEntrustAcy.this);
                rightOperateDialog.show();
            }
        });
        // Order info is a user-side section and the process panel is a lawyer-side one. loadDetail
        // refines both later.
        if (!isLawyerMode) {
            rll_orderInfo.setVisibility(View.VISIBLE);
            rlLiuchen.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
        } else {
            rll_orderInfo.setVisibility(View.GONE);
            rlLiuchen.setVisibility(View.VISIBLE);
        }
        initRecy();
    }

    /**
     * Unregisters from EventBus and the IM observer and stops the payment countdown, so no
     * callback touches this page's views after destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        registerMessageObserver(false);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Arrives after a cooperation or payment completes elsewhere. It records the event, delays the
     * next reload by one second, closes any open cooperation dialog and refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean3 message) {
        AnalyticsEvents.trackServiceProductClick("legal_consultation_success", null,
                LawyerServiceSubTypeEnum.getDescCode(Integer.valueOf(detailEntity.getLawyerServiceSubType())));
        needRefresh = true;
        if (cooperationDialog != null) {
            cooperationDialog.cancel();
        }
        refreshPage();
    }

    /**
     * One entry point for most taps. Several ids are written as raw numbers, and some cases act on
     * the current text of a button rather than on its id.
     */
    @OnClick({R.id.goH5, 2131298721, 2131298707, 2131298337, 2131299225, 2131296487, R.id.tv_copy, 2131300770,
            R.id.rll_commit, R.id.cancel, 2131300755, 2131297206, 2131296751, 2131299268, 2131299782, 2131299783, 2131299265,
            2131298302, 2131297962, 2131300816, 2131297988, 2131300700, 2131300701, 2131296665, 2131296667, 2131299637,
            2131298969, 2131296486, 2131300043, 2131300044, 2131300045, R.id.item_tv_action, 2131300038, R.id.rll_xinxf})
    public void onViewClicked(View view) {
        // Fast repeat taps within the throttle window are ignored, which prevents duplicate
        // requests such as a double grab or double payment.
        if (!ClickThrottle.isFastClick()) {
            switch (view.getId()) {
                case R.id.allServiceLawyerCounts:
                    ToastHelper2.showToast("30天未选择律师，订单将自动关闭");
                    break;
                case R.id.allServiceLawyerCounts_:
                    //申请服务律师列表
                    if (detailEntity != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", detailEntity);
                        readyGo(AllServiceLawyerAcy.class, bundle);
                    }
                    break;
                case R.id.bottomMessage:
                case R.id.rl_im_:
                    startPublisherChat();
                    break;
                // When there is no number, the dialog's confirm button is "我知道啦" and only closes
                // it, while its cancel button "在线聊" opens the chat.
                case R.id.bottomPhone:
                case R.id.phone:
                    if (TextUtils.isEmpty(detailEntity.getMobile())) {
                        DialogUtils.showConfirmDialog(this, "用户未公开联系号码，暂无法拨打", "", "我知道啦", "在线聊", false, false,
                                new DialogUtils.ConfirmCancelListener() {
                                    @Override
                                    public void onCancelListener() {
                                        startPublisherChat();
                                        DialogUtils.dismissDialog();
                                    }

                                    @Override
                                    public void onConfirmListener() {
                                        DialogUtils.dismissDialog();
                                    }
                                });
                        break;
                    }
                    callPublisher();
                    break;
                // The same button rates the lawyer, ends the service, or cancels, depending on the
                // text updateStatusView gave it.
                case R.id.cancel:
                    if (detailEntity != null) {
                        if ("评价得赢币".equals(cancel.getText().toString()) && detailEntity.getLawyerInfo() != null) {
                            showEvaluateDialog();
                        }
                        if ("完成服务".equals(cancel.getText().toString())) {
                            // Ending the service asks for confirmation first. Both a data reply
                            // and an empty reply reload the page.
                            DialogUtils.showConfirmDialog(this, "确认要结束此次服务？", "确认结束前，建议与对方沟通清楚是否已经完成订单。",
                                    "确定结束", "我再考虑下", false, false, new DialogUtils.ConfirmCancelListener() {
                                        @Override
                                        public void onConfirmListener() {
                                            DialogUtils.dismissDialog();
                                            consultService.finishConsultOrder(detailEntity.getLawyerServiceId())
                                                    .compose(RxTransformers.singleIoToMain())
                                                    .subscribe(new HttpObserver<Object>() {
                                                        @Override
                                                        public void onDataCallback(Object obj) {
                                                            refreshPage();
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
                                                        public void onNullDataCallBack() {
                                                            refreshPage();
                                                        }
                                                    });
                                        }

                                        @Override
                                        public void onCancelListener() {
                                        }
                                    });
                        }
                        if ("取消订单".equals(cancel.getText().toString())) {
                            cancelOrderIfLoaded();
                        }
                    }
                    break;
                case R.id.cancelApply:
                    if ("取消订单".equals(cancelApply.getText().toString())) {
                        cancelOrderIfLoaded();
                    }
                    if ("其他订单".equals(cancelApply.getText().toString())) {
                        finish();
                    }
                    break;
                case R.id.defendatCount:
                    if (detailEntity != null && !StringUtils.isEmptyList(detailEntity.getDefendantVOList())) {
                        new DefendDialog(this, detailEntity.getDefendantVOList()).show();
                    }
                    break;
                case R.id.goH5:
                    CommonWebViewActivity.launch(this, "https://m.app.example/wx-mobile/signInMall/#/receiveOrdersProtocal", "");
                    break;
                // Unverified lawyers go to verification with the certify state and source label.
                // Everyone else opens the VIP center at tab position 1.
                case R.id.item_tv_action: {
                    if (item_tv_action.getText().toString().startsWith("立即认证")) {
                        UserStatusHelper.navigateToAuth(this, UserStatusHelper.getLawyerCertify(), "法律咨询详情");
                        break;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPos", 1);
                    readyGo(VIPCenterActivity.class, bundle);
                    break;
                }
                case R.id.ivHead:
                    if (detailEntity != null && detailEntity.getLawyerInfo() != null) {
                        LawyerNavigator.startLawyerMatchDetail(this, detailEntity.getLawyerInfo().getLawyerName(),
                                "" + detailEntity.getLawyerInfo().getLawyerUserId(), "zixun");
                    }
                    break;
                case R.id.ivSstzInfo:
                    if (detailEntity != null) {
                        showSstzDescDialog();
                    }
                    break;
                // Sub type 602 shows a local info sheet. Other sub types open the service web page
                // with the session id appended.
                case R.id.llFxContent:
                    if (602 == detailEntity.getLawyerServiceSubType()) {
                        new FxInfoDialog(pageContext).show();
                        break;
                    }
                    CommonWebViewActivity.launch(this,
                            "https://m.app.example/wx-mobile/signInMall/#/cloudlegalService?sessionId="
                                    + UserSessionManager.getInstance().getSessionId(), "");
                    break;
                // The three payment rows act as radio buttons: each ticks its own box, clears the
                // other two and sets payType.
                case R.id.ll_aliPay:
                    cbAliPay.setChecked(true);
                    cbWechat.setChecked(false);
                    cbYingbi.setChecked(false);
                    payType = "1";
                    break;
                case R.id.ll_weChatPay:
                    cbWechat.setChecked(true);
                    cbAliPay.setChecked(false);
                    cbYingbi.setChecked(false);
                    payType = "2";
                    break;
                case R.id.ll_yingbi:
                    cbYingbi.setChecked(true);
                    cbAliPay.setChecked(false);
                    cbWechat.setChecked(false);
                    payType = "4";
                    break;
                // A lawyer pays the return amount through the common pay screen in return mode,
                // keyed by lawyerServiceId. A user is instead offered the return-application
                // sheet.
                case R.id.moneyReturn:
                    if (isLawyerMode) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isReturnMode", true);
                        bundle.putString("productCode", "lawyer_service_return_money");
                        bundle.putString("payAmt", detailEntity.getReturnMoney());
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("lawyerServiceId", Integer.valueOf(detailEntity.getLawyerServiceId()));
                        bundle.putString("goodsJson", jsonObject.toString());
                        bundle.putString("publisherName", detailEntity.getPublisherName());
                        bundle.putInt("LAWYER_SERVICE_SUB_TYPE", detailEntity.getLawyerServiceSubType());
                        bundle.putInt("lawyerServiceId", detailEntity.getLawyerServiceId());
                        readyGo(CommonPayAcy.class, bundle);
                        break;
                    }
                    showMoneyReturnDialog(detailEntity);
                    break;
                case R.id.pay:
                    // Without an order id there is nothing to pay, so only an error toast is
                    // shown.
                    if (!TextUtils.isEmpty(orderId)) {
                        ProgressHelper.showLoading(this);
                        AnalyticsEvents.trackConfirmOrderSubmission(orderContent,
                                payType.equals("2") ? "微信支付"
                                        : payType.equals("4") ? "余额支付" : "支付宝支付",
                                Double.parseDouble(payAmount));
                        // Balance payment ("4") goes through payWithBalance. Alipay ("1") and WeChat
                        // ("2") create a pay order, and the presenter reports back through
                        // showPayResponse. payAmount must be a plain number string, as
                        // updateOrderInfo produces, or the parse throws.
                        if ("4".equals(payType)) {
                            mPresenter.payWithBalance(orderId, Float.parseFloat(payAmount));
                            break;
                        }
                        if (!"1".equals(payType) && !"2".equals(payType)) {
                            break;
                        }
                        // The amount passes through Float and back to a string. Example: "99.5"
                        // stays "99.5", while "100" becomes "100.0".
                        mPresenter.createGiftOrder(orderContent, "https://twww.app.example/api/mobile-pay/open/aliAppPayResultNotify.htm", "",
                                orderId, "" + Float.parseFloat(payAmount),
                                payType.equals("2") ? "WX" : payType.equals("4") ? "YINGB" : "ALI", orderContent);
                        break;
                    }
                    ToastHelper2.showToast("获取订单信息失败");
                    break;
                case R.id.phoneIv:
                case R.id.tvBottomPhone:
                    callLawyer(detailEntity.getLawyerInfo());
                    break;
                case R.id.rlAccount:
                    loadAccountBooks();
                    break;
                case R.id.rl_im:
                    startLawyerChat(detailEntity.getLawyerInfo());
                    break;
                // The button's text at tap time decides the action. A tap on a page whose detail
                // has not loaded is ignored.
                case R.id.rll_commit:
                    if (detailEntity != null) {
                        switch (commit.getText().toString()) {
                            case "在线沟通":
                                startPublisherChat();
                                break;
                            case "立即抢单":
                                if (checkBox.isChecked()) {
                                    // With otherArea "2", the lawyer's city must appear inside the
                                    // publish area. Example: area "浙江省杭州市" and city "杭州市" pass;
                                    // otherwise a toast names the required area. Sub type 204
                                    // confirms through SureSusongDialog; others grab directly.
                                    if ("2".equals(detailEntity.getOtherArea())) {
                                        //用户限制了律师执业地区
                                        if (204 == detailEntity.getLawyerServiceSubType()
                                                && !TextUtils.isEmpty(detailEntity.getPublishArea())) {
                                            if (detailEntity.getPublishArea().contains(UserSessionManager.getInstance().getUserInfo().userExt.city)) {
                                                new SureSusongDialog(this).show();
                                            } else {
                                                ToastHelper2.showToast("对不起，用户要求由" + detailEntity.getPublishArea() + "的执业律师接单");
                                            }
                                        } else if (!TextUtils.isEmpty(detailEntity.getPublishArea())) {
                                            if (detailEntity.getPublishArea().contains(UserSessionManager.getInstance().getUserInfo().userExt.city)) {
                                                confirmWithoutRemark();
                                            } else {
                                                ToastHelper2.showToast("对不起，用户要求由" + detailEntity.getPublishArea() + "的执业律师接单");
                                            }
                                        } else {
                                            confirmWithoutRemark();
                                        }
                                    } else if (204 == detailEntity.getLawyerServiceSubType()) {
                                        new SureSusongDialog(this).show();
                                    } else {
                                        confirmWithoutRemark();
                                    }
                                } else {
                                    ToastHelper2.showToast("请先勾选服务协议");
                                }
                                break;
                            case "查看对话":
                                startPublisherChat();
                                break;
                            case "立即联系":
                                if (detailEntity == null) {
                                    return;
                                }
                                //第一个申请的律师可直接打电话
                                if (1 == detailEntity.getFirstApply()) {
                                    callPublisher();
                                } else {
                                    startPublisherChat();
                                }
                                break;
                            default:
                                break;
                        }
                        // Runs after the switch. Any text containing "去看看" closes the page,
                        // including the HTML "order taken" variant.
                        if (!TextUtils.isEmpty(commit.getText().toString()) && commit.getText().toString().contains("去看看")) {
                            finish();
                        }
                    }
                    break;
                case R.id.rll_xinxf:
                case R.id.rrl_xinxf:
                    FullScreenWebViewActivity.startWithType(this,
                            "https://m.app.example/wx-mobile/signInMall/#/lawyerOrderForm?sessionId="
                                    + UserSessionManager.getInstance().getSessionId() + "&lawyerServiceId=" + detailEntity.getLawyerServiceId(), 1);
                    break;
                // Each survey choice sends wish 1, 2 or 3 only when an assessment exists, but the
                // tab highlight updates in every case.
                case R.id.rtv1:
                    if (detailEntity != null && detailEntity.getAssessInfo() != null) {
                        submitSurveyWish(detailEntity.getAssessInfo().getId(), 1);
                    }
                    updateRatingTabs(1);
                    break;
                case R.id.rtv2:
                    if (detailEntity != null && detailEntity.getAssessInfo() != null) {
                        submitSurveyWish(detailEntity.getAssessInfo().getId(), 2);
                    }
                    updateRatingTabs(2);
                    break;
                case R.id.rtv3:
                    if (detailEntity != null && detailEntity.getAssessInfo() != null) {
                        submitSurveyWish(detailEntity.getAssessInfo().getId(), 3);
                    }
                    updateRatingTabs(3);
                    break;
                case R.id.tvBottomMessage:
                    startPublisherChat();
                    break;
                // VIP users open the debt assessment (only when a diagnosis id above 0 exists),
                // and VIP lawyers open the rating description. Non-VIPs are sent to the VIP
                // purchase sheet.
                case R.id.tvGrade: {
                    if (UserStatusHelper.isVipSignValid()) {
                        if (!isLawyerMode) {
                            Bundle bundle = new Bundle();
                            if (detailEntity.getDiagnosisRecordId() > 0) {
                                bundle.putLong("id", detailEntity.getDiagnosisRecordId());
                                readyGo(DebtAssessmentDetailAcy.class, bundle);
                            }
                            break;
                        }
                        readyGo(RatingDescActivity.class);
                        break;
                    }
                    AnalyticsEvents.trackVipPayPageView("法律服务");
                    Bundle bundle = new Bundle();
                    bundle.putString("titleStr", "购买VIP，查看评估信息");
                    readyGo(BuyVipDialogAcy.class, bundle);
                    break;
                }
                //流程详情
                case R.id.tvLiuchenDetail:
                    if (detailEntity != null && !StringUtils.isEmptyList(detailEntity.getProcessList())) {
                        new ServiceflowDialog(this, detailEntity.getProcessList()).show();
                    }
                    break;
                //评价详情
                case R.id.tvRatDetail: {
                    // Opens the rating sheet pre-filled with the existing rating as a read-only
                    // view; its submit only dismisses. Needs both lawyer info and assessment info.
                    ConsultEvaluateBean evaluateBean = new ConsultEvaluateBean();
                    evaluateBean.setAvatar(detailEntity.getLawyerInfo().getAvatar());
                    evaluateBean.setLawyerName(detailEntity.getLawyerInfo().getLawyerName());
                    evaluateBean.setLawyerFirm(detailEntity.getLawyerInfo().getCurrLawFirm());
                    evaluateBean.setLawyerUserId(detailEntity.getLawyerInfo().getLawyerUserId());
                    evaluateBean.setLawyerServiceId(detailEntity.getLawyerServiceId());
                    evaluateBean.setRankContent(detailEntity.getAssessInfo().getRankContent());
                    evaluateBean.setRankGrade(detailEntity.getAssessInfo().getRankGrade());
                    evaluateBean.setRankLabel(detailEntity.getAssessInfo().getRankLabel());
                    new ConsultEvaluateDialogFragment((dialogFragment, evaluation) -> dialogFragment.dismiss(), evaluateBean)
                            .show(getSupportFragmentManager(), "evaluateDialogFragment");
                    break;
                }
                //复制订单号
                case R.id.tv_copy:
                    // Copies the first order's id, the same order the page shows.
                    if (detailEntity != null && !StringUtils.isEmptyList(detailEntity.getOrderList())) {
                        ClipboardHelper.copy(this, detailEntity.getOrderList().get(0).getOrderId());
                        ToastHelper2.showToast("订单号已复制");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 随机生成律师头像
     *
     * @param ids
     */
    private void showRandomLawyers(List<Integer> ids) {
        //假数据
        randomAvatars.clear();
        // Shows 1 to 3 avatars at first (nextInt(3)+1), then adds 1 or 2 more after five seconds.
        // Example: 2 then +2 gives a count of 4 in randomStr.
        int size = new Random().nextInt(3) + 1;
        for (int i = 0; i < size; i++) {
            addRandomAvatar(ids);
        }
        falseLawyerData.setvHeight(52);
        falseLawyerData.setvWidth(52);
        // The negative spacing overlaps neighbouring 52-unit avatars by 8dp.
        falseLawyerData.setSpWidth(-ScreenUtil.dip2px(8.0f));
        falseLawyerData.setUrls(randomAvatars);
        randomStr.setText("" + randomAvatars.size());

        //5秒后再追加几个
        ToastHelper2.postDelayed2(new Runnable() {
            @Override
            public void run() {
                int randomSize = new Random().nextInt(2) + 1;
                for (int i = 0; i < randomSize; i++) {
                    addRandomAvatar(ids);
                }
                falseLawyerData.setUrls(randomAvatars);
                randomStr.setText("" + randomAvatars.size());
            }
        }, 5000L);
    }

    /**
     * 更新被告信息
     */
    private void updateDefendantInfo(CooperationDetailEntity response) {
        // 被告信息
        if (!StringUtils.isEmptyList(response.getDefendantVOList())) {
            // Only the first defendant is shown inline; the rest appear in DefendDialog through
            // the "展开全部" link.
            rlDefendat.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);
            CooperationDetailEntity.DefendantVOListBean defendantVOListBean = response.getDefendantVOList().get(0);
            updateDefendantTypeTitle();
            // Type 2 is shown as a company name. Other types show a person's name, plus age and
            // area when an age is present. Example: age "45", area "杭州" gives "45岁  杭州".
            if (defendantVOListBean.getDefendantType() == 2) {
                companyNameStr.setVisibility(View.VISIBLE);
                companyName.setText(defendantVOListBean.getDefendantName());
            } else {
                personName.setVisibility(View.VISIBLE);
                personName.setText(Html.fromHtml("<font color='#242A32'>姓名：" + defendantVOListBean.getDefendantName() + "</font>"));
                if (TextUtils.isEmpty(defendantVOListBean.getAge())) {
                    companyNameStr.setVisibility(View.GONE);
                    companyName.setVisibility(View.GONE);
                    personAgeAddress.setVisibility(View.GONE);
                } else {
                    companyNameStr.setVisibility(View.GONE);
                    personAgeAddress.setVisibility(View.VISIBLE);
                    personAgeAddress.setText(defendantVOListBean.getAge() + "岁" + "  " + defendantVOListBean.getArea());
                }
            }
            //失信被执行人信息
            if (UserStatusHelper.isVipSignValid() && defendantVOListBean.isDishonest()) {
                isHonest.setVisibility(View.VISIBLE);
            } else {
                isHonest.setVisibility(View.GONE);
            }
            //多个被告时显示展开全部
            if (response.getDefendantVOList().size() > 1) {
                lineDefendat.setVisibility(View.VISIBLE);
                defendatCount.setVisibility(View.VISIBLE);
                defendatCount.setText("展开全部(" + response.getDefendantVOList().size() + ")");
            } else {
                lineDefendat.setVisibility(View.GONE);
                defendatCount.setVisibility(View.GONE);
            }

            //执行标的信息
            if (!TextUtils.isEmpty(detailEntity.getCaseAmt())) {
                // The label comes from the sub type and the amount is in units of ten thousand
                // yuan. Example: "30" is shown as "30万元".
                tvdefendatAmt.setText(Html.fromHtml(LawyerServiceSubTypeEnum.getCaseAmt(Integer.valueOf(detailEntity.getLawyerServiceSubType())) + "&emsp <font color='#B85959'>"
                        + detailEntity.getCaseAmt() + "万元</font>"));
            } else {
                tvdefendatAmt.setVisibility(View.GONE);
            }
            // A diagnosis status other than 1 hides the grade row. VIPs see grade and score, e.g.
            // "A (85分)", coloured by grade and with a role-specific arrow icon. Others see a
            // purchase prompt.
            if (1 != detailEntity.getDiagnosisStatus()) {//无结果隐藏
                lldefendatAmt.setVisibility(View.GONE);
            } else if (UserStatusHelper.isVipSignValid()) {//VIP展示结果
                if (detailEntity.getDiagnosisStatus() == 1) {
                    tvGrade.setText(detailEntity.getGrade() + " (" + detailEntity.getScore() + "分)");
                    com.minevan.base.util.StringUtils.setGradeColor(tvGrade, detailEntity.getGrade());
                }
                if (isLawyerMode) {
                    Drawable drawableRight = ContextCompat.getDrawable(CaseEntrustAcy.this, R.drawable.icon_lvzhai_info);
                    tvGrade.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableRight, null);
                } else {
                    Drawable drawableRight = ContextCompat.getDrawable(CaseEntrustAcy.this, R.drawable.icon_lawsuit_gz_more);
                    tvGrade.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableRight, null);
                }
            } else {//非VIP展示引导购买
                tvGrade.setText("开通VIP查看评分与失信情况");
                tvGrade.setTextColor(getResources().getColor(R.color.color_1775));
            }
        } else {
            rlDefendat.setVisibility(View.GONE);
        }
        // 诊断说明展示
        if (StringUtils.isEmptyStr(response.getDiagnosisDesc())) {
            investmentErrorTv.setVisibility(View.GONE);
        } else {
            investmentErrorTv.setText(response.getDiagnosisDesc());
            investmentErrorTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新订单支付信息
     *
     * @param response
     */
    private void updateOrderInfo(CooperationDetailEntity response) {
        // Only users see order info, taken from the first order in the list. Lawyers, or a detail
        // without orders, hide the section.
        if (!isLawyerMode && !StringUtils.isEmptyList(response.getOrderList())) {
            rll_orderInfo.setVisibility(View.VISIBLE);
            CooperationDetailEntity.OrderBean orderBean = response.getOrderList().get(0);
            orderNo.setText("" + orderBean.getOrderId());
            orderId = "" + orderBean.getOrderId();
            orderContent = detailEntity.getOrderContent();
            ll_payAmt.setVisibility(View.VISIBLE);
            payAmt.setText(detailEntity.getTransAmt() + "元");
            // stripTrailingZeros plus toPlainString gives a plain number string. Example: 120.00
            // becomes "120" and 1.50 becomes "1.5", which keeps it parseable for the pay button.
            payAmount = orderBean.getTransAmt().stripTrailingZeros().toPlainString();
            // A single order shows its pay time and either a service fee (service type 6, "—" when
            // it is 0 or less) or the coupon amount. Several orders switch to a non-scrolling
            // list.
            if (1 == response.getOrderList().size()) { // 一笔订单
                payTime.setText(orderBean.getPayTime());
                orderRecy.setVisibility(View.GONE);
                if (response.getLawyerServiceType() == 6) {
                    oriAmtTv.setText(Html.fromHtml("服务费&#12288;&#12288;&#12288;"));
                    oriAmt.setText(orderBean.getOriAmt().stripTrailingZeros().toPlainString() + "元");
                    if (orderBean.getOriAmt().compareTo(new BigDecimal(0)) > 0) {
                        oriAmt.setText(orderBean.getOriAmt().stripTrailingZeros().toPlainString() + "元");
                    } else {
                        oriAmt.setText("—");
                    }
                } else {
                    oriAmtTv.setText("律师费优惠券");
                    oriAmt.setText(payAmount + "元");
                }
            } else {
                llOneOrder.setVisibility(View.GONE);
                orderRecy.setVisibility(View.VISIBLE);
                orderInfoAdapter = new CaseOrderInfoAdapter(pageContext, response.getOrderList());
                orderRecy.setLayoutManager(new LinearLayoutManager(pageContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                orderRecy.setAdapter(orderInfoAdapter);// 多笔订单
            }
        } else {
            rll_orderInfo.setVisibility(View.GONE);
            ll_payAmt.setVisibility(View.GONE);
        }
    }

    /**
     * 根据服务状态更新状态栏与底部按钮
     */
    private void updateStatusView(CooperationDetailEntity entity) {
        // Every widget that some status branch may show is hidden first. Without this reset, a
        // reload into another status would keep buttons left over from the previous state.
        llPay.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
        rll_commit.setVisibility(View.VISIBLE);
        pay.setVisibility(View.GONE);
        tvTime.setVisibility(View.GONE);
        llRoles.setVisibility(View.GONE);
        rlTips.setVisibility(View.GONE);
        ivStatusComp.setVisibility(View.GONE);
        rlApplied.setVisibility(View.GONE);
        llBottomMessagePhone.setVisibility(View.GONE);
        bottomMessage.setVisibility(View.GONE);
        bottomPhone.setVisibility(View.GONE);
        // The VIP, receiving and pay-status helpers run before the switch, so the status branches
        // below can override what they set.
        updateVipInfo(entity);
        updateReceivingStatus(entity);
        checkLawyerPayStatus(entity);
        switch (entity.getServiceStatus()) {
            case 1: {
                tvStatus.setText("待支付");
                rlStatus.setVisibility(View.VISIBLE);
                rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#F37731"));
                statusDesc.setText("在线的律师可能变化，请在倒计时结束前结算哦～");
                // The pay countdown uses the server's remaining seconds. Example: 900 starts at 15
                // minutes and ticks once per second, formatted by DateUtils.
                if (entity.getWaitPaySecond().intValue() > 0) {
                    tvTime.setVisibility(View.VISIBLE);
                    countDownTimer = new CountDownTimer(entity.getWaitPaySecond().intValue() * 1000, 1000L) {
                        @Override
                        public void onFinish() {
                            tvTime.setVisibility(View.GONE);
                            // Inside the timer class, cancel() is the timer's own method, not the
                            // activity's.
                            cancel();
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvTime.setText(DateUtils.formatSeconds((int) (millisUntilFinished / 1000L), false));
                            if ((int) millisUntilFinished == 0) {
                                tvTime.setVisibility(View.GONE);
                            }
                        }
                    }.start();
                }
                ivStatus.setImageResource(R.mipmap.icon_consult_dzf);
                llBottom.setVisibility(View.VISIBLE);
                // The payment options appear only when an order exists to pay, and
                // loadWalletBalance then fills in the balance option.
                if (!StringUtils.isEmptyList(entity.getOrderList())) {
                    llPay.setVisibility(View.VISIBLE);
                }
                cancel.setVisibility(View.VISIBLE);
                rll_commit.setVisibility(View.GONE);
                pay.setVisibility(View.VISIBLE);
                loadWalletBalance();
                break;
            }
            case 2: {
                rlStatus.setVisibility(View.VISIBLE);
                rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#35A16F"));
                // Users waiting for applicants see a loading gif and no bottom bar. The
                // description depends on whether anyone has applied, except sub type 204, which
                // always uses the waiting text.
                if (!isLawyerMode) {
                    tvStatus.setText("待接单");
                    if (detailEntity.getApplyNum() > 0) {
                        statusDesc.setText("律师已申请接单，请尽快确认合作律师");
                    } else {
                        statusDesc.setText("您的订单已发布，请耐心等待律师接单");
                    }
                    if (detailEntity.getLawyerServiceSubType() == 204) {
                        statusDesc.setText("您的订单已发布，请耐心等待律师接单");
                    }
                    ivStatusLoading.setVisibility(View.VISIBLE);
                    Glide.with(this).asGif().load(Integer.valueOf(R.drawable.icon_consult_djd_gif))
                            .into(ivStatusLoading);
                    llBottom.setVisibility(View.GONE);
                    rlApplied.setVisibility(View.GONE);
                    break;
                }
                // A lawyer who has not applied sees a grab button, or "去看看其他订单" when the case is
                // full. That text makes the button close the page.
                if (!entity.isApplyFlag()) {
                    rlStatus.setVisibility(View.GONE);
                    llBottom.setVisibility(View.VISIBLE);
                    rll_commit.setVisibility(View.VISIBLE);
                    if (1 == detailEntity.getApplyFull()) {
                        llRoles.setVisibility(View.GONE);
                        commit.setText("去看看其他订单");
                        commitDescTv.setVisibility(View.GONE);
                        break;
                    }
                    llRoles.setVisibility(View.VISIBLE);
                    commit.setText("立即抢单");
                    setCommitDesc(detailEntity.getMarketingText());
                    break;
                }
                rlStatus.setVisibility(View.VISIBLE);
                ivStatusLoading.setVisibility(View.GONE);
                ivStatus.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                rlApplied.setVisibility(View.GONE);
                // A refused application shows the closed icon and sends the lawyer elsewhere.
                // Otherwise the lawyer waits for the user and may contact them.
                if (1 == detailEntity.getIsRefuse()) {
                    rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#64696E"));
                    tvStatus.setText("用户婉拒了您的申请");
                    statusDesc.setText("去看看其他订单吧，还有大批订单等您承接哦~");
                    ivStatus.setImageResource(R.mipmap.icon_consult_ygb);
                    llRoles.setVisibility(View.GONE);
                    commitDescTv.setVisibility(View.GONE);
                    commit.setText("去看看其他订单");
                    break;
                }
                tvStatus.setText("等待用户确认");
                if (1 == detailEntity.getFirstApply()) {
                    statusDesc.setText("首位接单律师可直接电话联系");
                } else {
                    statusDesc.setText("快与发布者沟通需求，拿下订单吧！");
                }
                ivStatus.setImageResource(R.mipmap.icon_case_entrust_ing);
                commit.setText("立即联系");
                setCommitDesc(detailEntity.getMarketingText());
                cancel.setVisibility(View.GONE);
                break;
            }
            case 3: {
                tvStatus.setText("服务进行中");
                rlStatus.setVisibility(View.VISIBLE);
                rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#359AA1"));
                ivStatusLoading.setVisibility(View.GONE);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.icon_consult_ing);
                // A lawyer who is not the chosen one sees the "taken" layout, and tapping closes
                // the page. The chosen lawyer sees a contact button.
                if (isLawyerMode) {
                    if (!isPublisher) {
                        //订单已被其他律师承接
                        rlTips.setVisibility(View.VISIBLE);
                        rlStatus.setVisibility(View.GONE);
                        ivStatusComp.setVisibility(View.VISIBLE);
                        llBottom.setVisibility(View.VISIBLE);
                        rlApplied.setVisibility(View.GONE);
                        commitDescTv.setVisibility(View.GONE);
                        if (3 == entryType) {
                            commit.setText(Html.fromHtml("去看看其他订单<br><font color= \"#B9D8FE\"><small>手太慢，订单已被抢走～</small></font>"));
                        } else {
                            commit.setText("订单已被抢，去看看其他订单");
                        }
                        cancel.setVisibility(View.GONE);
                        break;
                    }
                    rlTips.setVisibility(View.GONE);
                    rlStatus.setVisibility(View.VISIBLE);
                    statusDesc.setText("当事人已确认与您合作，请认真服务好每一位用户");
                    llBottom.setVisibility(View.VISIBLE);
                    rlApplied.setVisibility(View.GONE);
                    commit.setText("立即联系");
                    setCommitDesc(detailEntity.getMarketingText());
                    cancel.setVisibility(View.GONE);
                    break;
                }
                llBottom.setVisibility(View.VISIBLE);
                rlApplied.setVisibility(View.GONE);
                if (detailEntity.getLawyerServiceSubType() == 204) {
                    statusDesc.setText("律师已接单，祝您合作愉快！");
                } else {
                    statusDesc.setText("您已选择合作律师，祝您合作愉快！");
                }
                // A user with an assigned lawyer gets "完成服务" together with the message and phone
                // row; without lawyer info, both are hidden.
                if (entity.getLawyerInfo() != null) {
                    cancel.setVisibility(View.VISIBLE);
                    cancel.setText("完成服务");
                    rll_commit.setVisibility(View.GONE);
                    llBottomMessagePhone.setVisibility(View.VISIBLE);
                    break;
                }
                llBottomMessagePhone.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                break;
            }
            case 4: {
                commit.setText("查看对话");
                commitDescTv.setVisibility(View.GONE);
                rlStatus.setVisibility(View.VISIBLE);
                rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#3566A1"));
                ivStatusLoading.setVisibility(View.GONE);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.icon_consult_ywc);
                if (!isLawyerMode) {
                    llBottom.setVisibility(View.VISIBLE);
                    rlApplied.setVisibility(View.GONE);
                    // Once rated, the stars are shown. The cooperation survey appears only for a
                    // five-star rating with no survey answer yet. Unrated orders show the reward
                    // button and open the rating sheet automatically on every load in this state.
                    if (entity.getLawyerServiceAssessId() != null) {
                        //已评价
                        cancel.setVisibility(View.GONE);
                        rlComment.setVisibility(View.VISIBLE);
                        ratBar.setRating(entity.getAssessInfo().getRankGrade());
                        if (entity.getAssessInfo().getCooperateWish() == null) {
                            if (entity.getAssessInfo().getRankGrade() == 5) {
                                ll_xiaodiaocha.setVisibility(View.VISIBLE);
                            } else {
                                ll_xiaodiaocha.setVisibility(View.GONE);
                            }
                        } else {
                            ll_xiaodiaocha.setVisibility(View.GONE);
                        }
                    } else {
                        cancel.setVisibility(View.VISIBLE);
                        cancel.setText("评价得赢币");
                        cancel.setTextColor(Color.parseColor("#0265D9"));
                        rlComment.setVisibility(View.GONE);
                        showEvaluateDialog();
                    }
                    // Service types 2 and 4 read as cooperation confirmed, type 3 as completed,
                    // and other types keep the earlier texts. Sub type 204 always ends as
                    // completed.
                    if (detailEntity.getLawyerServiceType() != 2 && detailEntity.getLawyerServiceType() != 4) {
                        if (detailEntity.getLawyerServiceType() == 3) {
                            tvStatus.setText("已完成");
                            statusDesc.setText("服务已完成，有法律问题上律帮帮");
                        }
                    } else {
                        tvStatus.setText("已与律师确认合作");
                        statusDesc.setText("您已选择合作律师，祝您合作愉快！");
                    }
                    if (detailEntity.getLawyerServiceSubType() == 204) {
                        tvStatus.setText("已完成");
                        statusDesc.setText("服务已完成，有法律问题上律帮帮");
                    }
                    break;
                }
                // In lawyer mode, a non-chosen lawyer sees the completed-by-others layout. The
                // chosen lawyer sees contact, except where type 3 or sub type 204 hides the bottom
                // bar.
                if (!isPublisher) {
                    llBottom.setVisibility(View.VISIBLE);
                    rlApplied.setVisibility(View.GONE);
                    rlTips.setVisibility(View.VISIBLE);
                    rlStatus.setVisibility(View.GONE);
                    ivStatusComp.setVisibility(View.VISIBLE);
                    if (3 == entryType) {
                        commit.setText(Html.fromHtml("去看看其他订单<br><font color= \"#B9D8FE\"><small>手太慢，订单已被抢走～</small></font>"));
                    } else {
                        commit.setText("订单已被抢，去看看其他订单");
                    }
                    tvStatus.setText("已完成");
                    statusDesc.setText("订单已由其他律师完成");
                    cancel.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.VISIBLE);
                    rlApplied.setVisibility(View.GONE);
                    commit.setText("立即联系");
                    setCommitDesc(detailEntity.getMarketingText());
                    if (detailEntity.getLawyerServiceType() != 2 && detailEntity.getLawyerServiceType() != 4) {
                        if (detailEntity.getLawyerServiceType() == 3) {
                            tvStatus.setText("已完成");
                            statusDesc.setText("服务已完成，服务费预计6-8天会到您的账户余额");
                            llBottom.setVisibility(View.GONE);
                        }
                    } else {
                        tvStatus.setText("已达成合作意向");
                        statusDesc.setText("当事人已确认与您合作，祝您合作愉快！");
                    }
                    if (detailEntity.getLawyerServiceSubType() == 204) {
                        tvStatus.setText("已完成");
                        statusDesc.setText("服务已完成，有法律问题上律帮帮");
                        llBottom.setVisibility(View.GONE);
                    }
                }
                cancel.setVisibility(View.GONE);
                break;
            }
            // Statuses 5 and 6 are both closed. closeType 2 explains the 30-day automatic close;
            // type 1 and any other value use the general closed text, worded per role.
            case 5:
            case 6: {
                tvStatus.setText("已关闭");
                rlStatus.setVisibility(View.VISIBLE);
                rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#64696E"));
                ivStatusLoading.setVisibility(View.GONE);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.icon_consult_ygb);
                rlApplied.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                if (isLawyerMode) {
                    if (detailEntity.getCloseType() == 1) {
                        statusDesc.setText("该订单已关闭，快去看看其他订单吧！");
                        break;
                    }
                    if (detailEntity.getCloseType() == 2) {
                        statusDesc.setText("用户超过30天未选择服务律师，订单已自动关闭");
                        break;
                    }
                    statusDesc.setText("该订单已关闭，快去看看其他订单吧！");
                    break;
                }
                if (detailEntity.getCloseType() == 1) {
                    statusDesc.setText("该订单已关闭，可以尝试重新下单");
                    break;
                }
                if (detailEntity.getCloseType() == 2) {
                    statusDesc.setText("超过30天未选择服务律师，订单已自动关闭");
                    break;
                }
                statusDesc.setText("该订单已关闭，可以尝试重新下单");
                break;
            }
            default:
                break;
        }
    }

    /**
     * Return-money sheet for users. Confirm opens the application screen with the id and the
     * return amount; the support link opens customer service; close and cancel only dismiss.
     */
    private void showMoneyReturnDialog(CooperationDetailEntity entity) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_apply_money_return, null);
        ImageView iv_close = (ImageView) view.findViewById(com.netease.nim.uikit.R.id.close);
        TextView tvKefu = (TextView) view.findViewById(R.id.kefu);
        TextView tvCancel = (RTextView) view.findViewById(R.id.cancel);
        TextView tvConfirm = (RTextView) view.findViewById(R.id.confirm);
        final CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this).setView(view)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true).setBackgroundAlpha(0.7f).setAnimationStyle(R.style.pop_win_anim_style).create()
                .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
        View.OnClickListener listener = v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            int id = v.getId();
            if (id != R.id.confirm) {
                if (id == R.id.kefu) {
                    CMSBaseWebViewActivity.start(this, UserStatusHelper.buildUserInfoUrl(), "联系客服");
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("lawyerServiceId", entity.getLawyerServiceId());
                bundle.putString("money", entity.getReturnMoney());
                readyGo(ApplyReturnMoneyAcy.class, bundle);
            }
        };
        iv_close.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);
        tvConfirm.setOnClickListener(listener);
        tvKefu.setOnClickListener(listener);
    }

    /**
     * Highlights the chosen survey tab in orange and greys the other two. A pos outside 1 to 3
     * changes nothing.
     */
    private void updateRatingTabs(int pos) {
        switch (pos) {
            case 1:
                rtv1.setTextColor(Color.parseColor("#FE7431"));
                rtv1.getHelper().setBackgroundColorNormal(Color.parseColor("#1AFE7431"));
                rtv2.setTextColor(Color.parseColor("#919498"));
                rtv2.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));
                rtv3.setTextColor(Color.parseColor("#919498"));
                rtv3.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));
                break;
            case 2:
                rtv1.setTextColor(Color.parseColor("#919498"));
                rtv1.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));
                rtv2.setTextColor(Color.parseColor("#FE7431"));
                rtv2.getHelper().setBackgroundColorNormal(Color.parseColor("#1AFE7431"));
                rtv3.setTextColor(Color.parseColor("#919498"));
                rtv3.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));
                break;
            case 3:
                rtv1.setTextColor(Color.parseColor("#919498"));
                rtv1.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));
                rtv2.setTextColor(Color.parseColor("#919498"));
                rtv2.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));
                rtv3.setTextColor(Color.parseColor("#FE7431"));
                rtv3.getHelper().setBackgroundColorNormal(Color.parseColor("#1AFE7431"));
                break;
        }
    }

    @Override
    public WinCoinContract.WinCoinPresenter initPresenter() {
        // The presenter calls back into this page through showPayResponse and showBindResult after
        // payments.
        return new AccountPresenter(this, this);
    }

    private void checkLawyerPayStatus(CooperationDetailEntity entity) {
        if (entity == null) {
            return;
        }
        entity.getCaseInfoLawyerPayStatus();
    }

    private void updateReceivingStatus(CooperationDetailEntity entity) {
        if (entity == null) {
            return;
        }
        // A receiving status of 1 or 2 pre-ticks the agreement box. Other values leave it as the
        // user set it.
        if (entity.getReceivingStatus() == 1) {
            checkBox.setChecked(true);
        } else if (entity.getReceivingStatus() == 2) {
            checkBox.setChecked(true);
        }
    }

    /**
     * 律师认证与案源提速包相关的展示
     */
    private void updateVipInfo(CooperationDetailEntity entity) {
        // A lawyer without verified identity gets the verification banner and a disabled grey grab
        // button, and the method returns before any VIP logic.
        if (!UserStatusHelper.isLawyerIdentityVerified()) {
            rl_vip_info.setVisibility(View.VISIBLE);
            rrl_bottom.getHelper().setBackgroundColorNormal(Color.parseColor("#FDE2C5"));
            layout_vip_1.setVisibility(View.GONE);
            layout_vip_2.setVisibility(View.VISIBLE);
            layout_vip_3.setVisibility(View.GONE);
            item_tv_vip_label.setVisibility(View.GONE);
            caseVipText.setText("完成律师认证后可免费接案！");
            caseVipText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            item_tv_vip_label_.setVisibility(View.GONE);
            llRoles.setVisibility(View.GONE);
            commitDescTv.setVisibility(View.GONE);
            item_tv_action.setText("立即认证 >");
            commit.setText("认证后，可立即抢单");
            rll_commit.setClickable(false);
            rll_commit.setEnabled(false);
            rll_commit.getHelper().setBackgroundColorNormalArray(getResources().getIntArray(R.array.array_l_r_sample));
            return;
        }
        if (entity == null) {
            return;
        }
        // Only non-VIP lawyers who have not applied see the acceleration banner; everyone else
        // gets it hidden and a normal, enabled button.
        if (isLawyerMode && !UserStatusHelper.isCaseVip() && !entity.isApplyFlag()) {
            rl_vip_info.setVisibility(View.VISIBLE);
            rrl_bottom.getHelper().setBackgroundColorNormal(Color.parseColor("#FDE2C5"));
            if (entity.getNormalCountdownSecond() > 0L) {
                layout_vip_1.setVisibility(View.VISIBLE);
                layout_vip_2.setVisibility(View.GONE);
                layout_vip_3.setVisibility(View.GONE);
                // The base is placed in the future, so the chronometer counts toward zero and
                // shows a leading minus. substring(1) removes it. Example: 300 seconds shows
                // "-05:00", displayed as "05:00".
                waitTimeCt.setBase(SystemClock.elapsedRealtime() + entity.getNormalCountdownSecond() * 1000L);
                // 去掉倒计时文字前的负号
                waitTimeCt.setText(waitTimeCt.getText().toString().substring(1));
                waitTimeCt.setOnChronometerTickListener(chronometer -> {
                    Logger2.error("毫秒数：" + (SystemClock.elapsedRealtime() - chronometer.getBase()));
                    Logger2.error("秒：" + (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000L);
                    waitTimeCt.setText(waitTimeCt.getText().toString().substring(1));
                    // When elapsed time reaches the base, the wait is over. The timer stops and
                    // the detail reloads, and the server then reports a zero countdown, which
                    // re-enables grabbing.
                    if (SystemClock.elapsedRealtime() - waitTimeCt.getBase() >= 0L) {
                        waitTimeCt.stop();
                        loadDetailDelayed();
                    }
                });
                waitTimeCt.start();
                item_tv_vip_label_.setText(entity.getMarketingText());
                item_tv_vip_label_.setVisibility(View.VISIBLE);
                item_tv_action.setText("立即开通 >");
                rll_commit.setClickable(false);
                rll_commit.setEnabled(false);
                rll_commit.getHelper().setBackgroundColorNormalArray(getResources().getIntArray(R.array.array_l_r_sample));
            } else {
                // With no wait left, VIP-only cases keep the button disabled and other cases
                // enable it. Status 4 and full cases then show layout 3 with the relevant avatars,
                // and anything else shows layout 2.
                if (entity.isOnlyVip()) {
                    rll_commit.setClickable(false);
                    rll_commit.setEnabled(false);
                    rll_commit.getHelper().setBackgroundColorNormalArray(getResources().getIntArray(R.array.array_l_r_sample));
                    caseVipText.setText("案源提速律师专享案源");
                } else {
                    rll_commit.setClickable(true);
                    rll_commit.setEnabled(true);
                    caseVipText.setText("开通案源提速包可优先抢单，沟通更快！");
                    rll_commit.getHelper().setBackgroundColorNormalArray(getResources().getIntArray(R.array.array_l_r));
                }
                if (entity.getServiceStatus() == 4) {
                    layout_vip_1.setVisibility(View.GONE);
                    layout_vip_2.setVisibility(View.GONE);
                    layout_vip_3.setVisibility(View.VISIBLE);
                    item_tv_vip_label_.setText(entity.getMarketingText());
                    item_tv_vip_label_.setVisibility(View.VISIBLE);
                    item_tv_action.setText("开通案源提速包立即抢单 >");
                    hezuoTv.setText("已与当事人达成合作");
                    if (!StringUtils.isNull(entity.getLawyerInfo())) {
                        ArrayList<FlowVipBean> vipBeanList = new ArrayList<>();
                        vipBeanList.add(new FlowVipBean(entity.getLawyerInfo().getAvatar(),
                                NumberUtil.parseInt(entity.getLawyerInfo().getCaseVipSign(), 1)));
                        vipFlow.setUrls(vipBeanList);
                    }
                    rll_commit.setClickable(true);
                    rll_commit.setEnabled(true);
                    rll_commit.getHelper().setBackgroundColorNormalArray(getResources().getIntArray(R.array.array_l_r));
                } else if (entity.getApplyFull() == 1) {
                    layout_vip_1.setVisibility(View.GONE);
                    layout_vip_2.setVisibility(View.GONE);
                    layout_vip_3.setVisibility(View.VISIBLE);
                    item_tv_vip_label_.setText(entity.getMarketingText());
                    item_tv_vip_label_.setVisibility(View.VISIBLE);
                    item_tv_action.setText("开通案源提速包立即抢单 >");
                    hezuoTv.setText("案源申请人数已满");
                    if (!StringUtils.isEmptyList(entity.getApplyAvatarExtList())) {
                        List<FlowVipBean> vipBeanList = new ArrayList<>();
                        for (AvatarVipBean avatarVipBean : entity.getApplyAvatarExtList()) {
                            vipBeanList.add(new FlowVipBean(avatarVipBean.getAvatar(), NumberUtil.parseInt(avatarVipBean.getCaseVipSign(), 1)));
                        }
                        vipFlow.setUrls(vipBeanList);
                    }
                    rll_commit.setClickable(true);
                    rll_commit.setEnabled(true);
                    rll_commit.getHelper().setBackgroundColorNormalArray(getResources().getIntArray(R.array.array_l_r));
                } else {
                    layout_vip_1.setVisibility(View.GONE);
                    layout_vip_2.setVisibility(View.VISIBLE);
                    layout_vip_3.setVisibility(View.GONE);
                    if (entity.isOnlyVip()) {
                        item_tv_action.setText("开通案源提速包立即抢单 >");
                        item_tv_vip_label.setVisibility(View.GONE);
                        item_tv_vip_label_.setVisibility(View.VISIBLE);
                        item_tv_vip_label_.setText(entity.getMarketingText());
                    } else {
                        item_tv_action.setText("立即开通 >");
                        item_tv_vip_label_.setVisibility(View.GONE);
                        item_tv_vip_label.setVisibility(View.VISIBLE);
                        item_tv_vip_label.setText(entity.getMarketingText());
                    }
                }
            }
        } else {
            rl_vip_info.setVisibility(View.GONE);
            rrl_bottom.getHelper().setBackgroundColorNormal(Color.parseColor("#FFFFFF"));
            rll_commit.setClickable(true);
            rll_commit.setEnabled(true);
            rll_commit.getHelper().setBackgroundColorNormalArray(getResources().getIntArray(R.array.array_l_r));
        }
    }

    /**
     * 更新案件内容
     */
    private void updateCaseContent(CooperationDetailEntity entity) {
        // Service type 6 uses the risk layout, with name and amount rows chosen by role. All other
        // types use the case description layout.
        if (6 == entity.getLawyerServiceType()) {
            rlContent.setVisibility(View.GONE);
            rlRisk.setVisibility(View.VISIBLE);
            tvRisk.setText(LawyerServiceSubTypeEnum.getDescCode(Integer.valueOf(entity.getLawyerServiceSubType())));
            if (isLawyerMode) {
                llFxContent.setVisibility(View.GONE);
                llFxName.setVisibility(View.VISIBLE);
                tvFxName.setText(entity.getServiceDesc());
                llFxAmt.setVisibility(View.GONE);
                tvFxAmt.setText(entity.getServiceMoney() + com.minevan.base.util.StringUtils.safeString(entity.getServiceMode()));
            } else {
                llFxAmt.setVisibility(View.GONE);
                tvFxAmt.setText(entity.getServiceMoney() + com.minevan.base.util.StringUtils.safeString(entity.getServiceMode()));
                llFxName.setVisibility(View.GONE);
            }
        } else {
            rlContent.setVisibility(View.VISIBLE);
            // Service type 4 labels the text as a situation description; other types label it as a
            // case description.
            if (4 == entity.getLawyerServiceType()) {
                detail.setText("情况描述：" + entity.getServiceDesc());
            } else {
                detail.setText("案件描述：" + entity.getServiceDesc());
            }
            if (!TextUtils.isEmpty(entity.getPublishArea())) {
                ll5.setVisibility(View.VISIBLE);
                // otherArea "2" adds a restriction flag icon next to the publish area.
                if ("2".equals(detailEntity.getOtherArea())) {
                    location.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(pageContext, R.drawable.icon_not_otherarea_flag), null);
                } else {
                    location.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }
                location.setText(entity.getPublishArea());
            } else {
                ll5.setVisibility(View.GONE);
            }
            publishDate.setText(entity.getPublishTime());
            // A non-empty application limit text takes precedence over the money tip. Its
            // secondary line is hidden when the text mentions "1年".
            if (TextUtils.isEmpty(entity.getApplyConfineDesc())) {
                rll_tips_.setVisibility(View.GONE);
                ivTip_.setVisibility(View.GONE);
                if (TextUtils.isEmpty(entity.getMoneyDesc())) {
                    rll_tips.setVisibility(View.GONE);
                    ivTip.setVisibility(View.GONE);
                    llCoupon.setVisibility(View.GONE);
                } else {
                    rll_tips.setVisibility(View.VISIBLE);
                    ivTip.setVisibility(View.VISIBLE);
                    setTipText(entity.getMoneyDesc());
                    if (!isLawyerMode) {
                        llCoupon.setVisibility(View.VISIBLE);
                        // For users, the coupon row prefers the deduction amount and falls back to
                        // the return amount.
                        if (!TextUtils.isEmpty(detailEntity.getDeductionMoney())) {
                            youhuiquan.setText(detailEntity.getDeductionMoney() + "元律师费抵扣");
                        } else if (!TextUtils.isEmpty(detailEntity.getReturnMoney())) {
                            youhuiquan.setText(detailEntity.getReturnMoney() + "元律师费返还");
                        }
                    }
                }
            } else {
                rll_tips_.setVisibility(View.VISIBLE);
                ivTip_.setVisibility(View.VISIBLE);
                applyConfineDesc.setText(entity.getApplyConfineDesc());
                if (entity.getApplyConfineDesc().contains("1年")) {
                    desc1.setVisibility(View.GONE);
                } else {
                    desc1.setVisibility(View.VISIBLE);
                }
            }
            // In status 4, a lawyer with returnMoneyStatus 1 gets "立即支付". A user gets "申请返还" only
            // when no return status exists and the return amount is above 0, e.g. "50".
            if (4 == entity.getServiceStatus()) {
                if (isLawyerMode) {
                    if (entity.getReturnMoneyStatus() != null && 1 == entity.getReturnMoneyStatus().intValue()) {
                        moneyReturn.setText("立即支付");
                        moneyReturn.setVisibility(View.VISIBLE);
                    } else {
                        moneyReturn.setVisibility(View.GONE);
                    }
                } else if (entity.getReturnMoneyStatus() == null && !StringUtils.isEmptyStr(entity.getReturnMoney())
                        && new BigDecimal(entity.getReturnMoney()).compareTo(BigDecimal.ZERO) > 0) {
                    moneyReturn.setText("申请返还");
                    moneyReturn.setVisibility(View.VISIBLE);
                } else {
                    moneyReturn.setVisibility(View.GONE);
                }
            }
            anyuanfei.setText(entity.getServiceMoney());
            // Lawyers see an intention marker when the intention money parses above 0. Unparseable
            // values leave the plain amount.
            if (!TextUtils.isEmpty(entity.getIntentionMoney()) && isLawyerMode) {
                try {
                    if (Double.parseDouble(entity.getIntentionMoney()) > 0.0) {
                        anyuanfei.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(pageContext, R.drawable.icon_chengdanyixiang), null);
                    }
                } catch (Exception e) {
                }
            }
            // Service type 3 replaces the description with the draft type and order content and
            // hides the amount row. Other types show the amount only when it is present.
            if (entity.getLawyerServiceType() == 3) {
                ll2.setVisibility(View.GONE);
                detail.setText(Html.fromHtml("服务内容&emsp <font color='#242A32'>"
                        + AppHelper.getDraftTypeName(Integer.valueOf(detailEntity.getServiceType()))
                        + detailEntity.getOrderContent() + "</font>"));
            } else if (!TextUtils.isEmpty(entity.getCaseAmt())) {
                tvAmtType.setText(LawyerServiceSubTypeEnum.getCaseAmt(Integer.valueOf(entity.getLawyerServiceSubType())));
                amt.setText(entity.getCaseAmt() + "万元");
            } else {
                ll2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends a second payment through the common pay screen. It packs the fee figures, the product
     * code and amount, and a JSON with the service and lawyer ids. Sub type 202 and sub types
     * 301/302 get their own subtitles.
     */
    private void goToPay(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean) {
        Bundle bundle = new Bundle();
        PayJsonString payJsonString = new PayJsonString();
        payJsonString.setYiXiangJin(detailEntity.getIntentionMoney());
        payJsonString.setSecond(true);
        payJsonString.setReturnCost(detailEntity.getReturnMoney());
        payJsonString.setDeductionCost(detailEntity.getDeductionMoney());
        payJsonString.setLvShiFei(detailEntity.getServiceMoney());
        payJsonString.setTitle(LawyerServiceSubTypeEnum.getDescCode(detailEntity.getLawyerServiceSubType()));
        JsonObject params = new JsonObject();
        params.addProperty("lawyerServiceId", Integer.valueOf(detailEntity.getLawyerServiceId()));
        params.addProperty("lawyerUserId", Integer.valueOf(lawyerInfoBean.getLawyerId()));
        payJsonString.setSendData(new PayJsonString.SendDataBean(detailEntity.getProductCode(), detailEntity.getProductAmt(), params.toString()));
        if (202 == detailEntity.getLawyerServiceSubType()) {
            payJsonString.setSubTitle("服务律师：" + detailEntity.getOrderContent());
        } else if (301 == detailEntity.getLawyerServiceSubType() ||
                302 == detailEntity.getLawyerServiceSubType()) {
            payJsonString.setSubTitle("服务内容：" + LawyerServiceSubTypeEnum.getDescCode(detailEntity.getLawyerServiceSubType()) + "·" + detailEntity.getOrderContent());
        }
        bundle.putSerializable("payjson", payJsonString);
        readyGo(CommonPayAcy.class, bundle);
    }

    /**
     * Same handling as the other completion event, without closing the cooperation dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean message) {
        AnalyticsEvents.trackServiceProductClick("legal_consultation_success", null,
                LawyerServiceSubTypeEnum.getDescCode(Integer.valueOf(detailEntity.getLawyerServiceSubType())));
        needRefresh = true;
        refreshPage();
    }

    private void showLawyerInfo(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean) {
        ImageLoader2.loadImage(this, lawyerInfoBean.getAvatar(), ivHead, R.drawable.icon_default_lawyer);
        lawName.setText(lawyerInfoBean.getLawyerName() + "律师");
        lawFirm.setText(lawyerInfoBean.getCurrLawFirm());
        if (!TextUtils.isEmpty(lawyerInfoBean.getAdvFiled())) {
            lawAdvFiled.setVisibility(View.VISIBLE);
            lawAdvFiled.setText("擅长：" + lawyerInfoBean.getAdvFiled());
        } else {
            lawAdvFiled.setVisibility(View.GONE);
        }
        // A missing period or one of 0 or less hides the label with INVISIBLE, which keeps its
        // space in the row.
        if (lawyerInfoBean.getPeriod() != null && lawyerInfoBean.getPeriod().intValue() > 0) {
            lawPeriod.setVisibility(View.VISIBLE);
            lawPeriod.setText("执业" + lawyerInfoBean.getPeriod() + "年");
        } else {
            lawPeriod.setVisibility(View.INVISIBLE);
        }
        if (StringUtils.isEmptyList(lawyerInfoBean.getMedalList())) {
            flagRecycler.setVisibility(View.GONE);
        } else {
            flagRecycler.setAdapter(new MedalRecordAdapter(this, lawyerInfoBean.getMedalList()));
            flagRecycler.setVisibility(View.VISIBLE);
        }
        // The badge uses the lawyer's IM account, which is distinct from the publisher's account
        // used on the lawyer side.
        showUnreadCount(lawyerInfoBean.getAccId(), imCount);
    }

    /**
     * Reloads only when the event's id string equals this page's id, e.g. "5678" against 5678.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshLawOrderEntity message) {
        if (message != null && !TextUtils.isEmpty(message.getLawyerServiceId())
                && message.getLawyerServiceId().equals("" + lawyerServiceId)) {
            refreshPage();
        }
    }

    //收到新消息时刷新未读数
    public void onIncomingMessage(List list) {
        Logger2.error("---------------incomingMessageObserver ------------");
        if (detailEntity != null) {
            if (isLawyerMode) {
                if (detailEntity.isApplyFlag()) {
                    showUnreadCount(detailEntity.getAccId(), imCount1);
                }
            } else if (detailEntity.getLawyerInfo() != null) {
                showUnreadCount(detailEntity.getLawyerInfo().getAccId(), imCount);
            }
        }
    }

    /**
     * Types match the RightOperateBean ids built in initView: 1 support, 2 cancel, 3 delete.
     */
    @Override
    public void onItemSelected(int type) {
        switch (type) {
            case 1:
                CMSBaseWebViewActivity.start(this, UserStatusHelper.buildUserInfoUrl(), "联系客服");
                break;
            case 2:
                cancelOrderIfLoaded();
                break;
            case 3:
                confirmDeleteOrder();
                break;
        }
    }

    /**
     * Reads the unread count from the IM recent-contact record. Counts above 99 show "99+", e.g.
     * 150. Zero hides the badge, and a missing record leaves it as it was.
     */
    private void showUnreadCount(String accId, RTextView mView) {
        if (!StringUtils.isEmptyStr(accId)) {
            RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(accId, SessionTypeEnum.P2P);
            if (recent != null) {
                int unCount = recent.getUnreadCount();
                if (unCount > 0) {
                    mView.setText(unCount > 99 ? "99+" : "" + unCount);
                    mView.setVisibility(View.VISIBLE);
                } else {
                    mView.setVisibility(View.GONE);
                }
            }
        } else {
            Logger2.error("案件详情获取消息未读数量失败~ accId为null");
        }
    }

    /**
     * 显示余额，余额不足时默认选中支付宝
     *
     * @param balance
     */
    private void showBalance(float balance) {
        // The float is printed, '.' is replaced with '-', and the part after it is checked.
        // Example: 12.5f gives "12-5", so 12.5 is shown; 20.0f gives "20-0", so 20 is shown. A
        // balance below payAmount forces Alipay.
        double balanceValue = balance;
        try {
            if (balanceValue == 0.0) {
                yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:0)</font>"));
                selectAliPay();
            } else if (balanceValue > 0.0) {
                String balanceStr = String.valueOf(balance).replace(".", "-");
                String leftBalance = balanceStr.split("-")[1];
                if (!leftBalance.equals("00") && !leftBalance.equals("0")) {
                    yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + balance + ")</font>"));
                    if (Float.valueOf(payAmount) > balance) {
                        selectAliPay();
                    } else {
                        enableYingbiClick();
                    }
                } else {
                    yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + balanceStr.split("-")[0] + ")</font>"));
                    if (Float.valueOf(payAmount) > balance) {
                        selectAliPay();
                    } else {
                        enableYingbiClick();
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + balance + ")</font>"));
            if (Float.valueOf(payAmount) > balance) {
                selectAliPay();
            } else {
                enableYingbiClick();
            }
        }
    }

    /**
     * Called from an applicant row. It opens the cooperation choice for that lawyer; both refusal
     * and acceptance reload the page.
     */
    @Override
    public void showCooperationDialog(CooperationDetailEntity.LawyerInfoBean lawyerInfo) {
        if (lawyerInfo != null) {
            cooperationDialog = new SelectCooperationDialog(this, detailEntity, lawyerInfo,
                    new SelectCooperationDialog.ResultListener() {
                        @Override
                        public void onRefuseApplied() {
                            refreshPage();
                        }

                        @Override
                        public void onCooperated() {
                            AnalyticsEvents.trackServiceProductClick("legal_consultation_success", null,
                                    LawyerServiceSubTypeEnum.getDescCode(Integer.valueOf(detailEntity.getLawyerServiceSubType())));
                            refreshPage();
                        }
                    });
            cooperationDialog.show();
        } else {
            ToastHelper2.showToast("服务器开小差~");
        }
    }

    /**
     * pos indexes applyLawyerList. Without the twice-pay flag, cooperation starts directly with
     * the first order's id; with it, the second-payment screen opens. commitAllowingStateLoss
     * avoids an exception if state was already saved.
     */
    @Override
    public void showCaseEntrustDialog(int pos) {
        FragmentManager fm = getSupportFragmentManager();
        CaseEntrustDialogFragment caseEntrustDialog = new CaseEntrustDialogFragment(
                (dialog, lawyerInfo) -> {
                    if (!detailEntity.isTwicePayFlag()) {
                        dialog.dismiss();
                        DialogUtils.dismissDialog();
                        cooperate(lawyerInfo.getLawyerUserId(), detailEntity.getOrderList().get(0).getOrderId());
                    } else {
                        dialog.dismiss();
                        goToPay(lawyerInfo);
                    }
                }, detailEntity.getApplyLawyerList().get(pos)
                , detailEntity.getLawyerServiceSubType(), detailEntity.getServiceStatus());
        fm.beginTransaction().add(caseEntrustDialog, "caseEntrustDialogFragment").commitAllowingStateLoss();
    }

    /**
     * Sends the cooperation wish for an assessment. Both reply kinds hide the survey row.
     */
    private void submitSurveyWish(int assessId, int wish) {
        ProgressHelper.showLoading(this);
        JsonObject params = new JsonObject();
        params.addProperty("cooperateWish", Integer.valueOf(wish));
        consultService.requestDiaocha(assessId, params)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object obj) {
                        ToastHelper2.showToast("提交成功");
                        ll_xiaodiaocha.setVisibility(View.GONE);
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
                    public void onNullDataCallBack() {
                        ToastHelper2.showToast("提交成功");
                        ll_xiaodiaocha.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void showPayResponse(PayAliResponse payAliResponse) {
        // A reply without a sign counts as failure. payType "1" goes to Alipay, and any other
        // value goes to WeChat with the app id from AppCache.
        if (payAliResponse != null && !TextUtils.isEmpty(payAliResponse.getAppSign())) {
            if (payType.equals("1")) {
                AliPayTool.doAliPay(this, payAliResponse.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onError(String errorMessage) {
                        Logger2.error("支付失败" + errorMessage);
                        ToastHelper3.makeToast("支付失败").show();
                    }

                    @Override
                    public void onSuccess(String msg) {
                        // After Alipay succeeds, the reload waits a second so the server can
                        // record the payment first.
                        needRefresh = true;
                        refreshPage();
                    }
                });
            } else {
                WechatPayTools.doWXPay(this, AppCache.wxAppId, payAliResponse.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onError(String errorMessage) {
                        Logger2.error("支付失败 " + errorMessage);
                    }

                    @Override
                    public void onSuccess(String msg) {
                    }
                });
            }
        } else {
            ToastHelper3.makeToast("支付失败").show();
        }
    }

    /**
     * Opens the first approval step; hidePlatform removes the platform option.
     */
    @Override
    public void onEvaluateRequested(boolean hidePlatform) {
        addApproveFirstDialog = new AddApproveFirstDialog(pageContext, hidePlatform);
        addApproveFirstDialog.show();
    }

    /**
     * approveStatus 2 or 3 comes from AddApproveDialog's two choices. Only a true reply reloads
     * the page.
     */
    private void approveApply(Integer approveStatus, String lawyerApproveRemark) {
        JsonObject params = new JsonObject();
        params.addProperty("lawyerServiceId", Integer.valueOf(detailEntity.getLawyerServiceId()));
        params.addProperty("approveStatus", approveStatus);
        params.addProperty("lawyerApproveRemark", lawyerApproveRemark);
        consultService.approve(params)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean data) {
                        if (data) {
                            refreshPage();
                        }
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
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });
    }

    /**
     * Clears both badges and opens a chat with the lawyer; a missing IM account shows an error
     * toast.
     */
    @Override
    public void startLawyerChat(CooperationDetailEntity.LawyerInfoBean lawyerInfo) {
        if (lawyerInfo == null || TextUtils.isEmpty(lawyerInfo.getAccId())) {
            ToastHelper2.showToast("服务器开小差~");
            return;
        }
        imCount.setVisibility(View.GONE);
        imCount1.setVisibility(View.INVISIBLE);
        SessionHelper.startP2PSession(this, lawyerInfo.getAccId());
    }

    /**
     * Confirms the chosen lawyer for the given order and sends the current transaction amount. It
     * records the click and, on a data reply, the success.
     */
    private void cooperate(String lawyerUserId, String orderId) {
        AnalyticsEvents.trackServiceProductClick("legal_consultation_click_confirm",
                LawyerServiceSubTypeEnum.getDescCode(Integer.valueOf(detailEntity.getLawyerServiceSubType())), null);
        JsonObject param = new JsonObject();
        param.addProperty("lawyerServiceId", Integer.valueOf(detailEntity.getLawyerServiceId()));
        param.addProperty("lawyerUserId", lawyerUserId);
        param.addProperty("orderId", orderId);
        param.addProperty("transAmt", detailEntity.getTransAmt());
        consultService.cooperation(param)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean data) {
                        AnalyticsEvents.trackServiceProductClick("legal_consultation_success", null,
                                LawyerServiceSubTypeEnum.getDescCode(Integer.valueOf(detailEntity.getLawyerServiceSubType())));
                        refreshPage();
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
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });
    }

    /**
     * The same observer instance is passed for both registering and unregistering, as initView and
     * onDestroy do.
     */
    private void registerMessageObserver(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(imMessageObserver, register);
    }

    /**
     * Each load attaches a new adapter. Its view holders capture isApply and the detailEntity
     * current when they are created, so stale holders are not reused after a reload.
     */
    private void setupLawyerAdapter(boolean isApply) {
        ServiceLawyerRecycler.setAdapterWithProgress(lawyerAdapter = new RecyclerArrayAdapter<CooperationDetailEntity.LawyerInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawServiceOrderItemViewHolder(parent, CaseEntrustAcy.this, detailEntity, CaseEntrustAcy.this, isApply, 1);
            }
        });
    }

    /**
     * Dials the lawyer; a missing number shows the generic error toast instead.
     */
    @Override
    public void callLawyer(CooperationDetailEntity.LawyerInfoBean lawyerInfo) {
        if (lawyerInfo == null || TextUtils.isEmpty(lawyerInfo.getMobile())) {
            ToastHelper2.showToast("服务器开小差~");
            return;
        }
        startActivity(IntentUtils.buildDialIntent(lawyerInfo.getMobile()));
    }

    /**
     * Success path for balance payment. It delays the reload by a second so the server can record
     * the payment.
     */
    @Override
    public void showBindResult(Object object) {
        ToastHelper2.showToast("支付成功");
        needRefresh = true;
        refreshPage();
    }

    @Override
    public void showAliStatus(String aliAuthStatus) {
    }

    @Override
    public void showAliBindInfo(AliBindInfoBean aliBindInfoBean) {
    }

    @Override
    public void showOrderDetail(OrderListBean orderListBean) {
    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean winCoinBalanceBean) {
    }

    @Override
    public void showCreatedOrder(WinCreateOrderBean winCreateOrderBean) {
    }

    @Override
    public void showUserInfo(LocalUserInfo userInfo) {
    }

    @Override
    public void showOrderPage(BaseBodyBean<OrderListBean> orderListBeanBaseBodyBean) {
    }

    @Override
    public void showVoucherList(List<VoucherUseReps> data) {
    }

    @Override
    public void showCoinDetailPage(BaseBodyBean<WinCoinDetailBean> winCoinDetailBeanBaseBodyBean) {
    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> winProductBeans) {
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_case_entrust;
    }

    @Override
    public void showInvitePage(BaseBodyBean<InviteBean> inviteBeanBaseBodyBean) {
    }

    @Override
    public void showInviteResult(Object object) {
    }

    /**
     * Bottom info sheet for sub type 602; its only button closes it.
     */
    class FxInfoDialog extends BaseAlertDialog {
        @BindView(com.netease.nim.uikit.R.id.commit)
        RTextView commit;

        public FxInfoDialog(Context context) {
            super(context);
        }

        @Override
        public View getView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_fx_info, null);
            ButterKnife.bind(this, view);
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                }
            });
            return view;
        }

        @Override
        protected void setWindow() {
            super.setWindow();
        }

        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Down_Up;
        }
    }

    /**
     * Confirmation shown after the platform accepts the approval; its button closes it.
     */
    class AddApprovePlatformDialog extends BaseAlertDialog {
        @BindView(com.netease.nim.uikit.R.id.commit)
        RTextView commit;

        public AddApprovePlatformDialog(Context context) {
            super(context);
        }

        @Override
        public View getView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_approve_platform, null);
            ButterKnife.bind(this, view);
            return view;
        }

        @OnClick(2131297003)
        public void onViewClicked(View view) {
            if (view.getId() == com.netease.nim.uikit.R.id.commit) {
                cancel();
            }
        }

        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Down_Up;
        }
    }

    /**
     * First approval step. Every tap closes it first, then the platform option calls applyPlatform
     * and the right button opens the detailed approval dialog. hidePlatform removes the platform
     * row.
     */
    class AddApproveFirstDialog extends BaseAlertDialog {
        @BindView(com.netease.nim.uikit.R.id.close)
        ImageView    close;
        @BindView(R.id.llPlatform)
        LinearLayout llPlatform;
        @BindView(R.id.rlChoose)
        LinearLayout rlChoose;
        @BindView(R.id.tv_left)
        RTextView    tvLeft;
        @BindView(R.id.tvPlatform)
        TextView     tvPlatform;
        @BindView(R.id.tv_right)
        RTextView    tvRight;
        private boolean hidePlatform;

        public AddApproveFirstDialog(Context context, boolean hidePlatform) {
            super(context);
            this.hidePlatform = hidePlatform;
        }

        @Override
        public View getView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_approve_first, null);
            ButterKnife.bind(this, view);
            if (hidePlatform) {
                llPlatform.setVisibility(View.GONE);
            } else {
                llPlatform.setVisibility(View.VISIBLE);
            }
            return view;
        }

        @OnClick({2131296975, R.id.tv_left, R.id.tv_right, 2131300807})
        public void onViewClicked(View view) {
            cancel();
            switch (view.getId()) {
                case R.id.tvPlatform:
                    applyPlatform();
                    break;
                case R.id.tv_right:
                    if (addApproveDialog == null) {
                        // The detailed dialog is created once and kept on the activity, so later
                        // openings reuse it with its previous input.
                        addApproveDialog = new AddApproveDialog(mContext);
                        addApproveDialog.show();
                        break;
                    }
                    addApproveDialog.show();
                    break;
                default:
                    break;
            }
        }

        @Override
        protected void setWindow() {
            super.setWindow();
        }

        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Down_Up;
        }
    }

    /**
     * Detailed approval: two mutually exclusive outcomes and a remark. Submit needs one outcome
     * and at least 10 trimmed characters. The first outcome sends status 2, the second sends 3,
     * with the remark untrimmed.
     */
    class AddApproveDialog extends BaseAlertDialog {
        @BindView(R.id.angel1)
        ImageView       angel1;
        @BindView(R.id.angel2)
        ImageView       angel2;
        @BindView(2131296879)
        CheckBox        checkBox;
        @BindView(R.id.checkBox2)
        CheckBox        checkBox2;
        @BindView(com.netease.nim.uikit.R.id.close)
        ImageView       close;
        @BindView(com.netease.nim.uikit.R.id.commit)
        RTextView       commit;
        @BindView(R.id.desc)
        RTextView       desc;
        @BindView(R.id.lawyerApproveRemark)
        REditText       lawyerApproveRemark;
        @BindView(R.id.rl1)
        RRelativeLayout rl1;
        @BindView(R.id.rl2)
        RRelativeLayout rl2;
        @BindView(R.id.rlDesc)
        RelativeLayout  rlDesc;
        @BindView(R.id.tv1)
        TextView        tv1;
        @BindView(R.id.tv2)
        TextView        tv2;
        @BindView(2131300793)
        TextView        tvNum;
        @BindView(R.id.tv_tittle)
        TextView        tvTittle;

        public AddApproveDialog(Context context) {
            super(context);
        }

        @Override
        public View getView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_approve, null);
            ButterKnife.bind(this, view);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                }
            });
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //需选择评估结果且填写至少10个字
                    if ((checkBox.isChecked() || checkBox2.isChecked()) && !TextUtils.isEmpty(lawyerApproveRemark.getText().toString().trim())) {
                        // Example: "  good case  " trims to 9 characters, so the tap does nothing
                        // and the dialog stays open.
                        if (lawyerApproveRemark.getText().toString().trim().length() >= 10) {
                            cancel();
                            getOuterActivity().approveApply(Integer.valueOf(checkBox.isChecked() ? 2 : 3), lawyerApproveRemark.getText().toString());
                        }
                    }
                }
            });
            tvTittle.setText("请选择评估结果");
            lawyerApproveRemark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        // The counter shows the raw length including spaces. The button turns blue
                        // only when an outcome is chosen and the trimmed text reaches 10
                        // characters.
                        tvNum.setText(s.toString().length() + "/300字");
                        if ((checkBox2.isChecked() || checkBox.isChecked()) && s.toString().trim().length() >= 10) {
                            commit.getHelper().setBackgroundColorNormal(Color.parseColor("#0265d9"));
                        } else
                            commit.getHelper().setBackgroundColorNormal(Color.parseColor("#BDBFC1"));
                    } else {
                        tvNum.setText("0/300字");
                        commit.getHelper().setBackgroundColorNormal(Color.parseColor("#BDBFC1"));
                    }
                }
            });
            return view;
        }

        @OnClick({2131299633, 2131299634})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                // Selecting a card clears the other one and shows its explanation; tapping an
                // already selected card clears it and hides the text. The submit colour is
                // re-checked against the 10-character rule.
                case R.id.rl1:
                    if (!checkBox.isChecked()) {
                        checkBox.setChecked(true);
                        tv1.setTextColor(Color.parseColor("#FFFFFF"));
                        rl1.getHelper().setBackgroundColorNormal(Color.parseColor("#4A90E2"));

                        rl2.getHelper().setBackgroundColorNormal(Color.parseColor("#F8FAFC"));
                        checkBox2.setChecked(false);
                        tv2.setTextColor(Color.parseColor("#242A32"));
                        rlDesc.setVisibility(View.VISIBLE);
                        desc.setText("平台将会对案件进行综合评估，若符合诉讼投资条件，三方将讨论案件投资条款事宜。");
                        angel1.setVisibility(View.VISIBLE);
                        angel2.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(lawyerApproveRemark.getText().toString().trim()) || lawyerApproveRemark.getText().toString().trim().length() < 10) {
                            commit.getHelper().setBackgroundColorNormal(Color.parseColor("#BDBFC1"));
                        } else {
                            commit.getHelper().setBackgroundColorNormal(Color.parseColor("#0265d9"));
                        }
                    } else {
                        checkBox.setChecked(false);
                        tv1.setTextColor(Color.parseColor("#242A32"));
                        rl1.getHelper().setBackgroundColorNormal(Color.parseColor("#F8FAFC"));
                        rlDesc.setVisibility(View.GONE);
                    }
                    break;
                case R.id.rl2:
                    if (!checkBox2.isChecked()) {
                        checkBox2.setChecked(true);
                        tv2.setTextColor(Color.parseColor("#FFFFFF"));

                        rl2.getHelper().setBackgroundColorNormal(Color.parseColor("#4A90E2"));

                        rl1.getHelper().setBackgroundColorNormal(Color.parseColor("#F8FAFC"));
                        checkBox.setChecked(false);
                        tv1.setTextColor(Color.parseColor("#242A32"));

                        rlDesc.setVisibility(View.VISIBLE);
                        desc.setText("请向委托方反馈沟通让其充分了解不能进行投资的原因。若委托方有继续发起诉讼的意愿，你也可灵活沟通其他代理方案（如：半风险代理、一般代理）。");
                        angel2.setVisibility(View.VISIBLE);
                        angel1.setVisibility(View.GONE);

                        if (TextUtils.isEmpty(lawyerApproveRemark.getText().toString().trim()) || lawyerApproveRemark.getText().toString().trim().length() < 10) {
                            commit.getHelper().setBackgroundColorNormal(Color.parseColor("#BDBFC1"));
                        } else {
                            commit.getHelper().setBackgroundColorNormal(Color.parseColor("#0265d9"));
                        }
                    } else {
                        checkBox2.setChecked(false);
                        tv2.setTextColor(Color.parseColor("#242A32"));
                        rl2.getHelper().setBackgroundColorNormal(Color.parseColor("#F8FAFC"));
                        rlDesc.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        protected void setWindow() {
            super.setWindow();
        }

        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Down_Up;
        }

        final CaseEntrustAcy getOuterActivity() {
            return CaseEntrustAcy.this;
        }
    }

    /**
     * Confirmation sheet for sub type 204 grabs. Confirm sends the grab without a remark, then
     * closes.
     */
    class SureSusongDialog extends BaseAlertDialog {
        @BindView(com.netease.nim.uikit.R.id.close)
        ImageView close;
        @BindView(com.netease.nim.uikit.R.id.commit)
        RTextView commit;

        public SureSusongDialog(Context context) {
            super(context);
        }

        @Override
        public View getView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_sure_susong, null);
            ButterKnife.bind(this, view);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                }
            });

            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmOrder(null);
                    cancel();
                }
            });
            return view;
        }

        @Override
        protected void setWindow() {
            super.setWindow();
            final WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // Stretches the dialog window to full screen width with content height.
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Down_Up;
        }
    }

    /**
     * Grab sheet with an advantage remark. A remark saved under "grab_advantage" is pre-filled,
     * and when the box is ticked the trimmed remark is saved again on submit.
     */
    class SureGrabDialog extends BaseAlertDialog {
        @BindView(2131296879)
        CheckBox  checkBox;
        @BindView(com.netease.nim.uikit.R.id.close)
        ImageView close;
        @BindView(com.netease.nim.uikit.R.id.commit)
        RTextView commit;
        @BindView(R.id.editInfo)
        REditText editInfo;
        @BindView(2131300727)
        TextView  tvCount;
        @BindView(R.id.tv_tittle)
        TextView  tvTittle;

        public SureGrabDialog(Context context) {
            super(context);
        }

        @Override
        public View getView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_sure_grab, null);
            ButterKnife.bind(this, view);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                }
            });
            //回填上次保存的抢单优势
            if (!TextUtils.isEmpty(LocalConfig.getString("grab_advantage", (String) null))) {
                editInfo.setText(LocalConfig.getString("grab_advantage", (String) null));
            }
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A blank remark is sent as null rather than as an empty string.
                    if (!TextUtils.isEmpty(editInfo.getText().toString().trim())) {
                        getOuterActivity().confirmOrder(editInfo.getText().toString().trim());
                    } else {
                        confirmOrder(null);
                    }
                    if (checkBox.isChecked()) {
                        LocalConfig.putString("grab_advantage", editInfo.getText().toString().trim());
                    }
                    cancel();
                }
            });
            //监听输入框发生变化
            editInfo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Shows the current length out of 120, counting spaces.
                    tvCount.setText(editInfo.getText().toString().length() + "/120");
                }
            });

            tvTittle.setText("确认抢单");
            return view;
        }

        @Override
        protected void setWindow() {
            super.setWindow();
            final WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Down_Up;
        }

        final CaseEntrustAcy getOuterActivity() {
            return CaseEntrustAcy.this;
        }
    }
}
