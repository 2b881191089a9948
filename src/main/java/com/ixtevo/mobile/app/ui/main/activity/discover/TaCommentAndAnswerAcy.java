/*
 * Shows answers and comments for a user in tabs whose number and titles depend on the intent's
 * type: 0 and 1 give two tabs, and 2 gives one. Every page is the same fragment class, given the
 * user id, its tab index and the type through its arguments. initView must read type and userId
 * before initTabs, since both feed the title choice and getItem. Between initView and onDestroy,
 * DiscoverRefreshTabCount events delivered on the main thread rewrite a tab title with a count in
 * parentheses.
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
import com.ixtevo.mobile.app.ui.main.fragment.erlingeryi.AnswerOrCommentFragment;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.listener.ActivityListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 评论和回答页面
 */
public class TaCommentAndAnswerAcy extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private ProductAdapter pagerAdapter;
    /**
     * Length 1 or 2 depending on type. The length fixes the page count and the positions
     * updateTabCount accepts.
     */
    private String[] tabTitles;
    private String userId;
    /**
     * 0 - 我的回答和评论，1 - Ta的回答和评论，2 - 仅Ta的回答
     */
    private int type;


    /**
     * 初始化Tabs
     */
    private void initTabs() {
        // Type 2 gets a single tab, so only position 0 can later receive a count.
        if (type == 2) {
            tabTitles = new String[]{"Ta的回答"};
        } else if (type == 0) {
            tabTitles = new String[]{"我的回答", "我的评论"};
        } else if (type == 1) {
            tabTitles = new String[]{"Ta的回答", "Ta的评论"};
        }

        pagerAdapter = new ProductAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewpager);
        //设置预加载页面数量
        viewpager.setOffscreenPageLimit(tabTitles.length);
    }

    public class ProductAdapter extends FragmentPagerAdapter {
        public ProductAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        public void updateTabCount(int pos, int count) {
            // Rejects positions outside the current titles, so with type 2 an event for position 1
            // does nothing.
            if (pos < 0 || pos >= tabTitles.length) return;

            switch (pos) {
                case 0:
                    // The title text follows type. Example: type 1 with pos 0 and count 3 sets the
                    // first title to Ta的回答(3).
                    if (type == 0) {
                        tabTitles[0] = "我的回答(" + count + ")";
                    } else {
                        if (type == 1) {
                            tabTitles[0] = "Ta的回答(" + count + ")";
                        } else {
                            tabTitles[0] = "Ta的评论(" + count + ")";
                        }
                    }

                    break;
                case 1:
                    if (type == 0) {
                        tabTitles[1] = "我的评论(" + count + ")";
                    } else {
                        tabTitles[1] = "Ta的评论(" + count + ")";
                    }
                    break;
                default:
                    break;
            }

            // Makes the TabLayout re-read getPageTitle so the new counts show.
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int index) {
            Bundle args = new Bundle();
            args.putString("userId", userId);
            args.putInt("postion", index);
            // Besides the user id and the index (under the key postion), the fragment also gets
            // the type.
            args.putInt("type", type);
            return Fragment.instantiate(TaCommentAndAnswerAcy.this, AnswerOrCommentFragment.class.getName(), args);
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
        // Defaults to -1 when the intent carries no type extra.
        type = getIntent().getIntExtra("type", -1);
        userId = getIntent().getStringExtra("userId");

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
