/*
 * Shows case feedback entries as rows of submission time and content, with the row at index 0
 * highlighted. The adapter works directly on the caller's list. addFeedback and removeFeedback
 * change that list and notify only the affected position, while setFeedbacks replaces it and
 * redraws all rows.
 */
package com.ixtevo.mobile.app.ui.casecenter.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseFeedbackBean;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.util.Logger2;

import java.util.List;

public class CaseFeedbackAdapter extends RecyclerView.Adapter<CaseFeedbackAdapter.ViewHolder> {
    private List<CaseFeedbackBean> feedbacks;
    private Activity activity;

    public CaseFeedbackAdapter(List<CaseFeedbackBean> feedbacks, Activity activity) {
        this.feedbacks = feedbacks;
        this.activity = activity;
    }

    /**
     * Inserts into the shared list and notifies one position so RecyclerView can animate; postion
     * must be between 0 and the current size.
     */
    public void addFeedback(int postion, CaseFeedbackBean feedbackBean) {
        feedbacks.add(postion, feedbackBean);
        notifyItemInserted(postion);
    }

    /**
     * Removes by index, because an int argument selects the index overload of List.remove, so
     * postion must be an existing index.
     */
    public void removeFeedback(int postion) {
        feedbacks.remove(postion);
        notifyItemRemoved(postion);
    }

    public void setFeedbacks(List<CaseFeedbackBean> feedbacks) {
        this.feedbacks = feedbacks;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return feedbacks.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_case_feedback, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int postion) {
        if (StringUtils.isNull(feedbacks)) {
            return;
        } else {
            String monthDay;
            // applyTime is expected as yyyy-MM-dd HH:mm:ss and is split into two lines, month-day
            // above hour:minute. If either strict reformat throws, the raw string is shown on one
            // line instead.
            try {
                monthDay = DateUtils.reformatDateStrict(feedbacks.get(postion).getApplyTime(), "yyyy-MM-dd HH:mm:ss",
                        "MM-dd");
                String clockTime = DateUtils.reformatDateStrict(feedbacks.get(postion).getApplyTime(), "yyyy-MM-dd HH:mm:ss",
                        "HH:mm");
                viewHolder.time.setText(monthDay + "\n" + clockTime);
            } catch (Exception e) {
                Logger2.error(e.getMessage());
                viewHolder.time.setText(feedbacks.get(postion).getApplyTime());
            }
            viewHolder.info.setText(feedbacks.get(postion).getFeedBackContent());
            // Only row 0 gets the highlight colour; other rows get the layout's default colour back
            // so a recycled view does not keep it.
            if (postion == 0) {
                viewHolder.info.setTextColor(activity.getResources().getColor(R.color.color_1775));
            } else {
                viewHolder.info.setTextColor(viewHolder.infoColors);
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.info)
        TextView info;
        /**
         * Holds the text colours the layout gives info, captured in the constructor before any
         * bind changes them, so rows that are not highlighted can be restored to them.
         */
        ColorStateList infoColors;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            infoColors = info.getTextColors();
        }
    }
}
