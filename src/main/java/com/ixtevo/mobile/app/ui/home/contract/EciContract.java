/*
 * Declares the ECI lookup view and presenter pair: EciPresenter runs two company queries and an
 * organ search, and EciView receives a wrapped result, a tip string, an organ list or an error
 * message.
 */
package com.ixtevo.mobile.app.ui.home.contract;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.OrganInfo;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;
import com.minevan.base.model.BaseBodyBean;

import java.util.List;

public interface EciContract {
    interface EciView extends LifecycleView {
        /**
         * The result arrives still wrapped in BaseBodyBean rather than unwrapped to
         * EciBean.ResultBean.
         */
        void showEciResult(BaseBodyBean<EciBean.ResultBean> eciBean);

        void showEciTip(String eciTip);

        void showOrganList(List<OrganInfo> bean);

        void showEciError(String errorMsg);
    }

    interface EciPresenter extends ActivityListener {
        /**
         * pageIndex and pageSize are ints passed through unchanged.
         */
        void queryECI(String companyName, String county, String city, String province, int pageIndex, int pageSize);

        /**
         * The wider lookup takes extra filters plus pageNum and pageSize for paging.
         */
        void queryBigDataECI(String companyName, String provinceCode, String cityCode, String countyCode, String category2017FirstCode, String category2017SecondCode, String category2017ThirdCode, String category2017FourCode, int pageNum, int pageSize);

        /**
         * Unlike the other two queries, paging comes first and the keyword last.
         */
        void queryOrganByType(int pageNum, int pageSize, String keyword);
    }
}
