/*
 * Forwards lawsuit-module requests for documents, lectures, company lookups and visit check
 * records to a LawsuitService proxy. The proxy is held in a static field that the first
 * constructor fills. Most methods pass their arguments straight through and return the proxy's
 * Single.
 */
package com.ixtevo.mobile.app.ui.home.request;

import com.ixtevo.mobile.app.ui.home.bean.ChairBean;
import com.ixtevo.mobile.app.ui.home.bean.VisitCheckInfoBean;
import com.ixtevo.mobile.app.ui.home.bean.VisitCheckList;
import com.ixtevo.mobile.app.ui.home.bean.WenshuBean;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.ArrayList;

public class LawsuitBuild {

    /**
     * Shared by all instances, and only created while it is still null.
     */
    private static LawsuitService mService;

    public LawsuitBuild() {
        if (mService == null) {
            mService = HttpClientManager.getInstance().getService(LawsuitService.class);
        }
    }

    public Single<BaseBean<ArrayList<WenshuBean>>> document(int pageNum, int pageSize) {
        return mService.document(pageNum, pageSize);
    }

    public Single<BaseBean<ArrayList<ChairBean>>> lecture(int pageNum, int pageSize) {
        return mService.lecture(pageNum, pageSize);
    }

    /**
     * Fixes the lookup to page 1 with 20 entries, so only the first 20 matches for the company
     * name are requested.
     */
    public Single<BaseBean<String>> queryECI(String name) {
        return mService.queryECI(name, 1, 20);
    }

    public Single<BaseBean<String>> visitcheck(VisitCheckInfoBean bean) {
        return mService.visitcheck(bean);
    }

    public Single<BaseBean<VisitCheckInfoBean>> visitcheckDetail(int id) {
        return mService.visitcheckDetail(id);
    }

    public Single<BaseBean<ArrayList<VisitCheckList>>> visitcheckList(int pageNum, int pageSize) {
        return mService.visitcheckList(pageNum, pageSize);
    }
}
