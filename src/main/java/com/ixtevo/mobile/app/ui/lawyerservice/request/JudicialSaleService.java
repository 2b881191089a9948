/*
 * Declares for Retrofit the HTTP endpoints behind JudicialSaleBuild: two filtered auction list
 * queries, create, list, update and delete of push configurations, a push message post, and notice
 * listing and deletion. Each method returns an RxJava Single of BaseBean. Relative paths resolve
 * against the base URL of the Retrofit instance that creates the service. The push configuration
 * calls share one path and differ only by HTTP verb, except that deletion puts the id into the
 * path.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.request;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicalNoticeBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicialDeleteBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicialSalePushBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialResponse;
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

public interface JudicialSaleService {

    /**
     * 拍卖列表
     */
    @GET("winhc-justice-service/auction")
    Single<BaseBean<ArrayList<JudicialResponse>>> requestJudicialListInfo(@Query("auctionStage") String auctionStage,
                                                                      @Query("auctionStatus") String auctionStatus,
                                                                      @Query("canLoan") String canLoan,
                                                                      @Query("auctionTypeTwo") String auctionTypeTwo,
                                                                      @Query("areaCode") String areaCode,
                                                                      @Query("keyWord") String keyWord,
                                                                      @Query("maxPrice") Integer maxPrice,
                                                                      @Query("minPrice") Integer minPrice,
                                                                      @Query("sortKey") String sortKey,
                                                                      @Query("sortType") String sortType,
                                                                      @Query("unlimitedPurchase") String unlimitedPurchase,
                                                                      @Query("pageNum") int pageNum,
                                                                      @Query("pageSize") int pageSize);

    /**
     * 拍卖记录
     */
    @GET("winhc-justice-service/auction/push/record")
    Single<BaseBean<ArrayList<JudicialResponse>>> requestJudicialIntelligenceListInfo(@Query("id") int id,
                                                                                  @Query("auctionStage") String auctionStage,
                                                                                  @Query("auctionStatus") String auctionStatus,
                                                                                  @Query("canLoan") String canLoan,
                                                                                  @Query("auctionTypeTwo") String auctionTypeTwo,
                                                                                  @Query("areaCode") String areaCode,
                                                                                  @Query("keyWord") String keyWord,
                                                                                  @Query("maxPrice") Integer maxPrice,
                                                                                  @Query("minPrice") Integer minPrice,
                                                                                  @Query("sortKey") String sortKey,
                                                                                  @Query("sortType") String sortType,
                                                                                  @Query("unlimitedPurchase") String unlimitedPurchase,
                                                                                  @Query("pageNum") int pageNum,
                                                                                  @Query("pageSize") int pageSize);

    /**
     * 推送配置
     */
    @POST("winhc-justice-service/auction/push")
    Single<BaseBean<Integer>> pushAdd(@Body JudicialSalePushBean requestBean);

    /**
     * 推送配置
     */
    @GET("winhc-justice-service/auction/push")
    Single<BaseBean<ArrayList<JudicialSalePushBean>>> pushList(@Query("pageNum") int pageNum,
                                                           @Query("pageSize") int pageSize);

    /**
     * 推送配置
     */
    @PUT("winhc-justice-service/auction/push")
    Single<BaseBean<String>> pushChange(@Body JudicialSalePushBean requestBean);

    /**
     * 推送配置
     */
    @DELETE("winhc-justice-service/auction/push/{id}")
    Single<BaseBean<String>> pushDelete(@Path("id") int id);

    /**
     * 推送消息
     */
    @POST("winhc-justice-service/auction/push/msg")
    Single<BaseBean<String>> pushMsg(@Body JsonObject id);


    /**
     * 公告查询
     */
    @GET("winhc-justice-service/auction/notice")
    Single<BaseBean<ArrayList<JudicalNoticeBean>>> noticeList(@Query("pageNum") int pageNum,
                                                          @Query("pageSize") int pageSize);
    /**
     * 删除公告
     */
    @HTTP(method = "DELETE", path = "winhc-justice-service/auction/notice", hasBody = true)
    Single<BaseBean<String>> noticeDelete(@Body JudicialDeleteBean requestBean);

}
