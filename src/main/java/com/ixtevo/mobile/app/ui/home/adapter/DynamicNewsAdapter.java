/*
 * Binds news articles into rows: title, tag, total read count, creation date, and a picture loaded
 * with Glide.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.ArticleBean;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

public class DynamicNewsAdapter extends HelperRecyclerViewAdapter<ArticleBean> {
    /**
     * Holds the views of the row bound last. Each HelperBindData call looks them up again from its
     * own holder and overwrites these fields.
     */
    private TextView titleView, countView, tagView, dateView;
    private ImageView picView;

    public DynamicNewsAdapter(Context context) {
        super(context, R.layout.adapter_multi_item1_layout);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder helper, int position, ArticleBean data) {
        titleView = helper.getView(R.id.title);
        tagView = helper.getView(R.id.type);
        countView = helper.getView(R.id.count);
        dateView = helper.getView(R.id.date);
        picView = helper.getView(R.id.pic);
        if (!StringUtils.isNull(data)) {
            titleView.setText(data.getTitle());
            tagView.setText(data.getTag());
            // The shown count is the sum of both counters. For example, 120 read plus 30 starting
            // gives "150".
            countView.setText((data.getReadCounts() + data.getStartReadCounts()) + "");
            // created must be a numeric timestamp string, or Long.valueOf throws. When it is
            // empty, the date view keeps its earlier text.
            if (!TextUtils.isEmpty(data.getCreated())) {
                dateView.setText(DateUtils.formatTimestamp(Long.valueOf(data.getCreated()), "yyyy-MM-dd"));
            }
            Glide.with(mContext).load(data.getPic()).into(picView);
        }
    }
}
