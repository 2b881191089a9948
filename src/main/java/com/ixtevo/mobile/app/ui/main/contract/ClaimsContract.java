/*
 * Declares the presenter and view pair for claims lookup and monitoring. The presenter queries
 * claims by company, by id list, by filters and by id, lists dynamics for an account or in
 * general, and subscribes to or cancels monitoring. The view side receives monitors, monitor
 * history, dynamics, claims entries, tips and raw results. Every presenter method returns void, so
 * any result has to arrive through one of the view callbacks.
 */
package com.ixtevo.mobile.app.ui.main.contract;

import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsECIBean;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsMonitorBean;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;

public interface ClaimsContract {

    interface ClaimsPresenter extends ActivityListener {

        void queryClaimsByCompany(String name);

        void queryRecommendECI(String keyword);

        /**
         * Takes the same parameter list as queryClaimsDynamicList. riskLevel and infoType are
         * boxed, so null is a possible argument, while pageNum and pageSize are primitive ints.
         */
        void queryAccountClaimsDynamicList(Integer riskLevel, Integer infoType, String startDate, String endDate, String keyword, int pageNum, int pageSize);

        /**
         * Same shape as the account variant above, so a swapped call between the two still
         * compiles.
         */
        void queryClaimsDynamicList(Integer riskLevel, Integer infoType, String startDate, String endDate, String keyword, int pageNum, int pageSize);

        void queryClaimsList(String companyName, int pageNum, int pageSize);

        /**
         * This takes several String and int parameters in a row, so argument order matters when
         * calling it.
         */
        void queryClaimsFiltered(String companyId, Integer riskLevel, String entityName, String entityId, int collapseSize, int pageNum, int pageSize);

        /**
         * Takes the id as a primitive int, whereas subscribeClaims takes a boxed Long.
         */
        void queryClaimsDetailInfo(int id);

        void queryClaimsMonitorInfo(String name, String keyNo);

        /**
         * status is an int and id a boxed Long. Both message parameters are Strings, so their
         * order is not checked by the compiler.
         */
        void subscribeClaims(int status, Long id, String msg, String subscribeResponse);

        void cancelMonitor(String keyword);

        /**
         * The company names are passed as strings.
         */
        void queryClaimsByIds(ArrayList<String> names);
    }

    interface ClaimsView extends LifecycleView {

        void showError(String error);

        void showMonitor(MonitorBean monitor);

        void showMonitorHistory(ArrayList<MonitorBean> list);

        void showClaimsMonitor(ClaimsMonitorBean dynamicBean);

        void showTip(String tip);

        void showResult(Object result);

        void showMonitorList(ArrayList<MonitorBean> list);

        void showClaimsDynamics(ArrayList<ClaimsDynamicBean> ts);

        /**
         * Pairs a raw result Object with a message String, unlike showResult, which carries only
         * the result.
         */
        void showResultWithMessage(Object object,String message);

        void showDynamicInfo(ArrayList<NewDynamicInfoBean> dynamicInfo);

        void showClaimsEci(ArrayList<ClaimsECIBean> list);
    }
}
