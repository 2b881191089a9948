/*
 * Shows a pull-to-refresh list of case sources whose header holds a horizontal entrust list, and
 * loads both through the presenter each time the fragment becomes visible or the user pulls to
 * refresh. Results arrive in showCaseSourceItems and showEntrustList, which fill the adapters and
 * replace the copies stored through the DataManager DAOs. On a network error, those stored copies
 * are shown instead, once per refresh cycle. initView builds the header and footer and attaches
 * them to the list, and every click there checks the network and logs an analytics event before
 * opening an activity. EventBus registration in initView is paired with unregistration in
 * onDestroyView, and an EntrustBean event reloads only the entrust list.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.home.activity.EntrustDetailActivity;
import com.ixtevo.mobile.app.ui.home.activity.EntrustListActivity;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.home.bean.RequestEntrustBean;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseSourceActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseSourceDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CaseSourceAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.MyCooperationRespose;
import com.ixtevo.mobile.app.ui.contract.CaseEntrustContract;
import com.ixtevo.mobile.app.ui.mvp.presenter.CaseSourcePresenter;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.HorizontalListView;
import com.ixtevo.mobile.app.widget.adapter.EntrustListAdapter;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper3;
import com.umeng.analytics.MobclickAgent;
import com.zhouyou.recyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LawyerServiceFragment extends BaseFragment<CaseEntrustContract.CaseEntrustPresenter> implements CaseEntrustContract.CaseEntrustView {
    @BindView(R.id.caseResourceRecycleView)
    XRecyclerView caseResourceRecycleView;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tv_center;

    private CaseSourceAdapter caseSourceAdapter;
    Unbinder unbinder;
    private View headerView;
    private View footerView;

    private HorizontalListView entrustListView;
    private EntrustListAdapter entrustAdapter;


    /**
     * Counts network failures since the last pull-to-refresh. showNetWorkError falls back to the
     * stored data only while this is 0, so a second failure from a later visibility reload shows
     * nothing new until the user pulls to refresh again.
     */
    private int errorCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.lawyer_service_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding has to happen before initView(), which dereferences tv_center and
        // caseResourceRecycleView right away.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView();
    }


    @Override
    public CaseEntrustContract.CaseEntrustPresenter createPresenter() {
        return new CaseSourcePresenter(getActivity(), this);
    }


    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        Logger2.error("LawyerServiceFragment isVisible:" + visible);
        // Reloads on every change to visible, not only the first one; isLoaded is set by the
        // callbacks but not checked here.
        if (visible) {
            loadData();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // after the first failure, show the locally cached data once
        if (this.caseResourceRecycleView != null && this.errorCount < 1) {
            this.errorCount++;

            Logger2.error("showNetWorkError errorCount = " + this.errorCount);

            // Passing the stored list back through showCaseSourceItems deletes and reinserts the
            // same rows. An empty store leaves the adapter untouched.
            showCaseSourceItems(DataManager.getInstance().getCaseSourceBeanDao().queryBuilder().list());
            // unique() gives null when nothing is stored, and showEntrustList treats null by
            // hiding the entrust section. showEntrustList deletes before it inserts, so it stores
            // at most one row.
            EntrustResponseBean entrustResponseBean = DataManager.getInstance().getEntrustResponseBeanDao().queryBuilder().unique();
            showEntrustList(entrustResponseBean);
        }
    }

    @Override
    public void showCaseSourceItems(List<CaseSourceBean> response) {
        isLoaded = true;
        if (caseResourceRecycleView != null) {
            caseResourceRecycleView.refreshComplete();
        }
        if (!StringUtils.isListEmpty(response)) {
            caseSourceAdapter.setListAll(response);
            // Clears the store and then inserts each item, so the store mirrors the last non-empty
            // list shown.
            if (DataManager.getInstance().getCaseSourceBeanDao().queryBuilder().count() > 0) {
                DataManager.getInstance().getCaseSourceBeanDao().deleteAll();
            }
            for (CaseSourceBean caseSourceBean : response) {
                DataManager.getInstance().getCaseSourceBeanDao().insert(caseSourceBean);
            }

        }
    }

    @Override
    public void showCaseSourceItem(CaseSourceBean item) {

    }

    @Override
    public void showCaseEntrustResult(Object item) {
    }

    @Override
    public void showMyCooperation(MyCooperationRespose response) {

    }

    @Override
    public void showEmptyState() {

    }

    private void loadData() {
        presenter.getCaseSource("", "", "", "", "", "", "", "", "1", "10");
        // The user id is sent only when a session is logged in, and null otherwise. parseInt
        // throws NumberFormatException if the stored userId is not numeric text.
        RequestEntrustBean requestEntrustBean = new RequestEntrustBean("", "1", "1", "10", "", "", "", UserSessionManager.getInstance().isLoggedIn() ? Integer.valueOf(Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId)) : null);
        presenter.getEntrustList(requestEntrustBean);
    }

    private void initView() {
        tv_center.setText("律师服务");
        tv_center.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setAutoMeasureEnabled(true);
        caseResourceRecycleView.setLayoutManager(layoutManager);
        caseSourceAdapter = new CaseSourceAdapter(getActivity());
        caseResourceRecycleView.setAdapter(caseSourceAdapter);
        caseResourceRecycleView.setPullRefreshEnabled(true);
        caseResourceRecycleView.setArrowImageView(R.drawable.ic_arrow_refresh);
        caseResourceRecycleView.setRefreshProgressStyle(5);
        //setting the pulling and the loading status
        caseResourceRecycleView.setLoadingMoreEnabled(false);
        caseResourceRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Runs on the looper of the thread that calls onRefresh, 500 ms later. It resets
                // errorCount so that a failure of this refresh can show the stored data again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        errorCount = 0;//重置网络请求失败次数
                        loadData();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
            }
        });


        // Like the other click handlers below, it checks connectivity first and only toasts when
        // offline, so no event is logged and no screen opens.
        caseSourceAdapter.setOnItemClickListener((view, data, position) -> {
            if (!NetworkUtil.isNetAvailable(getActivity())) {
                ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("clickArea1", "singleCase");
                MobclickAgent.onEventObject(getActivity(), "caseLibClickPV", map);
                CaseSourceBean item = data;
                Bundle bundle = new Bundle();
                bundle.putString("caseId", item.getCaseId());
                startTargetActivityWithExtras(CaseSourceDetailActivity.class, bundle);
            }


        });

        //初始化顶部布局,案件委托布局
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // The header is inflated without a parent. The footer takes the list's parent only for
        // layout params (attach is false), because addFootView attaches it later.
        headerView = inflater.inflate(R.layout.header_case_source_layout, null);
        entrustListView = (HorizontalListView) headerView.findViewById(R.id.entrustRecycleView);
        footerView = inflater.inflate(R.layout.footer_case_source_layout, (ViewGroup) caseResourceRecycleView.getParent(), false);

        entrustAdapter = new EntrustListAdapter(getActivity(), new ArrayList<>());
        entrustListView.setAdapter(entrustAdapter);
        entrustListView.setOnItemClickListener((parent, view, position, id) -> {
            if (!NetworkUtil.isNetAvailable(getActivity())) {
                ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("clickArea1", "singleVerif");
                MobclickAgent.onEventObject(getActivity(), "legalVerificationClickPV", map);
                Bundle bundle = new Bundle();
                // position indexes the adapter's current list, so it relies on the adapter holding
                // exactly the items the HorizontalListView is displaying.
                bundle.putInt("entrustId", entrustAdapter.getEntrustList().get(position).getEntrustId());
                startTargetActivityWithExtras(EntrustDetailActivity.class, bundle);
            }
        });
        //子ListView去处理触摸事件，解决滑动冲突问题
        entrustListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Asks the parent on every touch not to intercept, so horizontal swipes stay in
                // the header list instead of scrolling the vertical list. Returning false still
                // lets the list handle the event itself.
                entrustListView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        headerView.findViewById(R.id.ll_entrust_reward).setOnClickListener(v -> {
            if (!NetworkUtil.isNetAvailable(getActivity())) {
                ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("clickArea2", "moreBtn");
                MobclickAgent.onEventObject(getActivity(), "legalVerificationClickPV", map);
                startTargetActivity(EntrustListActivity.class);
            }
        });

        headerView.findViewById(R.id.ll_caseSource).setOnClickListener(v -> {
            if (!NetworkUtil.isNetAvailable(getActivity())) {
                ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("clickArea2", "moreBtn");
                MobclickAgent.onEventObject(getActivity(), "caseLibClickPV", map);
                startTargetActivity(CaseSourceActivity.class);
            }

        });

        footerView.findViewById(R.id.checkAllCase).setOnClickListener(v -> {
            if (!NetworkUtil.isNetAvailable(getActivity())) {
                ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
            } else {

                startTargetActivity(CaseSourceActivity.class);
            }
        });

        // Header and footer are added only after the adapter and every listener are set up.
        caseResourceRecycleView.addHeaderView(headerView);
        caseResourceRecycleView.addFootView(footerView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields (they become null) and ends the EventBus registration made in
        // initView; both happen for each destroyed view.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EntrustResponseBean.EntrustBean event) {
        Logger2.info("刷新委托查档数据");
        RequestEntrustBean requestEntrustBean = new RequestEntrustBean("", "1", "1", "10", "", "", "", Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId));
        presenter.getEntrustList(requestEntrustBean);
    }


    @Override
    public void showEntrustList(EntrustResponseBean response) {
        if (caseResourceRecycleView != null) {
            caseResourceRecycleView.refreshComplete();
        }
        if (response != null && !StringUtils.isListEmpty(response.getConsultVOList())) {
            headerView.findViewById(R.id.ll_entrust_reward).setVisibility(View.VISIBLE);
            entrustListView.setVisibility(View.VISIBLE);
            entrustAdapter.setEntrustList(response.getConsultVOList());
            if (DataManager.getInstance().getEntrustResponseBeanDao().queryBuilder().count() > 0) {
                DataManager.getInstance().getEntrustResponseBeanDao().deleteAll();
            }
            DataManager.getInstance().getEntrustResponseBeanDao().insert(response);
        } else {
            headerView.findViewById(R.id.ll_entrust_reward).setVisibility(View.GONE);
            entrustListView.setVisibility(View.GONE);
        }

    }


    @Override
    public void onResume() {

        super.onResume();

    }

}
