/*
 * A tab fragment that shows its tab's title string in a bare TextView. The tab data and the owning
 * adapter arrive through setters, not fragment arguments.
 */
package com.ixtevo.mobile.app.netease.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixtevo.mobile.app.netease.common.viewpager.SlidingTabPagerAdapter;
import com.ixtevo.mobile.app.netease.main.model.MainTab;

/**
 * 主界面标签页：记住所属的标签与适配器，页面显示标签名
 */
public class MainTabFragment extends Fragment {

    /**
     * Set only through attachTabData, not saved in arguments, so a fragment the system recreates
     * comes back without it.
     */
    private MainTab tabData;

    private SlidingTabPagerAdapter adapter;

    public void attachTabData(MainTab tabData) {
        // Must be called before the view is created, or the TextView stays empty.
        this.tabData = tabData;
    }

    public void setState(SlidingTabPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getContext());
        if (tabData != null) {
            view.setText(tabData.resId);
        }
        return view;
    }
}
