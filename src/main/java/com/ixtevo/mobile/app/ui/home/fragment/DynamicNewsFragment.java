/*
 * Shows a paged, pull-to-refresh list of articles fetched through the academy presenter, and opens
 * a tapped article in a web view. Becoming visible or a pull both go through onRefresh. After a
 * short delay it resets to page 1, marks the next result as a replacement and requests content.
 * Scrolling to the load-more footer requests the following page while hasMoreData holds, and marks
 * that result to be appended instead. showArticles parses the JSON reply, applies it according to
 * clearOnLoad, then recomputes hasMoreData from the page size.
 */
package com.ixtevo.mobile.app.ui.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.adapter.ArticleViewHolderOne;
import com.ixtevo.mobile.app.ui.home.bean.AcademyMemberBean;
import com.ixtevo.mobile.app.ui.home.bean.ArticleBean;
import com.ixtevo.mobile.app.ui.home.contract.AcademyContract;
import com.ixtevo.mobile.app.ui.home.presenter.InstitutePresenter;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.RecyclerViewNoBugLinearLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 智库-动态资讯界面
 */
public class DynamicNewsFragment extends BaseFragment<AcademyContract.AcademyPresenter> implements AcademyContract.AcademyView, OnRefreshListener {

    @BindView(R.id.refreshLayout) SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.dynamicRecycler) EasyRecyclerView dynamicRecycler;
    Unbinder unbinder;
    /**
     * Sent as the requested page size and compared with the reply's length: a reply of exactly 20
     * items sets hasMoreData, while a reply of 13 items marks the last page.
     */
    private final static int PAGE_SIZE = 20;
    /**
     * One-based page index; onRefresh resets it to 1, and the load-more footer increments it
     * before each next-page request.
     */
    private int pageNumber = 1;
    private RecyclerArrayAdapter<ArticleBean> articleAdapter;
    private boolean hasMoreData;//是否有更多数据
    /**
     * Set true by onRefresh and false by both footer callbacks; showArticles reads whichever value
     * was set last.
     */
    private boolean clearOnLoad = true; //下载数据成功后是否清除原有数据
    private ArticleBean selectedArticle; //记录选中的item

    /**
     * Requests the page given by pageNumber with PAGE_SIZE items, both passed as strings; this
     * view handles the results in showArticles.
     */
    private void loadContent() {
        presenter.getContentList(1, pageNumber + "", PAGE_SIZE + "");
    }

    private void initViews() {
        LinearLayoutManager manager = new RecyclerViewNoBugLinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        dynamicRecycler.setLayoutManager(manager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48);
        articleAdapter = new RecyclerArrayAdapter<ArticleBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ArticleViewHolderOne(parent , 1);
            }
        };
        dynamicRecycler.setAdapter(articleAdapter);
        // The footer's show callback drives paging; the click callback only resets clearOnLoad and
        // sends no request.
        articleAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // After a short or empty reply, stopMore ends paging instead of requesting another
                // page.
                if (hasMoreData) {
                    // Cleared before the request so that showArticles appends the next page.
                    // pageNumber advances first, so page 2 follows page 1.
                    clearOnLoad = false;
                    pageNumber++;
                    loadContent();
                } else {
                    articleAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                clearOnLoad = false;
            }
        });
        articleAdapter.setNoMore(R.layout.view_nomore);
        articleAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // Kept in a field so the delayed runnable below can update the same bean after the
                // web view has been launched.
                selectedArticle = articleAdapter.getItem(position);
                CommonWebViewActivity.setShareData(selectedArticle.getTitle(), selectedArticle.getShareTitle(), "https://oss.app.example/shareImg/academyDetail.png");
                CommonWebViewActivity.launchWithRightVisibility(getActivity(), "https://m.app.example/wx-mobile/academy/academyDetail.html?id=" + selectedArticle.getId(), selectedArticle.getTitle(), View.VISIBLE);
                //文章阅读数+1,延迟后再更新item
                selectedArticle.setReadCounts(selectedArticle.getReadCounts() + 1);
                // The update reuses the position captured at click time, together with whatever
                // selectedArticle holds when the runnable runs 500 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        articleAdapter.update(selectedArticle, position);
                    }
                } , 500);
            }
        });
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic_news;
    }

    /**
     * Every time the fragment becomes visible, it reloads from page 1 and discards pages appended
     * by earlier scrolling.
     */
    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        Logger2.error("isVisible:" + isVisible);
        if (isVisible) {
            // Passing null works because onRefresh never reads its argument.
            onRefresh(null);
        }
    }

    @Override
    public AcademyContract.AcademyPresenter createPresenter() {
        return new InstitutePresenter(getActivity(), this);
    }

    @Override
    public void showArticles(String data) {
        // isLoaded is state inherited from BaseFragment; it is set on every reply, including empty
        // ones.
        isLoaded = true;
        mRefreshLayout.finishRefresh();
        ArrayList<ArticleBean> list = JsonUtils.getGson().fromJson(data, new TypeToken<ArrayList<ArticleBean>>() {
        }.getType());
        // An empty reply leaves the adapter untouched, so a refresh that returns nothing keeps the
        // previously shown articles and stops paging.
        if (!StringUtils.isListEmpty(list)) {
            if (clearOnLoad) {
                articleAdapter.clear();
            }
            articleAdapter.addAll(list);
            hasMoreData = list.size() == PAGE_SIZE;
        } else {
            hasMoreData = false;
        }
    }

    /**
     * The remaining AcademyView callbacks have empty bodies in this fragment.
     */
    @Override
    public void showArticleDetail(ArticleBean bean) {

    }

    @Override
    public void showAcademyMembers(String data) {

    }

    @Override
    public void showAcademyMemberDetail(AcademyMemberBean bean) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The reset happens inside the 50 ms runnable, right before the request, so pageNumber and
        // clearOnLoad match the request actually sent.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNumber = 1;
                clearOnLoad = true;
                loadContent();
            }
        }, 50);
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Skips the indicator updates when the bound views are absent; otherwise it ends the
        // refresh and stops the footer from loading.
        if (dynamicRecycler!=null){
            mRefreshLayout.finishRefresh();
            articleAdapter.stopMore();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are reported to analytics in onResume and onPause, with the class's
        // simple name as the page key.
        MobclickAgent.onPageStart(DynamicNewsFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(DynamicNewsFragment.class.getSimpleName());
    }

}
