package com.ixtevo.mobile.app.ui.contract;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseApplyLawyerBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceCancleBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RejectCancleBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.List;

/**
 * @Description 案源契约类
 */
public interface CaseSourceContract {
    /**
     * View side of the case source screen; each show method receives one presenter result, and the
     * several String callbacks keep message, error, failure, cancel and notice outcomes apart.
     */
    interface CaseSourceView extends LifecycleView {
        //案源详情刷新显示
        void showCaseSourceUpdated(CaseSourceNewBean bean);

        //案源查询显示处理
        void showCaseSourceList(List<CaseSourceNewBean> list);

        //案源查询错误显示处理
        void showCaseSourceQueryError(String message);

        //案源消息
        void showCaseSourceMessage(String message);

        //案源数据获取错误
        void showCaseSourceFetchError(String message);

        //案源请求失败
        void showCaseSourceFailure(String message);

        //案源取消
        void showCaseSourceCancelled(String message);

        //案源通知
        void showCaseSourceNotice(String message);

        //案源申请结果
        void showCaseApplyResult(int flag);

        //提示信息
        void showCaseSourceToast(String message);

        //展示申请案源的律师
        void showApplyLawyers(List<CaseApplyLawyerBean> list);

        //展示新的案源
        void showNewCaseSource(CaseSourceNewBean bean);
    }

    /**
     * Presenter for case sources; it extends ActivityListener, so it also receives the activity
     * callbacks declared there.
     */
    interface CaseSourcePresenter extends ActivityListener{
        void loadCaseSourcePage(int id, int userId);
        /**
         * The four values are passed as separate strings, so a call must give them in the order
         * caseAmtSign, province, pageNum, pageSize.
         */
        void getCaseSource(String caseAmtSign, String province,
                           String pageNum, String pageSize);
        void publishCaseSource(CaseSourceNewBean bean);
        void caseSourceDetail(int id);
        void updateCaseSourceRemark(int id, String email);
        void updateCaseSourceState(int id, String type);
        void caseApply(int id);
        /**
         * Cancelling an application and deleting a published case both take CaseSourceCancleBean,
         * so one bean type serves both calls.
         */
        void caseApplyCancle(CaseSourceCancleBean bean);
        void deleteCasepub(CaseSourceCancleBean bean);
        void activenumber();
        /**
         * id is passed through as an int to choose which of the user's published case
         * sources is loaded.
         */
        void myPubCaseSource(int id);
        void reject(RejectCancleBean bean);
        void getApplyLawyer(int id);
    }
}
