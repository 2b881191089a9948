/*
 * Shows one paged list of case sources, chosen by the "pageType" argument: 0 is favorites, 1 is
 * published and 2 is applied. The type is mapped to the request codes FAVOR, PUB or APPLY.
 * Pull-to-refresh, becoming visible and RefreshAttentionBean events on EventBus all reset to page
 * 1 in refresh mode. Scrolling to the "more" footer requests the next page while hasMore is true.
 * Results run on the main thread and use the refreshing, loadingMore and hasMore flags to decide
 * whether to replace rows, append them, show an empty view or stop paging.
 */
package com.ixtevo.mobile.app.ui.me.fragment;

import android.os.Bundle;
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
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.Logger2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 案源相关信息记录fragment
 */
public class CaseRecordFragment extends BaseFragment implements OnRefreshListener {


    /**
     * Set from the arguments at the end of initRecyclerView. Only 0, 1 and 2 load anything.
     */
    private int pageType;
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseSourceRecycleView;
    Unbinder unbinder;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private RecyclerArrayAdapter<CaseSourceNewBean> caseAdapter;//案源适配器
    /**
     * One-based page number sent with each request. It is reset to 1 for every reload and
     * increased by 1 for each load-more.
     */
    private int pageNo=1;

    private final int pageSize = 20;

    /**
     * True when the last non-empty page was full. For example, 20 rows sets it true and 13 rows
     * sets it false.
     */
    private boolean hasMore;

    /**
     * 是否刷新
     */
    private boolean refreshing = true;
    /**
     * Set only when the footer starts a next-page load; every reset clears it.
     */
    private boolean loadingMore;

    /**
     * Requests one page for the given type code, using the current pageNo and pageSize. Every
     * failure path ends in showNetWorkError, which stops both the refresh spinner and the footer.
     */
    private void loadCaseSource(String type) {
        HttpClientManager.getInstance().create(CaseSourceService.class).myCaseSource(type, pageNo, pageSize)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<CaseSourceNewBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        //关闭加载动画
                        showNetWorkError();
                    }

                    @Override
                    public void onDataCallback(List<CaseSourceNewBean> data) {
                        // The view may already be unbound when a late response arrives. In that
                        // case the result is dropped rather than touching null views.
                        if (caseSourceRecycleView == null) {
                            return;
                        }
                        mRefreshLayout.finishRefresh();
                        if (!StringUtils.isListEmpty(data)) {
                            if (refreshing) {
                                // In refresh mode the old rows are cleared first, so page 1
                                // replaces the list instead of being appended to it.
                                caseAdapter.clear();
                            } else if (loadingMore) {
                            }
                            caseAdapter.addAll(data);
                            caseAdapter.notifyDataSetChanged();
                            hasMore = data.size() == pageSize;
                        } else if (refreshing) {
                            //empty
                            caseSourceRecycleView.setEmptyView(R.layout.case_center_empty_layout);
                            // An empty first page shows an empty layout whose message depends on
                            // pageType. Any other pageType keeps the layout's own text.
                            caseSourceRecycleView.showEmpty();
                            View emptyView = caseSourceRecycleView.getEmptyView();
                            emptyView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorActivity));
                            TextView emptyDescView = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
                            ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
                            emptyIv.setVisibility(View.VISIBLE);
                            switch (pageType) {
                                case 0:
                                    emptyDescView.setText("暂无收藏的案源");
                                    break;
                                case 1:
                                    emptyDescView.setText("您还没有发布的案件");
                                    break;
                                case 2:
                                    emptyDescView.setText("您还没有申请的案件");
                                    break;
                            }


                        } else {
                            // An empty page while loading more means the end of the list, so
                            // paging stops.
                            hasMore = false;
                            caseAdapter.stopMore();
                        }

                    }
                });

    }

    public CaseRecordFragment() {
    }

    /**
     * Stores the type under "pageType", which initRecyclerView later reads back.
     */
    public static CaseRecordFragment newInstance(int type) {
        CaseRecordFragment fragment = new CaseRecordFragment();
        Bundle args = new Bundle();
        args.putInt("pageType",type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps pageType to a request code. Unknown values start no request, so the list stays as it
     * is.
     */
    private void loadCurrentType() {
        switch (pageType) {
            case 0:
                loadCaseSource("FAVOR");
                break;
            case 1:
                loadCaseSource("PUB");
                break;
            case 2:
                loadCaseSource("APPLY");
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_source;
    }

    @Override
    public ActivityListener createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this,view);
        EventBus.getDefault().register(this);
        initRecyclerView();


    }

    /**
     * pageType is read only at the end of this method. The view holder factory reads it later,
     * when rows are first created, so it sees the value already set.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        caseSourceRecycleView.setLayoutManager(manager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Header height is given in the refresh layout's own units.
        mRefreshLayout.setHeaderHeight(48);
        caseAdapter = new RecyclerArrayAdapter<CaseSourceNewBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseSourceNewItemViewHolder(parent,pageType,getActivity());
            }
        };
        caseSourceRecycleView.setAdapterWithProgress(caseAdapter);

        caseAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // The footer appearing is what starts the next page. When hasMore is false, the
                // footer is stopped instead of loading again.
                if (hasMore) {
                    loadingMore = true;
                    refreshing = false;
                    pageNo  = pageNo + 1;
                    loadCurrentType();
                }else{
                    caseAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                refreshing = false;

            }
        });
        caseAdapter.setOnItemClickListener(position -> {
            // Guards against -1, the index given when no row position is available.
            if (position>-1){
                AppHelper.openCaseSource(getActivity(), caseAdapter.getAllData().get(position));
            }
        });

        Bundle bundle = getArguments();
        if (bundle !=null){
            pageType = bundle.getInt("pageType");
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the ButterKnife binding and the EventBus registration made in initView.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAttentionBean event) {
        // An event with pageType 5 reloads only the favorites tab. Every other event reloads
        // whichever tab this is.
        if(event.getPageType() == 5){
            if(pageType ==0 ){
                //收藏列表
                refreshing = true;
                loadingMore = false;
                pageNo = 1;
                loadCurrentType();
            }

            return;
        }
        refreshing = true;
        loadingMore = false;
        pageNo = 1;
        loadCurrentType();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(CaseRecordFragment.class.getSimpleName());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The Handler is created on the calling thread, here the main thread, and waits 500 ms
        // before reloading page 1.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = true;
                loadingMore = false;
                pageNo = 1;
                loadCurrentType();
            }
        },500);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(CaseRecordFragment.class.getSimpleName());
        // Shows the list's progress state on every resume. It is replaced once data, the empty
        // view or an error arrives.
        caseSourceRecycleView.showProgress();
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // The null check lets this run safely after unbind, when the views are gone.
        if (caseSourceRecycleView!=null){

            mRefreshLayout.finishRefresh();
            caseAdapter.stopMore();
        }
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        Logger2.error("isVisible:" + isVisible);
        if (isVisible) {
            // Each time the page becomes visible, it reloads from page 1 in refresh mode.
            refreshing = true;
            loadingMore = false;
            pageNo = 1;
            loadCurrentType();
        }
    }
}
