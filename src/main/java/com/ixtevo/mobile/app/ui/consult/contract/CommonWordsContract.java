/*
 * Pairs a view with a presenter for managing common words and the question-and-answer features
 * beside them. Presenter calls start list, add, edit, delete, reorder, hot-question, like and
 * detail requests, and results come back through the View methods. Add, edit, delete, reorder and
 * like results arrive as a plain Object, so the view gets no typed payload for them.
 */
package com.ixtevo.mobile.app.ui.consult.contract;

import com.ixtevo.mobile.app.ui.consult.bean.ChangeWordsSortBean;
import com.ixtevo.mobile.app.ui.consult.bean.CommonWordsBean;
import com.ixtevo.mobile.app.ui.consult.bean.HotQaBean;
import com.ixtevo.mobile.app.ui.consult.bean.LikeRequestBean;
import com.ixtevo.mobile.app.ui.consult.bean.SmartQaBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;

public interface CommonWordsContract {

    interface View extends LifecycleView {
        void showCommonWordsList(ArrayList<CommonWordsBean> commonWordsList);

        void onChangeSortSuccess(Object s);

        void onAddSuccess(Object s);

        void onEditSuccess(Object s);

        void onDelSuccess(Object s);

        void showSmartQa(SmartQaBean smartQaBean);

        void dismissLoading();

        void showHotQa(BaseBodyBean<HotQaBean> hotQaBeanBaseBodyBean);

        void onLikeSuccess(Object s);
    }

    interface Presenter extends ActivityListener {
        void addCommonWords(CommonWordsBean commonWordsBean);

        void editCommonWords(final int id, CommonWordsBean commonWordsBean);

        void delCommonWords(int commonWordsId);

        void getCommonWordsList(int lawyerUserId);

        void getInfo();

        void changeCommonWordsSort(ChangeWordsSortBean bean);

        /**
         * Pages by page number and page size. The View receives hot questions wrapped in
         * BaseBodyBean through showHotQa.
         */
        void getHotqaList(int pageNo, int pageSize);

        void likeAction(LikeRequestBean req);

        void getQaDetail(String question);
    }
}
