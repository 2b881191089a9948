/*
 * Holds one inflated list row for a BaseAdapter-style getView. obtain either inflates a new row or
 * recovers the holder stored in a recycled row's tag. findView caches child lookups by id, so the
 * chained setters for text, image resource and Glide URL loading avoid repeated findViewById calls
 * on the same row.
 */
package com.ixtevo.mobile.app.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * AdapterViewHolder，ViewHolder类
 */

public class AdapterViewHolder {


    /**
     * Child views found so far, keyed by view id; filled lazily by findView and kept for as long
     * as this row is reused.
     */
    private  SparseArray<View> views;

    private Context context;
    private View itemView;
    private int position;


    public AdapterViewHolder(Context context, ViewGroup parent, int layoutRes, int position) {
        views = new SparseArray<>();
        this.position = position;
        // attachToRoot is false: the parent only supplies layout params, and the adapter returns
        // the view for the list to attach.
        this.itemView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        // The holder is stored as the row's tag; obtain relies on it to skip inflating when the
        // row comes back as a convertView.
        itemView.setTag(this);
        this.context = context;
    }


    public View getItemView() {
        return itemView;
    }

    public AdapterViewHolder setText2(int viewId, String text) {
        TextView textView = findView(viewId);
        textView.setText(text);
        return this;
    }

    public static AdapterViewHolder obtain(Context context, View itemView, ViewGroup parent, int layoutRes, int position) {

        // 没有被加载过
        if (itemView == null) {
            return new AdapterViewHolder(context, parent, layoutRes, position);
        } else {
            // 加载过
            // setTag保存 viewHolder ，保存 itemView (View)，就直接可以不用inflate了
            AdapterViewHolder viewHolder = (AdapterViewHolder) itemView.getTag();
            // The cast above assumes itemView was created by this class, so its tag is an
            // AdapterViewHolder. A recycled row keeps its cached children, and only the position
            // is moved to the row being bound now.
            viewHolder.position = position;
            return viewHolder;
        }
    }


    public int getPosition() {
        return position;
    }


    /**
     * @param viewId 获取控件
     * @param <T>    强转成我们需要的泛型 T
     * @return
     */
    public <T extends View> T findView(int viewId) {

        // 查看View 有没有缓存过
        View childView = views.get(viewId);
        // 没有缓存过
        if (childView == null) {
            childView = itemView.findViewById(viewId);
            views.put(viewId,childView);
        }


        // Unchecked cast: the caller's target type must match the view's real class, or a
        // ClassCastException is thrown at the caller's assignment.
        return (T) childView;

    }


    /**
     * 显示图片的方法
     * @param viewId
     * @param resId
     */
    public AdapterViewHolder setImageResource2(int viewId, int resId) {
        ImageView imageView = findView(viewId);
        imageView.setImageResource(resId);
        return this;
    }



    /**
     * Glide ties the request to this holder's context and loads the URL into the child
     * asynchronously, so the method returns before the image is shown.
     */
    public AdapterViewHolder loadImage(int viewId,String url){

        ImageView imageView = findView(viewId);
        // 加载图片
        Glide.with(context)
                .load(url)
                .into(imageView);

        return this;
    }
}
