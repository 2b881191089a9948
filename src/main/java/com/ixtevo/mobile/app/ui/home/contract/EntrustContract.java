/*
 * Declares the entrust flow's view and presenter pair. EntrustPresenter covers listing, detail,
 * applying, accepting or rejecting, result submission, publishing, payment and lawyer
 * certification, and EntrustView receives each outcome through a show method or an on...Success
 * callback. showEntrustProgress and hideEntrustProgress are the only view methods without an
 * argument.
 */
package com.ixtevo.mobile.app.ui.home.contract;

import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.home.bean.ApplyEntrustBean;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.home.bean.MyEntrustRequestBean;
import com.ixtevo.mobile.app.ui.home.bean.PublishEntrustBean;
import com.ixtevo.mobile.app.ui.home.bean.RequestEntrustBean;
import com.ixtevo.mobile.app.ui.home.bean.SubmitEntrustResultBean;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;
import com.minevan.base.model.UserLawyerCertifyBean;

public interface EntrustContract {
    interface EntrustView extends LifecycleView {

        /**
         * The list and my-entrust detail both arrive as a whole EntrustResponseBean, while the
         * other details use its nested EntrustBean and ApplyEntrustBean types.
         */
        void showEntrustResult(EntrustResponseBean result);

        void showEntrustDetail(EntrustResponseBean.EntrustBean result);

        void showApplyEntrustDetail(EntrustResponseBean.ApplyEntrustBean result);

        void showMyEntrustDetail(EntrustResponseBean result);

        void showOssToken(AliOssResponse result);

        void onSubmitResultSuccess(Object bean);

        void onNewApplySuccess(Object o);

        void onPublishSuccess(Object o);

        void onSaveEmailSuccess(Object o);

        void showWinOrder(WinCreateOrderBean winCreateOrderBean);

        void showPayInfo(PayAliResponse order);

        void showEntrustProgress();

        void hideEntrustProgress();

        void onCancelApplySuccess(Object o);

        void onFinishEntrustSuccess(Object o);
    }

    /**
     * Most requests are keyed by an entrust id; results come back through the EntrustView callbacks.
     */
    interface EntrustPresenter extends ActivityListener {
        void getEntrustList(RequestEntrustBean requestBean);

        void getEntrustDetail(int id);

        void getApplyEntrustDetail(int id);

        /**
         * rejectEntrust and refuseEntrust share the same int id and reason signature.
         */
        void rejectEntrust(int entrustId, String reason);

        void acceptEntrust(int entrustId);

        void cancelApply(int applyId);

        void getMyEntrustDetail(int id);

        void getALiYunOSSToken(String userId, String device);

        void getMyEntrustList(MyEntrustRequestBean requestBean);

        void submitEntrustResult(SubmitEntrustResultBean requestBean);

        /**
         * The request bean type is ApplyEntrustBean, distinct from the nested
         * EntrustResponseBean.ApplyEntrustBean shown by showApplyEntrustDetail.
         */
        void newAplyEntrust(ApplyEntrustBean requestBean);

        void finishEntrust(int entrustId);

        /**
         * All seven fields are Strings passed by name; none is keyed by an entrust id.
         */
        void updateEntrustInfo(String clfl, String entrustAttr, String hkhzd, String lxrdz, String lxrdzyb,
                               String lxrks, String nsrsbh);

        void applyForEntrust(String type, String subType, String content, int id, String remark);

        void refuseEntrust(int entrustId, String reason);

        /**
         * money arrives as a String and i as a double; no conversion between them happens at this
         * level.
         */
        void payWithAmount(String money, double i, String subType);

        void submitLawyerCertify(UserLawyerCertifyBean requestBean, int caseId, String lawyerNode);

        void saveEmailInfo(String email);

        void publishEntrust(PublishEntrustBean requestBean);
    }

}
