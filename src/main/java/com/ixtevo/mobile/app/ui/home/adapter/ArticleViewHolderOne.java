/*
 * Binds an article to a single-picture row: the image via Glide, the title, a combined read count,
 * a date description and a coloured tag. With style 0, the tag's text colour and background come
 * from three known tag names, with an orange fallback. Any other style uses the yellow scheme for
 * every tag.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.ArticleBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class ArticleViewHolderOne extends BaseViewHolder<ArticleBean> {

    private ImageView picView;
    private TextView titleText,tagText,countText,dateText;
    /**
     * Fixed at construction: 0 selects per-tag colours, and any other value selects the yellow
     * scheme.
     */
    private int style;

    public ArticleViewHolderOne(ViewGroup parent,int style) {
        super(parent, R.layout.adapter_multi_item1_layout);

        picView = (ImageView) $(R.id.pic);
        titleText = (TextView) $(R.id.title);
        tagText = (TextView) $(R.id.tag);
        countText = (TextView) $(R.id.count);
        dateText = (TextView) $(R.id.date);

        this.style = style;
    }

    @Override
    public void setData(ArticleBean data) {
        super.setData(data);

        if(data != null) {

            Glide.with(getContext()).load(data.getPic()).into(picView);
            titleText.setText(data.getTitle());
            // The parentheses combine the two counters before the empty-string prefix turns the
            // result into text.
            countText.setText(""+(data.getReadCounts()+data.getStartReadCounts()));
            // The check is on getCreated but the shown text is getNewsDateDesc. When created is
            // empty the date view is not written, so a recycled row keeps its previous date.
            if(!TextUtils.isEmpty(data.getCreated())) {
                dateText.setText(data.getNewsDateDesc());
            }
            tagText.setText(data.getTag());

            if(style == 0){
                // Putting the constant first keeps a null tag from throwing; a null tag falls
                // through to the orange branch.
                if("诉讼投资".equals(data.getTag())){
                    tagText.setTextColor(Color.parseColor("#ffdab86c"));
                    tagText.setBackgroundResource(R.drawable.text_flag_yellow_rect_shape_bg);
                }else if("新规解读".equals(data.getTag())){
                    tagText.setTextColor(Color.parseColor("#ff2a9ff3"));
                    tagText.setBackgroundResource(R.drawable.text_flag_blue_rect_shape_bg);
                }else if("学术研究".equals(data.getTag())){
                    tagText.setTextColor(Color.parseColor("#ff08b7ac"));
                    tagText.setBackgroundResource(R.drawable.text_flag_green_rect_shape_bg);
                }else {
                    tagText.setTextColor(Color.parseColor("#fff17337"));
                    tagText.setBackgroundResource(R.drawable.text_flag_orange_rect_shape_bg);
                }
            }else {
                tagText.setTextColor(Color.parseColor("#ffdab86c"));
                tagText.setBackgroundResource(R.drawable.text_flag_yellow_rect_shape_bg);
            }

        }
    }
}
