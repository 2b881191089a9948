/*
 * Fills a news row in item_news_other_layout with the title and subtitle of a WinhcNewsBean.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.WinhcNewsBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class OtherNewsViewHolder extends BaseViewHolder<WinhcNewsBean> {
    private Context context;
    private TextView title;
    private TextView desc;
    private TextView go;

    public OtherNewsViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_news_other_layout);
        this.context = context;
        title = $(R.id.title);
        desc = $(R.id.desc);
        go = $(R.id.go);
    }

    @Override
    public void setData(WinhcNewsBean data) {
        // A null bean is skipped, so a recycled row keeps the title and subtitle of the item it
        // showed before.
        if (!StringUtils.isNull(data)) {
            title.setText(data.getTitle());
            desc.setText(data.getSubTitle());
        }

    }
}
