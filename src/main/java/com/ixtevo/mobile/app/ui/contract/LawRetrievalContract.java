package com.ixtevo.mobile.app.ui.contract;

import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;

/**
 * @Description 法条检索契约类
 */
public interface LawRetrievalContract {
    /**
     * Presenter for law article retrieval; both searches take a keyword list, and courtCategoryId
     * is a required int.
     */
    interface LawRetrievalPresenter extends ActivityListener{
        void getLawRetrievalList(String searchKey, String journalNumber, String court, ArrayList<String> keywords);
        /**
         * bailPrice is a nullable Integer while lawsuitPrice is a String.
         */
        void queryLawRetrievalByCase(String caseReason, Integer bailPrice, String lawsuitPrice,
                                     String litigatingAddress, ArrayList<String> keywords, int courtCategoryId);
    }

    /**
     * The view only receives messages, so any results are delivered as text.
     */
    interface LawRetrievalView extends LifecycleView{
        void showLawRetrievalMessage(String message);
    }
}
