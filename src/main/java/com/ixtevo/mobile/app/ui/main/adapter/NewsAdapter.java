/*
 * Binds WinhcNewsBean items into item_news_layout rows. Each row shows the title, a category name
 * that AppHelper derives from newsType, the update time string exactly as given, and the picture
 * loaded through Glide. The view fields are reassigned on every bind, so they only refer to the
 * row bound most recently.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.WinhcNewsBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

public class NewsAdapter extends HelperRecyclerViewAdapter<WinhcNewsBean> {
    private TextView titleView;
    private TextView dateView;
    private ImageView imageView;
    private TextView newsTypeView;

    public NewsAdapter(Context context) {
        super(context, R.layout.item_news_layout);

    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder helper, int position, WinhcNewsBean data) {
        titleView = helper.getView(R.id.title);
        newsTypeView = helper.getView(R.id.tag);
        dateView = helper.getView(R.id.date);
        imageView = helper.getView(R.id.image);
        if (!StringUtils.isNull(data)) {
            titleView.setText(data.getTitle());
            newsTypeView.setText(AppHelper.getNewsCategoryName(data.getNewsType()));
            dateView.setText(data.getUpdatedTime());
            // Glide is started with the row view's own context, because this adapter does not keep
            // the context it was built with.
            Glide.with(helper.itemView.getContext()).load(data.getPic()).into(imageView);
        }
    }
}
