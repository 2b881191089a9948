/*
 * Lists the messages of one kind, taken from the "type" extra, and turns a tapped message into
 * navigation. The list is loaded through the presenter via RecycleViewUtil, and the read endpoint
 * is called once on entry. Clearing goes through a confirmation dialog, then the clean endpoint,
 * then a refresh. Each message's action is JSON for a PushEvent. handlePushAction checks the
 * target activity name against a few special cases in a fixed order, and otherwise loads the class
 * by name and copies every non-empty event field into the Intent extras.
 */
package com.ixtevo.mobile.app.ui.me.activity.message;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.paging.ListLoader;
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.netease.session.SessionHelper;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansLawyerDetailsAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.ixtevo.mobile.app.ui.contract2.MessageContract;
import com.ixtevo.mobile.app.ui.pay.presenter.MessagePresenter;
import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.login.activity.SplashActivity;
import com.ixtevo.mobile.app.ui.main.bean.PushEvent;
import com.ixtevo.mobile.app.ui.me.activity.adapter.MessageAdapter;
import com.ixtevo.mobile.app.ui.me.bean.MessageBean;
import com.ixtevo.mobile.app.ui.me.request.MessageService;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.netease.nim.uikit.R;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表页面，按消息类型展示
 * <p>
 * 系统消息
 * <p>
 * 服务助手
 * <p>
 * 动态提醒
 * <p>
 * 点赞评论
 */
public class MessageListActivity extends BaseActivity<MessageContract.MessagePresenter> implements MessageContract.MessageView {

    @BindView(R.id.topBar)
    TopBar topBar;

    @BindView(com.ixtevo.mobile.app.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.ixtevo.mobile.app.R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcfRefreshLayout;

    private MessageAdapter messageAdapter;

    /**
     * The default "0" is replaced in initView by the intent extra. If the extra is absent the
     * field becomes null, and null is what gets passed to load, read and clean.
     */
    private String messageType = "0";
    private RecycleViewUtil listController;

    public static final String TAG = "MessageListActivity";

    private void clearMessages() {
        // Shows a loading indicator before the clean request for the current messageType.
        ProgressHelper.showLoading(this);

        HttpClientManager.getInstance().create(MessageService.class).clean(messageType).compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onDataCallback(String data) {
                        // Only a non-null reply shows the toast and reloads. A null body goes to
                        // onNullDataCallBack, which does nothing.
                        if (data != null) {
                            ToastHelper2.showShortToast("清除成功");
                            listController.refresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showNetWorkError();
                    }
                });
    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_message_list;
    }

    @Override
    protected void initData() {
        super.initData();

        // Needs listController from initView, so initView must have run first.
        listController.refresh();

        // The reply is ignored on success. Only failures surface, through showNetWorkError.
        HttpClientManager.getInstance().create(MessageService.class).read(messageType).compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onDataCallback(String data) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showNetWorkError();
                    }
                });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        //系统0，服务2，动态4，点赞评论5
        messageType = getIntent().getStringExtra("type");

        // Only kinds "0", "2", "4" and "5" get a title. Any other value, including null, leaves
        // the top bar's middle text as it was.
        if ("0".equals(messageType)) {
            topBar.setTv_middle("系统消息");
        } else if ("2".equals(messageType)) {
            topBar.setTv_middle("服务助手");
        } else if ("4".equals(messageType)) {
            topBar.setTv_middle("动态提醒");
        } else if ("5".equals(messageType)) {
            topBar.setTv_middle("点赞评论");
        }

        messageAdapter = new MessageAdapter(this, new ArrayList<>(), 1, 1);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Unlike the category screen, this list is backed by a pull-to-refresh layout and has
        // paging enabled.
        listController = new RecycleViewUtil<>(pcfRefreshLayout, recyclerview, messageAdapter, true, new ListLoader.LoadListener() {
            @Override
            public void load(int index, int PageSize) {
                // The presenter receives the page index and page size as strings, together with
                // the current messageType.
                mPresenter.loadMessageList(messageType, index + "", PageSize + "");
            }
        });
        // Load-more is switched off straight after construction, so further pages are never
        // requested by scrolling.
        listController.setLoadMoreEnabled(false);

        messageAdapter.setOnItemClickListener((view, position) -> {
            // A message whose subject equals this fixed label opens a full-screen web page built
            // from the session id, identity and app version. Every other message is routed by its
            // action JSON.
            if ("签到提醒".equals(messageAdapter.dataList.get(position).getSubject())) {
                FullScreenWebViewActivity.start(this, "https://m.service.example/wx-mobile/signInMall/#" +
                        "/signHomePage?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId +
                        "&identity=" + LocalConfig.getString("key_identity_value", "2") +
                        "&version=" + AndroidUtils.getVersionName());
            } else {
                handlePushAction(this, messageAdapter.dataList.get(position).getAction());
            }
        });

        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View view) {
                super.onViewHidden(view);
                // The confirmation dialog appears only when the list has rows. Cancelling leaves
                // everything unchanged.
                if (messageAdapter.dataList.size() > 0) {
                    DialogUtils.showConfirmDialog(MessageListActivity.this, "温馨提示", "清除消息后将无法恢复,确定清除？",
                            "确定", "取消", false, false, new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirmListener() {
                                    DialogUtils.dismissDialog();
                                    clearMessages();
                                }
                            });
                }

            }
        });

        // Hands the adapter a non-null placeholder object for its empty item.
        messageAdapter.setEmptyItem(new Object());

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showUnreadMessages(List<MessageBean> list) {
        // Whatever the presenter delivers, including null, goes straight to the controller without
        // filtering.
        listController.onDataLoaded(list);
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // A null list lets the pull-to-refresh and loading state finish after a failed request.
        listController.onDataLoaded(null);
    }

    private void handlePushAction(Context context, String action) {
        // An action that is null or empty parses to null and is handled by the check below.
        PushEvent pushEvent = JsonUtils.getGson().fromJson(action, PushEvent.class);
        if (pushEvent == null) {
            Logger2.info(TAG, "@收到通知 && 自定义消息为空");
            return;
        }

        Logger2.info(TAG, "收到自定义消息内容= " + pushEvent);

        // An event without an activity name is logged and ignored, so tapping it does nothing.
        if (StringUtils.isStringEmpty(pushEvent.getActivity())) {

            Logger2.info(TAG, "无需跳转");
            return;
        }

        //收到消息 点击打开
        String className = pushEvent.getActivity();
        Logger2.info(TAG, "className= " + className);

        Intent intent = null;

        String userIdentify = UserStatusHelper.getIdentity();

        // The name checks use contains() and run in a fixed order. A name matching several
        // patterns goes to the first branch that matches, and the class-loading path below is
        // reached only when none match.
        if (className.contains("MultiansDetailsAcy")) {
            //点击了 多方委托的推送
            if (!StringUtils.isStringEmpty(pushEvent.getMultyId())) {

                //根据身份区分页面
                if ("2".equals(userIdentify)) {
                    //律师

                    intent = new Intent(context, MultiansLawyerDetailsAcy.class);
                } else {
                    //用户

                    intent = new Intent(context, MultiansUserDetailsAcy.class);
                }

                // The multi-party id is sent as a String, and type is parsed to an int. A missing
                // or non-numeric type becomes 0.
                intent.putExtra("id", pushEvent.getMultyId());
                intent.putExtra("type", NumberUtil.parseIntOrZero(pushEvent.getType()));

                context.startActivity(intent);
            } else if (!StringUtils.isStringEmpty(pushEvent.getExpertId())) {

                // The expert-id path always opens the user details page, whatever the identity.
                intent = new Intent(context, MultiansUserDetailsAcy.class);

                intent.putExtra("id", pushEvent.getExpertId());
                intent.putExtra("type", NumberUtil.parseIntOrZero(pushEvent.getType()));
                context.startActivity(intent);
            }

            return;
        }


        // Returns before any extras are copied, so fields of a home event are not passed on.
        if (className.contains("HomeActivity")) {

            //点击了首页动态
            HomeActivity.startHome(context);
            return;
        }

        if (className.contains("AuthenticationActivity")) {

            //点击了认证 打开认证页面

            UserStatusHelper.navigateToAuth(context, UserStatusHelper.getLawyerCertify(), "");

            return;
        }


        // Chat events open a session only when the account or team id is present. Either way they
        // return, so they never reach class loading.
        if (className.contains("P2PMessageActivity")) {

            //p2p 单聊

            if (!StringUtils.isStringEmpty(pushEvent.getAccId())) {

                SessionHelper.startP2PSession(context, pushEvent.getAccId());
            }
            return;
        }

        if (className.contains("TeamMessageActivity")) {
            //群聊

            if (!StringUtils.isStringEmpty(pushEvent.getTid())) {

                SessionHelper.startTeamSession(context, pushEvent.getTid());
            }
            return;
        }

        Class<?> targetClass = null;

        try {
            // className must be a fully qualified class name. Anything else throws
            // ClassNotFoundException, which is caught at the end and only logged.
            targetClass = Class.forName(className);

            //根据class 创建对象
            intent = new Intent(context, targetClass);

            // Here and below, values that still contain "${" are skipped rather than copied into
            // the Intent.
            if (!StringUtils.isStringEmpty(pushEvent.getRtaId()) && !pushEvent.getRtaId().contains("${")) {
                intent.putExtra("rtaId", pushEvent.getRtaId());
            }

            if (!StringUtils.isStringEmpty(pushEvent.getCaseId())) {
                intent.putExtra("caseId", pushEvent.getCaseId());
                intent.putExtra("lawyerType", "客户");
            }

            // Some extra keys are written by more than one field, and the last write wins. For
            // example, "id" can come from id (int), then lawyerServiceId (String), then
            // legalServiceId (int).
            if (!StringUtils.isStringEmpty(pushEvent.getId()) && !pushEvent.getId().contains("${")) {
                intent.putExtra("id", NumberUtil.parseIntOrZero(pushEvent.getId()));
            }

            if (!StringUtils.isStringEmpty(pushEvent.getCompanyName()) && !pushEvent.getCompanyName().contains("${")) {
                intent.putExtra("companyName", pushEvent.getCompanyName());
                intent.putExtra("compName", pushEvent.getCompanyName());
            }

            if (!StringUtils.isStringEmpty(pushEvent.getTrustId())) {
                intent.putExtra("trustId", NumberUtil.parseIntOrZero(pushEvent.getTrustId()));
            }


            // The web URL is copied unchanged unless the event's sessionId flag is "Y". In that
            // case it first needs a logged-in user and then gets session parameters appended.
            if (!StringUtils.isStringEmpty(pushEvent.getWebUrl())) {
                String url = pushEvent.getWebUrl();

                if ("Y".equals(pushEvent.getSessionId()))//需要拼接用户会话信息
                {
                    // Without a login, the user is sent to the login screen and the target
                    // activity is not started.
                    if (!UserSessionManager.getInstance().isLoggedIn()) {
                        LoginActivity.start(this);
                        return;
                    }
                    //组合URL
                    url += url.contains("?") ? "&" : "?";
                    // The separator depends on an existing query: "page" becomes
                    // "page?sessionId=…", while "page?a=1" becomes "page?a=1&sessionId=…". userId
                    // and mobileNo follow after the session id, identity and app version.
                    url += "sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&identity=" + userIdentify + "&version=" + AndroidUtils.getVersionName() + "&userId=" + UserSessionManager.getInstance().getUserInfo().userId + "&mobileNo=" + UserSessionManager.getInstance().getUserInfo().mobileNo;

                    intent.putExtra("webUrl", url);
                } else {
                    intent.putExtra("webUrl", url);
                }
            }

            // In this path "type" is passed as the raw String, whereas the multi-party branch
            // sends it as an int.
            if (!StringUtils.isStringEmpty(pushEvent.getType())) {
                intent.putExtra("type", pushEvent.getType());
            }

            // noteId and bizType are copied only as a pair, parsed to long and int. Unparseable
            // values become 0.
            if (!StringUtils.isStringEmpty(pushEvent.getNoteId()) && !StringUtils.isStringEmpty(pushEvent.getBizType())) {
                intent.putExtra("noteId", NumberUtil.parseLongOrZero(pushEvent.getNoteId()));
                intent.putExtra("bizType", NumberUtil.parseIntOrZero(pushEvent.getBizType()));
            }

            // accountBookId is sent with wizardId even when it is empty, in which case it parses
            // to 0.
            if (!StringUtils.isStringEmpty(pushEvent.getWizardId())) {
                intent.putExtra("wizardId", NumberUtil.parseIntOrZero(pushEvent.getWizardId()));
                intent.putExtra("accountBookId", NumberUtil.parseIntOrZero(pushEvent.getAccountBookId()));
            }

            if (!StringUtils.isStringEmpty(pushEvent.getEntrustId())) {
                intent.putExtra("entrustId", NumberUtil.parseIntOrZero(pushEvent.getEntrustId()));
            }

            // "isProvide" is true only when the identity is "2".
            if (!StringUtils.isStringEmpty(pushEvent.getLawyerServiceId())) {
                intent.putExtra("id", pushEvent.getLawyerServiceId());
                intent.putExtra("isProvide", "2".equals(userIdentify));
            }

            if (!TextUtils.isEmpty(pushEvent.getLegalServiceId())) {
                intent.putExtra("id", NumberUtil.parseIntOrZero(pushEvent.getLegalServiceId()));
            }

            // These three fields all write "lawyerServiceId", so the last non-empty one among them
            // decides the value.
            if (!StringUtils.isStringEmpty(pushEvent.getCooperateOrderId())) {
                intent.putExtra("lawyerServiceId", NumberUtil.parseIntOrZero(pushEvent.getCooperateOrderId()));
            }

            if (!StringUtils.isStringEmpty(pushEvent.getCooperateId())) {
                intent.putExtra("lawyerServiceId", NumberUtil.parseIntOrZero(pushEvent.getCooperateId()));
            }

            if (!StringUtils.isStringEmpty(pushEvent.getLawServiceId())) {
                intent.putExtra("lawyerServiceId", NumberUtil.parseIntOrZero(pushEvent.getLawServiceId()));
            }

            if (!StringUtils.isStringEmpty(pushEvent.getFreeServiceId())) {
                intent.putExtra("SERVICE_ID", pushEvent.getFreeServiceId());
            }

            if (!StringUtils.isStringEmpty(pushEvent.getInformationOrderId())) {
                intent.putExtra("informationOrderId", pushEvent.getInformationOrderId());
            }

            if (!StringUtils.isStringEmpty(pushEvent.getCaseNo())) {
                intent.putExtra("enterType", 0);
                intent.putExtra("caseNo", pushEvent.getCaseNo());
            }

            // keyNo follows the same placeholder rule as rtaId, id and companyName.
            if (!StringUtils.isStringEmpty(pushEvent.getKeyNo()) && !pushEvent.getKeyNo().contains("${")) {
                intent.putExtra("keyNo", pushEvent.getKeyNo());
            }

            // A lawyer id always comes with these fixed flags, and lawyerName is copied even when
            // it is empty.
            if (!StringUtils.isStringEmpty(pushEvent.getLawyerId())) {
                intent.putExtra("lawyerId", pushEvent.getLawyerId());
                intent.putExtra("lawyerName", pushEvent.getLawyerName());
                intent.putExtra("isAuthen", true);
                intent.putExtra("isSettleStatus", true);
                intent.putExtra("lawyerType", "tuisongxiaoxi");
            }

            // A non-empty lbsId replaces the Intent built above. A logged-in user gets the
            // organisation web page, and anyone else is sent to the splash screen.
            if (!StringUtils.isStringEmpty(pushEvent.getLbsId())) {
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    CommonWebViewActivity.launchWithRightVisibility(context, "https://m.service.example/wx-mobile/orgInformation/index.html?lbsId="
                            + pushEvent.getLbsId() + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId, "机构信息", View.VISIBLE);
                } else {
                    context.startActivity(new Intent(context, SplashActivity.class));
                }
            } else {
                // Only this branch starts the class resolved by name, with every extra collected
                // above.
                context.startActivity(intent);
            }

        } catch (ClassNotFoundException e) {
            // A class that can't be found is only logged, so the tap silently does nothing.
            Logger2.error(e.getMessage());
        }
    }

    @Override
    public void showReadMessages(List<MessageBean> list) {
    }

    @Override
    public MessageContract.MessagePresenter initPresenter() {
        // Builds the presenter with this activity as both context and view, so results come back
        // through showUnreadMessages and showNetWorkError.
        return new MessagePresenter(MessageListActivity.this, this);
    }
}
