/*
 * Binds one month of a timeline: it shows the month number with a "月" suffix and, depending on the
 * timelineType passed at construction, one of three captions or none. It then fills a nested list
 * with that month's day entries. WorkPlaceTypeTimeLineYearViewHolder creates these holders, and
 * WorkPlaceTypeTimeLineDayViewHolder draws each day row.
 */
package com.ixtevo.mobile.app.ui.home.adapter.lawyerwork;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkTimeLineReps;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class WorkPlaceTypeTimeLineMonthViewHolder extends BaseViewHolder<WorkTimeLineReps.WorkPlaceYearBean.MonthDTOListBean> {

    private TextView monthText;
    private TextView descText;
    private EasyRecyclerView dayList;
    /**
     * Chooses the caption in setData: the values 1, 2 and 3 each show their own caption text, and
     * any other value hides the caption.
     */
    private int timelineType;
    private Context context;

    public WorkPlaceTypeTimeLineMonthViewHolder(ViewGroup parent, Context context, int timelineType) {
        super(parent, R.layout.item_work_place_type_timeline_month);
        this.context = context;
        this.timelineType = timelineType;
        monthText = $(R.id.monthTv);
        descText = $(R.id.desc);
        dayList = $(R.id.dayRecycler);
    }

    @Override
    public void setData(WorkTimeLineReps.WorkPlaceYearBean.MonthDTOListBean data) {
        // Stops before any view is touched when StringUtils.isNull(data) holds.
        if (StringUtils.isNull(data)) return;
        switch (this.timelineType) {
            case 1:
                monthText.setText(data.getMonth() + "月");
                descText.setText("近7天内的事件提醒");
                descText.setVisibility(View.VISIBLE);
                break;
            case 2:
                monthText.setText(data.getMonth() + "月");
                descText.setText("往期的事件提醒");
                descText.setVisibility(View.VISIBLE);
                break;
            case 3:
                monthText.setText(data.getMonth() + "月");
                descText.setText("时间跨度虽长，但不可忘记哦～");
                descText.setVisibility(View.VISIBLE);
                break;
            // A value other than 1, 2 or 3, for example 0, still sets the month text but hides the
            // caption with GONE, so the caption takes no space.
            default:
                monthText.setText(data.getMonth() + "月");
                descText.setVisibility(View.GONE);
                break;
        }

        // Turns off vertical scrolling so the day list does not scroll inside the outer list; the
        // outer list scrolls instead.
        LinearLayoutManager manager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        dayList.setLayoutManager(manager);
        // Builds a fresh adapter on every bind, so day rows from the month this holder showed
        // before never carry over.
        RecyclerArrayAdapter<WorkTimeLineReps.WorkPlaceYearBean.MonthDTOListBean.DayDTOListBean> adapter = new RecyclerArrayAdapter<WorkTimeLineReps.WorkPlaceYearBean.MonthDTOListBean.DayDTOListBean>(context) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new WorkPlaceTypeTimeLineDayViewHolder(parent, context);
            }
        };
        dayList.setAdapterWithProgress(adapter);
        // A null or empty day list adds nothing, so the new adapter has no rows.
        if (!StringUtils.isListEmpty(data.getDayDTOList())) {
            adapter.addAll(data.getDayDTOList());
        }
    }
}
