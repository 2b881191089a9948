/*
 * Fetches coupon lists and counts, balance, balance records, coin counts and coin history through
 * a WalletBuild and passes each result to the WalletView. Each method builds the same chain: one
 * WalletBuild call, the view's bindToLife transformer, RxTransformers.singleIoToMain, and an
 * HttpObserver that sends data to one show method and both onError and onFailure to the
 * argument-free showNetWorkError. Apart from the WalletBuild and view set in the constructor
 * nothing is shared between calls, so the methods can run in any order. Empty results become null,
 * except the coupon count and the money balance, which become 0.
 */
package com.ixtevo.mobile.app.ui.pay.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract2.WalletContract;
import com.ixtevo.mobile.app.ui.me.bean.BalanceListBean;
import com.ixtevo.mobile.app.ui.me.bean.CoupoyListBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinCountBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinListBean;
import com.ixtevo.mobile.app.ui.me.request.WalletBuild;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;

public class WalletPresenter implements WalletContract.WalletPresenter {

    /**
     * One WalletBuild per presenter, created in the constructor and used by every request method.
     */
    private WalletBuild walletBuild;

    /**
     * Must be non-null whenever a request method runs, because view.bindToLife() is called while
     * each chain is built; the null checks in the callbacks apply only at delivery.
     */
    private WalletContract.WalletView view;
    private Context context;

    /**
     * Stores the view and context and builds the WalletBuild before any request method can be
     * called.
     */
    public WalletPresenter(Context context, WalletContract.WalletView view) {
        this.view = view;
        this.context = context;
        walletBuild = new WalletBuild();
    }

    /**
     * 获取优惠卷列表
     *
     * @param pageNum
     * @param pageSize
     * @param couponType
     * @param couponUseType
     * @param viewCoupon
     * @param status
     */
    @Override
    public void coupoyList(int pageNum, int pageSize, String couponType, String couponUseType, Integer viewCoupon, Integer status) {
        // Paging values and filters are passed through unchanged. viewCoupon and
        // status are boxed Integers, so they may be null here.
        walletBuild.coupoyList(pageNum, pageSize, couponType, couponUseType, viewCoupon, status)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<CoupoyListBean>() {
                    @Override
                    public void onDataCallback(CoupoyListBean result) {
                        if (view != null)
                            view.showCouponList(result);
                    }

                    // super.onError runs the HttpObserver's own error handling before the view is
                    // told; onFailure below shows the same generic error without calling super and
                    // ignores ex and msg.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // An empty coupon page reaches showCouponList as null, not as an empty
                    // CoupoyListBean.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showCouponList(null);
                    }
                });
    }

    /**
     * 优惠卷数量
     */
    @Override
    public void coupoyNum() {
        // The count arrives as a boxed Integer; when no data comes back the view receives 0
        // instead of null, so a missing count shows as zero coupons.
        walletBuild.coupoyNum()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Integer>() {
                    @Override
                    public void onDataCallback(Integer count) {
                        if (view != null)
                            view.showCouponCount(count);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showCouponCount(0);
                    }
                });
    }

    /**
     * 获取余额明细
     *
     * @param pageNum 页码
     * @param pageSize  每页数据量
     */
    @Override
    public void getRecordedBalance(int pageNum, int pageSize) {
        // Takes the same paging arguments as moneyBalanceRecord but makes a different WalletBuild
        // call; its result is a BaseBodyBean of BalanceListBean.DataListBean1 and goes to
        // showBalanceDetails, not showBalanceList. pageNum 1 and pageSize 20, for example, are
        // forwarded unchanged, since no paging arithmetic happens here.
        walletBuild.getRecordedBalance(pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<BaseBodyBean<BalanceListBean.DataListBean1>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<BalanceListBean.DataListBean1> balanceListBean) {
                        if (view != null)
                            view.showBalanceDetails(balanceListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showBalanceDetails(null);
                    }
                });
    }


    /**
     * 获取余额
     */
    @Override
    public void moneyBalance() {
        // The balance is typed as Float; an empty result is replaced by 0, so the view gets the
        // same value for a zero balance and for no data.
        walletBuild.moneyBalance()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Float>() {
                    // The boxed Float is passed exactly as received.
                    @Override
                    public void onDataCallback(Float result) {
                        if (view != null)
                            view.showMoneyBalance(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showMoneyBalance(0);
                    }
                });
    }

    /**
     * 获取余额记录
     *
     * @param pageNum
     * @param pageSize
     */
    @Override
    public void moneyBalanceRecord(int pageNum, int pageSize) {
        // Paging values go through unchanged; an empty page reaches showBalanceList as null.
        walletBuild.moneyBalanceRecord(pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<BalanceListBean>() {
                    @Override
                    public void onDataCallback(BalanceListBean result) {
                        if (view != null)
                            view.showBalanceList(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showBalanceList(null);
                    }
                });
    }

    @Override
    public void wallet() {
        // Has the same WinCoinCountBean result type as winCoinNum but calls WalletBuild.wallet and
        // delivers to showCoinCount; an empty result is shown as null.
        walletBuild.wallet()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<WinCoinCountBean>() {
                    @Override
                    public void onDataCallback(WinCoinCountBean result) {
                        if (view != null)
                            view.showCoinCount(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showCoinCount(null);
                    }
                });
    }

    @Override
    public void winCoinHistory(int pageNum, int pageSize, String status) {
        // status filters the coin history and is passed through unchanged. An empty page
        // reaches the view as null.
        walletBuild.winCoinHistory(pageNum, pageSize, status)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<WinCoinListBean>() {
                    @Override
                    public void onDataCallback(WinCoinListBean result) {
                        if (view != null)
                            view.showCoinList(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showCoinList(null);
                    }
                });
    }

    @Override
    public void winCoinNum() {
        // Same result type as wallet, routed to showCoinCountDetail instead, so each view method
        // receives only its own request's result.
        walletBuild.winCoinNum()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<WinCoinCountBean>() {
                    @Override
                    public void onDataCallback(WinCoinCountBean result) {
                        if (view != null)
                            view.showCoinCountDetail(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // Null here, unlike the 0 that coupoyNum and moneyBalance substitute for an
                    // empty result.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showCoinCountDetail(null);
                    }
                });
    }
}
