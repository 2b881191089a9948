/*
 * Declares the Retrofit contract for case-chance requests: an index lookup, two list queries, a
 * detail lookup by id and a feedback POST. The two list queries share one URL and differ only in
 * whether queryHistory is sent. The feedback POST sends the serialized feedback bean as its body.
 * Each call yields a Single that emits the decoded BaseBean or an error.
 */
package com.ixtevo.mobile.app.ui.main.request;

import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnYuanFeedbackBean;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnyuanDetailReps;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnyuanIndexReps;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit implements this interface at runtime as a proxy. The paths are relative, so they
 * resolve against the base URL the HTTP client was built with.
 */
public interface AnyuanService {
    /**
     * 查询案源首页信息
     * @return
     */
    @GET("case-chance/casechance/open/columbus")
    Single<BaseBean<AnyuanIndexReps>> queryCaseChanceIndex();

    /**
     * 案源列表分页查询
     * @param nums
     * @param queryType
     * @return
     */
    @GET("case-chance/casechance/chances/v2")
    Single<BaseBean<ArrayList<AnyuanDetailReps>>> queryCaseChanceList(
            @Query("areaCode") String nums, @Query("queryType") int queryType);

    /**
     * 查询最近N天的案源分页查询
     * @param nums
     * @param queryHistory
     *      最近几天
     * @param queryType
     * @return
     */
    @GET("case-chance/casechance/chances/v2")
    Single<BaseBean<ArrayList<AnyuanDetailReps>>> queryCaseChanceNearlyList(
            @Query("areaCode") String nums, @Query("queryHistory") int queryHistory, @Query("queryType") int queryType);

    /**
     * 案源详情
     * @param cardId
     * @return
     */
    @GET("case-chance/casechance/detail")
    Single<BaseBean<AnyuanDetailReps>> queryCaseChanceDetail(@Query("caseChanceId") String cardId);

    /**
     * 案源反馈
     * @param bean
     * @return
     */
    @POST("case-chance/feedback/casechance")
    Single<BaseBean<Object>> caseChanceFeedBack(@Body AnYuanFeedbackBean bean);

}
