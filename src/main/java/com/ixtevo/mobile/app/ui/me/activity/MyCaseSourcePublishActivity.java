/*
 * Shows a paged list of case sources for the status "PUB", using pull-to-refresh and load-more.
 * Each page request goes through loadCases, which pageIndex, isFirstPage and hasMore steer. The
 * load-more callback advances the page, while refresh and a RefreshAttentionBean event reset to
 * page 1. Results are either appended or, on the first page, replace the list; an empty first page
 * shows a custom empty view. Views are bound and the EventBus subscription is made in initView,
 * and both are released in onDestroy.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CaseSourceNewItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.ixtevo.mobile.app.ui.lawyerservice.request.CaseSourceService;
import com.ixtevo.mobile.app.ui.me.bean.RefreshAttentionBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.rxbus.RxTransformers;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCaseSourcePublishActivity extends BaseActivity implements OnRefreshListener {

    /**
     * Set in initView and used in onDestroy to null the bound views, which the response callbacks
     * check before touching the UI.
     */
    Unbinder unbinder;
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseSourceRecycleView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private RecyclerArrayAdapter<CaseSourceNewBean> caseSourceAdapter;
    private boolean loadingMore;
    /**
     * True only when the last non-empty page came back full, so load-more asks for another page
     * only after a page of exactly pageSize items.
     */
    private boolean hasMore;
    /**
     * Page numbers start at 1 and are sent unchanged to the server; load-more increments this
     * before requesting.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;
    /**
     * Decides whether a successful response replaces the list (first page) or is appended to it.
     */
    private boolean isFirstPage = true;

    //定义自己接口的加载数据
    private void loadCases(String status) {
        // Requests pageIndex and pageSize for the given status, delivering the result on the main
        // thread through RxTransformers.singleIoToMain.
        HttpClientManager.getInstance().createService(CaseSourceService.class)
                .myCaseSource(status, pageIndex, pageSize)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<CaseSourceNewBean>>() {
                    @Override
                    public void onDataCallback(List<CaseSourceNewBean> datas) {
                        // The activity may be destroyed and unbound before the response arrives,
                        // so a null view means there is nothing left to update.
                        if (mRefreshLayout == null) {
                            return;
                        }
                        mRefreshLayout.finishRefresh();
                        // A non-empty page of 20 items sets hasMore true; a page of 7 sets it
                        // false, so the next load-more stops.
                        if (!StringUtils.isListEmpty(datas)) {
                            if (isFirstPage) {
                                caseSourceAdapter.clear();
                            }
                            caseSourceAdapter.addAll(datas);
                            caseSourceAdapter.notifyDataSetChanged();
                            hasMore = datas.size() == pageSize;
                        } else {
                            // An empty first page means there is no data at all, so the empty view
                            // is shown. An empty later page only ends load-more.
                            if (isFirstPage) {
                                //空状态
                                caseSourceRecycleView.setEmptyView(R.layout.case_center_empty_layout);
                                caseSourceRecycleView.showEmpty();
                                View emptyView = caseSourceRecycleView.getEmptyView();
                                emptyView.setBackgroundColor(ContextCompat.getColor(MyCaseSourcePublishActivity.this, R.color.colorActivity));
                                // The description view's id comes from the NIM uikit R class, not
                                // the app's own.
                                TextView emptyDesc = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
                                ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
                                emptyIv.setVisibility(View.VISIBLE);
                                emptyIv.setImageResource(R.mipmap.case_source_shenqing);
                                emptyDesc.setText("您还没有发布的案件");
                            } else {
                                hasMore = false;
                                caseSourceAdapter.stopMore();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String error) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }
                });
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_case_source_publish_list;
    }

    @Override
    protected void initData() {
        // initData is called again for every page load, refresh and event, so each call fetches
        // whatever page the current fields describe.
        super.initData();
        loadCases("PUB");
    }

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        caseSourceRecycleView.setLayoutManager(layoutManager);

        // 初始化刷新控件
        mRefreshLayout.setOnRefreshListener(this);
        ClassicsHeader header = new ClassicsHeader(this);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setHeaderHeight(48);

        // Every item uses CaseSourceNewItemViewHolder with viewType ignored and the constant 1
        // passed through.
        caseSourceAdapter = new RecyclerArrayAdapter<CaseSourceNewBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseSourceNewItemViewHolder(parent, 1, MyCaseSourcePublishActivity.this);
            }
        };
        caseSourceRecycleView.setAdapterWithProgress(caseSourceAdapter);

        //加载更多
        caseSourceAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                //加载更多
                if (hasMore) {
                    // isFirstPage must be false before initData so the next page is appended
                    // instead of replacing the list.
                    loadingMore = true;
                    isFirstPage = false;
                    pageIndex++;
                    initData();
                } else {
                    caseSourceAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Clicking the load-more footer only marks later results for appending and starts
                // no request itself.
                isFirstPage = false;
            }
        });

        //列表item点击事件
        caseSourceAdapter.setOnItemClickListener((position) -> {
            //需要跳转到详情页面
            CaseSourceNewBean caseSourceNewBean = caseSourceAdapter.getAllData().get(position);
            AppHelper.openCaseSource(this,caseSourceNewBean);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Unregistering here pairs with the register call in initView; without it the bus keeps a
        // reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //订阅方法
    public void onMessageEvent(RefreshAttentionBean event) {
        // A RefreshAttentionBean event reloads page 1 and replaces the list.
        isFirstPage = true;
        loadingMore = false;
        pageIndex = 1;
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(MyCaseSourcePublishActivity.class.getSimpleName());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The reset and reload run after 500 ms on the main thread's Handler, so the refresh
        // header stays visible at least that long.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isFirstPage = true;
                loadingMore = false;
                pageIndex = 1;
                initData();
            }
        }, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(MyCaseSourcePublishActivity.class.getSimpleName());
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Both views are nulled together by unbind, so checking one guards against a callback
        // arriving after onDestroy.
        if (caseSourceRecycleView != null) {
            mRefreshLayout.finishRefresh();
            caseSourceAdapter.stopMore();
        }
    }
}
