/*
 * Shows the information-service-fee orders as four swipeable tabs, each backed by a
 * CaseInfoOrderFragment. initView binds the views, sets the title and links the TabLayout to the
 * ViewPager. It then installs ProductAdapter, which passes each page index to its fragment as the
 * "type" argument.
 */
package com.ixtevo.mobile.app.ui.consult.activity.plaza;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.ui.consult.fragment.CaseInfoOrderFragment;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.R;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;

/**
 * @类名称CaseInfoOrderListAcy
 * @类描述信息服务费
 */
@Deprecated
public class CaseInfoOrderListAcy extends BaseActivity {

    @BindView(R.id.topBar)
    TopBar topBar;

    @BindView(com.ixtevo.mobile.app.R.id.tablayout)
    TabLayout tablayout;

    @BindView(com.ixtevo.mobile.app.R.id.viewPager)
    ViewPager viewPager;

    @Override
    public ActivityListener initPresenter() {

        return null;
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    protected void initData() {

        super.initData();

    }

    @Override
    protected int initContentView() {

        return com.ixtevo.mobile.app.R.layout.activity_my_consult_order;
    }

    @Override
    protected void initView() {

        // Binding must happen first, since every later line uses the bound fields.
        ButterKnife.bind(this);
        topBar.setTv_middle("信息服务费订单");

        // Linking before setting the adapter lets the TabLayout rebuild its tabs from getPageTitle
        // when the adapter arrives.
        tablayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new ProductAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With four pages, a limit of 4 covers the at most three other pages, so no page fragment
        // is torn down while switching tabs.
        viewPager.setOffscreenPageLimit(4);
    }

    // 适配器
    public class ProductAdapter extends FragmentPagerAdapter {

        /**
         * Order matters: each title's index is the type value sent to its fragment, e.g. "已逾期" at
         * index 2 gives type 2.
         */
        private String[] titles = {"全部", "待支付", "已逾期", "已完成"};

        public ProductAdapter(FragmentManager fm) {

            super(fm);
        }

        @Override
        public int getCount() {

            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {

            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            // Fragment.instantiate builds the fragment from its class name and attaches bundle as
            // its arguments, so the fragment reads "type" from getArguments.
            return Fragment.instantiate(CaseInfoOrderListAcy.this, CaseInfoOrderFragment.class.getName(), bundle);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return titles[position];
        }
    }
}
