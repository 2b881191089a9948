/*
 * Declares a presenter that loads three paged lists (companies, persons and lawyers) and a view
 * with one show method for each list.
 */
package com.ixtevo.mobile.app.ui.contract2;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.WatchLawyerListRes;
import com.ixtevo.mobile.app.ui.me.bean.CollectCompany;
import com.ixtevo.mobile.app.ui.me.bean.CollectPerson;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.List;

public interface CollectContract {
    interface CollectPresenter extends ActivityListener {
        /**
         * pageNum and pageSize are strings, so a caller converts numbers before the call. For
         * example, page 1 of 20 is passed as "1" and "20".
         */
        void loadCollection(String pageNum, String pageSize);

        void collectPerson(String pageNum, String pageSize);

        void followLawyer(String pageNum, String pageSize);
    }

    interface CollectView extends LifecycleView {
        void showCollectCompanies(List<CollectCompany> list);

        void showCollectPersons(List<CollectPerson> list);

        void showWatchLawyers(List<WatchLawyerListRes> data);
    }
}
