/*
 * A view holder for one phone entry: it shows the number and a "来源：" line naming its source.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * 更多电话
 */
public class CompanyMoreTelAdapter extends BaseViewHolder<EciBean.TellInfoBean> {
    private Context context;
    private TextView numberView, sourceView;

    public CompanyMoreTelAdapter(ViewGroup parent, Context context) {
        super(parent, R.layout.item_company_more_tel);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        numberView = $(R.id.number);
        sourceView = $(R.id.sourceTv);
    }

    @Override
    public void setData(EciBean.TellInfoBean data) {
        super.setData(data);
        // Both texts are written only when the tel string is non-empty. Otherwise neither view is
        // touched and each keeps its current text.
        if (!StringUtils.isStringEmpty(data.getTel())) {
            numberView.setText(data.getTel());
            sourceView.setText("来源：" + data.getSource());
        }
    }
}
