/*
 * Shows a refreshable list of equity-pledge or land-mortgage totals grouped by company for one
 * entity, with two summary lines above it and a column heading. initView reads keyNo, role and
 * identity from the fragment arguments, builds the list and calls autoRefresh, whose listener runs
 * loadData. loadData picks one of four requests by role and identity. Every outcome goes to
 * showShareInfo when role is 0 and to showPledgeInfo otherwise; both end the refresh and either
 * fill the summary and rows or show the empty view. Tapping a row opens a web page for that
 * company in CommonWebViewActivity.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.main.bean.DebtChuzhiBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.TextViewHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class DebtRzListFragment extends BaseFragment {

    
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    /**
     * Created in setupRecycler; its row binding and click handler read role, keyNo and identity,
     * so initView sets those fields before calling setupRecycler.
     */
    private BaseQuickAdapter<DebtChuzhiBean.AggsBean, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_debt_rz_list;
    }

    @Override
    public ActivityListener createPresenter() {
        return null;
    }

    /**
     * Passed unchanged to all four requests and used as the id parameter of the page opened from a
     * row.
     */
    private String keyNo;
    // 0: equity pledges, otherwise land mortgages
    private int role;

    // 2: the company is the pledgee / mortgagee
    private int identity;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        // Bundle.getInt returns 0 for a missing key, so an absent "pos" means equity pledges and
        // an absent "identity" takes the non-2 headings.
        keyNo = getArguments().getString("keyNo");
        role = getArguments().getInt("pos");
        identity = getArguments().getInt("identity");
        // identity 2 picks the pledgee or mortgagee heading; any other value picks the pledgor or
        // mortgagor heading, and role picks between each pair.
        if (identity == 2) {
            if (role == 0) {
                t3.setText("质权人");
            } else {
                t3.setText("抵押权人");
            }
        } else {
            if (role == 0) {
                t3.setText("出质人");
            } else {
                t3.setText("抵押人");
            }
        }
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(48);
        // Both a pull-down and the autoRefresh call below arrive here, so loadData is the only
        // path that fetches data.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        setupRecycler();
        // Inflated once; passing recycler with false gives it layout params without attaching it,
        // and it is only handed to the adapter when a load yields no rows.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.base_debt_empty, recycler, false);
        ImageView ivImage = (ImageView) emptyView.findViewById(R.id.ivImage);
        TextView tv_empty = (TextView) emptyView.findViewById(R.id.tv_empty);
        ivImage.setImageResource(R.mipmap.queshengye_tynr);
        tv_empty.setText(Html.fromHtml("<strong><font color='#242A32'>暂无融资债务信息<br></font></strong><font color='#8B97A4'>有新信息时会显示在此</font>"));
        
        // Keeps the empty view hidden while the first load is still running; the show methods
        // switch it back on when a result has no rows.
        adapter.isUseEmpty(false);
        // Must come after setupRecycler and the empty-view setup, because the response callbacks
        // use both adapter and emptyView.
        refreshLayout.autoRefresh();
    }

    private View emptyView;

    private void setupRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        recycler.setLayoutManager(linearLayoutManager);

         {
            // One-pixel-dp divider in a light grey, also drawn below the last row.
            DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1));
            itemDecoration.setDrawLastItem(true);
            recycler.addItemDecoration(itemDecoration);
        }

        adapter = new BaseQuickAdapter<DebtChuzhiBean.AggsBean, BaseViewHolder>(R.layout.item_shesu_layout) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DebtChuzhiBean.AggsBean item) {
                helper.setText(R.id.tv_name, item.getCompanyName());
                helper.setText(R.id.tvTime, role == 0 ? "出质股权数额：" : "抵押金额：");
                // doubleValue joined to a string always prints a decimal part, so an amount of 120
                // shows as "120.0万元", unlike the summary line, which uses toString.
                helper.setText(R.id.percent, item.getSumAmount().doubleValue() + "万元");
                helper.setText(R.id.countTv, item.getCount() + "");
            }

        };
        recycler.setAdapter(adapter);
        // Builds the page address from keyNo, the tapped row's company name, the current session
        // id and identity; role 0 opens the equity-pledge page and any other role opens the
        // land-mortgage page.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            DebtChuzhiBean.AggsBean aggsBean = adapter.getItem(position);
            if (role == 0) {
                String url = "https://m.debtapp.example/wx-mobile/newMobile/#/GuQuanChuZhiFromLz?id=" + keyNo
                        + "&name=" + aggsBean.getCompanyName()
                        + "&sessionId=" + UserSessionManager.getInstance().getSessionId()
                        + "&identity=" + identity;
                CommonWebViewActivity.launch(getActivity(), url, "");
            } else {
                String url = "https://m.debtapp.example/wx-mobile/newMobile/#/TuDiDiYaFromLz?id=" + keyNo
                        + "&name=" + aggsBean.getCompanyName()
                        + "&sessionId=" + UserSessionManager.getInstance().getSessionId()
                        + "&identity=" + identity;
                CommonWebViewActivity.launch(getActivity(), url, "");
            }
        });

    }



    /**
     * role 0 with identity 2 calls getCreditorInfo, role 0 otherwise getEquityDebt; other roles
     * call getLandMortgageCreditor when identity is 2 and getLandMortgageDebt otherwise.
     * singleIoToMain runs each request off the main thread and delivers the result on it, which
     * the show methods need because they touch views.
     */
    private void loadData() {
        if (role == 0) {
            if (identity == 2) {
                HttpClientManager.getInstance().createService(ApiService.class).getCreditorInfo(keyNo)
                        .compose(RxTransformers.singleIoToMain())
                        .subscribe(new HttpObserver<DebtChuzhiBean>() {
                            @Override
                            public void onDataCallback(DebtChuzhiBean data) {
                                showShareInfo(data);
                            }

                            // Failure, null-data and network-error callbacks finish the refresh
                            // header and show the empty view when there are no rows.
                            @Override
                            public void onFailure(Throwable exception, String errMsg) {
                                showShareInfo(null);
                            }

                            @Override
                            public void onNullDataCallBack() {
                                showShareInfo(null);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The base observer's own error handling runs first, then the list
                                // is reset the same way as for a failure.
                                super.onError(e);
                                showShareInfo(null);
                            }
                        });
            } else {
                HttpClientManager.getInstance().createService(ApiService.class).getEquityDebt(keyNo)
                        .compose(RxTransformers.singleIoToMain())
                        .subscribe(new HttpObserver<DebtChuzhiBean>() {
                            @Override
                            public void onDataCallback(DebtChuzhiBean data) {
                                showShareInfo(data);
                            }

                            @Override
                            public void onFailure(Throwable exception, String errMsg) {
                                showShareInfo(null);
                            }

                            @Override
                            public void onNullDataCallBack() {
                                showShareInfo(null);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                showShareInfo(null);
                            }
                        });
            }

        } else {
            if (identity == 2) {
                HttpClientManager.getInstance().createService(ApiService.class).getLandMortgageCreditor(keyNo)
                        .compose(RxTransformers.singleIoToMain())
                        .subscribe(new HttpObserver<DebtChuzhiBean>() {
                            @Override
                            public void onDataCallback(DebtChuzhiBean data) {
                                showPledgeInfo(data);
                            }

                            @Override
                            public void onFailure(Throwable exception, String errMsg) {
                                showPledgeInfo(null);
                            }

                            @Override
                            public void onNullDataCallBack() {
                                showPledgeInfo(null);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                showPledgeInfo(null);
                            }
                        });
            } else {
                HttpClientManager.getInstance().createService(ApiService.class).getLandMortgageDebt(keyNo)
                        .compose(RxTransformers.singleIoToMain())
                        .subscribe(new HttpObserver<DebtChuzhiBean>() {
                            @Override
                            public void onDataCallback(DebtChuzhiBean data) {
                                showPledgeInfo(data);
                            }

                            @Override
                            public void onFailure(Throwable exception, String errMsg) {
                                showPledgeInfo(null);
                            }

                            @Override
                            public void onNullDataCallBack() {
                                showPledgeInfo(null);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                showPledgeInfo(null);
                            }
                        });
            }

        }
    }

    @Override
    public void onDestroyView() {
        // unbind sets the bound view fields to null; the null check on refreshLayout in the show
        // methods relies on this to ignore responses that arrive after the view is gone.
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Land-mortgage counterpart of showShareInfo; data null stands for a failed or empty response.
     */
    private void showPledgeInfo(DebtChuzhiBean data) {
        // refreshLayout is null only after unbind, so a late response is dropped instead of
        // touching released views.
        if (refreshLayout == null) {
            return;
        }
        // Runs on every outcome so the refresh header never keeps spinning after a failure.
        refreshLayout.finishRefresh();
        if (data != null) {
            List<DebtChuzhiBean.AggsBean> aggs = data.getAggs();
            // An empty list still falls through to fill the summary lines from the count and total
            // sent with it.
            if (StringUtils.isListEmpty(aggs)) {
                adapter.isUseEmpty(true);
                adapter.setEmptyView(emptyView);
            } else {
                adapter.replaceData(aggs);
            }
            String s = "土地抵押：" + data.getCount() + "笔";
            String s1 = "抵押总金额：" + data.getSumAmount().toString() + "万元";
            // Start index 5 is the length of the label "土地抵押：", so with a count of 3 the string
            // "土地抵押：3笔" has length 7 and the span covers only "3笔".
            TextViewHelper.applyColorAndSizeSpan(t1, s, 5, s.length(), Color.parseColor("#ED4033"), 1f);
            // Start index 6 matches the six-character label "抵押总金额：", so only the amount and its
            // unit are colored red.
            TextViewHelper.applyColorAndSizeSpan(t2, s1, 6, s1.length(), Color.parseColor("#ED4033"), 1f);
        }else {
            adapter.isUseEmpty(true);
            adapter.setEmptyView(emptyView);
        }
    }



    /**
     * Equity-pledge display, used when role is 0; same flow as showPledgeInfo with different
     * labels.
     */
    private void showShareInfo(DebtChuzhiBean data) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        if (data != null) {
            List<DebtChuzhiBean.AggsBean> aggs = data.getAggs();
            if (StringUtils.isListEmpty(aggs)) {
                adapter.isUseEmpty(true);
                adapter.setEmptyView(emptyView);
            } else {
                adapter.replaceData(aggs);
            }
            String s = "股权出质：" + data.getCount() + "笔";
            String s1 = "出质股权数额：" + data.getSumAmount().toString() + "万元";
            TextViewHelper.applyColorAndSizeSpan(t1, s, 5, s.length(), Color.parseColor("#ED4033"), 1f);
            // Start index 7 equals the length of the label "出质股权数额：", just as 5 on the line above
            // equals the length of "股权出质：".
            TextViewHelper.applyColorAndSizeSpan(t2, s1, 7, s1.length(), Color.parseColor("#ED4033"), 1f);
        } else {
            adapter.isUseEmpty(true);
            adapter.setEmptyView(emptyView);
        }
    }



}
