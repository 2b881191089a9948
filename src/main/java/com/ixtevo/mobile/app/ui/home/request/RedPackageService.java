package com.ixtevo.mobile.app.ui.home.request;

import com.ixtevo.mobile.app.ui.home.bean.FestivalRedPackageBean;
import com.ixtevo.mobile.app.ui.home.bean.RedPackageReps;
import com.ixtevo.mobile.app.ui.home.bean.UseFestivalRedBean;
import com.ixtevo.mobile.app.ui.me.bean.CoupoyBean;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit service for red-packet and voucher endpoints; each call returns an unsubscribed Single, so
 * no request is sent until the caller subscribes.
 */
public interface RedPackageService {
    @GET("win-coin/voucher/coupon/issue")
    Single<BaseBean<RedPackageReps>> queryRedPackageInfo();

    @GET("win-coin/voucher/coupon/check")
    Single<BaseBean<Boolean>> queryIsShowRedPackage();

    @POST("win-coin/voucher/coupon/vip")
    Single<BaseBean<CoupoyBean>> get50Voucher();

    @GET("win-coin/wincoin/reward")
    Single<BaseBean<FestivalRedPackageBean>> rewardList();

    /**
     * The id is substituted into the path; a null Integer makes Retrofit fail the call instead of
     * sending a request.
     */
    @POST("win-coin/wincoin/reward/{id}")
    Single<BaseBean<UseFestivalRedBean>> useWardList(@Path("id") Integer id);
}
