/*
 * Binds one news-flash item into an item_news_flash row: a rounded cover image when the bean has a
 * picture URL, otherwise a default icon, plus the title and a shortened timestamp. The constructor
 * looks up the three views once, and setData refills them on every bind. A null bean skips all of
 * this, so a recycled row keeps whatever the previous item showed.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.GladReportsBean;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.text.ParseException;

public class NewsFlashViewHolder extends BaseViewHolder<GladReportsBean> {
    private ImageView cover;
    private TextView title;
    private TextView time;
    private Activity activity;

    public NewsFlashViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_news_flash);
        this.activity = activity;
        cover = $(R.id.iv_cover);
        title = $(R.id.tv_tittle);
        time = $(R.id.tv_time);
    }

    @Override
    public void setData(GladReportsBean data) {
        super.setData(data);
        if (!StringUtils.isNull(data)) {
            if (!TextUtils.isEmpty(data.getPic())) {
                ImageLoader2.loadRoundedImageWithDefaultRadius(activity, data.getPic(), cover);
            } else {
                cover.setImageResource(R.mipmap.ic_default);
            }
            title.setText(data.getTitle());

            try {
                // The incoming time carries seconds and is shown without them. If it does not
                // match the strict input pattern, the exception is only printed and the time view
                // keeps its earlier text.
                time.setText(DateUtils.reformatDateStrict(data.getNewsTime(), "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd HH:mm"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

    }
}
