/*
 * Edits one auction-tracking record. initData fills the two fields from the record passed in the
 * intent. save checks both fields, builds a new AddCaiBaoBean that carries the old record's ids
 * and dates plus the edited text, and hands it to the presenter. The presenter's success reply
 * arrives in onAddPropertySuccess, which posts a refresh event and closes the screen.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawyerwork;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddCaiBaoBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddKaiTingBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddNoteBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.IndexCardBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkDataRefreshBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkFlagBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkPlaceAllDataReps;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkTimeLineReps;
import com.ixtevo.mobile.app.ui.home.contract.LawyerWorkContract;
import com.ixtevo.mobile.app.ui.home.presenter.WorkPlacePresenter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.ToastHelper2;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Edits an auction-tracking note (bizType 6) opened from its detail with "mEditData": the
 * description and the platform search keyword. The record is saved through the same property
 * edit call as the preservation note, with auction tracking on.
 */
public class AddPaiMaiNoteActivity extends BaseActivity<LawyerWorkContract.LawyerWorkPresenter> implements LawyerWorkContract.LawyerWorkView {

    private EditText editContent;
    private EditText keyWords;
    /**
     * The record being edited, or null when the intent has no "mEditData". In that case save sends
     * a bean without the note id, business id, type or dates.
     */
    private AddCaiBaoBean editData;

    @Override
    public LawyerWorkContract.LawyerWorkPresenter initPresenter() {
        return new WorkPlacePresenter(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_add_note_paimai;
    }

    @Override
    protected void initView() {
        editContent = findViewById(R.id.editContent);
        keyWords = findViewById(R.id.keyWords);
        ((TextView) findViewById(R.id.tv_center)).setText("拍卖跟踪");
        findViewById(R.id.tv_title_left).setOnClickListener(v -> finish());
        // Only the right title button saves; the left one closes without sending anything.
        findViewById(R.id.tv_title_right).setOnClickListener(v -> save());
    }

    @Override
    protected void initData() {
        super.initData();
        editData = (AddCaiBaoBean) getIntent().getSerializableExtra("mEditData");
        if (editData != null) {
            editContent.setText(editData.getNoteContent());
            // The keyword is kept in the record's propertyName field, and save writes it back into
            // the same field.
            keyWords.setText(editData.getPropertyName());
        }
    }

    private void save() {
        // The keyboard is hidden before the checks, so it also closes when validation fails.
        showKeyboard(false);
        // Neither check trims, so text made only of spaces counts as filled and is sent as it is.
        if (TextUtils.isEmpty(editContent.getText().toString())) {
            ToastHelper2.showToast("简单描述下拍卖信息吧，好方便后续管理～");
            return;
        }
        if (TextUtils.isEmpty(keyWords.getText().toString())) {
            ToastHelper2.showToast("请输入平台检索关键词~");
            return;
        }
        // A fresh bean rather than editData itself. Only the five fields copied below carry over
        // from the original record; every other field keeps the new bean's default.
        AddCaiBaoBean bean = new AddCaiBaoBean();
        if (editData != null) {
            bean.setNoteId(editData.getNoteId());
            bean.setBizId(editData.getBizId());
            bean.setPropertyType(editData.getPropertyType());
            bean.setPreservStartDate(editData.getPreservStartDate());
            bean.setPreservEndDate(editData.getPreservEndDate());
        }
        bean.setNoteContent(editContent.getText().toString());
        bean.setPropertyName(keyWords.getText().toString());
        // Both values are fixed, so every save from this screen goes out flagged "Y" with event
        // type 6, whatever the original record held.
        bean.setIsAuctionTrack("Y");
        bean.setEventType(6);
        // Shown just before the presenter call; on success, onAddPropertySuccess closes the
        // screen.
        ProgressHelper.showLoading(this);
        mPresenter.addCaiBaoRecord(bean);
    }

    @Override
    public void onAddPropertySuccess(Object object) {
        ToastHelper2.showToast("修改成功");
        // Screens subscribed to WorkDataRefreshBean get this event and can reload before this
        // screen finishes.
        EventBus.getDefault().post(new WorkDataRefreshBean());
        finish();
    }

    /**
     * This screen makes only the addCaiBaoRecord presenter call, so this callback and the
     * remaining view callbacks below do nothing.
     */
    @Override
    public void onCourtSessionAdded(Object object) {

    }

    @Override
    public void showCourtNames(ArrayList<String> courtNames) {

    }

    @Override
    public void onNoteDetailChecked(Object object) {

    }

    /**
     * A view callback that shares its name with the presenter method called in save; here it does
     * nothing.
     */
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
    public void showWorkPlaceData(WorkPlaceAllDataReps workPlaceAllDataReps) {

    }

    @Override
    public void showTimeLine(WorkTimeLineReps workTimeLineReps) {

    }

    @Override
    public void onAddSessionSuccess(Object object) {

    }
}
