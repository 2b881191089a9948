/*
 * Serves a fixed list of prebuilt views as ViewPager pages, attaching each on demand and detaching
 * it when the pager drops it.
 */
package com.ixtevo.mobile.app.ui.login.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager made of ready views, one view per page.
 */
public class BannerViewPagerAdapter extends PagerAdapter {

    /**
     * Held by reference; after changing the list, call notifyDataSetChanged so the pager notices.
     */
    private final List<View> pageViews;

    public BannerViewPagerAdapter(List<View> pageViews) {
        this.pageViews = pageViews;
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = pageViews.get(position);
        // A view can have only one parent, so each must be unattached here. destroyItem's
        // removeView is what lets it be added again later.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
