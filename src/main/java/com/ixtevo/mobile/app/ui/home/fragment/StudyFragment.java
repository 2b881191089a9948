package com.ixtevo.mobile.app.ui.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.adapter.MultiItemAdapter;
import com.ixtevo.mobile.app.ui.home.bean.AcademyMemberBean;
import com.ixtevo.mobile.app.ui.home.bean.ArticleBean;
import com.ixtevo.mobile.app.ui.home.contract.AcademyContract;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.RecyclerViewNoBugLinearLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a paged article list with pull-to-refresh and a load-more footer. Each load asks the
 * presenter for pageIndex with PAGE_SIZE rows. showArticles parses the JSON reply, clears the
 * adapter only when refreshing is true, appends the rows, and sets hasMore when a full page
 * arrived. A refresh resets pageIndex to 1 and sets refreshing; load-more clears refreshing and
 * advances the page. Both are set before loadArticles runs. Tapping a row opens the article in a
 * web view and raises its read count locally.
 */
public class StudyFragment extends BaseFragment<AcademyContract.AcademyPresenter> implements AcademyContract.AcademyView, OnRefreshListener {
    @BindView(R.id.studyRecycler)
    EasyRecyclerView studyRecycler;
    private RecyclerArrayAdapter<ArticleBean> adapter;
    /**
     * When true, the next result replaces the list; when false, it is appended.
     */
    private boolean refreshing = true;
    /**
     * One-based page number, passed as text with each request.
     */
    private int pageIndex = 1;
    private static final int PAGE_SIZE = 20;
    private ArticleBean selectedArticle;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    Unbinder unbinder;

    /**
     * True only when the last page held exactly PAGE_SIZE items. It starts false, so the footer
     * stops until a full page has arrived.
     */
    private boolean hasMore;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study;
    }

    @Override
    public AcademyContract.AcademyPresenter createPresenter() {
        return new com.ixtevo.mobile.app.ui.home.presenter.InstitutePresenter(getActivity(), this);
    }


    @Override
    protected void initView(View view, Bundle state) {
        unbinder = ButterKnife.bind(this, view);
        setupRecyclerView();
    }


    private void loadArticles() {
        // Page index and size are sent as strings, together with the fixed first argument 2.
        presenter.getContentList(2, "" + pageIndex, "" + PAGE_SIZE);
    }


    private void setupRecyclerView() {
        RecyclerViewNoBugLinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        studyRecycler.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48);

        adapter = new MultiItemAdapter(getActivity());
        studyRecycler.setAdapterWithProgress(adapter);
        // onMoreShow runs when the footer scrolls into view. For example, page 1 returning 20 rows
        // sets hasMore, so this asks for page 2 in append mode. A page of 13 rows leaves hasMore
        // false, so the footer stops.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    refreshing = false;
                    pageIndex += 1;
                    loadArticles();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A footer click only switches to append mode and sends no request.
                refreshing = false;
            }
        });
        // This footer layout appears once stopMore has been called.
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // The tapped article is kept in a field because the delayed update below uses it
                // 500 ms later.
                selectedArticle = adapter.getItem(position);
                CommonWebViewActivity.setShareData(selectedArticle.getTitle(), selectedArticle.getShareTitle(), "https://oss.app.example/shareImg/academyDetail.png");
                CommonWebViewActivity.launchWithRightVisibility(getActivity(), "https://m.app.example/wx-mobile/academy/academyDetail.html?id=" + selectedArticle.getId(), selectedArticle.getTitle(), View.VISIBLE);
                // The read count is raised locally and the row redrawn after 500 ms, so the list
                // shows the new count without a reload.
                selectedArticle.setReadCounts(selectedArticle.getReadCounts() + 1);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.update(selectedArticle, position);
                    }
                }, 500);
            }
        });
    }


    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // The view may already be unbound when the error arrives. Stopping the footer prevents
        // load-more from firing again until the next result.
        if (studyRecycler != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        Logger2.error("isVisible:" + isVisible);
        if (isVisible) {
            // onRefresh ignores its argument, so null works here. Every visibility gain reloads
            // page 1.
            onRefresh(null);
        }
    }

    @Override
    public void showAcademyMembers(String item) {

    }

    @Override
    public void showArticles(String item) {
        isLoaded = true;
        mRefreshLayout.finishRefresh();
        // The TypeToken gives Gson the generic list type, so the JSON array becomes ArticleBean
        // objects and not maps.
        List<ArticleBean> list = JsonUtils.getGson().fromJson(item, new TypeToken<ArrayList<ArticleBean>>() {
        }.getType());
        // Refreshing with 20 rows clears the adapter, adds 20 and sets hasMore. A later page of 7
        // appends and clears hasMore. A null or empty result leaves the adapter as it was and only
        // clears hasMore.
        if (!StringUtils.isListEmpty(list)) {
            if (refreshing) {
                adapter.clear();
            }
            adapter.addAll(list);
            hasMore = list.size() == PAGE_SIZE;
        } else {
            hasMore = false;
        }
    }

    @Override
    public void showAcademyMemberDetail(AcademyMemberBean item) {

    }

    @Override
    public void showArticleDetail(ArticleBean item) {

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(StudyFragment.class.getSimpleName());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The page reset and refresh mode are set inside the 50 ms delayed task, right before the
        // request. Any load-more state from before is replaced by a page-1 load.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageIndex = 1;
                refreshing = true;
                loadArticles();
            }
        }, 50);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(StudyFragment.class.getSimpleName());
    }
}
