/*
 * Declares a presenter that submits a city partnership application bean, and a view that receives
 * the outcome as a String.
 */
package com.ixtevo.mobile.app.ui.main.contract;

import com.ixtevo.mobile.app.ui.main.bean.CityPartnershipBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

public interface CityPartnershipContract {

    interface CityPartnershipPresenter extends ActivityListener {

        void applyCityPartnership(CityPartnershipBean bean);
    }

    interface CityPartnershipView extends LifecycleView {

        /**
         * The result is a plain String rather than a bean.
         */
        void showApplyResult(String result);
    }
}
