/*
 * Declares HTTP endpoints as Retrofit annotations. Each method names a verb and a relative path,
 * which Retrofit resolves against the client's base URL, and each returns an RxJava Single of a
 * BaseBean-wrapped result. Arguments reach the server in three ways: @Path values fill the braces
 * in the path, @Query values are appended to the query string with nulls dropped, and @Body
 * objects are serialized by the configured converter. UserInfoBuild obtains an instance through
 * HttpClientManager and calls it. The path prefixes firefly-erp, firefly-login, win-coin,
 * mobile-pay and firefly-member-equity group the endpoints.
 */
package com.ixtevo.mobile.app.ui.me.request;

import com.ixtevo.mobile.app.ui.auth.bean.AuthPersonReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ReportMoneyBean;
import com.ixtevo.mobile.app.ui.me.bean.AliBindInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.CaseNumBean;
import com.ixtevo.mobile.app.ui.me.bean.InviteBean;
import com.ixtevo.mobile.app.ui.me.bean.MyCyclesReps;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.ReportDetails;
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
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.model.WinCoinProductBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * A method's Java name need not match its path: newPersonAuth posts to startApplys and logout to
 * login/loginout. The two identity calls differ in both verb and path (PUT userIdentity vs POST
 * switch). GET methods carry no body, so all their inputs are path or query values.
 * userExt4Lawyers is a PUT that still sends its six fields as query parameters.
 */
public interface UserInfoService {
    /**
     * 获取反馈类型列表
     */
    @GET("firefly-erp/customCenter/typeList")
    Single<BaseBean<List<CusTypeReps>>> typeList(@Query("identity") String identity);

    /**
     * 客服回复详情
     */
    @GET("firefly-erp/customCenter/detail/{id}")
    Single<BaseBean<CusAnswerListReps>> answerDetail(@Path("id") int id);

    /**
     * 客服回复列表
     */

    @GET("firefly-erp/customCenter/queList")
    Single<BaseBean<List<CusAnswerListReps>>> answerList(@Query("id") int id, @Query("identity") String identity,
                                                     @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 诉中是否解决
     */
    @GET("firefly-erp/customCenter/isSolve")
    Single<BaseBean<Object>> isSolve(@Query("id") int id, @Query("isSolve") String isSolve);

    /**
     * 用户反馈单
     */
    @POST("firefly-erp/userFeedBacks")
    Single<BaseBean<Object>> userFeedBacks(@Body JsonObject body);

    /**
     * 修改用户信息
     */
    @POST("firefly-login/login/setupUserInfo")
    Single<BaseBean<Object>> setupUserInfo(@Body JsonObject body);

    /**
     * 用户登出
     */
    @POST("firefly-login/login/loginout")
    Single<BaseBean<Object>> logout();

    /**
     * 查看个人认证信息
     */
    @GET("firefly-login/audit/queryCertificationInfo/{userId}")
    Single<BaseBean<UserLawyerCertifyBean>> queryCertificationInfo(@Path("userId") String userId);

    /**
     * 个人认证申请
     */
    @POST("firefly-login/authLawyerApplys")
    Single<BaseBean<UserLawyerCertifyBean>> authLawyerApplys(@Body UserLawyerCertifyBean userLawyerCertifyBean);

    /**
     * 律师首次信息审核提交
     */
    @POST("firefly-login/userAuth")
    Single<BaseBean<UserLawyerCertifyBean>> userAuth(@Body UserLawyerCertifyBean userLawyerCertifyBean);

    /**
     * 律师首次实名认证缺少参数问题的补录接口
     */
    @PUT("firefly-erp/userExt4Lawyers")
    Single<BaseBean<UserLawyerCertifyBean>> userExt4Lawyers(@Query("userName") String userName,
                                                        @Query("lawfirmName") String lawfirmName,
                                                        @Query("lawyerNo") String lawyerNo,
                                                        @Query("lawyerYear") String lawyerYear,
                                                        @Query("province") String province,
                                                        @Query("city") String city);

    /**
     * 创建订单
     */
    @POST("win-coin/winCoins/order")
    Single<BaseBean<WinCreateOrderBean>> createOrder(@Body JsonObject body);

    /**
     * 查询订单列表
     */
    @GET("win-coin/winCoins/myOrders")
    Single<BaseBean<BaseBodyBean<OrderListBean>>> queryOrderList(@Query("pageNum") int pageNum,
                                                             @Query("pageSize") int pageSize);

    /**
     * 查询订单详情
     */
    @GET("win-coin/winCoins/order/{orderId}")
    Single<BaseBean<OrderListBean>> queryOrderDetail(@Path("orderId") String orderId);


    /**
     * 获取WinCoin账户明细
     */
    @GET("win-coin/winCoins/accountRec/page")
    Single<BaseBean<BaseBodyBean<WinCoinDetailBean>>> queryCoinInfoDetail(@Query("pageNum") int pageNum,
                                                                      @Query("pageSize") int pageSize);

    /**
     * 获取WinCoin 账户余额
     */
    @GET("win-coin/winCoins/account")
    Single<BaseBean<WinCoinBalanceBean>> queryCoinBalance();

    /**
     * 获取完成邀请用户列表
     */
    @GET("win-coin/winCoins/inviteRecords/page")
    Single<BaseBean<BaseBodyBean<InviteBean>>> queryInviteList(@Query("pageNum") int pageNum,
                                                           @Query("pageSize") int pageSize);

    /**
     * 获取WinCoin产品列表
     */
    @GET("win-coin/winCoins/winCoinProducts")
    Single<BaseBean<ArrayList<WinCoinProductBean>>> queryCoinProductList(@Query("type") String type);

    /**
     * 支付宝授权登录信息串获取接口
     */
    @GET("mobile-pay/trans/aliInfoStr")
    Single<BaseBean<String>> getAliInfoStr();

    /**
     * 获取阿里绑定信息
     */
    @GET("mobile-pay/trans/bindInfo")
    Single<BaseBean<AliBindInfoBean>> getBindInfo();

    /**
     * 绑定或更新阿里账号
     */
    @POST("mobile-pay/trans/authBind")
    Single<BaseBean<Object>> bindAliAccount(@Body JsonObject body);

    /**
     * 钱包支付
     */
    @POST("win-coin/winCoins/pay")
    Single<BaseBean<Object>> payOrder(@Body JsonObject body);

    /**
     * 微信、支付宝支付
     */
    @POST("mobile-pay/payOrder")
    Single<BaseBean<PayAliResponse>> payOrderWXAndAli(@Body JsonObject body);

    /**
     * 认证申请
     */
    @POST("firefly-login/startApplys")
    Single<BaseBean<Object>> newPersonAuth(@Body AuthPersonReq authPersonReq);

    /**
     * 完善个人信息
     */
    @POST("firefly-login/settle")
    Single<BaseBean<Object>> settleUser(@Body UserLawyerCertifyBean bean);

    /**
     * 判断律师认证是否提交或审核
     */
    @GET("firefly-login/startApplys/info")
    Single<BaseBean<UserLawyerCertifyBean>> queryAuthInfo();

    /**
     * 获取我的签到周期详情
     */
    @GET("win-coin/winCoins/myCycleSign")
    Single<BaseBean<MyCyclesReps>> getMyCycleSign();

    /**
     * 判定优惠券是否足够去购买商品
     */
    @POST("win-coin/voucher/batch")
    Single<BaseBean<List<VoucherUseReps>>> judgeVoucherCounts(@Body VoucherUseRequest request);

    /**
     * 查询vip买过历史
     */
    @GET("firefly-member-equity/memberEquity/record")
    Single<BaseBean<VipHistoryRes>> queryVipHistory();

    /**
     * 查看合同列表
     */
    @GET("win-coin/winCoins/contract/all")
    Single<BaseBean<List<VipReportRes>>> queryContractList();

    /**
     * 查看报告列表
     */
    @GET("win-coin/winCoins/report/all")
    Single<BaseBean<List<VipReportRes>>> queryReportList();

    /**
     * 查看用户案件数量
     */
    @GET("firefly-erp/caseInfos/case/nums")
    Single<BaseBean<CaseNumBean>> queryUserCaseNum();

    /**
     * 查询报告金额
     */
    @POST("win-coin/winCoins/report/money")
    Single<BaseBean<ReportMoneyBean>> queryReportMoney(@Body ReportMoneyBean bean);

    /**
     * 通过报告类型获取报告信息
     */
    @GET("win-coin/winCoins/report/{reportType}")
    Single<BaseBean<ReportDetails>> queryReport(@Path("reportType") int reportType);
    /**
     * 获取前端公共文案
     */
    @GET("firefly-login/UserExtBizInfos/copywriting")
    Single<BaseBean<String>> getUserCopyWriting(@Query("userId") String userId);

    /**
     * 校验任务中心任务是否完成
     */
    @GET("win-coin/wincoin_task/check")
    Single<BaseBean<Boolean>> checkUserTaskInfo(@Query("activityCode") String activityCode);
    /**
     * 查询用户信息
     */
    @GET("firefly-login/users")
    Single<BaseBean<LocalUserInfo>> queryUserInfo();
    /**
     * 切换用户身份
     */
    @PUT("firefly-login/userIdentity")
    Single<BaseBean<Object>> userIdentity(@Body JsonObject body);

    /**
     * 切换用户身份
     */
    @POST("firefly-login/switch")
    Single<BaseBean<Object>> switchIdentity(@Body JsonObject body);
}
