/*
 * Declares the case-team screen's view callbacks and presenter requests. In CaseTeamPresenterImpl
 * each presenter method ends in one of these show methods, a reply with no data mostly arrives as
 * null, and every failure goes to showNetWorkError, which is inherited from LifecycleView.
 */
package com.ixtevo.mobile.app.ui.casecenter.contract;

import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CasePersonnelBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CreateTeamBean;
import com.ixtevo.mobile.app.ui.main.bean.QueryMessageJsonBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;

public interface CaseTeamContract {
    interface CaseTeamView extends LifecycleView {
        void showAliOssToken(AliOssResponse aliOssToken);

        void showCaseAllDetail(CaseAllDetailBean caseAllDetail);

        void showCaseDetail(CaseDetailBean caseDetail);

        void showCasePersonnel(CasePersonnelBean casePersonnel);

        void showCaseCenters(ArrayList<CaseCenterBean> caseCenters);

        void createTeamSuccess(String result);

        /**
         * Gets back the index given to cancelPersonnel, not server data. CaseTeamPresenterImpl
         * calls it both on a data reply and on a no-data reply.
         */
        void showCancelPersonnel(int index);

        void showMessagesReadStatus(Object data);

        /**
         * The count comes as a string, unparsed, from the keyword form of getCaseInfos.
         */
        void showCaseCount(String count);

        void hideLoading();

        void showAddCaseFeedback(Object result);

        /**
         * Fed by both uploadCaseDocs and deleteCaseDocs with the doc list from the reply, or with
         * null when the reply has none.
         */
        void showCaseDocs(ArrayList<CaseAllDetailBean.CaseDocResponseBean> caseDocResponse);
    }

    interface CaseTeamPresenter extends ActivityListener {
        void createTeam(CreateTeamBean createTeamBean);

        /**
         * personnelId is sent in the request; index is only carried through to
         * showCancelPersonnel.
         */
        void cancelPersonnel(int personnelId, int index);

        void deleteCaseDocs(Long docsId);

        void getCaseAllDetailInfo(String caseId);

        void getALiYunOSSToken(String userId, String device);

        void getCaseInfos(String status, String pageNum, String pageSize);

        void getCaseDetailInfo(String caseId);

        void addPersonnel(String caseId, String name, String mobile);

        void addCaseFeedback(String caseId, String content);

        void uploadCaseDocs(String caseId, String docPath);

        void setMessagesReadStatus(QueryMessageJsonBean queryMessageJsonBean);

        /**
         * The keyword variant also reports a total count through showCaseCount; the three-argument
         * form does not.
         */
        void getCaseInfos(String status, String keyword, String pageNum, String pageSize);
    }
}
