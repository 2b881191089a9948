/*
 * Lists a case's progress entries as a timeline. Each row shows a reformatted date and time, a
 * description, and, when the entry has documents, a nested list of attachment files. The adapter
 * works on the caller's list directly: addItem and removeItem change that list and send item-level
 * notifications, while setProgressList swaps the whole list. Attachment rows come from
 * CaseProgressAttachmentViewHolder, through a new RecyclerArrayAdapter created on each bind.
 */
package com.ixtevo.mobile.app.ui.casecenter.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAttachmentBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseProgressBean;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class CaseProgressAdapter extends RecyclerView.Adapter<CaseProgressAdapter.ViewHolder> {
    private List<CaseProgressBean> progressList;
    private Activity activity;

    public CaseProgressAdapter(List<CaseProgressBean> progressList, Activity activity) {
        this.progressList = progressList;
        this.activity = activity;
    }

    /**
     * The item is removed from the list first, so the count reported during the removal animation
     * already matches.
     */
    public void removeItem(int position) {
        progressList.remove(position);
        notifyItemRemoved(position);
    }

    public void setProgressList(List<CaseProgressBean> progressList) {
        this.progressList = progressList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return progressList.size();
    }

    public void addItem(int position, CaseProgressBean data) {
        progressList.add(position, data);
        notifyItemInserted(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_case_progress, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (!StringUtils.isNull(progressList)) {
            String date = progressList.get(position).getOperDate();
            // Parses the operation date in the compact yyyyMMdd form and writes it back with
            // dashes as yyyy-MM-dd.
            String dt = DateUtils.formatDate(DateUtils.parseDate(date, "yyyyMMdd"), "yyyy-MM-dd");
            // A time longer than six characters is cut to its first five, so 14:30:25 shows as
            // 14:30. A six-character value such as 143025 is shown unchanged.
            String time = progressList.get(position).getOperTime().length() > 6 ? progressList.get(position).getOperTime().substring(0, 5) : progressList.get(position).getOperTime();
            holder.time.setText(dt + "\n" + time);
            holder.info.setText(progressList.get(position).getTrackDesc());
            // Only the first row gets the highlight color. Other rows restore the holder's
            // original colors; otherwise a recycled holder would keep the highlight.
            if (position == 0) {
                holder.info.setTextColor(activity.getResources().getColor(R.color.color_1775));
            } else {
                holder.info.setTextColor(holder.infoColors);
            }

            if (!StringUtils.isListEmpty(progressList.get(position).getDocList())) {
                // With vertical scrolling turned off, the nested list lays out all attachments
                // inside the outer list instead of scrolling on its own.
                holder.attachmentRecycleView.setLayoutManager(new LinearLayoutManager(activity) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                RecyclerArrayAdapter<CaseAttachmentBean> adapter = new RecyclerArrayAdapter<CaseAttachmentBean>(activity) {
                    @Override
                    public BaseViewHolder OnCreateViewHolder(final ViewGroup parent, int viewType) {
                        return new CaseProgressAttachmentViewHolder(parent, activity);
                    }
                };
                // The adapter is attached before addAll fills it. Because a new adapter is created
                // on every bind, no attachment state survives rebinding.
                holder.attachmentRecycleView.setAdapterWithProgress(adapter);
                adapter.addAll(progressList.get(position).getDocList());
                holder.ll_attachment.setVisibility(View.VISIBLE);
            } else {
                // Hidden when the entry has no documents, so a recycled row does not show another
                // entry's attachments.
                holder.ll_attachment.setVisibility(View.GONE);
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(butterknife.R.id.time)
        TextView time;
        @BindView(R.id.info)
        TextView info;
        @BindView(R.id.ll_attachment)
        LinearLayout ll_attachment;
        @BindView(R.id.attachmentRecycleView)
        EasyRecyclerView attachmentRecycleView;
        /**
         * Text colors from the layout, captured before any bind changes them.
         */
        ColorStateList infoColors;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must run after ButterKnife.bind, because info is null until then.
            infoColors = info.getTextColors();
        }
    }


}
