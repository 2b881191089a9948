/*
 * Shows one file message's attachment, downloads it through the shared FileDownloadManager
 * singleton, and opens the local copy once it exists. The message arrives serialized in the intent
 * built by start, and onCreate finishes at once unless it carries a FileAttachment. While alive
 * the activity is set as the manager's download listener, so progress, success and failure
 * callbacks are matched against this message by uuid or isTheSame before any view changes.
 * showProgress swaps the download button for the progress row, and afterDownload swaps them back
 * and picks an open or download label.
 */
package com.ixtevo.mobile.app.netease.session.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.file.OnlineFileReaderActivity;
import com.ixtevo.mobile.app.netease.session.FileDownloadManager;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class FileDownloadActivity extends UI implements View.OnClickListener, FileDownloadManager.DownloadListener {

    /**
     * Extra key written by start and read back in onCreate; both must use the same key or the
     * message arrives as null.
     */
    private static String EXTRA_MESSAGE = "extra_message";

    private IMMessage message;

    private ImageView ivFileIcon;
    private TextView tvFileName;
    private TextView tvFileSize;
    private LinearLayout llDownloadProgress;
    private Button btnDownload;
    private ProgressBar pbDownload;
    private ImageView ivStopDownload;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_download_activity);

        // Every later method casts the attachment to FileAttachment without checking, so any other
        // message type is rejected here before the views are set up.
        message = (IMMessage) getIntent().getSerializableExtra(EXTRA_MESSAGE);
        if (message == null || message.getAttachment() == null || !(message.getAttachment() instanceof FileAttachment)) {
            ToastHelper.showToast(this, "文件已失效");
            finish();
        } else {
            findView();
            initView();
            setListener();
            // Registration comes after the views exist because callbacks write to them; onDestroy
            // passes null to clear the listener again.
            registerObservers(true);
            initToolBar();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerObservers(false);
    }

    private void initToolBar() {
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "文件";
        setToolBar(R.id.toolbar, options);
    }

    private void findView() {
        ivFileIcon = (ImageView) findViewById(R.id.iv_file_icon);
        tvFileName = (TextView) findViewById(R.id.tv_file_name);
        tvFileSize = (TextView) findViewById(R.id.tv_file_size);
        btnDownload = (Button) findViewById(R.id.download_btn);
        llDownloadProgress = (LinearLayout) findViewById(R.id.ll_download_progress);
        pbDownload = (ProgressBar) findViewById(R.id.pb_download);
        ivStopDownload = (ImageView) findViewById(R.id.iv_stop_download);
    }

    private void initView() {
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        tvFileName.setText(attachment.getDisplayName());
        // An incoming message that is already transferring resumes the bar from the manager's
        // current progress; onProgress skips null progress and other messages, then updateProgress
        // also runs with the same value.
        if (message.getAttachStatus() == AttachStatusEnum.transferring && message.getDirect() == MsgDirectionEnum.In) {
            showProgress(true);
            AttachmentProgress progress = FileDownloadManager.getInstance().getProgress(message);
            onProgress(progress);
            updateProgress(progress);
        } else {
            // A file already on disk turns the button into an open action instead of a download.
            btnDownload.setText(FileDownloadManager.hasDownload(message) ? R.string.ysf_file_open : R.string.ysf_file_download);
            updateProgress(null);
        }
    }

    private void openFile(String path, String filename) {
        File file = new File(path);
        String mimeType = FileUtil.getMimeType(filename);
        Intent intent;
        try {
            // Open file
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), mimeType);
            startActivity(intent);
        } catch (Exception e) {
            intent = new Intent(this, OnlineFileReaderActivity.class);
            FileAttachment a = (FileAttachment) message.getAttachment();
            intent.putExtra("filePath", a.getUrl());
            intent.putExtra("fileName", filename);
            startActivity(intent);
        }
    }

    private void registerObservers(boolean register) {
        // True installs this activity as the manager's listener and false clears it with null.
        FileDownloadManager.getInstance().setDownloadListener(register ? this : null);
    }

    private void setListener() {
        btnDownload.setOnClickListener(this);
        ivStopDownload.setOnClickListener(this);
    }

    private void showProgress(boolean show) {
        // The button and the progress row are never visible together; a newly shown bar starts at
        // zero.
        btnDownload.setVisibility(show ? View.GONE : View.VISIBLE);
        llDownloadProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            pbDownload.setProgress(0);
        }
    }

    public static void start(Context context, IMMessage message) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.setClass(context, FileDownloadActivity.class);
        context.startActivity(intent);
    }

    private void checkDownload() {
        // With no network the click does nothing, and the button stays visible because
        // showProgress is not reached.
        if (!NetworkUtil.isNetAvailable(this)) {
            return;
        }
        download();
    }

    private void download() {
        showProgress(true);
        FileDownloadManager.getInstance().download(message);
    }

    @Override
    public void onClick(View v) {
        if (v == btnDownload) {
            // The same button either opens the local file or starts the download, depending on
            // whether the file is already on disk.
            if(FileDownloadManager.hasDownload(message)) {
                FileAttachment attachment = (FileAttachment) message.getAttachment();
                openFile(attachment.getPath(), attachment.getDisplayName());
            }else {
                checkDownload();
            }
        } else if (v == ivStopDownload) {
            // The view is reset right after the cancel call instead of waiting for an onFail
            // callback.
            FileDownloadManager.getInstance().cancelDownload(message);
            afterDownload(false);
        }
    }

    @Override
    public void onProgress(AttachmentProgress progress) {
        if (progress == null) {
            return;
        }
        // Progress events for other downloads reach this listener too, so only a matching uuid
        // updates the bar.
        if (TextUtils.equals(message.getUuid(), progress.getUuid())) {
            updateProgress(progress);
        }
    }

    @Override
    public void onSuccess(IMMessage msg) {
        if (message.isTheSame(msg)) {
            // The callback's message is kept so later reads of attach status and path see the
            // state after the download.
            this.message = msg;
            afterDownload(true);
        }
    }

    @Override
    public void onFail(IMMessage msg) {
        if (message.isTheSame(msg)) {
            this.message = msg;
            ToastHelper.showToast(this, "文件下载失败");
            afterDownload(false);
        }
    }

    /**
     * 下载后操作
     *
     * @param success 是否下载成功
     */
    private void afterDownload(boolean success) {
        showProgress(false);
        updateProgress(null);
        // For outgoing messages the label depends on whether the file is on disk, whatever the
        // result; incoming ones go by the success flag.
        if(message.getDirect() == MsgDirectionEnum.Out){
            if(FileDownloadManager.hasDownload(message)) {
                btnDownload.setText(R.string.ysf_file_open);
            }else {
                btnDownload.setText(R.string.ysf_file_download);
            }
        }else {
            btnDownload.setText(success ? R.string.ysf_file_open : R.string.ysf_file_download);
        }
    }

    /**
     * 显示文件大小
     */
    private void updateProgress(AttachmentProgress progress) {
        // The bar and the transferred/total text appear only while the message is transferring and
        // progress is known; otherwise only the total size is shown. Example: 524288 of 2097152
        // bytes sets max 2097152 and progress 524288, a quarter-filled bar.
        if (message.getAttachStatus() == AttachStatusEnum.transferring && progress != null) {
            String transferred = FileUtil.formatFileSize(progress.getTransferred());
            String total = FileUtil.formatFileSize(progress.getTotal());
            tvFileSize.setText(getString(R.string.ysf_file_download_progress, transferred, total));
            // ProgressBar takes int values, so the byte counts are cast to int.
            pbDownload.setMax((int) progress.getTotal());
            pbDownload.setProgress((int) progress.getTransferred());
        } else {
            String size = FileUtil.formatFileSize(((FileAttachment) message.getAttachment()).getSize());
            tvFileSize.setText(getString(R.string.ysf_file_download_file_size, size));
        }

    }
}
