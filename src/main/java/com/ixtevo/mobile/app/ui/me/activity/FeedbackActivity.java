/*
 * Feedback screen where the user picks a problem category, writes a description and attaches
 * photos, then submits them through the presenter. Photos are chosen through PickPhotoActivity and
 * then PickImageActivity, and each one is uploaded to OSS; the returned URLs are kept in
 * photoList, which PhotoAdapter renders directly, with a non-uploaded entry acting as the "add"
 * tile. clickedPosition, set on grid taps, tells onActivityResult and the upload callback where a
 * new photo belongs. When the OSS keys are rejected, the failing file path is parked in
 * pendingFilePath and retried from showOssToken once a new token arrives. On commit, the text, the
 * comma-joined URLs, feedbackType and the selected tag index are passed to submitAuthInfo, and
 * showCertifyError shows the thank-you toast and closes the screen.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.base.adapter.AdapterViewHolder;
import com.ixtevo.mobile.app.base.adapter.PagedListAdapter;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.contract2.UserAuthContract;
import com.ixtevo.mobile.app.ui.me.bean.CaseNumBean;
import com.ixtevo.mobile.app.ui.me.bean.CluePhotoBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.pay.UserInfoPresenter;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.OssUploader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.WinhcGridView;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity<UserAuthContract.UserAuthPresenter> implements UserAuthContract.UserAuthView, TextWatcher {
    @BindView(R.id.edit)
    REditText edit;
    @BindView(R.id.count)
    TextView countTv;
    @BindView(R.id.gridView)
    WinhcGridView gridView;
    @BindView(com.netease.nim.uikit.R.id.tagFlow)
    TagFlowLayout tagFlow;

    /**
     * Shared with PhotoAdapter as its data. Uploaded photos have judgeTag true and a URL; the add
     * tile has judgeTag false and an empty URL, so the commit loop skips it.
     */
    private ArrayList<CluePhotoBean> photoList;
    private PhotoAdapter photoAdapter;
    /**
     * Request codes: 0 and 1 come back from PickImageActivity (camera, gallery), 5 from the
     * PickPhotoActivity chooser.
     */
    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_PICK_PHOTO = 5;
    /**
     * Grid position of the last tap; read by onActivityResult and by the upload success handler.
     */
    private int clickedPosition;
    /**
     * From the "type" extra, default 1; sent with the submit, and any value above 1 shows the
     * description panel.
     */
    private int feedbackType;
    private String feedbackImgUrl;
    /**
     * Requested together before the picker opens on API 23 and above.
     */
    private String[] cameraPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.feedbackImg)
    ImageView feedbackImg;
    @BindView(R.id.add)
    RLinearLayout add;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.rl_desc)
    RelativeLayout rlDesc;
    /**
     * Counts access-key failures since the last successful upload. Only the first one triggers a
     * token refresh. Other failures show a toast.
     */
    private int uploadFailCount = 0;
    private String pendingFilePath;// 保存待上传的文件路径，token 获取后自动重试

    /**
     * Uploads under a random ten-character name below "YHC/". The callbacks may run off the UI
     * thread, so photo list changes, adapter refreshes and counter updates are posted with
     * runOnUiThread.
     */
    private void uploadImage(final String filePath) {
        // Each call picks a fresh random key, so a retried upload is stored under a different name
        // than the failed attempt.
        OssUploader.getInstance().uploadFile(this, "YHC/" +
                        StringUtils.randomString(10),
                new File(filePath), new OssUploader.UploadCallback() {
                    @Override
                    public void onSuccess2(final String url, int position) {
                        // Each finished upload dismisses the progress HUD, so with several gallery
                        // uploads the first one to finish hides it.
                        ProgressHelper.dismissProgressHud();
                        Logger2.error("url:" + url);
                        runOnUiThread(() -> {
                        uploadFailCount = 0;
                        // If the entry at clickedPosition is an uploaded photo, the URL is
                        // inserted there and the last entry is dropped once the list reaches 5;
                        // [A,+] at 0 gives [X,A,+]. Otherwise the last entry (the add tile) is
                        // removed, the URL appended, and a tile re-added while fewer than 4
                        // remain: [A,B,C,+] becomes [A,B,C,D] with no tile.
                        if (photoList.get(clickedPosition).isJudgeTag()) {
                            photoList.add(clickedPosition, new CluePhotoBean(url, "", true));
                            if (photoList.size() >= 5) {
                                photoList.remove(photoList.size() - 1);
                            }
                        } else {
                            photoList.remove(photoList.size() - 1);
                            photoList.add(new CluePhotoBean(url, "", true));
                            if (photoList.size() < 4)
                                photoList.add(new CluePhotoBean("", "", false));
                        }
                        photoAdapter.notifyDataSetChanged();
                        });
                    }

                    @Override
                    public void onFailure2(final String errorCode, final String message, int position) {
                        ProgressHelper.dismissProgressHud();
                        runOnUiThread(() -> {
                            // Short-circuit means the counter only rises on key errors. The first
                            // key error since the last success requests a token; a second one
                            // gives count 2 and falls to the toast. If the user is not logged in,
                            // no token is requested and nothing is retried.
                            if (("InvalidAccessKeyId".equals(errorCode)
                                    || "AccessDenied".equals(errorCode))
                                    && ++uploadFailCount == 1) {
                                if (UserSessionManager.getInstance().isLoggedIn()) {
                                    pendingFilePath = filePath;// 保存文件路径，token 返回后自动重试
                                    mPresenter.getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android");
                                }
                                OssUploader.reset();
                            } else {
                                // The first key error stays silent because it is retried. Every
                                // other failure shows the server message.
                                ToastHelper2.showToast(message);
                            }
                        });
                    }

                    @Override
                    public void onProgress2(final String objectKey, final long currentSize, final long totalSize) {
                    }
                });
    }

    /**
     * Starts the source chooser; its "finishAcitity" result extra decides between gallery and
     * camera in onActivityResult.
     */
    private void openPhotoPicker() {
        Intent pickPhoto = new Intent(FeedbackActivity.this, PickPhotoActivity.class);
        pickPhoto.putExtra("enterType", "1");
        startActivityForResult(pickPhoto, REQUEST_PICK_PHOTO);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
        //请求获取阿里云Oss Token (仅当已登录且本地无 Token 时请求)
        if (StringUtils.isStringEmpty(AppPrefs.getOssAccessKey()) &&
                !StringUtils.isStringEmpty(UserSessionManager.getInstance().getUserInfo().userId)) {
            mPresenter.getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android");
        }
        // Starts with only the add tile, so the grid shows one empty slot.
        photoList = new ArrayList<>();
        photoList.add(new CluePhotoBean("", "", false));
        photoAdapter = new PhotoAdapter(this, photoList, R.layout.item_feedback_layout);
        gridView.setAdapter(photoAdapter);
        // The position in this list is what selectedTagIndex holds and what commit sends, so
        // reordering entries changes the meaning of submitted values.
        final List<String> mVals = new ArrayList<>();
        mVals.add("产品体验");
        mVals.add("功能异常");
        mVals.add("交易问题");
        mVals.add("业务申诉");
        mVals.add("用户评价相关");
        mVals.add("法律服务相关");
        mVals.add("数据信息有误");
        mVals.add("账户登录/注销");
        mVals.add("身份切换/认证");
        mVals.add("其他");
        mVals.add("业务反馈");
        TagAdapter<String> adapter = new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tabflow_feedback,
                        tagFlow, false);
                tv.setText(s);
                return tv;
            }
        };
        tagFlow.setAdapter(adapter);
        // Single selection is kept by replacing the selected set with just the tapped position
        // each time.
        tagFlow.setOnTagClickListener((view, position, parent) -> {
            selectedTagIndex = position;
            adapter.setSelectedList(new int[]{selectedTagIndex});
            return true;
        });
        // Preselects the first tag to match selectedTagIndex's starting value of 0.
        adapter.setSelectedList(new int[]{0});
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        feedbackType = getIntent().getIntExtra("type", 1);
        edit.addTextChangedListener(this);
        // Same path as tapping the add tile, but it does not update clickedPosition. It is
        // throttled, checks the network, and on API 23 and above runs through the
        // runtime-permission check first.
        add.setOnClickListener(v -> {
            if (ClickThrottle.isFastClick()) return;
            boolean isConnected = NetworkUtil.isNetAvailable(this);
            if (!isConnected) {
                ToastHelper3.makeToast("当前网络不给力，请检查你的网络设置").show();
                return;
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                checkPermission(() -> FeedbackActivity.this.openPhotoPicker(), "意见反馈，需允许晨光APP获取相机、文件媒体使用权限",
                        cameraPermissions);
            } else {
                openPhotoPicker();
            }
        });
        // Resets the single-image area to its empty state.
        delete.setOnClickListener(v -> {
            feedbackImg.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
            add.setVisibility(View.VISIBLE);
            feedbackImgUrl = "";
        });
        if (feedbackType > 1) {
            rlDesc.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 16061 is the code used when opening app settings from onPermissionsDenied; that return
        // is only logged and then goes on to the result check below.
        if (requestCode == 16061) {
            Logger2.error("权限设置返回");
        }
        // A cancelled picker or a missing Intent stops here, so photoList is left untouched.
        if (Activity.RESULT_OK != resultCode || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CAMERA://拍照
                // An uploaded photo at the tapped slot is removed first; the success handler then
                // checks whatever entry now sits at clickedPosition.
                if (photoList.get(clickedPosition).isJudgeTag()) {
                    photoList.remove(clickedPosition);
                }
                String filePath = data.getStringExtra("file_path");
                Logger2.error(filePath);
                ProgressHelper.showLoading(this);
                uploadImage(filePath);
                break;
            case REQUEST_GALLERY://相册选取图片
                if (photoList.get(clickedPosition).isJudgeTag()) {
                    photoList.remove(clickedPosition);
                }
                // toPhotoList yields null unless the extra is a List. Nothing selected returns
                // before the loading HUD is shown.
                List<PhotoInfo> selectedPhotos = toPhotoList(data.getExtras().getSerializable("photo_list"));
                Logger2.error(JsonUtils.getGson().toJson(selectedPhotos));
                if (StringUtils.isListEmpty(selectedPhotos)) {
                    return;
                }
                ProgressHelper.showLoading(this);
                // One upload per photo; every success uses the same clickedPosition.
                for (PhotoInfo photoInfo : selectedPhotos) {
                    uploadImage(photoInfo.getAbsolutePath());
                }
                break;
            case REQUEST_PICK_PHOTO:
                String where = data.getStringExtra("finishAcitity");
                if ("gallery".equals(where)) {
                    PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                    option.crop = false;
                    option.multiSelect = true;
                    option.cropOutputImageWidth = 720;
                    option.cropOutputImageHeight = 720;
                    // The selection limit is 5 minus the current list size, so [A,+] allows 3
                    // more. Multi-select is on and crop is off; the 720 sizes are passed even
                    // though cropping is disabled.
                    PickImageActivity.start(this, REQUEST_GALLERY, 1, option.outputPath, option.multiSelect,
                            5 - photoList.size(), false, option.crop,
                            option.cropOutputImageWidth, option.cropOutputImageHeight);
                } else if ("camera".equals(where)) {
                    PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                    option.crop = false;
                    option.multiSelect = false;
                    option.cropOutputImageWidth = 720;
                    option.cropOutputImageHeight = 720;
                    // Camera path takes exactly one picture, without cropping.
                    PickImageActivity.start(this, REQUEST_CAMERA, 2, option.outputPath,
                            option.multiSelect, 1, false, option.crop,
                            option.cropOutputImageWidth, option.cropOutputImageHeight);
                }
                break;
        }
    }

    @OnItemClick(R.id.gridView)
    void onItemClick(int position) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        clickedPosition = position;
        // The add tile opens the picker. An uploaded photo opens a preview of all uploaded URLs
        // starting at the tapped position, which lines up with the URL list while uploaded photos
        // come before the tile.
        if (!photoList.get(position).isJudgeTag()) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                checkPermission(() -> FeedbackActivity.this.openPhotoPicker(), "意见反馈，需允许晨光APP获取相机、文件媒体使用权限",
                        cameraPermissions);
            } else {
                openPhotoPicker();
            }
        } else {
            List<String> mRealImgUrls = new ArrayList<>();
            for (CluePhotoBean photo : photoList) {
                if (photo.isJudgeTag() && !TextUtils.isEmpty(photo.getImgUrl()))
                    mRealImgUrls.add(photo.getImgUrl());
            }
            PreviewImageActivity.start(this, mRealImgUrls, position);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Offers to open this app's system settings page, started with request code 16061.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
        builder.setMessage(R.string.perm_tip)
                .setPositiveButton(R.string.setting, (dialog1, which) -> {
                    dialog1.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 16061);
                })
                .setNegativeButton(R.string.cancel, (dialog1, which) -> dialog1.dismiss())
                .create()
                .show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only shows the current length against 300; no limit is applied here.
        countTv.setText(s.length() + "/300");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    public UserAuthContract.UserAuthPresenter initPresenter() {
        return new UserInfoPresenter(this, this);
    }

    /**
     * Inner class, so it reads and edits the activity's photoList and photoAdapter directly.
     */
    public class PhotoAdapter extends PagedListAdapter<CluePhotoBean> {
        public PhotoAdapter(Context context, List<CluePhotoBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @SuppressLint("CheckResult")
        @Override
        public void convert(final AdapterViewHolder holder, CluePhotoBean item) {
            ImageView delete = (ImageView) holder.findView(R.id.delete_img);
            FrameLayout content = (FrameLayout) holder.findView(R.id.content_layout);
            ImageView bg = (ImageView) holder.findView(R.id.bg_img);
            delete.setOnClickListener(v -> {
                // After removal, the loop leaves added equal to the last entry's judgeTag, so a
                // tile is appended only when the list ends with a photo. [A,B,C,D] minus B becomes
                // [A,C,D,+]; [A,+] minus A becomes [+] with nothing added; an emptied list gets
                // nothing.
                photoList.remove(holder.getPosition());
                boolean added = false;
                for (CluePhotoBean item2 : photoList) {
                    added = item2.isJudgeTag();
                }
                if (added) {
                    photoList.add(new CluePhotoBean("", "", false));
                }
                runOnUiThread(() -> photoAdapter.notifyDataSetChanged());
            });
            if (item.isJudgeTag()) { // 已经有上传图片
                // Rounded 80x80 thumbnail; the query string asks OSS for a 100x100 fill-resized
                // copy instead of the full image.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12)).override(80, 80);
                Glide.with(FeedbackActivity.this)
                        .load(item.getImgUrl() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                        .apply(options)
                        .into(bg);
                content.setVisibility(View.GONE);
                bg.setVisibility(View.VISIBLE);
                delete.setVisibility(View.VISIBLE);
            } else {// 需要添加
                delete.setVisibility(View.GONE);
                bg.setVisibility(View.GONE);
                content.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Unchecked cast: only the container is checked to be a List, not its elements.
     */
    private List<PhotoInfo> toPhotoList(Serializable serializableExtra) {
        if (serializableExtra != null && (serializableExtra instanceof List)) {
            return (List<PhotoInfo>) serializableExtra;
        }
        return null;
    }

    @Override
    public void showAuthResult(Object o) {

    }

    @Override
    public void showAuthLoaded() {

    }

    @Override
    public void showAuthStatus(String status, String reject, String watchMsg, String origin, String mePaymentSettings) {

    }

    @Override
    public void showAuthDetail(String name, String citizen, String firm, String firmManager, String img1, String img2, String img3, String img4) {

    }

    @Override
    public void showUserInfo(LocalUserInfo userInfo) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean bean) {

    }

    @Override
    public void showCertifyError(UserLawyerCertifyBean bean) {
        // The only callback here that reacts to the submit: it shows thanks and closes the screen.
        ToastHelper2.showToast("感谢您的反馈");
        finish();
    }

    @Override
    public void showCertifySubmitted(UserLawyerCertifyBean bean) {

    }

    @OnClick({R.id.back, R.id.commit, R.id.close})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // back closes the screen, close hides the description panel, commit validates and submits.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.close:
                rlDesc.setVisibility(View.GONE);
                break;
            case R.id.commit:
                if (selectedTagIndex == null) {
                    ToastHelper2.showToast("请选择问题类型");
                    return;
                }
                if (StringUtils.isStringEmpty(edit.getText().toString().trim())) {
                    ToastHelper2.showToast("请描述您的意见和想反馈的问题。");
                    return;
                }
                // Joins every non-empty URL with commas and cuts at the last comma: [A,B,+] gives
                // "A,B," and then "A,B". With no photos, img stays null.
                StringBuilder stringBuilder = new StringBuilder();
                for (CluePhotoBean item : photoList) {
                    if (!StringUtils.isStringEmpty(item.getImgUrl())) {
                        stringBuilder.append(item.getImgUrl());
                        stringBuilder.append(",");
                    }
                }
                String img = null;
                if (!StringUtils.isStringEmpty(stringBuilder.toString())) {
                    img = stringBuilder.toString().substring(0, stringBuilder.toString().lastIndexOf(","));
                }
                ProgressHelper.showLoading(this);
                // The trimmed text is only used for the empty check; the untrimmed text is what
                // gets sent.
                mPresenter.submitAuthInfo(edit.getText().toString(), img, feedbackType, selectedTagIndex);
                break;
        }
    }

    /**
     * Index into the tag list in initData; every tag click overwrites it.
     */
    private Integer selectedTagIndex = 0;

    @Override
    public void showCaseNum(CaseNumBean bean) {

    }

    @Override
    public void showCertifyResult(UserLawyerCertifyBean bean) {

    }

    @Override
    public void showUserInfoUpdate(LocalUserInfo userInfo) {

    }

    @Override
    public void showOssToken(AliOssResponse bean) {
        // A null response is ignored. Otherwise the five OSS values are saved to AppPrefs and the
        // parked file, if any, is uploaded again.
        if (bean != null) {
            Logger2.error("-----------save AliOssResponse data-------------");
            AppPrefs.setOssAccessKey(bean.getAccessKeyId());
            AppPrefs.setOssSecretKey(bean.getAccessKeySecret());
            AppPrefs.setOssEndPoint(bean.getEndPoint());
            AppPrefs.setOssBucketName(bean.getBucketName());
            AppPrefs.setOssSecurityToken(bean.getSecurityToken());
            // Token 获取成功后自动重试待上传文件
            if (!TextUtils.isEmpty(pendingFilePath)) {
                uploadImage(pendingFilePath);
            }
        }
    }
}
