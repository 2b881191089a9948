/*
 * Supplies two row types for a list of DiscoverReps: getViewType maps each item to a view type and
 * OnCreateViewHolder builds the matching holder, passing along the adapter's context.
 */
package com.ixtevo.mobile.app.ui.main.adapter.erlingeryi;

import android.content.Context;
import android.view.ViewGroup;

import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.security.InvalidParameterException;

public class JinrishuofaAdapter extends RecyclerArrayAdapter<DiscoverReps> {

    private Context context;

    public JinrishuofaAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 2:
                return new JInrishuofaItemViewHolder(parent, context);
            case 4:
                return new JInrishuofaVideoItemViewHolder(parent, context);
            default:
                throw new InvalidParameterException();
        }
    }

    @Override
    public int getViewType(int position) {
        // Type 2 becomes view type 2 or 4; any other type passes through unchanged, so an item of
        // type 5 reaches OnCreateViewHolder as 5 and makes it throw.
        if (getItem(position).getType() == 2) {
            // article style 3 is shown with the video layout
            if(getItem(position).getArticleStyle() == 3){
                return 4;
            }
            return 2;
        }else{
            return getItem(position).getType();
        }
    }
}
