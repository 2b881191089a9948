/*
 * A presenter that loads a strength result by company name and debt id and a diagnose list by id,
 * each with a boxed Integer example, and a view that shows each result.
 */
package com.ixtevo.mobile.app.ui.main.contract;

import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.bean.index.StrengthResultBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

public interface StrengthContract2 {
    interface Presenter extends ActivityListener {
        /**
         * The debtId is a primitive long here, while loadDiagnoseList takes a nullable Long id.
         */
        void getStrengthResult(String compName,long debtId,Integer example);
        /**
         * A null diagnoseId or example passes through this signature; any default for either is
         * left to the implementation.
         */
        void loadDiagnoseList(Long diagnoseId,Integer example);
    }

    interface View2 extends LifecycleView {
        void showStrengthResult(StrengthResultBean bean);
        void showDiagnoseList(DiagnoseListResposeBean bean);
    }
}
