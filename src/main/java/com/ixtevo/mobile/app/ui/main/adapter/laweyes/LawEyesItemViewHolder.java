/*
 * Binds one case-statistics row: the key, its case count and its share, plus an animated bar whose
 * width follows that share. The last row of the owning adapter hides its divider.
 */
package com.ixtevo.mobile.app.ui.main.adapter.laweyes;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesCaseInfoReps;
import com.ixtevo.mobile.app.utils.ViewResizeAnimation;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.util.Logger2;
import com.ruffian.library.widget.RLinearLayout;

public class LawEyesItemViewHolder extends BaseViewHolder<LawEyesCaseInfoReps.CaseInfoBean> {
    private TextView keyView, countView, rateView;

    private View dividerView;

    private RLinearLayout progressLayout;

    private Activity activity;

    public LawEyesItemViewHolder(ViewGroup viewGroup, Activity activity) {
        super(viewGroup, R.layout.item_law_eyes_layout);
        this.activity = activity;
        keyView = $(R.id.keys);
        countView = $(R.id.count);
        rateView = $(R.id.rate);
        dividerView = $(R.id.xian);
        progressLayout = $(R.id.progress);
    }

    @Override
    public void setData(LawEyesCaseInfoReps.CaseInfoBean data) {
        super.setData(data);
        if (data == null) {
            return;
        }
        keyView.setText(data.getKey());
        countView.setText(data.getCount() + "件");
        // A missing rate is shown as 0% and skips the bar animation below.
        rateView.setText("占比:" + (TextUtils.isEmpty(data.getRate()) ? "0%" : data.getRate()));
        // Divider visibility is set in both branches because holders are reused. Only the
        // adapter's final position hides it.
        if (getAdapterPosition() == getOwnerAdapter().getItemCount() - 1) {
            dividerView.setVisibility(View.GONE);
        } else {
            dividerView.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(data.getRate())) {
            try {
                // The rate string drops its % sign and scales 328 dp by the percentage, so "50%"
                // gives 164 dp, converted to pixels alongside 42 dp. A rate that is not a number
                // throws here and is only logged, and the bar is not animated.
                ViewResizeAnimation animation = new ViewResizeAnimation(progressLayout, ScreenUtil.dip2px(42)
                        , ScreenUtil.dip2px(Float.valueOf(data.getRate().replace("%", "")) * 328f / 100));
                animation.setDuration(500);
                progressLayout.startAnimation(animation);
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        }
    }
}
