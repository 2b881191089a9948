/*
 * Declares the case-source HTTP endpoints as a Retrofit interface. Each method returns an RxJava
 * Single of BaseBean, which wraps the payload type named in its generic. Ids are sent either as
 * @Query parameters or substituted into the URL path, depending on the endpoint. The two deletions
 * use @HTTP with hasBody = true, because Retrofit's plain @DELETE cannot carry a @Body.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.request;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseApplyLawyerBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceCancleBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RejectCancleBean;
import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CaseSourceService {

    /**
     * Posts the whole CaseSourceNewBean as the JSON body and gets a CaseSourceNewBean back.
     */
    @POST("case-pub/casepub")
    Single<BaseBean<CaseSourceNewBean>> casepub(@Body CaseSourceNewBean caseSourceNewBean);

    /**
     * Takes no parameters; the server returns a single integer count.
     */
    @GET("case-pub/casepub/activenumber")
    Single<BaseBean<Integer>> activenumber();

    //案源广场列表
    @GET("case-pub/casepub/open/list")
    Single<BaseBean<List<CaseSourceNewBean>>> getCaseSource(@Query("caseAmtSign") String caseAmtSign,
                                                        @Query("province") String province,
                                                        @Query("pageNum") String pageNum,
                                                        @Query("pageSize") String pageSize);

    //案源详情
    @GET("case-pub/casepub/notMyPub")
    Single<BaseBean<CaseSourceNewBean>> caseSourceDetail(@Query("id") int id);


    //我的发布案源详情
    @GET("case-pub/casepub/myPub")
    Single<BaseBean<CaseSourceNewBean>> myPubCaseSource(@Query("id") int id);

    /**
     * Unlike getCaseSource, the page number and page size here are ints, so they are always sent.
     */
    @GET("case-pub/casepub/my")
    Single<BaseBean<List<CaseSourceNewBean>>> myCaseSource(@Query("type") String type,
                                                       @Query("pageNum") int pageNum,
                                                       @Query("pageSize") int pageSize);

    /**
     * The id is substituted into the {id} path segment. For example, id 7 requests
     * case-pub/casepub/apply/7/lawyer.
     */
    @GET("case-pub/casepub/apply/{id}/lawyer")
    Single<BaseBean<List<CaseApplyLawyerBean>>> getApplyLawyer(@Path("id") int id);

    /**
     * The id goes into the path, and the server returns a plain string.
     */
    @GET("case-pub/casepub/secret/{id}")
    Single<BaseBean<String>> caseSecret(@Path("id") int id);

    //案源收藏
    @POST("case-pub/casepub/favor")
    Single<BaseBean<String>> casePubFavors(@Body JsonObject bean);


    /**
     * A POST with no body; the only input is the id in the path.
     */
    @POST("case-pub/casepub/apply/{id}")
    Single<BaseBean<String>> caseApply(@Path("id") int id);

    /**
     * 取消申请
     */
    @HTTP(method = "DELETE", path = "case-pub/casepub/apply", hasBody = true)
    Single<BaseBean<String>> caseApplyCancle(@Body CaseSourceCancleBean bean);

    /**
     * 拒绝申请
     */
    @POST("case-pub/casepub/apply/reject")
    Single<BaseBean<String>> reject(@Body RejectCancleBean bean);


    /**
     * 选中申请
     */
    @POST("case-pub/casepub/apply/accept")
    Single<BaseBean<String>> accept(@Body JsonObject bean);


    /**
     * Expects the {"id","email"} JsonObject assembled by CaseSourceBuild.caseEmail.
     */
    @POST("case-pub/casepub/email")
    Single<BaseBean<String>> caseEmail(@Body JsonObject bean);


    /**
     * 删除发布
     */
    @HTTP(method = "DELETE", path = "case-pub/casepub", hasBody = true)
    Single<BaseBean<String>> deleteCasepub(@Body CaseSourceCancleBean bean);
}
