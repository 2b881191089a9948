/*
 * Sets up a two-page ViewPager with a tab strip whose labels come from TITLES. The pager adapter
 * decides which request fragment goes on each page.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.fragment.erlingeryi.CanWinAssessmentApplyFragment;
import com.ixtevo.mobile.app.ui.main.fragment.erlingeryi.DebtAssessmentApplyFragment;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;

/**
 * Case assessment, opened from the user home: two tabs, the win-likelihood assessment request
 * (CanWinAssessmentApplyFragment) and the debt assessment request (DebtAssessmentApplyFragment).
 */
public class CaseAssessmentAcy extends BaseActivity<ActivityListener> {
    /**
     * Its length is the page count and its entries are the tab labels, in page order.
     */
    private static final String[] TITLES = {"胜诉评估", "账款风险评估"};

    @Override
    protected int initContentView() {
        return R.layout.activity_case_assessment;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText("案件评估");
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        ViewPager viewPager = findViewById(R.id.viewpager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed and the
        // other stays started, so work tied to onResume runs only when its tab is selected.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Called only when the fragment manager has no fragment for that position yet.
                // Every position other than 0 gets a DebtAssessmentApplyFragment, so adding a
                // third title would add a second debt page.
                return position == 0 ? new CanWinAssessmentApplyFragment() : new DebtAssessmentApplyFragment();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }
}
