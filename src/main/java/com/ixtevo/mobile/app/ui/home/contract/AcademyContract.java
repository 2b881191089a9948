/*
 * Declares the academy screen's view and presenter pair: AcademyPresenter takes requests for
 * members, articles and read counts keyed by int ids, and AcademyView receives each result through
 * a show method.
 */
package com.ixtevo.mobile.app.ui.home.contract;

import com.ixtevo.mobile.app.ui.home.bean.AcademyMemberBean;
import com.ixtevo.mobile.app.ui.home.bean.ArticleBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

public interface AcademyContract {
    interface AcademyView extends LifecycleView {

        void showAcademyMembers(String data);

        void showArticles(String fwlb);

        void showArticleDetail(ArticleBean data);

        void showAcademyMemberDetail(AcademyMemberBean data);
    }

    interface AcademyPresenter extends ActivityListener {
        /**
         * Paging is passed as Strings in both list calls; only the category and record ids are
         * ints.
         */
        void getAcademyMembersList(String pageNumber, String pageSize);

        void getContentList(int categoryId, String pageNumber, String pageSize);

        void getContentDetail(int id);

        void addReadCounts(int id);

        void getAcademyMembersDetail(int id);
    }
}
