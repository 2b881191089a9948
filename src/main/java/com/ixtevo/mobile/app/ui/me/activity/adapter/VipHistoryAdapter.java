/*
 * Despite its name, this is a view holder for one membership purchase record in an
 * EasyRecyclerView row, not an adapter. The constructor inflates item_vip_history_layout and
 * caches the icon and three text views. setData picks an icon URL from the equity category and
 * type, sets the title from the type, and fills the two description texts.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.bean.vip.VipHistoryRes;
import com.ixtevo.mobile.app.utils.AppBusinessUtil;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * 会员，购买historyAdapter
 */
public class VipHistoryAdapter extends BaseViewHolder<VipHistoryRes.RecordListBean> {

    ImageView iconView;
    TextView titleView;
    TextView vipedView;
    TextView vipView;

    public VipHistoryAdapter(ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_vip_history_layout);
        iconView = $(R.id.item_history_iv);
        titleView = $(R.id.item_history_title);
        vipedView = $(R.id.item_history_tv_viped);
        vipView = $(R.id.item_history_tv_vip);

    }


    @Override
    public void setData(VipHistoryRes.RecordListBean bean) {
        super.setData(bean);
        if (StringUtils.isNull(bean)) {
            return;
        }
        // A null or empty category defaults to "1". Category "1" picks the "vip/" folder and any
        // other picks "caseVip/", so category "2" with type 5 loads ".../caseVip/5.png".
        String category = com.minevan.base.util.StringUtils.defaultIfEmpty(bean.getEquityCategory(), "1");

        ImageLoader2.loadImage(iconView.getContext(), "https://oss.firefly-app.example/app/"
                        + ("1".equals(category) ? "vip/" : "caseVip/")
                        +bean.getEquityType() + ".png", iconView,
                R.drawable.icon_company_default);

        titleView.setText(AppBusinessUtil.getEquityTypeName(bean.getEquityType()));
        // nullToEmpty turns a missing description into an empty string, which clears text left
        // from a recycled row.
        vipedView.setText(com.minevan.base.util.StringUtils.nullToEmpty(bean.getEquityRecordDesc()));
        vipView.setText(com.minevan.base.util.StringUtils.nullToEmpty(bean.getTotalCountDesc()));

    }
}
