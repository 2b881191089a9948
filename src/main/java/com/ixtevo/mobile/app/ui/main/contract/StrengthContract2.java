package com.ixtevo.mobile.app.ui.main.contract;

import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.bean.index.StrengthResultBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

/**
 * Contract for the strength result and diagnose list queries.
 */
public interface StrengthContract2 {
    interface Presenter extends ActivityListener {
        /**
         * The id is a primitive long here, but a nullable Long in loadDiagnoseList.
         */
        void getStrengthResult(String name,long id,Integer userType);
        /**
         * Both parameters are boxed, so callers may pass null.
         */
        void loadDiagnoseList(Long id,Integer userType);
    }

    interface View2 extends LifecycleView {
        void showStrengthResult(StrengthResultBean bean);
        void showDiagnoseList(DiagnoseListResposeBean bean);
    }
}
