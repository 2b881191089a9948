/*
 * Collects a property-preservation reminder note and submits it through the presenter. The note
 * has a description, a property type from a fixed list, a start and end date for the seizure or
 * freeze period, and an optional auction-tracking switch with a search keyword. initData fills the
 * type list. It then either offers a locally cached draft for a new note, or fills the form from a
 * bean passed in the intent, which turns on edit mode. The chosen dates, type index, tracking flag
 * and ids live in fields, while the description and keyword live in the views; submit and draft
 * saving both read them back from there. A successful presenter callback clears the draft store,
 * posts a WorkDataRefreshBean on EventBus and closes the screen. Leaving with a description asks
 * whether to keep the form as a draft in the DataManager DAO.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawyerwork;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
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

/**
 * Serves as the screen controller and as the view for the shared LawyerWorkContract presenter. Of
 * the view callbacks, only onCourtSessionAdded and onAddPropertySuccess do anything here.
 */
public class AddBaoQuanNoteActivity extends BaseActivity<LawyerWorkContract.LawyerWorkPresenter> implements LawyerWorkContract.LawyerWorkView {

    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.editContent)
    ClearEditText editContent;
    @BindView(R.id.selectType)
    TextView selectType;
    @BindView(R.id.startDate)
    TextView startDateTv;
    @BindView(R.id.endDate)
    TextView endDateTv;
    @BindView(R.id.keyWords)
    TextView keyWords;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.ll_key_word)
    LinearLayout ll_key_word;
    @BindView(R.id.genZongSwitch)
    ImageView genZongSwitch;
    @BindView(R.id.addKeyWords)
    TextView addKeyWords;
    /**
     * Anchor for the bottom popups, which are shown at Gravity.BOTTOM against this layout.
     */
    @BindView(2131299868)
    RelativeLayout rl_root;

    /**
     * Input inside the keyword popup. It stays null until the popup is first built, which is why
     * the keyword-clear branch checks it for null.
     */
    private ClearEditText keywordEditText;

    /**
     * Picking a new start date sets this back to null, so the end date must be chosen again after
     * every start change.
     */
    private Date endDate;
    private Date startDate;
    /**
     * Labels are added in initData. propertyType is an index into this list, and -1 means nothing
     * is picked yet, which submit rejects. The order must match the switch in fillFormFromBean,
     * because both map an index to the same label.
     */
    private ArrayList<String> propertyTypes = new ArrayList<>();
    private int propertyType = -1;

    /**
     * Built on first use and reused afterwards.
     */
    private OptionsPickerView typePicker;

    private CustomPopupWindow keywordPopup;
    /**
     * Mirrors the switch image and the visibility of the keyword row. It is sent as "Y" or "N".
     */
    private boolean auctionTrackEnabled;

    /**
     * noteId and bizId are copied only from an edit bean. They stay null for new notes and are
     * then left out of the submitted bean.
     */
    private Long noteId;
    private Long bizId;
    private boolean isEditMode;

    /**
     * One click dispatcher for the form and the title bar. Branches that open a picker or a web
     * page hide the soft keyboard first.
     */
    @OnClick({R.id.selectType, R.id.startDate, R.id.endDate, R.id.keyWords, R.id.addKeyWords, R.id.genZongTips, R.id.genZongSwitch, R.id.tv_title_left, R.id.tv_title_right, R.id.tv_center})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 财产类型
            case R.id.selectType:
                showKeyboard(false);
                showPropertyTypePicker();
                break;
            case R.id.startDate:
                showKeyboard(false);
                // Choosing a start date also clears the end date and restores its grey
                // placeholder, because the end picker's range is derived from the start date.
                new TimePickerBuilder(this, (date, v) -> {
                    startDate = date;
                    startDateTv.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                    startDateTv.setTextColor(Color.parseColor("#ff242a32"));
                    endDate = null;
                    endDateTv.setText("结束日");
                    endDateTv.setTextColor(Color.parseColor("#ffbdbfc1"));
                }).setTitleText("选择起始日").setTitleColor(Color.parseColor("#242A32")).setCancelText("取消").setCancelColor(Color.parseColor("#242A32")).setSubmitText("完成")
                        .setSubmitColor(Color.parseColor("#242A32")).setContentTextSize(15).setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .build().show();
                break;
            case R.id.endDate: {
                showKeyboard(false);
                if (startDate == null) {
                    ToastHelper2.showToast("请先选择起始日~");
                    return;
                }
                // The end range starts the day after the later of now and the start date, and ends
                // twenty years after that day. For example, if the start date is in the past and
                // today is day 10, the first selectable day is 11; if the start date is in the
                // future, the range begins the day after it.
                Date curDate = new Date(System.currentTimeMillis());
                if (curDate.getTime() <= startDate.getTime()) {
                    curDate = startDate;
                }
                // Each field is formatted on its own and parsed back to an int; Double.parseDouble
                // ignores the trailing space in the pattern output.
                int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(curDate));
                int month = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(curDate));
                int day = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(curDate));
                // These Calendar locals shadow the Date fields, which is why the selection
                // callback writes through this.endDate and this.endDateTv.
                Calendar endDate = Calendar.getInstance();
                // Calendar months are zero-based, hence month - 1.
                endDate.set(year + 20, month - 1, day);
                Calendar startDate = Calendar.getInstance();
                // Calendar is lenient by default, so day + 1 past the month end rolls over; the
                // 31st becomes the 1st of the next month.
                startDate.set(year, month - 1, day + 1);
                TimePickerBuilder endDatePickerView = new TimePickerBuilder(this, (date, v) -> {
                    // Only warns when the picked day is today; the date is still stored.
                    if (DateUtils.isToday(date.getTime())) {
                        ToastHelper2.showToast("当前时间设置太近，请确认时间");
                    }
                    this.endDate = date;
                    this.endDateTv.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                    this.endDateTv.setTextColor(Color.parseColor("#ff242a32"));
                });
                endDatePickerView.setTitleText("选择结束日")
                        .setTitleColor(Color.parseColor("#242A32"))
                        .setCancelText("取消").setCancelColor(Color.parseColor("#242A32")).setSubmitText("完成")
                        .setSubmitColor(Color.parseColor("#242A32"))
                        .setContentTextSize(15).setRangDate(startDate, endDate)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .build().show();
                break;
            }
            // Tapping the shown keyword removes it. The label and the popup input are cleared and
            // the add button takes the label's place, so a submit with tracking on will ask for a
            // keyword again.
            case R.id.keyWords:
                keyWords.setText("");
                if (keywordEditText != null)
                    keywordEditText.setText("");
                keyWords.setVisibility(View.GONE);
                addKeyWords.setVisibility(View.VISIBLE);
                break;
            case R.id.addKeyWords:
                editContent.clearFocus();
                // The popup is created or re-shown before the keyboard is requested.
                showKeywordPopup();
                showKeyboard(true);
                break;
            case R.id.genZongTips:
                showKeyboard(false);
                CommonWebViewActivity.launch(this, "https://m.lawnotes.example/wx-mobile/auctionExplain/index.html", "");
                break;
            case R.id.genZongSwitch:
                // Toggles tracking and shows or hides the keyword row and its hint together. The
                // keyword text survives turning tracking off.
                if (auctionTrackEnabled) {
                    genZongSwitch.setImageResource(R.drawable.ic_switch_off);
                    auctionTrackEnabled = false;
                    ll_key_word.setVisibility(View.GONE);
                    hint.setVisibility(View.GONE);
                } else {
                    genZongSwitch.setImageResource(R.drawable.ic_switch_on);
                    auctionTrackEnabled = true;
                    ll_key_word.setVisibility(View.VISIBLE);
                    hint.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.tv_center:
                showKeyboard(false);
                // Opens the same explanatory page as the tracking tips.
                CommonWebViewActivity.launch(this, "https://m.lawnotes.example/wx-mobile/auctionExplain/index.html", "");
                break;
            case R.id.tv_title_left:
                // Goes through the same draft prompt as the back button.
                confirmLeave();
                break;
            case R.id.tv_title_right:
                // Checks run in order and stop at the first failure with a toast: description,
                // property type, both dates, then the keyword only while tracking is on. For
                // example, an empty description with no type picked shows only the description
                // toast.
                showKeyboard(false);
                if (TextUtils.isEmpty(editContent.getText().toString())) {
                    ToastHelper2.showToast("简单描述下财保信息吧，好方便后续管理～");
                    return;
                }
                if (-1 == propertyType) {
                    ToastHelper2.showToast("请选择财产类型~");
                    return;
                }
                if (startDate == null || endDate == null) {
                    ToastHelper2.showToast("请选择查封冻结日~");
                    return;
                }
                if (auctionTrackEnabled && TextUtils.isEmpty(keyWords.getText().toString())) {
                    ToastHelper2.showToast("请输入平台检索关键词~");
                    return;
                }
                AddCaiBaoBean bean = new AddCaiBaoBean();
                // Ids are set only when present, so a new note sends neither.
                if (noteId != null){
                    bean.setNoteId(noteId);
                }
                if (bizId != null){
                    bean.setBizId(bizId);
                }
                bean.setNoteContent(editContent.getText().toString());
                bean.setIsAuctionTrack(auctionTrackEnabled ? "Y" : "N");
                // Both dates are non-null here after the check above. They go out as yyyy-MM-dd
                // strings.
                if (startDate != null && endDate != null) {
                    bean.setPreservStartDate(DateUtils.formatDate(startDate, "yyyy-MM-dd"));
                    bean.setPreservEndDate(DateUtils.formatDate(endDate, "yyyy-MM-dd"));
                }
                // The keyword text is copied into propertyName even when tracking is off.
                bean.setPropertyName(keyWords.getText().toString());
                bean.setPropertyType(propertyType);
                bean.setEventType(3);
                ProgressHelper.showLoading(this);
                // isEditMode is only set to true when the screen was opened with mEditData. It picks
                // which presenter call receives the bean.
                if (isEditMode) {

                    mPresenter.addCaiBaoRecord(bean);
                }else {
                    mPresenter.addPropertyInfo(bean);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the picker once. Each call reloads the list and preselects the current index when one
     * is set.
     */
    private void showPropertyTypePicker() {
        if (typePicker == null) {
            typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String selectName = "";
                    // Guards get() against an empty list; propertyType is still set to the picked
                    // row index.
                    if (propertyTypes.size() > 0)
                        selectName = propertyTypes.get(options1);
                    // The row position itself becomes the property type value placed in the bean.
                    propertyType = options1;
                    selectType.setText(selectName);
                    selectType.setTextColor(Color.parseColor("#242A32"));
                }
            }).setTitleText("财产类型").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        }
        typePicker.setPicker(propertyTypes);
        int index = propertyType;
        if (-1 < index)
            typePicker.setSelectOptions(index);
        typePicker.show();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the draft prompt instead of closing directly.
        confirmLeave();
    }

    /**
     * Finishes the screen after deciding what happens to the draft. With a description present,
     * the user either keeps the form as the stored draft or discards any draft. With no
     * description, any stored draft is discarded without asking.
     */
    private void confirmLeave() {
        if (!TextUtils.isEmpty(editContent.getText().toString())) {
            DialogUtils.showConfirmDialog(this,
                    "将此次编辑保留？",
                    "系统会暂存此次编辑内容，下次继续使用。",
                    "好的，保留", "不保留",
                    false,
                    false,
                    new DialogUtils.ConfirmCancelListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            // Existing drafts are deleted before the insert, so the store is left
                            // with just this draft.
                            DataManager.getInstance().getAddCaiBaoBeanDao().deleteAll();
                            // The draft carries the same form fields as a submitted bean, except
                            // bizId and the event type.
                            AddCaiBaoBean cacheInfo = new AddCaiBaoBean();
                            if (noteId != null)
                                cacheInfo.setNoteId(noteId);
                            cacheInfo.setNoteContent(editContent.getText().toString());
                            cacheInfo.setIsAuctionTrack(auctionTrackEnabled ? "Y" : "N");
                            // Dates are stored only when both are set, matching how
                            // fillFormFromBean restores them.
                            if (startDate != null && endDate != null) {
                                cacheInfo.setPreservStartDate(DateUtils.formatDate(startDate, "yyyy-MM-dd"));
                                cacheInfo.setPreservEndDate(DateUtils.formatDate(endDate, "yyyy-MM-dd"));
                            }
                            cacheInfo.setPropertyName(keyWords.getText().toString());
                            cacheInfo.setPropertyType(propertyType);
                            DataManager.getInstance().getAddCaiBaoBeanDao().insert(cacheInfo);
                            finish();
                        }

                        @Override
                        public void onCancelListener() {
                            // Declining removes any stored draft as well as closing.
                            DataManager.getInstance().getAddCaiBaoBeanDao().deleteAll();
                            finish();
                        }
                    });
        } else {
            // With no description there is nothing to keep, so an earlier draft is discarded too.
            DataManager.getInstance().getAddCaiBaoBeanDao().deleteAll();
            finish();
        }
    }

    private void showKeywordPopup() throws WindowManager.BadTokenException {
        if (keywordPopup == null) {
            View confirmView = LayoutInflater.from(this).inflate(R.layout.pop_key_word_caichan_layout, null);
            // The first call builds the popup, shows it at the bottom of rl_root and wires its
            // views. Dismissing the popup hides the keyboard.
            keywordPopup = new CustomPopupWindow.Builder(this).setView(confirmView).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.7f).setAnimationStyle(R.style.pop_win_anim_style).setOnDismissListener(() -> {
                showKeyboard(false);
            }).create()
                    .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);

            keywordEditText = confirmView.findViewById(R.id.keywordsEt);
            TextView addKeywordsConfirmBtn = confirmView.findViewById(R.id.addKeywordsConfirmBtn);
            // Copies the keyword to the form only if it is non-empty; the popup closes either way.
            addKeywordsConfirmBtn.setOnClickListener(v -> {
                switch (v.getId()) {
                    case R.id.addKeywordsConfirmBtn:
                        if (!TextUtils.isEmpty(keywordEditText.getText().toString())) {
                            keywordEditText.clearFocus();
                            keyWords.setText(keywordEditText.getText().toString());
                            keyWords.setVisibility(View.VISIBLE);
                            addKeyWords.setVisibility(View.GONE);
                        }
                        if (keywordPopup != null)
                            keywordPopup.dismiss();
                        break;
                }
            });
            keywordEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The confirm button is greyed and made non-clickable while the input is
                    // empty.
                    if (StringUtils.isCharSequenceEmpty(s)) {
                        addKeywordsConfirmBtn.setBackground(getResources().getDrawable(R.drawable.shape_rect_login_btn_unenable));
                        addKeywordsConfirmBtn.setClickable(false);
                    } else {
                        addKeywordsConfirmBtn.setBackground(getResources().getDrawable(R.drawable.login_btn_selector));
                        addKeywordsConfirmBtn.setClickable(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        } else {
            // Reopening clears the previous input and dims the window by hand, using
            // FLAG_DIM_BEHIND with alpha 0.7. This is the same value the builder used through
            // setBgDarkAlpha on the first show.
            keywordEditText.setText("");
            keywordPopup.showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.alpha = 0.7f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(attributes);
        }
    }

    private void showAuctionDescPopup() throws WindowManager.BadTokenException {
        // Inflates and shows a new popup on each call rather than caching one.
        View auctionView = LayoutInflater.from(this).inflate(R.layout.pop_work_paimai_desc_layout, null);
        CustomPopupWindow auctionDescPopup = new CustomPopupWindow.Builder(this)
                .setView(auctionView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style).create()
                .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);

        // The lambda captures the popup so the cancel icon can dismiss it.
        View.OnClickListener closePopListener = v -> {
            if (auctionDescPopup != null)
                auctionDescPopup.dismiss();
        };
        ((ImageView) auctionView.findViewById(R.id.cancelIv)).setOnClickListener(closePopListener);

    }

    @Override
    public LawyerWorkContract.LawyerWorkPresenter initPresenter() {
        // Creates the presenter that receives both submit calls.
        return new WorkPlacePresenter(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_add_note_baoquan;
    }

    @Override
    protected void initData() {
        super.initData();
        // Eight labels with indices 0 to 7, the same range fillFormFromBean maps back to text.
        propertyTypes.add("银行存款");
        propertyTypes.add("房产");
        propertyTypes.add("土地");
        propertyTypes.add("机动车");
        propertyTypes.add("股权");
        propertyTypes.add("其他动产");
        propertyTypes.add("其他不动产");
        propertyTypes.add("其他财产权");
        // A cached draft is offered only for a new record; mEditData from the intent opens that
        // record for editing and leaves the draft stored. Only the first cached entry is used.
        AddCaiBaoBean mEditData = (AddCaiBaoBean) getIntent().getSerializableExtra("mEditData");
        List<AddCaiBaoBean> kaiTingCaching = DataManager.getInstance().getAddCaiBaoBeanDao().loadAll();
        if (!StringUtils.isListEmpty(kaiTingCaching) && mEditData == null) {
            AddCaiBaoBean kaiTingInfo = kaiTingCaching.get(0);
            // A draft always opens as a new note, even if it stored a noteId.
            isEditMode = false;
            DialogUtils.showConfirmDialog(this,
                    "系统检测到缓存的编辑内容",
                    "是否使用？",
                    "好的，使用", "不使用",
                    false,
                    false,
                    new DialogUtils.ConfirmCancelListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            // Fills the form from the draft but keeps it stored until a leave
                            // choice or a successful submit deletes it.
                            fillFormFromBean(kaiTingInfo);
                        }

                        // Declining leaves the draft stored and the form empty.
                        @Override
                        public void onCancelListener() {

                        }
                    });
        } else {
            if (mEditData != null) {
                // Edit mode is the only path that sets noteId and bizId, and it makes submit call
                // addCaiBaoRecord.
                isEditMode = true;
                noteId = mEditData.getNoteId();
                bizId = mEditData.getBizId();
                fillFormFromBean(mEditData);
            }
        }
    }

    /**
     * Restores fields and views from a bean. getNoteContent must be non-null, since its length
     * puts the cursor at the end of the text.
     */
    private void fillFormFromBean(AddCaiBaoBean bean) {
        editContent.setText(bean.getNoteContent());
        editContent.setSelection(bean.getNoteContent().length());
        // A type outside 0 to 7 still sets propertyType, but it leaves the label text unchanged.
        if (bean.getPropertyType() != null) {
            propertyType = bean.getPropertyType();
            switch (bean.getPropertyType()) {
                case 0:
                    selectType.setText("银行存款");
                    break;
                case 1:
                    selectType.setText("房产");
                    break;
                case 2:
                    selectType.setText("土地");
                    break;
                case 3:
                    selectType.setText("机动车");
                    break;
                case 4:
                    selectType.setText("股权");
                    break;
                case 5:
                    selectType.setText("其他动产");
                    break;
                case 6:
                    selectType.setText("其他不动产");
                    break;
                case 7:
                    selectType.setText("其他财产权");
                    break;
            }
            selectType.setTextColor(Color.parseColor("#ff242a32"));
        }
        // Dates are restored only when an end date is present, and they are parsed with the same
        // pattern they were written with.
        if (!TextUtils.isEmpty(bean.getPreservEndDate())) {
            startDateTv.setText(bean.getPreservStartDate());
            endDateTv.setText(bean.getPreservEndDate());
            startDate = DateUtils.parseDate(bean.getPreservStartDate(), "yyyy-MM-dd");
            endDate = DateUtils.parseDate(bean.getPreservEndDate(), "yyyy-MM-dd");
            endDateTv.setTextColor(Color.parseColor("#ff242a32"));
            startDateTv.setTextColor(Color.parseColor("#ff242a32"));
        }
        if ("Y".equals(bean.getIsAuctionTrack())) {
            auctionTrackEnabled = true;
            genZongSwitch.setImageResource(R.drawable.ic_switch_on);
            ll_key_word.setVisibility(View.VISIBLE);
            hint.setVisibility(View.VISIBLE);
        } else {
            // auctionTrackEnabled is not reset here. It starts false, so on first fill this branch
            // only hides the row.
            ll_key_word.setVisibility(View.GONE);
            hint.setVisibility(View.GONE);
        }
        if ("Y".equals(bean.getIsAuctionTrack())) {
            // The keyword label is shown only when tracking is on and a name is present; otherwise
            // the add button stays.
            if (!TextUtils.isEmpty(bean.getPropertyName())) {
                keyWords.setText(bean.getPropertyName());
                keyWords.setVisibility(View.VISIBLE);
                addKeyWords.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initView() {
        // Binds views before anything touches them. The right title button starts grey until the
        // description has text.
        ButterKnife.bind(this);
        tvCenter.setText("财产保全续保提醒");
        tvTitleLeft.setText("取消");
        tvTitleRight.setText("完成");
        tvCenter.setVisibility(View.VISIBLE);
        tvTitleLeft.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(Color.parseColor("#BDBFC1"));

        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Greys out the right title button and makes it non-clickable while the
                // description is empty. Submit also checks the description, in case of a click
                // that gets through.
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
        // When the keyboard hides, the keyword popup is dismissed as well, so closing the keyboard
        // closes the popup.
        KeyboardVisibilityListener visibilityListener = new KeyboardVisibilityListener(this);
        visibilityListener.setKeyboardListener(new KeyboardVisibilityListener.KeyboardListener() {
            @Override
            public void onKeyboardVisibilityChanged(boolean keyboardVisible, int windowBottom) {
                Logger2.error(keyboardVisible + " " + windowBottom);
                if (!keyboardVisible) {
                    if (keywordPopup != null)
                        keywordPopup.dismiss();
                    showKeyboard(false);
                }
            }
        });
    }

    @Override
    public void onCourtSessionAdded(Object object) {
        // Clears the draft, records a reminder-set analytics event, asks other screens to refresh
        // via EventBus, then closes.
        DataManager.getInstance().getAddCaiBaoBeanDao().deleteAll();
        AnalyticsEvents.trackReminderSet("财产保全");
        EventBus.getDefault().post(new WorkDataRefreshBean());
        ToastHelper2.showToast("新建了一条财保笔记~");
        finish();
    }

    @Override
    public void onAddPropertySuccess(Object object) {
        // Does the same clean-up as onCourtSessionAdded, but without the analytics event and with
        // a "modified" toast.
        DataManager.getInstance().getAddCaiBaoBeanDao().deleteAll();
        ToastHelper2.showToast("修改成功");
        EventBus.getDefault().post(new WorkDataRefreshBean());
        finish();
    }

    @Override
    public void showWorkPlaceData(WorkPlaceAllDataReps workPlaceAllDataReps) {

    }

    @Override
    public void showIndexCard(IndexCardBean indexCardBean) {

    }

    @Override
    public void showTimeLine(WorkTimeLineReps workPlaceAllDataReps) {

    }

    @Override
    public void showWorkFlagList(ArrayList<WorkFlagBean> flagList) {

    }

    @Override
    public void showCourtNames(ArrayList<String> courtNames) {

    }

    @Override
    public void showWorkFlag(WorkFlagBean workFlag) {

    }

    @Override
    public void onAddSessionSuccess(Object object) {

    }

    @Override
    public void onNoteDetailChecked(Object object) {

    }

    @Override
    public void onAddNoteSuccess(AddNoteBean addNoteBean) {

    }

    @Override
    public void onEditNoteSuccess(AddNoteBean addNoteBean) {

    }

    @Override
    public void addCaiBaoRecord(AddCaiBaoBean addCaiBaoBean) {

    }

    @Override
    public void addKaiTingRecord(AddKaiTingBean addKaiTingBean) {

    }


}
