/*
 * Shows the paged list of cases linked to a team and lets a team admin open a screen for linking
 * more cases. initData asks the presenter for page pageNo of size pageSize for the teamId taken
 * from the intent, and getRelativeCaseListSuccess puts each returned page into the adapter. The
 * flags isRefreshing and hasMore decide whether a page replaces or extends the rows and whether
 * the load-more footer fetches again. Pull-to-refresh and a RelativeWithCaseBean event both
 * restart at page 1. Tapping a row opens one of two detail screens depending on its lawyerType.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.ui.casecenter.adapter.RelativeCaseItemViewHolder;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.RelativeWithCaseBean;
import com.ixtevo.mobile.app.ui.casecenter.contract.TeamManageContract.TeamManagePresenter;
import com.ixtevo.mobile.app.ui.casecenter.contract.TeamManageContract.TeamManageView;
import com.ixtevo.mobile.app.ui.casecenter.presenter.TeamPresenterImpl;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.business.contact.core.model.InviteMemberBean;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.ToastHelper2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaseCheckoutActivity extends BaseActivity<TeamManagePresenter>
        implements TeamManageView, SwipeRefreshLayout.OnRefreshListener {


    @BindView(com.ixtevo.mobile.app.R.id.relativeCaseRV)
    EasyRecyclerView relativeCaseRV;
    @BindView(com.ixtevo.mobile.app.R.id.relativeCaseBtn)
    RelativeLayout relativeCaseBtn;

    /**
     * Read from the "teamId" intent extra in initView and sent with every page request and to the
     * case-selection screen.
     */
    private String teamId;
    private boolean isSelfAdmin;
    /**
     * Creditor name of the first row of the latest non-empty page; the link button needs it before
     * it will navigate.
     */
    private String creditorName;

    //分页相关
    private int pageNo = 1;
    private final int pageSize = 20;
    /**
     * True only when the last non-empty page came back full, so the footer stops asking once a
     * short page arrives.
     */
    private boolean hasMore;
    /**
     * Starts true, so the first initData shows no loading dialog and the first page replaces the
     * empty list.
     */
    private boolean isRefreshing = true;
    private boolean isLoadingMore;
    private RecyclerArrayAdapter<CaseDetailBean> adapter;//适配器

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    /**
     * Overwritten on every non-empty page, so after page 2 loads the name comes from page 2's
     * first row.
     */
    private void updateCreditorName(List<CaseDetailBean> detailBeans) {
        if (!StringUtils.isListEmpty(detailBeans)) {
            creditorName = detailBeans.get(0).getCreditorName();
        }
    }

    @Override
    public void getRelativeCaseListSuccess(List<CaseDetailBean> detailBeans) {
        if (!StringUtils.isListEmpty(detailBeans)) {
            // A refresh clears before adding so page 1 replaces old rows; a load-more keeps them
            // and appends.
            if (isRefreshing) {
                adapter.clear();
            }
            adapter.addAll(detailBeans);
            adapter.notifyDataSetChanged();
            //默认单次请求20条数据，返回的不足20条说明没有更多数据了
            //因此只有hasMore=true时会继续分页请求
            hasMore = detailBeans.size() == pageSize;
            // An empty or null page skips this whole block, leaving rows, hasMore and creditorName
            // as they were.
            updateCreditorName(detailBeans);
        }

    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_case_checkout;
    }

    @Override
    public TeamPresenterImpl initPresenter() {
        return new TeamPresenterImpl(this, this);
    }


    @Override
    protected void initData() {
        // Only load-more requests show the loading dialog; refreshes rely on the list's own
        // refresh indicator.
        if (!isRefreshing) {
            ProgressHelper.showLoading(this);
        }
        mPresenter.updateTeamInfo("", "Y", teamId, pageNo + "", pageSize + "");

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so events reach onMessageEvent only while
        // the screen exists.
        EventBus.getDefault().register(this);
        tvCenter.setText("相关案件");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);

        teamId = getIntent().getStringExtra("teamId");
        isSelfAdmin = getIntent().getBooleanExtra("isSelfAdmin", false);
        // Only an admin, per the "isSelfAdmin" extra (default false), sees the button that opens
        // case linking.
        if (isSelfAdmin) {
            relativeCaseBtn.setVisibility(View.VISIBLE);
        } else {
            relativeCaseBtn.setVisibility(View.GONE);
        }

        relativeCaseRV.setLayoutManager(new LinearLayoutManager(this));
        relativeCaseRV.setRefreshListener(this);
        adapter = new RecyclerArrayAdapter<CaseDetailBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RelativeCaseItemViewHolder(parent, CaseCheckoutActivity.this);
            }
        };
        relativeCaseRV.setAdapterWithProgress(adapter);
        adapter.setMore(com.ixtevo.mobile.app.R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Sets isRefreshing false before the request so the response is appended, and
                // bumps pageNo so the next page is fetched.
                if (hasMore) {
                    isLoadingMore = true;
                    isRefreshing = false;
                    pageNo++;
                    initData();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Only clears the refresh flag; it does not request a page itself.
                isRefreshing = false;

            }
        });

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                CaseDetailBean caseDetailBean = adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("caseId", caseDetailBean.getCaseId());
                bundle.putString("lawyerType", caseDetailBean.getLawyerType());
                // Rows whose lawyerType is "授权用户" or "客户" open CaseDetailInfoActivity, all others
                // CaseDetailInfoActivity2; both receive caseId and lawyerType.
                if (caseDetailBean.getLawyerType().equals("授权用户") || caseDetailBean.getLawyerType().equals("客户")) {
                    readyGo(CaseDetailInfoActivity.class, bundle);
                } else {
                    readyGo(CaseDetailInfoActivity2.class, bundle);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Reloads from page 1, replacing the current rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RelativeWithCaseBean event) {
        onRefresh();
    }


    /**
     * These TeamManageView callbacks do nothing on this screen.
     */
    @Override
    public void updateTeamInfoSuccess() {

    }

    @Override
    public void dissolutionTeamSuccess() {

    }

    @Override
    public void getInviteMemberDataSuccess(List<InviteMemberBean> memberBeans) {

    }

    @Override
    public void setRelativeWithCaseSuccess() {

    }

    @Override
    public void onRefresh() {
        // Going back to page 1 with isRefreshing set makes the next successful response clear the
        // list before adding.
        isRefreshing = true;
        isLoadingMore = false;
        pageNo = 1;
        initData();
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // The null check covers calls arriving after the view fields are cleared; otherwise it
        // stops both the pull spinner and the load-more footer.
        if (relativeCaseRV != null) {
            relativeCaseRV.setRefreshing(false);
            adapter.stopMore();
        }
    }


    @OnClick({com.minevan.base.R.id.ll_title_left, com.ixtevo.mobile.app.R.id.relativeCaseBtn})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any navigation happens.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
            case com.ixtevo.mobile.app.R.id.relativeCaseBtn:
                // creditorName is set only once a non-empty page has loaded, so with no cases the
                // button shows a toast instead of navigating.
                if (!StringUtils.isStringEmpty(creditorName)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("teamId", teamId);
                    bundle.putString("creditorName", creditorName);
                    readyGo(SelectRelativeCaseActivity.class, bundle);
                } else {
                    ToastHelper2.showToast("暂无可关联案件");
                }
                break;
            default:
                break;
        }
    }
}
