/*
 * Shows reminder notes grouped by year on a paged timeline, with pull-to-refresh and a load-more
 * footer. loadNearlyNotes asks the presenter for page pageNo using the queryType argument, and the
 * results arrive in showTimeLine. There, isRefresh decides between replacing and appending rows.
 * Inside a host activity the fragment shows its own title bar, whose back icon posts
 * ToFinishActivityBean; when embedded, the bar is hidden. WorkRefreshBean and DeleteToRefreshBean
 * reload page one whether or not the page is visible.
 */
package com.ixtevo.mobile.app.ui.home.fragment.lawyer;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.home.adapter.lawyerwork.WorkPlaceTypeTimeLineYearViewHolder;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddCaiBaoBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddKaiTingBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddNoteBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.DeleteToRefreshBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.IndexCardBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkFlagBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkPlaceAllDataReps;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkRefreshBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkTimeLineReps;
import com.ixtevo.mobile.app.ui.home.contract.LawyerWorkContract.LawyerWorkPresenter;
import com.ixtevo.mobile.app.ui.home.contract.LawyerWorkContract.LawyerWorkView;
import com.ixtevo.mobile.app.ui.home.presenter.WorkPlacePresenter;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Of the contract callbacks, only showTimeLine and showNetWorkError act here; the rest are empty.
 */
public class WorkNearlyRemindFragment extends BaseFragment<LawyerWorkPresenter> implements LawyerWorkView {

    /**
     * Page size sent to getNearlyNoteList. hasMore follows the server's isIsLastPage flag rather
     * than this count.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(com.ixtevo.mobile.app.R.id.timeDataRecycler)
    EasyRecyclerView timeDataRecycler;
    @BindView(com.ixtevo.mobile.app.R.id.rl_title_bar)
    RelativeLayout rl_title_bar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private RecyclerArrayAdapter<WorkTimeLineReps.WorkPlaceYearBean> adapter;
    private boolean hasMore;
    /**
     * Per instance, so each fragment keeps its own page counter.
     */
    private int pageNo = 1;
    Unbinder unbinder;
    private boolean isUserVisible;
    /**
     * 描述：是否属于刷新模式，true= 描述：刷新模式，false=描述：加载模式
     */
    private boolean isRefresh = true;
    /**
     * Read from the isActivity argument; decides whether the title bar is shown.
     */
    private boolean fromActivity;
    /**
     * Read from the nearlyType argument and handed to every year view holder the adapter creates.
     */
    private int nearlyType;

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    private void loadNearlyNotes() {
        // queryType defaults to 1 when the arguments lack it. getArguments() must be non-null,
        // which newInstance ensures.
        int id = getArguments().getInt("queryType", 1);
        presenter.getNearlyNoteList(id, pageNo, PAGE_SIZE);
    }

    /**
     * Wires pull-to-refresh to a page-one reload, adds 8dp white dividers after every row, and
     * builds the year adapter. Holders read nearlyType only when created, so it must be set before
     * rows arrive.
     */
    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        timeDataRecycler.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNo = 1;
                loadNearlyNotes();
            }
        });
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48f);
        //设置itemDecoration
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#ffffff"), ScreenUtil.dip2px(8), 0, 0);
        itemDecoration.setDrawLastItem(true);
        timeDataRecycler.addItemDecoration(itemDecoration);
        adapter = new RecyclerArrayAdapter<WorkTimeLineReps.WorkPlaceYearBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new WorkPlaceTypeTimeLineYearViewHolder(parent, getActivity(), nearlyType);
            }
        };
        timeDataRecycler.setAdapterWithProgress(adapter);
        adapter.setMore(com.ixtevo.mobile.app.R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {

            @Override
            public void onMoreShow() {
                // With hasMore, this switches to append mode and requests the next page. Without
                // it, the footer is stopped.
                if (hasMore) {
                    isRefresh = false;
                    pageNo++;
                    loadNearlyNotes();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Only switches to append mode; no page is requested here.
                isRefresh = false;
            }
        });
    }


    @Override
    public void onDestroyView() {
        // Releases the views bound and the subscription registered in initView.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WorkRefreshBean eventBean) {
        // Reloads page one on every WorkRefreshBean, without checking visibility.
        isRefresh = true;
        pageNo = 1;
        loadNearlyNotes();
    }

    @Override
    protected int getLayoutId() {
        return com.ixtevo.mobile.app.R.layout.fragment_work_nearly_remind;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUserVisible = isVisibleToUser;
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // mRefreshLayout is null once unbind has run, so this check keeps a late error callback
        // from touching released views.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        // A failed load-more steps the page back and stops the footer.
        if (!isRefresh && pageNo > 1) {
            pageNo--;
            adapter.stopMore();
        }
    }

    @Override
    public LawyerWorkPresenter createPresenter() {
        return new WorkPlacePresenter(getActivity(), this);
    }

    /**
     * The arguments are read back in initView: isActivity selects the title bar and nearlyType
     * feeds the view holders. No queryType is stored here, so loadNearlyNotes falls back to its
     * default.
     */
    public static WorkNearlyRemindFragment newInstance(boolean fromActivity, int nearlyType) {
        WorkNearlyRemindFragment fragment = new WorkNearlyRemindFragment();
        Bundle b = new Bundle();
        b.putBoolean("isActivity", fromActivity);
        b.putInt("nearlyType", nearlyType);
        fragment.setArguments(b);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteToRefreshBean event) {
        // Any deletion reloads page one rather than removing a single row.
        isRefresh = true;
        pageNo = 1;
        loadNearlyNotes();
    }

    @Override
    protected void initView(View v, Bundle b) {
        unbinder = ButterKnife.bind(this, v);
        //注册
        EventBus.getDefault().register(this);
        // The arguments are read before initRecycler and the first load, so nearlyType is in place
        // before any holder is created.
        fromActivity = getArguments().getBoolean("isActivity", false);
        nearlyType = getArguments().getInt("nearlyType");
        if (fromActivity) {
            tvCenter.setText("近期提醒");
            tvCenter.setVisibility(View.VISIBLE);
            ivTitleLeft.setVisibility(View.VISIBLE);
            rl_title_bar.setVisibility(View.VISIBLE);
            ivTitleLeft.setOnClickListener(v1 -> EventBus.getDefault().post(new ToFinishActivityBean()));
        } else {
            rl_title_bar.setVisibility(View.GONE);
        }
        initRecycler();
        loadNearlyNotes();
    }


    @Override
    public void showTimeLine(WorkTimeLineReps workTimeLineReps) {
        // Stops the refresh spinner first. A null response does nothing beyond that.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (workTimeLineReps != null) {
            if (!StringUtils.isListEmpty(workTimeLineReps.getList())) {
                // In replace mode the old rows are cleared first. hasMore is the inverse of
                // isIsLastPage, so a page flagged as last ends load-more.
                if (isRefresh) {
                    adapter.clear();
                }
                adapter.addAll(workTimeLineReps.getList());
                hasMore = !workTimeLineReps.isIsLastPage();

            } else {
                // An empty first page swaps in the case-center empty layout and sets its icon and
                // text; emptyDesc is looked up with an id from the nim uikit resources. An empty
                // page while appending stops the footer instead.
                if (isRefresh) {
                    timeDataRecycler.setEmptyView(com.ixtevo.mobile.app.R.layout.case_center_empty_layout);
                    timeDataRecycler.showEmpty();
                    View view = timeDataRecycler.getEmptyView();
                    TextView emptyDesc = (TextView) view.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
                    ImageView emptyIv = view.findViewById(com.ixtevo.mobile.app.R.id.emptyIv);
                    emptyIv.setVisibility(View.VISIBLE);
                    emptyIv.setImageResource(com.ixtevo.mobile.app.R.mipmap.queshengye_wtx);
                    emptyDesc.setText("暂未查询到符合条件的数据");
                } else {
                    hasMore = false;
                    adapter.stopMore();
                }
            }
        }
    }

    /**
     * Not used here, like the remaining empty callbacks below.
     */
    @Override
    public void showWorkPlaceData(WorkPlaceAllDataReps reps) {

    }

    @Override
    public void showIndexCard(IndexCardBean value) {

    }

    @Override
    public void showCourtNames(ArrayList<String> value) {

    }

    @Override
    public void onCourtSessionAdded(Object param) {

    }

    @Override
    public void onAddSessionSuccess(Object param) {

    }

    @Override
    public void onAddNoteSuccess(AddNoteBean value) {

    }


    @Override
    public void onNoteDetailChecked(Object obj) {

    }

    @Override
    public void onAddPropertySuccess(Object obj) {

    }

    @Override
    public void addKaiTingRecord(AddKaiTingBean value) {

    }

    @Override
    public void showWorkFlag(WorkFlagBean value) {

    }

    @Override
    public void addCaiBaoRecord(AddCaiBaoBean value) {

    }

    @Override
    public void showWorkFlagList(ArrayList<WorkFlagBean> value) {

    }

    @Override
    public void onEditNoteSuccess(AddNoteBean value) {

    }
}
