/*
 * Company search screen that uses the invoice presenter only for its company query. Each text
 * change of two or more trimmed characters asks for page 1 with up to 20 matches, and the answer
 * replaces the list. Picking a row returns its name as the result and closes the screen; the other
 * invoice view callbacks have empty bodies here.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.contract2.InvoiceContract;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.ui.me.bean.EciCreditBean;
import com.ixtevo.mobile.app.ui.me.bean.InvoiceInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.ixtevo.mobile.app.ui.pay.InvoicePresenterImpl;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.util.JsonUtils;

/**
 * @描述：匹配公司. Searches companies by the typed name; the picked name goes back to the caller as
 * "companyName".
 */
public class MatchCompanyActivity extends BaseActivity<InvoiceContract.InvoicePresenter> implements InvoiceContract.InvoiceView {

    /**
     * Created in initView and refilled by showInvoiceResult, which clears it first so old matches
     * never mix with new ones.
     */
    private RecyclerArrayAdapter<EciBean.ResultBean> adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_match_company;
    }

    @Override
    public InvoiceContract.InvoicePresenter initPresenter() {
        return new InvoicePresenterImpl(this, this);
    }

    @Override
    protected void initView() {
        ((TopBar) findViewById(R.id.topBar)).setTv_middle("选择公司");
        EasyRecyclerView list = findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter = new RecyclerArrayAdapter<EciBean.ResultBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyItemViewHolder(parent, MatchCompanyActivity.this);
            }
        });
        adapter.setOnItemClickListener(position -> {
            // The caller gets the name in the companyName extra with RESULT_OK; leaving by back
            // keeps the default cancelled result.
            setResult(RESULT_OK, new Intent().putExtra("companyName", adapter.getItem(position).getName()));
            finish();
        });
        EditText search = findViewById(R.id.et_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so input made only of spaces counts as empty.
                String name = s.toString().trim();
                // Searches from two characters up, so "a" clears the list and "ab" sends a query;
                // each qualifying keystroke sends a new query.
                if (name.length() > 1) {
                    mPresenter.queryECI(name, 1, 20);
                } else {
                    adapter.clear();
                }
            }
        });
    }

    /**
     * The company search answer (EciBean JSON).
     */
    @Override
    public void showInvoiceResult(String json) {
        // Gson returns null for empty JSON text, which the check below handles.
        EciBean companies = JsonUtils.getGson().fromJson(json, new TypeToken<EciBean>() {
        }.getType());
        // Cleared before the null check, so an empty or unparsed answer shows an empty list rather
        // than stale matches.
        adapter.clear();
        if (companies != null && !StringUtils.isListEmpty(companies.getResult())) {
            adapter.addAll(companies.getResult());
        }
    }

    /**
     * This screen handles only the company search; the invoice callbacks from here down do
     * nothing.
     */
    @Override
    public void showEmailResult(String email) {
    }

    @Override
    public void showInvoiceInfo(InvoiceInfoBean lastInvoiceInfo) {
    }

    @Override
    public void showInvoiceList(BaseBodyBean<InvoiceInfoBean> list) {
    }

    @Override
    public void showInvoiceDetail(InvoiceInfoBean invoiceInfo) {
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
