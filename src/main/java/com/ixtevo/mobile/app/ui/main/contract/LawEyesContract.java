/*
 * Declares the lookup calls for a company's legal profile, along with the view callbacks that
 * deliver each result. Most presenter calls take a keyNo together with a companyName.
 * getCaseStatisticsInfo takes a keyNo alone, and the search and court-list calls take a keyword.
 * All calls return void, so their data arrives through the callbacks. The view separates typed
 * success results from string-only outcomes.
 */
package com.ixtevo.mobile.app.ui.main.contract;

import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesCaseInfoReps;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesCompanyInfoReps;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesTongJiReps;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.TopSearchEntity;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;

/**
 * 法眼相关的Contract
 */
public interface LawEyesContract {
    /**
     * Only getTopSearchInfo takes no argument. Every other call needs an identifying string, and
     * this interface does not check that a keyNo matches the companyName passed with it.
     */
    interface Presenter extends ActivityListener {
        /**
         * 获取关键字
         */
        void getTopSearchInfo();

        /**
         * 选择搜索类型
         */
        void queryCompanyDetail(String keyword);

        /**
         * 获取公司详情
         *
         * @param keyNo
         * @param companyName
         */
        void getBasicCompanyInfo(String keyNo, String companyName);

        /**
         * 获取案件统计信息
         *
         * @param keyNo
         * @param companyName
         */
        void getCaseUpdateAnalysisInfo(String keyNo, String companyName);

        /**
         * 近三年案件统计
         *
         * @param keyNo
         */
        void getCaseStatisticsInfo(String keyNo);

        /**
         * 获取法院列表
         *
         * @param keyword
         */
        void queryCompanyCourtList(String keyword);

        /**
         * 律所信息
         *
         * @param keyNo
         * @param companyName
         */
        void getLawFirmAnalysisInfo(String keyNo, String companyName);

        /**
         * 主办律所
         *
         * @param keyNo
         * @param companyName
         */
        void getLawFirmRecentAnalysisInfo(String keyNo, String companyName);

        /**
         * 头部律师信息
         *
         * @param keyNo
         * @param companyName
         */
        void getLawyerRateAnalysisInfo(String keyNo, String companyName);

        /**
         * 近一年案件统计
         *
         * @param keyNo
         * @param companyName
         */
        void getCaseAnalysisInfoNew(String keyNo, String companyName);
    }

    /**
     * showCourtList receives a single String rather than a list, so turning it into court entries
     * falls to the view.
     */
    interface View2 extends LifecycleView {
        void showTopSearch(ArrayList<TopSearchEntity> topSearchEntities);

        void showCompanyInfo(LawEyesCompanyInfoReps companyInfo);

        /**
         * This and the next two callbacks get only a message string, with no error code or
         * exception attached.
         */
        void showCompanyNotFound(String msg);

        void showWarning(String warning);

        void showCompanyError(String errorMsg);

        void showCaseInfo(LawEyesCaseInfoReps caseInfo);

        void showStatistics(LawEyesTongJiReps statisticsInfo);

        void showCourtList(String courtListJson);

        /**
         * The date arrives as an unparsed String.
         */
        void showNotice(String endDate);

        void showMessage(String noticePublicMessage);

    }
}
