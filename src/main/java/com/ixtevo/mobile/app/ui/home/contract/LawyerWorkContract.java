/*
 * Declares the lawyer workspace's presenter and view pair, with the presenter listed first.
 * LawyerWorkPresenter requests the index card, flags, note lists and timelines, court lookups and
 * note, KaiTing and CaiBao records, and LawyerWorkView receives results through show methods and
 * on...Success or on...Checked callbacks. Note details are requested by long id.
 */
package com.ixtevo.mobile.app.ui.home.contract;

import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddCaiBaoBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddKaiTingBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddNoteBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.IndexCardBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkFlagBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkPlaceAllDataReps;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkTimeLineReps;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;

public interface LawyerWorkContract {

    interface LawyerWorkPresenter extends ActivityListener {

        void getIndexCard();

        void findFlag();

        /**
         * dataTime is passed as a String, not a date type.
         */
        void getNoteTimeLineList(String dataTime, int pageNum, int pageSize);

        /**
         * type is a boxed Integer, so null is allowed here, unlike the ints in
         * getNoteTimeLineList.
         */
        void getNoteList(int pageNum, int pageSize, String tagIdList, String tagName, Integer type);

        /**
         * queryType is an int selector whose values are not defined by this contract.
         */
        void getNearlyNoteList(int queryType, int pageNum, int pageSize);

        void queryCourtList(String keyword);

        /**
         * Despite its name, adds a flag with the given tag name.
         */
        void queryCourtDetail(String tagName);

        void addNote(AddNoteBean requestBean);

        void addKaiTingRecord(AddKaiTingBean requestBean);

        void addCaiBaoRecord(AddCaiBaoBean requestBean);

        void checkNoteDetail(long id);

        void checkNoteKaiTingDetail(long id);

        void checkNoteCaiBaoDetail(long id);

        /**
         * addPropertyInfo takes the same AddCaiBaoBean as addCaiBaoRecord, and addCourtSession the
         * same AddKaiTingBean as addKaiTingRecord.
         */
        void addPropertyInfo(AddCaiBaoBean requestBean);

        void addCourtSession(AddKaiTingBean requestBean);
    }

    interface LawyerWorkView extends LifecycleView {

        void showCourtNames(ArrayList<String> courts);

        void onCourtSessionAdded(Object s);

        void onNoteDetailChecked(Object s);

        /**
         * addCaiBaoRecord and addKaiTingRecord share their names and bean types with presenter
         * methods, but here they are view callbacks that receive a bean.
         */
        void addCaiBaoRecord(AddCaiBaoBean bean);

        void addKaiTingRecord(AddKaiTingBean bean);

        void onAddNoteSuccess(AddNoteBean bean);

        void onEditNoteSuccess(AddNoteBean bean);

        void showIndexCard(IndexCardBean bean);

        void showWorkFlag(WorkFlagBean bean);

        /**
         * showWorkFlag takes one WorkFlagBean and showWorkFlagList an ArrayList of them.
         */
        void showWorkFlagList(ArrayList<WorkFlagBean> list);

        void showWorkPlaceData(WorkPlaceAllDataReps bean);

        void showTimeLine(WorkTimeLineReps reps);

        void onAddPropertySuccess(Object s);

        void onAddSessionSuccess(Object s);
    }
}
