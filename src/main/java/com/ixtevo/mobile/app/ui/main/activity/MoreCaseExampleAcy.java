/*
 * Shows a paged, pull-to-refresh list of article items; tapping an item opens a full-screen web
 * page when the user is logged in, and the login screen otherwise. A refresh resets to page 1 and
 * asks the presenter for PAGE_SIZE items, and scrolling the adapter's "more" footer into view
 * requests the next page. showDiscover handles each page of results. It uses the shared
 * isRefreshing flag to choose between replacing and appending rows, and sets hasMore to decide
 * whether the footer may load again. initView binds the views and builds the list, and initData
 * then starts the first load by triggering the refresh header.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.consult.presenter.ZqkPresenter;
import com.ixtevo.mobile.app.ui.consult.bean.ZQKIndexReps;
import com.ixtevo.mobile.app.ui.consult.contract.ZqkContract;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.adapter.erlingeryi.JinrishuofaAdapter;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.session.UserSessionManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 全部案件
 */
public class MoreCaseExampleAcy extends BaseActivity<ZqkContract.Presenter> implements ZqkContract.View,OnRefreshListener {

    /**
     * Sent with every query. A returned page of exactly this many items is taken to mean that
     * another page may exist.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.topView)
    View topView;
    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.jinrishuofaRecycler)
    EasyRecyclerView jinrishuofaRecycler;

    private JinrishuofaAdapter adapter;
    /**
     * 1-based number of the last page requested. A refresh resets it to 1, and each footer load
     * increments it before querying.
     */
    private int pageIndex = 1;
    /**
     * Set from the size of the last non-empty page. It stays false until a page arrives, so an
     * early footer show stops loading instead of requesting page 2.
     */
    private boolean hasMore;
    /**
     * True for a refresh (page 1) and false for a footer load. showDiscover reads it to choose
     * between clearing and appending, and between the empty view and stopping the footer.
     */
    private boolean isRefreshing = true;

    @Override
    protected int initContentView() {
        return R.layout.activity_more_jinrishuofa;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView() {
        // Binding must come before setupList, which dereferences every bound view.
        ButterKnife.bind(this);

        setupList();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setupList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        jinrishuofaRecycler.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        // A fully transparent 12dp divider, so it only adds spacing between items. It is also
        // drawn after the last item.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12), 0, 0);
        itemDecoration.setDrawLastItem(true);
        jinrishuofaRecycler.addItemDecoration(itemDecoration);
        adapter = new JinrishuofaAdapter(this);
        jinrishuofaRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            // Rapid repeated taps are dropped, and position -1 (no valid row) is ignored.
            if (!ClickThrottle.isFastClick() && position != -1) {
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    // The page address is built at click time from the item's article id, the
                    // current session id, the app version name and the user id. It is opened with
                    // type 1.
                    FullScreenWebViewActivity.startWithType(this, "https://m.app.example/wx-mobile/todayStory/app-article.html?id=" + adapter.getItem(position).getArticleId() + "&sessionId=" + UserSessionManager.getInstance().getSessionId() + "&version=" + AndroidUtils.getVersionName() + "&userId=" + UserSessionManager.getInstance().getUserInfo().userId,
                            1);
                } else {
                    LoginActivity.start(this);
                }
            }
        });
        // onMoreShow runs when the footer becomes visible. Example: page 1 returned 20 items, so
        // hasMore is true, pageIndex goes from 1 to 2 and page 2 is requested. Had page 1 returned
        // 13 items, stopMore would halt the footer without a request.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isRefreshing = false;
                    pageIndex++;
                    mPresenter.queryZqk(pageIndex, PAGE_SIZE);
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Clearing the flag keeps the next result from being handled as a refresh.
                isRefreshing = false;
            }
        });
    }

    /**
     * Used only when a refresh returns nothing. It ends the refresh animation, installs and shows
     * the empty layout, then sets its background, image and message text.
     */
    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        jinrishuofaRecycler.setEmptyView(R.layout.case_center_empty_layout);
        jinrishuofaRecycler.showEmpty();
        View emptyView = jinrishuofaRecycler.getEmptyView();
        emptyView.setBackgroundColor(getResources().getColor(R.color.colorActivity));
        TextView emptyDesc = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
        ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        emptyDesc.setText("暂无数据");
    }

    @Override
    protected void initData() {
        super.initData();

        ProgressHelper.showLoading(this);
        // autoRefresh fires onRefresh, which sends the first query for page 1.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public ZqkContract.Presenter initPresenter() {

        return new ZqkPresenter(this, this);
    }

    @Override
    public void showZqkIndex(ZQKIndexReps data) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting both values makes the reply replace the whole list, not extend it.
        isRefreshing = true;
        pageIndex = 1;
        mPresenter.queryZqk(pageIndex, PAGE_SIZE);
    }

    @Override
    public void showDiscover(BaseBodyBean<DiscoverReps> data) {
        // The binding's unbind sets this field to null, so a reply that arrives after that must
        // not touch it.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }

        // On a null or empty reply, a refresh shows the empty view. A footer load instead marks
        // the end of paging and stops the footer.
        if (data == null || StringUtils.isListEmpty(data.getDataList())) {
            if (isRefreshing) {
                showEmptyView();
            } else {
                hasMore = false;
                adapter.stopMore();
            }
        } else {
            // A refresh removes the old rows before page 1 is added; footer loads only append.
            if (isRefreshing) {
                adapter.clear();
            }
            adapter.addAll(data.getDataList());

            // Exactly PAGE_SIZE items means another page may exist. If the last page holds exactly
            // 20 items, one more request is sent; it returns empty, and the empty-reply branch
            // then stops the footer.
            if (data.getDataList().size() == PAGE_SIZE) {
                hasMore = true;
            } else {
                hasMore = false;
            }
        }
    }
}
