/*
 * Builds case-source requests and hands each one to a CaseSourceService proxy created by
 * HttpClientManager. Most methods pass their arguments straight through. Favor, accept and email
 * build a small JsonObject body first. Each call returns an RxJava Single, so no request is made
 * until a caller subscribes to it.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.request;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseApplyLawyerBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceCancleBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RejectCancleBean;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.List;

public class CaseSourceBuild {
    /**
     * Static, so every CaseSourceBuild instance shares one service proxy, created by the first
     * constructor call.
     */
    private static CaseSourceService mService;

    public CaseSourceBuild() {
        // Lazy creation: later instances reuse the existing proxy. The null check is not
        // synchronized.
        if (mService == null)
            mService = HttpClientManager.getInstance().create(CaseSourceService.class);

    }

    public Single<BaseBean<CaseSourceNewBean>> casepub(CaseSourceNewBean caseSourceNewBean) {
        return mService.casepub(caseSourceNewBean);
    }
    public Single<BaseBean<Integer>> activenumber() {
        return mService.activenumber();
    }

    public Single<BaseBean<List<CaseSourceNewBean>>> getCaseSource(String caseAmtSign, String province, String pageNum, String pageSize) {
        return mService.getCaseSource(caseAmtSign, province, pageNum, pageSize);
    }

    public Single<BaseBean<CaseSourceNewBean>> caseSourceDetail(int id) {
        return mService.caseSourceDetail(id);
    }

    public Single<BaseBean<CaseSourceNewBean>> myPubCaseSource(int id) {
        return mService.myPubCaseSource(id);
    }

    public Single<BaseBean<List<CaseApplyLawyerBean>>> getApplyLawyer(int id) {
        return mService.getApplyLawyer(id);
    }

    public Single<BaseBean<String>> casePubFavors(int id, String type) {
        // The body has keys "type" and "id". For example, id 12 with type "1" produces
        // {"type":"1","id":12}.
        JsonObject bean = new JsonObject();
        try {
            bean.addProperty("type", type);
            bean.addProperty("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.casePubFavors(bean);
    }

    public Single<BaseBean<String>> caseApply(int id) {
        return mService.caseApply(id);
    }

    public Single<BaseBean<String>> caseApplyCancle(CaseSourceCancleBean bean) {
        return mService.caseApplyCancle(bean);
    }

    public Single<BaseBean<String>> reject(RejectCancleBean bean) {
        return mService.reject(bean);
    }

    public Single<BaseBean<String>> accept(int id, int apply) {
        JsonObject bean = new JsonObject();
        try {
            bean.addProperty("id", id);
            // The second argument is sent under the key "userId", not "apply". For example,
            // accept(5, 9) sends {"id":5,"userId":9}.
            bean.addProperty("userId", apply);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.accept(bean);
    }

    public Single<BaseBean<String>> caseEmail(int id, String mailAddress) {
        JsonObject bean = new JsonObject();
        try {
            bean.addProperty("id", id);
            // The mail address is sent as given; this method does not check or validate it.
            bean.addProperty("email", mailAddress);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.caseEmail(bean);
    }

    public Single<BaseBean<String>> deleteCasepub(CaseSourceCancleBean caseSourceCancleBean) {
        return mService.deleteCasepub(caseSourceCancleBean);
    }
}
