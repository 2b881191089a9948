/*
 * Retrofit interface for the entrust and consultation flow. Most calls sit under entrust-consult,
 * with one win-coin deposit call and one firefly-erp email update. Each method maps to a single
 * endpoint and returns a Single of BaseBean. The JsonObject bodies are built in EntrustBuild.
 */
package com.ixtevo.mobile.app.ui.home.request;

import com.ixtevo.mobile.app.ui.home.bean.ApplyEntrustBean;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.home.bean.MyEntrustRequestBean;
import com.ixtevo.mobile.app.ui.home.bean.PublishEntrustBean;
import com.ixtevo.mobile.app.ui.home.bean.RequestEntrustBean;
import com.ixtevo.mobile.app.ui.home.bean.SubmitEntrustResultBean;
import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EntrustService {

    /**
     * Shares its URL with newAplyEntrust; this one takes a hand-built JsonObject, while the other
     * takes a typed ApplyEntrustBean.
     */
    @POST("entrust-consult/app/apply")
    Single<BaseBean<Object>> applyEntrust(@Body JsonObject jsonObject);

    @PUT("entrust-consult/app/cancel/apply/{applyId}")
    Single<BaseBean<Object>> cancelApply(@Path("applyId") int id);

    @POST("entrust-consult/app/approveApply")
    Single<BaseBean<Object>> confirmEntrust(@Body JsonObject jsonObject);

    @POST("win-coin/winCoins/deposit/money")
    Single<BaseBean<Object>> depositMoney(@Body JsonObject jsonObject);

    /**
     * The {entrustId} path segment is filled from the parameter named applyId, since Retrofit
     * matches by the annotation name.
     */
    @POST("entrust-consult/app/accomplishApply/{entrustId}")
    Single<BaseBean<Object>> finishEntrust(@Path("entrustId") int applyId);

    @GET("entrust-consult/app/applyDetail/{applyId}")
    Single<BaseBean<EntrustResponseBean.ApplyEntrustBean>> getApplyEntrustDetail(@Path("applyId") int id);

    @GET("entrust-consult/app/open/queryDetail/{entrustId}")
    Single<BaseBean<EntrustResponseBean.EntrustBean>> getEntrustDetail(@Path("entrustId") int id);

    /**
     * The two getEntrustList overloads differ only by body type: RequestEntrustBean posts to
     * open/queryList, and MyEntrustRequestBean posts to applyList.
     */
    @POST("entrust-consult/app/open/queryList")
    Single<BaseBean<EntrustResponseBean>> getEntrustList(@Body RequestEntrustBean bean);


    @POST("entrust-consult/app/applyList")
    Single<BaseBean<EntrustResponseBean>> getEntrustList(@Body MyEntrustRequestBean bean);


    /**
     * Returns the same EntrustBean shape as getEntrustDetail, but requests it from
     * entrust-consult/queryDetail without the app/open prefix.
     */
    @GET("entrust-consult/queryDetail/{entrustId}")
    Single<BaseBean<EntrustResponseBean.EntrustBean>> getMyEntrustDetail(@Path("entrustId") int id);

    // 发布方
    @POST("entrust-consult/app/myEntrustConsult/queryList")
    Single<BaseBean<EntrustResponseBean>> getMyPublishEntrustList(@Body JsonObject jsonObject);

    // 接受方
    @POST("entrust-consult/app/apply")
    Single<BaseBean<Object>> newAplyEntrust(@Body ApplyEntrustBean bean);

    @POST("entrust-consult/app/addEntrustConsult")
    Single<BaseBean<Object>> publishEntrust(@Body PublishEntrustBean bean);

    /**
     * The email is sent as a query parameter on a PUT that has no body.
     */
    @PUT("firefly-erp/userExt4Lawyers")
    Single<BaseBean<Object>> saveEmailInfo(@Query("email") String email);

    @POST("entrust-consult/app/submitResult")
    Single<BaseBean<Object>> submitEntrustResult(@Body SubmitEntrustResultBean bean);

    @POST("entrust-consult/app/unPublish")
    Single<BaseBean<Object>> unPublishEntrust(@Body JsonObject jsonObject);
}
