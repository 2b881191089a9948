/*
 * Feeds a ViewPager one PhotoView per image URL, loading each image through ImageLoader2 with the
 * default lawyer icon as the fallback. Pages are created on demand in instantiateItem and removed
 * in destroyItem, with the view itself used as the page key. Every page's tap listener finishes
 * the activity that was passed in.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.ImageLoader2;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * Pages of full-screen, zoomable images; a tap on an image closes the preview.
 */
public class PreviewImageViewPagerAdpter extends PagerAdapter {
    private final List<String> urls;
    private final Activity activity;

    public PreviewImageViewPagerAdpter(List<String> urls, Activity activity) {
        this.urls = urls;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list yields no pages instead of throwing.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the PhotoView itself, so an identity comparison
        // is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(activity);
        ImageLoader2.loadImage(activity, urls.get(position), photoView, R.drawable.icon_default_lawyer);
        // Tapping any page finishes the hosting activity, which closes the preview.
        photoView.setOnClickListener(v -> activity.finish());
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same PhotoView that instantiateItem added, because that view is the key.
        container.removeView((View) object);
    }
}
