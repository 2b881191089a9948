/*
 * Shows two RewardFragment pages in a ViewPager under a TabLayout with custom tab views, and
 * restyles the tab text and indicator on selection. onCreate keeps the saved-state bundle before
 * calling super, and initView hands it to initFragments. initFragments either takes the two
 * fragments back from the FragmentManager or creates them with arguments 0 and 1.
 * onSaveInstanceState stores each added fragment under the same keys, so a recreated activity
 * reuses the existing fragments instead of making new ones. The screen has no presenter.
 */
package com.ixtevo.mobile.app.ui.me.activity.reward;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.ui.casecenter.adapter.TabViewPagerAdapter;
import com.ixtevo.mobile.app.ui.contract.CaseEntrustContract;
import com.ixtevo.mobile.app.ui.me.fragment.RewardFragment;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.core.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class MyRewardActivity extends BaseActivity {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(com.ixtevo.mobile.app.R.id.tablayout)
    TabLayout tablayout;
    @BindView(com.ixtevo.mobile.app.R.id.viewpager)
    ViewPager viewpager;

    private TabViewPagerAdapter pagerAdapter;
    /**
     * Titles are matched to pages by index: the first goes to the fragment created with 0, the
     * second to the one created with 1.
     */
    private String tabTitles[] = new String[]{"我收藏的","我提交的"};
    /**
     * Page order for the adapter: initFragments appends attentionedFragment then
     * submittedFragment, making them pages 0 and 1.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private RewardFragment attentionedFragment;
    private RewardFragment submittedFragment;
    /**
     * Bundle from onCreate, or null on a fresh start, which makes initFragments create new
     * fragments.
     */
    private Bundle savedState;

    private void initFragments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The keys "attentioned" and "applied" must match those written in
            // onSaveInstanceState, or the lookup finds nothing.
            attentionedFragment = (RewardFragment) getSupportFragmentManager().getFragment(savedInstanceState, "attentioned");
            submittedFragment = (RewardFragment) getSupportFragmentManager().getFragment(savedInstanceState, "applied");
        } else {
            attentionedFragment = RewardFragment.newInstance(0);
            submittedFragment = RewardFragment.newInstance(1);
        }

        fragments.add(attentionedFragment);
        fragments.add(submittedFragment);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        tvCenter.setText("我的悬赏令");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        // The saved state onCreate kept is the bundle to look fragments up from.
        initFragments(savedState);
        // tablayout
        pagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(pagerAdapter);
        tablayout.setupWithViewPager(viewpager);
        // A limit of 2 keeps pages up to two away from the current one alive, so with two pages
        // neither fragment's view is torn down when swiping.
        viewpager.setOffscreenPageLimit(2);
        tablayout.setSelectedTabIndicatorColor(getResources().getColor(com.ixtevo.mobile.app.R.color.white));

        // Each tab gets the tab_index_item view. Tab 0 starts with the selected style (bold, 18sp,
        // app_text_color_1, indicator visible) and the others with the unselected style (normal,
        // 16sp, app_text_color_7, indicator invisible). These match the listener's two styles, so
        // the first change of tab looks consistent.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            tab.setCustomView(com.ixtevo.mobile.app.R.layout.tab_index_item);
            TextView tab_text = (TextView) tab.getCustomView().findViewById(com.ixtevo.mobile.app.R.id.tab_text);
            View indicator = tab.getCustomView().findViewById(com.ixtevo.mobile.app.R.id.indicator);
            tab_text.setText(Arrays.asList(tabTitles).get(i));
            if (i == 0) {
                tab_text.setTextColor(getResources().getColor(com.ixtevo.mobile.app.R.color.app_text_color_1));
                tab_text.setTextSize(18);
                tab_text.setTypeface(Typeface.DEFAULT_BOLD);
                indicator.setVisibility(View.VISIBLE);
            } else {
                tab_text.setTextColor(getResources().getColor(com.ixtevo.mobile.app.R.color.app_text_color_7));
                tab_text.setTextSize(16);
                tab_text.setTypeface(Typeface.DEFAULT);
                indicator.setVisibility(View.INVISIBLE);
            }
        }
        // Moves the pager to the tapped tab and swaps the two styles; INVISIBLE rather than GONE
        // keeps the indicator's space in the tab layout.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());

                TextView tab_text = (TextView) tab.getCustomView().findViewById(com.ixtevo.mobile.app.R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(com.ixtevo.mobile.app.R.id.indicator);
                tab_text.setTextColor(getResources().getColor(com.ixtevo.mobile.app.R.color.app_text_color_1));
                tab_text.setTextSize(18);
                tab_text.setTypeface(Typeface.DEFAULT_BOLD);
                indicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tab_text = (TextView) tab.getCustomView().findViewById(com.ixtevo.mobile.app.R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(com.ixtevo.mobile.app.R.id.indicator);

                tab_text.setTextColor(getResources().getColor(com.ixtevo.mobile.app.R.color.app_text_color_7));
                tab_text.setTextSize(16);
                tab_text.setTypeface(Typeface.DEFAULT);
                indicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the field is ready if initView runs from inside it.
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_my_reward;
    }

    @Override
    public CaseEntrustContract.CaseEntrustPresenter initPresenter() {
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only fragments added to this FragmentManager can be stored; putFragment throws for one
        // that is not.
        if (attentionedFragment != null && attentionedFragment.isAdded()) {
            fragmentManager.putFragment(outstate, "attentioned", attentionedFragment);
        }

        if (submittedFragment != null && submittedFragment.isAdded()) {
            fragmentManager.putFragment(outstate, "applied", submittedFragment);
        }
    }

    @OnClick(com.minevan.base.R.id.ll_title_left)
    public void onViewClicked(View view) {
        // ClickThrottle.isFastClick can veto the click before it reaches the switch.
        if (ClickThrottle.isFastClick()) return;
        switch (view.getId()) {
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
        }
    }
}
