/*
 * Renders one day of the timeline as a nested list. Each bind sets up an inner list with a
 * non-scrolling layout manager, a divider and a fresh WorkPlaceAdapter, fills it with that day's
 * notes, and opens the note detail screen when a row is tapped. The inner adapter is built with
 * showDate on and showTags off. As a result, the day's first note shows the day of month and
 * weekday, and note rows show a picture chip instead of tags.
 */
package com.ixtevo.mobile.app.ui.home.adapter.lawyerwork;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.activity.lawyerwork.WorkNoteDetailActivity;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkTimeLineReps;
import com.ixtevo.mobile.app.utils.AnalyticsUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * 描述：律师随手记时间线日期item，要嵌套一个RecyclerView布局，展示对应日期的随手记数据
 */
public class WorkPlaceTypeTimeLineDayViewHolder extends BaseViewHolder<WorkTimeLineReps.WorkPlaceYearBean.MonthDTOListBean.DayDTOListBean> {

    private Context context;
    private EasyRecyclerView recyclerView;

    public WorkPlaceTypeTimeLineDayViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_work_place_type_timeline_day);
        this.context = context;
        recyclerView = $(R.id.recyclerView);
    }

    @Override
    public void setData(WorkTimeLineReps.WorkPlaceYearBean.MonthDTOListBean.DayDTOListBean item) {
        if (StringUtils.isNull(item)) {
            return;
        }

        //创建默认的线性LayoutManager
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context) {
            //禁止recycleview 滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(mLinearLayoutManager);

        DividerDecoration dividerItemDecoration = new DividerDecoration(
                Color.parseColor("#ffffff"), ScreenUtil.dip2px(12.0F), 0, 0);
        // The divider is also drawn after the last item, which puts 12dp of white spacing below
        // the day's final note.
        dividerItemDecoration.setDrawLastItem(true);
        recyclerView.addItemDecoration(dividerItemDecoration);

        WorkPlaceAdapter adapter = new WorkPlaceAdapter(context, true, false);
        recyclerView.setAdapterWithProgress(adapter);

        // A null or empty detail list leaves the inner adapter without rows.
        if(!StringUtils.isListEmpty(item.getDetailDTOList())){
            adapter.addAll(item.getDetailDTOList());
        }

        adapter.setOnItemClickListener(position -> {
            // The guard skips position -1. An analytics event is reported first, then the tapped
            // item's bizType and noteId are passed to the detail activity as the extras "bizType"
            // and "noteId".
            if (position > -1) {
                AnalyticsUtils.reportEvent(context, "workbenchEnterTheDetailsEntryPV",
                        "EnterTheDetailsEntry", "随手记详情-从时间线进入");
                Intent intent = new Intent(context, WorkNoteDetailActivity.class);
                intent.putExtra("bizType", adapter.getItem(position).getBizType());
                intent.putExtra("noteId", adapter.getItem(position).getNoteId());
                context.startActivity(intent);
            }});
    }
}
