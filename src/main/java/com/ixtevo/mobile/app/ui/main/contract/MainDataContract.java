package com.ixtevo.mobile.app.ui.main.contract;

import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.CaseApplyRequestbean;
import com.ixtevo.mobile.app.ui.main.bean.CompanyBean;
import com.ixtevo.mobile.app.ui.main.bean.GladReportsBean;
import com.ixtevo.mobile.app.ui.main.bean.LawyerFirmBean;
import com.ixtevo.mobile.app.ui.main.bean.SuccessCaseBean;
import com.ixtevo.mobile.app.ui.main.bean.WinhcNewsBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.List;

/**
 * Main data contract for company lookup, news, banners, law firms, success cases and case
 * applications.
 */
public interface MainDataContract {
    interface Presenter extends ActivityListener {
        /**
         * CaseBeyond-手动查询公司
         *
         * @param companyName 公司名称
         * @param pageNum     页码
         * @param pageSize    页面数量
         */
        void queryECI(String companyName, int pageNum, int pageSize);

        /**
         * The result arrives in showActivitySwitch as a String, not a boolean.
         */
        void queryActivitySwitch();

        void queryCustInfo();

        void queryProfessorPic(int recommendSort);

        /**
         * All paging values are strings; this overload sends no recommendSign.
         */
        void queryNewsList(String categoryId, String newsType, String pageNum, String pageSize);

        /**
         * Same as the four-argument overload, with recommendSign as well.
         */
        void queryNewsList(String categoryId, String newsType, String recommendSign, String pageNum, String pageSize);

        /**
         * identity is boxed, so it may be null.
         */
        void getAppBannerInfo(int category, Integer identity);

        void saveCustInfo(CompanyBean customerinfo);

        void getExampleCasesInfo();

        /**
         * CaseBeyond-查询律所
         *
         * @param pageNum  页数
         * @param pageSize 每页数量
         */
        void queryLawfirms(String pageNum, String pageSize);

        /**
         * CaseBeyond-查询成功案例
         *
         * @param pageNum  页数
         * @param pageSize 每页数量
         */
        void querySuccessCasesList(String pageNum, String pageSize);
        /**
         * 查询律所信息（用于案件信息提交）
         *
         * @param pageNum
         * @param pageSize
         */
        void queryCaseDetail(String pageNum, String pageSize);

        /**
         * 案件进度列表
         *
         * @param pageNum
         * @param pageSize
         */
        void queryCaseProgressList(String pageNum, String pageSize);

        /**
         * 申请建案
         *
         * @param requestbean
         */
        void applyCase(CaseApplyRequestbean requestbean);

    }

    /**
     * View callbacks for the main data screens; several return lists that may be empty.
     */
    interface View2 extends LifecycleView {
        /**
         * The switch value comes as a string, so the view does its own parsing.
         */
        void showActivitySwitch(String beanbool);

        void showCompany(CompanyBean bean);

        void showSaveResult(String msg);

        void showNews(List<WinhcNewsBean> newsList);

        void showCaseNo(String msg);

        void showCompanies(List<CompanyBean> companyBeans);

        void showBannerList(List<BannerBean> bannerBeanList);

        void showCaseCenter(CaseCenterBean bean);

        void showLawyerFirms(List<LawyerFirmBean> lawyerFirms);

        void showSuccessCases(List<SuccessCaseBean> successCases);

        void showGladReports(List<GladReportsBean> caseCenterBean);

        void showCaseList(List<CaseCenterBean> caseCenterBean);

        void showCaseDetail(CaseAllDetailBean reps);

        /**
         * Progress arrives as one string rather than a list of entries.
         */
        void showProgress(String progresses);
    }
}
