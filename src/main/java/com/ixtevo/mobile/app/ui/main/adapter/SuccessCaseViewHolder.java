/*
 * Shows a success case as the customer name, the business type and a recovered-loss line in
 * item_success_case. A null bean is skipped, so the row keeps its earlier texts.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.SuccessCaseBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class SuccessCaseViewHolder extends BaseViewHolder<SuccessCaseBean> {
    private Activity activity;

    private TextView title;
    private TextView mode;
    private TextView desc;

    public SuccessCaseViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_success_case);
        this.activity = activity;
        title = $(R.id.title);
        mode = $(R.id.mode);
        desc = $(R.id.desc);

    }

    @Override
    public void setData(SuccessCaseBean data) {
        super.setData(data);
        if (!StringUtils.isNull(data)) {
            title.setText(data.getCustomName());
            mode.setText(data.getBusinessType());
            // Html.fromHtml turns the font tag into a color span, so only the amount is drawn in
            // #F96972. For example, 50 renders as 挽回损失50万元 with just "50" colored.
            String text = "挽回损失<font color='#F96972'>" + data.getCaseReturn() + "</font>万元";
            desc.setText(Html.fromHtml(text));
        }

    }
}
