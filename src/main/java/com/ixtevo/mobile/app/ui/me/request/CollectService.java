/*
 * Declares the follow-related HTTP calls as a Retrofit interface: paged lists of followed
 * companies, people and lawyers, a lookup of people in a company, and the calls that add, remove
 * and check a single follow. Paths are relative and resolve against the base URL of the Retrofit
 * instance that builds the proxy. Each method returns a Single that sends its request only when
 * subscribed.
 */
package com.ixtevo.mobile.app.ui.me.request;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.PartnersBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WatchLawyerListRes;
import com.ixtevo.mobile.app.ui.me.bean.CollectCompany;
import com.ixtevo.mobile.app.ui.me.bean.CollectPerson;
import com.ixtevo.mobile.app.ui.me.bean.FollowsBean;
import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Page number and size travel as query strings, and Retrofit leaves out any query parameter whose
 * value is null. deletefollows puts the int id into the path, so id 12 calls
 * firefly-erp/follows/delFollows/12. The lawyer list is the only one on a v2 path.
 */
public interface CollectService {
    //获取关注的企业
    @GET("firefly-erp/follows/followsEciList")
    Single<BaseBean<List<CollectCompany>>> followsEciList(@Query("pageNum") String pageNum,
                                                      @Query("pageSize") String pageSize);
    //获取关注的人员
    @GET("firefly-erp/follows/followsPersonList")
    Single<BaseBean<List<CollectPerson>>> followsPersonList(@Query("pageNum") String pageNum,
                                                      @Query("pageSize") String pageSize);
    //获取关注的律师
    @GET("firefly-erp/follows/v2/followsLawyerList")
    Single<BaseBean<List<WatchLawyerListRes>>> followsLawyerList(@Query("pageNum") String pageNum,
                                                      @Query("pageSize") String pageSize);

    //获取企业人员详情
    @GET("firefly-erp/eci/person/detail")
    Single<BaseBean<List<PartnersBean>>> getPartnerList(@Query("companyName") String companyName,
                                                                @Query("infoCode") String infoCode,
                                                                @Query("personName") String personName);
    //取消关注
    @GET("firefly-erp/follows/delFollows/{id}")
    Single<BaseBean<Boolean>> deletefollows(@Path("id") int id);

    //加入关注
    @POST("firefly-erp/follows")
    Single<BaseBean<FollowsBean>> follows(@Body JsonObject params);
    //验证是否加入关注
    @GET("firefly-erp/follows/is")
    Single<BaseBean<Long>> isfollows(
            @Query("bizId") String bizId,
            @Query("followInfo") String followInfo,
            @Query("type") String type
    );
}
