/*
 * Serves the home screen's requests. Each method sends one call through the NewsListBuild made in
 * the constructor, or through a CaseCenterBuild or UserInfoBuild created for that call. It applies
 * the view's bindToLife transformer and RxTransformers.singleIoToMain, then subscribes an
 * HttpObserver that passes the reply to one UserView method. A reply, or null when there is none,
 * goes to the same show method, while onError and onFailure both end in showNetWorkError;
 * getALiYunOSSToken alone also handles an expired login. No state is kept between calls, but the
 * view must be set before any method runs, since each calls view.bindToLife() first.
 */
package com.ixtevo.mobile.app.ui.main.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.request.CaseCenterBuild;
import com.ixtevo.mobile.app.ui.home.bean.ActivityResBean;
import com.ixtevo.mobile.app.ui.home.bean.AppVersionBean;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.CaseProgressMeassageBean;
import com.ixtevo.mobile.app.ui.main.bean.QueryMessageJsonBean;
import com.ixtevo.mobile.app.ui.main.contract.UserContract;
import com.ixtevo.mobile.app.ui.main.request.NewsListBuild;
import com.ixtevo.mobile.app.ui.me.request.UserInfoBuild;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.ToastHelper2;

import java.util.List;

/**
 * @program: 主页面
 **/
public class HomePresenter implements UserContract.UserPresenter {
    private UserContract.UserView view;
    /**
     * Shared by the banner, activity, message, read-status and activation requests; app versions,
     * OSS tokens, clue types and user info go through builders created per call instead.
     */
    private NewsListBuild newsListBuild;
    private Context context;

    /**
     * Only the NewsListBuild is created here; the other builders are made inside the methods that
     * use them.
     */
    public HomePresenter(Context context, UserContract.UserView view) {
        this.view = view;
        this.context = context;
        newsListBuild = new NewsListBuild();
    }

    /**
     * muid, oaid and os are passed through unchanged; the untyped reply goes to showResult, the
     * same view method setMessagesReadStatus uses, so the view cannot tell the two replies apart
     * by method.
     */
    @Override
    public void activateTouTiao(String muid, String oaid, String os) {
        newsListBuild.activateTouTiao(muid, oaid, os)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {

                    @Override
                    public void onDataCallback(Object bean) {
                        if (view != null) {
                            view.showResult(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // onError runs the HttpObserver base handling before notifying the view;
                        // onFailure below does not call super.
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // The throwable and msg are not passed on; the view only learns that a network
                    // error happened.
                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // A call with no data still reaches the view as showResult(null), so the view
                    // must accept null.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showResult(null);
                        }
                    }
                });
    }

    /**
     * Sends the same queryMessageList request as the queryMessageList method below, with the same
     * three string arguments; the only difference is that the list goes to showMessages instead of
     * showProgressMessages.
     */
    @Override
    public void queryProgressMessages(String pageNum, String pageSize, String readStatus) {
        // pageNum, pageSize and readStatus are strings passed as given, so no numeric parsing or
        // range check happens in this presenter.
        newsListBuild.queryMessageList(pageNum, pageSize, readStatus).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<CaseProgressMeassageBean>>() {
                    @Override
                    public void onDataCallback(List<CaseProgressMeassageBean> progressMeassageBeanList) {
                        if (view != null) {
                            view.showMessages(progressMeassageBeanList);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // When HttpObserver reports no data, showMessages receives null rather than an
                    // empty list, so the view must handle both.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showMessages(null);
                        }
                    }
                });
    }

    /**
     * Despite its name, this asks a new CaseCenterBuild for app versions by appType and
     * channelCode, and the AppVersionBean or null goes to showAppVersion.
     */
    @Override
    public void bindAccount(String appType, String channelCode) {
        new CaseCenterBuild().queryAppVersions( appType, channelCode)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<AppVersionBean>() {

                    @Override
                    public void onDataCallback(AppVersionBean appVersionBean) {
                        if (view != null) {
                            view.showAppVersion(appVersionBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // The cast gives null a static type, so the compiler selects the
                            // showAppVersion signature taking an AppVersionBean; the other null
                            // casts below work the same way.
                            view.showAppVersion((AppVersionBean) null);
                        }
                    }
                });
    }

    /**
     * userId and device go to a per-call CaseCenterBuild; the AliOssResponse or null goes to
     * showOssToken.
     */
    @Override
    public void getALiYunOSSToken(String userId, String device) {
        new CaseCenterBuild().getALiYunOSSToken(userId, device)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<AliOssResponse>() {

                    @Override
                    public void onDataCallback(AliOssResponse aliOssResponse) {
                        if (view != null) {
                            view.showOssToken(aliOssResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // Among this presenter's requests, only this one overrides the expired-token
                    // callback. After the base handling it shows a toast asking the user to log in
                    // again and calls showEmpty instead of showOssToken.
                    @Override
                    public void onTokenOverdueCallBack() {
                        super.onTokenOverdueCallBack();
                        ToastHelper2.showToast("登录失效，请重新登录");
                        if (view != null) {
                            view.showEmpty();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showOssToken((AliOssResponse) null);
                        }
                    }
                });
    }

    /**
     * identity is a boxed Integer and may be null; category is a primitive and must always be given.
     */
    @Override
    public void getAppBannerInfo(int category, Integer identity) {
        // Both values are passed through unchanged, and the banner list or null goes to
        // showBanners.
        newsListBuild.getAppBannerInfo(category, identity)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<BannerBean>>() {

                    @Override
                    public void onDataCallback(List<BannerBean> list) {
                        if (view != null) {
                            view.showBanners(list);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showBanners((List<BannerBean>) null);
                        }
                    }
                });
    }

    @Override
    public void getclueType() {
        // The clue types come back as a raw String and are handed to showClueType without parsing.
        new CaseCenterBuild().getclueType()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {

                    @Override
                    public void onDataCallback(String s) {
                        if (view != null) {
                            view.showClueType(s);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showClueType(null);
                        }
                    }
                });
    }

    @Override
    public void queryActivityInfo(Integer identity) {
        // identity is a boxed Integer and may be null; it is passed through, and the activity list
        // or null goes to showActivities.
        newsListBuild.queryActivityInfo(identity)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<ActivityResBean>>() {

                    @Override
                    public void onDataCallback(List<ActivityResBean> resBeanList) {
                        if (view != null) {
                            view.showActivities(resBeanList);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showActivities(null);
                        }
                    }
                });
    }

    /**
     * Paired with queryProgressMessages: which of the two methods the caller picks decides only
     * whether showProgressMessages or showMessages receives the list.
     */
    @Override
    public void queryMessageList(String pageNum, String pageSize, String readStatus) {
        newsListBuild.queryMessageList(pageNum, pageSize, readStatus).compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<CaseProgressMeassageBean>>() {
                    @Override
                    public void onDataCallback(List<CaseProgressMeassageBean> progressMeassageBeanList) {
                        if (view != null) {
                            view.showProgressMessages(progressMeassageBeanList);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showProgressMessages(null);
                        }
                    }
                });
    }

    @Override
    public void queryUserInfo() {
        // A new UserInfoBuild is made per call and the request takes no arguments; the
        // LocalUserInfo or null goes to showUserInfo.
        new UserInfoBuild().queryUserInfo()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LocalUserInfo>() {

                    @Override
                    public void onDataCallback(LocalUserInfo userInfo) {
                        if (view != null) {
                            view.showUserInfo(userInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showUserInfo((LocalUserInfo) null);
                        }
                    }
                });
    }

    /**
     * Sends the read status for the messages described by messageBean; the reply goes to
     * showResult unchanged.
     */
    @Override
    public void setMessagesReadStatus(QueryMessageJsonBean messageBean) {
        newsListBuild.setMessagesReadStatus(messageBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {

                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null) {
                            view.showResult(o);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // A read-status call with no data still reaches showResult, with null, the
                    // same path activateTouTiao uses.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showResult(null);
                        }
                    }
                });
    }
}
