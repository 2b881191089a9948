/*
 * Lets the user attach gallery photos, camera shots or local files to an existing case and submit
 * the uploaded URLs to the case service. Tapping either add button runs a network check, then a
 * permission check, then a chooser screen; its result picks a gallery, camera or file-browser
 * screen, and onActivityResult uploads each returned path through OssUploader. Each successful
 * upload appends to the shared attachments list, which backs the adapter and decides which add
 * button shows and how the commit button looks; a long-press deletes an item. On a credential
 * error the path is kept, the presenter is asked for a new OSS token, and showAliOssToken saves
 * the token and retries that path. Submitting sends the URLs with their beans, posts the request
 * bean on EventBus and closes the screen.
 */
package com.ixtevo.mobile.app.ui.main.activity.newcase;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.netease.file.browser.FileBrowserActivity;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAttachmentBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseStageBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.SimpleOrdersBean;
import com.ixtevo.mobile.app.ui.casecenter.contract.CaseApplyContract;
import com.ixtevo.mobile.app.ui.casecenter.presenter.CaseCenterPresenterImpl;
import com.ixtevo.mobile.app.ui.casecenter.request.CaseCenterService;
import com.ixtevo.mobile.app.ui.main.adapter.CaseAttachmentNewAdapter;
import com.ixtevo.mobile.app.ui.me.activity.PickPhotoActivity;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.FileUtils;
import com.ixtevo.mobile.app.utils.OssUploader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.core.activity.BaseWithDialogActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.ruffian.library.widget.RTextView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the contract's view; of its callbacks only showAliOssToken adds behaviour, and the rest
 * are empty or defer to the superclass.
 */
public class CaseSuppleActivity extends BaseWithDialogActivity<CaseApplyContract.CaseApplyPresenter> implements CaseApplyContract.CaseApplyView {


    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.commit)
    RTextView commit;
    @BindView(com.ixtevo.mobile.app.R.id.ed_accuser)
    EditText edAccuser;
    @BindView(com.ixtevo.mobile.app.R.id.ed_defen)
    EditText edDefen;
    @BindView(com.ixtevo.mobile.app.R.id.tv_add_next)
    RTextView tvAddNext;
    @BindView(com.ixtevo.mobile.app.R.id.tv_add)
    TextView tvAdd;
    @BindView(com.ixtevo.mobile.app.R.id.case_attachment_recycler)
    EasyRecyclerView caseAttachmentRecycler;
    /**
     * Read from the "id" intent extra in initView and passed to caseSupple on submit.
     */
    private String caseId;
    /**
     * Requested only on API levels above LOLLIPOP_MR1, before the chooser screen opens.
     */
    private String[] requiredPermissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request codes 0, 1, 5 and the file browser's literal 3 share onActivityResult, so each must
     * stay distinct.
     */
    private static final int REQUEST_PICK_PHOTO = 0x5;

    private static final int REQUEST_CAMERA = 0x0;
    private static final int REQUEST_GALLERY = 0x1;
    /**
     * Holds one path whose upload hit a credential error; a later credential failure replaces it,
     * and showAliOssToken re-uploads it.
     */
    private String pendingFilePath;
    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_case_supple;
    }

    @Override
    protected void initData() {

    }
    /**
     * Counts credential failures shared by all uploads and is reset by each successful upload, so
     * only the first such failure since then triggers a token refresh. Every failure after that only
     * shows a toast.
     */
    private int uploadFailCount = 0;  // 记录失败次数


    /**
     * Copies the file into the temp directory, then uploads the original path under the key "YHC/"
     * plus ten random characters, so the key keeps no file extension. For example, a copy failure
     * on "/x/a.jpg" is only logged and the upload still runs.
     */
    private void uploadFile(final String filePath) {
        try {
            FileUtils.copyFile(new File(filePath), FileUtils.getTempDirPath() + FileUtil.getFileNameFromPath(filePath), null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String fileNameString = StringUtils.randomString(10);
        OssUploader.getInstance().uploadFile(this, "YHC/" + fileNameString, new File(filePath), new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String url, int index) {
                Logger2.info("------upload url--------" + url);
                // An empty URL leaves the list and views unchanged.
                if (!TextUtils.isEmpty(url)) {
                    ProgressHelper.dismissProgressHud();
                    Calendar calendar = Calendar.getInstance();
                    // The upload time is taken when the callback runs and stored as a formatted
                    // string in the new bean.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd :hh:mm:ss");
                    // Callbacks can arrive off the main thread, so the list and view changes are
                    // posted to the UI thread.
                    runOnUiThread(() -> {
                        attachments.add(new CaseAttachmentBean(filePath, url, simpleDateFormat.format(calendar.getTime())));
                        uploadFailCount = 0;
                        // After the first attachment, the initial add button gives way to the
                        // add-next button.
                        tvAdd.setVisibility(View.GONE);
                        tvAddNext.setVisibility(View.VISIBLE);
                            attachmentAdapter.setAttachments(attachments);
                        updateCommitButton();
                    });
                }

            }

            @Override
            public void onFailure2(String errorCode, String errorMessage, int index) {
                ProgressHelper.dismissProgressHud();
                runOnUiThread(() -> {
                    // Only token errors are counted. 只有 Token 错误且失败次数为1时才重试
                    if (("InvalidAccessKeyId".equals(errorCode) || "AccessDenied".equals(errorCode))
                            && ++uploadFailCount == 1) {
                        // When not logged in, no token is requested and pendingFilePath stays as
                        // it was, but the uploader is still reset.
                        if (UserSessionManager.getInstance().isLoggedIn()) {
                            // 保存文件路径
                            pendingFilePath = filePath;
                            // 重新获取 Token
                            mPresenter
                                    .getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android");
                        }
                        
                        // 重置单例
                        OssUploader.reset();
                    } else {
                        // Every failure except the first token error shows a toast.
                        ToastHelper2.showToast(errorMessage);
                    }
                });
            }

            // Upload progress is ignored; the loading hud stays until success or failure.
            @Override
            public void onProgress2(String objectKey, long currentSize, long totalSize) {

            }
        });

    }
    /**
     * Only changes the look; the guard against submitting an empty list is in onViewClicked.
     */
    private void updateCommitButton() {
        if (StringUtils.isListEmpty(attachments)) {
            commit.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F6F9"));
            commit.setTextColor(Color.parseColor("#BDBFC1"));
        }else {
            commit.getHelper().setBackgroundColorNormal(Color.parseColor("#0265D9"));
            commit.setTextColor(Color.parseColor("#ffffff"));
        }

    }
    /**
     * Sends the URLs in attachment order together with the full attachment beans. Both success
     * paths (with data or with null data) show the same toast, post the request bean rather than
     * the server response, and finish.
     */
    private void submitCase() {
        ProgressHelper.showLoading(this);
        List<String> caseDocList = new ArrayList<>();
        for (int i = 0; i < attachments.size(); i++) {
            caseDocList.add(attachments.get(i).getDocUrl());
        }    
        CaseCenterBean caseCenterBean = new CaseCenterBean();
        caseCenterBean.setCaseDocList(caseDocList);
        caseCenterBean.setCaseDocLocList(attachments);
        HttpClientManager.getInstance().getService(CaseCenterService.class).caseSupple(caseId,caseCenterBean).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<CaseCenterBean>() {
            @Override
            public void onDataCallback(CaseCenterBean data) {
            ToastHelper2.showToast("已提交成功");
                EventBus.getDefault().post(caseCenterBean);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // onError also runs the observer's default handling; onFailure below does not.
                showNetWorkError();
                super.onError(e);
            }

            @Override
            public void onFailure(Throwable e, String responseString) {
                showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                ToastHelper2.showToast("已提交成功");
                EventBus.getDefault().post(caseCenterBean);
                finish();
            }
        });
    }

    /**
     * Built in initAttachmentList, so it is null until initView has run.
     */
    private CaseAttachmentNewAdapter attachmentAdapter;
    /**
     * The one list shared by the adapter, upload success, deletion and submit; upload success adds
     * to it only on the UI thread.
     */
    private ArrayList<CaseAttachmentBean> attachments = new ArrayList<>();

    /**
     * Vertical scrolling is turned off in the layout manager, so the RecyclerView never scrolls on
     * its own.
     */
    private void initAttachmentList() {
        // 创建适配器
        attachmentAdapter = new CaseAttachmentNewAdapter(attachments, this);
        caseAttachmentRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        caseAttachmentRecycler.setAdapter(attachmentAdapter);
        attachmentAdapter.setOnLongClickListener(new CaseAttachmentNewAdapter.AttachmentLongClickListener() {
            @Override
            public void onItemLongClick(int position, CaseAttachmentBean ossFile) {
                DialogUtils.showConfirmDialog(CaseSuppleActivity.this, "温馨提示", "是否删除此附件", "确定", "取消",
                        false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                attachments.remove(position);
                                attachmentAdapter.notifyItemRemoved(position);
                                attachmentAdapter.notifyDataSetChanged();
                                if (!StringUtils.isListEmpty(attachments)) {
                                    tvAddNext.setVisibility(View.VISIBLE);
                                    tvAdd.setVisibility(View.GONE);
                                } else {
                                    tvAddNext.setVisibility(View.GONE);
                                    tvAdd.setVisibility(View.VISIBLE);
                                }
                                updateCommitButton();
                            }
                        });
            }
        });


    }
    /**
     * The chooser returns under REQUEST_PICK_PHOTO with a "finishAcitity" extra naming the source.
     */
    private void openPhotoPicker() {
        Intent intent = new Intent(this, PickPhotoActivity.class);
        intent.putExtra("enterType","2");
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }


    @Override
    protected void initView() {
        // Binding must come first, because every later step uses the bound views.
        ButterKnife.bind(this);
        caseId = getIntent().getStringExtra("id");
        // Only tvAdd shows until the first upload succeeds.
        tvAddNext.setVisibility(View.GONE);
        initAttachmentList();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results without data are ignored for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<PhotoInfo> list;
        // The camera screen returns one path in "file_path".
        if (requestCode == REQUEST_CAMERA) {
            String path = data.getStringExtra("file_path");
            Logger2.error(path);
            ProgressHelper.showLoading(this);
            uploadFile(path);
        } else if (requestCode == REQUEST_GALLERY) {
            // Each selected photo is uploaded separately, so one gallery pick can start several
            // uploads at once.
            list = toPhotoList(data.getExtras().getSerializable("photo_list"));
            Logger2.error(JsonUtils.getGson().toJson(list));
            if (!StringUtils.isListEmpty(list)) {
                for (PhotoInfo photoInfo : list) {
                    String path = photoInfo.getAbsolutePath();
                    ProgressHelper.showLoading(this);
                    uploadFile(path);
                }
            }
        }else if (requestCode == 3) {
            String path = data.getStringExtra("EXTRA_DATA_PATH");
            ProgressHelper.showLoading(this);
            uploadFile(path);

        } else if (requestCode == REQUEST_PICK_PHOTO) {
            String finishAcitity = data.getStringExtra("finishAcitity");
            if ("gallery".equals(finishAcitity)) {
                PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                option.crop = false;
                option.multiSelect = true;
                option.cropOutputImageWidth = 720;
                option.cropOutputImageHeight = 720;
                PickImageActivity.start(CaseSuppleActivity.this, REQUEST_GALLERY, 1, option.outputPath, option.multiSelect,  9, false, option.crop, option.cropOutputImageWidth, option.cropOutputImageHeight);
            } else if ("camera".equals(finishAcitity)) {
                PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                option.crop = false;
                option.multiSelect = false;
                option.cropOutputImageWidth = 720;
                option.cropOutputImageHeight = 720;
                PickImageActivity.start(CaseSuppleActivity.this, REQUEST_CAMERA, 2, option.outputPath, option.multiSelect, 1, false, option.crop, option.cropOutputImageWidth, option.cropOutputImageHeight);
            }else if ("local".equals(finishAcitity)) {
                FileBrowserActivity.startActivityForResult(CaseSuppleActivity.this, 3);
            }
        }
    }

    /**
     * Commit does nothing while the list is empty. Both add buttons take one path: offline shows a
     * toast; otherwise the permission check runs on newer API levels before the chooser opens.
     */
    @OnClick({R.id.close, R.id.commit, com.ixtevo.mobile.app.R.id.tv_add_next, com.ixtevo.mobile.app.R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.commit:
                if (StringUtils.isListEmpty(attachments)) {
                    break;
                }
                submitCase();
                break;
            case com.ixtevo.mobile.app.R.id.tv_add_next:
            case com.ixtevo.mobile.app.R.id.tv_add:
                if (NetworkUtil.isNetAvailable(this)) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        // The chooser opens from the listener's superPermission callback.
                        checkPermission(new BaseActivity.PermissionListener() {
                            @Override
                            public void superPermission() {
                                openPhotoPicker();
                            }
                        }, requiredPermissions);
                    } else {
                        openPhotoPicker();
                    }
                } else {
                    ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
                }
                break;
        }
    }


    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
    }
    /**
     * The remaining contract callbacks are not used by this screen and are left empty.
     */
    @Override
    public void showSimpleOrders(ArrayList<SimpleOrdersBean> data) {

    }

    @Override
    public void showCaseCenter(CaseCenterBean data) {

    }

    @Override
    public void showCaseCenters(ArrayList<CaseCenterBean> data) {

    }

    @Override
    public void showApplyCaseSuccess(Object data) {

    }

    @Override
    public void showOldApplyCaseSuccess(Object data) {

    }

    @Override
    public void showCaseStages(ArrayList<CaseStageBean> data) {

    }

    @Override
    public void showEditCaseSuccess(Object data) {

    }

    @Override
    public CaseApplyContract.CaseApplyPresenter initPresenter() {
        // The activity is passed as both context and view; showAliOssToken is the view callback
        // this screen expects for the token refresh.
        return new CaseCenterPresenterImpl(this, this);
    }
    @Override
    public void showAliOssToken(AliOssResponse caseCenterBean) {
        ProgressHelper.dismissProgressHud();
        if (caseCenterBean != null) {
            // 保存新的 Token
            AppPrefs.setOssAccessKey(caseCenterBean.getAccessKeyId());
            AppPrefs.setOssSecretKey(caseCenterBean.getAccessKeySecret());
            AppPrefs.setOssEndPoint(caseCenterBean.getEndPoint());
            AppPrefs.setOssBucketName(caseCenterBean.getBucketName());
            AppPrefs.setOssSecurityToken(caseCenterBean.getSecurityToken());
            
            // 重试上传
            if (!TextUtils.isEmpty(pendingFilePath)) {
                uploadFile(pendingFilePath);
            }
        }
    }

    /**
     * Returns null for a missing or non-List extra; the cast does not check element types.
     */
    private List<PhotoInfo> toPhotoList(Serializable data) {
        if (data == null || !(data instanceof List)) {
            return null;
        } else {
            return (List<PhotoInfo>) data;
        }
    }


}
