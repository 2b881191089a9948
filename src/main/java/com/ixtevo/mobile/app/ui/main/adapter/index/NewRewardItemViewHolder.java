/*
 * Binds one reward row: a title with an optional emergency icon, an amount or amount range, a
 * favourite count, an area, up to four tags, and an amount colour chosen by status. The
 * constructor finds the views once. setData rebuilds everything on each bind, including a new
 * TagAdapter, so a recycled row shows only the current bean.
 */
package com.ixtevo.mobile.app.ui.main.adapter.index;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.bean.RewardBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.util.JsonUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class NewRewardItemViewHolder extends BaseViewHolder<RewardBean> {

    private TextView titleView;
    private TextView amountView;
    private TextView favorNumView;
    private TextView lbsView;
    private TagFlowLayout tagLayout;

    private Activity activity;

    public NewRewardItemViewHolder(ViewGroup viewGroup, Activity activity) {
        super(viewGroup, R.layout.item_new_reward_layout);
        this.activity = activity;

        titleView = $(R.id.rewardTitle);
        tagLayout = $(R.id.rewardTag);
        amountView = $(R.id.rewardAmt);
        favorNumView = $(R.id.favorNum);
        lbsView = $(R.id.case_lbs);
    }

    @Override
    public void setData(RewardBean data) {
        super.setData(data);
        if (StringUtils.isNull(data)) {
            return;
        }
        titleView.setText(data.getRewardTitle());
        // An emergency sign of 0 puts the icon_reward_ji drawable at the title's right. Any other
        // value clears all compound drawables, so a recycled row drops the icon.
        if (data.getEmergencySign() == 0) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.drawable.icon_reward_ji), null);
        } else {
            titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // Different minimum and maximum values give a range, "¥ min-max". Equal values print a
        // single amount.
        if (!data.getRewardAmtMin().equals(data.getRewardAmtMax())) {
            amountView.setText("¥ " + AppHelper.formatMoney(data.getRewardAmtMin()) + "-" + AppHelper.formatMoney(data.getRewardAmtMax()));
        } else {
            amountView.setText("¥ " +AppHelper.formatMoney(data.getRewardAmtMax()));
        }
        // Concatenating an empty string passes text to setText. An int passed on its own would be
        // taken as a string resource id.
        favorNumView.setText(data.getFavorNum() + "");
        // Any zone description other than the fixed nationwide value lists the bean's zones
        // through AppHelper.formatAreas. The nationwide case shows a fixed label instead.
        if (!data.getZoneSignDesc().equals("全国")) {
            lbsView.setText(AppHelper.formatAreas(data.getZones()));
        } else {
            lbsView.setText("全国范围");
        }

        // Tags are the clue type names followed by the entries of rewardTag, which is a JSON array
        // of strings parsed with Gson.
        List<String> tagList = new ArrayList<>();
        tagList.addAll(data.getClueTypeNames());
        if (!TextUtils.isEmpty(data.getRewardTag())) {
            List<String> tagTmp = JsonUtils.getGson().fromJson(data.getRewardTag(),
                    new TypeToken<List<String>>() {
                    }.getType());
            tagList.addAll(tagTmp);
        }

        List<String> dataList = new ArrayList<>();
        // Only the first four tags are shown. For example, three clue names plus two parsed tags
        // give five, and the fifth is dropped.
        if (tagList.size() > 4) {
            dataList = tagList.subList(0, 4);
        } else {
            dataList.addAll(tagList);
        }
        //设置适配器
        tagLayout.setAdapter(new TagAdapter<String>(dataList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag view is inflated from reward_tv with attachToRoot false and returned
                // unattached, for the flow layout to add.
                TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.reward_tv,
                        tagLayout, false);
                tv.setText(s);
                return tv;
            }
        });
        // Status 2 draws the amount in the app_text_color_4 resource colour. Every other status
        // uses a fixed hex colour.
        if (data.getStatus() == 2) {
            amountView.setTextColor(activity.getResources().getColor(R.color.app_text_color_4));
        } else {
            amountView.setTextColor(Color.parseColor("#FD6E50"));
        }
    }
}
