/*
 * Binds a partner search result to a row with name, initial, avatar, company and cooperation
 * count. The avatar is loaded through Glide with a listener that hides the image view when the
 * load fails. The display mode passed in only sets how many lines the company name may use.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.SearchPersonBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class PartnerItemViewHolder extends BaseViewHolder<SearchPersonBean.PartnerVOListBean> {

    private Activity activity;
    private TextView initialView,nameView,companyView,countView;
    private RoundedImageView avatarImage;
    private int displayMode;

    public PartnerItemViewHolder(ViewGroup parent, Activity activity, int type) {
        super(parent, R.layout.item_huoban_layout);
        this.activity = activity;
        this.displayMode=type;
        initialView = $(R.id.nameIcon);
        avatarImage = $(R.id.ivImage);
        nameView = $(R.id.partnersName);
        companyView = $(R.id.company);
        countView = $(R.id.partnerCount);

        // Mode 1 lets the company name wrap to two lines, and every other value keeps it to one.
        if (type == 1) {
            companyView.setMaxLines(2);
        } else {
            companyView.setMaxLines(1);
        }

    }

    @Override
    public void setData(SearchPersonBean.PartnerVOListBean data) {
        super.setData(data);
        if (data != null) {
            nameView.setText(data.getPartnerName());
            if (!TextUtils.isEmpty(data.getPartnerName())) {
                // The initial is the first UTF-16 character of the name. An empty or null name
                // clears it instead, because substring would throw on an empty string.
                initialView.setText(data.getPartnerName().substring(0, 1));
            } else {
                initialView.setText("");
            }

            // The avatar URL is built from the partner id plus a jpg suffix, and the image corners
            // are rounded with a radius of 8 pixels.
            Glide.with(activity).load("https://oss.cdn-assets.example/bigdata/humanLogo/" + data.getPartnerId() + ".jpg").apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide go on to its normal failure handling for
                            // the target after the view is hidden.
                            avatarImage.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            avatarImage.setVisibility(View.VISIBLE);
                            avatarImage.setImageDrawable(resource);
                            // Returning true tells Glide the listener handled the result, so the
                            // drawable is set here and the view is made visible again after an
                            // earlier failure on a recycled row.
                            return true;
                        }
                    }).into(avatarImage);


                companyView.setText(data.getPartnerCompanyName());
                // The count is placed between two fixed Chinese words inside a red font tag, which
                // Html.fromHtml turns into styled text.
                countView.setText(Html.fromHtml("合作<font color='#ED4033'>" + data.getCount() + "</font>次"));

        }

    }

}
