/*
 * Declares the enterprise VIP HTTP calls for Retrofit: read the VIP record, check whether the
 * company is a VIP, and add or remove bypass accounts under a VIP id.
 */
package com.ixtevo.mobile.app.ui.me.request;

import com.ixtevo.mobile.app.ui.me.bean.BypassAccountBean;
import com.ixtevo.mobile.app.ui.me.bean.EnterpriseVipBean;
import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Add and delete share the win-coin/enterprise/vip base path but use different verbs: PUT with a
 * JSON body adds, and DELETE with the child id as a second path segment removes.
 */
public interface EnterpriseVipService {
    //获取vip企业之中的信息
    @GET("win-coin/enterprise/vip")
    Single<BaseBean<EnterpriseVipBean>> queryEntrpriseVip();
    
    //添加旁路账号
    @PUT("win-coin/enterprise/vip/{id}")
    Single<BaseBean<BypassAccountBean>> addBypassAccount(@Path("id") int id,
                                                     @Body JsonObject params);

    //删除旁路账号
    @DELETE("win-coin/enterprise/vip/{id}/{childId}")
    Single<BaseBean<Object>> deleteBypassAccount(@Path("id") int id,
                                             @Path("childId") int childId);

    //判断 公司是否是vip企业
    @GET("win-coin/enterprise/vip/is")
    Single<BaseBean<Boolean>> isCompanyVip();
}
