/*
 * Declares the consult area's HTTP endpoints as a Retrofit interface. Each method maps to one
 * request: the path is relative to the client's base URL, query, path and body values are bound by
 * annotation, and the reply is parsed into a BaseBean wrapper delivered as an RxJava Single.
 * Nothing is sent until a caller subscribes, and the interface holds no state. ConsultBuild
 * forwards part of these calls. The paths fall under several service prefixes, so a single base
 * URL has to reach all of them.
 */
package com.ixtevo.mobile.app.ui.consult.request;

import com.ixtevo.mobile.app.ui.consult.bean.AllRecentCaseTypeRes;
import com.ixtevo.mobile.app.ui.consult.bean.CaseInfoOrderBean;
import com.ixtevo.mobile.app.ui.consult.bean.ChangeWordsSortBean;
import com.ixtevo.mobile.app.ui.consult.bean.CommonWordsBean;
import com.ixtevo.mobile.app.ui.consult.bean.ConfirmResultBean;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultOrderBean;
import com.ixtevo.mobile.app.ui.consult.bean.FreeQaRes;
import com.ixtevo.mobile.app.ui.consult.bean.HotQaBean;
import com.ixtevo.mobile.app.ui.consult.bean.LikeRequestBean;
import com.ixtevo.mobile.app.ui.consult.bean.SecretRecordBean;
import com.ixtevo.mobile.app.ui.consult.bean.SmartQaBean;
import com.ixtevo.mobile.app.ui.consult.bean.ZQKIndexReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.common.http.custom.LawyerFinishOrderReq;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ConsultService {

    //我的状况部分
    @GET("winhc-lawyer-service/lawyerService/serviceCount")
    Single<BaseBean<ZQKIndexReps>> getZQKCountsAndAvatar(@Query("type") int type);

    @GET("firefly-erp/caseInfos/{caseId}")
    Single<BaseBean<Object>> getInfo();

    //根据案源条件获取广场的案源列表
    @GET("winhc-lawyer-service/caseCenter/page")
    Single<BaseBean<ConsultAnyuanParentBean>> getAnyuanList(@Query("abTest") String abTest,
                                                        @Query("lawyerServiceType") Integer lawyer_type,
                                                        @Query("lawyerServiceSubType") Integer lawyerServiceSubType,
                                                        @Query("serviceType") Integer costType,
                                                        @Query("province") String province,
                                                        @Query("city") String city,
                                                        @Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize);

    /**
     * The status filters are Integer, so a caller can pass null; Retrofit leaves a null query
     * value out of the URL, which requests the list unfiltered by that field.
     */
    @GET("winhc-lawyer-service/serviceOrder/page")
    Single<BaseBean<ConsultAnyuanParentBean>> getConsultOrderList(
            @Query("aggregationType") Integer aggregationType,
            @Query("serviceOrderStatus") Integer serviceOrderStatus,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * The Java parameter is named serviceOrderStatus, but it goes on the wire as serviceStatus,
     * which differs from the serviceOrder list above.
     */
    @GET("winhc-lawyer-service/workbench/page")
    Single<BaseBean<ConsultAnyuanParentBean>> getWorkbenchOrderList(@Query("aggregationType") Integer aggregationType,
                                                                @Query("serviceStatus") Integer serviceOrderStatus,
                                                                @Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize);


    /**
     * Takes no parameters and returns the whole list of case types in one response rather than a
     * page.
     */
    @GET("winhc-lawyer-service/freeconsult/open/casetype/all")
    Single<BaseBean<List<AllRecentCaseTypeRes>>> getAllConsultType();

    /**
     * Paged by pageNum and pageSize only, with no filter parameters.
     */
    @GET("winhc-lawyer-service/lawyerService/dealWith/page")
    Single<BaseBean<ConsultAnyuanParentBean>> getdealWith(@Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize);

    @GET("winhc-lawyer-service/lawyerService/coop/page")
    Single<BaseBean<ConsultAnyuanParentBean>> getCoopList(@Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize);

    //根据类型获取订单详情
    @GET("winhc-lawyer-service/caseCenter/detail")
    Single<BaseBean<ConsultOrderBean>> getOrderDetails(
            @Query("id") Integer id,
            @Query("orderId") String orderId);


    //根据类型获取订单详情
    @GET("winhc-lawyer-service/lawyerService/detailInfo")
    Single<BaseBean<CooperationDetailEntity>> getServicedetailInfo(
            @Query("id") Integer id,
            @Query("orderId") String orderId);

    /**
     * Overloaded with the two-argument deleteOrder below. Java picks the overload by arity: this
     * one sends a bodiless DELETE to lawyerService/{id}, and the other targets the cancel/{id}
     * path with a JSON body.
     */
    @DELETE("winhc-lawyer-service/lawyerService/{id}")
    Single<BaseBean<Boolean>> deleteOrder(
            @Path("id") Integer id);

    // DELETE 请求携带请求体
    @HTTP(path = "winhc-lawyer-service/lawyerService/cancel/{id}", method = "DELETE", hasBody = true)
    Single<BaseBean<Boolean>> deleteOrder(
            @Path("id") Integer id,
            @Body JsonObject body
    );

    /**
     * The JSON body is assembled by the caller; its fields are not fixed by this interface.
     */
    @POST("winhc-lawyer-service/lawyerService/approve")
    Single<BaseBean<Boolean>> approve(
            @Body JsonObject body
    );

    /**
     * A POST that carries only the path id and no request body.
     */
    @POST("winhc-lawyer-service/lawyerService/distribute/{id}")
    Single<BaseBean<Boolean>> distribute(
            @Path("id") Integer id
    );

    /**
     * An action exposed as a GET, so the id is the only input and nothing is sent in a body.
     */
    @GET("winhc-lawyer-service/lawyerService/urge/{lawyerServiceId}")
    Single<BaseBean<Boolean>> urge(
            @Path("lawyerServiceId") Integer lawyerServiceId
    );

    /**
     * Sends the cancel request with only the id in the path; cancelApply2 below adds a JSON body
     * on the v2 path.
     */
    @POST("winhc-lawyer-service/lawyerService/cancel/apply/{lawyerServiceId}")
    Single<BaseBean<Boolean>> cancelApply(
            @Path("lawyerServiceId") Integer lawyerServiceId
    );

    /**
     * The v2 cancel endpoint takes the same path id plus a caller-built JSON body.
     */
    @POST("winhc-lawyer-service/lawyerService/cancel/apply/v2/{lawyerServiceId}")
    Single<BaseBean<Boolean>> cancelApply2(
            @Path("lawyerServiceId") Integer lawyerServiceId,
            @Body JsonObject jsonObject
    );

    @POST("winhc-lawyer-service/lawyerService/applyPlatform/{lawyerServiceId}")
    Single<BaseBean<Boolean>> applyPlatform(
            @Path("lawyerServiceId") Integer lawyerServiceId
    );

    /**
     * Unlike applyPlatform above, the return request carries its id and details inside the JSON
     * body rather than in the path.
     */
    @POST("winhc-lawyer-service/lawyerService/applyReturn")
    Single<BaseBean<Boolean>> applyReturn(
            @Body JsonObject body
    );

    /**
     * The reply is typed as Object, so callers can rely on the BaseBean envelope but not on a
     * typed payload.
     */
    @DELETE("winhc-lawyer-service/lawyerService/refuse/{id}")
    Single<BaseBean<Object>> refuse(
            @Path("id") Integer id
    );

    @POST("winhc-lawyer-service/lawyerService/cooperation")
    Single<BaseBean<Boolean>> cooperation(
            @Body JsonObject body
    );

    /**
     * The id here is a primitive int, so it cannot be null. For the Integer path parameters
     * elsewhere, a null value makes Retrofit throw when the request is built.
     */
    @POST("winhc-lawyer-service/lawyerService/assess/investigate/{id}")
    Single<BaseBean<Object>> requestDiaocha(
            @Path("id") int id,
            @Body JsonObject body
    );

    /**
     * The only confirm-style call that parses a structured result, ConfirmResultBean, instead of a
     * Boolean.
     */
    @POST("winhc-lawyer-service/lawyerService/confirmService")
    Single<BaseBean<ConfirmResultBean>> confirmOrder(
            @Body JsonObject body
    );

    @POST("winhc-lawyer-service/lawyerService/refuseApply")
    Single<BaseBean<Boolean>> refuseApply(
            @Body JsonObject body
    );

    /**
     * Returns a page of applicant lawyers for one service, using the nested LawyerInfoBean type as
     * the element.
     */
    @GET("winhc-lawyer-service/lawyerService/apply/lawyer")
    Single<BaseBean<BaseBodyBean<CooperationDetailEntity.LawyerInfoBean>>> getLawyerList(
            @Query("lawyerServiceId") Integer lawyerServiceId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * Takes a String id on the serviceOrder path, whereas the lawyerService deletes take an
     * Integer.
     */
    @DELETE("winhc-lawyer-service/serviceOrder/{id}")
    Single<BaseBean<Boolean>> deleteConsultOrder(
            @Path("id") String id
    );

    @POST("winhc-lawyer-service/lawyerService/finish/{id}")
    Single<BaseBean<Object>> finishConsultOrder(
            @Path("id") Integer id
    );

    /**
     * The number itself comes back as the String payload of the BaseBean.
     */
    @GET("winhc-lawyer-service/lawyerService/secret/phone")
    Single<BaseBean<String>> getSecretPhone(
            @Query("lawyerServiceId") Integer lawyerServiceId
    );

    /**
     * Returns the call records for the same lawyerServiceId as a plain list, not a page.
     */
    @GET("winhc-lawyer-service/lawyerService/secret/phone/records")
    Single<BaseBean<ArrayList<SecretRecordBean>>> getSecretPhoneRecords(
            @Query("lawyerServiceId") Integer lawyerServiceId
    );

    @POST("winhc-lawyer-service/caseCenter/feedbackServiceStart")
    Single<BaseBean<Object>> feedbackServiceStart(
            @Body JsonObject body
    );

    /**
     * Lives under the lawyer-workbench prefix rather than winhc-lawyer-service, and uses PUT with
     * a typed LikeRequestBean body.
     */
    @PUT("lawyer-workbench/smart/qa/action")
    Single<BaseBean<Object>> likeAction(
            @Body LikeRequestBean bean
    );

    /**
     * Pages discovery articles; ConsultBuild fills the identity in from UserStatusHelper.
     */
    @GET("winhc-discovery-service/articleDiscovery/open/debt/page")
    Single<BaseBean<BaseBodyBean<DiscoverReps>>> queryCaseExampleList(@Query("pageNum") int pageNum,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("identity") String identity
    );

    @GET("lawyer-workbench/smart/qa/hot/page")
    Single<BaseBean<BaseBodyBean<HotQaBean>>> getHotqaList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * Shares its path with MultiAnsService.getQaDetails, but adds lawyerUserId and parses the
     * reply as FreeQaRes instead of LawyerAnswerBean.
     */
    @GET("winhc-lawyer-service/lawyerAnswer/qa/detail")
    Single<BaseBean<FreeQaRes>> queryQaDetail(@Query("id") String id, @Query("orderId") String orderId
            , @Query("lawyerUserId") String lawyerUserId
    );

    /**
     * The body type, LawyerFinishOrderReq, comes from the netease uikit HTTP package rather than
     * the consult beans.
     */
    @POST("winhc-lawyer-service/lawyerService/lawyer/finish")
    Single<BaseBean<Object>> lawyerFinishService(
            @Body LawyerFinishOrderReq body
    );

    /**
     * Lists the saved phrases of one lawyer, selected by the int lawyerUserId query.
     */
    @GET("winhc-lawyer-service/CommonWords/list")
    Single<BaseBean<ArrayList<CommonWordsBean>>> getCommonWordsList(@Query("lawyerUserId") int lawyerUserId);

    /**
     * Categories are parsed into the same CommonWordsBean type as the phrases themselves.
     */
    @GET("winhc-lawyer-service/CommonWords/category")
    Single<BaseBean<ArrayList<CommonWordsBean>>> getCommonWordsCategoryList();

    @POST("winhc-lawyer-service/CommonWords")
    Single<BaseBean<Object>> addCommonWords(@Body CommonWordsBean bean);

    /**
     * The edit target is named by the path id, and the new content travels in the body.
     */
    @PUT("winhc-lawyer-service/CommonWords/{id}")
    Single<BaseBean<Object>> editCommonWords(@Path("id") int id, @Body CommonWordsBean bean);

    @DELETE("winhc-lawyer-service/CommonWords/{id}")
    Single<BaseBean<Object>> delCommonWords(@Path("id") int id);

    /**
     * Fetches a single information order by its String id in the path; the list version follows.
     */
    @GET("winhc-lawyer-service/serviceOrder/informationOrder/{informationOrderId}")
    Single<BaseBean<CaseInfoOrderBean>> getInformationOrderDetail(@Path("informationOrderId") String informationOrderId);

    /**
     * The Integer status filter may be null, in which case it is omitted from the query.
     */
    @GET("winhc-lawyer-service/serviceOrder/informationOrder")
    Single<BaseBean<BaseBodyBean<CaseInfoOrderBean>>> getInformationOrderList(
            @Query("informationOrderStatus") Integer informationOrderStatus,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    @POST("winhc-lawyer-service/CommonWords/category")
    Single<BaseBean<Boolean>> addCommonWordsCategory(@Body JsonObject jsonObject);

    /**
     * Category ids are long here, whereas the phrase ids above are int.
     */
    @PUT("winhc-lawyer-service/CommonWords/category/{categoryId}")
    Single<BaseBean<Boolean>> editCommonWordsCategory(@Path("categoryId") long categoryId,
                                                  @Body JsonObject jsonObject);

    @DELETE("winhc-lawyer-service/CommonWords/category/{categoryId}")
    Single<BaseBean<Boolean>> deleteCommonWordsCategory(@Path("categoryId") long categoryId);

    /**
     * Sends the new order and gets back the reordered phrase list, so the caller can refresh from
     * the reply.
     */
    @POST("winhc-lawyer-service/CommonWords/changeSort")
    Single<BaseBean<ArrayList<CommonWordsBean>>> changeCommonWordsSort(@Body ChangeWordsSortBean bean);

    /**
     * A POST with only a String path id; the Boolean payload carries the check result.
     */
    @POST("winhc-lawyer-service/lawyerAnswer/checkReply/{lawyerServiceId}")
    Single<BaseBean<Boolean>> checkLawyerReply(@Path("lawyerServiceId") String lawyerServiceId);

    /**
     * Mirrors changeCommonWordsSort for categories, with the same request bean and the same list
     * reply type.
     */
    @POST("winhc-lawyer-service/CommonWords/category/changeSort")
    Single<BaseBean<ArrayList<CommonWordsBean>>> changeCommonWordsCategorySort(@Body ChangeWordsSortBean bean);

    /**
     * Expects a JSON body with a question field, as built by ConsultBuild.smartQa, and returns the
     * answer as SmartQaBean.
     */
    @POST("lawyer-workbench/smart/qa")
    Single<BaseBean<SmartQaBean>> smartQa(@Body JsonObject jsonObject);
}
