/*
 * Binds a free-form note row: the note text, an optional related company, a formatted creation
 * time, a row of chips and an optional date column. With showTags the chips hold the item's
 * semicolon-separated tag names. Without it they show a single "图片" chip, and only when the note
 * has a picture. showDate and the row's adapter position together decide whether the date column
 * shows the full day, only the time, or nothing.
 */
package com.ixtevo.mobile.app.ui.home.adapter.lawyerwork;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkPlaceDataBean;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.util.Logger2;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class WorkPlaceTypeNoteViewHolder extends BaseViewHolder<WorkPlaceDataBean> {
    /**
     * 标签或图片的显示布局
     */
    private TagFlowLayout tagLayout;

    /**
     * 该条随手记创建时间
     */
    private TextView createTimeView;

    /**
     * 关联公司
     */
    private TextView companyView;

    /**
     * 日期显示 （如：30 29）
     */
    private TextView dateView;

    /**
     * 日期对应的星期
     */
    private TextView weekView;


    /**
     * 日期对应的时间
     */
    private TextView timeView;

    /**
     * 每一种布局的标题内容
     */
    private TextView titleView;

    /**
     * 布局显示的上下文
     */
    private Context context;

    /**
     * 是否展示日期布局
     */
    private boolean showDate;

    /**
     * 是否展示标签布局
     */
    private boolean showTags;

    public WorkPlaceTypeNoteViewHolder(ViewGroup parent, Context context, boolean showDate, boolean showTags) {
        super(parent, R.layout.item_work_place_type_note);
        this.context = context;
        this.showDate = showDate;
        this.showTags = showTags;
        titleView = $(R.id.title);
        companyView = $(R.id.relateCompany);
        createTimeView = $(R.id.createTime);
        tagLayout = $(R.id.flag);
        dateView = $(R.id.date);
        weekView = $(R.id.week);
        timeView = $(R.id.time);
    }

    @Override
    public void setData(WorkPlaceDataBean item) {
        if (StringUtils.isNull(item)) {
            return;
        }

        titleView.setText(item.getNoteContent());
        if (TextUtils.isEmpty(item.getCompanyName())) {
            companyView.setVisibility(View.GONE);
        } else {
            companyView.setText(item.getCompanyName());
            companyView.setVisibility(View.VISIBLE);
        }
        // The creation time is parsed from "yyyy-MM-dd HH:mm:ss" and shown as month, day, hour and
        // minute. A parse failure is logged and the view keeps its previous text.
        try {
            createTimeView.setText("创建于  " + DateUtils.reformatDate(item.getCreateTime(),
                    "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }

        if (showTags) {
            if (!TextUtils.isEmpty(item.getTagNames())) {
                tagLayout.setVisibility(View.VISIBLE);

                // String.split drops trailing empty pieces, so "A;B;" and "A;B" both give two
                // chips, while "A;;B" gives three, one of them empty.
                TagAdapter adapter = new TagAdapter<String>(item.getTagNames().split(";")) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Inflating with attachToRoot false lets the flow layout add the chip
                        // itself, while tagLayout still supplies the layout parameters.
                        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tabflow_tv,
                                tagLayout, false);
                        tv.setText(s);
                        return tv;
                    }
                };

                tagLayout.setAdapter(adapter);
            } else {
                tagLayout.setVisibility(View.GONE);
            }
        } else {

            // Without tags, the chip row only signals that a picture exists.
            if (!TextUtils.isEmpty(item.getPic())) {
                tagLayout.setVisibility(View.VISIBLE);
                List<String> tagList = new ArrayList<>();
                tagList.add("图片");

                TagAdapter adapter = new TagAdapter<String>(tagList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tabflow_tv,
                                tagLayout, false);
                        tv.setText(s);
                        return tv;
                    }
                };

                tagLayout.setAdapter(adapter);
            } else {
                tagLayout.setVisibility(View.GONE);
            }


        }


        // Only adapter position 0 shows the day of month and the weekday, so the first row in a
        // list labels the day and later rows show just their time. In later rows the day and
        // weekday views are INVISIBLE rather than GONE, which keeps their width so the time column
        // stays aligned.
        if (showDate && getAdapterPosition() == 0) {
            dateView.setVisibility(View.VISIBLE);
            weekView.setVisibility(View.VISIBLE);
            timeView.setVisibility(View.VISIBLE);

            // The whole date column comes from bizEndTime, not the creation time. If parsing fails
            // here, the three views stay visible with whatever text they held.
            try {
                dateView.setText(DateUtils.reformatDate(item.getBizEndTime(),
                        "yyyy-MM-dd HH:mm:ss", "dd"));
                long aLong = DateUtils.parseDateTimeMillis(item.getBizEndTime());
                weekView.setText(DateUtils.weekdayName(aLong));
                timeView.setText(DateUtils.reformatDate(item.getBizEndTime(),
                        "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }

        } else if (showDate && getAdapterPosition() > 0) {
            dateView.setVisibility(View.INVISIBLE);
            weekView.setVisibility(View.INVISIBLE);
            // In later rows a failed parse hides the time view instead.
            try {
                timeView.setText(DateUtils.reformatDate(item.getBizEndTime(),
                        "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                timeView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                Logger2.error(e.getMessage());
                timeView.setVisibility(View.GONE);
            }
        } else {
            // With showDate off, all three views are GONE and take no space.
            dateView.setVisibility(View.GONE);
            weekView.setVisibility(View.GONE);
            timeView.setVisibility(View.GONE);
        }

    }
}
