/*
 * Shows a paged list of the user's invoice records. initData calls onRefresh, which resets to page
 * 1 and asks the presenter for queryInvoiceList, and the presenter answers through
 * showInvoiceList. That method either replaces or appends rows, depending on the shared refreshing
 * flag. When the load-more footer shows, the next page is requested only if hasMore allows it. An
 * EventBus post of InvoiceInfoBean reloads page 1. Tapping a row opens its details or shows a
 * toast, chosen by the row's status.
 */
package com.ixtevo.mobile.app.ui.me.activity.invoice;

import android.graphics.Typeface;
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
import com.ixtevo.mobile.app.ui.contract2.InvoiceContract;
import com.ixtevo.mobile.app.ui.pay.InvoicePresenterImpl;
import com.ixtevo.mobile.app.ui.me.activity.adapter.InvoiceItemViewHolder;
import com.ixtevo.mobile.app.ui.me.activity.vip.MyOrderListActivity;
import com.ixtevo.mobile.app.ui.me.bean.EciCreditBean;
import com.ixtevo.mobile.app.ui.me.bean.InvoiceInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.util.ToastHelper2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
* 开票记录
*/
public class InvoiceRecordListActivity extends BaseActivity<InvoiceContract.InvoicePresenter> implements InvoiceContract.InvoiceView, OnRefreshListener {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.orderRecyclerView)
    EasyRecyclerView orderRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_close_all)
    ImageView ivTitleCloseAll;
    private RecyclerArrayAdapter<InvoiceInfoBean> adapter;


    /**
     * One-based page number sent to the presenter; onRefresh resets it to 1 and onMoreShow
     * increments it before each load-more request.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;

    /**
     * Tells showInvoiceList whether a response is a first page, which clears the list before
     * filling it, or a later page, which is appended; it starts true so the first response
     * replaces the list.
     */
    private boolean refreshing = true;
    /**
     * Recomputed after every non-empty page: with totalPage 3, page 2 gives true and page 3 gives
     * false.
     */
    private boolean hasMore = false;//是否可以上拉加载更多

    @Override
    protected int initContentView() {
        return R.layout.activity_invoice_record_list_;
    }

    @Override
    protected void initData() {
        super.initData();
        // onRefresh does not read its argument, so passing null is enough to start the first page
        // load.
        onRefresh(null);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registers so onMessageEvent receives posts; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setText("开票记录");
        ivTitleCloseAll.setVisibility(View.VISIBLE);
        tvTitleRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
        setupRecyclerView();
    }

    @Override
    public InvoiceContract.InvoicePresenter initPresenter() {
        return new InvoicePresenterImpl(this, this);
    }

    /**
     * Sends whatever pageIndex holds now, so callers must set pageIndex and refreshing before
     * calling it.
     */
    private void requestHttp() {
        mPresenter.queryInvoiceList(pageIndex, pageSize);
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        orderRecyclerView.setLayoutManager(linearLayoutManager);
        //支持下拉刷新
        mRefreshLayout.setOnRefreshListener(this);
        //设置 Header 为 ClassicsHeader 样式
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //设置 Header 高度为 48dp
        mRefreshLayout.setHeaderHeight(48);

        //设置RecyclerView的适配器并设置上拉加载更多
        adapter = new RecyclerArrayAdapter<InvoiceInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new InvoiceItemViewHolder(parent, InvoiceRecordListActivity.this);
            }
        };
        orderRecyclerView.setAdapterWithProgress(adapter);

        // onMoreShow fires when the footer comes into view; without more pages it only calls
        // stopMore, so no request is sent past the last page.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    refreshing = false;
                    pageIndex++;
                    requestHttp();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A footer click only clears refreshing and sends no request.
                refreshing = false;
            }
        });
        adapter.setNoMore(R.layout.view_nomore);

        // Statuses are compared as strings; anything other than "0", "1", "3" or "5", null
        // included, falls through to the voided toast.
        adapter.setOnItemClickListener(position -> {
            // 状态为 1 或 3 时打开发票详情，其余状态给出提示
            if ("1".equals(adapter.getItem(position).getStatus())
                || "3".equals(adapter.getItem(position).getStatus())) {
                InvoiceDetailsActivity.startWithId(this, adapter.getItem(position).getInvoiceId());
            } else if("0".equals(adapter.getItem(position).getStatus())) {
                ToastHelper2.showToast("发票暂未生成,请耐心等待");
            } else if ("5".equals(adapter.getItem(position).getStatus())) {
                ToastHelper2.showToast("开票受理中，请稍后查看");
            } else {
                ToastHelper2.showToast("发票已作废");
            }
        });
    }

    // 开票记录
    @Override
    public void showInvoiceList(BaseBodyBean<InvoiceInfoBean> mlist) {
        // Finishing the pull indicator comes before the null check, so the indicator also stops
        // when no body arrives.
        mRefreshLayout.finishRefresh();//停止刷新
        if (mlist == null)
            return;

        // A non-empty page on a refresh clears the old rows and then adds the new ones; on a load
        // more it only appends.
        if (!StringUtils.isListEmpty(mlist.getDataList())) {
            if (refreshing)
                adapter.clear();
            adapter.addAll(mlist.getDataList());
            hasMore = mlist.getTotalPage() > pageIndex;
        } else {
            // An empty first page shows the empty layout with invoice-specific text and image,
            // while an empty later page ends paging.
            if (refreshing) {
                adapter.clear();
                orderRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
                orderRecyclerView.showEmpty();
                View view = orderRecyclerView.getEmptyView();
                TextView emptyDesc = view.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
                ImageView iv_null = view.findViewById(R.id.emptyIv);
                emptyDesc.setText("暂无开票订单信息");
                iv_null.setImageResource(R.drawable.ic_null_fapiao);
            } else {
                // With hasMore false, any later footer showing just calls stopMore instead of
                // requesting another page.
                hasMore = false;
                adapter.stopMore();
            }
        }
    }

    /**
     * Runs on the main thread, so it can safely start a reload that ends in UI updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InvoiceInfoBean event) {
        // This reloads page 1 and replaces the list, as a pull-to-refresh does.
        onRefresh(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The flag and the page are set before the request, so the response is handled as a fresh
        // page 1.
        refreshing = true;
        pageIndex = 1;
        requestHttp();
    }


    @Override
    public void showInvoiceDetail(InvoiceInfoBean invoice) {

    }

    @Override
    public void showEciCredit(EciCreditBean creditBaseBody) {

    }

    /**
     * The close-all icon finishes each listed activity that ActivityManageUtil has a record of and
     * then this one; the back area finishes only this screen.
     */
    @OnClick({R.id.ll_title_left, R.id.iv_title_close_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_close_all:
                // Each finishActivity call is guarded by hasRecord, so only activities that have a
                // record are finished.
                if (ActivityManageUtil.getInstance().hasRecord(CanOpenInvoiceListActivity.class)) {
                    ActivityManageUtil.getInstance().finishActivity(CanOpenInvoiceListActivity.class);
                }
                if (ActivityManageUtil.getInstance().hasRecord(OpenSucceeActivity.class)) {
                    ActivityManageUtil.getInstance().finishActivity(OpenSucceeActivity.class);
                }
                if (ActivityManageUtil.getInstance().hasRecord(OpenInvoiceActivity.class)) {
                    ActivityManageUtil.getInstance().finishActivity(OpenInvoiceActivity.class);
                }
                if (ActivityManageUtil.getInstance().hasRecord(MyOrderListActivity.class)) {
                    ActivityManageUtil.getInstance().finishActivity(MyOrderListActivity.class);
                }
                finish();
                break;
            case R.id.ll_title_left:
                finish();
                break;
        }
    }

    @Override
    public void showInvoiceInfo(InvoiceInfoBean invoiceInfoBean) {

    }

    @Override
    public void showInvoiceFailCount(Integer number) {

    }

    @Override
    public void showOrderList(BaseBodyBean<OrderListBean> mlist) {
    }

    @Override
    public void showEciCreditDetail(EciCreditBean creditBaseBody) {

    }

    @Override
    public void showEmailResult(String emailPushResult) {

    }

    @Override
    public void showInvoiceResult(String result) {

    }

    /**
     * The null check skips the cleanup when the views are not bound; otherwise both the pull and
     * the load-more indicators stop, so a failed request leaves neither spinning.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (orderRecyclerView != null) {
            mRefreshLayout.finishRefresh();
            adapter.stopMore();
        }
    }
}
