/*
 * Lists orders that can be invoiced, one page at a time, and lets the user tick orders singly or
 * all at once while a running count and total decide whether the next step is allowed. Pages are
 * requested from the presenter's queryOrderList and come back through showOrderList. The
 * refreshing flag, set by pull-to-refresh or by the load-more footer, decides whether a reply
 * replaces or extends both the adapter and orderList. Tick state lives on each OrderListBean, and
 * updateSelection rebuilds selectedOrders and the totals from orderList after each change. The
 * next button passes the shown price, the count and selectedOrders to OpenInvoiceActivity, and a
 * separate fail-count query shows or hides a banner.
 */
package com.ixtevo.mobile.app.ui.me.activity.invoice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.contract2.InvoiceContract;
import com.ixtevo.mobile.app.ui.me.bean.EciCreditBean;
import com.ixtevo.mobile.app.ui.me.bean.InvoiceInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.ixtevo.mobile.app.ui.pay.InvoicePresenterImpl;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.util.Logger2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 按订单开票
 * 页面
 */
public class CanOpenInvoiceListActivity extends BaseActivity<InvoiceContract.InvoicePresenter> implements InvoiceContract.InvoiceView, OnRefreshListener {


    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    private static CanOpenInvoiceListActivity instance;
    @BindView(R.id.orderRecyclerView)
    EasyRecyclerView orderRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_sum)
    TextView tvSum;//可开票订单数量
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;//选择的订单数量
    @BindView(R.id.tv_price)
    TextView tvPrice; //总价
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.cb_all)
    CheckBox checkBox;
    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;
    @BindView(R.id.tips)
    TextView tips;//发票开票失败数量
    /**
     * Rows shown on screen; it is created in setupList and fed in step with orderList by
     * showOrderList.
     */
    private RecyclerArrayAdapter<OrderListBean> adapter;
    /**
     * One-based page index: onRefresh resets it to 1, and the load-more footer increments it
     * before each request.
     */
    private int pageNumber = 1;
    private final int pageSize = 20;

    /**
     * True makes the next showOrderList clear and replace the rows; false makes it append. It
     * starts true so the first page replaces the empty list.
     */
    private boolean refreshing = true;
    /**
     * Set from the reply's total page count and read by the load-more footer to decide whether to
     * fetch another page.
     */
    private boolean hasMorePages = false;
    /**
     * Sum of the selected amounts; updateSelection zeroes it and rebuilds it on every call.
     */
    private double total;
    /**
     * Holds every row loaded since the last refresh, the same rows as the adapter; select-all and
     * updateSelection work on this list alone.
     */
    List<OrderListBean> orderList;
    /**
     * The ticked subset of orderList, rebuilt by updateSelection and handed to OpenInvoiceActivity
     * by the next button.
     */
    List<OrderListBean> selectedOrders;
    /**
     * Always two decimals, so a total of 20 is shown as "20.00".
     */
    DecimalFormat priceFormat = new DecimalFormat("0.00");

    /**
     * Requests whichever page pageNumber holds; the reply arrives in showOrderList, which reads
     * refreshing to decide between replace and append.
     */
    private void requestHttp() {
        mPresenter.queryOrderList(pageNumber, pageSize);
    }


    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        orderRecyclerView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        orderRecyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<OrderListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

                return new InvoiceOrderViewHolder(parent, CanOpenInvoiceListActivity.this);
            }
        });
        // The footer appears when the list is scrolled to its end and either loads the next page
        // or ends paging.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // With a total page count of 3 and pageNumber 1, this asks for page 2, and the
                // reply is appended because refreshing is now false.
                if (hasMorePages) {
                    refreshing = false;
                    pageNumber++;
                    requestHttp();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Only clears refreshing; no request is made here.
                refreshing = false;
            }
        });

        // Toggles the bean's flag and rebinds the row. Rebinding calls setChecked on the row
        // checkbox, and when the state changes its listener runs updateSelection, which keeps the
        // count and total in step.
        adapter.setOnItemClickListener(position -> {
            if (adapter.getItem(position).isSelect()) {
                adapter.getItem(position).setSelect(false);
            } else {
                adapter.getItem(position).setSelect(true);
            }
            adapter.notifyItemChanged(position);

        });

    }


    @Override
    protected void initData() {
        super.initData();
        // Shows the loading overlay and starts both queries: the fail count for the banner, and
        // page 1 of the order list.
        ProgressHelper.showLoading(CanOpenInvoiceListActivity.this);
        //查询开票失败数量
        mPresenter.queryInvoiceFailCount();
        requestHttp();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        instance = this;
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setText("按订单开票");
        tvTitleRight.setText("开票记录");
        tvTitleRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
        // Runs on a user tap and also on any setChecked call that changes the state. It sets the
        // flag on every loaded row, redraws every row, and then recounts.
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            selectedOrders.clear();
            if (checkBox.isChecked()) {
                for (int i = 0; i < orderList.size(); i++) {
                    orderList.get(i).setSelect(true);

                }
                adapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < orderList.size(); i++) {
                    orderList.get(i).setSelect(false);
                }
                adapter.notifyDataSetChanged();
            }
            updateSelection();
        });
        // Both lists are created here and must exist before the select-all listener or
        // showOrderList first runs.
        selectedOrders = new ArrayList<>();
        orderList = new ArrayList<>();
        setupList();

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_invoice_order_list;
    }


    @Override
    public InvoiceContract.InvoicePresenter initPresenter() {
        return new InvoicePresenterImpl(this, this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Goes back to page 1 with refreshing set, so the reply replaces every loaded row.
        refreshing = true;
        pageNumber = 1;
        requestHttp();
    }

    @OnClick({R.id.ll_title_left, R.id.ll_title_right, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_title_right:
                readyGo(InvoiceRecordListActivity.class);
                break;
            case R.id.tv_next:
                // The button is enabled only while at least one order is selected. The price and
                // count are passed as the text on screen, for example "20.00" and "2".
                OpenInvoiceActivity.start(this, tvPrice.getText().toString(), tvSelectNum.getText().toString(), selectedOrders);
                break;
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Stops the pull-to-refresh spinner on a network failure; the loaded rows stay as they
        // were.
        mRefreshLayout.finishRefresh();
    }

    /**
     * Recomputes the selection from orderList. Example: selected amounts "12.5" and "7.5" give a
     * count of 2 and a total of "20.00". An empty amount adds nothing; parseDouble throws on a
     * non-numeric one.
     */
    public void updateSelection() {
        selectedOrders.clear();
        total = 0;
        for (int i = 0; i < orderList.size(); i++) {
            if (orderList.get(i).isSelect()) {
                selectedOrders.add(orderList.get(i));
            }
        }
        for (int j = 0; j < selectedOrders.size(); j++) {
            if (!TextUtils.isEmpty(selectedOrders.get(j).getTransAmt())) {
                total += Double.parseDouble(selectedOrders.get(j).getTransAmt());
            }
        }
        tvSelectNum.setText("" + selectedOrders.size());
        tvPrice.setText("" + priceFormat.format(total));
        // With no selection the button is both disabled and not clickable, so onViewClicked never
        // sees tv_next with an empty selectedOrders.
        if (selectedOrders.size() > 0) {
            tvNext.setEnabled(true);
            tvNext.setClickable(true);
            tvNext.setBackgroundResource(R.color.next2);
        } else {
            tvNext.setEnabled(false);
            tvNext.setClickable(false);
            tvNext.setBackgroundResource(R.drawable.bg_next1);
        }
    }

    @Override
    public void showEciCredit(EciCreditBean bean) {

    }

    @Override
    public void showInvoiceInfo(InvoiceInfoBean invoiceBaseBean) {

    }

    @Override
    public void showInvoiceResult(String result) {

    }

    @Override
    public void showEciCreditDetail(EciCreditBean bean) {

    }

    @Override
    public void showInvoiceDetail(InvoiceInfoBean bean) {

    }

    @Override
    public void showInvoiceList(BaseBodyBean<InvoiceInfoBean> bean) {

    }

    @Override
    public void showOrderList(BaseBodyBean<OrderListBean> data) {
        // The spinner is stopped even for a null reply; a null reply changes nothing else.
        mRefreshLayout.finishRefresh();
        if (data != null) {
            if (refreshing)
                orderList.clear();
            // Unchecking fires the checkbox listener, which clears every selection flag in
            // orderList. On a refresh the list was just emptied, so nothing is cleared there.
            checkBox.setChecked(false);//取消全选
            if (!StringUtils.isListEmpty(data.getDataList())) {
                if (refreshing)
                    adapter.clear();
                adapter.addAll(data.getDataList());
                orderList.addAll(data.getDataList());
                // With a total page count of 3, this stays true after pages 1 and 2 and turns
                // false once page 3 has loaded.
                hasMorePages = data.getTotalPage() > pageNumber;
                tvSum.setVisibility(View.VISIBLE);
                // The number shown is the size of this reply's list.
                tvSum.setText("可开票订单（" + data.getDataList().size() + "）");
            } else {
                // An empty page shows the empty layout and hides the count when it is a refresh;
                // on a load-more it ends paging instead.
                if (refreshing) {
                    adapter.clear();
                    orderRecyclerView.setEmptyView(R.layout.case_center_empty_layout);//设置空布局
                    orderRecyclerView.showEmpty();//显示空布局
                    View emptyView = orderRecyclerView.getEmptyView();
                    TextView desc = (TextView) emptyView.findViewById(R.id.emptyDesc);
                    ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.emptyIv);
                    tvSum.setVisibility(View.GONE);
                    desc.setText("暂无可开票订单信息");
                    emptyIv.setImageResource(R.mipmap.queshengye_tynr);
                } else {
                    hasMorePages = false;
                    adapter.stopMore();
                }
            }
        }
    }

    @Override
    public void showInvoiceFailCount(Integer count) {
        // A null count or a count of zero or less hides the banner; only a positive count shows
        // it.
        if (count ==null) {
            ll_tips.setVisibility(View.GONE);
        } else {
            if (count > 0) {
                tips.setText("您有" + count + "张发票开票失败，请前往开票记录核实原因");
                ll_tips.setVisibility(View.VISIBLE);
            } else {
                ll_tips.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showEmailResult(String result) {

    }

    /**
     * Binds one order row. As an inner class it writes the checkbox state back to the bean and
     * calls the outer updateSelection.
     */
    class InvoiceOrderViewHolder extends BaseViewHolder<OrderListBean> {
        private TextView titleText, timeText, statusText, amountText;
        CheckBox selectBox;
        private Activity activity;

        public InvoiceOrderViewHolder(ViewGroup parent, Activity activity) {
            super(parent, R.layout.item_invoice_order_list);
            this.activity = activity;
            titleText = $(R.id.title);
            timeText = $(R.id.time);
            statusText = $(R.id.tv_status);
            amountText = $(R.id.amt);
            selectBox = $(R.id.cb);
        }

        @Override
        public void setData(OrderListBean data) {
            super.setData(data);
            // Returns before any view is touched when StringUtils.isNull reports the bean.
            if (StringUtils.isNull(data)) {
                return;
            }
            titleText.setText(data.getOrderContent());
            // Order time takes precedence; pay time is used only when the order time is null.
            if (data.getOrderTime() != null) {
                timeText.setText(DateUtils.formatTimestamp(data.getOrderTime(), "yyyy-MM-dd HH:mm:ss"));
            } else if (data.getPayTime() != null) {
                timeText.setText(DateUtils.formatTimestamp(data.getPayTime(), "yyyy-MM-dd HH:mm:ss"));
            }
            // Whole amounts drop their fraction: "20" parses to 20.0, becomes "20-0", its fraction
            // "0" matches, and the row shows "20元". For "12.50" the float prints as "12.5", the
            // fraction is "5", and the row shows "12.5元".
            if (!TextUtils.isEmpty(data.getTransAmt())) {
                float amt = 0;
                try {
                    amt = Float.valueOf(data.getTransAmt());
                    if (amt == 0) {
                        amountText.setText("0元");
                    } else if (amt > 0) {
                        // The dot is swapped for a dash because split takes a regex, where a bare
                        // "." would match every character.
                        String dashedAmount = String.valueOf(amt).replace(".", "-");
                        String fraction = dashedAmount.split("-")[1];
                        if (fraction.equals("00") || fraction.equals("0")) {
                            amountText.setText(dashedAmount.split("-")[0] + "元");
                        } else {
                            amountText.setText(amt + "元");
                        }
                    }

                } catch (Exception e) {
                    // A non-numeric amount leaves amt at 0, so the row shows "0.0元".
                    Logger2.error(e.getMessage());
                    amountText.setText(amt + "元");
                }
            } else {
                amountText.setText("0元");
            }

            //订单状态(0交易成功,1待付款,2支付成功,R需退款,D已删除,G已退款,C交易关闭)
            if (!TextUtils.isEmpty(data.getStatus())) {
                switch (data.getStatus()) {
                    case "0":
                        statusText.setText("交易成功");
                        break;
                    case "1":
                        statusText.setText("待支付");
                        break;
                    case "2":
                        statusText.setText("支付成功");
                        break;
                    case "R":
                        statusText.setText("需退款");
                        break;
                    case "D":
                        statusText.setText("已删除");
                        break;
                    case "G":
                        statusText.setText("已退款");
                        break;
                    case "C":
                        statusText.setText("交易关闭");
                        break;
                }
            }
            // The listener is attached before setChecked so that a recycled row updates the bean
            // it now shows and not the previous one. Each setChecked that changes the state
            // therefore writes the same flag back and recounts.
            selectBox.setOnCheckedChangeListener((compoundButton, b) -> {
                if (selectBox.isChecked()) {
                    data.setSelect(true);
                } else {
                    data.setSelect(false);
                }
                updateSelection();
            });
            // Restores the box from the bean so scrolling cannot lose or invent ticks.
            if (data.isSelect()) {
                selectBox.setChecked(true);
            } else {
                selectBox.setChecked(false);
            }
        }
    }

    /**
     * Opens the screen with no extras; everything it shows is loaded from the presenter.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CanOpenInvoiceListActivity.class);
        context.startActivity(intent);
    }
}
