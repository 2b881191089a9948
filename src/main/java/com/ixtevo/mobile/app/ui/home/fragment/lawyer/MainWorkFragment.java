/*
 * Shows the lawyer workbench: a pull-to-refresh screen whose three tabs page between child
 * fragments, plus buttons that open other screens or post EventBus messages. initView binds the
 * views, registers on EventBus, builds or restores the three children, then wires them into the
 * ViewPager and TabLayout. onDestroyView undoes the binding and the registration. Refresh is a
 * round trip over EventBus: a pull posts WorkRefreshBean, and the spinner stops only when a
 * WorkRefreshFinishBean arrives. The children survive recreation because onSaveInstanceState
 * stores them under fixed keys and restoreChildFragments looks them up again under the same keys.
 */
package com.ixtevo.mobile.app.ui.home.fragment.lawyer;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.adapter.TabViewPagerAdapter;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.home.activity.lawyerwork.SelectWorkTypeActivity;
import com.ixtevo.mobile.app.ui.home.activity.lawyerwork.WorkPlaceTableActivity;
import com.ixtevo.mobile.app.ui.home.bean.RefreshLawIndexBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkPlaceDataBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkRefreshBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkRefreshFinishBean;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.utils.AnalyticsUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserSessionManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 工作台
 */
public class MainWorkFragment extends BaseFragment {

    @BindView(R.id.btnTable)
    TextView btnTable;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Returned by ButterKnife.bind in initView; onDestroyView calls unbind on it, which clears the
     * bound view fields.
     */
    Unbinder unbinder;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.toolbarOne)
    View toolbarOne;
    @BindView(R.id.upToTop)
    ImageView upToTop;
    private TabViewPagerAdapter tabAdapter;
    /**
     * Labels are read by index in setupTabs, in the same order that restoreChildFragments adds the
     * pages.
     */
    private String[] tabTitles = new String[]{"全部", "时间线", "分类"};

    /**
     * Pages handed to TabViewPagerAdapter; restoreChildFragments refills it on each initView, so
     * it holds the three children in the order all, time, classify.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * The three pages are kept in fields so onSaveInstanceState can store them and
     * restoreChildFragments can find them again under matching keys.
     */
    private WorkAllDataFragment allDataFragment;
    private WorkTimeFragment timeFragment;
    private WorkClassifyFragment classifyFragment;

    /**
     * resetAppBarOffset acts only while this holds an AppBarLayout.Behavior.
     */
    private CoordinatorLayout.Behavior appBarBehavior;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_main;
    }

    @Override
    public ActivityListener createPresenter() {
        // Returns null, so no presenter backs this screen.
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView(View rootView, final Bundle savedInstanceState) {
        // Binding must come first, because every view field used below is null until it runs.
        unbinder = ButterKnife.bind(this, rootView);
        // Registers the main-thread subscribers below; onDestroyView unregisters, so registration
        // lasts as long as the view.
        EventBus.getDefault().register(this);
        // Opening the table requires a logged-in session; otherwise the login screen opens
        // instead.
        btnTable.setOnClickListener(v -> {
            if (UserSessionManager.getInstance().isLoggedIn()) {
                startTargetActivity(WorkPlaceTableActivity.class);
            } else {
                LoginActivity.start(getActivity());
            }

        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull only broadcasts a request; the spinner keeps turning until
                // onMessageEvent(WorkRefreshFinishBean) calls finishRefresh.
                EventBus.getDefault().post(new WorkRefreshBean());
            }
        });
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48);
        // The children must exist before setupTabs, because the adapter is built from the
        // fragments list.
        restoreChildFragments(savedInstanceState);
        setupTabs();

    }

    private void setupTabs() {
        // Uses the child fragment manager so the pages are nested under this fragment and can be
        // found again with getFragment after recreation.
        tabAdapter = new TabViewPagerAdapter(getChildFragmentManager(), fragments);
        viewpager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewpager);
        // Keeps one neighbour on each side alive: from the middle tab all three pages stay, while
        // from either end tab the far page may be destroyed and rebuilt.
        viewpager.setOffscreenPageLimit(1);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        // Titles are read by index, so the adapter must report no more pages than tabTitles has
        // entries (three), or get(i) throws.
        for (int i = 0; i < tabAdapter.getCount(); i++) {
            TabLayout.Tab tab1 = tabLayout.getTabAt(i);
            tab1.setCustomView(R.layout.tab_lawyer_work_item);
            TextView title = (TextView) tab1.getCustomView().findViewById(R.id.tab_text);
            View indicator = tab1.getCustomView().findViewById(R.id.indicator);
            title.setText(Arrays.asList(tabTitles).get(i));
            // The selection listener is added only after this loop, so tab 0 gets its selected
            // look here by hand; these styles must match onTabSelected and onTabUnselected.
            if (i == 0) {
                title.setTextColor(getResources().getColor(R.color.app_main_tab_select_text_color));
                title.setTextSize(17);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                indicator.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(Color.parseColor("#555555"));
                title.setTextSize(15);
                title.setTypeface(Typeface.DEFAULT);
                indicator.setVisibility(View.INVISIBLE);
            }
        }
        // Restyles tabs on every change and reports one page-view event per position; reselecting
        // the current tab does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                TextView title = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                title.setTextColor(getResources().getColor(R.color.app_main_tab_select_text_color));
                title.setTextSize(17);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                indicator.setVisibility(View.VISIBLE);
                // Positions 0 to 2 follow the tabTitles order; any other position reports nothing.
                switch (tab.getPosition()) {
                    case 0:
                        //主框面发起：工作台“全部”Tab页面
                        AnalyticsUtils.reportEvent(getActivity(), "workbenchallPV", "", "");
                        break;
                    case 1:
                        //主框面发起：工作台“时间线”Tab页面
                        AnalyticsUtils.reportEvent(getActivity(), "workbenchTimelinePV", "", "");
                        break;
                    case 2:
                        //主框面发起：工作台“分类”Tab页面
                        AnalyticsUtils.reportEvent(getActivity(), "workbenchClassificationPV", "", "");
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView title = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                title.setTextColor(Color.parseColor("#555555"));
                title.setTextSize(15);
                title.setTypeface(Typeface.DEFAULT);
                indicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound fields, including mRefreshLayout, and detaches the binding's
        // click listeners; it throws IllegalStateException if called a second time.
        unbinder.unbind();
        mRefreshLayout = null;
        // Stops events from reaching a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshLawIndexBean refreshLawIndexBean) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WorkRefreshFinishBean workRefreshBean) {
        // The guard skips finishRefresh once the refresh layout has been cleared with the view.
        if (mRefreshLayout != null)
            mRefreshLayout.finishRefresh();
    }

    @OnClick({R.id.iv_title_left, R.id.upToTop, R.id.add})
    public void onViewClicked(View view) {
        // Taps rejected by ClickThrottle.isFastClick are dropped before any action runs.
        if (ClickThrottle.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_title_left:
                EventBus.getDefault().post(new ToFinishActivityBean());
                break;
            case R.id.upToTop:
                EventBus.getDefault().post(new WorkPlaceDataBean());
                break;
            case R.id.add:
                // Adding work requires login, the same as btnTable; otherwise the login screen
                // opens.
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    startTargetActivity(SelectWorkTypeActivity.class);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
        }
    }

    private void restoreChildFragments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            allDataFragment = (WorkAllDataFragment) getChildFragmentManager().getFragment(savedInstanceState, "allDataFragment");
            timeFragment = (WorkTimeFragment) getChildFragmentManager().getFragment(savedInstanceState, "timeFragment");
            classifyFragment = (WorkClassifyFragment) getChildFragmentManager().getFragment(savedInstanceState, "classifyFragment");
            // If any one of the three is missing, all three are rebuilt, so the pager never mixes
            // restored pages with new ones.
            if (allDataFragment == null || timeFragment == null || classifyFragment == null) {
                allDataFragment = new WorkAllDataFragment();
                timeFragment = new WorkTimeFragment();
                classifyFragment = new WorkClassifyFragment();
            }
        } else {
            allDataFragment = new WorkAllDataFragment();
            timeFragment = new WorkTimeFragment();
            classifyFragment = new WorkClassifyFragment();
        }
        // The list outlives the view, so without clear a second initView on the same instance
        // would append another set, for example six pages instead of three.
        fragments.clear();
        fragments.add(allDataFragment);
        fragments.add(timeFragment);
        fragments.add(classifyFragment);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager fm = getChildFragmentManager();
        // putFragment needs a fragment attached to this manager, hence the isAdded checks; the
        // keys must match those in restoreChildFragments.
        if (allDataFragment != null && allDataFragment.isAdded()) {
            fm.putFragment(outState, "allDataFragment", allDataFragment);
        }
        if (timeFragment != null && timeFragment.isAdded()) {
            fm.putFragment(outState, "timeFragment", timeFragment);
        }
        if (classifyFragment != null && classifyFragment.isAdded()) {
            fm.putFragment(outState, "classifyFragment", classifyFragment);
        }
    }

    private void resetAppBarOffset() {
        if (appBarBehavior != null && appBarBehavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) appBarBehavior;
            // Moves the bar only when it is offset; for example, an offset of -120 is set to 0,
            // which shows the bar fully expanded.
            if (behavior.getTopAndBottomOffset() != 0) {
                behavior.setTopAndBottomOffset(0);
            }
        }
    }
}
