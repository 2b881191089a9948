package com.ixtevo.mobile.app.ui.contract;

import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;

/**
 * @Description 法条检索契约类
 */
public interface LawRetrievalContract {
    /**
     * Presenter for law article retrieval; both searches take a queryCondition list, and pageFlag
     * is a required int.
     */
    interface LawRetrievalPresenter extends ActivityListener{
        void getLawRetrievalList(String orderBy, String pageNum, String pageSize, ArrayList<String> queryCondition);
        /**
         * searchType is a nullable Integer while pageNum is a String.
         */
        void queryLawRetrievalByCase(String orderBy, Integer searchType, String pageNum,
                                     String pageSize, ArrayList<String> queryCondition, int pageFlag);
    }

    /**
     * The view only receives messages, so any results are delivered as text.
     */
    interface LawRetrievalView extends LifecycleView{
        void showLawRetrievalMessage(String message);
    }
}
