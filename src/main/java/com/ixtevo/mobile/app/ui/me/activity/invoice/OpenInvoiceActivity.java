/*
 * Collects invoice details for a batch of orders and submits them after a confirmation dialog.
 * start passes the price, order count and order list as extras; initView reads them and attaches
 * watchers that run isFormValid on every edit, while initData asks the presenter for the last
 * invoice info. With the company option checked, typing a title schedules a delayed company
 * search, and showInvoiceResult fills a popup with the results. Picking a company sets the title
 * and asks for its number, which showEciCreditDetail writes into the tax field. The next button
 * builds an InvoiceInfoBean and shows OpenInvoiceDialog, whose confirm button hands it to the
 * presenter.
 */
package com.ixtevo.mobile.app.ui.me.activity.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.contract2.InvoiceContract;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.ui.me.activity.vip.MyOrderListActivity;
import com.ixtevo.mobile.app.ui.me.bean.EciCreditBean;
import com.ixtevo.mobile.app.ui.me.bean.InvoiceInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.ixtevo.mobile.app.ui.pay.InvoicePresenterImpl;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OpenInvoiceActivity extends BaseActivity<InvoiceContract.InvoicePresenter> implements InvoiceContract.InvoiceView {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_title_close_all)
    ImageView ivClose;
    @BindView(R.id.cb_company)
    RadioButton cbCompany;
    @BindView(R.id.cb_person)
    RadioButton cbPerson;
    @BindView(R.id.ed_tittle)
    EditText edTittle;
    @BindView(R.id.ed_num)
    EditText edNum;
    @BindView(R.id.line_num)
    View lineNum;
    @BindView(R.id.ed_email)
    EditText edEmail;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    /**
     * Replaced on each submitInvoice call that passes validation.
     */
    OpenInvoiceDialog dialog;
    @BindView(R.id.rl_num)
    RelativeLayout rlNum;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    /**
     * initView replaces both with the "price" and "num" extras, which are null when absent.
     */
    private String price = "0";
    private String orderCount = "0";
    /**
     * Replaced in initView by the serialized extra. submitInvoice collects each order's id from
     * it, and the tv_sum click opens it in IncludeOrderListActivity.
     */
    private List<OrderListBean> orderList = new ArrayList<>();
    private CustomPopupWindow companyPopup;
    private EasyRecyclerView companyList;
    private RecyclerArrayAdapter<EciBean.ResultBean> companyAdapter;
    /**
     * Both run on the main thread. Reusing one task instance lets removeCallbacks cancel the
     * pending search before each new post.
     */
    private Handler uiHandler = new Handler();
    private CompanyQueryTask searchTask = new CompanyQueryTask();
    /**
     * When false, the next title change neither clears creditInfo nor schedules a search.
     * onTextChanged resets it to true only when the company option is checked and the text is
     * non-empty; otherwise it stays false.
     */
    private boolean shouldSearch = true;
    /**
     * Bank, account, phone and address details kept from the last company lookup. They are copied
     * into company-type invoices only. They are cleared when another company is picked or the
     * title is edited by hand.
     */
    private EciCreditBean creditInfo;
    /**
     * The failed invoice that this form issues again (InvoiceDetailsActivity); 0 for a new one.
     */
    private int invoiceId;

    /**
     * Called once from initView. The popup stays hidden until showInvoiceResult shows it below the
     * title field.
     */
    private void setupCompanyPopup() {
        View popview = LayoutInflater.from(this).inflate(R.layout.pop_company_info_layout, null);
        companyPopup = new CustomPopupWindow.Builder(this)
                .setView(popview)
                .setSize(ScreenUtil.dip2px(328), ScreenUtil.dip2px(200))
                .create();
        companyList = popview.findViewById(R.id.easyRV);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        companyList.setLayoutManager(linearLayoutManager);
        companyList.setAdapterWithProgress(companyAdapter = new RecyclerArrayAdapter<EciBean.ResultBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyItemViewHolder(parent, OpenInvoiceActivity.this);
            }
        });
        companyAdapter.setOnItemClickListener((position) -> {
            // Must be set before setText, so that the change below neither clears creditInfo nor
            // starts a search for the chosen name.
            shouldSearch = false;
            EciBean.ResultBean company = companyAdapter.getItem(position);
            edTittle.setText(company.getName());
            edTittle.setSelection(company.getName().length());
            // Drops the previous company's details. In this class only showEciCreditDetail fills
            // creditInfo again.
            creditInfo = null;
            mPresenter.queryECINum(company.getName(), company.getKeyNo());
            companyPopup.dismissPopup();
        });
        companyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the keyboard on every scroll state change, including when scrolling stops.
                showKeyboard(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_open_invoice;
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getLastInvoiceInfo();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The keys match those written by start. start writes no invoiceId, so it stays 0 unless
        // another caller adds it.
        price = getIntent().getStringExtra("price");
        orderCount = getIntent().getStringExtra("num");
        orderList = (List<OrderListBean>) getIntent().getSerializableExtra("orderList");
        invoiceId = getIntent().getIntExtra("invoiceId", 0);
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setText("开具电子发票");
        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
        ivClose.setVisibility(View.VISIBLE);
        tvPrice.setText(price);
        tvSum.setText(orderCount + "个订单");
        bindCheckListeners();
        edTittle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A manual edit makes details from an earlier company pick invalid.
                if (shouldSearch) {
                    creditInfo = null;
                }
                // Searches run only for company titles. Clearing the field cancels a pending
                // search instead of posting one.
                if (cbCompany.isChecked()) {
                    if (0 == s.length()) {
                        uiHandler.removeCallbacks(searchTask);
                    } else {
                        if (shouldSearch) {
                            uiHandler.removeCallbacks(searchTask);
                            // For example, three letters typed 200 ms apart post and cancel twice,
                            // so one query runs 500 ms after the third letter.
                            uiHandler.postDelayed(searchTask, 500);
                        }
                        shouldSearch = true;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // All three watchers share this check, so the next button reflects the whole form
                // whichever field changed.
                if (isFormValid()) {
                    tvNext.setEnabled(true);
                    tvNext.setClickable(true);
                    tvNext.setBackgroundResource(R.color.next2);
                } else {
                    tvNext.setEnabled(false);
                    tvNext.setEnabled(false);
                    tvNext.setBackgroundResource(R.drawable.bg_next1);
                }
            }
        });
        edEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFormValid()) {
                    tvNext.setEnabled(true);
                    tvNext.setClickable(true);
                    tvNext.setBackgroundResource(R.color.next2);
                } else {
                    tvNext.setEnabled(false);
                    tvNext.setEnabled(false);
                    tvNext.setBackgroundResource(R.drawable.bg_next1);
                }
            }
        });
        // The email watcher is attached before this call, so any text set through setText here
        // also passes through isFormValid.
        AppHelper.fillSavedEmail(edEmail);
        edNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFormValid()) {
                    tvNext.setEnabled(true);
                    tvNext.setClickable(true);
                    tvNext.setBackgroundResource(R.color.next2);
                } else {
                    tvNext.setEnabled(false);
                    tvNext.setEnabled(false);
                    tvNext.setBackgroundResource(R.drawable.bg_next1);
                }
            }
        });
        setupCompanyPopup();
    }

    /**
     * Reads the title when it runs rather than when it was posted, and skips the query while the
     * field is empty.
     */
    class CompanyQueryTask implements Runnable {
        @Override
        public void run() {
            Logger2.error("---SearchCompanyTask---开始查询");
            if (!StringUtils.isStringEmpty(edTittle.getText().toString())) {
                mPresenter.queryECI(edTittle.getText().toString().trim(), 1, 20);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * iv_title_close_all also finishes CanOpenInvoiceListActivity and MyOrderListActivity when
     * ActivityManageUtil has them recorded. ll_title_left closes only this screen.
     */
    @OnClick({R.id.iv_title_close_all, R.id.ll_title_left, R.id.tv_next, R.id.tv_sum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_close_all:
                if (ActivityManageUtil.getInstance().hasRecord(CanOpenInvoiceListActivity.class)) {
                    ActivityManageUtil.getInstance().finishActivity(CanOpenInvoiceListActivity.class);
                }
                if (ActivityManageUtil.getInstance().hasRecord(MyOrderListActivity.class)) {
                    ActivityManageUtil.getInstance().finishActivity(MyOrderListActivity.class);
                }
                finish();
                break;
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.tv_next:
                submitInvoice();
                break;
            case R.id.tv_sum:
                IncludeOrderListActivity.start(this, orderList);
                break;
        }
    }

    /**
     * The company option shows the tax number row and the person option hides it. Each listener
     * checks its own button, so the unchecking callback changes nothing.
     */
    private void bindCheckListeners() {
        cbCompany.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (cbCompany.isChecked()) {
                rlNum.setVisibility(View.VISIBLE);
                lineNum.setVisibility(View.VISIBLE);
            }
        });
        cbPerson.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (cbPerson.isChecked()) {
                rlNum.setVisibility(View.GONE);
                lineNum.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The title must be non-blank after trim, and so must the email; a company also needs a tax
     * number. The email format is not checked here; submitInvoice checks it.
     */
    private boolean isFormValid() {
        if (edTittle.getText().toString().trim().length() == 0) {
            return false;
        }
        if (cbCompany.isChecked()) {
            if (edNum.getText().toString().trim().length() == 0) {
                return false;
            }
            if (edEmail.getText().toString().trim().length() == 0) {
                return false;
            }
        } else {
            if (edEmail.getText().toString().trim().length() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Repeats the isFormValid checks with a toast for the first failure, then adds an email format
     * check. The company branch sets title type "0" and the person branch "1", and the dialog
     * hides its tax row for "1".
     */
    private void submitInvoice() {
        if (edTittle.getText().toString().trim().length() == 0) {
            ToastHelper.showToast(this, "请输入发票抬头");
            return;
        }
        if (cbCompany.isChecked()) {
            if (edNum.getText().toString().trim().length() == 0) {
                ToastHelper.showToast(this, "请输入税号");
                return;
            } else if (edEmail.getText().toString().trim().length() == 0) {
                ToastHelper.showToast(this, "请输入邮箱地址");
                return;
            } else if (!StringUtils.isEmail(edEmail.getText().toString().trim())) {
                ToastHelper.showToast(this, "请输入正确格式的邮箱地址");
                return;
            }
            InvoiceInfoBean invoiceInfoBean = new InvoiceInfoBean();
            invoiceInfoBean.setEmail(edEmail.getText().toString());
            invoiceInfoBean.setInvoiceTitle(edTittle.getText().toString());
            invoiceInfoBean.setInvoiceTitleType("0");
            invoiceInfoBean.setTaxNo(edNum.getText().toString());
            // Parses the price extra, so "12.50" becomes 12.5. A missing or non-numeric extra
            // makes parseDouble throw.
            invoiceInfoBean.setTotalAmt(Double.parseDouble(price));
            // Bank, account, phone and address are sent only when a company pick filled creditInfo
            // and no later manual title edit cleared it.
            if (creditInfo != null) {
                invoiceInfoBean.setBank(creditInfo.getBank());
                invoiceInfoBean.setBankAccount(creditInfo.getBankAccount());
                invoiceInfoBean.setTel(creditInfo.getTel());
                invoiceInfoBean.setAddress(creditInfo.getAddress());
            }
            List<String> ids = new ArrayList<>();
            // Each order adds its id, so an empty list sends an empty id list.
            for (OrderListBean orderBean : orderList) {
                ids.add(orderBean.getOrderId());
            }
            invoiceInfoBean.setOrderIds(ids);
            dialog = new OpenInvoiceDialog(this, invoiceInfoBean);
            dialog.show();
        } else {
            if (edEmail.getText().toString().trim().length() == 0) {
                ToastHelper.showToast(this, "请输入邮箱地址");
                return;
            }
            if (!StringUtils.isEmail(edEmail.getText().toString())) {
                ToastHelper.showToast(this, "请输入正确格式的邮箱地址");
                return;
            }
            InvoiceInfoBean invoiceInfoBean = new InvoiceInfoBean();
            invoiceInfoBean.setEmail(edEmail.getText().toString());
            invoiceInfoBean.setInvoiceTitle(edTittle.getText().toString());
            invoiceInfoBean.setInvoiceTitleType("1");
            invoiceInfoBean.setTotalAmt(Double.parseDouble(price));
            List<String> ids = new ArrayList<>();
            for (OrderListBean orderBean : orderList) {
                ids.add(orderBean.getOrderId());
            }
            invoiceInfoBean.setOrderIds(ids);
            dialog = new OpenInvoiceDialog(this, invoiceInfoBean);
            dialog.show();
        }
    }

    @Override
    public InvoiceContract.InvoicePresenter initPresenter() {
        return new InvoicePresenterImpl(this, this);
    }

    /**
     * Writes no invoiceId, so a screen started here always creates a new invoice.
     */
    public static void start(Context context, String price, String number, List<OrderListBean> orderList) {
        Intent intent = new Intent(context, OpenInvoiceActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("num", number);
        intent.putExtra("orderList", (Serializable) orderList);
        context.startActivity(intent);
    }

    @Override
    public void showOrderList(BaseBodyBean<OrderListBean> baseBodyBean) {

    }

    @Override
    public void showInvoiceFailCount(Integer data) {

    }

    @Override
    public void showInvoiceList(BaseBodyBean<InvoiceInfoBean> baseBodyBean) {

    }

    @Override
    public void showInvoiceInfo(InvoiceInfoBean invoiceInfoBean) {

    }

    @Override
    public void showInvoiceDetail(InvoiceInfoBean invoiceInfoBean) {
        if (invoiceInfoBean != null) {
            // only search companies again when no previous title was filled in
            shouldSearch = StringUtils.isStringEmpty(invoiceInfoBean.getInvoiceTitle());
            edTittle.setText(invoiceInfoBean.getInvoiceTitle());
            // setText also fires the watchers, so the next button state follows the prefilled
            // values.
            edNum.setText(invoiceInfoBean.getTaxNo());
            edEmail.setText(invoiceInfoBean.getEmail());
        }
    }

    @Override
    public void showInvoiceResult(String invoice) {
        // Gson parses the JSON string into EciBean. The popup opens only when the result list is
        // non-empty, and its old items are replaced rather than appended.
        EciBean taxHistory = JsonUtils.getGson().fromJson(invoice, new TypeToken<EciBean>() {
        }.getType());
        if (taxHistory != null && !StringUtils.isListEmpty(taxHistory.getResult())) {
            showKeyboard(false);
            companyAdapter.removeAll();
            companyAdapter.addAll(taxHistory.getResult());
            if (companyPopup != null) {
                companyPopup.showBelow(edTittle, 0, 20);
            }
        }
    }

    /**
     * Called after a successful addInvoice or reAddInvoice. It closes the loading overlay shown by the dialog,
     * saves a valid email for fillSavedEmail, and leaves the screen.
     */
    @Override
    public void showEciCredit(EciCreditBean data) {
        ProgressHelper.dismissProgressHud();
        ToastHelper.showToast(this, "开票成功请耐心等候");
        // Only a non-blank, well-formed email is stored under "email".
        if (!TextUtils.isEmpty(edEmail.getText().toString().trim()) && StringUtils.isEmail(edEmail.getText().toString().trim())) {
            LocalConfig.putString("email", edEmail.getText().toString().trim());
        }
        readyGo(OpenSucceeActivity.class);
        finish();
    }

    @Override
    public void showEciCreditDetail(EciCreditBean data) {
        // Null data leaves both creditInfo and the tax number unchanged. The tax field's watcher
        // only updates the button, so the stored details survive this setText.
        if (data != null) {
            creditInfo = data;
            edNum.setText(data.getCreditCode());
        }
    }

    @Override
    public void showEmailResult(String email) {

    }

    /**
     * 二次确认的dialog
     */
    class OpenInvoiceDialog extends BaseAlertDialog {

        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.tv_tittle)
        TextView tvTittle;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.rl_num)
        RelativeLayout rlNum;
        @BindView(R.id.tv_email)
        TextView tvEmail;
        @BindView(R.id.tv_next)
        TextView tvNext;

        /**
         * The bean built by submitInvoice. The dialog only displays it and forwards it to the
         * presenter.
         */
        private InvoiceInfoBean invoiceInfo;
        private Context context;

        public OpenInvoiceDialog(Context context, InvoiceInfoBean invoiceInfo) {
            super(context);
            this.invoiceInfo = invoiceInfo;
            this.context = context;
        }

        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Down_Up;
        }

        @Override
        public View getView(Context context) {
            // ButterKnife.bind must run before the fields are used, because it assigns them from
            // this view.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_open_invoice_dialog, null);
            ButterKnife.bind(this, view);
            tvEmail.setText(invoiceInfo.getEmail());
            tvNum.setText(invoiceInfo.getTaxNo());
            tvTittle.setText(invoiceInfo.getInvoiceTitle());
            // Only type "1" hides the tax row, so any other value keeps it visible.
            if ("1".equals(invoiceInfo.getInvoiceTitleType())) {
                rlNum.setVisibility(View.GONE);
            }
            return view;
        }

        @OnClick({R.id.iv_close, R.id.tv_next})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_close:
                    // Cancelling closes only the dialog; the form keeps its values for further
                    // edits.
                    mDialog.cancel();
                    break;
                case R.id.tv_next:
                    ProgressHelper.showLoading(context);
                    // invoiceId comes from the outer activity. A positive value reissues that
                    // invoice, and 0 or less creates a new one.
                    if (invoiceId > 0) {
                        mPresenter.reAddInvoice(invoiceId, invoiceInfo);
                    } else {
                        mPresenter.addInvoice(invoiceInfo);
                    }
                    break;
            }
        }
    }
}
