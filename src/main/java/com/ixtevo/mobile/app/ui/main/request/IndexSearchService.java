/*
 * Declares the Retrofit endpoints behind company and person search: related-party and risk counts,
 * person dimension counts, a person's related companies, party search and detail, debt diagnosis,
 * strength profiles, report generation and paged related-party lists. Paths fall under firefly-erp
 * or lawyer-workbench and resolve against the base URL of the client from HttpClientManager.
 * IndexSearchBuild obtains its proxy there and wraps ten of these thirteen calls. Paged person
 * lookups wrap results in BaseBodyBean, while getRelateInfoList returns a plain List inside
 * BaseBean.
 */
package com.ixtevo.mobile.app.ui.main.request;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseRiskResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LegalPersonResponse;
import com.ixtevo.mobile.app.ui.main.bean.LegalPersonCompanyBean;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.ixtevo.mobile.app.ui.main.bean.SearchPersonBean;
import com.ixtevo.mobile.app.ui.main.bean.SearchPersonDetilsBean;
import com.ixtevo.mobile.app.ui.main.bean.index.StrengthResultBean;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IndexSearchService {

    /**
     * 查询关联法人或者股东
     */
    @GET("firefly-erp/eci/person/releated/count")
    Single<BaseBean<LegalPersonResponse>> getRiskRelateInfo(@Query("companyName")String companyName,
                                                        @Query("personName")String personName);

    /**
     * 风险信息
     */
    @GET("firefly-erp/eci/person/v1/count")
    Single<BaseBean<LegalPersonResponse>> getRiskInfo(@Query("companyName")String companyName,
                                                  @Query("personName")String personName);


//    获取关联企业数量的新接口
    @GET("firefly-erp/eci/person/v1/risk/count")
    Single<BaseBean<EnterpriseRiskResponse>>getRiskCountInfo( @Query("companyName")String companyName,
                                                          @Query("personName")String personName);
//  风险信息新接口
    @GET("lawyer-workbench/person/dimension")
    Single<BaseBean<EnterpriseResponse.EciDimensionCountVOBean>>getRiskRelateInfoNew(
            @Query("humanId")String humanId,
            @Query("type")Integer type
    );


    /**
     * 查询法人下的相关企业
     * */
    @GET("lawyer-workbench/person/relate/page")
    Single<BaseBean<BaseBodyBean<LegalPersonCompanyBean>>> getPersonCompanys(@Query("humanId")String humanId,
                                                                         @Query("pageNum")int pageNum,
                                                                         @Query("pageSize")int pageSize,
                                                                         @Query("type")int type);
    /**
     * 搜索当事人
     * */
    @GET("lawyer-workbench/person/relation")
    Single<BaseBean<BaseBodyBean<SearchPersonBean>>> getPersonList(@Query("personName")String personName,
                                                               @Query("county")String county,
                                                               @Query("city")String city,
                                                               @Query("province")String province,
                                                               @Query("category2017FirstCode")String category2017FirstCode,
                                                               @Query("category2017SecondCode")String  category2017SecondCode,
                                                               @Query("category2017ThirdCode")String category2017ThirdCode,
                                                               @Query("category2017FourCode")String category2017FourCode,
                                                               @Query("pageNum")int pageNum,
                                                               @Query("pageSize")int pageSize
   );
    /**
     * 当事人详情
     * */
    @GET("lawyer-workbench/person/detail")
    Single<BaseBean<SearchPersonDetilsBean>> getPersonDetail(@Query("companyName")String companyName,@Query("humanName")String humanName,@Query("humanId")String humanId
);
  /**
     *债务诊断
     */
    @POST("firefly-erp/diagnose/performance/assessment")
    Single<BaseBean<Long>> addDebtAssessment(@Body RequestDiagnoseBean requestDiagnoseBean);

    /**
     * 企业能力评估
     */
    @GET("firefly-erp/credit/survey/strength/{compName}")
    Single<BaseBean<StrengthResultBean>> beginStrengthRequest(@Path("compName") String compName, @Query("keyNo") String keyNo,
                                                          @Query("minAmt") Long minAmt, @Query("maxAmt") Long maxAmt, @Query("example") Integer example);

    /**
     * 实力画像结果展示
     */
    @GET("firefly-erp/credit/survey/strength/{compName}")
    Single<BaseBean<StrengthResultBean>> getStrengthResult(@Path("compName") String compName, @Query("id")long debtId, @Query("example") Integer example);

    /**
     获取实施结果报告 生成报告
     */

    @POST("firefly-erp/user/report/credit/survey/{compName}")
    Single<BaseBean<String>> getEnforcedReport(@Path("compName")String compName);

    /**
     *查询被执行人相关信息：如：关联被执行人
     */
    @GET("firefly-erp/credit/survey/eciPerson/releat/page")
    Single<BaseBean<List<CreditRelateRepsBean.ResultBean>>> getRelateInfoList(
            @Query("companyName") String companyName,
            @Query("operName") String operName,
            @Query("pageNum") String pageNum,
            @Query("pageSize") String pageSize,
            @Query("type") String type);
}
