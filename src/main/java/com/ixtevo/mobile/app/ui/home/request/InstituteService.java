package com.ixtevo.mobile.app.ui.home.request;

import com.ixtevo.mobile.app.ui.home.bean.AcademyMemberBean;
import com.ixtevo.mobile.app.ui.home.bean.ArticleBean;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 *-------------------------------------------------------------------------<br>
 *
 *  <p> 研究院部分
 *
 *-------------------------------------------------------------------------<br>
 */
public interface InstituteService {

    // 阅读量
    //readCounts   /firefly-erp/open/academyContents/readCounts/{id}
    @PUT("firefly-erp/open/academyContents/readCounts/{id}")
    Single<BaseBean<String>> addReadCounts(@Path("id") int id);

    // 导师团详情
    //academyMembersDetail  /firefly-erp/open/academyMembers/detail/{id}
    @GET("firefly-erp/open/academyMembers/detail/{id}")
    Single<BaseBean<AcademyMemberBean>> getAcademyMembersDetail(@Path("id") int id);

    // 导师团
    //academyMembersList    /firefly-erp/open/academyMembers
    @GET("firefly-erp/open/academyMembers")
    Single<BaseBean<String>> getAcademyMembersList(@Query("pageNum") String pageNumber, @Query("pageSize") String pageSize);

    // 内容详情
    //academyContentsDatail /firefly-erp/open/academyContents/detail/{id}
    @GET("firefly-erp/open/academyContents/detail/{id}")
    Single<BaseBean<ArticleBean>> getContentDetail(@Path("id") int id);

    // 研究院条目
    //academyContentsList   /firefly-erp/open/academyContents
    @GET("firefly-erp/open/academyContents")
    Single<BaseBean<String>> getContentList(@Query("categoryId") int categoryId, @Query("pageNum") String pageNumber,
                             @Query("pageSize") String pageSize);


}
