/*
 * Lists case attachments in a plain RecyclerView, one item_case_attachment row per
 * CaseAttachmentBean, showing a formatted timestamp, a display name and a file-type icon. The
 * attachment list is the shared state: getItemCount and each bind read it, and setAttachments
 * replaces it and redraws everything. A tap opens the document URL in OnlineFileReaderActivity,
 * and a long press passes the bean to the optional ItemLongClickListener.
 */
package com.ixtevo.mobile.app.ui.casecenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.FileUtils;
import com.ixtevo.mobile.app.utils.StringUtils;

import java.util.ArrayList;

public class CaseAttachmentAdapter extends RecyclerView.Adapter<CaseAttachmentAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; getItemCount calls size on it, so it must be set before the
     * list is laid out.
     */
    private ArrayList<CaseAttachmentBean> attachments;
    private Context context;
    private ItemLongClickListener itemLongClickListener;
    private String caseId;
    private ArrayList<CaseAllDetailBean.CaseDocResponseBean> docResponses;

    public CaseAttachmentAdapter(ArrayList<CaseAttachmentBean> attachments, Context context) {
        this.attachments = attachments;
        this.context = context;
    }

    public void setItemLongClickListener(ItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    @Override

    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_case_attachment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // A null list leaves the row unbound.
        if (StringUtils.isNull(attachments)) {
            return;
        } else {

            // Date and time fields are concatenated into one 14-character string before parsing
            // with yyyyMMddHHmmss, then shown as yyyy-MM-dd HH:mm:ss.
            String dateTemp = DateUtils.formatDate(DateUtils.parseDate(attachments.get(position).getDocDate()
                    + attachments.get(position).getDocTime(), "yyyyMMddHHmmss"), "yyyy-MM-dd HH:mm:ss");
            viewHolder.time.setText(dateTemp);
            // Prefers the new name. Otherwise it shows the docName text after the last slash, e.g.
            // folder/file.xlsx becomes file.xlsx.
            viewHolder.attachmentName.setText(TextUtils.isEmpty(attachments.get(position).getNewDocName())
                    ? attachments.get(position).getDocName().substring(attachments.get(position).getDocName().lastIndexOf("/") + 1)
                    : attachments.get(position).getNewDocName());
            // Icon lookup uses the text after the last dot; a name without a dot is passed whole.
            viewHolder.type.setImageResource(FileUtils.getFileIconResource(attachments.get(position).getDocName()
                    .substring(attachments.get(position).getDocName().lastIndexOf(".") + 1)));
            viewHolder.rl_attachment.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // position is captured when the row is bound, so the tap reads whatever
                    // attachment sits at that index in the current list.
                    String docUrl = attachments.get(position).getDocUrl();
                    if (StringUtils.isStringEmpty(docUrl)) {
                        return;
                    }
                    // The reader gets the full URL as filePath and its last segment as fileName.
                    String fileName = docUrl.substring(docUrl.lastIndexOf("/") + 1);
                    Intent intent = new Intent(context, OnlineFileReaderActivity.class);
                    intent.putExtra("filePath", docUrl);
                    intent.putExtra("fileName", fileName);
                    context.startActivity(intent);

                }
            });

            viewHolder.rl_attachment.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View arg0) {

                    if (itemLongClickListener != null)
                        itemLongClickListener.onItemLongClick(attachments.get(position));

                    // Returning true consumes the long press, so the row's click handler does not
                    // also run.
                    return true;
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    /**
     * Swaps in a new list and redraws every row, with no per-item animation.
     */
    public void setAttachments(ArrayList<CaseAttachmentBean> attachments) {
        this.attachments = attachments;
        notifyDataSetChanged();
    }

    /**
     * Stores the case's doc responses and id without refreshing the list.
     */
    public void setDocInfo(ArrayList<CaseAllDetailBean.CaseDocResponseBean> docResponses, String caseId) {
        this.docResponses = docResponses;
        this.caseId = caseId;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type)
        ImageView type;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.attachmentName)
        TextView attachmentName;
        @BindView(R.id.rl_attachment)
        RelativeLayout rl_attachment;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields through the ViewHolder_ViewBinding class for this
            // holder.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemLongClickListener {

        /**
         * Receives only the bean, not its position.
         */
        public void onItemLongClick(CaseAttachmentBean attachment);
    }
}
