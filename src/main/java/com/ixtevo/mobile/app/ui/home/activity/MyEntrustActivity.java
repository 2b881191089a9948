/*
 * Shows two fragment tabs in a ViewPager under a TabLayout. initView builds the fragment list,
 * hands it to the pager adapter, links the tab strip to the pager and then labels each tab by
 * index from tabTitles. The fragment order and the title order must match position for position.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.adapter.TabViewPagerAdapter;
import com.ixtevo.mobile.app.ui.home.fragment.EntrustFragment;
import com.ixtevo.mobile.app.ui.home.fragment.MyPublishEntrustFragment;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.listener.ActivityListener;

import java.util.ArrayList;

/**
 * 我的尽调: the entrusts the user published and the ones the user took on, one tab each.
 * Opened from the entrust list and from the publish-success screen.
 */
public class MyEntrustActivity extends BaseActivity {
    /**
     * Titles by position: index 0 labels the first fragment added in initView and index 1 the
     * second. A title added without a matching fragment would have no tab for getTabAt to return.
     */
    private final String[] tabTitles = {"我发布的", "我承接的"};

    @Override
    protected int initContentView() {
        return R.layout.activity_my_entrust;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new MyPublishEntrustFragment());
        fragments.add(new EntrustFragment());
        ViewPager viewpager = findViewById(R.id.viewpager);
        TabLayout tablayout = findViewById(R.id.tablayout);
        viewpager.setAdapter(new TabViewPagerAdapter(getSupportFragmentManager(), fragments));
        // setupWithViewPager rebuilds the tabs from the adapter, so the loop below sets the titles
        // only after this call. Set before it, they would be lost.
        tablayout.setupWithViewPager(viewpager);
        for (int i = 0; i < tabTitles.length; i++) {
            tablayout.getTabAt(i).setText(tabTitles[i]);
        }
    }
}
