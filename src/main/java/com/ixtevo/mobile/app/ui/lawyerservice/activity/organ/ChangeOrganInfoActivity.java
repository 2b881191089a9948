/*
 * Lets the user send corrections for the organization from the "organInfo" extra: address, guide
 * and phone text plus up to nine photos. Picked photos pass through PickPhotoActivity and
 * PickImageActivity into onActivityResult, which compresses each file and uploads it to OSS; each
 * returned URL joins photoList before the trailing add placeholder. An upload refused for its
 * access key queues the path in pendingUploadPaths and requests a new token, after which
 * showOrganizationOssToken saves the credentials and uploads the queue again. Commit sends the
 * texts, the photo URLs as JSON and the organization's lbsId to saveOrganization.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.organ;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.base.adapter.AdapterViewHolder;
import com.ixtevo.mobile.app.base.adapter.PagedListAdapter;
import com.ixtevo.mobile.app.ui.contract.OrganizationContract;
import com.ixtevo.mobile.app.ui.presenter.OrganizationPresenter;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.OrganInfo;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.OrganInfoJava;
import com.ixtevo.mobile.app.ui.me.activity.PickPhotoActivity;
import com.ixtevo.mobile.app.ui.me.activity.PreviewImageActivity;
import com.ixtevo.mobile.app.ui.me.bean.CluePhotoBean;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.OssUploader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.WinhcGridView;
import com.ixtevo.mobile.app.widget.dialog.ApplySuccessDialog2;
import com.google.gson.Gson;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ChangeOrganInfoActivity extends BaseActivity<OrganizationContract.OrganizationPresenter> implements OrganizationContract.OrganizationView {


    @BindView(R.id.commit)
    TextView commit;
    @BindView(com.ixtevo.mobile.app.R.id.ed_address)
    EditText edAddress;
    @BindView(com.ixtevo.mobile.app.R.id.ed_guide)
    EditText edGuide;
    @BindView(com.ixtevo.mobile.app.R.id.ed_phone)
    EditText edPhone;
    @BindView(com.ixtevo.mobile.app.R.id.gridView)
    WinhcGridView gridView;

    @BindView(R.id.tips)
    TextView tips;
    @BindView(com.ixtevo.mobile.app.R.id.upload)
    LinearLayout llUpload1;

    @BindView(com.ixtevo.mobile.app.R.id.tvType)
    TextView tvType;
    @BindView(com.ixtevo.mobile.app.R.id.tvName)
    TextView tvName;
    @BindView(com.ixtevo.mobile.app.R.id.tvArea)
    TextView tvArea;

    /**
     * Request codes told apart in onActivityResult: the picker screen answers with
     * REQUEST_PICK_PHOTO, and the image picker it leads to answers with REQUEST_CAMERA or
     * REQUEST_GALLERY.
     */
    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_PICK_PHOTO = 5;
    /**
     * Requested together before any picker opens, and only on API levels above 22.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private PhotoAdapter photoAdapter;
    /**
     * Holds uploaded photos (judgeTag true, with a URL) followed by one placeholder (judgeTag
     * false, empty URL) that draws the add cell; the inserting, removing and counting code relies
     * on that placeholder being last.
     */
    private ArrayList<CluePhotoBean> photoList;
    /**
     * Counts access-key failures since the last pick or successful upload; only the failure that
     * brings it to 1 requests a token.
     */
    private int retryCount = 0;
    private boolean showDeleteButton = true;
    /**
     * Grid position last tapped; onActivityResult and the upload callback read it to decide where
     * a new photo goes. It keeps its default 0 when the upload button starts the pick.
     */
    private int currentPhotoIndex;
    /**
     * Photo limit: the gallery request is capped so the photo count can reach this, and the add
     * cell hides once there are this many photos.
     */
    private int maxPhotoCount = 9;

    /**
     * Shows the loading dialog, lets Luban write a compressed copy into getCompressDir, and hands
     * the resulting file to uploadImage; a compression error instead dismisses the dialog and
     * shows an error toast. For a gallery pick this runs once per photo, each call opening its own
     * loading dialog.
     */
    private void compressAndUpload(String originalPath) {
        ProgressHelper.showLoading(this);
        Luban.with(this)
                .load(originalPath)                                   //传入要压缩的图片
                .ignoreBy(5000)                                  //忽略不压缩图片的大小
                .setTargetDir(getCompressDir())                        //设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returning false leaves a file uncompressed: empty paths and GIFs (the
                        // ".gif" ending in any case) are skipped.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        //设置压缩规则，return true的时候才会进行压缩
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Logger2.error(file.length() + "");
                        uploadImage(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressHelper.dismiss(); // the hud showLoading opened
                        ToastHelper3.showError("处理图片出现未知错误");

                    }
                }).launch();
    }

    /**
     * Uploads one local file and, on the UI thread, records its URL in photoList or queues the
     * path for retry. The upload panel is swapped for the grid right away, before the result is
     * known.
     */
    private void uploadImage(String s) {
        llUpload1.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
        // Kept so that a failed upload can put the same local path into pendingUploadPaths.
        final String finalS = s;
        // The object key is a fresh random 10-character string, so two uploads of the same file
        // get different keys.
        OssUploader.getInstance().uploadFile(this, "" + StringUtils.randomString(10), new File(s), new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String s, int requestType) {
                ProgressHelper.dismissProgressHud();
                Logger2.error("url:" + s);
                // photoList and the adapter are changed inside runOnUiThread so the update happens
                // on the main thread whichever thread delivers the callback; a success also resets
                // retryCount so a later key error can request a token again.
                runOnUiThread(() -> {
                retryCount = 0;
                // Worked case for the else branch: [placeholder] becomes [url1, placeholder], then
                // [url1, url2, placeholder]. If the tapped index holds a photo, the new URL is
                // inserted at that index instead and the placeholder stays where it is.
                if (photoList.get(currentPhotoIndex).isJudgeTag()) {
                    photoList.add(currentPhotoIndex, new CluePhotoBean(s, "", true));
                } else {
                    photoList.remove(photoList.size() - 1);
                    photoList.add(new CluePhotoBean(s, "", true));
                    photoList.add(new CluePhotoBean("", "", false));
                }
                photoAdapter.notifyDataSetChanged();
                });

            }

            @Override
            public void onFailure2(String errorCode, String message, int requestType) {
                ProgressHelper.dismissProgressHud();

                runOnUiThread(() -> {
                    // Only the first key error since the last successful upload or the last pick
                    // requests a new token, silently; the photos refused while it is awaited go up
                    // with it. Every other failure is shown.
                    if (("InvalidAccessKeyId".equals(errorCode) || "AccessDenied".equals(errorCode)) && (++retryCount == 1 || !pendingUploadPaths.isEmpty())) {
                        // When no user is logged in, the path is neither queued nor retried and no
                        // toast is shown.
                        if (UserSessionManager.getInstance().isLoggedIn()) {
                            pendingUploadPaths.add(finalS);
                            if (retryCount == 1) mPresenter.getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android");
                        }
                        OssUploader.reset();
                        return;
                    }
                    ToastHelper2.showToast(message);
                });

            }

            @Override
            public void onProgress2(String objectKey, long currentSize, long totalSize) {

            }
        });
    }

    /**
     * Needs at least one of address, guide or phone; photos alone are not enough. Photo URLs
     * travel as the JSON from buildImageUrlsJson, and the organization is identified by its lbsId.
     */
    private void submitOrganInfo() {
        if (TextUtils.isEmpty(edAddress.getText().toString()) && TextUtils.isEmpty(edGuide.getText().toString()) && TextUtils.isEmpty(edPhone.getText().toString())) {
            ToastHelper2.showToast("至少选择一项进行纠错补充");
        } else {
            ProgressHelper.showLoading(this);
            mPresenter.saveOrganization(edAddress.getText().toString(), edGuide.getText().toString(), buildImageUrlsJson(), edPhone.getText().toString(), organInfo.getLbsId());
        }
    }

    /**
     * Placeholders carry an empty URL and are skipped, so [url1, url2, placeholder] yields
     * ["url1","url2"], and a list holding only the placeholder yields [].
     */
    private String buildImageUrlsJson() {
        List<String> imageUrls = new ArrayList<>();
        for (CluePhotoBean photo : photoList) {
            if (!TextUtils.isEmpty(photo.getImgUrl())) {
                imageUrls.add(photo.getImgUrl());
            }
        }
        return new Gson().toJson(imageUrls);
    }

    /**
     * Builds a folder path under external storage and tries to create it; mkdirs returns false
     * both when the folder already exists and when it cannot be made, and the path is returned
     * either way.
     */
    private String getCompressDir() {
        String compressPath = Environment.getExternalStorageDirectory() + "/sampleapp/image/";
        File file = new File(compressPath);
        if (file.mkdirs()) {
        }
        return compressPath;
    }

    /**
     * Passes "enterType" "1" to PickPhotoActivity, whose "finishAcitity" answer is handled under
     * REQUEST_PICK_PHOTO.
     */
    private void openPhotoPicker() {
        Intent intent = new Intent(this, PickPhotoActivity.class);
        intent.putExtra("enterType", "1");
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    @Override
    public void showOrganizationMessage(String data) {
        new ApplySuccessDialog2(this)
                .show();
    }


    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_organ_apply;
    }


    @Override
    protected void initData() {

    }

    @Override
    public void showOrganizationList(List<OrganInfo> data) {

    }

    @Override
    public void showOrganizationLogs(List<OrganInfo> data) {

    }

    @Override
    public void showOrganizationError(String msg) {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // The list starts with only the placeholder, so the grid first shows just the add cell.
        photoList = new ArrayList<>();
        photoList.add(new CluePhotoBean("", "", false));
        photoAdapter = new PhotoAdapter(this, photoList, com.ixtevo.mobile.app.R.layout.item_reward_photo_layout);

        gridView.setAdapter(photoAdapter);
        gridView.setFocusable(false);//设置点击传导
        // An OSS token is fetched up front only for a logged-in user with a user id when no access
        // key is stored yet; otherwise a key error during upload fetches a new one.
        if (UserSessionManager.getInstance().isLoggedIn()) {
            if (StringUtils.isStringEmpty(AppPrefs.getOssAccessKey()) && !StringUtils.isStringEmpty(UserSessionManager.getInstance().getUserInfo().userId)) {
                mPresenter.getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android");
            }
        }

        // Supplies the type, name and address shown at the top; its lbsId is read again on commit.
        organInfo = (OrganInfoJava) getIntent().getSerializableExtra("organInfo");
        if (organInfo != null) {
            tvType.setText(organInfo.getOrgTypeName());
            tvName.setText(organInfo.getOrgName());
            tvArea.setText(organInfo.getAddress());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no data, leaves photoList unchanged.
        if (Activity.RESULT_OK != resultCode || data == null) {
            return;
        }

        switch (requestCode) {
            //相机
            case REQUEST_CAMERA:
                // If the tapped cell holds a photo it is removed first, so the new upload takes
                // its place.
                if (photoList.get(currentPhotoIndex).isJudgeTag()) {
                    photoList.remove(currentPhotoIndex);
                }
                String originalPath = data.getStringExtra("file_path");
                Logger2.error(new File(originalPath).length() + "");
                // A new pick starts a fresh retry cycle.
                retryCount = 0;
                compressAndUpload(originalPath);
                break;
            //相册
            case REQUEST_GALLERY:
                if (photoList.get(currentPhotoIndex).isJudgeTag()) {
                    photoList.remove(currentPhotoIndex);
                }
                // toPhotoList gives null when the extra is not a list, and the empty check below
                // then skips uploading.
                List<PhotoInfo> list = toPhotoList(data.getExtras().getSerializable("photo_list"));
                Logger2.error(JsonUtils.getGson().toJson(list));
                if (!StringUtils.isListEmpty(list)) {
                    retryCount = 0;
                    // One extra loading dialog before the loop; compressAndUpload opens another
                    // per photo.
                    ProgressHelper.showLoading(this);
                    for (PhotoInfo photoInfo : list) {
                        compressAndUpload(photoInfo.getAbsolutePath());
                    }
                }
                break;
            case REQUEST_PICK_PHOTO:
                // The picker screen reports which source was chosen; any other value does nothing.
                String extra = data.getStringExtra("finishAcitity");
                if ("gallery".equals(extra)) {
                    PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                    option.crop = false;
                    option.multiSelect = true;
                    option.cropOutputImageWidth = 720;
                    option.cropOutputImageHeight = 720;

                    // The count argument caps the selection at maxPhotoCount minus the photos
                    // already present; the +1 offsets the placeholder counted in photoList.size().
                    // E.g. two photos plus the placeholder give 9 - 3 + 1 = 7, so the total can
                    // reach 9.
                    PickImageActivity.start(this, REQUEST_GALLERY, 1, option.outputPath, option.multiSelect, maxPhotoCount - photoList.size() + 1, false, option.crop, option.cropOutputImageWidth, option.cropOutputImageHeight);
                } else if ("camera".equals(extra)) {
                    PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                    option.crop = false;
                    option.multiSelect = false;
                    option.cropOutputImageWidth = 720;
                    option.cropOutputImageHeight = 720;
                    // The camera path takes a single photo.
                    PickImageActivity.start(this, REQUEST_CAMERA, 2, option.outputPath, option.multiSelect, 1, false, option.crop, option.cropOutputImageWidth, option.cropOutputImageHeight);
                }
                break;

        }


    }

    /**
     * 用于获取返回的List<PhotoInfo>数据
     */
    private List<PhotoInfo> toPhotoList(Serializable serializable) {
        // The bundle value arrives as Serializable and is cast unchecked, so its elements are
        // assumed to be PhotoInfo; null or non-list input gives null.
        if (serializable != null && serializable instanceof List) {
            return (List<PhotoInfo>) serializable;
        }
        return null;
    }

    /**
     * Repeated taps inside the ClickThrottle window are ignored. Tapping the add cell opens the
     * picker, after a runtime permission check on API 23 and above; tapping a photo opens a
     * full-screen preview.
     */
    @OnItemClick(com.ixtevo.mobile.app.R.id.gridView)
    void onItemClick(int position) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        currentPhotoIndex = position;

        if (!photoList.get(position).isJudgeTag()) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                checkPermission(new BaseActivity.PermissionListener() {
                    @Override
                    public void superPermission() {
                        openPhotoPicker();
                    }
                }, permissions);
            } else {
                openPhotoPicker();
            }
        } else

        {
            // Collects only photo URLs; because the placeholder is last, position still points at
            // the same photo in this list. E.g. tapping index 1 of [url1, url2, placeholder] opens
            // the preview on url2.
            ArrayList<String> datas = new ArrayList<>();
            for (CluePhotoBean data : photoList) {
                if (data.isJudgeTag() && !TextUtils.isEmpty(data.getImgUrl())) {
                    datas.add(data.getImgUrl());
                }
            }
            PreviewImageActivity.start(this, datas, position);
        }
    }

    @OnClick({R.id.commit, com.ixtevo.mobile.app.R.id.upload})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        if (view.getId() == com.minevan.base.R.id.ll_title_left) {
            finish();
        } else {
            // Without a network, neither submit nor upload starts, and a toast says so.
            if (NetworkUtil.isNetAvailable(this)) {
                switch (view.getId()) {
                    case R.id.commit:
                        submitOrganInfo();
                        break;
                    case com.ixtevo.mobile.app.R.id.upload:
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                            checkPermission(new BaseActivity.PermissionListener() {
                                @Override
                                public void superPermission() {
                                    openPhotoPicker();

                                }
                            }, permissions);
                        } else {
                            openPhotoPicker();
                        }

                        break;
                }

            } else {
                ToastHelper3.makeToast("当前网络不给力，请检查你的网络设置")
                        .show();
            }
        }
    }

    @Override
    public OrganizationContract.OrganizationPresenter initPresenter() {
        return new OrganizationPresenter(this, this);
    }

    /**
     * Saves the new credentials to AppPrefs, then retries each queued path. A null bean only
     * dismisses the loading dialog and leaves the queue as it is.
     */
    @Override
    public void showOrganizationOssToken(AliOssResponse bean) {
        ProgressHelper.dismissProgressHud();
        if (bean != null) {
            AppPrefs.setOssAccessKey(bean.getAccessKeyId());
            AppPrefs.setOssSecretKey(bean.getAccessKeySecret());
            AppPrefs.setOssEndPoint(bean.getEndPoint());
            AppPrefs.setOssBucketName(bean.getBucketName());
            AppPrefs.setOssSecurityToken(bean.getSecurityToken());

            // The queue is copied and cleared first, so a retry that fails again can be queued
            // afresh and the list being looped over does not change under the loop.
            List<String> paths = new ArrayList<>(pendingUploadPaths);
            pendingUploadPaths.clear();
            for (String path : paths) {
                uploadImage(path);
            }
        }

    }

    /**
     * Local paths of uploads refused for their key, kept until the next token arrives.
     */
    private List<String> pendingUploadPaths = new ArrayList<>();
    /**
     * Set from the intent in initView; when the extra is absent it stays null and the header texts
     * stay as laid out.
     */
    private OrganInfoJava organInfo;

    /**
     * Grid adapter over photoList: photo cells show the image with a delete button, and the
     * placeholder shows the add cell while there is room.
     */
    public class PhotoAdapter extends PagedListAdapter<CluePhotoBean> {

        public PhotoAdapter(Context context, List<CluePhotoBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(AdapterViewHolder holder, CluePhotoBean data) {


            ImageView delete = (ImageView) holder.findView(com.ixtevo.mobile.app.R.id.delete_img);
            FrameLayout content = (FrameLayout) holder.findView(com.ixtevo.mobile.app.R.id.content_layout);

            ImageView bgImg = (ImageView) holder.findView(com.ixtevo.mobile.app.R.id.bg_img);
            // Removes the item at the position the holder reports and refreshes the grid; the
            // placeholder cannot be deleted this way because its delete button is hidden below.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoList.remove(holder.getPosition());

                    runOnUiThread(() ->
                            photoAdapter.notifyDataSetChanged()
                    );
                }
            });


            // Photo cell: the URL is loaded with 6px rounded corners at 78x78, and the add content
            // is hidden.
            if (data.isJudgeTag()) {
                RequestOptions options = RequestOptions
                        .bitmapTransform(new RoundedCorners(6))
                        .override(78, 78);

                Glide.with(ChangeOrganInfoActivity.this)
                        .load(data.getImgUrl())//显示网络图片
                        .apply(options)//选项
                        .into(bgImg);//显示的组件


                content.setVisibility(View.GONE);
                bgImg.setVisibility(View.VISIBLE);

                if (!showDeleteButton) {
                    delete.setVisibility(View.GONE);
                } else {
                    delete.setVisibility(View.VISIBLE);
                }
            } else {
                delete.setVisibility(View.GONE);
                bgImg.setVisibility(View.GONE);
                // The add cell shows while photoList.size() is at most maxPhotoCount: 8 photos
                // plus the placeholder make 9 and it is still shown; 9 photos make 10 and it is
                // hidden.
                if (photoList.size() <= maxPhotoCount) {
                    content.setVisibility(View.VISIBLE);
                } else {
                    content.setVisibility(View.GONE);
                }
            }

        }


    }
}
