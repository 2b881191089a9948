/*
 * Shows a video article card: a frame from the video as cover, its length, title, creation time,
 * category tag and read count. Views are bound once in the constructor and refilled by setData for
 * every item the recycled holder receives.
 */
package com.ixtevo.mobile.app.ui.main.adapter.discover;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RImageView;

public class DiscoverViewHolder2 extends BaseViewHolder<DiscoverReps> {
    @BindView(butterknife.R.id.time)
    TextView time;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.videoTime)
    TextView videoTime;
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.counts)
    TextView counts;
    @BindView(R.id.rIv)
    RImageView rIv;

    public DiscoverViewHolder2(View itemView) {
        super(itemView);

        ButterKnife.bind(this,itemView);
    }

    /**
     * Unlike the text card, the cover is always loaded and never hidden, as it is built from the
     * video address rather than from a picture list.
     */
    @Override
    public void setData(DiscoverReps data) {
        super.setData(data);
        //封面图片: a 320x320 JPEG frame taken 7000 ms into the video, as the other video cards show
        ImageLoader2.loadImageWithDefaultPlaceholder(rIv.getContext(), data.getArticleVideos()+"?x-oss-process=video/snapshot,t_7000,f_jpg,w_320,h_320,m_fast", rIv);
        time.setText(data.getCreateTime());
        // The video length goes to videoTime exactly as the item returns it, with no formatting
        // here.
        videoTime.setText(data.getArticleVideosLength());
        title.setText(data.getArticleTitle());
        tag.setText("#"+data.getArticleCategory());
        counts.setText(data.getPartiNumber()+"阅读");
    }
}
