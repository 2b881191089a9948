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

/**
 * Contract for account-related calls: user info, binding, banners, OSS tokens, activities and
 * messages.
 */
public interface UserContract {

    interface UserPresenter extends ActivityListener {

        void bindAccount(String params, String phoneNum);

        void getclueType();

        void queryUserInfo();

        /**
         * The token's result comes back through showOssToken.
         */
        void getALiYunOSSToken(String paramName,String params);

        void getAppBannerInfo(int type, Integer page);

        /**
         * Takes JSON strings as they are and does not build them itself.
         */
        void activateTouTiao(String clueType, String paramJson, String userInfo);

        /**
         * Progress messages and message lists share the same parameter shape, and the bizType
         * value tells them apart.
         */
        void queryProgressMessages(String paramJson, String userInfo, String bizType);

        void queryActivityInfo(Integer type);

        void queryMessageList(String paramJson, String userInfo, String bizType);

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
         * Called when a query produced nothing to show.
         */
        void showEmpty();

        void showClueType(Object result);

        void showActivities(List<ActivityResBean> activityResBeans);

        void showAppVersion(AppVersionBean appVersionBean);

        void showMessages(List<CaseProgressMeassageBean> msgs);
    }
}
