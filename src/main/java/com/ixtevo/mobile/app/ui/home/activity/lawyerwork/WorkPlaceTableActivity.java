/*
 * Loads one timeline page and shows it as a flat list. initData asks the presenter for page 1 of
 * PAGE_SIZE notes with no filter, and the answer arrives in showTimeLine. showTimeLine walks
 * years, then months, then days, and collects every day's details in order. It rebuilds the
 * adapter from those notes and shows or hides the empty view. Tapping a row sends that note's
 * bizType and noteId to the detail screen. The other contract callbacks have empty bodies, so
 * their results leave this screen unchanged.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawyerwork;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.adapter.lawyerwork.WorkPlaceAdapter;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddCaiBaoBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddKaiTingBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddNoteBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.IndexCardBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkFlagBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkPlaceAllDataReps;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkPlaceDataBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkTimeLineReps;
import com.ixtevo.mobile.app.ui.home.contract.LawyerWorkContract;
import com.ixtevo.mobile.app.ui.home.presenter.WorkPlacePresenter;
import com.minevan.base.core.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The work bench as one dated table: every note of the timeline's first page, day by day, each
 * row opening its note detail.
 */
public class WorkPlaceTableActivity extends BaseActivity<LawyerWorkContract.LawyerWorkPresenter> implements LawyerWorkContract.LawyerWorkView {

    /**
     * Page size of the one request initData makes; no later page is requested anywhere in this
     * class.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Empty-state view; visible only when the last showTimeLine call collected no notes.
     */
    private View nullView;
    /**
     * Holds the flattened notes. It is also where the click handler reads the tapped row's bizType
     * and noteId.
     */
    private WorkPlaceAdapter adapter;

    @Override
    public LawyerWorkContract.LawyerWorkPresenter initPresenter() {
        return new WorkPlacePresenter(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_work_place_table;
    }

    @Override
    protected void initView() {
        TextView tvCenter = findViewById(R.id.tv_center);
        tvCenter.setText("工作台");
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        nullView = findViewById(R.id.null_view);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WorkPlaceAdapter(this, true, true);
        recyclerView.setAdapter(adapter);
        // position indexes the adapter's current list, so the ids come from the note shown in that
        // row at the moment of the tap.
        adapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            // "bizType" and "noteId" are the extra keys WorkNoteDetailActivity receives; both are
            // read from the same item.
            bundle.putInt("bizType", adapter.getItem(position).getBizType());
            bundle.putLong("noteId", adapter.getItem(position).getNoteId());
            readyGo(WorkNoteDetailActivity.class, bundle);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Arguments are a null filter, page 1 and PAGE_SIZE; the presenter answers through
        // showTimeLine.
        mPresenter.getNoteTimeLineList(null, 1, PAGE_SIZE);
    }

    @Override
    public void showTimeLine(WorkTimeLineReps reps) {
        // Flattens the nested response in year, month, day order. Example: one year with two
        // months, whose days hold 2, 0 and 3 details, gives a list of 5 notes in that order.
        List<WorkPlaceDataBean> notes = new ArrayList<>();
        // A null response or null list leaves notes empty, which still clears the table and shows
        // the empty view instead of failing.
        if (reps != null && reps.getList() != null) {
            for (WorkTimeLineReps.WorkPlaceYearBean year : reps.getList()) {
                // A null level is skipped rather than ending the walk, so the other years, months
                // and days are still collected.
                if (year.getMonthDTOList() == null) continue;
                for (WorkTimeLineReps.WorkPlaceYearBean.MonthDTOListBean month : year.getMonthDTOList()) {
                    if (month.getDayDTOList() == null) continue;
                    for (WorkTimeLineReps.WorkPlaceYearBean.MonthDTOListBean.DayDTOListBean day : month.getDayDTOList()) {
                        if (day.getDetailDTOList() != null) {
                            notes.addAll(day.getDetailDTOList());
                        }
                    }
                }
            }
        }
        // Clearing first makes a repeated callback replace the rows instead of appending
        // duplicates.
        adapter.clear();
        adapter.addAll(notes);
        // Empty-state visibility follows the new list, so it flips back to GONE once notes arrive.
        nullView.setVisibility(notes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * This callback and all those below it have empty bodies here; only showTimeLine changes what
     * the screen shows.
     */
    @Override
    public void showWorkPlaceData(WorkPlaceAllDataReps value) {

    }

    @Override
    public void showCourtNames(ArrayList<String> courtNames) {

    }

    @Override
    public void onCourtSessionAdded(Object object) {

    }

    @Override
    public void onNoteDetailChecked(Object object) {

    }

    @Override
    public void addCaiBaoRecord(AddCaiBaoBean addCaiBaoBean) {

    }

    @Override
    public void addKaiTingRecord(AddKaiTingBean addKaiTingBean) {

    }

    @Override
    public void onAddNoteSuccess(AddNoteBean addNoteBean) {

    }

    @Override
    public void onEditNoteSuccess(AddNoteBean addNoteBean) {

    }

    @Override
    public void showIndexCard(IndexCardBean indexCardBean) {

    }

    @Override
    public void showWorkFlag(WorkFlagBean workFlag) {

    }

    @Override
    public void showWorkFlagList(ArrayList<WorkFlagBean> flagList) {

    }

    @Override
    public void onAddPropertySuccess(Object object) {

    }

    @Override
    public void onAddSessionSuccess(Object object) {

    }
}
