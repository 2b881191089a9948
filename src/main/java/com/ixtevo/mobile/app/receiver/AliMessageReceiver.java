/*
 * Turns push traffic from the push SDK into app behavior. Status messages and arriving
 * notifications are matched by title and become EventBus posts that tell open screens to refresh.
 * A tapped notification goes through routeNotification, which parses its extra JSON into a
 * PushEvent and starts the screen named there with the matching extras. The receiver keeps no
 * state between calls; login, session and identity are read from UserSessionManager and
 * UserStatusHelper on each call.
 */
package com.ixtevo.mobile.app.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.FloatingHeaderToast;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.netease.config.DemoCache;
import com.ixtevo.mobile.app.netease.session.SessionHelper;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansLawyerDetailsAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultOrderBean;
import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.PartnerCompReq;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.login.activity.SplashActivity;
import com.ixtevo.mobile.app.ui.main.bean.PushEvent;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.RefreshLawOrderEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.RefreshOrderEntity;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.model.EventMessage;
import com.minevan.base.model.LocalUserInfo;

import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * Every entry point is a callback from the push SDK, so each one must work from whatever context
 * and payload the SDK hands it.
 */
public class AliMessageReceiver extends MessageReceiver {

    //消息接收部分的LOG_TAG
    public static final String TAG = "AliMessageReceiver";

    /**
     * Shared by both click callbacks; the title is both a routing key and the analytics label. The
     * activity field is checked by substring in a fixed order, so a class name that contains two
     * of the keywords takes the first branch that matches it.
     */
    private void routeNotification(Context context, String extraMap, String title) {
        // A null or empty extraMap makes Gson return null, which ends routing with only a log
        // line; malformed JSON throws out of this method because this call sits outside the try
        // below.
        PushEvent aliPushBean = JsonUtils.getGson().fromJson(extraMap, PushEvent.class);
        if (aliPushBean == null) {
            Logger2.info(TAG, "@收到通知 && 自定义消息为空");
            return;
        }
        Logger2.info(TAG, "收到自定义消息内容= " + aliPushBean);
        // With no activity named, no screen is started at all.
        if (StringUtils.isStringEmpty(aliPushBean.getActivity())) {
            Logger2.info(TAG, "无需跳转");
            return;
        }
        String className = aliPushBean.getActivity();
        if (StringUtils.isStringEmpty(className)) {
            //收到通知但是自定义消息为空
            AnalyticsEvents.trackPushClick("", title);
            Intent i = new Intent(context, SplashActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
            return;
        }
        Logger2.info(TAG, "className= " + className);
        // Identity "2" selects the lawyer-facing variants below and is also sent as a query
        // parameter in the web URLs.
        String identity = UserStatusHelper.getIdentity();

        // multyId takes priority over expertId; if both are empty nothing is launched.
        if (className.contains("MultiansDetailsAcy")) {
            if (!StringUtils.isStringEmpty(aliPushBean.getMultyId())) {
                Intent mulIntent;
                // Only identity "2" gets the lawyer details screen; any other value, including
                // null, gets the user screen.
                if ("2".equals(identity)) {
                    mulIntent = new Intent(context, MultiansLawyerDetailsAcy.class);
                } else {
                    mulIntent = new Intent(context, MultiansUserDetailsAcy.class);
                }
                mulIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mulIntent.putExtra("id", aliPushBean.getMultyId());
                // Here type is sent as an int, while the generic branch below sends the same field
                // as the raw string.
                mulIntent.putExtra("type", NumberUtil.parseIntOrZero(aliPushBean.getType()));
                context.startActivity(mulIntent);
            } else if (!StringUtils.isStringEmpty(aliPushBean.getExpertId())) {
                Intent intent = new Intent(context, MultiansUserDetailsAcy.class);
                intent.putExtra("id", aliPushBean.getExpertId());
                intent.putExtra("type", NumberUtil.parseIntOrZero(aliPushBean.getType()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else if (className.contains("HomeActivity")) {

            //返回主页
            HomeActivity.startHome(context);
        } else if (className.contains("AuthenticationActivity")) {
            // Passes the lawyer certification status and an empty string as the last argument.
            UserStatusHelper.navigateToAuth(context, UserStatusHelper.getLawyerCertify(), "");
        } else if ("签到提醒".equals(title)) {
            // Needs a logged-in user info object, because sessionId is read from it without a
            // check.
            FullScreenWebViewActivity.start(context,
                    "https://m.lawapp.example/wx-mobile/signInMall/#/signHomePage?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&identity=" + identity + "&version=" + AndroidUtils.getVersionName());
        } else if (className.contains("P2PMessageActivity")) {
            // An empty accId leaves the tap with no visible effect; the same holds for tid below.
            if (!StringUtils.isStringEmpty(aliPushBean.getAccId())) {
                SessionHelper.startP2PSession(context, aliPushBean.getAccId());
            }
        } else if (className.contains("TeamMessageActivity")) {
            if (!StringUtils.isStringEmpty(aliPushBean.getTid())) {
                SessionHelper.startTeamSession(context, aliPushBean.getTid());
            }
        } else {
            // Any exception from here to the launch, such as an unknown class name, falls to the
            // catch, which opens SplashActivity instead.
            try {
                boolean isCase = false;
                Class<?> cls = Class.forName(className);
                Intent intent = new Intent(context, cls);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //案件
                if (!StringUtils.isStringEmpty(aliPushBean.getCaseId())) {
                    intent.putExtra("caseId", aliPushBean.getCaseId());
                    intent.putExtra("lawyerType", "客户");
                    isCase = true;
                    AnalyticsEvents.trackPushClick("案件详情", title);
                }
                //监测动态
                if (!StringUtils.isStringEmpty(aliPushBean.getId())) {
                    intent.putExtra("id", NumberUtil.parseIntOrZero(aliPushBean.getId()));
                    intent.putExtra("companyName", aliPushBean.getCompanyName());
                    isCase = true;
                    AnalyticsEvents.trackPushClick("监测动态详情", title);
                }
                //托管 或者 旧案托管
                if (!StringUtils.isStringEmpty(aliPushBean.getTrustId())) {
                    intent.putExtra("trustId", NumberUtil.parseIntOrZero(aliPushBean.getTrustId()));
                    isCase = true;
                    AnalyticsEvents.trackPushClick("旧案托管详情", title);
                }
                //公共的webview 若判断 sessionId为Y 需要拼接相关信息
                if (!StringUtils.isStringEmpty(aliPushBean.getWebUrl())) {
                    String sourceUrl = aliPushBean.getWebUrl();
                    // Example: a webUrl with no "?" gets "?sessionId=..." appended, while one that
                    // already has "?a=1" gets "&sessionId=..."; userId and mobileNo follow.
                    if ("Y".equals(aliPushBean.getSessionId())) {
                        // Without a session the login screen opens and the target screen is never
                        // started, so the extras gathered so far are dropped.
                        if (!UserSessionManager.getInstance().isLoggedIn()) {
                            Intent intentLogin = new Intent(context, LoginActivity.class);
                            intentLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intentLogin);
                            return;
                        }
                        String finalUrl = sourceUrl + (sourceUrl.contains("?") ? "&" : "?") + "sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&identity=" + identity + "&version=" + AndroidUtils.getVersionName() + "&userId=" + UserSessionManager.getInstance().getUserInfo().userId + "&mobileNo=" + UserSessionManager.getInstance().getUserInfo().mobileNo;
                        intent.putExtra("webUrl", finalUrl);
                    } else {
                        intent.putExtra("webUrl", sourceUrl);
                        isCase = true;
                    }
                }
                //尽调列表
                if (!StringUtils.isStringEmpty(aliPushBean.getType())) {
                    intent.putExtra("type", aliPushBean.getType());
                    isCase = true;
                    AnalyticsEvents.trackPushClick("尽调列表", title);
                }
                //备忘提醒
                if (!StringUtils.isStringEmpty(aliPushBean.getNoteId()) && !StringUtils.isStringEmpty(aliPushBean.getBizType())) {
                    intent.putExtra("noteId", NumberUtil.parseLongOrZero(aliPushBean.getNoteId()));
                    intent.putExtra("bizType", NumberUtil.parseIntOrZero(aliPushBean.getBizType()));
                    isCase = true;
                    AnalyticsEvents.trackPushClick("备忘提醒", title);
                }
                //财务向导
                if (!StringUtils.isStringEmpty(aliPushBean.getWizardId())) {
                    intent.putExtra("wizardId", NumberUtil.parseIntOrZero(aliPushBean.getWizardId()));
                    // accountBookId is parsed even when it is absent, whatever NumberUtil returns
                    // for empty text.
                    intent.putExtra("accountBookId", NumberUtil.parseIntOrZero(aliPushBean.getAccountBookId()));
                    isCase = true;
                }
                //律师服务
                if (!StringUtils.isStringEmpty(aliPushBean.getLawyerServiceId())) {
                    intent.putExtra("id", aliPushBean.getLawyerServiceId());
                    // isProvide is true only for identity "2".
                    intent.putExtra("isProvide", "2".equals(identity));
                    isCase = true;
                }
                //合作
                if (!StringUtils.isStringEmpty(aliPushBean.getLegalServiceId())) {
                    intent.putExtra("id", NumberUtil.parseIntOrZero(aliPushBean.getLegalServiceId()));
                    isCase = true;
                }
                //我是客户
                if (!StringUtils.isStringEmpty(aliPushBean.getEntrustId())) {
                    intent.putExtra("entrustId", NumberUtil.parseIntOrZero(aliPushBean.getEntrustId()));
                    isCase = true;
                }
                //律师申请合作-需求订单详情
                if (!StringUtils.isStringEmpty(aliPushBean.getCooperateOrderId())) {
                    intent.putExtra("lawyerServiceId", NumberUtil.parseIntOrZero(aliPushBean.getCooperateOrderId()));
                    isCase = true;
                }
                //律师申请合作-需求服务详情
                if (!StringUtils.isStringEmpty(aliPushBean.getCooperateId())) {
                    intent.putExtra("lawyerServiceId", NumberUtil.parseIntOrZero(aliPushBean.getCooperateId()));
                    isCase = true;
                }
                //我要办案 -订单详情
                if (!StringUtils.isStringEmpty(aliPushBean.getLawServiceId())) {
                    intent.putExtra("lawyerServiceId", NumberUtil.parseIntOrZero(aliPushBean.getLawServiceId()));
                    isCase = true;
                }
                //律所服务 律所合作的免费服务
                if (!StringUtils.isStringEmpty(aliPushBean.getFreeServiceId())) {
                    intent.putExtra("SERVICE_ID", aliPushBean.getFreeServiceId());
                    isCase = true;
                }
                //律所合作 要办案订单
                if (!StringUtils.isStringEmpty(aliPushBean.getInformationOrderId())) {
                    intent.putExtra("informationOrderId", aliPushBean.getInformationOrderId());
                    isCase = true;
                }
                //律所服务 裁判文书
                if (!StringUtils.isStringEmpty(aliPushBean.getCaseNo())) {
                    // enterType is always 0 on this path.
                    intent.putExtra("enterType", 0);
                    intent.putExtra("caseNo", aliPushBean.getCaseNo());
                    isCase = true;
                }
                //律所服务 查企业和律所合作的免费服务
                if (!StringUtils.isStringEmpty(aliPushBean.getKeyNo())) {
                    // compName reuses the companyName field, which the monitoring block also sends
                    // under the key companyName.
                    intent.putExtra("compName", aliPushBean.getCompanyName());
                    intent.putExtra("keyNo", aliPushBean.getKeyNo());
                    isCase = true;
                }
                //律师信息
                if (!StringUtils.isStringEmpty(aliPushBean.getLawyerId())) {
                    // A lawyer payload also sets the fixed authentication, settlement and
                    // source-type flags the target screen reads.
                    intent.putExtra("lawyerId", aliPushBean.getLawyerId());
                    intent.putExtra("lawyerName", aliPushBean.getLawyerName());
                    isCase = true;
                    intent.putExtra("isAuthen", true);
                    intent.putExtra("isSettleStatus", true);
                    intent.putExtra("lawyerType", "tuisongxiaoxi");
                }
                //机构信息 登录与否跳转不同结果
                if (!StringUtils.isStringEmpty(aliPushBean.getLbsId())) {
                    if (UserSessionManager.getInstance().isLoggedIn()) {
                        String url = "https://m.lawapp.example/wx-mobile/orgInformation/index.html?lbsId=" + aliPushBean.getLbsId() + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId;
                        CommonWebViewActivity.launchWithRightVisibility(context, url, "机构信息", View.VISIBLE);
                    } else {
                        Intent toIntent = new Intent(context, SplashActivity.class);
                        context.startActivity(toIntent);
                    }
                    return;
                }
                // Only payloads that matched none of the blocks above are counted under an empty
                // label, so each tap is counted once or more but never missed.
                if (!isCase) {
                    AnalyticsEvents.trackPushClick("", title);
                }
                context.startActivity(intent);
            } catch (Exception e) {
                AnalyticsEvents.trackPushClick("", title);
                Intent i = new Intent(context, SplashActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        }
    }

    /**
     * 推送通知的回调方法
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // Called when a notification arrives, not when it is tapped, so it only posts refresh
        // events and never starts a screen.
        Logger2.error("MPS:AgooMessageReceiver", "Receive notification, title: " + title + ", summary: " + summary + ", extraMap: " + JsonUtils.getGson().toJson(extraMap));
        // The authentication keywords are matched by substring, while the order-status titles
        // below must match exactly.
        if (!TextUtils.isEmpty(title) && (title.contains("认证") || title.contains("入驻"))) {
            refreshAuthState();
        } else if ("律师申请接单".equals(title) || "订单已被承接".equals(title) || "律师取消申请".equals(title) || "未达成合作".equals(title)) {
            String lawyerServiceId = "";
            if (extraMap != null) {
                // If both lawyerServiceId and lawServiceId are present, whichever comes later in
                // the map's iteration order wins.
                for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                    Logger2.info(TAG, "@Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
                    if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("lawyerServiceId") && !TextUtils.isEmpty(entry.getValue())) {
                        lawyerServiceId = entry.getValue();
                    }
                    if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("lawServiceId") && !TextUtils.isEmpty(entry.getValue())) {
                        lawyerServiceId = entry.getValue();
                    }
                }
            }
            // Posted even when no id was found or extraMap was null, in which case the entity
            // carries an empty string.
            EventBus.getDefault().post(new RefreshLawOrderEntity(lawyerServiceId));
        }
    }

    /**
     * @Summary 处理无动作通知点击事件
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Logger2.error("MPS:AgooMessageReceiver", "onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
        // Routes the same way as an opened notification, so both tap paths behave identically.
        routeNotification(context, extraMap, title);
    }

    /**
     * @Summary 处理打开通知的事件
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Logger2.error("MPS:AgooMessageReceiver", "onNotificationOpened, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
        // Shared routing; see routeNotification for the branch order and fallbacks.
        routeNotification(context, extraMap, title);
    }

    /**
     * @Summary 处理应用内通知的事件
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        // Only logs; in-app notifications trigger no routing or refresh.
        Logger2.error("MPS:AgooMessageReceiver", "onNotificationReceivedInApp, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap + ", openType:" + openType + ", openActivity:" + openActivity + ", openUrl:" + openUrl);
    }

    /**
     * @Summary 处理用户删除通知的事件
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        // Only logs; removing a notification has no effect on app state.
        Logger2.error("MPS:AgooMessageReceiver", "onNotificationRemoved");
    }

    /**
     * @Summary 处理推送消息
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        // Handles data messages that show no system notification; the known titles post refresh
        // events, and any other title is parsed as a JSON key/value payload.
        Logger2.error("MPS:AgooMessageReceiver", "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
        String title = cPushMessage.getTitle();
        if ("订单已被接走".equals(title)) {

            EventBus.getDefault().post(new RefreshOrderEntity(false));
        } else if ("来新的订单了".equals(title)) {

            // Posts both an order-list refresh and an EventMessage(1).
            EventBus.getDefault().post(new RefreshOrderEntity(true));
            //需要展示数字
            EventBus.getDefault().post(new EventMessage(1));
        } else if ("企业数据更新完成".equals(title)) {
            // The company refresh is posted only while EnterpriseDetailActivity is the top tracked
            // screen, so other screens are never disturbed.
            if (ActivityManageUtil.getInstance().isTopRecord(EnterpriseDetailActivity.class)) {

                EventBus.getDefault().post(new PartnerCompReq());
            }
        } else {
            String customMsg = cPushMessage.getContent();
            try {
                // Values must be JSON primitives; a nested object or array makes Gson throw, and
                // that exception is caught and logged below.
                Map<String, String> map = JsonUtils.getGson().fromJson(customMsg, new TypeToken<Map<String, String>>() {
                }.getType());
                // Null content parses to null, and the method then ends without posting anything.
                if (map == null) {
                    return;
                }
                boolean isFloatToast = false;
                String lawServiceId = "";
                //我要办案的id
                String lawyerServiceId = "";
                //合作版的id
                String legalServiceId = "";
                // Missing keys leave the ids empty and the toast off; a key that appears twice
                // keeps its last value.
                Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    Logger2.info(TAG, "@Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
                    // Only the exact value "Y" turns the floating toast on.
                    if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("notify")) {
                        isFloatToast = "Y".equals(entry.getValue());
                    }
                    if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("lawServiceId")) {
                        lawServiceId = entry.getValue();
                    }
                    if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("lawyerServiceId")) {
                        lawyerServiceId = entry.getValue();
                    }
                    if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("legalServiceId")) {
                        legalServiceId = entry.getValue();
                    }
                }
                // The title checks here only decide which events to post; the toast check below
                // runs for every title in this branch.
                if ("订单已完成".equals(title)) {

                    //刷新案件列表
                    EventBus.getDefault().post(new ConsultOrderBean());
                } else if ("已确认完成".equals(title) || "已接受服务".equals(title) || "用户申请支付律师费返还".equals(title)) {
                    // Priority: lawServiceId first; then legalServiceId, which posts EventMessage
                    // 1 and 4; otherwise lawyerServiceId, which may be empty.
                    if (!StringUtils.isStringEmpty(lawServiceId)) {
                        EventBus.getDefault().post(new RefreshLawOrderEntity(lawServiceId));
                    } else if (!StringUtils.isStringEmpty(legalServiceId)) {
                        EventBus.getDefault().post(new EventMessage(1));
                        EventBus.getDefault().post(new EventMessage(4));
                    } else {
                        EventBus.getDefault().post(new RefreshLawOrderEntity(lawyerServiceId));
                    }
                }
                // The toast needs both notify "Y" and API 23 or higher, and it shows the raw JSON
                // content as its body.
                if (isFloatToast && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    FloatingHeaderToast hToast = new FloatingHeaderToast(context);
                    hToast.show(title, customMsg);
                }
            } catch (Exception e) {
                // Parse and event failures are logged only, so a bad message is dropped without
                // any retry.
                Logger2.error(e.getMessage());
            }
        }
    }

    /**
     * 刷新认证状态
     */
    private void refreshAuthState() {
        // Posts a fresh LocalUserInfo on the default EventBus, so that its subscribers can reload
        // the user's authentication state.
        Logger2.error("阿里云消息推送，刷新认证状态");
        EventBus.getDefault().post(new LocalUserInfo());
    }

    /**
     * 具体的展示在通知栏中
     */
    private void showNotification(String title, String content, Class className, String caseId) {

        //设置点击通知跳转 intent
        Intent mIntent = new Intent(DemoCache.getContext(), className);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!TextUtils.isEmpty(caseId)) {
            mIntent.putExtra("caseId", caseId);
            mIntent.putExtra("lawyerType", "客户");
        }
        PendingIntent mPendingIntent = PendingIntent.getActivity(DemoCache.getContext(), 0, mIntent, Intent.FLAG_ACTIVITY_NEW_TASK);

        //适配android 8.0 通知栏通道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            String mId = "1";
            CharSequence mName = "channel_name";
            NotificationChannel mChannel = new NotificationChannel(mId, mName, importance);
            NotificationManager mNotificationManager = (NotificationManager) DemoCache.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(mChannel);

            Notification.Builder mBuilder = new Notification.Builder(DemoCache.getContext());
            mBuilder.setContentText(content).setContentTitle(title).setSmallIcon(R.drawable.ic_launcher).setChannelId(mId).setContentIntent(mPendingIntent);
            Notification mNotification = mBuilder.build();
            //在通知栏上点击此通知后自动清除此通知
            int initInterceptFlag = Notification.FLAG_AUTO_CANCEL;
            mNotification.flags |= initInterceptFlag;
            //设置为默认声音
            mNotification.defaults = Notification.DEFAULT_SOUND;
            int id = new Random(System.nanoTime()).nextInt();
            mNotificationManager.notify(1, mNotification);
        } else {
            NotificationManager mNotificationManager = (NotificationManager) DemoCache.getContext().getSystemService(Context.NOTIFICATION_SERVICE);

            Notification.Builder mBuilder = new Notification.Builder(DemoCache.getContext());
            mBuilder.setContentTitle(title);
            mBuilder.setContentText(content);
            mBuilder.setSmallIcon(R.drawable.ic_launcher);
            mBuilder.setContentIntent(mPendingIntent);
            Notification mNotification = mBuilder.getNotification();
            //在通知栏上点击此通知后自动清除此通知
            mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
            //设置为默认声音
            mNotification.defaults = 1;

            mNotificationManager.notify(1, mNotification);
        }
    }
}
