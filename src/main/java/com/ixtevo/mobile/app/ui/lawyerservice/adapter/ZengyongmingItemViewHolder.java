/*
 * Shows one former company name as a row: setData writes the bean's name into the single title
 * view that was found once at construction.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class ZengyongmingItemViewHolder extends BaseViewHolder<EnterpriseResponse.EciDetailMGBean.OriginalNameBean> {

    private Activity activity;
    private TextView titleView;

    public ZengyongmingItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_zengyongming);
        initViews(activity);
    }

    private void initViews(Activity activity) {
        this.activity = activity;
        titleView = $(R.id.title);
    }

    @Override
    public void setData(EnterpriseResponse.EciDetailMGBean.OriginalNameBean dataBean) {
        super.setData(dataBean);
        // When isNull flags the bean, the title keeps the text from the row this holder showed
        // before.
        if (!StringUtils.isNull(dataBean)) {
            titleView.setText(dataBean.getName());
        }
    }
}
