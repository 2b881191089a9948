/*
 * Declares a property-clue request built from a RequestPropertyClueBean and a keyword search for
 * creditors, with view callbacks for the clue list, a clue error string, the creditor list and an
 * untyped result.
 */
package com.ixtevo.mobile.app.ui.main.contract;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.PropertyCreditorListBean;
import com.ixtevo.mobile.app.ui.main.bean.property.PropertyClueBodyBean;
import com.ixtevo.mobile.app.ui.main.bean.property.RequestPropertyClueBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;

public interface PropertyClueContract {
    interface Presenter extends ActivityListener {
        //债务人消债值
        void getPropertyClueInfo(RequestPropertyClueBean requestBean);
        void getPropertyCreditorList(String keyWord);

    }

    interface View2 extends LifecycleView {

        /**
         * Takes Object, so the view must cast it before reading any fields.
         */
        void showPropertyData(Object reps);

        void showClueList(ArrayList<PropertyClueBodyBean> bean);
        void showClueError(String bean);
        void showCreditorList(ArrayList<PropertyCreditorListBean> listBeans);





    }
}
