/*
 * Base ListView adapter that binds each element of a list to a row layout and tracks paging state
 * for load-more. getView obtains an AdapterViewHolder for the row and passes it, with the element,
 * to the subclass's convert and then convertAt. Page, page count and page size are plain counters
 * that the caller keeps in step through setPaging and resetPaging, and hasMore compares them. Each
 * method that changes the list calls notifyDataSetChanged so the list redraws.
 */
package com.ixtevo.mobile.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter封装类
 * <p>
 * 只需要传入数据源，和子项布局，就加载到ViewHolder里面
 */
public abstract class PagedListAdapter<T> extends BaseAdapter {



    private Context context;
    /**
     * Used directly by subclasses. replaceData clears and refills this same list instead of
     * replacing it, so a list passed to the constructor is changed in place.
     */
    protected List<T> data;
    private LayoutInflater inflater;
    private int layoutRes;

    //添加分页
    private int page = 0;
    /**
     * page starts at 0 and pageCount at 1, so hasMore is true before the first load. For example,
     * after setPaging(1, 1), getNextPage returns 2 and hasMore is false.
     */
    private int pageCount = 1;
    private int pageSize = 20;




    /**
     * @param context
     * @param data      数据源，为null时使用空列表
     * @param layoutRes 子项布局的id
     */
    public PagedListAdapter(Context context, List<T> data, int layoutRes) {
        this.context = context;
        if (data == null) {
            this.data = new ArrayList<>();
        } else {
            this.data = data;
        }
        this.layoutRes = layoutRes;
        inflater = LayoutInflater.from(context);


    }


    /**
     * 获取下一页的页数==>当前页 +1
     *
     * @return
     */
    public int getNextPage() {
        return page + 1;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * 是否有下一页
     *
     * @return
     */
    public boolean hasMore() {
        return page < pageCount;
    }


    public void resetPaging() {
        this.page = 0;
        this.pageCount = 1;
        // Restores the values the fields start with.
        pageSize = 20;

    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an element when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is null for a fresh row, which makes obtain inflate layoutRes; otherwise the
        // holder kept in its tag is reused.
        AdapterViewHolder viewHolder = AdapterViewHolder.obtain(context, convertView, parent, layoutRes, position);

        convert(viewHolder, getItem(position));

        // convertAt runs after convert. Its default does nothing, so subclasses override it only
        // when they need the position.
        convertAt(viewHolder, getItem(position), position);

        return viewHolder.getItemView();
    }

    /**
     * 设置分页的数据
     *
     * @param page
     * @param pageCount
     */
    public void setPaging(int page, int pageCount) {
        this.page = page;
        this.pageCount = pageCount;

    }

    /**
     * 刷新
     *
     * @param data
     */
    public void replaceData(List<T> data) {
        // Passing the adapter's own list only redraws, since clearing it first would empty the
        // source that is about to be copied.
        if (data != null && data == this.data) {
            notifyDataSetChanged();
            return;
        }
        //清空数据
        if (this.data == null) {
            this.data = new ArrayList<>();
        } else {
            // The same list that backs this adapter returns above, so clearing here is safe.
            this.data.clear();
        }

        // data must be non-null at this point.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 添加一个元素
     * @param data
     */
    public void addItem(T data){
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.add(data);
        notifyDataSetChanged();
    }

    /**
     * 加载更多 集合数据
     *
     * @param data
     */
    public void addItems(List<T> data) {

        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }


    public abstract void convert(AdapterViewHolder viewHolder, T data);

    public void convertAt(AdapterViewHolder viewHolder, T data, int position) {
    }


}
