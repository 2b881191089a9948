/*
 * Renders a file message as an icon, a display name and, for incoming files, a line with the size
 * and download state. The frame's bubble backgrounds are switched off by returning 0, and
 * bindContent gives the inner container a background for each direction instead. bindContent then
 * fills the views from the FileAttachment. A tap opens the download screen when the file is
 * downloaded or not yet expired.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.activity.FileDownloadActivity;
import com.qiyukf.unicorn.ysfkit.unicorn.util.file.FileDownloadManager;
import com.qiyukf.unicorn.ysfkit.unicorn.util.file.FileIconMapper;
import com.qiyukf.unicorn.ysfkit.unicorn.util.file.FileUtil;
import com.qiyukf.unicorn.ysfkit.unicorn.widget.FileNameTextView;

public class FileMessageViewHolder extends BaseMessageViewHolder {
    // 基本控件
    private LinearLayout contentContainer;
    private ImageView fileIcon;
    private FileNameTextView fileName;
    private TextView statusLabel;

    /**
     * 绑定文件信息和状态
     */
    private void bindFileStatus(FileAttachment attachment) {
        // Outgoing files show no status. Incoming ones show the size, two spaces, then downloaded,
        // expired or not downloaded, checked in that order, so a downloaded file never reads as
        // expired.
        if (message.getDirect() == MsgDirectionEnum.Out) {
            statusLabel.setVisibility(View.GONE);
        } else {
            statusLabel.setVisibility(View.VISIBLE);

            StringBuilder sb = new StringBuilder();
            sb.append(FileUtil.formatSize(attachment.getSize()))
                    .append("  ");

            if (FileDownloadManager.isDownloaded(message)) {
                sb.append(context.getString(R.string.ysf_msg_file_downloaded));
            } else if (FileDownloadManager.isExpired(message)) {
                sb.append(context.getString(R.string.ysf_msg_file_expired));
            } else {
                sb.append(context.getString(R.string.ysf_msg_file_not_downloaded));
            }
            statusLabel.setText(sb.toString());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ysf_message_item_file;
    }

    private int getFileBackgroundRes() {
        if (isIncoming()) {
            return R.drawable.ysf_msg_back_left_selector;
        }

        return R.drawable.ysf_msg_white_back_right_selector;
    }

    @Override
    protected void findContentViews() {
        contentContainer = (LinearLayout) findViewById(R.id.ll_content);
        fileIcon = (ImageView) findViewById(R.id.message_item_file_icon_image);
        fileName = (FileNameTextView) findViewById(R.id.message_item_file_name_label);
        statusLabel = (TextView) findViewById(R.id.message_item_file_status_label);
    }

    @Override
    protected void bindContent() {
        // 重置背景
        contentContainer.setBackgroundResource(getFileBackgroundRes());

        // 填充数据
        FileAttachment msgAttachment = (FileAttachment) message.getAttachment();
        // The icon is chosen from the display name alone.
        int iconResId = FileIconMapper.getFileIconRes(msgAttachment.getDisplayName(), false);
        fileIcon.setImageResource(iconResId);
        fileName.setText(msgAttachment.getDisplayName());
        bindFileStatus(msgAttachment);
    }

    @Override
    protected void onContentClick() {
        // Tapping an expired file that was never downloaded does nothing.
        if (FileDownloadManager.isDownloaded(message) || !FileDownloadManager.isExpired(message)) {
            FileDownloadActivity.start(context, message);
        }
    }

    // 正常状态去掉背景
    @Override
    protected int getLeftBackground() {
        // A resource id of 0 makes setBackgroundResource in layoutMessageBody remove the frame
        // bubble, so contentContainer's background is the only one shown.
        return 0;
    }

    @Override
    protected int getRightBackground() {
        return 0;
    }
}
