/*
 * Declares the presenter and view pair for discovery content. The presenter pages hot spots, the
 * discover feed, a user's posts, comments and Q&A records, records praise, follows or unfollows,
 * and refreshes one article. The view receives each page wrapped in BaseBodyBean, along with
 * single items, booleans and follow data.
 */
package com.ixtevo.mobile.app.ui.main.contract;

import com.ixtevo.mobile.app.ui.consult.bean.AnswerRecordsBean;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverCommentReps;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverPraiseRequest;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.ui.me.bean.FollowsBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

public interface DiscoverContract {

    interface DiscoverPresenter extends ActivityListener {

        /**
         * Paging here uses ints, unlike the String paging in several other contracts.
         */
        void getHotSpotList(String identity, int pageNum, int pageSize);

        void getDiscoverPageList(String identity, int pageNum, int pageSize);

        void getUserPageList(String userId, int pageNum, int pageSize);

        void getCommentList(String userId, int pageNum, int pageSize);

        void articlePariseRecord(DiscoverPraiseRequest discoverPraiseRequest);

        /**
         * Both ids are Strings, so the order is followed user first, then follower, and the
         * compiler cannot catch a swap.
         */
        void followUser(String followHumanId, String followerHumanId);

        /**
         * Unfollowing takes an int record id, not the two human ids used to follow.
         */
        void deletefollows(int id);

        void getMyQaList(String userId, int pageNum, int pageSize);

        void refreshArticleDiscovery(int articleId);
    }

    interface DiscoverView extends LifecycleView {

        void showDiscoverList(BaseBodyBean<DiscoverReps> pageInfo);

        void showHotSpotPage(BaseBodyBean<DiscoverReps> pageInfo);

        void showUserPage(BaseBodyBean<DiscoverReps> pageInfo);

        void showCommentPage(BaseBodyBean<DiscoverCommentReps> pageInfo);

        /**
         * Receives a Boolean result; showDeleteResult takes a bare Object instead.
         */
        void showResult(Boolean result);

        void showDiscover(DiscoverReps discoverReps);

        void showDeleteResult(Object result);

        void showFollows(FollowsBean followsBean);

        void showQaPage(BaseBodyBean<AnswerRecordsBean> pageInfo);
    }
}
