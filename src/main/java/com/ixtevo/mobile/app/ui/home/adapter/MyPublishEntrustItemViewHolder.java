/*
 * Binds one entrust item into a list row that shows a title, an end date and a status icon. The
 * title joins the city to a type name looked up through AppHelper. The amount view is hidden on
 * every bind, and the icon is chosen from the item's status code.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MyPublishEntrustItemViewHolder extends BaseViewHolder<EntrustResponseBean.EntrustBean> {
    private TextView tvTitle, tvEndTime, tvAmount;
    private Activity activity;
    private ImageView ivStatus;

    public MyPublishEntrustItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_entrust_apply_layout);
        this.activity = activity;
        tvTitle = $(R.id.title);
        tvEndTime = $(R.id.endTime);
        tvAmount = $(R.id.amt);
        ivStatus = $(R.id.ivStatus);
    }

    @Override
    public void setData(EntrustResponseBean.EntrustBean entrustBean) {
        super.setData(entrustBean);
        // super.setData runs first, so the holder keeps the item even when it is null. With null
        // data the views keep whatever the previous bind left in them.
        if (StringUtils.isNull(entrustBean)) return;
        // Example: city "A" and type name "B" give the title "A-B".
        tvTitle.setText(entrustBean.getCity() + "-" + AppHelper.getInfoTypeName(entrustBean.getEntrustType()));
        tvEndTime.setText("截止日期：" + entrustBean.getEndDate());
        tvAmount.setVisibility(View.GONE);
        // Statuses 2, 3 and 4 share one icon, while 1, 5, 6 and 7 each get their own. Values
        // outside 1 to 7 match no case and change no image.
        switch (entrustBean.getStatus()) {
            case 1:
                ivStatus.setImageResource(R.drawable.ic_entrust_daichengjie);
                break;
            case 2:
            case 4:
                ivStatus.setImageResource(R.drawable.ic_entrust_yitijiao);
                break;
            case 3:
                ivStatus.setImageResource(R.drawable.ic_entrust_yitijiao);
                break;
            case 5:
                ivStatus.setImageResource(R.drawable.ic_entrust_yichex);
                break;
            case 6:
                ivStatus.setImageResource(R.drawable.ic_entrust_yiwanc);
                break;
            case 7:
                ivStatus.setImageResource(R.drawable.ic_entrust_daichuli);
                break;
        }
    }
}
