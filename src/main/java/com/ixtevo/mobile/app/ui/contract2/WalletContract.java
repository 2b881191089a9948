package com.ixtevo.mobile.app.ui.contract2;

import com.ixtevo.mobile.app.ui.me.bean.BalanceListBean;
import com.ixtevo.mobile.app.ui.me.bean.CoupoyListBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinCountBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinListBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

/**
 * Wallet contract: money balance, coins, coupons and their history.
 */
public interface WalletContract {
    interface WalletPresenter extends ActivityListener {
        void wallet();

        void moneyBalance();

        void moneyBalanceRecord(int uid, int type);

        void winCoinHistory(int uid, int type, String token);

        void winCoinNum();

        void coupoyNum();

        /**
         * time1 and time2 are boxed, so an open time range can be given as null.
         */
        void coupoyList(int uid, int isUse, String coupoyId, String coupoyType, Integer time1, Integer time2);

        /**
         * pageSize comes before pageNo, the reverse of other paged calls; swapping them gives
         * wrong pages.
         */
        void getRecordedBalance(int pageSize, int pageNo);

    }

    interface WalletView extends LifecycleView {
        /**
         * Number leaves int versus decimal open, so read it with the accessor that matches the
         * case.
         */
        void showMoneyBalance(Number result);

        void showCoinCount(WinCoinCountBean result);

        void showCouponCount(int result);

        void showBalanceDetails(BaseBodyBean<BalanceListBean.DataListBean1> result);

        void showCoinCountDetail(WinCoinCountBean result);

        void showBalanceList(BalanceListBean result);

        void showCoinList(WinCoinListBean result);

        void showCouponList(CoupoyListBean result);
    }
}
