/*
 * Shows the logged-in user's diagnosis list as a pull-to-refresh list that loads more pages as it
 * scrolls, and keeps polling items that are still pending. A refresh or a load-more sets the page
 * and the isRefresh/isLoadingMore flags, then asks the presenter for one page. The presenter
 * answers through showDiagnoseList, which fills the adapter and diagnoseList. It also records each
 * item with status 0 and riskMode 0 in two parallel pending lists, one of ids and one of
 * positions. While any such item exists, pollTask runs on the handler 3 seconds later and sends
 * the pending ids to the presenter; showDiagnoseHistory writes returned beans back at the stored
 * positions. Tapping a row opens a detail screen chosen by its riskMode.
 */
package com.ixtevo.mobile.app.ui.casecenter.fragment;

import android.os.Bundle;
import android.os.Handler;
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
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseDiagnosisDescActivity;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.activity.CanWinCaseDetailActivity;
import com.ixtevo.mobile.app.ui.main.activity.IntelligentCaseDetailActivity;
import com.ixtevo.mobile.app.ui.main.adapter.DiagnoseCaseItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.contract.DiagnoseContract;
import com.ixtevo.mobile.app.ui.main.presenter.SimpleOrderPresenter;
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

public class MyDiagnoseFragment extends BaseFragment<DiagnoseContract.DiagnosePresenter> implements DiagnoseContract.DiagnoseView, OnRefreshListener {

    /**
     * The page number starts at 1 and is sent with each request; refresh resets it to 1 and
     * onMoreShow increments it before asking for the next page.
     */
    private int page = 1;
    /**
     * True when the next response should replace the list rather than append to it; it starts true
     * so the first response fills an empty list.
     */
    private boolean isRefresh = true;
    private boolean isLoadingMore;
    /**
     * Set from the size of the last non-empty page and read by onMoreShow to decide whether
     * another page is requested.
     */
    private boolean hasMore;
    private final int pageSize = 20;
    /**
     * Holds the same items in the same order as the adapter on the refresh and load-more paths, so
     * an index here doubles as the adapter position stored in pendingPositions.
     */
    private List<DiagnoseListResposeBean> diagnoseList = new ArrayList<>();
    private RecyclerArrayAdapter<DiagnoseListResposeBean> adapter;
    @BindView(R.id.diagnoseRecyclerView)
    EasyRecyclerView diagnoseRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    Unbinder binding;
    private String userId;

    //存放需要更新的诊断id
    private ArrayList<Long> pendingDiagnoseIds = new ArrayList<>();
    //存放需要更新的位置
    private ArrayList<Integer> pendingPositions = new ArrayList<>();
    /**
     * Used only to post and cancel pollTask, so removeCallbacks can drop an earlier queued poll
     * before a new one is posted.
     */
    private Handler handler = new Handler();
    private DiagnoseRequestTask pollTask = new DiagnoseRequestTask();

    /**
     * Nothing is sent without a logged-in session; page and size go as strings, so page 2 with
     * size 20 becomes "2" and "20".
     */
    private void requestDiagnoseList() {
        if (UserSessionManager.getInstance().isLoggedIn()) {
            presenter.queryCompanyInfo(userId, page + "", pageSize + "");
        }
    }

    /**
     * 显示空布局
     */
    private void showEmptyView() {
        // These views are null after onDestroyView unbinds them, hence the checks before each use.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (diagnoseRecyclerView != null) {
            diagnoseRecyclerView.setEmptyView(R.layout.common_empty_layout);
            diagnoseRecyclerView.showEmpty();
            View emptyView = diagnoseRecyclerView.getEmptyView();
            // The description id comes from the uikit library's R class, so common_empty_layout
            // must contain that id as well as txt_btn and emptyIv for these lookups to succeed.
            TextView emptyDesc = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
            TextView txtBtn = emptyView.findViewById(R.id.txt_btn);
            ImageView emptyImg = emptyView.findViewById(R.id.emptyIv);
            emptyImg.setImageResource(R.mipmap.queshengye_tynr);
            emptyDesc.setText("您还没提交诊断案件呢~");
            txtBtn.setText("立即诊断");
            txtBtn.setVisibility(View.GONE);
            txtBtn.setOnClickListener(v -> startTargetActivity(CaseDiagnosisDescActivity.class));
        }
    }

    @Override
    public void showDiagnoseHistory(ArrayList<DiagnoseListResposeBean> beans) {
        // A null or empty reply leaves the pending lists as they are and posts no new poll, so
        // polling stops here.
        if (StringUtils.isListEmpty(beans)) {
            return;
        }
        boolean beEqualsTask = false;
        try {
            //刷新列表数据，从后往前遍历，删除时不影响前面的下标
            for (int i = beans.size() - 1; i >= 0; i--) {
                // Beans are read by index next to pendingPositions, so beans.get(i) must belong to
                // pendingPositions.get(i); a bean still at status 0 and riskMode 0 stays pending
                // and keeps polling alive.
                boolean isThreeTimeUpdate = beans.get(i).getStatus() == 0 && beans.get(i).getRiskMode() == 0;
                if (isThreeTimeUpdate) {
                    beEqualsTask = true;
                } else {
                    // Writes the finished bean into the adapter at its stored position, then drops
                    // the matching entries from both parallel lists; remove(i) is the int
                    // overload, so it removes by index, not by value.
                    adapter.update(beans.get(i), pendingPositions.get(i));
                    pendingDiagnoseIds.remove(i);
                    pendingPositions.remove(i);
                }
            }
            //重新回调-定时任务
            if (beEqualsTask) {
                // Cancelling before posting keeps at most one poll queued; two replies within 3
                // seconds leave a single run, 3 seconds after the later reply.
                handler.removeCallbacks(pollTask);
                handler.postDelayed(pollTask, 3000);
            }
        } catch (Exception e) {
            // An exception, such as an index past the end of the pending lists, ends the loop
            // early; it is only logged, and this call posts no further poll.
            Logger2.info(e.getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind both bound views are null, which the null checks in later callbacks rely
        // on.
        binding.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(MyDiagnoseFragment.class.getSimpleName());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page and flags are reset only inside this runnable, 50 ms after the pull, so the request
        // and its state change happen together.
        new Handler().postDelayed(() -> {
            if (UserSessionManager.getInstance().isLoggedIn()) {
                isRefresh = true;
                isLoadingMore = false;
                page = 1;
                requestDiagnoseList();
            } else {
                // Without a session the spinner is stopped and the login screen is opened instead
                // of requesting data.
                if (mRefreshLayout != null) mRefreshLayout.finishRefresh();
                if (getActivity() != null) LoginActivity.start(getActivity());
            }
        }, 50);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(MyDiagnoseFragment.class.getSimpleName());
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Both bound views are set and cleared together by the view binding, so checking one
        // guards the use of both.
        if (diagnoseRecyclerView == null) {
            return;
        }
        mRefreshLayout.finishRefresh();
        adapter.stopMore();
    }

    @Override
    public void showDeleteResult(String data) {

    }

    @Override
    public void showDiagnoseList(ArrayList<DiagnoseListResposeBean> datas) {
        isLoaded = true;
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        // An empty first page shows the empty layout; an empty later page means the end was
        // reached, so load-more stops.
        if (StringUtils.isListEmpty(datas)) {
            if (isRefresh) {
                showEmptyView();
            } else {
                hasMore = false;
                adapter.stopMore();
            }
            return;
        }
        boolean beEqualsTask = false;
        if (isRefresh) {
            adapter.clear();
            pendingDiagnoseIds.clear();
            pendingPositions.clear();
            diagnoseList.clear();
            // diagnoseList now refers to the list passed in, so later load-more pages are appended
            // to that same list object.
            diagnoseList = datas;
        } else if (isLoadingMore) {
            diagnoseList.addAll(datas);
        }
        adapter.addAll(datas);
        adapter.notifyDataSetChanged();
        // A full page means more may follow: 20 items sets hasMore, 13 items clears it.
        hasMore = datas.size() == pageSize;

        //刷新列表数据
        pendingDiagnoseIds.clear();
        pendingPositions.clear();
        for (int i = 0; i < diagnoseList.size(); i++) {
            boolean is3StartUpdate = diagnoseList.get(i).getStatus() == 0 && diagnoseList.get(i).getRiskMode() == 0;
            if (is3StartUpdate) {
                pendingDiagnoseIds.add(diagnoseList.get(i).getDiagnosisId());
                pendingPositions.add(i);
            }
        }
        //回调定时任务
        for (DiagnoseListResposeBean data : diagnoseList) {
            if (data.getStatus() == 0 && data.getRiskMode() == 0) {
                beEqualsTask = true;
                break;
            }
        }
        if (beEqualsTask) {
            handler.removeCallbacks(pollTask);
            handler.postDelayed(pollTask, 3000);
        }
    }

    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean datas) {

    }

    @Override
    public void showDiagnoseId(Long datas) {

    }

    @Override
    public void showReportId(Long datas) {

    }

    @Override
    public void showReport(String datas) {

    }

    @Override
    public DiagnoseContract.DiagnosePresenter createPresenter() {
        // The presenter gets this fragment as its view, so its replies arrive through the show...
        // callbacks above.
        return new SimpleOrderPresenter(getActivity(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_case;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        binding = ButterKnife.bind(this, view);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        diagnoseRecyclerView.setLayoutManager(manager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48);
        // Every row uses DiagnoseCaseItemViewHolder, whatever the viewType.
        adapter = new RecyclerArrayAdapter<DiagnoseListResposeBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DiagnoseCaseItemViewHolder(parent, getActivity());
            }
        };
        diagnoseRecyclerView.setAdapterWithProgress(adapter);
        // onMoreShow runs when the footer comes into view; after a full first page hasMore is
        // true, page goes from 1 to 2 and isRefresh is cleared so the reply is appended.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isLoadingMore = true;
                    isRefresh = false;
                    page++;
                    requestDiagnoseList();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A footer click only clears isRefresh and sends no request.
                isRefresh = false;
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        // riskMode 0 passes diagnosisId under "id", riskMode 1 passes caseId and a fixed
        // lawyerType; a null item or any other riskMode does nothing.
        adapter.setOnItemClickListener(position -> {
            DiagnoseListResposeBean diagnoseListResposeBean = adapter.getItem(position);
            if (diagnoseListResposeBean != null && diagnoseListResposeBean.getRiskMode() == 0) {
                Bundle bundle = new Bundle();
                bundle.putLong("id", adapter.getItem(position).getDiagnosisId());
                startTargetActivityWithExtras(IntelligentCaseDetailActivity.class, bundle);
            } else if (diagnoseListResposeBean != null && diagnoseListResposeBean.getRiskMode() == 1) {
                //智能胜诉
                Bundle bundle = new Bundle();
                bundle.putString("caseId", adapter.getItem(position).getCaseId());
                bundle.putString("lawyerType", "客户");
                startTargetActivityWithExtras(CanWinCaseDetailActivity.class, bundle);
            }
        });
    }


    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            Logger2.info("----------请求我的诊断数据----------");
            // onRefresh never reads its argument, so null is passed; each time the page becomes
            // visible the list reloads from page 1.
            onRefresh(null);
        }
    }

    // 获取异步请求结果
    class DiagnoseRequestTask implements Runnable {
        @Override
        public void run() {
            Logger2.info("---ReportDownloadBeanTask---" + "开始请求数据");
            presenter.deleteDiagnoses(pendingDiagnoseIds);
        }
    }
}
