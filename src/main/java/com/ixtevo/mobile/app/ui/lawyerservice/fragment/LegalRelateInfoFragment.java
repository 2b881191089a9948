/*
 * Shows a person's risk dimensions as a list. Loading starts with page 1 whenever the fragment
 * becomes visible or a RefreshH5StateBean event arrives. showRiskDimensionCount adds each page's
 * result to beans and asks the presenter for the next page until page 3, then rebuilds the adapter
 * from beans. humanId and operName come from the arguments written by newInstance and read in
 * initView, which also binds views and registers with EventBus; onDestroyView undoes both. A tap
 * on a row goes to onItemSelected, which opens a VIP purchase screen, a judgement list or a web
 * page built from the item's routing.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.contract.RiskRelateContract;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyDetailItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseRiskResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LegalPersonResponse;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.ui.me.bean.RefreshH5StateBean;
import com.ixtevo.mobile.app.ui.presenter.RiskPresenter;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.ToastHelper2;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * For新版关联风险
 */
public class LegalRelateInfoFragment extends BaseFragment<RiskRelateContract.RiskRelatePresenter>
        implements RiskRelateContract.RiskRelateView, CompanyDetailItemViewHolder.ItemClickListener {

    /**
     * Set by ButterKnife.bind in initView and released in onDestroyView.
     */
    Unbinder unbinder;
    private String humanId;
    private String operName;
    private RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean> adapter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Page currently being fetched, from 1 to 3; it also decides what showRiskDimensionCount does
     * with each response.
     */
    private int pageIndex = 1;
    /**
     * Holds one result per page fetched so far. It is cleared before every reload so old pages are
     * not shown again.
     */
    private List<EnterpriseResponse.EciDimensionCountVOBean> beans = new ArrayList<>();

    /**
     * Builds a new list that keeps the input order and drops entries whose project name is one of
     * the two excluded labels. Entries with a null project name are kept, because the constant is
     * on the left of equals.
     */
    private ArrayList<EnterpriseResponse.EciDimensionCountVOBean> filterRiskItems(List<EnterpriseResponse.EciDimensionCountVOBean> vos){
        ArrayList<EnterpriseResponse.EciDimensionCountVOBean> result = new ArrayList<>();
        for (EnterpriseResponse.EciDimensionCountVOBean vo : vos) {
            if ("关联风险".equals(vo.getProjectName()) || "自身风险".equals(vo.getProjectName())){
                continue;
            }
            result.add(vo);
        }
        return result;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_legal_relate_info;
    }

    /**
     * The values go into the arguments Bundle so they survive fragment recreation. initView reads
     * them back and fails if the fragment was created without arguments.
     */
    public static LegalRelateInfoFragment newInstance(String humanId, String operName) {
        Bundle args = new Bundle();
        args.putString("humanId", humanId);
        args.putString("operName", operName);
        LegalRelateInfoFragment fragment = new LegalRelateInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(linearLayoutManager);
        // Draws an 8dp light-grey gap between rows, with no divider after the last row.
        DividerDecoration divider = new DividerDecoration(Color.parseColor("#f7f7f7"), ScreenUtil.dip2px(8), 0, 0);
        divider.setDrawLastItem(false);
        recycler.addItemDecoration(divider);
        recycler.setAdapter(adapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row holder gets this fragment as its click listener, which is how taps
                // reach onItemSelected.
                return new CompanyDetailItemViewHolder(parent, getActivity(), LegalRelateInfoFragment.this);
            }
        });
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        if (isVisible) {
            ProgressHelper.showLoading(getActivity());
            // Restarts from page 1 with an empty list, so every visibility change reloads all
            // three pages.
            pageIndex = 1;
            beans.clear();
            presenter.getRiskRelateInfoNew(humanId, pageIndex);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views bound in initView are released here, and the EventBus registration from
        // initView is removed, so the two lifecycle methods must stay paired.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshH5StateBean bean) {
        // Events can arrive before the presenter exists, so they are ignored until it does.
        if (presenter != null) {
            pageIndex = 1;
            beans.clear();
            presenter.getRiskRelateInfoNew(humanId, pageIndex);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume, so the analytics library can time how long the page
        // is shown.
        MobclickAgent.onPageEnd(LegalRelateInfoFragment.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(LegalRelateInfoFragment.class.getSimpleName());
    }

    @Override
    public RiskRelateContract.RiskRelatePresenter createPresenter() {
        return new RiskPresenter(getActivity(), this);
    }

    private void openRoutingPage(EnterpriseResponse.EciDimensionCountVOBean.ItemsBean item) {
        if (!TextUtils.isEmpty(item.getRouting())) {
            // The routing path and the query values are joined as plain strings with no encoding.
            // The session id is read from the current user info, which must not be null here.
            String url = "https://m.lawservice.example/wx-mobile/newMobile/#/"
                    + item.getRouting() + "?humanId=" + humanId +
                    "&personName=" + operName +
                    "&sourceType=zrr" +
                    "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId +
                    "&version=" + AndroidUtils.getVersionName();
            CommonWebViewActivity.launchWithRightVisibility(getActivity(), url, "", View.GONE);
        } else {
            // A null or empty routing shows a toast instead of opening a page.
            ToastHelper2.showToast("暂无信息");
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        // Throws if the fragment was not created through newInstance or given arguments some other
        // way.
        humanId = getArguments().getString("humanId");
        operName = getArguments().getString("operName");
        EventBus.getDefault().register(this);
        initRecycler();
    }

    @Override
    public void showLegalPerson(LegalPersonResponse legalPersonResponse) {

    }

    @Override
    public void showLegalPersonDetail(LegalPersonResponse legalPersonDetailResponse) {

    }

    @Override
    public void showEnterpriseRisk(EnterpriseRiskResponse enterpriseRiskResponds) {

    }

    @Override
    public void showRiskRelateList(List<CreditRelateRepsBean.ResultBean> riskRelateRepsBean) {

    }

    @Override
    public void showRiskRelateResult(Object object) {

    }

    @Override
    public void showRiskDimensionCount(EnterpriseResponse.EciDimensionCountVOBean vo) {
        // Set on every response, including a null one.
        isLoaded = true;
        // A null result ends the chain: no further page is requested and the adapter keeps its old
        // rows.
        if (vo != null) {
            // Trace: page 1 adds the result and requests page 2, page 2 adds its result and
            // requests page 3, and page 3 adds its result and shows three rows. pageIndex stays at
            // 3 until the next reload resets it to 1.
            if (pageIndex == 1) {
                pageIndex = pageIndex + 1;
                beans.add(vo);
                presenter.getRiskRelateInfoNew(humanId, pageIndex);
            } else if (pageIndex == 2) {
                pageIndex = pageIndex + 1;
                beans.add(vo);
                presenter.getRiskRelateInfoNew(humanId, pageIndex);
            } else {
                beans.add(vo);
                // The adapter is rebuilt from beans each time, so duplicates in beans would show
                // up as duplicate rows.
                adapter.clear();
                adapter.addAll(beans);
            }
        }
    }

    @Override
    public void onItemSelected(EnterpriseResponse.EciDimensionCountVOBean.ItemsBean item) {
        // A null code matches neither constant, because the constants are on the left of equals,
        // so it falls through to openRoutingPage.
        if (("need_spend_money").equals(item.getCode())) {
            Intent intent = new Intent(getContext(), BuyVipDialogAcy.class);
            intent.putExtra("titleStr", "购买VIP，查看历史信息");
            getContext().startActivity(intent);
            AnalyticsEvents.trackEventPropertyReversed(
                    "VIP_function_click",
                    "查看历史信息",
                    "VIP_function");
        } else if ("judgement_doc".equals(item.getCode())) {
            // The judgement list receives humanId as its only "names" entry, with enterType 1.
            Bundle bundle = new Bundle();
            ArrayList<String> list = new ArrayList<>();
            list.add(humanId);
            bundle.putInt("enterType", 1);
            bundle.putStringArrayList("names", list);
            startTargetActivityWithExtras(JustizsacheListActivity.class, bundle);
        } else {
            openRoutingPage(item);
        }
    }
}
