/*
 * Binds a court session row. The item's bizData JSON is parsed into an AddKaiTingBean, which
 * supplies the title, the court name with its address and the session time. The creation time and
 * the date column come from the list item itself. The date column follows the same rule as note
 * rows: full day at position 0, time only further down, nothing when showDate is off.
 */
package com.ixtevo.mobile.app.ui.home.adapter.lawyerwork;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddKaiTingBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkPlaceDataBean;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;

/**
 * 描述：律师随手记首页 - 开庭Item 2
 */
public class WorkPlaceTypeOneViewHolder extends BaseViewHolder<WorkPlaceDataBean> {
    /**
     *  标题
     */
    private TextView titleView;

    /**
     * 创建时间
     */
    private TextView createTimeView;

    /**
     * 开庭地点
     */
    private TextView addressView;

    /**
     * 开庭时间
     */
    private TextView bizTimeView;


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

    private Context context;

    private boolean showDate;

    public WorkPlaceTypeOneViewHolder(ViewGroup parent, Context context, boolean showDate) {
        super(parent, R.layout.item_work_place_type_one);
        this.context = context;
        this.showDate = showDate;
        titleView = $(R.id.title);
        addressView = $(R.id.address);
        bizTimeView = $(R.id.bizTime);
        createTimeView = $(R.id.createTime);
        dateView = $(R.id.date);
        weekView = $(R.id.week);
        timeView = $(R.id.time);
    }

    @Override
    public void setData(WorkPlaceDataBean item) {
        if (StringUtils.isNull(item)) {
            return;
        }
        // Gson returns null for a null or empty bizData string. The title, address and time views
        // are then left unchanged, and only the date column is updated.
        AddKaiTingBean bean =  JsonUtils.getGson().fromJson(item.getBizData(), new TypeToken<AddKaiTingBean>() {
        }.getType());

        if(bean!=null){
            titleView.setText(bean.getNoteContent());
            // A missing court address becomes an empty string, so court "X" with no address shows
            // as "X " with a trailing space.
            addressView.setText(bean.getCourtName() + " " + (TextUtils.isEmpty(bean.getCourtAddress()) ? "" : bean.getCourtAddress()));

            // The session time and creation time share one try, so a failure formatting the
            // session time also skips the creation time line.
            try {
                bizTimeView.setText(DateUtils.formatIsoDateTime(bean.getSessionDateTime(), "yyyy-MM-dd HH:mm"));

                createTimeView.setText("创建于  " + DateUtils.reformatDate(item.getCreateTime(),
                        "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }


        }


        // Position 0 shows the day of month, the weekday and the time, all from bizEndTime. Later
        // rows keep the day and weekday views INVISIBLE so the time stays in the same column.
        if (showDate && getAdapterPosition() == 0) {
            dateView.setVisibility(View.VISIBLE);
            weekView.setVisibility(View.VISIBLE);
            timeView.setVisibility(View.VISIBLE);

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

            try {
                timeView.setText(DateUtils.reformatDate(item.getBizEndTime(),
                        "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                timeView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                // In later rows a parse failure hides the time view, whereas at position 0 a
                // failure is only logged.
                Logger2.error(e.getMessage());
                timeView.setVisibility(View.GONE);
            }
        } else {
            dateView.setVisibility(View.GONE);
            weekView.setVisibility(View.GONE);
            timeView.setVisibility(View.GONE);
        }

    }
}
