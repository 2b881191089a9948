/*
 * Shows a paged, pull-to-refresh list of claims dynamics fetched through a ClaimsMonitorPresenter
 * and filtered by the risk level passed to newInstance. Pull-down, becoming visible and a
 * CreditReportDetailInfoBean event all reset to page 1 with isRefresh set, while the adapter's
 * load-more footer advances pageIndex. showClaimsDynamics then clears or appends according to
 * isRefresh. Requests go out only for a logged-in user whose cached certification has a non-empty
 * vipSign other than "1"; otherwise the refresh header is just stopped. Tapping an item opens a
 * web page built from the item's fields and the session.
 */
package com.ixtevo.mobile.app.ui.accountwizard.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.ixtevo.mobile.app.ui.lawyerservice.activity.relationship.SearchRelationshipAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ProvinceBean;
import com.ixtevo.mobile.app.ui.main.adapter.ClaimsDynamicItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsECIBean;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsMonitorBean;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.ixtevo.mobile.app.ui.main.contract.ClaimsContract;
import com.ixtevo.mobile.app.ui.main.presenter.ClaimsMonitorPresenter;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WizardClaimsChildFragment extends BaseFragment<ClaimsContract.ClaimsPresenter> implements ClaimsContract.ClaimsView, OnRefreshListener {
    Unbinder unbinder;
    @BindView(R.id.dynamic_recycler)
    EasyRecyclerView dynamicRecycler;
    private RecyclerArrayAdapter<ClaimsDynamicBean> adapter;
    /**
     * 1-based page number; reset to 1 on every refresh and incremented only by onMoreShow.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;
    /**
     * Read by showClaimsDynamics to decide whether results replace the list (true) or are appended
     * (false).
     */
    private boolean isRefresh = true;
    private String filterName;
    private String filterCode;
    /**
     * True when the last non-empty page was full; decides whether the load-more footer requests
     * another page.
     */
    private boolean hasMore;
    private Integer riskLevel;//风险等级
    private Integer queryType;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;


    /**
     * Stores riskLevel in the arguments Bundle so it survives fragment re-creation; initView reads
     * it back under the same key.
     */
    public static WizardClaimsChildFragment newInstance(int riskLevel) {
        WizardClaimsChildFragment fragment = new WizardClaimsChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("riskLevel", riskLevel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ClaimsContract.ClaimsPresenter createPresenter() {
        return new ClaimsMonitorPresenter(getActivity(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_claims_dynamic_list;
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        // Binding must come first because initRecyclerView uses dynamicRecycler and
        // mRefreshLayout; onDestroyView undoes both the binding and the EventBus registration.
        unbinder = ButterKnife.bind(this, contentView);
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            riskLevel = bundle.getInt("riskLevel");
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        dynamicRecycler.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        //设置 Header 高度
        mRefreshLayout.setHeaderHeight(48);
        // A fully transparent divider, so it only adds 12dp of spacing between items;
        // setDrawLastItem makes the gap follow the last item too.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12), 0, 0);
        itemDecoration.setDrawLastItem(true);

        dynamicRecycler.addItemDecoration(itemDecoration);
        dynamicRecycler.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<ClaimsDynamicBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ClaimsDynamicItemViewHolder(parent, WizardClaimsChildFragment.this.getActivity());
            }
        });

        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Example: a first page of 20 sets hasMore, so reaching the footer requests page 2
                // in append mode; a page of fewer than 20 leaves hasMore false and the footer is
                // stopped instead.
                if (hasMore) {
                    isRefresh = false;
                    pageIndex = pageIndex + 1;
                    requestDynamicList();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Only marks the next load as an append; it sends no request itself.
                isRefresh = false;
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(position -> {
            if (position > -1) {
                String websiteName = "";
                // Finds the page title by matching the item's infoType, as a string, against each
                // filter option's id; stops at the first match and leaves the title empty if none
                // matches.
                for (ProvinceBean bean : AppHelper.getCaseFilterOptions()) {
                    if (String.valueOf(adapter.getItem(position).getInfoType()).equals(bean.id)) {
                        websiteName = bean.province;
                        break;
                    }
                }
                String isVip = "";
                // isVip is "Y" only when the session user's vipSign is exactly "0"; any other
                // value, including null, gives "N". This reads the session, not the cached
                // certification used in requestDynamicList.
                if ("0".equals(UserSessionManager.getInstance().getUserInfo().userExt.vipSign)) {
                    isVip = "Y";
                } else {
                    isVip = "N";
                }
                // The item's url becomes the path after "#/", followed by bizId, dynamicId, the
                // session id, infoType and isVip as query parameters.
                String url = "https://m.app.example/wx-mobile/newCreditorDynamic/#/" + adapter.getItem(position).getUrl() + "?bizId=" + adapter.getItem(position).getBizId()
                        + "&dynamicId=" + adapter.getItem(position).getDynamicId() + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId
                        + "&infoType=" + adapter.getItem(position).getInfoType()+ "&isVip=" + isVip;
                CommonWebViewActivity.launch(getActivity(), url, websiteName);
            }
        });
    }

    private void requestDynamicList() {
        if (UserSessionManager.getInstance().isLoggedIn()) {
            // The certification is read from local config under "key_user_lawyer_certify", not
            // from the session, and may be null if nothing was stored.
            UserLawyerCertifyBean userLawyerCertifyBean = (UserLawyerCertifyBean) LocalConfig.getObject(
                    "key_user_lawyer_certify", new TypeToken<UserLawyerCertifyBean>() {
                    }.getType());
            // A request is sent only when vipSign is present and not "1"; every other path just
            // ends the refresh so the header does not keep spinning.
            if (userLawyerCertifyBean != null && !TextUtils.isEmpty(userLawyerCertifyBean.vipSign) && !"1".equals(userLawyerCertifyBean.vipSign)) {
                // A riskLevel of 0 is sent as null; pageIndex and pageSize select the page.
                presenter.queryAccountClaimsDynamicList(riskLevel == 0 ? null : riskLevel, queryType, filterName, filterCode, null, pageIndex, pageSize);
            } else{
                mRefreshLayout.finishRefresh();
            }
        } else {
            mRefreshLayout.finishRefresh();
        }


    }

    private void showEmptyView() {
        // Stops the refresh header first, since this is reached from showClaimsDynamics when a
        // first page comes back empty.
        mRefreshLayout.finishRefresh();
        dynamicRecycler.setEmptyView(R.layout.common_empty_layout);
        dynamicRecycler.showEmpty();
        View emptyView = dynamicRecycler.getEmptyView();
        // The description id comes from the uikit library's R, while the button and image ids come
        // from the app's R.
        TextView emptyDesc = (TextView) emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
        TextView emptyBtn = (TextView) emptyView.findViewById(R.id.txt_btn);
        ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        emptyDesc.setText("暂无被监测企业的动态信息");
        emptyBtn.setText("去添加");

        // The button is hidden, so the listener below only takes effect if something makes it
        // visible again.
        emptyBtn.setVisibility(View.GONE);
        emptyBtn.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("enterType", 1);
            startTargetActivityWithExtras(SearchRelationshipAcy.class, bundle);
        });

    }

    @Override
    protected void onVisibilityChanged(boolean b) {
        super.onVisibilityChanged(b);
        Logger2.error("onFragmentVisibleChange isVisible: " + b);
        // Each time the fragment becomes visible it reloads page 1; onRefresh ignores its
        // argument, so null is passed.
        if (b)//isVisible为true代表是显示页面
        {
            onRefresh(null);
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // dynamicRecycler is null-checked before touching views. Both the refresh header and the
        // load-more footer are stopped so neither keeps its loading state after a network error.
        if (dynamicRecycler != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }

    @Override
    public void showClaimsMonitor(ClaimsMonitorBean claimsMonitorBean) {

    }

    @Override
    public void showClaimsDynamics(ArrayList<ClaimsDynamicBean> claimsDynamicBean) {
        // isLoaded comes from BaseFragment and is set on any response, empty or not.
        isLoaded = true;
        mRefreshLayout.finishRefresh();
        // A refresh clears old items before adding the new page; an append keeps them.
        if (!StringUtils.isListEmpty(claimsDynamicBean)) {
            if (isRefresh) {
                adapter.clear();
            }
            adapter.addAll(claimsDynamicBean);
            // A full page (20 of 20) means another page may exist; a page of 13 sets hasMore
            // false, so the next onMoreShow stops the footer.
            hasMore = claimsDynamicBean.size() == pageSize;
        } else {
            // An empty first page shows the empty layout; an empty later page ends paging.
            if (isRefresh) {
                showEmptyView();
            } else {
                hasMore = false;
                adapter.stopMore();
            }
        }
    }

    @Override
    public void showDynamicInfo(ArrayList<NewDynamicInfoBean> newDynamicInfoBeans) {

    }

    @Override
    public void showMonitor(MonitorBean monitor) {

    }

    @Override
    public void showTip(String message) {
    }

    @Override
    public void showClaimsEci(ArrayList<ClaimsECIBean> claimsECIBean) {

    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showResultWithMessage(Object result, String message) {

    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void showMonitorList(ArrayList<MonitorBean> monitors) {

    }

    @Override
    public void showMonitorHistory(ArrayList<MonitorBean> monitorsHistory) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields; unregistering stops onMessageEvent from reaching
        // a fragment whose views are gone.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CreditReportDetailInfoBean bean) {
        // Any CreditReportDetailInfoBean posted on the bus reloads page 1 on the main thread; the
        // event's content is not read.
        isRefresh = true;
        pageIndex = 1;
        requestDynamicList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Same reset as onMessageEvent: page 1 in replace mode, so the response clears the list.
        isRefresh = true;
        pageIndex = 1;
        requestDynamicList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing is reported under the class's simple name, and onPause ends the same page
        // name.
        MobclickAgent.onPageStart(WizardClaimsChildFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(WizardClaimsChildFragment.class.getSimpleName());
    }
}
