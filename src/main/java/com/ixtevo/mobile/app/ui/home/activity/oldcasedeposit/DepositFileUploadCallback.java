/*
 * One instance is made per local file and handed to OssUploader. It reports back into
 * UploadDepositFileActivity through that activity's package-visible state: uploadFailCount,
 * pendingFilePath and mPresenter. A success resets the counter and posts an AddAttachmentTask
 * carrying the uploaded URL. Failures dismiss the progress hud and are handled entirely on the UI
 * thread.
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import com.ixtevo.mobile.app.utils.OssUploader;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

/**
 * Upload result handler for one local file. Results may arrive off the UI thread, so list and
 * counter changes go through runOnUiThread.
 */
class DepositFileUploadCallback implements OssUploader.UploadCallback {

    /**
     * The owning screen, whose counter, pending path and presenter this callback changes.
     */
    final UploadDepositFileActivity activity;

    /**
     * The local file this callback was created for; on a key error it is stored as pendingFilePath
     * so that exact file can be sent again.
     */
    final String path;

    DepositFileUploadCallback(UploadDepositFileActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onProgress2(String objectKey, long currentSize, long totalSize) {
    }

    @Override
    public void onSuccess2(String uploadUrl, int id) {
        // The hud is dismissed on the uploader's thread, before anything is posted to the UI
        // thread.
        ProgressHelper.dismissProgressHud();
        Logger2.error("url:" + uploadUrl);
        // Posted ahead of AddAttachmentTask, and runOnUiThread keeps that order, so the counter is
        // already 0 when the attachment is added.
        activity.runOnUiThread(() -> activity.uploadFailCount = 0);
        activity.runOnUiThread(new AddAttachmentTask(this, uploadUrl));
    }

    @Override
    public void onFailure2(String errorCode, String message, int request) {
        ProgressHelper.dismissProgressHud();
        // Example: two key errors in a row. The first raises uploadFailCount to 1, requests a
        // token and returns without a toast. The second raises it to 2 and falls through to the
        // toast.
        activity.runOnUiThread(() -> {
            // On the first key error, request a new OSS token; the file is uploaded again once it arrives
            if ("InvalidAccessKeyId".equals(errorCode) || "AccessDenied".equals(errorCode)) {
                // Only the first key error since the last successful upload requests a token, and
                // only for a logged-in user. The uploader is reset either way.
                if (++activity.uploadFailCount == 1) {
                    if (UserSessionManager.getInstance().isLoggedIn()) {
                        activity.pendingFilePath = path;
                        // The token request is tied to the current user's userId and the platform
                        // string "android".
                        activity.mPresenter.getALiYunOSSToken(UserSessionManager.getInstance().getUserInfo().userId, "android");
                    }
                    OssUploader.reset();
                    // The first key error is not shown, because a retry may follow it.
                    return;
                }
            }
            // Reached for every error code other than the two key errors, and for a repeated key
            // error; the server's message is shown as received.
            ToastHelper2.showToast(message);
        });
    }

}
