/*
 * A pager adapter backed by a fixed-size fragment array that subclasses fill. Building it also
 * sets how many neighbouring pages the ViewPager keeps alive.
 */
package com.ixtevo.mobile.app.netease.common.viewpager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixtevo.mobile.app.netease.main.fragment.MainTabFragment;

/**
 * 带标签的 ViewPager 适配器：页面由子类填入 fragments，并保留 getCacheCount 个页面
 */
public abstract class SlidingTabPagerAdapter extends FragmentPagerAdapter {

    protected final MainTabFragment[] fragments;

    protected final Context context;

    public SlidingTabPagerAdapter(FragmentManager fm, int count, Context context, ViewPager pager) {
        super(fm);
        // Every slot starts as null, and getItem returns whatever is stored. Each position must
        // therefore be filled before the pager asks for it.
        this.fragments = new MainTabFragment[count];
        this.context = context;
        // getCacheCount is called from this constructor, before subclass fields are set, so it
        // must not depend on them. Values below 1 are raised to 1.
        pager.setOffscreenPageLimit(Math.max(1, getCacheCount()));
    }

    public abstract int getCacheCount();

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }
}
