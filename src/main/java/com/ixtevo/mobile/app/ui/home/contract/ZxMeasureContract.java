/*
 * Declares one presenter interface and two view interfaces for Zx and Fs measures.
 * ZxMeasurePresenter handles court lookups, history and record paging, detail checks, deletion,
 * plan commits, debt calculation and drafts; ZxMeasureListView and ZxMeasureDetailView each
 * receive part of the results, and both declare loadMeasureDetail(String). Ids are boxed Longs in
 * the detail calls but an int in loopRecord.
 */
package com.ixtevo.mobile.app.ui.home.contract;

import com.ixtevo.mobile.app.ui.home.bean.ZxMeasureBean;
import com.ixtevo.mobile.app.ui.home.bean.ZxMeasureList;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.CommitZxRequestBean;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.FsMeasureDetailReps;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureDetailReps;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureHistoryReps;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;

import java.util.ArrayList;

public interface ZxMeasureContract {
    interface ZxMeasureListView extends LifecycleView {

        void showZxMeasureList(ArrayList<ZxMeasureList> list);

        void showZxMeasure(ZxMeasureBean data);

        void onLoopRecordSuccess(Object s);

        void showCourtName(String courtName);

        void onRecordSelected(long id);

        void loadMeasureDetail(String result);

        void showCourtOrgans(ArrayList<String> names);

    }

    interface ZxMeasurePresenter extends ActivityListener {

        void queryMeasureByKeyword(String keyword);

        /**
         * caseBizMode selects a history kind by int; its values are not fixed here.
         */
        void getHistoryList(int caseBizMode, int pageNum, int pageSize);

        void queryCourtOrgan(String courtName, int courtType);

        void queryCourt(String keyword);

        void loadMeasureDetail(String name);

        void getDebtDetailInfo(Long casePlanId, Long diagnosisId);

        void checkZxDetailInfo(Long id);

        void checkFsDetailInfo(Long id);

        /**
         * removeRecords takes a list of ids, while deleteRecord takes no argument at all.
         */
        void removeRecords(ArrayList<Long> ids);

        void deleteRecord();

        /**
         * Paging is passed as Strings here but as ints in getHistoryList.
         */
        void myRecord(String pageNum, String pageSize);

        void commitFangAn(CommitZxRequestBean requestBean);

        void loopRecord(int recordId, String type);

        /**
         * Amounts are doubles and the court and zhixing are Strings; parsing and rounding are the
         * implementation's job.
         */
        void calculateDebtAmount(String court, double amount, double repaidAmt, String zhixing);

        /**
         * Saves a draft for the given int caseMode.
         */
        void saveMeasureDraft(int caseMode, String applicant, String measureId, String recordId);

    }

    interface ZxMeasureDetailView extends LifecycleView {
        /**
         * The deleted id comes back as a boxed Long.
         */
        void onRecordDeleted(Long id);

        void showZxMeasureDetail(ZxMeasureDetailReps bean);

        /**
         * Boxed Boolean, so the commit result may be null as well as true or false.
         */
        void onCommitResult(Boolean flag);

        void showDiaList(ArrayList<ZxMeasureDetailReps.ResultDiaVOBean> list);

        void showFsMeasureDetail(FsMeasureDetailReps bean);

        void showMeasureNames(ArrayList<String> names);

        void loadMeasureDetail(String eciJson);

        void showMeasureHistory(ZxMeasureHistoryReps list);
    }
}
