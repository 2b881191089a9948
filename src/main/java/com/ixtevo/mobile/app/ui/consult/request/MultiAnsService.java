/*
 * Declares the Retrofit endpoints for the multi-answer Q&A feature: listing questions, reading
 * one, counting them, listing a lawyer's own answers, posting an answer and marking the best one.
 * Each method returns an RxJava Single of a BaseBean wrapper and sends nothing until it is
 * subscribed to. The two getQaList overloads hit the same path and differ only in which query
 * parameters they send.
 */
package com.ixtevo.mobile.app.ui.consult.request;

import com.ixtevo.mobile.app.ui.consult.bean.AnswerRecordsBean;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.ixtevo.mobile.app.ui.consult.bean.LawyerAnswerBean;
import com.ixtevo.mobile.app.ui.consult.bean.MultiansCountBean;
import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MultiAnsService {
    /**
     * Filters by service type, query type and region; Retrofit omits any of these that are null.
     * The parameter types (Integer, Integer, String, String, int, int) keep this overload apart
     * from the next one.
     */
    @GET("winhc-lawyer-service/lawyerAnswer/qa/list")
    Single<BaseBean<ConsultAnyuanParentBean>> getQaList(@Query("serviceType") Integer serviceType,
                                                    @Query("queryType") Integer queryType,
                                                    @Query("province") String province,
                                                    @Query("city") String city,
                                                    @Query("pageNum") int pageNum,
                                                    @Query("pageSize") int pageSize);

    /**
     * Same path as the overload above, but it queries by identity and userId instead of region and
     * query type. Java chooses between the two overloads by their parameter lists.
     */
    @GET("winhc-lawyer-service/lawyerAnswer/qa/list")
    Single<BaseBean<ConsultAnyuanParentBean>> getQaList(@Query("identity") String identity,
                                                    @Query("serviceType") Integer serviceType,
                                                    @Query("pageNum") int pageNum,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("userId") String userId);

    /**
     * Takes the same parameters as the identity-based getQaList but targets the order/list path.
     */
    @GET("winhc-lawyer-service/lawyerAnswer/qa/order/list")
    Single<BaseBean<ConsultAnyuanParentBean>> getQa1List(@Query("identity") String identity,
                                                     @Query("serviceType") Integer serviceType,
                                                     @Query("pageNum") int pageNum,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("userId") String userId);

    /**
     * The Java parameter accountId is sent on the wire as lawyerUserId, alongside an industry
     * filter.
     */
    @GET("winhc-lawyer-service/lawyerAnswer/consult/list")
    Single<BaseBean<ConsultAnyuanParentBean>> getExperQaList(@Query("lawyerUserId") Integer accountId,
                                                         @Query("serviceType") Integer serviceType,
                                                         @Query("industry") String industry,
                                                         @Query("pageNum") int pageNum,
                                                         @Query("pageSize") int pageSize);

    /**
     * Hits the same path as ConsultService.queryQaDetail but omits lawyerUserId and parses the
     * reply as LawyerAnswerBean.
     */
    @GET("winhc-lawyer-service/lawyerAnswer/qa/detail")
    Single<BaseBean<LawyerAnswerBean>> getQaDetails(
            @Query("id") String id,
            @Query("orderId") String orderId
    );

    /**
     * Takes no parameters; the counts come back in MultiansCountBean.
     */
    @GET("winhc-lawyer-service/lawyerAnswer/qa/count")
    Single<BaseBean<MultiansCountBean>> getQaCount();

    /**
     * Pages one lawyer's answer records, with the lawyer identified by a String lawyerUserId.
     */
    @GET("winhc-lawyer-service/lawyerAnswer/qa/my")
    Single<BaseBean<BaseBodyBean<AnswerRecordsBean>>> getMyQaList(@Query("lawyerUserId") String lawyerUserId,
                                                              @Query("pageNum") int pageNum,
                                                              @Query("pageSize") int pageSize);

    /**
     * The caller builds the JSON body that identifies the answer to mark; the Boolean payload
     * reports the outcome.
     */
    @POST("winhc-lawyer-service/lawyerAnswer/qa/best")
    Single<BaseBean<Boolean>> qaBest(
            @Body JsonObject body
    );

    /**
     * Posts an answer whose JSON body is assembled by the caller.
     */
    @POST("winhc-lawyer-service/lawyerAnswer/qa")
    Single<BaseBean<Boolean>> postQa(
            @Body JsonObject body
    );
}
