/*
 * Declares the coin screen's presenter and view. The presenter loads the user, coin balance, coin
 * detail, invites, products and orders, and binds an account through bindAli with a code. It also
 * creates coin, membership, gift, renewal, contract and report orders, pays with balance and
 * checks vouchers. The view takes each result, with paged data wrapped in BaseBodyBean.
 */
package com.ixtevo.mobile.app.ui.contract2;

import com.ixtevo.mobile.app.ui.me.bean.AliBindInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.InviteBean;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinDetailBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseReps;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseRequest;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;
import java.util.List;

public interface WinCoinContract {
    interface WinCoinPresenter extends ActivityListener {
        void queryUserInfo();

        void getBindInfo();

        void getAliInfoStr();

        void bindAli(String code);

        void queryCoinBalance();

        void queryCoinInfoDetail(int uid, int itype);

        void queryInviteList(int uid, int itype);

        /**
         * 获取产品列表
         */
        void queryCoinProductList(String type);

        /**
         * 获取订单详情
         */
        void queryOrderDetail(String orderId);

        /**
         * 获取订单记录
         */
        void queryOrderList(int uid, int itype);

        void createCoinOrder(String orderType, String payMode, String transAmt, String productCode, int userId);

        /**
         * Unlike createVipOrder in VipContract, this one takes currency, quantity, product, ticket
         * and page arguments, so the two contracts cannot share one implementation without
         * adapting the call.
         */
        void createVipOrder(String buyType, String currency, String shellCurrency, int quantity, int productId,
                            String ticketId, String debitPageId);

        /**
         * Asks the pay service for the Alipay/WeChat sign of an order (PayAliResponse).
         */
        void createGiftOrder(String detail, String notifyUrl, String openId, String orderId, String payAmt,
                             String payMode, String subject);

        void createRenewOrder(String goodsJson, String orderType, String payMode, String transAmt,
                              String productCode, int userId);

        /**
         * productId is a String here but an int in createReportOrder, so a caller converts it for
         * report orders.
         */
        void createContractOrder(String buyType, String currency, String shellCurrency, String productId, int quantity,
                                 String ticketId, String debitPageId);

        /**
         * enterpriseId is the only argument not shared with createContractOrder.
         */
        void createReportOrder(String buyType, String buyCurrency, String shellCurrency, String enterpriseId,
                               int productId, int quantity, String ticketId, String debitPageId);

        /**
         * transAmt is a float, so an amount such as 0.1 is held only approximately.
         */
        void payWithBalance(String orderId, float transAmt);

        void judgeVoucherCounts(VoucherUseRequest request);
    }

    interface WinCoinView extends LifecycleView {
        void showPayResponse(PayAliResponse result);

        void showCreatedOrder(WinCreateOrderBean result);

        void showVoucherList(List<VoucherUseReps> result);

        void showBindResult(Object result);

        void showAliBindInfo(AliBindInfoBean result);

        void showAliStatus(String result);

        void showUserInfo(LocalUserInfo result);

        void showCoinBalance(WinCoinBalanceBean result);

        void showCoinDetailPage(BaseBodyBean<WinCoinDetailBean> result);

        void showInviteResult(Object result);

        void showInvitePage(BaseBodyBean<InviteBean> result);

        /**
         * Takes an ArrayList, matching showCoinProducts in VipContract.
         */
        void showCoinProducts(ArrayList<WinCoinProductBean> result);

        /**
         * Takes a single OrderListBean, while showOrderPage takes a page of them wrapped in
         * BaseBodyBean.
         */
        void showOrderDetail(OrderListBean result);

        void showOrderPage(BaseBodyBean<OrderListBean> result);
    }
}
