/*
 * Shows a paged discovery feed in a pull-to-refresh list and keeps the rows in step with likes,
 * follows and web-page actions. Load requests go to the presenter, whose callbacks
 * (showHotSpotPage, showDiscoverList, showDiscover, showFollows, showResult) fill or patch the
 * adapter. The fields pageIndex, hasMore and isRefreshing are shared between the refresh listener,
 * the load-more footer and those callbacks. Click handlers save the tapped row in clickedPosition
 * and selectedReps so that a later callback or EventBus event can update that row. EventBus is
 * registered in initView and unregistered in onDestroyView.
 */
package com.ixtevo.mobile.app.ui.main.fragment.erlingeryi;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.consult.bean.AnswerRecordsBean;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.activity.discover.NewsArticleListAcy;
import com.ixtevo.mobile.app.ui.main.adapter.discover.DiscoverAdapter;
import com.ixtevo.mobile.app.ui.main.contract.DiscoverContract;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverCommentReps;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverPraiseRequest;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverRefreshFromH5;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.DiscoverRefreshEventBean;
import com.ixtevo.mobile.app.ui.main.presenter.DiscoverPresenterImpl;
import com.ixtevo.mobile.app.ui.me.bean.FollowsBean;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.model.BaseBodyBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 发现
 */
public class DiscoverFragment extends BaseFragment<DiscoverContract.DiscoverPresenter> implements DiscoverContract.DiscoverView, DiscoverAdapter.OnDiscoverActionListener {

    /**
     * Article id of the last like tap; showDeleteResult asks the presenter to refresh this
     * article.
     */
    private int lastArticleId;
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(com.ixtevo.mobile.app.R.id.tv_top)
    TextView tv_top;
    @BindView(com.ixtevo.mobile.app.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.ixtevo.mobile.app.R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Created in initView; every callback that touches the list assumes initView has already run.
     */
    private DiscoverAdapter adapter;
    /**
     * One-based page number: reset to 1 on refresh and by showDiscoverList, and incremented by the
     * load-more footer.
     */
    private int pageIndex = 1;
    /**
     * Page size for the discover list; hot-spot requests use PAGE_SIZE - 7, which is 3 items.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Read by the load-more footer to decide whether to fetch the next page or stop.
     */
    private boolean hasMore;
    /**
     * Starts true so the first response to arrive is treated as a fresh load; set false when the
     * footer loads more.
     */
    private boolean isRefreshing = true;
    /**
     * Adapter position of the last tapped row, paired with selectedReps; each later update writes
     * into this slot.
     */
    private int clickedPosition;
    private DiscoverReps selectedReps;
    /**
     * Total vertical scroll in pixels since the last reset, built up from the dy of each scroll
     * callback.
     */
    private int scrollOffset = 0;

    /**
     * The flag is unboxed for putBoolean, so passing null throws a NullPointerException; initView
     * reads it back to choose between the top bar and the plain title.
     */
    public static DiscoverFragment newInstance(Boolean isActivity) {
        Bundle args = new Bundle();
        args.putBoolean("isActivity", isActivity);
        DiscoverFragment fragment = new DiscoverFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {

        return com.ixtevo.mobile.app.R.layout.fragment_discover;
    }

    private void loadDiscoverPage() {
        //发现
        presenter.getDiscoverPageList(UserStatusHelper.getIdentity(), pageIndex, PAGE_SIZE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so events stop reaching a fragment whose views
        // are gone.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public DiscoverContract.DiscoverPresenter createPresenter() {

        return new DiscoverPresenterImpl(getActivity(), this);
    }

    /**
     * 重置状态并从第一页重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DiscoverReps.TopicContentBean bean) {
        // Resets the same state as pull-to-refresh, except that hasMore is left unchanged, then
        // asks for the first three hot-spot items.
        scrollOffset = 0;
        isRefreshing = true;
        pageIndex = 1;
        presenter.getHotSpotList(UserStatusHelper.getIdentity(), pageIndex, PAGE_SIZE - 7);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // When shown inside its own activity, the fragment uses the top bar; otherwise it shows
        // the plain title view.
        if (getArguments() != null && getArguments().getBoolean("isActivity")) {
            topBar.setVisibility(View.VISIBLE);
            tv_top.setVisibility(View.GONE);
        } else {
            topBar.setVisibility(View.GONE);
            tv_top.setVisibility(View.VISIBLE);
        }
        // A pull resets paging to page 1 and clears hasMore. isRefreshing makes the next list
        // callback clear the adapter before it adds rows.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            scrollOffset = 0;
            isRefreshing = true;
            hasMore = false;
            pageIndex = 1;
            presenter.getHotSpotList(UserStatusHelper.getIdentity(), pageIndex, PAGE_SIZE - 7);
        });
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null, 1));
        mRefreshLayout.setHeaderHeight(48.0f);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DiscoverAdapter(getActivity(), this);
        recyclerview.setAdapter(adapter);
        DividerDecoration divider = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(0.5f), 0, 0);
        divider.setDrawLastItem(false);
        recyclerview.addItemDecoration(divider);
        // The footer calls onMoreShow when it scrolls into view. With hasMore true, the page goes
        // from 1 to 2 and the discover list is requested; otherwise the footer is stopped.
        adapter.setMore(com.ixtevo.mobile.app.R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isRefreshing = false;
                    pageIndex++;
                    loadDiscoverPage();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                isRefreshing = false;
            }
        });
        adapter.setOnItemClickListener(position -> {
            // Skips negative positions; a quick second tap is dropped by the throttle before any
            // state changes.
            if (position > -1) {
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                // Saved so a later DiscoverRefreshFromH5 event, sent after the web page acts,
                // updates this row.
                clickedPosition = position;
                selectedReps = adapter.getItem(position);
                int type = selectedReps.getType();
                // Type 5 is the value showDiscoverList gives every row it adds; types with no case
                // here open the page without an analytics event.
                switch (type) {
                    case 1://律师原创
                        AnalyticsEvents.trackEventPropertyReversed("discovery_module_click", "律师原创", "module_name");
                        break;
                    case 2://资讯文章
                        AnalyticsEvents.trackEventPropertyReversed("discovery_module_click", "资讯文章", "module_name");
                        break;
                    case 3://PK
                        AnalyticsEvents.trackEventPropertyReversed("discovery_module_click", "PK", "module_name");
                        break;
                    case 5://热榜
                        AnalyticsEvents.trackEventPropertyReversed("discovery_module_click", "热榜", "module_name");
                        break;
                }
                Logger2.error("position=" + position);
                // Builds the article page address from the row's article id plus the session id,
                // app version and user id as query parameters.
                String url = "https://m.lawnews.example/wx-mobile/todayStory/article.html?id=" + adapter.getItem(position).getArticleId() + "&sessionId=" + UserSessionManager.getInstance().getSessionId() + "&version=" + AndroidUtils.getVersionName() + "&userId=" + UserSessionManager.getInstance().getUserInfo().userId;
                FullScreenWebViewActivity.startWithType(getActivity(), url, 1);
            }
        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // When scrolling stops, this checks for remaining scroll room in each direction
                // and only logs; no state changes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滑动
                    if (recyclerView.canScrollVertically(1)) {
                        Logger2.error("滑动到顶部");
                    }
                    if (recyclerView.canScrollVertically(-1)) {
                        Logger2.error("滑动到底部");
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Each callback posts an event: with 2000 pixels or more scrolled the value is 1,
                // otherwise 0; both refresh paths reset the total to 0.
                scrollOffset = scrollOffset + dy;
                Logger2.error(scrollOffset);
                if (scrollOffset >= 2000) {
                    EventBus.getDefault().post(new DiscoverRefreshEventBean(1));
                } else {
                    EventBus.getDefault().post(new DiscoverRefreshEventBean(0));
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        //热点列表
        presenter.getHotSpotList(UserStatusHelper.getIdentity(), 1, PAGE_SIZE - 7);
    }

    /**
     * H5页面操作后,同步更新所选列表项的状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DiscoverRefreshFromH5 discoverRefreshFromH5) {
        if (selectedReps == null) {
            return;
        }
        Logger2.error("position=" + clickedPosition);
        // Tag "1" sets the topic option to 1, "2" and "4" set or clear the follow flag, and "3"
        // marks the topic as commented. Any other tag still pushes the unchanged item back to the
        // adapter.
        switch (discoverRefreshFromH5.getEventTag()) {
            case "1":
                selectedReps.getTopicContent().setUserOption(1);
                break;
            case "2"://关注
                selectedReps.getLawyerInfo().setFollow(true);
                break;
            case "3"://评论
                selectedReps.getTopicContent().setMyCommented(true);
                selectedReps.getTopicContent().setAllCommented(true);
                break;
            case "4"://取消关注
                selectedReps.getLawyerInfo().setFollow(false);
                break;
            default:
                break;
        }
        adapter.update(selectedReps, clickedPosition);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAvatarClick(int pos, DiscoverReps item) {
        // Only signed-in users may open a profile; others go to login. A row whose source is "1"
        // opens the lawyer detail screen, and any other row opens that user's article list.
        if (UserSessionManager.getInstance().isLoggedIn()) {
            //为空不做跳转
            if (item != null) {
                if ("1".equals(item.getSource())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("lawyerName", item.getLawyerInfo().getLawyerName());
                    bundle.putString("lawyerId", item.getLawyerInfo().getUserId() + "");
                    bundle.putBoolean("isAuthen", true);
                    bundle.putBoolean("isSettleStatus", true);
                    bundle.putString("lawyerType", "shouye_faxian_list");
                    startTargetActivity(LawyerMatchDetailActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", item.getLawyerInfo().getUserId() + "");
                    startTargetActivity(NewsArticleListAcy.class, bundle);
                }
            }
        } else {
            LoginActivity.start(getActivity());
        }

    }


    @Override
    public void onFollowClick(int position, DiscoverReps item) {
        // The throttle runs before the login check, so a fast second tap is ignored even when
        // signed out.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        if (UserSessionManager.getInstance().isLoggedIn()) {
            // The row is recorded before the null check, so showFollows and showResult later patch
            // this row.
            clickedPosition = position;
            selectedReps = item;
            if (item == null || item.getLawyerInfo() == null) {
                return;
            }
            // The current follow flag picks the call: followed users are unfollowed, others are
            // followed with type "5". The result comes back through showFollows or showResult.
            if (item.getLawyerInfo().isFollow()) {
                presenter.deletefollows(item.getLawyerInfo().getUserId());
            } else {
                presenter.followUser(item.getLawyerInfo().getUserId() + "", "5");
            }
        } else {
            LoginActivity.start(getActivity());
        }
    }

    @Override
    public void showDiscoverList(BaseBodyBean<DiscoverReps> model) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        // A fresh load replaces the list; otherwise rows are appended.
        if (isRefreshing) {
            adapter.clear();
        }
        if (model != null && !StringUtils.isListEmpty(model.getDataList())) {
            for (DiscoverReps reps : model.getDataList()) {
                // Every row here is tagged type 5 so that a click on it is tracked under that
                // case.
                reps.setType(5);
            }
            adapter.addAll(model.getDataList());
            // pageIndex is reset to 1 and hasMore cleared before the discover page is requested,
            // so that page becomes page 1 of the feed.
            pageIndex = 1;
        }
        hasMore = false;
        //发现列表
        loadDiscoverPage();
    }


    @Override
    public void showHotSpotPage(BaseBodyBean<DiscoverReps> model) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (model != null) {
            if (!StringUtils.isListEmpty(model.getDataList())) {
                // On a fresh load with rows, an event is posted 600 ms later.
                if (isRefreshing) {
                    ToastHelper2.postDelayed2(() -> EventBus.getDefault().post(new DiscoverReps.LawyerInfoBean()), 600L);
                }
                adapter.addAll(model.getDataList());
                // More pages are assumed only when exactly PAGE_SIZE rows arrive; for example, 10
                // rows give true and 3 give false.
                hasMore = model.getDataList().size() == PAGE_SIZE;
            } else {
                // An empty page while loading more ends paging; an empty response to a refresh
                // leaves the footer as it is.
                if (!isRefreshing) {
                    hasMore = false;
                    adapter.stopMore();
                }
            }
        }
    }

    @Override
    public void showUserPage(BaseBodyBean<DiscoverReps> model) {

    }

    @Override
    public void showCommentPage(BaseBodyBean<DiscoverCommentReps> model) {

    }

    @Override
    public void showQaPage(BaseBodyBean<AnswerRecordsBean> model) {

    }

    /**
     * 关注成功
     */
    @Override
    public void showFollows(FollowsBean model) {
        ToastHelper2.showToast("关注成功~");
        Logger2.error("position=" + clickedPosition);
        // Needs selectedReps to have been set by a follow or item tap, and that row is marked as
        // followed.
        selectedReps.getLawyerInfo().setFollow(true);
        adapter.update(selectedReps, clickedPosition);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showResult(Boolean bool) {
        ToastHelper2.showToast("取消关注成功~");
        Logger2.error("position=" + clickedPosition);
        // Clears the follow flag on the row saved by the last follow tap, the opposite of
        // showFollows.
        selectedReps.getLawyerInfo().setFollow(false);
        adapter.update(selectedReps, clickedPosition);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDeleteResult(Object model) {
        presenter.refreshArticleDiscovery(lastArticleId);
    }

    /**
     * 点赞
     */
    @Override
    public void onItemClick2(int position, int clickPosition, DiscoverReps item) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        if (UserSessionManager.getInstance().isLoggedIn()) {
            // The adapter slot (clickPosition) is what gets patched later, while the request
            // carries the other position value.
            clickedPosition = clickPosition;
            lastArticleId = item.getArticleId();
            DiscoverPraiseRequest request = new DiscoverPraiseRequest();
            request.setPosition(position);
            request.setTopicId(item.getTopicContent().getTopicId());
            request.setArticleId(item.getArticleId());
            presenter.articlePariseRecord(request);
        } else {
            LoginActivity.start(getActivity());
        }
    }

    @Override
    public void showDiscover(DiscoverReps item) {
        Logger2.error("position=" + clickedPosition);
        // Replaces whichever row the most recent item, follow or like tap recorded in
        // clickedPosition.
        adapter.update(item, clickedPosition);
        adapter.notifyDataSetChanged();
    }
}
