/*
 * Fills one claims-dynamic row from a ClaimsDynamicBean. It shows the company logo through Glide
 * with a default icon, the company name, and the change date reduced to yyyy-MM-dd. It also shows
 * a type label looked up by info type in AppHelper.getCaseFilterOptions(), a description and a
 * risk tag coloured by level. Level-3 items get a suggestion block ending in a link to
 * DiagnoseCaseApplyActivity. The block is shown at once for adapter position 0 and otherwise after
 * a tap on the advise view. showSuggestion builds that linked text.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ProvinceBean;
import com.ixtevo.mobile.app.ui.main.activity.DiagnoseCaseApplyActivity;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.text.ParseException;

/**
 * 债权动态
 *
 */

public class ClaimsDynamicItemViewHolder extends BaseViewHolder<ClaimsDynamicBean> {

    private View divider;
    private ImageView logoView;
    private TextView companyNameView;
    private TextView riskTagView;
    private TextView riskTypeView;
    private TextView timeView;
    private TextView descView;
    private TextView adviseView;
    private TextView recommendView;
    private LinearLayout recommendLayout;
    /**
     * Used as the Glide context for the logo and to start the diagnose screen from the suggestion
     * link.
     */
    private Activity activity;


    public ClaimsDynamicItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_claims_dynamic);
        this.activity = activity;
        logoView = $(R.id.img);
        companyNameView = $(R.id.compName);
        riskTagView = $(R.id.type);
        riskTypeView = $(R.id.infoType);
        timeView = $(R.id.time);
        descView = $(R.id.desc);
        adviseView = $(R.id.adviseTv);
        recommendView = $(R.id.recommend);
        recommendLayout = $(R.id.ll_recommend);
        divider = $(R.id.view);
    }

    private void showSuggestion(ClaimsDynamicBean bean) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The text is the bean's suggestion, or "暂无建议。" when empty. A fixed tail is appended whose
        // last six characters are "《风险诊断》".
        builder.append((TextUtils.isEmpty(bean.getWinhcSuggest())? "暂无建议。":bean.getWinhcSuggest()) + " 您也可以试试鸿鹄债权诉讼《风险诊断》");

        // The range length()-6 to length() covers exactly the trailing "《风险诊断》". The tail's length
        // and the span offsets must change together.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //点击跳转到风险诊断
                Intent diagnoseIntent = new Intent(activity, DiagnoseCaseApplyActivity.class);
                activity.startActivity(diagnoseIntent);
            }
        }, builder.length()-6, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The final setText further down runs after the colour span and movement method are
        // applied, and that is the text the view ends up showing.
        recommendView.setText(builder);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3874F6")),builder.length()-6, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        recommendView.setMovementMethod(LinkMovementMethod.getInstance());
        recommendView.setText(builder);

    }


    @Override
    public void setData(ClaimsDynamicBean o) {
        super.setData(o);
        if (!StringUtils.isNull(o)) {
            // A null or empty URL skips Glide and shows the default company icon directly.
            if (!TextUtils.isEmpty(o.getLogoUrl())) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.icon_company_default)
                        .error(R.drawable.icon_company_default);
                Glide.with(activity).load(o.getLogoUrl()).apply(options).into(logoView);
            } else {
                logoView.setImageResource(R.drawable.icon_company_default);
            }

            companyNameView.setText(o.getCompName());
            try {
                // Keeps only the date part of the change time. If parsing fails, timeView keeps
                // whatever text the recycled row had before.
                timeView.setText(DateUtils.reformatDateStrict(o.getChangeTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String typeName = "";
            // Linear search that compares the info type, as a string, with each option's id. With
            // no match, typeName stays "" and the type view is blank.
            for (ProvinceBean bean : AppHelper.getCaseFilterOptions()) {
                if (String.valueOf(o.getInfoType()).equals(bean.id)) {
                    typeName = bean.province;
                    break;
                }
            }

            descView.setText(o.getRtaDesc());
            riskTypeView.setText(typeName);

            // The tag is hidden first so a recycled row never keeps an old tag. It is shown again
            // only for a non-null level.
            riskTagView.setVisibility(View.GONE);
            if (o.getInfoRiskLevel() != null) {
                riskTagView.setVisibility(View.VISIBLE);
                // Levels 3 and 4 share colours and background but differ in label; a null or
                // unknown level hides the tag.
                switch (o.getInfoRiskLevel()) {
                    case 1://良好
                        riskTagView.setText("良好");
                        riskTagView.setTextColor(Color.parseColor("#ff0081ec"));
                        riskTypeView.setTextColor(Color.parseColor("#ff0081ec"));
                        riskTagView.setBackgroundResource(R.drawable.text_flag_blue_rect_shape_bg);
                        riskTypeView.setBackgroundResource(R.drawable.text_flag_blue_rect_shape_bg);
                        break;
                    case 2:
                        //提示
                        riskTagView.setText("提示");
                        riskTagView.setTextColor(Color.parseColor("#fff27941"));
                        riskTypeView.setTextColor(Color.parseColor("#fff27941"));
                        riskTagView.setBackgroundResource(R.drawable.text_flag_yellow_rect_shape_bg);
                        riskTypeView.setBackgroundResource(R.drawable.text_flag_yellow_rect_shape_bg);
                        break;
                    case 3:
                        //警示
                        riskTagView.setText("警示");
                        riskTagView.setTextColor(Color.parseColor("#fff85458"));
                        riskTypeView.setTextColor(Color.parseColor("#fff85458"));
                        riskTagView.setBackgroundResource(R.drawable.text_flag_orange_rect_shape_bg);
                        riskTypeView.setBackgroundResource(R.drawable.text_flag_orange_rect_shape_bg);
                        break;
                    case 4://高风险
                        riskTagView.setText("高风险");
                        riskTagView.setTextColor(Color.parseColor("#fff85458"));
                        riskTypeView.setTextColor(Color.parseColor("#fff85458"));
                        riskTagView.setBackgroundResource(R.drawable.text_flag_orange_rect_shape_bg);
                        riskTypeView.setBackgroundResource(R.drawable.text_flag_orange_rect_shape_bg);
                        break;
                    default:
                        riskTagView.setVisibility(View.GONE);
                        break;
                }
            }

            // Only level 3 gets the suggestion area. The first row in the list shows it expanded;
            // every other row shows the advise view, which expands it on tap.
            if(o.getInfoRiskLevel() != null && o.getInfoRiskLevel() == 3){

                if(getAdapterPosition() == 0){
                    adviseView.setVisibility(View.GONE);
                    recommendLayout.setVisibility(View.VISIBLE);
                    showSuggestion(o);
                }else {
                    adviseView.setVisibility(View.VISIBLE);
                    recommendLayout.setVisibility(View.GONE);
                    // The lambda captures this bind's bean. Each rebind replaces the listener, so
                    // a recycled row acts on its current item.
                    adviseView.setOnClickListener(v -> {
                        adviseView.setVisibility(View.GONE);
                        recommendLayout.setVisibility(View.VISIBLE);
                        showSuggestion(o);
                    });
                }
            }else {
                // Rows other than level 3 hide the advise view, the suggestion block and the
                // divider.
                adviseView.setVisibility(View.GONE);
                recommendLayout.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }



        }
    }

}
