/*
 * Builds the main screen pager with one MainTabFragment per MainTab value, stored at that tab's
 * tabIndex. Fragments the FragmentManager already holds are matched by exact class and reused; a
 * tab with no match gets a new instance by reflection. Every fragment gets this adapter and its
 * tab data. Page count and cache count both equal the number of tab values, and titles come from
 * each tab's string resource.
 */
package com.ixtevo.mobile.app.netease.main.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.ixtevo.mobile.app.netease.common.viewpager.SlidingTabPagerAdapter;
import com.ixtevo.mobile.app.netease.main.fragment.MainTabFragment;
import com.ixtevo.mobile.app.netease.main.model.MainTab;

import java.util.List;

/**
 * 主界面ViewPager适配器
 */
public class MainTabPagerAdapter extends SlidingTabPagerAdapter {

    public MainTabPagerAdapter(final FragmentManager fm, final Context context, final ViewPager viewPager) {
        super(fm, MainTab.values().length, context.getApplicationContext(), viewPager);

        // 这里对原创建好的fragment重新恢复数据
        for (MainTab tab : MainTab.values()) {
            MainTabFragment fragment = null;
            // 根据类型查找之前已存在的fragment
            try {
                List<Fragment> xlist = fm.getFragments();
                if(xlist!=null){
                    for(Fragment  xx:xlist){
                        // Classes must be identical, so a subclass does not match, and the first
                        // match found is taken.
                        if(xx.getClass()== tab.clazz ) {
                            fragment = (MainTabFragment) xx;
                            break;
                        }
                    }
                }
                if (fragment == null) {
                    // A failure here or in the reflective creation is caught below, and that tab's
                    // slot is left unset.
                    fragment = tab.clazz.newInstance();
                }
                fragment.setState(this);
                fragment.attachTabData(tab);
                fragments[tab.tabIndex] = fragment;
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getCacheCount() {
        return MainTab.values().length;
    }

    @Override
    public int getCount() {
        return MainTab.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        MainTab tab = MainTab.fromTabIndex(position);
        // An unknown position or a resId of 0 yields an empty title.
        int resId = tab != null ? tab.resId : 0;
        return resId != 0 ? context.getText(resId) : "";
    }
}
