/*
 * Declares the Retrofit endpoints for the user profile, home-page recommendation and coordination
 * data, paged reward listings, entrust queries and case-source listings. getEntrustList posts a
 * RequestEntrustBean body; the other methods send their inputs, if any, as URL query parameters.
 * Each method yields a Single that emits the BaseBean-wrapped result or an error, and the paths
 * resolve against the client's base URL.
 */
package com.ixtevo.mobile.app.ui.main.request;

import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.home.bean.RequestEntrustBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceBean;
import com.ixtevo.mobile.app.ui.main.bean.index.CooperationReusltBean;
import com.ixtevo.mobile.app.ui.main.bean.index.FollowMonitorBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardBean;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.LocalUserInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The endpoints span several path prefixes under one base URL: firefly-login, firefly-erp,
 * property-clue-service and entrust-consult. The paging arguments of getRewardList and
 * getCaseSource are Strings sent exactly as given, so "1" appears as pageNum=1. Retrofit drops any
 * null query value, and clueTypeList and amtLists repeat their key once per element. The three
 * parameterless GETs send no input.
 */
public interface CooperationService {
    /**
     * 用户信息
     * @return
     */
    @GET("firefly-login/users")
    Single<BaseBean<LocalUserInfo>> queryUserInfo();

    /**
     *  财富咨询接口
     * @return
     */
    @GET("firefly-erp/open/home/recommend/comp")
    Single<BaseBean<ArrayList<FollowMonitorBean>>> getFollowListInfo();

    /**
     *  委托法律服务
     * @return
     */
    @GET("firefly-erp/open/home/coordination")
    Single<BaseBean<CooperationReusltBean>> getCooperationInfo();

    /**
     * 案件列表
     * @param clueTypeList
     * @param rewardTitle
     * @param zoneSign
     * @param emergencySign
     * @param orderSign
     * @param province
     * @param fuzzySearch
     * @return
     */
    @GET("property-clue-service/appv2/open/assets")
    Single<BaseBean<List<RewardBean>>> getRewardList(@Query("clueTypeList")List<Integer> clueTypeList,
                                             @Query("rewardTitle")String rewardTitle,
                                             @Query("zoneSign")Integer zoneSign,
                                             @Query("emergencySign")Integer emergencySign,
                                             @Query("orderSign")String orderSign,
                                             @Query("province")String province,
                                             @Query("fuzzySearch")String fuzzySearch,
                                             @Query("amtLists")List<Integer> amtLists,
                                             @Query("userId")Integer userId,
                                             @Query("pageNum")String pageNum,
                                             @Query("pageSize")String pageSize);

    /**
     * 委托服务信息
     * @param requestEntrustBean
     * @return
     */
    @POST("entrust-consult/app/open/queryList")
    Single<BaseBean<EntrustResponseBean>> getEntrustList(@Body RequestEntrustBean requestEntrustBean);

    /**
     * 案源
     * @param caseAmtSign
     * @param caseId
     * @param caseSourceSign
     * @param city
     * @param province
     * @param cpCaseTypeId
     * @param fuzzySearch
     * @param orderSign
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("firefly-erp/casePubs/open/list")
    Single<BaseBean<List<CaseSourceBean>>> getCaseSource(@Query("caseAmtSign")String caseAmtSign,
                                                     @Query("caseId")String caseId,
                                                     @Query("caseSourceSign")String caseSourceSign,
                                                     @Query("city")String city,
                                                     @Query("province")String province,
                                                     @Query("cpCaseTypeId")String cpCaseTypeId,
                                                     @Query("fuzzySearch")String fuzzySearch,
                                                     @Query("orderSign")String orderSign,
                                                     @Query("pageNum")String pageNum,
                                                     @Query("pageSize")String pageSize);

}
