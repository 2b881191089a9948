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
     * Presenter for the law-eyes screens; most queries take a searchType plus keyword and must be
     * given the same pair to describe one subject.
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
         * @param searchType
         * @param keyword
         */
        void getBasicCompanyInfo(String searchType, String keyword);

        /**
         * 获取案件统计信息
         *
         * @param searchType
         * @param keyword
         */
        void getCaseUpdateAnalysisInfo(String searchType, String keyword);

        /**
         * 近三年案件统计
         *
         * @param keyword
         */
        void getCaseStatisticsInfo(String keyword);

        /**
         * 获取法院列表
         *
         * @param keyword
         */
        void queryCompanyCourtList(String keyword);

        /**
         * 律所信息
         *
         * @param searchType
         * @param keyword
         */
        void getLawFirmAnalysisInfo(String searchType, String keyword);

        /**
         * 主办律所
         *
         * @param searchType
         * @param keyword
         */
        void getLawFirmRecentAnalysisInfo(String searchType, String keyword);

        /**
         * 头部律师信息
         *
         * @param searchType
         * @param keyword
         */
        void getLawyerRateAnalysisInfo(String searchType, String keyword);

        /**
         * 近一年案件统计
         *
         * @param searchType
         * @param keyword
         */
        void getCaseAnalysisInfoNew(String searchType, String keyword);
    }

    /**
     * View callbacks for the law-eyes screens; failure has several separate channels rather than
     * one error callback.
     */
    interface View2 extends LifecycleView {
        /**
         * An ArrayList is required, so callers cannot pass an arbitrary List.
         */
        void showTopSearch(ArrayList<TopSearchEntity> topSearchEntities);

        void showCompanyInfo(LawEyesCompanyInfoReps companyInfo);

        /**
         * A failed lookup has its own callback, kept apart from showCompanyError.
         */
        void showCompanyNotFound(String msg);

        void showWarning(String warning);

        void showCompanyError(String errorMsg);

        /**
         * Receives the LawEyesCaseInfoReps result.
         */
        void showCaseInfo(LawEyesCaseInfoReps caseInfo);

        /**
         * Receives the LawEyesTongJiReps result.
         */
        void showStatistics(LawEyesTongJiReps statisticsInfo);

        /**
         * The court list arrives as a raw JSON string, so the view does its own parsing.
         */
        void showCourtList(String courtListJson);

        /**
         * Takes an end date as a string, not a parsed date.
         */
        void showNotice(String endDate);

        void showMessage(String noticePublicMessage);

    }
}
