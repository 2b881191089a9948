/*
 * Declares the presenter and view pair for diagnosis records. The presenter searches by keyword,
 * queries company info with String paging, adds, fetches and deletes diagnoses, and asks for
 * reports and related info. The view receives messages, new ids, lists, single details and delete
 * results.
 */
package com.ixtevo.mobile.app.ui.main.contract;

import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;

public interface DiagnoseContract {

    interface DiagnosePresenter extends ActivityListener {

        void queryDiagnoseKeyword(String keyword);

        /**
         * Ids are boxed Long here and in the detail queries, so null is a possible argument.
         */
        void queryDiagnose(Long id);

        void queryCompanyInfo(String fuzzySearch, String pageNum, String pageSize);

        void addDiagnose(RequestDiagnoseBean diagnoseBean);

        void getDiagnoseReport(Long diagnoseId);

        /**
         * The same detail query as the one below, with an extra example flag.
         */
        void queryDiagnoseDetailInfo_(Long diagnoseId, Integer example);

        void queryDiagnoseDetailInfo(Long id);

        void queryRelateInfo(String companyName, String operName, String keyNo);

        /**
         * Deletes several records at once from a list of Long ids.
         */
        void deleteDiagnoses(ArrayList<Long> integers);
    }

    interface DiagnoseView extends LifecycleView {

        void showMessage(String message);

        /**
         * Delivers a diagnosis id; showReportId below delivers a report id of the same Long type.
         */
        void showDiagnoseId(Long diagnoseId);

        void showDiagnoseList(ArrayList<DiagnoseListResposeBean> diagnoseListResposeBeans);

        void showDiagnoseHistory(ArrayList<DiagnoseListResposeBean> diagnoseListResposeBeans);

        void showReport(String report);

        void showReportId(Long reportId);

        void showDiagnoseDetail(DiagnoseListResposeBean reposeBean);

        void showDeleteResult(String result);
    }
}
