/*
 * Shows an article row in the discover list: time, title with a colored prefix, subtitle, category
 * tag, count and an optional picture. The holder inflates its own layout and looks up its views
 * once in the constructor. setData fills them from the item. For video articles (style 3) it loads
 * a snapshot image from the video URL and shows a play icon. Otherwise it shows the first picture
 * if there is one and hides the image when the list is empty.
 */
package com.ixtevo.mobile.app.ui.main.adapter.discover;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;

import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RImageView;

public class DiscoverViewHolder6 extends BaseViewHolder<DiscoverReps> {
    
    private TextView timeView;
    private TextView titleView;
    private TextView contentView;
    private TextView tagView;
    private TextView countsView;
    private RImageView imageView;
    private ImageView playIcon;
    
    /**
     * The BaseViewHolder constructor inflates the layout into parent, and $ then finds each child
     * by id inside that item view.
     */
    public DiscoverViewHolder6(ViewGroup parent) {
        super(parent, com.ixtevo.mobile.app.R.layout.item_lawyer_wenzhang_danduye);
        
        timeView = $(R.id.time);
        titleView = $(com.ixtevo.mobile.app.R.id.title);
        contentView = $(com.common.lib.R.id.content);
        tagView = $(com.ixtevo.mobile.app.R.id.tag);
        countsView = $(com.ixtevo.mobile.app.R.id.counts);
        imageView = $(com.ixtevo.mobile.app.R.id.rIv);
        playIcon = $(com.ixtevo.mobile.app.R.id.rPlayIv);
    }
    
    @Override
    public void setData(DiscoverReps data) {
        super.setData(data);
        if (data != null) {
            // The plain title set here is replaced just below by an HTML version with a colored
            // prefix.
            timeView.setText(data.getCreateTime());
            titleView.setText(data.getArticleTitle());
    
            String s = "<font color='#4A90E2'>#原创 </font>" + data.getArticleTitle();
            // Html.fromHtml turns the font tag into a colored span, so the prefix is tinted and
            // the article title follows as plain text.
            titleView.setText(Html.fromHtml(s));
            
            contentView.setText(data.getArticleSubTitle());
            tagView.setText("#" + data.getArticleCategory());
    
            // The count shown with the read label comes from partiNumber.
            countsView.setText(data.getPartiNumber() + "阅读");
            
            // Article style 3 is a video: show a snapshot frame with a play icon
            if (3 == data.getArticleStyle()) {
                // The query string asks the server for a JPEG snapshot of the video rather than
                // the video file, so an image loader can display it.
                String url = data.getArticleVideos() + "?x-oss-process=video/snapshot,t_7000,f_jpg,w_320,h_320,m_fast";
                ImageLoader2.loadImageWithDefaultPlaceholder(imageView.getContext(), url, imageView);
                imageView.setVisibility(View.VISIBLE);
                playIcon.setVisibility(View.VISIBLE);
            } else {
                // Only the first picture is shown. An empty list hides the image view instead of
                // leaving a stale picture from a recycled row.
                if (StringUtils.isListEmpty(data.getArticlePics())) {
                    imageView.setVisibility(View.GONE);
                } else {
                    ImageLoader2.loadImageWithDefaultPlaceholder(imageView.getContext(), data.getArticlePics().get(0), imageView);
                    imageView.setVisibility(View.VISIBLE);
                }
        
                // The play icon is hidden for every non-video style, so a holder reused from a
                // video row does not keep it.
                playIcon.setVisibility(View.GONE);
            }
        }
    }
}
