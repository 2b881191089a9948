/*
 * Lists the user's past relationship queries and lets them be reopened in a web view or cleared.
 * initData asks the presenter for the history, and showRelationshipHistory either appends rows or
 * shows the empty state. The top bar's callback opens a confirm dialog, and confirming starts a
 * clear request. Its result comes back through showRelationshipResult, which empties the list.
 * Tapping a row opens a web page whose query carries the row's detail list as Gson JSON, the
 * session id and the app version.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.relationship;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.contract.RelationshipContract;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.relationship.RelationshipHistoryViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipConditionReq;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipDetailItemBean;
import com.ixtevo.mobile.app.ui.presenter.RelationshipPresenter;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;

import java.util.List;

/**
 * Description: 关系查询历史记录
 */

public class RelationshipHistoryAcy extends BaseActivity<RelationshipContract.RelationshipPresenter> implements
        RelationshipContract.RelationshipView {

    @BindView(R.id.historyRecycler)
    EasyRecyclerView historyRecycler;
    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;

    /**
     * Assigned in setupRecyclerView; the click listener, the history callback and the clear
     * callback all use this one adapter.
     */
    private RecyclerArrayAdapter<RelationHistoryBean> historyAdapter;


    @Override
    protected int initContentView() {
        return R.layout.acy_relationship_history;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The top bar's onViewHidden event acts as the clear action. Confirming dismisses the
        // dialog, shows loading and calls clearRelationshipHistory, and the outcome arrives in
        // showRelationshipResult.
        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View source) {
                super.onViewHidden(source);
                //清空搜索记录
                DialogUtils.showConfirmDialog(RelationshipHistoryAcy.this, "",
                        "", "", "",
                        false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                ProgressHelper.showLoading(RelationshipHistoryAcy.this);
                                mPresenter.clearRelationshipHistory();
                            }
                        });
            }
        });
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        historyRecycler.setLayoutManager(layoutManager);
        historyRecycler.setAdapterWithProgress(historyAdapter = new RecyclerArrayAdapter<RelationHistoryBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RelationshipHistoryViewHolder(parent, RelationshipHistoryAcy.this);
            }
        });
        historyAdapter.setOnItemClickListener(position -> {
            // A position of -1 or below means no valid row, so only real positions open a page,
            // built from that row's detail list.
            if (position > -1) {
                CommonWebViewActivity.launch(RelationshipHistoryAcy.this,
                        "https://m.relation.example/wx-mobile/app-graph/relation/findRelations.html?searchList=" +
                                JsonUtils.getGson().toJson(historyAdapter.getItem(position).getDetailList())
                                + "&sessionId=" + UserSessionManager.getInstance().getSessionId() +
                                "&version=" + AndroidUtils.getVersionName(),
                        "");
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter answers through showRelationshipHistory.
        mPresenter.queryRelationshipHistory();
    }

    @Override
    public void showRelationshipDetail(RelationshipDetailItemBean result) {

    }

    @Override
    public void showRelationshipConditions(BaseBodyBean<RelationshipConditionReq> data) {

    }

    @Override
    public void showRelationshipHistory(List<RelationHistoryBean> historyData) {
        if (StringUtils.isListEmpty(historyData)) {
            showEmptyState();
        } else {
            historyAdapter.addAll(historyData);
        }
    }

    @Override
    public void showRelationshipResult(Object historyResultData) {
        historyAdapter.clear();
        showEmptyState();
    }

    private void showEmptyState() {
        // The layout is set first so that getEmptyView returns that inflated view, whose text and
        // image are then overwritten on every call.
        historyRecycler.setEmptyView(R.layout.case_center_empty_layout);
        historyRecycler.showEmpty();
        View emptyView = historyRecycler.getEmptyView();
        TextView emptyDescView = (TextView) emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
        ImageView emptyImageView = (ImageView) emptyView.findViewById(R.id.emptyIv);
        emptyDescView.setText("暂无历史记录");
        emptyImageView.setImageResource(R.mipmap.queshengye_search);
    }

    @Override
    public RelationshipContract.RelationshipPresenter initPresenter() {
        return new RelationshipPresenter(this, this);
    }
}
