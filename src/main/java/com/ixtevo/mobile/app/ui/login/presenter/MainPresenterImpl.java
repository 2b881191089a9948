/*
 * Presenter for the main screen: each query goes to CaseCenterBuild and its result goes to the
 * matching MainView callback. Each request is bound to the view's lifecycle, composed with
 * singleIoToMain and then subscribed. All five requests map their outcomes the same way: data goes
 * to the on...Received callback, null data goes to that same callback with null, and both error
 * paths go to showNetWorkError. Only the OSS token request also overrides onTokenOverdueCallBack,
 * which shows a toast and tells the view the token has expired. No loading dialog is shown for any
 * of these requests.
 */
package com.ixtevo.mobile.app.ui.login.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.request.CaseCenterBuild;
import com.ixtevo.mobile.app.ui.home.bean.AppVersionBean;
import com.ixtevo.mobile.app.ui.login.bean.AdvBean;
import com.ixtevo.mobile.app.ui.login.contract.MainContract;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.ToastHelper2;

import java.util.List;

/**
 * 登录主页面相关 Presenter
 */
public class MainPresenterImpl implements MainContract.MainPresenter {

    /**
     * Every callback checks this field for null before it calls the view.
     */
    private MainContract.MainView view;
    private Context context;
    private CaseCenterBuild caseCenterBuild;


    /**
     * Each presenter builds its own CaseCenterBuild.
     */
    public MainPresenterImpl(Context context, MainContract.MainView view) {
        this.view = view;
        this.context = context;
        this.caseCenterBuild = new CaseCenterBuild();
    }

    @Override
    public void queryAppVersion(String appType, String channelCode) {
        // The incoming parameters are passed through in order, as appType and channelCode, to
        // queryAppVersions.
        caseCenterBuild.queryAppVersions(appType,channelCode)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<AppVersionBean>() {
                    @Override
                    public void onDataCallback(AppVersionBean response) {
                        if (view != null) view.onAppVersionReceived(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors and failure codes both end in showNetWorkError, so the view gets
                        // no detail about which one happened.
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A null-data response still reaches onAppVersionReceived, with null, so
                        // the view must handle a missing version.
                        if (view != null) view.onAppVersionReceived(null);
                    }
                });
    }

    @Override
    public void getALiYunOSSToken(String userId, String device) {
        // This is the only request in this class that handles an expired login token itself.
        caseCenterBuild.getALiYunOSSToken(userId, device)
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
                        if (view != null) view.onOssTokenReceived(null);
                    }

                    @Override
                    public void onTokenOverdueCallBack() {
                        // The base handling runs first, then a re-login toast, then onTokenExpired
                        // on the view.
                        super.onTokenOverdueCallBack();
                        ToastHelper2.showToast("登录失效，请重新登录");
                        if (view != null) view.onTokenExpired();
                    }
                });
    }

    @Override
    public void getAppBannerInfo(int category, Integer identity) {
        // identity is a boxed Integer, so a null value can be passed through to the request.
        caseCenterBuild.getAppBannerInfo(category, identity)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<BannerBean>>() {
                    @Override
                    public void onDataCallback(List<BannerBean> response) {
                        // The list goes to the view as returned.
                        if (view != null) view.onBannerReceived(response);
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
                        // Null data arrives as onBannerReceived(null), not as an empty list.
                        if (view != null) view.onBannerReceived(null);
                    }
                });
    }

    @Override
    public void getclueType() {
        // Takes no arguments; the clue type comes back as a single string.
        caseCenterBuild.getclueType()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String response) {
                        if (view != null) view.onClueTypeReceived(response);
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
                        // Null data arrives as onClueTypeReceived(null).
                        if (view != null) view.onClueTypeReceived(null);
                    }
                });
    }

    @Override
    public void queryAppAdv(String pageNum, String pageSize) {
        // pageNum and pageSize are passed on as strings without being checked.
        caseCenterBuild.queryAppAdv(pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<AdvBean>() {
                    @Override
                    public void onDataCallback(AdvBean response) {
                        if (view != null) view.onAdvReceived(response);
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
                        // Null data arrives as onAdvReceived(null), so the view must handle a
                        // missing ad.
                        if (view != null) view.onAdvReceived(null);
                    }
                });
    }
}
