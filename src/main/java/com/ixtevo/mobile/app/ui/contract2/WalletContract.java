/*
 * Declares the wallet screen's presenter and view. The presenter loads the money balance, coin and
 * coupon counts, and paged records of balance, coins and coupons. The view receives each result as
 * its own bean or number.
 */
package com.ixtevo.mobile.app.ui.contract2;

import com.ixtevo.mobile.app.ui.me.bean.BalanceListBean;
import com.ixtevo.mobile.app.ui.me.bean.CoupoyListBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinCountBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinListBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

public interface WalletContract {
    interface WalletPresenter extends ActivityListener {
        void wallet();

        void moneyBalance();

        /**
         * Pages with ints here, unlike the string paging in CollectContract.
         */
        void moneyBalanceRecord(int pageNum, int pageSize);

        void winCoinHistory(int pageNum, int pageSize, String status);

        void winCoinNum();

        void coupoyNum();

        /**
         * viewCoupon and status are boxed, so either can be given as null.
         */
        void coupoyList(int pageNum, int pageSize, String couponType, String couponUseType, Integer viewCoupon, Integer status);

        /**
         * pageNum comes before pageSize; swapping them gives wrong pages.
         */
        void getRecordedBalance(int pageNum, int pageSize);

    }

    interface WalletView extends LifecycleView {
        /**
         * Takes a Number, so the view chooses how to read it, for example through intValue or
         * doubleValue.
         */
        void showMoneyBalance(Number result);

        void showCoinCount(WinCoinCountBean result);

        /**
         * Takes a primitive int, so unlike showMoneyBalance the count can never be null.
         */
        void showCouponCount(int result);

        void showBalanceDetails(BaseBodyBean<BalanceListBean.DataListBean1> result);

        void showCoinCountDetail(WinCoinCountBean result);

        void showBalanceList(BalanceListBean result);

        void showCoinList(WinCoinListBean result);

        void showCouponList(CoupoyListBean result);
    }
}
