/*
 * Wraps the wallet endpoints of WalletService for callers. Each method passes its arguments
 * straight through and returns the service's Single unchanged, with no body building or local
 * state. As in UserInfoBuild, the service proxy lives in a static field that the first constructor
 * fills from HttpClientManager and every later instance reuses.
 */
package com.ixtevo.mobile.app.ui.me.request;

import com.ixtevo.mobile.app.ui.me.bean.BalanceListBean;
import com.ixtevo.mobile.app.ui.me.bean.CoupoyListBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinCountBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinListBean;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;

import io.reactivex.Single;

public class WalletBuild {



    /**
     * Shared by all WalletBuild instances and null until a constructor has run.
     */
    private static WalletService mService;

    public WalletBuild() {
        // Only the first construction asks HttpClientManager for the proxy; later ones see the
        // non-null field and skip the lookup.
        if (mService == null) {
            mService = HttpClientManager.getInstance().getService(WalletService.class);
        }
    }

    /**
     * 优惠券数量
     */
    public Single<BaseBean<Integer>> coupoyNum() {
        return mService.coupoyNum();
    }

    /**
     * 优惠券列表
     */
    public Single<BaseBean<CoupoyListBean>> coupoyList(int pageNum, int pageSize,  String couponType, String couponUseType,Integer viewCoupon, Integer status) {
        // The four filters reach the service in the order couponType, couponUseType, viewCoupon,
        // status. viewCoupon and status are boxed Integers, so callers can pass null for them.
        return mService.coupoyList(pageNum, pageSize,couponType,couponUseType,viewCoupon,status);
    }


    /**
     * 钱包里面的winCoin总数
     */
    public Single<BaseBean<WinCoinCountBean>> wallet() {
        return mService.wallet();
    }

    /**
     *  winCoin总数
     */
    public Single<BaseBean<WinCoinCountBean>> winCoinNum() {
        // Returns the same WinCoinCountBean type as wallet but calls a different service method.
        return mService.winCoinNum();
    }

    /**
     *  winCoin交易记录
     */
    public Single<BaseBean<WinCoinListBean>> winCoinHistory(int pageNum, int pageSize, String status) {
        // pageNum is forwarded as the first paging argument of winCoinHistory.
        return mService.winCoinHistory(pageNum,pageSize,status);
    }

    /***
     * 返回用户的余额
     */
    public Single<BaseBean<Float>> moneyBalance() {
        // The balance arrives as a boxed Float, so auto-unboxing a null payload would throw
        // NullPointerException.
        return mService.moneyBalance();
    }


    /***
     * 查询余额交易记录
     */
    public Single<BaseBean<BalanceListBean>> moneyBalanceRecord(int pageNum, int pageSize) {
        return mService.moneyBalanceRecord(pageNum,pageSize);
    }

    /***
     * 查询余额明细
     */
    public Single<BaseBean<BaseBodyBean<BalanceListBean.DataListBean1>>> getRecordedBalance(int pageNum, int pageSize) {
        // Unlike moneyBalanceRecord, which returns a BalanceListBean, this returns pages of the
        // nested DataListBean1 type wrapped in BaseBodyBean.
        return mService.getRecordedBalance(pageNum, pageSize);
    }
}
