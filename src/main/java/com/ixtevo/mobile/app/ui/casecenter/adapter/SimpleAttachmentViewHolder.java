/*
 * Shows one attachment row: a formatted size, a file name and an icon both derived from the URL,
 * and a delete button shown only when the holder was built as deletable. Clicking delete reports
 * the row's adapter position and bean through AttachmentDeleteListener. The constructor without a
 * listener leaves it null, and the click handler then does nothing.
 */
package com.ixtevo.mobile.app.ui.casecenter.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.SimpleAttachmentBean;
import com.ixtevo.mobile.app.utils.FileUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * Desc  案件附件RecyclerView Item ViewHolder
 */
public class SimpleAttachmentViewHolder extends BaseViewHolder<SimpleAttachmentBean> {
    private Activity activity;
    private ImageView iconView, deleteButton;
    private TextView nameText, sizeText;
    private RelativeLayout attachmentLayout;
    private boolean deletable;
    private AttachmentDeleteListener listener;

    public SimpleAttachmentViewHolder(ViewGroup parent, Activity activity, AttachmentDeleteListener listener, boolean deletable) {
        super(parent, R.layout.item_simple_attachment);
        this.activity = activity;
        this.deletable = deletable;
        this.listener = listener;

        iconView = $(R.id.icon);
        deleteButton = $(R.id.delete);
        sizeText = $(R.id.size);
        nameText = $(R.id.attachmentName);
        attachmentLayout = $(R.id.rl_attachment);
    }

    @Override
    public void setData(final SimpleAttachmentBean bean) {
        super.setData(bean);
        if (!StringUtils.isNull(bean)) {
            // A size of 0 falls back to getFileSize(), so either field may carry the value.
            sizeText.setText(FileUtils.formatFileSize(bean.getSize() == 0 ? bean.getFileSize() : bean.getSize()));
            // getUrl() must be non-null. The name is everything after the last '/' and the icon
            // key everything after the last '.', so "files/2/report.pdf" gives "report.pdf" and
            // "pdf". With no '/' or '.', lastIndexOf returns -1 and the whole URL is used.
            nameText.setText(bean.getUrl().substring(bean.getUrl().lastIndexOf("/") + 1));
            iconView.setImageResource(FileUtils.getFileIconResource(
                    bean.getUrl().substring(bean.getUrl().lastIndexOf(".") + 1)));
            deleteButton.setVisibility(deletable ? View.VISIBLE : View.GONE);
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition() is read at click time, so it reflects moves or removals
                    // made since binding.
                    if (listener != null) listener.onAttachmentDelete(getAdapterPosition(), bean);
                }
            });
        }
    }

    public SimpleAttachmentViewHolder(ViewGroup parent, Activity activity, boolean deletable) {
        super(parent, R.layout.item_simple_attachment);
        this.activity = activity;
        this.deletable = deletable;

        iconView = $(R.id.icon);
        deleteButton = $(R.id.delete);
        sizeText = $(R.id.size);
        nameText = $(R.id.attachmentName);
        attachmentLayout = $(R.id.rl_attachment);
    }

    public interface AttachmentDeleteListener {
        void onAttachmentDelete(int position, SimpleAttachmentBean bean);
    }
}
