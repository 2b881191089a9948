/*
 * A presenter that turns each user, account and lawyer-certification action from the view into one
 * network request and sends the outcome back to a single view method. Each public method follows
 * the same path. It builds the request with the shared UserInfoBuild, or a new LoginBuild or
 * CaseCenterBuild. It composes the request with view.bindToLife() and then
 * RxTransformers.singleIoToMain(), and subscribes an HttpObserver. The observer forwards data, or
 * null when the response has no data, to one view method. Every onError and onFailure path ends in
 * view.showNetWorkError(). The only state is the view, the context and the builder, all set once
 * in the constructor, so the request methods do not depend on each other.
 */
package com.ixtevo.mobile.app.ui.pay;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.auth.bean.AuthPersonReq;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.request.CaseCenterBuild;
import com.ixtevo.mobile.app.ui.login.request.LoginBuild;
import com.ixtevo.mobile.app.ui.me.bean.CaseNumBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.me.request.UserInfoBuild;
import com.ixtevo.mobile.app.ui.contract2.UserAuthContract;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.rxbus.RxTransformers;

/**
 * Holds no per-request state, so overlapping calls each get their own observer and report to the
 * view independently of one another.
 */
public class UserInfoPresenter implements UserAuthContract.UserAuthPresenter{
    /**
     * Assigned once in the constructor and never reassigned here; callbacks test it for null, but
     * every request method also calls view.bindToLife() while building its chain, so it must be
     * non-null whenever a request method is invoked.
     */
    private UserAuthContract.UserAuthView view;
    private Context context;
    /**
     * One builder shared by most requests; only submitAuthRecord and getALiYunOSSToken create a
     * separate builder object per call.
     */
    private UserInfoBuild userInfoBuild;

    /**
     * A view must be supplied here, since every request method dereferences it before subscribing.
     */
    public UserInfoPresenter(Context mContext, UserAuthContract.UserAuthView mView) {
        this.view=mView;
        this.context=mContext;
        userInfoBuild = new UserInfoBuild();
    }

    @Override
    public void logout() {
        // The request is composed with the view's bindToLife() transformer first and
        // RxTransformers.singleIoToMain() second, then subscribed; both the data and the no-data
        // outcomes count as a finished logout and call showAuthLoaded().
        userInfoBuild.logout().compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object o) {
                // The response object is ignored; only the fact that the call completed matters to
                // the view.
                if (view!=null)
                    view.showAuthLoaded();
            }

            @Override
            public void onError(Throwable e) {
                // super.onError(e) runs before the view is told, so whatever HttpObserver itself
                // does on error still happens; the view then shows the generic network error.
                super.onError(e);
                if (view!=null)
                    view.showNetWorkError();
            }

            // Unlike onError, this path does not call super, and msg is not passed to the view, so
            // a failure and a thrown error look the same on screen.
            @Override
            public void onFailure(Throwable throwable, String msg) {
                if (view!=null)
                    view.showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                // A response without data is treated exactly like one with data.
                if (view!=null)
                    view.showAuthLoaded();
            }
        });

    }

    /**
     * Sends the six profile values to setupUserInfo and, on success, echoes the arguments back
     * through showAuthStatus rather than anything read from the response.
     */
    @Override
    public void submitAuthCertificate(String gender, String birthday, String province, String city, String email, String setupType) {
        userInfoBuild.setupUserInfo(gender,birthday,province,city,email,setupType).
                compose(view.bindToLife()).compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object o) {
                        // The anonymous observer reads the method parameters directly, which Java
                        // allows because they are never reassigned; setupType is sent to the
                        // server but not shown to the view.
                        if (view!=null)
                            view.showAuthStatus(gender,birthday,province,city,email);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view!=null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view!=null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // Same echo as the data path, so the view shows the submitted values
                        // whether or not the server returned a body.
                        if (view!=null)
                            view.showAuthStatus(gender,birthday,province,city,email);
                    }
                });

    }

    /**
     * Runs a login through a new LoginBuild, passing all eight arguments unchanged, and hands the
     * returned LocalUserInfo to showUserInfoUpdate.
     */
    @Override
    public void submitAuthRecord(String loginType, String mobileNo, String password, String mobileCheckNo, String unionId, String thirdLoginId, String nickName, String avatar) {
        new LoginBuild().login(loginType,mobileNo,password,mobileCheckNo,unionId,thirdLoginId,nickName,avatar).
                compose(view.bindToLife()).compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LocalUserInfo>() {
                    @Override
                    public void onDataCallback(LocalUserInfo localUserInfo) {
                        if (view!=null)
                            view.showUserInfoUpdate(localUserInfo);
                    }

                    // Empty on purpose or not, the effect is fixed: when the login response has no
                    // data, no view method is called at all, neither the update nor the
                    // network-error path.
                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view!=null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view!=null)
                            view.showNetWorkError();
                    }
                });

    }

    /**
     * Calls the eight-argument setupUserInfo, distinct from the six-argument form used by
     * submitAuthCertificate, and on success echoes all eight arguments back through showAuthDetail
     * in the same order they were sent.
     */
    @Override
    public void submitAuthDetails(String avatar, String mobileCheckNo, String mobileNo, String newPwd, String nickName, String userName, String oldPwd, String setupType) {
        userInfoBuild.setupUserInfo(avatar,mobileCheckNo,mobileNo,newPwd,nickName,userName,oldPwd,setupType).
                compose(view.bindToLife()).compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null)
                            view.showAuthDetail(avatar,mobileCheckNo,mobileNo,newPwd,nickName,
                                    userName,oldPwd,setupType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view!=null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view!=null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // Null data is again treated as success, echoing the submitted values
                        // exactly as the data path does.
                        if (view!=null)
                            view.showAuthDetail(avatar,mobileCheckNo,mobileNo,newPwd,nickName,userName,
                                    oldPwd,setupType);
                    }
                });

    }

    /**
     * Submits the AuthPersonReq and forwards the untyped response object to showAuthResult, so the
     * view receives either whatever Object the builder produced or null.
     */
    @Override
    public void authPerson(AuthPersonReq req) {
        userInfoBuild.newAuthReq(req).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).
                subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null)
                            view.showAuthResult(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view!=null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // Passes null explicitly, so showAuthResult must accept null as the
                        // no-data case.
                        if (view!=null)
                            view.showAuthResult(null);

                    }
                });
    }

    /**
     * Submits feedback text, an image string and two Integer type codes; the Integer parameters
     * may be null and are passed to userFeedBacks as they are.
     */
    @Override
    public void submitAuthInfo(String feedback, String image, Integer feedbackType,
                               Integer contentType) {
        userInfoBuild.userFeedBacks(feedback,image,feedbackType,contentType).
                compose(view.bindToLife()).compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    // The response is ignored whatever its contents, and the view is always called
                    // with null, the same as the no-data path below, so it cannot tell these two
                    // outcomes apart.
                    @Override
                    public void onDataCallback(Object localUserInfo) {
                        if (view!=null)
                            view.showCertifyError(null);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view!=null)
                            view.showCertifyError(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view!=null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view!=null)
                            view.showNetWorkError();
                    }
                });
    }

    /**
     * Submits a lawyer certification bean and sends the returned bean to showCertifyError, the
     * same view method used by userAuth, userExt4Lawyers and submitAuthInfo, so a view shared by
     * these receives all their results in one place.
     */
    @Override
    public void authLawyerApplys(UserLawyerCertifyBean bean) {
        userInfoBuild.authLawyerApplys(bean).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).
                subscribe(new HttpObserver<UserLawyerCertifyBean>() {
                    @Override
                    public void onDataCallback(UserLawyerCertifyBean userLawyerCertifyBean) {
                        if (view!=null){
                            view.showCertifyError(userLawyerCertifyBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view!=null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view!=null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // No data yields showCertifyError(null), which is also what submitAuthInfo
                        // sends on success.
                        if (view!=null)
                            view.showCertifyError(null);
                    }
                });

    }

    /**
     * Fetches the current user's info through the shared builder; the view gets the LocalUserInfo,
     * or null when the response carries none.
     */
    @Override
    public void queryUserInfo() {
        userInfoBuild.queryUserInfo().compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).
                subscribe(new HttpObserver<LocalUserInfo>() {
            @Override
            public void onDataCallback(LocalUserInfo localUserInfo) {
                if (view!=null)
                    view.showUserInfo(localUserInfo);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view!=null)
                    view.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable throwable, String msg) {
                if (view!=null)
                    view.showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                // showUserInfo must handle null, since this path passes it deliberately.
                if (view!=null)
                    view.showUserInfo(null);
            }
        });

    }

    /**
     * Queries the coin balance and forwards the WinCoinBalanceBean, or null on a no-data response,
     * to showCoinBalance.
     */
    @Override
    public void queryCoinBalance() {
        userInfoBuild.queryCoinBalance().compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).
                subscribe(new HttpObserver<WinCoinBalanceBean>() {
                    @Override
                    public void onDataCallback(WinCoinBalanceBean winCoinBalanceBean) {
                        if (view!=null){
                            view.showCoinBalance(winCoinBalanceBean);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view!=null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view!=null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A missing balance arrives at the view as null, not as an error, so the
                        // network-error view is not shown in this case.
                        if (view!=null)
                            view.showCoinBalance(null);
                    }
                });
    }

    /**
     * Queries the user's case count and hands the CaseNumBean to showCaseNum, with null standing
     * for a response that carried no data.
     */
    @Override
    public void queryUserCaseNum() {
        userInfoBuild.queryUserCaseNum().compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).
                subscribe(new HttpObserver<CaseNumBean>() {
                    @Override
                    public void onDataCallback(CaseNumBean data) {
                        if (view!=null){
                            view.showCaseNum(data);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view!=null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view!=null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view!=null)
                            view.showCaseNum(null);
                    }
                });
    }

    /**
     * Uses a new CaseCenterBuild per call to fetch an OSS token for the given userId and device;
     * the AliOssResponse, or null, goes to showOssToken.
     */
    @Override
    public void getALiYunOSSToken(String userId, String device) {
        new CaseCenterBuild().getALiYunOSSToken(userId, device).
                compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).
                subscribe(new HttpObserver<AliOssResponse>() {
                    @Override
                    public void onDataCallback(AliOssResponse alYunResponse) {
                        if (view!=null){
                            view.showOssToken(alYunResponse);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view!=null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view!=null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // showOssToken receives null here, so the view must check the token before
                        // using it.
                        if (view!=null)
                            view.showOssToken(null);
                    }
                });
    }

    /**
     * Reads the current certification info and reports it through showCertifyResult, which, unlike
     * the submit methods, has its own view method.
     */
    @Override
    public void queryAuthInfo() {
        userInfoBuild.queryAuthInfo().compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).
                subscribe(new HttpObserver<UserLawyerCertifyBean>() {
                    @Override
                    public void onDataCallback(UserLawyerCertifyBean userLawyerCertifyBean) {
                        if (view!=null){
                            view.showCertifyResult(userLawyerCertifyBean);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view!=null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view!=null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // Null means the response had no data; errors and failures never reach
                        // showCertifyResult.
                        if (view!=null)
                            view.showCertifyResult(null);
                    }
                });
    }

    /**
     * Submits the certification bean through userAuth; the returned bean, or null, is reported
     * through showCertifyError just as in authLawyerApplys.
     */
    @Override
    public void userAuth(UserLawyerCertifyBean bean) {
        userInfoBuild.userAuth(bean).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).
                subscribe(new HttpObserver<UserLawyerCertifyBean>() {
                    @Override
                    public void onDataCallback(UserLawyerCertifyBean userLawyerCertifyBean) {
                        if (view!=null){
                            view.showCertifyError(userLawyerCertifyBean);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view!=null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view!=null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // No data is mapped to showCertifyError(null), the same call used by three
                        // other methods here.
                        if (view!=null)
                            view.showCertifyError(null);
                    }
        });
    }

    /**
     * Looks up certification info for a given userId, unlike queryAuthInfo, which takes no
     * argument, and reports it through showCertifySubmitted.
     */
    @Override
    public void queryCertificationInfo(String userId) {
        userInfoBuild.queryCertificationInfo(userId).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).
                subscribe(new HttpObserver<UserLawyerCertifyBean>() {
                    @Override
                    public void onDataCallback(UserLawyerCertifyBean userLawyerCertifyBean) {
                        if (view!=null)
                            view.showCertifySubmitted(userLawyerCertifyBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view!=null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view!=null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A lookup that returns no data reaches the view as
                        // showCertifySubmitted(null).
                        if (view!=null)
                            view.showCertifySubmitted(null);
                    }
        });
    }

    /**
     * Sends the six lawyer profile strings and reports the returned UserLawyerCertifyBean, or
     * null, through showCertifyError.
     */
    @Override
    public void userExt4Lawyers(String userName, String lawfirmName,
                                String lawyerNo, String lawyerYear, String province, String city) {
        userInfoBuild.userExt4Lawyers(userName,lawfirmName,lawyerNo,lawyerYear,province,city).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).
                subscribe(new HttpObserver<UserLawyerCertifyBean>() {
                    @Override
                    public void onDataCallback(UserLawyerCertifyBean userLawyerCertifyBean) {
                        if (view!=null){
                            view.showCertifyError(userLawyerCertifyBean);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view!=null)
                            view.showNetWorkError();
                    }

                    // As in every other method, onFailure skips super and drops msg, leaving
                    // showNetWorkError() as the only signal to the view.
                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (view!=null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // Null data ends in the shared showCertifyError(null) call, the last of
                        // the four paths that report through that view method.
                        if (view!=null)
                            view.showCertifyError(null);
                    }
        });
    }
}
