/*
 * Wraps part of the consult endpoints of ConsultService in instance methods, each handing back the
 * service's RxJava Single so the caller decides when to subscribe and on which scheduler. The
 * first construction fetches the service from HttpClientManager into a static field that all
 * instances share, so a ConsultBuild must be created before any method is called. Most methods
 * pass their arguments straight through. queryCaseExampleList adds the current identity from
 * UserStatusHelper, and smartQa wraps the question into a JSON body.
 */
package com.ixtevo.mobile.app.ui.consult.request;

import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.consult.bean.ChangeWordsSortBean;
import com.ixtevo.mobile.app.ui.consult.bean.CommonWordsBean;
import com.ixtevo.mobile.app.ui.consult.bean.HotQaBean;
import com.ixtevo.mobile.app.ui.consult.bean.LikeRequestBean;
import com.ixtevo.mobile.app.ui.consult.bean.SmartQaBean;
import com.ixtevo.mobile.app.ui.consult.bean.ZQKIndexReps;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;

import io.reactivex.Single;

import java.util.ArrayList;

public class ConsultBuild {
    /**
     * Shared by every instance and null until the first constructor runs; every method below
     * dereferences it.
     */
    private static ConsultService mService;

    /**
     * Only the first construction asks HttpClientManager for the service; later constructions
     * reuse the stored instance.
     */
    public ConsultBuild() {
        if (mService == null) {
            mService = HttpClientManager.getInstance().getService(ConsultService.class);
        }
    }

    public Single<BaseBean<ZQKIndexReps>> getZQKCountsAndAvatar(int type) {
        return mService.getZQKCountsAndAvatar(type);
    }

    public Single<BaseBean<Object>> getInfo() {
        return mService.getInfo();
    }


    public Single<BaseBean<BaseBodyBean<DiscoverReps>>> queryCaseExampleList(int pageNum, int pageSize) {
        // The identity is read when the request is built, so it reflects the user status at call
        // time rather than at construction.
        return mService.queryCaseExampleList(pageNum, pageSize, UserStatusHelper.getIdentity());
    }

    public Single<BaseBean<BaseBodyBean<HotQaBean>>> getHotqaList(int pageNum, int pageSize) {
        return mService.getHotqaList(pageNum, pageSize);
    }

    public Single<BaseBean<Object>> likeAction(LikeRequestBean bean) {
        return mService.likeAction(bean);
    }

    public Single<BaseBean<Object>> addCommonWords(CommonWordsBean bean) {
        return mService.addCommonWords(bean);
    }

    public Single<BaseBean<Object>> editCommonWords(int id, CommonWordsBean bean) {
        return mService.editCommonWords(id, bean);
    }

    public Single<BaseBean<Object>> delCommonWords(int id) {
        return mService.delCommonWords(id);
    }

    public Single<BaseBean<ArrayList<CommonWordsBean>>> getCommonWordsList(int lawyerUserId) {
        return mService.getCommonWordsList(lawyerUserId);
    }

    public Single<BaseBean<ArrayList<CommonWordsBean>>> changeCommonWordsSort(ChangeWordsSortBean bean) {
        return mService.changeCommonWordsSort(bean);
    }

    public Single<BaseBean<SmartQaBean>> smartQa(String question) {
        // Builds the body {"question": question} expected by the smart Q&A endpoint. If
        // addProperty throws, the error is only printed and the request is still sent with the
        // object as far as it was built.
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("question", question);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.smartQa(jsonObject);
    }

}
