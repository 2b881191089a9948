/*
 * Lets the user pick files, upload each to object storage and submit the resulting list against a
 * trust id. Add-attachment first checks permissions, then opens PickPhotoActivity. Its reported
 * source launches a gallery, camera or file-browser picker, and every path those return goes
 * through uploadAttachment with its own DepositFileUploadCallback. AddAttachmentTask appends
 * finished uploads to attachmentAdapter and writes mTotalSize, so both fields are shared with
 * those classes. showOssToken saves fresh storage credentials and retries pendingFilePath. Submit
 * sends all rows to the presenter, and onDeleteDepositSuccess reports success back to the caller
 * and closes the screen.
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.file.OnlineFileReaderActivity;
import com.ixtevo.mobile.app.netease.file.browser.FileBrowserActivity;
import com.ixtevo.mobile.app.ui.casecenter.adapter.SimpleAttachmentViewHolder;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.SimpleAttachmentBean;
import com.ixtevo.mobile.app.ui.home.bean.AddDepositRequestBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseBean;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseDetailBean;
import com.ixtevo.mobile.app.ui.home.contract.DepositContract;
import com.ixtevo.mobile.app.ui.home.presenter.DepositPresenter;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.me.activity.PickPhotoActivity;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.OssUploader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Of the DepositView callbacks, only showOssToken and onDeleteDepositSuccess do anything here. The
 * rest are empty. The attachment-delete listener handles row removal.
 */
public class UploadDepositFileActivity extends BaseActivity<DepositContract.DepositPresenter> implements DepositContract.DepositView, SimpleAttachmentViewHolder.AttachmentDeleteListener {

    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.attachmentRecycler)
    RecyclerView attachmentRecycler;
    /**
     * Package-private so AddAttachmentTask can append rows. It stays null until initAttachmentList
     * runs from initView.
     */
    RecyclerArrayAdapter<SimpleAttachmentBean> attachmentAdapter;

    /**
     * The camera picker also reports under REQUEST_FILE_PICK, and the file browser uses the
     * literal 3. So 0, 1, 3 and 5 are all taken in onActivityResult, and a new request code must
     * avoid them.
     */
    private static final int REQUEST_FILE_PICK = 0;
    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_PICK_PHOTO = 5;

    /**
     * These are requested at runtime before the picker opens, and only on API 23 and above.
     */
    private String[] permissions = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * showOssToken re-uploads this path once new credentials are stored. When it is null or empty,
     * nothing is retried.
     */
    String pendingFilePath;
    /**
     * Counts access-key failures since the last successful upload. DepositFileUploadCallback asks for a new
     * token only when it reaches 1, and shows the error from 2 on.
     */
    int uploadFailCount = 0;

    @Override
    protected int initContentView() {
        return R.layout.activity_upload_deposit_file;
    }

    @Override
    protected void initView() {
        // Must run before the views are touched. It fills ivTitleLeft, tvCenter and
        // attachmentRecycler through the generated binding, and those fields stay null without it.
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText(getIntent().getStringExtra("title"));
        initAttachmentList();
    }

    /**
     * Each upload gets "YHC/" plus 10 random characters as its object key, so the same file picked
     * twice is stored under two keys. The result arrives in a new DepositFileUploadCallback bound to this
     * local path.
     */
    private void uploadAttachment(String filePath) {
        OssUploader.getInstance().uploadFile(this, "YHC/" + StringUtils.randomString(10), new File(filePath), new DepositFileUploadCallback(this, filePath));
    }

    /**
     * 附件列表数据初始化
     */
    private void initAttachmentList() {
        // Vertical scrolling is turned off in the layout manager, so the list never scrolls by
        // itself.
        attachmentRecycler.setLayoutManager(new LinearLayoutManager(this) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The adapter is assigned inside the call so the field and the recycler share one
        // instance. Each row gets this activity both as context and as the delete listener.
        attachmentRecycler.setAdapter(attachmentAdapter = new RecyclerArrayAdapter<SimpleAttachmentBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SimpleAttachmentViewHolder(parent, UploadDepositFileActivity.this, UploadDepositFileActivity.this, true);
            }
        });
        attachmentRecycler.setFocusable(false);

        // Tapping a row opens the file reader with the row's URL and the text after its last '/'.
        // For example, ".../YHC/x.pdf" gives "x.pdf". Rows with an empty URL are ignored.
        attachmentAdapter.setOnItemClickListener(position -> {
            String filePath = attachmentAdapter.getItem(position).getUrl();
            if (StringUtils.isStringEmpty(filePath)) {
                return;
            }
            String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
            Intent intent = new Intent(this, OnlineFileReaderActivity.class);
            intent.putExtra("filePath", filePath);
            intent.putExtra("fileName", fileName);
            startActivity(intent);
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are dropped, so no progress HUD is shown for
        // them.
        if (RESULT_OK == resultCode && data != null) {
            switch (requestCode) {
                case REQUEST_FILE_PICK:
                    String filePath = data.getStringExtra("file_path");
                    Logger2.error(filePath);
                    ProgressHelper.showProgressHud(UploadDepositFileActivity.this);
                    uploadAttachment(filePath);
                    break;
                case REQUEST_GALLERY:
                    // parsePhotoList yields null unless the extra is a List. One HUD covers the
                    // whole batch, while each photo starts its own upload with its own callback.
                    List<PhotoInfo> photoList = parsePhotoList(data.getExtras().getSerializable("photo_list"));
                    Logger2.error(JsonUtils.getGson().toJson(photoList));
                    if (!StringUtils.isListEmpty(photoList)) {
                        ProgressHelper.showProgressHud(UploadDepositFileActivity.this);
                        for (PhotoInfo photoInfo : photoList) {
                            String filePathTemp = photoInfo.getAbsolutePath();
                            uploadAttachment(filePathTemp);
                        }
                    }
                    break;
                // This is the file-browser result launched with request code 3 in the "local"
                // branch below. Its path comes in the "EXTRA_DATA_PATH" extra.
                case 3:
                    ProgressHelper.showProgressHud(UploadDepositFileActivity.this);
                    uploadAttachment(data.getStringExtra("EXTRA_DATA_PATH"));
                    break;
                case REQUEST_PICK_PHOTO:
                    // PickPhotoActivity names the chosen source in this extra, spelled as it
                    // stands. Any value other than gallery, camera or local does nothing.
                    String result = data.getStringExtra("finishAcitity");
                    if ("gallery".equals(result)) {
                        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                        option.crop = false;
                        option.multiSelect = true;
                        option.cropOutputImageWidth = 720;
                        option.cropOutputImageHeight = 720;
                        // The gallery allows multi-select of up to 9 images, with cropping off, so
                        // the 720 sizes are passed but unused. The list comes back under
                        // REQUEST_GALLERY.
                        PickImageActivity.start(this, REQUEST_GALLERY, 1,
                                option.outputPath, option.multiSelect, 9, false, option.crop, option.cropOutputImageWidth, option.cropOutputImageHeight);
                    }
                    else if ("camera".equals(result)) {
                        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                        option.crop = false;
                        option.multiSelect = false;
                        option.cropOutputImageWidth = 720;
                        option.cropOutputImageHeight = 720;
                        // The camera takes a single image with no crop, and its path comes back
                        // under REQUEST_FILE_PICK as "file_path".
                        PickImageActivity.start(this, REQUEST_FILE_PICK, 2,
                                option.outputPath, option.multiSelect, 1, false, option.crop, option.cropOutputImageWidth, option.cropOutputImageHeight);
                    }
                    else if ("local".equals(result)) {
                        FileBrowserActivity.startActivityForResult(this, 3);
                    }
                    break;
            }
        }
    }

    /**
     * AddAttachmentTask overwrites this on every added row, so it holds only the most recently
     * measured file's size. It is 0 when measuring fails.
     */
    long mTotalSize;

    private void openPickPhoto() {
        Intent intent = new Intent(this, PickPhotoActivity.class);
        intent.putExtra("enterType", "2");
        // The user's choice returns under REQUEST_PICK_PHOTO and is dispatched in
        // onActivityResult.
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    @OnClick({com.minevan.base.R.id.ll_title_left, R.id.ll_add_attachment, R.id.tv_submit})
    public void onViewClicked(View view) {
        // This throttle works on top of the debouncing listeners installed by the view binding.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
            case R.id.tv_submit:
                // Submitting is refused with a toast while the list is empty, so the request
                // always carries at least one attachment.
                if (StringUtils.isListEmpty(attachmentAdapter.getAllData())) {
                    ToastHelper2.showToast("请上传附件");
                    return;
                }
                ProgressHelper.showProgressHud(this);
                // The first field is sent empty. trustId falls back to -1 when the launching
                // intent lacks it.
                AddDepositRequestBean addDepositRequestBean = new AddDepositRequestBean("", attachmentAdapter.getAllData(),
                        getIntent().getIntExtra("trustId", -1));
                mPresenter.editCourtAndFile(addDepositRequestBean);
                break;
            case R.id.ll_add_attachment:
                // LOLLIPOP_MR1 is API 22. Older versions grant these permissions at install, so
                // the picker opens directly there.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    // On newer versions the picker opens only from the listener's superPermission
                    // callback.
                    checkPermission(new PermissionListener() {
                        @Override
                        public void superPermission() {
                            openPickPhoto();
                        }
                    }, permissions);

                } else {
                    openPickPhoto();
                }
                break;

        }
    }

    @Override
    public DepositContract.DepositPresenter initPresenter() {
        return new DepositPresenter(this, this);
    }

    @Override
    public void showDepositList(ArrayList<DepositCaseBean> list) {

    }

    @Override
    public void showDepositDetail(DepositCaseDetailBean depositCaseDetailBean) {

    }

    @Override
    public void showDepositDynamicList(ArrayList<ClaimsDynamicBean> list) {

    }

    @Override
    public void showDepositTotal(Integer depositTotal) {

    }

    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {
        // The HUD closes even for a null response. In that case no credentials are stored and
        // nothing is retried.
        ProgressHelper.dismissProgressHud();
        if (null != aliOssResponse) {
            // All five values are saved before the retry, so the re-upload of pendingFilePath runs
            // after the new credentials are in AppPrefs.
            AppPrefs.setOssAccessKey(aliOssResponse.getAccessKeyId());
            AppPrefs.setOssSecretKey(aliOssResponse.getAccessKeySecret());
            AppPrefs.setOssEndPoint(aliOssResponse.getEndPoint());
            AppPrefs.setOssBucketName(aliOssResponse.getBucketName());
            AppPrefs.setOssSecurityToken(aliOssResponse.getSecurityToken());
            if (!TextUtils.isEmpty(pendingFilePath)) {
                uploadAttachment(pendingFilePath);
            }
        }
    }

    private List<PhotoInfo> parsePhotoList(Serializable obj) {
        // This is an unchecked cast: any List passes, and its elements are not verified as
        // PhotoInfo until they are read. Null or a non-list returns null.
        if (obj != null && obj instanceof List) {
            return (List<PhotoInfo>) obj;
        }
        return null;
    }


    @Override
    public void onDeleteDepositSuccess(Object o) {
        // Returns RESULT_OK with isUploadSuccess set to "Y", so the launching screen can tell the
        // upload finished, and then closes.
        ToastHelper2.showToast("附件上传成功");
        Intent intent = new Intent();
        intent.putExtra("isUploadSuccess", "Y");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDepositAmtSet(Object o) {

    }

    @Override
    public void onDepositReportSuccess(Object o) {

    }

    @Override
    public void onAddDepositSuccess(Object o) {

    }

    @Override
    public void onEditCourtSuccess(Object o) {

    }

    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean depositCaseDiagnoseResposeBean) {

    }

    @Override
    public void onAttachmentDelete(int position, SimpleAttachmentBean data) {
        // The presenter gets the URL with the fixed host prefix removed. A URL of that host ending
        // in YHC/abc becomes "YHC/abc", and other URLs pass through unchanged.
        mPresenter.queryDepositByNo(data.getUrl().replace("https://files.example/", ""));
        if (attachmentAdapter != null) {
            // The row is removed at once, without waiting for the presenter's result.
            attachmentAdapter.remove(data);
        }
    }
}
