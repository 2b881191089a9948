/*
 * Gives screens one entry point for the judicial auction requests: each public method forwards to
 * the matching JudicialSaleService call and returns its RxJava Single, whose payload arrives
 * wrapped in BaseBean. The service is built once through HttpClientManager and kept in a static
 * field, so every instance of this class shares it. A caller must construct an instance before
 * using any method.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.request;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicalNoticeBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicialDeleteBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicialSalePushBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialSaleRequestBean;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.ArrayList;

public class JudicialSaleBuild {
    /**
     * Stays null until the first constructor call fills it; later constructions reuse that same
     * service instead of building another.
     */
    private static JudicialSaleService mService;

    public JudicialSaleBuild() {
        if (mService == null) {
            mService = HttpClientManager.getInstance().createService(JudicialSaleService.class);
        }
    }

    public Single<BaseBean<ArrayList<JudicialResponse>>> requestJudicialIntelligenceListInfo(JudicialSaleRequestBean requestBean) {
        // Arguments are passed by position, so their order must match the service method's
        // parameter list. Swapping two String getters, for example areaCode and keyWord, still
        // compiles but sends each value under the other's query name. Retrofit leaves null filter
        // values out of the query.
        return mService.requestJudicialIntelligenceListInfo(requestBean.getId(), requestBean.getAuctionStage(), requestBean.getAuctionStatus(), requestBean.getCanLoan(), requestBean.getAuctionTypeTwo(), requestBean.getAreaCode(), requestBean.getKeyWord(), requestBean.getMaxPrice(), requestBean.getMinPrice(), requestBean.getSortKey(), requestBean.getSortType(), requestBean.getUnlimitedPurchase(), requestBean.getPageNum(), requestBean.getPageSize());

    }

    public Single<BaseBean<ArrayList<JudicialResponse>>> requestJudicialListInfo(JudicialSaleRequestBean requestBean) {
        // Unpacks the bean the same way as requestJudicialIntelligenceListInfo, minus the id, and
        // targets the general auction list instead of a push record; the same positional-order
        // rule applies.
        return mService.requestJudicialListInfo(requestBean.getAuctionStage(), requestBean.getAuctionStatus(), requestBean.getCanLoan(), requestBean.getAuctionTypeTwo(), requestBean.getAreaCode(), requestBean.getKeyWord(), requestBean.getMaxPrice(), requestBean.getMinPrice(), requestBean.getSortKey(), requestBean.getSortType(), requestBean.getUnlimitedPurchase(), requestBean.getPageNum(), requestBean.getPageSize());
    }

    public Single<BaseBean<Integer>> pushAdd(JudicialSalePushBean requestBeanList) {
        return mService.pushAdd(requestBeanList);
    }


    public Single<BaseBean<ArrayList<JudicialSalePushBean>>> pushList(int pageNum, int pageSize) {
        // Both paging values are primitives, so they are always sent as query parameters.
        return mService.pushList(pageNum, pageSize);
    }

    public Single<BaseBean<String>> pushChange(JudicialSalePushBean requestBeanList) {
        return mService.pushChange(requestBeanList);
    }

    public Single<BaseBean<String>> pushDelete(int id) {
        return mService.pushDelete(id);
    }

    public Single<BaseBean<String>> pushMsg(int id) {
        // Builds the body {"id": id}, so id 12 posts {"id":12}. If adding the property throws, the
        // trace is printed and the object is sent as it stands.
        JsonObject object = new JsonObject();
        try {
            object.addProperty("id", id);
        }catch (Exception e){
            e.printStackTrace();
        }
        return mService.pushMsg(object);
    }

    public Single<BaseBean<ArrayList<JudicalNoticeBean>>> noticeList(int pageNum, int pageSize) {
        return mService.noticeList(pageNum, pageSize);
    }

    public Single<BaseBean<String>> noticeDelete(JudicialDeleteBean requestBeanList) {
        // The bean travels as the body of an HTTP DELETE, as declared on
        // JudicialSaleService.noticeDelete.
        return mService.noticeDelete(requestBeanList);
    }


}
