/*
 * Lists the user's consultation orders in tabs backed by ConsultOrderFragment, with one tab set
 * for cooperating firms and another for everyone else. initView reads the isCooperation and
 * jumpIndex extras, then builds ProductAdapter, whose titles and type mapping depend on
 * isCooperation. The flag must therefore be read before the adapter is created. Once the adapter
 * is installed, the tab at jumpIndex is selected.
 */
package com.ixtevo.mobile.app.ui.consult.activity.plaza;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.consult.fragment.ConsultOrderFragment;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;

public class MyConsultOrderAcy extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tablayout)
    TabLayout tablayout;

    /**
     * Defaults to false when the extra is absent; when true, the four-tab set without "待支付" is
     * used.
     */
    private boolean isCooperation;

    /**
     * Tab to open first; defaults to 0, the "全部" tab.
     */
    private int jumpIndex;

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

        return R.layout.activity_my_consult_order;
    }

    @Override
    protected void initView() {

        ButterKnife.bind(this);

        isCooperation = getIntent().getBooleanExtra("isCooperation", false);

        jumpIndex = getIntent().getIntExtra("jumpIndex", 0);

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
        // Each limit matches the page count of the chosen title set (4 or 5), keeping every page
        // fragment alive.
        if (isCooperation) {
            viewPager.setOffscreenPageLimit(4);
        } else {
            viewPager.setOffscreenPageLimit(5);
        }
        // Runs after setAdapter so the tabs exist; jumpIndex must be below the tab count (4 or 5),
        // or getTabAt returns null.
        tablayout.getTabAt(jumpIndex).select();
    }

    // 适配器
    public class ProductAdapter extends FragmentPagerAdapter {

        private String[] titles;

        public ProductAdapter(FragmentManager fm) {

            super(fm);
            if (isCooperation) {
                titles = new String[]{"全部", "进行中", "已完成", "已关闭"};
            } else {
                titles = new String[]{"全部", "待支付", "进行中", "已完成", "已关闭"};
            }
        }

        @Override
        public int getCount() {

            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {

            Bundle bundle = new Bundle();
            // 若是合作律所规避掉 待支付tab
            bundle.putInt("type", (isCooperation && position != 0) ? position + 1 : position);
            bundle.putBoolean("isCooperation", isCooperation);
            return Fragment.instantiate(MyConsultOrderAcy.this, ConsultOrderFragment.class.getName(), bundle);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return titles[position];
        }
    }
}
