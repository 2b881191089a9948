/*
 * Renders a file message inside a chat list row. inflateContentView binds the views and wires the
 * stop button, then bindContentView reads the message's FileAttachment and sets the icon, the name
 * and either a size/state line or a live percentage, depending on the attachment status. The
 * msgAttachment field is set on each bind and read by the helpers and by onItemClick, so those
 * need a bind to have run first. Tapping the row opens OnlineFileReaderActivity with the
 * attachment's remote URL and display name.
 */
package com.ixtevo.mobile.app.netease.session.viewholder;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.file.FileIcons;
import com.ixtevo.mobile.app.netease.file.OnlineFileReaderActivity;
import com.ixtevo.mobile.app.utils.FileUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

public class MsgViewHolderFile extends MsgViewHolderBase {
    private ImageView fileIcon;
    private TextView fileNameLabel;
    private TextView fileStatusLabel;
    private FileAttachment msgAttachment;
    protected TextView progressLabel;
    protected ImageView stopIv;
    public MsgViewHolderFile(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }
    /**
     * 文件路径
     * @return 文件路径
     */
    private String getFilePath() {
        // Builds a local name of the form base_md5.ext; for example, "report.pdf" with md5 "abc"
        // gives "report_abc.pdf". A name that is empty or has no dot leaves fileName empty.
        String displayName = msgAttachment.getDisplayName();
        String fileName = "";
        if (!TextUtils.isEmpty(displayName) && displayName.lastIndexOf(".") != -1) {
            fileName = displayName.substring(0, displayName.lastIndexOf(".")) + "_" + msgAttachment.getMd5() + displayName.substring(displayName.lastIndexOf("."));
        }
        boolean contained = FileUtils.containsFileName(FileUtils.getTempDirPath(), fileName);
        if (contained) {
            // If the name is found in the temp directory, the temp path is used, with the plain
            // display name when no md5 name was built. Otherwise the attachment's own path is
            // returned.
            return FileUtils.getTempDirPath() + (!TextUtils.isEmpty(fileName) ? fileName : displayName);
        }
        return msgAttachment.getPath();
    }
    /**
     * ui 显示
     */
    private void initDisplay() {
        // The icon is picked from the display name, so it follows the file extension and not the
        // file's contents.
        int largeIcon = FileIcons.smallIcon(msgAttachment.getDisplayName());
        fileIcon.setImageResource(largeIcon);
        fileNameLabel.setText(msgAttachment.getDisplayName());
    }

    /**
     * Shows only the formatted file size and hides the percentage label.
     */
    private void loadImageView() {
        fileStatusLabel.setVisibility(View.VISIBLE);
        String srt = FileUtil.formatFileSize(msgAttachment.getSize());
        fileStatusLabel.setText("" + srt);
        progressLabel.setVisibility(View.GONE);
    }
    private void updateFileStatusLabel() {
        fileStatusLabel.setVisibility(View.VISIBLE);
        StringBuilder sb = new StringBuilder();
        sb.append(FileUtil.formatFileSize(msgAttachment.getSize()));
        sb.append("  ");
        String path = msgAttachment.getPathForSave();
        // For incoming files, the size is followed by a downloaded or not-downloaded label,
        // decided by whether a file exists at the save path.
        if (message.getDirect() == MsgDirectionEnum.In) {
            if (AttachmentStore.isFileExist(path)) {
                sb.append(context.getString(R.string.file_transfer_state_downloaded));
            } else {
                sb.append(context.getString(R.string.file_transfer_state_undownload));
            }
        } else {
            // For outgoing files, no state text is added. The stop button shows only while the
            // message is still sending.
            if (message.getStatus() == MsgStatusEnum.sending) {
                stopIv.setVisibility(View.VISIBLE);
            } else {
                stopIv.setVisibility(View.GONE);
            }
        }

        fileStatusLabel.setText(sb.toString());
    }
    @Override
    public void bindContentView() {
        // The cast assumes this holder is only bound to messages whose attachment is a
        // FileAttachment.
        msgAttachment = (FileAttachment) message.getAttachment();
        msgAttachment.getPath();
        initDisplay();
        AttachStatusEnum status = message.getAttachStatus();
        Log.e("MsgViewHolderFile","bindContentView status = " + status);
        switch (status) {
            // There is no break here, so a finished transfer first sets 100% if the percentage is
            // showing, then falls through to the status line like the other end states.
            case transferred:
                if (progressLabel.getVisibility() == View.VISIBLE) {
                    progressLabel.setText("100%");
                }
            case fail://失败
            case cancel:
            case def://默认
                updateFileStatusLabel();
                break;
            case transferring://传输中
                fileStatusLabel.setVisibility(View.GONE);
                progressLabel.setVisibility(View.VISIBLE);
                // The adapter's progress fraction is scaled and truncated; for example, 0.456
                // becomes 45.
                int progress = (int) (getMsgAdapter().getProgress(message) * 100);
                progressLabel.setText(progress + "%");
                // Only outgoing transfers can be stopped from here. Incoming ones show just the
                // percentage.
                if (message.getDirect() == MsgDirectionEnum.Out) {
                    stopIv.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }
    @Override
    public void inflateContentView() {
        fileIcon = (ImageView) view.findViewById(R.id.message_item_file_icon_image);
        fileNameLabel = (TextView) view.findViewById(R.id.message_item_file_name_label);
        fileStatusLabel = (TextView) view.findViewById(R.id.message_item_file_status_label);
        progressLabel = (TextView) view.findViewById(R.id.message_item_thumb_progress_text);
        stopIv = (ImageView) view.findViewById(R.id.iv_stop);
        // The stop button starts hidden and becomes visible only in the sending and transferring
        // cases of a bind.
        stopIv.setVisibility(View.GONE);
        stopIv.setOnClickListener(v -> {
            // 停止
            NIMClient.getService(MsgService.class).cancelUploadAttachment(message);
        });
    }
    @Override
    public void onItemClick() {
        Intent intent = new Intent(context, OnlineFileReaderActivity.class);
        // The reader gets the attachment's remote URL, not a local path.
        intent.putExtra("filePath", msgAttachment.getUrl());
        intent.putExtra("fileName", msgAttachment.getDisplayName());
        intent.putExtra("type",4);
        context.startActivity(intent);
    }
    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_file;
    }
    @Override
    protected int leftBackground() {
        return R.drawable.nim_message_left_white_bg;
    }
    @Override
    protected int rightBackground() {
        return R.drawable.nim_message_right_blue_bg;
    }
}
