/*
 * Shows the logged-in user's simple orders as a paged list with pull-to-refresh and no search row,
 * and carries out the actions each row reports through onOrderAction. initView binds the views,
 * registers with EventBus, builds the list and calls onRefresh, which after 50 ms requests page 1;
 * showSimpleOrders then fills the adapter. Paging keeps page, isRefreshing, isLoadingMore and
 * hasMore in step across the refresh path, the footer callback and the result callback, and
 * posting any SimpleOrdersBean on EventBus forces a reload of page 1. Row actions open the case
 * detail or store one CaseApplyRequestbean draft and open CaseApplyActivity.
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
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.casecenter.activity.CaseDetailInfoActivity;
import com.ixtevo.mobile.app.ui.casecenter.adapter.SimpleOrdersItemViewHolder;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseStageBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.SimpleOrdersBean;
import com.ixtevo.mobile.app.ui.casecenter.contract.CaseApplyContract;
import com.ixtevo.mobile.app.ui.casecenter.presenter.CaseCenterPresenterImpl;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.activity.CaseApplyActivity;
import com.ixtevo.mobile.app.ui.main.bean.CaseApplyRequestbean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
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
 * 进行中
 */
@Deprecated
public class CaseIngFragment extends BaseFragment<CaseApplyContract.CaseApplyPresenter> implements CaseApplyContract.CaseApplyView
        , OnRefreshListener, SimpleOrdersItemViewHolder.OrderActionListener {

    /**
     * Filled by ButterKnife and cleared by unbind in onDestroy; showSimpleOrders and
     * showNetWorkError test them for null before use.
     */
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    Unbinder unbinder;

    /**
     * Created in initIngViews; each row is a SimpleOrdersItemViewHolder that reports its actions
     * back to this fragment.
     */
    private RecyclerArrayAdapter<SimpleOrdersBean> adapter;

    /**
     * 1-based page number; set to 1 by onRefresh and onMessageEvent and raised by one for each
     * load-more request.
     */
    private int page = 1;//分页参数
    private final int pageSize = 20;//分页大小

    /**
     * With isLoadingMore, decides in showSimpleOrders whether a page replaces the rows or is
     * appended; starts true so the first result replaces.
     */
    private boolean isRefreshing = true;//当前进行的是否为刷新页面操作
    private boolean isLoadingMore;
    /**
     * True only after a non-empty page of exactly pageSize rows; the footer requests a further
     * page only while it holds.
     */
    private boolean hasMore;
    /**
     * Tracks the adapter's rows in the same order; a refresh swaps in the response list object and
     * a load-more appends to it.
     */
    private List<SimpleOrdersBean> orderList = new ArrayList<>();

    public CaseIngFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_ing_end;
    }

    /**
     * Silently does nothing when logged out; page and pageSize go to the presenter as strings such
     * as "1" and "20".
     */
    private void loadIngOrders() {
        if (UserSessionManager.getInstance().isLoggedIn()) {
            presenter.getSimpleOrdersList(page + "", pageSize + "");
        }
    }

    /**
     * Runs once from initView after binding; the search row is hidden because this list has no
     * search.
     */
    private void initIngViews() {
        ll_search.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManagerIng = new LinearLayoutManager(getActivity());
        caseRecyclerView.setLayoutManager(linearLayoutManagerIng);
        mRefreshLayout.setOnRefreshListener(this);
        // The refresh layout's own pull-up loading is switched off, so paging comes only from the
        // adapter's more footer.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48);
        adapter = new RecyclerArrayAdapter<SimpleOrdersBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {


                // Each row gets this fragment as its OrderActionListener, so taps inside a row
                // arrive at onOrderAction.
                return new SimpleOrdersItemViewHolder(parent, getActivity(), CaseIngFragment.this);
            }
        };
        caseRecyclerView.setAdapterWithProgress(adapter);
        // When the footer shows, the next page is requested only if hasMore; otherwise the footer
        // is stopped to avoid an empty request.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {

                if (hasMore) {
                    isLoadingMore = true;
                    isRefreshing = false;
                    page += 1;
                    loadIngOrders();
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
    }

    /**
     * Has no null checks of its own; its only caller, showSimpleOrders, has already returned if
     * mRefreshLayout is null, and the views are bound and cleared together.
     */
    private void showIngEmptyView() {
        mRefreshLayout.finishRefresh();
        caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
        caseRecyclerView.showEmpty();
        View emptyView = caseRecyclerView.getEmptyView();

        // Both lookups read the freshly set empty layout and assume it holds these ids.
        TextView emptyDesc = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
        ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        emptyDesc.setText("没有申请案件数据");
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding must come before initIngViews; EventBus registration here is undone in
        // onDestroy.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initIngViews();
        // onRefresh ignores its argument, so null starts the first load.
        onRefresh(null);
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        Logger2.error("isVisible:" + isVisible);
    }

    @Override
    public CaseApplyContract.CaseApplyPresenter createPresenter() {
        return new CaseCenterPresenterImpl(getActivity(), this);
    }

    /**
     * Applies a page result. A non-empty refresh clears the adapter and orderList and adopts the
     * response, a non-empty load-more appends to orderList, and either way the rows are added to
     * the adapter. An empty refresh shows the empty view; an empty load-more ends paging.
     */
    @Override
    public void showSimpleOrders(ArrayList<SimpleOrdersBean> response) {

        isLoaded = true;
        // A result arriving after onDestroy finds the views unbound and is dropped here, after
        // isLoaded is already set.
        if (mRefreshLayout == null) return;
        mRefreshLayout.finishRefresh();
        if (!StringUtils.isListEmpty(response)) {
            if (isRefreshing) {
                adapter.clear();
                orderList.clear();
                orderList = response;
            } else if (isLoadingMore) {
                orderList.addAll(response);
            }
            adapter.addAll(response);
            // A full page of 20 keeps paging on; a short page such as 7 turns it off so the footer
            // stops next time.
            hasMore = response.size() != pageSize ? false : true;
        } else {
            if (isRefreshing) {//刷新
                showIngEmptyView();
            } else {
                hasMore = false;
                adapter.stopMore();
            }
        }
    }

    /**
     * These presenter callbacks have empty bodies; only showSimpleOrders and showNetWorkError
     * change this screen.
     */
    @Override
    public void showApplyCaseSuccess(Object response) {

    }

    @Override
    public void showAliOssToken(AliOssResponse response) {

    }

    @Override
    public void showCaseStages(ArrayList<CaseStageBean> response) {

    }

    @Override
    public void showCaseCenter(CaseCenterBean response) {

    }

    @Override
    public void showEditCaseSuccess(Object response) {

    }

    @Override
    public void showCaseCenters(ArrayList<CaseCenterBean> response) {

    }

    @Override
    public void showOldApplyCaseSuccess(Object response) {
    }

    /**
     * Stops the header and the footer after a failed request; caseRecyclerView being non-null
     * stands for the views still being bound.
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
     * Runs for the pull gesture and from initView. After a 50 ms delay it reloads page 1 in
     * refresh mode, or when logged out closes the header and opens the login screen.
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
                    loadIngOrders();

                } else {
                    if (mRefreshLayout != null) mRefreshLayout.finishRefresh();
                    if (getActivity() != null) LoginActivity.start(getActivity());
                }
            }
        }, 50);
    }

    /**
     * Unbinds the views, then unregisters from EventBus; later callbacks must not touch the views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any SimpleOrdersBean posted on EventBus triggers this; its content is not read. It reloads
     * page 1 in refresh mode right away, without onRefresh's delay or login redirect, so it does
     * nothing when logged out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SimpleOrdersBean trueMan) {
        Logger2.error("跳转后刷新诊断列表");
        isRefreshing = true;
        isLoadingMore = false;
        page = 1;
        loadIngOrders();
    }

    /**
     * Starts an analytics page timing named after this class, ended under the same name in
     * onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(CaseIngFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(CaseIngFragment.class.getSimpleName());
    }


    /**
     * Receives row actions. Action 1 opens the case detail as a fixed lawyerType; actions 2 and 3
     * build a CaseApplyRequestbean from the order and open CaseApplyActivity. Any other action
     * value does nothing.
     */
    @Override
    public void onOrderAction(int action, SimpleOrdersBean dataBean) {

        switch (action) {

            case 1:
                //查看详情
                Bundle bundle = new Bundle();
                bundle.putString("caseId",dataBean.getCaseId());
                bundle.putString("lawyerType", "客户");
                startTargetActivityWithExtras(CaseDetailInfoActivity.class, bundle);
                break;

            case 2:
                // All stored drafts are deleted first, so exactly one CaseApplyRequestbean is
                // saved when CaseApplyActivity opens.
                DataManager.getInstance().getCaseApplyRequestbeanDao().deleteAll();
                CaseApplyRequestbean caseApplyRequestbean = new CaseApplyRequestbean();
                caseApplyRequestbean.setAppid("APP");//平台类型
                caseApplyRequestbean.setCaseAmt(dataBean.getCaseAmt());//案件金额
                caseApplyRequestbean.setCaseContent(dataBean.getCaseContent());//案情概述
                caseApplyRequestbean.setCreditorName(dataBean.getCreditorName());//权利人
                caseApplyRequestbean.setDebtorName(dataBean.getDebtorName());//义务人
                // Reads the mobile number from the session's user info, which must be present
                // here.
                caseApplyRequestbean.setMobileNo(UserSessionManager.getInstance().getUserInfo().mobileNo);//用户电话
                // The stage id is stored as its string form.
                caseApplyRequestbean.setCaseStageId(String.valueOf(dataBean.getCaseStageId()));//案件阶段
                caseApplyRequestbean.setCaseStageName(dataBean.getCaseStageName());//案件阶段名称
                caseApplyRequestbean.setReferCaseNo(dataBean.getEnforceCaseNo());//执行庭案号
                caseApplyRequestbean.setCaseNo(dataBean.getLawsuitCaseNo());//诉讼立案号
                caseApplyRequestbean.setDocJson(dataBean.getDocJson());//材料文件json格式
                caseApplyRequestbean.setCustId("11");//客户id
                caseApplyRequestbean.setId(dataBean.getId());//案件id
                // The draft is saved before the activity starts, so the draft is already stored
                // when CaseApplyActivity opens.
                DataManager.getInstance().getCaseApplyRequestbeanDao().save(caseApplyRequestbean);
                startTargetActivity(CaseApplyActivity.class);
                break;

            // Builds the same draft as action 2; the only difference is the custId value "12"
            // instead of "11".
            case 3:

                DataManager.getInstance().getCaseApplyRequestbeanDao().deleteAll();
                CaseApplyRequestbean caseApplyYSRequestbean = new CaseApplyRequestbean();
                caseApplyYSRequestbean.setAppid("APP");//平台类型
                caseApplyYSRequestbean.setCaseAmt(dataBean.getCaseAmt());//案件金额
                caseApplyYSRequestbean.setCaseContent(dataBean.getCaseContent());//案情概述
                caseApplyYSRequestbean.setCreditorName(dataBean.getCreditorName());//权利人
                caseApplyYSRequestbean.setDebtorName(dataBean.getDebtorName());//义务人
                caseApplyYSRequestbean.setMobileNo(UserSessionManager.getInstance().getUserInfo().mobileNo);//用户电话
                caseApplyYSRequestbean.setCaseStageId(String.valueOf(dataBean.getCaseStageId()));//案件阶段
                caseApplyYSRequestbean.setCaseStageName(dataBean.getCaseStageName());//案件阶段名称
                caseApplyYSRequestbean.setReferCaseNo(dataBean.getEnforceCaseNo());//执行庭案号
                caseApplyYSRequestbean.setCaseNo(dataBean.getLawsuitCaseNo());//诉讼立案号
                caseApplyYSRequestbean.setDocJson(dataBean.getDocJson());//材料文件json格式
                caseApplyYSRequestbean.setCustId("12");//客户id
                caseApplyYSRequestbean.setId(dataBean.getId());//案件id
                // Saved before startTargetActivity for the same reason as in action 2.
                DataManager.getInstance().getCaseApplyRequestbeanDao().save(caseApplyYSRequestbean);
                startTargetActivity(CaseApplyActivity.class);

                break;

        }

    }
}
