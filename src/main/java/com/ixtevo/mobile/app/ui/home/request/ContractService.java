/*
 * Declares the contract requests as Retrofit GET endpoints, each answered with a BaseBean-wrapped
 * result: the category list, the paged contract search and the sample types.
 */
package com.ixtevo.mobile.app.ui.home.request;

import com.ixtevo.mobile.app.ui.home.bean.ContractListBean;
import com.ixtevo.mobile.app.ui.home.bean.ContractSampleTypeBean;
import com.ixtevo.mobile.app.ui.home.bean.ContractTypeBean;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 *-------------------------------------------------------------------------<br>
 *
 *  <p> 合同服务模块的网络请求
 *
 *-------------------------------------------------------------------------<br>
 */
public interface ContractService {

    @GET("lawyer-workbench/contract/category")
    Single<BaseBean<List<ContractTypeBean>>> getAllType();

    /**
     * Retrofit names each query by its annotation, not by the Java parameter. The first argument
     * goes out as firstLevel, the second as keyword and the third as secondLevel, which matches
     * the firstLevel, keyword, secondLevel order that ContractBuild.getContractList passes.
     */
    @GET("lawyer-workbench/contract/info/page")
    Single<BaseBean<ContractListBean>> getContractList(@Query("firstLevel") String keyWorld,
                                                   @Query("keyword") String firstClass,
                                                   @Query("secondLevel") String secondClass,
                                                   @Query("sorted") int sort,
                                                   @Query("pageNum") int currentPage,
                                                   @Query("pageSize") int pageSize);

    @GET("lawyer-workbench/contract/type")
    Single<BaseBean<ContractSampleTypeBean>> getType();

}
