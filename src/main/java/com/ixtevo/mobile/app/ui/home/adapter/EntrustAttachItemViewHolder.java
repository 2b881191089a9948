/*
 * Binds one case attachment into a list row: the row shows a display name and an icon chosen by
 * file extension, and a tap opens the attachment's URL in OnlineFileReaderActivity. setData runs
 * on every bind and installs a fresh click listener that closes over the bound attachment.
 * downloadAttachment fetches an http URL into the temp directory through HttpClientManager and
 * drives the given progress bar and percentage text from the callback. When the download finishes
 * it stores the local path and name on the bean and makes the passed view clickable again.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.file.OnlineFileReaderActivity;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAttachmentBean;
import com.ixtevo.mobile.app.utils.FileUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.HttpClientManager;
import com.minevan.base.network.ProgressCallback;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

import java.io.File;

import okhttp3.Call;

public class EntrustAttachItemViewHolder extends BaseViewHolder<CaseAttachmentBean> {

    private Activity activity;
    private TextView nameView, progressText;
    private ImageView iconView;
    private ProgressBar progressBar;
    private RelativeLayout attachmentLayout;

    public EntrustAttachItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_entrust_attachment);
        this.activity = activity;
        nameView = $(R.id.attachmentName);
        iconView = $(R.id.iconView);
        progressBar = $(R.id.progressBar);
        progressText = $(R.id.progress);
        attachmentLayout = $(R.id.rl_attachment);
    }

    @Override
    public void setData(final CaseAttachmentBean attachment) {
        super.setData(attachment);
        if (!StringUtils.isNull(attachment)) {
            // Prefers the new document name; when that is empty, shows the part of docName after
            // the last slash, so "docs/2/contract.pdf" becomes "contract.pdf", and a name with no
            // slash is shown whole because lastIndexOf returns -1 and the substring starts at 0.
            nameView.setText(TextUtils.isEmpty(attachment.getNewDocName()) ? attachment.getDocName().substring(attachment.getDocName().lastIndexOf("/") + 1) : attachment.getNewDocName());

            // The icon is picked from the text after the last dot of docName, e.g. "contract.pdf"
            // gives "pdf"; a name without a dot passes the whole name to
            // FileUtils.getFileIconResource.
            int fileIcon = FileUtils.getFileIconResource(attachment.getDocName().substring(attachment.getDocName().lastIndexOf(".") + 1));
            iconView.setImageResource(fileIcon);
            // A new listener is set on each bind, so a recycled row opens the attachment it
            // currently shows rather than an earlier one.
            attachmentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String docUrl = attachment.getDocUrl();
                    // Rows without a document URL ignore the tap.
                    if (StringUtils.isStringEmpty(docUrl)) {
                        return;
                    }
                    // The reader receives the full URL as filePath and its last path segment as
                    // fileName, e.g. ".../files/a.docx" gives "a.docx".
                    String fileName = docUrl.substring(docUrl.lastIndexOf("/") + 1);

                    Intent intent = new Intent(activity, OnlineFileReaderActivity.class);
                    intent.putExtra("filePath", docUrl);
                    intent.putExtra("fileName", fileName);
                    activity.startActivity(intent);
                }
            });
        }
    }

    /**
     * Saves the file under the temp directory, named after the URL's last path segment; only URLs
     * starting with "http" are downloaded, and others get a toast while the view is made clickable
     * again.
     */
    private void downloadAttachment(String docUrl, ProgressBar progress, TextView progressView, CaseAttachmentBean bean, View mView) {
        String substring = docUrl.substring(docUrl.lastIndexOf("/") + 1);
        Logger2.info("---docUrl---" + docUrl);
        Logger2.info("---substring---" + substring);
        String tempDirPath = FileUtils.getTempDirPath();
        if (!TextUtils.isEmpty(docUrl) && docUrl.startsWith("http")) {
            HttpClientManager.getInstance().downloadFile(docUrl, docUrl, tempDirPath + File.separator + substring, new ProgressCallback<String>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onProgress(long currentLength, long totalSize) {
                    // The percentage is computed in long arithmetic before the cast, e.g. 512 of
                    // 2048 bytes gives 51200 / 2048 = 25.
                    int progressValue = (int) (currentLength * 100 / totalSize);
                    Logger2.info("总大小--- " + totalSize + "  当前大小---  " + currentLength + "   ---文件下载进度---   " + progressValue);

                    Logger2.info("---进度---  " + progressValue);
                    Logger2.info(progressValue > 100 ? (100 + "*********") : (progressValue + "*********"));
                    progress.setProgress(Math.abs(progressValue) > 100 ? 100 : progressValue);
                    progressView.setText((Math.abs(progressValue) > 100 ? 100 : progressValue) + "%");
                }

                @Override
                public void onSuccess(String filePath) {
                    File file = new File(filePath);
                    Logger2.info("下载文件成功");
                    Logger2.info(file.getPath() + "");
                    Logger2.info(file.getName() + "");
                    mView.setClickable(true);
                    ToastHelper2.showToast("文件下载成功");
                    // On success the bean keeps the local path and file name, its progress flag is
                    // cleared, and both progress views are hidden.
                    bean.setDocLocalPath(file.getPath());
                    bean.setDocLocalName(file.getName());
                    bean.setShowProgress(false);
                    progress.setVisibility(View.GONE);
                    progressView.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call call, Exception e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            ToastHelper2.showToast("此文件不支持下载");
            mView.setClickable(true);
        }
    }
}
