/*
 * Binds a mixed-type collection list into item_me_record rows, with infoType choosing how each
 * item is cast and which texts are filled. Companies show their name, operator, registered capital
 * and status. Persons show only their follow info. Any other type is read as a WatchLawyerListRes
 * and shows the lawyer's name and law firm. removeItem lets the host drop a row by position.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerListRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WatchLawyerListRes;
import com.ixtevo.mobile.app.ui.me.bean.CollectCompany;
import com.ixtevo.mobile.app.ui.me.bean.CollectPerson;

import java.util.List;

/**
 * My collections: followed companies (infoType 0), persons (1) or lawyers (any other type).
 */
public class MyCollectAdapter extends BaseSimpleAdapt<Object> {

    /**
     * Set at construction and decides which bean type every item is cast to. An item of a
     * different type throws ClassCastException in bindDataViewHolder.
     */
    private final int infoType;

    public MyCollectAdapter(Context context, List<Object> list, int status, int infoType) {
        super(context, list, status);
        this.infoType = infoType;
    }

    /**
     * Drops a row whose detail screen reported it unfollowed.
     */
    public void removeItem(int position) {
        // Out-of-range positions such as -1 or size() are ignored rather than passed to
        // removeDataAt.
        if (position >= 0 && position < dataList.size()) {
            removeDataAt(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Reuses the item_me_record layout of the record holders, putting collection fields into
        // its four text views.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_me_record, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = dataList.get(position);
        TextView title = holder.itemView.findViewById(R.id.tv_title);
        TextView desc = holder.itemView.findViewById(R.id.tv_time);
        TextView extra = holder.itemView.findViewById(R.id.amt);
        TextView status = holder.itemView.findViewById(R.id.tv_status);
        if (infoType == 0) {
            CollectCompany company = (CollectCompany) item;
            title.setText(company.getCompanyName());
            desc.setText(company.getOperName());
            extra.setText(company.getRegistCapi());
            status.setText(company.getStatus());
        } else if (infoType == 1) {
            title.setText(((CollectPerson) item).getFollowInfo());
            // Person and lawyer rows blank the texts they do not use, because a recycled holder
            // may still show a company's values.
            desc.setText("");
            extra.setText("");
            status.setText("");
        } else {
            // A lawyer entry without its EsLawyerVO shows an empty name and firm.
            LawyerListRes lawyer = ((WatchLawyerListRes) item).getEsLawyerVO();
            title.setText(lawyer == null ? "" : lawyer.getLawyerName());
            desc.setText(lawyer == null ? "" : lawyer.getLawfirmName());
            extra.setText("");
            status.setText("");
        }
    }
}
