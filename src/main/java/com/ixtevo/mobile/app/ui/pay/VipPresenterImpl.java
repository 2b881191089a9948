/*
 * Loads account data for an AccountView and adds or removes linked sub-accounts. Enterprise
 * membership, the company-membership flag and sub-account add and delete go through the
 * EnterpriseVipBuild made in the constructor. Coin balance and user info each use a new
 * UserInfoBuild per call. Every request is composed with the view's bindToLife transformer and
 * RxTransformers.singleIoToMain and subscribed with an HttpObserver: data and empty callbacks call
 * one show method, and error and failure callbacks call showNetWorkError. isCompanyVip is the only
 * case where an empty response becomes a concrete value, false, instead of null.
 */
package com.ixtevo.mobile.app.ui.pay;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract2.AccountContract;
import com.ixtevo.mobile.app.ui.me.bean.BypassAccountBean;
import com.ixtevo.mobile.app.ui.me.bean.EnterpriseVipBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.me.request.EnterpriseVipBuild;
import com.ixtevo.mobile.app.ui.me.request.UserInfoBuild;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.rxbus.RxTransformers;

public class VipPresenterImpl implements AccountContract.AccountPresenter {
    /**
     * bindToLife is called on this view while each request is built, ahead of the null checks, so
     * it must be set whenever a method runs.
     */
    private AccountContract.AccountView view;
    private Context context;
    /**
     * Shared by refreshAccount, queryCoinRecords, isCompanyVip and bindBypassAccount.
     */
    private EnterpriseVipBuild enterpriseVipBuild;

    public VipPresenterImpl(Context context, AccountContract.AccountView view) {
        this.view = view;
        this.context = context;
        enterpriseVipBuild = new EnterpriseVipBuild();
    }

    @Override
    public void refreshAccount() {
        // Reloads the membership through queryEntrpriseVip and passes the EnterpriseVipBean to
        // showEnterpriseVip.
        enterpriseVipBuild.queryEntrpriseVip().compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<EnterpriseVipBean>() {
            @Override
            public void onDataCallback(EnterpriseVipBean data) {
                if (view != null) {
                    view.showEnterpriseVip(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                // Base error handling runs before the view shows its network error.
                super.onError(t);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                // errorMsg is dropped, so the view cannot tell this apart from onError.
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    // If the view declares several showEnterpriseVip overloads, an uncast null
                    // could be ambiguous and fail to compile. The cast ties it to the
                    // EnterpriseVipBean one.
                    view.showEnterpriseVip((EnterpriseVipBean) null);
                }
            }
        });
    }

    @Override
    public void queryCoinRecords(int recordId, int childId) {
        // recordId and childId go to deleteBypassAccount, and the untyped reply goes to
        // showResult.
        enterpriseVipBuild.deleteBypassAccount(recordId, childId).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                if (view != null) {
                    view.showResult(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    // An empty reply is reported as a null result, not as an error.
                    view.showResult(null);
                }
            }
        });
    }

    @Override
    public void isCompanyVip() {
        // The answer arrives as a boxed Boolean and is passed to showCompanyVip as is.
        enterpriseVipBuild.isCompanyVip().compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Boolean>() {
            @Override
            public void onDataCallback(Boolean data) {
                if (view != null) {
                    view.showCompanyVip(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    // An empty response is read as not a company member, so showCompanyVip gets
                    // false rather than null.
                    view.showCompanyVip(false);
                }
            }
        });
    }

    @Override
    public void queryCoinBalance() {
        // A fresh UserInfoBuild is made for this call rather than kept in a field, and the
        // WinCoinBalanceBean reply goes to showCoinBalance.
        new UserInfoBuild().queryCoinBalance().compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<WinCoinBalanceBean>() {
            @Override
            public void onDataCallback(WinCoinBalanceBean data) {
                if (view != null) {
                    view.showCoinBalance(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showCoinBalance((WinCoinBalanceBean) null);
                }
            }
        });
    }

    @Override
    public void queryUserInfo() {
        // Also builds a new UserInfoBuild, and the LocalUserInfo reply is shown through
        // showUserInfo.
        new UserInfoBuild().queryUserInfo().compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<LocalUserInfo>() {
            @Override
            public void onDataCallback(LocalUserInfo data) {
                if (view != null) {
                    view.showUserInfo(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showUserInfo((LocalUserInfo)null);
                }
            }
        });
    }

    @Override
    public void bindBypassAccount(int recordId, String childMobileNo, String remarks) {
        // recordId, childMobileNo and remarks are sent to addBypassAccount, and the returned
        // BypassAccountBean goes to showBypassAccount.
        enterpriseVipBuild.addBypassAccount(recordId, childMobileNo, remarks).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<BypassAccountBean>() {
            @Override
            public void onDataCallback(BypassAccountBean data) {
                if (view != null) {
                    view.showBypassAccount(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    // Like the other casts in this class, this one ties the null to the
                    // BypassAccountBean parameter type.
                    view.showBypassAccount((BypassAccountBean)null);
                }
            }
        });
    }
}
