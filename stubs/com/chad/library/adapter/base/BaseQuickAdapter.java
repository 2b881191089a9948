// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): an adapter that inflates one row
// layout per item and lets convert() fill it, with item and child clicks, an empty view, footer views
// and a load-more row that asks its listener for the next page.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    private static final int EMPTY_VIEW = 0x555;
    private static final int FOOTER_VIEW = 0x333;
    private static final int LOADING_VIEW = 0x222;

    private static final int LOAD_MORE_DEFAULT = 0;
    private static final int LOAD_MORE_LOADING = 1;
    private static final int LOAD_MORE_FAIL = 2;
    private static final int LOAD_MORE_END = 3;

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private View emptyView;
    private boolean useEmpty = true;
    private LinearLayout footerLayout;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private int loadMoreStatus = LOAD_MORE_DEFAULT;
    /** After loadMoreEnd(true) the load-more row is gone rather than saying there is no more. */
    private boolean loadMoreEndGone;

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    // data

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        loadMoreStatus = LOAD_MORE_DEFAULT;
        notifyDataSetChanged();
    }

    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            mData.clear();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> data) {
        // Refreshes the whole list in this stub, whereas the library notifies only the inserted
        // range, so rows added here get no insert animation.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    // clicks

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    // empty view and footers

    /** Shown in place of the rows while there is no data (and isUseEmpty is on). */
    public void setEmptyView(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        emptyView = view;
        notifyDataSetChanged();
    }

    public void isUseEmpty(boolean useEmpty) {
        this.useEmpty = useEmpty;
        notifyDataSetChanged();
    }

    private boolean showsEmpty() {
        return emptyView != null && useEmpty && mData.isEmpty();
    }

    public void addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = new LinearLayout(footer.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        footerLayout.addView(footer);
        notifyDataSetChanged();
    }

    public void removeFooterView(View footer) {
        if (footerLayout == null) return;
        footerLayout.removeView(footer);
        notifyDataSetChanged();
    }

    private int footerCount() {
        return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0;
    }

    // load more

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
        loadMoreEnable = true;
        loadMoreStatus = LOAD_MORE_DEFAULT;
        notifyDataSetChanged();
    }

    /** Same, and shows this adapter in recyclerView if it is not there yet. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        setOnLoadMoreListener(listener);
        if (recyclerView.getAdapter() != this) recyclerView.setAdapter(this);
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnable = enable;
        loadMoreStatus = LOAD_MORE_DEFAULT;
        notifyDataSetChanged();
    }

    /** The page asked for came in; the load-more row may ask again. */
    public void loadMoreComplete() {
        loadMoreStatus = LOAD_MORE_DEFAULT;
        notifyDataSetChanged();
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** There is no further page: the row says so, or is removed when gone is true. */
    public void loadMoreEnd(boolean gone) {
        loadMoreStatus = LOAD_MORE_END;
        loadMoreEndGone = gone;
        notifyDataSetChanged();
    }

    /** The page failed: the row offers a retry on tap. */
    public void loadMoreFail() {
        loadMoreStatus = LOAD_MORE_FAIL;
        notifyDataSetChanged();
    }

    private int loadMoreCount() {
        if (loadMoreListener == null || !loadMoreEnable || mData.isEmpty()) return 0;
        return loadMoreStatus == LOAD_MORE_END && loadMoreEndGone ? 0 : 1;
    }

    // RecyclerView.Adapter

    @Override
    public int getItemCount() {
        if (showsEmpty()) return 1;
        return mData.size() + footerCount() + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) return EMPTY_VIEW;
        if (position < mData.size()) return getDefItemViewType(position);
        return position - mData.size() < footerCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        K holder;
        if (viewType == EMPTY_VIEW) {
            holder = createBaseViewHolder(emptyView);
        } else if (viewType == FOOTER_VIEW) {
            if (footerLayout.getParent() instanceof ViewGroup) ((ViewGroup) footerLayout.getParent()).removeView(footerLayout);
            holder = createBaseViewHolder(footerLayout);
        } else if (viewType == LOADING_VIEW) {
            TextView loading = new TextView(mContext);
            loading.setGravity(Gravity.CENTER);
            int pad = Math.round(12 * mContext.getResources().getDisplayMetrics().density);
            loading.setPadding(0, pad, 0, pad);
            loading.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            loading.setOnClickListener(v -> {
                if (loadMoreStatus == LOAD_MORE_FAIL) {
                    loadMoreStatus = LOAD_MORE_DEFAULT;
                    notifyItemChanged(getItemCount() - 1);
                }
            });
            holder = createBaseViewHolder(loading);
        } else {
            holder = createBaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
            final K itemHolder = holder;
            holder.itemView.setOnClickListener(v -> {
                int position = itemHolder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(this, v, position);
                }
            });
        }
        holder.adapter = this;
        return holder;
    }

    /**
     * Always builds a plain BaseViewHolder in this stub, whereas the library creates the adapter's
     * own BaseViewHolder subclass by reflection; an adapter typed on a subclass for K has to
     * override this here.
     */
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == LOADING_VIEW) {
            TextView loading = (TextView) holder.itemView;
            if (loadMoreStatus == LOAD_MORE_END) {
                loading.setText("没有更多数据");
            } else if (loadMoreStatus == LOAD_MORE_FAIL) {
                loading.setText("加载失败，点击重试");
            } else {
                loading.setText("正在加载...");
                if (loadMoreStatus == LOAD_MORE_DEFAULT) {
                    loadMoreStatus = LOAD_MORE_LOADING;
                    loading.post(() -> loadMoreListener.onLoadMoreRequested());
                }
            }
        } else if (viewType != EMPTY_VIEW && viewType != FOOTER_VIEW) {
            convert(holder, getItem(position));
        }
    }
}
