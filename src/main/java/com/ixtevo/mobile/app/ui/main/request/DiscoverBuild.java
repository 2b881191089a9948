/*
 * Wraps the discovery Retrofit service so screens can request discovery article pages, hot topics,
 * comments, a user's latest and paged articles, a lawyer's answered questions, praise records and
 * follow changes. The constructor fills a static service proxy that all instances then share. Each
 * method hands its arguments to that proxy and returns the resulting Single unchanged. No request
 * goes out until a caller subscribes, and threading and error handling are left to the subscriber.
 */
package com.ixtevo.mobile.app.ui.main.request;

import com.ixtevo.mobile.app.ui.consult.bean.AnswerRecordsBean;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverCommentReps;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverPraiseRequest;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.ui.main.bean.discover.LawyerLastReps;
import com.ixtevo.mobile.app.ui.me.bean.FollowsBean;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;

import io.reactivex.Single;

public class DiscoverBuild {
    /**
     * Static, so all instances share one proxy. The constructor sets it, and every instance method
     * depends on that, which is already guaranteed because an instance must exist to call one.
     */
    private static DiscoverService mService;

    public DiscoverBuild() {
        // The null check lets later instances reuse the first proxy instead of asking
        // HttpClientManager for another.
        if (mService == null) {
            mService = HttpClientManager.getInstance().getService(DiscoverService.class);
        }
    }

    public Single<BaseBean<Object>> articlePariseRecord(DiscoverPraiseRequest request) {
        return mService.articlePariseRecord(request);
    }

    public Single<BaseBean<Boolean>> deletefollows(int userId) {
        return mService.deletefollows(userId);
    }

    public Single<BaseBean<FollowsBean>> follows(String bizId, String cancelFollow) {
        // The body carries three string properties: followInfo takes bizId, type takes
        // cancelFollow, and bizId is set to an empty string.
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("bizId","");

        jsonObject.addProperty("followInfo",bizId);

        jsonObject.addProperty("type",cancelFollow);
        return mService.follows(jsonObject);
    }

    /**
     * The userId is sent as the userId query parameter of the comment page request.
     */
    public Single<BaseBean<BaseBodyBean<DiscoverCommentReps>>> getCommentList(String userId, int pageNum, int pageSize) {
        return mService.getCommentList(userId, pageNum, pageSize);
    }

    public Single<BaseBean<BaseBodyBean<DiscoverReps>>> getDiscoverPageList(String identity, int pageNum, int pageSize) {
        return mService.getDiscoverPageList(identity, pageNum, pageSize);
    }

    public Single<BaseBean<BaseBodyBean<DiscoverReps>>> getHotSpotList(String identity, int pageNum, int pageSize) {
        return mService.getHotSpotList(identity, pageNum, pageSize);
    }

    /**
     * The userId goes out as the lawyerUserId query parameter, as declared in the service.
     */
    public Single<BaseBean<BaseBodyBean<AnswerRecordsBean>>> getMyQaList(String userId, int pageNum, int pageSize) {
        return mService.getMyQaList(userId, pageNum, pageSize);
    }

    /**
     * The userId argument is sent as the userId query parameter.
     */
    public Single<BaseBean<LawyerLastReps>> getUserLastPageList(String userId) {
        return mService.getUserLastPageList(userId);
    }

    public Single<BaseBean<BaseBodyBean<DiscoverReps>>> getUserPageList(String userId, int pageNum, int pageSize) {
        return mService.getUserPageList(userId, pageNum, pageSize);
    }

    /**
     * articleId is placed in the URL path, so 42 requests .../open/refresh/42.
     */
    public Single<BaseBean<DiscoverReps>> refreshArticleDiscovery(int articleId) {
        return mService.refreshArticleDiscovery(articleId);
    }

}
