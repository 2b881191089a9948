/*
 * Lists a company's lawsuits grouped by counterparty. Each row shows a sentence built from the
 * case reason and the counterparty name, with both highlighted, plus the case count. The type
 * given at construction sets the sentence's direction and also the highlight offsets. The adapter
 * also supplies a header view from headerList, a blank loading row, and an empty-state view.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.TradeDescBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.List;

public class TradeAssessmentAdapter extends BaseSimpleAdapt<TradeDescBean> {
    /**
     * 2 means the company is being sued by the counterparty; any other value means the company is
     * suing it.
     */
    private int type;

    public TradeAssessmentAdapter(Context context, List a_list , int type) {
        super(context, a_list);
       this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup a_parent, int a_inx) {
        View createView = LayoutInflater.from(a_parent.getContext()).inflate(R.layout.item_trade_as,
                a_parent, false);
        return new TradeViewHolder(createView);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup a_parent, int position) {
        // Only the first header entry is used, and only when it is a View; otherwise this returns
        // null.
        if (headerList.get(0) instanceof View)
            return new SimpleViewHolder((View) headerList.get(0));

        return null;
    }

    @Override
    public RecyclerView.ViewHolder createLoadingViewHolder(ViewGroup viewGroup) {
        // A blank placeholder at least 60 pixels tall stands in for the loading row.
        View view = new View(getContext());
        view.setMinimumHeight(60);
        return new SimpleViewHolder(view);
    }

    @Override
    public int getItemViewType(int a_inx) {
        return super.getItemViewType(a_inx);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TradeViewHolder holder = (TradeViewHolder) viewHolder;
        TradeDescBean bean = dataList.get(i);
        // For type 2 the sentence is prefix + reason + "被" + name + "起诉"; otherwise it is prefix +
        // reason + "起诉" + name. The prefix 该企业因为 is five characters long. A null reason or name
        // throws at length().
        String s =  "该企业因为"+bean.getCaseReason() + (type ==  2 ?"被" : "起诉")+bean.getName()+(type ==2 ?"起诉":"");
        setHighlightSpans(holder.desc,s,bean.getCaseReason().length(),bean.getName().length());
        holder.count.setText(""+bean.getCaseCount());
    }

    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_debt_empty,
                parent, false);
        TextView tv_empty = view.findViewById(R.id.tv_empty);
        // The empty state shows a bold dark line, "no litigation info yet", over a grey hint, "new
        // info will show here".
        tv_empty.setText(Html.fromHtml("<strong><font color='#242A32'>暂无诉讼信息<br></font></strong>" +
                "<font color='#8B97A4'>有新信息时会显示在此</font>"));
        ImageView imageView = view.findViewById(R.id.ivImage);
        imageView.setImageResource(R.mipmap.queshengye_tynr);
        return new SimpleViewHolder(view);
    }

    static class TradeViewHolder extends BaseViewHolder{
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.count)
        TextView count;


        TradeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    // Colors the case reason red and the counterparty name blue; the prefix is 5 chars long
    private void setHighlightSpans(TextView textView, String text, int length ,int nameLength) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ED4033"));
        // The reason span covers indices 5 to 5+length. A four-character reason colors indices 5
        // through 8.
        builder.setSpan(colorSpan, 5, 5+ length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // checked is the length of the connector between reason and name: 1 for "被" when type is
        // 2, and 2 for "起诉" otherwise. With a four-character reason and type 2, the name starts at
        // 5+1+4 = 10, so a six-character name is colored from 10 up to 16.
        int checked = type ==  2 ? 1 : 2;
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#1775FF"));
        builder.setSpan(colorSpan1, 5+checked+length, 5+checked+length+nameLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

}
