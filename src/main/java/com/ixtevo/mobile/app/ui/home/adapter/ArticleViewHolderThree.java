/*
 * Binds an article to a three-picture row with title, combined read count, date description and a
 * coloured tag. Each of the three image slots is hidden when its URL is empty and loaded with
 * Glide otherwise. The tag colour uses the same name-to-scheme mapping as the single-picture row's
 * style 0, with no style switch.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.ArticleBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class ArticleViewHolderThree extends BaseViewHolder<ArticleBean> {

    private ImageView pic1View,pic2View,pic3View;
    private TextView titleText,tagText,countText,dateText;

    public ArticleViewHolderThree(ViewGroup parent) {
        super(parent, R.layout.adapter_multi_item3_layout);

        pic1View = (ImageView) $(R.id.pic1);
        pic2View = (ImageView) $(R.id.pic2);
        pic3View = (ImageView) $(R.id.pic3);
        titleText = (TextView) $(R.id.title);
        tagText = (TextView) $(R.id.tag);
        countText = (TextView) $(R.id.count);
        dateText = (TextView) $(R.id.date);
    }

    @Override
    public void setData(ArticleBean data) {
        super.setData(data);

        if(data != null) {

            titleText.setText(data.getTitle());
            // The counters are combined inside the parentheses first, then turned into text by the
            // empty-string prefix.
            countText.setText(""+(data.getReadCounts()+data.getStartReadCounts()));
            // The date view is written only when created is non-empty; otherwise it keeps the text
            // from the row's previous bind.
            if(!TextUtils.isEmpty(data.getCreated())) {
                dateText.setText(data.getNewsDateDesc());
            }
            // Visibility is set in both branches so a recycled row never shows a stale slot. For
            // example, pic and pic3 set with pic2 empty shows only the first and third slots.
            if(TextUtils.isEmpty(data.getPic())){
                pic1View.setVisibility(View.GONE);
            }else {
                pic1View.setVisibility(View.VISIBLE);
                // The image loads only after the slot is made visible, and an empty URL never
                // reaches Glide.
                Glide.with(getContext()).load(data.getPic()).into(pic1View);
            }
            if(TextUtils.isEmpty(data.getPic2())){
                pic2View.setVisibility(View.GONE);
            }else {
                pic2View.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(data.getPic2()).into(pic2View);
            }
            if(TextUtils.isEmpty(data.getPic3())){
                pic3View.setVisibility(View.GONE);
            }else {
                pic3View.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(data.getPic3()).into(pic3View);
            }

            tagText.setText(data.getTag());

            // The constant-first comparison tolerates a null tag, which lands in the orange
            // fallback.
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
        }
    }
}
