/*
 * Fills one contract search-result row: title, update time, plain content, view count and amount.
 * When a keyword list is set, the title and content are re-set with every keyword highlighted.
 * setKeywords swaps the list, and the change takes effect at the next setData.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.ContractListBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.List;

public class ContractViewHolder extends BaseViewHolder<ContractListBean.VoPageBean.DataListBean> {


    private Activity activity;
    private List<String> keywords;
    /**
     * Looked up once in the constructor from item_contract_list and reused on every bind.
     */
    private TextView titleView, amountView, contentView, timeView, countView;

    public ContractViewHolder(ViewGroup parent, Activity activity, List<String> keywords) {
        super(parent, R.layout.item_contract_list);
        this.activity = activity;
        this.keywords = keywords;
        titleView = $(R.id.title);
        contentView = $(R.id.content);
        timeView = $(R.id.time);
        countView = $(R.id.count);
        amountView = $(R.id.amount);
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    @Override
    public void setData(ContractListBean.VoPageBean.DataListBean data) {
        super.setData(data);
        // Null data leaves the row showing its previous contents.
        if (data != null) {
            titleView.setText(data.getContractName());
            timeView.setText("更新时间：" + data.getUpdateTime());
            contentView.setText(data.getContentClean());
            countView.setText(data.getViews() + "人看过");
            // The DIN-Medium.otf font is loaded from the assets on every bind.
            amountView.setTypeface(Typeface.createFromAsset(activity.getResources().getAssets(), "DIN-Medium.otf")); // 字体
            amountView.setText(data.getTransAmt());
            // Highlighting overwrites the plain title and content set above, using colour
            // color_1775. An empty keyword list keeps the plain text.
            if (!StringUtils.isListEmpty(keywords)) {
                titleView.setText(com.minevan.base.util.StringUtils.highlightKeywords(ContextCompat.getColor(activity, R.color.color_1775), data.getContractName(), keywords));
                contentView.setText(com.minevan.base.util.StringUtils.highlightKeywords(ContextCompat.getColor(activity, R.color.color_1775), data.getContentClean(), keywords));
            }
        }
    }
}
