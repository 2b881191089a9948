/*
 * Shows a paged list of debt or financing counterparties for one entity, identified by the keyNo
 * intent extra, with summary figures above the list. initView reads type, identity and keyNo from
 * the intent, sets the titles, wires pull-to-refresh and builds the adapter; initData then builds
 * the empty view and starts a refresh. Each refresh or load-more calls loadData, whose observer
 * fills the adapter, the count in t1 and the totals in t2 and t3. The type field chooses
 * litigation wording and fields (2, or any value other than 3 and 4) or financing ones (3 and 4),
 * and identity chooses which side's name and key each row shows.
 */
package com.ixtevo.mobile.app.ui.main.activity;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity;
import com.ixtevo.mobile.app.ui.main.bean.DebtShesuBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.TextViewHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.List;

public class NewDebtShesuListAcy extends BaseActivity {

    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.ttt1)
    TextView ttt1;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BaseQuickAdapter<DebtShesuBean, BaseViewHolder> adapter;
    /**
     * Key of the entity whose list is shown; it is sent to the API and to the web page opened from
     * financing rows.
     */
    private String keyNo;
    /**
     * Replaced by the intent extra in initView, where a missing extra gives 1, which falls into
     * the final else branch of every type check.
     */
    private int type = 2;
    /**
     * Passed to the API; 2 makes each row show the Yg name and key, and any other value the Bg
     * ones.
     */
    private int identity = 2;
    /**
     * Page currently requested, starting at 1; refresh resets it to 1, load-more increments it,
     * and a failed later page decrements it again.
     */
    private int pageIndex = 1;
    /**
     * Built once in initData and attached only when the first page comes back empty.
     */
    private View emptyView;

    /**
     * Requests one page of 20 items; the argument is what is sent to the server, while the
     * callbacks read the pageIndex field to decide between replacing and appending.
     */
    private void loadData(int pageIndex) {
        ApiService apiService = HttpClientManager.getInstance().getService(ApiService.class);
        // 1 for the financing lists (types 3 and 4), otherwise 0
        int p = 0;
        if (type == 3 || type == 4) {
            p = 1;
        } else {
            p = 0;
        }
        // Runs the request on an IO thread and delivers the callbacks on the main thread, which
        // they need because each of them touches views.
        apiService.getAggDebtPage(identity, p, keyNo, pageIndex, 20).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<List<DebtShesuBean>>() {
            @Override
            public void onDataCallback(List<DebtShesuBean> debtShesuBeans) {
                refreshLayout.finishRefresh();
                // Page 1 replaces all rows so a pull-to-refresh drops stale data; later pages
                // append and end the load-more spinner.
                if (NewDebtShesuListAcy.this.pageIndex == 1) {
                    if (!StringUtils.isListEmpty(debtShesuBeans))
                        adapter.replaceData(debtShesuBeans);
                    else
                    {
                        adapter.isUseEmpty(true);
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    if (!StringUtils.isListEmpty(debtShesuBeans))
                        adapter.addData(debtShesuBeans);
                    adapter.loadMoreComplete();
                }
                // Only a full page keeps paging on: 20 rows leave load-more enabled, while 7 rows
                // disable it.
                adapter.setEnableLoadMore(debtShesuBeans.size() == 20);
            }

            @Override
            public void onDataCountCallback(String count) {
                super.onDataCountCallback(count);
                String text = "";
                if (type == 2 || type == 3) {
                    text = "债权人数量：" + count + "笔";
                } else {
                    text = "债务人数量：" + count + "笔";
                }
                // The span starts at 6, the length of the label prefix, so only the count and its
                // unit are coloured red.
                TextViewHelper.applyColorAndSizeSpan(t1, text, 6, text.length(), Color.parseColor("#ED4033"), 1f);

            }

            @Override
            public void onExtraDataCallback(Object obj) {
                super.onExtraDataCallback(obj);
                Gson gson = JsonUtils.getGson();
                // This local type shadows the field, so the branches below must use
                // NewDebtShesuListAcy.this.type.
                Type type = new TypeToken<DebtShesuBean>() {
                }.getType();

                // Converts the untyped extra object to a JSON tree and then maps that tree onto
                // DebtShesuBean.
                DebtShesuBean bean = gson.fromJson(gson.toJsonTree(obj), type);
                String text;
                if (3 == NewDebtShesuListAcy.this.type || 4 == NewDebtShesuListAcy.this.type) {
                    // Financing lists have no case count, so that line is hidden.
                    t2.setVisibility(View.GONE);
                } else {
                    text = "案件数量：" + bean.getSumCaseCount() + "件";
                    t2.setVisibility(View.VISIBLE);
                    // Offset 5 is the length of the case-count label prefix, leaving the number
                    // and unit coloured.
                    TextViewHelper.applyColorAndSizeSpan(t2, text, 5, text.length(), Color.parseColor("#ED4033"), 1f);
                }
                if (NewDebtShesuListAcy.this.type == 2) {
                    text = "涉诉债务总金额：" + bean.getSumCaseAmt().toString() + "万元";
                } else if (NewDebtShesuListAcy.this.type == 3) {
                    text = "融资债务总金额：" + bean.getSumFinanceAmt().toString() + "万元";
                } else if (NewDebtShesuListAcy.this.type == 4) {
                    text = "融资债权总金额：" + bean.getSumFinanceAmt().toString() + "万元";
                } else {
                    text = "涉诉债权总金额：" + bean.getSumCaseAmt().toString() + "万元";
                }
                // All four total labels have an 8-character prefix, so offset 8 colours just the
                // amount and unit.
                TextViewHelper.applyColorAndSizeSpan(t3, text, 8, text.length(), Color.parseColor("#ED4033"), 1f);

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Sends network errors down the same cleanup path as server failures.
                onFailure(throwable, "");
            }

            @Override
            public void onFailure(Throwable throwable, String message) {
                refreshLayout.finishRefresh();
                // Undoes the increment made by load-more so the next attempt requests the same
                // page; a failed first page only stops the refresh animation.
                if (NewDebtShesuListAcy.this.pageIndex > 1) {
                    NewDebtShesuListAcy.this.pageIndex--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onNullDataCallBack() {

            }
        });
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        // Inflated with recycler as parent but not attached, so its layout params apply while the
        // adapter decides when to show it.
        emptyView = LayoutInflater.from(this).inflate(R.layout.base_debt_empty, recycler, false);
        ImageView ivImage = emptyView.findViewById(R.id.ivImage);
        TextView tvTips = emptyView.findViewById(R.id.tv_empty);
        ivImage.setImageResource(R.mipmap.queshengye_tynr);
        if (type == 2) {
            tvTips.setText(Html.fromHtml("<strong><font color='#242A32'>暂无涉诉债务信息<br></font></strong><font color='#8B97A4'>有新信息时会显示在此</font>"));
        } else if (type == 3) {
            tvTips.setText(Html.fromHtml("<strong><font color='#242A32'>暂无融资债务信息<br></font></strong><font color='#8B97A4'>有新信息时会显示在此</font>"));
        } else if (type == 4) {
            tvTips.setText(Html.fromHtml("<strong><font color='#242A32'>暂无融资债权信息<br></font></strong><font color='#8B97A4'>有新信息时会显示在此</font>"));
        } else {
            tvTips.setText(Html.fromHtml("<strong><font color='#242A32'>暂无涉诉债权信息<br></font></strong><font color='#8B97A4'>有新信息时会显示在此</font>"));
        }
        // Keeps the empty view hidden until a first page really returns no rows; adapter must
        // already exist, created by setupRecycler from initView.
        adapter.isUseEmpty(false);
        // Fires the refresh listener, which loads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_debt_shesu_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        keyNo = getIntent().getStringExtra("keyNo");
        type = getIntent().getIntExtra("type", 1);
        identity = getIntent().getIntExtra("identity", 2);
        if (type == 2) {
            topBar.setTv_middle("涉诉债务列表");
            ttt1.setText("债权人明细");
        } else if (type == 3) {
            topBar.setTv_middle("融资债务列表");
            ttt1.setText("债权人明细");
        } else if (type == 4) {
            topBar.setTv_middle("融资债权列表");
            ttt1.setText("债务人明细");
        } else {
            topBar.setTv_middle("涉诉债权列表");
            ttt1.setText("债务人明细");
        }
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(48);
        // Each pull resets to page 1 so onDataCallback replaces the rows rather than appending.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(pageIndex);
        });
        setupRecycler();
    }

    private void setupRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(linearLayoutManager);
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1));
        itemDecoration.setDrawLastItem(true);
        recycler.addItemDecoration(itemDecoration);
        // Row binder: name and logo key are chosen by identity, and the amount and count fields by
        // type.
        adapter = new BaseQuickAdapter<DebtShesuBean, BaseViewHolder>(R.layout.item_shesu_layout) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, DebtShesuBean item) {
                ImageView ivImage = helper.getView(R.id.iv);
                String keyNo = "";
                if (identity == 2) {
                    keyNo = item.getYgKeyno();
                } else {
                    keyNo = item.getBgKeyno();
                }
                // The logo address is built from the chosen key, with the default company icon as
                // placeholder.
                String imagUrl = "https://oss.lawdata.example/bigdata/companyLogo/" + keyNo + ".jpg";
                ImageLoader2.loadImage(NewDebtShesuListAcy.this, imagUrl, ivImage, R.drawable.icon_company_default);
                String name = "";
                if (identity == 2) {
                    name = item.getYgName();
                } else {
                    name = item.getBgName();
                }
                helper.setText(R.id.tv_name, name);
                if (type == 2) {
                    helper.setText(R.id.labl, "涉诉债务总金额");
                } else if (type == 3) {
                    helper.setText(R.id.labl, "融资债务总金额");
                } else if (type == 4) {
                    helper.setText(R.id.labl, "融资债务总金额");
                } else {
                    helper.setText(R.id.labl, "涉诉债务总金额");
                }
                // For financing rows the count is the sum of the equity, mortgage and
                // land-mortgage list sizes, skipping lists StringUtils reports empty; for example
                // sizes 2, 1 and an empty list give 3.
                if (type == 3 || type == 4) {
                    helper.setText(R.id.percent, item.getFinanceAmt() + "万元");
                    int count = 0;
                    List<String> equityList = item.getCompanyEquityList();
                    List<String> mortgageList = item.getCompanyMortgageList();
                    List landMortgageList = item.getCompanyLandMortgageList();
                    if (!StringUtils.isListEmpty(equityList)) {
                        count = count + equityList.size();
                    }

                    if (!StringUtils.isListEmpty(mortgageList)) {
                        count = count + mortgageList.size();
                    }

                    if (!StringUtils.isListEmpty(landMortgageList)) {
                        count = count + landMortgageList.size();
                    }
                    helper.setText(R.id.countTv, count + "");
                } else {
                    helper.setText(R.id.percent, item.getCaseAmt() + "万元");
                    helper.setText(R.id.countTv, item.getCaseCount());
                }

            }
        };
        recycler.setAdapter(adapter);
        // Financing rows open a web page; other rows open JustizsacheListActivity with the row's
        // judicial case ids and enterType 1.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (3 == type || 4 == type) {
                // Carries the session id, the row id, the activity's keyNo field rather than the
                // per-row key from convert, and the row's relation type.
                String url = "https://m.lawdata.example/wx-mobile/newMobile/#/RongZiZhaiQuan?sessionId=" + UserSessionManager.getInstance().getSessionId() + "&id=" + NewDebtShesuListAcy.this.adapter.getItem(position).getId() + "&keyno=" + keyNo + "&type=" + NewDebtShesuListAcy.this.adapter.getItem(position).getRelationType();
                CommonWebViewActivity.launch(this, url, "");
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("enterType", 1);
                bundle.putStringArrayList("id", NewDebtShesuListAcy.this.adapter.getItem(position).getJudicaseId());
                readyGo(JustizsacheListActivity.class, bundle);
            }

        });
        // Increments before loading; onFailure takes the increment back if that page fails.
        adapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            loadData(pageIndex);
        }, recycler);

    }

}
