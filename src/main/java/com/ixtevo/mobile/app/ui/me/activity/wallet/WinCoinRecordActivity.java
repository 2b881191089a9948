/*
 * Shows the user's win-coin balance above a two-tab pager of win-coin records, plus a
 * pending-coins label that opens a full-screen web page when tapped. initView binds the views,
 * attaches a fixed two-page adapter and replaces the default tabs with custom views. The adapter's
 * pages are WinCoinRecordFragment instances told their tab through a "type" argument, and the tab
 * listener keeps each custom view's colour and indicator in step with the selection. Each onResume
 * fetches the count from WalletService; the reply sets the balance text and decides whether the
 * pending label is visible. initData only wires the label's click.
 */
package com.ixtevo.mobile.app.ui.me.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.pay.presenter.WalletPresenter;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinCountBean;
import com.ixtevo.mobile.app.ui.me.fragment.WinCoinRecordFragment;
import com.ixtevo.mobile.app.ui.me.request.WalletService;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.StringUtils;

/**
 * @Description：赢币明细
 */
public class WinCoinRecordActivity extends BaseActivity<WalletPresenter> {


    /**
     * The four views below are filled in by ButterKnife.bind in initView and stay null until it
     * runs.
     */
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_receive)
    TextView tvReceive;

    /**
     * Tab captions indexed by page position; the loop in initView reads one entry per adapter
     * page, so this array needs at least getCount() entries.
     */
    private String[] tabTitles = {"获取明细", "已使用的"};

    private FragmentPagerAdapter pagerAdapter;


    @Override
    protected int initContentView() {
        return R.layout.activity_wincoin_record;
    }


    /**
     * No presenter is created; the count request in loadWinCoinCount goes straight to
     * WalletService instead.
     */
    @Override
    public WalletPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The page query carries the current session id, the stored identity value
                // (falling back to "2" when none is stored) and the app's version name.
                FullScreenWebViewActivity.start(WinCoinRecordActivity.this, "https://m.app.example/wx-mobile/signInMall/#/signHomePage?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&identity=" + LocalConfig.getString("key_identity_value", "2") + "&version=" + AndroidUtils.getVersionName());
            }
        });
    }

    @Override
    protected void initView() {
        // Binding must come first, because every view field used below is null until it runs.
        ButterKnife.bind(this);
        // Linking before the adapter is set means the tabs are built from the adapter once
        // setAdapter runs, so getTabAt(0) and getTabAt(1) in the loop return real tabs.
        tablayout.setupWithViewPager(viewPager);
        pagerAdapter = new WinCoinRecordAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 with only two pages keeps both fragments alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(2);

        tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));

        // Puts the custom layout into each tab and sets its caption and highlight by hand; the
        // first tab starts highlighted to match the pager's initial page 0.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_index_search_item);
            TextView title = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
            View indicator = tab.getCustomView().findViewById(R.id.indicator);
            title.setText(tabTitles[i]);
            //设置第一个为默认选中
            if (i == 0) {
                title.setTextColor(getResources().getColor(R.color.color_1775));
                indicator.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(getResources().getColor(R.color.app_main_text_black));
                indicator.setVisibility(View.INVISIBLE);
            }
        }

        // onTabUnselected for the old tab and onTabSelected for the new one together move the
        // highlight; reselecting the current tab changes nothing.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                TextView title = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                title.setTextColor(getResources().getColor(R.color.color_1775));
                indicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView title = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                title.setTextColor(getResources().getColor(R.color.app_main_text_black));
                indicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Page 0 keeps the pager in agreement with the highlight the loop gave the first tab.
        viewPager.setCurrentItem(0);

    }

    /**
     * Fixed two-page adapter; each position produces a WinCoinRecordFragment whose "type" argument
     * equals the position, which is how the fragment learns which list it shows.
     */
    public class WinCoinRecordAdapter extends FragmentPagerAdapter {


        /**
         * getPageTitle reads from this array, so it must hold as many entries as getCount returns.
         */
        private String[] titles = {"获取明细", "已使用的"};

        public WinCoinRecordAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only when the fragment manager has no fragment for that
         * position yet; for example, i = 1 builds a fragment with type 1.
         */
        @Override
        public Fragment getItem(int i) {
            Bundle args = new Bundle();
            args.putInt("type", i);
            return Fragment.instantiate(WinCoinRecordActivity.this, WinCoinRecordFragment.class.getName(), args);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }


        /**
         * Hard-coded to 2; getPageTitle and the tab loop index arrays of length 2, so changing
         * this needs both arrays changed too.
         */
        @Override
        public int getCount() {
            return 2;
        }
    }


    /**
     * Refetching on every resume, rather than once in initData, updates the balance when the user
     * comes back, for example from the web page opened by the pending label.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadWinCoinCount();
    }

    private void loadWinCoinCount() {

        // The request passes through the base activity's bindToLife transformer and
        // RxTransformers.singleIoToMain, and HttpObserver then splits the outcome into the data,
        // failure and empty-data callbacks.
        HttpClientManager.getInstance().getService(WalletService.class).winCoinNum()
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<WinCoinCountBean>() {
                    @Override
                    public void onDataCallback(WinCoinCountBean winCoinCountBean) {
                        if (winCoinCountBean != null) {
                            tvNum.setText("" + StringUtils.formatMoney(winCoinCountBean.getBalance().toString()));
                            // The label is made visible first and hidden again if nothing is
                            // pending, so every reply that carries a bean decides visibility
                            // afresh.
                            tvReceive.setVisibility(View.VISIBLE);
                            // signum() > 0 accepts only a positive pending count: a count of 3
                            // shows "3赢币待领取", while 0 hides the label.
                            if (winCoinCountBean.getDelayCount().signum() > 0) {
                                tvReceive.setText(winCoinCountBean.getDelayCount() + "赢币待领取");
                            } else {
                                tvReceive.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            // A null bean hides the label but leaves the last balance text in
                            // tvNum.
                            tvReceive.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {
                        // On failure only the label is hidden; tvNum keeps whatever it showed
                        // before.
                        tvReceive.setVisibility(View.INVISIBLE);

                    }

                    @Override
                    public void onNullDataCallBack() {
                        tvReceive.setVisibility(View.INVISIBLE);

                    }
                });
    }
}
