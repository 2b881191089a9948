/*
 * Hosts a two-page company screen: a ViewPager whose tabs come from ProductAdapter, with page 0
 * holding NewEnterpriseDetailFragment and page 1 NewCompanyDynamicFragment. Both pages are built
 * from the company name, keyNo and position read from the launching intent. The activity registers
 * with EventBus in initView and unregisters in onDestroy. While it is registered, a
 * DetailSuccessBean whose position matches the selected tab reveals the share button and stores
 * the icon URL and id used for sharing. currentTab, kept up to date by the tab listener, decides
 * which detail events count and which share dialog the share button opens.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.credit;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DetailSuccessBean;
import com.ixtevo.mobile.app.ui.lawyerservice.fragment.NewCompanyDynamicFragment;
import com.ixtevo.mobile.app.ui.lawyerservice.fragment.NewEnterpriseDetailFragment;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.widget.ShareAndBitmapDialog;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.listener.ActivityListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class EnterpriseDetailActivity extends BaseActivity {
    @BindView(R.id.tl_find)
    TabLayout tlFind;
    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_share_tip)
    RelativeLayout rlShareTip;
    /**
     * Points at the live page-0 fragment and is handed to the first-tab share dialog. It is set in
     * both getItem and instantiateItem, and stays null until the pager builds page 0.
     */
    private NewEnterpriseDetailFragment detailFragment;
    /**
     * Index of the selected tab, 0 or 1. It starts at 0 to match the tab that is already selected
     * before any listener fires.
     */
    private int currentTab = 0;
    private String companyName;
    private String keyNo;
    /**
     * Read from the "postion" extra with a default of -1, and only passed on to both fragments
     * under the same key.
     */
    private int position = -1;
    public static final String EXTRA_COMP_NAME = "compName";
    public static final String EXTRA_KEY_NO = "keyNo";
    public static final String EXTRA_JUMP_POS = "jumpPos";
    private ShareAndBitmapDialog shareDialog;
    /**
     * Filled from the matched DetailSuccessBean. Until one arrives, a share carries an empty icon
     * URL and a null detailId.
     */
    private String iconUrl = "";
    private String detailId;
    private ShareAndBitmapDialog dynamicShareDialog;


    @Override
    protected int initContentView() {
        return R.layout.activity_enterprise_detail;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Because the tabs are linked to the pager here, they are built from the adapter set
        // below, so getTabAt only finds tabs once setAdapter has run.
        tlFind.setupWithViewPager(viewPager);
        companyName = getIntent().getStringExtra(EXTRA_COMP_NAME);
        keyNo = getIntent().getStringExtra(EXTRA_KEY_NO);
        int pos = getIntent().getIntExtra(EXTRA_JUMP_POS, 0);
        position = getIntent().getIntExtra("postion", -1);
        viewPager.setAdapter(new ProductAdapter(getSupportFragmentManager()));
        // The listener is registered before the jump tab is selected so that a jump to page 1
        // updates currentTab. Selecting page 0, which is already selected, fires no change; that
        // is why currentTab starts at 0.
        tlFind.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTab = tab.getPosition();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // pos must be 0 or 1, the two pages getCount reports, because getTabAt returns null for
        // any other index. Example: EXTRA_JUMP_POS 1 selects the second tab and the listener sets
        // currentTab to 1.
        tlFind.getTabAt(pos).select();

        // A limit of 2 exceeds the single neighbour a two-page pager has, so both fragments stay
        // attached across tab switches and detailFragment keeps pointing at a live page.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it EventBus would keep delivering
        // DetailSuccessBean events to this finished activity.
        EventBus.getDefault().unregister(this);

    }

    // Shows the share button once the current tab's details are loaded; the share tip appears only the first time
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DetailSuccessBean detailSuccessBean) {
        // Both the tab index and the company name must match, so an event from the unselected page
        // or from another company's screen is ignored. companyName must have been supplied through
        // EXTRA_COMP_NAME, since equals is called on it.
        if (currentTab == detailSuccessBean.getPostion() && companyName.equals(detailSuccessBean.getCompanyName())) {
            ivShare.setVisibility(View.VISIBLE);
            iconUrl = detailSuccessBean.getIconUrl();
            detailId = detailSuccessBean.getId();
            boolean shareTip = LocalConfig.getBoolean("shareTip", false);
            if (!shareTip) {
                rlShareTip.setVisibility(View.VISIBLE);
                LocalConfig.putBoolean("shareTip", true);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Serves the fixed two pages. FragmentPagerAdapter calls getItem only when the FragmentManager
     * holds no fragment for a position, so instantiateItem is where detailFragment is refreshed
     * for a fragment the manager already has, such as one restored after the activity is
     * recreated.
     */
    public class ProductAdapter extends FragmentPagerAdapter {

        private String[] titles = {"公司", "动态"};

        public ProductAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putString(EXTRA_COMP_NAME, companyName);
            bundle.putString(EXTRA_KEY_NO, keyNo);
            // The outer field is named explicitly because the parameter position, the page index,
            // shadows it.
            bundle.putInt("postion", EnterpriseDetailActivity.this.position);
            if (position == 0) {
                detailFragment = (NewEnterpriseDetailFragment) Fragment.instantiate(EnterpriseDetailActivity.this, NewEnterpriseDetailFragment.class.getName(), bundle);
                return detailFragment;
            } else {
                return Fragment.instantiate(EnterpriseDetailActivity.this, NewCompanyDynamicFragment.class.getName(), bundle);
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            if (position == 0) {
                detailFragment = (NewEnterpriseDetailFragment) item;
            }
            return item;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position is 0 or 1, matching getCount and the two-entry titles array.
            return titles[position];
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    @OnClick({com.cretin.tools.cityselect.R.id.iv_title_left, R.id.iv_share, R.id.rl_share_tip})
    public void onViewClicked(View view) {
        // Drops a tap that ClickThrottle reports as too quick after the previous one, on top of
        // the debouncing listener that the binding class installs.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.cretin.tools.cityselect.R.id.iv_title_left:
                finish();
                break;

            case R.id.iv_share:
                // Tapping share also dismisses the first-run tip.
                if (rlShareTip.getVisibility() == View.VISIBLE) {
                    rlShareTip.setVisibility(View.GONE);
                }
                String shareUrl = "https://m.lawapp.example/wx-mobile/newMobile/#/CompanyDetails?pageType=H5&companyName=" + companyName;
                // Each tab has its own dialog, created on the first tap and reused afterwards. The
                // URL, icon URL and detailId are passed only at creation, so later taps show the
                // values from that first tap. Page 0 passes the detail fragment and the int 1;
                // page 1 passes the dynamic URL and the int 3.
                if (currentTab == 0) {
                    if (null == shareDialog) {
                        shareDialog = new ShareAndBitmapDialog(this, detailFragment, 1, shareUrl, companyName, iconUrl, detailId);
                        shareDialog.show();
                    } else {
                        shareDialog.show();
                    }
                } else {
                    shareUrl=   "https://m.lawapp.example/wx-mobile/newMobile/#/Dynamic?pageType=H5&companyName=" + companyName;
                    if (null == dynamicShareDialog) {
                        dynamicShareDialog = new ShareAndBitmapDialog(this, 3, shareUrl, companyName, iconUrl, detailId);
                        dynamicShareDialog.show();
                    } else {
                        dynamicShareDialog.show();
                    }
                }

                break;
            case R.id.rl_share_tip:
                if (rlShareTip.getVisibility() == View.VISIBLE) {
                    rlShareTip.setVisibility(View.GONE);
                }
                break;
        }

    }

    /**
     * Performs the same reveal-and-store steps as onMessageEvent for a bean passed in by a direct
     * call, but checks only the tab position and not the company name.
     */
    public void handleDetailSuccess(DetailSuccessBean detailSuccessBean) {
        if (currentTab == detailSuccessBean.getPostion()) {
            ivShare.setVisibility(View.VISIBLE);
            iconUrl = detailSuccessBean.getIconUrl();
            detailId = detailSuccessBean.getId();
            boolean shareTip = LocalConfig.getBoolean("shareTip", false);
            if (!shareTip) {
                rlShareTip.setVisibility(View.VISIBLE);
                LocalConfig.putBoolean("shareTip", true);
            }
        }
    }
}
