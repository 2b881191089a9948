/*
 * Declares the presenter and view pair for account-level actions. These are binding an account
 * channel, clue types, user info, OSS tokens, banners, activity info, activation reporting, and
 * progress and message lists with read status updates. The view receives each result separately,
 * plus a parameterless empty state. Several presenter signatures repeat ones in CaseContract and
 * MiscContract.
 */
package com.ixtevo.mobile.app.ui.main.contract;

import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.home.bean.ActivityResBean;
import com.ixtevo.mobile.app.ui.home.bean.AppVersionBean;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.CaseProgressMeassageBean;
import com.ixtevo.mobile.app.ui.main.bean.QueryMessageJsonBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.List;

public interface UserContract {

    interface UserPresenter extends ActivityListener {

        void bindAccount(String appType, String channelCode);

        void getclueType();

        void queryUserInfo();

        /**
         * Same signature as CasePresenter.getALiYunOSSToken.
         */
        void getALiYunOSSToken(String userId,String device);

        /**
         * Same signature as MiscPresenter.getAppBannerInfo, where identity is boxed.
         */
        void getAppBannerInfo(int category, Integer identity);

        /**
         * Takes the values as they are and does not build them itself.
         */
        void activateTouTiao(String muid, String oaid, String os);

        /**
         * Progress messages and message lists share the same parameter shape and the same
         * request.
         */
        void queryProgressMessages(String pageNum, String pageSize, String readStatus);

        void queryActivityInfo(Integer identity);

        void queryMessageList(String pageNum, String pageSize, String readStatus);

        /**
         * Read status is sent as a QueryMessageJsonBean rather than as separate parameters.
         */
        void setMessagesReadStatus(QueryMessageJsonBean queryMessageJsonBean);
    }

    interface UserView extends LifecycleView {

        void showResult(Object result);

        void showUserInfo(LocalUserInfo userInfo);

        void showBanners(List<BannerBean> banners);

        void showOssToken(AliOssResponse response);

        void showProgressMessages(List<CaseProgressMeassageBean> list);

        void showBindResult(String s);

        /**
         * Takes no data, so it only signals that there is nothing to show.
         */
        void showEmpty();

        void showClueType(Object result);

        void showActivities(List<ActivityResBean> activityResBeans);

        void showAppVersion(AppVersionBean appVersionBean);

        /**
         * Uses the same element type as showProgressMessages.
         */
        void showMessages(List<CaseProgressMeassageBean> msgs);
    }
}
