/*
 * Declares the contract for dishonest-debtor searches on both companies and persons. The presenter
 * takes a keyword, a DeadBeatRequestBean, or an id with a query type and int paging. The view
 * shows company and person lists, counts, details and messages.
 */
package com.ixtevo.mobile.app.ui.contract;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatCountBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatRequestBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.List;

/**
 * @Description 失信人企业契约类
 */
public interface DeadBeatContract {
    /**
     * Companies and persons share DeadBeatBean, so the method called, not the type, tells which
     * list is shown.
     */
    interface DeadBeatView extends LifecycleView {
        //展示失信企业
        void showDeadBeatCompanies(List<DeadBeatBean> companies);

        //展示失信个人
        void showDeadBeatPersons(List<DeadBeatBean> persons);

        //展示失信请求结果
        void showDeadBeatResult(Object result);

        //展示失信条目
        void showDeadBeatItem(DeadBeatBean bean);

        //展示失信数量统计
        void showDeadBeatCount(DeadBeatCountBean bean);

        //展示失信详情
        void showDeadBeatDetail(DeadBeatBean detailBean);

        //展示失信提示信息
        void showDeadBeatMessage(String message);
    }

    interface DeadBeatPresenter extends ActivityListener{
        void getTotalCount(String keyword);
        void queryDeadBeatList(DeadBeatRequestBean bean);
        void queryDeadBeatCount(DeadBeatRequestBean bean);
        /**
         * The company and person detail calls share a signature and page with ints.
         */
        void deadBeatCompanyDetail(String id, String queryType, int pageIndex, int pageSize);
        void deadBeatPersonDetail(String id, String queryType, int pageIndex, int pageSize);
    }
}
