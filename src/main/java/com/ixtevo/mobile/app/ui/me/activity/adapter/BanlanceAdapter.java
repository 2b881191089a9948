/*
 * Shows one of three kinds of record rows. The viewType given to the constructor picks the kind
 * once for the whole list: 0 for balance records, 2 for pending settlement records, and anything
 * else for coin records. createItemViewHolder uses that flag to choose the layout and holder.
 * bindDataViewHolder casts each dataList item to the bean class for that flag, so the list must
 * hold only that type. A blank view serves as the footer.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.bean.BalanceListBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinListBean;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.util.StringUtils;

import java.util.List;

public class BanlanceAdapter extends BaseSimpleAdapt<Object> {

    // 0: balance records, 2: pending settlement records, otherwise coin records
    private int viewType;

    /**
     * data is a raw List. Every item must be the bean type for this viewType, or the cast in
     * bindDataViewHolder throws ClassCastException.
     */
    public BanlanceAdapter(Context context, List data, int layoutResId, int viewType) {
        super(context, data, layoutResId);
        this.viewType = viewType;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The RecyclerView's per-position viewType argument is ignored. The field decides, so
        // every row of one adapter shares a single layout.
        if (this.viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance_fragment, parent, false);
            return new DaiRuZhangViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance, parent, false);
            return new CenterViewHolder(view);
        }
    }

    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        View view = new View(getContext());
        // The minimum height is in pixels, so this spacer is 60 px on every screen density.
        view.setMinimumHeight(60);
        return new SimpleViewHolder(view);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (viewType == 0) {
            CenterViewHolder centerViewHolder = (CenterViewHolder) holder;
            BalanceListBean.DataListBean dataListBean = (BalanceListBean.DataListBean) dataList.get(position);
            centerViewHolder.name.setText(dataListBean.getTransDesc());
            centerViewHolder.time.setText(DateUtils.formatTimestamp(dataListBean.getSystemTime(), "yyyy-MM-dd HH:mm:ss"));
            // cdSign "1" marks a debit, shown with a minus sign and dark text. Any other value,
            // null included, counts as a credit, shown with a plus sign in red. Balance rows add
            // the 元 suffix after the formatted amount.
            if ("1".equals(dataListBean.getCdSign())) {
                centerViewHolder.num.setText("-" + StringUtils.formatAmount(dataListBean.getTransAmt()) + "元");
                centerViewHolder.num.setTextColor(Color.parseColor("#242A32"));
            } else {
                centerViewHolder.num.setText("+" + StringUtils.formatAmount(dataListBean.getTransAmt()) + "元");
                centerViewHolder.num.setTextColor(Color.parseColor("#ED4033"));
            }
        }else if(2 == viewType){
            DaiRuZhangViewHolder viewHolder=(DaiRuZhangViewHolder) holder;
            BalanceListBean.DataListBean1 dataListBean1=(BalanceListBean.DataListBean1) dataList.get(position);
            viewHolder.name.setText(dataListBean1.getMemoFull());
            viewHolder.time.setText(dataListBean1.getTimeCreated());
            // stripTrailingZeros then toPlainString drops needless zeros without switching to
            // exponent form: 12.50 becomes "12.5", and 100 stays "100" rather than "1E+2".
            viewHolder.amt.setText("+"+dataListBean1.getSettleAmt().stripTrailingZeros().toPlainString());
            // The text reads "expected to arrive within N days", where N is waitDays.
            viewHolder.daozhangTime.setText("预计"+dataListBean1.getWaitDays()+"天内到账");
        }

        else {
            // Coin rows have no currency suffix.
            CenterViewHolder centerViewHolder = (CenterViewHolder) holder;
            WinCoinListBean.DataListBean dataListBean = (WinCoinListBean.DataListBean) dataList.get(position);
            centerViewHolder.name.setText(dataListBean.getTransDesc());
            centerViewHolder.time.setText(DateUtils.formatTimestamp(dataListBean.getSystemTime(), "yyyy-MM-dd HH:mm:ss"));
            if ("1".equals(dataListBean.getCdSign())) {
                centerViewHolder.num.setText("-" + StringUtils.formatAmount(dataListBean.getTransAmt()));
                centerViewHolder.num.setTextColor(Color.parseColor("#242A32"));
                // detail is set on both branches so that a recycled row never keeps the visibility
                // left by an earlier item.
                centerViewHolder.detail.setVisibility(View.VISIBLE);
            } else {
                centerViewHolder.num.setText("+" + StringUtils.formatAmount(dataListBean.getTransAmt()));
                centerViewHolder.num.setTextColor(Color.parseColor("#ED4033"));
                centerViewHolder.detail.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holder shared by balance and coin rows. In balance mode detail is never touched, so it keeps
     * the visibility it has in the layout.
     */
    static class CenterViewHolder extends BaseViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(butterknife.R.id.time)
        TextView time;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.detail)
        TextView detail;

        CenterViewHolder(View itemView) {
            super(itemView);
            // The bind call fills the @BindView fields through the matching _ViewBinding class in
            // this package.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for pending settlement rows, built only when viewType is 2.
     */
    static class DaiRuZhangViewHolder extends BaseViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(butterknife.R.id.time)
        TextView time;
        @BindView(R.id.amt)
        TextView amt;
        @BindView(R.id.daozhangTime)
        TextView daozhangTime;

        DaiRuZhangViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
