/*
 * Lets the user create or edit a court-session reminder with a description, a court name, an
 * optional address and a date-time. Done validates the form and sends an AddKaiTingBean through
 * the presenter: addKaiTingRecord in edit mode, addCourtSession otherwise. initData chooses the
 * starting state from an intent bean and from any draft stored through the AddKaiTingBean DAO, and
 * confirmExit can write the current form back as that draft. Typing a court name schedules a
 * delayed CourtSearchTask; its results come back through showCourtNames into a popup list, and
 * picking an item writes it into the field. The success callbacks delete the draft, post
 * WorkDataRefreshBean on EventBus and finish.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawyerwork;

import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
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
import com.ixtevo.mobile.app.ui.main.adapter.CourtViewHolder;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddKaiTingNoteActivity extends BaseActivity<LawyerWorkContract.LawyerWorkPresenter> implements LawyerWorkContract.LawyerWorkView {
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.editContent)
    ClearEditText editContent;
    @BindView(R.id.courtNameEt)
    ClearEditText courtNameEt;
    @BindView(R.id.addressEt)
    ClearEditText addressEt;
    @BindView(R.id.selectTime)
    TextView selectTime;
    /**
     * Stays null until a time is picked or a stored value parses in fillForm; Done refuses to save
     * while it is null.
     */
    private Date sessionDate;
    /**
     * Built on the first non-empty search result and reused afterwards.
     */
    private CustomPopupWindow courtPopup;
    private EasyRecyclerView courtListView;
    /**
     * Exists only after showCourtPopup has built the popup the first time.
     */
    private RecyclerArrayAdapter<String> courtAdapter;
    /**
     * When true, Done saves through addKaiTingRecord; otherwise it calls addCourtSession. The
     * intent's edit bean sets it, and so does a restored draft that carries a note id.
     */
    private boolean isEditMode = false;
    /**
     * Boxed so that null means unset; the ids are copied into saved beans and drafts only when
     * non-null.
     */
    private Long noteId;
    private Long bizId;
    /**
     * One-shot suppression flag. When it is false, the next change to courtNameEt schedules no
     * search and sets it back to true. It is set to false before code writes a court name, as in
     * fillForm and on list picks.
     */
    private boolean autoSearchEnabled;
    /**
     * Created during activity construction, so the delayed search runs on the main thread.
     */
    private Handler searchHandler = new Handler();
    private CourtSearchTask searchTask = new CourtSearchTask();

    @Override
    protected int initContentView() {
        return R.layout.activity_add_note_kaiting;
    }

    @Override
    protected void initData() {
        super.initData();
        // Intent edit data sets edit mode and ids first; a stored draft, if used, then fills the
        // form and takes over the ids when it was saved during an edit.
        AddKaiTingBean mEdiData = (AddKaiTingBean) getIntent().getSerializableExtra("mEditData");
        if (null != mEdiData) {
            isEditMode = true;
            noteId = mEdiData.getNoteId();
            bizId = mEdiData.getBizId();
        }
        // Only the first stored row is used; confirmExit deletes all rows before inserting, so
        // normally there is at most one.
        List<AddKaiTingBean> caches = DataManager.getInstance().getAddKaiTingBeanDao().loadAll();
        if (!StringUtils.isListEmpty(caches)) {
            AddKaiTingBean cloudCacheData = caches.get(0);
            // Turned off up front because filling the form from the draft or the intent bean sets
            // the court name text.
            autoSearchEnabled = false;
            DialogUtils.showConfirmDialog(this, "系统检测到缓存的编辑内容", "是否使用？", "好的，使用", "不使用", false, false, new DialogUtils.ConfirmCancelListener() {
                @Override
                public void onConfirmListener() {
                    DialogUtils.dismissDialog();
                    // A non-zero note id marks a draft that was saved while editing, so the
                    // draft's ids replace the intent's and edit mode is switched on.
                    if (0 != cloudCacheData.getNoteId()) {
                        isEditMode = true;
                        noteId = cloudCacheData.getNoteId();
                        bizId = cloudCacheData.getBizId();
                    }
                    fillForm(cloudCacheData);
                }

                @Override
                public void onCancelListener() {
                    // Declining leaves the stored draft in place and keeps any edit mode and ids
                    // already taken from the intent, filling the form from the intent bean
                    // instead.
                    if (null != mEdiData) {
                        fillForm(mEdiData);
                    }
                }
            });
        } else {
            if (null != mEdiData) {
                autoSearchEnabled = false;
                fillForm(mEdiData);
            } else {
                // New note with an empty form, so searching is active from the first keystroke.
                autoSearchEnabled = true;
            }
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("开庭提醒");
        tvTitleLeft.setText("取消");
        tvTitleRight.setText("完成");
        tvCenter.setVisibility(View.VISIBLE);
        tvTitleLeft.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        // Done starts grey; the watcher below greys it and turns off clicks when the description
        // is empty, and darkens it otherwise.
        tvTitleRight.setTextColor(Color.parseColor("#BDBFC1"));
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isCharSequenceEmpty(s)) {
                    tvTitleRight.setTextColor(Color.parseColor("#BDBFC1"));
                    tvTitleRight.setClickable(false);
                } else {
                    tvTitleRight.setTextColor(Color.parseColor("#242A32"));
                    tvTitleRight.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        courtNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Debounce the court lookup; text set by code skips one search
                if (!StringUtils.isCharSequenceEmpty(s) && autoSearchEnabled) {
                    // Removing before posting restarts the 500 ms wait on each keystroke; three
                    // characters typed 200 ms apart give one search, 500 ms after the third.
                    searchHandler.removeCallbacks(searchTask);
                    searchHandler.postDelayed(searchTask, 500);
                } else {
                    // An emptied field or a suppressed change re-enables searching for later
                    // edits.
                    autoSearchEnabled = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same keep-draft prompt as the Cancel button.
        confirmExit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (searchHandler != null) {
            // Drops any pending search so it cannot run after the activity is gone; the null check
            // keeps a repeat call harmless.
            searchHandler.removeCallbacks(searchTask);
            searchTask = null;
            searchHandler = null;
        }
        // Clears the value that searchCourt stores.
        AppConfig.appChannel = "";
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_right, R.id.selectTime, R.id.courtNameEt})
    public void onViewClicked(View view) {
        showKeyboard(false);
        switch (view.getId()) {
            case R.id.tv_title_left:
                confirmExit();
                break;
            case R.id.tv_title_right:
                //完成
                if (TextUtils.isEmpty(editContent.getText().toString())) {
                    ToastHelper2.showToast("简单描述下开庭信息吧，好方便后续管理～");
                } else if (TextUtils.isEmpty(courtNameEt.getText().toString())) {
                    ToastHelper2.showToast("请输入开庭法院~");
                } else if (sessionDate == null) {
                    ToastHelper2.showToast("请选择开庭时间~");
                } else {
                    ProgressHelper.showLoading(this);
                    AddKaiTingBean itemData = new AddKaiTingBean();
                    if (null != noteId) {
                        itemData.setNoteId(noteId);
                    }
                    if (bizId != null) {
                        itemData.setBizId(bizId);
                    }
                    itemData.setCourtAddress(addressEt.getText().toString());
                    itemData.setCourtName(courtNameEt.getText().toString());
                    itemData.setNoteContent(editContent.getText().toString());
                    // Uses the same pattern that confirmExit writes into drafts.
                    itemData.setSessionDateTime(DateUtils.formatDate(sessionDate, "yyyy-MM-dd HH:mm:ss"));
                    if (isEditMode) {
                        // Edit mode comes from intent data or an edit draft, and in that case
                        // noteId and bizId are copied into the bean above.
                        mPresenter.addKaiTingRecord(itemData);
                    } else {
                        // Drafts are cleared and the screen is closed in the view callbacks below,
                        // not here.
                        mPresenter.addCourtSession(itemData);//新建笔记
                    }
                }
                break;
            case R.id.selectTime:
                Date selectDate = new Date(System.currentTimeMillis());
                // Double.parseDouble ignores the trailing space in each pattern. The parts rebuild
                // today's year, month and day as the end of the range.
                double currentYear = Double.parseDouble(new SimpleDateFormat("yyyy ").format(selectDate));
                double currentMonth = Double.parseDouble(new SimpleDateFormat("MM ").format(selectDate));
                double currentDay = Double.parseDouble(new SimpleDateFormat("dd ").format(selectDate));
                Calendar endDate = Calendar.getInstance();
                final int endYear = (int) currentYear + 20;
                final int endMonth = (int) currentMonth;
                final int endDay = (int) currentDay;
                // Calendar months are zero-based, hence the minus one. If today is the 15th of
                // month 3, the end is month index 2, day 15, twenty years later.
                endDate.set(endYear, endMonth - 1, endDay);
                new TimePickerBuilder(this,
                        (date, v) -> {
                            // A time on today only triggers a warning toast; the picked value is
                            // still accepted.
                            if (DateUtils.isToday(date.getTime())) {
                                ToastHelper2.showToast("当前时间设置太近，请确认时间");
                            }
                            sessionDate = date;
                            // The label is the date, a space, the weekday name, then HH:mm, with
                            // no space between the weekday and the time.
                            selectTime.setText(DateUtils.formatDate(date, "yyyy-MM-dd") + " "
                                    + DateUtils.weekdayName(date.getTime()) + DateUtils.formatDate(date, "HH:mm"));
                            selectTime.setTextColor(Color.parseColor("#242A32"));
                        })
                        .setTitleText("设置开庭时间")
                        .setTitleColor(Color.parseColor("#242A32"))
                        .setCancelText("取消")
                        .setCancelColor(Color.parseColor("#242A32"))
                        .setSubmitText("完成")
                        .setSubmitColor(Color.parseColor("#242A32"))
                        .setContentTextSize(15)
                        .setRangDate(Calendar.getInstance(), endDate)
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .build()
                        .show();
                break;
        }
    }

    private void confirmExit() {
        // Asks about keeping a draft only when the description has text; with an empty description
        // any stored draft is discarded silently, even if the other fields are filled.
        if (!TextUtils.isEmpty(editContent.getText().toString())) {
            DialogUtils.showConfirmDialog(this, "将此次编辑保留？", "系统会暂存此次编辑内容，下次继续使用。", "好的，保留", "不保留", false, false, new DialogUtils.ConfirmCancelListener() {
                @Override
                public void onCancelListener() {
                    // "Don't keep" removes any stored draft, so the next visit starts clean.
                    DataManager.getInstance().getAddKaiTingBeanDao().deleteAll();
                    finish();
                }

                @Override
                public void onConfirmListener() {
                    DialogUtils.dismissDialog();
                    // Deleting before inserting leaves the new draft as the only row, which
                    // initData later reads with caches.get(0).
                    DataManager.getInstance().getAddKaiTingBeanDao().deleteAll();
                    AddKaiTingBean itemBean = new AddKaiTingBean();
                    if (null != noteId) {
                        itemBean.setNoteId(noteId);
                    }
                    if (bizId != null) {
                        itemBean.setBizId(bizId);
                    }
                    itemBean.setCourtName(courtNameEt.getText().toString());
                    itemBean.setCourtAddress(addressEt.getText().toString());
                    itemBean.setNoteContent(editContent.getText().toString());
                    // The time is stored only if one was picked, so a restored draft may carry no
                    // session time.
                    if (sessionDate != null) {
                        itemBean.setSessionDateTime(DateUtils.formatDate(sessionDate, "yyyy-MM-dd HH:mm:ss"));
                    }
                    DataManager.getInstance().getAddKaiTingBeanDao().insert(itemBean);
                    finish();
                }
            });
        } else {
            DataManager.getInstance().getAddKaiTingBeanDao().deleteAll();
            finish();
        }
    }

    private void searchCourt(String court) {
        // Stores the query in AppConfig.appChannel before asking the presenter; onDestroy resets
        // it.
        AppConfig.appChannel = court;
        mPresenter.queryCourtList(court);
    }

    /**
     * Builds, sizes and anchors the popup on the first call and only re-shows it afterwards.
     * courtListView and courtAdapter are assigned in the first branch only.
     */
    private void showCourtPopup() {
        if (courtPopup == null) {
            View customView = LayoutInflater.from(this).inflate(R.layout.pop_work_court_match_layout, null);
            courtPopup = new CustomPopupWindow.Builder(this).setContentView(customView)
                    .setSize(ScreenUtil.dip2px(200), ScreenUtil.dip2px(162))
                    .setFocusable(false)
                    .setAnimationStyle(R.style.pop_win_anim_style)  //调用自定义style
                    .build().showAtAnchor(courtNameEt, ScreenUtil.dip2px(16), 0, Gravity.END);
            courtListView = customView.findViewById(R.id.easyRV);
            initCourtList(courtListView);
        } else {
            courtPopup.showAtAnchor(courtNameEt, ScreenUtil.dip2px(16), 0, Gravity.END);
        }
    }

    /**
     * This screen does not use the following presenter callbacks, so they are empty.
     */
    @Override
    public void showIndexCard(IndexCardBean indexCardBean) {

    }

    @Override
    public void showWorkPlaceData(WorkPlaceAllDataReps dataReps) {

    }

    @Override
    public void showWorkFlag(WorkFlagBean bean) {

    }

    @Override
    public void showWorkFlagList(ArrayList<WorkFlagBean> beans) {

    }

    @Override
    public void addCaiBaoRecord(AddCaiBaoBean bean) {

    }

    @Override
    public void addKaiTingRecord(AddKaiTingBean bean) {

    }

    @Override
    public void showTimeLine(WorkTimeLineReps timeLineReps) {

    }

    @Override
    public void showCourtNames(ArrayList<String> courtNames) {
        // A null or empty result changes nothing. The popup is shown before the adapter is
        // touched, because the first showCourtPopup call is what creates courtAdapter.
        if (!StringUtils.isListEmpty(courtNames)) {
            showCourtPopup();
            courtAdapter.clear();
            courtAdapter.addAll(courtNames);
            courtListView.scrollToPosition(0);
        }
    }

    @Override
    public void onAddNoteSuccess(AddNoteBean bean) {
    }

    @Override
    public void onEditNoteSuccess(AddNoteBean bean) {

    }

    @Override
    public void onNoteDetailChecked(Object data) {
        // Deletes the draft, shows a toast, posts WorkDataRefreshBean so listening screens reload,
        // and finishes.
        DataManager.getInstance().getAddKaiTingBeanDao().deleteAll();
        ToastHelper2.showToast("修改成功");
        EventBus.getDefault().post(new WorkDataRefreshBean());
        finish();
    }

    @Override
    public void onAddPropertySuccess(Object result) {
    }

    @Override
    public void onCourtSessionAdded(Object result) {
    }

    @Override
    public void onAddSessionSuccess(Object result) {
        // Same clean-up as onNoteDetailChecked, plus an analytics event for a reminder that was
        // set.
        DataManager.getInstance().getAddKaiTingBeanDao().deleteAll();
        AnalyticsEvents.trackReminderSet("开庭");
        EventBus.getDefault().post(new WorkDataRefreshBean());
        ToastHelper2.showToast("新建了一条开庭笔记~");
        finish();
    }

    private void fillForm(AddKaiTingBean addKaiTingBean) {
        // The note content must be non-null, because its length places the cursor at the end.
        // Setting it also runs the watcher that enables Done.
        editContent.setText(addKaiTingBean.getNoteContent());
        editContent.setSelection(addKaiTingBean.getNoteContent().length());
        // The court, address and time are applied only when a court name is present.
        if (!TextUtils.isEmpty(addKaiTingBean.getCourtName())) {
            courtNameEt.setText(addKaiTingBean.getCourtName());
            addressEt.setText(addKaiTingBean.getCourtAddress());
            try {
                sessionDate = DateUtils.parseDateTime(addKaiTingBean.getSessionDateTime());
                selectTime.setText(DateUtils.formatDate(sessionDate, "yyyy-MM-dd") + " " + DateUtils.weekdayName(sessionDate.getTime()) + DateUtils.formatDate(sessionDate, "HH:mm"));
                selectTime.setTextColor(Color.parseColor("#ff242a32"));
            } catch (Exception e) {
                Logger2.error(e.getMessage());
                selectTime.setText(addKaiTingBean.getSessionDateTime());
                selectTime.setTextColor(Color.parseColor("#ff242a32"));
            }
        }
    }

    @Override
    public LawyerWorkContract.LawyerWorkPresenter initPresenter() {
        return new WorkPlacePresenter(this, this);
    }

    class CourtSearchTask implements Runnable {
        @Override
        public void run() {
            Logger2.error("---CompanySearchTask---开始查询");
            // Searches only for at least two characters: "A" never queries, while "AB" does.
            if (!StringUtils.isStringEmpty(courtNameEt.getText().toString()) && courtNameEt.getText().toString().length() > 1) {
                searchCourt(courtNameEt.getText().toString());
            }
        }
    }

    private void initCourtList(EasyRecyclerView mRecyclerView) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //添加adapter
        courtAdapter = new RecyclerArrayAdapter<String>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CourtViewHolder(parent, AddKaiTingNoteActivity.this);
            }
        };
        mRecyclerView.setAdapterWithProgress(courtAdapter);
        courtAdapter.setOnItemClickListener(position -> {
            // Turns off the search before writing the picked name so that setting the text does
            // not trigger a new query. It then puts the cursor at the end and closes the popup.
            if (position > -1) {
                autoSearchEnabled = false;
                courtNameEt.setText(courtAdapter.getItem(position));
                courtNameEt.setSelection(courtAdapter.getItem(position).length());
                if (courtPopup != null) {
                    courtPopup.dismiss();
                }
                showKeyboard(false);
            }
        });
    }
}
