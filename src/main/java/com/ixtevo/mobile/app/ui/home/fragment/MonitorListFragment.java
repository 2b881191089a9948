/*
 * Builds a nested pager of three `SubMonitorListFragment` pages under a `TabLayout`, each page
 * created with its own argument: null, "0" and "1". `initView` binds the two views and then builds
 * the pager once. Selecting a page only changes what is shown; the page-change listener does
 * nothing.
 */
package com.ixtevo.mobile.app.ui.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.base.adapter.CommonFragmentPagerAdapter;
import com.ixtevo.mobile.app.ui.home.fragment.monitor.SubMonitorListFragment;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 监控列表
 */

public class MonitorListFragment extends BaseFragment<ActivityListener> {
    /**
     * Bound by id; the pager id shares its name with the parent screen's pager but is looked up in
     * this fragment's own layout.
     */
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private CommonFragmentPagerAdapter pagerAdapter;
    private List<String> titles;
    private List<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitor_list_new;
    }

    @Override
    public ActivityListener createPresenter() {
        return null;
    }

    /**
     * `titles` and `fragments` are parallel lists, so tab i shows page i with title i.
     */
    private void setupViewPager() {
        titles = new ArrayList<>();
        titles.add("全部监控");
        titles.add("企业");
        titles.add("人员");
        fragments = new ArrayList<>();
        // The first page receives null and the other two receive "0" and "1"; swapping these
        // changes which list each tab shows.
        fragments.add(SubMonitorListFragment.init(null));
        fragments.add(SubMonitorListFragment.init("0"));
        fragments.add(SubMonitorListFragment.init("1"));
        // The tabs are linked before `setAdapter`, so they already exist when `getTabAt(0)` runs
        // below and it does not return null.
        tablayout.setupWithViewPager(viewPager);
        pagerAdapter = new CommonFragmentPagerAdapter(getChildFragmentManager(), titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        tablayout.getTabAt(0).select();

        // With three pages, a limit of 3 keeps every page alive after its first creation.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        setupViewPager();
    }
}
