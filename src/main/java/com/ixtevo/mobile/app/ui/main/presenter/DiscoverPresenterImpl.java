/*
 * Serves a DiscoverView by sending article, follow, comment, Q&A and page-list requests through a
 * DiscoverBuild and handing each reply to a view method. Every method composes the request with
 * view.bindToLife(), then RxTransformers.singleIoToMain(), and subscribes an HttpObserver. A reply
 * with data and an empty reply go to the same view method, the empty one as null, and onError and
 * onFailure both lead to showNetWorkError. Paged lists arrive wrapped in BaseBodyBean and are
 * passed on whole; the presenter holds only the view and the build made in the constructor.
 */
package com.ixtevo.mobile.app.ui.main.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.consult.bean.AnswerRecordsBean;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverCommentReps;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverPraiseRequest;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.ui.main.contract.DiscoverContract.DiscoverPresenter;
import com.ixtevo.mobile.app.ui.main.contract.DiscoverContract.DiscoverView;
import com.ixtevo.mobile.app.ui.main.request.DiscoverBuild;
import com.ixtevo.mobile.app.ui.me.bean.FollowsBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;

public class DiscoverPresenterImpl implements DiscoverPresenter {


    private Context context;

    /**
     * Both the lifecycle source for bindToLife and the target of every callback, so it must be
     * non-null whenever a request method is called.
     */
    private DiscoverView view;

    /**
     * Created once in the constructor and reused by every request method.
     */
    private DiscoverBuild discoverBuild;

    /**
     * Stores the view and context and builds the request helper; no request runs until a method
     * below is called.
     */
    public DiscoverPresenterImpl(Context context, DiscoverView view) {
        this.view = view;
        this.context = context;
        discoverBuild = new DiscoverBuild();
    }

    /**
     * The reply to this praise request is delivered through showDeleteResult, the only method in
     * this class that uses that view callback.
     */
    @Override
    public void articlePariseRecord(DiscoverPraiseRequest request) {
        discoverBuild.articlePariseRecord(request).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(
                new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object bean) {
                        if (null != view) view.showDeleteResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs before the view is told; onFailure below does not
                        // call its base method.
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String responseString) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) view.showDeleteResult(null);
                    }
                });
    }

    /**
     * The presenter method is named followUser but calls the build's follows; both ids are Strings
     * and are forwarded as userId then targetId.
     */
    @Override
    public void followUser(String userId, String targetId) {
        discoverBuild.follows(userId, targetId).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(
                new HttpObserver<FollowsBean>() {
                    @Override
                    public void onDataCallback(FollowsBean bean) {
                        if (null != view) view.showFollows(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String responseString) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) view.showFollows(null);
                    }
                });
    }

    /**
     * Takes a single int id, unlike followUser's two String ids; an empty reply makes showResult
     * receive a null Boolean, so the view must check for null before unboxing it.
     */
    @Override
    public void deletefollows(int id) {
        discoverBuild.deletefollows(id).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(
                new HttpObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean bean) {
                        if (null != view) view.showResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String responseString) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) view.showResult(null);
                    }
                });
    }

    @Override
    public void getCommentList(String userId, int pageNum, int pageSize) {
        // The userId is a String while pageNum and pageSize are ints. The paged wrapper
        // BaseBodyBean is passed to the view whole.
        discoverBuild.getCommentList(userId, pageNum, pageSize).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(
                new HttpObserver<BaseBodyBean<DiscoverCommentReps>>() {
                    // The whole BaseBodyBean page goes to the view, so any paging fields it holds
                    // are read there, not here.
                    @Override
                    public void onDataCallback(BaseBodyBean<DiscoverCommentReps> bean) {
                        if (null != view) view.showCommentPage(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String responseString) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) view.showCommentPage(null);
                    }
                });
    }


    @Override
    public void getDiscoverPageList(String identity, int pageNum, int pageSize) {
        // The argument order here is pageNum then pageSize, both ints. A caller that swaps
        // them still compiles but requests the wrong page.
        discoverBuild.getDiscoverPageList(identity, pageNum, pageSize).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(
                new HttpObserver<BaseBodyBean<DiscoverReps>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<DiscoverReps> bean) {
                        // Each list method routes to its own view callback: this page-list reply
                        // reaches showHotSpotPage, while getHotSpotList's reply reaches
                        // showDiscoverList, so changing either mapping changes which view method
                        // receives which list.
                        if (null != view) view.showHotSpotPage(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String responseString) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) view.showHotSpotPage(null);
                    }
                });
    }

    /**
     * Same argument shape and reply type as getDiscoverPageList; only the build call and the view
     * callback differ.
     */
    @Override
    public void getHotSpotList(String identity, int pageNum, int pageSize) {
        discoverBuild.getHotSpotList(identity, pageNum, pageSize).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(
                new HttpObserver<BaseBodyBean<DiscoverReps>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<DiscoverReps> bean) {
                        if (null != view) view.showDiscoverList(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String responseString) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) view.showDiscoverList(null);
                    }
                });
    }

    /**
     * The page here holds AnswerRecordsBean items rather than DiscoverReps, and goes to
     * showQaPage.
     */
    @Override
    public void getMyQaList(String userId, int pageNum, int pageSize) {
        discoverBuild.getMyQaList(userId, pageNum, pageSize).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(
                new HttpObserver<BaseBodyBean<AnswerRecordsBean>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<AnswerRecordsBean> bean) {
                        if (null != view) view.showQaPage(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String responseString) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    // An empty Q&A reply gives the view a null page, not an empty BaseBodyBean.
                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) view.showQaPage(null);
                    }
                });
    }

    @Override
    public void getUserPageList(String userId, int pageNum, int pageSize) {
        // Same argument shape as getHotSpotList, an id then pageNum then pageSize. The result
        // goes to showUserPage.
        discoverBuild.getUserPageList(userId, pageNum, pageSize).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(
                new HttpObserver<BaseBodyBean<DiscoverReps>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<DiscoverReps> bean) {
                        if (null != view) view.showUserPage(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String responseString) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A null page reaches showUserPage the same way as in every other list
                        // method here.
                        if (null != view) view.showUserPage(null);
                    }
                });
    }

    @Override
    public void refreshArticleDiscovery(int articleId) {
        // Only the article id is sent. The response is a bare DiscoverReps without the
        // BaseBodyBean page wrapper.
        discoverBuild.refreshArticleDiscovery(articleId).compose(view.bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(
                new HttpObserver<DiscoverReps>() {
                    @Override
                    public void onDataCallback(DiscoverReps bean) {
                        // The single refreshed article goes to showDiscover, distinct from the
                        // page callbacks, so the view can update one item without reloading a
                        // list.
                        if (null != view) view.showDiscover(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view)
                            view.showNetWorkError();
                    }

                    // The server's response string is dropped; the view only learns that the
                    // refresh failed.
                    @Override
                    public void onFailure(Throwable e, String responseString) {
                        if (null != view)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) view.showDiscover(null);
                    }

                });
    }
}
