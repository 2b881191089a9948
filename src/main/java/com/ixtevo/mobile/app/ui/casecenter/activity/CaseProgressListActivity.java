/*
 * Lists case progress notifications with pull-to-refresh and page-by-page loading, and lets the
 * user open a case or mark every message read. A refresh, first run from initData, waits 50 ms,
 * checks login, resets to page 1 and asks the presenter for data. The adapter's more view raises
 * the page and asks again with clearOnLoad false. page, clearOnLoad and hasMore are shared between
 * these triggers and showProgressMessages, which decides whether to replace or append rows and
 * whether more pages exist. A tapped row is remembered so that a later SignReadStatusBean event
 * can mark it read in place.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.adapter.CaseProgressItemViewHolder;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.SignReadStatusBean;
import com.ixtevo.mobile.app.ui.home.bean.ActivityResBean;
import com.ixtevo.mobile.app.ui.home.bean.AppVersionBean;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.CaseProgressMeassageBean;
import com.ixtevo.mobile.app.ui.main.bean.QueryMessageJsonBean;
import com.ixtevo.mobile.app.ui.main.contract.UserContract;
import com.ixtevo.mobile.app.ui.main.presenter.HomePresenter;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.session.UserSessionManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the whole UserView contract, but only the result, progress, message, clue type and
 * network error callbacks do work; the rest are empty.
 */
public class CaseProgressListActivity extends BaseActivity<UserContract.UserPresenter> implements UserContract.UserView, OnRefreshListener {

    @BindView(R.id.caseProgressRecycler)
    EasyRecyclerView caseProgressRecycler;
    @BindView(R.id.setAllRead)
    TextView setAllRead;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private RecyclerArrayAdapter<CaseProgressMeassageBean> adapter;
    /**
     * Page sent to queryMessageList; a refresh resets it to 1 and each more-view load raises it by
     * one.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * clearOnLoad tells showProgressMessages whether to replace rows (refresh) or append them
     * (next page). hasMore records whether the last page came back full.
     */
    private boolean clearOnLoad = true, hasMore;
    /**
     * Together with selectedMessage, holds the last tapped row for onMessageEvent.
     */
    private int selectedPosition;
    private CaseProgressMeassageBean selectedMessage;

    @Override
    protected int initContentView() {
        return R.layout.activity_case_progress_list;
    }

    private void loadMessages() {
        // queryMessageList receives the current page and a size of 20, while queryProgressMessages
        // is called with the same fixed arguments every time.
        mPresenter.queryMessageList(String.valueOf(page), String.valueOf(20), "");
        mPresenter.queryProgressMessages("1", "20", "1");
    }

    @Override
    protected void initData() {
        super.initData();
        // The RefreshLayout argument is never read, so null is accepted.
        onRefresh(null);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        caseProgressRecycler.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        // The refresh layout's own load-more is turned off; paging is driven by the adapter's more
        // view set below.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        adapter = new RecyclerArrayAdapter<CaseProgressMeassageBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseProgressItemViewHolder(parent, CaseProgressListActivity.this);
            }
        };
        // setAdapterWithProgress shows a progress view until the adapter receives data.
        caseProgressRecycler.setAdapterWithProgress(adapter);

        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Example: after page 1 returned 20 rows, hasMore is true, so page becomes 2 and
                // the next load appends. If hasMore is false, the more view is stopped without a
                // request.
                if (hasMore) {
                    clearOnLoad = false;
                    page = page + 1;
                    loadMessages();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A click on the more view only marks the next load as an append.
                clearOnLoad = false;
            }
        });

        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(position -> {
            // The row is kept so that onMessageEvent can update it later.
            selectedPosition = position;
            selectedMessage = adapter.getItem(position);
            Bundle arg = new Bundle();
            arg.putString("caseId", selectedMessage.getCaseId());
            arg.putString("lawyerType", selectedMessage.getLawyerType());
            arg.putString("fragmentType", "end");
            arg.putString("messageId", selectedMessage.getMessageId());
            arg.putString("readStatus", selectedMessage.getReadStatus());
            arg.putInt("position", position);
            // Chooses the detail screen by comparing the message's lawyer type with two fixed
            // values; getLawyerType must be non-null. When it matches neither value,
            // CaseDetailInfoActivity2 opens; otherwise CaseDetailInfoActivity opens.
            if (!selectedMessage.getLawyerType().equals("") && !selectedMessage.getLawyerType().equals("")) {
                readyGo(CaseDetailInfoActivity2.class, arg);
            } else {
                readyGo(CaseDetailInfoActivity.class, arg);
            }

        });
    }

    /**
     * Forwards any result to showClueType, which marks the loaded rows read.
     */
    @Override
    public void showResult(Object object) {
        showClueType(object);
    }

    /**
     * Ends the refresh animation first in every case. Example: a refresh returning 20 rows clears
     * the adapter, fills it and sets hasMore to true; a later page of 7 rows is appended and sets
     * hasMore to false. An empty result shows the empty view on a refresh, or stops the more view
     * on an append.
     */
    @Override
    public void showProgressMessages(List<CaseProgressMeassageBean> messages) {
        mRefreshLayout.finishRefresh();
        if (!StringUtils.isListEmpty(messages)) {
            if (clearOnLoad) {
                adapter.clear();
            }
            adapter.addAll(messages);
            hasMore = messages.size() == pageSize;
        } else {
            if (clearOnLoad) {
                showEmptyView();
            } else {
                hasMore = false;
                adapter.stopMore();
            }
        }
    }

    @Override
    public void showEmpty() {

    }

    /**
     * Installs and shows the empty layout, then fills in its image and its two-line styled text.
     */
    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        caseProgressRecycler.setEmptyView(R.layout.case_center_empty_layout);
        caseProgressRecycler.showEmpty();

        View layoutEmpty = caseProgressRecycler.getEmptyView();
        TextView tvEmpty = ((TextView) layoutEmpty.findViewById(R.id.emptyDesc));
        ImageView emptyIv = layoutEmpty.findViewById(R.id.emptyIv);

        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        tvEmpty.setText(Html.fromHtml("<strong><font color='#242A32'>暂无通知<br></font></strong><font color='#8B97A4'>当有了案件进展后，将会显示进展通知</font>"));
    }

    /**
     * Only toggles the mark-all-read button: hidden when the list is empty, shown otherwise.
     */
    @Override
    public void showMessages(List<CaseProgressMeassageBean> messages) {
        if (StringUtils.isListEmpty(messages)) {
            setAllRead.setVisibility(View.GONE);
        } else {
            setAllRead.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Marks the remembered row read ("0") at the position the event carries. An item must have
     * been tapped first, since selectedMessage stays null until then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SignReadStatusBean signReadStatusBean) {
        selectedMessage.setReadStatus("0");
        adapter.update(selectedMessage, signReadStatusBean.getPosition());
    }

    /**
     * Runs after 50 ms on a new Handler. When the user is logged in, it resets to page 1 with
     * clearOnLoad true and loads. Otherwise it ends the refresh and opens the login screen.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    clearOnLoad = true;
                    page = 1;
                    loadMessages();
                } else {
                    mRefreshLayout.finishRefresh();
                    LoginActivity.start(CaseProgressListActivity.this);
                }
            }
        }, 50);
    }

    @OnClick({R.id.back, R.id.setAllRead})
    public void onViewClicked(View view) {
        if (!ClickThrottle.isFastClick()) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.setAllRead:

                    // Without a network connection the click is ignored silently, before any
                    // loading indicator appears.
                    if (!NetworkUtil.isNetAvailable(this)) {
                        return;
                    }
                    ProgressHelper.showLoading(this);
                    // The "all" argument marks the request as covering every message rather than a
                    // single one.
                    mPresenter.setMessagesReadStatus(new QueryMessageJsonBean("", "", "all"));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Touches the views only once binding has set caseProgressRecycler, then ends the refresh
        // and stops the more view.
        if (caseProgressRecycler != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }

    @Override
    public UserContract.UserPresenter initPresenter() {
        return new HomePresenter(this, this);
    }

    @Override
    public void showActivities(List<ActivityResBean> activityResBeans) {

    }

    @Override
    public void showAppVersion(AppVersionBean versionBean) {

    }

    @Override
    public void showOssToken(AliOssResponse sts) {

    }

    @Override
    public void showBanners(List<BannerBean> banners) {

    }

    /**
     * Ignores its argument and walks the loaded rows, switching each readStatus of "1" to "0" and
     * updating that row; rows already at "0" are left alone. Example: statuses 1, 0, 1 update rows
     * 0 and 2. Every row's read status must be non-null.
     */
    @Override
    public void showClueType(Object result) {
        List<CaseProgressMeassageBean> messages = adapter.getAllData();
        CaseProgressMeassageBean caseProgressMeassageBean;
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getReadStatus().equals("1")) {
                caseProgressMeassageBean = messages.get(i);
                caseProgressMeassageBean.setReadStatus("0");
                adapter.update(caseProgressMeassageBean, i);
            }
        }
    }


    @Override
    public void showUserInfo(LocalUserInfo userInfo) {

    }

    @Override
    public void showBindResult(String result) {

    }
}
