/*
 * Shows a case's attachments grouped by stage in an expandable list. When the lawyerType extra is
 * exactly "客户", it also allows uploading new files and handles long clicks to delete files dated
 * today. initData builds the groups from the serialized "caseAttachmentBeans" extra and requests
 * OSS credentials if none are stored. An upload follows this path: upload button, permission
 * check, PickPhotoActivity, then gallery, camera or file browser, then onActivityResult, then
 * uploadFile to OSS, then uploadCaseDocs on the presenter. The refreshed list returns through
 * showCaseDocs, which rebuilds the adapter's groups and posts them on EventBus, and a rejected
 * credential triggers one token refresh after which showAliOssToken stores the new keys and
 * retries the pending file.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.file.browser.FileBrowserActivity;
import com.ixtevo.mobile.app.ui.casecenter.adapter.AttachmentExpandableAdapter;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAttachmentBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CasePersonnelBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.attachment.AddAttachmentBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.attachment.ExpandableGroupBean;
import com.ixtevo.mobile.app.ui.casecenter.contract.CaseTeamContract;
import com.ixtevo.mobile.app.ui.casecenter.presenter.CaseTeamPresenterImpl;
import com.ixtevo.mobile.app.ui.me.activity.PickPhotoActivity;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.FileUtils;
import com.ixtevo.mobile.app.utils.OssUploader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;
import com.zhouyou.recyclerview.group.GroupedRecyclerViewAdapter;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 文档管理处
 */

public class CaseAttachmentActivity extends BaseActivity< CaseTeamContract.CaseTeamPresenter > implements
        CaseTeamContract.CaseTeamView, AttachmentExpandableAdapter.AttachmentLongClickListener {

    @Override
    protected int initContentView() {
        return R.layout.activity_case_attachment;
    }

    /**
     * PICK_PHOTO_REQUEST is the code used to start PickPhotoActivity. FILE_PATH_REQUEST and
     * PHOTO_LIST_REQUEST are codes matched in onActivityResult, while the file browser uses the
     * literal 3.
     */
    private final static int PICK_PHOTO_REQUEST = 5;
    private final static int FILE_PATH_REQUEST = 0;
    private final static int PHOTO_LIST_REQUEST = 1;

    /**
     * Set only by a credential failure in uploadFile. Each later showAliOssToken call with a
     * non-empty value here uploads this path again.
     */
    private String pendingUploadPath=null;
    /**
     * groupPosition, childPosition and pendingAttachment record the item chosen for deletion once
     * the user confirms, just before deleteCaseDocs is sent.
     */
    private int groupPosition;
    private int childPosition;
    private CaseAttachmentBean pendingAttachment;//待删除的附件

    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.btn_upload_attachment)
    TextView btn_upload_attachment;
    @BindView(R.id.rcv_attachment)
    RecyclerView attachmentRecycler;


    private AttachmentExpandableAdapter attachmentAdapter;

    private String caseId;
    /**
     * Only the exact value "客户" shows the upload button and registers long-click handling. Any
     * other value, or null, leaves the list for viewing only.
     */
    private String lawyerType;//当前用户的类型


    /**
     * Counts credential failures since the last successful upload.
     */
    private int uploadFailureCount = 0;
    @Override
    protected void initData() {

        // The views bound in initView must already exist here, because their visibility is set
        // directly.
        caseId = getIntent().getStringExtra("caseId");
        lawyerType = getIntent().getStringExtra("lawyerType");
        if (!TextUtils.isEmpty(lawyerType) && lawyerType.equals("客户")) {
            btn_upload_attachment.setVisibility(View.VISIBLE);
        } else {
            btn_upload_attachment.setVisibility(View.GONE);
        }
        // When the list is empty the recycler is hidden and attachmentAdapter stays null, so
        // showCaseDocs creates the adapter on the first refresh.
        ArrayList<CaseAllDetailBean.CaseDocResponseBean> beans = (ArrayList< CaseAllDetailBean.CaseDocResponseBean >) getIntent().getSerializableExtra("caseAttachmentBeans");
        if (StringUtils.isListEmpty(beans)) {
            attachmentRecycler.setVisibility(View.GONE);
        } else {
            attachmentRecycler.setVisibility(View.VISIBLE);
            ArrayList< ExpandableGroupBean > groupBeans = new ArrayList<>();
            for (CaseAllDetailBean.CaseDocResponseBean bean : beans) {
                // Stages with no documents are skipped, so group positions count only non-empty
                // stages. For example, with three stages where the second is empty, the third
                // stage becomes group 1.
                if (!StringUtils.isListEmpty(bean.getDocList())) {
                    ExpandableGroupBean groupBean = new ExpandableGroupBean(bean.getBizStageName(), "", bean.getDocList(), true);
                    groupBeans.add(groupBean);
                }
            }
            attachmentAdapter = new AttachmentExpandableAdapter(this, groupBeans);
            // Tapping a group header switches that group between expanded and collapsed.
            attachmentAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
                @Override
                public void onHeaderClick(GroupedRecyclerViewAdapter adapter, HelperRecyclerViewHolder holder, int groupPosition, Object ob) {
                    AttachmentExpandableAdapter myExpandableAdapter = (AttachmentExpandableAdapter) adapter;
                    if (myExpandableAdapter.isGroupExpanded(groupPosition)) {
                        myExpandableAdapter.collapseGroup(groupPosition);
                    } else {
                        myExpandableAdapter.expandGroup(groupPosition);
                    }
                }
            });

            // A tap on a child item is accepted but does nothing.
            attachmentAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
                @Override
                public void onChildClick(GroupedRecyclerViewAdapter adapter, HelperRecyclerViewHolder holder, int groupPosition, int childPosition, Object ob) {
                }
            });
            attachmentRecycler.setAdapter(attachmentAdapter);
            // Long-click handling is registered only for clients, so onAttachmentLongClick is
            // wired up only for that role.
            if (!TextUtils.isEmpty(lawyerType) && lawyerType.equals("客户")) {//客户身份下
                attachmentAdapter.setAttachmentListener(this);
            }
        }

        // Credentials are requested only when no access key is stored and a user id is known, and
        // the reply arrives in showAliOssToken. getUserInfo() must not return null here.
        if (StringUtils.isStringEmpty(AppPrefs.getOssAccessKey()) && !StringUtils.isStringEmpty(UserSessionManager.getInstance().getUserInfo().userId)){
            mPresenter.getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, 
                    "android");

        }


    }

    /**
     * All three permissions are requested together, and the picker opens from the superPermission
     * callback.
     */
    private String[] requiredPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    @Override
    protected void initView() {
        ButterKnife.bind(this);

        tvCenter.setText("案件附件");

        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);

        // LinearLayoutManager defaults to a vertical list, so the adapter attached in initData or
        // showCaseDocs scrolls vertically.
        attachmentRecycler.setLayoutManager(new LinearLayoutManager(this));


    }

    @OnClick({com.minevan.base.R.id.ll_title_left, R.id.btn_upload_attachment})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.minevan.base.R.id.ll_title_left://返回
                finish();
                break;
            case R.id.btn_upload_attachment://上传文件
                // Without a network connection a toast is shown and nothing opens. Runtime
                // permissions are requested only above API 22; older versions open the picker
                // directly.
                if (NetworkUtil.isNetAvailable(this)) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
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
                    ToastHelper3.makeToast("当前网络不给力，请检查你的网络设置").show();
                }
                break;
        }
    }


    private void openPhotoPicker() {
        // PickPhotoActivity replies under PICK_PHOTO_REQUEST with a "finishAcitity" extra of
        // "gallery", "camera" or "local", and onActivityResult then launches the matching picker.
        Intent intent = new Intent(this, PickPhotoActivity.class);
        intent.putExtra("enterType", "2");

        startActivityForResult(intent, PICK_PHOTO_REQUEST);

    }




    @Override
    public CaseTeamPresenterImpl initPresenter() {
        return new CaseTeamPresenterImpl(this, this);
    }



    /**
     * Left empty: of the presenter results, this screen acts only on showAliOssToken and
     * showCaseDocs.
     */
    @Override
    public void showCaseCenters(ArrayList< CaseCenterBean > caseCenterBean) {

    }

    @Override
    public void showAddCaseFeedback(Object addCaseFeedback) {

    }

    @Override
    public void showCaseAllDetail(CaseAllDetailBean caseAllDetailBean) {

    }

    @Override
    public void showCaseDetail(CaseDetailBean caseDetailBean) {

    }

    @Override
    public void showCasePersonnel(CasePersonnelBean casePersonnelBean) {

    }

    @Override
    public void showCancelPersonnel(int count) {

    }

    @Override
    public void showMessagesReadStatus(Object o) {

    }

    @Override
    public void showCaseCount(String countBean) {

    }
    @Override
    public void showAliOssToken(AliOssResponse aliOssResponse) {
        // A null response changes nothing.
        if (aliOssResponse != null) {
            Logger2.error("-----------save AliOssResponse data-------------");
            // All five values go to AppPrefs, where initData checks the access key before asking
            // for new credentials.
            AppPrefs.setOssAccessKey(aliOssResponse.getAccessKeyId());
            AppPrefs.setOssSecretKey(aliOssResponse.getAccessKeySecret());
            AppPrefs.setOssEndPoint(aliOssResponse.getEndPoint());
            AppPrefs.setOssBucketName(aliOssResponse.getBucketName());
            AppPrefs.setOssSecurityToken(aliOssResponse.getSecurityToken());
            // This retries the file whose upload was rejected for bad credentials, if there is
            // one.
            if (!TextUtils.isEmpty(pendingUploadPath)) {
                uploadFile(pendingUploadPath);
            }
        }

    }

    @Override
    public void showCaseDocs(ArrayList< CaseAllDetailBean.CaseDocResponseBean > docResponseBeans) {
        // The progress indicator shown before the upload or delete request is dismissed first, and
        // the groups are then rebuilt with the same skipping of empty stages as in initData.
        ProgressHelper.dismissProgressHud();

        ArrayList< ExpandableGroupBean > groupBeans = new ArrayList<>();
        for (CaseAllDetailBean.CaseDocResponseBean bean : docResponseBeans) {
            if (!StringUtils.isListEmpty(bean.getDocList())) {
                ExpandableGroupBean groupBean = new ExpandableGroupBean(bean.getBizStageName(), "", bean.getDocList(), true);
                groupBeans.add(groupBean);
            }
        }
        // A null adapter means initData found no documents. In that case the adapter, the header
        // toggle and the client long-click listener are created here and the hidden recycler is
        // shown; otherwise only the groups are replaced.
        if (attachmentAdapter == null) {
            attachmentAdapter = new AttachmentExpandableAdapter(this, groupBeans);
            // As in initData, a tapped header toggles its group.
            attachmentAdapter.setOnHeaderClickListener((adapter, holder, group, ob) -> {
                AttachmentExpandableAdapter myExpandableAdapter = (AttachmentExpandableAdapter) adapter;
                if (myExpandableAdapter.isGroupExpanded(group)) {
                    myExpandableAdapter.collapseGroup(group);
                } else {
                    myExpandableAdapter.expandGroup(group);
                }
            });
            if (!TextUtils.isEmpty(lawyerType) && lawyerType.equals("客户")) {//客户身份下
                attachmentAdapter.setAttachmentListener(this);
            }
            attachmentRecycler.setAdapter(attachmentAdapter);
            attachmentRecycler.setVisibility(View.VISIBLE);
        } else {
            attachmentAdapter.setGroups(groupBeans);
        }
        //通知附件信息已更新
        EventBus.getDefault().post(new AddAttachmentBean(docResponseBeans));

    }

    @Override
    public void createTeamSuccess(String teamId) {

    }

    private void uploadFile(final String filePath) {

        //将选择的文件复制到缓存目录下
        try {
            // The chosen file is copied into the temp directory, but the upload below still reads
            // the original path. A failed copy is only printed, and the upload goes ahead.
            FileUtils.copyFile(new File(filePath), FileUtils.getTempDirPath() + FileUtil.getFileNameFromPath(filePath), null);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The object key is "YHC/" followed by ten random characters. Counter changes in these
        // callbacks are posted with runOnUiThread, so the field is only changed on the main
        // thread.
        OssUploader.getInstance().uploadFile(this, "YHC/" + StringUtils.randomString(10), new File(filePath), new OssUploader.UploadCallback() {
            @Override
            public void onSuccess2(String filePath, int uploadType) {
                // Here filePath is the uploader's result and shadows the method parameter; that
                // result is what uploadCaseDocs registers with the case.
                Logger2.info("------upload url--------" + filePath);
                // Success resets the failure count, so a later rejection can refresh the token
                // again.
                runOnUiThread(() -> uploadFailureCount = 0);
                mPresenter.uploadCaseDocs(caseId, filePath);


            }

            @Override
            public void onFailure2(String errCode, String errorMsg, int println) {
                ProgressHelper.dismissProgressHud();

                // Example: a first InvalidAccessKeyId failure raises the count to 1, stores the
                // path, asks for a new token if the user is logged in, resets the uploader and
                // shows no message. showAliOssToken then retries, and if that retry is also
                // rejected the count becomes 2 and errorMsg is shown.
                runOnUiThread(() -> {
                    // Only the first credential failure since the last success, and only for these
                    // two error codes, refreshes credentials and resets the uploader. Every other
                    // failure shows errorMsg.
                    if ("InvalidAccessKeyId".equals(errCode) || "AccessDenied".equals(errCode)) {
                        uploadFailureCount++;
                        if (uploadFailureCount == 1) {
                            if (UserSessionManager.getInstance().isLoggedIn()) {
                                // This filePath is uploadFile's own parameter, the local file, not
                                // the uploader's result.
                                pendingUploadPath=filePath;
                                mPresenter.getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, 
                                        "android");
                            }
                            // The uploader is reset even when the user is logged out and no new
                            // token is requested.
                            OssUploader.reset();
                            return;
                        }
                    }

                    ToastHelper2.showToast(errorMsg);

                });

            }

            @Override
            public void onProgress2(String objectKey, long currentSize, long totalSize) {

            }
        });


    }

    private List< PhotoInfo > toPhotoList(Serializable serializable) {
        // Returns null for a missing extra or one that is not a List. Element types are not
        // checked, so a list of other objects fails only when an element is used as PhotoInfo.
        if (serializable == null || !(serializable instanceof List)) {
            return null;
        }

        return (List< PhotoInfo >) serializable;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled results and results without data are ignored for every request code.
        if (RESULT_OK != resultCode) {
            return;
        }
        if (data == null) {
            return;
        }

        // This switch handles results from the pickers. PICK_PHOTO_REQUEST matches no case here
        // and is handled by the separate check below.
        switch (requestCode) {
            case PHOTO_LIST_REQUEST: {//选择照片回调

                List< PhotoInfo > list = toPhotoList(data.getExtras().getSerializable("photo_list"));
                Logger2.error(JsonUtils.getGson().toJson(list));
                if (!StringUtils.isListEmpty(list)) {
                    // Each selected photo is uploaded separately, and each one shows the loading
                    // indicator again.
                    for (PhotoInfo photoInfo : list) {
                        String path = photoInfo.getAbsolutePath();
                        ProgressHelper.showLoading(CaseAttachmentActivity.this);
                        uploadFile(path);
                    }
                }
            }
            break;

            case FILE_PATH_REQUEST://拍照回调
                String file_path = data.getStringExtra("file_path");
                Logger2.error(file_path);
                ProgressHelper.showLoading(CaseAttachmentActivity.this);
                uploadFile(file_path);
                break;
            // 3 is the request code that the local branch below passes to
            // FileBrowserActivity.startActivityForResult.
            case 3: {//本地文件回调
                String path = data.getStringExtra("EXTRA_DATA_PATH");
                ProgressHelper.showLoading(CaseAttachmentActivity.this);
                uploadFile(path);
                break;
            }
        }

        // The reply from PickPhotoActivity only names a source; nothing is uploaded until that
        // source returns its own result through the switch above.
        if (requestCode == PICK_PHOTO_REQUEST) {
            String action = data.getStringExtra("finishAcitity");
            if ("gallery".equals(action)) {//相册

                PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                // Gallery options: cropping off and multi-select on.
                option.crop = false;
                option.multiSelect = true;
                option.cropOutputImageWidth = 720;
                option.cropOutputImageHeight = 720;
                PickImageActivity.start(this, 1, 1, option.outputPath, option.multiSelect, 9, false, option.crop, option.cropOutputImageWidth, option.cropOutputImageHeight);

            } else if ("camera".equals(action)) {//拍照

                PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                // Camera options: cropping off and a single selection.
                option.crop = false;
                option.multiSelect = false;
                option.cropOutputImageWidth = 720;
                option.cropOutputImageHeight = 720;
                PickImageActivity.start(this, 0, 2, option.outputPath, option.multiSelect, 1, false, option.crop, option.cropOutputImageWidth, option.cropOutputImageHeight);

            } else if ("local".equals(action)) {//本地文件

                // Its result comes back with request code 3 and an "EXTRA_DATA_PATH" extra, which
                // case 3 above uploads.
                FileBrowserActivity.startActivityForResult(this, 3);
            }

        }

    }


    @Override
    public void onAttachmentLongClick(CaseAttachmentBean caseAttachmentBean, int groupPosition, int childPosition) {
        Logger2.error("----------------attachmentLongClick-----------------");
        // Deletion is offered only when docDate equals today's date formatted as yyyyMMdd, so the
        // stored date must use the same eight-digit form. Long clicks on older files return here
        // without any message.
        String deleteDate = caseAttachmentBean.getDocDate();
        String today = DateUtils.formatTimestamp(System.currentTimeMillis(), "yyyyMMdd");
        if (!deleteDate.equals(today)) {
            return;
        }
        DialogUtils.showConfirmDialog(CaseAttachmentActivity.this, "温馨提示", "是否删除此附件", "确定", "取消", false, false, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirmListener() {
                DialogUtils.dismissDialog();
                ProgressHelper.showLoading(CaseAttachmentActivity.this);
                // Positions and the bean are saved only after the user confirms, so cancelling the
                // dialog leaves the earlier values in place.
                CaseAttachmentActivity.this.groupPosition = groupPosition;
                CaseAttachmentActivity.this.childPosition = childPosition;
                pendingAttachment = caseAttachmentBean;
                mPresenter.deleteCaseDocs(caseAttachmentBean.getId());

            }
        });

    }

    /**
     * Left empty: the loading indicator is dismissed in showCaseDocs and in upload failures
     * instead.
     */
    @Override
    public void hideLoading() {

    }


}
