/*
 * Declares the account screen's presenter and view pair. Each presenter call returns void, so its
 * result has to reach the screen by another route, such as the view's show methods. Both sides
 * extend lifecycle-aware base types.
 */
package com.ixtevo.mobile.app.ui.contract2;

import com.ixtevo.mobile.app.ui.me.bean.BypassAccountBean;
import com.ixtevo.mobile.app.ui.me.bean.EnterpriseVipBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

public interface AccountContract {
    interface AccountPresenter extends ActivityListener {
        void refreshAccount();

        /**
         * Binds childMobileNo, with remarks, to record recordId; the result returns through
         * showBypassAccount.
         */
        void bindBypassAccount(int recordId, String childMobileNo, String remarks);

        void queryCoinBalance();

        void queryUserInfo();

        void isCompanyVip();

        void queryCoinRecords(int recordId, int childId);
    }

    interface AccountView extends LifecycleView {
        void showBypassAccount(BypassAccountBean bypassAccount);

        void showEnterpriseVip(EnterpriseVipBean vipInfo);

        void showCoinBalance(WinCoinBalanceBean bean);

        void showUserInfo(LocalUserInfo user);

        /**
         * Takes a boxed Boolean, so an implementation should handle null as well as true and
         * false.
         */
        void showCompanyVip(Boolean vipRes);

        /**
         * Takes a plain Object, so the receiver must know the actual type and cast it.
         */
        void showResult(Object obj);
    }
}
