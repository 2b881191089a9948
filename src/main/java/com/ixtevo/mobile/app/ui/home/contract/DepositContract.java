/*
 * Declares the deposit screen's view and presenter pair. DepositPresenter starts list, detail,
 * dynamic, report, upload-token, edit and delete requests, mostly keyed by an int deposit or trust
 * id. DepositView receives each outcome through a show method or an on...Success callback, and
 * several of those callbacks take a plain Object, so the view cannot rely on a typed result.
 */
package com.ixtevo.mobile.app.ui.home.contract;

import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.home.bean.AddDepositRequestBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositAmtBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseDetailBean;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;

public interface DepositContract {
    interface DepositView extends LifecycleView {
        void showDepositList(ArrayList<DepositCaseBean> list);

        /**
         * Boxed Integer, so the total may be null.
         */
        void showDepositTotal(Integer total);

        void showDepositDetail(DepositCaseDetailBean bean);

        void showDepositDynamicList(ArrayList<ClaimsDynamicBean> list);

        void onDepositReportSuccess(Object bean);

        void showOssToken(AliOssResponse bean);

        void onEditCourtSuccess(Object bean);

        void onAddDepositSuccess(Object bean);

        void onDeleteDepositSuccess(Object bean);

        void onDepositAmtSet(Object bean);

        void showDiagnoseDetail(DiagnoseListResposeBean bean);
    }

    interface DepositPresenter extends ActivityListener {
        /**
         * Paging here is passed as Strings, while getDepositDynamicList takes int pageNum and
         * pageSize.
         */
        void getDepositList(String keyword, String pageNum, String pageSize);

        /**
         * Sets the deposit's limitation date and length; the result goes to onDepositAmtSet.
         */
        void setDepositLimitation(String date, int timeLong, int id);

        void getDepositDetailInfo(int id);

        void getDepositDynamicList(int id, String type, int pageNum, int pageSize);

        void getDepositReport(int trustId);

        /**
         * Takes the same two Strings as EntrustPresenter.getALiYunOSSToken; both views declare
         * showOssToken with an AliOssResponse.
         */
        void getALiYunOSSToken(String userId, String device);

        void editCourtAndFile(AddDepositRequestBean bean);

        void addDeposit(AddDepositRequestBean bean);

        /**
         * Cancels the deposit with the given trust id, sending the cancel reason with it.
         */
        void deleteDeposit(String cancelReason, int trustId);

        void queryDepositByNo(String fileName);

        void setDepositAmt(DepositAmtBean requestBean, int trustId);

        /**
         * Takes a boxed Long id, unlike the int ids used elsewhere in this presenter, so the
         * signature allows a null id.
         */
        void queryDiagnoseDetailInfo(Long id);
    }

}
