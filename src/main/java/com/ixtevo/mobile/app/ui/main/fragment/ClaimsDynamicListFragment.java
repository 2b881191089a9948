/*
 * Shows a paged list of claim-dynamic items for one risk level, 20 items per page, requested
 * through the presenter. Pull-to-refresh, becoming visible and several EventBus events all restart
 * from page 1, while reaching the list's end loads the next page only if `hasMore` is set. `page`
 * and `isRefresh` are set before `loadData` and read again when `showDynamicInfo` receives a page,
 * which decides whether to replace or append items and whether more may follow. An empty first
 * page shows a prompt whose button opens the relationship search. Tapping an item builds a web
 * address from its fields and the session and opens it in a web view.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.relationship.SearchRelationshipAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ProvinceBean;
import com.ixtevo.mobile.app.ui.main.adapter.V8ClaimsDynamicItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsECIBean;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsMonitorBean;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPQuestBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPUseVoucherRefreshBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPVoucherReps;
import com.ixtevo.mobile.app.ui.main.contract.ClaimsContract;
import com.ixtevo.mobile.app.ui.main.presenter.ClaimsMonitorPresenter;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClaimsDynamicListFragment extends BaseFragment<ClaimsContract.ClaimsPresenter>
        implements ClaimsContract.ClaimsView, OnRefreshListener {
    private String statusFilter;
    /**
     * Read from the fragment arguments in `initView`; a value of -1 makes `loadData` send no risk
     * filter.
     */
    private Integer riskLevel;
    private String searchKey;
    private String keyword;
    /**
     * One-based page number: `onRefresh` resets it to 1 and the load-more callback increments it
     * before each further request.
     */
    private int page = 1;

    /**
     * True only when the last page returned exactly `pageSize` items; the load-more callback
     * checks it before asking for another page.
     */
    private boolean hasMore;
    private final int pageSize = 20;
    /**
     * Tells `showDynamicInfo` whether a result replaces the list (refresh) or is appended to it
     * (load more).
     */
    private boolean isRefresh = true;
    private RecyclerArrayAdapter<NewDynamicInfoBean> adapter;

    @BindView(R.id.dynamicRecycler)
    EasyRecyclerView dynamicRecycler;

    Unbinder unbinder;


    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * The risk level travels in the arguments bundle under "riskLevel", so it is restored with the
     * fragment and read back in `initView`.
     */
    public static ClaimsDynamicListFragment newInstance(int riskLevel) {
        ClaimsDynamicListFragment fragment = new ClaimsDynamicListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("riskLevel", riskLevel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_claims_dynamic_list;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Bindings must exist before `setupRecycler` touches the views; the binding and the
        // EventBus registration are both undone in `onDestroyView`.
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            riskLevel = bundle.getInt("riskLevel");
        }
        setupRecycler();
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        dynamicRecycler.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48);

        // Every row uses the same view holder type, whatever `viewType` is passed in.
        adapter = new RecyclerArrayAdapter<NewDynamicInfoBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new V8ClaimsDynamicItemViewHolder(parent, getActivity(), 0);
            }
        };
        // Using the progress variant shows a loading view until the adapter first receives data.
        dynamicRecycler.setAdapterWithProgress(adapter);
        // The "more" footer fires `onMoreShow` when it scrolls into view, for example: page 1
        // returns 20 items, so `hasMore` is true and page 2 is requested; a short page leaves
        // `hasMore` false and the footer is stopped instead.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {

            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isRefresh = false;
                    page++;
                    loadData();

                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                isRefresh = false;
            }
        });
        adapter.setNoMore(R.layout.view_nomore);

        adapter.setOnItemClickListener(position -> {
            if (position > -1) {
                // Items without a route have nowhere to go, so the click is ignored.
                if (StringUtils.isStringEmpty(adapter.getItem(position).getRoute()))
                    return;
                String name = "";
                // The page title is the label of the first filter option whose id equals the
                // item's info type as text; with no match the title stays empty.
                for (ProvinceBean bean : AppHelper.getCaseFilterOptions()) {
                    if (String.valueOf(adapter.getItem(position).getInfoType()).equals(bean.id)) {
                        name = bean.province;
                        break;
                    }
                }
                // The `isVip` query value is "Y" only when the user's `vipSign` is exactly "0",
                // and "N" otherwise.
                String needOriginal = "0".equals(UserSessionManager.getInstance().getUserInfo().userExt.vipSign) ? "Y" : "N";
                // The address carries the item's route, `tn`, `rowkey` and id plus the current
                // session id, so the web page can load this item for this user.
                String tempUrl = "https://m.claims-app.example/wx-mobile/newMobile/#/" + adapter.getItem(position).getRoute()
                        + "?tn=" + adapter.getItem(position).getTn() + "&rowkey=" + adapter.getItem(position).getRowkey()
                        + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&dynamicId=" + adapter.getItem(position).getId()
                        + "&isVip=" + needOriginal + "&fromBusiness=dynamic";
                CommonWebViewActivity.launch(getActivity(), tempUrl, name);
            }
        });
    }

    @Override
    public ClaimsContract.ClaimsPresenter createPresenter() {
        return new ClaimsMonitorPresenter(getActivity(), this);
    }

    /**
     * Each subscriber below only calls `autoRefresh`, which drives `onRefresh` and reloads from
     * page 1; the null check skips events that arrive after the view is unbound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VIPQuestBean mVIPQuestBean) {
        if (mRefreshLayout != null)
            mRefreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VIPUseVoucherRefreshBean mVIPUseVoucherRefreshBean) {
        // Only a voucher event with code 8 that was actually used triggers a reload; others are
        // ignored.
        if (mVIPUseVoucherRefreshBean.getAcyCode() == 8 && mVIPUseVoucherRefreshBean.isUse()) {
            if (mRefreshLayout != null)
                mRefreshLayout.autoRefresh();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo mLocalUserInfo) {
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CreditReportDetailInfoBean mCreditReportDetailInfoBean) {
        // Reloads only while the VIP sign is valid.
        if (UserStatusHelper.isVipSignValid()) {
            if (mRefreshLayout != null) {
                mRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        Logger2.debug("onFragmentVisibleChange isVisible: " + visible);
        // Every time the fragment becomes visible, the list is reloaded from page 1.
        if (visible) {
            if (mRefreshLayout != null)
                mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unregistering here matches the register in `initView`, so no event reaches a fragment
        // whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Setting both before loading makes the next result replace the list rather than append to
        // it.
        isRefresh = true;
        page = 1;
        loadData();
    }


    @Override
    public void showTip(String msg) {

    }

    @Override
    public void showNetWorkError(Throwable t, String code) {
        super.showNetWorkError(t, code);
        // Stops the refresh spinner so a failed request does not leave it running.
        if (mRefreshLayout != null)
            mRefreshLayout.finishRefresh();
        // For code "79" the error message is parsed as a JSON voucher response and, if parsing
        // yields an object, reposted on the EventBus for other subscribers.
        if ("79".equals(code)) {
            String responseMessage = t.getLocalizedMessage();
            if (!StringUtils.isStringEmpty(responseMessage)) {
                Gson gson = JsonUtils.getGson();
                VIPVoucherReps mVIPVoucherReps = gson.fromJson(responseMessage, new TypeToken<VIPVoucherReps>() {
                }.getType());
                if (mVIPVoucherReps != null)
                    EventBus.getDefault().post(mVIPVoucherReps);
            }
        }
    }

    @Override
    public void showNetWorkError() {
        // Ends both the refresh spinner and the load-more footer so neither keeps waiting.
        super.showNetWorkError();
        if (dynamicRecycler != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }

    @Override
    public void showMonitor(MonitorBean bean) {

    }

    @Override
    public void showClaimsMonitor(ClaimsMonitorBean mClaimsMonitorBean) {

    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showResultWithMessage(Object result, String message) {

    }

    @Override
    public void showClaimsEci(ArrayList<ClaimsECIBean> list) {

    }

    @Override
    public void showError(String companyName) {

    }

    @Override
    public void showMonitorList(ArrayList<MonitorBean> list) {

    }

    @Override
    public void showMonitorHistory(ArrayList<MonitorBean> monitorBeans) {

    }

    @Override
    public void showDynamicInfo(ArrayList<NewDynamicInfoBean> newDynamicInfoBeans) {
        // `isLoaded` is inherited from `BaseFragment` and marks that data has arrived at least
        // once.
        isLoaded = true;
        mRefreshLayout.finishRefresh();
        if (!StringUtils.isListEmpty(newDynamicInfoBeans)) {
            // On a refresh the old items are cleared before the new page is added; on load more
            // the page is appended.
            if (isRefresh)
                adapter.clear();
            adapter.addAll(newDynamicInfoBeans);
            // A full page means more items may follow
            hasMore = newDynamicInfoBeans.size() != pageSize ? false : true;
        } else {
            // An empty result on refresh shows the empty prompt; an empty result on load more ends
            // paging.
            if (isRefresh) {
                showEmptyView();
            } else {
                hasMore = false;
                adapter.stopMore();
            }
        }
    }

    /**
     * Also ends the refresh itself, so it can be called on its own without leaving the spinner
     * running.
     */
    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        dynamicRecycler.setEmptyView(R.layout.common_empty_layout);
        dynamicRecycler.showEmpty();
        View emptyView = dynamicRecycler.getEmptyView();
        // The description view's id comes from another module's resource class, so the empty
        // layout must contain that id.
        TextView emptyDesc = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
        TextView mTextView = emptyView.findViewById(R.id.txt_btn);
        ImageView mImageView = emptyView.findViewById(R.id.emptyIv);
        mImageView.setImageResource(R.mipmap.queshengye_tynr);
        emptyDesc.setText("担心债权风险？\n一键监测企业，为您保驾护航\n现在添加企业债权监测吧");
        mTextView.setText("去添加");
        mTextView.setVisibility(View.VISIBLE);
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                // `enterType` 1 is passed to the search screen as it stands.
                mBundle.putInt("enterType", 1);
                startTargetActivityWithExtras(SearchRelationshipAcy.class, mBundle);
            }
        });

    }

    @Override
    public void showClaimsDynamics(ArrayList<ClaimsDynamicBean> dynamicBeans) {

    }

    /**
     * Sends the current filters, page and page size to the presenter; the results come back
     * through `showDynamicInfo` or an error callback.
     */
    private void loadData() {
        // A risk level of -1 queries without a risk filter
        if (UserSessionManager.getInstance().isLoggedIn())
            presenter.queryClaimsFiltered(searchKey, riskLevel == -1 ? null : riskLevel, keyword, statusFilter, 0, page, pageSize);
        else {
            // When logged out nothing is requested, so the refresh is ended here or the spinner
            // would never stop.
            mRefreshLayout.finishRefresh();
        }
    }
}
