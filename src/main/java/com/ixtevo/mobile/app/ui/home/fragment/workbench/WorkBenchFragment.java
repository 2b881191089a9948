/*
 * Runs a work-bench screen: a collapsing app bar with two toolbars and two tab strips over a
 * four-page ViewPager, inside a pull-to-refresh layout, plus a banner that shows a count fetched
 * from the server. initView binds the views, registers with EventBus, wires the app-bar offset and
 * refresh listeners, builds the pager and loads the count once. onDestroyView undoes the binding
 * and the registration. WorkBenchRefreshBean events received on the main thread rewrite tab titles
 * through the adapter. Each pull reloads the count and posts a ConsultRefreshBean.
 */
package com.ixtevo.mobile.app.ui.home.fragment.workbench;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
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

public class WorkBenchFragment extends BaseFragment {

    @BindView(R.id.app_barlayout)
    AppBarLayout appBarlayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tabLayout_toolbar)
    TabLayout tabLayout_toolbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.toolbarOne)
    View toolbarOne;
    @BindView(R.id.toolbarTwo)
    View toolbarTwo;
    @BindView(R.id.upToTop)
    ImageView upToTop;

    /**
     * App bar behavior, read from the app bar's layout params on every offset callback; it stays
     * null until the first callback runs.
     */
    private CoordinatorLayout.Behavior behavior;
    private ProductAdapter productAdapter;

    /**
     * Snaps the app bar back to fully expanded by zeroing the behavior's offset. Does nothing
     * before the behavior has been captured, or when it is not an AppBarLayout.Behavior.
     */
    private void resetAppBarBehavior() {
        if (behavior != null && behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
            if (appBarBehavior.getTopAndBottomOffset() != 0) {
                appBarBehavior.setTopAndBottomOffset(0);
            }
        }
    }

        @BindView(R.id.refreshLayout)
        SmartRefreshLayout mRefreshLayout;

        @BindView(R.id.rl_yunFaWu)
        RelativeLayout rl_yunFaWu;
        /**
         * Set by ButterKnife.bind in initView and used in onDestroyView to clear the bound fields
         * and click listeners.
         */
        Unbinder unbinder;

    @BindView(R.id.yunFaWuCounts)
    TextView yunFaWuCounts;



        /**
         * Fetches the count string and shows or hides the banner. An empty result or "0" hides it,
         * and so do the failure and null-data callbacks; any other value, e.g. "12", is written
         * into the count text and the banner is shown. Every view is null-checked because the
         * response can arrive after unbinding has nulled the fields.
         */
        private void loadLegalNums() {
            HttpClientManager.getInstance().createService(LawyerService.class).queryLegalNums().compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<String>() {
                @Override
                public void onDataCallback(@NonNull String result) {
                    if (StringUtils.isEmpty(result)) {
                        if (rl_yunFaWu != null) {
                            rl_yunFaWu.setVisibility(View.GONE);
                        }
                        return;
                    }
                    if ("0".equals(result)) {
                        if (rl_yunFaWu != null) {
                            rl_yunFaWu.setVisibility(View.GONE);
                        }
                        return;
                    }
                    if (yunFaWuCounts != null) {
                        yunFaWuCounts.setText("管理正在进行中的" + result + "家企业");
                    }
                    if (rl_yunFaWu != null) {
                        rl_yunFaWu.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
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
     * One adapter drives the pager and both tab strips, so the expanded and the collapsed tab rows
     * show the same titles and follow the same page.
     */
    private void setupViewPager() {
        productAdapter = new ProductAdapter(getChildFragmentManager());
        viewpager.setAdapter(productAdapter);
        tabLayout.setupWithViewPager(viewpager);//绑定
        tabLayout_toolbar.setupWithViewPager(viewpager);//绑定
        // With four pages, a limit of 3 keeps every page alive once it has been created, so
        // switching tabs does not rebuild page fragments.
        viewpager.setOffscreenPageLimit(3);//加载项
    }

        /**
         * Binding must come first because every listener set up below dereferences bound fields.
         * The EventBus registration here is paired with unregister in onDestroyView.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        protected void initView(View view, Bundle savedInstanceState) {
            unbinder = ButterKnife.bind(this, view);
            EventBus.getDefault().register(this);
            appBarlayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                // Re-read on each callback so that resetAppBarBehavior sees the current behavior.
                behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
                // Offset 0 means fully expanded: the first toolbar shows and pull-to-refresh is
                // enabled. A magnitude at or past the total scroll range means fully collapsed:
                // the second toolbar shows. For example, with a range of 300, an offset of -300
                // counts as collapsed and -120 counts as partial. The partial case keeps the first
                // toolbar but still disables refresh, so refresh is only possible at offset 0.
                if (verticalOffset == 0) {
                    toolbarOne.setVisibility(View.VISIBLE);
                    toolbarTwo.setVisibility(View.GONE);
                    upToTop.setVisibility(View.GONE);
                    mRefreshLayout.setEnableRefresh(true);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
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
            // Reloads the count and posts ConsultRefreshBean, then ends the refresh animation at
            // once instead of waiting for the request. The null check covers a callback that fires
            // after the field was cleared.
            mRefreshLayout.setOnRefreshListener(refreshLayout -> {
                loadLegalNums();
                EventBus.getDefault().post(new ConsultRefreshBean());
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
            });
            mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
            mRefreshLayout.setHeaderHeight(48);
            // Builds the pager before the first count load. loadLegalNums runs here once and again
            // on every pull.
            setupViewPager();
            loadLegalNums();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Clears the bound fields and click listeners and stops event delivery, so no callback
            // touches views that no longer exist.
            unbinder.unbind();
            EventBus.getDefault().unregister(this);
            mRefreshLayout = null;
        }

    //关键代码，更新tab标签
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WorkBenchRefreshBean bean) {
        // Delegates to the adapter, which ignores positions outside 0..3.
        productAdapter.updateTitle(bean.getPosition(), bean.getCount());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bench;
    }

    @Override
    public ActivityListener createPresenter() {
        return null;
    }

    /**
     * Four pages that all use one fragment class. Titles are held in a mutable array so that
     * counts can be appended to them.
     */
    public class ProductAdapter extends FragmentPagerAdapter {
        private String[] titles = {"全部","申请中","进行中","已完成"};

        public ProductAdapter(FragmentManager fm) {
            super(fm);
        }

        //关键代码，更新tab标签
        public void updateTitle(int pos, int count) {
            // Positions outside the array are dropped. Each case rebuilds the title from its base
            // label, a space and the count, so repeated updates replace the count rather than pile
            // up; e.g. updateTitle(2, 5) makes the third title its label followed by " 5".
            // notifyDataSetChanged makes the linked tab strips read getPageTitle again.
            if (pos < 0 || pos >= titles.length)
                return;
            switch (pos) {
                case 0:
                    titles[pos] = "全部 " + count;
                    break;
                case 1:
                    titles[pos] = "申请中 " + count;
                    break;
                case 2:
                    titles[pos] = "进行中 " + count;
                    break;
                case 3:
                    titles[pos] = "已完成 " + count;
                    break;
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        //返回fragment
        @Override
        public Fragment getItem(int postion) {
            // Each page gets its index under the key "postion", and the page fragment must read
            // exactly that key.
            Bundle bundle = new Bundle();
            bundle.putInt("postion", postion);
            return Fragment.instantiate(getContext(), ConsultWorkBenchFragment.class.getName(), bundle);
        }

        //title
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

        @OnClick({R.id.rl_yunFaWu, R.id.tvJsq, R.id.tvSuishou})
        public void onViewClicked(View view) {
            // All three actions are skipped when ClickThrottle reports a fast repeated click. The
            // banner opens a full-screen web page whose URL ends with the current session id. The
            // tvJsq and tvSuishou buttons need a logged-in user: they open their screen and log an
            // analytics event, and otherwise they open login instead.
            if (!ClickThrottle.isFastClick()) {
                switch (view.getId()) {
                    case R.id.rl_yunFaWu:
                        String url = "https://m.company.example/wx-mobile/signInMall/#/search?sessionId=" + UserSessionManager.getInstance().getSessionId();
                        FullScreenWebViewActivity.startWithType(getActivity(), url, 1);
                        break;
                    case R.id.tvJsq:
                        if (UserSessionManager.getInstance().isLoggedIn()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            startTargetActivityWithExtras(HomeToolActivity.class, bundle);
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
                }
            }
        }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }


}
