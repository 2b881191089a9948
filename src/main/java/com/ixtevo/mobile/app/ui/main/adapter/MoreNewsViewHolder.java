/*
 * Fills one item_news_layout row from a WinhcNewsBean. It shows the title, the tag, the update
 * time formatted as yyyy-MM-dd, and the picture loaded by Glide. The constructor caches the four
 * views, and setData writes to them only when the bean is not null.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.WinhcNewsBean;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MoreNewsViewHolder extends BaseViewHolder<WinhcNewsBean> {
    private Context context;
    private TextView titleView;
    private TextView dateView;
    private ImageView imageView;
    private TextView tagView;

    public MoreNewsViewHolder(ViewGroup parent,Context context) {
        super(parent, R.layout.item_news_layout);
        this.context = context;
        titleView = $(R.id.title);
        tagView = $(R.id.tag);
        dateView = $(R.id.date);
        imageView = $(R.id.image);
    }

    @Override
    public void setData(WinhcNewsBean data) {
        if (!StringUtils.isNull(data)) {
            titleView.setText(data.getTitle());
            tagView.setText(data.getTag());
            // getUpdated is converted with Long.valueOf and read as a timestamp before being
            // formatted to the day.
            dateView.setText(DateUtils.formatTimestamp(Long.valueOf(data.getUpdated()),"yyyy-MM-dd"));
            // Glide is started with the context passed to the constructor, and the loaded image
            // replaces the previous one in this recycled view.
            Glide.with(context).load(data.getPic()).into(imageView);
        }
    }
}
