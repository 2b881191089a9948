package com.ixtevo.mobile.app.ui.home.request;

import com.ixtevo.mobile.app.ui.home.bean.ChairBean;
import com.ixtevo.mobile.app.ui.home.bean.VisitCheckInfoBean;
import com.ixtevo.mobile.app.ui.home.bean.VisitCheckList;
import com.ixtevo.mobile.app.ui.home.bean.WenshuBean;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 *-------------------------------------------------------------------------<br>
 *
 *  <p> 诉讼模块的网络请求
 *
 *-------------------------------------------------------------------------<br>
 */
public interface LawsuitService {

    //document文书   /lawyer-workbench/document
    @GET("lawyer-workbench/document")
    Single<BaseBean<ArrayList<WenshuBean>>> document(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //lecture讲座    /lawyer-workbench/lecture
    @GET("lawyer-workbench/lecture")
    Single<BaseBean<ArrayList<ChairBean>>> lecture(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     *queryECI 获取公司基本信息
     *
     * @param companyName 公司名字
     * @param pageNum     页码
     * @param pageSize    每页条数
     */
    @GET("firefly-erp/custInfos/open/Eci/simple/v2")
    Single<BaseBean<String>> queryECI(@Query("companyName") String companyName,
                                  @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    // 保存拜访信息
    //visitcheck  /lawyer-workbench/visitcheck
    @POST("lawyer-workbench/visitcheck")
    Single<BaseBean<String>> visitcheck(@Body VisitCheckInfoBean infoBean);

    //visitcheckDetail 拜访详情   /lawyer-workbench/visitcheck/{id}
    @GET("lawyer-workbench/visitcheck/{id}")
    Single<BaseBean<VisitCheckInfoBean>> visitcheckDetail(@Path("id") int id);

    //导出excel    /lawyer-workbench/visitcheck/excel
    @POST("lawyer-workbench/visitcheck/excel")
    Single<BaseBean<String>> visitcheckExcel(@Body VisitCheckInfoBean infoBean);

    //拜访列表     /lawyer-workbench/visitcheck
    @GET("lawyer-workbench/visitcheck")
    Single<BaseBean<ArrayList<VisitCheckList>>> visitcheckList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取链接  /lawyer-workbench/visitcheck/url
    @GET("lawyer-workbench/visitcheck/url")
    Single<BaseBean<String>> visitcheckUrl(@Query("visitId") int visitId);
}
