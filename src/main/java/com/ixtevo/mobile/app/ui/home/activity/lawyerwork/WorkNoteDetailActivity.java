/*
 * Shows the detail page for one workbench item: a court-session reminder, a property-preservation
 * reminder, an auction-tracking item, a quick note, or a memo reminder, chosen by the "bizType"
 * intent extra. initData reads the extras, shows the section for that type, reports a page view,
 * shows a loading indicator and asks the presenter for the record by "noteId". The callbacks
 * addKaiTingRecord, onEditNoteSuccess and addCaiBaoRecord fill the views and keep the loaded bean
 * in a field. The title-bar menu then uses that bean to open the matching edit screen or to share,
 * and it uses noteId to delete. Any posted WorkDataRefreshBean closes the page.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawyerwork;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.ixtevo.mobile.app.ui.home.request.WorkPlaceBuild;
import com.ixtevo.mobile.app.ui.me.activity.PreviewImageActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AnalyticsUtils;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.ShareUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.share.ShareListener;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.Logger2;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * The presenter comes from initPresenter. This class implements every LawyerWorkView callback, but
 * only the three record callbacks do any work here.
 */
public class WorkNoteDetailActivity extends BaseActivity<LawyerWorkContract.LawyerWorkPresenter>
        implements LawyerWorkContract.LawyerWorkView {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    /**
     * Root layout that the bottom popup from showOperatePopup is anchored to.
     */
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    //页面布局相关

    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.locationTv)
    TextView locationTv;

    @BindView(R.id.ll_kaiting)
    LinearLayout llKaiting;
    @BindView(R.id.kaiTingTime)
    TextView kaiTingTime;
    @BindView(R.id.kaitingAddress)
    TextView kaitingAddress;
    @BindView(R.id.kaitingCourtName)
    TextView kaitingCourtName;
    @BindView(R.id.ll_address_kaiting)
    LinearLayout ll_address_kaiting;

    @BindView(R.id.ll_baoquan)
    LinearLayout llBaoquan;
    @BindView(R.id.selectType)
    TextView selectType;
    @BindView(R.id.startDate)
    TextView startDate;
    @BindView(R.id.endDate)
    TextView endDate;

    @BindView(R.id.ll_paimai)
    LinearLayout llPaimai;
    @BindView(R.id.paimaiClose)
    TextView paimaiClose;

    @BindView(R.id.ll_note)
    LinearLayout llNote;
    @BindView(R.id.noteContent)
    TextView noteContent;
    @BindView(R.id.relateCompanyTv)
    TextView relateCompanyTv;
    @BindView(R.id.picCountTv)
    TextView picCountTv;
    @BindView(R.id.ll_note_company_imgs)
    LinearLayout llNoteCompanyImgs;
    @BindView(R.id.v_time)
    View v_time;

    /**
     * Keyword row and its divider. addCaiBaoRecord shows them only when auction tracking is on and
     * a property name exists.
     */
    @BindView(R.id.llguanzic)
    LinearLayout llguanzic;
    @BindView(R.id.v_location)
    View v_location;
    @BindView(R.id.v_kaiting)
    View v_kaiting;
    @BindView(R.id.ll_time_data)
    LinearLayout llTimeData;
    @BindView(R.id.genZongSwitch)
    ImageView genZongSwitch;
    @BindView(R.id.genZongTips)
    TextView genZongTips;
    @BindView(R.id.xian_gjc)
    View xian_gjc;

    @BindView(R.id.paiMaiKeyWords)
    TextView paiMaiKeyWords;

    @BindView(R.id.timeTv)
    TextView timeTv;

    @BindView(R.id.keyWords)
    TextView keyWords;
    @BindView(R.id.flags)
    TagFlowLayout flags;
    @BindView(R.id.flagTv)
    TextView flagTv;

    /**
     * Record type from the intent, or -1 when the extra is missing. It selects the sections shown,
     * the presenter call, the edit screen and whether sharing is offered. Values 2, 3, 6, 7 and 8
     * are handled.
     */
    private int bizType = -1;
    /**
     * Id of the record to load and delete. It is -1 when the extra is absent, and it is still sent
     * to the presenter in that case.
     */
    private long noteId = -1;
    /**
     * Each bean holds the last record delivered by its callback and stays null until then. The
     * edit menu opens nothing for a type whose bean is still null.
     */
    private AddKaiTingBean kaiTingBean;
    private AddNoteBean noteBean;
    private AddCaiBaoBean caiBaoBean;


    @Override
    protected void initData() {
        // Reads extras and chooses sections. The bound views must already exist, because every
        // branch sets their text and visibility.
        super.initData();
        pos = getIntent().getIntExtra("pos", -1);

        bizType = getIntent().getIntExtra("bizType", -1);
        noteId = getIntent().getLongExtra("noteId", -1);
        // There is no default branch. An unknown bizType leaves all sections at their layout
        // visibility, shows no loading indicator and requests nothing.
        switch (bizType) {
            case 2:
                AnalyticsUtils.reportEvent(this, "workbenchReminderdetailsPV", "", "");
                tvCenter.setText("开庭提醒详情");
                llKaiting.setVisibility(View.VISIBLE);

                llBaoquan.setVisibility(View.GONE);
                llPaimai.setVisibility(View.GONE);
                llNote.setVisibility(View.GONE);
                llNoteCompanyImgs.setVisibility(View.GONE);
                ProgressHelper.showLoading(this);

                // Court sessions use their own detail call. Types 3 and 6 share
                // checkNoteCaiBaoDetail, and types 7 and 8 share checkNoteDetail.
                mPresenter.checkNoteKaiTingDetail(noteId);
                break;
            case 7:
                AnalyticsUtils.reportEvent(this, "workbenchMemorabledetailsPV", "", "");
                tvCenter.setText("随手记详情");
                llKaiting.setVisibility(View.GONE);

                llBaoquan.setVisibility(View.GONE);
                llPaimai.setVisibility(View.GONE);
                llNote.setVisibility(View.VISIBLE);
                llNoteCompanyImgs.setVisibility(View.VISIBLE);

                ProgressHelper.showLoading(this);
                mPresenter.checkNoteDetail(noteId);
                break;

            case 3:
                AnalyticsUtils.reportEvent(this, "workbenchReminderdetailsPV", "", "");
                tvCenter.setText("财保提醒详情");
                llKaiting.setVisibility(View.GONE);

                llBaoquan.setVisibility(View.VISIBLE);
                llPaimai.setVisibility(View.GONE);
                llNote.setVisibility(View.GONE);
                llNoteCompanyImgs.setVisibility(View.GONE);
                ProgressHelper.showLoading(this);
                mPresenter.checkNoteCaiBaoDetail(noteId);
                break;
            case 6:
                AnalyticsUtils.reportEvent(this, "workbenchReminderdetailsPV", "", "");
                tvCenter.setText("拍卖跟踪详情");
                llKaiting.setVisibility(View.GONE);
                llBaoquan.setVisibility(View.GONE);
                llPaimai.setVisibility(View.VISIBLE);
                llNote.setVisibility(View.GONE);
                llNoteCompanyImgs.setVisibility(View.GONE);
                ProgressHelper.showLoading(this);
                // The auction view reuses the preservation detail request, so addCaiBaoRecord must
                // branch on bizType to fill only the auction field.
                mPresenter.checkNoteCaiBaoDetail(noteId);

                break;
            case 8:
                //备忘提醒
                AnalyticsUtils.reportEvent(this, "workbenchReminderdetailsPV", "", "");
                tvCenter.setText("备忘提醒详情");
                llKaiting.setVisibility(View.GONE);

                llBaoquan.setVisibility(View.GONE);
                llPaimai.setVisibility(View.GONE);
                llNote.setVisibility(View.VISIBLE);
                llNoteCompanyImgs.setVisibility(View.VISIBLE);

                ProgressHelper.showLoading(this);
                // Memo reminders show the same note and picture sections as quick notes (type 7).
                // They differ only in title and edit target.
                mPresenter.checkNoteDetail(noteId);
                break;

        }

    }

    /**
     * Holds the "pos" extra, or -1 if it is absent.
     */
    int pos = -1;

    @Override
    protected int initContentView() {
        return R.layout.activity_work_note_detail;
    }

    @Override
    protected void initView() {
        // Binding must come before any access to the @BindView fields.
        ButterKnife.bind(this);
        // Registration here is paired with the unregister in onDestroy, so events stop reaching a
        // destroyed activity.
        EventBus.getDefault().register(this);
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(R.drawable.ic_work_right_operate);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //通知刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WorkDataRefreshBean bean) {
        // Any refresh event closes the page instead of reloading it, so a later visit fetches
        // fresh data.
        finish();
    }

    @OnClick({R.id.iv_title_left, R.id.iv_title_right, R.id.picCountTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.iv_title_right:
                showOperatePopup();
                break;
            case R.id.picCountTv:
                // Preview opens at the first picture, and only after a note with at least one
                // picture URL has loaded. The count label is hidden otherwise as well.
                if (noteBean != null && !StringUtils.isListEmpty(noteBean.getPicUrlList())) {
                    PreviewImageActivity.start(WorkNoteDetailActivity.this, noteBean.getPicUrlList(), 0);
                }
                break;
        }
    }


    /**
     * Builds the bottom "more" menu each time it is tapped. showAtLocation needs a live window,
     * hence the declared BadTokenException. Every option dismisses the popup after its branch
     * runs.
     */
    private void showOperatePopup() throws WindowManager.BadTokenException {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_work_detail_operate_layout, null);
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setContentView(view)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .build().showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
        // One listener serves all four menu views and switches on the clicked id.
        View.OnClickListener clickListener = view1 -> {
            switch (view1.getId()) {
                case R.id.share:
                    AnalyticsUtils.reportEvent(this, "workbenchNotesMoreButtonsPV", "NotesMoreButtons", "随手记详情-更多-分享到微信");

                    // With no note loaded, the share branch does nothing except let the popup
                    // close.
                    if (noteBean == null) {
                        break;
                    }
                    // Identity falls back to "0" when no value is stored. It is sent as a query
                    // parameter together with the note id and the current session id.
                    String identity = LocalConfig.getString("key_identity_value", "0");
                    String shareUrl = "https://m.lawdesk.example/wx-mobile/workbenchCard/index.html"
                            + "?noteId=" + noteBean.getNoteId()
                            + "&sessionId=" + UserSessionManager.getInstance().getSessionId()
                            + "&type=share&identity=" + identity;
                    // Configures the share board with the link, title, description and logo, then
                    // opens it in a separate call.
                    ShareUtils.openShareBoard(this, new ShareListener(this),
                            "链接",
                            shareUrl,
                            "温馨提醒：良好及时的沟通有助于律师更好工作",
                            "您的项目有最新进展，请立即查看！",
                            "https://oss.lawdesk.example/shareImg/logo256x256.png");
                    ShareUtils.showShareBoard();
                    AnalyticsEvents.trackShareClick("随手记详情", "微信", "链接", "您的项目有最新进展，请立即查看！");


                    break;
                case R.id.delete:
                    //---------------------事件埋点-------------------------
                    AnalyticsUtils.reportEvent(this, "workbenchNotesMoreButtonsPV", "NotesMoreButtons", "随手记详情-更多-删除");
                    // Delete uses noteId from the intent, not a loaded bean, so it works even if
                    // the detail never loaded. DeleteNoteCallback handles the result on the main
                    // thread.
                    ProgressHelper.showLoading(this);
                    WorkPlaceBuild build = new WorkPlaceBuild();
                    build.deleteNote(noteId).compose(RxTransformers.singleIoToMain()).subscribe(new DeleteNoteCallback(this));
                    break;

                case R.id.edit: {
                    //---------------------事件埋点-------------------------
                    AnalyticsUtils.reportEvent(this, "workbenchNotesMoreButtonsPV", "NotesMoreButtons", "随手记详情-更多-修改");
                    // Passes the loaded bean under "mEditData" to the edit screen for its type.
                    // Types 3 and 6 both pass caiBaoBean but open different screens, and the same
                    // holds for 7 and 8 with noteBean.
                    switch (bizType) {
                        case 2:
                            if (kaiTingBean != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mEditData", kaiTingBean);
                                readyGo(AddKaiTingNoteActivity.class, bundle);
                            }
                            break;
                        case 3:
                            if (caiBaoBean != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mEditData", caiBaoBean);
                                readyGo(AddBaoQuanNoteActivity.class, bundle);
                            }
                            break;
                        case 6:
                            if (caiBaoBean != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mEditData", caiBaoBean);
                                readyGo(AddPaiMaiNoteActivity.class, bundle);
                            }
                            break;
                        case 7:
                            if (noteBean != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mEditData", noteBean);
                                readyGo(AddNotesActivity.class, bundle);
                            }

                            break;
                        case 8:
                            if (noteBean != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mEditData", noteBean);
                                readyGo(AddTiXingNotesActivity.class, bundle);
                            }

                            break;
                    }

                }
                // This break belongs to the outer switch and ends the edit case after the inner
                // switch on bizType.
                break;
                case R.id.cancel:
                    //---------------------事件埋点-------------------------
                    AnalyticsUtils.reportEvent(this, "workbenchNotesMoreButtonsPV", "NotesMoreButtons", "随手记详情-更多-取消");
                    break;
            }
            // Runs for every option, including share with no note and edit with no bean, so the
            // menu never stays open after a tap.
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        };

        ImageView cancelIv = view.findViewById(R.id.cancel);
        TextView editTv = view.findViewById(R.id.edit);
        TextView shareTv = view.findViewById(R.id.share);

        TextView deleteTv = view.findViewById(R.id.delete);
        View shareLine = view.findViewById(R.id.shareLine);
        // Only quick notes (type 7) offer sharing. The divider is hidden together with the share
        // option so no stray line remains.
        if (bizType == 7) {
            shareTv.setVisibility(View.VISIBLE);
            shareLine.setVisibility(View.VISIBLE);
        } else {
            shareTv.setVisibility(View.GONE);
            shareLine.setVisibility(View.GONE);
        }

        editTv.setOnClickListener(clickListener);
        shareTv.setOnClickListener(clickListener);
        deleteTv.setOnClickListener(clickListener);
        cancelIv.setOnClickListener(clickListener);

    }

    /**
     * Callbacks for adding records or listing data do nothing on this detail page.
     */
    @Override
    public void onCourtSessionAdded(Object object) {

    }

    @Override
    public void onAddSessionSuccess(Object object) {

    }

    @Override
    public void addKaiTingRecord(AddKaiTingBean bean) {
        // The bean is stored even when it is null, so a null result disables editing for a court
        // session.
        this.kaiTingBean = bean;
        if (kaiTingBean != null) {
            noteContent.setText(bean.getNoteContent());
            // An empty court address hides the address row and its divider together, so no blank
            // line or orphan separator is left.
            if (!TextUtils.isEmpty(bean.getCourtAddress())) {
                kaitingAddress.setText(bean.getCourtAddress());
                kaitingAddress.setVisibility(View.VISIBLE);
                v_kaiting.setVisibility(View.VISIBLE);
                ll_address_kaiting.setVisibility(View.VISIBLE);
            } else {
                kaitingAddress.setVisibility(View.GONE);
                v_kaiting.setVisibility(View.GONE);
                ll_address_kaiting.setVisibility(View.GONE);
            }

            kaitingCourtName.setText(bean.getCourtName());
            try {
                // Server times carry seconds and are shown to the minute, so 14:05:59 becomes
                // 14:05. If parsing fails, the error is logged and the raw string is shown
                // instead.
                kaiTingTime.setText(DateUtils.reformatDate(bean.getSessionDateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
            } catch (Exception e) {
                Logger2.error(e.getMessage());
                kaiTingTime.setText(bean.getSessionDateTime());
            }

        }
    }

    @Override
    public void onEditNoteSuccess(AddNoteBean bean) {
        // Serves both quick notes and memo reminders (types 7 and 8), because both load through
        // checkNoteDetail.
        noteBean = bean;
        if (bean != null) {
            noteContent.setText(bean.getNoteContent());
            // Optional fields follow one rule: an empty value hides its row, and where a divider
            // exists it is hidden too. The related-company line has no divider.
            if (TextUtils.isEmpty(bean.getCompanyName())) {
                relateCompanyTv.setVisibility(View.GONE);
            } else {
                relateCompanyTv.setVisibility(View.VISIBLE);
                relateCompanyTv.setText(bean.getCompanyName());
            }

            if (StringUtils.isListEmpty(bean.getPicUrlList())) {
                picCountTv.setVisibility(View.GONE);
            } else {
                picCountTv.setVisibility(View.VISIBLE);
                // The label is the word for pictures followed by the count, so three URLs show "图片
                // 3". Tapping it opens the preview handled in onViewClicked.
                picCountTv.setText("图片 " + bean.getPicUrlList().size());
            }
            if (TextUtils.isEmpty(bean.getBizTime())) {
                llTimeData.setVisibility(View.GONE);
                v_time.setVisibility(View.GONE);
            } else {
                llTimeData.setVisibility(View.VISIBLE);
                v_time.setVisibility(View.VISIBLE);
                try {
                    // Same minute-precision formatting as the court time, with the raw value as
                    // the fallback.
                    timeTv.setText(DateUtils.reformatDate(bean.getBizTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                    timeTv.setText(bean.getBizTime());
                }
            }
            if (TextUtils.isEmpty(bean.getAddress())) {
                llLocation.setVisibility(View.GONE);
                v_location.setVisibility(View.GONE);
            } else {
                llLocation.setVisibility(View.VISIBLE);
                v_location.setVisibility(View.VISIBLE);
                locationTv.setText(bean.getAddress());
            }

            // With no tags, both the tag cloud and its caption are hidden, so the caption never
            // shows alone.
            if (StringUtils.isListEmpty(bean.getTagList())) {
                flags.setVisibility(View.GONE);
                flagTv.setVisibility(View.GONE);
            } else {
                flags.setVisibility(View.VISIBLE);
                flagTv.setVisibility(View.VISIBLE);
                flags.setAdapter(new TagAdapter<WorkFlagBean>(bean.getTagList()) {
                    @Override
                    public View getView(FlowLayout parent, int position, WorkFlagBean t) {
                        // attachToRoot is false because TagFlowLayout adds the returned view
                        // itself. Attaching here would add it twice.
                        TextView tagView = (TextView) LayoutInflater.from(WorkNoteDetailActivity.this).inflate(R.layout.tabflow_tv, flags, false);
                        // A null tag entry becomes an empty chip instead of throwing.
                        tagView.setText(t != null ? t.getTagName() : "");
                        return tagView;
                    }
                });
            }

        }
    }

    @Override
    public void onAddNoteSuccess(AddNoteBean note) {

    }

    @Override
    public void onAddPropertySuccess(Object object) {

    }

    @Override
    public void showIndexCard(IndexCardBean indexCardBean) {

    }

    @Override
    public void showCourtNames(ArrayList<String> names) {

    }

    @Override
    public void showWorkFlagList(ArrayList<WorkFlagBean> flagBeans) {

    }

    @Override
    public void showWorkFlag(WorkFlagBean flagBean) {

    }

    @Override
    public void showWorkPlaceData(WorkPlaceAllDataReps allDataReps) {

    }

    @Override
    public void showTimeLine(WorkTimeLineReps workTimeLineReps) {

    }

    @Override
    public void addCaiBaoRecord(AddCaiBaoBean bean) {
        // Shared by preservation (type 3) and auction tracking (type 6). Which fields are written
        // depends on bizType, not on the bean.
        caiBaoBean = bean;
        if (bean != null) {
            noteContent.setText(bean.getNoteContent());
            switch (bizType) {
                case 3:
                    // propertyType is nullable. Null shows "无" (none), codes 0 to 7 map to fixed
                    // labels, and any other code leaves the layout's text unchanged.
                    if (bean.getPropertyType() != null) {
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
                    } else {
                        selectType.setText("无");
                    }

                    // Missing start or end dates show "无" so the rows never appear blank.
                    startDate.setText(TextUtils.isEmpty(bean.getPreservStartDate()) ? "无" : bean.getPreservStartDate());
                    endDate.setText(TextUtils.isEmpty(bean.getPreservEndDate()) ? "无" : bean.getPreservEndDate());
                    // Only the exact value "Y" counts as tracking on. Null or any other value
                    // shows the closed label.
                    if ("Y".equals(bean.getIsAuctionTrack())) {
                        paimaiClose.setText("已开启");
                    } else {
                        paimaiClose.setText("已关闭");
                    }
                    //是否关注拍卖 Y关注,N未关注
                    if ("Y".equals(bean.getIsAuctionTrack()) && !TextUtils.isEmpty(bean.getPropertyName())) {
                        keyWords.setText(bean.getPropertyName());
                        llguanzic.setVisibility(View.VISIBLE);
                        xian_gjc.setVisibility(View.VISIBLE);
                    } else {
                        llguanzic.setVisibility(View.GONE);
                        xian_gjc.setVisibility(View.GONE);
                    }


                    break;
                case 6:
                    // The auction view shows only the property name used as the tracking keyword,
                    // or "无" when it is empty.
                    paiMaiKeyWords.setText(TextUtils.isEmpty(bean.getPropertyName()) ? "无" : bean.getPropertyName());
                    break;
            }
        }
    }

    @Override
    public void onNoteDetailChecked(Object object) {

    }

    @Override
    public LawyerWorkContract.LawyerWorkPresenter initPresenter() {
        // The presenter receives this activity both as the context and as the view that receives
        // callbacks.
        return new WorkPlacePresenter(this, this);
    }
}
