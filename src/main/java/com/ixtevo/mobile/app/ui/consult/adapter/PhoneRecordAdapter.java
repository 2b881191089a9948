/*
 * Shows a list of call records, one text line per record with its call time, its direction and a
 * computed duration. It also shows an empty-state view whose wording depends on whether the
 * current user has lawyer identity. createItemViewHolder inflates each row into an AiQaViewHolder,
 * whose title field ButterKnife fills. bindDataViewHolder then reads the SecretRecordBean at that
 * position from the inherited dataList and writes the formatted line. createEmptyViewHolder builds
 * the view for the empty state.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.consult.bean.SecretRecordBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PhoneRecordAdapter extends BaseSimpleAdapt<SecretRecordBean> {
    /**
     * The list is raw, but bindDataViewHolder reads every element as a SecretRecordBean, so an
     * element of any other type fails with a ClassCastException when its row is bound.
     */
    public PhoneRecordAdapter(Context context, List mDatas) {
        super(context, mDatas);
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_record, parent, false);
        return new AiQaViewHolder(view);
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        AiQaViewHolder viewHolder = (AiQaViewHolder) holder;
        SecretRecordBean bean = dataList.get(position);

        /**
         * 拨打时长
         */
        String time = "";

        // Start and release times must both match this pattern. They are parsed in the device's
        // default time zone with a new formatter on each bind.
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date begin = null;
        // If either time fails to parse, the ParseException is only printed and time stays an
        // empty string, so the row still shows with a blank duration.
        try {
            begin = dfs.parse(bean.getStartTime());
            Date end = dfs.parse(bean.getReleaseTime());
            // Worked example: start 10:00:00 and release 11:02:05 give between = 3725. That makes
            // hour 3725/3600 = 1, minute 125/60 = 2 and second 5, so the label reads "1小时2分5秒".
            long between = (end.getTime() - begin.getTime()) / 1000;//除以1000是为了转换成秒
            long day = between / (24 * 3600);
            long hour = between % (24 * 3600) / 3600;
            long minute = between % 3600 / 60;
            long second = between % (24 * 3600) % 3600 % 60;
            // The branches pick the largest unit that applies, so units of zero above it are left
            // out. For example, 59 seconds shows only seconds, and 60 seconds shows "1分0秒".
            if (between >= 24 * 3600) {
                time = day + "天" + hour + "小时" + minute + "分" + second + "秒";
            } else if (between >= 3600) {
                time = hour + "小时" + minute + "分" + second + "秒";
            } else if (between < 3600 && between >= 60) {
                time = minute + "分" + second + "秒";
            } else if (between < 60) {
                time = between + "秒";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A call type of exactly "0" labels the call as outgoing (去电). Any other value, including
        // null, labels it incoming (来电).
        if ("0".equals(bean.getCallType())) {
            viewHolder.title.setText(bean.getCallTime() + "  去电  通话时长：" + time);
        } else {
            viewHolder.title.setText(bean.getCallTime() + "  来电  通话时长：" + time);
        }
    }

    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.phone_record_empty, parent, false);
        TextView tvTitle = view.findViewById(R.id.title);
        TextView tvDesc = view.findViewById(R.id.desc);
        // Lawyers are asked to contact the client within three minutes, while other users are told
        // they may call the lawyer themselves.
        if (UserStatusHelper.isLawyerIdentity()) {
            tvTitle.setText("请主动联系当事人");
            tvDesc.setText("建议在三分钟内联系当事人，若长时间未联系可能造\n成用户的投诉哦～");
        } else {
            tvTitle.setText("当前暂未进行通话");
            tvDesc.setText("若律师三分钟内未联系您，可主动拨打律师电话");
        }

        return new SimpleViewHolder(view);
    }


    /**
     * ButterKnife.bind fills title through PhoneRecordAdapter$AiQaViewHolder_ViewBinding, which
     * assigns the field directly. This is why the field is not private.
     */
    static class AiQaViewHolder extends BaseViewHolder {
        @BindView(R.id.title)
        TextView title;
        AiQaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
