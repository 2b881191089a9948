/*
 * Shows one uploaded image as a rounded thumbnail. When the holder is editable it also shows a
 * delete button, which reports the row position and image URL to a listener supplied by the
 * caller.
 */
package com.ixtevo.mobile.app.ui.home.adapter.lawyerwork;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class WorkPlaceImgViewHolder extends BaseViewHolder<String> {

    /**
     * 照片的图片显示框
     */
    private ImageView imageView;

    /**
     * 图片删除按钮
     */
    private ImageView deleteView;

    /**
     * 布局显示的上下文
     */
    private Context context;

    //是否可编辑
    private boolean editable;

    /**
     * May be null, in which case delete clicks do nothing.
     */
    private OnImgDeleteListener listener;


    public WorkPlaceImgViewHolder(ViewGroup parent, Context context, OnImgDeleteListener listener, boolean editable) {
        super(parent, R.layout.item_work_uploaded_img);
        this.context = context;
        this.editable = editable;
        imageView = $(R.id.img);
        deleteView = $(R.id.del);
        this.listener = listener;
    }

    @Override
    public void setData(final String url) {
        if (StringUtils.isNull(url)) {
            return;
        }
        ImageLoader2.loadRoundedImage(context, url, imageView, 16);
        if (editable) {
            deleteView.setVisibility(View.VISIBLE);
        } else {
            deleteView.setVisibility(View.GONE);
        }
        // The position is read with getAdapterPosition at click time, not at bind time, so it
        // stays current after earlier rows are removed; it is -1 if the row is no longer bound.
        // The URL is the one captured when the row was bound.
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete(getAdapterPosition(), url);
                }
            }
        });
    }

    /**
     * 被删除的回调接口
     */
    public interface OnImgDeleteListener {
        void onDelete(int position, String url);
    }
}
