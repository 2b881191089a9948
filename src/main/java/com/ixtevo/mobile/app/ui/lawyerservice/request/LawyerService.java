/*
 * Declares the remote endpoints for lawyer lookup, case and law search, case publications,
 * assisted cooperation, consultation answers and relationship queries. Each entry is an annotated
 * method signature, and Retrofit builds the working implementation at runtime. The interface holds
 * no state and needs no call order: each method describes one request, and its HTTP verb, path,
 * query keys and body come entirely from its annotations. Some endpoints are reached through
 * overloads, so the parameter list a caller matches decides which query keys are sent, or, for
 * queryAnswerList, which path is hit. Responses arrive wrapped in BaseBean, with BaseBodyBean
 * around the list results of several endpoints, and several search results are left as raw String
 * data for callers to parse.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.request;

import com.ixtevo.mobile.app.ui.consult.bean.AnswerRecordsBean;
import com.ixtevo.mobile.app.ui.consult.bean.RecentCaseTypeRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CLawyerInfoEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CuiLawyerBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerDetailRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchEditBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchInsertBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerPrivacyBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.MyCooperationRespose;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ask.AnswerRepsEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ask.AskRepsEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationListEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.PublishCooperationEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.lawyervideo.LawyerVideoReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.lawyervideo.RequestLawVideoBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipConditionReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipDetailItemBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipListRequest;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.CaseCenterSummaryEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.LawServiceTabEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.LawTipsEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.WinhcCollegeEntity;
import com.ixtevo.mobile.app.ui.me.bean.LawyerRelateInfoEntity;
import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.other.ConsultEvaluateBean;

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
 * Retrofit service interface; each method returns an RxJava Single that performs one HTTP
 * call when subscribed. Paths are relative, so the base URL set on the Retrofit instance decides
 * the host. Most list endpoints page with pageNum and pageSize, sent as strings in some methods
 * and as ints in others; Retrofit turns both into the same query text.
 */
public interface LawyerService {

    /**
     * Retrofit writes one queryCondition pair per list element, so a list of two conditions yields
     * queryCondition=a&queryCondition=b. A null list, a null searchType or a null string argument
     * drops that key from the URL entirely. The data comes back as an undecoded String.
     */
    @GET("case-search-v2/app/wenshuList")
    Single<BaseBean<String>> getCaseRetrievalList(@Query("orderBy") String orderBy,
                                              @Query("searchType") Integer searchType,
                                              @Query("pageNum") String pagerNumber,
                                              @Query("pageSize") String pageSize,
                                              @Query("queryCondition") ArrayList<String> queryCondition);

    /**
     * Similar-document search (cloudType 2 in LawyerServiceBuild), same parameters as
     * getCaseRetrievalList.
     */
    @GET("case-search-v2/app/similarWenshuList")
    Single<BaseBean<String>> getSimilarwenshuList(@Query("orderBy") String orderBy,
                                                  @Query("searchType") Integer searchType,
                                                  @Query("pageNum") String pagerNumber,
                                                  @Query("pageSize") String pageSize,
                                                  @Query("queryCondition") ArrayList<String> queryCondition);


    /**
     * Same query shape as getCaseRetrievalList but without searchType, so this endpoint cannot be
     * given a search type. Page values are passed as strings, for example "1" and "20".
     */
    @GET("case-search-v2/app/wenshuListForZx")
    Single<BaseBean<String>> getZxCaseRetrievalList(@Query("orderBy") String orderBy,
                                                @Query("pageNum") String pagerNumber,
                                                @Query("pageSize") String pageSize,
                                                @Query("queryCondition") ArrayList<String> queryCondition);


    /**
     * Law-index counterpart of the case search, with the same orderBy, paging and repeated
     * queryCondition keys, sent to the law-search service instead of the case-search one.
     */
    @GET("law-search-v2/app/lawList")
    Single<BaseBean<String>> getLawRetrievalList(@Query("orderBy") String orderBy,
                                             @Query("pageNum") String pagerNumber,
                                             @Query("pageSize") String pageSize,
                                             @Query("queryCondition") ArrayList<String> queryCondition);
    /**
     * C端律师匹配列表查询(律师姓名)
     *
     * @param lawyerName 律师姓名
     */
    @GET("wukong/appv2/lawyerList")
    Single<BaseBean<String>> getLawyerMatchList(@Query("companyName") String companyName,
                                            @Query("lawyerName") String lawyerName,
                                            @Query("queryType") String queryType,
                                            @Query("pageNum") String pagerNumber,
                                            @Query("pageSize") String pageSize
    );

    /**
     * C端律师匹配列表查询(案值/案由)
     *
     * @param caseAmt         案值
     * @param caseAmtFrom     案值起始范围
     * @param caseAmtTo       案值结束范围
     * @param caseReason      案由
     * @param caseReasonLevel 案由评级
     */
    @GET("wukong/appv2/lawyerList")
    Single<BaseBean<String>> getLawyerMatchList(@Query("caseAmt") String caseAmt,
                                            @Query("caseAmtFrom") String caseAmtFrom,
                                            @Query("caseAmtTo") String caseAmtTo,
                                            @Query("caseReason") String caseReason,
                                            @Query("caseReasonLevel") String caseReasonLevel,
                                            @Query("courtName") String courtName,
                                            @Query("lawyerName") String lawyerName,
                                            @Query("queryType") String queryType,
                                            @Query("pageNum") String pagerNumber,
                                            @Query("pageSize") String pageSize
    );

    /**
     * C端律师匹配列表查询(擅长领域)
     */
    @GET("wukong/appv2/lawyerList")
    Single<BaseBean<String>> getLawyerMatchList(
            @Query("advFiled") String advFiled,
            @Query("caseAmtFrom") String caseAmtFrom,
            @Query("caseAmtTo") String caseAmtTo,
            @Query("province") String province,
            @Query("city") String city,
            @Query("caseReason") String caseReason,
            @Query("caseReasonLevel") String caseReasonLevel,
            @Query("courtName") String courtName,
            @Query("lawyerName") String lawyerName,
            @Query("queryType") String queryType,
            @Query("companyName") String companyName,
            @Query("locationCity") String locationCity,
            @Query("pageNum") String pagerNumber,
            @Query("pageSize") String pageSize
    );

    /**
     * 匹配历史律所
     */
    @GET("wukong/appv2/historyLawFirm")
    Single<BaseBean<String>> queryHistoryLawFirm(@Query("lawyerName") String lawyerName,
                                             @Query("lawyerId") String lawyerId);

    /**
     * c端律师资料提交接口
     */
    @POST("lawyer-workbench/lawyer/profile")
    Single<BaseBean<Object>> addLawyerInfo(@Body LawyerMatchDetailReps LawyerMatchDetailReps);

    /**
     * c端本人法务补充介绍接口
     */
    @PUT("lawyer-workbench/lawyer/profile/{id}")
    Single<BaseBean<Object>> editLawyerInfo(@Body LawyerMatchEditBean LawyerMatchEditBean, @Path("id") long id);

    /**
     * C端查询律所专领域匹配信息
     *
     * @param lawyerId 查询律所特定领域信息
     */
    @GET("lawyer-workbench/lawyer/profile/legalaffair/detail")
    Single<BaseBean<LawyerMatchDetailReps>> queryFawuDetailInfo(@Query("userId") String userId,
                                                            @Query("lawyerId") String lawyerId);

    /**
     * C端法律服务基础信息查询
     */
    @GET("lawyer-workbench/lawyer/profile/detail")
    Single<BaseBean<LawyerMatchDetailReps>> getLawyerDetailInfo(@Query("caseAmtFrom") String caseAmtFrom,
                                                            @Query("caseAmtTo") String caseAmtTo,
                                                            @Query("caseReason") String caseReason,
                                                            @Query("caseReasonLevel") String caseReasonLevel,
                                                            @Query("courtName") String courtName,
                                                            @Query("lawyerId") String lawyerId,
                                                            @Query("lawfirmList") String lawfirmList,
                                                            @Query("isSwitchVisitorMode") String isSwitchVisitorMode,
                                                            @Query("userId") String userId,
                                                            @Query("visitorSource") String visitorSource);

    /**
     * 律师资料未完善提示
     */
    @GET("lawyer-workbench/lawyer/profile/uncomplete/tip")
    Single<BaseBean<LawTipsEntity>>
    queryLawyerTipInfo();

    /**
     * 律所服务一级
     */
    @GET("lawyer-workbench/lawyer/profile/adv/field")
    Single<BaseBean<ArrayList<AdvFiledReps>>>
    queryLawyerAdvField(@Query("advFieldKind") String advFieldKind);

    /**
     * 司法行政品学兼优模糊刷选
     */
    @GET("lawyer-workbench/lawyer/profile/open/cert")
    Single<BaseBean<ArrayList<String>>>
    queryCert(@Query("fuzzyWord") String fuzzyWord);

    /**
     *c端律师列表信息总数
     */
    @GET("lawyer-workbench/lawyer/profile/open/type")
    Single<BaseBean<ArrayList<CLawyerInfoEntity>>>
    getLawyerListByType(@Query("pageNum") int pageNum,
                        @Query("pageSize") int pageSize,
                        @Query("searchWord") String searchWord);

    /**
     * c端获取律师列表支持类型
     */
    @GET("lawyer-workbench/lawyer/profile/open/types")
    Single<BaseBean<ArrayList<String>>>
    getLawyerListByTypes();

    /**
     * 首页，用户隐私设置查询
     */
    @GET("lawyer-workbench/lawyer/profile/auth")
    Single<BaseBean<LawyerPrivacyBean>>
    getLawyerAuthPrivacy();

    /**
     * 首页，用户隐私设置
     */
    @PUT("lawyer-workbench/lawyer/profile/auth")
    Single<BaseBean<String>>
    setLawyerAuthPrivacy(@Body LawyerPrivacyBean lawyerParams);

    //一键提交律所信息
    @POST("lawyer-workbench/lawyer/profile/once")
    Single<BaseBean<Object>> insertLawyerOnce(@Body LawyerMatchInsertBean lawyerMatchInsertBean);

    /*案件中心概况*/
    @GET("winhc-lawyer-service/caseCenter/open/summary")
    Single<BaseBean<CaseCenterSummaryEntity> >
    getWinhcCaseCenterSummary();

    /*++++++++++++++++++++++++++++++++++++++律师服务视频+++++++++++++++++++++++++*/
    @POST("lawyer-workbench/video")
    Single<BaseBean<BaseBodyBean<LawyerVideoReps>>>
    getLawyerVideoList(@Body RequestLawVideoBean reps);

    /**
     * Both counters take no arguments and share the final path segment lawnum. Only the service
     * prefix differs: this one reads from the law-search service and getCasenum below reads from
     * the case-search service, and each returns its value as a String.
     */
    @GET("law-search-v2/app/lawnum")
    Single<BaseBean<String>>
    getLawnum();

    /**
     * Case-search twin of getLawnum. Because both return the same type, mixing up the two prefixes
     * would silently return the other index's figure.
     */
    @GET("case-search-v2/app/lawnum")
    Single<BaseBean<String>>
    getCasenum();

    /**
     * Hot laws of the law-retrieval index: a String body holding LawResNewBean (lawList).
     */
    @GET("law-search-v2/app/hotLaw")
    Single<BaseBean<String>> getHotLaw();

    /*+++++++++++++++++++合拍案件+++++++++++++++++++*/
    /*合拍案件查询*/
    @GET("firefly-erp/casePubs/open/list")
    Single<BaseBean<List<CaseSourceBean>>>
    getCaseSource(@Query("caseAmtSign") String caseAmtSign,
                  @Query("caseId") String caseId,
                  @Query("caseSourceSign") String caseSourceSign,
                  @Query("city") String city,
                  @Query("province") String province,
                  @Query("cpCaseTypeId") String cpCaseTypeId,
                  @Query("fuzzySearch") String fuzzySearch,
                  @Query("orderSign") String orderSign,
                  @Query("pageNum") String pagerNumber,
                  @Query("pageSize") String pageSize);

    /*合拍案件详情*/
    @GET("firefly-erp/casePubs/open/{caseId}")
    Single<BaseBean<CaseSourceBean>> getCaseSourceDetail(@Path("caseId") String caseId);

    /*发表合作*/
    @POST("firefly-erp/casePubs")
    Single<BaseBean<Object>> caseCooperation(@Body JsonObject jsonObject);

    /*合拍案件置顶*/
    @POST("firefly-erp/casePubs/casePubFavors")
    Single<BaseBean<Object>>casePubFavors(@Body JsonObject jsonObject);

    /*合拍案件取消置顶*/
    @PUT("firefly-erp/casePubs/casePubFavors/{caseId}")
    Single<BaseBean<Object>>casePubFavorsCancel(@Path("caseId") String caseId);

    /**
     * rollInfoType is a boxed Integer, so passing null leaves the parameter out of the URL. The
     * primitive int parameters elsewhere in this interface are always written.
     */
    @GET("winhc-lawyer-service/open/lawyerService/rollInfo")
    Single<BaseBean<ArrayList<LawServiceTabEntity>>>
    getTabLawServiceRollInfo(@Query("rollInfoType") Integer rollInfoType);

    /**
     * The same LawServiceTabEntity type is used as the POST body and as the decoded data. The
     * request body therefore carries whatever fields the entity holds, and the reply is read back
     * into that same type.
     */
    @POST("winhc-lawyer-service/open/lawyerService/code")
    Single<BaseBean<LawServiceTabEntity>>
    getTabLawServicePrise(@Body LawServiceTabEntity tabServiceEntity);


    /*耳灵语音律师服务状态*/
    @GET("firefly-erp/userExtInfos")
    Single<BaseBean<Object> > getUserExtInfos(@Query("extInfo") String extInfo, @Query("extType") String extType);

    /**
     * Write side of getUserExtInfos on the same path. Reads send extInfo and extType as query
     * keys, while writes send a caller-built JsonObject. The body's field names are not checked at
     * compile time and must match what the server expects.
     */
    @POST("firefly-erp/userExtInfos")
    Single<BaseBean<Object>> setUserExtInfos(@Body JsonObject jsonObject);



    /**
     * type is a primitive int, so it is always sent; an unset value still goes out as type=0.
     */
    @GET("lawyer-workbench/lawyer/profile/detail/type")
    Single<BaseBean<LawyerRelateInfoEntity>>
    getLawyerRelateInfo(@Query("type") int type);


//-----------------------------------------辅办合作-------------------------------------------

    @GET("winhc-lawyer-service/lawyerCooperate/page")
    Single<BaseBean<BaseBodyBean<CooperationListEntity>>> getCooperationList(@Query("lawyerServiceSubType") Integer lawyerServiceSubType,
                                                                         @Query("province") String province,
                                                                         @Query("city") String city,
                                                                         @Query("pageNum") int pageNum,
                                                                         @Query("pageSize") int pageSize);

    /**
     * The int id is placed into the path, so id 15 requests .../detail/15. The returned
     * CooperationDetailEntity also supplies the LawyerInfoBean type that the action calls below
     * post.
     */
    @GET("winhc-lawyer-service/lawyerCooperate/detail/{lawyerServiceId}")
    Single<BaseBean<CooperationDetailEntity>> getCooperationDetailInfo(@Path("lawyerServiceId") int lawyerServiceId);

    /**
     * The apply, cancel-apply, confirm, cancel and finish calls here all post the same
     * CooperationDetailEntity.LawyerInfoBean, so only the path tells the server which action is
     * meant. Swapping a path would send a valid-looking body to the wrong action.
     */
    @POST("winhc-lawyer-service/lawyerCooperate/apply")
    Single<BaseBean<Object>> applyCooperation(@Body CooperationDetailEntity.LawyerInfoBean lawyerInfoBean);

    /**
     * Withdraws an application; it differs from the apply call only by the /cancel suffix on the
     * path.
     */
    @POST("winhc-lawyer-service/lawyerCooperate/apply/cancel")
    Single<BaseBean<Object>> cancelApplyCooperation(@Body CooperationDetailEntity.LawyerInfoBean lawyerInfoBean);

    /**
     * Confirms the cooperation for the lawyer described by the posted bean. The decoded data is an
     * untyped Object, so callers can rely only on the BaseBean wrapper.
     */
    @POST("winhc-lawyer-service/lawyerCooperate/cooperation")
    Single<BaseBean<Object>> confirmCooperation(@Body CooperationDetailEntity.LawyerInfoBean lawyerInfoBean);

    /**
     * Cancels the cooperation itself, not an application. Compare apply/cancel above, whose path
     * differs only by the apply segment.
     */
    @POST("winhc-lawyer-service/lawyerCooperate/cancel")
    Single<BaseBean<Object>> cancelCooperationOrder(@Body CooperationDetailEntity.LawyerInfoBean lawyerInfoBean);

    /**
     * Marks the cooperation finished. Like the other action calls, it carries its data in the
     * body, with no id in the path or query.
     */
    @POST("winhc-lawyer-service/lawyerCooperate/finish")
    Single<BaseBean<Object>> finishCooperationOrder(@Body CooperationDetailEntity.LawyerInfoBean lawyerInfoBean);

    /**
     * Lists applicants for one cooperation as the same LawyerInfoBean type the action calls post,
     * so an item from this page can be passed straight to confirmCooperation. All three ints are
     * always sent.
     */
    @GET("winhc-lawyer-service/lawyerCooperate/apply/lawyer")
    Single<BaseBean<BaseBodyBean<CooperationDetailEntity.LawyerInfoBean>>> queryApplyLawyerList(@Query("lawyerServiceId") int lawyerServiceId,
                                                                                            @Query("pageNum") int pageNum,
                                                                                            @Query("pageSize") int pageSize);

    /**
     * The GET here reads and the PUT below changes the resource at the same
     * casePubApply4Self/{caseId} path, keyed only by caseId.
     */
    @GET("firefly-erp/casePubs/casePubApply4Self/{caseId}")
    Single<BaseBean<MyCooperationRespose>> checkMyCooperation(@Path("caseId") String caseId);

    /**
     * Sends no body and decodes Object data, so success can only be judged from the BaseBean
     * wrapper.
     */
    @PUT("firefly-erp/casePubs/casePubApply4Self/{caseId}")
    Single<BaseBean<Object>> revokeCooperation(@Path("caseId") String caseId);

    /**
     * 发布合作
     */
    @POST("winhc-lawyer-service/lawyerCooperate")
    Single<BaseBean<Integer>> publishCooperation(@Body PublishCooperationEntity publishCooperationEntity);

    //-----------------------------------限免咨询---------------------------------//

    @GET("winhc-lawyer-service/freeconsult/open/casetype")
    Single<BaseBean<List<RecentCaseTypeRes>>> findRecentConsultType();

//-----------------------------------赢索平台---------------------------------//

    @GET("winhc-lawyer-service/Legal/serveNum")
    Single<BaseBean<String>> queryLegalNums();



    /**
     * First of two queryAnswerList overloads. An int lawyerUserId selects consult/my, while a
     * String selects qa/my further down. For example, queryAnswerList(12, 1, 20) and
     * queryAnswerList("12", 1, 20) reach different endpoints with different response types.
     */
    @GET("winhc-lawyer-service/lawyerAnswer/consult/my")
    Single<BaseBean<BaseBodyBean<AnswerRepsEntity>>> queryAnswerList(@Query("lawyerUserId") int lawyerUserId,
                                                                 @Query("pageNum") int pageNum,
                                                                 @Query("pageSize") int pageSize);

    /**
     * Sibling of the int queryAnswerList under the same lawyerAnswer/consult path, ending in list
     * instead of my and decoding AskRepsEntity items.
     */
    @GET("winhc-lawyer-service/lawyerAnswer/consult/list")
    Single<BaseBean<BaseBodyBean<AskRepsEntity>>> queryAskList(@Query("lawyerUserId") int lawyerUserId,
                                                           @Query("pageNum") int pageNum,
                                                           @Query("pageSize") int pageSize);

    /**
     * lawyerUserId is a String here, unlike the int ids of the consult queries. A null rankLabel
     * is dropped from the URL, while the paging ints are always sent.
     */
    @GET("winhc-lawyer-service/lawyerService/assess/page")
    Single<BaseBean<BaseBodyBean<ConsultEvaluateBean>>> queryConsultAssess(@Query("lawyerUserId") String lawyerUserId,
                                                                       @Query("pageNum") int pageNum,
                                                                       @Query("pageSize") int pageSize,
                                                                       @Query("rankLabel") String rankLabel);

    /**
     * String overload of queryAnswerList. A literal null first argument can only match this one,
     * since int cannot hold null, so it reaches qa/my without a lawyerUserId key.
     */
    @GET("winhc-lawyer-service/lawyerAnswer/qa/my")
    Single<BaseBean<BaseBodyBean<AnswerRecordsBean>>> queryAnswerList(@Query("lawyerUserId") String lawyerId,
                                                           @Query("pageNum") int pageNum,
                                                           @Query("pageSize") int pageSize);

    /**
     * Takes the user id as a String; a null value sends the request with no lawyerUserId key at
     * all.
     */
    @GET("winhc-lawyer-service/workbench/lawyer/detail")
    Single<BaseBean<LawyerDetailRes>> getLawyerDetail(@Query("lawyerUserId") String lawyerUserId);

    /**
     * Plain paged list with no filter; both ints are always sent, as in pageNum=1&pageSize=10.
     */
    @GET("firefly-erp/Academy/open/list")
    Single<BaseBean<ArrayList<WinhcCollegeEntity>>>
    getWinhcCollegeList(@Query("pageNum") int pageNum,
                        @Query("pageSize") int pageSize);

    /**
     * The int id goes into the path and a caller-built JsonObject forms the body, so its field
     * names are unchecked at compile time. The decoded data is a Boolean.
     */
    @POST("winhc-lawyer-service/lawyerService/appeal/assess/{id}")
    Single<BaseBean<Boolean>> shesu(@Path("id") int id,@Body JsonObject requestBody);

    /**
     * Posts a typed CuiLawyerBean rather than a JsonObject and, like shesu, decodes a Boolean
     * result.
     */
    @POST("winhc-lawyer-service/lawyerUrge")
    Single<BaseBean<Boolean>> lawyerUrge(@Body CuiLawyerBean requestBody);

    /**
     * 查询关联关系的总关系数
     *
     */
    @POST("winhc-relation-ship/relation/company/page")
    Single<BaseBean<BaseBodyBean<RelationshipConditionReq>>> queryRelationship(@Body RelationshipListRequest params);

    /**
     * 查询关联关系的历史接口
     */
    @GET("winhc-relation-ship/relation/history")
    Single<BaseBean<List<RelationHistoryBean>>> queryRelationshipHistory();

    /**
     * 查询关联关系
     */
    @GET("winhc-relation-ship/relation/company/person")
    Single<BaseBean<RelationshipDetailItemBean>> queryRelationshipComDetail(
            @Query("companyId") String companyId,
            @Query("withMonitor") boolean withMonitor
    );

    /**
     * 清除关联关系的历史记录
     */
    @POST("winhc-relation-ship/relation/clear")
    Single<BaseBean<Object>> clearRelationshipHistory();


}
