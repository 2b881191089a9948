/*
 * Binds one company search result into a row. The company name and the operator name each have the
 * first occurrence of AppConfig.appChannel colored. The start date is reformatted to day
 * precision, and the raw value is shown if reformatting throws. Highlighting shows plain text when
 * there is no match and clears the view when an exception occurs, so each TextView is always set
 * for the current item.
 */
package com.ixtevo.mobile.app.ui.main.adapter.search;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.app.AppConfig;
import com.minevan.base.util.Logger2;

public class NewCompanyECIItemViewHolder extends BaseViewHolder<EciBean.ResultBean> {

    private Activity activity;
    private TextView nameText;
    private TextView operNameText;
    private TextView startDateText;

    public NewCompanyECIItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_new_eci_company_layout);
        this.activity = activity;
        nameText = $(R.id.title);
        operNameText = $(R.id.operName);
        startDateText = $(R.id.startDate);
    }

    @Override
    public void setData(EciBean.ResultBean item) {
        super.setData(item);
        if (!TextUtils.isEmpty(item.getName())) {
            setHighlightedText(item.getName(), nameText);
        } else {
            nameText.setText("");
        }
        if (!TextUtils.isEmpty(item.getOperName())) {
            setHighlightedText(item.getOperName(), operNameText);
        } else {
            operNameText.setText("");
        }
        // reformatDateStrict converts from "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd", dropping the
        // time. Any exception, for example from a value in another format, is logged and the
        // unconverted string is shown instead.
        try {
            startDateText.setText(DateUtils.reformatDateStrict(item.getStartDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        }catch (Exception e) {
            Logger2.error(e.getMessage());
            startDateText.setText(item.getStartDate());
        }
    }
    private void setHighlightedText(String searchText, TextView textView){
        try{
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(searchText);
            // indexOf finds only the first occurrence, so later matches stay uncolored, and -1
            // sends the text to the plain branch. Worked example: a key of length 3 found at index
            // 2 colors characters 2 to 4, because the span end of 5 is exclusive.
            int start = searchText.indexOf(AppConfig.appChannel);
            if (start >= 0 && start <= searchText.length() && start + AppConfig.appChannel.length() <= searchText.length()) {
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#ED4033")), start, start + AppConfig.appChannel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(ssb);
            } else {
                textView.setText(searchText);
            }
        }catch (Exception e) {
            Logger2.error(e.getMessage());
            textView.setText("");
        }
    }
}
