/*
 * Shows a three-page monitoring screen with three buttons that act as its own tab strip, and keeps
 * the highlighted button and the visible page in step. Button clicks, an EventBus `MonitorAllReq`
 * and page swipes all end in `selectTab`, and the first two also call `setCurrentItem`. `initView`
 * binds views, registers with EventBus and builds the pager, then fetches the monitor count. The
 * count response is posted as a `MonitorCountRes` event, and the handler for that event rewrites
 * the list button's label. A `MonitorRefresh` event triggers a new fetch, and `onDestroy`
 * unregisters from EventBus.
 */
package com.ixtevo.mobile.app.ui.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.base.adapter.CommonFragmentPagerAdapter;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.bean.MonitorAllReq;
import com.ixtevo.mobile.app.ui.home.bean.MonitorCountRes;
import com.ixtevo.mobile.app.ui.home.bean.MonitorRefresh;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.relationship.SearchRelationshipAcy;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.NumberUtil;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MonitorFragment extends BaseFragment<ActivityListener> {
    /**
     * The id comes from the uikit `R` class, not the app's, and the binding class looks it up the
     * same way.
     */
    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    /**
     * These three buttons stand for pages 0, 1 and 2 in that order, the same indices `selectTab`
     * and `onViewClicked` use.
     */
    @BindView(R.id.tv_monitor_risk)
    RTextView tv_monitor_risk;
    @BindView(R.id.tv_monitor_all)
    RTextView tv_monitor_all;
    @BindView(R.id.tv_monitor_list)
    RTextView tv_monitor_list;

    @BindView(R.id.tl_find)
    TabLayout tlFind;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * `titles` and `fragments` are filled in `setupViewPager` as parallel lists, so index i of
     * each describes pager page i.
     */
    private CommonFragmentPagerAdapter pagerAdapter;
    private MonitorRiskFragment riskFragment;
    private MonitorAllFragment allFragment;
    private MonitorListFragment listFragment;
    private List<String> titles;
    private List<Fragment> fragments;

    /**
     * Read from the arguments in `initView`; stays false when no arguments were set. It decides
     * whether the top bar's back button is shown and whether it finishes the host activity.
     */
    private boolean isActivity = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitor;
    }

    /**
     * The flag is stored under the key `initView` reads back. `putBoolean` takes a primitive, so a
     * null `Boolean` here throws `NullPointerException` on unboxing.
     */
    public static MonitorFragment newInstance(Boolean isActivity) {
        Bundle args = new Bundle();
        args.putBoolean("isActivity", isActivity);

        MonitorFragment fragment = new MonitorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ActivityListener createPresenter() {
        return null;
    }

    /**
     * Fetches the company and person monitor counts. Registration in `initView` happens before
     * this is first called, so the `MonitorCountRes` this posts also reaches this fragment's own
     * handler.
     */
    private void loadMonitorCount(){
        HttpClientManager.getInstance().create(ApiService.class)
                .getMonitorCount()
                .compose(this.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<MonitorCountRes>() {
                    @Override
                    public void onDataCallback(MonitorCountRes response) {
                        if(response != null){
                            int companyCount = NumberUtil.unboxOr(response.getCompanyCount(), 0);
                            int humanCount = NumberUtil.unboxOr(response.getHumanCount(), 0);
                            // Posting the response lets every `MonitorCountRes` subscriber see the
                            // same counts, not just this button.
                            EventBus.getDefault().post(response);
                            // Null counts count as 0, and the label is the one the event posted
                            // just above has set: the total after a space, none for a total of 0.
                            tv_monitor_list.setText(companyCount + humanCount > 0 ? "监控列表 " + (companyCount + humanCount) : "监控列表");


                        }
                    }

                    // With no data or on failure, the list button keeps whatever label it already
                    // had.
                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {

                    }
                });
    }


    /**
     * Matches the `register` in `initView`, so EventBus stops delivering events to this fragment
     * once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Lets other screens switch the page. For example, `tabIndex` 5 restyles nothing in
     * `selectTab`, while `ViewPager` clamps it to the last page, 2, and restyles through
     * `onPageSelected` only if the page actually changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MonitorAllReq event) {
        if (event != null) {
            int tabIndex = event.getTabIndex();
            // Styling first covers the case where the requested page is already current:
            // `onPageSelected` is not called then, so the buttons would otherwise keep their old
            // styling.
            selectTab(tabIndex);
            viewPager.setCurrentItem(tabIndex);
        }
    }

    /**
     * Each button restyles the strip and moves the pager to its own page: risk to 0, all to 1,
     * list to 2.
     */
    @OnClick({R.id.tv_monitor_risk, R.id.tv_monitor_all, R.id.tv_monitor_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_monitor_risk:
                selectTab(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_monitor_all:
                selectTab(1);
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_monitor_list:
                selectTab(2);
                viewPager.setCurrentItem(2);
                break;
        }
    }


    /**
     * The selected button gets the highlight background and text colours, and the other two get
     * the plain ones. An index outside 0–2 leaves all three buttons unchanged.
     */
    private void selectTab(int index) {
        if (index == 0) {
            tv_monitor_risk.getHelper().setBackgroundColorNormal(Color.parseColor("#FFF2F3F4"));
            tv_monitor_risk.setTextColor(Color.parseColor("#1775ff"));
            tv_monitor_all.setTextColor(Color.parseColor("#242A32"));
            tv_monitor_all.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
            tv_monitor_list.setTextColor(Color.parseColor("#242A32"));
            tv_monitor_list.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
        } else if (index == 1) {
            tv_monitor_risk.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
            tv_monitor_risk.setTextColor(Color.parseColor("#242A32"));
            tv_monitor_all.getHelper().setBackgroundColorNormal(Color.parseColor("#FFF2F3F4"));
            tv_monitor_all.setTextColor(Color.parseColor("#1775ff"));
            tv_monitor_list.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
            tv_monitor_list.setTextColor(Color.parseColor("#242A32"));
        } else if (index == 2) {
            tv_monitor_risk.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
            tv_monitor_risk.setTextColor(Color.parseColor("#242A32"));
            tv_monitor_all.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
            tv_monitor_all.setTextColor(Color.parseColor("#242A32"));
            tv_monitor_list.getHelper().setBackgroundColorNormal(Color.parseColor("#FFF2F3F4"));
            tv_monitor_list.setTextColor(Color.parseColor("#1775ff"));
        }
    }

    /**
     * The order of `titles` and `fragments` must match the button indices, because clicks, events
     * and swipes all use the same 0–2 numbering.
     */
    private void setupViewPager() {
        titles = new ArrayList<>();
        titles.add("风险概览");
        titles.add("全部动态");
        titles.add("监控列表");
        fragments = new ArrayList<>();
        riskFragment = new MonitorRiskFragment();
        allFragment = new MonitorAllFragment();
        listFragment = new MonitorListFragment();
        fragments.add(riskFragment);
        fragments.add(allFragment);
        fragments.add(listFragment);
        // The `TabLayout` is linked before the adapter is set; it fills its tabs from the
        // adapter's titles once the adapter is attached.
        tlFind.setupWithViewPager(viewPager);
        pagerAdapter = new CommonFragmentPagerAdapter(getChildFragmentManager(), titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // Opens on page 1. The page listener is added only below, so this first move does not run
        // `selectTab`.
        viewPager.setCurrentItem(1);
        // A limit of 3 covers both other pages, so all three child fragments are kept once created
        // and are not rebuilt on switching.
        viewPager.setOffscreenPageLimit(3);

        // Swipes reach the buttons only through this listener, which keeps their styling in line
        // with the visible page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                selectTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding must come first, since every later step touches the bound views.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            isActivity = getArguments().getBoolean("isActivity", false);
        }

        // The click handler below checks the flag again, so the button does nothing when the
        // fragment is embedded rather than hosted on its own.
        topBar.setLeftVisible(isActivity);
        topBar.getBtn_left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isActivity) {
                    getActivity().finish();
                }
            }
        });
        // Logged-in users go to the search screen with `enterType` 9 in the extras; everyone else
        // goes to login.
        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View view) {
                super.onViewHidden(view);
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("enterType", 9);
                    startTargetActivityWithExtras(SearchRelationshipAcy.class, bundle);
                } else {
                    LoginActivity.start(getActivity());
                }
            }
        });
        setupViewPager();
        loadMonitorCount();
    }

    /**
     * A refresh request only re-fetches; the label changes later, when the resulting
     * `MonitorCountRes` arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MonitorRefresh monitor){
        if(monitor != null){
            loadMonitorCount();
        }
    }

    /**
     * Builds the same label as the fetch callback. For example, 2 companies and 5 people give the
     * base text followed by " 7", while a total of 0 leaves just the base text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MonitorCountRes monitor){
        if(monitor != null){
            int companyCount = NumberUtil.unboxOr(monitor.getCompanyCount(),0);
            int humanCount = NumberUtil.unboxOr(monitor.getHumanCount(),0);
            int monitorCount = companyCount + humanCount;
            tv_monitor_list.setText("监控列表");
            if(monitorCount > 0){
                tv_monitor_list.append(" "+ monitorCount);
            }

        }
    }

}
