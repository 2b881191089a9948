/*
 * Declares a presenter and view that gather home-page odds and ends. These include debt
 * assessment, company paging, banners, hot spots, discovery search, lawyer types, activity
 * settings and index order info. The view side receives totals, type lists, banners, a discover
 * page, settings, order info, merged find lists, daily articles and a further entity list.
 */
package com.ixtevo.mobile.app.ui.main.contract;

import com.ixtevo.mobile.app.ui.home.bean.MergeFindReps;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.ActivitySettingsEntity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.CuserShixingReps;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.IndexOrderInfoReps;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.JinrishuofaEntity;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;
import java.util.List;

public interface MiscContract {

    interface MiscPresenter extends ActivityListener {

        /**
         * Takes the same bean type and name as StrengthPresenter.addDebtAssessment.
         */
        void addDebtAssessment(RequestDiagnoseBean bean);

        /**
         * Paging is passed as Strings.
         */
        void queryCompanyList(String pageNum, String pageSize);

        /**
         * The identity is boxed and may be passed as null.
         */
        void getAppBannerInfo(int category, Integer identity);

        /**
         * Same signature as DiscoverPresenter.getHotSpotList. The matching page type here is
         * showDiscoverPage.
         */
        void getHotSpotList(String identity, int pageNum, int pageSize);

        void searchDiscovery(int searchConfigType);

        void getLawyerListByTypes();

        void getShiXingInfo();

        void queryActivitySettingsInfo(String identity);

        void queryIndexOrderInfo();
    }

    interface MiscView extends LifecycleView {

        /**
         * The total arrives as a boxed Long.
         */
        void showTotal(Long total);

        void showTypeList(List<String> strings);

        void showBanners(List<BannerBean> banners);

        void showDiscoverPage(BaseBodyBean<DiscoverReps> pageInfo);

        void showActivitySettings(ActivitySettingsEntity entity);

        void showIndexOrderInfo(IndexOrderInfoReps reps);

        void showMergeFindList(List<MergeFindReps> reps);

        void showDailyArticles(ArrayList<JinrishuofaEntity> dailyArticles);

        void showShixingList(List<CuserShixingReps> reps);


    }
}
