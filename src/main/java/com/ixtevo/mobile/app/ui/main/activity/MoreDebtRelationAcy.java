/*
 * Lists the companies related to the company given by the "keyNo" intent extra, fetching them
 * straight from ApiService in pages of PAGE_SIZE and filtering by sortKey. Pull-to-refresh loads
 * page 1, and the adapter's load-more loads each following page. Both paths call loadData, whose
 * callbacks read the shared pageIndex field to decide whether to replace or append rows. A
 * drop-down popup under the condition bar sets the relationship filter, relabels moreTv and
 * triggers a refresh. initData configures the adapter that initView creates, so it relies on
 * initView having run first.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.judicial.JudicialPaixuViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialPaixuBean;
import com.ixtevo.mobile.app.ui.main.bean.DebtRightBean;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.DebtRelationDialog;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "rawtypes", "unchecked"})
public class MoreDebtRelationAcy extends BaseActivity {
    @BindView(R.id.ll_condition)
    LinearLayout llCondition;
    @BindView(R.id.moreTv)
    TextView moreTv;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.transBg)
    View transBg;

    // getStringExtra returns null when the extra is absent, and the query then carries null.
    private String keyNo;
    // The callbacks in loadData read this field, not their parameter, to tell page 1 from later
    // pages. onFailure may decrement it.
    private int pageIndex =1;
    // Inflated once in initData and attached only when page 1 comes back empty.
    private View emptyView;

    private static final int PAGE_SIZE =20;

    // Relationship filter sent with each query. The popup sets null for all relations, "target" or
    // "source".
    private String sortKey=null;

    //弹窗布局
    private CustomPopupWindow popup;
    private BaseQuickAdapter<DebtRightBean, BaseViewHolder> adapter;

    // The request runs on an IO thread and its callbacks are delivered on the main thread through
    // singleIoToMain. The last query argument is always null.
    private void loadData(final int pageIndex) {
        HttpClientManager.getInstance().getService(ApiService.class)
                .getRelatedCompanies( keyNo, sortKey,pageIndex, PAGE_SIZE, null)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<DebtRightBean>>() {
                    @Override
                    public void onDataCallback(List<DebtRightBean> list) {
                        refreshLayout.finishRefresh();

                        // Page 1 replaces every row. An empty page 1 clears the list and switches
                        // the empty view on.
                        if (MoreDebtRelationAcy.this.pageIndex == 1) {
                            if (!StringUtils.isListEmpty(list)) {
                                adapter.replaceData(list);
                            } else {
                                adapter.replaceData(new ArrayList<>());
                                adapter.isUseEmpty(true);
                                adapter.setEmptyView(emptyView);
                            }
                        }else {
                            // Later pages append their rows, and the load-more spinner is ended
                            // even when the page is empty.
                            if (!StringUtils.isListEmpty(list)) {
                                adapter.addData(list);
                            }
                            adapter.loadMoreComplete();
                        }
                        // Example: a page of 20 keeps load-more enabled, while a page of 7
                        // disables it, so no further pages are requested.
                        adapter.setEnableLoadMore(list.size()==PAGE_SIZE ? true : false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors go through the same cleanup as failures, with an empty message.
                        onFailure(e, "");
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        refreshLayout.finishRefresh();
                        // A failed later page rolls pageIndex back so the next load-more retries
                        // it. For example, if page 3 fails, pageIndex returns to 2 and the
                        // listener raises it to 3 again.
                        if (MoreDebtRelationAcy.this.pageIndex > 1) {
                            MoreDebtRelationAcy.this.pageIndex--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_more_debt_relation;
    }

    @Override
    protected void initData() {
        super.initData();
        // Inflated with recycler as parent only for layout params; false keeps it unattached until
        // setEmptyView.
        emptyView = LayoutInflater.from(this).
                inflate(R.layout.base_debt_empty, recycler, false);
        ImageView iv_image = emptyView.findViewById(R.id.ivImage);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        iv_image.setImageResource(R.mipmap.queshengye_tynr);
        // Html.fromHtml renders a bold dark first line and a lighter grey second line.
        tv_empty.setText(Html.fromHtml("<strong><font color='#242A32'>暂无关联方公司信息<br></font></strong>" +
                "<font color='#8B97A4'>有新信息时会显示在此</font>"));
        // The empty view stays off until a reply arrives, so no empty state shows while page 1 is
        // loading.
        adapter.isUseEmpty(false);
        // The refresh listener set in initView runs and loads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        keyNo = getIntent().getStringExtra("keyNo");
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(48);
        // A refresh always restarts at page 1 with the current sortKey.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            pageIndex=1;
            loadData(pageIndex);
        });
        setupRecycler();

        // While the popup is open, the label turns blue and shows an up arrow; the popup's dismiss
        // listener restores both.
        moreTv.setOnClickListener(v -> {
            moreTv.setTextColor(Color.parseColor("#0265D9"));
            moreTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    getDrawable(R.drawable.ic_judicial_up), null);
            showSortPopup();
        });
    }

    private void setupRecycler(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(linearLayoutManager);
        // A 1dp light divider, also drawn after the last row.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1.0f));
        itemDecoration.setDrawLastItem(true);
        recycler.addItemDecoration(itemDecoration);

        adapter=new BaseQuickAdapter<DebtRightBean, BaseViewHolder>(R.layout.item_debt_list_right) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DebtRightBean item) {
                ImageView iv = helper.getView(R.id.iv);
                // The logo address is built from the item's key, with a default company icon used
                // as the placeholder.
                ImageLoader2.loadImageWithPlaceholder(MoreDebtRelationAcy.this,
                        "https://oss.app.example/bigdata/companyLogo/" + item.getKeyno() + ".jpg", iv, R.drawable.icon_company_default);
                helper.setText(R.id.tv, item.getName());
                helper.setText(R.id.percent, "持股比例" +
                        com.minevan.base.util.StringUtils.formatNumberPlain(item.getPercent()) + "%");
                // Type "target" shows the shareholder label, and any other type shows the
                // outward-investment label.
                helper.setText(R.id.tv_relationship,
                        "target".equals(item.getType()) ? "股东" : "对外投资");
            }
        };
        recycler.setAdapter(adapter);
        // Tapping a row opens DebtRelationDialog with that row's key and name.
        adapter.setOnItemClickListener((adapter, view, position) -> new DebtRelationDialog(MoreDebtRelationAcy.this,
                ((DebtRightBean)adapter.getItem(position)).getKeyno(),((DebtRightBean)adapter.getItem(position)).getName())
                .show());

        // pageIndex is raised before loading; onFailure lowers it again if the page fails.
        adapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            loadData(pageIndex);
        }, recycler);
    }

    // Shows transBg behind the popup as an overlay. The popup and its three-entry filter list are
    // built only on the first call, and later calls show the same popup again, so a chosen filter
    // stays checked.
    private void showSortPopup(){
        transBg.setVisibility(View.VISIBLE);
        if (popup==null){
            View view = LayoutInflater.from(this).inflate(R.layout.pop_judicial_paixu, null);
            popup = new CustomPopupWindow.Builder(this)
                    .setContentView(view)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        transBg.setVisibility(View.GONE);
                        moreTv.setTextColor(Color.parseColor("#242A32"));
                        moreTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                getDrawable(R.drawable.ic_judicial_down), null);
                    })
                    .build().showAsDropDown(llCondition);

            EasyRecyclerView paixu_recycler=view.findViewById(R.id.paixuRecycler);
            ImageView close=view.findViewById(com.netease.nim.uikit.R.id.close);
            close.setOnClickListener(v -> {
                if (popup!=null){
                    popup.dismiss();
                }
            });

            // Vertical scrolling is turned off for the filter list, so the list cannot be
            // scrolled.
            paixu_recycler.setLayoutManager(new LinearLayoutManager(MoreDebtRelationAcy.this){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F2F6F9"),
                    ScreenUtil.dip2px(1.0f), 0, 0);
            itemDecoration.setDrawLastItem(true);
            paixu_recycler.addItemDecoration(itemDecoration);
            RecyclerArrayAdapter<JudicialPaixuBean> itemAdapter = new RecyclerArrayAdapter<JudicialPaixuBean>(this){
                @Override
                public com.jude.easyrecyclerview.adapter.BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new JudicialPaixuViewHolder(parent,MoreDebtRelationAcy.this);
                }
            };
            paixu_recycler.setAdapter(itemAdapter);
            ArrayList<JudicialPaixuBean> datas = new ArrayList<>();
            // The first entry, with a null key, starts checked, which matches the initial null
            // sortKey.
            datas.add(new JudicialPaixuBean("全部关系", null, "", true));
            datas.add(new JudicialPaixuBean("股东", "target", "", false));
            datas.add(new JudicialPaixuBean("对外投资公司", "source", "", false));
            itemAdapter.clear();
            itemAdapter.addAll(datas);
            // Entries are matched by name, so only the tapped entry stays checked. Its name
            // becomes the label, and its key becomes sortKey.
            itemAdapter.setOnItemClickListener(position -> {
                JudicialPaixuBean bean = itemAdapter.getItem(position);
                List<JudicialPaixuBean> allData = itemAdapter.getAllData();
                for (JudicialPaixuBean item : allData) {
                    if (!item.getName().equals(bean.getName())) {
                        item.setCheck(false);
                    }else {
                        item.setCheck(true);
                    }
                }
                moreTv.setText(bean.getName());
                itemAdapter.notifyDataSetChanged();
                sortKey = bean.getSortKey();
                // The refresh reloads page 1 using the new sortKey.
                refreshLayout.autoRefresh();
                if (popup!=null){
                    popup.dismiss();
                }
            });
        }else {
            popup.showAsDropDown(llCondition);
        }
    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter is used; this activity calls the service directly in loadData.
        return null;
    }
}
