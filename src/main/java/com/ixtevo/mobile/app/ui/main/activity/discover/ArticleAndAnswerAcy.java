/*
 * Shows one user's articles and answers as two swipeable tabs, each page an instance of the same
 * fragment class told its tab index and the user id. initView reads the user id and the
 * jumpToAnswer flag from the intent before initTabs builds the adapter, because getItem copies
 * userId into every fragment's arguments and the flag picks the starting page. The activity
 * registers with EventBus in initView and unregisters in onDestroy. In between, onMessageEvent
 * runs on the main thread and rewrites the shared tabTitles array, which the adapter reads for
 * both the titles and the page count.
 */
package com.ixtevo.mobile.app.ui.main.activity.discover;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverRefreshTabCount;
import com.ixtevo.mobile.app.ui.main.fragment.erlingeryi.ArticleOrAnswerFragment;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.listener.ActivityListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文章和回答页面
 */
public class ArticleAndAnswerAcy extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Filled by initTabs and used by onMessageEvent to route count updates to the tabs.
     */
    private ProductAdapter pagerAdapter;
    /**
     * Holds one title per page. Its length is the page count, and updateTabCount overwrites
     * entries in place to add a count.
     */
    private String[] tabTitles;
    private String userId;
    /**
     * 是否跳到回答页
     */
    private boolean jumpToAnswer;

    /**
     * 初始化Tabs
     */
    private void initTabs() {
        // The base titles carry no count until a DiscoverRefreshTabCount event arrives.
        tabTitles = new String[]{"原创文章", "最新回答"};

        pagerAdapter = new ProductAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewpager);
        //设置预加载页面数量
        viewpager.setOffscreenPageLimit(tabTitles.length);
        // Runs after setAdapter so that page index 1 exists. When the flag is false, the first
        // page shows.
        if (jumpToAnswer) {
            viewpager.setCurrentItem(1);
        }
    }

    /**
     * FragmentPagerAdapter builds pages lazily through getItem. Titles come from tabTitles, so
     * edits there appear once notifyDataSetChanged is called.
     */
    public class ProductAdapter extends FragmentPagerAdapter {
        public ProductAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        public void updateTabCount(int pos, int count) {
            // Positions outside the titles array are ignored, so an event for index 2 or -1
            // changes nothing.
            if (pos < 0 || pos >= tabTitles.length) return;

            switch (pos) {
                case 0:
                    // Example: pos 0 with count 12 replaces the first title with its base text
                    // followed by (12). A later event replaces it again rather than appending.
                    tabTitles[0] = "原创文章(" + count + ")";
                    break;
                case 1:
                    tabTitles[1] = "最新回答(" + count + ")";
                    break;
                default:
                    break;
            }

            // Makes the attached TabLayout re-read getPageTitle so the new counts show.
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int index) {
            Bundle args = new Bundle();
            args.putString("userId", userId);
            // Tells the shared fragment class which tab it serves. The key is spelled postion.
            args.putInt("postion", index);
            return Fragment.instantiate(ArticleAndAnswerAcy.this, ArticleOrAnswerFragment.class.getName(), args);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @Override
    protected void initView() {

        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        back.setOnClickListener(view1 -> finish());
        // Read before initTabs because getItem copies this value into each fragment's arguments.
        userId = getIntent().getStringExtra("userId");
        jumpToAnswer = getIntent().getBooleanExtra("jumpToAnswer", false);
        initTabs();
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.acy_ta_comment_and_answer;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收发现刷新数量请求
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DiscoverRefreshTabCount messageEvent) {
        pagerAdapter.updateTabCount(messageEvent.getPos(), messageEvent.getCount());
    }
}
