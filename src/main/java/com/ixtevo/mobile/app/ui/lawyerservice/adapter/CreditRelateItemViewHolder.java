/*
 * Binds one company linked to a person into item_credit_relate_layout. It sets the name, status,
 * dates, operator and capital. It then builds an HTML duty line from the company's type entries
 * and decides the duty line's visibility from what was built. Clicking the operator name opens the
 * legal-person detail screen.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.LegalPersonCompanyBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DecimalFormat;
import java.util.List;

public class CreditRelateItemViewHolder extends BaseViewHolder<LegalPersonCompanyBean> {

    private Activity activity;
    private RoundedImageView img;
    private TextView nice_name;
    private TextView duty;
    private TextView time;
    private TextView opDesc;
    private TextView faren;
    private TextView money;
    private TextView status;
    private View line;

    public CreditRelateItemViewHolder(ViewGroup itemView, Activity ctx) {
        super(itemView, R.layout.item_credit_relate_layout);
        activity = ctx;

        img = (RoundedImageView) $(R.id.img);
        nice_name = (TextView) $(R.id.compName);
        duty = (TextView) $(R.id.duty);
        time = (TextView) $(R.id.time);
        opDesc = (TextView) $(R.id.opDesc);
        faren = (TextView) $(R.id.faren);
        money = (TextView) $(R.id.money);
        status = (TextView) $(R.id.status);
        line = $(R.id.xian);
    }

    @Override
    public void setData(LegalPersonCompanyBean legalPerson) {
        super.setData(legalPerson);
        if (!StringUtils.isNull(legalPerson)) {
            nice_name.setText(legalPerson.getName());
            status.setText(legalPerson.getRegStatusStd());
            time.setText(legalPerson.getStartDate());
            faren.setText(legalPerson.getOperName());
            // The name marker chosen here sets two things: the operator caption and, through
            // entType 1, partner wording instead of shareholder wording in the duty line. A null
            // or empty name falls back to the legal-representative caption.
            int entType = 0;
            if (!TextUtils.isEmpty(legalPerson.getName())) {
                if (legalPerson.getName().contains("有限合伙")) {
                    opDesc.setText("执行事务合伙人");
                    entType = 1;

                } else {
                    opDesc.setText("法定代表人");
                    entType = 0;
                }

            } else {
                opDesc.setText("法定代表人");
                entType = 0;
            }

            // The icon is always the default one; this row loads no remote image.
            img.setImageResource(R.drawable.icon_company_default);
            money.setText(legalPerson.getRegCapital());
            List<LegalPersonCompanyBean.CompanyTypesBean> companyTypes = legalPerson.getCompanyTypes();
            StringBuilder builder = new StringBuilder();
            // Type 2 entries add a holding share and type 3 entries add staff roles; any other
            // type contributes nothing.
            if (!StringUtils.isListEmpty(companyTypes)) {

                boolean isHaveType2 = false;
                // The "0.00%" pattern multiplies by 100, so a percent of "0.1234" becomes "12.34%"
                // and "1" becomes "100.00%".
                DecimalFormat df = new DecimalFormat("0.00%");
                for (LegalPersonCompanyBean.CompanyTypesBean companyTypesBean : companyTypes) {
                    if (2 == companyTypesBean.getType()) {
                        if (!TextUtils.isEmpty(companyTypesBean.getPercent())) {
                            duty.setVisibility(View.VISIBLE);
                            line.setVisibility(View.VISIBLE);

                            try {
                                if (entType == 1) {
                                    builder.append("身份是合伙人（出资"
                                            + "<font color='#E46868'>" + df.format(
                                            Double.parseDouble(companyTypesBean.getPercent())) + "</font>"
                                            + "）");
                                }else {
                                    builder.append("身份是股东（持股"
                                            + "<font color='#E46868'>" + df.format(
                                            Double.parseDouble(companyTypesBean.getPercent())) + "</font>"
                                            + "）");
                                }
                                // Set only after a successful append, so an unparsable percent
                                // adds no text and does not cause the separator before a later
                                // role.
                                isHaveType2 = true;
                            } catch (NumberFormatException e) {
                            }
                        }
                    } else if (3 == companyTypesBean.getType()) {
                        duty.setVisibility(View.VISIBLE);
                        line.setVisibility(View.VISIBLE);
                        // The comma separator goes in only when holding text was already added;
                        // commas inside the staff type become the joiner, so "A,B" reads "A兼B".
                        if (isHaveType2) {
                            builder.append("，任职："+companyTypesBean.getStaffType().replaceAll(",","兼"));
                        } else {
                            builder.append("任职："+companyTypesBean.getStaffType().replaceAll(",","兼"));
                        }

                    }
                }

                // The builder decides the final visibility, overriding the VISIBLE set inside the
                // loop; a list whose only entry is a type 2 with an unparsable percent ends up
                // hidden.
                if (StringUtils.isStringEmpty(builder.toString())) {
                    duty.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                } else {
                    // fromHtml renders the font tag so the percentage shows in its own color.
                    duty.setText(Html.fromHtml(builder.toString()));
                    duty.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                }

            } else {
                duty.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }

            // Passes the company name and operator name, with null for the other two arguments, to
            // open the legal-person detail screen.
            faren.setOnClickListener(v -> {
                AppHelper.openLegalPersonDetail(activity, null, legalPerson.getName(), legalPerson.getOperName(), null);
            });


        }


    }


}
