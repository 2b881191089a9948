// Stand-in for EasyRecyclerView (com.jude:easyrecyclerview): an adapter over a list of items, with
// header and footer views, item clicks and a "more" footer that asks its listener for the next page.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /** A header or footer row: its view is made once and bound each time it shows. */
    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(int position);
    }

    /** The "more" footer: onMoreShow when it comes into view (load the next page), onMoreClick when tapped. */
    public interface OnMoreListener {
        void onMoreShow();

        void onMoreClick();
    }

    private static final int TYPE_HEADER = -0x1000;
    private static final int TYPE_FOOTER = -0x2000;
    private static final int TYPE_MORE = -0x3000;
    private static final int TYPE_NO_MORE = -0x3001;

    protected List<T> mObjects;
    private final Context mContext;
    private final ArrayList<ItemView> headers = new ArrayList<>();
    private final ArrayList<ItemView> footers = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    private int moreRes;
    private View moreView;
    private OnMoreListener moreListener;
    private int noMoreRes;
    private View noMoreView;
    /** Whether the more footer shows (false once stopMore says there is nothing left). */
    private boolean hasMore = true;
    /** Whether onMoreShow has been called and its page not yet answered. */
    private boolean loadingMore;

    public RecyclerArrayAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public RecyclerArrayAdapter(Context context, List<T> objects) {
        mContext = context;
        mObjects = objects;
    }

    public Context getContext() {
        return mContext;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    /** Binds the data row at position (headers not counted); by default hands its item to the holder. */
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    public int getViewType(int position) {
        return 0;
    }

    // data

    public int getCount() {
        return mObjects.size();
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    public void add(T object) {
        mObjects.add(object);
        pageArrived();
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends T> collection) {
        if (collection != null) mObjects.addAll(collection);
        pageArrived();
        notifyDataSetChanged();
    }

    public void update(T object, int position) {
        mObjects.set(position, object);
        notifyItemChanged(headers.size() + position);
    }

    public void remove(T object) {
        mObjects.remove(object);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mObjects.remove(position);
        notifyDataSetChanged();
    }

    public void removeAll() {
        clear();
    }

    public void clear() {
        mObjects.clear();
        hasMore = true;
        loadingMore = false;
        notifyDataSetChanged();
    }

    /** A page came in: the more footer may ask for the next one again. */
    private void pageArrived() {
        hasMore = true;
        loadingMore = false;
    }

    // headers and footers

    public void addHeader(ItemView view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void addFooter(ItemView view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    public void removeHeader(ItemView view) {
        headers.remove(view);
        notifyDataSetChanged();
    }

    public void removeAllHeader() {
        headers.clear();
        notifyDataSetChanged();
    }

    public void removeAllFooter() {
        footers.clear();
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public int getFooterCount() {
        return footers.size();
    }

    // more / no more

    public void setMore(@LayoutRes int layoutRes, OnMoreListener listener) {
        moreRes = layoutRes;
        moreView = null;
        moreListener = listener;
    }

    public void setMore(View view, OnMoreListener listener) {
        moreView = view;
        moreListener = listener;
    }

    public void setNoMore(@LayoutRes int layoutRes) {
        noMoreRes = layoutRes;
        noMoreView = null;
    }

    public void setNoMore(View view) {
        noMoreView = view;
    }

    /** No further page: the more footer gives way to the no-more footer, if one is set. */
    public void stopMore() {
        hasMore = false;
        loadingMore = false;
        notifyDataSetChanged();
    }

    private boolean moreSet() {
        return moreListener != null;
    }

    /** The footer after the data: more, no more, or none (none while there is no data). */
    private int statusType() {
        if (!moreSet() || mObjects.isEmpty()) return 0;
        if (hasMore) return TYPE_MORE;
        return noMoreRes != 0 || noMoreView != null ? TYPE_NO_MORE : 0;
    }

    // clicks

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    // RecyclerView.Adapter

    @Override
    public final int getItemCount() {
        return headers.size() + mObjects.size() + footers.size() + (statusType() != 0 ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        if (position < headers.size()) return TYPE_HEADER - position;
        position -= headers.size();
        if (position < mObjects.size()) return getViewType(position);
        position -= mObjects.size();
        if (position < footers.size()) return TYPE_FOOTER - position;
        return statusType();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE) {
            View view = moreView != null ? moreView : LayoutInflater.from(parent.getContext()).inflate(moreRes, parent, false);
            view.setOnClickListener(v -> moreListener.onMoreClick());
            return new BaseViewHolder(detach(view));
        }
        if (viewType == TYPE_NO_MORE) {
            View view = noMoreView != null ? noMoreView : LayoutInflater.from(parent.getContext()).inflate(noMoreRes, parent, false);
            return new BaseViewHolder(detach(view));
        }
        if (viewType <= TYPE_HEADER && viewType > TYPE_FOOTER) {
            return new BaseViewHolder(fullWidth(headers.get(TYPE_HEADER - viewType).onCreateView(parent)));
        }
        if (viewType <= TYPE_FOOTER) {
            return new BaseViewHolder(fullWidth(footers.get(TYPE_FOOTER - viewType).onCreateView(parent)));
        }
        return OnCreateViewHolder(parent, viewType);
    }

    /** As the library does: a header or footer view made without layout params spans the list's width. */
    private static View fullWidth(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType <= TYPE_HEADER && viewType > TYPE_FOOTER) {
            headers.get(position).onBindView(holder.itemView);
            return;
        }
        int dataPosition = position - headers.size();
        if (dataPosition >= mObjects.size()) {
            int footer = dataPosition - mObjects.size();
            if (footer < footers.size()) {
                footers.get(footer).onBindView(holder.itemView);
            } else if (viewType == TYPE_MORE && !loadingMore) {
                loadingMore = true;
                holder.itemView.post(() -> moreListener.onMoreShow());
            }
            return;
        }
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getAdapterPosition() - headers.size();
                if (at >= 0) itemClickListener.onItemClick(at);
            });
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int at = holder.getAdapterPosition() - headers.size();
                return at >= 0 && itemLongClickListener.onItemLongClick(at);
            });
        }
        OnBindViewHolder(holder, dataPosition);
    }
}
