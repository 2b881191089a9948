/*
 * Sends voucher, coin product, contract, report, user info, history, order and payment requests
 * through a UserInfoBuild and hands each result back to the VipView. Every public method builds
 * the same chain: one UserInfoBuild call, the view's bindToLife transformer,
 * RxTransformers.singleIoToMain, and an HttpObserver whose four callbacks map data, errors,
 * failures and empty results onto view methods. The only state the methods share is the
 * UserInfoBuild and the view set in the constructor, so the requests do not depend on each other
 * and can be made in any order. The order methods that take a sceneName may replace the id they
 * send before the request starts.
 */
package com.ixtevo.mobile.app.ui.pay.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract2.VipContract;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.VipReportRes;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.bean.vip.VipHistoryRes;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseReps;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseRequest;
import com.ixtevo.mobile.app.ui.me.request.UserInfoBuild;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;
import java.util.List;

public class VipPresenter implements VipContract.VipPresenter {

    /**
     * Created once in the constructor and reused by every request method, each of which subscribes
     * to the stream returned by one of its calls.
     */
    private UserInfoBuild userInfoBuild;

    /**
     * Must be non-null whenever a request method is called, because bindToLife() is read from it
     * while the chain is built; the null checks in the callbacks apply only when results are
     * delivered later.
     */
    private VipContract.VipView view;
    private Context context;

    /**
     * Stores both arguments and builds a fresh UserInfoBuild, so each presenter has its own
     * request builder.
     */
    public VipPresenter(Context context, VipContract.VipView view) {
        this.view = view;
        this.context = context;
        userInfoBuild = new UserInfoBuild();
    }

    /**
     * Sends the VoucherUseRequest unchanged and shows the returned voucher list; an empty result
     * reaches showVoucherList as null, so the view must handle null as well as an empty list.
     */
    @Override
    public void judgeVoucherCounts(VoucherUseRequest vipRequest) {
        // The request comes first, then the view's bindToLife transformer, then
        // RxTransformers.singleIoToMain, and subscribe starts the chain; every other method in
        // this class repeats this order.
        userInfoBuild.judgeVoucherCounts(vipRequest)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<VoucherUseReps>>() {
                    @Override
                    public void onDataCallback(List<VoucherUseReps> vouchers) {
                        if (view != null)
                            view.showVoucherList(vouchers);
                    }

                    // onError lets the HttpObserver base class run its own handling through super
                    // before showing the generic network error; onFailure below skips super and
                    // ignores ex and msg, so the view gets the same call for both.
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

                    // Each onNullDataCallBack in this class passes null to the same view method
                    // used for data, so every show method called here must accept null.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showVoucherList(null);
                    }
                });
    }

    /**
     * 金币价格设置
     *
     * @param type
     */
    @Override
    public void queryCoinProductList(String type) {
        // The type string is forwarded as-is to pick the product list; results arrive as an
        // ArrayList, and an empty result is passed to showCoinProducts as null rather than as an
        // empty list.
        userInfoBuild.queryCoinProductList(type)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<WinCoinProductBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<WinCoinProductBean> datas) {
                        if (view != null)
                            view.showCoinProducts(datas);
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
                            view.showCoinProducts(null);
                    }
                });
    }

    /**
     * Has the same List<VipReportRes> result type as queryReportList but makes a different request
     * and delivers to showVipReportList instead of showVipReports, so the two lists reach separate
     * view methods.
     */
    @Override
    public void queryContractList() {
        userInfoBuild.queryContractList()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<VipReportRes>>() {
                    @Override
                    public void onDataCallback(List<VipReportRes> infoList) {
                        if (view != null)
                            view.showVipReportList(infoList);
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
                            view.showVipReportList(null);
                    }
                });
    }

    /**
     * 资讯报告列表
     */
    @Override
    public void queryReportList() {
        // Data goes to showVipReports, and an empty result goes to showVipReports with null.
        userInfoBuild.queryReportList()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<VipReportRes>>() {
                    @Override
                    public void onDataCallback(List<VipReportRes> infoList) {
                        if (view != null)
                            view.showVipReports(infoList);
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
                        // The cast fixes the declared type of the null argument, which decides at
                        // compile time which overload the call binds to.
                        if (view != null)
                            view.showVipReports((List<VipReportRes>) null);
                    }
                });
    }

    /**
     * Takes no arguments; the LocalUserInfo from the base model package is passed to showUserInfo
     * unchanged.
     */
    @Override
    public void queryUserInfo() {
        userInfoBuild.queryUserInfo()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LocalUserInfo>() {
                    @Override
                    public void onDataCallback(LocalUserInfo localUserInfo) {
                        if (view != null)
                            view.showUserInfo(localUserInfo);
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
                            view.showUserInfo((LocalUserInfo) null);
                    }
                });
    }

    /**
     * 会员优惠卷历史
     */
    @Override
    public void queryVipHistory() {
        // Data goes to showVipHistory, and an empty result calls showVipHistory with null.
        userInfoBuild.queryVipHistory()
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<VipHistoryRes>() {
                    @Override
                    public void onDataCallback(VipHistoryRes vipHistoryRes) {
                        if (view != null)
                            view.showVipHistory(vipHistoryRes);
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
                            view.showVipHistory((VipHistoryRes) null);
                    }
                });
    }

    /**
     * 创建会员订单
     *
     * @param appId                     应用id
     * @param sceneName                 场景名字
     * @param useId                     优惠id
     * @param resCode                   会员类型
     * @param duration                  订单时长
     * @param couponId                  优惠卷id
     * @param paramsHash
     */
    @Override
    public void createContractOrder(String appId, String sceneName, String useId, String resCode, int duration, String couponId,String paramsHash) {
        // appId is replaced before sending: for the two quarter resCode values it becomes "1"
        // whatever the caller passed, otherwise it becomes null when sceneName parses to zero.
        // Because of the else-if, sceneName is parsed only for other resCode values, and then it
        // must hold numeric text, since Double.parseDouble throws NullPointerException for null
        // and NumberFormatException for text like "abc". Example: "cycle_quarter_vip" with
        // sceneName "0" sends "1"; any other resCode with "0.00" sends null, and with "8.5" sends
        // appId unchanged.
        if ("7day_cycle_quarter_vip".equals(resCode)
                || "cycle_quarter_vip".equals(resCode)) {
            //1是季度会员
            appId = "1";
        } else if (Double.parseDouble(sceneName) == 0) {
            //折扣卷为0,appId为空
            appId = null;
        }
        // appId may have been reassigned above, so the value sent can differ from the caller's;
        // resCode is a String here, while createVipOrder and createReportOrder take an int.
        userInfoBuild.createVipOrder(appId, sceneName, useId, resCode, duration, couponId,paramsHash)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<WinCreateOrderBean>() {
                    // The order bean is passed on as received; the presenter keeps no reference to
                    // it.
                    @Override
                    public void onDataCallback(WinCreateOrderBean payRequest) {
                        if (view != null)
                            view.showCreatedOrder(payRequest);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    // Only this method forwards the failure's Throwable and message to the view,
                    // through the two-argument showNetWorkError; every other callback in this
                    // class uses the argument-free version.
                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        if (view != null) {
                            view.showNetWorkError(ex, msg);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showCreatedOrder((WinCreateOrderBean) null);
                    }
                });
    }

    /**
     * 开通会员
     *
     * @param appId
     * @param sceneName
     * @param useId
     * @param resCode
     * @param duration
     * @param couponId
     * @param paramsHash
     */
    @Override
    public void createVipOrder(String appId, String sceneName, String useId, int resCode, int duration, String couponId,String paramsHash) {
        // appId is copied into vipCouponId, and only the copy is set to null when sceneName parses
        // to zero, for example "0" or "0.0". There is no resCode check here, unlike
        // createContractOrder, so parseDouble runs on every call and throws for null or
        // non-numeric sceneName before any request is made.
        String vipCouponId = appId;
        if (Double.parseDouble(sceneName) == 0) {
            //折扣卷为0,appId为空;
            vipCouponId = null;
        }
        // Uses createEnterVipOrder with the int resCode; createReportOrder calls an overload of
        // the same method that adds dataType in front.
        userInfoBuild.createEnterVipOrder(vipCouponId, sceneName, useId, resCode, duration, couponId,paramsHash)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<WinCreateOrderBean>() {
                    @Override
                    public void onDataCallback(WinCreateOrderBean payRequest) {
                        if (view != null)
                            view.showCreatedOrder(payRequest);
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
                            view.showCreatedOrder((WinCreateOrderBean) null);
                    }
                });
    }

    @Override
    public void createReportOrder(String dataType, String appId, String sceneName, String useId, int resCode, int duration, String couponId,String paramsHash) {
        // Same zero check as createVipOrder: sceneName "0" sends a null vipCouponId, "5" sends
        // appId as given, and a non-numeric sceneName throws here before the request starts.
        String vipCouponId = appId;
        if (Double.parseDouble(sceneName) == 0) {
            //折扣卷为0,appId为空;
            vipCouponId = null;
        }
        // dataType is the only extra argument and goes first to this createEnterVipOrder overload;
        // the result goes to showCreatedOrder, the view method that every order-creating method in
        // this class uses.
        userInfoBuild.createEnterVipOrder(dataType, vipCouponId, sceneName, useId, resCode, duration, couponId,paramsHash)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<WinCreateOrderBean>() {
                    @Override
                    public void onDataCallback(WinCreateOrderBean payRequest) {
                        if (view != null)
                            view.showCreatedOrder(payRequest);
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
                            view.showCreatedOrder((WinCreateOrderBean) null);
                    }
                });
    }


    /**
     * 创建金币订单
     *
     * @param orderType           订单类型
     * @param payMode       支付方式
     * @param transAmt 金额
     * @param productCode       提供的商品编号
     * @param userId        用户id
     */
    @Override
    public void createCoinOrder(String orderType, String payMode, String transAmt, String productCode, int userId) {
        // Forwards all five arguments unchanged with no zero check on any of them, and delivers
        // the created order through showCreatedOrder, so the view handles a coin order through the
        // same method as a VIP order.
        userInfoBuild.createOrder(orderType, payMode, transAmt, productCode, userId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<WinCreateOrderBean>() {
                    @Override
                    public void onDataCallback(WinCreateOrderBean payRequest) {
                        if (view != null)
                            view.showCreatedOrder(payRequest);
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
                            view.showCreatedOrder((WinCreateOrderBean) null);
                    }
                });
    }


    /**
     * 支付续费的会员金币
     *
     * @param goodsJson
     * @param orderType
     * @param payMode
     * @param transAmt
     * @param productCode
     * @param userId
     */
    @Override
    public void createRenewOrder(String goodsJson, String orderType, String payMode, String transAmt, String productCode, int userId) {
        // Renewal uses the createOrder overload that also takes goodsJson. Apart from that it
        // matches createCoinOrder.
        userInfoBuild.createOrder(goodsJson, orderType, payMode, transAmt, productCode, userId)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<WinCreateOrderBean>() {
                    @Override
                    public void onDataCallback(WinCreateOrderBean payRequest) {
                        if (view != null)
                            view.showCreatedOrder(payRequest);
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
                            view.showCreatedOrder((WinCreateOrderBean) null);
                    }
                });
    }

    /**
     * 余额支付
     *
     * @param id
     * @param transAmt
     */
    @Override
    public void payByBalance(String id, float transAmt) {
        // transAmt is a float sent as given. The view gets the raw response object, or null when the
        // response is empty.
        userInfoBuild.payOrder(id, transAmt)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object payResponse) {
                        if (view != null)
                            view.showPayResult(payResponse);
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
                            view.showPayResult(null);
                    }
                });
    }

    @Override
    public void createGiftOrder(String detail, String notifyUrl, String openId, String orderId, String payAmt, String payMode, String subject) {
        // Calls payOrderWXAndAli with seven pass-through arguments and sends the PayAliResponse to
        // showPayResponse, not showCreatedOrder.
        userInfoBuild.payOrderWXAndAli(detail, notifyUrl, openId, orderId, payAmt, payMode, subject)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<PayAliResponse>() {
                    @Override
                    public void onDataCallback(PayAliResponse responseBody) {
                        if (view != null)
                            view.showPayResponse(responseBody);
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

                    // An empty payment response is shown as null, the same way an empty order
                    // result is shown.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showPayResponse(null);
                    }
                });
    }


}
