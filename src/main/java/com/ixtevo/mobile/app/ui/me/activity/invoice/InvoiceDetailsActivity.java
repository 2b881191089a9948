/*
 * Shows one invoice, fetched by the id in the starting intent, and sets up its three actions.
 * initData asks the presenter for the invoice, and showInvoiceInfo fills the texts and uses the
 * status to decide which buttons appear. Status "1" allows viewing and emailing, and "3" allows
 * issuing again with the invoice's orders. The click handlers capture the invoice from that
 * callback, and the presenter reports a sent email in showEmailResult. The other InvoiceView
 * callbacks are empty.
 */
package com.ixtevo.mobile.app.ui.me.activity.invoice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.contract2.InvoiceContract;
import com.ixtevo.mobile.app.ui.me.bean.EciCreditBean;
import com.ixtevo.mobile.app.ui.me.bean.InvoiceInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.ixtevo.mobile.app.ui.pay.InvoicePresenterImpl;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.util.ToastHelper2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @描述：发票详情. Loads one invoice by id; an issued invoice can be viewed (SeeInvoiceActivity) and
 * sent to an email, a failed one is issued again through OpenInvoiceActivity.
 */
public class InvoiceDetailsActivity extends BaseActivity<InvoiceContract.InvoicePresenter> implements InvoiceContract.InvoiceView {

    public static void startWithId(Context context, Integer invoiceId) {
        Intent intent = new Intent(context, InvoiceDetailsActivity.class);
        // A null id is sent as 0, the same default that initData reads back.
        intent.putExtra("invoiceId", invoiceId == null ? 0 : invoiceId);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_invoice_details;
    }

    @Override
    public InvoiceContract.InvoicePresenter initPresenter() {
        return new InvoicePresenterImpl(this, this);
    }

    @Override
    protected void initView() {
        ((TopBar) findViewById(R.id.topBar)).setTv_middle("发票详情");
    }

    @Override
    protected void initData() {
        // Requested once per creation; the result arrives in showInvoiceInfo.
        mPresenter.queryInvoiceDetails(getIntent().getIntExtra("invoiceId", 0));
    }

    @Override
    public void showInvoiceInfo(InvoiceInfoBean invoice) {
        // A null invoice leaves the layout as it was inflated.
        if (invoice == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_title)).setText(invoice.getInvoiceTitle());
        ((TextView) findViewById(R.id.tv_content)).setText(invoice.getInvoiceContent());
        ((TextView) findViewById(R.id.amt)).setText("¥" + invoice.getTotalAmt());
        ((TextView) findViewById(R.id.tv_time)).setText(invoice.getInvoiceTime());
        ((TextView) findViewById(R.id.email)).setText(invoice.getEmail());
        View see = findViewById(R.id.tv_status);
        // The view button needs status "1" and a non-empty download URL. With status "1" and no
        // URL, the button is hidden but emailing is still offered.
        boolean issued = "1".equals(invoice.getStatus()) && !TextUtils.isEmpty(invoice.getDownloadUrl());
        see.setVisibility(issued ? View.VISIBLE : View.GONE);
        see.setOnClickListener(v -> startActivity(new Intent(this, SeeInvoiceActivity.class)
                .putExtra("url", invoice.getDownloadUrl())));
        View send = findViewById(R.id.tv_send_email);
        send.setVisibility("1".equals(invoice.getStatus()) ? View.VISIBLE : View.GONE);
        // The address is read from the email view at click time and trimmed, so it is whatever
        // showInvoiceInfo last put there.
        send.setOnClickListener(v -> mPresenter.sendEmail(((TextView) findViewById(R.id.email)).getText().toString().trim(),
                invoice.getInvoiceId()));
        // a failed invoice goes back to the form with its orders, and is issued again under its id
        View again = findViewById(R.id.tv_next);
        // Only status "3" offers issuing the invoice again.
        again.setVisibility("3".equals(invoice.getStatus()) ? View.VISIBLE : View.GONE);
        // Null orders become an empty list, so num is sent as "0" instead of failing.
        List<OrderListBean> orders = invoice.getWinCoinOrderFormVOS() != null ? invoice.getWinCoinOrderFormVOS() : new ArrayList<>();
        // OpenInvoiceActivity receives price and num as strings, the order list as a Serializable
        // extra, and the invoiceId.
        again.setOnClickListener(v -> startActivity(new Intent(this, OpenInvoiceActivity.class)
                .putExtra("price", String.valueOf(invoice.getTotalAmt())).putExtra("num", String.valueOf(orders.size()))
                .putExtra("orderList", (Serializable) orders).putExtra("invoiceId", invoice.getInvoiceId())));
    }

    @Override
    public void showInvoiceResult(String status) {
    }

    @Override
    public void showEmailResult(String email) {
        // Confirms the send; the email address that is passed in is not shown.
        ToastHelper2.showToast("发送成功");
    }

    @Override
    public void showInvoiceDetail(InvoiceInfoBean lastInvoiceInfo) {
    }

    @Override
    public void showInvoiceList(BaseBodyBean<InvoiceInfoBean> list) {
    }

    @Override
    public void showOrderList(BaseBodyBean<OrderListBean> bean) {
    }

    @Override
    public void showInvoiceFailCount(Integer count) {
    }

    @Override
    public void showEciCredit(EciCreditBean eciCredit) {
    }

    @Override
    public void showEciCreditDetail(EciCreditBean credit) {
    }
}
