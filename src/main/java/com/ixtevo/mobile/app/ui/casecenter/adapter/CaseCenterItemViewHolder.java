/*
 * Binds one case summary to an item_new_case_center row: status label, case amount, creditor,
 * debtor and latest progress entry. Views are looked up once in the constructor. setData then
 * fills them from a CaseCenterBean, hiding the debtor block or the progress block when their text
 * is empty. The Activity is used only to read resource colours.
 */
package com.ixtevo.mobile.app.ui.casecenter.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.math.BigDecimal;

public class CaseCenterItemViewHolder extends BaseViewHolder<CaseCenterBean> {
    private TextView accusedName, stateName, prosecutorName, trackDesc, trackDate, targetAmount, operateBtn;
    private RelativeLayout rlAccused;
    private LinearLayout trackLayout;
    private Activity activity;

    public CaseCenterItemViewHolder(ViewGroup parent, Activity activity) {// 案件中心item
        super(parent, R.layout.item_new_case_center);
        this.activity = activity;
        accusedName = $(R.id.accused_name);
        rlAccused = $(R.id.rl_accused);
        stateName = $(R.id.state_name);
        prosecutorName = $(R.id.prosecutor_name);
        targetAmount = $(R.id.target_amount);
        trackLayout = $(R.id.ll_track);
        trackDesc = $(R.id.trackDesc);
        trackDate = $(R.id.trackDate);
        operateBtn = $(R.id.operateBtn);
    }

    @Override
    public void setData(CaseCenterBean bean) {
        super.setData(bean);
        // A null bean leaves every view showing whatever it showed before.
        if (StringUtils.isNull(bean)) {
            return;
        } else {
            // 设置案件状态
            if(bean.getStatus().equals("8")) {
                // Status "8" gets a fixed label text and the grey background instead of the
                // server's status description. Every other status uses getStatusDesc on the normal
                // background. Both branches set text, colour and background, so recycled rows are
                // fully reset.
                stateName.setText("已结案");
                stateName.setTextColor(activity.getResources().getColor(R.color.app_text_color_1));
                stateName.setBackgroundResource(R.drawable.icon_case_item_state_grey_bg);
            }else {
                stateName.setText(bean.getStatusDesc());
                stateName.setTextColor(activity.getResources().getColor(R.color.white));
                stateName.setBackgroundResource(R.drawable.icon_case_item_state_bg);
            }
            // 设置诉讼标的
            if (!TextUtils.isEmpty(bean.getCaseAmtDesc())) {
                // The amount must be a plain decimal string, because the BigDecimal constructor
                // throws NumberFormatException otherwise. AppHelper then trims trailing zeros from
                // its text form.
                BigDecimal bigDecimal = new BigDecimal(bean.getCaseAmtDesc());
                targetAmount.setText(AppHelper.trimTrailingZeros(bigDecimal.toString()));
            }else {
                targetAmount.setText("0");
            }
            // 设置债权方/债权人
            int widthTemp = ScreenUtil.screenWidth - ScreenUtil.dip2px(155);
            // The creditor text is capped at the screen width minus 155dp. On a 1080 px screen
            // where 155dp is 465 px, the cap is 615 px. A non-positive result leaves the previous
            // maximum in place.
            if (widthTemp > 0) {
                prosecutorName.setMaxWidth(widthTemp);
            }
            // Without a creditor name, province and city are joined with no separator.
            if(TextUtils.isEmpty(bean.getCreditorName())) {
                prosecutorName.setText(bean.getCreditProvince() + bean.getCreditCity());
            }else {
                prosecutorName.setText(bean.getCreditorName());
            }
            // 设置债务人
            if (TextUtils.isEmpty(bean.getDebtorName())) {
                // Both branches set visibility, so a recycled row does not keep another case's
                // debtor block.
                rlAccused.setVisibility(View.GONE);
            } else {
                accusedName.setText(bean.getDebtorName());
                rlAccused.setVisibility(View.VISIBLE);
            }
            // 设置案件进展
            if (TextUtils.isEmpty(bean.getTrackDesc())) {
                trackLayout.setVisibility(View.GONE);
            } else {
                trackLayout.setVisibility(View.VISIBLE);
                // The label prefix 案件进展： is five characters long, so the span from 0 to 5 colours
                // just the prefix and leaves the description in the default colour.
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("案件进展：" + bean.getTrackDesc());
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3874F6"));
                builder.setSpan(colorSpan,0,5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                trackDesc.setText(builder);
                // 设置进展时间
                if (!TextUtils.isEmpty(bean.getTrackDate())) {
                    // The track date arrives as yyyyMMdd and is shown as yyyy-MM-dd; an empty date
                    // clears the text.
                    trackDate.setText(DateUtils.formatDate(DateUtils.parseDate(bean.getTrackDate(), "yyyyMMdd"), "yyyy-MM-dd"));
                } else {
                    trackDate.setText("");
                }
            }
        }
    }

}
