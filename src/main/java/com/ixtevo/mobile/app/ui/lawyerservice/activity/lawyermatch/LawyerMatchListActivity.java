/*
 * Shows a paged, pull-to-refresh list of lawyers loaded for the company id passed in the intent.
 * requestHttp fetches one page, and its callbacks use the shared pageIndex and refreshing fields
 * to decide whether to rebuild the header and clear the adapter or to append. The load-more
 * footer, the refresh gesture and an EventBus event all set those two fields before calling
 * requestHttp again. A tapped lawyer opens the detail screen with extras that depend on whether
 * companyName was supplied. The top bar fades in as the list scrolls, and after more than two
 * detail visits with no companyName a bottom layer appears on resume.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.consult.bean.RecentCaseTypeRes;
import com.ixtevo.mobile.app.ui.contract.LawyerMatchContract;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.LawyerMatchListResultV2ViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CompanyLawyerRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.GoAppraiseBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.lawyervideo.LawyerVideoReps;
import com.ixtevo.mobile.app.ui.mvp.presenter.LawyerMatchPresenter;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.Logger2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's view contract, but every contract callback below is empty; data comes
 * only from the direct API call in requestHttp.
 */
public class LawyerMatchListActivity extends BaseActivity<LawyerMatchContract.LawyerMatchPresenter> implements LawyerMatchContract.LawyerMatchView, OnRefreshListener {
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.topBar)
    TopBar topBar;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layerMatchList)
    EasyRecyclerView layerMatchList;
    /**
     * Assigned only when the list header is bound in onResCallback, so these stay null until the
     * first successful response.
     */
    TextView headerTitleView;

    TextView countView;
    @BindView(R.id.bottomLayout)
    RelativeLayout bottomLayout;

    /**
     * Counts taps on non-null items and is never reset here, so once it passes 2 it stays there
     * for the life of the activity.
     */
    private int clickCount;
    private boolean showBottomLayout;//是否需要展示底部弹层
    TextView tipsView;
    private RecyclerArrayAdapter<CompanyLawyerRes> adapter;


    /**
     * One-based page number sent to the API; it is reset to 1 by a pull-to-refresh and by the
     * detail event, and incremented by load-more.
     */
    private int pageIndex = 1;

    private final int pageSize = 20;

    /**
     * True when the last page came back full; with pageSize 20, a page of 20 items gives true and
     * a page of 13 gives false.
     */
    private boolean hasMore;

    /**
     * Starts true so that the first response clears the adapter and adds the header; load-more
     * sets it false so later pages are appended.
     */
    private boolean refreshing = true;

    private String outInTitle;
    private String companyId;
    private String companyName;
    private String lawyerName;
    private String caseReason;
    private String caseReasonLevel;
    private String caseAmtFrom;
    private String courtName;
    private String extraFirst;
    private String extraSecond;

    @Override
    protected int initContentView() {
        return R.layout.activity_lawyer_match_list;
    }

    /**
     * Requests page pageIndex of pageSize lawyers for companyId; onResCallback handles the
     * response envelope (header and total count) and onDataCallback handles the list itself.
     */
    private void requestHttp() {
        HttpClientManager.getInstance().create(ApiService.class)
                .getCompanyLawyers(companyId, pageIndex, pageSize)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new HttpObserver<List<CompanyLawyerRes>>() {
            @Override
            public void onFailure(Throwable e, String msg) {
                mRefreshLayout.finishRefresh();
                // Only a failure on the first page switches to the empty view; a failed later page
                // leaves the items already shown.
                if (pageIndex == 1) {
                    showEmptyView();
                }
            }

            @Override
            public void onResCallback(BaseBean<List<CompanyLawyerRes>> bean) {
                super.onResCallback(bean);
                // The header is rebuilt only on the first page or a refresh, and removeAllHeader
                // runs first so repeated refreshes never stack several headers.
                if (refreshing || 1 == pageIndex) {
                    adapter.removeAllHeader();
                    adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                        @Override
                        public View onCreateView(ViewGroup parent) {
                            return LayoutInflater.from(LawyerMatchListActivity.this).inflate(R.layout.header_lawyer_match_list, null);
                        }

                        @Override
                        public void onBindView(View headerView) {
                            headerTitleView = headerView.findViewById(R.id.headerTitle);
                            countView = headerView.findViewById(R.id.count);
                            tipsView = headerView.findViewById(R.id.tips);
                            // The tips text is shown only when no companyName was passed in.
                            if (TextUtils.isEmpty(companyName)) {
                                tipsView.setVisibility(View.VISIBLE);
                            } else {
                                tipsView.setVisibility(View.GONE);
                            }

                            // When the response has no total, the count shows "0".
                            countView.setText(TextUtils.isEmpty(bean.totalNum) ? "0" : bean.totalNum);
                            headerTitleView.setText(TextUtils.isEmpty(outInTitle) ? "" : outInTitle);
                        }
                    });
                }
            }


            @Override
            public void onDataCallback(List<CompanyLawyerRes> bean) {
                mRefreshLayout.finishRefresh();
                showKeyboard(false);
                // An empty first page shows the empty view; otherwise hasMore is worked out from
                // the size of the page.
                if (StringUtils.isListEmpty(bean) && pageIndex == 1) {
                    showEmptyView();
                } else {
                    hasMore = (bean.size() == pageSize);
                    // On a refresh the old items are cleared first so that page 1 replaces them;
                    // later pages are appended after the existing items.
                    if (refreshing || 1 == pageIndex) {
                        adapter.clear();
                    }
                    adapter.addAll(bean);

                    // A short page ends paging by stopping the load-more footer.
                    if (!hasMore) {
                        adapter.stopMore();
                    }
                }
            }

            @Override
            public void onNullDataCallBack() {
                mRefreshLayout.finishRefresh();
                if (pageIndex == 1) {
                    showEmptyView();
                }
            }
        });
    }

    /**
     * Replaces the list with the empty layout and puts the title in the top bar, since the list
     * header holding the title is gone; the description depends on whether companyName was given.
     */
    private void showEmptyView() {
        topBar.setTv_middle(TextUtils.isEmpty(outInTitle) ? "" : outInTitle);
        mRefreshLayout.finishRefresh();
        layerMatchList.setEmptyView(R.layout.case_center_empty_layout);
        layerMatchList.showEmpty();

        View emptyView = layerMatchList.getEmptyView();
        emptyView.setBackgroundColor(getResources().getColor(R.color.colorActivity));
        TextView emptyDesc = emptyView.findViewById(R.id.emptyDesc);
        ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        emptyDesc.setText(TextUtils.isEmpty(companyName) ? "暂无匹配数据" : "暂无搜索数据");
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        ProgressHelper.showLoading(this);
        // The first request runs with pageIndex 1 and refreshing true, so it goes down the
        // replace-and-add-header path.
        requestHttp();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        // Views must be bound before any field below is used; registering with EventBus here is
        // paired with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        outInTitle = getIntent().getStringExtra("outInTitle");

        extraFirst = getIntent().getStringExtra("");
        caseAmtFrom = getIntent().getStringExtra("caseAmtFrom");

        extraSecond = getIntent().getStringExtra("");
        caseReason = getIntent().getStringExtra("caseReason");
        caseReasonLevel = getIntent().getStringExtra("caseReasonLevel");

        courtName = getIntent().getStringExtra("courtName");
        lawyerName = getIntent().getStringExtra("lawyerName");

        // Whether companyName is present chooses between two modes: the search criteria above, or
        // a single company's lawyers.
        companyName = getIntent().getStringExtra("companyName");
        companyId = getIntent().getStringExtra("companyId");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LawyerMatchListActivity.this);
        layerMatchList.setLayoutManager(linearLayoutManager);


        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(LawyerMatchListActivity.this));
        mRefreshLayout.setHeaderHeight(48f);
        adapter = new RecyclerArrayAdapter<CompanyLawyerRes>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawyerMatchListResultV2ViewHolder(parent, LawyerMatchListActivity.this);
            }
        };
        // The adapter wrapper shows its progress state until the first items arrive.
        layerMatchList.setAdapterWithProgress(adapter);
        // onMoreShow fires when the footer scrolls into view and requests the next page only while
        // hasMore is true; otherwise it stops the footer again.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    refreshing = false;
                    pageIndex++;
                    requestHttp();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A footer tap only marks the screen as not refreshing and does not start a
                // request.
                refreshing = false;
            }
        });
        adapter.setOnItemClickListener(position -> {
            // Guards against a negative position before the item is read.
            if (position > -1) {
                CompanyLawyerRes bean = adapter.getItem(position);
                if (bean != null) {
                    clickCount++;
                    // The third tap onwards sets the flag that onResume checks before showing the
                    // bottom layer.
                    if (clickCount > 2) {
                        showBottomLayout = true;
                    }
                    Bundle bundle = new Bundle();

                    // With no companyName the original search criteria are forwarded; otherwise
                    // the lawyer is sent as type "2" together with the company and this item's
                    // lawyer name.
                    if (StringUtils.isEmpty(companyName)) {
                        bundle.putString("caseAmtFrom", caseAmtFrom);
                        bundle.putString("caseAmtTo", extraSecond);
                        bundle.putString("caseReason", caseReason);
                        bundle.putString("caseReasonLevel", caseReasonLevel);
                        bundle.putString("courtName", courtName);
                        bundle.putString("lawyerName", lawyerName);
                    } else {
                        bundle.putString("lawyerType", "2");
                        bundle.putString("companyName", companyName);
                        bundle.putString("lawyerName", bean.getLawyerName());
                    }
                    bundle.putString("lawyerId", bean.getId());

                    // isAuthen is true only when authFlag is non-null and non-zero.
                    bundle.putBoolean("isAuthen", StringUtils.isNotNull(bean.getAuthFlag()) &&
                            bean.getAuthFlag() != 0);

                    readyGo(LawyerMatchDetailActivity.class, bundle);
                }
            }


        });

        layerMatchList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of vertical scroll deltas, so scrolling back up lowers it again and it
            // can return to 0.
            int scrollTotal = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // the top bar fades in over the first 40px of scrolling
                scrollTotal = scrollTotal + dy;
                // At or above the top, the bar is fully transparent and shows no title.
                if (scrollTotal <= 0) {
                    topBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    topBar.setBtn_left(R.drawable.icon_arrow_fh_black);
                    topBar.setTv_middle("");
                } else if (scrollTotal > 0 && scrollTotal <= 40) {
                    topBar.setBackgroundColor(Color.argb(0, 0, 0, 0));

                    // Alpha grows linearly over the first 40 pixels; for example, scrollTotal 20
                    // gives (int)(255 * 0.5) = 127.
                    int alpha = (int) (255 * (scrollTotal * 1.0f / 40));
                    topBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    topView.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    topBar.setTv_middle("");

                } else {
                    // Past 40 pixels the bar is fully opaque and shows the title that the header
                    // displays while it is on screen.
                    topBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    topView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    topBar.setBtn_left(R.drawable.icon_arrow_fh_black);
                    topBar.setTv_middle(TextUtils.isEmpty(outInTitle) ? "" : outInTitle);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onMessageEvent(GoAppraiseBean event) {
        // This event closes the screen only in search mode; a list for a specific company stays
        // open.
        if (StringUtils.isEmpty(companyName)) {
            finish();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The reload runs 50 ms after the refresh gesture, resetting to page 1 with refreshing
        // true so the list and header are replaced.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = true;
                pageIndex = 1;
                requestHttp();
            }
        }, 50);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onMessageEvent(LawyerMatchDetailBean event) {
        Logger2.error("律师认领成功后 刷新列表");
        // Reloads the first page right away, using the same reset as a pull-to-refresh.
        refreshing = true;
        pageIndex = 1;
        requestHttp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the bottom layer when returning from the detail screen, once more than two items
        // have been opened, the layer has not been closed, and the screen is in search mode.
        if (clickCount > 2 && showBottomLayout && TextUtils.isEmpty(companyName)) {
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.close, R.id.contractUs})
    public void onViewClicked(View view) {
        // Fast repeated taps are ignored.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.close) {
            // Clearing the flag stops onResume from showing the layer again.
            showBottomLayout = false;
            bottomLayout.setVisibility(View.GONE);
        } else if (id == R.id.contractUs) {
            Intent callPhone = IntentUtils.getCallIntent("");
            startActivity(callPhone);
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        ProgressHelper.dismissProgressHud();
        // The null check skips this work when the views are not bound; only while refreshing does
        // the error replace the list with the empty view.
        if (layerMatchList != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
            if (refreshing) {
                showEmptyView();
            }
        }
    }

    @Override
    public LawyerMatchContract.LawyerMatchPresenter initPresenter() {
        // The activity passes itself to the presenter both as the context and as the view.
        return new LawyerMatchPresenter(this, this);
    }

    @Override
    public void showLawyerMatchMessage(String oneVsMoreResult) {
    }

    @Override
    public void showLawyerMatchError(String message) {
    }


    @Override
    public void showLawyerMatchDetail(LawyerMatchDetailReps lawyerMatchReps) {

    }


    @Override
    public void showLawyerMatchResult(Object t) {
    }

    @Override
    public void showLawyerMatchStatus(Object t) {

    }

    @Override
    public void showRecentCaseTypes(List<RecentCaseTypeRes> recentCaseRes) {
    }

    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {

    }

    @Override
    public void showLawyerVideoList(BaseBodyBean<LawyerVideoReps> response) {

    }

    @Override
    public void showAdvFields(ArrayList<AdvFiledReps> advFiledRepsArrayList) {

    }

    @Override
    public void showLawyerMatchOther(Object t) {

    }

}
