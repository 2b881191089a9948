/*
 * Runs a workbench screen made of a collapsing app bar with two toolbars, a pull-to-refresh
 * layout, a four-tab pager of ConsultWorkBenchFragment pages, and a banner showing a count fetched
 * from LawyerService. initView binds the views, registers on EventBus, hooks the app bar offset
 * listener, builds the pager and loads the count, in that order. A pull to refresh reloads the
 * count and posts ConsultRefreshBean. Incoming WorkBenchRefreshBean events rewrite one tab title
 * with a count. onDestroyView undoes the binding and the EventBus registration.
 */
package com.ixtevo.mobile.app.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultRefreshBean;
import com.ixtevo.mobile.app.ui.consult.bean.WorkBenchRefreshBean;
import com.ixtevo.mobile.app.ui.consult.fragment.ConsultWorkBenchFragment;
import com.ixtevo.mobile.app.ui.home.activity.SuishoujiActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerService;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.activity.tool.HomeToolActivity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LegalWorkFragment extends BaseFragment {
    /**
     * Holds the binding made in initView. onDestroyView calls unbind on it, so initView must have
     * run for the same view first.
     */
    Unbinder unbinder;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tabLayout_toolbar)
    TabLayout tabLayout_toolbar;
    @BindView(R.id.app_barlayout)
    AppBarLayout appBarlayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.toolbarOne)
    View toolbarOne;
    @BindView(R.id.toolbarTwo)
    View toolbarTwo;
    @BindView(R.id.upToTop)
    ImageView upToTop;
    /**
     * Read from the app bar's layout params on every offset change, so it stays null until the
     * first offset callback. resetTopOffset reads it.
     */
    private CoordinatorLayout.Behavior behavior;
    @BindView(R.id.rl_yunFaWu)
    RelativeLayout rl_yunFaWu;
    @BindView(R.id.yunFaWuCounts)
    TextView yunFaWuCounts;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    // Moves the app bar back to its fully expanded position.
    private void resetTopOffset() {
        if (behavior != null && behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appbarBehavior = (AppBarLayout.Behavior) behavior;
            if (appbarBehavior.getTopAndBottomOffset() != 0) {
                appbarBehavior.setTopAndBottomOffset(0);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must hold every id bound by LegalWorkFragment_ViewBinding, or binding fails.
        return R.layout.fragment_bench;
    }

    @Override
    public ActivityListener createPresenter() {
        // No presenter is used; the fragment makes its network call directly in loadLegalNums.
        return null;
    }

    @RequiresApi(api = 23)
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Every bound field is null until this call, so it must come before any code below that
        // touches a view.
        unbinder = ButterKnife.bind(this, rootView);
        // Paired with EventBus.getDefault().unregister(this) in onDestroyView, so each view lifetime does both once.
        EventBus.getDefault().register(this);

        // The offset i is 0 when fully expanded and grows more negative as the bar collapses. With
        // a total scroll range of 300, i = -300 takes the collapsed branch and i = -120 the middle
        // branch.
        appBarlayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
            if (i == 0) {
                toolbarOne.setVisibility(View.VISIBLE);
                toolbarTwo.setVisibility(View.GONE);
                upToTop.setVisibility(View.GONE);
                // Pull-to-refresh is enabled only in this fully expanded state, so a downward drag
                // in a collapsed or partly collapsed bar scrolls instead of refreshing.
                mRefreshLayout.setEnableRefresh(true);
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                toolbarOne.setVisibility(View.GONE);
                toolbarTwo.setVisibility(View.VISIBLE);
                upToTop.setVisibility(View.GONE);
                mRefreshLayout.setEnableRefresh(false);
            } else {
                toolbarOne.setVisibility(View.VISIBLE);
                toolbarTwo.setVisibility(View.GONE);
                upToTop.setVisibility(View.GONE);
                mRefreshLayout.setEnableRefresh(false);
            }
        });

        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Reloads the banner count and broadcasts ConsultRefreshBean to subscribers.
            // finishRefresh is called at once, so the spinner stops before either reload
            // completes.
            loadLegalNums();
            EventBus.getDefault().post(new ConsultRefreshBean());
            // The field is set to null in onDestroyView, so the check covers a refresh callback
            // that arrives after the view is gone.
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
        });
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48.0F);
        setupViewPager();
        loadLegalNums();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        mRefreshLayout = null;
    }

    private void loadLegalNums() {
        // Queries the count as a String, applying RxTransformers.applySchedulers before
        // subscribing. All three callbacks check rl_yunFaWu for null because a response can arrive
        // after onDestroyView has cleared the views.
        HttpClientManager.getInstance().createService(LawyerService.class).queryLegalNums().compose(RxTransformers.applySchedulers()).subscribe(new HttpObserver<String>() {
            @Override
            public void onDataCallback(String data) {
                // The banner is shown only for a non-empty value other than "0". For example, ""
                // or "0" hides it, while "5" shows it with 5 in the text. A non-numeric value is
                // inserted into the text unchanged.
                if (StringUtils.isEmpty(data)) {
                    if (rl_yunFaWu != null) {
                        rl_yunFaWu.setVisibility(View.GONE);
                    }
                } else if ("0".equals(data)) {
                    if (rl_yunFaWu != null) {
                        rl_yunFaWu.setVisibility(View.GONE);
                    }
                } else {
                    yunFaWuCounts.setText("管理正在进行中的" + data + "家企业");
                    if (rl_yunFaWu != null) {
                        rl_yunFaWu.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable, String msg) {
                if (rl_yunFaWu != null) {
                    rl_yunFaWu.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (rl_yunFaWu != null) {
                    rl_yunFaWu.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Assigned in setupViewPager. onMessageEvent calls updateTitle on it.
     */
    private ProductAdapter productAdapter;

    private void setupViewPager() {
        productAdapter = new ProductAdapter(getChildFragmentManager());
        viewpager.setAdapter(productAdapter);
        // Both tab strips, one in each toolbar, follow the same pager, so selecting a tab in
        // either keeps the two in step.
        tabLayout.setupWithViewPager(viewpager);
        tabLayout_toolbar.setupWithViewPager(viewpager);
        // With four pages and a limit of 3 on each side, every page stays alive once created.
        viewpager.setOffscreenPageLimit(3);
    }

    /**
     * MAIN delivery makes the title update, and so the TabLayout redraw, run on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WorkBenchRefreshBean bean) {
        productAdapter.updateTitle(bean.getPosition(), bean.getCount());
    }

    public class ProductAdapter extends FragmentPagerAdapter {
        /**
         * A mutable array, because updateTitle overwrites entries in place. Its length sets the
         * page count.
         */
        private String[] titles = {"全部", "申请中", "进行中", "已完成"};

        public ProductAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Out-of-range positions are ignored. Each case rebuilds the title from its fixed base
         * label, so counts never pile up: position 2 with count 7 gives that base label plus " 7".
         * notifyDataSetChanged makes the attached TabLayouts read the titles again through
         * getPageTitle.
         */
        public void updateTitle(int position, int count) {
            if (position < 0 || position >= titles.length) {
                return;
            }
            switch (position) {
                case 0:
                    titles[0] = "全部 " + count;
                    break;
                case 1:
                    titles[1] = "申请中 " + count;
                    break;
                case 2:
                    titles[2] = "进行中 " + count;
                    break;
                case 3:
                    titles[3] = "已完成 " + count;
                    break;
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int i) {
            // The page index goes into the arguments under the key "postion", and a reader must
            // use that exact spelling.
            Bundle bundle = new Bundle();
            bundle.putInt("postion", i);
            // FragmentPagerAdapter calls getItem only when the child FragmentManager has no
            // fragment stored for that position.
            return Fragment.instantiate(getContext(), ConsultWorkBenchFragment.class.getName(), bundle);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @OnClick({R.id.tvSuishou, R.id.tvJsq, R.id.rl_yunFaWu})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped here, on top of the debouncing in the binding's click
        // listeners.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_yunFaWu:
                // The current session id is appended to the web URL, which opens full screen with
                // type 1.
                String url = "https://m.mall-host.example/wx-mobile/signInMall/#/search?sessionId=" + UserSessionManager.getInstance().getSessionId();
                FullScreenWebViewActivity.startWithType(getActivity(), url, 1);
                break;
            case R.id.tvJsq:
                // The tool screens need a signed-in user, so a signed-out user is sent to
                // LoginActivity instead.
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    startTargetActivityWithExtras(HomeToolActivity.class, bundle);
                    // The analytics event is logged only after the activity launch, and only for
                    // signed-in users.
                    AnalyticsEvents.trackEventPropertyReversed("workbench_top_button_click", "计算器", "button_name");
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.tvSuishou:
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    startTargetActivity(SuishoujiActivity.class);
                    AnalyticsEvents.trackEventPropertyReversed("workbench_top_button_click", "随手记", "button_name");
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            default:
                break;
        }
    }
}
