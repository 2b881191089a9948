/*
 * Lets the user search lawyers by name, reuse recent searches, open lawyer matching or the
 * opposing-lawyer lookup, and browse lawyers by type in swipeable tabs. initData requests the list
 * of type names. On success it builds one LawyerTypeFragment per type into the ViewPager and shows
 * the recommendation section; on failure or null data it hides that section. Each onResume reloads
 * the stored search history into searchHistory, shows up to four entries as tags or a placeholder
 * view when there are none, and reattaches the tag click listener. onViewClicked throttles the
 * bound clicks and dispatches them to closing, navigation or clearing history.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerSearchHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerServiceBuild;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.fragment.erlingeryi.LawyerTypeFragment;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.LocalConfig;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseWithDialogActivity;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class LawyerMatchIndexActivity extends BaseWithDialogActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.ed_search)
    ClearEditText edSearch;
    @BindView(R.id.recentlyTagFlow)
    TagFlowLayout recentlyTagFlow;
    @BindView(R.id.ll_recently_search)
    LinearLayout llRecentlySearch;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rl_lawyer_recommand)
    RelativeLayout rl_lawyer_recommand;

    /**
     * Type names from the server. They are used both to create the pages and as tab titles, and
     * the field stays null until the request succeeds.
     */
    private ArrayList<String> lawyerTypes;
    private TypePagerAdapter pagerAdapter;
    /**
     * Holds one fragment per type, index-aligned with lawyerTypes. setupViewPager appends to it
     * without clearing, so it expects to run once per activity.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Reloaded on every onResume. The tag adapter, the tag click listener and the clear-history
     * button all read this same list.
     */
    private List<LawyerSearchHistoryBean> searchHistory;

    @Override
    protected void initData() {
        super.initData();
        fetchLawyerTypes();
    }

    private void fetchLawyerTypes() {
        new LawyerServiceBuild().getLawyerListByTypes().compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<ArrayList<String>>() {
            @Override
            public void onDataCallback(ArrayList<String> data) {
                // Stored before setupViewPager because both the page loop and the adapter's
                // getPageTitle read lawyerTypes.
                lawyerTypes = data;
                setupViewPager();
                rl_lawyer_recommand.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Hiding the section on failure and on null data avoids leaving a tab bar with no
                // pages.
                rl_lawyer_recommand.setVisibility(View.GONE);
            }

            @Override
            public void onNullDataCallBack() {
                rl_lawyer_recommand.setVisibility(View.GONE);
            }
        });
    }

    private void setupViewPager() {
        // Requires lawyerTypes to be non-null. An empty list produces an adapter with zero pages.
        for (int i = 0; i < lawyerTypes.size(); i++) {
            fragments.add(LawyerTypeFragment.newInstance(lawyerTypes.get(i)));
        }

        pagerAdapter = new TypePagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // A limit of 1 keeps only the pages adjacent to the current one alive; fragments further
        // away may have their views destroyed.
        viewpager.setOffscreenPageLimit(1);
        // Called after setAdapter so the tab strip can build its tabs from the adapter's page
        // titles.
        tabLayout.setViewPager(viewpager);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {

            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    @Override
    protected void initView() {
        // Fills the @BindView fields. The request callbacks and onResume touch those fields, so
        // binding must already be done when they run.
        ButterKnife.bind(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_lawyer_match_index;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @OnClick({R.id.close, R.id.rl_query_df, R.id.rl_match, R.id.ll_search, R.id.clear_all_history})
    public void onViewClicked(View v) {
        // A fast repeated tap returns before anything else, including the config read below.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // Read fresh on every click and may be null when nothing is stored under this key; only
        // the rl_query_df branch uses it.
        UserLawyerCertifyBean userLawyerCertifyBean = (UserLawyerCertifyBean) LocalConfig.getObject("key_user_lawyer_certify", new TypeToken<UserLawyerCertifyBean>() { }.getType());

        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.rl_query_df:
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    // A null bean, an empty vipSign or a vipSign of "1" sends the user to the
                    // buy-VIP page. Any other value opens the opposing-lawyer search, for example
                    // a vipSign of "2".
                    if (userLawyerCertifyBean == null || TextUtils.isEmpty(userLawyerCertifyBean.vipSign) || "1".equals(userLawyerCertifyBean.vipSign)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("titleStr", "购买VIP，查看对方律师");
                        readyGo(BuyVipDialogAcy.class, bundle);
                    }else {
                        readyGo(SearchOtherLawyerActivity.class);
                    }
                } else {
                    LoginActivity.start(this);
                }
                break;
            case R.id.rl_match:
                readyGo(LawyerListActivity.class);
                break;
            case R.id.ll_search:
                // The text is trimmed first, so input of "   " counts as empty: it shows the toast
                // and returns without navigating.
                if (TextUtils.isEmpty(edSearch.getText().toString().trim())) {
                    ToastHelper2.showToast("请输入律师名称~");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("lawyerName", edSearch.getText().toString().trim());
                readyGo(LawyerSearchResultActivity.class, bundle);
                break;
            case R.id.clear_all_history:
                // The confirm dialog appears only when there is history; with an empty or null
                // list the tap does nothing.
                if (!StringUtils.isListEmpty(searchHistory)) {
                    DialogUtils.showConfirmDialog(this, "温馨提示", "是否清空历史搜索", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            // The in-memory list is emptied before the stored records are deleted.
                            // showRecentSearches then rebinds the tags to the now-empty list, and
                            // the block is hidden in favour of the placeholder.
                            searchHistory.clear();
                            DataManager.getInstance().getLawyerSearchHistoryBeanDao().deleteAll();
                            showRecentSearches();
                            llRecentlySearch.setVisibility(View.GONE);
                            view.setVisibility(View.VISIBLE);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Pages come from fragments and titles from lawyerTypes at the same index, so both lists must
     * have the same length for every position.
     */
    private class TypePagerAdapter extends FragmentPagerAdapter {

        public TypePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return lawyerTypes.get(position);
        }
    }

    private void showRecentSearches() {
        // Shows at most the first four entries; with six stored searches only positions 0 to 3
        // appear. A shorter list is shown whole.
        recentlyTagFlow.setAdapter(new TagAdapter<LawyerSearchHistoryBean>(searchHistory.size() > 4 ? searchHistory.subList(0, 4) : searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, LawyerSearchHistoryBean historyBean) {

                // The view is inflated against the flow layout for layout params but not attached,
                // because the adapter's caller adds it. The cast requires the root of that layout
                // to be an RTextView.
                TextView rTextView = (RTextView) LayoutInflater.from(recentlyTagFlow.getContext()).inflate(R.layout.lawyer_history_tagflow_layout, recentlyTagFlow, false);
                rTextView.setText(historyBean.getHistory());
                return rTextView;
            }
        });
    }

    @Override
    public void onBackPressed() {
        showKeyboard(false);
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume means a return from the results screen shows whatever history
        // is now stored, in the order the DAO's loadAll returns.
        searchHistory = DataManager.getInstance().getLawyerSearchHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(searchHistory));
        // The recent-search block and the placeholder view are always toggled opposite to each
        // other.
        if (StringUtils.isListEmpty(searchHistory)) {
            llRecentlySearch.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);

        }else {
            showRecentSearches();
            llRecentlySearch.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        }

        // The tag position indexes searchHistory directly. This matches because the displayed tags
        // are the first four items of that same list. isHistory marks the search as coming from a
        // stored entry.
        recentlyTagFlow.setOnTagClickListener((view, position, parent) -> {
            Bundle bundle = new Bundle();
            bundle.putString("lawyerName", searchHistory.get(position).getHistory());
            bundle.putBoolean("isHistory", true);
            readyGo(LawyerSearchResultActivity.class, bundle);
            return true;
        });

        hideSoftInputFromWindow(edSearch);

    }
}
