/*
 * Screen for writing or editing a short work note: free text, up to six tags, up to twelve
 * uploaded images, and an optional linked company, location and business time. Tags come from the
 * local tag table, or from the presenter when the table is empty. They are split into a fixed
 * group (ids 4, 5 and 6) and a user group that ends in an "add tag" placeholder. Picked images go
 * through Luban compression and then an OSS upload, and the returned URLs gather in the static
 * urls list that onResume, the draft, the submission and onDestroy all share. Leaving with text
 * prompts to keep one draft row, which initData offers back the next time a new note is opened.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawyerwork;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.amap.AmapSelectActivity;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.casecenter.request.CaseCenterBuild;
import com.ixtevo.mobile.app.ui.home.adapter.lawyerwork.WorkPlaceImgViewHolder;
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
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.OssUploader;
import com.ixtevo.mobile.app.utils.ShareUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.share.ShareListener;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the view side of the lawyer-work contract; only the tag-list, new-tag and note-added
 * callbacks do work here, and the other callbacks are empty.
 */
public class AddNotesActivity extends BaseActivity<LawyerWorkContract.LawyerWorkPresenter> implements LawyerWorkContract.LawyerWorkView {
    /**
     * True only when the intent carried an "mEditData" note; the Done button then sends an edit
     * request instead of adding a note.
     */
    private boolean isEditMode;
    /**
     * Id of the note being edited; null for new notes, and copied into the submitted bean only
     * when it is set.
     */
    private Long noteId;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.editContent)
    ClearEditText editContent;
    @BindView(R.id.threeFlag)
    TagFlowLayout threeFlag;
    @BindView(R.id.otherFlag)
    TagFlowLayout otherFlag;
    @BindView(R.id.shareImg)
    ImageView shareImg;
    @BindView(R.id.shareTv)
    TextView shareTv;
    @BindView(R.id.picCountTv)
    TextView picCountTv;
    @BindView(R.id.relateCompanyTv)
    TextView relateCompanyTv;
    @BindView(R.id.addCompanyTv)
    TextView addCompanyTv;
    @BindView(R.id.locationTv)
    TextView locationTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    /**
     * Runtime permissions requested before the image source popup, on API levels above
     * LOLLIPOP_MR1.
     */
    private String[] cameraPermissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Adapters stay null until the tag lists are filled, which is why restoreDraft checks them
     * before applying a selection.
     */
    private TagAdapter<WorkFlagBean> otherFlagAdapter, threeFlagAdapter;
    /**
     * Replaced on every showImagePickPopup call; the popup's own listeners dismiss it.
     */
    private CustomPopupWindow imagePickPopup;
    /**
     * Built once on first use and then reused; keywordEt belongs to its content view.
     */
    private CustomPopupWindow keywordPopup;
    private ClearEditText keywordEt;
    /**
     * Request codes routed in onActivityResult; camera and gallery results both start the
     * compress-and-upload path.
     */
    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_COMPANY = 3;
    private static final int REQUEST_LOCATION = 4;
    /**
     * Tags with id 4, 5 or 6, shown in threeFlag; threeFlag's selection set holds positions in
     * this list.
     */
    private ArrayList<WorkFlagBean> threeFlagTags = new ArrayList<>();
    /**
     * User tags shown in otherFlag; once loaded, the list always ends with the placeholder of id
     * -99, and selection positions index into it.
     */
    private ArrayList<WorkFlagBean> otherFlagTags = new ArrayList<>();
    /**
     * Every tag loaded or fetched, including tags shown in neither group; written back whole to
     * the tag table when a new tag arrives.
     */
    private ArrayList<WorkFlagBean> allFlagTags = new ArrayList<>();
    /**
     * Ids gathered by collectSelectedTags from both layouts; read by the draft, the submission and
     * the add-note analytics.
     */
    private ArrayList<Long> selectedTagIds = new ArrayList<>();
    /**
     * Static and shared: the gallery limit, the picture count, the draft and the submitted note
     * all read it, and onDestroy empties it.
     */
    public static ArrayList<String> urls = new ArrayList<>();//服务端返回的上传图片的url列表
    /**
     * Null or empty means no linked company; tapping the shown company resets it to empty.
     */
    private String companyName;
    /**
     * Empty or null means no location; clearing the location also sets both coordinates to zero.
     */
    private String address;
    private double latitude;
    private double longitude;
    /**
     * Credential failures since the last successful upload; the token refresh runs only when this
     * becomes 1, and any success resets it to 0.
     */
    private int uploadFailCount = 0;
    @BindView(R.id.ll_location)
    RelativeLayout llLocation;
    @BindView(R.id.v_time)
    View vTime;
    @BindView(R.id.v_location)
    View vLocation;
    @BindView(R.id.ll_time_data)
    LinearLayout llTimeData;

    /**
     * Chosen business time; null means none, and both the draft and the submission format it as
     * yyyy-MM-dd HH:mm:ss.
     */
    private Date bizDate;

    /**
     * Only non-empty text triggers the keep-draft prompt; empty text discards any stored draft and
     * closes. Callers run collectSelectedTags first, so selectedTagIds is current when the draft
     * is saved.
     */
    private void showExitDialog() {
        if (!TextUtils.isEmpty(editContent.getText().toString())) {
            DialogUtils.showConfirmDialog(this, "将此次编辑保留？", "系统会暂存此次编辑内容，下次继续使用。", "好的，保留", "不保留", false, false, new DialogUtils.ConfirmCancelListener() {
                @Override
                public void onConfirmListener() {
                    DialogUtils.dismissDialog();
                    // Deleting before inserting keeps at most one draft row, which initData reads
                    // as the first element.
                    DataManager.getInstance().getAddNoteBeanDao().deleteAll();
                    AddNoteBean data = new AddNoteBean();
                    data.setNoteContent(editContent.getText().toString());
                    data.setTagIdList(selectedTagIds);
                    // Stores the shared urls list, so the draft keeps the images uploaded so far.
                    data.setPicUrlList(urls);
                    data.setCompanyName(companyName);
                    if (bizDate != null) {
                        data.setBizTime(DateUtils.formatDate(bizDate,"yyyy-MM-dd HH:mm:ss"));

                    }
                    data.setAddress(address);
                    data.setLatitude(latitude);
                    data.setLongitude(longitude);
                    DataManager.getInstance().getAddNoteBeanDao().insert(data);
                    finish();
                }

                @Override
                public void onCancelListener() {
                    // Declining also wipes any stored draft before closing.
                    DataManager.getInstance().getAddNoteBeanDao().deleteAll();
                    finish();
                }
            });
        } else {
            DataManager.getInstance().getAddNoteBeanDao().deleteAll();
            finish();
        }
    }

    /**
     * Binds both flag layouts to their lists; it is called only after the lists are filled, from
     * loadFlagTags or showWorkFlagList.
     */
    private void initFlagAdapters() {
        threeFlag.setAdapter(threeFlagAdapter = new TagAdapter<WorkFlagBean>(threeFlagTags) {
            @Override
            public View getView(FlowLayout parent, int position, WorkFlagBean o) {
                TextView tv = (TextView) LayoutInflater.from(AddNotesActivity.this).inflate(R.layout.tv_work_flag_layout, threeFlag, false);
                tv.setText(o.getTagName());
                return tv;
            }
        });
        otherFlag.setAdapter(otherFlagAdapter = new TagAdapter<WorkFlagBean>(otherFlagTags) {
            @Override
            public View getView(FlowLayout parent, int position, WorkFlagBean o) {
                TextView tv = (TextView) LayoutInflater.from(AddNotesActivity.this).inflate(R.layout.tv_work_flag_layout, otherFlag, false);
                tv.setText(o.getTagName());
                // The placeholder gets a plain outline, so it looks like a button, while real tags
                // get the selectable background.
                if ("添加标签".equals(o.getTagName())) {
                    tv.setBackground(getResources().getDrawable(R.drawable.shape_rect_stroke_f2f6f9_14dp));
                } else {
                    tv.setBackground(getResources().getDrawable(R.drawable.tv_work_flag_selector));
                }
                return tv;
            }
        });
        otherFlag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The placeholder acts as a button. Its check state is undone both in the view and
                // in the selected set, so neither the six-tag count nor collectSelectedTags sees
                // it. The keyword popup then opens to name a new tag.
                if ("添加标签".equals(otherFlagTags.get(position).getTagName())) {
                    TagView tv = (TagView) view;
                    tv.setChecked(false);
                    otherFlagAdapter.unSelected(position, tv.getTagView());
                    //pop keyword view
                    editContent.clearFocus();
                    // The selected set is edited and passed back to the adapter, so the layout's
                    // stored selection matches the unchecked view.
                    Set<Integer> temp = otherFlag.getSelectedList();
                    temp.remove(position);
                    otherFlagAdapter.setSelectedList(temp);
                    showKeywordPopup();
                    showKeyboard(true);

                } else {
                    // Counts the selections in both layouts as they stand at this click. When the
                    // total is above six, the clicked tag is unchecked and removed from the
                    // selected set, so the toast's limit of six holds across both groups.
                    int selectedCount = otherFlag.getSelectedList().size() + threeFlag.getSelectedList().size();
                    if (selectedCount > 6) {
                        ToastHelper2.showToast("笔记标签不能超过6个哦～");
                        TagView tv = (TagView) view;
                        tv.setChecked(false);
                        otherFlagAdapter.unSelected(position, tv.getTagView());
                        Set<Integer> temp = otherFlag.getSelectedList();
                        temp.remove(position);
                        otherFlagAdapter.setSelectedList(temp);
                    }
                }
                return true;
            }
        });
        threeFlag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Applies the same six-tag limit, shared with otherFlag, to the fixed tags.
                int selectedCount = otherFlag.getSelectedList().size() + threeFlag.getSelectedList().size();
                if (selectedCount > 6) {
                    ToastHelper2.showToast("笔记标签不能超过6个哦～");
                    TagView tv = (TagView) view;
                    tv.setChecked(false);
                    threeFlagAdapter.unSelected(position, tv.getTagView());
                    Set<Integer> temp = threeFlag.getSelectedList();
                    temp.remove(position);
                    threeFlagAdapter.setSelectedList(temp);
                }
                return true;
            }
        });
    }

    /**
     * On first call, builds the popup, shows it at the bottom of rl_root and wires its field and
     * confirm button; later calls only clear the field and show it again.
     */
    private void showKeywordPopup() throws WindowManager.BadTokenException {
        if (null == this.keywordPopup) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_key_word_layout, null);
            keywordPopup = new CustomPopupWindow.Builder(this)
                    .setContentView(contentView)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setFocusable(true)
                    .setBackgroundAlpha(0.7f)
                    .setAnimationStyle(R.style.pop_win_anim_style)
                    .setOnDismissListener(() -> {
                        showKeyboard(false);
                    })
                    .build()
                    .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
            //添加onClick事件
            keywordEt = contentView.findViewById(R.id.keywordsEt);
            TextView confirmBtn = contentView.findViewById(R.id.addKeywordsConfirmBtn);
            // Sends a non-empty keyword to queryCourtDetail under a loading indicator and clears
            // the field for next time; the popup closes in every case.
            confirmBtn.setOnClickListener(v -> {
                if (v.getId() == R.id.addKeywordsConfirmBtn) {
                    if (!TextUtils.isEmpty(keywordEt.getText().toString())) {
                        //调用接口获取查询结果
                        ProgressHelper.showLoading(this);
                        mPresenter.queryCourtDetail(keywordEt.getText().toString());
                        keywordEt.setText("");
                    }
                    if (null != keywordPopup) {
                        keywordPopup.dismiss();
                    }
                }
            });
            keywordEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Keeps the confirm button greyed and unclickable while the keyword is empty.
                    if (StringUtils.isCharSequenceEmpty(s)) {
                        confirmBtn.setBackground(getResources().getDrawable(R.drawable.shape_rect_login_btn_unenable));
                        confirmBtn.setClickable(false);
                    } else {
                        confirmBtn.setBackground(getResources().getDrawable(R.drawable.login_btn_selector));
                        confirmBtn.setClickable(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } else {
            // Reuse branch: clears the old keyword and dims the window directly, with the same 0.7
            // alpha the builder received on the first show.
            if (null != keywordEt) {
                keywordEt.setText("");
            }
            keywordPopup.showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.7f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
        }
    }

    /**
     * Builds a new full-screen popup with fresh listeners on each call and keeps it in
     * imagePickPopup for those listeners to dismiss.
     */
    private void showImagePickPopup() throws WindowManager.BadTokenException {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_pick_img, null);
        initPickPopupListeners(contentView);
        imagePickPopup = new CustomPopupWindow.Builder(this).setContentView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .build().showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Creates the compression output folder under external storage when missing; the mkdirs result
     * is ignored, so the path is returned whether the folder was created or already existed.
     */
    private String getImageCacheDir() {
        String filePath = Environment.getExternalStorageDirectory() + "/lawnotes/image/";
        File file = new File(filePath);
        if (file.mkdirs()) {
        }
        return filePath;
    }

    /**
     * Uses the cached tag table when it has rows; otherwise asks the presenter, whose answer
     * arrives in showWorkFlagList.
     */
    private void loadFlagTags() {
        List<WorkFlagBean> mFlagList = DataManager.getInstance().getWorkFlagBeanDao().loadAll();
        if (StringUtils.isListEmpty(mFlagList)) {
            mPresenter.findFlag();
        } else {
            // Every cached tag goes into allFlagTags, even those not shown in either group.
            allFlagTags.addAll(mFlagList);
            for (WorkFlagBean mFlag : mFlagList) {
                // Ids 4, 5 and 6 form the fixed group; any other tag is shown only when its user
                // id is non-zero.
                if ((mFlag.getTagId() != 4 && mFlag.getTagId() != 5 && mFlag.getTagId() != 6)) {  //除了 4,5,6 的其他TAG
                    if (mFlag.getUserId() != 0) {
                        otherFlagTags.add(mFlag);
                    }
                } else {
                    threeFlagTags.add(mFlag);
                }
            }
            //排序
            Collections.sort(threeFlagTags, new Comparator<WorkFlagBean>() {
                @Override
                public int compare(WorkFlagBean o1, WorkFlagBean o2) {
                    // Newest update time comes first; collectSelectedTags stamps the current time
                    // on each used tag, so recently used tags lead their group on the next open.
                    return Long.compare(o2.getUpdateTime(), o1.getUpdateTime());
                }
            });
            Collections.sort(otherFlagTags, new Comparator<WorkFlagBean>() {
                @Override
                public int compare(WorkFlagBean o1, WorkFlagBean o2) {
                    return Long.compare(o2.getUpdateTime(), o1.getUpdateTime());
                }
            });
            //添加一个 "+标签"
            WorkFlagBean addTag = new WorkFlagBean(-99L, -99L, "添加标签", "", 0, 0L, false);
            otherFlagTags.add(addTag);
            initFlagAdapters();
        }
    }


    /**
     * Rebuilds selectedTagIds from both layouts and returns true when the result is empty, which
     * the Done button treats as no tag chosen.
     */
    private boolean collectSelectedTags() {
        selectedTagIds.clear();
        Set<Integer> otherTemp = otherFlag.getSelectedList();
        Set<Integer> threeTemp = threeFlag.getSelectedList();

        for (Integer position : otherTemp) {
            if (-99L != otherFlagTags.get(position).getTagId()) {
                selectedTagIds.add(otherFlagTags.get(position).getTagId());
            }
        }
        for (Integer position : threeTemp) {
            selectedTagIds.add(threeFlagTags.get(position).getTagId());
        }
        // Stamps each selected tag with the current time in a fresh copy of the tag table, then
        // rewrites the whole table; this drives the newest-first order in loadFlagTags. Example:
        // choosing tags 5 and 12 now gives both the newest time, so each leads its group next
        // time.
        if (!StringUtils.isListEmpty(selectedTagIds)) {
            List<WorkFlagBean> list = DataManager.getInstance().getWorkFlagBeanDao().loadAll();
            for (int i = 0; i < selectedTagIds.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    // Tag ids are Long objects, so equals compares their values where == would
                    // compare references.
                    if (list.get(j).getTagId().equals(selectedTagIds.get(i))) {
                        list.get(j).setUpdateTime(Calendar.getInstance().getTimeInMillis());
                    }
                }
            }
            DataManager.getInstance().getWorkFlagBeanDao().deleteAll();
            DataManager.getInstance().getWorkFlagBeanDao().insertInTx(list);
        }
        return StringUtils.isListEmpty(selectedTagIds);
    }

    /**
     * Loads the tags first so restoreDraft can map tag ids to positions. A stored draft is offered
     * only when no note was passed for editing, and declining the offer leaves the draft stored.
     */
    @Override
    protected void initData() {
        super.initData();
        loadFlagTags();

        AddNoteBean data = (AddNoteBean) getIntent().getSerializableExtra("mEditData");
        List<AddNoteBean> dataCache = DataManager.getInstance().getAddNoteBeanDao().loadAll();
        // A draft offer keeps new-note mode, so Done still adds rather than edits.
        if (!StringUtils.isListEmpty(dataCache) && data == null) {
            final AddNoteBean draft = dataCache.get(0);
            isEditMode = false;
            DialogUtils.showConfirmDialog(this, "系统检测到缓存的编辑内容", "是否使用？", "好的，使用", "不使用", false, false, new DialogUtils.ConfirmCancelListener() {
                @Override
                public void onConfirmListener() {
                    DialogUtils.dismissDialog();
                    restoreDraft(draft, draft.getTagIdList());
                }

                @Override
                public void onCancelListener() {

                }
            });
        } else {
            //编辑
            if (data != null) {
                isEditMode = true;
                // The edited note's tag objects become ids, skipping nulls; a note with no tags
                // passes null, so no tag is selected.
                noteId = data.getNoteId();
                if (!StringUtils.isListEmpty(data.getTagList())) {
                    ArrayList<Long> tagIds = new ArrayList<>();
                    for (WorkFlagBean tag : data.getTagList()) {
                        if (tag != null) {
                            tagIds.add(tag.getTagId());
                        }
                    }
                    restoreDraft(data, tagIds);
                } else {
                    restoreDraft(data, null);
                }
            }
        }
    }

    /**
     * Binds views, registers for EventBus, fills the title bar, shows the report switch from
     * AppPrefs, and ties the Done button's look and clickability to the text.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvCenter.setText("添加随手记");
        tvTitleLeft.setText("取消");
        tvTitleRight.setText("完成");
        tvCenter.setVisibility(View.VISIBLE);
        tvTitleLeft.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        // The Done button starts greyed; the text watcher below makes it dark and clickable once
        // text exists.
        tvTitleRight.setTextColor(Color.parseColor("#BDBFC1"));
        if (AppPrefs.isLawyerWorkNoteEnabled()) {
            shareImg.setImageResource(R.drawable.add_share_icon);
            shareTv.setText("已开汇报");
            shareTv.setTextColor(Color.parseColor("#0265D9"));
        } else {
            shareImg.setImageResource(R.drawable.add_share_icon_off);
            shareTv.setText("已关汇报");
            shareTv.setTextColor(Color.parseColor("#ff64696e"));
        }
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
        // When the keyboard hides, the keyword popup closes with it.
        new KeyboardVisibilityListener(this).setKeyboardListener(new KeyboardVisibilityListener.KeyboardListener() {
            @Override
            public void onKeyboardVisibilityChanged(boolean visible, int keyboardHeight) {
                Logger2.error(visible + " " + keyboardHeight);
                if (!visible) {
                    if (null != keywordPopup) {
                        keywordPopup.dismiss();
                    }
                    showKeyboard(false);
                }
            }
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_add_notes;
    }

    /**
     * Handles only OK results that carry data. Each image batch clears pendingUploadPaths before
     * compression, so a credential retry repeats only that batch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && data != null) {
            switch (requestCode) {
                case REQUEST_CAMERA: {
                    final String path = data.getStringExtra("file_path");
                    Logger2.error(path);
                    ProgressHelper.showLoading(this);
                    pendingUploadPaths.clear();
                    // A camera shot is a batch of one, numbered 1 of 1.
                    compressAndUpload(path, 1, 1);
                    break;
                }
                case REQUEST_GALLERY: {
                    // The gallery returns its photos as a serializable list; toPhotoList yields
                    // null for anything else.
                    List<PhotoInfo> imageList = toPhotoList(data.getExtras().getSerializable("photo_list"));
                    Logger2.error(JsonUtils.getGson().toJson(imageList));
                    pendingUploadPaths.clear();
                    if (!StringUtils.isListEmpty(imageList)) {
                        ProgressHelper.showLoading(this);
                        // Each photo gets a 1-based number and the batch size. Example: of four
                        // photos, the third is 3 of 4, and only the upload numbered 4 of 4 closes
                        // the loading indicator.
                        for (int i = 0; i < imageList.size(); i++) {
                            String path = imageList.get(i).getAbsolutePath();
                            final int finalI = i + 1;
                            final int totalCount = imageList.size();
                            compressAndUpload(path, finalI, totalCount);
                        }

                    }
                    break;
                }
                case REQUEST_COMPANY:
                    companyName = data.getStringExtra("compName");
                    relateCompanyTv.setText(companyName);
                    relateCompanyTv.setVisibility(View.VISIBLE);
                    addCompanyTv.setVisibility(View.GONE);
                    break;
                // Stores the POI title as the address, along with its coordinates; a missing item
                // leaves the earlier location in place.
                case REQUEST_LOCATION: {
                    PoiItem item = data.getParcelableExtra("searchInfo");
                    if (item != null) {
                        llLocation.setVisibility(View.VISIBLE);
                        vLocation.setVisibility(View.VISIBLE);
                        locationTv.setText(item.getTitle());
                        address = item.getTitle();
                        latitude = item.getLatLonPoint().getLatitude();
                        longitude = item.getLatLonPoint().getLongitude();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Same path as the cancel button: collect the tags, then show the keep-draft prompt.
     */
    @Override
    public void onBackPressed() {
        collectSelectedTags();
        showExitDialog();
    }

    /**
     * Empties the static urls before leaving, so a later screen does not start with these images.
     */
    @Override
    protected void onDestroy() {
        if (!StringUtils.isListEmpty(urls)) {
            urls.clear();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Closes this screen when a ToFinishActivityBean is posted on the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean event) {
        finish();
    }

    /**
     * Recomputes the picture count from urls on every return and hides it when there are none.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (StringUtils.isListEmpty(urls)) {
            picCountTv.setVisibility(View.GONE);
        } else {
            picCountTv.setText("图片 " + urls.size());
            picCountTv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.cancelTime, R.id.cancelLocation, R.id.ll_address, R.id.ll_picture, R.id.ll_time, R.id.ll_share, R.id.picCountTv, R.id.relateCompanyTv, R.id.addCompanyTv, R.id.tv_title_left, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing the time sets bizDate to null, so neither the draft nor the submission
            // carries a time.
            case R.id.cancelTime:
                llTimeData.setVisibility(View.GONE);
                vTime.setVisibility(View.GONE);
                timeTv.setText("");
                bizDate = null;
                break;
            // A cleared location means an empty address and zero coordinates in the draft and the
            // submission.
            case R.id.cancelLocation:
                llLocation.setVisibility(View.GONE);
                vLocation.setVisibility(View.GONE);
                locationTv.setText("");
                address = "";
                longitude = 0;
                latitude = 0;
                break;
            case R.id.ll_address:
                showKeyboard(false);
                startActivityForResult(new Intent(this, AmapSelectActivity.class), REQUEST_LOCATION);
                break;
            // Needs a network connection. On API levels above LOLLIPOP_MR1, the camera and storage
            // permissions go through checkPermission with a rationale before the source popup
            // appears.
            case R.id.ll_picture:
                showKeyboard(false);
                if (NetworkUtil.isNetAvailable(this)) {
                    MobclickAgent.onEvent(this, "userIconClickPV");
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        checkPermission(() -> {
                            showImagePickPopup();
                        }, "添加图片，需允许律记APP获取相机、文件媒体使用权限", cameraPermissions);
                    } else {
                        showImagePickPopup();
                    }
                } else {
                    ToastHelper3.createToast("当前网络不给力，请检查你的网络设置").show();
                }
                break;
            case R.id.ll_share:
                showKeyboard(false);
                // Confirm turns quick reporting on and cancel turns it off; onAddNoteSuccess reads
                // the same AppPrefs switch to decide whether to offer sharing.
                DialogUtils.showConfirmDialog(this, "设置随手记快速汇报功能？", "每次完成随手记，可直接分享页面，让客户了解你的工作进展，提高沟通效率。", "开启此功能", "关闭", false, false, new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        AppPrefs.setLawyerWorkNote(true);
                        shareImg.setImageResource(R.drawable.add_share_icon);
                        shareTv.setText("已开汇报");
                        shareTv.setTextColor(Color.parseColor("#0265D9"));
                    }

                    @Override
                    public void onCancelListener() {
                        AppPrefs.setLawyerWorkNote(false);
                        shareImg.setImageResource(R.drawable.add_share_icon_off);
                        shareTv.setText("已关汇报");
                        shareTv.setTextColor(Color.parseColor("#ff64696e"));
                    }
                });
                break;
            case R.id.ll_time:
                showKeyboard(false);
                // Reads today's year, month and day by formatting each with a trailing space and
                // parsing it as a double, which tolerates the space. The picker range runs from
                // the same day twenty years back up to now; Calendar months are zero-based, hence
                // month - 1.
                Date now = new Date(System.currentTimeMillis());
                int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(now));
                int month = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(now));
                int day = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(now));

                Calendar startDate = Calendar.getInstance();
                startDate.set(year - 20, month - 1, day);
                //时间选择器
                new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (date, v) -> {
                    // The chosen date becomes bizDate and is shown as yyyy/MM/dd HH:mm.
                    bizDate = date;
                    llTimeData.setVisibility(View.VISIBLE);
                    vTime.setVisibility(View.VISIBLE);
                    timeTv.setText(DateUtils.formatDate(date, "yyyy/MM/dd HH:mm"));
                })
                        .setTitleText("设置时间")
                        .setTitleColor(Color.parseColor("#242A32"))
                        .setCancelText("取消")
                        .setCancelColor(Color.parseColor("#242A32"))
                        .setSubmitText("完成")
                        .setSubmitColor(Color.parseColor("#242A32"))
                        .setContentTextSize(15)
                        .setRangDate(startDate, Calendar.getInstance())
                        .setDate(Calendar.getInstance())
                        .setType(new boolean[]{true, true, true, true, true, false})//分别对应年月日时分秒是否显示，false代表不显示
                        .setLabel("年", "月", "日", "", "", "")
                        .build().show();

                break;
            // Opens the uploaded image list with type 1 and the current urls.
            case R.id.picCountTv:
                Bundle bundle=new Bundle();
                bundle.putInt("type",1);
                bundle.putStringArrayList("imgUrl",urls);
                readyGo(UploadedImgActivity.class,bundle);
                break;
            // Tapping the linked company unlinks it and shows the add button again.
            case R.id.relateCompanyTv:
                relateCompanyTv.setVisibility(View.GONE);
                addCompanyTv.setVisibility(View.VISIBLE);
                companyName = "";
                break;
            case R.id.addCompanyTv:
                startActivityForResult(new Intent(this, AddRelateCompanyActivity.class), REQUEST_COMPANY);
                break;
            case R.id.tv_title_left:
                collectSelectedTags();
                showExitDialog();
                break;
            // Order matters: empty text is rejected first; then collectSelectedTags refreshes
            // selectedTagIds and reports whether none is chosen; only then is the bean built.
            case R.id.tv_title_right: {
                if (TextUtils.isEmpty(editContent.getText().toString())) {
                    ToastHelper2.showToast("简单描述下随手记吧，好方便后续管理～");
                } else if (collectSelectedTags()) {
                    ToastHelper2.showToast("请选择至少一个常用标签吧~");
                } else {
                    AddNoteBean data = new AddNoteBean();
                    // Set only when editing, so the edit request names the existing note.
                    if (null != noteId) {
                        data.setNoteId(noteId);
                    }
                    data.setNoteContent(editContent.getText().toString());
                    data.setTagIdList(selectedTagIds);
                    data.setPicUrlList(urls);
                    data.setCompanyName(companyName);
                    if (bizDate != null) {
                        data.setBizTime(DateUtils.formatDate(bizDate,"yyyy-MM-dd HH:mm:ss"));
                    }
                    data.setAddress(address);
                    data.setLatitude(latitude);
                    data.setLongitude(longitude);
                    // Every note from this screen is sent with bizType 7.
                    data.setBizType(7);
                    ProgressHelper.showLoading(this);
                    // Edits go through updateNote; new notes go through the presenter, whose
                    // success comes back in onAddNoteSuccess.
                    if (isEditMode) {
                        updateNote(data);
                    } else {
                        mPresenter.addNote(data);
                    }
                }
            }
            break;
        }
    }

    @Override
    public void showWorkFlagList(ArrayList<WorkFlagBean> data) {
        if (!StringUtils.isListEmpty(data)) {
            allFlagTags.addAll(data);
            DataManager.getInstance().getWorkFlagBeanDao().insertInTx(data);
            for (WorkFlagBean mFlag : data) {
                if ((mFlag.getTagId() != 4 && mFlag.getTagId() != 5 && mFlag.getTagId() != 6)) {  //除了 4,5,6 的其他TAG
                    if (mFlag.getUserId() != 0) {
                        otherFlagTags.add(mFlag);
                    }
                } else {
                    threeFlagTags.add(mFlag);
                }
            }
            //添加一个 "+标签"
            WorkFlagBean addTag = new WorkFlagBean(-99L, -99L, "添加标签", "", 0, 0L, false);
            otherFlagTags.add(addTag);
            initFlagAdapters();
        }

    }

    @Override
    public void showCourtNames(ArrayList<String> data) {
    }

    @Override
    public void showWorkFlag(WorkFlagBean data) {
        // Inserts the new tag just before the placeholder so the placeholder stays last; it goes
        // at index 3 of allFlagTags, and the tag table is then replaced with allFlagTags.
        otherFlagTags.add(otherFlagTags.size() - 1, data);
        otherFlagAdapter.notifyDataChanged();
        allFlagTags.add(3, data);
        DataManager.getInstance().getWorkFlagBeanDao().deleteAll();
        DataManager.getInstance().getWorkFlagBeanDao().insertInTx(allFlagTags);
    }

    @Override
    public void onAddNoteSuccess(AddNoteBean data) {
        DataManager.getInstance().getAddNoteBeanDao().deleteAll();
        EventBus.getDefault().post(new WorkDataRefreshBean());
        boolean isShared = AppPrefs.isLawyerWorkNoteEnabled();
        if (isShared) {
            DialogUtils.showConfirmDialog(this, "新建成功", "将此内容分享给微信好友,让客户了解你的工作进展，提高沟通效率。", "好的，立即分享", "关闭", false, false, new DialogUtils.ConfirmCancelListener() {
                @Override
                public void onConfirmListener() {
                    DialogUtils.dismissDialog();
                    String urlString = "https://m.lawnotes.example/wx-mobile/workbenchCard/index.html?noteId=" + data.getNoteId() + "&sessionId=" + UserSessionManager.getInstance().getSessionId() + "&type=share";
                    ShareUtils.openWeixinShareBoard(AddNotesActivity.this, new ShareListener(AddNotesActivity.this), "链接", urlString, "温馨提醒：良好及时的沟通有助于律师更好工作", "您的项目有最新进展，请立即查看！", "https://oss.lawnotes.example/shareImg/logo256x256.png");
                    ShareUtils.showShareBoard();
                    AnalyticsEvents.trackShareClick("添加随手记成功", "微信", "链接", "您的项目有最新进展，请立即查看！");
                }

                @Override
                public void onCancelListener() {
                    finish();
                }
            });
        } else {
            ToastHelper2.showToast("新建了一条笔记~");
            finish();
        }
        // 统计添加随手记操作
        int flagCount = selectedTagIds.size();
        boolean noCompany = TextUtils.isEmpty(companyName);
        boolean noAttachment = StringUtils.isListEmpty(urls);
        boolean noTime = bizDate == null;
        boolean noLocation = TextUtils.isEmpty(address);
        // The time flag is passed as present (!noTime), while the company, attachment and location
        // flags are passed as absent.
        AnalyticsEvents.trackNoteTakingAdd(flagCount, noCompany, noAttachment, !noTime, noLocation, isShared);
    }

    /**
     * Centered report preview. Its width is the screen width less 32 dp; its height wraps when
     * there are no images and is 440 dp when there are.
     */
    private void showNoteSuccessPopup(AddNoteBean data) throws WindowManager.BadTokenException {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_note_sucess_layout, null);
        int w = ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(32);
        // 440 dp leaves room for the image grid; without images, the divider and grid are hidden
        // below.
        int h = StringUtils.isListEmpty(data.getPicUrlList()) ? WindowManager.LayoutParams.WRAP_CONTENT : ScreenUtil.dip2px(440);
        CustomPopupWindow notePopup = new CustomPopupWindow.Builder(AddNotesActivity.this)
                .setContentView(contentView)
                .setSize(w, h)
                .setFocusable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .build()
                .showAtLocation(rl_root, Gravity.CENTER, 0, 0);
        View.OnClickListener listener = v -> {
            if (v.getId() == R.id.shareBtn) {
                if (null != notePopup) {
                    notePopup.dismiss();
                }
            }
        };
        TextView tvShare = contentView.findViewById(R.id.shareBtn);
        TextView tvTitle = contentView.findViewById(R.id.title);
        TextView tvLawyer = contentView.findViewById(R.id.nameTv);
        View view = contentView.findViewById(R.id.view);
        ImageView img = contentView.findViewById(R.id.img);
        EasyRecyclerView recycler = contentView.findViewById(R.id.imgRecycler);
        LocalUserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        ImageLoader2.loadImage(AddNotesActivity.this, userInfo.avatar, img, R.drawable.icon_default_lawyer);
        tvLawyer.setText("我是" + userInfo.userName + "律师，向您汇报工作进展");
        tvTitle.setText(data.getNoteContent());
        if (StringUtils.isListEmpty(data.getPicUrlList())) {
            view.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.VISIBLE);
            List<String> urlList;
            // Shows at most the first three image URLs, one row of the three-column grid.
            if (data.getPicUrlList().size() > 3) {
                urlList = data.getPicUrlList().subList(0, 3);
            } else {
                urlList = data.getPicUrlList();
            }
            showPreviewImages(recycler, urlList);
        }
        tvShare.setOnClickListener(listener);
    }

    @Override
    public void onAddSessionSuccess(Object data) {
    }

    @Override
    public void showIndexCard(IndexCardBean data) {

    }

    @Override
    public void showWorkPlaceData(WorkPlaceAllDataReps data) {

    }

    @Override
    public void showTimeLine(WorkTimeLineReps data) {

    }

    @Override
    public void onCourtSessionAdded(Object data) {

    }

    @Override
    public void onEditNoteSuccess(AddNoteBean data) {

    }

    @Override
    public void addCaiBaoRecord(AddCaiBaoBean data) {

    }

    @Override
    public void onNoteDetailChecked(Object data) {

    }

    @Override
    public void addKaiTingRecord(AddKaiTingBean data) {

    }

    @Override
    public void onAddPropertySuccess(Object data) {

    }

    /**
     * Supplies the presenter whose answers come back through the view callbacks in this class.
     */
    @Override
    public LawyerWorkContract.LawyerWorkPresenter initPresenter() {
        return new WorkPlacePresenter(this, this);
    }

    //  选择上传图片方式
    private void initPickPopupListeners(View contentView) {
        // Any tap first closes the popup; both sources are refused once 12 images are uploaded.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != imagePickPopup) {
                    imagePickPopup.dismiss();
                }
                switch (v.getId()) {
                    case R.id.rl_gallery:
                        imagePickPopup.dismiss();
                        if (urls.size() < 12) {
                            startPickImage(1, REQUEST_GALLERY);
                        } else {
                            ToastHelper2.showToast("图片最多不可超过12张~");
                        }
                        break;
                    case R.id.rl_camera:
                        imagePickPopup.dismiss();
                        if (urls.size() < 12) {
                            startPickImage(2, REQUEST_CAMERA);
                        } else {
                            ToastHelper2.showToast("图片最多不可超过12张~");
                        }
                        break;
                    case R.id.dismiss:
                        imagePickPopup.dismiss();
                        break;
                }
            }
        };
        RelativeLayout rlCamera = contentView.findViewById(R.id.rl_camera);
        RelativeLayout rlGallery = contentView.findViewById(R.id.rl_gallery);
        TextView tvDismiss = contentView.findViewById(R.id.dismiss);

        rlCamera.setOnClickListener(listener);
        rlGallery.setOnClickListener(listener);
        tvDismiss.setOnClickListener(listener);
    }

    // from: 1 选择相册（多选），其他为拍照
    private void startPickImage(int from, int requestCode) {
        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
        Intent intent = new Intent(this, PickImageActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("file_path", option.outputPath);
        intent.putExtra("muti_select_mode", from == 1);
        int limit = from == 1 ? (12 - urls.size()) : 1;
        intent.putExtra("muti_select_size_limit", limit);
        intent.putExtra("support_original", false);
        intent.putExtra("need-crop", false);
        // Output is requested at 720 by 720, without cropping or originals.
        intent.putExtra("outputX", 720);
        intent.putExtra("outputY", 720);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Fills the text with the cursor at its end, then company, location, time and images, each
     * only when the stored value is non-empty. Tag ids are then matched to positions in both
     * groups; a selection is applied only to adapters that are already bound.
     */
    private void restoreDraft(AddNoteBean draft, List<Long> tagIdList) {
        editContent.setText(draft.getNoteContent());
        editContent.setSelection(draft.getNoteContent().length());
        if (!TextUtils.isEmpty(draft.getCompanyName())) {
            addCompanyTv.setVisibility(View.GONE);
            relateCompanyTv.setVisibility(View.VISIBLE);
            relateCompanyTv.setText(draft.getCompanyName());
            companyName = draft.getCompanyName();
        }
        if (!TextUtils.isEmpty(draft.getAddress())) {
            llLocation.setVisibility(View.VISIBLE);
            vLocation.setVisibility(View.VISIBLE);
            locationTv.setText(draft.getAddress());
            address = draft.getAddress();
            latitude = draft.getLatitude();
            longitude = draft.getLongitude();
        }
        if (!TextUtils.isEmpty(draft.getBizTime())) {
            // The stored time is parsed back into bizDate and shown as yyyy-MM-dd HH:mm; if
            // reformatting throws, the raw string is shown instead.
            bizDate=DateUtils.parseDateTime(draft.getBizTime());
            llTimeData.setVisibility(View.VISIBLE);
            vTime.setVisibility(View.VISIBLE);
            try {
                timeTv.setText(DateUtils.reformatDate(draft.getBizTime(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm"));
            } catch (Exception e) {
                Logger2.error(e.getMessage());
                timeTv.setText(draft.getBizTime());
            }
        }
        if (!StringUtils.isListEmpty(draft.getPicUrlList())) {
            // Replaces the shared urls with the stored ones, so the picture count and later
            // submission use them.
            urls.clear();
            urls.addAll(draft.getPicUrlList());
            picCountTv.setText("图片 " + urls.size());
            picCountTv.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isListEmpty(tagIdList)) {
            Set<Integer> threeSelected = new HashSet<>();
            for (int n = 0; n < tagIdList.size(); n++) {
                // Each stored id is compared with every tag in the group; ids not found in a group
                // select nothing there.
                for (int i = 0; i < threeFlagTags.size(); i++) {
                    if (tagIdList.get(n).equals(threeFlagTags.get(i).getTagId())) {
                        threeSelected.add(i);
                    }
                }
            }
            if (null != threeFlagAdapter) {
                threeFlagAdapter.setSelectedList(threeSelected);
            }
            Set<Integer> otherSelected = new HashSet<>();
            for (int n = 0; n < tagIdList.size(); n++) {
                for (int i = 0; i < otherFlagTags.size(); i++) {
                    if (tagIdList.get(n).equals(otherFlagTags.get(i).getTagId())) {
                        otherSelected.add(i);
                    }
                }
            }
            if (null != otherFlagAdapter) {
                otherFlagAdapter.setSelectedList(otherSelected);
            }
        }
    }

    /**
     * Sends the edit directly rather than through the presenter. On success it clears the draft,
     * posts the refresh event and finishes; failure and null-data callbacks do nothing.
     */
    private void updateNote(AddNoteBean note) {
        ProgressHelper.showLoading(this);
        new WorkPlaceBuild().editNote(note).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                DataManager.getInstance().getAddNoteBeanDao().deleteAll();
                ToastHelper2.showToast("修改成功");
                EventBus.getDefault().post(new WorkDataRefreshBean());
                finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }

            @Override
            public void onNullDataCallBack() {

            }
        });
    }

    /**
     * Compressed file paths of the current batch; cleared for each pick and replayed after a
     * credential refresh.
     */
    private ArrayList<String> pendingUploadPaths = new ArrayList<>();

    /**
     * Uploads under a key of "LN/" plus 10 random characters. List and view changes are posted
     * with runOnUiThread because the callbacks may arrive on another thread.
     */
    private void uploadToOss(final String filePath, final int current, final int total) {
        pendingUploadPaths.add(filePath);
        OssUploader.getInstance().uploadFile(
                AddNotesActivity.this,
                "LN/" + StringUtils.randomString(10),
                new File(filePath),
                new OssUploader.UploadCallback() {
                    @Override
                    public void onSuccess2(String url, int statusCode) {
                        Logger2.error("url:" + url);
                        // Only the upload numbered last in its batch closes the loading indicator.
                        if (current == total) {
                            ProgressHelper.dismissProgressHud();
                        }
                        runOnUiThread(() -> {
                            // Each successful URL is appended to the shared urls list and resets
                            // the failure count.
                            urls.add(url);
                            uploadFailCount = 0;
                            picCountTv.setText("图片 " + urls.size());
                            picCountTv.setVisibility(View.VISIBLE);
                        });
                    }

                    @Override
                    public void onFailure2(String errCodeStr, String errorStr, int sourceCode) {
                        ProgressHelper.dismissProgressHud();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastHelper2.showToast(errorStr);
                                // For an invalid key or denied access, only the first failure
                                // since the last success fetches a new token. The token is saved
                                // to AppPrefs, and compression and upload are re-run for every
                                // pending path. OssUploader.reset runs right after the request is
                                // issued, and other errors only show a toast.
                                if ("InvalidAccessKeyId".equals(errCodeStr) || "AccessDenied".equals(errCodeStr)) {
                                    // 凭证失效时只在第一次失败时刷新一次并重新上传
                                    if (++uploadFailCount == 1) {
                                        // The token request needs a logged-in user id; without
                                        // one, only the reset runs.
                                        if (UserSessionManager.getInstance().isLoggedIn()) {
                                            new CaseCenterBuild().getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android").compose(RxTransformers.singleIoToMain())
                                                    .subscribe(new HttpObserver<AliOssResponse>() {
                                                        @Override
                                                        public void onDataCallback(AliOssResponse response) {
                                                            if (response != null) {
                                                                Logger2.error("-----------save AliOssResponse data-------------");
                                                                AppPrefs.setOssAccessKey(response.getAccessKeyId());
                                                                AppPrefs.setOssSecretKey(response.getAccessKeySecret());
                                                                AppPrefs.setOssEndPoint(response.getEndPoint());
                                                                AppPrefs.setOssBucketName(response.getBucketName());
                                                                AppPrefs.setOssSecurityToken(response.getSecurityToken());
                                                                if (!StringUtils.isListEmpty(pendingUploadPaths)) {
                                                                    ProgressHelper.showLoading(AddNotesActivity.this);
                                                                    for (int i = 0; i < pendingUploadPaths.size(); i++) {
                                                                        String path = pendingUploadPaths.get(i);
                                                                        final int finalI = i + 1;
                                                                        final int totalCount = pendingUploadPaths.size();
                                                                        compressAndUpload(path, finalI, totalCount);
                                                                    }
                                                                }
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailure(Throwable e, String errorMsg) {

                                                        }

                                                        @Override
                                                        public void onNullDataCallBack() {

                                                        }
                                                    });
                                        }
                                        OssUploader.reset();
                                    }
                                }
                            }

                        });

                    }

                    @Override
                    public void onProgress2(String objectKey, long current, long total) {

                    }
                }
        );
    }


    /**
     * Three-column grid with vertical scrolling turned off; each URL is shown by a
     * WorkPlaceImgViewHolder.
     */
    private void showPreviewImages(EasyRecyclerView recyclerView, List<String> urls) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);

        RecyclerArrayAdapter<String> adapter = new RecyclerArrayAdapter<String>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new WorkPlaceImgViewHolder(parent, AddNotesActivity.this, null, false);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.addAll(urls);
    }

    /**
     * Compresses into getImageCacheDir and passes the resulting file to uploadToOss with the same
     * batch numbering. The predicate excludes empty paths and .gif paths, in any letter case, from
     * compression, and files under the ignoreBy size are not compressed. A compression error only
     * shows a toast, so that image is not uploaded.
     */
    private void compressAndUpload(final String filePath, final int current, final int total) {
        Luban.with(this)
                .load(filePath)                     //传入要压缩的图片
                .ignoreBy(5000)                  //忽略不压缩图片的大小
                .setTargetDir(getImageCacheDir())        //设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        Logger2.error("" + file.length());
                        uploadToOss(file.getAbsolutePath(), current, total);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        ToastHelper3.showErrorToast("处理图片出现未知错误");
                    }
                }).launch();
    }


    //list转换
    private List<PhotoInfo> toPhotoList(Serializable photoList) {
        // Returns null unless the extra is a List; its elements are cast to PhotoInfo without a
        // check.
        if (null != photoList && photoList instanceof List) {
            return (List<PhotoInfo>) photoList;
        }
        return null;
    }

}
