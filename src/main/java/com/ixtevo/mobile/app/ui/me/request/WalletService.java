package com.ixtevo.mobile.app.ui.me.request;

import com.google.gson.JsonObject;
import com.ixtevo.mobile.app.ui.me.bean.BalanceListBean;
import com.ixtevo.mobile.app.ui.me.bean.CoupoyListBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinCountBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinListBean;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Wallet endpoints: balance, WinCoins, coupons and the WinCoin task reward.
 */
public interface WalletService {
    //优惠券数量
    @GET("win-coin/voucher/count")
    Single<BaseBean<Integer>> coupoyNum();

    //优惠券列表
    @GET("win-coin/voucher/page")
    Single<BaseBean<CoupoyListBean>> coupoyList(@Query("pageNum") int pageNum,
                                                @Query("pageSize") int pageSize,
                                                @Query("couponType") String couponType,
                                                @Query("couponUseType") String couponUseType,
                                                @Query("viewCoupon") Integer viewCoupon,
                                                @Query("status") Integer status);

    //清空失效的优惠券
    @POST("win-coin/voucher/clear")
    Single<BaseBean<Boolean>> coupoyClear();

    //钱包里面的winCoin总数
    @GET("win-coin/winCoins/wallet")
    Single<BaseBean<WinCoinCountBean>> wallet();

    //winCoin总数
    @GET("win-coin/winCoins/num")
    Single<BaseBean<WinCoinCountBean>> winCoinNum();

    //winCoin交易记录
    @GET("win-coin/winCoins/record/page")
    Single<BaseBean<WinCoinListBean>> winCoinHistory(@Query("pageNum") int pageNum,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("status") String status);

    //用户的余额
    @GET("win-coin/balance")
    Single<BaseBean<Float>> moneyBalance();

    //余额交易记录
    @GET("win-coin/balance/record/page")
    Single<BaseBean<BalanceListBean>> moneyBalanceRecord(@Query("pageNum") int pageNum,
                                                         @Query("pageSize") int pageSize);

    //余额明细（待入账）
    @GET("win-coin/balance/recorded/page")
    Single<BaseBean<BaseBodyBean<BalanceListBean.DataListBean1>>> getRecordedBalance(@Query("pageNum") int pageNum,
                                                                                    @Query("pageSize") int pageSize);

    //完成WinCoin任务（如分享）
    @POST("win-coin/wincoin_task")
    Single<BaseBean<String>> wincointask(@Body JsonObject params);
}
