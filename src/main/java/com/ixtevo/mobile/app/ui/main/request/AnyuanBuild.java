/*
 * Wraps the case-chance Retrofit endpoints so callers get RxJava Singles without touching the
 * service themselves. Each public method forwards its arguments unchanged to one shared
 * AnyuanService proxy.
 */
package com.ixtevo.mobile.app.ui.main.request;

import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnYuanFeedbackBean;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnyuanDetailReps;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnyuanIndexReps;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.ArrayList;

public class AnyuanBuild {

    /**
     * Shared by every instance. The first constructor call builds it, and later instances reuse
     * it.
     */
    private static AnyuanService mService;

    public AnyuanBuild() {
        // Only the first construction asks HttpClientManager for the proxy, so the field is set
        // before any instance method can run.
        if (null == mService) {
            mService = HttpClientManager.getInstance().getService(AnyuanService.class);
        }
    }

    public Single<BaseBean<AnyuanIndexReps>> queryCaseChanceIndex() {
        return mService.queryCaseChanceIndex();
    }

    public Single<BaseBean<ArrayList<AnyuanDetailReps>>> queryCaseChanceList(String areaCode, int queryType) {
        return mService.queryCaseChanceList(areaCode, queryType);
    }

    /**
     * Hits the same URL as queryCaseChanceList and adds the queryHistory value to the query
     * string.
     */
    public Single<BaseBean<ArrayList<AnyuanDetailReps>>> queryCaseChanceNearlyList(String areaCode, int queryHistory, int queryType) {
        return mService.queryCaseChanceNearlyList(areaCode, queryHistory, queryType);
    }

    public Single<BaseBean<AnyuanDetailReps>> queryCaseChanceDetail(String caseChanceId) {
        return mService.queryCaseChanceDetail(caseChanceId);
    }

    /**
     * Posts the feedback bean as the request body. The response data is decoded as an untyped
     * Object.
     */
    public Single<BaseBean<Object>> caseChanceFeedBack(AnYuanFeedbackBean bean) {
        return mService.caseChanceFeedBack(bean);
    }

}
