/*
 * Declares the Retrofit endpoints for dishonest-entity (credit punishment) lookups. These cover
 * separate person and company list and detail queries, a combined credit list, totals by keyword,
 * one record's detail, and the cases linked to a record. Every method returns an RxJava Single of
 * BaseBean. Paged lists come back either as a plain List or inside a BaseBodyBean. Retrofit leaves
 * out @Query parameters whose value is null, so String and Integer filters are optional. The int
 * parameters, such as entityType, type, pageNum and pageSize, are always present in the URL.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.request;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatCaseBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatCountBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatDetailBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatPromiseBean;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Parameter names in Java do not always match the wire names. The detail methods send paramType as
 * "queryType". getTotalCount and deadBeatPersonCompany send the keyword as lowercase "keyword",
 * and the combined list sends the date as "pubDate" rather than "publishDate". creditPunishmentId
 * is a path segment for getDeadBeatDetail but a query parameter for getDeadBeatCaseList.
 * creditType is an Integer, so passing null drops it from the request.
 */
public interface DeadBeatService {

    //获取个人失信列表
    @GET("winhc-justice-service/dishonest/person/page")
    Single<BaseBean<List<DeadBeatBean>>> deadBeatPerson(@Query("type") int type,
                                                    @Query("name") String name,
                                                    @Query("cardNum") String cardNum,
                                                    @Query("gender") String gender,
                                                    @Query("birthYear") String birthYear,
                                                    @Query("province") String province,
                                                    @Query("publishDate") String publishDate,
                                                    @Query("pageNum") int pageNum,
                                                    @Query("pageSize") int pageSize);


    //获取企业失信列表
    @GET("winhc-justice-service/dishonest/company/page")
    Single<BaseBean<List<DeadBeatBean>>> deadBeatCompany(@Query("type") int type,
                                                     @Query("name") String name,
                                                     @Query("cardNum") String cardNum,
                                                     @Query("gender") String gender,
                                                     @Query("birthYear") String birthYear,
                                                     @Query("province") String province,
                                                     @Query("publishDate") String publishDate,
                                                     @Query("pageNum") int pageNum,
                                                     @Query("pageSize") int pageSize);

    //获取个人失信详情
    @GET("winhc-justice-service/dishonest/person/detail")
    Single<BaseBean<DeadBeatBean>> deadBeatPersonDetail(@Query("id") String id,
                                                    @Query("queryType") String paramType,
                                                    @Query("pageNum") int pageNum,
                                                    @Query("pageSize") int pageSize);

    //获取企业失信详情
    @GET("winhc-justice-service/dishonest/company/detail")
    Single<BaseBean<DeadBeatBean>> deadBeatCompanyDetail(@Query("id") String id,
                                                     @Query("queryType") String paramType,
                                                     @Query("pageNum") int pageNum,
                                                     @Query("pageSize") int pageSize);


    //获取个人和企业的失信列表
    @GET("winhc-justice-service/credit/page")
    Single<BaseBean<BaseBodyBean<DeadBeatPromiseBean>>> deadBeatPersonCompany(@Query("entityType") int entityType,
                                                                          @Query("creditType") Integer creditType,
                                                                          @Query("keyword") String keyword,
                                                                          @Query("gender") String gender,
                                                                          @Query("birthYear") String birthYear,
                                                                          @Query("province") String province,
                                                                          @Query("pubDate") String pubDate,
                                                                          @Query("pageNum") int pageNum,
                                                                          @Query("pageSize") int pageSize);

    //获取个人和企业的统计
    @GET("winhc-justice-service/credit/totalCount")
    Single<BaseBean<DeadBeatCountBean>> getTotalCount(@Query("keyword") String keyword);


    //获取详情信息
    @GET("winhc-justice-service/credit/info/{creditPunishmentId}")
    Single<BaseBean<DeadBeatDetailBean>> getDeadBeatDetail(@Path("creditPunishmentId") String creditPunishmentId);


    //获取关联案件列表
    @GET("winhc-justice-service/credit/case/page")
    Single<BaseBean<BaseBodyBean<DeadBeatCaseBean>>> getDeadBeatCaseList(@Query("creditPunishmentId") String creditPunishmentId,
                                                                     @Query("creditType") Integer creditType,
                                                                     @Query("pageNum") int pageNum,
                                                                     @Query("pageSize") int pageSize);


}
