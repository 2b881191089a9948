/*
 * Declares the visit screen's view and presenter pair: VisitPresenter pages visit checks,
 * documents and lectures, looks records up by keyword or id and submits a check, while VisitView
 * receives lists, details, hints and upload results.
 */
package com.ixtevo.mobile.app.ui.home.contract;

import com.ixtevo.mobile.app.ui.home.bean.ChairBean;
import com.ixtevo.mobile.app.ui.home.bean.VisitCheckInfoBean;
import com.ixtevo.mobile.app.ui.home.bean.VisitCheckList;
import com.ixtevo.mobile.app.ui.home.bean.WenshuBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;

public interface VisitContract {
    interface VisitView extends LifecycleView {

        void showVisitCheckList(ArrayList<VisitCheckList> visitBean);

        void showWenshuList(ArrayList<WenshuBean> result);

        void showChairList(ArrayList<ChairBean> result);

        void showVisitCheckInfo(VisitCheckInfoBean carrierList);

        void showSearchHint(String hintMsg);

        void showUploadResult(String result);

        /**
         * Named like the presenter's queryVisitByKeyword but declared on the view, where it takes
         * the result String.
         */
        void queryVisitByKeyword(String result);
    }

    interface VisitPresenter extends ActivityListener {
        /**
         * Takes a page number and a page size.
         */
        void queryVisitPage(int pageNum, int pageSize);

        void queryVisitByKeyword(String keyword);

        void visitcheckDetail(int id);

        /**
         * Submits the same VisitCheckInfoBean type that showVisitCheckInfo delivers.
         */
        void visitcheck(VisitCheckInfoBean bean);

        /**
         * The page number and size are passed through as given; this contract does not fix their values.
         */
        void document(int pageNum, int pageSize);

        void lecture(int pageNum, int pageSize);

    }
}
