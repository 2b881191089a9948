/*
 * Binds one case attachment inside a progress entry's nested list. It shows the file name, an icon
 * chosen from the file extension, and a progress bar whose visibility follows the bean's
 * showProgress flag. Tapping the row opens OnlineFileReaderActivity with the document URL and a
 * file name taken from it. The activity passed in is used both to build that intent and to start
 * it.
 */
package com.ixtevo.mobile.app.ui.casecenter.adapter;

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

public class CaseProgressAttachmentViewHolder extends BaseViewHolder<CaseAttachmentBean> {
    private Activity activity;
    private RelativeLayout attachmentLayout;
    private TextView fileNameView;
    private ProgressBar progressBar;
    private TextView progressTextView;
    private ImageView fileIconView;

    /**
     * BaseViewHolder inflates the attachment layout, and each child view is cached with $ so that
     * setData does no lookups.
     */
    public CaseProgressAttachmentViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_case_progress_attachment);
        this.activity = activity;
        fileIconView = $(R.id.attachmentIcon);
        fileNameView = $(R.id.attachmentName);
        attachmentLayout = $(R.id.rl_attachment);
        progressBar = $(R.id.progressBar);
        progressTextView = $(R.id.progress);

    }

    @Override
    public void setData(final CaseAttachmentBean data) {
        super.setData(data);
        // Null data leaves the row as previously bound.
        if (!StringUtils.isNull(data)) {
            // Uses the bean's new name when set. Otherwise it drops everything up to the last
            // slash of the stored name, so docs/a/report.pdf shows report.pdf; a name without a
            // slash is shown whole, because lastIndexOf returns -1.
            fileNameView.setText(TextUtils.isEmpty(data.getNewDocName()) ? data.getDocName().substring(data.getDocName().lastIndexOf("/") + 1) : data.getNewDocName());
            // The extension is whatever follows the last dot, so report.pdf gives pdf. A name
            // without a dot passes the whole name to the icon lookup.
            this.fileIconView.setImageResource(FileUtils.getSmallFileIconResource(data.getDocName().substring(data.getDocName().lastIndexOf(".") + 1)));
            // Visibility is set in both branches so that a recycled row never keeps another
            // attachment's progress bar.
            if (data.isShowProgress()) {
                progressBar.setVisibility(View.VISIBLE);
                progressTextView.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
                progressTextView.setVisibility(View.GONE);
            }

            attachmentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String docUrl = data.getDocUrl();
                    // A tap on a row without a URL is ignored.
                    if(StringUtils.isStringEmpty(docUrl))return;
                    // The name passed to the reader is the URL's last path segment, so
                    // .../files/report.pdf gives report.pdf.
                    String filename = docUrl.substring(docUrl.lastIndexOf("/") + 1);
                    Intent intent = new Intent(activity,OnlineFileReaderActivity.class);
                    intent.putExtra("filePath",docUrl);
                    intent.putExtra("fileName",filename);
                    activity.startActivity(intent);
                }
            });
        }

    }
    private void downloadFile(final String docUrl, final CaseAttachmentBean data,final View view) {
        String filename = docUrl.substring(docUrl.lastIndexOf("/") + 1);

        Logger2.info("---docUrl---" + docUrl);
        Logger2.info("---substring---" + filename);
        String dirPath = FileUtils.getTempDirPath();
        if (!TextUtils.isEmpty(docUrl) && docUrl.startsWith("http")) {
            HttpClientManager.getInstance().downloadFile(docUrl, docUrl, dirPath + File.separator + filename, new ProgressCallback<String>() {
                @Override
                public void onProgress(long current, long total) {
                    int percent = (int) (current * 100 / total);
                    Logger2.info(total + "---文件下载进度---" + percent);
                    Logger2.info("" + percent);
                    Logger2.info((percent > 100 ? 100 : percent) + "*********");
                    progressBar.setProgress(Math.abs(percent) > 100 ? 100 : percent);
                    progressTextView.setText((Math.abs(percent) > 100 ? 100 : percent) + "%");
                }

                @Override
                public void onSuccess(String result) {
                    File file = new File(result);
                    Logger2.info("下载文件成功");
                    Logger2.info(file.getPath() + "");
                    Logger2.info(file.getName() + "");
                    view.setClickable(true);
                    ToastHelper2.showToast("文件下载成功");
                    data.setDocLocalPath(file.getPath());
                    data.setDocLocalName(file.getName());
                    data.setShowProgress(false);
                    progressBar.setVisibility(View.GONE);
                    progressTextView.setVisibility(View.GONE);
                }

                @Override
                public void onStart() {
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
            view.setClickable(true);
        }
    }
}
