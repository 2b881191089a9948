/*
 * Wraps the DeadBeatService proxy for the dishonest-person and dishonest-company queries. The list
 * methods unpack a DeadBeatRequestBean into the service's separate query arguments. The detail and
 * count methods pass their arguments through unchanged.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.request;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatCountBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatRequestBean;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.List;

public class DeadBeatBuild {
    /**
     * Shared static proxy, created lazily by the first constructor call and reused by every later
     * instance.
     */
    private static DeadBeatService mService;

    public DeadBeatBuild() {
        if (mService == null)
            mService = HttpClientManager.getInstance().create(DeadBeatService.class);
    }


    //获取个人失信列表
    public Single<BaseBean<List<DeadBeatBean>>> deadBeatPerson(DeadBeatRequestBean requestBean) {
        // The arguments are passed in the order the service declares them. Getters whose values
        // are null are omitted from the query by Retrofit, while the int type, page number and
        // page size are always sent.
        return mService.deadBeatPerson(requestBean.getType(), requestBean.getName(), requestBean.getCardNum(),
                requestBean.getGender(), requestBean.getBirthYear(), requestBean.getProvince(), requestBean.getPublishDate(), requestBean.getPageNum(), requestBean.getPageSize());
    }


    //获取企业失信列表
    public Single<BaseBean<List<DeadBeatBean>>> deadBeatCompany(DeadBeatRequestBean requestBean) {
        // Identical field mapping to deadBeatPerson, but sent to the company list endpoint.
        return mService.deadBeatCompany(requestBean.getType(), requestBean.getName(), requestBean.getCardNum(),
                requestBean.getGender(), requestBean.getBirthYear(), requestBean.getProvince(), requestBean.getPublishDate(), requestBean.getPageNum(), requestBean.getPageSize());
    }

    //获取个人失信详情
    public Single<BaseBean<DeadBeatBean>> deadBeatPersonDetail(String id, String paramType, int pageNum, int pageSize) {
        // paramType reaches the server as the "queryType" query parameter.
        return mService.deadBeatPersonDetail(id, paramType, pageNum, pageSize);
    }

    //获取企业失信详情
    public Single<BaseBean<DeadBeatBean>> deadBeatCompanyDetail(String id, String paramType, int pageNum, int pageSize) {
        return mService.deadBeatCompanyDetail(id, paramType, pageNum, pageSize);
    }

    public Single<BaseBean<DeadBeatCountBean>> getTotalCount(String keyWord) {
        // The keyword goes to the credit totalCount endpoint as "keyword".
        return mService.getTotalCount(keyWord);
    }
}
