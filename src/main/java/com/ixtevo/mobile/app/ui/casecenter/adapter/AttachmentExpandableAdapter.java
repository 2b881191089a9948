/*
 * Shows case attachments as collapsible groups: each ExpandableGroupBean becomes a header row
 * whose arrow rotates with its expand flag, followed by one row per CaseAttachmentBean only while
 * that flag is set. The expand flag on the group bean is the shared state. expandGroup and
 * collapseGroup flip it and then refresh, and getChildrenCount reads it, so the flag must change
 * before the refresh. Tapping a child row opens its document URL in OnlineFileReaderActivity, and
 * a long press goes to the registered AttachmentLongClickListener. A private download helper
 * fetches a file into the temp directory, drives a row's progress widgets and records the local
 * path on the bean.
 */
package com.ixtevo.mobile.app.ui.casecenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.file.OnlineFileReaderActivity;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAttachmentBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.attachment.ExpandableGroupBean;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.FileUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.HttpClientManager;
import com.minevan.base.network.ProgressCallback;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;
import com.zhouyou.recyclerview.group.GroupedRecyclerViewAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AttachmentExpandableAdapter extends GroupedRecyclerViewAdapter<ExpandableGroupBean> {
    /**
     * Kept from the constructor to build and start the reader Intent when a child row is tapped.
     */
    private Context context;
    /**
     * Optional; it stays null until setAttachmentListener is called, and until then long presses
     * are consumed without any callback.
     */
    private AttachmentLongClickListener attachmentListener;

    public AttachmentExpandableAdapter(Context context, List<ExpandableGroupBean> data) {
        super(context, data);
        this.context = context;
    }

    public void setAttachmentListener(AttachmentLongClickListener attachmentListener) {
        this.attachmentListener = attachmentListener;
    }

    // 头部布局
    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.adapter_expandable_header;
    }

    // 子项布局
    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_case_attachment;
    }

    // 尾部布局
    @Override
    public int getFooterLayout(int viewType) {
        // Returning 0 means no footer layout, which matches hasFooter returning false for every
        // group.
        return 0;
    }

    // 是否有头部
    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    // 是否有尾部
    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    // 绑定头部
    @Override
    public void onBindHeaderViewHolder(HelperRecyclerViewHolder holder, int groupPosition, ExpandableGroupBean item) {
        holder.setText(R.id.tv_expandable_header, item.getHeader());
        ImageView iv = (ImageView) holder.getView(R.id.iv_state);
        // Both branches set the rotation so a recycled header never keeps another group's arrow
        // angle; 90 degrees marks an expanded group.
        if (item.isExpand()) {
            iv.setRotation(90);
        } else {
            iv.setRotation(0);
        }
    }

    // 绑定尾部
    @Override
    public void onBindFooterViewHolder(HelperRecyclerViewHolder holder, int groupPosition, ExpandableGroupBean item) {

    }

    // 绑定子项
    @Override
    public void onBindChildViewHolder(HelperRecyclerViewHolder holder, final int groupPosition, final int position, ExpandableGroupBean item) {
        // The child is read from the group's own list rather than from the item argument, and
        // position is the index within that group, so groupPosition 1 with position 2 is the third
        // attachment of the second group.
        final CaseAttachmentBean attachment = getGroup(groupPosition).getChildren().get(position);
        // Date and time strings are joined before parsing, so an 8-digit date and a 6-digit time
        // form the 14 digits the yyyyMMddHHmmss pattern expects; the result is shown as yyyy-MM-dd
        // HH:mm:ss.
        holder.setText(R.id.time,
                DateUtils.formatDate(DateUtils.parseDate(attachment.getDocDate()
                        + attachment.getDocTime(), "yyyyMMddHHmmss"), "yyyy-MM-dd HH:mm:ss"));
        // A non-empty new name wins. Otherwise the text after the last slash of docName is shown,
        // e.g. dir/sub/report.pdf shows report.pdf. A name with no slash is shown whole, because
        // lastIndexOf gives -1 and substring then starts at 0.
        holder.setText(R.id.attachmentName, TextUtils.isEmpty(attachment.getNewDocName())
                ? attachment.getDocName().substring(attachment.getDocName().lastIndexOf("/") + 1)
                : attachment.getNewDocName());
        ImageView type = (ImageView) holder.getView(R.id.type);
        final ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progressBar);
        final TextView progress = (TextView) holder.getView(R.id.progress);
        // The icon is chosen from the text after the last dot, so report.pdf looks up pdf; a name
        // with no dot passes the whole name.
        type.setImageResource(FileUtils.getFileIconResource(attachment.getDocName().substring(attachment.getDocName().lastIndexOf(".") + 1)));
        Logger2.error("groupPosition: " + groupPosition + " childPosition: " + position + " " + attachment.isShowProgress());
        // Visibility is set from the bean on every bind, so a recycled row shows progress only for
        // the attachment whose bean asks for it.
        holder.setVisible(R.id.progressBar, attachment.isShowProgress());
        holder.setVisible(R.id.progress, attachment.isShowProgress());
        holder.setOnClickListener(R.id.rl_attachment, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String docUrl = attachment.getDocUrl();
                // Rows without a URL ignore taps.
                if (StringUtils.isStringEmpty(docUrl)) {
                    return;
                }
                // The reader receives the full URL as filePath and only its last path segment as
                // fileName, e.g. a.docx from files/a.docx.
                String fileName = docUrl.substring(docUrl.lastIndexOf("/") + 1);
                Intent intent = new Intent(context, OnlineFileReaderActivity.class);
                intent.putExtra("filePath", docUrl);
                intent.putExtra("fileName", fileName);
                context.startActivity(intent);
            }
        });
        holder.setOnLongClickListener(R.id.rl_attachment, new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View arg0) {

                if (attachmentListener != null) {
                    attachmentListener.onAttachmentLongClick(attachment, groupPosition, position);
                }

                // Returning true consumes the long press, so no click follows it, whether or not a
                // listener is set.
                return true;
            }
        });
    }

    /**
     * Both single-argument methods refresh the whole list without animation.
     */
    public void expandGroup(int position) {
        expandGroup(position, false);
    }

    public void collapseGroup(int position) {
        collapseGroup(position, false);
    }

    /**
     * Reads the expand flag stored on the group bean; the adapter keeps no expansion state of its
     * own.
     */
    public boolean isGroupExpanded(int groupPosition) {
        ExpandableGroupBean group = getGroup(groupPosition);
        return group.isExpand();
    }

    // 子项数量
    @Override
    public int getChildrenCount(int groupPosition) {
        // Collapsed groups report zero children, so only their header row is laid out; a null
        // child list also counts as zero.
        if (!isGroupExpanded(groupPosition)) {
            return 0;
        }
        ExpandableGroupBean group = getGroup(groupPosition);
        ArrayList<CaseAttachmentBean> children = group.getChildren();
        return null == children ? 0 : children.size();
    }

    // 分组数量
    @Override
    public int getGroupCount() {
        return getGroups().size();
    }

    /**
     * 展开
     */
    public void expandGroup(int position, boolean animate) {
        ExpandableGroupBean group = getGroup(position);
        // The flag is set before the refresh so getChildrenCount already reports the group's
        // children when the base adapter inserts rows or rebuilds.
        group.setExpand(true);
        if (animate) {
            notifyChildrenInserted(position);
        } else {
            changeDataSet();
        }
    }

    /**
     * 闭合
     */
    public void collapseGroup(int position, boolean animate) {
        ExpandableGroupBean group = getGroup(position);
        // Clearing the flag first makes getChildrenCount return 0 before the children are removed
        // or the data set is redrawn.
        group.setExpand(false);
        if (animate) {
            notifyChildrenRemoved(position);
        } else {
            changeDataSet();
        }
    }

    /**
     * Lets the owner react to a long press with the attachment bean and its group and child
     * indices, the same positions onBindChildViewHolder received.
     */
    public interface AttachmentLongClickListener {

        public void onAttachmentLongClick(CaseAttachmentBean attachment, int groupPosition, int childPosition);
    }

    /**
     * 下载文件
     */
    private void downloadAttachment(String docUrl, final ProgressBar progressBar, final TextView progress,
                                    final CaseAttachmentBean attachment, final View view) {
        // The local file takes the URL's last path segment as its name and is written under the
        // temp directory from FileUtils.
        String fileName = docUrl.substring(docUrl.lastIndexOf("/") + 1);
        Logger2.info("---docUrl---" + docUrl);
        Logger2.info("---substring---" + fileName);
        String filePath = FileUtils.getTempDirPath();
        // Only URLs starting with http are downloaded, which covers https too. Anything else shows
        // a toast and makes the row clickable again.
        if (!TextUtils.isEmpty(docUrl) && docUrl.startsWith("http")) {

            HttpClientManager.getInstance().downloadFile(docUrl, docUrl, filePath + File.separator + fileName,
                    new ProgressCallback<String>() {

                        @Override
                        public void onProgress(long current, long total) {
                            // current is multiplied as a long before dividing, so large sizes do
                            // not overflow int arithmetic; e.g. 512 of 2048 bytes gives 25.
                            int progressTemp = (int) (current * 100L / total);
                            Logger2.info("总大小--- " + total + "  当前大小---  " + current + "   ---文件下载进度---   " + progressTemp);
                            Logger2.info("---进度---  " + progressTemp);
                            Logger2.info(progressTemp > 100 ? 100 + "*********" : progressTemp + "*********");
                            // Values whose magnitude exceeds 100 are shown as 100, both in the bar
                            // and in the percentage text.
                            progressBar.setProgress(Math.abs(progressTemp) > 100 ? 100 : progressTemp);
                            progress.setText((Math.abs(progressTemp) <= 100 ? progressTemp : 100) + "%");

                        }

                        @Override
                        public void onSuccess(String localPath) {
                            File file = new File(localPath);
                            Logger2.info("下载文件成功");
                            Logger2.info("" + file.getPath());
                            Logger2.info("" + file.getName());
                            view.setClickable(true);
                            ToastHelper2.showToast("文件下载成功");
                            // The local path, the name and the hidden-progress flag are written to
                            // the bean, so a later bind of this row keeps the finished state
                            // instead of showing the bar again.
                            attachment.setDocLocalPath(file.getPath());
                            attachment.setDocLocalName(file.getName());
                            attachment.setShowProgress(false);
                            progressBar.setVisibility(View.GONE);
                            progress.setVisibility(View.GONE);
                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onFailure(Call call, Exception e) {

                        }
                    });
        } else {
            ToastHelper2.showToast("此文件不支持下载");
            view.setClickable(true);
        }
    }

}
