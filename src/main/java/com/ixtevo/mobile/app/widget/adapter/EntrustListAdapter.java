/*
 * Feeds a list widget with entrust entries, one row per bean showing its city, a type name looked
 * up through AppHelper from the entrust type, and the pay amount. Each row is inflated once, and
 * its three TextViews are cached in a holder stored in the view's tag, so recycled rows skip the
 * findViewById lookups. setEntrustList swaps the backing list and calls notifyDataSetChanged so
 * every visible row is rebound.
 */
package com.ixtevo.mobile.app.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;

import java.util.List;

public class EntrustListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;

    public void setEntrustList(List<EntrustResponseBean.EntrustBean> entrustList) {
        this.entrustList = entrustList;
        notifyDataSetChanged();
    }

    private List<EntrustResponseBean.EntrustBean> entrustList;

    /**
     * The list is kept as given and must not be null, because getCount calls size on it directly.
     */
    public EntrustListAdapter(Context context, List<EntrustResponseBean.EntrustBean> entrustList) {
        this.context = context;
        this.entrustList = entrustList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return entrustList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the bean, so code that needs the entry reads it
        // through getEntrustList.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        EntrustViewHolder viewHolder = null;
        if (view == null) {
            viewHolder = new EntrustViewHolder();
            view = inflater.inflate(R.layout.item_entrust_layout_1, null);

            viewHolder.cityText = view.findViewById(R.id.city);
            viewHolder.typeText = view.findViewById(R.id.service_type);
            viewHolder.amountText = view.findViewById(R.id.amt);
            view.setTag(viewHolder);
        } else {
            // A recycled row already carries its holder in the tag, so no lookups are repeated
            // here.
            viewHolder = (EntrustViewHolder) view.getTag();
        }

        EntrustResponseBean.EntrustBean bean = entrustList.get(i);
        // Texts are only written when StringUtils.isNull reports the bean as present.
        if ( !StringUtils.isNull(bean) ) {
            viewHolder.cityText.setText(bean.getCity());
            viewHolder.typeText.setText(AppHelper.getInfoTypeName(bean.getEntrustType()));
            // String concatenation gives the amount's text form followed by the currency suffix,
            // e.g. an amount whose text is 200 shows as 200元.
            viewHolder.amountText.setText(bean.getPayAmt() + "元");
        }

        return view;
    }

    public List<EntrustResponseBean.EntrustBean> getEntrustList(){
        return entrustList;
    }

    private static class EntrustViewHolder {
        private TextView cityText;
        private TextView typeText;
        private TextView amountText;
    }
}
