/*
 * Binds one year of a nested timeline: it shows the year with a "年" suffix and fills an inner list
 * with that year's months, each drawn by WorkPlaceTypeTimeLineMonthViewHolder. The timelineType
 * given at construction passes unchanged to every month holder, where it picks the month caption.
 * Year, month and day levels thus form a three-level list that is built anew on each bind.
 */
package com.ixtevo.mobile.app.ui.home.adapter.lawyerwork;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkTimeLineReps;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class WorkPlaceTypeTimeLineYearViewHolder extends BaseViewHolder<WorkTimeLineReps.WorkPlaceYearBean> {

    private TextView yearText;
    private EasyRecyclerView monthList;
    private Context context;
    /**
     * Never read here; it is only forwarded to each month holder that the adapter below creates.
     */
    private int timelineType;

    public WorkPlaceTypeTimeLineYearViewHolder(ViewGroup parent, Context context, int timelineType) {
        super(parent, R.layout.item_work_place_type_timeline_year);
        this.context = context;
        this.timelineType = timelineType;
        yearText = $(R.id.yearTv);
        monthList = $(R.id.monthRecycler);
    }

    @Override
    public void setData(WorkTimeLineReps.WorkPlaceYearBean data) {
        if (StringUtils.isNull(data)) return;
        yearText.setText(data.getYear() + "年");

        // Stops the month list from scrolling on its own, so vertical drags go to the enclosing
        // list.
        LinearLayoutManager manager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        monthList.setLayoutManager(manager);
        // Built on each bind, so months from a previously shown year never stay in the list.
        RecyclerArrayAdapter<WorkTimeLineReps.WorkPlaceYearBean.MonthDTOListBean> adapter = new RecyclerArrayAdapter<WorkTimeLineReps.WorkPlaceYearBean.MonthDTOListBean>(context) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new WorkPlaceTypeTimeLineMonthViewHolder(parent, context, timelineType);
            }
        };
        monthList.setAdapterWithProgress(adapter);
        // With a null or empty month list, the new adapter stays empty and only the year label
        // shows.
        if (!StringUtils.isListEmpty(data.getMonthDTOList())) {
            adapter.addAll(data.getMonthDTOList());
        }
    }
}
