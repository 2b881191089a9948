/*
 * Binds a matter row from the JSON in the item's bizData. The parsed AddNoteBean supplies the
 * title, address and business time, and the creation time is reformatted from the item. Unlike the
 * other row holders, it has no date column and takes no showDate flag.
 */
package com.ixtevo.mobile.app.ui.home.adapter.lawyerwork;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddNoteBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkPlaceDataBean;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;

/**
 * 描述：随手记首页 - 事项 类型
 */
public class WorkPlaceTypeShiXiangViewHolder extends BaseViewHolder<WorkPlaceDataBean> {

    /**
     * 标题
     */
    private TextView titleView;

    /**
     * 创建时间
     */
    private TextView createTimeView;

    /**
     * 地点
     */
    private TextView addressView;

    /**
     * 业务时间
     */
    private TextView bizTimeView;

    /**
     * 数量显示
     */
    private TextView countView;

    private Context context;

    public WorkPlaceTypeShiXiangViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_work_place_type_shixiang);
        this.context = context;
        titleView = $(R.id.title);
        addressView = $(R.id.address);
        bizTimeView = $(R.id.bizTime);
        createTimeView = $(R.id.createTime);
        countView = $(R.id.count);
    }

    @Override
    public void setData(WorkPlaceDataBean item) {
        if (StringUtils.isNull(item)) {
            return;
        }
        // A null or empty bizData makes Gson return null, which skips every text update.
        AddNoteBean bean =  JsonUtils.getGson().fromJson(item.getBizData(), new TypeToken<AddNoteBean>() {
        }.getType());

        if(bean!=null){
            titleView.setText(bean.getNoteContent());
            addressView.setText(bean.getAddress());
            // The business time is shown as stored, without reformatting. The creation time below
            // is converted from "yyyy-MM-dd HH:mm:ss" into a month, day and minute form.
            bizTimeView.setText(bean.getBizTime());
            try {
                createTimeView.setText("创建于  " + DateUtils.reformatDate(item.getCreateTime(),
                        "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));
            } catch (Exception e) {
                // A format failure is only logged, and the creation time view keeps its previous
                // text.
                Logger2.error(e.getMessage());
            }

        }

    }
}
