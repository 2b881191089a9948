/*
 * Declares the Retrofit endpoints for discovery articles, comments, lawyer answers, discovery
 * search and following, each returned as an RxJava Single wrapping a BaseBean. Relative paths
 * resolve against the base URL of the client behind HttpClientManager, which is where
 * DiscoverBuild gets its proxy. Paged calls send the pageNum and pageSize query pair and receive
 * BaseBodyBean pages. The two search calls instead return a plain List inside BaseBean.
 */
package com.ixtevo.mobile.app.ui.main.request;

import com.ixtevo.mobile.app.ui.consult.bean.AnswerRecordsBean;
import com.ixtevo.mobile.app.ui.home.bean.MergeFindLawyerReps;
import com.ixtevo.mobile.app.ui.home.bean.MergeFindReps;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverCommentReps;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverPraiseRequest;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.ui.main.bean.discover.LawyerLastReps;
import com.ixtevo.mobile.app.ui.me.bean.FollowsBean;
import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation at run time, so only annotation values reach the wire;
 * renaming a Java parameter changes nothing. For example, getMyQaList sends its userId as
 * lawyerUserId. refreshArticleDiscovery and deletefollows put their int into the path, so
 * articleId 42 yields .../open/refresh/42. follows posts its JsonObject as the body through the
 * configured converter, and articlePariseRecord does the same with a DiscoverPraiseRequest.
 * Discovery and search paths sit under nova-discovery-service, the answer list under
 * nova-lawyer-service, and follows under firefly-erp.
 */
public interface DiscoverService {

    //    重点关注 热点话题列表
    @GET("nova-discovery-service/articleDiscovery/open/hotspot")
    Single<BaseBean<BaseBodyBean<DiscoverReps>>> getHotSpotList(@Query("identity") String identity,
                                                            @Query("pageNum") int pageNum,
                                                            @Query("pageSize") int pageSize);

    //    重点关注 普通文章列表
    @GET("nova-discovery-service/articleDiscovery/open/page")
    Single<BaseBean<BaseBodyBean<DiscoverReps>>> getDiscoverPageList(@Query("identity") String identity,
                                                                 @Query("pageNum") int pageNum,
                                                                 @Query("pageSize") int pageSize);

    //发现 点赞
    @POST("nova-discovery-service/articlePariseRecord")
    Single<BaseBean<Object>> articlePariseRecord(@Body DiscoverPraiseRequest request);

    //查看发现文章 刷新接口
    @GET("nova-discovery-service/articleDiscovery/open/refresh/{articleId}")
    Single<BaseBean<DiscoverReps>> refreshArticleDiscovery(@Path("articleId") int articleId);

    //查看发现界面 评论列表
    @GET("nova-discovery-service/articleComment/page")
    Single<BaseBean<BaseBodyBean<DiscoverCommentReps>>> getCommentList(@Query("userId") String userId,
                                                                   @Query("pageNum") int pageNum,
                                                                   @Query("pageSize") int pageSize);

    //查看律师最新回复
    @GET("nova-discovery-service/articleDiscovery/user/last")
    Single<BaseBean<LawyerLastReps>> getUserLastPageList(@Query("userId") String userId);

    //查看律师 全部文章分页
    @GET("nova-discovery-service/articleDiscovery/user/page")
    Single<BaseBean<BaseBodyBean<DiscoverReps>>> getUserPageList(@Query("userId") String userId,
                                                             @Query("pageNum") int pageNum,
                                                             @Query("pageSize") int pageSize);

    //我回答了的问题 列表
    @GET("nova-lawyer-service/lawyerAnswer/qa/my")
    Single<BaseBean<BaseBodyBean<AnswerRecordsBean>>> getMyQaList(@Query("lawyerUserId") String userId,
                                                              @Query("pageNum") int pageNum,
                                                              @Query("pageSize") int pageSize);

//    查询发现配置项中文章列表
    @GET("nova-discovery-service/searchDiscovery/list")
    Single<BaseBean<List<MergeFindReps>>> searchDiscovery(@Query("searchConfigType")int searchConfigType);

//    搜索律师
    @GET("nova-discovery-service/searchDiscovery/lawyer")
    Single<BaseBean<List<MergeFindLawyerReps>>> searchLawyerDiscovery();


    //关注用企业
    @POST("firefly-erp/follows")
    Single<BaseBean<FollowsBean>> follows(@Body JsonObject jsonObject);

    /**
     * 取消关注
     */
    @DELETE("firefly-erp/follows/cancelFollows/{userId}")
    Single<BaseBean<Boolean>> deletefollows(@Path("userId") int userId);
}
