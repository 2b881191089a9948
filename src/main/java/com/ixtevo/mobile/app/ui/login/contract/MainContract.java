package com.ixtevo.mobile.app.ui.login.contract;

import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.home.bean.AppVersionBean;
import com.ixtevo.mobile.app.ui.login.bean.AdvBean;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.List;

/**
 * 登录主页面相关 MVP 协议
 */
public interface MainContract {

    /**
     * 登录主页面 View 接口
     */
    interface MainView extends LifecycleView {

        /**
         * Token 过期
         */
        void onTokenExpired();

        /**
         * 阿里云 OSS Token 获取成功
         */
        void onOssTokenReceived(AliOssResponse aliOssResponse);

        /**
         * APP 版本信息获取成功
         */
        void onAppVersionReceived(AppVersionBean appVersionBean);

        /**
         * 广告信息获取成功
         */
        void onAdvReceived(AdvBean advBean);

        /**
         * Banner 信息获取成功
         */
        void onBannerReceived(List<BannerBean> bannerBeanList);

        /**
         * 线索类型信息获取成功
         */
        void onClueTypeReceived(String clueType);
    }

    /**
     * 登录主页面 Presenter 接口
     */
    interface MainPresenter extends ActivityListener {

        /**
         * 查询 APP 版本信息
         */
        void queryAppVersion(String appType, String channelCode);

        /**
         * 获取阿里云 OSS Token
         */
        void getALiYunOSSToken(String userId, String device);

        /**
         * 获取 APP Banner 信息
         */
        void getAppBannerInfo(int category, Integer identity);

        /**
         * 获取线索类型信息
         */
        void getclueType();

        /**
         * 查询 APP 广告信息
         */
        void queryAppAdv(String pageNum, String pageSize);
    }
}
