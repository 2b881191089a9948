/*
 * Supplies the rows for the work notes list and picks a row layout for each item from its business
 * type. The two flags given at construction are passed into every holder that accepts them.
 */
package com.ixtevo.mobile.app.ui.home.adapter.lawyerwork;

import android.content.Context;
import android.view.ViewGroup;

import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkPlaceDataBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.security.InvalidParameterException;

/**
 * 描述：律师随手记功能集合首页的adapter
 */

public class WorkPlaceAdapter extends RecyclerArrayAdapter<WorkPlaceDataBean> {

    private Context context;

    private boolean showDate; //是否显示日期布局
    private boolean showTags; //是否显示标签布局（TypeNote）

    public WorkPlaceAdapter(Context context, boolean showDate, boolean showTags) {
        super(context);
        this.context = context;
        this.showDate = showDate;
        this.showTags = showTags;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type equals the item's bizType (see getViewType). Types 1, 2, 3 and 6 each have
        // their own holder, and 7 and 8 share the note holder. Any other value throws, so a new
        // business type needs a case here.
        switch (viewType) {
            case 1:
                return new WorkPlaceTypeShiXiangViewHolder(parent,context);
            case 2:
                return new WorkPlaceTypeOneViewHolder(parent,context, showDate);
            case 3:
                return new WorkPlaceTypeTwoViewHolder(parent,context, showDate);
            case 6:
                return new WorkPlaceTypeThreeViewHolder(parent,context, showDate);
            case 7:
            case 8:
                return new WorkPlaceTypeNoteViewHolder(parent,context, showDate,showTags);
            default:
                throw new InvalidParameterException();//不合法的参数异常
        }
    }

    @Override
    public int getViewType(int position) {
        return getItem(position).getBizType();
    }
}
