/*
 * Shows three CaseRecordFragment pages in a ViewPager, paired with a TabLayout whose tabs use a
 * custom layout of a text label and an indicator. initView binds the views, obtains the fragments,
 * hands them to TabViewPagerAdapter, styles the first tab as selected, and then moves to the page
 * named by the itemIndex intent extra. onSaveInstanceState stores the attached fragments under the
 * same keys that restoreFragments looks up. The tab listener keeps the bold colored text and
 * visible indicator on the selected tab only.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.contract.CaseEntrustContract;
import com.ixtevo.mobile.app.ui.casecenter.adapter.TabViewPagerAdapter;
import com.ixtevo.mobile.app.ui.me.fragment.CaseRecordFragment;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.Logger2;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 案源记录
 */
public class CaseRecordedActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private TabViewPagerAdapter pagerAdapter;
    /**
     * newInstance receives index 0, 1 and 2 for these three fields in order, which is also their
     * order in fragments and so their page position.
     */
    private CaseRecordFragment attentionedFragment;
    private CaseRecordFragment appliedFragment;
    private CaseRecordFragment ownedFragment;
    /**
     * Titles are read by tab index, so the order here must match the order of the fragments list.
     */
    private String tabTitles[] = {"我收藏的", "我发布的", "我申请的"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Looks up the three fragments by key from the given bundle. If the first lookup returns
     * nothing, all three are created fresh, and a null bundle also creates all three. The list is
     * appended to, not cleared, so this must run once per activity instance.
     */
    private void restoreFragments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            attentionedFragment = (CaseRecordFragment) this.getSupportFragmentManager().getFragment(savedInstanceState, "attentioned");
            appliedFragment = (CaseRecordFragment) this.getSupportFragmentManager().getFragment(savedInstanceState, "applied");
            ownedFragment = (CaseRecordFragment) this.getSupportFragmentManager().getFragment(savedInstanceState, "owned");
            if (attentionedFragment == null) {
                attentionedFragment = CaseRecordFragment.newInstance(0);
                appliedFragment = CaseRecordFragment.newInstance(1);
                ownedFragment = CaseRecordFragment.newInstance(2);
            }
        } else {
            attentionedFragment = CaseRecordFragment.newInstance(0);
            appliedFragment = CaseRecordFragment.newInstance(1);
            ownedFragment = CaseRecordFragment.newInstance(2);
        }
        fragments.add(attentionedFragment);
        fragments.add(appliedFragment);
        fragments.add(ownedFragment);
    }

    @Override
    protected void initView() {
        // Must run before anything touches viewpager or tablayout, which stay null until bound.
        ButterKnife.bind(this);
        restoreFragments(getIntent().getExtras());
        //设置ViewPager
        pagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(pagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views have to
        // be applied after this call, as the loop below does.
        tablayout.setupWithViewPager(viewpager);
        // Keeps one page on each side alive. With three pages, the middle page keeps both others
        // loaded.
        viewpager.setOffscreenPageLimit(1);
        tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        //配置Tab
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_case_source_index_item);
            TextView tab_text = tab.getCustomView().findViewById(R.id.tab_text);
            View indicator = tab.getCustomView().findViewById(R.id.indicator);
            tab_text.setText(Arrays.asList(tabTitles).get(i));
            // Only tab 0 starts styled as selected, matching the pager's initial item 0. Other
            // start pages are restyled by the listener once setCurrentItem runs below.
            if (i == 0) {
                tab_text.setTextColor(getResources().getColor(R.color.color_1775));
                tab_text.setTypeface(Typeface.DEFAULT_BOLD);
                indicator.setVisibility(View.VISIBLE);
            } else {
                tab_text.setTextColor(Color.parseColor("#919498"));
                tab_text.setTypeface(Typeface.DEFAULT);
                indicator.setVisibility(View.INVISIBLE);
            }

        }
        // Added after the styling loop, so the initial styling is not overwritten. Each selection
        // styles the new tab and each unselection resets the old one.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                TextView tab_text = tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                tab_text.setTextColor(getResources().getColor(R.color.color_1775));
                tab_text.setTypeface(Typeface.DEFAULT_BOLD);
                indicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tab_text = tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                tab_text.setTextColor(Color.parseColor("#919498"));
                tab_text.setTypeface(Typeface.DEFAULT);
                indicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs after the listener is attached, so for example itemIndex 2 selects the third page,
        // the linked tab becomes selected, and onTabSelected and onTabUnselected move the styling
        // from tab 0 to tab 2. A failure is logged by message only, and the pager stays on page 0.
        try {
            viewpager.setCurrentItem(getIntent().getIntExtra("itemIndex", 0));
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager fm = getSupportFragmentManager();
        // putFragment needs a fragment attached to this manager, so each fragment is saved only
        // when isAdded is true. The keys must match those read in restoreFragments.
        if (attentionedFragment != null && attentionedFragment.isAdded()) {
            fm.putFragment(outState, "attentioned", attentionedFragment);
        }
        if (appliedFragment != null && appliedFragment.isAdded()) {
            fm.putFragment(outState, "applied", appliedFragment);
        }
        if (ownedFragment != null && ownedFragment.isAdded()) {
            fm.putFragment(outState, "owned", ownedFragment);
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_case_recorded;
    }

    @Override
    public CaseEntrustContract.CaseEntrustPresenter initPresenter() {
        return null;
    }
}
