/*
 * Declares a one-call presenter taking an address, report URL and file name, and a view receiving
 * the raw Object result.
 */
package com.ixtevo.mobile.app.ui.main.contract;

import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

/**
 * Contract for sending a report to an email address.
 */
public interface ReportContract {

    interface ReportPresenter extends ActivityListener {

        /**
         * All three parameters are Strings, so the order of email, report URL and file name is not
         * checked by the compiler.
         */
        void sendReport(String email, String reportUrl, String filename);
    }

    interface ReportView extends LifecycleView {

        void sendReportByEmailSuccess(Object result);
    }

}
