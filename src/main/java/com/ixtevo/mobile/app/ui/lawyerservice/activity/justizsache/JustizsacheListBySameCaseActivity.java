/*
 * Shows a paged, pull-to-refresh list of judicial cases that share one collapse key, loaded
 * through the presenter and rendered when the presenter calls back into showJudicialList. The
 * request bean taken from the intent is shared by every load: paging fields are written into it
 * before each request, and reason filters change it before a reload. pageNum, isRefresh and
 * hasMore together hold the paging state: a refresh resets to page 1 and replaces the list, while
 * a load-more increments the page and appends. The top bar also opens an email dialog that exports
 * the same query, and EventBus events can force a reload or close the screen.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.contract.JudicialContract;
import com.ixtevo.mobile.app.ui.home.bean.SelectInfoBean;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.JusticeCaseReasonItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.JustizsacheItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JustisacheExportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JustizsacheRequestBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JustizsacheResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.TofinishJudicialBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPUseVoucherRefreshBean;
import com.ixtevo.mobile.app.ui.presenter.JusticeCasePresenterImpl;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.dialog.CustomDialogFragment;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.TopBarCallbacks;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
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

public class JustizsacheListBySameCaseActivity extends BaseActivity<JudicialContract.JudicialPresenter> implements JudicialContract.JudicialView, OnRefreshListener, JusticeCaseReasonItemViewHolder.OnReasonCheckedListener {

    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.ll_condition)
    LinearLayout ll_condition;
    @BindView(R.id.resultCountTv)
    TextView resultCountTv;
    @BindView(R.id.justizsacheRecycleView)
    EasyRecyclerView justizsacheRecycleView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.transBg)
    View transBg;

    private RecyclerArrayAdapter<JustizsacheResponse> adapter;
    private int pageNum=1;
    private final int pageSize=20;
    private int enterType = 1;
    private boolean isRefresh= true;//刷新和加载更多标志
    /**
     * Set true only when the last page came back full; the load-more footer reads it to decide
     * whether to fetch again.
     */
    private boolean hasMore;
    /**
     * Query sent for both listing and export; it is never null after initView, which either takes
     * it from the intent or creates an empty one.
     */
    private JustizsacheRequestBean requestBean;
    /**
     * Reason options whose checked entries onChecked turns into the case reason filter.
     */
    private ArrayList<SelectInfoBean> caseReasonList = new ArrayList<>();

    /**
     * Starts over from page 1 with isRefresh set, so showJudicialList clears the adapter before
     * adding the result.
     */
    private void onRefresh() {
        isRefresh =true;
        pageNum =1;
        requestHttp();
    }

    /**
     * Writes the current page and the fixed page size of 20 into the shared request bean before
     * handing it to the presenter; results come back later through showJudicialList or
     * showNetWorkError.
     */
    private void requestHttp() {
        requestBean.setPageNum(pageNum);
        requestBean.setPageSize(pageSize);
        mPresenter.requestJustizsacheListInfo(requestBean);

    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        justizsacheRecycleView.setLayoutManager(layoutManager);
        // A fully transparent 12 dp divider gives spacing between cards without a visible line,
        // and the last item gets none.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12), 0, 0);
        dividerDecoration.setDrawLastItem(false);
        justizsacheRecycleView.addItemDecoration(dividerDecoration);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        // Each row uses JustizsacheItemViewHolder with the enterType read from the intent; the
        // field is read when a holder is created, so it must be set before the list fills.
        adapter = new RecyclerArrayAdapter<JustizsacheResponse>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new JustizsacheItemViewHolder(parent, JustizsacheListBySameCaseActivity.this,enterType,false, null);
            }
        };
        justizsacheRecycleView.setAdapterWithProgress(adapter);

        // When the footer shows and the previous page was full, the next page is requested and
        // appended; otherwise the footer is stopped so it does not trigger again.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    isRefresh =false;
                    pageNum++;
                    requestHttp();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                isRefresh =false;
            }
        });

        // Opens the case detail web page, passing the item's id, title and labels as JSON, the
        // current session id and the pending voucher list as JSON in the query string; negative
        // positions are ignored.
        adapter.setOnItemClickListener(position->{
            if (position > -1) {
                CommonWebViewActivity.launch(this, 
                        "https://m.lawcase.example/wx-mobile/newMobile/#/newCaseDetail?id=" + adapter.getItem(position).getId() +
                                "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&title=" +
                                adapter.getItem(position).getTitle() + "&labels=" +
                                JsonUtils.getGson().toJson(adapter.getItem(position).getLable()) + "&voucherCode=" +
                                JsonUtils.getGson().toJson(AppConfig.getPendingList())
                        , "");
            }


        });
    }

    @Override
    public void showJudicialList(ArrayList<JustizsacheResponse> list) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }

        if (!StringUtils.isListEmpty(list)) {
            resultCountTv.setVisibility(View.VISIBLE);
            if (isRefresh) {
                adapter.clear();
            }
            adapter.addAll(list);
            hasMore = list.size() == pageSize;
        } else {
            if (isRefresh) {
                // First page empty: hide the count line and swap in the empty layout with its icon
                // and message.
                resultCountTv.setVisibility(View.GONE);
                justizsacheRecycleView.setEmptyView(R.layout.case_center_empty_layout);
                justizsacheRecycleView.showEmpty();
                View emptyView = justizsacheRecycleView.getEmptyView();
                TextView emptyDesc = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
                ImageView imageView = emptyView.findViewById(R.id.emptyIv);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.queshengye_tynr);
                emptyDesc.setText("暂未查询到符合条件的司法案件");
            } else {
                hasMore = false;
                adapter.stopMore();
            }
        }
    }

    @Override
    public void showJudicialObject(Object obj) {
        // Shows a toast saying the report will arrive by email within a few minutes.
        ToastHelper2.showToast("预计3-5分钟发送至邮箱，请注意查收");
    }

    @Override
    public void showJudicialExportResult(Object o) {

    }

    @Override
    public void showJudicialMessage(String count) {
        // The count string from the presenter is put into the header text unchanged.
        resultCountTv.setText("查询到" + count + "个系列案件");
    }


    @Override
    protected void initData() {
        super.initData();
        // Calls the RefreshLayout overload with null; that overload ignores its argument and runs
        // the first-page load.
        onRefresh(null);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_justizsache_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Falls back to 0 when the extra is absent, replacing the field's initial 1.
        enterType = getIntent().getIntExtra("enterType", 0);
        requestBean = (JustizsacheRequestBean) getIntent().getSerializableExtra("request");
        topBar.getTv_middle().setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_app_func_vip_flag_2), null);
        // A passed-in query is switched to uncollapsed mode and narrowed to the collapse key from
        // the "key" extra, so it lists the cases of one series; without an intent query an empty
        // one is used.
        if (requestBean != null) {
            requestBean.setWithCollapse(false);
            requestBean.setCollapseKey(getIntent().getStringExtra("key"));
        } else {
            requestBean = new JustizsacheRequestBean();
        }

        setupRecyclerView();

        topBar.setTv_middle("系列案件");
        ll_condition.setVisibility(View.GONE);
        // The top bar's onViewHidden callback opens an email dialog; empty input and invalid
        // addresses only show a toast, while a valid address dismisses the dialog, shows a loading
        // indicator and exports the current query to that address.
        topBar.setTopBarCallback(new TopBarCallbacks.ViewEventHandler() {
            @Override
            public void onViewHidden(View view) {
                super.onViewHidden(view);
                FragmentManager fg = getSupportFragmentManager();
                CustomDialogFragment customDialogFragment = new CustomDialogFragment((dialog, input) -> {
                    if (TextUtils.isEmpty(input)){
                        ToastHelper2.showToast("请输入接收报告的邮箱");
                    }else {
                        if (StringUtils.isEmail(input)){
                            if (requestBean != null){
                                dialog.dismiss();
                                ProgressHelper.showLoading(JustizsacheListBySameCaseActivity.this);
                                JustisacheExportBean bean = new JustisacheExportBean();
                                bean.setEmail(input);
                                bean.setQueryESJudicialCaseDTO(requestBean);
                                mPresenter.exportData(bean);
                            }else {
                                ToastHelper2.showToast("服务参数有误");
                            }
                        }else {
                            ToastHelper2.showToast("邮箱不符合规则");
                        }
                    }
                });
                customDialogFragment.show(fg, "customD");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the EventBus subscription made in initView so the finished activity receives
        // no more events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads from page 1 when a TofinishJudicialBean with code 6 and its use flag set arrives;
     * any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TofinishJudicialBean temp) {
        if (temp.getAcyCode() == 6 && temp.isUse()){
            isRefresh =true;
            pageNum =1;
            requestHttp();
        }
    }

    @Override
    public void onChecked() {
        // Collects the names of checked reasons; an empty selection is sent as null rather than as
        // an empty list, which clears the filter, and the list then reloads from page 1.
        ArrayList<String> caseReason = new ArrayList<>();
        for (SelectInfoBean bean : caseReasonList) {
            if (bean.isCheck()) {
                caseReason.add(bean.getInfoName());
            }
        }
        requestBean.setCaseReason(StringUtils.isListEmpty(caseReason) ? null : caseReason);
        onRefresh();
    }

    @Override
    public void showNetWorkError() {
        // After a network error, stops the refresh animation and the load-more footer so the user
        // can pull or scroll to try again.
        super.showNetWorkError();
        if (justizsacheRecycleView != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }

    @Override
    public JudicialContract.JudicialPresenter initPresenter() {
        return new JusticeCasePresenterImpl(this, this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VIPUseVoucherRefreshBean temp) {
        if (temp != null) {
            Logger2.error(temp.getAcyCode()+"");
            if (temp.getAcyCode() == 6){
                if (temp.isUse()){
                    isRefresh =true;
                    pageNum =1;
                    requestHttp();
                }else {
                    finish();
                }
            }
        }
    }
}
