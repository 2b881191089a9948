package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import com.ixtevo.mobile.app.utils.OssUploader;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

/**
 * Handles one file's upload. It records the path so the file can be retried or described after a
 * token refresh.
 */
class UploadCallback implements OssUploader.UploadCallback {

    final  DepositMoreCaseInfoActivity activity;
    
    final String filePath;
    UploadCallback(DepositMoreCaseInfoActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void onSuccess2(String url, int mCurrentIndex) {
        ProgressHelper.dismissProgressHud();
        Logger2.error("url:" + url);
        activity.uploadFailCount = 0;
        // add the uploaded file to the attachment list on the UI thread
        activity.runOnUiThread(new UploadSizeRunnable(this, url));
    }

    @Override
    public void onFailure2(String errorCode, String message, int code) {
        ProgressHelper.dismissProgressHud();
        // An auth error is retried with a fresh token only on the first one since the last
        // successful upload. Other failures show the server message instead.
        if ("InvalidAccessKeyId".equals(errorCode) || "AccessDenied".equals(errorCode)) {
            if(++activity.uploadFailCount == 1) {
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    // request a fresh OSS token; the upload is retried once it arrives.
                    activity.mPresenter.getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android");
                    // save the pending file path then call the upload after receiving token.
                    activity.pendingUploadPath = filePath;
                }
                // The uploader is reset even when nobody is logged in. In that case no token
                // request is made and nothing is retried.
                OssUploader.reset();
                return;
            }
        }
        ToastHelper2.showToast(message);
    }

    @Override
    public void onProgress2(String objectKey, long uploadBytes, long totalBytes) {
    }
}
