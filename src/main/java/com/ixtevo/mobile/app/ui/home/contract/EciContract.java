package com.ixtevo.mobile.app.ui.home.contract;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.OrganInfo;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;
import com.minevan.base.model.BaseBodyBean;

import java.util.List;

/**
 * View and presenter pair for enterprise lookups and organ lists.
 */
public interface EciContract {
    interface EciView extends LifecycleView {
        void showEciResult(BaseBodyBean<EciBean.ResultBean> eciBean);

        void showEciTip(String eciTip);

        void showOrganList(List<OrganInfo> bean);

        /**
         * Errors get their own callback carrying a message, unlike the generic network error on
         * LifecycleView.
         */
        void showEciError(String errorMsg);
    }

    interface EciPresenter extends ActivityListener {
        /**
         * jdsView and lawyerStatus are int flags passed through unchanged.
         */
        void queryECI(String qyName, String legalPerson, String titleAsccUid, String qyLxrxm, int jdsView, int lawyerStatus);

        /**
         * The wider lookup takes extra filters plus page and pageSize for paging.
         */
        void queryBigDataECI(String qyName, String legalPerson, String titleAsccUid, String qyLxrxm, String qyLxdh, String qyStatus, String townIdSh, String qySshy, int page, int pageSize);

        void queryOrganByType(int censor, int type, String damagesId);
    }
}
