/*
 * Binds one merged search result row: the title always, plus at most one of three visuals, which
 * are a badge icon, a loaded avatar image or a one-letter placeholder. Tag 1 or 2 takes precedence
 * and picks a badge; otherwise searchConfigSubType decides. Subtype 7 loads an avatar through
 * Glide, and its listener switches between the image and the letter once the load finishes.
 * Because rows are recycled, the tag branches and subtypes 2 to 6 set the visibility of all three
 * views.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.ixtevo.mobile.app.ui.home.bean.MergeFindReps;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class FinderCommonViewHolder extends BaseViewHolder<MergeFindReps> {

    /**
     * picView holds the badge icons, personImage the avatar, and personFirstName the letter
     * fallback.
     */
    private ImageView picView, personImage;
    private TextView titleView, personFirstName;

    public FinderCommonViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_finder_common);
        picView = $(R.id.iv_pic);
        personImage = $(R.id.personPic);
        titleView = $(R.id.title);
        personFirstName = $(R.id.personFirstName);
    }

    @Override
    public void setData(MergeFindReps bean) {
        super.setData(bean);
        if (bean != null) {
            titleView.setText(bean.getTitle());
            // Tags 1 and 2 show only picView; personImage and personFirstName are hidden so a
            // recycled row does not keep them.
            if (bean.getTag() == 1) {
                picView.setImageResource(R.drawable.ic_finder_hot);
                picView.setVisibility(View.VISIBLE);
                // Clearing cancels any avatar load still pending for this view, so its listener
                // cannot later reveal an avatar over the badge.
                Glide.with(personImage.getContext()).clear(personImage);
                personImage.setVisibility(View.GONE);
                personFirstName.setVisibility(View.GONE);
            } else if (bean.getTag() == 2) {
                picView.setImageResource(R.drawable.ic_finder_xin);
                picView.setVisibility(View.VISIBLE);
                Glide.with(personImage.getContext()).clear(personImage);
                personImage.setVisibility(View.GONE);
                personFirstName.setVisibility(View.GONE);
            } else {
                // Subtype 2 shows its own badge, 3 to 6 show no visual and 7 loads an avatar; any
                // other value changes no visibility, so the row keeps what the previous bind left.
                switch (bean.getSearchConfigSubType()) {
                    case 2:
                        picView.setImageResource(R.drawable.ic_finder_jinhao);
                        picView.setVisibility(View.VISIBLE);
                        personImage.setVisibility(View.GONE);
                        personFirstName.setVisibility(View.GONE);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        picView.setVisibility(View.GONE);
                        personImage.setVisibility(View.GONE);
                        personFirstName.setVisibility(View.GONE);
                        break;
                    case 7:
                        // show the person's avatar, or the first character of the title if it fails to load
                        String url = "https://oss.example/bigdata/humanLogo/" + bean.getPersonId() + ".jpg";
                        Glide.with(personImage.getContext()).load(url)
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        picView.setVisibility(View.GONE);
                                        personImage.setVisibility(View.GONE);
                                        personFirstName.setText(bean.getTitle().substring(0, 1));
                                        personFirstName.setVisibility(View.VISIBLE);
                                        // Returning false lets Glide continue its own failure
                                        // handling on the target after the letter is shown.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        picView.setVisibility(View.GONE);
                                        personFirstName.setVisibility(View.GONE);
                                        personImage.setVisibility(View.VISIBLE);
                                        personImage.setImageDrawable(resource);
                                        // Returning true tells Glide that the listener has handled
                                        // the result, so Glide does not set the drawable itself;
                                        // the line above sets it.
                                        return true;
                                    }
                                }).into(personImage);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
