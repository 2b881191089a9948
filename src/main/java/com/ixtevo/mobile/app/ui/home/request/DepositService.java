/*
 * Retrofit interface for the deposit screens. It covers creation, editing, amount and limitation
 * updates, cancellation, detail, list, report and dynamics under the firefly-erp trust paths, plus
 * the OSS token and file deletion through oss-proxy. Every method returns a Single of BaseBean,
 * and the id arguments fill the {trustId} path segments.
 */
package com.ixtevo.mobile.app.ui.home.request;

import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.home.bean.AddDepositRequestBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositAmtBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseDetailBean;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DepositService {

    @POST("firefly-erp/old/case/trust")
    Single<BaseBean<Integer>> addDeposit(@Body AddDepositRequestBean bean);

    /**
     * Path values are matched by name, not position: caseId fills the first segment and
     * cancelReason the second. For example, caseId 12 with reason "r" gives
     * firefly-erp/old/case/trust/12/r.
     */
    @DELETE("firefly-erp/old/case/trust/{trustId}/{cancelReason}")
    Single<BaseBean<Object>> deleteDeposit(@Path("cancelReason") String cancelReason,
                                       @Path("trustId") int caseId);

    @HTTP(hasBody = true, method = "DELETE", path = "oss-proxy/deleteOssFiles")
    Single<BaseBean<Object>> deleteOssFile(@Body JsonObject jsonObject);

    @PUT("firefly-erp/old/case/trust/editor")
    Single<BaseBean<Object>> editCourtAndFile(@Body AddDepositRequestBean bean);

    @GET("oss-proxy/getALiYunOSSToken")
    Single<BaseBean<AliOssResponse>> getALiYunOSSToken(@Query("userId") String userId, @Query("device") String device);

    @GET("firefly-erp/old/case/trust/detail/{trustId}")
    Single<BaseBean<DepositCaseDetailBean>> getDepositDetailInfo(@Path("trustId") int trustId);

    @GET("firefly-erp/v1/claim/monitor/old/case/{trustId}")
    Single<BaseBean<ArrayList<ClaimsDynamicBean>>> getDepositDynamicList(@Path("trustId") int id,
                                                                     @Query("suggestType") String suggestType,
                                                                     @Query("pageNum") int pageNumber,
                                                                     @Query("pageSize") int pageSize);

    /**
     * pageNum and pageSize are sent as strings here, and the keyword goes out under the
     * fuzzySearch query key.
     */
    @GET("firefly-erp/old/case/trust")
    Single<BaseBean<ArrayList<DepositCaseBean>>> getDepositList(@Query("fuzzySearch") String keyword,
                                                            @Query("pageNum") String pageNum,
                                                            @Query("pageSize") String pageSize);

    @GET("firefly-erp/old/case/trust/report/{trustId}")
    Single<BaseBean<Object>> getDepositReport(@Path("trustId") int trustId);

    /**
     * The amount data travels in the body while trustId only selects the URL; setDepositLimitation
     * below follows the same split with a raw JsonObject.
     */
    @PUT("firefly-erp/old/case/trust/{trustId}/amt")
    Single<BaseBean<Object>> setDepositAmt(@Body DepositAmtBean bean,
                                       @Path("trustId") int trustId);

    @PUT("firefly-erp/old/case/trust/{trustId}/limitation")
    Single<BaseBean<Object>> setDepositLimitation(@Body JsonObject jsonObject,
                                       @Path("trustId") int trustId);
}
