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

/**
 * @描述：发票详情. Loads one invoice by id; an issued invoice can be viewed (SeeInvoiceActivity).
 */
public class InvoiceDetailsActivity extends BaseActivity<InvoiceContract.InvoicePresenter> implements InvoiceContract.InvoiceView {

    public static void startWithId(Context context, Integer invoiceId) {
        Intent intent = new Intent(context, InvoiceDetailsActivity.class);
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
        mPresenter.queryInvoiceDetails(getIntent().getIntExtra("invoiceId", 0));
    }

    @Override
    public void showInvoiceInfo(InvoiceInfoBean invoice) {
        if (invoice == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_title)).setText(invoice.getInvoiceTitle());
        ((TextView) findViewById(R.id.tv_content)).setText(invoice.getInvoiceContent());
        ((TextView) findViewById(R.id.amt)).setText("¥" + invoice.getTotalAmt());
        ((TextView) findViewById(R.id.tv_time)).setText(invoice.getInvoiceTime());
        ((TextView) findViewById(R.id.email)).setText(invoice.getEmail());
        View see = findViewById(R.id.tv_status);
        boolean issued = "1".equals(invoice.getStatus()) && !TextUtils.isEmpty(invoice.getDownloadUrl());
        see.setVisibility(issued ? View.VISIBLE : View.GONE);
        see.setOnClickListener(v -> startActivity(new Intent(this, SeeInvoiceActivity.class)
                .putExtra("url", invoice.getDownloadUrl())));
    }

    @Override
    public void showInvoiceResult(String status) {
    }

    @Override
    public void showEmailResult(String email) {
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
