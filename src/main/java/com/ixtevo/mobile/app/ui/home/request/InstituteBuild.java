/*
 * Forwards the institute requests for read counts, mentor members and content articles to an
 * InstituteService proxy, which the first constructor fetches into a static field. Arguments pass
 * through unchanged, including page numbers and sizes given as strings, and each call returns the
 * proxy's Single.
 */
package com.ixtevo.mobile.app.ui.home.request;

import com.ixtevo.mobile.app.ui.home.bean.AcademyMemberBean;
import com.ixtevo.mobile.app.ui.home.bean.ArticleBean;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

public class InstituteBuild {

    private static InstituteService mService;

    public InstituteBuild() {
        if (mService == null) {
            mService = HttpClientManager.getInstance().getService(InstituteService.class);
        }
    }

    public Single<BaseBean<String>> addReadCounts(int id) {
        return mService.addReadCounts(id);
    }

    public Single<BaseBean<AcademyMemberBean>> getAcademyMembersDetail(int id) {
        return mService.getAcademyMembersDetail(id);
    }

    public Single<BaseBean<String>> getAcademyMembersList(String pageNumber, String pageSize) {
        return mService.getAcademyMembersList(pageNumber, pageSize);
    }

    public Single<BaseBean<ArticleBean>> getContentDetail(int id) {
        return mService.getContentDetail(id);
    }

    /**
     * The list replies are typed BaseBean<String>, so callers get the data as a string rather than
     * as parsed beans.
     */
    public Single<BaseBean<String>> getContentList(int categoryId, String pageNumber, String pageSize) {
        return mService.getContentList(categoryId, pageNumber, pageSize);
    }
}
