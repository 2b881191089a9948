/*
 * The presenter submits six strings, from linkman to county, and the view receives one result
 * message string.
 */
package com.ixtevo.mobile.app.ui.main.contract;

import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

public interface FormContract {
    interface Presenter extends ActivityListener {

        void submitForm(String linkman, String mobileNo, String lawfirmName, String province,
                        String city, String county);

    }

    interface View2 extends LifecycleView {
        void showSubmitResult(String msg);
    }
}
