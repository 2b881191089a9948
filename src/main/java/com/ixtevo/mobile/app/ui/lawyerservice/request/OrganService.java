/*
 * Declares the HTTP endpoints behind OrganBuild with Retrofit annotations: a paged organization
 * search, an application sent as a JSON body, and a paged search log that can be read or cleared.
 * Search and application share one path, told apart by GET and POST, and the log path uses GET and
 * DELETE.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.request;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.OrganInfo;
import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrganService {

    /**
     * 搜索机构
     */
    @GET("firefly-erp/organization")
    Single<BaseBean<List<OrganInfo>>> organization(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("province") String province,
            @Query("city") String city,
            @Query("county") String county,
            @Query("keyWord") String keyWord);

    /**
     * 搜索机构
     */
    @GET("firefly-erp/organization")
    Single<BaseBean<List<OrganInfo>>> organization(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("province") String province,
            @Query("city") String city,
            @Query("county") String county,
            @Query("keyWord") String keyWord,
            @Query("orgType") int orgType);

    /**
     * 申请机构
     */
    @POST("firefly-erp/organization")
    Single<BaseBean<String>> applyOrganization(@Body JsonObject jsonObject);

    /**
     * 查询个人历史搜索记录
     */
    @GET("firefly-erp/organization/log")
    Single<BaseBean<List<OrganInfo>>> organizationLog(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 删除历史搜索记录
     */
    @DELETE("firefly-erp/organization/log")
    Single<BaseBean<String>> deleteOrganizationLog();
}
