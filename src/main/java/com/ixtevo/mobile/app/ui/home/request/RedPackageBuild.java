/*
 * Forwards red-package and voucher requests to a RedPackageService proxy. The first constructor
 * obtains it from the shared HTTP client manager and keeps it in a static field. Each method
 * delegates with no changes and returns the proxy's Single.
 */
package com.ixtevo.mobile.app.ui.home.request;

import com.ixtevo.mobile.app.ui.home.bean.FestivalRedPackageBean;
import com.ixtevo.mobile.app.ui.home.bean.RedPackageReps;
import com.ixtevo.mobile.app.ui.home.bean.UseFestivalRedBean;
import com.ixtevo.mobile.app.ui.me.bean.CoupoyBean;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

public class RedPackageBuild {

    private static RedPackageService mService;

    public RedPackageBuild() {
        if (mService == null) {
            mService = HttpClientManager.getInstance().getService(RedPackageService.class);
        }
    }

    public Single<BaseBean<CoupoyBean>> get50Voucher() {
        return mService.get50Voucher();
    }

    public Single<BaseBean<Boolean>> queryIsShowRedPackage() {
        return mService.queryIsShowRedPackage();
    }

    public Single<BaseBean<RedPackageReps>> queryRedPackageInfo() {
        return mService.queryRedPackageInfo();
    }

    public Single<BaseBean<FestivalRedPackageBean>> rewardList() {
        return mService.rewardList();
    }

    /**
     * redId is a boxed Integer passed through as is, so a null value reaches the service call.
     */
    public Single<BaseBean<UseFestivalRedBean>> useWardList(Integer redId) {
        return mService.useWardList(redId);
    }
}
