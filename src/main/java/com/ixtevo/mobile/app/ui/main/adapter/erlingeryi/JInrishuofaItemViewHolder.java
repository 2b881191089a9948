/*
 * Shows one article from a DiscoverReps item in a list row: the constructor inflates the article
 * layout and bindViews caches its child views, then setData copies the item's time, title, text,
 * category and read count into them. The picture slot appears only when the item has at least one
 * picture URL.
 */
package com.ixtevo.mobile.app.ui.main.adapter.erlingeryi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RImageView;

public class JInrishuofaItemViewHolder extends BaseViewHolder<DiscoverReps> {

    private TextView timeView;

    private TextView titleView;

    private TextView contentView;

    private TextView tagView;

    private RImageView imageView;

    private TextView countsView;

    private Context context;

    public JInrishuofaItemViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_jinrishuofa_layout);
        bindViews(context);
    }

    private void bindViews(Context context) {
        this.context = context;
        timeView = $(R.id.time);
        titleView = $(R.id.title);
        contentView = $(R.id.content);
        tagView = $(R.id.tag);
        imageView = $(R.id.rIv);
        countsView = $(R.id.counts);
    }

    @Override
    public void setData(DiscoverReps data) {
        super.setData(data);
        if (data != null) {
            // Only the first URL is loaded, so an item with three pictures shows just index 0.
            if(!StringUtils.isListEmpty(data.getArticlePics())){
                ImageLoader2.loadImageWithDefaultPlaceholder(imageView.getContext(), data.getArticlePics().get(0), imageView);
                imageView.setVisibility(View.VISIBLE);
            }else{
                // The default image replaces whatever a recycled row last showed before the slot
                // is collapsed.
                imageView.setImageResource(R.mipmap.ic_default);
                imageView.setVisibility(View.GONE);
            }
            timeView.setText(data.getCreateTime());
            titleView.setText(data.getArticleTitle());
            contentView.setText(data.getArticleContent());
            // String concatenation turns a null category into the text "#null".
            tagView.setText("#"+data.getArticleCategory());
            countsView.setText(data.getPartiNumber()+"阅读");
        }
    }
}
