/*
 * Runs a find-lawyer home screen: a four-column grid of recent consult types loaded through the
 * presenter, a collapsing app bar above a one-page pager that holds a lawyer list fragment, and
 * three shortcut buttons. initView creates the grid adapter, and initData then uses it, so
 * initView has to run first or initData fails on a null adapter. The presenter's
 * findRecentConsultType result comes back through showRecentCaseTypes, which fills the grid. The
 * app bar listener stores the bar's behavior and scroll range, and onMessageEvent uses them to
 * collapse the bar when a code 2 event arrives.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.decoration.GridDecoration;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.consult.activity.AllConsultTypeActivity;
import com.ixtevo.mobile.app.ui.consult.activity.PublishConsultAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.BusinessMultiansListAcy;
import com.ixtevo.mobile.app.ui.consult.bean.RecentCaseTypeRes;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.LawyerCaseTypeViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.lawyervideo.LawyerVideoReps;
import com.ixtevo.mobile.app.ui.lawyerservice.fragment.LawyerListFragment;
import com.ixtevo.mobile.app.ui.contract.LawyerMatchContract;
import com.ixtevo.mobile.app.ui.mvp.presenter.LawyerMatchPresenter;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.EventMessage;
import com.minevan.base.util.Logger2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description： 首页
 */
public class SearchLawyerIndexAcy extends BaseActivity<LawyerMatchContract.LawyerMatchPresenter> implements LawyerMatchContract.LawyerMatchView {

    @BindView(R.id.app_barlayout)
    AppBarLayout appBarlayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.typeRecycler)
    RecyclerView typeRecycler;
    @BindView(R.id.ll_mfzx)
    LinearLayout ll_mfzx;

    /**
     * Created in initView, filled by showRecentCaseTypes, and read by the item click listener set
     * in initData.
     */
    private RecyclerArrayAdapter<RecentCaseTypeRes> caseTypeAdapter;
    /**
     * Both fields stay null or 0 until the first offset callback, so an event that arrives before
     * then has no effect in onMessageEvent.
     */
    private CoordinatorLayout.Behavior appBarBehavior;
    private int totalScrollRange;

    @Override
    protected void initData() {
        super.initData();
        // The literal's equals is called, so a null identity also hides the panel; it stays
        // visible only when the identity is exactly "1".
        if (!"1".equals(UserStatusHelper.getIdentity())) {
            ll_mfzx.setVisibility(View.GONE);
        }
        mPresenter.findRecentConsultType();

        caseTypeAdapter.setOnItemClickListener(position -> {
            // Negative positions are ignored so getItem is never called with an invalid index.
            if (position > -1) {
                RecentCaseTypeRes res = caseTypeAdapter.getItem(position);
                // service code -1 marks the "all types" entry
                if (-1 == res.getServiceCode().intValue()) {
                    AnalyticsEvents.trackFindLawyerClick(null, "\u5168\u90e8");
                    readyGo(AllConsultTypeActivity.class);
                } else {
                    AnalyticsEvents.trackFindLawyerClick(null, res.getSearchWord());
                    // The whole type bean is passed as a Serializable under "caseTypeBean" for
                    // LawyerListActivity to read.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("caseTypeBean", res);
                    readyGo(LawyerListActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.acy_search_lawyer_index;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // Paired with the unregister in onDestroy; without that, the bus would keep the destroyed
        // activity as a subscriber.
        EventBus.getDefault().register(this);

        viewPager.setAdapter(new ProductAdapter(this.getSupportFragmentManager()));

        appBarlayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            Logger2.info("verticalOffset: " + verticalOffset + " totalScrollRange: " + appBarLayout.getTotalScrollRange());
            // The behavior and range are read again on every callback, so the values used by
            // onMessageEvent reflect the latest layout.
            appBarBehavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
            totalScrollRange = appBarLayout.getTotalScrollRange();
        });

        // With vertical scrolling turned off, a drag on the grid does not scroll it; with 4 spans,
        // 8 types lay out as two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        typeRecycler.setLayoutManager(layoutManager);
        // Adds 1dp horizontal and vertical gaps between cells, drawn in a fixed colour.
        GridDecoration decoration = new GridDecoration(ScreenUtil.dip2px(1f), ScreenUtil.dip2px(1f), Color.parseColor("#F8FAFC"));
        typeRecycler.addItemDecoration(decoration);
        typeRecycler.setAdapter(caseTypeAdapter = new RecyclerArrayAdapter<RecentCaseTypeRes>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawyerCaseTypeViewHolder(parent, SearchLawyerIndexAcy.this);
            }
        });
    }

    @Override
    public void showLawyerMatchResult(Object o) {

    }

    @Override
    public void showLawyerMatchStatus(Object o) {

    }

    @Override
    public void showLawyerMatchMessage(String s) {

    }

    @Override
    public void showLawyerMatchOther(Object o) {

    }

    @Override
    public void showRecentCaseTypes(List<RecentCaseTypeRes> resList) {
        // A null or empty list leaves the grid unchanged; addAll appends, so a second call adds
        // its items after the existing ones instead of replacing them.
        if (!StringUtils.isNull(resList)) {
            caseTypeAdapter.addAll(resList);
        }
    }

    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {

    }

    @Override
    public void showLawyerMatchDetail(LawyerMatchDetailReps lawyerMatchDetailReps) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLawyerMatchError(String s) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Collapses the app bar fully. For example, with a range of 300 and a current offset of
        // -120, 120 is less than 300, so the offset is set to -300; at -300 it is left alone.
        if (event != null && event.getCode() == 2) {
            if (appBarBehavior != null) {
                if (appBarBehavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) appBarBehavior;
                    int currentOffset = behavior.getTopAndBottomOffset();
                    if (Math.abs(currentOffset) < Math.abs(totalScrollRange)) {
                        behavior.setTopAndBottomOffset(-totalScrollRange);
                    }
                }
            }
        }
    }

    @Override
    public LawyerMatchContract.LawyerMatchPresenter initPresenter() {
        return new LawyerMatchPresenter(this, this);
    }

    @Override
    public void showLawyerVideoList(BaseBodyBean<LawyerVideoReps> baseBodyBean) {

    }

    @Override
    public void showAdvFields(ArrayList<AdvFiledReps> advFiledReps) {

    }

    @OnClick({R.id.rrl_kszx, R.id.rrl_mfzx, R.id.rll_search})
    public void onViewClicked(View view) {
        // ClickThrottle drops fast repeat taps in addition to the debouncing listeners set in the
        // binding class.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rrl_kszx:
                AnalyticsEvents.trackFindLawyerClick("\u5feb\u901f\u54a8\u8be2", null);
                readyGo(PublishConsultAcy.class);
                break;
            case R.id.rrl_mfzx:
                AnalyticsEvents.trackFindLawyerClick("\u4e00\u95ee\u591a\u7b54", null);
                readyGo(BusinessMultiansListAcy.class);
                break;
            case R.id.rll_search:
                readyGo(SearchLawyerActivity.class);
                break;
        }
    }


    /**
     * titles holds one empty entry, so getCount returns 1 and the pager shows a single page with
     * an empty title.
     */
    public class ProductAdapter extends FragmentPagerAdapter {

        private String[] titles = new String[]{
                ""
        };

        public ProductAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }


        @Override
        public Fragment getItem(int position) {
            // The position is not used; each call builds a new LawyerListFragment with no
            // arguments.
            return Fragment.instantiate(SearchLawyerIndexAcy.this, LawyerListFragment.class.getName());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
