/*
 * Pages a list of Fragments held by reference, so the page count follows the list's current size.
 */
package com.ixtevo.mobile.app.ui.casecenter.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 *          Desc:  ViewPager适配器
 */

public class TabViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;

    public TabViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Because super is not called, FragmentPagerAdapter does not detach pages that scroll off, and
     * each fragment keeps its view once created.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不销毁页面
    }
}
