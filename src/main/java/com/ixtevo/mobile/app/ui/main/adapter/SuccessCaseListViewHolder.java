/*
 * Fills a success-case list row with the case title and a line stating the recovered loss. A null
 * bean is skipped, so the row keeps its earlier texts.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.SuccessCaseBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class SuccessCaseListViewHolder extends BaseViewHolder<SuccessCaseBean> {
    private Activity activity;

    private TextView title;
    private TextView desc;

    public SuccessCaseListViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_winhc_home_success_case);
        this.activity = activity;
        title = $(R.id.title);
        desc = $(R.id.desc);
    }

    @Override
    public void setData(SuccessCaseBean data) {
        super.setData(data);
        if (!StringUtils.isNull(data)) {
            title.setText(data.getTitle());
            // The amount is inserted as-is between "recovered loss" and "ten-thousand yuan". For
            // example, a caseReturn of 120 reads 挽回损失120万元.
            desc.setText("挽回损失" + data.getCaseReturn() + "万元");
        }

    }
}
