/*
 * Shows a video-style DiscoverReps item in a list row: the constructor inflates the video layout
 * and bindViews caches its child views, then setData fills the thumbnail, time, duration, title,
 * category and read count. Unlike the picture row, it has no branch that hides the image.
 */
package com.ixtevo.mobile.app.ui.main.adapter.erlingeryi;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RImageView;

public class JInrishuofaVideoItemViewHolder extends BaseViewHolder<DiscoverReps> {

    private TextView timeView;

    private TextView titleView;

    private TextView videoTimeView;

    private TextView tagView;

    private RImageView imageView;

    private TextView countsView;

    private Context context;

    public JInrishuofaVideoItemViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_jinrishuofa_video_layout);
        bindViews(context);
    }

    private void bindViews(Context context) {
        this.context = context;
        timeView = $(R.id.time);
        titleView = $(R.id.title);
        videoTimeView = $(R.id.videoTime);
        tagView = $(R.id.tag);
        imageView = $(R.id.rIv);
        countsView = $(R.id.counts);
    }

    @Override
    public void setData(DiscoverReps data) {
        super.setData(data);
        if (data != null) {
            // The articleVideos value itself is handed to the image loader as the thumbnail
            // source, with no empty check.
            ImageLoader2.loadImageWithDefaultPlaceholder(imageView.getContext(), data.getArticleVideos(), imageView);
            timeView.setText(data.getCreateTime());
            videoTimeView.setText(data.getArticleVideosLength());
            titleView.setText(data.getArticleTitle());
            tagView.setText("#"+data.getArticleCategory());
            // The count is joined with a fixed suffix, so a count of 120 shows as 120 followed by
            // that suffix.
            countsView.setText(data.getPartiNumber()+"阅读");
        }
    }
}
