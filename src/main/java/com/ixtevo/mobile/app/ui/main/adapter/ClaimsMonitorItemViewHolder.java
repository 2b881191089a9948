/*
 * Fills one claims-monitor detail row from a ClaimsDynamicBean. The row shows the change date
 * reduced to yyyy-MM-dd and a risk tag coloured by level. The description is prefixed with the
 * type name matched from AppHelper.getCaseFilterOptions(). Unlike the dynamic row, any non-null
 * level outside 1 to 3 is shown as high risk, and there is no logo or suggestion block.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ProvinceBean;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.text.ParseException;

/**
 * 债权监控
 *
 */

public class ClaimsMonitorItemViewHolder extends BaseViewHolder<ClaimsDynamicBean> {

    private TextView descView;
    private TextView riskTagView;
    private TextView timeView;
    private Activity activity;

    public ClaimsMonitorItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_claims_monitor_detail);
        this.activity = activity;
        descView = $(R.id.desc);
        riskTagView = $(R.id.type);
        timeView = $(R.id.time);
    }


    @Override
    public void setData(ClaimsDynamicBean o) {
        super.setData(o);
        if (!StringUtils.isNull(o)) {
            try {
              // On a parse failure the time view is left unchanged, so a recycled row can show the
              // previous item's date.
              timeView.setText(DateUtils.reformatDateStrict(o.getChangeTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Hidden by default so a null level leaves no stale tag on a recycled row.
            riskTagView.setVisibility(View.GONE);
            if (o.getInfoRiskLevel() != null) {
                riskTagView.setVisibility(View.VISIBLE);
                switch (o.getInfoRiskLevel()) {
                    case 1://良好
                        riskTagView.setText("良好");
                        riskTagView.setTextColor(Color.parseColor("#ff0081ec"));
                        riskTagView.setBackgroundResource(R.drawable.text_flag_blue_rect_shape_bg);
                        break;
                    case 2:
                        //提示
                        riskTagView.setText("提示");
                        riskTagView.setTextColor(Color.parseColor("#fff27941"));
                        riskTagView.setBackgroundResource(R.drawable.text_flag_yellow_rect_shape_bg);
                        break;
                    // Level 3 is labelled "警示", and it is
                    // styled the same as level 4.
                    case 3:
                        //警示
                        riskTagView.setText("警示");
                        riskTagView.setTextColor(Color.parseColor("#fff85458"));
                        riskTagView.setBackgroundResource(R.drawable.text_flag_orange_rect_shape_bg);
                        break;
                    case 4://高风险
                    // Level 4 and any unknown level fall through to the high-risk style; only a
                    // null level hides the tag.
                    default:
                        riskTagView.setText("高风险");
                        riskTagView.setTextColor(Color.parseColor("#fff85458"));
                        riskTagView.setBackgroundResource(R.drawable.text_flag_orange_rect_shape_bg);
                        break;
                }
            }

            // Finds the type name whose id equals the info type as a string. It stays "" when no
            // option matches.
            String typeName = "";
            for (ProvinceBean bean : AppHelper.getCaseFilterOptions()) {
                if (String.valueOf(o.getInfoType()).equals(bean.id)) {
                    typeName = bean.province;
                    break;
                }
            }

            // The description is set only when a type name was found. Otherwise descView keeps its
            // earlier text.
            if(!TextUtils.isEmpty(typeName)){
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(typeName +"："+o.getRtaDesc());
                // The dark colour covers the type name plus the full-width colon. For example,
                // typeName "AB" gives the range 0 to 3 over "AB：", while the description after it
                // keeps the view's default colour.
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff222222")), 0, typeName.length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                descView.setText(builder);
            }
        }
    }

}
