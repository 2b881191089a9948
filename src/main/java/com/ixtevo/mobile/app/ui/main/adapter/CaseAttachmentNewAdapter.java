/*
 * Lists a case's attachments in a RecyclerView, one row per CaseAttachmentBean. Each row shows the
 * document's time, its file name and an icon chosen from the URL's extension. Tapping a row opens
 * OnlineFileReaderActivity with the URL and a file name taken from after the last slash. A long
 * press passes the row position and its bean to the listener set through setOnLongClickListener.
 * setAttachments replaces the list and redraws every row, while setCaseDocs only stores the values
 * it is given.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.file.OnlineFileReaderActivity;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAttachmentBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 案件附件/新
 */
public class CaseAttachmentNewAdapter extends RecyclerView.Adapter<CaseAttachmentNewAdapter.ViewHolder> {
    private Context context;
    private String caseId;
    /**
     * Must not be null once the adapter is attached, because getItemCount calls size() on it
     * without a check.
     */
    private ArrayList<CaseAttachmentBean> attachments;
    private ArrayList<CaseAllDetailBean.CaseDocResponseBean> caseDocs;
    private AttachmentLongClickListener longClickListener;

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type)
        ImageView type;  //附件的类型的图标
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.attachmentName)
        TextView attachmentName;
        @BindView(R.id.rl_attachment)
        RelativeLayout rl_attachment;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The list is kept by reference. Later edits to it appear only after a notify call such as the
     * one in setAttachments.
     */
    public CaseAttachmentNewAdapter(ArrayList<CaseAttachmentBean> attachments, Context context) {
        this.attachments = attachments;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    public void setAttachments(ArrayList<CaseAttachmentBean> attachments) {
        this.attachments = attachments;
        // Rebinds every visible row, because the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the layout params are resolved.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_case_attachment, viewGroup, false);
        return new ViewHolder(v);
    }

    public void setCaseDocs(ArrayList<CaseAllDetailBean.CaseDocResponseBean> caseDocs, String caseId) {
        this.caseDocs = caseDocs;
        this.caseId = caseId;
    }

    public void setOnLongClickListener(AttachmentLongClickListener listener) {
        this.longClickListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // A null list skips binding entirely, leaving the recycled row with whatever it showed
        // before.
        if (!StringUtils.isNull(attachments)) {

            viewHolder.time.setText(attachments.get(i).getDocTime());
            // Only the last path segment is shown, e.g. "docs/a/report.pdf" becomes "report.pdf".
            viewHolder.attachmentName.setText(new File(attachments.get(i).getDocName()).getName());
            // Held in a final local so the click listener below can capture this row's URL.
            final String docUrl = attachments.get(i).getDocUrl();
            // The extension is whatever follows the last dot; a URL with no dot yields the whole
            // string, and a null docUrl is looked up as an empty extension.
            int typeRes = FileUtils.getFileIconResource(docUrl == null ? "" : docUrl.substring(docUrl.lastIndexOf(".") + 1));
            viewHolder.type.setImageResource(typeRes);
            viewHolder.rl_attachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (StringUtils.isStringEmpty(docUrl)) {
                        return;
                    }
                    int index = docUrl.lastIndexOf("/") + 1;
                    String fileName = docUrl.substring(index);

                    Intent intent = new Intent(context, OnlineFileReaderActivity.class);
                    intent.putExtra("filePath", docUrl);
                    intent.putExtra("fileName", fileName);
                    context.startActivity(intent);
                }
            });
            // The position i is fixed at bind time. If rows move without rebinding, the reported
            // position and bean can refer to a different item.
            viewHolder.rl_attachment.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longClickListener != null) {
                        longClickListener.onItemLongClick(i, attachments.get(i));
                    }
                    // Returning true consumes the long press, so the click listener above does not
                    // also fire.
                    return true;
                }
            });
        }


    }


    /**
     * Receives the position and bean of a long-pressed attachment.
     */
    public interface AttachmentLongClickListener {
        void onItemLongClick(int position, CaseAttachmentBean fileNode);
    }


}
