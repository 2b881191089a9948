/*
 * Binds one statistics row. It turns a range key into a readable label, shows the count and the
 * share, hides the divider on the last row and animates a bar to the share. Unlike the
 * case-statistics row, the share here is a fraction taken from subValue.
 */
package com.ixtevo.mobile.app.ui.main.adapter.laweyes;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesTongJiReps;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.ViewResizeAnimation;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.util.Logger2;
import com.ruffian.library.widget.RLinearLayout;

public class LawEyesTongJiItemViewHolder extends BaseViewHolder<LawEyesTongJiReps.LableBean> {

    private TextView keyView, countView, rateView;

    private View dividerView;

    private RLinearLayout progressLayout;

    private Activity activity;

    public LawEyesTongJiItemViewHolder(ViewGroup viewGroup, Activity activity) {
        super(viewGroup, R.layout.item_law_eyes_layout);
        this.activity = activity;
        keyView = $(R.id.keys);
        countView = $(R.id.count);
        rateView = $(R.id.rate);
        dividerView = $(R.id.xian);
        progressLayout = $(R.id.progress);
    }

    @Override
    public void setData(LawEyesTongJiReps.LableBean data) {
        super.setData(data);
        if (data == null) {
            return;
        }

        if (!TextUtils.isEmpty(data.getKey())) {
            // A key without a second hyphen-separated part shows desc when desc is present, and
            // otherwise the key itself.
            String[] keys = data.getKey().split("-");
            if (StringUtils.isArrayEmpty(keys) || keys.length <= 1) {
                keyView.setText(StringUtils.isStringEmpty(data.getDesc()) ? data.getKey() : data.getDesc());
            } else {
                // Ranges read as "start-end" in units of 万, with * marking an open end. "0-50"
                // gives "50万以内", "100-*" gives "100万以上", and "50-100" keeps the key with 万
                // appended.
                Integer start = Integer.parseInt(keys[0]);
                Integer end;
                if ("*".equals(keys[1])) {
                    end = null;
                } else {
                    end = Integer.parseInt(keys[1]);
                }
                if (start == 0) {
                    keyView.setText(end + "万以内");
                } else{
                    if (end == null) {
                        keyView.setText(start + "万以上");
                    } else {
                        keyView.setText(data.getKey()  + "万");
                    }
                }
            }
        }

        countView.setText(data.getValue() + "件");
        // subValue is a fraction, multiplied by 100 for the label. A value of 0.25 also sizes the
        // bar below to 0.25 × 328 = 82 dp.
        rateView.setText("占比:" + (data.getSubValue() * 100) + "%");
        if (getAdapterPosition() == getOwnerAdapter().getItemCount() - 1) {
            dividerView.setVisibility(View.GONE);
        } else {
            dividerView.setVisibility(View.VISIBLE);
        }

        // Any exception while building or starting the animation is only logged, so a bad value
        // does not stop the rest of the binding.
        try {
            ViewResizeAnimation animation = new ViewResizeAnimation(progressLayout, ScreenUtil.dip2px(42)
                    , ScreenUtil.dip2px(data.getSubValue() * 328));
            animation.setDuration(500);
            progressLayout.startAnimation(animation);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
}
