/*
 * Runs a screen that creates or edits a reminder note with biz type 8, made of free text, an
 * optional map location, an optional reminder time and uploaded pictures, which the pickers cap at
 * 12. On start it either loads a note passed in the intent for editing or offers the one locally
 * stored draft. When the user leaves with text entered, the inputs can be kept as that draft.
 * Pictured files go from a camera/gallery popup to the image picker, each chosen file is uploaded
 * to OSS, and the returned URL is appended to the static picUrls list, which the count label, the
 * draft and the submitted bean all read. New notes are submitted through the presenter, whose
 * onAddNoteSuccess callback finishes the flow; edits go straight through updateNote. Both paths
 * clear the draft, post a WorkDataRefreshBean and close.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawyerwork;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.amap.AmapSelectActivity;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.request.CaseCenterBuild;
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
import com.ixtevo.mobile.app.utils.OssUploader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements the whole work-place view contract, but onAddNoteSuccess is the only view callback
 * that does anything here; every other callback is left empty.
 */
public class AddTiXingNotesActivity extends BaseActivity<LawyerWorkContract.LawyerWorkPresenter> implements LawyerWorkContract.LawyerWorkView {
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.editContent)
    ClearEditText editContent;
    @BindView(R.id.locationTv)
    TextView locationTv;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.picCountTv)
    TextView picCountTv;
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * Recreated each time showPickImagePopup runs; the click handler from bindPopupClicks hides it
     * before acting on the chosen option.
     */
    private CustomPopupWindow popupWindow;
    /**
     * Request codes matched in onActivityResult: camera and gallery codes go to launchPicker, and
     * the location code goes to the map picker.
     */
    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_LOCATION = 4;

    /**
     * Set from the map picker or from a loaded note, and copied into every draft and submit bean;
     * the coordinates stay 0.0 when no place was chosen.
     */
    private String address;
    private double latitude;
    private double longitude;
    /**
     * Null until a time is picked or read from a loaded note; while it is null, neither the draft
     * nor the submit bean gets a biz time.
     */
    private Date remindDate;
    /**
     * Static, so it outlives one instance and is handed to UploadedImgActivity; onDestroy empties
     * it so the next instance starts without pictures. It holds uploaded URLs, not local paths,
     * and the same list object is given to the draft and submit beans.
     */
    public static ArrayList<String> picUrls = new ArrayList<>();
    /**
     * Requested through checkPermission before the picture popup opens, only on API levels above
     * 22.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Counts access errors since the last successful upload; onSuccess2 resets it, and onFailure2
     * refreshes credentials only when it reaches 1.
     */
    private int uploadFailCount = 0;

    /**
     * Local paths of the current pick batch: cleared when a new camera or gallery result arrives
     * and appended by uploadImage, so a credential refresh can upload the same files again.
     */
    private ArrayList<String> selectedFilePaths = new ArrayList<>();


    /**
     * 点击左上角，确认是否要保留当前编辑
     */
    private void confirmExitOrSaveDraft() {
        // Only non-empty text brings up the keep-draft prompt; with empty text any chosen
        // location, time or pictures are dropped together with the stored draft.
        if (!TextUtils.isEmpty(editContent.getText().toString())) {

            DialogUtils.showConfirmDialog(AddTiXingNotesActivity.this
                    , "将此次编辑保留？"
                    , "系统会暂存此次编辑内容，下次继续使用。"
                    , "好的，保留", "不保留", false, false, new DialogUtils.ConfirmCancelListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            DataManager.getInstance().getAddNoteBeanDao().deleteAll();//保存之前，先清空已存的草稿
                            AddNoteBean bean = new AddNoteBean();
                            bean.setNoteContent(editContent.getText().toString());
                            // Stores the shared URL list object itself; fillFromNote later copies
                            // such a stored list back into picUrls.
                            bean.setPicUrlList(picUrls);
                            if (remindDate != null) {
                                bean.setBizTime(DateUtils.formatDate(remindDate, "yyyy-MM-dd HH:mm:ss"));
                            }


                            bean.setAddress(address);
                            bean.setLatitude(latitude);
                            bean.setLongitude(longitude);

                            // After this insert the table holds exactly one row, which initData
                            // reads back as noteDrafts.get(0). No noteId is stored, so a draft
                            // made while editing is later restored as a new note.
                            DataManager.getInstance().getAddNoteBeanDao().insert(bean);
                            finish();
                        }

                        @Override
                        public void onCancelListener() {
                            DataManager.getInstance().getAddNoteBeanDao().deleteAll();//不保存当前草稿，需要将缓存的清空
                            finish();
                        }
                    });
        } else {
            DataManager.getInstance().getAddNoteBeanDao().deleteAll();//不保存当前草稿，需要将缓存的清空
            finish();
        }
    }

    /**
     * 弹出选择相机/相册的Popup
     */
    private void showPickImagePopup() {
        // The popup view is inflated fresh and wired to its click handler before being shown.
        View popupView = LayoutInflater.from(AddTiXingNotesActivity.this).inflate(R.layout.pop_pick_img, null);
        bindPopupClicks(popupView);
        // Sized to fill the window and anchored at the bottom of ll_root, so the popup layout
        // itself decides where the camera and gallery options sit.
        popupWindow = new CustomPopupWindow.Builder(AddTiXingNotesActivity.this)
                .setView(popupView)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
    }

    /*
    当进入添加备忘提醒界面的时候判断当前是否有内容缓存
    如果有的话弹框提示用户，是否使用该缓存内容。
     */
    private Long noteId;
    /**
     * True only when the intent carried edit data; it makes the submit button call updateNote
     * instead of the presenter's addNote.
     */
    private boolean isEditMode;

    @Override
    protected void initData() {
        super.initData();
        // A stored draft is offered only for a new note; edit data passed in the intent opens that
        // note for editing and leaves the draft stored.
        AddNoteBean editBean = (AddNoteBean) getIntent().getSerializableExtra("mEditData");
        // All stored drafts are loaded, but only the first is offered; confirmExitOrSaveDraft
        // keeps the table at one row.
        final List<AddNoteBean> noteDrafts = DataManager.getInstance().getAddNoteBeanDao().loadAll();
        // Declining the prompt leaves the draft stored until the exit prompt replaces or deletes
        // it.
        if (!StringUtils.isListEmpty(noteDrafts) && editBean == null) {
            final AddNoteBean bean = noteDrafts.get(0);
            isEditMode = false;
            DialogUtils.showConfirmDialog(this, "系统检测到缓存的编辑内容", "是否使用？", "好的，使用", "不使用", false, false, new DialogUtils.ConfirmCancelListener() {
                @Override
                public void onConfirmListener() {
                    DialogUtils.dismissDialog();
                    fillFromNote(bean);
                }

                @Override
                public void onCancelListener() {
                }
            });
        } else { //来自编辑
            // noteId is kept so the submit bean points at the existing note and the edit request
            // updates it.
            if (editBean != null) {
                isEditMode = true;
                noteId = editBean.getNoteId();
                fillFromNote(editBean);
            }
        }

    }

    @Override
    protected void initView() {
        // Binds the @BindView fields and @OnClick handler; every view access below depends on this
        // running first.
        ButterKnife.bind(this);

        tvCenter.setText("备忘提醒");
        tvTitleLeft.setText("取消");
        tvTitleRight.setText("完成");

        tvCenter.setVisibility(View.VISIBLE);
        tvTitleLeft.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);

        // The title button only starts out grey and is not made unclickable here, so the
        // empty-text check in onViewClicked covers taps made before any typing. After that the
        // watcher switches colour and clickability whenever the text becomes empty or non-empty.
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
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_add_note_tixing;
    }

    @Override
    public LawyerWorkContract.LawyerWorkPresenter initPresenter() {
        // The presenter receives this activity both as the context and as the view that gets its
        // callbacks.
        return new WorkPlacePresenter(this, this);
    }

    @Override
    public void showWorkPlaceData(WorkPlaceAllDataReps data) {

    }

    @Override
    public void onAddNoteSuccess(AddNoteBean data) {
        // Clears the stored draft, records the analytics event, and posts WorkDataRefreshBean
        // through EventBus so subscribers can reload before this screen closes.
        DataManager.getInstance().getAddNoteBeanDao().deleteAll();
        AnalyticsEvents.trackReminderSet("备忘提醒");
        EventBus.getDefault().post(new WorkDataRefreshBean());
        ToastHelper2.showToast("新建了一条笔记~");
        finish();
    }

    /**
     * Handles the title buttons, location rows, picture row, picture count and time row.
     */
    @OnClick({R.id.ll_address, R.id.ll_picture, R.id.rl_time_data, R.id.tv_title_left, R.id.tv_title_right, R.id.picCountTv, R.id.ll_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:  //点击关闭，需要确认是否保留草稿
                confirmExitOrSaveDraft();
                break;
            case R.id.tv_title_right:
                // Rejects submits with empty text and shows a hint instead.
                if (TextUtils.isEmpty(editContent.getText().toString())) {
                    ToastHelper2.showToast("简单描述下想要记录的内容，好方便后续管理～");
                    return;
                }
                // Built from the current fields, not from any stored draft; noteId is filled in
                // only when editing, so a new note goes out without one.
                AddNoteBean bean = new AddNoteBean();
                if (noteId != null) {
                    bean.setNoteId(noteId);
                }
                bean.setNoteContent(editContent.getText().toString());
                bean.setPicUrlList(picUrls);
                if (remindDate != null) {
                    bean.setBizTime(DateUtils.formatDate(remindDate, "yyyy-MM-dd HH:mm:ss"));
                }


                bean.setAddress(address);
                bean.setLatitude(latitude);
                bean.setLongitude(longitude);
                bean.setBizType(8); //备忘提醒

                ProgressHelper.showLoading(this);
                // Edit mode sends the bean directly through WorkPlaceBuild; otherwise the
                // presenter adds it and reports back through onAddNoteSuccess.
                if (isEditMode) {
                    updateNote(bean);
                } else {
                    mPresenter.addNote(bean);
                }

                break;
            case R.id.ll_location:
            case R.id.ll_address:
                showKeyboard(false);
                // The chosen place returns through onActivityResult under REQUEST_LOCATION.
                startActivityForResult(new Intent(this, AmapSelectActivity.class), REQUEST_LOCATION);
                break;
            case R.id.picCountTv:
                // Passes type 2 and the URL list to UploadedImgActivity; onResume recounts picUrls
                // when this screen returns.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putStringArrayList("imgUrl", picUrls);
                readyGo(UploadedImgActivity.class, bundle);
                break;
            case R.id.ll_picture:
                showKeyboard(false);
                // The network is checked before the popup opens because every picked image is
                // uploaded right away.
                if (NetworkUtil.isNetAvailable(this)) {
                    MobclickAgent.onEvent(this, "userIconClickPV");
                    // Above API 22 the camera and storage permissions are requested at runtime
                    // first; older versions open the popup directly.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        checkPermission(() -> showPickImagePopup(), "添加图片，需允许星辰APP获取相机、文件媒体使用权限", permissions);
                    } else {
                        showPickImagePopup();
                    }
                } else {
                    ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
                }
                break;
            case R.id.rl_time_data:
                showKeyboard(false);
                Date d = new Date(System.currentTimeMillis());//当前日期
                // Today's year, month and day are parsed from patterns that end in a space, which
                // Double.parseDouble ignores. The month is lowered by one because Calendar months
                // count from 0, so month 3 becomes index 2.
                int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(d));
                int monty = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(d));
                int days = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(d));
                Calendar cal = Calendar.getInstance();
                // Upper bound of the picker: the same month and day 20 years ahead, keeping the
                // current time of day.
                cal.set(year + 20, monty - 1, days);
                Calendar cal1 = Calendar.getInstance();
                // Preselected value: tomorrow at 08:00. On a month's last day, day + 1 (for
                // example 31 + 1 = 32) rolls into the next month because Calendar is lenient by
                // default.
                cal1.set(year, monty - 1, days + 1, 8, 0);
                // The picker allows dates from now up to the upper bound and hides seconds. The
                // chosen date is stored in remindDate and shown as date, weekday name and
                // hour:minute.
                new TimePickerBuilder(this, (date, v) -> {
                    remindDate = date;
                    timeTv.setText(DateUtils.formatDate(date, "yyyy-MM-dd") + " " + DateUtils.weekdayName(date.getTime()) + DateUtils.formatDate(date, "HH:mm"));
                    timeTv.setTextColor(Color.parseColor("#242A32"));
                }).setTitleText("设置提醒时间")
                        .setTitleColor(Color.parseColor("#242A32"))
                        .setCancelText("取消")
                        .setCancelColor(Color.parseColor("#242A32"))
                        .setSubmitText("完成")
                        .setSubmitColor(Color.parseColor("#242A32"))
                        .setContentTextSize(15)
                        .setRangDate(Calendar.getInstance(), cal)//控制日期范围
                        .setDate(cal1)//选中时间的时间
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .build()
                        .show();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same keep-draft prompt as the cancel button.
        confirmExitOrSaveDraft();
    }

    @Override
    protected void onDestroy() {
        // Empties the static URL list so the next time this screen opens it does not show pictures
        // from an earlier note.
        if (!StringUtils.isListEmpty(picUrls)) {
            picUrls.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes the count label from the shared list each time the screen resumes, including
        // after UploadedImgActivity.
        if (StringUtils.isListEmpty(picUrls)) {
            picCountTv.setVisibility(View.GONE);
        } else {
            picCountTv.setText("图片 " + picUrls.size());
            picCountTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, which leaves the current
        // location and pictures as they were.
        if (Activity.RESULT_OK != resultCode || data == null) {
            return;
        }

        switch (requestCode) {
            case REQUEST_LOCATION:
                // The POI title is used both as the displayed label and as the stored address, and
                // the coordinates come from its point.
                PoiItem poi = data.getParcelableExtra("searchInfo");
                if (poi != null) {
                    llLocation.setVisibility(View.VISIBLE);
                    locationTv.setText(poi.getTitle());
                    address = poi.getTitle();
                    latitude = poi.getLatLonPoint().getLatitude();
                    longitude = poi.getLatLonPoint().getLongitude();
                }
                break;
            case REQUEST_GALLERY: {
                // Each selected photo is uploaded separately with its 1-based position and the
                // batch size. For 3 photos the calls are (1,3), (2,3) and (3,3), and uploadImage
                // dismisses the loading indicator when the upload with index 3 succeeds.
                List<PhotoInfo> list = toPhotoList(data.getExtras().getSerializable("photo_list"));
                Logger2.error(JsonUtils.getGson().toJson(list));
                // Clearing first lets selectedFilePaths hold only this batch, which is what a
                // credential retry uploads again.
                selectedFilePaths.clear();
                if (!StringUtils.isListEmpty(list)) {
                    ProgressHelper.showLoading(AddTiXingNotesActivity.this);
                    for (int i = 0; i < list.size(); i++) {
                        String path = list.get(i).getAbsolutePath();
                        uploadImage(path, i + 1, list.size());
                    }
                }
            }
            break;
            case REQUEST_CAMERA: {
                // The camera hands back one file path through the file_path extra, uploaded as
                // batch position 1 of 1.
                String path = data.getStringExtra("file_path");
                Logger2.error(path);
                ProgressHelper.showLoading(AddTiXingNotesActivity.this);
                selectedFilePaths.clear();
                uploadImage(path, 1, 1);
            }
            break;
        }

    }

    // type：1 为相册，2 为相机
    private void launchPicker(int type, int reqCode) {
        // A new default option is created only to supply outputPath, which is passed to the picker
        // as file_path.
        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
        Intent intent = new Intent(AddTiXingNotesActivity.this, PickImageActivity.class);
        intent.putExtra("from", type);
        intent.putExtra("file_path", option.outputPath);
        // Only the gallery (type 1) allows multiple selection, limited to the remaining slots:
        // with 5 URLs already uploaded, 12 - 5 = 7. The camera always returns 1 picture.
        intent.putExtra("muti_select_mode", type == 1);
        intent.putExtra("muti_select_size_limit", type == 1 ? 12 - picUrls.size() : 1);
        // No original-size option and no cropping; the output size is 720 by 720.
        intent.putExtra("support_original", false);
        intent.putExtra("need-crop", false);
        intent.putExtra("outputX", 720);
        intent.putExtra("outputY", 720);
        startActivityForResult(intent, reqCode);
    }

    private void bindPopupClicks(View contentView) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.hide();
                }
                switch (v.getId()) {
                    case R.id.rl_camera:
                        popupWindow.hide();
                        // The 12-picture cap is checked before the picker opens; at 12 only the
                        // toast is shown.
                        if (picUrls.size() < 12) {
                            launchPicker(2, REQUEST_CAMERA);

                        } else {
                            ToastHelper2.showToast("图片最多不可超过12张~");
                        }
                        break;
                    case R.id.rl_gallery:
                        popupWindow.hide();
                        if (picUrls.size() < 12) {
                            launchPicker(1, REQUEST_GALLERY);
                        } else {
                            ToastHelper2.showToast("图片最多不可超过12张~");
                        }
                        break;
                    case R.id.dismiss:
                        popupWindow.hide();
                        break;
                }
            }
        };

        RelativeLayout rl_camera = (RelativeLayout) contentView.findViewById(R.id.rl_camera);
        RelativeLayout rl_gallery = (RelativeLayout) contentView.findViewById(R.id.rl_gallery);
        TextView dismiss = (TextView) contentView.findViewById(R.id.dismiss);
        rl_camera.setOnClickListener(clickListener);
        rl_gallery.setOnClickListener(clickListener);
        dismiss.setOnClickListener(clickListener);
    }

    @Override
    public void showCourtNames(ArrayList<String> name) {

    }

    @Override
    public void showIndexCard(IndexCardBean indexCardBean) {

    }

    @Override
    public void showWorkFlag(WorkFlagBean flagBean) {

    }

    @Override
    public void showWorkFlagList(ArrayList<WorkFlagBean> list) {

    }

    @Override
    public void addKaiTingRecord(AddKaiTingBean data) {

    }

    @Override
    public void addCaiBaoRecord(AddCaiBaoBean data) {

    }

    @Override
    public void onEditNoteSuccess(AddNoteBean data) {

    }

    @Override
    public void onAddPropertySuccess(Object o) {

    }

    @Override
    public void showTimeLine(WorkTimeLineReps data) {

    }

    /*
     **  上传阿里云
     */
    private void uploadImage(final String path, final int index, final int length) {

        selectedFilePaths.add(path);
        // The object key is a fixed prefix plus 10 random characters, so each upload, including a
        // retry of the same file, gets a new key.
        OssUploader.getInstance().uploadFile(this, "YHC/" + StringUtils.randomString(10), new File(path), new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String url, int code) {
                Logger2.error("url:" + url);
                // The loading indicator is closed by the success of the call whose index equals
                // the batch length, whatever order the other uploads finish in.
                if (index == length) {
                    ProgressHelper.dismissProgressHud();

                }
                // The upload callback may run off the main thread, which is why the list and view
                // updates below go through runOnUiThread.
                runOnUiThread(() -> {
                    picUrls.add(url);
                    uploadFailCount = 0;
                    picCountTv.setText("图片 " + picUrls.size());
                    picCountTv.setVisibility(View.VISIBLE);
                });

            }

            @Override
            public void onFailure2(final String code, final String errorMsg, final int errorType) {
                // Any failure closes the loading indicator, whatever its position in the batch.
                ProgressHelper.dismissProgressHud();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastHelper2.showToast(errorMsg);
                        // The count is reset by each successful upload, so the credential refresh
                        // and retry run only on the first access error since then. Later access
                        // errors just show the toast.
                        if ("InvalidAccessKeyId".equals(code) || "AccessDenied".equals(code)) { //AliOssTokenExpiredError
                            if (++uploadFailCount == 1) {
                                // Credentials are refreshed only for a logged-in user, requested
                                // with that user's id and the "android" platform value.
                                if (UserSessionManager.getInstance().isLoggedIn()) {
                                    new CaseCenterBuild()
                                            .getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android")
                                            .compose(RxTransformers.singleIoToMain())
                                            .subscribe(new HttpObserver<AliOssResponse>() {
                                                @Override
                                                public void onDataCallback(AliOssResponse data) {
                                                    if (data != null) {
                                                        Logger2.error("-----------save AliOssResponse data-------------");
                                                        // Saves the five returned OSS values into AppPrefs
                                                        // before the batch is uploaded again.
                                                        AppPrefs.setOssAccessKey(data.getAccessKeyId());
                                                        AppPrefs.setOssSecretKey(data.getAccessKeySecret());
                                                        AppPrefs.setOssEndPoint(data.getEndPoint());
                                                        AppPrefs.setOssBucketName(data.getBucketName());
                                                        AppPrefs.setOssSecurityToken(data.getSecurityToken());


                                                        // Re-uploads every path of the current batch and
                                                        // shows the loading indicator again for the retry.
                                                        if (!StringUtils.isListEmpty(selectedFilePaths)) {
                                                            ProgressHelper.showLoading(AddTiXingNotesActivity.this);
                                                            // uploadImage 会把路径重新加入列表，先复制再清空
                                                            ArrayList<String> retryPaths = new ArrayList<>(selectedFilePaths);
                                                            selectedFilePaths.clear();
                                                            for (int i = 0; i < retryPaths.size(); i++) {
                                                                uploadImage(retryPaths.get(i), i + 1, retryPaths.size());
                                                            }
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    super.onError(e);
                                                }


                                                @Override
                                                public void onNullDataCallBack() {

                                                }

                                                @Override
                                                public void onFailure(Throwable e, String msg) {
                                                }

                                            });
                                }

                                // Runs as soon as the refresh request is started, even when the
                                // user is not logged in, so it runs before the refreshed
                                // credentials are saved.
                                OssUploader.reset();
                            }
                        }
                    }
                });
            }

            @Override
            public void onProgress2(String objectKey, long current, long total) {

            }
        });
    }

    /**
     * Returns null when the extra is missing or is not a List; the elements are cast to PhotoInfo
     * without being checked.
     */
    private List<PhotoInfo> toPhotoList(Serializable serializable) {
        if (serializable == null) {
            return null;
        }
        if (serializable instanceof List) {
            return (List<PhotoInfo>) serializable;
        } else {
            return null;
        }
    }

    @Override
    public void onCourtSessionAdded(Object data) {

    }

    @Override
    public void onNoteDetailChecked(Object note) {

    }

    @Override
    public void onAddSessionSuccess(Object o) {

    }

    /**
     * Sends the edited bean straight through WorkPlaceBuild instead of the presenter. On returned
     * data it clears the draft, shows a toast, posts WorkDataRefreshBean and closes the screen.
     */
    private void updateNote(AddNoteBean bean) {
        ProgressHelper.showLoading(this);
        new WorkPlaceBuild()
                .editNote(bean)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object data) {
                        DataManager.getInstance().getAddNoteBeanDao().deleteAll();
                        ToastHelper2.showToast("修改成功");
                        EventBus.getDefault().post(new WorkDataRefreshBean());
                        finish();
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {

                    }
                });
    }

    /**
     * Fills the form from a restored draft or from a note being edited; fields that are empty in
     * the note keep their current values.
     */
    private void fillFromNote(AddNoteBean note) {
        editContent.setText(note.getNoteContent());
        // Puts the cursor after the loaded text.
        editContent.setSelection(note.getNoteContent().length());
        if (!TextUtils.isEmpty(note.getAddress())) {
            llLocation.setVisibility(View.VISIBLE);
            locationTv.setText(note.getAddress());
            address = note.getAddress();
            latitude = note.getLatitude();
            longitude = note.getLongitude();
        }
        if (!TextUtils.isEmpty(note.getBizTime())) {
            remindDate = DateUtils.parseDateTime(note.getBizTime());
            // Shows the stored string as it is (yyyy-MM-dd HH:mm:ss) and parses it into
            // remindDate, so submitting without a new pick keeps the same time.
            timeTv.setText(note.getBizTime());
            timeTv.setTextColor(Color.parseColor("#242A32"));
        }
        if (!StringUtils.isListEmpty(note.getPicUrlList())) {
            // Replaces the shared list only when the note has pictures; otherwise any URLs already
            // in picUrls stay.
            picUrls.clear();
            picUrls.addAll(note.getPicUrlList());
            picCountTv.setText("图片 " + picUrls.size());
            picCountTv.setVisibility(View.VISIBLE);
        }
    }
}
