/*
 * Pairs a list of page titles with a list of Fragments for a ViewPager. The page count is taken
 * from the titles list, so fragments must hold at least as many entries as titles.
 */
package com.ixtevo.mobile.app.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager的适配器
 */
public class CommonFragmentPagerAdapter extends FragmentPagerAdapter {

    public CommonFragmentPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    List<String> titles;
    List<Fragment> fragments;

    @Override
    public int getCount() {
        // Neither list may be null here or in the other overrides.
        return titles.size();
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
