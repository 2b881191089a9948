/*
 * Renders one work-place record whose bizData holds JSON, parsed into AddCaiBaoBean. It shows the
 * note text as the title, the preservation start and end dates when both exist, and the creation
 * time. A date column with the day of month, weekday and time taken from bizEndTime shows in full
 * only for the first adapter row when showFirstDate is set. Later rows show just the time, and
 * with showFirstDate off the column is hidden. Parse and format failures are logged through
 * Logger2 rather than thrown.
 */
package com.ixtevo.mobile.app.ui.home.adapter.lawyerwork;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddCaiBaoBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkPlaceDataBean;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;

public class WorkPlaceTypeTwoViewHolder extends BaseViewHolder<WorkPlaceDataBean> {

    private Context context;
    private TextView titleText;
    private TextView startText;
    private TextView endText;
    private TextView createText;
    private TextView dateText;
    private TextView weekText;
    private TextView timeText;
    /**
     * Set by whoever creates the holder; decides whether the date column appears at all.
     */
    private boolean showFirstDate;

    public WorkPlaceTypeTwoViewHolder(ViewGroup parent, Context context, boolean showFirstDate) {
        super(parent, R.layout.item_work_place_type_two);
        this.context = context;
        this.showFirstDate = showFirstDate;
        titleText = $(R.id.title);
        startText = $(R.id.startTime);
        endText = $(R.id.endTime);
        createText = $(R.id.createTime);
        dateText = $(R.id.date);
        weekText = $(R.id.week);
        timeText = $(R.id.time);
    }

    @Override
    public void setData(WorkPlaceDataBean data) {
        if (StringUtils.isNull(data)) return;
        // Gson returns null for a null or empty bizData string, and the check below then skips the
        // title, the preservation dates and the creation time.
        AddCaiBaoBean addCaiBaoBean = JsonUtils.getGson().fromJson(data.getBizData(), new TypeToken<AddCaiBaoBean>() {
        }.getType());
        if (addCaiBaoBean != null) {
            titleText.setText(addCaiBaoBean.getNoteContent());
            try {
                // Both dates must be non-empty; if either is missing, both views are hidden, so a
                // lone start or end date never shows.
                if (TextUtils.isEmpty(addCaiBaoBean.getPreservStartDate()) || TextUtils.isEmpty(addCaiBaoBean.getPreservEndDate())) {
                    startText.setVisibility(View.GONE);
                    endText.setVisibility(View.GONE);
                } else {
                    startText.setText(addCaiBaoBean.getPreservStartDate());
                    endText.setText(addCaiBaoBean.getPreservEndDate());
                    startText.setVisibility(View.VISIBLE);
                    endText.setVisibility(View.VISIBLE);
                }
                // Reformats from "yyyy-MM-dd HH:mm:ss" to "MM月dd日 HH:mm", so a time part of
                // 09:30:15 becomes 09:30 and the seconds are dropped. An exception here is caught
                // below and only logged.
                createText.setText(("创建于  " + DateUtils.reformatDate(data.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm")));
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        }

        // Row index 0 gets the full date column. While the holder has no position,
        // getAdapterPosition returns -1, and control falls to the last branch, which hides the
        // column.
        if (showFirstDate && getAdapterPosition() == 0) {
            dateText.setVisibility(View.VISIBLE);
            weekText.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.VISIBLE);
            try {
                dateText.setText(DateUtils.reformatDate(data.getBizEndTime(), "yyyy-MM-dd HH:mm:ss", "dd"));
                weekText.setText(DateUtils.weekdayName(DateUtils.parseDateTimeMillis(data.getBizEndTime())));
                timeText.setText(DateUtils.reformatDate(data.getBizEndTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        } else if (showFirstDate && getAdapterPosition() > 0) {
            // INVISIBLE rather than GONE keeps the space the date and weekday take up, while only
            // the time shows.
            dateText.setVisibility(View.INVISIBLE);
            weekText.setVisibility(View.INVISIBLE);
            try {
                timeText.setText(DateUtils.reformatDate(data.getBizEndTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                timeText.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                Logger2.error(e.getMessage());
                // If the time cannot be formatted, the time view is removed so no stale text
                // shows.
                timeText.setVisibility(View.GONE);
            }
        } else {
            dateText.setVisibility(View.GONE);
            weekText.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);
        }
    }
}
