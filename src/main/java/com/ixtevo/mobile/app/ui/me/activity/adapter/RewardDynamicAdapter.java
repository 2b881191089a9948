/*
 * RecyclerView adapter that lists submission records from a reward detail, each with a masked user
 * label, a time text and a review status. onBindViewHolder masks the name or phone number, maps
 * the numeric status to a label and color, and shows or hides the xian divider from showDivider.
 * setItems swaps the backing list and redraws every row; setShowDivider does not redraw, so it
 * takes effect only on rows bound afterwards.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.bean.RewardDetailResp;
import com.ixtevo.mobile.app.utils.StringUtils;

import java.util.List;

public class RewardDynamicAdapter extends RecyclerView.Adapter<RewardDynamicAdapter.ViewHolder> {
    private List<RewardDetailResp.DynamicBeanBean.ListBean> items;
    private Activity activity;
    /**
     * Defaults to false, so rows hide the divider until setShowDivider(true).
     */
    private boolean showDivider; //是否显示分割线

    public RewardDynamicAdapter(List<RewardDetailResp.DynamicBeanBean.ListBean> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    /**
     * Only stores the flag; rows already on screen keep their divider state until rebound.
     */
    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setItems(List<RewardDetailResp.DynamicBeanBean.ListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        RewardDetailResp.DynamicBeanBean.ListBean bean = items.get(i);
        if(!StringUtils.isNull(bean)){
            String userName = bean.getUserName();
            String mobileNo = bean.getMobileNo();
            // Label order: a non-empty name wins, then a phone number, then the submitted-lead
            // text alone.
            if(TextUtils.isEmpty(userName)){
                if(TextUtils.isEmpty(mobileNo)){
                    userName = "用户已提交线索";
                }else {
                    // Keeps the first three characters and characters 7 to 10, e.g. 12345678901
                    // becomes 123****8901 plus the suffix; substring(7,11) needs at least 11
                    // characters.
                    userName = mobileNo.substring(0,3)+"****"+mobileNo.substring(7,11)+"用户已提交线索";
                }
            }else {
                // Only the first character of the name is kept, e.g. a name starting with A shows
                // as A*** and the suffix.
                userName = userName.substring(0,1)+"*** 用户已提交线索";
            }
            viewHolder.userName.setText(userName);
            viewHolder.date.setText(bean.getApplyTimeDesc());
            int status = bean.getStatus();
            // Status 1 and unknown codes both read as under review but in different colors; 2 and
            // 3 both read as approved; 9 reads as not approved.
            switch (status){
                case 1:
                    viewHolder.statusDesc.setTextColor(activity.getResources().getColor(R.color.app_extends_color_3));
                    viewHolder.statusDesc.setText("正在审核");
                    break;
                case 2:
                    viewHolder.statusDesc.setTextColor(activity.getResources().getColor(R.color.app_extends_color_4));
                    viewHolder.statusDesc.setText("审核通过");
                    break;
                case 3:
                    viewHolder.statusDesc.setTextColor(activity.getResources().getColor(R.color.app_extends_color_4));
                    viewHolder.statusDesc.setText("审核通过");
                    break;
                case 9:
                    viewHolder.statusDesc.setTextColor(activity.getResources().getColor(R.color.app_extends_color_2));
                    viewHolder.statusDesc.setText("审核未通过");
                    break;
                default:
                    viewHolder.statusDesc.setTextColor(activity.getResources().getColor(R.color.app_text_color_3));
                    viewHolder.statusDesc.setText("正在审核");
                    break;
            }
            // Set in both branches so a recycled holder follows the current flag.
            if(showDivider){
                viewHolder.xian.setVisibility(View.VISIBLE);
            }else {
                viewHolder.xian.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dynamic_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Inner (non-static) holder; ButterKnife.bind fills the four annotated views and fails if any
     * id is missing from the layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.userName)
        TextView userName;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.statusDesc)
        TextView statusDesc;
        @BindView(R.id.xian)
        View xian;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
