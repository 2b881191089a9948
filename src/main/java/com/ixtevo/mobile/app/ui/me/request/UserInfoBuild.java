/*
 * Builds the account-area requests. Each public method either hands its arguments straight to the
 * matching UserInfoService call or first packs them into a Gson JsonObject whose keys are the JSON
 * field names sent to the endpoint. In both cases it returns the service's Single without
 * subscribing to it. All instances share one static service proxy, which HttpClientManager
 * supplies the first time a UserInfoBuild is constructed. The order builders take different
 * parameter lists but all end at the same createOrder endpoint; they differ only in which keys,
 * and which fixed values, go into the body.
 */
package com.ixtevo.mobile.app.ui.me.request;

import com.ixtevo.mobile.app.ui.auth.bean.AuthPersonReq;
import com.ixtevo.mobile.app.ui.me.bean.AliBindInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.CaseNumBean;
import com.ixtevo.mobile.app.ui.me.bean.InviteBean;
import com.ixtevo.mobile.app.ui.me.bean.MyCyclesReps;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.VipReportRes;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinDetailBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.bean.customer.CusAnswerListReps;
import com.ixtevo.mobile.app.ui.me.bean.customer.CusTypeReps;
import com.ixtevo.mobile.app.ui.me.bean.vip.VipHistoryRes;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseReps;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseRequest;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.model.WinCoinProductBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-instance data apart from the shared static service, so instances can be created
 * freely. No method caches a result; each returns whatever Single the service call yields.
 */
public class UserInfoBuild {

    /**
     * Static, so the proxy is obtained once and reused by every UserInfoBuild. It stays null until
     * a constructor has run, which is why the methods rely on an instance having been built first.
     */
    private static UserInfoService mService;

    public UserInfoBuild() {
        // Only the first construction asks HttpClientManager for the proxy; later instances see a
        // non-null field and skip the lookup.
        if (mService == null) {
            mService = HttpClientManager.getInstance().getService(UserInfoService.class);
        }
    }

    /**
     * 客服回复详情
     */
    public Single<BaseBean<CusAnswerListReps>> answerDetail(int id) {
        // id is substituted into the {id} segment of the detail path rather than sent as a query
        // parameter.
        return mService.answerDetail(id);
    }

    /**
     * 客服回复列表
     */
    public Single<BaseBean<List<CusAnswerListReps>>> answerList(int id, String identity, int pageNum, int pageSize) {
        // All four values become query parameters. pageNum and pageSize go through unchecked, so
        // no paging base or bounds are enforced here.
        return mService.answerList(id, identity, pageNum, pageSize);
    }

    /**
     * 诉中是否解决
     */
    public Single<BaseBean<Object>> isSolve(int id, String isSolve) {
        // isSolve travels as a string query value, not a boolean, so the caller must supply the
        // exact text the endpoint expects.
        return mService.isSolve(id, isSolve);
    }

    /**
     * 用户反馈单
     */
    public Single<BaseBean<Object>> userFeedBacks(String feedback, String image, Integer feedbackType, Integer contentType) {
        // feedbackType and contentType are boxed Integers and go out as JSON numbers. A null
        // argument is stored by addProperty as JsonNull rather than left out of the object.
        JsonObject object = new JsonObject();
        try {
            object.addProperty("feedback", feedback);
            object.addProperty("image", image);
            object.addProperty("feedbackType", feedbackType);
            object.addProperty("contentType", contentType);
        } catch (Exception e) {
            // Any exception while filling the body is only printed. The method carries on and
            // still sends whatever properties were added before the failure; every builder in this
            // class behaves the same way.
            e.printStackTrace();
        }
        return mService.userFeedBacks(object);
    }

    /**
     * 获取反馈类型列表
     */
    public Single<BaseBean<List<CusTypeReps>>> typeList(String identity) {
        return mService.typeList(identity);
    }

    /**
     * 修改用户信息
     */
    public Single<BaseBean<Object>> setupUserInfo(String avatar, String mobileCheckNo, String mobileNo, String newPwd,
                                              String nickName, String userName, String oldPwd, String setupType) {
        // Writes all eight keys on every call, so a null argument becomes JsonNull in the body
        // rather than an absent key. The only key this overload shares with the other
        // setupUserInfo overload is setupType.
        JsonObject object = new JsonObject();
        try {
            object.addProperty("avatar", avatar);
            object.addProperty("mobileCheckNo", mobileCheckNo);
            object.addProperty("mobileNo", mobileNo);
            object.addProperty("newPwd", newPwd);
            object.addProperty("nickName", nickName);
            object.addProperty("userName", userName);
            object.addProperty("oldPwd", oldPwd);
            object.addProperty("setupType", setupType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.setupUserInfo(object);
    }

    /**
     * 修改用户信息
     */
    public Single<BaseBean<Object>> setupUserInfo(String gender, String birthday, String province, String city, String email,
                                              String setupType) {
        // Posts to the same setupUserInfo endpoint as the overload above with a disjoint set of
        // profile keys plus setupType. Callers choose an overload by which fields they need to
        // send.
        JsonObject object = new JsonObject();
        try {
            object.addProperty("gender", gender);
            object.addProperty("birthday", birthday);
            object.addProperty("province", province);
            object.addProperty("city", city);
            object.addProperty("email", email);
            object.addProperty("setupType", setupType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.setupUserInfo(object);
    }

    /**
     * 用户登出
     */
    public Single<BaseBean<Object>> logout() {
        return mService.logout();
    }

    /**
     * 查看个人认证信息
     */
    public Single<BaseBean<UserLawyerCertifyBean>> queryCertificationInfo(String userId) {
        // userId is substituted into the URL path, and Retrofit rejects a null @Path value when
        // the call is made.
        return mService.queryCertificationInfo(userId);
    }

    /**
     * 个人认证申请
     */
    public Single<BaseBean<UserLawyerCertifyBean>> authLawyerApplys(UserLawyerCertifyBean userLawyerCertifyBean) {
        return mService.authLawyerApplys(userLawyerCertifyBean);
    }

    /**
     * 律师首次信息审核提交
     */
    public Single<BaseBean<UserLawyerCertifyBean>> userAuth(UserLawyerCertifyBean userLawyerCertifyBean) {
        // Takes the same bean type as authLawyerApplys but posts it to the userAuth endpoint
        // instead; both return a UserLawyerCertifyBean.
        return mService.userAuth(userLawyerCertifyBean);
    }

    /**
     * 律师首次实名认证缺少参数问题的补录接口
     */
    public Single<BaseBean<UserLawyerCertifyBean>> userExt4Lawyers(String userName, String lawfirmName, String lawyerNo,
                                                               String lawyerYear, String province, String city) {
        // Unlike the other updates, these six values go out as query parameters on a PUT rather
        // than in a JSON body. Retrofit leaves any null argument out of the query string.
        return mService.userExt4Lawyers(userName, lawfirmName, lawyerNo, lawyerYear, province, city);
    }

    /**
     * 创建订单
     */
    public Single<BaseBean<WinCreateOrderBean>> createOrder(String orderType, String payMode, String transAmt,
                                                        String productCode, int userId) {

        // orderType and transAmt are sent as JSON strings because their parameters are Strings,
        // while userId goes out as a JSON number. No productId key is included.
        JsonObject object = new JsonObject();
        try {
            object.addProperty("orderType", orderType);
            object.addProperty("productCode", productCode);
            object.addProperty("userId", userId);
            object.addProperty("transAmt", transAmt);//原价格
            object.addProperty("payMode", payMode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.createOrder(object);
    }

    /**
     * 创建VIP 订单
     */
    public Single<BaseBean<WinCreateOrderBean>> createVipOrder(String payMode, String transAmt,
                                                           String productId, String productCode, int userId,
                                                           String promotionCode, String voucherCode) {

        // productId comes from the caller and is sent as a string, alongside promotionCode and
        // voucherCode. There is no orderType key, unlike createOrder and createEnterVipOrder.
        JsonObject object = new JsonObject();
        try {
            object.addProperty("productId", productId);
            object.addProperty("productCode", productCode);
            object.addProperty("userId", userId);
            object.addProperty("transAmt", transAmt);//原价格
            object.addProperty("payMode", payMode);
            object.addProperty("promotionCode", promotionCode);//优惠码
            object.addProperty("voucherCode", voucherCode);//优惠券
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.createOrder(object);
    }

    /**
     * 创建VIP 订单
     */
    public Single<BaseBean<WinCreateOrderBean>> createEnterVipOrder(String payMode, String transAmt, String productCode,
                                                                int productCount, int userId,
                                                                String promotionCode, String voucherCode) {

        // orderType and productId are hard-coded to the numbers 3 and 18, so the caller cannot
        // change them. For example, productCount 2 and userId 7 give a body with "orderType":3,
        // "productId":18, "productCount":2 and "userId":7, plus the string fields.
        JsonObject object = new JsonObject();
        try {
            object.addProperty("orderType", 3);
            object.addProperty("productCode", productCode);
            object.addProperty("productId", 18);
            object.addProperty("productCount", productCount);
            object.addProperty("userId", userId);
            object.addProperty("transAmt", transAmt);//原价
            object.addProperty("payMode", payMode);
            object.addProperty("promotionCode", promotionCode);// 优惠码
            object.addProperty("voucherCode", voucherCode);//优惠券
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.createOrder(object);
    }

    /**
     * 创建VIP 订单
     */
    public Single<BaseBean<WinCreateOrderBean>> createEnterVipOrder(String goodsJson, String payMode, String transAmt,
                                                                String productCode, int productCount, int userId,
                                                                String promotionCode, String voucherCode) {

        // Uses the same fixed orderType 3 and productId 18 as the overload above and adds
        // goodsJson. goodsJson is stored as a JSON string, so any JSON text it holds is sent
        // escaped inside that string rather than as a nested object.
        JsonObject object = new JsonObject();
        try {
            object.addProperty("goodsJson", goodsJson);
            object.addProperty("orderType", 3);
            object.addProperty("productCode", productCode);
            object.addProperty("productId", 18);
            object.addProperty("productCount", productCount);
            object.addProperty("userId", userId);
            object.addProperty("transAmt", transAmt);//原价
            object.addProperty("payMode", payMode);
            object.addProperty("promotionCode", promotionCode);// 优惠码
            object.addProperty("voucherCode", voucherCode);//优惠券
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.createOrder(object);
    }

    /**
     * 生成订单
     */
    public Single<BaseBean<WinCreateOrderBean>> createOrder(String goodsJson, String orderType, String payMode,
                                                        String transAmt, String productCode, int userId) {
        // Matches the five-argument createOrder but adds goodsJson as a plain string value. Here
        // orderType is a JSON string supplied by the caller, whereas the createEnterVipOrder
        // builders send it as the number 3.
        JsonObject object = new JsonObject();
        try {
            object.addProperty("goodsJson", goodsJson);
            object.addProperty("orderType", orderType);
            object.addProperty("productCode", productCode);
            object.addProperty("userId", userId);
            object.addProperty("transAmt", transAmt);//原价格
            object.addProperty("payMode", payMode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.createOrder(object);
    }

    /**
     * 创建订单
     */
    public Single<BaseBean<WinCreateOrderBean>> createOrder(String payMode, String transAmt, String productCode,
                                                        int userId, String foreignId) {

        // Sends a fixed productId 19 as a JSON number, plus a caller-supplied foreignId, and no
        // orderType key. Java tells this overload apart from createOrder(orderType, payMode,
        // transAmt, productCode, userId) only by where the int falls. An int in fourth place
        // selects this one; an int in last place selects the orderType version, so swapped
        // arguments silently build the other body.
        JsonObject object = new JsonObject();
        try {
            object.addProperty("productCode", productCode);
            object.addProperty("productId", 19);
            object.addProperty("userId", userId);
            object.addProperty("transAmt", transAmt);//原价格
            object.addProperty("payMode", payMode);
            object.addProperty("foreignId", foreignId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.createOrder(object);
    }

    /**
     * 查询订单列表
     */
    public Single<BaseBean<BaseBodyBean<OrderListBean>>> queryOrderList(int pageNum, int pageSize) {
        // pageNum and pageSize are forwarded unchecked; each page of OrderListBean comes back
        // wrapped in BaseBodyBean.
        return mService.queryOrderList(pageNum, pageSize);
    }

    /**
     * 查询订单详情
     */
    public Single<BaseBean<OrderListBean>> queryOrderDetail(String orderId) {
        // orderId is substituted into the URL path and must not be null.
        return mService.queryOrderDetail(orderId);
    }

    /**
     * 获取WinCoin账户明细
     */
    public Single<BaseBean<BaseBodyBean<WinCoinDetailBean>>> queryCoinInfoDetail(int pageNum, int pageSize) {
        // Paged the same way as queryOrderList, but the entries are WinCoinDetailBean.
        return mService.queryCoinInfoDetail(pageNum, pageSize);
    }

    public Single<BaseBean<WinCoinBalanceBean>> queryCoinBalance() {
        return mService.queryCoinBalance();
    }

    /**
     * Uses the same paging parameters as queryCoinInfoDetail and returns InviteBean entries inside
     * a BaseBodyBean.
     */
    public Single<BaseBean<BaseBodyBean<InviteBean>>> queryInviteList(int pageNum, int pageSize) {
        return mService.queryInviteList(pageNum, pageSize);
    }

    /**
     * type goes out as a query parameter and is left off when null. The result is declared as a
     * concrete ArrayList rather than a List.
     */
    public Single<BaseBean<ArrayList<WinCoinProductBean>>> queryCoinProductList(String type) {
        return mService.queryCoinProductList(type);
    }

    /**
     * 绑定或更新阿里账号
     */
    public Single<BaseBean<Object>> bindAliAccount(String code) {

        // The body has code as its only key, for example {"code":"abc"}.
        JsonObject object = new JsonObject();
        try {
            object.addProperty("code", code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.bindAliAccount(object);
    }

    /**
     * 支付宝授权登录信息串获取接口
     */
    public Single<BaseBean<String>> getAliInfoStr() {
        // Sends no parameters; the payload is a bare string inside BaseBean.
        return mService.getAliInfoStr();
    }

    /**
     * 获取阿里绑定信息
     */
    public Single<BaseBean<AliBindInfoBean>> getBindInfo() {
        return mService.getBindInfo();
    }

    /**
     * 钱包支付
     */
    public Single<BaseBean<Object>> payOrder(String orderId, float transAmt) {
        // transAmt is a float here and goes out as a JSON number, whereas the order builders send
        // transAmt as a string.
        JsonObject object = new JsonObject();
        try {
            object.addProperty("orderId", orderId);
            object.addProperty("transAmt", transAmt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.payOrder(object);
    }

    /**
     * 微信、支付宝支付
     */
    public Single<BaseBean<PayAliResponse>> payOrderWXAndAli(String detail, String notifyUrl, String openId,
                                                         String orderId, String payAmt, String payMode, String subject) {
        // Every value here is a String, so payAmt goes out as a JSON string. All seven keys are
        // always present, and null arguments become JsonNull.
        JsonObject object = new JsonObject();
        try {
            object.addProperty("orderId", orderId);
            object.addProperty("detail", detail);
            object.addProperty("notifyUrl", notifyUrl);
            object.addProperty("openId", openId);
            object.addProperty("payAmt", payAmt);
            object.addProperty("payMode", payMode);
            object.addProperty("subject", subject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.payOrderWXAndAli(object);
    }

    /**
     * 认证申请
     */
    public Single<BaseBean<Object>> newAuthReq(AuthPersonReq authPersonReq) {
        // Forwards to the service method newPersonAuth, which posts the request object to the
        // startApplys endpoint.
        return mService.newPersonAuth(authPersonReq);
    }

    /**
     * 完善个人信息
     */
    public Single<BaseBean<Object>> settleUser(UserLawyerCertifyBean bean) {
        return mService.settleUser(bean);
    }

    /**
     * 判断律师认证是否提交或审核
     */
    public Single<BaseBean<UserLawyerCertifyBean>> queryAuthInfo() {
        // Takes no arguments and reads the startApplys/info endpoint, returning the same bean type
        // as queryCertificationInfo.
        return mService.queryAuthInfo();
    }

    /**
     * 获取我的签到周期详情
     */
    public Single<BaseBean<MyCyclesReps>> getMyCycleSign() {
        return mService.getMyCycleSign();
    }

    /**
     * 判定优惠券是否足够去购买商品
     */
    public Single<BaseBean<List<VoucherUseReps>>> judgeVoucherCounts(VoucherUseRequest request) {
        // The request object is serialized whole as the body, and the answer is a list of
        // VoucherUseReps.
        return mService.judgeVoucherCounts(request);
    }

    /**
     * 查询vip买过历史
     */
    public Single<BaseBean<VipHistoryRes>> queryVipHistory() {
        return mService.queryVipHistory();
    }

    /**
     * 查看合同列表
     */
    public Single<BaseBean<List<VipReportRes>>> queryContractList() {
        return mService.queryContractList();
    }

    /**
     * 查看报告列表
     */
    public Single<BaseBean<List<VipReportRes>>> queryReportList() {
        return mService.queryReportList();
    }

    /**
     * 查看用户案件数量
     */
    public Single<BaseBean<CaseNumBean>> queryUserCaseNum() {
        return mService.queryUserCaseNum();
    }

    /**
     * 校验任务中心任务是否完成
     */
    public Single<BaseBean<Boolean>> checkUserTaskInfo(String activityCode) {
        // activityCode is a query parameter. The answer is a boxed Boolean, so auto-unboxing a
        // null value would throw NullPointerException.
        return mService.checkUserTaskInfo(activityCode);
    }

    /**
     * 查询用户信息
     */
    public Single<BaseBean<LocalUserInfo>> queryUserInfo() {
        return mService.queryUserInfo();
    }

    /**
     * 切换身份
     */
    public Single<BaseBean<Object>> switchIdentity(String identity) {
        // Sends {"identity": identity} to the service's switchIdentity call (POST
        // firefly-login/switch), not to its userIdentity call (PUT), although both take a
        // JsonObject body.
        JsonObject object = new JsonObject();
        try {
            object.addProperty("identity", identity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.switchIdentity(object);
    }
}
