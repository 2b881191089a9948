package com.ixtevo.mobile.app.ui.contract2;

import com.ixtevo.mobile.app.ui.me.bean.customer.CusAnswerListReps;
import com.ixtevo.mobile.app.ui.me.bean.customer.CusTypeReps;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.List;

/**
 * Customer questions: one detail, a paged list, the category list and a solved mark.
 */
public interface CusAnswerContract {
    interface CusAnswerPresenter extends ActivityListener {
        void answerDetail(int id);

        /**
         * The caller passes id and identity; pageNum and pageSize select the page.
         */
        void answerList(int id, String identity, int pageNum, int pageSize);

        void typeList(String identity);

        /**
         * Marks answer answerId as solved or not by isSolve; the outcome returns as a
         * string through showSolveResult.
         */
        void isSolve(int answerId, String isSolve);
    }

    interface CusAnswerView extends LifecycleView {
        void showAnswerDetail(CusAnswerListReps answerDetail);

        void showAnswerList(List<CusAnswerListReps> answerList);

        void showTypeList(List<CusTypeReps> typeList);

        void showAnswerSubmitted(Object obj);

        void showSolveResult(String result);
    }
}
