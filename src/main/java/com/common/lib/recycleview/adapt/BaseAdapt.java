/*
 * Base RecyclerView adapter that lays rows out as headers, then data items, then footers. When the
 * status is not loaded, it shows a single loading, error or empty row instead, optionally preceded
 * by the headers. getItemCount, getItemViewType and onBindViewHolder all branch on status and on
 * the sizes of the three lists, so every mutator keeps those lists and its notify calls in step.
 * Subclasses supply view holders through the create and bind hooks, and onCreateViewHolder sizes
 * the status rows. Each data row carries its data-list index as a view tag, which the delayed
 * click and long-click listeners read to report positions.
 */
package com.common.lib.recycleview.adapt;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.R;
import com.common.lib.bean.footer.LoadMoreFooter;

import java.util.ArrayList;
import java.util.List;

/***
 * 列表适配器基类
 */
public abstract class BaseAdapt<T> extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference: the constructors and setDataAndStatus store the caller's list rather than
     * copying it, and the addData and remove methods change it in place.
     */
    public List<T> dataList;
    public List<Object> headerList;
    public List<Object> footerList;
    // 0 已加载, 1 正在加载, 2 加载失败, 3 空数据
    public int status;
    /**
     * Fixed once at construction from shouldShowHeader(); when false, headers are not shown while
     * status is anything other than 0.
     */
    private boolean headerVisible;
    Listeners.OnItemClickListener2 onItemClickListener;
    Listeners.OnRetryListener onRetryListener;
    /**
     * Sentinel meaning no height was set; -10 differs from the layout constants -1 (MATCH_PARENT)
     * and -2 (WRAP_CONTENT), so either of those can be passed to setItemHeight.
     */
    private final int defaultHeight = -10;
    private int itemHeight = defaultHeight;
    Listeners.OnItemLongClickListener onItemLongClickListener;
    /**
     * @desc 长按监听器
     */
    protected View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // Posting defers the callback to the calling thread's Looper, so it runs after the
            // current touch handling; the position is the data-list index that onBindViewHolder
            // stores in the view tag.
            if (onItemLongClickListener != null) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        onItemLongClickListener.onItemLongClick(v, (Integer) v.getTag(R.id.position_recycleview));
                    }
                });
            }
            // Returning false leaves the long press unconsumed, so the view's own handling of the
            // gesture may continue.
            return false;
        }
    };
    /**
     * @desc 点击监听器
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (onItemClickListener != null) {
                // Delays the callback by 50 ms; the tag is read when the runnable runs, so it
                // reflects any rebind that happened during the delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onItemClickListener.onItemClick(v, (Integer) v.getTag(R.id.position_recycleview));
                    }
                }, 50);
            }
        }
    };

    public void setOnItemLongClickListener(Listeners.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public BaseAdapt(Context context, List<T> dataList) {
        this(context, dataList, 0);
    }

    public BaseAdapt(Context context, List<T> dataList, int status) {
        this(context, dataList, null, null, status);
    }

    public BaseAdapt(Context context, List<T> dataList, List<Object> headerList, List<Object> footerList, int status) {
        // A null data list becomes a fresh empty list, so later size checks and adds never see
        // null; the header and footer lists get the same treatment below.
        if (dataList == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = dataList;
        }
        this.headerList = headerList == null ? new ArrayList<>() : headerList;
        this.footerList = footerList == null ? new ArrayList<>() : footerList;
        // Status 1 is kept even with no data; any other status becomes 3 when the list is empty,
        // e.g. (empty list, 0) gives 3 and (empty list, 1) stays 1.
        if (status == 1) {//如果状态是正在加载则为正在加载，否则如果List 为空则为空
            this.status = status;
        } else if (this.dataList.isEmpty())
            this.status = 3;
        else
            this.status = status;
        this.context = context;
        // The overridable shouldShowHeader() is consulted only here, so a result that changes
        // later does not affect this adapter.
        this.headerVisible = shouldShowHeader();
    }

    public void setOnItemClickListener(Listeners.OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * @desc 是否展示列表头部视图
     * @return: boolean
     */
    protected boolean shouldShowHeader() {
        return false;
    }

    public void setOnRetryListener(Listeners.OnRetryListener onRetryListener) {
        this.onRetryListener = onRetryListener;
    }

    /**
     * Same status rule as the constructor: an empty or null list forces status 3 unless status is
     * 1; the whole list is then rebound.
     */
    public void setDataAndStatus(List<T> dataList, int status) {
        if (dataList == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = dataList;
        }
        if (status != 1 && this.dataList.isEmpty()) {
            this.status = 3;
        } else
            this.status = status;
        notifyDataSetChanged();

    }

    public void setData(List<T> dataList) {
        setDataAndStatus(dataList, 0);
    }

    public void addData(T data) {
        // While a status row is showing, the layout changes from one status row to headers, data
        // and footers, so the item is added and everything refreshed; otherwise only the new row
        // is announced.
        if (status != 0) {
            status = 0;
            dataList.add(data);
            notifyDataSetChanged();
            return;
        }
        dataList.add(data);
        // Adapter position of the new last data item: with 2 headers and the list grown to 4
        // items, 4 + 2 - 1 = 5.
        notifyItemRangeInserted(dataList.size() + headerList.size() - 1, 1);
    }

    public void addData(int position, T data) {
        // The data-list index is shifted past the header rows to get the adapter position.
        dataList.add(position, data);
        notifyItemRangeInserted(headerList.size() + position, 1);
    }

    public void addData(List<T> dataList) {
        // Null or empty input changes nothing, including the status.
        if (dataList == null || dataList.isEmpty())
            return;
        if (status != 0) {
            status = 0;
            this.dataList.addAll(dataList);
            notifyDataSetChanged();
            return;
        }
        // Taken before addAll so it points at the first new row: 1 header and 3 existing items
        // give 4.
        int positionStart = this.dataList.size() + headerList.size();//插入开始的位置
        this.dataList.addAll(dataList);
        notifyItemRangeInserted(positionStart, dataList.size());
    }

    /**
     * Applied in onCreateViewHolder to loading, error and empty rows created after this call;
     * holders already created keep their size.
     */
    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setStatus(int status) {
        // Values outside 0..3 fall back to 0 (loaded); the whole list is rebound because the row
        // count depends on status.
        if (status < 0 || status > 3) {
            status = 0;
        }
        this.status = status;
        notifyDataSetChanged();
    }

    public void addFooter(Object item) {
        //如果没有才添加
        if (!footerList.contains(item)) {
            footerList.add(item);
            // After the add, the new footer is the last row: 2 headers, 5 items and 1 footer give
            // position 7.
            notifyItemInserted(headerList.size() + dataList.size() + footerList.size() - 1);
        } else {
            //刷新
            notifyItemChanged(headerList.size() + dataList.size() + footerList.size() - 1);
        }
    }

    public void replaceFooter(Object item) {
        // Leaves exactly one footer and announces a change at the final row position.
        footerList.clear();
        footerList.add(item);
        notifyItemChanged(headerList.size() + dataList.size() + footerList.size() - 1);
    }

    public void refreshFooter(int position) {
        notifyItemChanged(headerList.size() + dataList.size() + footerList.size() - 1);
    }

    public void removeFooterAt(int index) {
        if (footerList.size() > 0 && index < footerList.size()) {
            footerList.remove(index);
            // Footer index i sits at headers + data + i, e.g. 1 header, 3 items and index 0 give
            // position 4.
            notifyItemRemoved(headerList.size() + dataList.size() + index);
        }
    }

    public void removeFooter(Object item) {
        // Removes the first footer equal to item, using the same position formula as
        // removeFooterAt.
        if (footerList.contains(item)) {
            int index = footerList.indexOf(item);
            footerList.remove(index);
            notifyItemRemoved(headerList.size() + dataList.size() + index);
        }
    }

    public void clearFooter() {
        if (footerList.size() > 0) {
            notifyItemRangeChanged(0, footerList.size());
            footerList.clear();
            notifyDataSetChanged();
        }
    }

    public void addHeader(Object item) {
        //如果没有才添加
        if (!headerList.contains(item)) {
            headerList.add(item);
            notifyItemInserted(headerList.size() - 1);
        }
    }

    public void removeAllHeader() {
        if (headerList.size() > 0) {
            notifyItemRangeRemoved(0, headerList.size());
            headerList.clear();
            notifyDataSetChanged();
        }
    }

    public void replaceHeader(Object item) {
        headerList.clear();
        headerList.add(item);
        notifyDataSetChanged();
    }

    public void removeHeaderAt(int index) {
        if (headerList.size() > 0 && index < headerList.size()) {
            //移除单个
            headerList.remove(index);
            // A header's index equals its adapter position because headers come first.
            notifyItemRemoved(index);
        }
    }

    public void removeHeader(Object item) {
        if (headerList.contains(item)) {
            int index = headerList.indexOf(item);
            //移除单个
            headerList.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void removeDataAt(int index) {
        dataList.remove(index);
        // Removing the last item switches to the empty state through setStatus; otherwise the rows
        // after the removed one are rebound so their position tags match their new data-list
        // indices.
        if (dataList.size() == 0) {
            setStatus(3);
        } else {
            notifyItemRemoved(headerList.size() + index);
            notifyItemRangeChanged(headerList.size() + index, headerList.size() + dataList.size() - index);
        }
    }

    public Context getContext() {
        return context;
    }

    @Override
    public final int getItemCount() {
        // With status 0, 2 headers, 5 items and 1 footer give 8 rows; any other status gives one
        // status row, plus the headers when headerVisible, e.g. 2 headers give 3.
        if (status == 0) {
            return headerList.size() + dataList.size() + footerList.size();
        } else {
            return headerVisible ? 1 + headerList.size() : 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Headers take precedence in every state, and in a status state every remaining row is
        // that status's type; in the loaded state, rows past the data are footers.
        if (status == 1) {
            if (position < headerList.size() && headerVisible)//优先处理头部
                return ItemType.ITEM_HEADER;
            return ItemType.ITEM_LOADING;
        } else if (status == 2) {
            if (position < headerList.size() && headerVisible)//优先处理头部
                return ItemType.ITEM_HEADER;
            return ItemType.ITEM_ERROR;
        } else if (status == 3) {
            if (position < headerList.size() && headerVisible)//优先处理头部
                return ItemType.ITEM_HEADER;
            return ItemType.ITEM_EMPTY;
        } else {
            if (position < headerList.size()) {//优先处理头部
                return ItemType.ITEM_HEADER;
            } else if (position >= headerList.size() + dataList.size()) {//其次处理底部
                // Footer index = position - headers - data: 1 header, 3 items and position 4 give
                // footer 0; a LoadMoreFooter object selects the load-more type.
                if (footerList.get(position - headerList.size() - dataList.size()) instanceof LoadMoreFooter) {
                    return ItemType.ITEM_LOAD_MORE;
                }
                return ItemType.ITEM_FOOTER;
            }
            return ItemType.ITEM_DATA;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // In status states only headers and the status row are bound; in the loaded state, data
        // rows get their data-list index as a tag and the shared click listener before the
        // subclass binds them.
        if (status == 1) {
            if (position < headerList.size() && headerVisible && headerList.size() > 0) {//优先处理头部
                bindHeaderViewHolder(holder, position);
            } else {
                bindLoadingViewHolder(holder, position);
            }
        } else if (status == 2) {
            if (position < headerList.size() && headerVisible && headerList.size() > 0) {//优先处理头部
                bindHeaderViewHolder(holder, position);
            } else {
                bindErrorViewHolder(holder, position);
            }
        } else if (status == 3) {
            if (position < headerList.size() && headerVisible && headerList.size() > 0) {//优先处理头部
                bindHeaderViewHolder(holder, position);
            } else {
                bindEmptyViewHolder(holder, position);
            }
        } else {
            if (position < headerList.size()) {//优先处理头部
                if (headerList.size() > 0) {
                    bindHeaderViewHolder(holder, position);
                }
            } else if (position >= headerList.size() + dataList.size()) {//其次处理底部
                if (footerList.size() > 0) {
                    // Every footer row, LoadMoreFooter or not, is bound here with its footer-list
                    // index.
                    bindLoadMoreViewHolder(holder, position - headerList.size() - dataList.size());
                }
            } else {
                holder.itemView.setTag(R.id.position_recycleview, (position - headerList.size()));
                holder.itemView.setOnClickListener(clickListener);
                bindDataViewHolder(holder, position - headerList.size());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Status rows fill the parent's width and, unless setItemHeight was called, its height;
        // any view type not listed here, including one a subclass returns from an overridden
        // getItemViewType, goes to createItemViewHolder.
        if (viewType == ItemType.ITEM_LOADING) {
            RecyclerView.ViewHolder baseViewHolder = createLoadingViewHolder(parent);
            baseViewHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(-1,
                    itemHeight == defaultHeight ? -1 : itemHeight));
            return baseViewHolder;
        } else if (viewType == ItemType.ITEM_ERROR) {
            RecyclerView.ViewHolder errHolder = createErrorViewHolder(parent);
            errHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, itemHeight == defaultHeight ? -1 : itemHeight));
            return errHolder;
        } else if (viewType == ItemType.ITEM_EMPTY) {
            RecyclerView.ViewHolder emptyViewHolder = createEmptyViewHolder(parent);
            emptyViewHolder.itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, itemHeight == defaultHeight ? -1 : itemHeight));
            return emptyViewHolder;
        } else if (viewType == ItemType.ITEM_HEADER)
            return createHeaderViewHolder(parent, viewType);
        else if (viewType == ItemType.ITEM_FOOTER)
            return createFooterViewHolder(parent);
        else if (viewType == ItemType.ITEM_LOAD_MORE)
            return createLoadMoreViewHolder(parent);
        else
            return createItemViewHolder(parent, viewType);
    }

    //    viewType 1：状态为正在加载的ViewHolder
    public abstract RecyclerView.ViewHolder createLoadingViewHolder(ViewGroup parent);

    //    viewType 2：状态为加载失败的ViewHolder
    public abstract RecyclerView.ViewHolder createErrorViewHolder(ViewGroup parent);

    //    viewType 3：状态为空数据的ViewHolder
    public abstract RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent);

    //    viewType 4：头部的ViewHolder
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    //    viewType 5：尾部的ViewHolder
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        return null;
    }

    //    viewType 6：加载更多的ViewHolder
    public RecyclerView.ViewHolder createLoadMoreViewHolder(ViewGroup parent) {
        return null;
    }

    /**
     * viewType 其他的ViewHolder
     */
    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    //    viewType 1：正在加载中的ViewHolder绑定
    public void bindLoadingViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    //    viewType 2：状态为加载失败的ViewHolder绑定
    public void bindErrorViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    //    viewType 3：状态为空数据的ViewHolder绑定
    public void bindEmptyViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    //    viewType 4：头部的ViewHolder绑定
    public void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    //    viewType 5：尾部的ViewHolder绑定
    public void bindLoadMoreViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Receives the data-list index, already adjusted for headers, so dataList.get(position) is the
     * item being bound.
     */
    public abstract void bindDataViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Type codes 1 to 3 equal the status codes whose rows they display, and 0 marks a data row.
     */
    public class ItemType {
        public static final int ITEM_DATA = 0;
        public static final int ITEM_LOADING = 1;
        public static final int ITEM_ERROR = 2;
        public static final int ITEM_EMPTY = 3;
        public static final int ITEM_HEADER = 4;
        public static final int ITEM_FOOTER = 5;
        public static final int ITEM_LOAD_MORE = 6;
    }


}
