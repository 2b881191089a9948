/*
 * Declares the bounty-clue and bank-account HTTP calls for Retrofit. Public listing and detail
 * paths sit under property-clue-service/appv2/open. Submitted bounties, applications and
 * favourites use appv2 paths outside open, and reading and saving bank accounts go to firefly-erp.
 */
package com.ixtevo.mobile.app.ui.me.request;

import com.ixtevo.mobile.app.ui.me.bean.BankInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.MyApplyResponse;
import com.ixtevo.mobile.app.ui.me.bean.RequestRewardBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardBean;
import com.ixtevo.mobile.app.ui.me.bean.RewardDetailResp;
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
 * Favourites share the appv2/favor path: GET lists them, POST adds one, and POST to favor/unfavor
 * removes one. Add and remove take a JsonObject body, which RewardBuild fills with the reward id.
 * getRewardDetailInfo and getRewardDynamicList put the reward id in the path. getMyApplysList
 * instead sends rewardId and applyUserId as primitive int query parameters, so both are always
 * sent.
 */
public interface RewardService {
    //获取银行卡信息
    @GET("firefly-erp/queryAccounts")
    Single<BaseBean<BankInfoBean>> queryBankAccounts();

    //保存银行卡信息
    @POST("firefly-erp/saveAccounts")
    Single<BaseBean<Object>> saveBankAccounts(@Body BankInfoBean params);

    //获取悬赏列表
    @GET("property-clue-service/appv2/open/assets")
    Single<BaseBean<List<RewardBean>>> getRewardList(
            @Query("clueTypeList") List<Integer> clueTypeList,
            @Query("rewardTitle") String rewardTitle,
            @Query("zoneSign") Integer zoneSign,
            @Query("emergencySign") Integer emergencySign,
            @Query("orderSign") String orderSign,
            @Query("province") String province,
            @Query("fuzzySearch") String fuzzySearch,
            @Query("amtLists") List<Integer> amtLists,
            @Query("userId") Integer userId,
            @Query("pageNum") String pageNum,
            @Query("pageSize") String pageSize);
    //获取详情信息
    @GET("property-clue-service/appv2/open/assets/{id}")
    Single<BaseBean<RewardDetailResp>> getRewardDetailInfo(@Path("id") int id, @Query("userId") Integer userId);
    //获取动态的列表信息
    @GET("property-clue-service/appv2/open/assets/dynamic/{id}")
    Single<BaseBean<String>> getRewardDynamicList(@Path("id") int id);

    //获取自己提交的赏金列表
    @GET("property-clue-service/appv2/asstes")
    Single<BaseBean<List<RewardBean>>> getSubmitted(@Query("pageSize") String pageSize,
                                                @Query("pageNum") String pageNum);

    //提交一个应征的信息
    @POST("property-clue-service/appv2/applys")
    Single<BaseBean<Object>> addApplyReward(@Body RequestRewardBean params);

    //获取我应征了的列表
    @GET("property-clue-service/appv2/applys")
    Single<BaseBean<List<MyApplyResponse>>> getMyApplysList(@Query("rewardId") int rewardId,
                                                        @Query("applyUserId")int applyUserId);

    //获取自己收藏的列表
    @GET("property-clue-service/appv2/favor")
    Single<BaseBean<List<RewardBean>>> getMyFavor(@Query("pageSize") String pageSize,
                                              @Query("pageNum") String pageNum);
    //取消收藏
    @POST("property-clue-service/appv2/favor/unfavor")
    Single<BaseBean<Object>> cancelCollect(@Body JsonObject params);

    //收藏
    @POST("property-clue-service/appv2/favor")
    Single<BaseBean<Object>> collect(@Body JsonObject params);
}
