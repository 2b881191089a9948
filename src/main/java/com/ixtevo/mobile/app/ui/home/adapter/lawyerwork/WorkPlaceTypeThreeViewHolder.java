/*
 * Binds a row whose bizData JSON parses into an AddCaiBaoBean. That record supplies the title and
 * an optional property keyword shown with a leading "#". The creation time and the date column
 * come from the list item. The date column follows the shared rule: full day at position 0, time
 * only further down, nothing when showDate is off.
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

/**
 * 描述：律师随手记首页 - 财产保全
 */
public class WorkPlaceTypeThreeViewHolder extends BaseViewHolder<WorkPlaceDataBean> {
    /**
     *  标题
     */
    private TextView titleView;
    /**
     *关键字
     */
    private TextView keyWordsView;

    /**
     * 创建时间
     */
    private TextView createTimeView;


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

    public WorkPlaceTypeThreeViewHolder(ViewGroup parent, Context context, boolean showDate) {
        super(parent, R.layout.item_work_place_type_three);
        this.context = context;
        this.showDate = showDate;
        titleView = $(R.id.title);
        keyWordsView = $(R.id.keyWords);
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
        // Gson yields null for a null or empty bizData. The title, keyword and creation time then
        // keep their previous content, while the date column still updates.
        AddCaiBaoBean bean =  JsonUtils.getGson().fromJson(item.getBizData(), new TypeToken<AddCaiBaoBean>() {
        }.getType());

        if(bean!=null){
            titleView.setText(bean.getNoteContent());

            // Visibility follows whether a property name exists, but the text is set either way. A
            // missing name leaves text on a hidden view, and a name "X" shows as "#X".
            if(TextUtils.isEmpty(bean.getPropertyName())){
                keyWordsView.setVisibility(View.GONE);
            }else{
                keyWordsView.setVisibility(View.VISIBLE);
            }
            keyWordsView.setText("#"+bean.getPropertyName());

            try {
                createTimeView.setText("创建于  " + DateUtils.reformatDate(item.getCreateTime(),
                        "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }


        }


        // Position 0 fills the day of month, the weekday and the time from bizEndTime, parsed as
        // "yyyy-MM-dd HH:mm:ss". On failure it only logs, and the three views stay visible.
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

            // Later rows keep the day and weekday views INVISIBLE, so their space remains and the
            // time lines up under the first row's time. A parse failure here hides the time view.
            dateView.setVisibility(View.INVISIBLE);
            weekView.setVisibility(View.INVISIBLE);

            try {
                timeView.setText(DateUtils.reformatDate(item.getBizEndTime(),
                        "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                timeView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                Logger2.error(e.getMessage());
                timeView.setVisibility(View.GONE);
            }
        } else {
            // With showDate off, the whole column is removed.
            dateView.setVisibility(View.GONE);
            weekView.setVisibility(View.GONE);
            timeView.setVisibility(View.GONE);
        }

    }
}
