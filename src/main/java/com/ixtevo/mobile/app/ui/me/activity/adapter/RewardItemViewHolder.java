/*
 * Renders one reward listing in an EasyRecyclerView row: a title with an optional trailing icon, a
 * price or price range, a favour count, region text, up to four tags and a success state. The
 * constructor inflates item_reward_layout and caches the child views once. setData then rewrites
 * each of them for every bound bean, so a recycled row keeps no old content. The Activity is held
 * to reach resources and a LayoutInflater for the tag chips.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class RewardItemViewHolder extends BaseViewHolder<RewardBean> {

    private Activity activity;

    private TextView titleView, amountView, favorNumView, zoneView;
    private TagFlowLayout tagLayout;

    private ImageView successIcon;

    public RewardItemViewHolder(ViewGroup viewGroup, Activity activity) {
        super(viewGroup, R.layout.item_reward_layout);
        this.activity = activity;

        titleView = $(R.id.rewardTitle);
        tagLayout = $(R.id.rewardTag);
        amountView = $(R.id.rewardAmt);
        favorNumView = $(R.id.favorNum);
        zoneView = $(R.id.case_lbs);
        successIcon = $(R.id.isSuccess);
    }

    @Override
    public void setData(RewardBean bean) {
        super.setData(bean);
        // A null bean returns after the base class has stored it, leaving the views as they were.
        if (StringUtils.isNull(bean)) {
            return;
        }

        titleView.setText(bean.getRewardTitle());
        // An emergencySign of 0 puts the icon_reward_ji drawable at the right of the title. Any
        // other value clears the compound drawables, so a recycled row loses the icon.
        if (bean.getEmergencySign() == 0) {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.icon_reward_ji);
            titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // Uses equals on the two amounts. A min of 100 and a max of 500 gives "¥ " +
        // formatMoney(100) + "-" + formatMoney(500), while equal values show a single amount.
        // intValue drops any fraction before formatting.
        if (!bean.getRewardAmtMin().equals(bean.getRewardAmtMax())) {
            amountView.setText("¥ " + AppHelper.formatMoney(bean.getRewardAmtMin().intValue()) + "-" + AppHelper.formatMoney(bean.getRewardAmtMax().intValue()));
        } else {
            amountView.setText("¥ " + AppHelper.formatMoney(bean.getRewardAmtMax().intValue()));
        }
        favorNumView.setText(bean.getFavorNum() + "");
        // Only a zone description of exactly "全国" (nationwide) is shown literally; any other value
        // shows the zone list formatted by AppHelper.formatAreas.
        if (!bean.getZoneSignDesc().equals("全国")) {
            zoneView.setText(AppHelper.formatAreas(bean.getZones()));
        } else {
            zoneView.setText("全国");
        }
        // Tags are the clue type names first, then the entries of rewardTag, which Gson parses as
        // a JSON array of strings.
        List<String> tagList = new ArrayList<>();
        tagList.addAll(bean.getClueTypeNames());
        if (!TextUtils.isEmpty(bean.getRewardTag())) {
            List<String> list = JsonUtils.getGson().fromJson(bean.getRewardTag(), new TypeToken<List<String>>() {
            }.getType());
            tagList.addAll(list);
        }
        List<String> tmp = new ArrayList<>();
        // Only the first four tags are shown. With three clue types and two reward tags, the
        // second reward tag is dropped. subList returns a view backed by tagList.
        if (tagList.size() > 4) {
            tmp = tagList.subList(0, 4);
        } else {
            tmp.addAll(tagList);
        }
        // A new TagAdapter is built on each bind. Each chip is inflated from clue_tv with
        // tagLayout passed for layout params but not attached, leaving the attach to the flow
        // layout.
        tagLayout.setAdapter(new TagAdapter<String>(tmp) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(activity)
                        .inflate(R.layout.clue_tv, tagLayout, false);
                tv.setText(s);
                return tv;
            }
        });


        // Status 2 shows the success icon and switches the amount colour to app_text_color_4;
        // every other status hides the icon and uses app_extends_color_2.
        if (bean.getStatus() == 2) {
            successIcon.setVisibility(View.VISIBLE);
            amountView.setTextColor(activity.getResources().getColor(R.color.app_text_color_4));
        } else {
            successIcon.setVisibility(View.GONE);
            amountView.setTextColor(activity.getResources().getColor(R.color.app_extends_color_2));
        }

    }
}
