/*
 * Declares the case entrustment and cooperation contract as two interfaces. The view has display
 * callbacks, and the presenter has request methods that mostly take a caseId string. Every
 * presenter method returns void, so an implementation has to pass results back some other way,
 * such as through the view callbacks declared next to it.
 */
package com.ixtevo.mobile.app.ui.contract;

import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.home.bean.RequestEntrustBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.MyCooperationRespose;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.List;

/**
 * @Description 委托(合作)契约类
 */
public interface CaseEntrustContract {
    /**
     * Loading and empty-state controls sit beside the result callbacks; showCaseEntrustResult
     * takes a plain Object, so its receiver must cast it before reading it.
     */
    public interface CaseEntrustView extends LifecycleView{
        //显示空信息
        void showEmptyState();

        //显示加载过程
        void showLoading();

        //隐藏加载过程
        void hideLoading();

        //显示案源列表
        void showCaseSourceItems(List<CaseSourceBean> caseSourcesItems);

        //显示案源条目
        void showCaseSourceItem(CaseSourceBean bean);

        //显示委托(合作)结果
        void showCaseEntrustResult(Object result);

        //显示我的合作详情
        void showMyCooperation(MyCooperationRespose bean);

        //展示委托(合作)条目
        void showEntrustList(EntrustResponseBean bean);
    }

    public interface CaseEntrustPresenter extends ActivityListener{
        /**
         * All ten filters, paging included, are Strings in a fixed order, so two swapped arguments
         * still compile and the compiler cannot catch the mistake.
         */
        void getCaseSource(String caseAmtSign, String caseId, String caseSourceSign, String city,
                           String province, String cpCaseTypeId, String fuzzySearch, String orderSign, String pageNum, String pageSize);
        void getCaseSourceDetail(String caseId);
        void checkMyCooperation(String caseId);
        void revokeCooperation(String caseId);
        void casePubFavorsCancel(String id);
        void queryCaseEntrustStatus(String extInfo, String extType);
        void getEntrustList(RequestEntrustBean bean);
        void getUserExtInfos(String extInfo, String extType);
        void queryUserExtInfo(String caseId, String memoContent);
        void queryCaseEntrustDetail(String caseId);
    }
}
