/*
 * Binds one dimension item of an enterprise record into a cell with a title, a value text, a
 * history badge, a tag badge or a hot/new icon, and an icon loaded by item code. setData decides
 * whether the cell looks active or muted. Active cells are colored by applyColorScheme from the
 * category passed to the constructor; muted cells are greyed. The views are looked up once in
 * initViews, and setData overwrites their text, colors and visibility on each bind.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RTextView;

public class BusinessInformationItemViewHolder extends BaseViewHolder<EnterpriseResponse.EciDimensionCountVOBean.ItemsBean> {

    private TextView title;
    private TextView value;
    private TextView bq;
    private ImageView degree;
    private ImageView icon;
    private RTextView history;
    /**
     * Fixed for the holder's lifetime. It selects which color set applyColorScheme uses.
     */
    private String category;
    private Activity activity;
    private View lineColor;

    public BusinessInformationItemViewHolder(ViewGroup parent, Activity activity, String category) {
        super(parent, R.layout.item_business_information);
        this.category = category;
        initViews(activity);
    }

    private void initViews(Activity activity) {
        this.activity = activity;
        title = $(R.id.title);
        value = $(R.id.value);
        bq = $(R.id.bq);
        degree = $(R.id.degree);
        icon = $(R.id.icon);
        history = $(R.id.history);
        lineColor = $(R.id.colorCode);
    }

    private void loadIcon(EnterpriseResponse.EciDimensionCountVOBean.ItemsBean data) {
        // The image path is built from the item code plus ".png". The default grid drawable is
        // passed along with it for the loader to use.
        ImageLoader2.loadImage(activity, "https://oss.company-icons.example/app/company_icons/" + data.getCode() + ".png", icon, R.drawable.ic_enterprise_gezi_default);
    }

    @Override
    public void setData(EnterpriseResponse.EciDimensionCountVOBean.ItemsBean data) {
        super.setData(data);
        // A null item returns early, leaving every view as the previous bind left it.
        if (StringUtils.isNull(data)) {
            return;
        }
        title.setText(data.getTitle());
        // These seven codes always show "查看" in active colors, whatever their value or history
        // holds.
        if ("finance_dynamic".equals(data.getCode())) {
            value.setText("查看");
            applyColorScheme();
        } else if ("individual_business".equals(data.getCode())) {
            value.setText("查看");
            applyColorScheme();
        } else if ("liability_company".equals(data.getCode())) {
            value.setText("查看");
            applyColorScheme();
        } else if ("sole_company".equals(data.getCode())) {
            value.setText("查看");
            applyColorScheme();
        } else if ("parent_company".equals(data.getCode())) {
            value.setText("查看");
            applyColorScheme();
        } else if ("suspected_actual_control".equals(data.getCode())) {
            value.setText("查看");
            applyColorScheme();
        } else if ("final_beneficiary".equals(data.getCode())) {
            value.setText("查看");
            applyColorScheme();
        } else if (!TextUtils.isEmpty(data.getValue()) || !TextUtils.isEmpty(data.getHistory())) {

            // This branch runs when value or history is non-empty. Because && binds tighter than
            // ||, the cell is active if either one is non-empty and not "0". For example, value
            // "0" with history "2" is active and shows "0", while value "0" with empty history
            // falls to the grey branch.
            if (!TextUtils.isEmpty(data.getValue()) && !"0".equals(data.getValue()) || !TextUtils.isEmpty(data.getHistory()) && !"0".equals(data.getHistory())) {
                // For "empum" the active cell shows "查看" instead of its count.
                if ("empum".equals(data.getCode())) {
                    value.setText("查看");
                } else {
                    value.setText(data.getValue());
                }
                applyColorScheme();

            } else {
                value.setText(data.getValue());
                // The muted look greys the title, the value and the side line with one shared
                // grey.
                title.setTextColor(Color.parseColor("#A7AAAD"));
                value.setTextColor(Color.parseColor("#A7AAAD"));
                lineColor.setBackgroundColor(Color.parseColor("#A7AAAD"));
            }

        }else if ("empum".equals(data.getCode())) {
            // An "empum" item with both value and history empty shows a greyed "0".
            value.setText("0");
            title.setTextColor(Color.parseColor("#A7AAAD"));
            value.setTextColor(Color.parseColor("#A7AAAD"));
            lineColor.setBackgroundColor(Color.parseColor("#A7AAAD"));
        } else if (TextUtils.isEmpty(data.getValue()) && TextUtils.isEmpty(data.getHistory())) {
            // Any other code with both fields empty still shows "查看" in active colors.
            value.setText("查看");
            applyColorScheme();
        }

        // The history badge is made INVISIBLE rather than GONE when empty or "0", so it keeps its
        // space and the layout does not shift between rows.
        if (TextUtils.isEmpty(data.getHistory())) {
            history.setVisibility(View.INVISIBLE);
        } else if ("0".equals(data.getHistory())) {
            history.setVisibility(View.INVISIBLE);
        } else {
            history.setText("历史 " + data.getHistory());
            history.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(data.getTag())) {
            bq.setVisibility(View.GONE);
        } else {
            bq.setText(data.getTag());
            // Tags longer than three characters get the wider background, so "ABCD" uses
            // ic_business_bq4.
            if (data.getTag().length() > 3)
                bq.setBackgroundResource(R.drawable.ic_business_bq4);
            else
                bq.setBackgroundResource(R.drawable.ic_business_bq);
            bq.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(data.getDegree())) {
            degree.setVisibility(View.GONE);
        } else {
            degree.setVisibility(View.VISIBLE);
            // Only "hot" and "new" map to icons; any other non-empty degree hides the icon.
            if ("hot".equals(data.getDegree())) {
                degree.setImageResource(R.drawable.ic_enterprise_gezi_hot);
            } else if ("new".equals(data.getDegree())) {
                degree.setImageResource(R.drawable.ic_enterprise_gezi_new);
            } else {
                degree.setVisibility(View.GONE);
            }
        }

        // When both a tag and a degree are present, the tag wins and the degree icon is hidden.
        if (!TextUtils.isEmpty(data.getTag()) && !TextUtils.isEmpty(data.getDegree())) {
            degree.setVisibility(View.GONE);
            bq.setVisibility(View.VISIBLE);
        }

        loadIcon(data);

    }

    /**
     * Colors the value text, history text, side line and history background for the holder's
     * category. The three risk categories share one red. The "#1a" prefix gives the badge
     * background the same hue at alpha 0x1a, about 10% opacity. The title is reset to dark because
     * a recycled holder may still carry the muted grey from an earlier bind.
     */
    private void applyColorScheme() {
        switch (category) {
            case "法律风险":
            case "经营风险":
            case "风险信息":
                value.setTextColor(Color.parseColor("#E6685F"));
                history.setTextColor(Color.parseColor("#E6685F"));
                history.getHelper().setBackgroundColorNormal(Color.parseColor("#1aE6685F"));
                lineColor.setBackgroundColor(Color.parseColor("#E6685F"));
                break;
            case "经营信息":
                value.setTextColor(Color.parseColor("#54B72A"));
                history.setTextColor(Color.parseColor("#54B72A"));
                history.getHelper().setBackgroundColorNormal(Color.parseColor("#1a54B72A"));
                lineColor.setBackgroundColor(Color.parseColor("#54B72A"));
                break;
            case "知识产权":
                value.setTextColor(Color.parseColor("#986EE7"));
                history.setTextColor(Color.parseColor("#986EE7"));
                history.getHelper().setBackgroundColorNormal(Color.parseColor("#1a986EE7"));
                lineColor.setBackgroundColor(Color.parseColor("#986EE7"));
                break;
            case "历史信息":
                value.setTextColor(Color.parseColor("#0265D9"));
                history.setTextColor(Color.parseColor("#0265D9"));
                history.getHelper().setBackgroundColorNormal(Color.parseColor("#1a0265D9"));
                lineColor.setBackgroundColor(Color.parseColor("#0265D9"));
                break;

            default:
                value.setTextColor(Color.parseColor("#4A90E2"));
                history.setTextColor(Color.parseColor("#4A90E2"));
                history.getHelper().setBackgroundColorNormal(Color.parseColor("#1a4A90E2"));
                lineColor.setBackgroundColor(Color.parseColor("#4A90E2"));
                break;
        }
        title.setTextColor(Color.parseColor("#242A32"));
    }
}
