/*
 * Shows one legal-consultation order to either the consumer who placed it or a lawyer, chosen once
 * by UserStatusHelper.isLawyerIdentity(), and carries every action on it: paying, grabbing or
 * accepting, declining, urging, cancelling with a reason, finishing, rating, rematching and
 * deleting. loadOrderDetails stores the server order in orderBean, then updateStatusView and
 * updateOrderInfo redraw the page from its status code (1 to 6) and sub-type code and set the
 * labels of the commit, cancel and tips buttons. onViewClicked later dispatches on those label
 * texts, so the labels double as state. Nearly every action ends in refreshOrder, while EventBus
 * events and NIM message callbacks trigger reloads or unread-badge updates.
 */
package com.ixtevo.mobile.app.ui.consult.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.config.AppCache;
import com.ixtevo.mobile.app.enums.ConsultSpecsEnum;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.mobilepay.alipay.AliPayTool;
import com.ixtevo.mobile.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.ixtevo.mobile.app.mobilepay.wechat.pay.WechatPayTools;
import com.ixtevo.mobile.app.netease.session.SessionHelper;
import com.ixtevo.mobile.app.ui.LawyerNavigator;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.ixtevo.mobile.app.ui.consult.bean.CaseTypeBean;
import com.ixtevo.mobile.app.ui.consult.bean.ConfirmResultBean;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultOrderBean;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultRefreshBean;
import com.ixtevo.mobile.app.ui.consult.request.ConsultService;
import com.ixtevo.mobile.app.ui.home.bean.FlowVipBean;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.adapter.MedalRecordAdapter;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.RefreshLMainOrderEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.RefreshLawOrderEntity;
import com.ixtevo.mobile.app.ui.me.activity.vip.VIPCenterActivity;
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
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.bean.RightOperateBean;
import com.ixtevo.mobile.app.widget.dialog.RightOperateDialog;
import com.ixtevo.mobile.app.widget.dialog.ServiceKnowDialog;
import com.ixtevo.mobile.app.widget.dialog.ServiceTipsDialog;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.VipFlowLayout;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.http.custom.IMBuild;
import com.netease.nim.uikit.common.http.custom.IMRetrofitObserver;
import com.netease.nim.uikit.common.http.custom.LawyerFinishOrderReq;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.nertc.nertcvideocall.utils.NetworkUtils;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.EventMessage;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.other.CMSBaseWebViewActivity;
import com.minevan.base.other.ConsultEvaluateBean;
import com.minevan.base.other.ConsultEvaluateDialogFragment;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.util.StringUtils;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 法律服务/律师接单 咨询订单页
 */
public class ConsultOrderAcy extends BaseActivity<WinCoinContract.WinCoinPresenter> implements WinCoinContract.WinCoinView, RightOperateDialog.OperateListener {

    /**
     * Status headline inside the coloured rlStatus banner; rewritten by updateStatusView, by the
     * refused branch of loadOrderDetails and, while a chronometer runs, by its tick listeners.
     */
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    /**
     * Shown only when a lawyer views an order in status 3 or 4 that another lawyer has taken.
     */
    @BindView(R.id.ivStatusComp)
    ImageView ivStatusComp;
    /**
     * Holds the waiting GIF that Glide loads in the lawyer-facing status 2 layouts; hidden again
     * at the start of every updateStatusView.
     */
    @BindView(R.id.ivStatusLoading)
    ImageView ivStatusLoading;

    /**
     * Certification or membership prompt driven only by updateVipInfo, which also picks which one
     * of the three layout_vip_* children below is visible.
     */
    @BindView(R.id.rl_vip_info)
    RelativeLayout rl_vip_info;
    @BindView(R.id.layout_vip_1)
    LinearLayout layout_vip_1;
    @BindView(R.id.layout_vip_2)
    LinearLayout layout_vip_2;
    @BindView(R.id.layout_vip_3)
    LinearLayout layout_vip_3;


    @BindView(R.id.item_tv_vip_label)
    TextView item_tv_vip_label;
    @BindView(R.id.item_tv_vip_title)
    TextView item_tv_vip_title;
    /**
     * Action link whose text chooses the click target: text starting with '立即认证' opens
     * certification, any other text opens the VIP centre on its second page.
     */
    @BindView(R.id.item_tv_action)
    RTextView item_tv_action;
    @BindView(R.id.item_tv_vip_label_)
    RTextView item_tv_vip_label_;
    @BindView(R.id.hezuoTv)
    TextView hezuoTv;


    /**
     * Receives a list with a single avatar entry in updateVipInfo for orders in status 3 or 4.
     */
    @BindView(R.id.vipFlow)
    VipFlowLayout vipFlow;

    @BindView(R.id.statusDesc)
    TextView statusDesc;
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.tvTime)
    TextView tvTime;

    /**
     * Title comes from serviceSubType in initView and again in loadOrderDetails when the loaded
     * sub-type differs; its callback builds the operation menu.
     */
    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    /**
     * Consumer chat entry for public-interest orders in status 3 or 4, with the imCount badge on
     * it.
     */
    @BindView(R.id.rl_im)
    RelativeLayout rl_im;
    @BindView(R.id.phoneIv)
    ImageView phoneIv;
    /**
     * Unread badge for the consumer; onIncomingMessages and updateOrderInfo write it, openChat
     * hides it.
     */
    @BindView(R.id.imCount)
    RTextView imCount;
    /**
     * Unread badge for the lawyer, the counterpart of imCount.
     */
    @BindView(R.id.imCount1)
    RTextView imCount1;
    /**
     * Visible only in lawyer mode, set on every successful load.
     */
    @BindView(R.id.rl_fuwuliucheng)
    RelativeLayout rl_fuwuliucheng;
    /**
     * Text swapped by the waitTimeChronometer tick listener between the 3-minute estimate and the
     * few-lawyers notice.
     */
    @BindView(R.id.c_user_tvStatusDesc)
    TextView c_user_tvStatusDesc;
    @BindView(R.id.c_user_iv_loading)
    ImageView c_user_iv_loading;
    /**
     * Banner whose background colour is set per status, e.g. orange for unpaid and grey for closed
     * or refused.
     */
    @BindView(R.id.rlStatus)
    RRelativeLayout rlStatus;
    @BindView(R.id.rlLawyer)
    RelativeLayout rlLawyer;
    @BindView(R.id.ivHead)
    RoundedImageView ivHead;
    @BindView(R.id.lawName)
    TextView lawName;
    @BindView(R.id.lawPeriod)
    RTextView lawPeriod;
    @BindView(R.id.law_tips_btn)
    RTextView law_tips_btn;
    @BindView(R.id.lawFirm)
    TextView lawFirm;
    @BindView(R.id.lawAdvFiled)
    TextView lawAdvFiled;
    @BindView(R.id.lawOrderNum)
    TextView lawOrderNum;
    @BindView(R.id.flagRecycler)
    TagFlowLayout flagRecycler;
    @BindView(R.id.ll_law_tips)
    LinearLayout ll_law_tips;
    @BindView(R.id.law_tips_lingdang)
    ImageView law_tips_lingdang;
    @BindView(R.id.iv_sanjiao)
    ImageView iv_sanjiao;
    @BindView(R.id.law_tips_desc)
    TextView law_tips_desc;
    /**
     * Consumer waiting card for pool (non-directed) orders in status 2, shown instead of rlStatus.
     */
    @BindView(R.id.rrl_c_user_status)
    RRelativeLayout rrl_c_user_status;
    @BindView(R.id.cancelConsult)
    RTextView cancelConsult;
    /**
     * Marks a directed order for the lawyer; onDistributeRefresh hides it after a rematch or
     * decline.
     */
    @BindView(R.id.ivDistribute)
    ImageView ivDistribute;
    @BindView(R.id.ivTip)
    ImageView ivTip;
    /**
     * The three survey choices; a tap submits wish 1, 2 or 3 and highlights the tab through
     * updateRatingTabs.
     */
    @BindView(R.id.rtv1)
    RTextView rtv1;
    @BindView(R.id.rtv2)
    RTextView rtv2;
    @BindView(R.id.rtv3)
    RTextView rtv3;
    /**
     * Cooperation survey row, shown only for a 5-star assessment that has no cooperation answer
     * yet and hidden after submitSurvey succeeds.
     */
    @BindView(R.id.ll_xiaodiaocha)
    LinearLayout ll_xiaodiaocha;
    @BindView(R.id.tvTips)
    RTextView tvTips;
    @BindView(R.id.rrl_xinxf)
    RRelativeLayout rrl_xinxf;
    @BindView(R.id.publisherName)
    TextView publisherName;
    @BindView(R.id.publisherAvatar)
    CircleImageView publisherAvatar;
    @BindView(R.id.ll_pubUser)
    LinearLayout ll_pubUser;
    @BindView(R.id.phone)
    ImageView phone;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvSubType)
    RTextView tvSubType;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.orderNo)
    TextView orderNo;
    @BindView(R.id.tv_copy)
    RTextView tvCopy;
    @BindView(R.id.payTime)
    TextView payTime;
    @BindView(R.id.transAmt)
    TextView transAmt;
    @BindView(R.id.orderAmt)
    TextView orderAmt;
    @BindView(R.id.discountAmt)
    TextView discountAmt;
    @BindView(R.id.llPay)
    LinearLayout llPay;
    @BindView(2131298151)
    LinearLayout lLOrder;
    /**
     * Shared elapsed-time clock: counts the wait of a directed order in status 2 and the service
     * time in status 3; confirmCancelOrder also reads its base.
     */
    @BindView(R.id.waitTimeCt)
    Chronometer waitTimeCt;
    /**
     * Waiting clock for pool orders in status 2 on the consumer side; confirmCancelOrder reads its
     * base for those orders.
     */
    @BindView(R.id.waitTimeChronometer)
    Chronometer waitTimeChronometer;
    /**
     * Main button label; the rll_commit case of onViewClicked switches on this exact text, so
     * changing a label string set in updateStatusView or loadOrderDetails also changes what the
     * button does.
     */
    @BindView(com.netease.nim.uikit.R.id.commit)
    TextView commit;
    @BindView(R.id.commitDescTv)
    TextView commitDescTv;
    /**
     * Secondary button whose label ('完成服务', '评价得赢币', '婉言谢绝', '取消订单') is matched as text in
     * onViewClicked in the same way.
     */
    @BindView(R.id.cancel)
    RTextView cancel;
    @BindView(R.id.pay)
    RTextView pay;

    @BindView(R.id.rll_xinxf)
    RLinearLayout rll_xinxf;
    @BindView(R.id.goH5)
    TextView goH5;
    /**
     * Container of the main button; clickable, enabled and its gradient are reset on each
     * updateStatusView, and updateVipInfo can disable it again.
     */
    @BindView(R.id.rll_commit)
    RLinearLayout rll_commit;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.bottomFuc)
    RelativeLayout bottomFuc;

    /**
     * Bottom bar holding the action buttons; hidden for a lawyer viewing a refused order that is
     * not theirs.
     */
    @BindView(R.id.llBottom)
    LinearLayout llBottom;

    /**
     * Background block of the bottom area; updateVipInfo recolours it for the membership prompt.
     */
    @BindView(R.id.rlB)
    RRelativeLayout rlB;
    /**
     * The three payment checkboxes are kept mutually exclusive by hand, together with payType, in
     * the ll_* click cases and in selectDefaultPayment.
     */
    @BindView(R.id.cbYingbi)
    CheckBox cbYingbi;
    @BindView(R.id.cbWechat)
    CheckBox cbWechat;
    @BindView(R.id.cbAliPay)
    CheckBox cbAliPay;
    @BindView(R.id.yingbi)
    TextView yingbi;
    @BindView(R.id.ivYingbi)
    ImageView ivYingbi;
    /**
     * Balance payment row; selectDefaultPayment makes it untappable and enableYingbiOption
     * tappable again, depending on whether the balance covers amount.
     */
    @BindView(R.id.ll_yingbi)
    LinearLayout llYingbi;
    @BindView(R.id.ll_aliPay)
    LinearLayout llAliPay;
    @BindView(R.id.ll_weChatPay)
    LinearLayout llWeChatPay;
    @BindView(R.id.ll_roles)
    LinearLayout ll_roles;

    /**
     * Countdown shown to non-member lawyers until they may grab; set up and stopped in
     * updateVipInfo.
     */
    @BindView(R.id.vipWaitTimeCt)
    Chronometer vipWaitTimeCt;

    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    /**
     * Rating summary for a completed consumer order that already has an assessment.
     */
    @BindView(R.id.rlComment)
    RelativeLayout rlComment;
    @BindView(com.netease.nim.uikit.R.id.ratBar)
    AppCompatRatingBar ratBar;
    /**
     * Agreement checkbox that must be ticked before '立即抢单' calls grabOrder.
     */
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    /**
     * Urge button, shown only for a directed order still waiting in status 2 that was not refused.
     */
    @BindView(R.id.cuiyixia)
    ImageView cuiyixia;
    @BindView(R.id.tvBottomDesc1)
    TextView tvBottomDesc1;
    @BindView(R.id.tvBottomDesc2)
    TextView tvBottomDesc2;

    /**
     * Set by an EventMessage with code 4 and consumed in onResume, so that reload waits until the
     * page is in front again.
     */
    private boolean pendingRefresh;
    /**
     * Payment order number handed to the presenter when paying; starts as the 'orderId' extra and
     * is replaced by the loaded order's orderId whenever that is non-empty. While empty, the pay
     * button shows an error toast instead of paying.
     */
    private String orderId;
    /**
     * Countdown for the unpaid state, created in updateStatusView and cancelled in onDestroy.
     */
    private CountDownTimer waitPayTimer;
    /**
     * Last successfully loaded order, null until the first load returns; most handlers check it
     * before use.
     */
    private ConsultOrderBean orderBean;
    /**
     * The activity itself as a Context, used for drawable lookups and the clipboard.
     */
    private Context context = ConsultOrderAcy.this;
    /**
     * Chosen payment channel: '1' Alipay (the default), '2' WeChat, '4' account balance; the pay
     * click and showPayResponse both branch on it.
     */
    private String payType = "1";
    /**
     * Order content from the loaded order, used as subject and body of the payment order and in
     * analytics.
     */
    private String orderContent = "";
    /**
     * Amount as a decimal string: transAmt for a consumer, commissionAmt for a lawyer, or '0' with
     * the soldier discount. updateBalance compares it with the wallet balance and the pay click
     * parses it as a number.
     */
    private String amount = "0";
    /**
     * Service sub-type code as mapped in the titles and updateOrderInfo: 101 image-text, 102
     * phone, 104 video, 105 voice, 1001 public-interest.
     */
    private int serviceSubType;
    /**
     * Allowed service length in minutes parsed from the order, 30 if missing or unparsable; the
     * tick listeners compare elapsed time against it, so 30 gives a threshold of 1,800,000 ms.
     */
    private long serviceDurationMinutes = 30L;
    /**
     * Index of the cancel reason chosen last, -1 for none, so reopening the cancel sheet
     * preselects it.
     */
    private int selectedReasonIndex = -1;
    /**
     * Order summary passed in the 'data' extra; when present its id and sub-type override the
     * other extras.
     */
    private ConsultAnyuanParentBean.ConsultAnyuanBean anyuanBean;
    /**
     * API service obtained once in initView; finishService and finishConsultOrder return early
     * while it is null.
     */
    private ConsultService consultService;

    /**
     * When true, refreshOrder waits one second before loading; set after a payment or a
     * ToFinishActivityBean3 event and cleared by every successful load.
     */
    private boolean needRefresh;
    /**
     * True when the signed-in user has the lawyer identity; picks the lawyer or consumer variant
     * of nearly every layout and is assigned only in initView.
     */
    private boolean provideMode;
    /**
     * Value of the 'type' extra; 3 switches the 'taken by another lawyer' label to its two-line
     * HTML form.
     */
    private int entryType;
    /**
     * Consultation id; 0 marks it unknown and is sent as null in the detail request together with
     * orderId. Also matched against RefreshLawOrderEntity events.
     */
    private Integer consultId = 0;
    /**
     * Text of the reason picked in the cancel sheet, sent by deleteOrder as cancelReason.
     */
    private String cancelReason;
    /**
     * Menu built from the top bar; this activity receives its choices in onItemSelected.
     */
    private RightOperateDialog operateDialog;


    /**
     * Fetches the order by consultId and orderId and redraws the page. A signed-out user goes to
     * login instead, with consultId saved under 'key_consult_id' in the local config.
     */
    private void loadOrderDetails() {//获取订单详情
        if (!UserSessionManager.getInstance().isLoggedIn()) {
            LocalConfig.putInt("key_consult_id", consultId);
            LoginActivity.start(ConsultOrderAcy.this);
            return;
        }
        ProgressHelper.showLoading(this);
        // 0 is the unknown marker, so it is sent as null rather than as an id.
        Integer id = consultId == 0 ? null : consultId;
        consultService.getOrderDetails(id, orderId)
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<ConsultOrderBean>() {
            @Override
            public void onDataCallback(ConsultOrderBean bean) {
                if (null != bean) {
                    // Retitles only when the server's sub-type differs from the one taken from the
                    // intent; codes other than 101, 1001, 102 and 104 fall through to the voice
                    // title.
                    if (serviceSubType != bean.getLawyerServiceSubType()) {
                        serviceSubType = bean.getLawyerServiceSubType();
                        topBar.setTv_middle(
                                101 == serviceSubType ? "图文咨询"
                                        : 1001 == serviceSubType ? "公益咨询"
                                        : 102 == serviceSubType ? "电话咨询"
                                        : 104 == serviceSubType ? "视频咨询"
                                        : "语音咨询");
                    }

                    // Clearing the flag here means only the first reload after a payment is
                    // delayed.
                    needRefresh = false;
                    orderBean = bean;
                    // Adopts the server id, so later events and menu actions use it even if the
                    // page was opened with orderId only.
                    consultId = bean.getId();
                    if (provideMode) {
                        rl_fuwuliucheng.setVisibility(View.VISIBLE);
                    } else {
                        rl_fuwuliucheng.setVisibility(View.GONE);
                    }
                    // e.g. '45' gives 45 minutes; null or non-numeric falls back to 30.
                    serviceDurationMinutes = NumberUtil.parseLongOr(bean.getServiceDuration(), 30L);

                    // A directed order the lawyer declined while it is still in status 2 gets this
                    // grey layout and skips updateStatusView entirely.
                    if (bean.isDistributeRefuse() && 2 == bean.getServiceStatus()) {
                        //已拒绝
                        rlStatus.setVisibility(View.VISIBLE);
                        rrl_c_user_status.setVisibility(View.GONE);
                        tvStatus.setText("抱歉，该律师婉拒了您的订单");
                        rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#64696E"));
                        statusDesc.setText("该律师暂无时间提供服务，请谅解。");
                        ivStatus.setImageResource(R.mipmap.icon_consult_ygb);

                        llBottom.setVisibility(View.VISIBLE);
                        // A lawyer who is not the order's user gets no bottom bar; userId is a
                        // String, so the numeric user id is concatenated onto an empty string
                        // before comparing.
                        if (provideMode && !UserSessionManager.getInstance().getUserInfo().userId.equals("" + bean.getUserId())) {
                            llBottom.setVisibility(View.GONE);
                        }
                        cancel.setVisibility(View.GONE);
                        rlB.setVisibility(View.VISIBLE);

                        String sd = StringUtils.safeString(orderBean.getSpecification());
                        // TE_XU orders get no rematch button; others show '平台帮你推荐律师', which the
                        // commit click maps to redistributeOrder.
                        if (ConsultSpecsEnum.TE_XU.getServiceCode().equals(sd)) {
                            commit.setText("");
                            rll_commit.setVisibility(View.GONE);
                        } else {
                            rll_commit.setVisibility(View.VISIBLE);
                            commit.setText("平台帮你推荐律师");
                        }
                        commitDescTv.setVisibility(View.GONE);
                    } else {
                        updateStatusView(bean);
                    }

                    // The lawyer card is shown only to consumers and only when the order carries
                    // lawyer info.
                    if (!provideMode && !(bean.getLawyerInfo() == null)) {
                        rlLawyer.setVisibility(View.VISIBLE);
                        if (2 == bean.getDistributeType() && !bean.isDistributeRefuse() && 2 == orderBean.getServiceStatus()) {
                            cuiyixia.setVisibility(View.VISIBLE);
                        } else {
                            cuiyixia.setVisibility(View.GONE);
                        }
                        bindLawyerInfo(bean.getLawyerInfo());
                    } else {
                        rlLawyer.setVisibility(View.GONE);
                    }
                    // Runs synchronously in this callback, so amount and orderId are already
                    // updated when the wallet balance or a pay click uses them.
                    updateOrderInfo(bean);
                }
            }

            // Failure reports are ignored here; only empty data and transport errors show the
            // network error.
            @Override
            public void onFailure(Throwable e, String msg) {
            }

            @Override
            public void onNullDataCallBack() {
                showNetWorkError();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetWorkError();
            }
        });
    }

    /**
     * Asks the server to text the lawyer of orderBean; success only toasts, empty data is ignored
     * and errors show the network error.
     */
    private void urgeLawyer() {
        consultService.urge(orderBean.getId()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Boolean>() {
            @Override
            public void onDataCallback(Boolean aBoolean) {
                ToastHelper2.showToast("小助手已为您短信催促该律师，请耐心等待");
            }

            @Override
            public void onNullDataCallBack() {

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
        });
    }

    /**
     * Phone orders (102) open the phone consultation screen with the order and the role; every
     * other sub-type clears both unread badges and opens the NIM peer session with the order's
     * accId.
     */
    private void openChat() {
        if (serviceSubType == 102) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", orderBean);
            bundle.putBoolean("isProvide", provideMode);
            readyGo(PhoneConsultAcy.class, bundle);
        } else {
            imCount.setVisibility(View.INVISIBLE);
            imCount1.setVisibility(View.INVISIBLE);
            SessionHelper.startP2PSession(ConsultOrderAcy.this, orderBean.getAccId());
        }
    }

    /**
     * Lawyer-side completion: sends the order id in a LawyerFinishOrderReq and reloads on either a
     * data or an empty success.
     */
    private void finishService() {
        if (null == orderBean || null == consultService) {
            return;
        }

        LawyerFinishOrderReq o = new LawyerFinishOrderReq();
        o.setLawyerServiceId(orderBean.getId());
        consultService.lawyerFinishService(o)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object o) {
                        refreshOrder();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        refreshOrder();
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }
                });
    }

    /**
     * Called only for unpaid orders; the balance goes to updateBalance, which decides whether
     * balance payment can be picked.
     */
    private void loadWalletBalance() {
        HttpClientManager.getInstance().getService(WalletService.class)
                .moneyBalance()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Float>() {
                    @Override
                    public void onDataCallback(Float balance) {
                        updateBalance(balance);
                    }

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
                });
    }

    /**
     * Shared success path after a rematch or a decline: notifies other screens (CaseTypeBean only
     * in lawyer mode), hides the directed-order marker and reloads.
     */
    private void onDistributeRefresh() {
        if (provideMode) {
            EventBus.getDefault().post(new CaseTypeBean());
        }
        ivDistribute.setVisibility(View.GONE);
        EventBus.getDefault().post(new ConsultRefreshBean());
        refreshOrder();
    }

    /**
     * Reloads this page and broadcasts ConsultRefreshBean, plus CaseTypeBean for lawyers; used
     * after cancel, rating and external update events.
     */
    private void notifyOrderUpdated() {
        refreshOrder();
        EventBus.getDefault().post(new ConsultRefreshBean());
        if (provideMode) {
            EventBus.getDefault().post(new CaseTypeBean());
        }
    }

    /**
     * Serves both '立即抢单' and '接受此订单'. Logs a grab attempt, confirms the order, and on a positive
     * result toasts the server message, reloads and notifies three listeners; a negative result
     * only shows the message.
     */
    private void grabOrder() {//接单
        JsonObject o = new JsonObject();
        o.addProperty("id", orderBean.getId());

        AnalyticsEvents.trackServiceCaseEvent("case_source_grab_order", LawyerServiceSubTypeEnum.getDescCode(orderBean.getLawyerServiceSubType()), AppHelper.getServiceTypeName(orderBean.getServiceType()));
        consultService.confirmOrder(o)
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<ConfirmResultBean>() {
            @Override
            public void onDataCallback(ConfirmResultBean confirmResultBean) {
                if (confirmResultBean.isResult()) {
                    ToastHelper2.showToast(confirmResultBean.getMsg());
                    refreshOrder();
                    EventBus.getDefault().post(new CaseTypeBean());
                    EventBus.getDefault().post(new ConsultRefreshBean());
                    EventBus.getDefault().post(new RefreshLMainOrderEntity());

                    // refreshOrder only starts an asynchronous load, so this label is still the
                    // one the user tapped, and it picks which success event is logged.
                    String buttonText = commit.getText().toString();
                    if ("接受此订单".equals(buttonText)) {
                        AnalyticsEvents.trackServiceCaseEvent("homepage_oder_success", LawyerServiceSubTypeEnum.getDescCode(orderBean.getLawyerServiceSubType()), AppHelper.getServiceTypeName(orderBean.getServiceType()));
                    } else {
                        AnalyticsEvents.trackServiceCaseEvent("case_source_complete_order", LawyerServiceSubTypeEnum.getDescCode(orderBean.getLawyerServiceSubType()), AppHelper.getServiceTypeName(orderBean.getServiceType()));
                    }
                } else {
                    ToastHelper2.showToast(confirmResultBean.getMsg());
                }
            }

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
        });
    }

    /**
     * Bottom sheet for choosing a cancel reason; showing it without a valid window raises
     * BadTokenException. Its local cancel and commit views shadow the activity fields of the same
     * names.
     */
    private void showCancelDialog() throws WindowManager.BadTokenException {
        View outView = LayoutInflater.from(this).inflate(R.layout.dialog_cancle_order, null);
        // Height is 480 dp for lawyers and 505 dp for consumers, anchored to the bottom of
        // rl_root.
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setView(outView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(provideMode ? 480.0F : 505.0F))
                .setFocusable(true)
                .setBgAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .setSoftInputMode(1)
                .setSoftInputMode(16)
                .create().showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
        TagFlowLayout tagFlowLayout = outView.findViewById(com.netease.nim.uikit.R.id.tagFlow);
        REditText editInfo = outView.findViewById(R.id.editInfo);
        TextView cancel = outView.findViewById(R.id.cancel);
        TextView commit = outView.findViewById(com.netease.nim.uikit.R.id.commit);

        cancel.setText("继续等待律师");
        commit.setText("提交并取消订单");
        // Reasons come from the cancel_order string array; the chosen text itself is what the
        // server receives.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.cancel_order));
        TagAdapter<String> tagAdapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ConsultOrderAcy.this).inflate(R.layout.tabflow_reason, tagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        // Preselects the previous choice when selectedReasonIndex is a valid position; -1 selects
        // nothing.
        for (int i = 0; i < list.size(); i++) {
            if (i == selectedReasonIndex) {
                tagAdapter.setSelectedList(new int[]{i});
                break;
            }
        }
        tagFlowLayout.setMaxSelectCount(1);
        // With at most one selection allowed the set holds zero or one position; the loop takes
        // it, or leaves -1 when the set is empty.
        tagFlowLayout.setOnSelectListener(selectPosSet -> {
            int position = -1;
            for (Iterator<Integer> it = selectPosSet.iterator(); it.hasNext(); ) {
                Integer i = it.next();
                position = i;
            }
            if (position > -1) {
                cancelReason = list.get(position);
            }
            selectedReasonIndex = position;
        });
        // If the tap left nothing selected, the tapped tag is selected again, so a chosen reason
        // cannot be cleared by tapping it.
        tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            if (tagFlowLayout.getSelectedList().isEmpty() || tagFlowLayout.getSelectedList().size() == 0) {
                tagAdapter.setSelectedList(new int[]{position});
            }
            return true;
        });
        cancel.setOnClickListener(v -> {
            if (null != popupWindow) popupWindow.dismiss();
        });
        // Submitting requires a reason; the optional free text is trimmed and passed to
        // deleteOrder, which sends it only when non-empty.
        commit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(cancelReason)) {
                ToastHelper2.showToast("请选择取消原因");
            } else {
                if (null != popupWindow) popupWindow.dismiss();
                String inputText = editInfo.getText().toString().trim();
                deleteOrder(inputText);
            }
        });
    }

    /**
     * Unpaid orders (status 1) go straight to the confirm dialog; all others must have waited
     * three minutes first.
     */
    private void confirmCancelOrder() {
        if (com.ixtevo.mobile.app.utils.StringUtils.isNull(orderBean)) {
            return;
        }

        if (1 != orderBean.getServiceStatus()) {
            // Directed orders (distributeType 2) read the wait from waitTimeCt, others from
            // waitTimeChronometer. A base set 150 s ago gives 150,000 ms < 180,000, so the toast
            // shows and nothing is cancelled; at 200 s the dialog opens.
            long base = 2 == orderBean.getDistributeType() ? waitTimeCt.getBase() : waitTimeChronometer.getBase();
            if ((SystemClock.elapsedRealtime() - base) < 180000L) {
                ToastHelper2.showToast("正在匹配律师，3分钟后可取消订单");
                return;
            }
        }

        // Only the onCancelListener callback leads on to the reason sheet; onConfirmListener just
        // closes the dialog.
        DialogUtils.showConfirmDialog(this,
                "已通知多位律师接单，您确定取消吗？",
                "律师正在赶来，建议您再等一会，超90%的用户选择等待后都成功找到了律师。",
                "暂不取消", "确定取消", false, false, new DialogUtils.ConfirmCancelListener() {
            @Override
            public void onCancelListener() {
                DialogUtils.dismissDialog();
                showCancelDialog();
            }

            @Override
            public void onConfirmListener() {
                DialogUtils.dismissDialog();
            }
        });
    }


    /**
     * Builds the rating form from orderBean's lawyer info; the submit callback logs the grade,
     * sends it through commitConsultAssess and closes the fragment. Opened by the '评价得赢币' button
     * and automatically for a completed consumer order without an assessment.
     */
    private void showEvaluateDialog() { //已完成服务评价
        if (orderBean == null) {
            return;
        }
        ConsultEvaluateBean bean = new ConsultEvaluateBean();
        bean.setAvatar(orderBean.getLawyerInfo().getAvatar());
        bean.setLawyerName(orderBean.getLawyerInfo().getLawyerName());
        bean.setLawyerFirm(orderBean.getLawyerInfo().getCurrLawFirm());
        bean.setLawyerUserId(orderBean.getLawyerInfo().getLawyerUserId());
        bean.setLawyerServiceId(orderBean.getId());
        ConsultEvaluateDialogFragment f = new ConsultEvaluateDialogFragment((fragment, d) -> {
            AnalyticsEvents.trackSubmitReviewClick(d.getRankGrade(), "" + d.getLawyerServiceId(), LawyerServiceSubTypeEnum.getDescCode(orderBean.getLawyerServiceSubType()));
            commitConsultAssess(d);
            fragment.dismiss();
        }, bean);
        f.show(getSupportFragmentManager(), "evaluateDialogFragment");
    }

    /**
     * Only makes the balance row tappable; it does not select balance payment.
     */
    private void enableYingbiOption() {//启用余额支付
        llYingbi.setClickable(true);
    }


    /**
     * NIM calls this for every received batch, from any sender; it re-reads the unread count for
     * this order's accId into the lawyer or consumer badge.
     */
    public void onIncomingMessages(List<IMMessage> messages) {
        Logger2.error("---------------incomingMessageObserver ------------");
        if (null != orderBean) {
            if (provideMode) {
                showUnreadCount(orderBean.getAccId(), imCount1);
            } else {
                showUnreadCount(orderBean.getAccId(), imCount);
            }
        }
    }

    /**
     * Held in a field so the same observer instance is registered in initView and removed in
     * onDestroy.
     */
    private Observer<List<IMMessage>> messageObserver = this::onIncomingMessages;

    /**
     * Cancels the order with the stored cancelReason plus optional improvement text under
     * 'improveStr'; both data and empty success toast and run notifyOrderUpdated.
     */
    private void deleteOrder(String reason) {//取消订单
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cancelReason", cancelReason);
        if (!TextUtils.isEmpty(reason)) {
            jsonObject.addProperty("improveStr", reason);
        }

        consultService.deleteOrder(orderBean.getId(), jsonObject)
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Boolean>() {
            @Override
            public void onNullDataCallBack() {
                ToastHelper2.showToast("取消成功");
                notifyOrderUpdated();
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
            public void onDataCallback(Boolean aBoolean) {
                ToastHelper2.showToast("取消成功");
                notifyOrderUpdated();
            }
        });
    }

    /**
     * Sends the rating through IMBuild; both success forms toast the coin reward and refresh.
     * Failures show nothing.
     */
    private void commitConsultAssess(ConsultEvaluateBean consultEvaluateBean) {
        new IMBuild().commitConsultAssess(consultEvaluateBean).compose(RxTransformers.singleIoToMain()).subscribe(new IMRetrofitObserver<Object>() {
            @Override
            public void onDataCallback(Object o) {
                ToastHelper2.showToast("评价成功 +10赢币~");
                notifyOrderUpdated();
            }

            @Override
            public void onNullDataCallBack() {
                ToastHelper2.showToast("评价成功 +10赢币~");
                notifyOrderUpdated();
            }

            @Override
            public void onFailure(Throwable e, String msg) {
            }
        });
    }

    /**
     * Shows the marketing line under the main button only for case-VIP users with non-empty text;
     * otherwise it stays hidden.
     */
    private void showMarketingText(String text) {
        commitDescTv.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(text) && UserStatusHelper.isCaseVip()) {
            commitDescTv.setText(text);
            commitDescTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reports whether the lawyer has started serving, with status 1 or 2 coming from the popup in
     * status 3; only errors are surfaced to the user.
     */
    private void feedbackServiceStart(int status) {//服务咨询状态反馈
        if (null == orderBean) {
            return;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lawyerServiceId", orderBean.getId());
        jsonObject.addProperty("lawyerServiceStartStatus", status);
        consultService.feedbackServiceStart(jsonObject)
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object o) {
            }

            @Override
            public void onNullDataCallBack() {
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
        });
    }

    /**
     * Highlights the chosen survey tab in orange on a translucent orange background and greys the
     * other two; values outside 1 to 3 change nothing.
     */
    private void updateRatingTabs(int selectedTab) {
        switch (selectedTab) {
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

    /**
     * Falls back to Alipay and makes the balance row untappable; used when the balance is zero or
     * below amount.
     */
    private void selectDefaultPayment() {//默认支付方式
        llYingbi.setClickable(false);
        cbAliPay.setChecked(true);
        cbWechat.setChecked(false);
        cbYingbi.setChecked(false);
        payType = "1";
    }

    /**
     * Asks the server to match another lawyer; a data response also toasts, and both success forms
     * run onDistributeRefresh.
     */
    private void redistributeOrder() {//重新匹配律师
        consultService.distribute(orderBean.getId())
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Boolean>() {
            @Override
            public void onNullDataCallBack() {
                onDistributeRefresh();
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
            public void onDataCallback(Boolean aBoolean) {
                ToastHelper2.showToast("正在为您重新匹配律师");
                onDistributeRefresh();
            }
        });
    }

    /**
     * Consumer-side completion of orderBean; both success forms notify other screens and reload.
     */
    private void finishConsultOrder() {//完成服务
        if (orderBean == null || consultService == null) {
            return;
        }
        consultService.finishConsultOrder(orderBean.getId())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {

                    @Override
                    public void onDataCallback(Object o) {
                        if (provideMode) {
                            EventBus.getDefault().post(new CaseTypeBean());
                        }
                        EventBus.getDefault().post(new ConsultRefreshBean());
                        refreshOrder();
                    }


                    @Override
                    public void onNullDataCallBack() {
                        if (provideMode) {
                            EventBus.getDefault().post(new CaseTypeBean());
                        }
                        EventBus.getDefault().post(new ConsultRefreshBean());
                        refreshOrder();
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
                });
    }


    /**
     * Single entry point for reloading. With needRefresh set the load runs one second later; new
     * Handler() binds to the calling thread's Looper, so this must be called from a Looper thread
     * such as the main thread.
     */
    private void refreshOrder() {
        if (needRefresh) {
            Handler handler = new Handler();
            handler.postDelayed(() -> loadOrderDetails(), 1000L);
        } else {
            loadOrderDetails();
        }
    }

    /**
     * Starts the first load, then applies the DIN-Medium font from assets to both waiting
     * chronometers.
     */
    @Override
    protected void initData() {
        refreshOrder();

        Typeface mType = Typeface.createFromAsset(getResources().getAssets(), "DIN-Medium.otf");
        waitTimeChronometer.setTypeface(mType);
        waitTimeCt.setTypeface(mType);
    }

    /**
     * Binds views, registers for EventBus and NIM messages, and works out from the intent which
     * order to show.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // 注册IM相关事件观察者
        observeMessages(true);
        if (consultService == null) {
            consultService = HttpClientManager.getInstance().getService(ConsultService.class);
        }

        // Reads the extras 'type', 'data', 'orderId' and 'id'; an 'id' that is not an integer is
        // logged and reset to 0.
        entryType = getIntent().getIntExtra("type", 0);
        anyuanBean = (ConsultAnyuanParentBean.ConsultAnyuanBean) getIntent().getSerializableExtra("data");
        orderId = getIntent().getStringExtra("orderId");
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
                consultId = Integer.parseInt(getIntent().getStringExtra("id"));
            }
        } catch (Exception e) {
            consultId = 0;
            Logger2.error("dataString:" + getIntent().getDataString());
        }

        // Greys the '我已阅读并同意' part of the agreement link text.
        TextViewHelper.highlightSubstring(goH5, goH5.getText().toString(), "我已阅读并同意", Color.parseColor("#9C9FA2"), 1f);
        // Deep-link fallback: with no id yet, the text after the first '=' in the intent data is
        // parsed, so data ending in 'id=123' gives 123, and anything unparsable gives 0.
        if (null == consultId || 0 == consultId) {
            String dataString = getIntent().getDataString();
            Logger2.error("dataString:" + dataString);
            if (!com.ixtevo.mobile.app.utils.StringUtils.isStringEmpty(dataString) && dataString.contains("=")) {
                String substring = dataString.substring(dataString.indexOf("=") + 1);
                Logger2.error(substring);
                consultId = NumberUtil.parseIntOr(substring, 0);
            }
        }
        // The role is decided here once; provideMode is not assigned anywhere else.
        provideMode = UserStatusHelper.isLawyerIdentity();
        if (null != anyuanBean) {
            consultId = anyuanBean.getId();
            serviceSubType = anyuanBean.getLawyerServiceSubType();
        } else {
            // Without the summary bean the sub-type comes from an extra, defaulting to 101
            // (image-text) until the server answers.
            serviceSubType = getIntent().getIntExtra("LAWYER_SERVICE_SUB_TYPE", 101);
        }

        topBar.setTv_middle(
                101 == serviceSubType ? "图文咨询"
                        : 1001 == serviceSubType ? "公益咨询"
                        : 102 == serviceSubType ? "电话咨询"
                        : 104 == serviceSubType ? "视频咨询"
                        : "语音咨询");
        topBar.setRightImage(R.drawable.ic_match_top_more_black);
        // Builds the right-hand menu on each trigger: lawyers get customer service only; consumers
        // get customer service, plus delete for statuses 4, 5 and 6, and an empty menu before the
        // order loads or for unknown statuses.
        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View v) {
                super.onViewHidden(v);
                ArrayList<RightOperateBean> operates = new ArrayList<>();
                if (provideMode) {
                    operates.add(new RightOperateBean(1, R.drawable.ic_base_customer, "联系客服"));
                } else {
                    if (null != orderBean) {
                        switch (orderBean.getServiceStatus()) {
                            case 1:
                            case 2:
                                operates.clear();
                                operates.add(new RightOperateBean(1, R.drawable.ic_base_customer, "联系客服"));
                                break;
                            case 3:
                                operates.add(new RightOperateBean(1, R.drawable.ic_base_customer, "联系客服"));
                                break;
                            case 4:
                            case 5:
                            case 6:
                                operates.clear();
                                operates.add(new RightOperateBean(1, R.drawable.ic_base_customer, "联系客服"));
                                operates.add(new RightOperateBean(3, R.drawable.icon_consult_delete, "删除订单"));
                                break;
                            default:
                                break;
                        }
                    }
                }

                // Menu ids are matched in onItemSelected: 1 customer service, 3 delete.
                operateDialog = new RightOperateDialog(ConsultOrderAcy.this, operates, ConsultOrderAcy.this);
                operateDialog.show();
            }
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_consult_order;
    }

    /**
     * Undoes the registrations made in initView and stops the payment countdown so its callbacks
     * no longer touch the views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        observeMessages(false);
        if (null != waitPayTimer) {
            waitPayTimer.cancel();
        }
    }

    /**
     * Payment-finished event: any position except -99 counts as success, sets needRefresh so the
     * reload waits a second, and notifies other screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean event) {
        if (null != event && -99 != event.getPos()) {
            ToastHelper2.showToast("支付成功");
            needRefresh = true;
            notifyOrderUpdated();
        }
    }

    /**
     * Performs the reload deferred by an EventMessage with code 4.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (pendingRefresh) {
            pendingRefresh = false;
            refreshOrder();
        }
    }

    /**
     * One click handler for all bound views; ClickThrottle.isFastClick drops taps that follow the
     * previous one too quickly. Several cases act on the current label text, so they depend on the
     * last render having set it.
     */
    @OnClick({R.id.ll_yingbi, R.id.ll_weChatPay, R.id.ll_aliPay, R.id.rll_commit, R.id.tv_copy, R.id.cancel, R.id.pay,
            R.id.law_tips_btn, R.id.tvRatDetail, R.id.cancelConsult, R.id.ivHead, R.id.rl_im, R.id.rl_im_, R.id.phone,
            R.id.phoneIv, R.id.cuiyixia, R.id.rtv1, R.id.rtv2, R.id.rtv3, R.id.item_tv_action, R.id.goH5,
            R.id.rrl_xinxf, R.id.rll_xinxf})
    public void onViewClicked(View view) {
        if (!ClickThrottle.isFastClick()) {
            switch (view.getId()) {
                case R.id.item_tv_action:
                    // Certification is offered when the text starts with '立即认证' (set by
                    // updateVipInfo); every other text opens the VIP centre with currentPos 1.
                    if (item_tv_action.getText().toString().startsWith("立即认证")) {
                        UserStatusHelper.navigateToAuth(this, UserStatusHelper.getLawyerCertify(), "法律咨询详情");
                    } else {
                        Bundle b1 = new Bundle();
                        b1.putInt("currentPos", 1);
                        readyGo(VIPCenterActivity.class, b1);
                    }
                    break;

                case R.id.rl_im:
                case R.id.rl_im_:
                    openChat();
                    break;
                case R.id.cuiyixia:
                    urgeLawyer();
                    break;
                case R.id.goH5:
                    // Opens the order-taking agreement page in the common web view.
                    CommonWebViewActivity.launch(this, "https://m.consult-app.example/wx-mobile/signInMall/#/receiveOrdersProtocal", "");
                    break;
                case R.id.rrl_xinxf:
                case R.id.rll_xinxf:
                    // Opens the order form web page with the session id and the order id as query
                    // parameters; requires orderBean to be loaded.
                    FullScreenWebViewActivity.startWithType(ConsultOrderAcy.this, "https://m.consult-app.example/wx-mobile/signInMall/#/lawyerOrderForm?sessionId=" + UserSessionManager.getInstance().getSessionId() + "&lawyerServiceId=" + orderBean.getId(), 1);
                    break;
                case R.id.law_tips_btn:
                    // '更换律师' compares waitDirectSecond from the last load with 1800 s (30
                    // minutes): 1200 shows the toast and stops, 1900 opens the rematch dialog,
                    // whose confirm calls redistributeOrder.
                    if ("更换律师".equals(law_tips_btn.getText().toString())) {//等待律师
                        long waitSeconds = orderBean.getWaitDirectSecond();
                        if (waitSeconds < 1800L) {
                            ToastHelper2.showToast("下单30分钟后律师未接单可更换律师");
                            return;
                        }

                        DialogUtils.showSingleConfirmDialog(this,
                                "确定更换律师？", "小助手将为您优选全国专业律师，助您解决法律问题。",
                                "确定，重新匹配律师", "再等等", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                redistributeOrder();
                            }
                        });
                    } else if ("重新发单".equals(law_tips_btn.getText().toString())) {
                        //公益重新发单
                        if (serviceSubType == 1001) {
                            // '重新发单' reposts public-interest orders (1001) through a web page
                            // carrying location, session id and display flags; other sub-types
                            // open PublishConsultAcy with the order tab hidden and the same
                            // sub-type.
                            String toUrl = "https://m.consult-app.example/wx-mobile//signInMall/#/quickConsult?lbs=" + UserStatusHelper.getLbs() + "&sessionId=" + UserSessionManager.getInstance().getSessionId() + "&immersion=all&needLogin=true";
                            FullScreenWebViewActivity.startWithType(this, toUrl, 1);
                        } else {
                            Bundle b1 = new Bundle();
                            b1.putBoolean("hideTvOrder", true);
                            b1.putInt("LAWYER_SERVICE_SUB_TYPE", orderBean.getLawyerServiceSubType());
                            readyGo(PublishConsultAcy.class, b1);
                        }
                    } else if ("查看".equals(law_tips_btn.getText().toString())) {//服务须知
                        // '查看' opens the service notes for this order's sub-type.
                        new ServiceKnowDialog(ConsultOrderAcy.this, orderBean.getLawyerServiceSubType()).show();
                    }
                    break;

                case R.id.pay:
                    // Paying needs orderId; the analytics label maps payType to WeChat, balance or
                    // Alipay, and amount must parse as a number here.
                    if (!TextUtils.isEmpty(orderId)) {
                        ProgressHelper.showLoading(this);
                        AnalyticsEvents.trackConfirmOrderSubmission(orderContent, payType.equals("2") ? "微信支付" : payType.equals("4") ? "余额支付" : "支付宝支付", Double.parseDouble(amount));
                        // Balance ('4') pays directly through the presenter; '1' and '2' create a
                        // payment order with channel 'ALI' or 'WX', and the signed response comes
                        // back in showPayResponse.
                        if ("4".equals(payType)) {
                            mPresenter.payWithBalance(orderId, Float.parseFloat(amount));
                        } else if ("1".equals(payType) || "2".equals(payType)) {
                            mPresenter.createGiftOrder(orderContent, "https://api.consult-app.example/api/mobile-pay/open/aliAppPayResultNotify.htm", "", orderId, "" + Float.parseFloat(amount), payType.equals("2") ? "WX" : payType.equals("4") ? "YINGB" : "ALI", orderContent);
                        }
                    } else {
                        ToastHelper2.showToast("获取订单信息失败");
                    }
                    break;

                case R.id.phone:
                case R.id.phoneIv:
                    // Dials only when the order has a mobile number.
                    if (orderBean != null && !TextUtils.isEmpty(orderBean.getMobile())) {
                        startActivity(IntentUtils.getDialIntent(orderBean.getMobile()));
                    }
                    break;

                case R.id.rll_commit:
                    if (orderBean != null) {
                        // Dispatches on the label set by updateStatusView or loadOrderDetails;
                        // labels without a case, such as the certification prompt, fall to default
                        // and do nothing.
                        switch (commit.getText().toString()) {
                            case "查看对话":
                                // For serviceOrigin 11 orders the chat opens only while the order
                                // is still in service (status 3).
                                if (orderBean.getServiceOrigin() == 11 && orderBean.getServiceStatus() != 3) {
                                    ToastHelper2.showToast("订单已完成，视频/语音/图文通道已关闭");
                                } else {
                                    openChat();
                                }
                                break;
                            case "在线沟通":
                                openChat();
                                break;
                            case "电话沟通": {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", orderBean);
                                bundle.putBoolean("isProvide", provideMode);
                                readyGo(PhoneConsultAcy.class, bundle);
                                break;
                            }
                            case "语音沟通":
                                // Calls are placed only in status 3; completed orders keep the
                                // call label but get the closed-channel toast.
                                if (orderBean.getServiceStatus() == 3) {
                                    startCall(ChannelType.AUDIO.getValue(), orderBean.getAccId());
                                } else {
                                    ToastHelper2.showToast("订单已完成，视频/语音/图文通道已关闭");
                                }
                                break;
                            case "视频沟通":
                                if (orderBean.getServiceStatus() == 3) {
                                    startCall(ChannelType.VIDEO.getValue(), orderBean.getAccId());
                                } else {
                                    ToastHelper2.showToast("订单已完成，视频/语音/图文通道已关闭");
                                }
                                break;
                            case "立即抢单":
                                // Grabbing from the pool requires the agreement checkbox;
                                // accepting a directed order does not.
                                if (checkBox.isChecked()) {
                                    grabOrder();
                                } else {
                                    ToastHelper2.showToast("请先勾选服务协议");
                                }
                                break;
                            case "接受此订单":
                                grabOrder();
                                break;
                            case "平台帮你推荐律师":
                                redistributeOrder();
                                break;
                            default:
                                break;
                        }

                        // Labels containing '去看看' belong to orders taken by another lawyer, so the
                        // page closes after the tap.
                        if (!TextUtils.isEmpty(commit.getText().toString()) && commit.getText().toString().contains("去看看")) {
                            finish();
                        }
                    }
                    break;
                case R.id.cancel:
                    // Finishing and rating need lawyer info; the decline and cancel checks below
                    // run without that guard.
                    if (orderBean != null && orderBean.getLawyerInfo() != null) {
                        String txt = cancel.getText().toString();
                        if ("评价得赢币".equals(txt)) {
                            showEvaluateDialog();
                        }
                        // Lawyers confirm and then call finishService. Consumers confirm only when
                        // finishing early: with 30 minutes the limit is 1800 s, so continueTime
                        // 600 asks first while 2000 finishes at once.
                        if ("完成服务".equals(cancel.getText().toString())) {
                            if (UserStatusHelper.isLawyerIdentity()) {
                                DialogUtils.showConfirmDialog(this,
                                        "确定已解答完用户的咨询问题？",
                                        "经过用户确认后，此订单将会服务完成",
                                        "确定完成", "继续服务", false, false, new DialogUtils.ConfirmCancelListener() {
                                    @Override
                                    public void onCancelListener() {

                                    }

                                    @Override
                                    public void onConfirmListener() {
                                        DialogUtils.dismissDialog();
                                        finishService();
                                    }
                                });
                            } else {
                                if (orderBean.getContinueTime() < serviceDurationMinutes * 60L) {
                                    DialogUtils.showConfirmDialog(this,
                                            "您确定本次服务已完成吗？",
                                            "完成服务后，可对本次为您服务的律师进行评价",
                                            "确定完成", "继续咨询", false, false, new DialogUtils.ConfirmCancelListener() {
                                        @Override
                                        public void onCancelListener() {

                                        }

                                        @Override
                                        public void onConfirmListener() {
                                            DialogUtils.dismissDialog();
                                            finishConsultOrder();
                                        }
                                    });
                                } else {
                                    finishConsultOrder();
                                }
                            }

                        }
                    }
                    // '婉言谢绝' declines a directed order, refreshes listeners including the order
                    // hall via RefreshLMainOrderEntity, and closes the page.
                    if ("婉言谢绝".equals(cancel.getText().toString())) {
                        consultService.refuse(orderBean.getId())
                                .compose(RxTransformers.singleIoToMain())
                                .subscribe(new HttpObserver<Object>() {
                                    @Override
                                    public void onDataCallback(Object o) {
                                        onDistributeRefresh();
                                        //通知大厅刷新
                                        EventBus.getDefault().post(new RefreshLMainOrderEntity());
                                        finish();
                                    }

                                    @Override
                                    public void onNullDataCallBack() {
                                        onDistributeRefresh();
                                        //通知大厅刷新
                                        EventBus.getDefault().post(new RefreshLMainOrderEntity());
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
                                });
                    }
                    // '取消订单' goes through the same three-minute guard and reason sheet as the
                    // consumer cancel link.
                    if ("取消订单".equals(cancel.getText().toString())) {
                        confirmCancelOrder();
                    }
                    break;
                case R.id.cancelConsult://取消咨询
                    if (orderBean != null) {
                        // Dispatches on the label of cancelConsult: cancel flow, chat, or the
                        // phone consultation screen.
                        String txt = cancelConsult.getText().toString();
                        if ("取消咨询".equals(txt)) {
                            confirmCancelOrder();
                        } else if ("在线沟通".equals(txt)) {
                            openChat();
                        } else if ("立即联系".equals(txt)) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", orderBean);
                            bundle.putBoolean("isProvide", provideMode);
                            readyGo(PhoneConsultAcy.class, bundle);
                        }
                    }
                    break;
                case R.id.ll_aliPay:
                    // Each payment row checks its own box, unchecks the other two and sets payType
                    // to match.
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
                case R.id.ivHead:
                    // Opens the lawyer's profile from the avatar, tagged with the 'zixun' source.
                    if (orderBean != null && orderBean.getLawyerInfo() != null) {
                        LawyerNavigator.startLawyerMatchDetail(ConsultOrderAcy.this, orderBean.getLawyerInfo().getLawyerName(),
                                orderBean.getLawyerInfo().getLawyerUserId(), "zixun");
                    }
                    break;
                case R.id.rtv1:
                    // The answer is submitted only when an assessment exists, but the tab
                    // highlight changes either way.
                    if (orderBean != null && orderBean.getAssessInfo() != null) {
                        submitSurvey(orderBean.getAssessInfo().getId(), 1);
                    }
                    updateRatingTabs(1);
                    break;
                case R.id.rtv2:
                    if (orderBean != null && orderBean.getAssessInfo() != null) {
                        submitSurvey(orderBean.getAssessInfo().getId(), 2);
                    }
                    updateRatingTabs(2);
                    break;
                case R.id.rtv3:
                    if (orderBean != null && orderBean.getAssessInfo() != null) {
                        submitSurvey(orderBean.getAssessInfo().getId(), 3);
                    }
                    updateRatingTabs(3);
                    break;
                case R.id.tv_copy:
                    if (orderBean != null) {
                        // Copies the server's order number, not the internal id.
                        AndroidUtils.copyToClipboard(context, orderBean.getOrderId());
                        ToastHelper2.showToast("订单号已复制");
                    }
                    break;
                case R.id.tvRatDetail:
                    // Read-only view of the existing assessment; the callback only closes the
                    // form. Requires orderBean with lawyer and assessment info.
                    ConsultEvaluateBean bean = new ConsultEvaluateBean();
                    bean.setAvatar(orderBean.getLawyerInfo().getAvatar());
                    bean.setLawyerName(orderBean.getLawyerInfo().getLawyerName());
                    bean.setLawyerFirm(orderBean.getLawyerInfo().getCurrLawFirm());
                    bean.setLawyerUserId(orderBean.getLawyerInfo().getLawyerUserId());
                    bean.setLawyerServiceId(orderBean.getId());
                    bean.setRankContent(orderBean.getAssessInfo().getRankContent());
                    bean.setRankGrade(orderBean.getAssessInfo().getRankGrade());
                    bean.setRankLabel(orderBean.getAssessInfo().getRankLabel());
                    ConsultEvaluateDialogFragment f = new ConsultEvaluateDialogFragment((fragment, d) -> {
                        fragment.dismiss();
                    }, bean);
                    f.show(getSupportFragmentManager(), "evaluateDialogFragment");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Fills the order information block and derives amount and orderId from the order. The
     * sub-type picks title and icon; only public-interest orders (1001) touch the publisher row,
     * phone icon and chat badges beyond hiding ll_pubUser.
     */
    private void updateOrderInfo(ConsultOrderBean orderBean) {//订单信息赋值显示
        if (101 == orderBean.getLawyerServiceSubType()) {
            tvType.setText("图文咨询");
            tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_consult_word_small), null, ContextCompat.getDrawable(context, R.drawable.dot_d8), null);
            ll_pubUser.setVisibility(View.GONE);
        } else if (102 == orderBean.getLawyerServiceSubType()) {
            tvType.setText("电话咨询");
            tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_consult_phone_small), null, ContextCompat.getDrawable(context, R.drawable.dot_d8), null);
            ll_pubUser.setVisibility(View.GONE);
        } else if (104 == orderBean.getLawyerServiceSubType()) {
            tvType.setText("视频咨询");
            tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_consult_video), null, ContextCompat.getDrawable(context, R.drawable.dot_d8), null);
            ll_pubUser.setVisibility(View.GONE);
        } else if (105 == orderBean.getLawyerServiceSubType()) {
            tvType.setText("语音咨询");
            tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.icon_consult_voice), null, ContextCompat.getDrawable(context, R.drawable.dot_d8), null);
            ll_pubUser.setVisibility(View.GONE);
        } else if (1001 == orderBean.getLawyerServiceSubType()) {
            tvType.setText("公益咨询");
            tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_order_gongyizixun), null, ContextCompat.getDrawable(context, R.drawable.dot_d8), null);
            // The publisher row is shown to a lawyer only in status 3 or 4 and only when that
            // lawyer is the order's lawyer; the phone icon switches to its unavailable image when
            // no mobile is given.
            if (provideMode && (orderBean.getServiceStatus() == 3 || orderBean.getServiceStatus() == 4) && UserSessionManager.getInstance().getUserInfo().userId.equals("" + orderBean.getLawyerUserId())) {
                ll_pubUser.setVisibility(View.VISIBLE);
                publisherName.setText(orderBean.getPublisherName());
                ImageLoader2.loadImageWithPlaceholder(this, orderBean.getPublishAvatar(), publisherAvatar, R.drawable.icon_default_lawyer);
                if (TextUtils.isEmpty(orderBean.getMobile())) {
                    phone.setImageResource(R.drawable.ic_lawyer_dadianhua_un);
                } else {
                    phone.setImageResource(R.drawable.ic_user_dadianhua);
                }

                showUnreadCount(orderBean.getAccId(), imCount1);
            } else {
                ll_pubUser.setVisibility(View.GONE);
            }

            //咨询者
            if (!provideMode && (orderBean.getServiceStatus() == 3 || orderBean.getServiceStatus() == 4)) {
                // Consumers get phone and chat entries in status 3 or 4, with the unread badge
                // refreshed.
                phoneIv.setVisibility(View.VISIBLE);
                rl_im.setVisibility(View.VISIBLE);
                showUnreadCount(orderBean.getAccId(), imCount);
            } else {
                phoneIv.setVisibility(View.GONE);
                rl_im.setVisibility(View.GONE);
            }
        }

        // Kept for the payment order and analytics.
        orderContent = orderBean.getOrderContent();
        tvDesc.setText(orderBean.getServiceDesc());
        tvSubType.setText(AppHelper.getServiceTypeName(orderBean.getServiceType()));


        if (com.ixtevo.mobile.app.utils.StringUtils.isStringEmpty(orderBean.getPublishArea())) {
            tvCity.setVisibility(View.GONE);
        } else {
            tvCity.setText(orderBean.getPublishArea());
            tvCity.setVisibility(View.VISIBLE);
        }

        tvUser.setText("咨询者：" + orderBean.getPublisherName());
        if (!com.ixtevo.mobile.app.utils.StringUtils.isStringEmpty(orderBean.getOrderId())) {
            tvCopy.setVisibility(View.VISIBLE);
            // From here on the pay click uses the server's order number.
            orderId = orderBean.getOrderId();
            orderNo.setText(Html.fromHtml("订单编号&emsp <font color='#242A32'>" + orderBean.getOrderId() + "</font>"));
        }

        if (!com.ixtevo.mobile.app.utils.StringUtils.isStringEmpty(orderBean.getPayTime())) {
            payTime.setText(Html.fromHtml("下单时间&emsp <font color='#242A32'>" + orderBean.getPayTime() + "</font>"));
            payTime.setVisibility(View.VISIBLE);
        } else {
            payTime.setVisibility(View.GONE);
        }

        // Lawyers see their commission instead of order and discount amounts. With soldierDiscount
        // equal to 1, amount becomes '0' and a badge is drawn; null or any other value uses the
        // real commission, and amount stays as it was if that is empty.
        if (provideMode) {
            orderAmt.setVisibility(View.GONE);
            discountAmt.setVisibility(View.GONE);
            if (orderBean.getSoldierDiscount() == null || orderBean.getSoldierDiscount() != 1) {
                if (!com.ixtevo.mobile.app.utils.StringUtils.isStringEmpty(orderBean.getCommissionAmt())) {
                    amount = orderBean.getCommissionAmt();
                    transAmt.setText(Html.fromHtml("服务收益&emsp <font color='#242A32'>" + orderBean.getCommissionAmt() + "元</font>"));
                }
                transAmt.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            } else {
                amount = "0";
                transAmt.setText(Html.fromHtml("服务收益&emsp <font color='#242A32'>0元</font>"));
                transAmt.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(ConsultOrderAcy.this, R.drawable.ic_junren_zhuanxiang), null);
            }
        } else {
            // Consumers get the same rule with transAmt, plus order amount and discount lines.
            if (orderBean.getSoldierDiscount() == null || orderBean.getSoldierDiscount() != 1) {
                if (!com.ixtevo.mobile.app.utils.StringUtils.isStringEmpty(orderBean.getTransAmt())) {
                    amount = orderBean.getTransAmt();
                    transAmt.setText(Html.fromHtml("支付金额&emsp <font color='#242A32'>" + orderBean.getTransAmt() + "元</font>"));
                }
                transAmt.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            } else {
                amount = "0";
                transAmt.setText(Html.fromHtml("支付金额&emsp <font color='#242A32'>0元</font>"));
                transAmt.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(ConsultOrderAcy.this, R.drawable.ic_junren_zhuanxiang), null);
            }
            orderAmt.setText(Html.fromHtml("订单金额&emsp <font color='#242A32'>" + orderBean.getOrderAmt() + "元</font>"));
            discountAmt.setText(Html.fromHtml("优惠金额&emsp <font color='#242A32'>" + orderBean.getDiscountAmt() + "元</font>"));
            orderAmt.setVisibility(View.VISIBLE);
            discountAmt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Redraws banner and bottom bar from serviceStatus: 1 unpaid, 2 waiting for a lawyer, 3 in
     * service, 4 completed, 5 and 6 closed. The first lines hide the shared buttons and timers;
     * views not reset here keep what an earlier render left unless the chosen branch sets them.
     */
    private void updateStatusView(ConsultOrderBean orderBean) {
        llPay.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
        rll_commit.setVisibility(View.VISIBLE);
        pay.setVisibility(View.GONE);
        bottomFuc.setVisibility(View.GONE);
        ll_roles.setVisibility(View.GONE);

        tvTime.setVisibility(View.GONE);
        waitTimeCt.setVisibility(View.GONE);
        ivStatusLoading.setVisibility(View.GONE);
        ivDistribute.setVisibility(View.GONE);
        ivStatusComp.setVisibility(View.GONE);
        updateReceivingCheck(orderBean);
        updateCaseInfo(orderBean);

        // Unit text such as the service length, inserted into the tips and status texts below.
        String unit = StringUtils.safeString(orderBean.getServiceModeUnit());
        // The main button is re-enabled on each render; updateVipInfo may disable it again later
        // in the same pass.
        rll_commit.setClickable(true);
        rll_commit.setEnabled(true);
        rll_commit.getHelper().setBackgroundColorNormalArray(getResources().getIntArray(R.array.array_l_r));
        switch (orderBean.getServiceStatus()) {
            case 1://待支付
                rlStatus.setVisibility(View.VISIBLE);
                rrl_c_user_status.setVisibility(View.GONE);
                tvStatus.setText("待支付");
                rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#F37731"));
                statusDesc.setText("在线的律师可能变化，请在倒计时结束前结算哦～");
                // Counts down the remaining payment seconds, e.g. 900 shows 15:00 and ticks once a
                // second; with 0 nothing is shown.
                if (orderBean.getWaitPaySecond() > 0L) {
                    tvTime.setVisibility(View.VISIBLE);
                    waitPayTimer = new CountDownTimer(orderBean.getWaitPaySecond() * 1000L, 1000L) {

                        @Override
                        public void onFinish() {
                            tvTime.setVisibility(View.GONE);
                            // Inside the timer this cancel() is CountDownTimer.cancel, not the
                            // cancel button field.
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
                rlB.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                llPay.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.GONE);
                rll_commit.setVisibility(View.GONE);
                pay.setVisibility(View.VISIBLE);

                // The balance answer arrives after updateOrderInfo has set amount, so
                // updateBalance compares against this order's amount.
                loadWalletBalance();
                break;
            case 2://待接单
                // distributeType 2 is a directed order: consumers see a wait clock and the option
                // to switch lawyer, lawyers see accept and decline.
                if (2 == orderBean.getDistributeType()) {
                    rlStatus.setVisibility(View.VISIBLE);
                    rrl_c_user_status.setVisibility(View.GONE);
                    commitDescTv.setVisibility(View.GONE);
                    rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#35A16F"));
                    if (!provideMode) {
                        ivStatus.setVisibility(View.VISIBLE);
                        ivStatusLoading.setVisibility(View.GONE);
                        ivStatus.setImageResource(R.mipmap.icon_consult_dx_djd_user);
                        tvStatus.setText("待接单");
                        statusDesc.setText("律师可能正在忙碌，请耐心等待");
                        // The base is moved back by the server's wait so the clock starts at it,
                        // e.g. 120 s shows 02:00. The tick paints the switch button blue once the
                        // wait reaches serviceDurationMinutes and grey before.
                        waitTimeCt.setBase(SystemClock.elapsedRealtime() - (orderBean.getWaitDirectSecond() * 1000L));
                        waitTimeCt.setOnChronometerTickListener(chronometer -> {
                            Logger2.error("毫秒数：" + (SystemClock.elapsedRealtime() - chronometer.getBase()));
                            Logger2.error("秒：" + (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000L);
                            if (SystemClock.elapsedRealtime() - chronometer.getBase() >= (serviceDurationMinutes * 60000L)) {
                                law_tips_btn.getHelper().setBackgroundColorNormal(Color.parseColor("#4A90E2"));
                            } else {
                                law_tips_btn.getHelper().setBackgroundColorNormal(Color.parseColor("#BDBFC1"));
                            }

                        });
                        waitTimeCt.setVisibility(View.VISIBLE);
                        waitTimeCt.start();

                        rlB.setVisibility(View.GONE);
                        String sd = StringUtils.safeString(orderBean.getSpecification());
                        // TE_XU orders get no tips row at all.
                        if (ConsultSpecsEnum.TE_XU.getServiceCode().equals(sd)) {
                            ll_law_tips.setVisibility(View.GONE);
                        } else {
                            ll_law_tips.setVisibility(View.VISIBLE);
                            law_tips_lingdang.setImageResource(R.drawable.ic_lingdang_blue);
                            law_tips_desc.setTextColor(getResources().getColor(R.color.color_4a90));
                            // agreeRecommend 1 means rematching is automatic, so no button;
                            // otherwise '更换律师' is offered.
                            if (orderBean.getAgreeRecommend() == 1) {
                                law_tips_desc.setText("若等待时间超过30分钟，会为您重新匹配全国其他律师");
                                law_tips_btn.setVisibility(View.GONE);
                            } else {
                                law_tips_desc.setText("若等待时间超过30分钟，您可选择重新匹配");
                                law_tips_btn.setText("更换律师");
                                law_tips_btn.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        ivStatusLoading.setVisibility(View.VISIBLE);

                        Glide.with(ConsultOrderAcy.this).asGif().load(R.drawable.icon_consult_djd_gif).into(ivStatusLoading);
                        // Lawyer side names phone (102) or image-text (101) and any other sub-type
                        // as public-interest; the buttons become accept and decline.
                        tvStatus.setText("用户购买了您的" + ((serviceSubType == 102) ? "电话咨询" : (serviceSubType == 101 ? "图文咨询" : "公益咨询")));
                        statusDesc.setText("请尽快承接，避免用户等待时间过长");
                        ivStatus.setVisibility(View.GONE);
                        ivDistribute.setVisibility(View.VISIBLE);

                        rlB.setVisibility(View.VISIBLE);
                        llBottom.setVisibility(View.VISIBLE);
                        rll_commit.setVisibility(View.VISIBLE);
                        commit.setText("接受此订单");
                        cancel.setVisibility(View.VISIBLE);
                        cancel.setText("婉言谢绝");

                        ll_law_tips.setVisibility(View.VISIBLE);
                        law_tips_btn.setVisibility(View.GONE);
                        law_tips_lingdang.setImageResource(R.drawable.ic_lingdang_orange);
                        law_tips_desc.setTextColor(getResources().getColor(R.color.app_text_color_8));
                        law_tips_desc.setText("请确保您已预留好服务时间，抢单后可为咨询者提供【" + unit + "】的法律服务" + orderBean.getApplyTips());

                    }
                } else {

                    // Pool order, consumer side: the big waiting card with its own clock based on
                    // waitTime.
                    if (!provideMode) {
                        rlB.setVisibility(View.GONE);
                        rlStatus.setVisibility(View.GONE);
                        rrl_c_user_status.setVisibility(View.VISIBLE);

                        Glide.with(ConsultOrderAcy.this).asGif().load(R.drawable.icon_consult_djd_gif_big).into(c_user_iv_loading);
                        waitTimeChronometer.setBase(SystemClock.elapsedRealtime() - (orderBean.getWaitTime() * 1000L));
                        waitTimeChronometer.setOnChronometerTickListener(chronometer -> {
                            Logger2.error("毫秒数：" + (SystemClock.elapsedRealtime() - chronometer.getBase()));
                            // The 3-minute estimate shows only while DateUtils.isInTimeRange(20,
                            // 0, 7, 0) is false and the wait is under 240,000 ms (4 minutes).
                            if (com.minevan.base.util.DateUtils.isInTimeRange(20, 0, 7, 0) || (SystemClock.elapsedRealtime() - chronometer.getBase() >= 240000L)) {
                                c_user_tvStatusDesc.setText("当前时间段接单律师较少，请您耐心等待");
                            } else {
                                c_user_tvStatusDesc.setText("预计等待3分钟");
                            }
                        });
                        waitTimeChronometer.start();
                    } else {//律师端待接单
                        rlStatus.setVisibility(View.VISIBLE);
                        rlB.setVisibility(View.VISIBLE);
                        rrl_c_user_status.setVisibility(View.GONE);
                        ll_roles.setVisibility(View.VISIBLE);
                        llBottom.setVisibility(View.VISIBLE);

                        bottomFuc.setVisibility(View.GONE);
                        cancel.setVisibility(View.GONE);
                        // Pool order, lawyer side: the grab button, which needs the agreement
                        // checkbox.
                        commit.setText("立即抢单");

                        tvStatus.setText("待接单");
                        showMarketingText(orderBean.getMarketingText());
                        rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#35A16F"));

                        statusDesc.setText("多名律师同时抢单，手快有手慢无哦～");
                        ivStatusLoading.setVisibility(View.VISIBLE);
                        Glide.with(ConsultOrderAcy.this).asGif().load(R.drawable.icon_consult_djd_gif).into(ivStatusLoading);

                        ll_law_tips.setVisibility(View.VISIBLE);
                        law_tips_btn.setVisibility(View.GONE);
                        law_tips_lingdang.setImageResource(R.drawable.ic_lingdang_orange);

                        law_tips_desc.setTextColor(getResources().getColor(R.color.app_text_color_8));
                        law_tips_desc.setText("请确保您已预留好服务时间，抢单后可为咨询者提供【" + unit + "】的法律服务" + orderBean.getApplyTips());

                        // May overwrite the label and disable the button for uncertified or
                        // non-member lawyers.
                        updateVipInfo(orderBean);
                    }
                }
                break;

            case 3:  // 服务中
                rlStatus.setVisibility(View.VISIBLE);
                rlB.setVisibility(View.VISIBLE);
                rrl_c_user_status.setVisibility(View.GONE);
                rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#359AA1"));
                ivStatus.setImageResource(R.mipmap.icon_consult_ing);
                // Lawyer in service: first checks that the signed-in lawyer is the one who took
                // the order.
                if (provideMode) {
                    cancel.setVisibility(View.GONE);

                    if (orderBean.getLawyerInfo() != null) {
                        String lawuserid = orderBean.getLawyerInfo().getLawyerUserId();
                        // Another lawyer took it: show the 'taken' layout; this break leaves the
                        // whole switch.
                        if (!lawuserid.equals(UserSessionManager.getInstance().getUserInfo().userId)) {//不是同一位律师
                            llBottom.setVisibility(View.VISIBLE);
                            rlStatus.setVisibility(View.GONE);
                            bottomFuc.setVisibility(View.GONE);
                            ivStatusComp.setVisibility(View.VISIBLE);
                            if (3 == entryType) {
                                commit.setText(Html.fromHtml("去看看其他订单<br><font color= \"#B9D8FE\"><small>手太慢，订单已被抢走～</small></font>"));
                            } else {
                                commit.setText("订单已被抢，去看看其他订单");
                            }
                            cancel.setVisibility(View.GONE);

                            ll_law_tips.setVisibility(View.VISIBLE);
                            law_tips_lingdang.setImageResource(R.drawable.ic_lingdang_blue);
                            law_tips_desc.setTextColor(getResources().getColor(R.color.color_4a90));
                            law_tips_desc.setText("此订单已被其他律师承接，建议您去【案源广场】看看其他订单。");
                            iv_sanjiao.setVisibility(View.GONE);
                            law_tips_btn.setVisibility(View.GONE);
                            updateVipInfo(orderBean);
                            break;
                        }
                        llBottom.setVisibility(View.VISIBLE);
                        bottomFuc.setVisibility(View.GONE);
                        // Chat, phone, video or voice label by sub-type; video and voice add a
                        // hint under the button.
                        if (orderBean.getLawyerServiceSubType() == 101 || orderBean.getLawyerServiceSubType() == 1001) {
                            rll_commit.setVisibility(View.VISIBLE);
                            commit.setText("在线沟通");
                            commitDescTv.setVisibility(View.GONE);
                        } else if (orderBean.getLawyerServiceSubType() == 102) {
                            rll_commit.setVisibility(View.VISIBLE);
                            commit.setText("电话沟通");
                            commitDescTv.setVisibility(View.GONE);
                        } else if (orderBean.getLawyerServiceSubType() == 104) {
                            rll_commit.setVisibility(View.VISIBLE);
                            commitDescTv.setVisibility(View.VISIBLE);
                            commit.setText("视频沟通");
                            commitDescTv.setText("可以主动发起与咨询者沟通");
                        } else if (orderBean.getLawyerServiceSubType() == 105) {
                            rll_commit.setVisibility(View.VISIBLE);
                            commitDescTv.setVisibility(View.VISIBLE);
                            commit.setText("语音沟通");
                            commitDescTv.setText("可以主动发起与咨询者沟通");
                        }

                        // serviceOrigin 11 orders get no finish button for the lawyer; otherwise
                        // finishing is offered and relabelled '已选择完成服务' once the lawyer has
                        // finished, a label the click handler does not act on.
                        if (orderBean.getServiceOrigin() == 11) {
                            cancel.setVisibility(View.GONE);
                        } else {
                            showMarketingText(orderBean.getMarketingText());
                            cancel.setVisibility(View.VISIBLE);
                            cancel.setText("完成服务");
                            if (orderBean.getLawyerFinish() == 1) {
                                cancel.setText("已选择完成服务");
                            }
                        }

                        ivStatusLoading.setVisibility(View.GONE);

                        // Service clock counts continueTime; the tick switches between the
                        // in-service tips and the time-up texts at serviceDurationMinutes, e.g. 30
                        // minutes is 1,800,000 ms. Public-interest orders never show the time-up
                        // text.
                        waitTimeCt.setBase(SystemClock.elapsedRealtime() - (orderBean.getContinueTime() * 1000L));
                        waitTimeCt.setOnChronometerTickListener(chronometer -> {
                            Logger2.error("毫秒数：" + (SystemClock.elapsedRealtime() - chronometer.getBase()));
                            if (SystemClock.elapsedRealtime() - chronometer.getBase() >= serviceDurationMinutes * 60000L) {
                                ll_law_tips.setVisibility(View.GONE);
                                if (orderBean.getLawyerServiceSubType() == 1001) {
                                    tvStatus.setText("咨询服务中");
                                    statusDesc.setText("好的服务能获得用户更多好评哦～");
                                } else {
                                    tvStatus.setText("咨询时间已到");
                                    statusDesc.setText("若咨询已完成可选择完成服务，或24小时后自动完成");
                                    if (orderBean.getLawyerFinish() == 1) {
                                        statusDesc.setText("等待用户确认完成服务，或24小时后自动完成");
                                    }
                                }

                            } else {
                                tvStatus.setText("咨询服务中");
                                statusDesc.setText("好的服务能获得用户更多好评哦～");
                                ll_law_tips.setVisibility(View.VISIBLE);
                                law_tips_lingdang.setImageResource(R.drawable.ic_lingdang_blue);
                                law_tips_desc.setTextColor(getResources().getColor(R.color.color_4a90));
                                law_tips_desc.setText("如何增加好评率？服务须知看一看");
                                law_tips_btn.setText("查看");
                                law_tips_btn.getHelper().setBackgroundColorNormal(Color.parseColor("#4A90E2"));
                                law_tips_btn.setVisibility(View.VISIBLE);

                            }

                        });
                        waitTimeCt.setVisibility(View.VISIBLE);
                        waitTimeCt.start();

                        // readStatus 1 shows the lawyer service tips dialog (type 2) with the
                        // order.
                        if (orderBean.getReadStatus() == 1) {
                            new ServiceTipsDialog(ConsultOrderAcy.this, 2, orderBean).show();
                        }
                        break;
                    }
                    // Same layout when the order has no lawyer info, except the tips dialog gets
                    // no order.
                    llBottom.setVisibility(View.VISIBLE);
                    bottomFuc.setVisibility(View.GONE);
                    if (orderBean.getLawyerServiceSubType() == 101 || orderBean.getLawyerServiceSubType() == 1001) {
                        rll_commit.setVisibility(View.VISIBLE);
                        commit.setText("在线沟通");
                        commitDescTv.setVisibility(View.GONE);
                    } else if (orderBean.getLawyerServiceSubType() == 102) {
                        rll_commit.setVisibility(View.VISIBLE);
                        commit.setText("电话沟通");
                        commitDescTv.setVisibility(View.GONE);
                    } else if (orderBean.getLawyerServiceSubType() == 104) {
                        rll_commit.setVisibility(View.VISIBLE);
                        commitDescTv.setVisibility(View.VISIBLE);
                        commit.setText("视频沟通");
                        commitDescTv.setText("可以主动发起与咨询者沟通");
                    } else if (orderBean.getLawyerServiceSubType() == 105) {
                        rll_commit.setVisibility(View.VISIBLE);
                        commitDescTv.setVisibility(View.VISIBLE);
                        commit.setText("语音沟通");
                        commitDescTv.setText("可以主动发起与咨询者沟通");
                    }

                    if (orderBean.getServiceOrigin() == 11) {
                        cancel.setVisibility(View.GONE);
                    } else {
                        showMarketingText(orderBean.getMarketingText());
                        cancel.setVisibility(View.VISIBLE);
                        cancel.setText("完成服务");
                        if (orderBean.getLawyerFinish() == 1) {
                            cancel.setText("已选择完成服务");
                        }
                    }

                    ivStatusLoading.setVisibility(View.GONE);

                    waitTimeCt.setBase(SystemClock.elapsedRealtime() - (orderBean.getContinueTime() * 1000L));
                    waitTimeCt.setOnChronometerTickListener(chronometer -> {
                        Logger2.error("毫秒数：" + (SystemClock.elapsedRealtime() - chronometer.getBase()));
                        if (SystemClock.elapsedRealtime() - chronometer.getBase() >= serviceDurationMinutes * 60000L) {
                            ll_law_tips.setVisibility(View.GONE);
                            if (orderBean.getLawyerServiceSubType() == 1001) {
                                tvStatus.setText("咨询服务中");
                                statusDesc.setText("好的服务能获得用户更多好评哦～");
                            } else {
                                tvStatus.setText("咨询时间已到");
                                statusDesc.setText("若咨询已完成可选择完成服务，或24小时后自动完成");
                                if (orderBean.getLawyerFinish() == 1) {
                                    statusDesc.setText("等待用户确认完成服务，或24小时后自动完成");
                                }
                            }
                        } else {
                            statusDesc.setText("好的服务能获得用户更多好评哦～");
                            ll_law_tips.setVisibility(View.VISIBLE);
                            law_tips_lingdang.setImageResource(R.drawable.ic_lingdang_blue);
                            law_tips_desc.setTextColor(getResources().getColor(R.color.color_4a90));
                            law_tips_desc.setText("如何增加好评率？服务须知看一看");
                            law_tips_btn.setText("查看");
                            law_tips_btn.getHelper().setBackgroundColorNormal(Color.parseColor("#4A90E2"));
                            law_tips_btn.setVisibility(View.VISIBLE);
                        }
                    });
                    waitTimeCt.setVisibility(View.VISIBLE);
                    waitTimeCt.start();

                    if (orderBean.getReadStatus() == 1) {
                        new ServiceTipsDialog(ConsultOrderAcy.this, 2, null).show();
                    }
                    break;
                }
                //咨询者
                llBottom.setVisibility(View.VISIBLE);
                // Consumer in service: chat or call label by sub-type.
                bottomFuc.setVisibility(View.GONE);
                ll_law_tips.setVisibility(View.GONE);
                if (orderBean.getLawyerServiceSubType() == 101 || orderBean.getLawyerServiceSubType() == 1001) {
                    rll_commit.setVisibility(View.VISIBLE);
                    commit.setText("在线沟通");
                } else if (orderBean.getLawyerServiceSubType() == 102) {
                    rll_commit.setVisibility(View.VISIBLE);
                    commit.setText("电话沟通");
                } else if (orderBean.getLawyerServiceSubType() == 104) {
                    rll_commit.setVisibility(View.VISIBLE);
                    commitDescTv.setVisibility(View.VISIBLE);
                    commit.setText("视频沟通");
                    commitDescTv.setText("可以主动发起与咨询者沟通");
                } else if (orderBean.getLawyerServiceSubType() == 105) {
                    rll_commit.setVisibility(View.VISIBLE);
                    commitDescTv.setVisibility(View.VISIBLE);
                    commit.setText("语音沟通");
                    commitDescTv.setText("可以主动发起与咨询者沟通");
                }

                // Consumers can finish image-text, phone and public-interest orders themselves,
                // but not video (104) or voice (105).
                if (orderBean.getLawyerServiceSubType() != 104 && orderBean.getLawyerServiceSubType() != 105) {
                    cancel.setVisibility(View.VISIBLE);
                    cancel.setText("完成服务");
                } else {
                    cancel.setVisibility(View.GONE);
                }

                ivStatusLoading.setVisibility(View.GONE);

                waitTimeCt.setBase(SystemClock.elapsedRealtime() - (orderBean.getContinueTime() * 1000L));
                // Public-interest orders keep '咨询中'; others switch to the time-up text once the
                // elapsed time reaches serviceDurationMinutes, and before that show the unit with
                // a note that differs between 101 and other sub-types.
                waitTimeCt.setOnChronometerTickListener(chronometer -> {
                    Logger2.error("毫秒数：" + (SystemClock.elapsedRealtime() - chronometer.getBase()));
                    if (orderBean.getLawyerServiceSubType() == 1001) {
                        tvStatus.setText("咨询中");
                        statusDesc.setText("免费咨询律师回复可能较慢，请您耐心等待");
                    } else if (SystemClock.elapsedRealtime() - chronometer.getBase() >= serviceDurationMinutes * 60000L) {
                        tvStatus.setText("咨询时间已到");
                        statusDesc.setText("请确认完成服务，或24小时后订单自动完成");
                    } else {
                        tvStatus.setText("咨询中");
                        statusDesc.setText(orderBean.getLawyerServiceSubType() == 101
                                ? "服务时长" + unit + "，不限沟通次数"
                                : "服务时长" + unit + "，24小时内累计");
                    }
                });
                waitTimeCt.setVisibility(View.VISIBLE);
                waitTimeCt.start();

                // The tips dialog takes precedence: with readStatus 1 the service-start question
                // is not asked during this render.
                if (orderBean.getReadStatus() == 1) {
                    new ServiceTipsDialog(ConsultOrderAcy.this, 1, orderBean).show();
                    break;
                }
                // serviceStartPopup 1 asks whether the lawyer has started; the cancel callback
                // reports 1 and the confirm callback 2.
                if (orderBean.getServiceStartPopup() == 1) {
                    DialogUtils.showConfirmDialog(this, "律师是否已经开始为您服务？",
                            "", "已开始服务", "尚未服务", false, false, new DialogUtils.ConfirmCancelListener() {
                        @Override
                        public void onCancelListener() {
                            feedbackServiceStart(1);
                        }

                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            feedbackServiceStart(2);
                        }
                    });
                }
                break;

            case 4://已完成
                rlStatus.setVisibility(View.VISIBLE);
                rlB.setVisibility(View.VISIBLE);
                rrl_c_user_status.setVisibility(View.GONE);
                // Completed video and voice orders keep the call label, and the click handler then
                // toasts because calls need status 3; other sub-types offer '查看对话'.
                if (orderBean.getLawyerServiceSubType() == 104) {
                    commitDescTv.setVisibility(View.VISIBLE);
                    commit.setText("视频沟通");
                    commitDescTv.setText("可以主动发起与咨询者沟通");
                } else if (orderBean.getLawyerServiceSubType() == 105) {
                    commitDescTv.setVisibility(View.VISIBLE);
                    commit.setText("语音沟通");
                    commitDescTv.setText("可以主动发起与咨询者沟通");
                } else {
                    commit.setText("查看对话");
                    commitDescTv.setVisibility(View.GONE);
                }

                rll_commit.setVisibility(View.VISIBLE);
                rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#3566A1"));
                ivStatus.setImageResource(R.mipmap.icon_consult_ywc);
                if (!provideMode) {

                    llBottom.setVisibility(View.VISIBLE);
                    bottomFuc.setVisibility(View.GONE);

                    tvStatus.setText("已完成");
                    statusDesc.setText("服务已完成，有法律问题上本平台");
                    // No assessment id or info yet: offer rating and open the form at once;
                    // otherwise show the stars.
                    if (orderBean.getLawyerServiceAssessId() == null || orderBean.getAssessInfo() == null) {
                        cancel.setVisibility(View.VISIBLE);
                        cancel.setText("评价得赢币");
                        cancel.setTextColor(Color.parseColor("#0265D9"));

                        rlComment.setVisibility(View.GONE);
                        showEvaluateDialog();

                    } else {
                        cancel.setVisibility(View.GONE);
                        rlComment.setVisibility(View.VISIBLE);
                        ratBar.setRating(orderBean.getAssessInfo().getRankGrade());

                        // The cooperation survey appears only for a 5-star rating with no
                        // cooperation answer yet.
                        if (orderBean.getAssessInfo().getCooperateWish() == null) {
                            if (orderBean.getAssessInfo().getRankGrade() == 5) {
                                ll_xiaodiaocha.setVisibility(View.VISIBLE);
                            } else {
                                ll_xiaodiaocha.setVisibility(View.GONE);
                            }
                        } else {
                            ll_xiaodiaocha.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Another lawyer took it: the 'taken' layout, then return, which skips the
                    // rest of the method.
                    if (!orderBean.getLawyerInfo().getLawyerUserId().equals(UserSessionManager.getInstance().getUserInfo().userId)) {//不是同一位律师

                        ivStatusComp.setVisibility(View.VISIBLE);
                        llBottom.setVisibility(View.VISIBLE);
                        bottomFuc.setVisibility(View.GONE);
                        rlStatus.setVisibility(View.GONE);

                        ll_law_tips.setVisibility(View.VISIBLE);
                        law_tips_btn.setVisibility(View.GONE);
                        law_tips_desc.setText("此订单已被其他律师承接，建议您去【案源广场】看看其他订单。");
                        law_tips_desc.setTextColor(getResources().getColor(R.color.color_4a90));
                        law_tips_lingdang.setImageResource(R.drawable.ic_lingdang_blue);
                        if (3 == entryType) {
                            commit.setText(Html.fromHtml("去看看其他订单<br><font color= \"#B9D8FE\"><small>手太慢，订单已被抢走～</small></font>"));
                        } else {
                            commit.setText("订单已被抢，去看看其他订单");
                        }
                        cancel.setVisibility(View.GONE);
                        updateVipInfo(orderBean);
                        return;
                    }
                    // Public-interest orders get a rating note; paid ones get a settlement note.
                    if (orderBean.getLawyerServiceSubType() == 1001) {
                        tvStatus.setText("已完成");
                        statusDesc.setText("咨询已结束，用户会对您的服务做出评价");
                    } else {
                        tvStatus.setText("服务已完成");
                        statusDesc.setText("若无用户投诉，服务费预计3-5天会到您的账户余额");
                    }

                    llBottom.setVisibility(View.VISIBLE);
                    bottomFuc.setVisibility(View.GONE);
                }
                break;
            //订单已取消   已关闭
            case 5:
            case 6:
                rlStatus.setVisibility(View.VISIBLE);
                rrl_c_user_status.setVisibility(View.GONE);
                tvStatus.setText("已关闭");
                ivStatus.setImageResource(R.mipmap.icon_consult_ygb);
                rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#64696E"));
                // Lawyers only get a closing note; consumers get a refund note for 101 and 102, a
                // plain note for 1001, and a '重新发单' button handled by the law_tips_btn click.
                if (provideMode) {
                    statusDesc.setText("该订单已关闭，快去看看其他订单吧！");
                    ll_law_tips.setVisibility(View.GONE);
                } else {
                    if (orderBean.getLawyerServiceSubType() == 101 || orderBean.getLawyerServiceSubType() == 102) {
                        statusDesc.setText("咨询费用预计24小时内原路退回");
                    } else if (orderBean.getLawyerServiceSubType() == 1001) {
                        statusDesc.setText("订单已取消");
                    }

                    rlB.setVisibility(View.GONE);
                    ll_law_tips.setVisibility(View.VISIBLE);
                    law_tips_btn.setVisibility(View.VISIBLE);
                    law_tips_btn.setText("重新发单");
                    law_tips_btn.getHelper().setBackgroundColorNormal(Color.parseColor("#4A90E2"));
                    law_tips_desc.setText("订单已取消，您可尝试重新下单");
                    law_tips_desc.setTextColor(getResources().getColor(R.color.color_4a90));
                    law_tips_lingdang.setImageResource(R.drawable.ic_lingdang_blue);

                }

                break;
            default:
                break;
        }
    }

    /**
     * Shows the wallet balance and decides whether balance payment is allowed. A zero fraction is
     * dropped: 12.0f gives '12-0', fraction '0', shown as 12, while 12.5f stays 12.5. A balance of
     * at least amount enables the row; amount '30' with balance 20 falls back to Alipay. Zero
     * always falls back; a negative balance changes nothing.
     */
    private void updateBalance(float balance) {//账户可用余额
        try {
            if (balance == 0d) {
                yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:0)</font>"));
                selectDefaultPayment();
            } else if (balance > 0d) {
                // The dot becomes '-' because split takes a regex, in which '.' would match every
                // character.
                String dashedBalance = String.valueOf(balance).replace(".", "-");
                String[] split = dashedBalance.split("-");
                String fraction = split[1];
                if (fraction.equals("00") || fraction.equals("0")) {
                    yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + dashedBalance.split("-")[0] + ")</font>"));
                    if (Float.valueOf(amount) > balance) {
                        selectDefaultPayment();
                    } else {
                        enableYingbiOption();
                    }
                } else {
                    yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + balance + ")</font>"));
                    if (Float.valueOf(amount) > balance) {
                        selectDefaultPayment();
                    } else {
                        enableYingbiOption();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception falls back to printing the raw balance with the same amount
            // comparison.
            Logger2.error(e.getMessage());
            yingbi.setText(Html.fromHtml("余额支付 <font color='#FE7431'>(余额:" + balance + ")</font>"));
            if (Float.valueOf(amount) > balance) {
                selectDefaultPayment();
            } else {
                enableYingbiOption();
            }
        }
    }


    private void updateCaseInfo(ConsultOrderBean orderBean) {
        if (null == orderBean) return;
        orderBean.getCaseInfoLawyerPayStatus();
    }

    /**
     * Update event from elsewhere: delays the reload by a second and notifies other screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean3 event) {
        if (null != event) {
            needRefresh = true;
            notifyOrderUpdated();
        }
    }

    private void updateReceivingCheck(ConsultOrderBean bean) {//接单状态勾选
        if (null == bean) return;
        if (bean.getReceivingStatus() == 1) {
            checkBox.setChecked(true);
        } else if (bean.getReceivingStatus() == 2) {
            checkBox.setChecked(true);
        }
    }

    /**
     * Acts only when the event's lawyerServiceId equals consultId as text, e.g. '123' matches
     * consultId 123.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshLawOrderEntity entity) {
        if (null != entity && !TextUtils.isEmpty(entity.getLawyerServiceId()) && entity.getLawyerServiceId().equals("" + consultId)) {
            notifyOrderUpdated();
        }
    }

    /**
     * A ConsultOrderBean event triggers a plain reload; its content is not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConsultOrderBean event) {
        refreshOrder();
    }

    /**
     * Sends the cooperation wish for the assessment; success in either form hides the survey row.
     */
    private void submitSurvey(int assessId, int wish) {
        ProgressHelper.showLoading(this);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cooperateWish", wish);

        consultService.requestDiaocha(assessId, jsonObject)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object o) {
                        ToastHelper2.showToast("提交成功");
                        ll_xiaodiaocha.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNullDataCallBack() {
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
                });
    }


    /**
     * Code 4 only marks a pending refresh, which onResume carries out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        if (eventMessage.getCode() == 4) {
            pendingRefresh = true;
        }
    }

    /**
     * A submitted rating from elsewhere triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConsultEvaluateBean event) {
        refreshOrder();
    }

    /**
     * AccountPresenter gets this activity as context and view, so its results come back through
     * the WinCoinView methods below.
     */
    @Override
    public WinCoinContract.WinCoinPresenter initPresenter() {
        return new AccountPresenter(ConsultOrderAcy.this, ConsultOrderAcy.this);
    }

    /**
     * Starts a one-to-one NIM call only when the network is up, with the current user's IM accId
     * as caller and the order's accId as callee.
     */
    private void startCall(int channelType, String accId) {//音视频通话
        JSONObject custom = new JSONObject();
        String userName = UserSessionManager.getInstance().getUserInfo().userIm.accId;
        try {
            custom.putOpt("key", "call");
            custom.putOpt("value", "testValue");
            custom.putOpt("userName", userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!NetworkUtils.isConnected()) {
            ToastHelper2.showToast("网络异常，请稍后再试");
            return;
        }
        CallKitUI.startSingleCall(ConsultOrderAcy.this, CallParam.createSingleCallParam(channelType, userName, accId));
    }

    /**
     * Presenter success callback: toasts payment success and reloads after the one-second delay.
     */
    @Override
    public void showBindResult(Object result) {
        ToastHelper2.showToast("支付成功");
        needRefresh = true;
        refreshOrder();
    }

    /**
     * Fills the lawyer card; years in practice appear only when positive, otherwise the slot stays
     * invisible but keeps its space; medals go through MedalRecordAdapter.
     */
    private void bindLawyerInfo(ConsultOrderBean.LawyerInfoBean lawyerInfo) {
        ImageLoader2.loadImage(this, lawyerInfo.getAvatar(), ivHead, R.drawable.icon_default_lawyer);
        lawName.setText(lawyerInfo.getLawyerName() + "律师");
        lawFirm.setText(lawyerInfo.getCurrLawFirm());
        if (!TextUtils.isEmpty(lawyerInfo.getAdvFiled())) {
            lawAdvFiled.setVisibility(View.VISIBLE);
            lawAdvFiled.setText("擅长：" + lawyerInfo.getAdvFiled());
        } else {
            lawAdvFiled.setVisibility(View.GONE);
        }
        if (lawyerInfo.getPeriod() != null && lawyerInfo.getPeriod() > 0) {
            lawPeriod.setVisibility(View.VISIBLE);
            lawPeriod.setText("执业" + lawyerInfo.getPeriod() + "年");
        } else {
            lawPeriod.setVisibility(View.INVISIBLE);
        }
        if (com.ixtevo.mobile.app.utils.StringUtils.isListEmpty(lawyerInfo.getMedalList())) {
            flagRecycler.setVisibility(View.GONE);
        } else {
            MedalRecordAdapter adapter = new MedalRecordAdapter(this, lawyerInfo.getMedalList());
            flagRecycler.setAdapter(adapter);
            flagRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true registers messageObserver for incoming NIM messages, false removes it.
     */
    private void observeMessages(boolean value) {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, value);
    }

    /**
     * Overlays the lawyer's grab controls with prompts in priority order: uncertified lawyer
     * first, then a lawyer without case VIP, otherwise the prompt is hidden and the button
     * restored.
     */
    private void updateVipInfo(ConsultOrderBean bean) {

        // Uncertified: the button is disabled with a certification hint, overriding any label set
        // before this call.
        if (!UserStatusHelper.isLawyerIdentityVerified()) {
            rl_vip_info.setVisibility(View.VISIBLE);
            rlB.getHelper().setBackgroundColorNormal(Color.parseColor("#FDE2C5"));
            layout_vip_1.setVisibility(View.GONE);
            layout_vip_2.setVisibility(View.VISIBLE);
            layout_vip_3.setVisibility(View.GONE);
            item_tv_vip_label.setVisibility(View.GONE);
            item_tv_vip_title.setText("完成律师认证后可免费接案！");
            item_tv_vip_title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            item_tv_vip_label_.setVisibility(View.GONE);
            ll_roles.setVisibility(View.GONE);
            commitDescTv.setVisibility(View.GONE);
            item_tv_action.setText("立即认证 >");


            commit.setText("认证后，可立即抢单");
            rll_commit.setClickable(false);
            rll_commit.setEnabled(false);
            rll_commit.getHelper().setBackgroundColorNormalArray(getResources().getIntArray(R.array.array_l_r_sample));

        } else if (provideMode && !UserStatusHelper.isCaseVip()) {

            rl_vip_info.setVisibility(View.VISIBLE);
            rlB.getHelper().setBackgroundColorNormal(Color.parseColor("#FDE2C5"));
            // A positive normalCountdownSecond means non-members must wait before grabbing: the
            // button is disabled while a countdown runs.
            if (bean.getNormalCountdownSecond() > 0L) {
                layout_vip_1.setVisibility(View.VISIBLE);
                layout_vip_2.setVisibility(View.GONE);
                layout_vip_3.setVisibility(View.GONE);

                // A base in the future makes the chronometer count down, e.g. 90 s puts it 90,000
                // ms ahead. The first character of its text, the sign of the negative time, is cut
                // for display, and once the base is reached the clock stops and the order reloads.
                vipWaitTimeCt.setBase(SystemClock.elapsedRealtime() + (bean.getNormalCountdownSecond() * 1000L));
                vipWaitTimeCt.setText(vipWaitTimeCt.getText().toString().substring(1));
                vipWaitTimeCt.setOnChronometerTickListener(chronometer -> {
                    Logger2.error("毫秒数：" + (SystemClock.elapsedRealtime() - chronometer.getBase()));
                    Logger2.error("秒：" + (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000L);
                    vipWaitTimeCt.setText(vipWaitTimeCt.getText().toString().substring(1));
                    if (SystemClock.elapsedRealtime() - vipWaitTimeCt.getBase() >= 0L) {
                        vipWaitTimeCt.stop();
                        refreshOrder();
                    }
                });
                vipWaitTimeCt.start();

                item_tv_vip_label_.setText(bean.getMarketingText());
                item_tv_vip_label_.setVisibility(View.VISIBLE);
                item_tv_action.setText("立即开通 >");

                rll_commit.setClickable(false);
                rll_commit.setEnabled(false);
                rll_commit.getHelper().setBackgroundColorNormalArray(getResources().getIntArray(R.array.array_l_r_sample));
            } else {
                rll_commit.setClickable(true);
                rll_commit.setEnabled(true);
                rll_commit.getHelper().setBackgroundColorNormalArray(getResources().getIntArray(R.array.array_l_r));
                // With no wait left, orders in service or completed show that the client already
                // cooperates with a lawyer, with that lawyer's avatar and VIP sign (default 1).
                if (bean.getServiceStatus() == 3 || bean.getServiceStatus() == 4) {//服务中、已完成
                    layout_vip_1.setVisibility(View.GONE);
                    layout_vip_2.setVisibility(View.GONE);
                    layout_vip_3.setVisibility(View.VISIBLE);
                    item_tv_vip_label_.setText(bean.getMarketingText());
                    item_tv_vip_label_.setVisibility(View.VISIBLE);
                    item_tv_action.setText("开通案源提速包立即抢单 >");

                    hezuoTv.setText("已与当事人达成合作");
                    if (!com.ixtevo.mobile.app.utils.StringUtils.isNull(bean.getLawyerInfo())) {
                        ArrayList<FlowVipBean> lst = new ArrayList<>();
                        lst.add(new FlowVipBean(bean.getLawyerInfo().getAvatar(), NumberUtil.parseIntOr(bean.getLawyerInfo().getCaseVipSign(), 1)));
                        vipFlow.setUrls(lst);
                    }
                } else {
                    layout_vip_1.setVisibility(View.GONE);
                    layout_vip_2.setVisibility(View.VISIBLE);
                    layout_vip_3.setVisibility(View.GONE);
                    item_tv_vip_label_.setVisibility(View.GONE);

                    item_tv_vip_label.setText(bean.getMarketingText());
                    item_tv_action.setText("立即开通 >");
                }
            }
        } else {
            // Members and consumers get no prompt and an enabled button.
            rl_vip_info.setVisibility(View.GONE);
            rlB.getHelper().setBackgroundColorNormal(Color.parseColor("#FFFFFF"));
            rll_commit.setClickable(true);
            rll_commit.setEnabled(true);
            rll_commit.getHelper().setBackgroundColorNormalArray(getResources().getIntArray(R.array.array_l_r));
        }
    }

    /**
     * Reads the NIM recent contact for accId and shows its unread count, capped as '99+' above 99
     * (e.g. 150); zero hides the badge, and with no recent contact the badge is left unchanged.
     */
    private void showUnreadCount(String accId, RTextView imCount) {
        if (!com.ixtevo.mobile.app.utils.StringUtils.isStringEmpty(accId)) {
            RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(accId,
                    SessionTypeEnum.P2P);

            if (recent != null) {
                int unRead = recent.getUnreadCount();
                if (unRead > 0) {
                    imCount.setText(unRead > 99 ? "99+" : "" + unRead);
                    imCount.setVisibility(View.VISIBLE);
                } else {
                    imCount.setVisibility(View.GONE);
                }
            }
        } else {
            Logger2.error("详情获取消息未读数量失败~ accId为null");
        }
    }

    /**
     * Presenter view callbacks this page has no use for are left empty.
     */
    @Override
    public void showInviteResult(Object result) {
    }

    @Override
    public void showVoucherList(List<VoucherUseReps> data) {

    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> products) {

    }

    @Override
    public void showCreatedOrder(WinCreateOrderBean order) {

    }

    @Override
    public void showAliStatus(String s) {

    }

    @Override
    public void showAliBindInfo(AliBindInfoBean aliBindInfoBean) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean balance) {

    }

    @Override
    public void showCoinDetailPage(BaseBodyBean<WinCoinDetailBean> coinDetailPage) {

    }

    /**
     * Hands the signed payment string to Alipay when payType is '1' and to WeChat otherwise; only
     * the Alipay success path reloads here. A missing sign shows a failure toast.
     */
    @Override
    public void showPayResponse(PayAliResponse payResponse) {
        if (null != payResponse && !TextUtils.isEmpty(payResponse.getAppSign())) {
            if (payType.equals("1")) {
                AliPayTool.doAliPay(ConsultOrderAcy.this, payResponse.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onError(String s) {
                        Logger2.error("支付失败" + s);
                        ToastHelper3.makeToast("支付失败").show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        needRefresh = true;
                        refreshOrder();
                    }
                });
            } else {//wx
                WechatPayTools.doWXPay(ConsultOrderAcy.this, AppCache.wxAppId, payResponse.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onError(String s) {
                        Logger2.error("支付失败 " + s);
                    }

                    @Override
                    public void onSuccess(String s) {

                    }
                });
            }
        } else {
            ToastHelper3.makeToast("支付失败").show();
        }
    }

    @Override
    public void showOrderPage(BaseBodyBean<OrderListBean> orderPage) {

    }

    @Override
    public void showOrderDetail(OrderListBean detail) {

    }

    @Override
    public void showInvitePage(BaseBodyBean<InviteBean> invitePage) {

    }

    @Override
    public void showUserInfo(LocalUserInfo userInfo) {

    }

    /**
     * 1 opens customer service in the CMS web view, 2 starts the cancel flow, 3 confirms and
     * deletes the order.
     */
    @Override
    public void onItemSelected(int position) {
        switch (position) {
            case 1:
                CMSBaseWebViewActivity.start(this, UserStatusHelper.buildUserInfoUrl(), "联系客服");
                break;
            case 2:
                confirmCancelOrder();
                break;
            case 3:
                DialogUtils.showConfirmDialog(ConsultOrderAcy.this, "你确定删除订单吗？", "", "确定", "取消", false, false, new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onCancelListener() {

                    }

                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();

                        // Only a data response counts as deleted: it notifies other screens and
                        // closes the page, while an empty response shows the network error.
                        consultService.deleteConsultOrder("" + orderBean.getId())
                                .compose(RxTransformers.singleIoToMain())
                                .subscribe(new HttpObserver<Boolean>() {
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
                                    public void onDataCallback(Boolean aBoolean) {
                                        ToastHelper2.showToast("删除成功");
                                        EventBus.getDefault().post(new ConsultRefreshBean());
                                        ConsultOrderAcy.this.finish();
                                    }
                                });
                    }
                });
                break;
            default:
                break;
        }
    }

}
