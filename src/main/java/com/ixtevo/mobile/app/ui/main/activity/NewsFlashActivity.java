/*
 * Shows news flash categories as tabs over a ViewPager, with one NewsFlashFragment page per
 * category. initData asks the presenter to refresh the category list, and the view callbacks below
 * render the result. When showNewsTypes gets a non-empty list, it builds the pager from that list
 * and then replaces the local NewsTypeLocalBean table with it. When the list is empty, or when
 * showNetWorkError runs, the pager is rebuilt from that table instead. Each path attaches custom
 * tab views, styled bold with a visible indicator when selected, and then jumps to the page index
 * given by the launching intent's "type" extra.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.main.bean.NewsTypeBean;
import com.ixtevo.mobile.app.ui.main.bean.NewsTypeLocalBean;
import com.ixtevo.mobile.app.ui.main.contract.NewsContract;
import com.ixtevo.mobile.app.ui.main.fragment.NewsFlashFragment;
import com.ixtevo.mobile.app.ui.main.presenter.NewsPresenter;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题：新闻快讯
 * 功能：快讯列表
 */
public class NewsFlashActivity extends BaseActivity<NewsContract.Presenter> implements NewsContract.View2 {

    /**
     * Title bar and pager views are filled in by NewsFlashActivity_ViewBinding when
     * ButterKnife.bind runs in initView. They are null before that and again after unbind.
     */
    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Page index to open once the tabs are built, read from the intent's int extra "type" (0 when
     * absent). It is used as a pager position, not as a category type value.
     */
    private int initialType;//初始type
    /**
     * Replaced on every rebuild by either a RemoteTypePagerAdapter or a LocalTypePagerAdapter.
     */
    private FragmentPagerAdapter adapter;
    /**
     * Starts as an empty list in initView, so it is not null before the first load. The offline
     * path later replaces it with the cached rows.
     */
    private List<NewsTypeLocalBean> localTypes;//标签信息集合

    @Override
    protected void initData() {
        super.initData();
        // The loading indicator is shown before the request. The category list arrives later
        // through this view's callbacks.
        ProgressHelper.showLoading(this);
        mPresenter.refreshNewsTypes();
    }

    @Override
    protected void initView() {
        // Binding must come first because the next lines dereference tvCenter and ivTitleLeft,
        // which stay null until bind.
        ButterKnife.bind(this);
        tvCenter.setText("赢快讯");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        initialType = getIntent().getIntExtra("type", 0);
        localTypes = new ArrayList<>();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_news_flash;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @OnClick({com.minevan.base.R.id.ll_title_left})
    public void onViewClicked(View view) {
        // Returns without acting when ClickThrottle reports a fast repeat click, so a quick second
        // tap on the back area is ignored.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
        }
    }

    @Override
    public NewsContract.Presenter initPresenter() {
        return new NewsPresenter(this, this);
    }

    @Override
    public void showError(String errorMsg) {
    }

    /**
     * Offline fallback that rebuilds the tabs from the categories last cached by showNewsTypes. If
     * the cache holds nothing, the pager is left unchanged.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        localTypes = DataManager.getInstance().getNewsTypeLocalBeanDao().loadAll();
        if (!StringUtils.isListEmpty(localTypes)) {
            adapter = new LocalTypePagerAdapter(getSupportFragmentManager(), localTypes);
            viewpager.setAdapter(adapter);
            // setupWithViewPager recreates one tab per page from the adapter's titles. The custom
            // tab views therefore have to be attached after it, in the loop below.
            tablayout.setupWithViewPager(viewpager);
            // A limit equal to the page count keeps every created page fragment alive. With 4
            // categories, all 4 pages stay attached, so switching tabs does not rebuild or reload
            // them.
            viewpager.setOffscreenPageLimit(localTypes.size());// 防止重复加载
            // The built-in indicator is set to white, while the selection is shown by each tab's
            // own indicator view.
            tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
            for (int i = 0; i < adapter.getCount(); i++) {
                TabLayout.Tab tab = tablayout.getTabAt(i);
                // getTabAt(i) is non-null here because setupWithViewPager created exactly
                // adapter.getCount() tabs.
                tab.setCustomView(R.layout.tab_index_flash_item);

                TextView tabText = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                tabText.setText(localTypes.get(i).getTitle());
                if (i == 0) {//设置第一项为选中状态
                    tabText.setTextColor(getResources().getColor(R.color.app_text_color_1));//设置字体颜色
                    tabText.setTypeface(Typeface.DEFAULT_BOLD);//设置字体风格
                    indicator.setVisibility(View.VISIBLE);
                } else {
                    tabText.setTextColor(getResources().getColor(R.color.app_text_color_7));//设置字体颜色
                    tabText.setTypeface(Typeface.DEFAULT);//设置字体风格
                    indicator.setVisibility(View.INVISIBLE);
                }
            }
            // The listener is registered before setCurrentItem(initialType). A non-zero start page
            // then unstyles tab 0 and styles the chosen tab.
            tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Keeps the pager in step when the user taps a tab. When a swipe moves the
                    // pager first, TabLayout selects the tab, and this call targets the page
                    // already shown.
                    viewpager.setCurrentItem(tab.getPosition());
                    TextView tabText = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                    View indicator = tab.getCustomView().findViewById(R.id.indicator);
                    tabText.setTextColor(getResources().getColor(R.color.app_text_color_1));//设置字体颜色
                    tabText.setTypeface(Typeface.DEFAULT_BOLD);//设置字体风格
                    indicator.setVisibility(View.VISIBLE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tabText = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                    View indicator = tab.getCustomView().findViewById(R.id.indicator);
                    tabText.setTextColor(getResources().getColor(R.color.app_text_color_7));//设置字体颜色
                    tabText.setTypeface(Typeface.DEFAULT);//设置字体风格
                    indicator.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // ViewPager clamps the index to the page range. An initialType of 5 with 3 tabs opens
            // the last page, and a negative value opens the first.
            viewpager.setCurrentItem(initialType);
        }
    }

    /**
     * An empty list, as judged by StringUtils.isListEmpty, falls back to the local cache just as
     * showNetWorkError does. A non-empty list builds the tabs from the response and then
     * overwrites the cache.
     */
    @Override
    public void showNewsTypes(List<NewsTypeBean> types) {
        if (StringUtils.isListEmpty(types)) {
            localTypes = DataManager.getInstance().getNewsTypeLocalBeanDao().loadAll();
            if (!StringUtils.isListEmpty(localTypes)) {
                adapter = new LocalTypePagerAdapter(getSupportFragmentManager(), localTypes);
                viewpager.setAdapter(adapter);
                tablayout.setupWithViewPager(viewpager);
                // The same limit reasoning applies here, using the cached row count.
                viewpager.setOffscreenPageLimit(localTypes.size());// 防止重复加载
                tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
                for (int i = 0; i < adapter.getCount(); i++) {
                    TabLayout.Tab tab = tablayout.getTabAt(i);
                    tab.setCustomView(R.layout.tab_index_flash_item);

                    TextView tabText = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                    View indicator = tab.getCustomView().findViewById(R.id.indicator);
                    tabText.setText(localTypes.get(i).getTitle());
                    if (i == 0) {//设置第一项为选中状态
                        tabText.setTextColor(getResources().getColor(R.color.app_text_color_1));//设置字体颜色
                        tabText.setTypeface(Typeface.DEFAULT_BOLD);//设置字体风格
                        indicator.setVisibility(View.VISIBLE);
                    } else {
                        tabText.setTextColor(getResources().getColor(R.color.app_text_color_7));//设置字体颜色
                        tabText.setTypeface(Typeface.DEFAULT);//设置字体风格
                        indicator.setVisibility(View.INVISIBLE);
                    }
                }
                tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        viewpager.setCurrentItem(tab.getPosition());
                        TextView tabText = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                        View indicator = tab.getCustomView().findViewById(R.id.indicator);
                        tabText.setTextColor(getResources().getColor(R.color.app_text_color_1));//设置字体颜色
                        tabText.setTypeface(Typeface.DEFAULT_BOLD);//设置字体风格
                        indicator.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        TextView tabText = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                        View indicator = tab.getCustomView().findViewById(R.id.indicator);
                        tabText.setTextColor(getResources().getColor(R.color.app_text_color_7));//设置字体颜色
                        tabText.setTypeface(Typeface.DEFAULT);//设置字体风格
                        indicator.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                viewpager.setCurrentItem(initialType);
            }
        } else {
            // Remote path, where pages come straight from the NewsTypeBean list and the setup
            // steps mirror the cached path.
            adapter = new RemoteTypePagerAdapter(getSupportFragmentManager(), types);
            viewpager.setAdapter(adapter);
            tablayout.setupWithViewPager(viewpager);
            viewpager.setOffscreenPageLimit(types.size());// 防止重复加载
            tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
            for (int i = 0; i < adapter.getCount(); i++) {
                TabLayout.Tab tab = tablayout.getTabAt(i);
                tab.setCustomView(R.layout.tab_index_flash_item);

                TextView tabText = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                tabText.setText(types.get(i).getTitle());
                if (i == 0) {//设置第一项为选中状态
                    tabText.setTextColor(getResources().getColor(R.color.app_text_color_1));//设置字体颜色
                    tabText.setTypeface(Typeface.DEFAULT_BOLD);//设置字体风格
                    indicator.setVisibility(View.VISIBLE);
                } else {
                    tabText.setTextColor(getResources().getColor(R.color.app_text_color_7));//设置字体颜色
                    tabText.setTypeface(Typeface.DEFAULT);//设置字体风格
                    indicator.setVisibility(View.INVISIBLE);
                }
            }
            tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewpager.setCurrentItem(tab.getPosition());
                    TextView tabText = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                    View indicator = tab.getCustomView().findViewById(R.id.indicator);
                    tabText.setTextColor(getResources().getColor(R.color.app_text_color_1));//设置字体颜色
                    tabText.setTypeface(Typeface.DEFAULT_BOLD);//设置字体风格
                    indicator.setVisibility(View.VISIBLE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tabText = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                    View indicator = tab.getCustomView().findViewById(R.id.indicator);
                    tabText.setTextColor(getResources().getColor(R.color.app_text_color_7));//设置字体颜色
                    tabText.setTypeface(Typeface.DEFAULT);//设置字体风格
                    indicator.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // Runs after the listener is added, so the styling follows the start page.
            viewpager.setCurrentItem(initialType);
            // The cache is replaced only after a non-empty response: deleteAll, then one insert
            // per category. For example, 3 returned categories leave exactly 3 cached rows for a
            // later offline rebuild.
            DataManager.getInstance().getNewsTypeLocalBeanDao().deleteAll();
            for (int i = 0; i < types.size(); i++) {
                DataManager.getInstance().getNewsTypeLocalBeanDao().insert(new NewsTypeLocalBean(types.get(i).getType(), types.get(i).getTitle()));
            }
        }
    }

    /**
     * Pager adapter over server categories. The page count, the titles and each page's argument
     * all come from the list passed in, which it keeps by reference.
     */
    class RemoteTypePagerAdapter extends FragmentPagerAdapter {
        /**
         * The initial empty list is always replaced by the constructor argument.
         */
        private List<NewsTypeBean> types = new ArrayList<>();

        public RemoteTypePagerAdapter(FragmentManager fm, List<NewsTypeBean> types) {
            super(fm);
            this.types = types;
        }

        @Override
        public int getCount() {
            return types.size();
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", Integer.parseInt(types.get(position).getType()));
            return Fragment.instantiate(NewsFlashActivity.this, NewsFlashFragment.class.getName(), bundle);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Supplies the text that setupWithViewPager gives each tab. The custom view then shows
            // the same title.
            return types.get(position).getTitle();
        }
    }

    /**
     * Same as RemoteTypePagerAdapter, but over cached NewsTypeLocalBean rows. It is used when the
     * server list is empty or the network failed.
     */
    class LocalTypePagerAdapter extends FragmentPagerAdapter {
        private List<NewsTypeLocalBean> types = new ArrayList<>();

        public LocalTypePagerAdapter(FragmentManager fm, List<NewsTypeLocalBean> types) {
            super(fm);
            this.types = types;
        }

        @Override
        public int getCount() {
            return types.size();
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // The cached types were stored from server values, so the same integer parsing rule
            // applies.
            bundle.putInt("type", Integer.parseInt(types.get(position).getType()));
            return Fragment.instantiate(NewsFlashActivity.this, NewsFlashFragment.class.getName(), bundle);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return types.get(position).getTitle();
        }
    }
}
