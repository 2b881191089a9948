/*
 * Shows the wallet balance above a two-tab pager of BalanceFragment pages. initView binds the
 * views, sets the balance font and connects the TabLayout to the ViewPager through ProductAdapter.
 * onResume calls loadBalance every time the screen returns, so the figures are refetched from
 * WalletService and written into the two text views. The withdraw button sends CashOutActivity
 * whatever text the balance view holds when tapped, so the amount passed is the one loadBalance
 * last wrote.
 */
package com.ixtevo.mobile.app.ui.me.activity.wallet;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.me.activity.vip.CashOutActivity;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinCountBean;
import com.ixtevo.mobile.app.ui.me.fragment.BalanceFragment;
import com.ixtevo.mobile.app.ui.me.request.WalletService;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;

import java.math.BigDecimal;

public class BalanceActivity extends BaseActivity {
    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.recordedBalanceTv)
    TextView recordedBalanceTv;
    @BindView(R.id.iv_withdraw)
    ImageView ivWithdraw;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.tl_balance)
    TabLayout tlBalance;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    /**
     * Requests the wallet figures, tied to the activity lifecycle by bindToLife and delivered on
     * the main thread; a failure, a null-data callback or a null bean all reset the balance to "0"
     * and hide the pending line.
     */
    private void loadBalance() {
        HttpClientManager.getInstance().create(WalletService.class)
                .wallet()
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<WinCoinCountBean>() {
                    @Override
                    public void onDataCallback(WinCoinCountBean data) {
                        if (data != null) {
                            // Going through toString and BigDecimal turns any Number into plain
                            // decimal text without trailing zeros, e.g. 12.50 shows "12.5" and
                            // 100.00 shows "100", because toPlainString avoids the "1E+2" form
                            // that stripTrailingZeros alone would give.
                            tvBalance.setText(new BigDecimal(data.getMoneyBalance().toString()).stripTrailingZeros().toPlainString());
                            // Only a pending amount above zero is shown; zero or a negative value
                            // hides the line, so a stale pending text from an earlier load never
                            // stays visible.
                            if (new BigDecimal(data.getRecordedBalance().toString()).compareTo(BigDecimal.ZERO) > 0) {
                                recordedBalanceTv.setText("待入账 ¥" + new BigDecimal(data.getRecordedBalance().toString()).stripTrailingZeros().toPlainString());
                                recordedBalanceTv.setVisibility(View.VISIBLE);
                            } else {
                                recordedBalanceTv.setVisibility(View.GONE);
                            }
                        } else {
                            tvBalance.setText("0");
                            recordedBalanceTv.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String code) {
                        tvBalance.setText("0");
                        recordedBalanceTv.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        tvBalance.setText("0");
                        recordedBalanceTv.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    protected void initData() {
        ivWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The amount is passed as the displayed string, not a number, so after a failed
                // load CashOutActivity receives "0".
                bundle.putString("amt", tvBalance.getText().toString());
                readyGo(CashOutActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initView() {
        // The @BindView fields stay null until this bind runs, so every view access below depends
        // on it coming first.
        ButterKnife.bind(this);
        tvBalance.setTypeface(Typeface.createFromAsset(getResources().getAssets(),"DIN-Medium.otf"));
        // Once the adapter is set on the pager, the TabLayout builds its tabs from the adapter's
        // page titles.
        tlBalance.setupWithViewPager(viewPager);
        viewPager.setAdapter(new ProductAdapter(getSupportFragmentManager()));
        // All three callbacks are empty; tab taps switch pages only through the link made by
        // setupWithViewPager.
        tlBalance.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // With only two pages, this keeps both BalanceFragment instances alive, so switching tabs
        // does not recreate them.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void onResume() {
        // Reloading here also refreshes the balance after returning from CashOutActivity.
        super.onResume();
        loadBalance();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_my_balance;
    }

    @Override
    public ActivityListener initPresenter() {
        // This screen has no presenter and makes its single request directly in loadBalance.
        return null;
    }

    /**
     * Supplies the two BalanceFragment pages; the title array and getCount both hold the page
     * count and must change together, or getPageTitle indexes past the array.
     */
    public class ProductAdapter extends FragmentPagerAdapter {
        private String[] titles = {"余额明细","待入账明细"};
        public ProductAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // The page index is the only argument the fragment receives; index 0 matches the
            // "余额明细" tab and index 1 the "待入账明细" tab.
            bundle.putInt("position",position);
            return Fragment.instantiate(BalanceActivity.this,BalanceFragment.class.getName(),bundle);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
