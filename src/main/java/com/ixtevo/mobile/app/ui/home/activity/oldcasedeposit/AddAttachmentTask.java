/*
 * Adds one uploaded file as a row in the activity's attachment list. When run, it measures the
 * file at the callback's local path, stores the size in the activity's shared mTotalSize, and
 * appends a SimpleAttachmentBean built from this task's path, the file name and that size.
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import com.ixtevo.mobile.app.ui.casecenter.bean.SimpleAttachmentBean;
import com.ixtevo.mobile.app.utils.FileUtils;
import com.minevan.base.util.Logger2;

import java.io.File;

class AddAttachmentTask implements Runnable {
  final DepositFileUploadCallback callback;
  final String path;

  AddAttachmentTask(DepositFileUploadCallback uploadCallback, String path) {
    this.callback = uploadCallback;
    this.path = path;
  }

  @Override
  public void run() {
    // Does nothing until initView has created the adapter.
    if (callback.activity.attachmentAdapter != null) {
      try {
        callback.activity.mTotalSize = FileUtils.getFileSize(new File(callback.path));
      } catch (Exception e) {
        e.printStackTrace();
        callback.activity.mTotalSize = 0L;
      }
      Logger2.error("mTotalSize: " + callback.activity.mTotalSize);
      // The name is the text after the last '/', so "a/b/c.pdf" gives "c.pdf". A path with no
      // slash gets -1 + 1 = 0 and is used whole. The same size fills both size arguments.
      callback.activity.attachmentAdapter.add(new SimpleAttachmentBean(path, callback.path.substring(callback.path.lastIndexOf("/") + 1), this.callback.path, this.callback.activity.mTotalSize, this.callback.activity.mTotalSize));
    }
  }
}
