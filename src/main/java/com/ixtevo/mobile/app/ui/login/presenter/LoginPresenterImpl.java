/*
 * Presenter for the login screen: each call goes to LoginBuild, and each HttpObserver outcome is
 * passed on as a LoginView callback. Every request is bound to the view's lifecycle with
 * bindToLife and composed with singleIoToMain before it is subscribed. Both login calls and both
 * verify-code sends first show a loading dialog from the stored context. Login failures are split
 * by the failure code: "ERROR_NOT_REG" goes to onAccountNotRegistered, and any other code goes to
 * onLoginFailed together with the third-party ids from the call. The presenter stores no session
 * data; the LocalUserInfo is handed to the view as it arrives.
 */
package com.ixtevo.mobile.app.ui.login.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.login.contract.LoginContract;
import com.ixtevo.mobile.app.ui.login.request.LoginBuild;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.ToastHelper2;

/**
 * 登录相关 Presenter
 */
public class LoginPresenterImpl implements LoginContract.LoginPresenter {

    /**
     * Every callback checks this field for null before it calls the view.
     */
    private LoginContract.LoginView view;
    private Context context;
    private LoginBuild loginBuild;


    /**
     * Each presenter builds its own LoginBuild; the context is used only as the host for the
     * loading dialog.
     */
    public LoginPresenterImpl(Context context, LoginContract.LoginView view) {
        this.view = view;
        this.context = context;
        this.loginBuild = new LoginBuild();
    }

    @Override
    public void checkSmsNo(String mobileNo, String smsKind, String smsNo) {
        // The SMS check shows no loading dialog, unlike the login and send-code requests.
        loginBuild.checkSmsNo(mobileNo, smsKind, smsNo)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String response) {
                        if (view != null) view.onSmsNoChecked(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // onError and onFailure both end in showNetWorkError, so the view can't
                        // tell a transport error from a failure code.
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A null-data response is still passed to the view as
                        // onSmsNoChecked(null), so the view must handle null.
                        if (view != null) view.onSmsNoChecked(null);
                    }
                });
    }

    @Override
    public void captchaLogin(String loginType, String mobileNo, String password, String mobileCheckNo, String unionId, String thirdLoginId, String nickName, String avatar, String captchaValidate) {
        // The dialog is shown before the request is built, so it is already visible when the
        // request is subscribed.
        ProgressHelper.showLoading(context);
        loginBuild.captchaLogin(loginType, mobileNo, password, mobileCheckNo, unionId, thirdLoginId, nickName, avatar, captchaValidate)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LocalUserInfo>() {
                    @Override
                    public void onDataCallback(LocalUserInfo response) {
                        // The response goes straight to the view; no null test is made here,
                        // unlike in LoginHelper.
                        if (view != null) view.onLoginSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // onError reports to the view and also shows a generic failed-login toast.
                        if (view !=null) view.onLoginFailed(thirdLoginId,unionId,e.getMessage());
                        ToastHelper2.showToast("登录失败");
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        // Here message carries the failure code; "ERROR_NOT_REG" sends the
                        // exception text to onAccountNotRegistered.
                        if ("ERROR_NOT_REG".equals(message)) {
                            if (view != null) view.onAccountNotRegistered(e.getMessage());
                        } else {
                            // thirdLoginId and unionId come from this method's own arguments,
                            // captured by the anonymous observer.
                            if (view != null) view.onLoginFailed(thirdLoginId,unionId,e.getMessage());
                        }
                    }

                    // The empty body means a null-data response reaches the view through no
                    // callback at all.
                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

    @Override
    public void getALiYunOSSToken(String userId, String device) {
        loginBuild.getALiYunOSSToken(userId, device)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<AliOssResponse>() {
                    @Override
                    public void onDataCallback(AliOssResponse response) {
                        if (view != null) view.onOssTokenReceived(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A null token is passed on as onOssTokenReceived(null), and the view must
                        // treat that as having no token.
                        if (view != null) view.onOssTokenReceived(null);
                    }
                });
    }

    @Override
    public void login(String loginType, String mobileNo, String password, String mobileCheckNo, String unionId, String thirdLoginId, String nickName, String avatar) {
        // Same flow as captchaLogin, including the ERROR_NOT_REG split, but the request goes to
        // login without captchaValidate.
        ProgressHelper.showLoading(context);
        loginBuild.login(loginType, mobileNo, password, mobileCheckNo, unionId, thirdLoginId, nickName, avatar)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LocalUserInfo>() {
                    @Override
                    public void onDataCallback(LocalUserInfo response) {
                        if (view != null) view.onLoginSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view !=null) view.onLoginFailed(thirdLoginId,unionId,e.getMessage());
                            ToastHelper2.showToast("登录失败");
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        if ("ERROR_NOT_REG".equals(message)) {
                            if (view != null) view.onAccountNotRegistered(e.getMessage());
                        } else {
                            if (view != null) view.onLoginFailed(thirdLoginId,unionId,e.getMessage());
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

    @Override
    public void sendCaptchaVerifyCode(String smsNo,String mobileNo,String loginType) {
        ProgressHelper.showLoading(context);
        loginBuild.sendCaptchaVerifyCode(smsNo,mobileNo,loginType)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String response) {
                        // The success toast is shown before the view is told.
                        ToastHelper2.showToast("验证码发送成功");
                        if (view != null) view.onVerifyCodeSent(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.onVerifyCodeFailed();
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        if (view != null) view.onVerifyCodeFailed();
                    }

                    // The empty body means a null-data response neither confirms nor fails the
                    // send to the view.
                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

    @Override
    @Deprecated
    public void sendVerifyCode(String mobileNo, String loginType) {
        // Marked deprecated; the handling matches sendCaptchaVerifyCode, but the request carries
        // no SMS value.
        ProgressHelper.showLoading(context);
        loginBuild.sendVerifyCode(mobileNo, loginType)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String response) {
                        ToastHelper2.showToast("验证码发送成功");
                        if (view != null) view.onVerifyCodeSent(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)  view.onVerifyCodeFailed();
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        if (view != null) view.onVerifyCodeFailed();
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }
}
