package com.ixtevo.mobile.app.ui.login.contract;

import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

/**
 * 登录相关 MVP 协议
 */
public interface LoginContract {

    /**
     * 登录 View 接口
     */
    interface LoginView extends LifecycleView {

        /**
         * 验证码发送成功
         */
        void onVerifyCodeSent(String message);

        /**
         * 验证码发送失败
         */
        void onVerifyCodeFailed();

        /**
         * 号码检查响应
         */
        void onSmsNoChecked(String chinaMobileDic);

        /**
         * 账号不存在
         */
        void onAccountNotRegistered(String message);

        /**
         * 登陆成功
         */
        void onLoginSuccess(LocalUserInfo localUserInfo);

        /**
         *  登陆失败
         */
        void onLoginFailed(String thirdLoginId,String unionId,String message);

        /**
         * 阿里云 OSS Token 获取成功
         */
        void onOssTokenReceived(AliOssResponse aliOssResponse);
    }

    /**
     * 登录 Presenter 接口
     */
    interface LoginPresenter extends ActivityListener {

        /**
         * 校验短信号码
         */
        void checkSmsNo(String mobileNo, String smsKind, String smsNo);

        /**
         * 验证码登陆
         */
        void captchaLogin(String loginType, String mobileNo, String password, String mobileCheckNo, String unionId, String thirdLoginId, String nickName, String avatar, String captchaValidate);

        /**
         * 发送验证码
         */
        void sendVerifyCode(String loginVerificationType, String mobileNo);

        /**
         * 获取 oss
         */
        void getALiYunOSSToken(String userId, String device);

        /**
         * 登录
         */
        void login(String loginType, String mobileNo, String password, String mobileCheckNo, String unionId, String thirdLoginId, String nickName, String avatar);

        /**
         *  发送 "验证码"
         */
        void sendCaptchaVerifyCode(String smsCode, String mobileNo, String loginType);
    }
}
