/*
 * Declares a presenter and view pair for case-chance data. The presenter takes area codes, query
 * types, ids and a feedback bean. The view receives an index response, a list of details, a single
 * detail, or an error object. Presenter methods return void, so results can reach the screen only
 * through the view methods.
 */
package com.ixtevo.mobile.app.ui.main.contract;

import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnYuanFeedbackBean;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnyuanDetailReps;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnyuanIndexReps;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;

public interface AnYuanContract {

    interface AnYuanPresenter extends ActivityListener {

        /**
         * queryHistory limits the results to recent days.
         */
        void queryCaseChanceNearlyList(String areaCode, int queryHistory, int queryType);

        /**
         * Takes the same area code and query type as queryCaseChanceNearlyList, but has no history
         * limit.
         */
        void queryCaseChanceList(String areaCode, int queryType);

        void queryCaseChanceIndex();

        void caseChanceFeedBack(AnYuanFeedbackBean feedbackBean);

        void queryCaseChanceDetail(String id);
    }

    interface AnYuanView extends LifecycleView {

        void showIndex(AnyuanIndexReps reps);

        void showDetailList(ArrayList<AnyuanDetailReps> list);

        void showDetail(AnyuanDetailReps reps);

        /**
         * The error arrives as a plain Object, so implementations must check its type themselves.
         */
        void showError(Object object);
    }
}
