/*
 * Picks a holder for each news item: a titleDesc of "url" gets OtherNewsViewHolder, and every
 * other value gets MoreNewsViewHolder. getViewType produces TYPE_HTML or TYPE_URL, and
 * OnCreateViewHolder maps each constant back to its holder, so the two methods must agree on these
 * constants.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ixtevo.mobile.app.ui.main.bean.WinhcNewsBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.security.InvalidParameterException;

public class MoreNewsAdapter extends RecyclerArrayAdapter<WinhcNewsBean> {
    private Context context;
    public static final int TYPE_HTML = 1, TYPE_URL = 2;

    public MoreNewsAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getViewType(int position) {
        // equals is called on titleDesc itself, so a null titleDesc throws NullPointerException
        // here. Unknown strings fall back to TYPE_HTML.
        if (getItem(position).getTitleDesc().equals("html"))
            return TYPE_HTML;
        else if (getItem(position).getTitleDesc().equals("url"))
            return TYPE_URL;
        else
            return TYPE_HTML;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HTML:
                return new MoreNewsViewHolder(parent, context);
            case TYPE_URL:
                return new OtherNewsViewHolder(parent, context);
        }
        // This line is reached only for a view type other than the two constants, which
        // getViewType never returns.
        throw new InvalidParameterException();
    }
}
