/*
 * Shows the logged-in user's cases for a fixed set of status codes as a paged list, with
 * pull-to-refresh, a search entry and a tap-through to a detail screen. initView binds the views,
 * registers with EventBus, builds the list and calls onRefresh, which after a short delay asks the
 * presenter for page 1; showCaseCenters then fills the adapter. The fields page, isRefreshing,
 * isLoadingMore and hasMore are shared by the refresh path, the adapter's load-more callback and
 * the result callback, and they decide whether a result replaces or extends the list. caseList
 * mirrors the adapter's rows, so clicks and RefreshCaseListBean events can map a row index to its
 * bean.
 */
package com.ixtevo.mobile.app.ui.casecenter.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.activity.CaseDetailInfoActivity;
import com.ixtevo.mobile.app.ui.casecenter.activity.CaseDetailInfoActivity2;
import com.ixtevo.mobile.app.ui.casecenter.activity.NewSearchCasesActivity;
import com.ixtevo.mobile.app.ui.casecenter.adapter.CaseCenterItemViewHolder;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CasePersonnelBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.RefreshCaseListBean;
import com.ixtevo.mobile.app.ui.casecenter.contract.CaseTeamContract;
import com.ixtevo.mobile.app.ui.casecenter.presenter.CaseTeamPresenterImpl;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已合作
 */
@Deprecated
public class CaseEndFragment extends BaseFragment<CaseTeamContract.CaseTeamPresenter> implements CaseTeamContract.CaseTeamView
        , OnRefreshListener {

    /**
     * Filled by CaseEndFragment_ViewBinding and set back to null in its unbind, which onDestroy
     * calls; callbacks that can arrive afterwards check these fields for null first.
     */
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    /**
     * Returned by ButterKnife.bind in initView and unbound in onDestroy; a second unbind on the
     * same binding throws IllegalStateException.
     */
    Unbinder unbinder;

    private RecyclerArrayAdapter<CaseCenterBean> adapter;

    /**
     * 1-based page number sent to the presenter; reset to 1 on refresh and raised by one each time
     * the load-more footer shows while hasMore is true.
     */
    private int page = 1;//分页参数
    private final int pageSize = 20;//分页大小

    /**
     * Together with isLoadingMore, tells showCaseCenters whether an incoming page replaces the
     * list (refresh) or is appended (load more); starts true so the first result after initView
     * replaces.
     */
    private boolean isRefreshing = true;//当前进行的是否为刷新页面操作
    private boolean isLoadingMore;
    /**
     * True only when the last non-empty page held exactly pageSize rows; it gates whether the
     * load-more footer requests another page.
     */
    private boolean hasMore;
    /**
     * Kept in the same order as the adapter's rows, because onItemClick and onMessageEvent index
     * into it with adapter positions; on refresh it is replaced by the response list object
     * itself.
     */
    private List<CaseCenterBean> caseList = new ArrayList<>();

    public CaseEndFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_ing_end;
    }

    /**
     * Does nothing when no user is logged in, so a load-more while logged out leaves the list
     * unchanged.
     */
    private void loadDoneCases() {
        if (UserSessionManager.getInstance().isLoggedIn()) {
            // The status filter is passed as one literal string; page and pageSize are sent as
            // text, e.g. "2" and "20" for the second page.
            presenter.getCaseInfos("('0','8','9','1','2','3','4','5','A','B','C','D','E','F','G')", page + "", pageSize + "");
        }
    }

    /**
     * Runs once from initView after binding, since it configures the bound refresh layout, the
     * recycler view, the load-more and no-more footers and the item click.
     */
    private void initDoneViews() {
        ll_search.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManagerDone = new LinearLayoutManager(getActivity());
        caseRecyclerView.setLayoutManager(linearLayoutManagerDone);
        DividerDecoration itemDecoration = new DividerDecoration(R.color.color_line, 1, 0, 0);
        itemDecoration.setDrawLastItem(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48);
        adapter = new RecyclerArrayAdapter<CaseCenterBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseCenterItemViewHolder(parent, getActivity());
            }
        };
        caseRecyclerView.setAdapterWithProgress(adapter);
        // Called when the footer scrolls into view: it advances the page only while hasMore holds,
        // otherwise it stops the footer so no extra request is made.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {

                if (hasMore) {
                    isLoadingMore = true;
                    isRefreshing = false;
                    page += 1;
                    loadDoneCases();
                } else {
                    adapter.stopMore();
                }

            }

            @Override
            public void onMoreClick() {
                isRefreshing = false;
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        // Position i is used on caseList, so this relies on caseList matching the adapter;
        // fragmentType "end" is the value onMessageEvent later filters on.
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                MobclickAgent.onEvent(getActivity(), "doneCaseClickPV");//已合作项目点击数
                Bundle bundle = new Bundle();
                bundle.putString("caseId", caseList.get(i).getCaseId());
                bundle.putString("lawyerType", caseList.get(i).getLawyerType());
                bundle.putString("fragmentType", "end");
                bundle.putSerializable("caseCenterBean", caseList.get(i));
                // Two specific lawyerType values open CaseDetailInfoActivity and every other value
                // opens CaseDetailInfoActivity2; a null lawyerType throws here.
                if (caseList.get(i).getLawyerType().equals("授权用户") || caseList.get(i).getLawyerType().equals("客户")){
                    startTargetActivityWithExtras(CaseDetailInfoActivity.class, bundle);
                }else{
                    startTargetActivityWithExtras(CaseDetailInfoActivity2.class, bundle);
                }
            }
        });
    }

    /**
     * Stops the refresh animation and swaps in the empty layout; the null checks cover a result
     * that arrives after the views were unbound.
     */
    private void showDoneEmptyView() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (caseRecyclerView != null) {
            caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
            caseRecyclerView.showEmpty();
            // The empty view is read back after setEmptyView so its icon and text can be set; both
            // child lookups assume that layout contains these ids.
            View emptyView = caseRecyclerView.getEmptyView();

            TextView emptyDesc = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
            ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
            emptyIv.setImageResource(R.mipmap.queshengye_tynr);
            emptyDesc.setText("没有合作案件数据");
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // Views must be bound before initDoneViews touches them; the EventBus registration is
        // undone in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        MobclickAgent.onEvent(getActivity(), "caseCenterWithDoneTabPagePV");//已完成tab访问量

        initDoneViews();
        // onRefresh never reads its argument, so null is passed to start the first load.
        onRefresh(null);

    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        Logger2.error("isVisible:" + isVisible);
    }


    @Override
    public CaseTeamContract.CaseTeamPresenter createPresenter() {
        return new CaseTeamPresenterImpl(getActivity(), this);
    }

    @OnClick({R.id.ll_search})
    public void onViewClicked(View view) {
        // Taps that ClickThrottle reports as too fast are dropped, on top of the debouncing
        // listener the binding class sets.
        if (!ClickThrottle.isFastClick()) {
            switch (view.getId()) {
                case R.id.ll_search:
                    //跳转搜索界面
                    Bundle bundle = new Bundle();
                    // type 2 is handed to the search screen as an extra.
                    bundle.putInt("type",2);
                    startTargetActivityWithExtras(NewSearchCasesActivity.class,bundle);
                    break;
                default:
                    break;
            }
        }

    }


    /**
     * These presenter callbacks have empty bodies; of the view callbacks only showCaseCenters and
     * showNetWorkError change this screen.
     */
    @Override
    public void createTeamSuccess(String response) {

    }

    @Override
    public void showAliOssToken(AliOssResponse response) {

    }

    @Override
    public void showCaseDetail(CaseDetailBean response) {

    }

    @Override
    public void showCaseDocs(ArrayList<CaseAllDetailBean.CaseDocResponseBean> response) {

    }

    @Override
    public void showCasePersonnel(CasePersonnelBean response) {

    }

    @Override
    public void showCaseAllDetail(CaseAllDetailBean response) {

    }

    @Override
    public void showCancelPersonnel(int response) {

    }

    @Override
    public void showMessagesReadStatus(Object response) {

    }

    @Override
    public void showCaseCount(String response) {

    }

    /**
     * Handles every page result. Non-empty: a refresh clears the adapter and list and adopts the
     * response as caseList, a load-more appends to caseList, and in both cases the rows go to the
     * adapter. Empty: a refresh shows the empty view, otherwise paging ends.
     */
    @Override
    public void showCaseCenters(ArrayList<CaseCenterBean> response) {
        // isLoaded is inherited from BaseFragment and is set on any result, empty or not.
        isLoaded = true;
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }

        if (!StringUtils.isListEmpty(response)) {
            if (isRefreshing) {
                adapter.clear();
                caseList.clear();
                caseList = response;
            } else if (isLoadingMore) {
                caseList.addAll(response);
            }
            adapter.addAll(response);
            adapter.notifyDataSetChanged();
            // Only a full page keeps paging: 20 rows gives true and the next footer asks for page
            // + 1, while 13 rows gives false.
            hasMore = response.size() != pageSize ? false : true;
        } else {
            if (isRefreshing) {
                showDoneEmptyView();
            } else {
                // An empty page after a load-more ends paging and stops the footer; rows already
                // shown stay.
                hasMore = false;
                adapter.stopMore();
            }
        }

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showAddCaseFeedback(Object response) {

    }

    /**
     * Stops both the refresh header and the load-more footer so neither keeps spinning after a
     * failed request; caseRecyclerView being non-null stands for the views still being bound,
     * since unbind clears them together.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (caseRecyclerView != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }


    /**
     * Runs for the pull gesture and from initView. After 50 ms it resets paging to page 1 in
     * refresh mode and loads, or, when logged out, closes the header and opens the login screen.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (UserSessionManager.getInstance().isLoggedIn()) {

                    isRefreshing = true;
                    isLoadingMore = false;
                    page = 1;
                    loadDoneCases();

                } else {
                    if (mRefreshLayout != null) mRefreshLayout.finishRefresh();
                    if (getActivity() != null) LoginActivity.start(getActivity());
                }
            }
        }, 50);

    }


    /**
     * Unbinds the views and then unregisters from EventBus, undoing initView; the views are null
     * from here on, which is why later callbacks null-check them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Replaces one row in place after a case changes elsewhere. Only events tagged "end" are
     * handled; the first row whose caseId matches gets the event's bean, in both adapter and
     * caseList so they stay aligned. No match leaves the list untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCaseListBean event) {

        if (event.fragmentType.equals("end")) {
            Logger2.info("-----------RefreshCaseList-------------");
            CaseCenterBean respBean = event.caseCenterBean;
            // The team id is written onto the event's own bean before it is stored, so the row
            // holds that same object.
            respBean.setTeamId(event.teamId);
            int refreshItem = -1;
            for (int i = 0; i < caseList.size(); i++) {
                if (respBean.getCaseId().equals(caseList.get(i).getCaseId())) {
                    refreshItem = i;
                    break;
                }
            }
            if (refreshItem != -1) {
                adapter.update(respBean, refreshItem);
                caseList.set(refreshItem, respBean);
            }
        }

    }

    /**
     * Starts an analytics page timing named after this class; onPause ends it with the same name.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(CaseEndFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(CaseEndFragment.class.getSimpleName());
    }
}
