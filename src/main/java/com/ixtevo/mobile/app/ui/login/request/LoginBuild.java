/*
 * Wraps the login endpoints of LoginService so that each call returns one Single per request. The
 * first constructed instance creates the Retrofit service through HttpClientManager and stores it
 * in a static field, and every later instance reuses it. Most methods pass their arguments
 * straight to the matching service method. The WeChat bind, unbind and register-and-login calls
 * first pack their arguments into a JsonObject body.
 */
package com.ixtevo.mobile.app.ui.login.request;

import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.login.bean.RequestCheckSmsNo;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.LocalUserInfo;

import io.reactivex.Single;

public class LoginBuild {

    /**
     * Shared by all instances and set once, by whichever constructor runs first while it is still
     * null.
     */
    private static LoginService mService;

    public LoginBuild() {
        if (mService == null) {
            mService = HttpClientManager.getInstance().create(LoginService.class);
        }
    }

    /**
     * 短信验证码
     */
    @Deprecated
    public Single<BaseBean<String>> sendVerifyCode(String mobileNo, String smsKind) {
        // Same GET endpoint as sendCaptchaVerifyCode, but without the NECaptchaValidate query
        // parameter.
        return mService.sendVerifyCode(mobileNo, smsKind);
    }

    /**
     * 验证码校验后发送短信验证码
     */
    public Single<BaseBean<String>> sendCaptchaVerifyCode(String mobileNo, String smsKind, String captchaValidate) {
        return mService.sendCaptchaVerifyCode(mobileNo, smsKind, captchaValidate);
    }

    /**
     * 验证码登录
     */
    public Single<BaseBean<LocalUserInfo>> login(String loginType, String mobileNo, String password, String mobileCheckNo,
                                             String unionId, String thirdLoginId, String nickName, String avatar) {
        // Every argument goes out as a query parameter of a GET request, in the order loginType,
        // mobileNo, password, mobileCheckNo, unionId, thirdLoginId, nickName, avatar.
        return mService.login(loginType, mobileNo, password, mobileCheckNo, unionId, thirdLoginId, nickName, avatar);
    }

    /**
     * 获取阿里云oss token
     */
    public Single<BaseBean<AliOssResponse>> getALiYunOSSToken(String userId, String device) {
        return mService.getALiYunOSSToken(userId, device);
    }

    /**
     * 绑定微信
     */
    public Single<BaseBean<String>> bindWx(String openId, String unionId) {
        JsonObject data = new JsonObject();
        try {
            data.addProperty("openId", openId);
            data.addProperty("unionId", unionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posts to firefly-login/login/wxgzh, not to the bind/wx path used by bindWxNew.
        return mService.bindWx(data);
    }

    public Single<BaseBean<LocalUserInfo>> regAndLogin(String accessToken, String loginType) {
        // The body holds exactly two keys, accessToken and loginType, and is posted to
        // open/regAndLogin.
        JsonObject data = new JsonObject();
        try {
            data.addProperty("accessToken", accessToken);
            data.addProperty("loginType", loginType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.regAndLogin(data);
    }

    /**
     * 解绑微信
     */
    public Single<BaseBean<String>> unBindWx(String openId, String unionId) {
        JsonObject data = new JsonObject();
        try {
            data.addProperty("openId", openId);
            data.addProperty("unionId", unionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With a JsonObject argument this resolves to the unbindWxgzh overload, not the updateInfo
        // one that takes a WXOperateRes.
        return mService.unBindWx(data);
    }

    /**
     * 验证码校验
     */
    public Single<BaseBean<String>> checkSmsNo(String mobileNo, String smsKind, String smsNo) {
        // The second argument is stored as smsKind, so callers pass the SMS kind here.
        return mService.checkSmsNo(new RequestCheckSmsNo(mobileNo, smsKind, smsNo));
    }

    /**
     * 验证码校验后登录
     */
    public Single<BaseBean<LocalUserInfo>> captchaLogin(String loginType, String mobileNo, String password, String mobileCheckNo,
                                                    String unionId, String thirdLoginId, String nickName, String avatar, String captchaValidate) {
        // captchaValidate is sent as NECaptchaValidate, the captcha token checked before login.
        return mService.captchaLogin(loginType, mobileNo, password, mobileCheckNo, unionId, thirdLoginId, nickName, avatar, captchaValidate);
    }

    /**
     * 获取accid
     */
    public Single<BaseBean<LocalUserInfo.UserIm>> queryAccId(int userId) {
        // The id is sent as an int query parameter named userId.
        return mService.queryAccId(userId);
    }
}
