/*
 * Declares two Retrofit POST endpoints used by JustizsacheBuild, a judicial case list query and a
 * data export. Each takes its whole bean as the request body and returns an RxJava Single of
 * BaseBean.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.request;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.JustisacheExportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JustizsacheRequestBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JustizsacheResponse;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The export response stays Object, so this interface fixes no payload shape for it.
 */
public interface JustizsacheService {

    /**
     * 司法查询列表
     */
    @POST("winhc-justice-service/justice/case/v8")
    Single<BaseBean<ArrayList<JustizsacheResponse>>> requestJustizsacheListInfo(@Body JustizsacheRequestBean requestBean);

    /**
     * 导出
     */
    @POST("winhc-justice-service/justice/v8/export")
    Single<BaseBean<Object>> exportData(@Body JustisacheExportBean requestBean);

}
