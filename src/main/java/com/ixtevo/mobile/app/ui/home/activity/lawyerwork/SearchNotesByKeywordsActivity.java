/*
 * A keyword search over work notes. The search action sends the trimmed keyword to the presenter's
 * getNoteList for the first page, and the reply comes back in showWorkPlaceData. That method
 * replaces the list and shows or hides the empty view. Tapping a row opens WorkNoteDetailActivity
 * with that note's bizType and noteId. Since getNoteList is the only presenter call made, the
 * other view callbacks are empty.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawyerwork;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkTimeLineReps;
import com.ixtevo.mobile.app.ui.home.contract.LawyerWorkContract;
import com.ixtevo.mobile.app.ui.home.presenter.WorkPlacePresenter;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.core.activity.BaseActivity;

import java.util.ArrayList;

/**
 * Searches the user's notes by a keyword typed in the search box (sent as the tag name of the
 * note list request) and opens a tapped note in its detail screen.
 */
public class SearchNotesByKeywordsActivity extends BaseActivity<LawyerWorkContract.LawyerWorkPresenter> implements LawyerWorkContract.LawyerWorkView {

    /**
     * The size of the only page requested; page 1 is the only page this screen ever asks for.
     */
    private static final int PAGE_SIZE = 20;

    private EditText edSearch;
    /**
     * Shown when a reply holds no notes and hidden when it holds some.
     */
    private View nullView;
    private WorkPlaceAdapter adapter;

    @Override
    public LawyerWorkContract.LawyerWorkPresenter initPresenter() {
        return new WorkPlacePresenter(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_search_notes_by_keywords;
    }

    @Override
    protected void initView() {
        edSearch = findViewById(R.id.ed_search);
        nullView = findViewById(R.id.null_view);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WorkPlaceAdapter(this, false, true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            // Both values come from the tapped row of the current results, so a tap after a new
            // search opens a note from that search.
            bundle.putInt("bizType", adapter.getItem(position).getBizType());
            bundle.putLong("noteId", adapter.getItem(position).getNoteId());
            readyGo(WorkNoteDetailActivity.class, bundle);
        });
        edSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = edSearch.getText().toString().trim();
                // A blank keyword sends nothing, yet the action still returns true and stays
                // consumed.
                if (!keyword.isEmpty()) {
                    showKeyboard(false);
                    // Every search asks for page 1, and showWorkPlaceData then replaces the list
                    // rather than extending it.
                    mPresenter.getNoteList(1, PAGE_SIZE, null, keyword, 2);
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void showWorkPlaceData(WorkPlaceAllDataReps value) {
        // Cleared first so that a null or empty reply leaves no old results on screen.
        adapter.clear();
        // A null reply and an empty list are treated alike; both show the empty view.
        if (value != null && !StringUtils.isListEmpty(value.getList())) {
            adapter.addAll(value.getList());
            nullView.setVisibility(View.GONE);
        } else {
            nullView.setVisibility(View.VISIBLE);
        }
        // A single full refresh after the clear and the add.
        adapter.notifyDataSetChanged();
    }

    /**
     * Only getNoteList is called from this screen, so this callback and the ones below do nothing.
     */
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
    public void showTimeLine(WorkTimeLineReps workTimeLineReps) {

    }

    @Override
    public void onAddPropertySuccess(Object object) {

    }

    @Override
    public void onAddSessionSuccess(Object object) {

    }
}
