/*
 * Shows the user's monitored entries as a paged, searchable list whose data comes from the
 * presenter. Pull-to-refresh, becoming visible, event-bus messages and keyword search all restart
 * at page 1 and call loadData, and the footer loads later pages. loadData asks the presenter only
 * when a user is logged in and otherwise opens the login screen. Replies arrive in
 * showMonitorList, which replaces or appends rows depending on refreshing and sets hasMore from
 * the page size. A row's monitor toggle is stored by onAction and applied by showResultWithMessage
 * once the server replies, and showTip sets the counts that a cancel then decrements locally.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.ui.lawyerservice.activity.relationship.SearchRelationshipAcy;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.activity.DynamicMonitorDetailActivity;
import com.ixtevo.mobile.app.ui.main.adapter.MonitorItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.AddCompanyBean;
import com.ixtevo.mobile.app.ui.main.bean.AddCompanyBean2;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsECIBean;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsMonitorBean;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.ixtevo.mobile.app.ui.main.contract.ClaimsContract;
import com.ixtevo.mobile.app.ui.main.presenter.ClaimsMonitorPresenter;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MonitorListFragment extends BaseFragment<ClaimsContract.ClaimsPresenter> implements ClaimsContract.ClaimsView, OnRefreshListener, MonitorItemViewHolder.OnActionListener {

    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(com.ixtevo.mobile.app.R.id.et_search_info)
    EditText et_search_info;
    @BindView(com.ixtevo.mobile.app.R.id.monitorRecycler)
    EasyRecyclerView monitorRecyclerView;
    @BindView(com.ixtevo.mobile.app.R.id.mSmartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(com.ixtevo.mobile.app.R.id.count)
    TextView count;
    Unbinder unbinder;

    /**
     * One-based page number sent to the presenter. Every refresh or search resets it to 1, and
     * onMoreShow increments it before loading the next page.
     */
    private int pageIndex = 1;
    /**
     * A reply holding exactly this many rows sets hasMore. For example, 20 rows means another page
     * is requested when the footer shows, while 13 rows ends paging.
     */
    private final int pageSize = 20;
    private RecyclerArrayAdapter<MonitorBean> adapter;

    /**
     * toggledBean, toggledPosition and toggledStatus hold one pending toggle between onAction and
     * showResultWithMessage. A second onAction before the reply overwrites all three.
     */
    private MonitorBean toggledBean;
    private int toggledPosition;
    private String toggledStatus;
    /**
     * When true, the next reply replaces the list and an empty reply shows the empty view. When
     * false, the reply is appended as a further page. It starts true so that the first load
     * replaces.
     */
    private boolean refreshing = true;
    private boolean hasMore;

    private Handler handler = new Handler();
    private MonitorSearchTask searchTask = new MonitorSearchTask();
    /**
     * Sent with every query, including refreshes and later pages. It is set only by the debounced
     * search task and the keyboard search action, so pull-to-refresh reuses the last keyword.
     */
    private String searchKeyword;
    /**
     * Filled by showTip and decremented by showResultWithMessage when an entry is cancelled, so
     * the header text can be rebuilt without another request.
     */
    private int companyCount;
    private int humanCount;

    /**
     * Ends the refresh animation and swaps in the empty layout. That layout's button opens the
     * search screen so the user can add an entry.
     */
    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        monitorRecyclerView.setEmptyView(com.ixtevo.mobile.app.R.layout.common_empty_layout);
        monitorRecyclerView.showEmpty();
        View emptyView = monitorRecyclerView.getEmptyView();
        TextView emptyDesc = emptyView.findViewById(R.id.emptyDesc);
        TextView txt_btn = emptyView.findViewById(com.ixtevo.mobile.app.R.id.txt_btn);
        ImageView emptyIv = emptyView.findViewById(com.ixtevo.mobile.app.R.id.emptyIv);
        emptyIv.setImageResource(com.ixtevo.mobile.app.R.mipmap.queshengye_tynr);
        emptyDesc.setText("您还没有添加监测企业，添加后帮\n您及时监测企业信息变动");
        txt_btn.setText("添加监测企业");
        txt_btn.setVisibility(View.VISIBLE);
        txt_btn.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("enterType", 9);
            startTargetActivityWithExtras(SearchRelationshipAcy.class, bundle);
        });
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        monitorRecyclerView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48);
        // A fully transparent divider, so it only adds 12 dp of spacing between rows and after the
        // last row.
        DividerDecoration decoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12), 0, 0);
        decoration.setDrawLastItem(true);
        monitorRecyclerView.addItemDecoration(decoration);
        adapter = new RecyclerArrayAdapter<MonitorBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Every row gets this fragment as its listener, so a tap on a row's monitor
                // control calls onAction with that row's bean and position.
                return new MonitorItemViewHolder(parent, getActivity(), 1, MonitorListFragment.this);
            }
        };
        // Shows the adapter's progress view until the first data or the empty view replaces it.
        monitorRecyclerView.setAdapterWithProgress(adapter);
        adapter.setMore(com.ixtevo.mobile.app.R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // When the footer comes into view and the last page was full, the next page is
                // requested in append mode. Otherwise the footer switches to its no-more state.
                if (hasMore) {
                    refreshing = false;
                    pageIndex++;
                    loadData();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                refreshing = false;
            }
        });
        adapter.setNoMore(com.ixtevo.mobile.app.R.layout.view_nomore);
        adapter.setOnItemClickListener(position -> {
            // A negative position means no valid row, so the click is ignored.
            if (position > -1) {
                MonitorBean bean = adapter.getItem(position);
                Bundle bundle = new Bundle();
                // Rows of type "0" also pass the whole bean and, when present, the id. putLong
                // takes a primitive, so unboxing a null id would throw, which is why the id is
                // checked first.
                if ("0".equals(bean.getType())) {
                    if (bean.getId() != null) {
                        bundle.putLong("id", bean.getId());
                    }
                    bundle.putString("companyName", bean.getMonitorCompName());
                    bundle.putString("entityId", bean.getMonitorKeyno());
                    bundle.putSerializable("bean", bean);
                    startTargetActivityWithExtras(DynamicMonitorDetailActivity.class, bundle);
                } else {
                    bundle.putString("companyName", bean.getMonitorCompName());
                    bundle.putString("entityId", bean.getMonitorKeyno());
                    startTargetActivityWithExtras(DynamicMonitorDetailActivity.class, bundle);
                }
            }
        });

        monitorRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state hides the soft keyboard.
                showKeyboard(false);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void loadData() {
        if (UserSessionManager.getInstance().isLoggedIn()) {
            // The reply comes back through showMonitorList, or through showNetWorkError on
            // failure.
            presenter.queryClaimsList(searchKeyword, pageIndex, pageSize);
        } else {
            // The refresh animation is stopped here because no reply will arrive to stop it.
            mRefreshLayout.finishRefresh();
            LoginActivity.start(getActivity());
        }
    }

    private void setupSearchListeners() {
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text empties the list at once, yet a search is still scheduled, so
                // after 500 ms page 1 reloads with an empty keyword.
                if (s.length() == 0) {
                    adapter.clear();
                    clear_btn.setVisibility(View.GONE);
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                    monitorRecyclerView.showRecycler();
                }
                // debounce: search runs 500 ms after the last change
                handler.removeCallbacks(searchTask);
                handler.postDelayed(searchTask, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only non-empty text becomes the keyword. autoRefresh then runs onRefresh, so the
                // list restarts at page 1. Returning true consumes the action whether or not a
                // search started.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!StringUtils.isStringEmpty(et_search_info.getText().toString())) {
                        searchKeyword = et_search_info.getText().toString();
                        if (mRefreshLayout != null) {
                            mRefreshLayout.autoRefresh();
                        }
                    }
                    showKeyboard(false);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The views must be bound before setupRecyclerView and setupSearchListeners touch them.
        unbinder = ButterKnife.bind(this, view);
        // Registration enables the two onMessageEvent handlers, and onDestroyView unregisters to
        // balance this.
        EventBus.getDefault().register(this);
        setupRecyclerView();
        setupSearchListeners();
    }

    @Override
    protected int getLayoutId() {
        return com.ixtevo.mobile.app.R.layout.fragment_monitor_list;
    }

    @Override
    public ClaimsContract.ClaimsPresenter createPresenter() {
        return new ClaimsMonitorPresenter(getActivity(), this);
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        Logger2.error("onFragmentVisibleChange isVisible: " + isVisible);
        // Each time the fragment becomes visible, the first page is reloaded through the refresh
        // header, which calls onRefresh.
        if (isVisible && mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MonitorBean bean) {
        // Refreshes only after a list has loaded at least once, since showMonitorList sets
        // isLoaded. The refresh runs after a 20 ms delay.
        if (isLoaded && mRefreshLayout != null) {
            ToastHelper2.postDelayed2(() -> mRefreshLayout.autoRefresh(), 20);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCompanyBean2 bean) {
        if (isLoaded && mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so code reached after this must not use them.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        // The pending search is removed; handler and searchTask are kept for a re-created view.
        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
    }

    @Override
    public void showMonitorList(ArrayList<MonitorBean> list) {
        isLoaded = true;
        mRefreshLayout.finishRefresh();
        // An empty first page shows the empty view, even for a keyword search. An empty later page
        // only ends paging.
        if (StringUtils.isListEmpty(list)) {
            if (refreshing) {
                showEmptyView();
            } else {
                hasMore = false;
                adapter.stopMore();
            }
        } else {
            if (refreshing) {
                adapter.clear();
            }
            adapter.addAll(list);
            // For example, 20 rows keeps paging on and 19 turns it off.
            hasMore = list.size() == pageSize;
        }
    }

    /**
     * Posted by the text watcher with a 500 ms debounce. It reads the text as it stands at run
     * time, resets to page 1 in replace mode and loads without the refresh-header animation.
     */
    class MonitorSearchTask implements Runnable {
        @Override
        public void run() {
            Logger2.error("---MonitorSearchTask---开始查询");
            searchKeyword = et_search_info.getText().toString();
            refreshing = true;
            pageIndex = 1;
            loadData();
        }
    }

    @OnClick({R.id.clear_btn})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) return;
        if (view.getId() == R.id.clear_btn) {
            // Setting empty text fires the text watcher, which clears the list and schedules a
            // search.
            et_search_info.setText("");
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // The bound views are null after unbind, so view work is skipped once the view is gone.
        // Stopping the footer ends a pending page load.
        if (monitorRecyclerView != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
        // Drops a debounced search so it does not fire again right after a failed request.
        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Called by the refresh header, both on a pull and through autoRefresh.
        refreshing = true;
        pageIndex = 1;
        loadData();
    }

    @Override
    public void showTip(String s) {
        MonitorBean.MonitorCountBean monitorCountBean;
        try {
            // The tip string is parsed as JSON counts. Any exception, such as malformed or null
            // input, falls back to showing zeros.
            monitorCountBean = JsonUtils.getGson().fromJson(s, new TypeToken<MonitorBean.MonitorCountBean>() {
            }.getType());
            humanCount = monitorCountBean.getHumanCount();
            companyCount = monitorCountBean.getCompanyCount();

            // Html.fromHtml colours both numbers, and the label stays visible on success or
            // failure.
            count.setText(Html.fromHtml("正在为您监测" + "<font color='#0265D9'>" + monitorCountBean.getCompanyCount() + "</font>" + "家企业，"
                    + "以及" + "<font color='#0265D9'>" + monitorCountBean.getHumanCount() + "</font>" + "位人员"));
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            count.setText(Html.fromHtml("正在为您监测" + "<font color='#0265D9'>" + "0" + "</font>" + "家企业，"
                    + "以及" + "<font color='#0265D9'>" + "0" + "</font>" + "位人员"));
        }
        count.setVisibility(View.VISIBLE);
    }

    @Override
    public void showClaimsMonitor(ClaimsMonitorBean claimsMonitorBean) {

    }

    @Override
    public void showDynamicInfo(ArrayList<NewDynamicInfoBean> list) {

    }

    @Override
    public void showMonitorHistory(ArrayList<MonitorBean> list) {

    }

    @Override
    public void showMonitor(MonitorBean bean) {
    }

    @Override
    public void showResult(Object result) {
    }

    @Override
    public void showResultWithMessage(Object result, String message) {
        // Applies the status chosen in onAction and redraws the row. This depends on onAction
        // having set the toggled fields first.
        toggledBean.setStatus(toggledStatus);
        adapter.update(toggledBean, toggledPosition);
        // "1" and "2" only confirm with a toast. "0" is a cancel, which also removes the row and
        // updates the counts. Any other message only redraws the row. Because this is a switch on
        // a String, a null message throws.
        switch (message) {
            case "1":
                ToastHelper2.showToast("您已开启监测");
                break;
            case "2":
                ToastHelper2.showToast("您已重新开启监测");
                break;
            case "0":
                // Tells other subscribers that this entry is no longer monitored.
                EventBus.getDefault().post(new AddCompanyBean(1, toggledBean.getMonitorCompName()));
                ToastHelper2.showToast("您已取消监测");
                adapter.remove(toggledPosition);
                // A result equal to "0" decrements the company count, and anything else decrements
                // the person count. For example, with 5 companies and 2 people, a result of "0"
                // shows 4 and 2.
                if ("0".equals(result)) {
                    companyCount--;
                } else {
                    humanCount--;
                }

                count.setText(Html.fromHtml("正在为您监测" + "<font color='#0265D9'>" + companyCount + "</font>" + "家企业，"
                        + "以及" + "<font color='#0265D9'>" + humanCount + "</font>" + "位人员"));
                count.setVisibility(View.VISIBLE);
                // Removing the last row replaces the list with the empty view.
                if (adapter.getCount() == 0) {
                    showEmptyView();
                }
                break;
        }
    }

    @Override
    public void showError(String error) {
    }

    @Override
    public void showClaimsDynamics(ArrayList<ClaimsDynamicBean> list) {
    }

    @Override
    public void showClaimsEci(ArrayList<ClaimsECIBean> list) {

    }

    /**
     * 处理 监测 、 重启监测 / 取消监测
     *
     * @param position
     */
    @Override
    public void onAction(MonitorBean bean, int position) {
        // Without a status there is nothing to toggle, so only a toast is shown and no request is
        // made.
        if (TextUtils.isEmpty(bean.getStatus())) {
            ToastHelper2.showToast("服务器出错了");
            return;
        }
        toggledBean = bean;
        toggledPosition = position;
        ProgressHelper.showLoading(getActivity());
        // A status outside "0", "1" and "2" sends no request.
        switch (bean.getStatus()) {
            case "0":
                presenter.subscribeClaims(1, bean.getId(), bean.getStatus(), bean.getType());
                // The new status is kept until the server accepts the change; showResultWithMessage
                // then sets it and redraws the row: "0" becomes "1", while "1" and "2" become "0".
                // A failed request leaves the row and its status as they were.
                toggledStatus = "1";
                break;
            case "1":
                // Statuses "1" and "2" both send 0 as the first argument, while status "0" sends
                // 1.
                presenter.subscribeClaims(0, bean.getId(), bean.getStatus(), bean.getType());
                toggledStatus = "0";
                break;
            case "2":
                presenter.subscribeClaims(0, bean.getId(), bean.getStatus(), bean.getType());
                toggledStatus = "0";
                break;
        }
    }
}
