/*
 * Binds one company search result into the check-company row: the name with a highlighted keyword,
 * and at most one match tag. highlightKeyword colours the first occurrence of AppConfig.appChannel
 * in the name, and on any exception it falls back to plain text, so the name is always shown.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.annotation.SuppressLint;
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
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.app.AppConfig;
import com.minevan.base.util.Logger2;
import com.ruffian.library.widget.RTextView;

/**
 * 企业查询结果item
 */
public class CompanyItemViewHolder extends BaseViewHolder<EciBean.ResultBean> {
    private Activity activity;
    private TextView nameText;
    private RTextView matchTagView;


    public CompanyItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_check_company_layout);
        this.activity = activity;
        nameText = $(R.id.company_name);
        matchTagView = $(R.id.matchTag);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setData(EciBean.ResultBean data) {
        super.setData(data);
        if (!TextUtils.isEmpty(data.getName())) {
            highlightKeyword(data.getName(), nameText);
        } else {
            nameText.setText("");
        }
        // No tags hides the tag view. With two or more tags, the first tag is shown followed by
        // "等": ["A","B"] gives "A等", while ["A"] gives "A".
        if (StringUtils.isListEmpty(data.getMatchTag())) {
            matchTagView.setVisibility(View.GONE);
        } else {
            matchTagView.setText(data.getMatchTag().size() > 1 ? data.getMatchTag().get(0) + "等" : data.getMatchTag().get(0));
            matchTagView.setVisibility(View.VISIBLE);
        }


    }

    //关键字高亮显示
    private void highlightKeyword(String fullText, TextView tv) {
        try {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(fullText);
            // indexOf returns -1 when the keyword is absent, which leads to the plain-text branch.
            // Example: the name "ABCD" with the keyword "BC" gives start 1 and colours characters
            // 1 to 3.
            int start = fullText.indexOf(AppConfig.appChannel);//关键字高亮显示的起始下标
            if (start >= 0 && start <= fullText.length() && AppConfig.appChannel.length() + start <= fullText.length())
            {
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#0265D9"));
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range uncoloured.
                stringBuilder.setSpan(span, start, start + AppConfig.appChannel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(stringBuilder);
            } else {
                tv.setText(fullText);
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            tv.setText(fullText);
        }

    }
}
