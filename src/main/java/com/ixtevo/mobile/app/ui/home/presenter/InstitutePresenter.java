/*
 * Sends academy member and content requests from an AcademyContract view through one
 * InstituteBuild and delivers each answer to a single view callback. Every method composes its
 * request with the view's bindToLife and then RxTransformers.defaultTransformer, and subscribes an
 * HttpObserver. The data path and the empty-body path share a callback, the empty case passing
 * null, while onError and onFailure both call showNetWorkError. Requests that return lists or
 * counts yield a raw String for the view to interpret, while the detail requests yield an
 * AcademyMemberBean or an ArticleBean.
 */
package com.ixtevo.mobile.app.ui.home.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.bean.AcademyMemberBean;
import com.ixtevo.mobile.app.ui.home.bean.ArticleBean;
import com.ixtevo.mobile.app.ui.home.contract.AcademyContract;
import com.ixtevo.mobile.app.ui.home.request.InstituteBuild;
import com.minevan.base.rxbus.RxTransformers;

public class InstitutePresenter implements AcademyContract.AcademyPresenter {
    /**
     * Supplies bindToLife for each request and is dereferenced while the request is built, before
     * any null check in the callbacks, so it must not be null when a method is called.
     */
    private AcademyContract.AcademyView view;
    private Context context;
    /**
     * Created once in the constructor and used by every request in this class.
     */
    private InstituteBuild instituteBuild;

    public InstitutePresenter(Context context, AcademyContract.AcademyView view) {
        this.view = view;
        this.context = context;
        instituteBuild=new InstituteBuild();
    }

    /**
     * Delivers the read-count call's String response through showArticles, the same callback
     * getContentList fills, so the view receives this response where it also receives article
     * lists.
     */
    @Override
    public void addReadCounts(int id) {
        instituteBuild.addReadCounts(id).compose(view.bindToLife())
                .compose(RxTransformers.defaultTransformer()).subscribe(new HttpObserver<String>() {
            @Override
            public void onDataCallback(String result) {
                if (view != null)
                    view.showArticles(result);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null)
                    view.showNetWorkError();
            }

            // The info text is ignored, so the view cannot tell a server-side failure from a
            // transport error.
            @Override
            public void onFailure(Throwable throwable, String info) {
                if (view != null)
                    view.showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null)
                    view.showArticles(null);
            }
        });
    }

    /**
     * Fetches one member as an AcademyMemberBean and passes it, or null on an empty body, to
     * showAcademyMemberDetail.
     */
    @Override
    public void getAcademyMembersDetail(int memberId) {
        instituteBuild.getAcademyMembersDetail(memberId).compose(view.bindToLife())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(new HttpObserver<AcademyMemberBean>() {
                    @Override
                    public void onDataCallback(AcademyMemberBean result) {
                        if (view != null)
                            view.showAcademyMemberDetail(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String info) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showAcademyMemberDetail(null);
                    }
                });
    }

    /**
     * Requests a member list page for a node id and offset, both given as Strings. The raw String
     * result goes to showAcademyMembers, and the view receives null if the response is empty.
     */
    @Override
    public void getAcademyMembersList(String pageNumber, String pageSize) {
        instituteBuild.getAcademyMembersList(pageNumber, pageSize).compose(view.bindToLife())
                .compose(RxTransformers.defaultTransformer()).subscribe(new HttpObserver<String>() {
            @Override
            public void onDataCallback(String result) {
                if (view != null)
                    view.showAcademyMembers(result);
            }

            // Calls the HttpObserver base handler before notifying the view; onFailure below does
            // not call the base class.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null)
                    view.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable throwable, String info) {
                if (view != null)
                    view.showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null)
                    view.showAcademyMembers(null);
            }
        });
    }

    /**
     * Loads one article by id as an ArticleBean and passes it to showArticleDetail, which receives
     * null when the body is empty.
     */
    @Override
    public void getContentDetail(int id) {
        instituteBuild.getContentDetail(id).compose(view.bindToLife())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(new HttpObserver<ArticleBean>() {
                    @Override
                    public void onDataCallback(ArticleBean result) {
                        if (view != null)
                            view.showArticleDetail(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String info) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showArticleDetail (null);
                    }
                });


    }

    /**
     * Requests a content list filtered by node, digg value and ordering. The raw String result
     * goes to showArticles, and the view receives null if the response is empty.
     */
    @Override
    public void getContentList(int categoryId, String pageNumber, String pageSize) {
        // categoryId is an int while the two paging values stay Strings, and all three go to
        // InstituteBuild.getContentList in the order received.
        instituteBuild.getContentList(categoryId, pageNumber, pageSize).compose(view.bindToLife())
                .compose(RxTransformers.defaultTransformer()).subscribe(new HttpObserver<String>() {
            @Override
            public void onDataCallback(String result) {
                if (view != null)
                    view.showArticles(result);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null)
                    view.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable throwable, String info) {
                if (view != null)
                    view.showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null)
                    view.showArticles (null);
            }
        });
    }
}
