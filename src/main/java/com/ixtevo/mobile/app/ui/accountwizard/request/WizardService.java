/*
 * Declares the Retrofit endpoints behind the account wizard: account books, bills and their
 * polling, receipts, amount change records, diagnosis scores and history, reminders and their
 * counts, reminder settings, gesture settings and a company name lookup. Each method returns an
 * RxJava Single of BaseBean, so the request runs when the Single is subscribed, and the reply is
 * parsed into the declared type. Paths have no leading slash, so Retrofit resolves them against
 * the base URL of the instance that builds the proxy. Several read endpoints have a twin under an
 * open/ prefix that takes the same arguments, except that the open bill list takes no
 * overdueDayType.
 */
package com.ixtevo.mobile.app.ui.accountwizard.request;

import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountBookBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountsGradeHistoryBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AmtChangeBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.BatchRequest;
import com.ixtevo.mobile.app.ui.accountwizard.bean.GestureRequestBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindSettingsBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindType;
import com.ixtevo.mobile.app.ui.accountwizard.bean.ScoreBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsListReps;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsRequest;
import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;

import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WizardService {

    /**
     * 申请提交
     */
    @GET("winhc-receivables-service/accountBill/apply")
    Single<BaseBean<Boolean>> applyKefu(@Query("mobile") String mobile);

    /**
     * 查看手势设置
     */
    @GET("firefly-login/UserExtBizInfos")
    Single<BaseBean<GestureRequestBean>> queryGesture(@Query("extType") String extType);

    /**
     * 保存手势设置
     */
    @POST("firefly-login/UserExtBizInfos")
    Single<BaseBean<Object>> saveGesture(@Body GestureRequestBean bean);

    /**
     * 修改手势设置
     */
    @PUT("firefly-login/UserExtBizInfos")
    Single<BaseBean<Object>> editGesture(@Body GestureRequestBean bean);

    /**
     * 查询提醒设置
     */
    @GET("winhc-receivables-service/accountRemind/setting")
    Single<BaseBean<RemindSettingsBean>> queryRemindSetting();

    /**
     * 保存提醒设置
     */
    @POST("winhc-receivables-service/accountRemind/setting")
    Single<BaseBean<Object>> setRemindSetting(@Body RemindSettingsBean bean);

    /**
     * 评分历史查询
     */
    @GET("winhc-receivables-service/accountBillDiagnosis/history/{id}")
    Single<BaseBean<AccountsGradeHistoryBean>> getAccountsGradeHistoryList(@Path("id") Integer accountBillId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 未读提醒数量
     */
    @GET("winhc-receivables-service/accountRemind/unread")
    Single<BaseBean<Integer>> unRead();

    /**
     * 提醒详情
     */
    @GET("winhc-receivables-service/accountRemind/{id}")
    Single<BaseBean<RemindBean>> accountRemindDetails(@Path("id") Integer accountBillId);
    /**
     * 账单诊断分数
     */
    @GET("winhc-receivables-service/accountBillDiagnosis/dynamic/{id}")
    Single<BaseBean<RemindBean>> accountBillDiagnosis(@Path("id") Integer accountBillId);
    /**
     * 评分历史查询
     */
    @GET("winhc-receivables-service/accountBillDiagnosis/history/{id}")
    Single<BaseBean<BaseBodyBean<ScoreBean>>> accountScoreList(@Path("id") Integer accountBillId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     *提醒类型和未读消息数量
     */
    @GET("winhc-receivables-service/accountRemind/count/withunread")
    Single<BaseBean<RemindType.ChildType>>getRemindCount(@Query("accountBillId") Integer accountBillId, @Query("accountBookId") Integer accountBookId, @Query("remindType") String remindType, @Query("timeSlot") String timeSlot);

    /**
     *查询提醒列表接口
     */
    @GET("winhc-receivables-service/accountRemind/page")
    Single<BaseBean<ArrayList<RemindBean>>>getRemindList(@Query("accountBillId") Integer accountBillId, @Query("accountBookId") Integer accountBookId, @Query("remindType") String remindType, @Query("timeSlot") String timeSlot, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 提醒类型统计
     */
    @GET("winhc-receivables-service/accountRemind/count")
    Single<BaseBean<ArrayList<RemindType>>>getRemindCondition(@Query("accountBillId") Integer accountBillId, @Query("accountBookId") Integer accountBookId,@Query("timeSlot") String timeSlot);

    /**
     * 对外开放账单诊断分数
     */
    @GET("winhc-receivables-service/open/accountBillDiagnosis/dynamic/{id}")
    Single<BaseBean<RemindBean>> openAccountBillDiagnosis(@Path("id") Integer accountBillId);

    /**
     * 对外开放评分历史查询
     */
    @GET("winhc-receivables-service/open/accountBillDiagnosis/history/{id}")
    Single<BaseBean<BaseBodyBean<ScoreBean>>> openAccountScoreList(@Path("id") Integer accountBillId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 对外开放账单金额变动记录
     */
    @GET("winhc-receivables-service/open/accountBillMoneyRecord/{accountBillId}")
    Single<BaseBean<ArrayList<AmtChangeBean>>> setOpenAccountsAmtById(@Path("accountBillId") Integer accountBillId);

    /**
     * 修改账单信息接口
     */
    @PUT("winhc-receivables-service/accountBill/{id}")
    Single<BaseBean<Boolean>> editAccountsInfoById(@Path("id") Integer accountBillId, @Body WizardAccountsRequest wizardAccountsRequest);

    /**
     *  轮询账单接口
     */
    @GET("winhc-receivables-service/accountBill/poll/{id}")
    Single<BaseBean<WizardAccountsDetailReps>> pollAccountBill(@Path("id") Integer accountBillId);

    /**
     * 批量轮询账单接口
     */
    @POST("winhc-receivables-service/accountBill/poll/batch")
    Single<BaseBean<ArrayList<WizardAccountsDetailReps>>> pollAccountBillBatch(@Body BatchRequest batchRequest);

    /**
     * 删除账单
     */
    @DELETE("winhc-receivables-service/accountBill/{id}")
    Single<BaseBean<Boolean>> deleteAccountsById(@Path("id") Integer accountBillId);

    /**
     * 查询账单信息
     */
    @GET("winhc-receivables-service/accountBill/{id}")
    Single<BaseBean<WizardAccountsDetailReps>> getAccountsInfoById(@Path("id") Integer id);
    /**
     * 对外开放查询账单信息
     */
    @GET("winhc-receivables-service/open/accountBill/{id}")
    Single<BaseBean<WizardAccountsDetailReps>> getOpenAccountsInfoById(@Path("id") Integer id);

    /**
     * 账本设置
     */
    @PUT("winhc-receivables-service/accountBook/{id}")
    Single<BaseBean<Boolean>> setAccountBook(@Path("id") Integer id, @Body JsonObject wizardAccountsRequest);

    /**
     * 查询账单金额变动记录
     */
    @GET("winhc-receivables-service/accountBillMoneyRecord/{accountBillId}")
    Single<BaseBean<ArrayList<AmtChangeBean>>> setAccountsAmtById(@Path("accountBillId") Integer accountBillId);

    /**
     * 提交账单回款
     */
    @POST("winhc-receivables-service/accountBill/receipt")
    Single<BaseBean<Boolean>> addAccountsReceiptById(@Body WizardAccountsRequest wizardAccountsRequest);

    /**
     * 录入账单
     */
    @POST("winhc-receivables-service/accountBill")
    Single<BaseBean<WizardAccountsDetailReps>> addAccountCredit(@Body WizardAccountsRequest wizardAccountsRequest);

    /**
     * 账本详情查询
     */
    @GET("winhc-receivables-service/accountBook/{id}")
    Single<BaseBean<AccountBookBean>> getAccountBookDetils(@Path("id") Integer id);

    /**
     * 账本删除
     */
    @DELETE("winhc-receivables-service/accountBook/{accountBookId}")
    Single<BaseBean<Object>> delAccountBook(@Path("accountBookId") int id);

    /**
     * 账本查询
     */
    @GET("winhc-receivables-service/accountBook")
    Single<BaseBean<ArrayList<AccountBookBean>>> getAccountBookList();
    /**
     * 对外开放账本详情查询
     */
    @GET("winhc-receivables-service/open/accountBook/{id}")
    Single<BaseBean<AccountBookBean>> getOpenAccountBookDetils(@Path("id") Integer id);

    /**
     * 对外开放账本查询
     */
    @GET("winhc-receivables-service/open/accountBook")
    Single<BaseBean<ArrayList<AccountBookBean>>> getOpenAccountBookList();


    /**
     *  查询账本下的账单接口
     * @param accountBillStatus 账单状态
     */
    @GET("winhc-receivables-service/accountBill")
    Single<BaseBean<WizardAccountsListReps>>getBookOfAccountsList(@Query("accountBillStatus") Integer accountBillStatus, @Query("accountBookId") Integer accountBookId, @Query("diagnosisGrade") String diagnosisGrade,
                                                              @Query("overdueDayType") Integer overdueDayType, @Query("keyword") String keyword, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);
    /**
     * 对外开放：查询账本下的账单接口
     * @param accountBillStatus 账单状态
     */
    @GET("winhc-receivables-service/open/accountBill")
    Single<BaseBean<WizardAccountsListReps>>getOpenBookOfAccountsList(@Query("accountBillStatus") Integer accountBillStatus, @Query("accountBookId") Integer accountBookId, @Query("diagnosisGrade") String diagnosisGrade,
                                                                  @Query("keyword") String keyword, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * 按公司名称分页查询企业信息
     */
    @GET("firefly-erp/custInfos/open/Eci/simple/v2")
    Single<BaseBean<String>> queryECI(@Query("companyName") String companyName,@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
}
