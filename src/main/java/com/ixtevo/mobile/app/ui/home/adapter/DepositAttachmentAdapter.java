/*
 * Lists attachments with a size, a file name and a type icon, each taken from the attachment's URL
 * and size fields. The delete button shows only after setShowDelete(true) and reports taps to the
 * AttachmentDeleteListener. Tapping the row opens the file in OnlineFileReaderActivity.
 * setAttachments and setShowDelete both redraw every row.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.file.OnlineFileReaderActivity;
import com.ixtevo.mobile.app.ui.casecenter.bean.SimpleAttachmentBean;
import com.ixtevo.mobile.app.utils.FileUtils;
import com.ixtevo.mobile.app.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DepositAttachmentAdapter extends RecyclerView.Adapter<DepositAttachmentAdapter.AttachmentViewHolder> {

    /**
     * Replaced by the constructor argument, so getItemCount needs a non-null list there.
     */
    private List<SimpleAttachmentBean> attachments = new ArrayList<>();
    private Context context;
    /**
     * May be null; delete taps are then ignored.
     */
    private AttachmentDeleteListener listener;
    private boolean showDelete;
    public DepositAttachmentAdapter(Context context, List<SimpleAttachmentBean> attachments,AttachmentDeleteListener listener) {
        this.context = context;
        this.attachments = attachments;
        this.listener = listener;
    }

    public void setAttachments(List<SimpleAttachmentBean> attachments) {
        this.attachments = attachments;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AttachmentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_simple_attachment, viewGroup, false);
        return new AttachmentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AttachmentViewHolder viewHolder, int i) {
        // A size of 0 falls back to getFileSize. For example, size 0 with file size 2048 formats
        // 2048.
        viewHolder.sizeView.setText(FileUtils.formatFileSize(attachments.get(i).getSize()==0?attachments.get(i).getFileSize():attachments.get(i).getSize()));
        // The name is the text after the last '/', so ".../docs/a.pdf" gives "a.pdf". With no '/',
        // lastIndexOf gives -1, so the whole URL is used. The icon below takes the text after the
        // last '.' in the same way, here "pdf".
        viewHolder.nameView.setText(attachments.get(i).getUrl().substring(attachments.get(i).getUrl().lastIndexOf("/") + 1));
        viewHolder.iconView.setImageResource(FileUtils.getFileIconResource(attachments.get(i).getUrl().substring(attachments.get(i).getUrl().lastIndexOf(".") + 1)));
        viewHolder.deleteView.setVisibility(showDelete?View.VISIBLE:View.GONE);
        // Position i is captured at bind time. setAttachments and setShowDelete redraw with
        // notifyDataSetChanged, which rebinds every row with fresh positions.
        viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onDeleteClick(i,attachments.get(i));
                }
            }
        });
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty URL makes the tap do nothing. Otherwise the reader gets the full URL as
                // filePath and its last path segment as fileName.
                String fileUrl = attachments.get(i).getUrl();
                if (StringUtils.isStringEmpty(fileUrl)) {
                    return;
                }
                String fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
                Intent intent = new Intent(context, OnlineFileReaderActivity.class);
                intent.putExtra("filePath", fileUrl);
                intent.putExtra("fileName", fileName);
                context.startActivity(intent);
            }
        });
    }

    class AttachmentViewHolder extends RecyclerView.ViewHolder {

        ImageView iconView, deleteView;
        TextView sizeView, nameView;
        RelativeLayout itemLayout;

        private AttachmentViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.type);
            deleteView = itemView.findViewById(R.id.delete);
            sizeView = itemView.findViewById(R.id.size);
            nameView = itemView.findViewById(R.id.attachmentName);
            itemLayout = itemView.findViewById(R.id.rl_attachment);
        }
    }
    /**
     * Receives the position and bean of the attachment whose delete button was tapped. The adapter
     * itself does not remove the attachment from its list.
     */
    public interface AttachmentDeleteListener{
        void onDeleteClick(int position,SimpleAttachmentBean bean);
    }
}
