/*
 * Runs the login flow that follows a server login and sends the user on to the next screen.
 * oneKeyLogin and loginByMode send the request, and a non-null LocalUserInfo goes to
 * onLoginSuccess. That method stores the user in UserSessionManager and several LocalConfig keys
 * and fires analytics. It then either logs into the NIM SDK through loginToNim or navigates
 * straight away. A NIM success saves the account and token to Preferences and applies notification
 * settings before navigating, and navigation reads the session that onLoginSuccess set, so that
 * step must come first. The class also holds dp/px and screen-size helpers that share no state
 * with the login code.
 */
package com.ixtevo.mobile.app.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ixtevo.mobile.app.cache.AppCache;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.netease.config.DemoCache;
import com.ixtevo.mobile.app.netease.config.Preferences;
import com.ixtevo.mobile.app.netease.config.UserPreferences;
import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.home.activity.SelectIdentityActivity;
import com.ixtevo.mobile.app.ui.login.activity.LoginDialogActivity;
import com.ixtevo.mobile.app.ui.login.request.LoginService;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

/**
 * 登录逻辑工具类
 */
public class LoginHelper {

    private static final int MODE_ONE = 1;
    private static final int MODE_TWO = 2;
    /**
     * Held statically and never assigned in this class, so the progress dialog gets a null host.
     */
    private static Activity currentActivity;

    /**
     * 保存登录凭证
     * 
     * @param account 账号
     * @param token Token
     */
    static void saveCredentials(String account, String token) {
        // 保存账号和 token
        saveAccountAndToken(account, token);
    }

    /**
     * 应用通知配置
     */
    private static void applyNotificationConfig() {
        // 默认使用缓存的 Toggle
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 配置通知栏显示信息
        StatusBarNotificationConfig profile =
                UserPreferences.getStatusConfig();

        // With no cached status-bar config, the DemoCache default is used and written back to
        // UserPreferences, so later calls find it there.
        if (profile == null) {
            profile = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(profile);
        }

        // The config goes to NIMClient whether it came from the cache or from the default.
        NIMClient.updateStatusBarNotificationConfig(profile);
    }

    /**
     * 登录成功后的跳转逻辑
     */
    private static void navigateAfterLogin() {

        // The login dialog is finished first, whichever of the three branches below then starts
        // the next screen.
        ActivityManageUtil.getInstance().finishActivity(LoginDialogActivity.class);
        // Both getUserInfo() and userExt are checked before getIdentity() is called; if either is
        // null the user goes to HomeActivity and no identity is stored.
        if (UserSessionManager.getInstance().getUserInfo() != null
                && UserSessionManager.getInstance().getUserInfo().userExt != null) {
            if (!TextUtils.isEmpty(UserSessionManager.getInstance().getUserInfo().userExt.getIdentity())) {
                // This writes the same session value that onLoginSuccess already stored under this
                // key, because it reads the LocalUserInfo that onLoginSuccess put into the
                // session.
                LocalConfig.putString("key_identity_value", UserSessionManager.getInstance().getUserInfo().userExt.getIdentity());
                HomeActivity.startHome(AppConfig.getContext());
            } else {
                // The identity picker starts from the application context, so it needs a new task.
                Context context = AppConfig.getContext();
                Intent intent = new Intent(context, SelectIdentityActivity.class);
                intent.putExtra("type", "");
                intent.putExtra("canLaywer", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {
            HomeActivity.startHome(AppConfig.getContext());
        }

    }

    /**
     * 初始化通知
     */
    static void initNotification() {
        // Package-private wrapper, so code in this package can apply the notification config
        // without reaching the private method.
        applyNotificationConfig();
    }

    /**
     * 登录成功后跳转
     */
    static void navigateToHome() {
        // Package-private wrapper over the screen choice; loginToNim and onLoginSuccess call it
        // only after the session user has been set.
        navigateAfterLogin();
    }

    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dp) {
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds positive results to the nearest pixel instead
            // of truncating them: 5dp at density 2.75 is 13.75, plus 0.5 is 14.25, so the result
            // is 14.
            return (int) (dp * scale + 0.5f);
        } catch (Exception e) {
            // If the density can't be read, for example because context is null, the result falls
            // back to density 1 with the fraction truncated, so 5.9 gives 5.
            return (int) dp;
        }
    }

    /**
     * px转dp
     */
    public static int pxToDp(Context context, float px) {
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            // Same rounding as dpToPx in the other direction: 44px at density 2.75 is 16.0, plus
            // 0.5 is 16.5, so the result is 16.
            return (int) (px / scale + 0.5f);
        } catch (Exception e) {
            return (int) px;
        }
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // If no WindowManager is returned, dm is never filled and the method returns the new
        // object's default height of 0.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.heightPixels;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // As in getScreenHeight, a missing WindowManager makes this return 0.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.widthPixels;
    }

    /**
     * 保存账号和 token
     */
    private static void saveAccountAndToken(String account, String token) {
        // The account is saved before the token; this runs only from the NIM onSuccess path,
        // through saveCredentials.
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    /**
     * 本机号码一键登录
     *
     * @param token 访问令牌
     */
    public static void oneKeyLogin(String token) {
        // One request serves both first-time and returning users; onLoginSuccess later tells them
        // apart by newUser.
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("accessToken", token);
            jsonObject.addProperty("loginType", "regAndLogin");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request has no bindToLife, so this subscription is not tied to any view's lifecycle.
        HttpClientManager.getInstance().getService(LoginService.class).regAndLogin(jsonObject)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LocalUserInfo>() {
                    @Override
                    public void onDataCallback(LocalUserInfo data) {
                        // Only a non-null body moves on to onLoginSuccess; a null one is logged
                        // and shown as a failed-login toast.
                        if (!StringUtils.isNull(data)) {
                            onLoginSuccess(data);
                        } else {
                            Logger2.error("服务器出错了");
                            ToastHelper2.showToast("登录失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base handling, the failure is also sent to analytics with the
                        // exception message and a false result, then shown as a toast.
                        super.onError(e);
                        Logger2.error("服务器出错了");
                        AnalyticsEvents.trackRegisterSuccess("一键登陆", e.getMessage(), false);
                        ToastHelper2.showToast("登录失败");
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        Logger2.error("服务器出错了");
                        // The same analytics event as in onError, recording e.getMessage() as the
                        // reason.
                        AnalyticsEvents.trackRegisterSuccess("一键登陆", e.getMessage(), false);
                        ToastHelper2.showToast("登录失败");
                    }

                    @Override
                    public void onNullDataCallBack() {
                        Logger2.error("服务器出错了");
                        ToastHelper2.showToast("登录失败");
                    }
                });
    }

    /**
     * 登录成功后处理
     */
    private static void onLoginSuccess(LocalUserInfo localUserInfo) {
        // The session id is masked in the log.
        Logger2.error("sessionId: ***");
        // 保存用户信息到 UserSessionManager
        UserSessionManager.getInstance().setUserInfo(localUserInfo);
        // 设置秘点标志
        LocalConfig.putBoolean("key_secret_point_value", true);
        // 保存证件相关的相关数据
        if (!StringUtils.isNull(localUserInfo.userExt)) {
            // These keys are written only when userExt is present; otherwise any values left from
            // an earlier login stay in LocalConfig.
            LocalConfig.putObject("key_user_lawyer_certify", localUserInfo.userExt);
            LocalConfig.putString("key_last_phone", localUserInfo.userExt.mobileNo);
            // 保存用户身份信息 到本地
            if (!TextUtils.isEmpty(localUserInfo.userExt.getIdentity())) {
                // An empty identity is not written, so a previous identity under this key stays.
                LocalConfig.putString("key_identity_value", localUserInfo.userExt.getIdentity());
            }
        }
        // 打点
        if (localUserInfo.newUser) {
            // New users are tracked as a registration result; returning users get the success
            // event with an empty reason and true.
            AnalyticsEvents.trackRegisterResult("一键登录");
        } else {
            AnalyticsEvents.trackRegisterSuccess("一键登陆", "", true);
        }
        // AppCache.onLogin runs for every successful login, before the NIM step and whether or not
        // that step happens.
        AppCache.onLogin();
        // 使用云信 token 登录云信 SDK
        LocalUserInfo.UserIm userIm = localUserInfo.userIm;
        // Without userIm, the NIM login, the credential save and the notification setup are all
        // skipped, and only navigation runs.
        if (userIm != null) {
            // The token is passed first and accId second, matching loginToNim's parameter order.
            loginToNim(userIm.token, userIm.accId);
        } else {
            // 没有云信账号时直接跳转
            navigateToHome();
        }
    }

    /**
     * 按登录方式登录
     *
     * @param loginType 登录方式：checkNo 或 password
     */
    public static void loginByMode(String loginType, String mobileNo, String password, String mobileCheckNo, String unionId, String thirdLoginId, String nickName,
                                   String avatar, String captchaValidate) {
        // loginType picks the endpoint: "checkNo" uses login, "password" uses captchaLogin and
        // adds captchaValidate. Any other value, null included, sends nothing and shows nothing.
        if ("checkNo".equals(loginType)) {
            HttpClientManager.getInstance().getService(LoginService.class).login(loginType, mobileNo, password, mobileCheckNo, unionId, thirdLoginId, nickName, avatar)
                    .compose(RxTransformers.singleIoToMain())
                    .subscribe(new HttpObserver<LocalUserInfo>() {
                        // In both branches onError defers to the base observer and onFailure logs
                        // the failure; the base observer shows the server's message (message is
                        // the error code), and a failure without one gets a generic toast.
                        @Override
                        public void onDataCallback(final LocalUserInfo data) {
                            if (!StringUtils.isNull(data)) {
                                onLoginSuccess(data);
                            } else {
                                Logger2.error("服务器出错了");
                                ToastHelper2.showToast("登录失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNullDataCallBack() {
                            Logger2.error("服务器出错了");
                            ToastHelper2.showToast("登录失败");
                        }

                        @Override
                        public void onFailure(Throwable e, String message) {
                            Logger2.error("服务器出错了");
                            // A toast appears only when the exception carries no message.
                            if (TextUtils.isEmpty(e.getMessage())) {
                                ToastHelper2.showToast("登录失败");
                            }
                        }
                    });
        } else if ("password".equals(loginType)) {
            // 密码登录
            HttpClientManager.getInstance().getService(LoginService.class).captchaLogin(loginType, mobileNo, password, mobileCheckNo, unionId, thirdLoginId, nickName, avatar, captchaValidate)
                    .compose(RxTransformers.singleIoToMain())
                    .subscribe(new HttpObserver<LocalUserInfo>() {
                        @Override
                        public void onDataCallback(LocalUserInfo loginData) {
                            if (!StringUtils.isNull(loginData)) {
                                onLoginSuccess(loginData);
                            } else {
                                Logger2.error("服务器出错了");
                                ToastHelper2.showToast("登录失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNullDataCallBack() {
                            Logger2.error("服务器出错了");
                            ToastHelper2.showToast("登录失败");
                        }

                        @Override
                        public void onFailure(Throwable e, String message) {
                            Logger2.error("服务器出错了");
                            if (TextUtils.isEmpty(e.getMessage())) {
                                ToastHelper2.showToast("登录失败");
                            }
                        }
                    });
        }
    }

    /**
     * 登录云信账号
     */
    private static void loginToNim(String token, String account) {
        // 显示进度对话框
        ProgressHelper.showLoading(currentActivity);

        // LoginInfo takes the account first and the token second, the reverse of this method's
        // parameters.
        LoginInfo info = new LoginInfo(account, token);
        RequestCallback<LoginInfo> callback = new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Logger2.info("NimUIKit login success!!!");
                // 隐藏进度对话框
                ProgressHelper.dismissProgressHud();

                // Order on success: cache the account, save the account and token, apply the
                // notification config, then navigate.
                DemoCache.setAccount(account);

                saveCredentials(account, token);

                initNotification();

                navigateToHome();
            }

            @Override
            public void onFailed(int code) {
                // 隐藏进度对话框
                ProgressHelper.dismissProgressHud();
                if (code == 302 || code == 404) {
                    ToastHelper2.showToast("云信登录失败：" + code);
                } else {
                    ToastHelper2.showToast("云信登录失败: " + code);
                }
                // Every failure code is reported to analytics with the same "APP登录" tag, after the
                // toast.
                AnalyticsEvents.trackReportErrorsEvent("云信登录失败：" + code, "APP登录");
            }

            @Override
            public void onException(Throwable exception) {
                // The exception path shows a toast and hides the dialog, but it sends no analytics
                // event and does not navigate.
                ToastHelper2.showToast("无效输入");
                // 隐藏进度对话框
                ProgressHelper.dismissProgressHud();
            }
        };

        // The result arrives only through the callback, so navigation after a NIM login happens
        // only in onSuccess.
        NimUIKit.login(info, callback);
    }
}
