/*
 * Shows a text article card: creation time, title, body, category tag, read count and an optional
 * first picture. ButterKnife fills the view fields in the constructor, and setData refills them
 * each time the recycled holder is given another item.
 */
package com.ixtevo.mobile.app.ui.main.adapter.discover;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.R;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RImageView;

public class DiscoverViewHolder1 extends BaseViewHolder<DiscoverReps> {
    @BindView(butterknife.R.id.time)
    TextView time;
    @BindView(com.ixtevo.mobile.app.R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(com.ixtevo.mobile.app.R.id.tag)
    TextView tag;
    @BindView(com.ixtevo.mobile.app.R.id.counts)
    TextView counts;
    @BindView(com.ixtevo.mobile.app.R.id.rIv)
    RImageView rIv;

    /**
     * Fills the annotated fields from itemView; setData relies on them being set.
     */
    public DiscoverViewHolder1(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Both branches set the image and its visibility because a recycled holder keeps the picture
     * of its previous item. With no pictures the image is reset to the default and hidden;
     * otherwise only the first picture is loaded.
     */
    @Override
    public void setData(DiscoverReps data) {
        super.setData(data);
        if (!StringUtils.isListEmpty(data.getArticlePics())) {
            ImageLoader2.loadImageWithDefaultPlaceholder(rIv.getContext(), data.getArticlePics().get(0), rIv);
            rIv.setVisibility(View.VISIBLE);
        } else {
            rIv.setImageResource(com.ixtevo.mobile.app.R.mipmap.ic_default);
            rIv.setVisibility(View.GONE);
        }

        time.setText(data.getCreateTime());
        title.setText(data.getArticleTitle());
        content.setText(data.getArticleContent());
        // The category gets a "#" prefix and the count a read suffix, e.g. a count of 12 shows as
        // "12阅读".
        tag.setText("#"+data.getArticleCategory());
        counts.setText(data.getPartiNumber()+"阅读");
    }
}
