package com.netease.nim.uikit.common.http.custom;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.business.session.activity.LawyerBean;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseIMInfo;
import com.minevan.base.model.InviteCodeReps;
import com.minevan.base.model.TeamAtRes;
import com.minevan.base.model.TeamRoleReps;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.other.ConsultEvaluateBean;
import com.minevan.base.other.KnowledgeIdentity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 接口地址配置
 *
 */

public interface IMService {

    /**
     * IM聊天--咨询类型发送律师联系方式
     */
    @POST("example-lawyer-service/serviceOrder/auth/mobile")
    Single<IMBaseBean<Object>> sendMobile(@Body JsonObject requestData);

    /**
     * IM聊天--申请客服
     */
    @GET("example-receivables-service/accountBill/apply")
    Single<IMBaseBean<Boolean>> applyKefu(@Query("mobile") String mobile);

    /**
     * IM聊天--咨询服务提交评价
     */
    @POST("example-lawyer-service/lawyerService/assess")
    Single<IMBaseBean<Object>> commitConsultAssess(@Body ConsultEvaluateBean consultEvaluate);

    /**
     * IM聊天--用户主动结束咨询会话
     */
    @POST("example-lawyer-service/lawyerService/finish/{id}")
    Single<IMBaseBean<Object>> endConsultService(@Path("id") int id);

    /**
     * IM聊天--获取IM基础信息
     */
    @GET("example-lawyer-service/lawyerService/recent")
    Single<IMBaseBean<BaseIMInfo>> getIMBaseInfo(@Query("accidOne") String accidOne, @Query("accidTwo") String accidTwo);

    /**
     * IM 判断是否可以聊天
     */
    @GET("example-lawyer-service/fastConsult/getImChatStatus")
    Single<IMBaseBean<Integer>> queryChatStatus(@Query("accidOne") String accidOne, @Query("accidTwo") String accidTwo);

    /**
     * IM聊天--查询订单是否评价过
     */
    @GET("example-lawyer-service/lawyerService/specialfinish")
    Single<IMBaseBean<Boolean>> judgeEvaluation(@Query("lawyerServiceId") String lawyerServiceId);

    /**
     * IM聊天--律师主动结束服务
     */
    @POST("example-lawyer-service/lawyerService/lawyer/finish")
    Single<IMBaseBean<Object>> lawyerFinishService(@Body LawyerFinishOrderReq req);

    /**
     * IM聊天--查询用户群内身份
     */
    @GET("example-legal-service/legalgroup/role")
    Single<IMBaseBean<TeamRoleReps>> queryIdentityInTeamByAccid(@Query("tid") String tid, @Query("accId") String accId);

    /**
     * IM聊天--查询群内身份
     */
    @GET("example-legal-service/legalgroup/roles")
    Single<IMBaseBean<List<TeamRoleReps>>> queryIdentityInTeam(@Query("tid") String tid);

    /**
     * im--聊天-通过accid获取userId
     */
    @GET("firefly-erp/userExts/open/query")
    Single<IMBaseBean<LawyerBean>> queryUserIdByAccid(@Query("accId") String accId);

    /**
     * IM聊天--群艾特记录
     */
    @POST("example-legal-service/legalgroup/at")
    Single<IMBaseBean<Object>> groupAt(@Body TeamAtRes teamAt);

    /**
     * 获取律师定制价格
     */
    @GET("example-lawyer-service/fastConsult/getLawyerOrientPrice")
    Single<IMBaseBean<ArrayList<WinCoinProductBean>>> getLawyerOrientPrice(@Query("lawyerUserId") int lawyerUserId);

    /**
     * 通过群id解散群聊
     */
    @POST("example-legal-service/legalgroup/disband/apply")
    Single<IMBaseBean<Boolean>> dismissGroup(@Body JsonObject requestBody);

    /**
     * 查询邀请码
     */
    @GET("example-legal-service/legalgroup/invitecode")
    Single<IMBaseBean<InviteCodeReps>> getInviteCode(@Query("tid") String tid);

    /**
     * 添加个人知识库
     */
    @POST("example-lawyer-service/knowledge")
    Single<IMBaseBean<Object>> addKnowledge(@Body KnowledgeIdentity knowledgeIdentity);

    /**
     * 查询账户下知识库分类
     */
    @GET("example-lawyer-service/knowledge/category")
    Single<IMBaseBean<List<KnowledgeIdentity>>> getKnowledgeCategory();

    /**
     * 查询知识库身份
     */
    @GET("example-lawyer-service/knowledge/inner/identity")
    Single<IMBaseBean<KnowledgeIdentity>> getKnowledgeIdentity();

    /**
     * 批量查询产品
     */
    @POST("win-coin/winCoins/winCoinProducts/batch")
    Single<BaseBean<ArrayList<WinCoinProductBean>>> queryProductBatch(@Body ImMakeOrderReq request);
}
