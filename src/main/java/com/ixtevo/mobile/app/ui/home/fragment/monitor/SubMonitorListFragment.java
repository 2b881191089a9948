/*
 * Shows one type of monitored entity as a paged list, with a delayed keyword search and a header
 * that counts monitored companies and people. init(type) puts the type into the arguments, and
 * initView binds the views, registers with EventBus, reads the type and builds the adapter and
 * search listeners. Searches, visibility changes and EventBus events all end in an autoRefresh of
 * the RefreshPageView, which calls loadPage with a page index and size. loadPage then requests
 * that page with the current searchKeyword and monitorType and hands the results back.
 * onDestroyView unbinds the views, unregisters from EventBus and drops any pending search.
 */
package com.ixtevo.mobile.app.ui.home.fragment.monitor;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.bean.MonitorCountRes;
import com.ixtevo.mobile.app.ui.home.bean.MonitorListRes;
import com.ixtevo.mobile.app.ui.home.bean.MonitorRefresh;
import com.ixtevo.mobile.app.ui.home.bean.MonitorTagRes;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.relationship.SearchRelationshipAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WatcherHighlightBean;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.activity.DynamicMonitorDetailActivity;
import com.ixtevo.mobile.app.ui.main.bean.AddCompanyBean2;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.SearchFilterOptions;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.UrlPlaceholderUtils;
import com.ixtevo.mobile.app.widget.RefreshPageView;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.makeramen.roundedimageview.RoundedImageView;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.TextViewHelper;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubMonitorListFragment extends BaseFragment<ActivityListener> implements LifecycleView {

    @BindView(R.id.et_search_info)
    ClearEditText et_search_info;
    @BindView(R.id.count)
    TextView count;



    @BindView(R.id.refreshPageView)
    RefreshPageView<MonitorListRes> refresh_page;
    /**
     * Built in initList. convert fills each row, and the item-child listener handles taps on the
     * row's child views.
     */
    private BaseQuickAdapter<MonitorListRes, BaseViewHolder> listAdapter;
    Unbinder unbinder;

    // Created in initView and cleared in onDestroyView.
    private Handler handler;
    /**
     * One Runnable reused for every search. Each schedule removes it first, so only the last edit
     * inside the 500 ms window runs a query.
     */
    private SearchTask searchTask;

    private int pageIndex;
    /**
     * Sent as the keyword in every page request. It stays null until the first search, and the
     * text watcher updates it before the task runs.
     */
    private String searchKeyword;
    private int companyCount, humanCount;
    /**
     * Read from the arguments. When it is non-null, loadMonitorCount returns at once, so only the
     * instance created with a null type fetches counts.
     */
    private String monitorType = null;
    private MonitorBean monitorBean;

    private View emptyView;

    /**
     * Counts posted by loadMonitorCount arrive here, including this instance's own post. Instances
     * with a type get the header without making their own request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MonitorCountRes res) {
        if (res != null) {
            companyCount = res.getCompanyCount();
            humanCount = res.getHumanCount();
            count.setText(Html.fromHtml("共监控<font color='#ED4033'>" + companyCount + "</font>家企业，" +
                    "<font color='#ED4033'>" + humanCount + ""));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MonitorBean bean) {
        // isLoaded becomes true only after a successful page load, so events that arrive before
        // the first load are ignored. The refresh is posted 20 ms later, not run inline.
        if (isLoaded && null != refresh_page) {
            ToastHelper2.postDelayed2(() -> refresh_page.refresh(), 20);
        }
    }

    /**
     * Stops the refresh spinner and drops a pending search, so no new request fires while the
     * network is down.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (null != refresh_page) {
            refresh_page.getRefreshLayout().finishRefresh();
        }
        if (null != handler && null != searchTask)
            handler.removeCallbacks(searchTask);
    }

    /**
     * Reads the field again when it runs, so the query uses the latest text, not the text at the
     * time the task was posted.
     */
    class SearchTask implements Runnable {
        @Override
        public void run() {
            Logger2.error("---MonitorSearchTask---开始查询");
            searchKeyword = et_search_info.getText().toString();
            refreshList();
        }
    }

    /**
     * cancelMonitor posts this event and also reloads by itself. The posting instance is
     * registered too, so it reloads from both paths.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MonitorRefresh bean) {
        if (null != bean) {
            refreshList();
            loadMonitorCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCompanyBean2 blc) {
        if (isLoaded && null != refresh_page) {
            ToastHelper2.postDelayed2(() -> refresh_page.refresh(), 20);
        }
    }


    /**
     * Each time the page becomes visible it pulls a fresh first page, which starts loadPage.
     */
    @Override
    protected void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        Logger2.error("onFragmentVisibleChange isVisible: " + isVisibleToUser);
        if (isVisibleToUser && null != refresh_page) {
            refresh_page.getRefreshLayout().autoRefresh();
        }
    }

    /**
     * The call is bound to the fragment's lifecycle. A failure or an empty response leaves the
     * header and counts unchanged.
     */
    private void loadMonitorCount() {
        if (null != monitorType)
            return;

        HttpClientManager.getInstance().create(ApiService.class).getMonitorCount()
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<MonitorCountRes>() {
                    @Override
                    public void onDataCallback(MonitorCountRes data) {
                        if (data != null) {
                            companyCount = data.getCompanyCount();
                            humanCount = data.getHumanCount();
                            // Broadcasting the counts lets sibling instances update their headers
                            // through the MonitorCountRes handler.
                            EventBus.getDefault().post(data);
                            count.setText(Html.fromHtml("共监控<font color='#ED4033'>" + companyCount + "</font>家企业，" +
                                    "<font color='#ED4033'>" + humanCount + ""));
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, String message) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitor_child_list;
    }

    /**
     * Views are bound first because everything after this touches them. The null check keeps an
     * existing handler, and onDestroyView clears it, so a recreated view gets a new one. Counts
     * are loaded here only when the VIP sign is valid.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        if (null == handler) {
            handler = new Handler();
            searchTask = new SearchTask();
        }

        // getArguments() must be non-null, which is true when the fragment is created through
        // init. A null type means no filter on the request and enables count loading.
        monitorType = getArguments().getString("type", null);
        initList();
        initSearch();
        if (UserStatusHelper.isVipSignValid()){
            loadMonitorCount();
        }

    }

    /**
     * Typing schedules a search 500 ms later, but only in two cases. Example: typing "a" does
     * nothing, "ab" schedules a search, and then clearing the field schedules one with an empty
     * keyword because searchKeyword was still "ab".
     */
    private void initSearch() {
        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keywords = s.toString();
                if ((!StringUtils.isStringEmpty(searchKeyword) && StringUtils.isStringEmpty(keywords)) ||
                        (!StringUtils.isStringEmpty(keywords) && keywords.length() > 1)) {
                    searchKeyword = et_search_info.getText().toString();
                    handler.removeCallbacks(searchTask);
                    handler.postDelayed(searchTask, 500);
                }
            }
        });

        // The IME search key only searches on non-empty text, using the same delayed task. It
        // hides the keyboard and consumes the event either way.
        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!StringUtils.isStringEmpty(et_search_info.getText().toString())) {
                        searchKeyword = et_search_info.getText().toString();
                        handler.removeCallbacks(searchTask);
                        handler.postDelayed(searchTask, 500);
                    }
                    showKeyboard(false);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Factory that stores the monitor type under "type". A null type is stored as null, and
     * initView reads it back the same way.
     */
    public static SubMonitorListFragment init(String type) {

        SubMonitorListFragment fragment = new SubMonitorListFragment();
        Bundle bundle = new Bundle();

        bundle.putString("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    private void initList() {
        // convert runs for each row. Tag positions index into the filtered list built below, so
        // display and click lookups use the same list.
        listAdapter = new BaseQuickAdapter<MonitorListRes, BaseViewHolder>(R.layout.item_sub_monitor, null) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, MonitorListRes data) {
                String type = data.getType();
                RoundedImageView logoView = (RoundedImageView) holder.getView(R.id.img);
                String baseUrl = "0".equals(type) ? "https://oss.app.example/bigdata/companyLogo/" : "https://oss.app.example/bigdata/humanLogo/";
                ImageLoader2.loadImage(mContext, baseUrl + data.getEntityKeyno() + ".jpg", logoView, "0".equals(type) ? R.drawable.icon_company_default : R.drawable.icon_default_lawyer);
                holder.setText(R.id.tv_item_name, data.getName());
                holder.setText(R.id.tv_item, "");
                TextView descView = holder.getView(R.id.item_tv_desc);
                TextViewHelper.applyColorSpan(
                        descView, "" + data.getDynamicCount() + "条动态信息 ›", 6, data.getDynamicCount().toString().length() + 6, getResources().getColor(R.color.ed40));
                TagFlowLayout flowLayout = holder.getView(com.netease.nim.uikit.R.id.tagFlow);
                // Only undeleted tags are shown. With none left, the flow layout is hidden and
                // gets no adapter or click listener.
                List<MonitorTagRes> tags = SearchFilterOptions.INSTANCE.filterUndeleted(data.getTags());
                if (StringUtils.isListEmpty(tags)) {
                    flowLayout.setVisibility(View.GONE);
                } else {
                    flowLayout.setVisibility(View.VISIBLE);
                    flowLayout.setAdapter(new TagAdapter<MonitorTagRes>(tags) {
                        @Override
                        public View getView(FlowLayout parent, int position, MonitorTagRes s) {
                            RTextView tv = (RTextView) LayoutInflater.from(mContext)
                                    .inflate(R.layout.tag_flow_layout, flowLayout, false);
                            WatcherHighlightBean watcherHighlight = SearchFilterOptions.INSTANCE.toWatcherHighlight(s);
                            tv.getHelper().setBackgroundColorNormal(Color.parseColor(watcherHighlight.getBackColor()));
                            tv.setTextColor(Color.parseColor(watcherHighlight.getValueColor()));
                            // Tags that have a routing get " >" after their value, marking them as
                            // links to a page.
                            tv.setText(!StringUtils.isStringEmpty(s.getRouting()) ? (watcherHighlight.getValue() + " >") : watcherHighlight.getValue());
                            return tv;
                        }
                    });

                    // Clicks are handled in order: a routing opens a web page, a description opens
                    // a confirm dialog, and otherwise the dynamic detail screen opens. The click
                    // is always consumed.
                    flowLayout.setOnTagClickListener((view, position, parent) -> {
                        MonitorTagRes monitorTagRes = tags.get(position);
                        if (!StringUtils.isStringEmpty(monitorTagRes.getRouting())) {
                            openRoutingPage(data, monitorTagRes.getRouting());
                        } else if (!StringUtils.isStringEmpty(monitorTagRes.getDesc())) {
                            DialogUtils.showConfirmDialog(getActivity(), monitorTagRes.getTagName(), monitorTagRes.getDesc(),
                                    "", "", true, false, new ConfirmListenerAdapter(this));
                        } else {
                            Bundle bundle = new Bundle();
                            if (data.getId() != null) {
                                bundle.putString("", "" + data.getId());
                            }
                            bundle.putString("companyName", data.getName());
                            bundle.putString("entityId", data.getEntityKeyno());
                            startTargetActivityWithExtras(DynamicMonitorDetailActivity.class, bundle);
                        }
                        return true;
                    });
                }
                // Taps on these four child views go to the item-child listener set below.
                holder.addOnClickListener(R.id.tv_item, R.id.item_tv_desc, R.id.img, R.id.tv_item_name);
            }
        };
        refresh_page.setAdapter(listAdapter);
        // RefreshPageView supplies the index and page size. Keyword and type are read when the
        // request is made, so a refresh picks up the latest search.
        refresh_page.setOnPageRequestListener(new RefreshPageView.PageRequestListener<MonitorListRes>() {
            @Override
            public void loadPage(boolean isLoadMore, int index, int pageSize) {
                HttpClientManager.getInstance().create(ApiService.class)
                        .getMonitorPage(searchKeyword, monitorType, index, pageSize)
                        .compose(bindToLife())
                        .compose(RxTransformers.singleIoToMain())
                        .subscribe(new HttpObserver<List<MonitorListRes>>() {
                            @Override
                            public void onDataCallback(List<MonitorListRes> results) {
                                // Marks the first successful load, which enables the event-driven
                                // refreshes.
                                isLoaded = true;
                                refresh_page.onDataLoaded(results);
                            }

                            @Override
                            public void onFailure(Throwable error, String message) {
                                // Both failure and an empty response report a failed load, passing
                                // whether it was a load-more, so the view can end the right kind
                                // of loading.
                                refresh_page.onLoadFailed(isLoadMore);
                            }

                            @Override
                            public void onNullDataCallBack() {
                                refresh_page.onLoadFailed(isLoadMore);
                            }
                        });
            }
        });

        // Inflated with the RecyclerView as layout parent but not attached to it. The adapter
        // shows it when the list has no items.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.search_empty_view, refresh_page.getRecyclerView(), false);
        RTextView reportButton = emptyView.findViewById(R.id.empty_tv_action);
        reportButton.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The relationship search screen is opened with enterType 9.
            bundle.putInt("enterType", 9);
            startTargetActivityWithExtras(SearchRelationshipAcy.class, bundle);
        });

        listAdapter.setEmptyView(emptyView);
        listAdapter.isUseEmpty(true);
        // A tap on the description opens the detail screen with timeRange "4". A tap on the status
        // view cancels monitoring. Taps on the logo or name open the detail screen without a time
        // range.
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MonitorListRes item = listAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.item_tv_desc:
                        Bundle bundle = new Bundle();
                        if (item.getId() != null) {
                            bundle.putString("", "" + item.getId());
                        }
                        bundle.putString("companyName", item.getName());
                        bundle.putString("entityId", item.getEntityKeyno());
                        bundle.putString("timeRange", "4");
                        startTargetActivityWithExtras(DynamicMonitorDetailActivity.class, bundle);
                        break;
                    case R.id.tv_item:
                        cancelMonitor(item.getId());
                        break;
                    case R.id.img:
                    case R.id.tv_item_name:
                        Bundle bundle2 = new Bundle();
                        if (item.getId() != null) {
                            bundle2.putString("", "" + item.getId());
                        }
                        bundle2.putString("companyName", item.getName());
                        bundle2.putString("entityId", item.getEntityKeyno());
                        startTargetActivityWithExtras(DynamicMonitorDetailActivity.class, bundle2);
                        break;
                }
            }
        });

        // Any change in scroll state hides the soft keyboard.
        refresh_page.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                showKeyboard(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void openRoutingPage(MonitorListRes monitorListRes, String routing) {
        // The entity name fills both companyName and personName. fillUrlParams then completes the
        // relative route before it opens in the web view with the right-side view hidden.
        String url = "newMobile/#/" + routing + "?" +
                "companyName=" + monitorListRes.getName() +
                "&personName=" + monitorListRes.getName() +
                "&companyId=" + monitorListRes.getEntityKeyno() +
                "&sessionId=" + "" +
                "&version=" + "";
        String newUrl = UrlPlaceholderUtils.fillUrlParams(url);
        CommonWebViewActivity.launchWithRightVisibility(getContext(), newUrl, "", View.GONE);
    }

    /**
     * Every search and event-driven reload goes through here.
     */
    private void refreshList() {
        refreshOrLogin();
    }

    /**
     * A refresh is triggered in both branches. A logged-out user is also sent to the login screen.
     */
    private void refreshOrLogin() {
        if (UserSessionManager.getInstance().isLoggedIn()) {
            if (refresh_page != null) {
                refresh_page.getRefreshLayout().autoRefresh();
            }
        } else {
            if (refresh_page != null) {
                refresh_page.getRefreshLayout().autoRefresh();
            }
            LoginActivity.start(getActivity());
        }
    }

    /**
     * A null id is sent as the text "null", because of the string concatenation.
     */
    private void cancelMonitor(Integer id) {
        HttpClientManager.getInstance().create(ApiService.class)
                .cancelMonitor(id + "")
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Void>() {
                    @Override
                    public void onDataCallback(Void data) {

                    }

                    @Override
                    public void onFailure(Throwable error, String message) {

                    }

                    // The response type is Void, so success arrives here. The fragment shows a
                    // toast, tells other instances, reloads its list and refreshes the counts.
                    @Override
                    public void onNullDataCallBack() {
                        ToastHelper2.showToast("取消监控成功");
                        EventBus.getDefault().post(new MonitorRefresh());
                        refreshList();
                        loadMonitorCount();
                    }
                });

    }

    /**
     * No presenter is used. Requests go straight through HttpClientManager.
     */
    @Override
    public ActivityListener createPresenter() {
        return null;
    }

    /**
     * unbind nulls the bound views, so the pending search is removed before it could read the
     * search field. The handler and task are cleared so the next initView builds new ones.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        if (null != handler && null != searchTask)
            handler.removeCallbacks(searchTask);

        handler = null;
        searchTask = null;
    }

}
