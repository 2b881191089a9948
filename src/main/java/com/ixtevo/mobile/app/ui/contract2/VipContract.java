package com.ixtevo.mobile.app.ui.contract2;

import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.VipReportRes;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.bean.vip.VipHistoryRes;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseReps;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseRequest;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP contract: membership, gift, coin, contract and report orders, vouchers and balance payment.
 */
public interface VipContract {
    interface VipPresenter extends ActivityListener {
        void queryUserInfo();

        void queryVipHistory();

        /**
         * The product list is filtered by language here, while WinCoinContract takes a token for
         * the same lookup.
         */
        void queryCoinProductList(String language);

        void queryContractList();

        void queryReportList();

        void judgeVoucherCounts(VoucherUseRequest voucherUseRequest);

        /**
         * Amounts are passed as strings; couponsIds is one string that may hold several ids.
         */
        void createVipOrder(String token, String price, String productId, int status, int channel, String
                couponsIds, String purchaseIp);

        /**
         * Renewal accepts exactly one int couponId instead of a coupon list.
         */
        void createRenewOrder(String token, String date, String money, String nexPayDate, int couponId);

        void createGiftOrder(String token, String price, String productId, String waybillId, int status, String
                couponsIds, String purchaseIp);

        void createCoinOrder(String token, String price, String productId, String rewardUrl, int status, int
                couponId, String purchaseId, String currency);

        void createContractOrder(String token, String id, String certtitle, String url, String money, int coupId);

        /**
         * Unlike the other order methods, status and channel are strings and there is no token.
         */
        void createReportOrder(String price, String productId, String reportUrl, String status, String channel,
                               String couponsIds, String purchaseIp);

        /**
         * The balance is a float, so amounts are limited to float precision.
         */
        void payByBalance(String orderNo, float prePayBalance);
    }

    interface VipView extends LifecycleView {

        void showUserInfo(LocalUserInfo result);

        void showVipHistory(VipHistoryRes result);

        void showCreatedOrder(WinCreateOrderBean result);

        void showVoucherList(List<VoucherUseReps> result);

        /**
         * Takes an ArrayList, not a List, so implementers get the concrete type.
         */
        void showCoinProducts(ArrayList<WinCoinProductBean> result);

        void showVipReportList(List<VipReportRes> result);

        void showPayResult(Object result);

        void showPayResponse(PayAliResponse result);

        void showVipReports(List<VipReportRes> suing);
    }
}
