/*
 * Shows ArticleBean rows in one of three layouts, picked from each item's picture-show type.
 * getViewType turns that type into a view-type number, and OnCreateViewHolder turns the number
 * into the matching holder class.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ixtevo.mobile.app.ui.home.bean.ArticleBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.security.InvalidParameterException;

public class MultiItemAdapter extends RecyclerArrayAdapter<ArticleBean> {
    public static final int VIEW_TYPE_ONE = 0;
    public static final int VIEW_TYPE_TWO = 1;
    public static final int VIEW_TYPE_THREE = 2;

    public MultiItemAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case constant equals a value that getViewType returns, so the two methods must be
        // changed together.
        switch (viewType) {
            case VIEW_TYPE_ONE:
                return new ArticleViewHolderOne(parent, 0);
            case VIEW_TYPE_TWO:
                return new ArticleViewHolderTwo(parent);
            case VIEW_TYPE_THREE:
                return new ArticleViewHolderThree(parent);
            default:
                throw new InvalidParameterException();
        }

    }

    @Override
    public int getViewType(int position) {
        // A picShowType of 0 gives view type 0 and 1 gives 1. Any other value, including a
        // negative one, falls into view type 2.
        if (getItem(position).getPicShowType() == 0) {
            return 0;
        } else if (getItem(position).getPicShowType() == 1) {
            return 1;
        } else {
            return 2;
        }
    }


}
