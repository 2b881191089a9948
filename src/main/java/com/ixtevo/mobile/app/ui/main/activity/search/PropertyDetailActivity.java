/*
 * Shows a company's property data in two ViewPager tabs, PropertyClueInfoFragment and
 * PropertyDetailInfoFragment. Each fragment receives compName, keyNo and jumpPos from this
 * activity's intent. The bottom bar and a slide-up menu both lead to the report-creation screen,
 * and the menu can also open feedback. The bottom bar is hidden on the first tab and shown on the
 * second, and a non-empty projectName opens the screen on the second tab.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.CreateReportActivity;
import com.ixtevo.mobile.app.ui.main.fragment.PropertyClueInfoFragment;
import com.ixtevo.mobile.app.ui.main.fragment.PropertyDetailInfoFragment;
import com.ixtevo.mobile.app.ui.me.activity.FeedbackActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.util.ToastHelper3;
import com.ruffian.library.widget.RRelativeLayout;

public class PropertyDetailActivity extends BaseActivity {


    @BindView(R.id.tl_find)
    TabLayout tlFind;
    /**
     * Created on the first tap of the more icon and reused on later taps.
     */
    private BottomMenuDialog bottomMenu;

    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rrl_bottom)
    RRelativeLayout rrl_bottom;

    private String compName;
    private String keyNo;
    private int jumpPos = 0;
    private String projectName;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        compName = getIntent().getStringExtra("compName");
        keyNo = getIntent().getStringExtra("keyNo");
        jumpPos = getIntent().getIntExtra("jumpPos", 0);
        projectName = getIntent().getStringExtra("projectName");
        // setupWithViewPager runs before the adapter is set; TabLayout picks up the adapter change
        // and builds its tabs from getPageTitle.
        tlFind.setupWithViewPager(viewPager);
        viewPager.setAdapter(new ProductAdapter(getSupportFragmentManager()));
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild either fragment.
        viewPager.setOffscreenPageLimit(2);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the second page shows the report bar.
                if (position == 0) {
                    rrl_bottom.setVisibility(View.GONE);
                } else {
                    rrl_bottom.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A blank projectName opens the first tab, and any other value opens the second.
        if (StringUtils.isStringEmpty(projectName)) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }

    }


    @OnClick({R.id.iv_title_left, R.id.iv_more, R.id.rrl_bottom})
    public void onViewClicked(View view) {
        // The bottom bar opens the report, the back arrow closes the screen, and the more icon
        // shows the menu.
        switch (view.getId()) {
            case R.id.rrl_bottom:
                openReport();
                break;
            case com.cretin.tools.cityselect.R.id.iv_title_left:
                finish();
                break;
            case R.id.iv_more:
                if (bottomMenu == null) {
                    bottomMenu = new BottomMenuDialog(this);
                    bottomMenu.show();
                } else {
                    bottomMenu.show();
                }
                break;
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_property_detail;
    }


    /**
     * As an inner class it reaches the activity through PropertyDetailActivity.this to start
     * screens. getView inflates the menu and binds its clicks through the generated binding.
     */
    class BottomMenuDialog extends BaseAlertDialog {
        public BottomMenuDialog(Context context) {
            super(context);
        }

        @Override
        public View getView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_property, null);
            // Binds with the inflated view as root, which uses the two-argument binding
            // constructor.
            ButterKnife.bind(this, view);
            return view;
        }


        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Down_Up;
        }


        @OnClick({R.id.tv_report, R.id.tv_error})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_error:
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    PropertyDetailActivity.this.readyGo(FeedbackActivity.class, bundle);
                    break;
                case R.id.tv_report:
                    PropertyDetailActivity.this.openReport();
                    break;
            }
            // The dialog is cancelled after every click, including after the next screen has been
            // started.
            cancel();
        }
    }


    public class ProductAdapter extends FragmentPagerAdapter {
        /**
         * Indexed by position in the same order as getItem; getCount returns 2, the length of this
         * array.
         */
        private String[] titles = new String[]{"财产线索", "财产信息"};

        public ProductAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment exists for a position, so
            // each fragment gets its arguments once.
            Bundle bundle = new Bundle();
            bundle.putString("compName", compName);
            bundle.putString("keyNo", keyNo);
            bundle.putInt("jumpPos", jumpPos);
            // Position 0 yields the clue fragment, and every other position yields the detail
            // fragment.
            if (position == 0) {
                return Fragment.instantiate(PropertyDetailActivity.this, PropertyClueInfoFragment.class.getName(), bundle);
            } else {
                return Fragment.instantiate(PropertyDetailActivity.this, PropertyDetailInfoFragment.class.getName(), bundle);
            }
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    /**
     * Offline, it only shows a toast and starts nothing. Online, it opens CreateReportActivity
     * with a fixed title, compName and keyNo, then records a page-view analytics event.
     */
    private void openReport() {
        if (NetworkUtil.isNetAvailable(this)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "财产信息分析报告");
            bundle.putString("compName", compName);
            bundle.putString("keyNo", keyNo);
            readyGo(CreateReportActivity.class, bundle);
            AnalyticsEvents.trackReportExportPageView("财产信息分析报告","财产详情页面");
        } else {
            ToastHelper3.makeToast("当前网络不给力，请检查你的网络设置").show();
        }
    }
}
