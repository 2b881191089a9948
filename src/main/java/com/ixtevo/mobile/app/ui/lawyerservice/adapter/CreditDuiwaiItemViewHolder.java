/*
 * Binds one outward-investment entry into the shared item_credit_relate_layout row. It shows the
 * logo, name, start date, operator name, registered capital, status and the funded ratio in the
 * duty line. A null bean leaves every view as the previous bind left it.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class CreditDuiwaiItemViewHolder extends BaseViewHolder<CreditReportDetailInfoBean.EciInvestsBean> {

    private Activity activity;
    private ImageView logo;
    private TextView nice_name;
    private TextView duty;
    private TextView time;
    private TextView faren;
    private TextView money;
    private TextView statusDuiwai;

    public CreditDuiwaiItemViewHolder(ViewGroup itemView, Activity ctx) {
        super(itemView, R.layout.item_credit_relate_layout);
        activity = ctx;

        logo = (ImageView) $(R.id.img);
        nice_name = (TextView) $(R.id.compName);
        duty = (TextView) $(R.id.duty);
        time = (TextView) $(R.id.time);
        faren = (TextView) $(R.id.faren);
        money = (TextView) $(R.id.money);
        statusDuiwai = (TextView) $(R.id.status);
    }

    @Override
    public void setData(CreditReportDetailInfoBean.EciInvestsBean mInvestFirmInfo) {
        super.setData(mInvestFirmInfo);
        if (!StringUtils.isNull(mInvestFirmInfo)) {
            // Glide uses the default company icon both while loading and on error. An empty URL
            // sets that icon directly, replacing any logo left by a previous bind.
            if (!TextUtils.isEmpty(mInvestFirmInfo.getImageUrl())) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.icon_company_default)
                        .error(R.drawable.icon_company_default);
                Glide.with(activity).load(mInvestFirmInfo.getImageUrl()).apply(requestOptions).into(logo);
            } else {
                logo.setImageResource(R.drawable.icon_company_default);
            }
            nice_name.setText(mInvestFirmInfo.getName());
            time.setText(mInvestFirmInfo.getStartDate());
            faren.setText(mInvestFirmInfo.getOperName());
            money.setText(mInvestFirmInfo.getRegistCapi());
            statusDuiwai.setText(mInvestFirmInfo.getStatus());
            // The funded ratio is shown as received after the label, without the percentage
            // formatting that the related-company row applies.
            duty.setText("投资比例：" + mInvestFirmInfo.getFundedRatio());
        }


    }
}
