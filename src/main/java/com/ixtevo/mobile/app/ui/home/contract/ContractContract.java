/*
 * Declares the contract screen's view and presenter pair; ContractPresenterImpl implements the
 * presenter and hands each result, or null when a response has no data, to the matching
 * ContractView method.
 */
package com.ixtevo.mobile.app.ui.home.contract;

import com.ixtevo.mobile.app.ui.home.bean.ContractListBean;
import com.ixtevo.mobile.app.ui.home.bean.ContractSampleTypeBean;
import com.ixtevo.mobile.app.ui.home.bean.ContractTypeBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.List;

public interface ContractContract {
    interface ContractView extends LifecycleView {
        void showContractTypes(List<ContractTypeBean> list);

        void showContractList(ContractListBean bean);

        void showSampleTypes(ContractSampleTypeBean bean);
    }

    interface ContractPresenter extends ActivityListener {
        void getAllType();

        /**
         * All six arguments go to ContractBuild unchanged, in the same order.
         */
        void getContractList(String firstLevel, String keyword, String secondLevel,
                             int sorted, int pageNum, int pageSize);

        void getType();
    }
}
