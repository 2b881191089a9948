/*
 * Feeds a ViewPager from a list whose elements are taken to be Fragments, with optional page
 * titles. getItem casts each element, getCount follows the list size, and setItems swaps the list
 * and notifies the pager. Without a titles list, every page title is the empty string.
 */
package com.ixtevo.mobile.app.base.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 通用的ViewPager适配器
 */

public class BaseViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Elements are cast to Fragment in getItem, so any other element type fails there.
     */
    private List<?> items;
    private List<String> titles;

    public BaseViewPagerAdapter(FragmentManager fm, List<?> items) {
        super(fm);
        this.items = items;
    }



    /**
     * 动态更新数据
     * @param items
     */
    public void setItems(List<?> items) {
        // Only the reference is swapped: the old list stays as the caller holds it, and the same
        // list passed again keeps its pages.
        this.items = null;
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 销毁ViewPager中的内容
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position,object);
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of an exception.
        return items == null ? 0 : items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) items.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles are given, the list must be at least as long as items, because the index is
        // not checked.
        return titles != null ? titles.get(position) : "";
    }



    public BaseViewPagerAdapter(FragmentManager fm, List<?> items, List<String> titles) {
        super(fm);
        this.items = items;
        this.titles = titles;
    }
}
