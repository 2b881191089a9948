/*
 * Runs on the UI thread after a successful upload and turns the callback's local path and the
 * uploaded URL into a new SimpleAttachmentBean. The bean is appended to the activity's attachments
 * list and pushed to the adapter.
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import com.ixtevo.mobile.app.ui.casecenter.bean.SimpleAttachmentBean;
import com.ixtevo.mobile.app.utils.FileUtils;
import com.minevan.base.util.Logger2;

import java.io.File;

class UploadSizeRunnable implements Runnable{

    final String path;
    final UploadCallback uploadCallback;

    UploadSizeRunnable(UploadCallback uploadCallback, String path){
        this.uploadCallback = uploadCallback;
        this.path = path;
    }

    @Override
    public void run() {
        if (uploadCallback.activity.attachmentAdapter != null) {

            // prepare & calculate size info
            try {
                // A size that cannot be read is stored as 0, so the attachment is still added.
                uploadCallback.activity.mTotalSize = FileUtils.getFileSize(new File(uploadCallback.filePath));
            } catch (Exception e) {
                e.printStackTrace();
                uploadCallback.activity.mTotalSize = 0;
            }
            Logger2.error("mTotalSize: " + uploadCallback.activity.mTotalSize);

            // add the new attachment for display
            uploadCallback.activity.attachments.add(new SimpleAttachmentBean(path, uploadCallback.filePath.substring(uploadCallback.filePath.lastIndexOf("/") + 1), uploadCallback.filePath, uploadCallback.activity.mTotalSize, uploadCallback.activity.mTotalSize));
            uploadCallback.activity.attachmentAdapter.setAttachments(uploadCallback.activity.attachments);
        }
    }
}
