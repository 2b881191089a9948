/*
 * Turns a list of DiscoverReps into discover-feed cards, choosing one of five card layouts and
 * holders for each item. getViewType maps each item's type (and, for type 2, its article style) to
 * a view type. OnCreateViewHolder then inflates the matching layout and creates the holder for
 * that view type. The listener and mode given at construction are handed on to the holders that
 * take them, so taps on avatars and follow buttons reach the hosting screen.
 */
package com.ixtevo.mobile.app.ui.main.adapter.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.security.InvalidParameterException;

public class DiscoverAdapter extends RecyclerArrayAdapter<DiscoverReps> {

    private Context context;
    private OnDiscoverActionListener listener;
    /**
     * Passed only to DiscoverViewHolder3; it stays 0 when the two-argument constructor is used.
     */
    private int mode;

    public DiscoverAdapter(Context context, OnDiscoverActionListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public DiscoverAdapter(Context context, OnDiscoverActionListener listener,int mode) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.mode = mode;
    }

    /**
     * Each view type from getViewType gets its own layout; the type 1 and type 3 holders also
     * receive the listener, and only type 1 receives mode. Any other view type throws
     * InvalidParameterException, so an item type outside 1 to 5 ends in that exception when its
     * holder is created.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lawyer_wenzhang, parent, false);
                return new DiscoverViewHolder3(view1,listener,mode);
            case 2:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discover_jinrishuofa_layout, parent, false);
                return new DiscoverViewHolder1(view2);
            case 3:
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_huati, parent, false);
                return new DiscoverViewHolder4(view3,listener);
            case 4:
                View view4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discover_jinrishuofa_video_layout, parent, false);
                return new DiscoverViewHolder2(view4);
            case 5:
                View view5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_article, parent, false);
                return new DiscoverViewHolder5(view5);
            default:
                throw new InvalidParameterException();
        }
    }

    /**
     * Type 2 is split by article style: style 3 yields view type 4 (the video card) and any other
     * style yields 2, e.g. type 2 with style 1 gives 2 and so DiscoverViewHolder1. Every other
     * type is returned unchanged, so items of type 4 also get the video card.
     */
    @Override
    public int getViewType(int position) {
        if (getItem(position).getType() == 2) {
            if (getItem(position).getArticleStyle() == 3) {
                return 4;
            } else {
                return 2;
            }
        }
        return getItem(position).getType();
    }

    /**
     * Callbacks fired from the cards with the holder's position at tap time and the item it shows.
     */
    public interface OnDiscoverActionListener {
        void onAvatarClick(int position, DiscoverReps discoverReps);

        void onFollowClick(int position, DiscoverReps discoverReps);

        void onItemClick2(int position, int type, DiscoverReps discoverReps);
    }

}
