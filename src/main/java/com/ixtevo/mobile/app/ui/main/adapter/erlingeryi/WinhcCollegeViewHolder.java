/*
 * Builds a course card from a WinhcCollegeEntity: the image, title and optional description are
 * set directly, and the tag string is parsed from JSON into a list that a TagFlowLayout turns into
 * one inflated label per entry. The activity stored by bindViews supplies the layout inflater for
 * those labels.
 */
package com.ixtevo.mobile.app.ui.main.adapter.erlingeryi;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.WinhcCollegeEntity;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.util.JsonUtils;
import com.ruffian.library.widget.RImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class WinhcCollegeViewHolder extends BaseViewHolder<WinhcCollegeEntity>{

    private RImageView imageView;

    private TagFlowLayout tagLayout;

    private TextView titleView;

    private TextView descView;

    private Activity activity;



    public WinhcCollegeViewHolder(ViewGroup parent,Activity activity) {
        super(parent,R.layout.item_winhc_college);
        bindViews(activity);

    }

    private void bindViews(Activity activity) {
        this.activity = activity;
        imageView = $(R.id.image);
        tagLayout = $(R.id.tag);
        titleView = $(R.id.tittle);
        descView = $(R.id.desc);
    }

    @Override
    public void setData(WinhcCollegeEntity data) {
        super.setData(data);
        if(!StringUtils.isNull(data)){
            ImageLoader2.loadImageWithDefaultPlaceholder(imageView.getContext(),data.getPic(),imageView);
            titleView.setText(data.getTitle());
            // An empty description collapses its view; the else branch sets VISIBLE again because
            // a recycled row may have been collapsed by an earlier item.
            if(StringUtils.isStringEmpty(data.getDesc())){
                descView.setVisibility(View.GONE);
            }else{
                descView.setText(data.getDesc());
                descView.setVisibility(View.VISIBLE);
            }
            // tags are stored as a JSON array of strings
            tagLayout.removeAllViews();
            if(!TextUtils.isEmpty(data.getTag())){
                // Gson reads the string as a list, e.g. ["civil","labor"] gives two tags; text
                // that is not a JSON array makes Gson throw.
                ArrayList<String> tags = JsonUtils.getGson().fromJson(data.getTag(),new TypeToken<ArrayList<String>>(){}.getType());
                // When the tag string is empty or parses to no tags, the adapter is not replaced,
                // and the row stays cleared of the previous item's tags.
                if(!StringUtils.isListEmpty(tags)){
                    // A new adapter is created on each bind, so the layout rebuilds its labels
                    // from this item's list alone.
                    tagLayout.setAdapter(new TagAdapter<String>(tags) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            // The label layout's root must be a TextView for this cast; it is
                            // inflated against tagLayout without attaching, leaving the flow
                            // layout to add it.
                            TextView tv = (TextView) activity.getLayoutInflater().inflate(R.layout.college_tag_layout,
                                    tagLayout, false);
                            tv.setText(s);
                            return tv;
                        }
                    });
                }
            }
        }
    }
}
