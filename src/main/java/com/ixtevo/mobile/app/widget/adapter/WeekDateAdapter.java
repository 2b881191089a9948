/*
 * Adapter for a one-week strip of dates: each cell shows the day number and a weekday label taken
 * from its position, starting on Sunday, with today labelled 今. It also has a dot for days that
 * have data. selectedPosition drives the styling: tapping a cell stores its position, reports the
 * cell's Date to the OnDateSelectListener, and calls notifyDataSetChanged so all cells restyle. An
 * optional month TextView is rewritten on every bind.
 */
package com.ixtevo.mobile.app.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.widget.bean.WeekDateBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WeekDateAdapter extends BaseAdapter {

    private List<WeekDateBean> dates;
    /**
     * -1 means nothing is selected. Any value outside 0..getCount()-1 is treated the same way by
     * getSelectedItem.
     */
    private int selectedPosition = -1;
    private Context context;
    private TextView monthText;
    private OnDateSelectListener dateSelectListener;
    private Date startDate;
    private Date endDate;


    public WeekDateAdapter(Context context, ArrayList<WeekDateBean> dates) {
        this.context = context;
        this.dates = dates;
    }

    public OnDateSelectListener getDateSelectListener() {
        return dateSelectListener;
    }

    public TextView getMonthText() {
        return monthText;
    }

    /**
     * Returns null both before any selection and when the stored position no longer fits the list,
     * e.g. position 6 after setDates installs a 5-item list.
     */
    public WeekDateBean getSelectedItem() {
        if ( selectedPosition < 0 || selectedPosition > ( getCount() - 1 ) ) {
            return null;
        } else {
            return dates.get(selectedPosition);
        }
    }

    @Override
    public int getCount() {
        return dates == null ? 0 : dates.size();
    }

    @Override
    public Object getItem(int position) {
        // Null or empty data gives null, but a non-empty list with an out-of-range position throws
        // from List.get.
        return ( dates == null || dates.size() == 0 ) ? null : dates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CalendarViewHolder holder = null;
        if ( null == convertView ) {
            holder = new CalendarViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.date_list_item_calendar, null);
            holder.containerLayout = convertView.findViewById(R.id.containerLayout);
            holder.bgLayout = convertView.findViewById(R.id.bgLayout);
            holder.dateText = convertView.findViewById(R.id.dateTV);
            holder.weekText = convertView.findViewById(R.id.weekTV);
            holder.selectView = convertView.findViewById(R.id.isSelect);
            convertView.setTag( holder );
        } else {
            holder = (CalendarViewHolder) convertView.getTag();
        }
        // Reads the list directly, so dates must be non-null whenever the widget asks for views.
        WeekDateBean bean = dates.get(position);
        holder.dateText.setText(String.valueOf(bean.getDay()));

        //一周周日开始
        holder.weekText.setText(getWeekLabel(position, bean));

        // Every bind overwrites the label, so it shows the month of whichever cell was bound last.
        if ( null != monthText ) {
            monthText.setText( bean.getMonth() + "月" );
        }

        //今日单独处理样式
        if ( DateUtils.isToday( bean.getDate().getTime() ) ) {
            if ( selectedPosition == position ) {
                //今日且选中：实心背景、白色文字
                holder.bgLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_oval_3d84df_bg));
                holder.dateText.setTextColor( Color.parseColor("#ffffff") );
            } else {
                //今日未选中：浅色背景、蓝色文字
                holder.bgLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_oval_1a3d84df_bg));
                holder.dateText.setTextColor( Color.parseColor("#3D84DF") );
            }
            // Today never shows the data dot's colour. Its background is cleared whether or not it
            // is selected.
            holder.selectView.setBackground( null );
        } else {
            if ( selectedPosition == position ) {
                holder.bgLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_oval_3d84df_bg));
                holder.dateText.setTextColor(Color.parseColor("#ffffff"));
                //选中时 selectView 背景改成白色
                holder.selectView.setBackground( context.getResources().getDrawable(R.drawable.shape_oval_fff_bg) );
            } else {
                //未选中，id-selectView，恢复shape
                holder.bgLayout.setBackground( context.getResources().getDrawable(R.drawable.shape_oval_fff_bg));
                holder.dateText.setTextColor( Color.parseColor("#242A32"));
                //是否有数据指示，有需要重设置背景
                if ( bean.isHasData() ) {
                    holder.selectView.setBackground( context.getResources().getDrawable(R.drawable.shape_oval_bdbfc1_bg));
                } else {
                    holder.selectView.setBackground( context.getResources().getDrawable(R.drawable.shape_oval_fff_bg) );
                }
            }
        }

        // The listener is reattached on each bind so a recycled view reports the position and bean
        // it currently shows. The position is stored before the callback runs, so getSelectedItem
        // already returns the tapped day inside onDateSelected.
        holder.containerLayout.setOnClickListener(v -> {
            setSelectedPosition(position);
            if ( null != dateSelectListener ) {
                dateSelectListener.onDateSelected(bean.getDate());
            }
            notifyDataSetChanged();
        });

        // Visibility is set after the styling, so a day without data hides the dot whatever
        // background it was given above.
        if ( bean.isHasData() ) {
            holder.selectView.setVisibility(View.VISIBLE);
        } else {
            holder.selectView.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    public void setDateSelectListener(OnDateSelectListener dateSelectListener) {
        this.dateSelectListener = dateSelectListener;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setMonthText(TextView monthText) {
        this.monthText = monthText;
    }

    /**
     * Does not refresh the widget; the caller must call notifyDataSetChanged, and may need to
     * reset the selection.
     */
    public void setDates(List<WeekDateBean> dates){
        this.dates = dates;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Does not trigger a redraw on its own; the click handler calls notifyDataSetChanged right
        // after it.
        this.selectedPosition = selectedPosition;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * Today wins over the position. Otherwise position 0 gives 日 and 6 gives 六, e.g. position 3
     * gives 三. Positions past 6 get an empty label, so the list is expected to hold seven days
     * starting on Sunday.
     */
    private String getWeekLabel(int position, WeekDateBean bean) {
        if (DateUtils.isToday(bean.getDate().getTime())) {
            return "今";
        }

        switch (position) {
            case 0:
                return "日";
            case 1:
                return "一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";
            default:
                return "";
        }
    }

    private static class CalendarViewHolder {
        View containerLayout;
        LinearLayout bgLayout;
        TextView dateText;
        TextView weekText;
        View selectView;
    }

    /**
     * @description 日期选中的回调接口
     **/
    public interface OnDateSelectListener {
        void onDateSelected(Date date);
    }
}
