/*
 * Shows a five-tab pager of WizardClaimsChildFragment pages, plus a button that leads to VIP
 * purchase. initView binds the views, builds or restores the five child pages through
 * initFragments, hands them to a TabViewPagerAdapter and gives each tab a custom view; the tab
 * listener then keeps that styling in step with the selected page. onSaveInstanceState stores each
 * added child page under a fixed key that initFragments reads back, so those keys must stay
 * identical in both methods.
 */
package com.ixtevo.mobile.app.ui.accountwizard.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.adapter.TabViewPagerAdapter;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserSessionManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * <p>账款精灵动态监测</p>
 */

public class WizardClaimsFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_not_vip)
    LinearLayout ll_not_vip;
    @BindView(R.id.open_vip)
    LinearLayout openVip;//开通VIP
    /**
     * Titles are matched to pages by position only: title i labels fragments.get(i), so reordering
     * either this array or the adds in initFragments changes which page each title names.
     */
    private String[] tabTitles = new String[]{"全部", "高风险", "警示", "提示", "良好"};
    private TabViewPagerAdapter pagerAdapter;

    private WizardClaimsChildFragment allFragment;
    private WizardClaimsChildFragment goodFragment;
    private WizardClaimsChildFragment tipFragment;
    private WizardClaimsChildFragment warningFragment;
    private WizardClaimsChildFragment highRiskFragment;
    /**
     * Filled by initFragments in tab order and handed to the adapter, so it must be complete
     * before initView creates the adapter.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wizard_claims;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding must come first, because the pager, tab layout and VIP button used below are
        // null until ButterKnife fills them; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        // Runs before the adapter is built, because the adapter is built from the fragments list,
        // which stays empty until this call fills it.
        initFragments(savedInstanceState);

        // The child fragment manager makes the pages belong to this fragment, and it is the same
        // manager that putFragment and getFragment use to save and restore them.
        pagerAdapter = new TabViewPagerAdapter(getChildFragmentManager(), fragments);
        viewpager.setAdapter(pagerAdapter);
        // setupWithViewPager creates the tabs from the adapter, so the loop below can only style
        // them after this call.
        tablayout.setupWithViewPager(viewpager);
        //预加载相邻的一个页面
        viewpager.setOffscreenPageLimit(1);
        //去除TabLayout的滑块
        tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.transparent));
        // Each tab gets the tab_claims_layout custom view with a text and an indicator, and the
        // listeners below look these up again by id, so they rely on every tab having this view.
        // Index 0 starts in the selected style to match the page shown by setCurrentItem(0). With
        // five titles, a sixth adapter page would make get(i) throw IndexOutOfBoundsException.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_claims_layout);
            TextView text = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
            View indicator = tab.getCustomView().findViewById(R.id.indicator);
            text.setText(Arrays.asList(tabTitles).get(i));
            //设置显示样式
            if (i == 0) {
                text.setTextColor(getResources().getColor(R.color.color_1775));
                text.setTypeface(Typeface.DEFAULT_BOLD);
                indicator.setVisibility(View.VISIBLE);
            } else {
                text.setTextColor(getResources().getColor(R.color.mine_icon_text));
                text.setTypeface(Typeface.DEFAULT);
                indicator.setVisibility(View.INVISIBLE);
            }
        }

        // The selected and unselected styling here must match the two branches of the setup loop.
        // Example: moving from tab 0 to tab 2 unselects tab 0 (mine_icon_text color, normal
        // weight, indicator hidden) and selects tab 2 (color_1775, bold, indicator shown).
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Also moves the pager, so a tab tap and a swipe end on the same page.
                viewpager.setCurrentItem(tab.getPosition());
                TextView text = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                text.setTextColor(getResources().getColor(R.color.color_1775));
                text.setTypeface(Typeface.DEFAULT_BOLD);
                indicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView text = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                text.setTextColor(getResources().getColor(R.color.mine_icon_text));
                text.setTypeface(Typeface.DEFAULT);
                indicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewpager.setCurrentItem(0);

        //打开VIP页面
        openVip.setOnClickListener(v -> {
            if (UserSessionManager.getInstance().isLoggedIn()) {
                AnalyticsEvents.trackVipPayPageView("账款精灵动态监测页");
                Bundle bundle = new Bundle();
                bundle.putString("titleStr","购买VIP，查看监测动态");
                startTargetActivityWithExtras(BuyVipDialogAcy.class,bundle);
            } else {
                LoginActivity.start(getActivity());
            }
        });
    }

    @Override
    public ActivityListener createPresenter() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in initView; the fragments list and the child page
        // fields keep their values.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume and onPause bracket a Umeng page session named after this class, so the page
        // name must be the same string in both calls.
        MobclickAgent.onPageEnd(WizardClaimsFragment.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(WizardClaimsFragment.class.getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager fm = getChildFragmentManager();
        // putFragment only accepts fragments the manager currently holds, hence the isAdded
        // checks; a page never attached is simply rebuilt by initFragments. Key n here must equal
        // key n read in initFragments.
        if (allFragment != null && allFragment.isAdded()) {
            fm.putFragment(outState, "listFragment1", allFragment);
        }
        if (goodFragment != null && goodFragment.isAdded()) {
            fm.putFragment(outState, "listFragment2", goodFragment);
        }
        if (tipFragment != null && tipFragment.isAdded()) {
            fm.putFragment(outState, "listFragment3", tipFragment);
        }
        if (warningFragment != null && warningFragment.isAdded()) {
            fm.putFragment(outState, "listFragment4", warningFragment);
        }
        if (highRiskFragment != null && highRiskFragment.isAdded()) {
            fm.putFragment(outState, "listFragment5", highRiskFragment);
        }
    }

    private void initFragments(Bundle savedInstanceState) {
        // On restore, each key is looked up in the child manager; a key that was never saved
        // yields null and is handled below.
        if (savedInstanceState != null) {
            allFragment = (WizardClaimsChildFragment)
                    getChildFragmentManager().getFragment(savedInstanceState, "listFragment1");
            goodFragment = (WizardClaimsChildFragment)
                    getChildFragmentManager().getFragment(savedInstanceState, "listFragment2");
            tipFragment = (WizardClaimsChildFragment)
                    getChildFragmentManager().getFragment(savedInstanceState, "listFragment3");
            warningFragment = (WizardClaimsChildFragment)
                    getChildFragmentManager().getFragment(savedInstanceState, "listFragment4");
            highRiskFragment = (WizardClaimsChildFragment)
                    getChildFragmentManager().getFragment(savedInstanceState, "listFragment5");

            // Each page is checked separately, so any page whose key was not saved is rebuilt.
            if (allFragment == null) {
                allFragment = WizardClaimsChildFragment.newInstance(0);
            }
            if (goodFragment == null) {
                goodFragment = WizardClaimsChildFragment.newInstance(4);
            }
            if (tipFragment == null) {
                tipFragment = WizardClaimsChildFragment.newInstance(3);
            }
            if (warningFragment == null) {
                warningFragment = WizardClaimsChildFragment.newInstance(2);
            }
            if (highRiskFragment == null) {
                highRiskFragment = WizardClaimsChildFragment.newInstance(1);
            }
        } else {
            // Each page gets the same newInstance argument here as in the restore branch above, so
            // a rebuilt page matches a restored one.
            allFragment = WizardClaimsChildFragment.newInstance(0);
            goodFragment = WizardClaimsChildFragment.newInstance(4);
            tipFragment = WizardClaimsChildFragment.newInstance(3);
            warningFragment = WizardClaimsChildFragment.newInstance(2);
            highRiskFragment = WizardClaimsChildFragment.newInstance(1);
        }

        // Cleared before refilling so a second call does not add the pages twice; the add order
        // fixes the tab order.
        fragments.clear();
        fragments.add(allFragment);
        fragments.add(goodFragment);
        fragments.add(tipFragment);
        fragments.add(warningFragment);
        fragments.add(highRiskFragment);
    }
}
