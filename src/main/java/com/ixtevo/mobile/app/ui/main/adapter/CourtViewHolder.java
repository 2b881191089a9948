/*
 * Shows one court-search result name and colours the first occurrence of AppConfig.appChannel in
 * it blue. A null or empty name clears the text. highlightKeyword falls back to plain text when
 * the keyword is absent or any exception occurs, and logs the exception message.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.app.AppConfig;
import com.minevan.base.util.Logger2;

/**
 * 法院查询 viewholder
 */

public class CourtViewHolder extends BaseViewHolder<String> {

    private TextView nameView;

    private Activity activity;

    public CourtViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_eci_company_layout);
        this.activity = activity;
        nameView = $(R.id.companyName);
    }

    @Override
    public void setData(String o) {
        super.setData(o);
        if(!TextUtils.isEmpty(o)) {
            highlightKeyword(o, nameView);
        }else{
            // Clearing is needed because a recycled view would otherwise keep the previous name.
            nameView.setText("");
        }
    }

    private void highlightKeyword(String name, TextView nameView) {
        try{
            SpannableStringBuilder keySpan = new SpannableStringBuilder();
            keySpan.append(name);
            // indexOf returns -1 when the keyword is absent. A null appChannel throws here, and
            // the catch block below handles it.
            int begin = name.indexOf(AppConfig.appChannel);
            // The span must lie inside the text. For example, name "ABCDE" and keyword "CD" give
            // begin 2 and end 4, which is at most 5, so characters 2 and 3 are coloured.
            if(begin >= 0 && begin <= name.length() && begin + AppConfig.appChannel.length() <= name.length()){
                keySpan.setSpan(new ForegroundColorSpan(Color.parseColor("#0265D9")), begin, begin + AppConfig.appChannel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                nameView.setText(keySpan);
            }else{
                nameView.setText(name);
            }
        }catch(Exception e){
            Logger2.error(e.getMessage());
            nameView.setText(name);
        }
    }
}
