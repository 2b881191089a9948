/*
 * Declares the membership purchase screen's presenter and view. The presenter loads the user,
 * membership history, products, contracts and reports, checks vouchers, creates several kinds of
 * orders and pays one from balance, and the view shows each result. The order creators share the
 * appId, sceneName, useId, duration, couponId and paramsHash arguments but differ in their other
 * arguments and types.
 */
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

public interface VipContract {
    interface VipPresenter extends ActivityListener {
        void queryUserInfo();

        void queryVipHistory();

        /**
         * The product list is filtered by type here, as in WinCoinContract.
         */
        void queryCoinProductList(String type);

        void queryContractList();

        void queryReportList();

        void judgeVoucherCounts(VoucherUseRequest voucherUseRequest);

        /**
         * resCode is an int here and in createReportOrder but a String in createContractOrder, so
         * the same value needs converting for contract orders.
         */
        void createVipOrder(String appId, String sceneName, String useId, int resCode, int duration, String couponId,
                            String paramsHash);

        void createRenewOrder(String goodsJson, String orderType, String payMode, String transAmt,
                              String productCode, int userId);

        void createGiftOrder(String detail, String notifyUrl, String openId, String orderId,
                             String payAmt, String payMode, String subject);

        void createCoinOrder(String orderType, String payMode, String transAmt, String productCode, int userId);

        void createContractOrder(String appId, String sceneName, String useId, String resCode, int duration,
                                 String couponId, String paramsHash);

        void createReportOrder(String dataType, String appId, String sceneName, String useId, int resCode,
                               int duration, String couponId, String paramsHash);

        /**
         * transAmt is a float, so an amount such as 0.1 is held only approximately.
         */
        void payByBalance(String id, float transAmt);
    }

    interface VipView extends LifecycleView {

        void showUserInfo(LocalUserInfo result);

        void showVipHistory(VipHistoryRes result);

        void showCreatedOrder(WinCreateOrderBean result);

        void showVoucherList(List<VoucherUseReps> result);

        /**
         * Takes an ArrayList rather than a List, so the caller must pass that concrete type.
         */
        void showCoinProducts(ArrayList<WinCoinProductBean> result);

        void showVipReportList(List<VipReportRes> result);

        void showPayResult(Object result);

        void showPayResponse(PayAliResponse result);

        /**
         * Takes the same List<VipReportRes> element type as showVipReportList.
         */
        void showVipReports(List<VipReportRes> suing);
    }
}
