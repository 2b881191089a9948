/*
 * Sets up the NetEase IM client, its UI kit and Mi push logging for the app. init first reads the
 * IM account from the user session. If LocalConfig's secret-protocol dialog open count is zero, it
 * only configures the client; otherwise it hands off to initOther for the full setup. initOther
 * does real work only in the main process, in this order: client init with login info, SDK start,
 * UI kit and its providers, the other app SDKs through AppInitializer, then Logcat output for Mi
 * push. Both entry points set the DemoCache context before anything reads it.
 */
package com.ixtevo.mobile.app.netease.manager;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ixtevo.mobile.app.AppInitializer;
import com.ixtevo.mobile.app.netease.config.DemoCache;
import com.ixtevo.mobile.app.netease.config.NimSDKOptionConfig;
import com.ixtevo.mobile.app.netease.contact.ContactHelper;
import com.ixtevo.mobile.app.netease.event.DemoOnlineStateContentProvider;
import com.ixtevo.mobile.app.netease.mixpush.WinhcPushContentProvider;
import com.ixtevo.mobile.app.netease.session.NimDemoLocationProvider;
import com.ixtevo.mobile.app.netease.session.SessionHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.minevan.base.LocalConfig;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;

public class InitHandler {

    private static final String MI_PUSH_TAG = "mi_push";

    private static UIKitOptions buildUIKitOptions(Context context) {
        UIKitOptions options = new UIKitOptions();
        // 设置app图片/音频/日志等缓存目录
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(context) + "/app";
        return options;
    }

    /**
     * 未登录或缺少云信账号信息时返回 null。
     */
    private static LoginInfo getLoginInfo() {
        // Account and token start empty. A LoginInfo is built only when the session supplies a
        // non-empty value for both. Any missing level (not logged in, no user info, no userIm) or
        // an empty value falls through to null.
        String account = "";
        String token = "";
        if (UserSessionManager.getInstance().isLoggedIn()) {
            if (UserSessionManager.getInstance().getUserInfo() != null) {
                if (UserSessionManager.getInstance().getUserInfo().userIm != null) {
                    account = UserSessionManager.getInstance().getUserInfo().userIm.accId;
                    token = UserSessionManager.getInstance().getUserInfo().userIm.token;
                    Logger2.error(account);

                    if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
                        // Only the cached copy is lowercased; LoginInfo receives the account
                        // exactly as the session holds it.
                        DemoCache.setAccount(account.toLowerCase());
                        return new LoginInfo(account, token);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Being synchronized, concurrent calls on this class run one at a time, so the two setup paths
     * cannot interleave.
     */
    public static synchronized void init(@NonNull Application application) {
        DemoCache.setContext(application);
        SDKOptions sdkOptions = NimSDKOptionConfig.getSDKOptions(application);
        LoginInfo loginInfo = getLoginInfo();

        // loginInfo may be null here, in which case an empty string is logged for its app key.
        Logger2.error("init,sdkOptions.appKey = " + sdkOptions.appKey + ",loginInfo.appkey = " + (loginInfo != null ? loginInfo.getAppKey() : ""));
        // 计数为 0 时只做配置，否则完成全部初始化
        if (LocalConfig.getSecretProtocolDialogOpenTimes() == 0) {
            NIMClient.config(application, loginInfo, sdkOptions);
        } else {
            initOther(application);
        }
    }


    public static void initOther(@NonNull Application application) {
        DemoCache.setContext(application);
        SDKOptions sdkOptions = NimSDKOptionConfig.getSDKOptions(application);
        // In any other process, only the DemoCache context is set and the SDK options are fetched;
        // no client or UI kit setup happens.
        if (NIMUtil.isMainProcess(application)) {
            LoginInfo loginInfo = getLoginInfo();
            NIMClient.initV2(application, sdkOptions);

            // 初始化之后再做一次初始化
            NIMClient.init(application, loginInfo, sdkOptions);
            NIMClient.initSDK();
            initUIKit(application);
            AppInitializer.initSdks(application);
            //小米推送日志开启
            Logger.setLogger(application, new LoggerInterface() {
                @Override
                public void setTag(String tag) {
                }

                @Override
                public void log(String content, Throwable t) {
                    Log.d(MI_PUSH_TAG, content, t);
                }

                @Override
                public void log(String content) {
                    Log.d(MI_PUSH_TAG, content);
                }
            });
        }
    }

    /**
     * 初始化界面操作模块
     */
    private static void initUIKit(Context context) {
        // 初始化
        NimUIKit.init(context, buildUIKitOptions(context));

        // 添加位置信息提供者
        NimUIKit.setLocationProvider(new NimDemoLocationProvider());

        // IM 会话窗口的定制初始化。
        SessionHelper.init();

        // 通讯录列表定制初始化。
        ContactHelper.init();

        // 添加自定义推送文案以及选项
        NimUIKit.setCustomPushContentProvider(new WinhcPushContentProvider());

        // 添加云信在线状态的自定义数据源
        NimUIKit.setOnlineStateContentProvider(new DemoOnlineStateContentProvider());

    }
}
