/*
 * Lists one user's articles with pull-to-refresh and load-more paging, 10 items per page, through
 * the discover presenter. initData asks for page 1. A pull resets page to 1 and sets refreshing,
 * while the load-more footer raises page and clears refreshing. All three requests use the
 * intent's userId. showUserPage is the only view callback that does work: it stops the refresh
 * spinner, puts the total in the title bar, and either replaces or appends items according to
 * refreshing. Tapping an item opens the article in a full-screen web view for logged-in users and
 * the login screen otherwise.
 */
package com.ixtevo.mobile.app.ui.main.activity.discover;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.ui.consult.bean.AnswerRecordsBean;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.adapter.discover.DiscoverViewHolder6;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverCommentReps;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.ui.main.contract.DiscoverContract;
import com.ixtevo.mobile.app.ui.main.presenter.DiscoverPresenterImpl;
import com.ixtevo.mobile.app.ui.me.bean.FollowsBean;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 原创文章列表
 *
 */
public class NewsArticleListAcy extends BaseActivity<DiscoverContract.DiscoverPresenter> implements DiscoverContract.DiscoverView {

    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(com.ixtevo.mobile.app.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.ixtevo.mobile.app.R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private RecyclerArrayAdapter<DiscoverReps> articleAdapter;
    // 是否还有下一页
    private boolean hasMore;
    //每页item数目
    private static final int PAGE_SIZE = 10;
    /**
     * Page number sent with each request, starting at 1. The footer raises it by one, and a pull
     * sets it back to 1.
     */
    private int page = 1;
    /**
     * When true, showUserPage clears the list before adding. It starts true so the first request
     * from initData is handled like a refresh.
     */
    private boolean refreshing = true;

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getUserPageList(getIntent().getStringExtra("userId"), page, PAGE_SIZE);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        mRefreshLayout.setOnRefreshListener(layout -> {
            refreshing = true;
            page = 1;
            mPresenter.getUserPageList(getIntent().getStringExtra("userId"), page, PAGE_SIZE);
        });
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this, null, 1));
        // 设置头部高度
        mRefreshLayout.setHeaderHeight(48);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(articleAdapter = new RecyclerArrayAdapter<DiscoverReps>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DiscoverViewHolder6(parent);
            }
        });
        // item分隔线
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12), 0, 0);
        itemDecoration.setDrawLastItem(false);
        recyclerview.addItemDecoration(itemDecoration);

        // onMoreShow fires when the footer comes into view. If hasMore is false, it calls stopMore
        // instead of requesting, so the footer stops asking.
        articleAdapter.setMore(com.ixtevo.mobile.app.R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    refreshing = false;
                    // Example: after pages 1 and 2 each returned 10 items, page goes from 2 to 3
                    // and page 3 is requested.
                    page = page + 1;
                    mPresenter.getUserPageList(getIntent().getStringExtra("userId"), page, PAGE_SIZE);
                } else {
                    articleAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Only marks the next result as an append; no request is made here.
                refreshing = false;
            }
        });
        articleAdapter.setOnItemClickListener(position -> {
            // Skips clicks that report a negative position.
            if (position > -1) {
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    Logger2.error("position=" + position);
                    // The article id, session id, app version name and current user id all go into
                    // the query string of the page opened in the web view.
                    FullScreenWebViewActivity.startWithType(this,
                            "https://m.app.example/wx-mobile/todayStory/article.html?id=" + articleAdapter.getItem(position).getArticleId() + "&sessionId=" + UserSessionManager.getInstance().getSessionId() + "&version=" + AndroidUtils.getVersionName() + "&userId=" + UserSessionManager.getInstance().getUserInfo().userId, 1);
                } else {
                    LoginActivity.start(NewsArticleListAcy.this);
                }
            }
        });
    }

    @Override
    public DiscoverContract.DiscoverPresenter initPresenter() {
        return new DiscoverPresenterImpl(this, this);
    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.acy_news_article_list;
    }

    /**
     * This and the other empty callbacks below are required by DiscoverContract.DiscoverView but
     * do nothing here, since this screen only calls getUserPageList.
     */
    @Override
    public void showDiscover(DiscoverReps reps) {

    }

    @Override
    public void showFollows(FollowsBean bean) {
    }

    @Override
    public void showDiscoverList(BaseBodyBean<DiscoverReps> body) {
    }

    @Override
    public void showUserPage(BaseBodyBean<DiscoverReps> body) {
        // Stops the spinner after both refreshes and load-mores, since both end here.
        if (mRefreshLayout != null)
            mRefreshLayout.finishRefresh();
        if (body != null) {
            // The title shows the server's total, not the number of items loaded so far.
            topBar.setTv_middle("最新文章(" + body.getTotalNum() + ")");
            if (!StringUtils.isListEmpty(body.getDataList())) {
                if (refreshing) {
                    articleAdapter.clear();
                }
                articleAdapter.addAll(body.getDataList());
                // A full page of 10 means more may follow. A short page, say 7 items, sets hasMore
                // false, so the next time the footer shows it calls stopMore.
                hasMore = body.getDataList().size() == PAGE_SIZE;
            } else {
                // An empty page after a load-more ends paging at once. An empty refresh leaves the
                // list and hasMore as they were.
                if (!refreshing) {
                    hasMore = false;
                    articleAdapter.stopMore();
                }
            }
        } else {
            // Without a body, the title drops the count and the list is left untouched.
            topBar.setTv_middle("最新文章");
        }
    }

    @Override
    public void showQaPage(BaseBodyBean<AnswerRecordsBean> body) {
    }

    @Override
    public void showCommentPage(BaseBodyBean<DiscoverCommentReps> body) {
    }

    @Override
    public void showHotSpotPage(BaseBodyBean<DiscoverReps> body) {
    }

    @Override
    public void showResult(Boolean o) {
    }

    @Override
    public void showDeleteResult(Object o) {
    }
}
