/*
 * Declares the Retrofit endpoints for SMS codes, login, WeChat binding, OSS tokens and the IM
 * account id. GET methods carry their data as query parameters, and POST methods send a
 * JsonObject, WXOperateRes or RequestCheckSmsNo as the body. Both send-code methods share one path
 * and differ only by the NECaptchaValidate parameter, and captchaLogin adds that same parameter to
 * the login fields on its own path. The Java parameter names do not always match the query keys;
 * for example, sendVerifyCode sends its userId argument as mobileNo, so the annotation decides
 * what goes over the wire.
 */
package com.ixtevo.mobile.app.ui.login.request;

import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.login.bean.RequestCheckSmsNo;
import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.WXOperateRes;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths are relative to the base URL configured in HttpClientManager. The Single return type emits one
 * BaseBean result per call.
 */
public interface LoginService {

    /**
     * 短信验证码
     */
    @GET("firefly-login/login/open/check/sendCheckNo")
    Single<BaseBean<String>> sendVerifyCode(@Query("mobileNo") String userId, @Query("smsKind") String phoneNum);

    /**
     * 验证码登录
     */
    @GET("firefly-login/login/open/login")
    Single<BaseBean<LocalUserInfo>> login(@Query("loginType") String loginType, @Query("mobileNo") String userId,
                                      @Query("password") String phoneNum, @Query("mobileCheckNo") String code, @Query("unionId") String unionId,
                                      @Query("thirdLoginId") String appCode, @Query("nickName") String nickName, @Query("avatar") String headPhoto);

    /**
     * LoginBuild.regAndLogin fills this body with both accessToken and loginType, despite the
     * parameter name.
     */
    @POST("firefly-login/login/open/regAndLogin")
    Single<BaseBean<LocalUserInfo>> regAndLogin(@Body JsonObject accessToken);

    /**
     * bindWx and bindWxNew take the same JsonObject body but post to different paths, wxgzh and
     * bind/wx.
     */
    @POST("firefly-login/login/wxgzh")
    Single<BaseBean<String>> bindWx(@Body JsonObject data);

    @POST("firefly-login/login/bind/wx")
    Single<BaseBean<String>> bindWxNew(@Body JsonObject data);

    /**
     * unBindWx is overloaded by body type: a JsonObject goes to unbindWxgzh and returns a String,
     * while a WXOperateRes goes to wxbind/updateInfo and returns a Boolean.
     */
    @POST("firefly-login/login/unbindWxgzh")
    Single<BaseBean<String>> unBindWx(@Body JsonObject data);

    /**
     * 阿里云oss token
     */
    @GET("oss-proxy/getALiYunOSSToken")
    Single<BaseBean<AliOssResponse>> getALiYunOSSToken(@Query("userId") String userId, @Query("device") String device);

    /**
     * Java picks this overload only when the argument's static type is WXOperateRes.
     */
    @POST("firefly-login/wxbind/updateInfo")
    Single<BaseBean<Boolean>> unBindWx(@Body WXOperateRes res);

    /**
     * 获取accid
     */
    @GET("firefly-login/login/accid")
    Single<BaseBean<LocalUserInfo.UserIm>> queryAccId(@Query("userId") int userId);

    /**
     * 验证码校验后登录
     */
    @GET("firefly-login/login/open/check/login")
    Single<BaseBean<LocalUserInfo>> captchaLogin(@Query("loginType") String loginType, @Query("mobileNo") String userId,
                                             @Query("password") String phoneNum, @Query("mobileCheckNo") String code, @Query("unionId") String unionId,
                                             @Query("thirdLoginId") String appCode, @Query("nickName") String nickName, @Query("avatar") String headPhoto,
                                             @Query("NECaptchaValidate") String dypNo);

    /**
     * 校验短信验证码
     */
    @POST("firefly-login/login/open/checkSmsNo")
    Single<BaseBean<String>> checkSmsNo(@Body RequestCheckSmsNo response);

    /**
     * 获取二维码
     */
    @GET("firefly-login/wxbind/qrcode")
    Single<BaseBean<String>> qrcode();

    /**
     * 验证码校验后发送短信验证码
     */
    @GET("firefly-login/login/open/check/sendCheckNo")
    Single<BaseBean<String>> sendCaptchaVerifyCode(@Query("mobileNo") String userId, @Query("smsKind") String phoneNum, @Query("NECaptchaValidate") String dypNo);
}
