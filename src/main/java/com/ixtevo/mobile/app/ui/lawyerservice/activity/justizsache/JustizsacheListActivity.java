/*
 * Shows a paged, filterable list of judicial cases and keeps one mutable request object,
 * requestBean, as the query that every control edits. initView reads the launch extras and presets
 * that query for entry type 0, 1 or 99, and initData triggers the first load. Each filter popup,
 * the keyword box and the event handlers change requestBean and then call onRefresh, which resets
 * paging before requestHttp sends the query. requestHttp either fetches a fixed id list in one
 * call or asks the presenter for pages of 20. Results come back through the JudicialView
 * callbacks: showJudicialList fills or appends to the list, and showJudicialExportResult stores
 * the filter options that the case-reason and more popups later read.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract.JudicialContract;
import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.home.bean.SelectInfoBean;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.JusticeCaseReasonItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.JustizsacheItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JustisacheExportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JustizsacheConditionReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JustizsacheRequestBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JustizsacheResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.TofinishJudicialBean;
import com.ixtevo.mobile.app.ui.presenter.JusticeCasePresenterImpl;
import com.ixtevo.mobile.app.ui.main.bean.DebtShesuBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPUseVoucherRefreshBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.dialog.CustomDialogFragment;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.TopBarCallbacks;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.app.AppConfig;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JustizsacheListActivity extends BaseActivity<JudicialContract.JudicialPresenter> implements JudicialContract.JudicialView, OnRefreshListener, JusticeCaseReasonItemViewHolder.OnReasonCheckedListener, JustizsacheItemViewHolder.OnCollapseClickListener {
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(R.id.ll_condition_orderBy)
    LinearLayout llConditionOrderBy;
    @BindView(R.id.ll_condition_authen)
    LinearLayout llConditionAuthen;
    @BindView(R.id.ll_condition_caseReason)
    LinearLayout llConditionCaseReason;

    @BindView(R.id.fengeXian)
    View fengeXian;

    @BindView(R.id.goHome)
    ImageView goHome;


    @BindView(R.id.orderByTv)
    TextView orderByTv;
    @BindView(R.id.orderByIv)
    ImageView orderByIv;
    @BindView(R.id.authenTv)
    TextView authenTv;
    @BindView(R.id.authenIv)
    ImageView authenIv;
    @BindView(R.id.caseReasonTv)
    TextView caseReasonTv;
    @BindView(R.id.caseReasonIv)
    ImageView caseReasonIv;
    @BindView(R.id.ll_condition_more)
    LinearLayout llConditionMore;
    @BindView(R.id.moreTv)
    TextView moreTv;
    @BindView(R.id.moreIv)
    ImageView moreIv;

    @BindView(R.id.resultCountTv)
    TextView resultCountTv;

    @BindView(R.id.justizsacheRecycleView)
    EasyRecyclerView justizsacheRecycleView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_condition)
    LinearLayout ll_condition;
    @BindView(R.id.transBg)
    View transBg;

    /**
     * Each popup is built on its first opening and reused after that. The reset buttons of the
     * case-reason and more popups set their field back to null, so the next opening builds that
     * popup again.
     */
    private CustomPopupWindow orderByPopup;
    private CustomPopupWindow authenPopup;
    private CustomPopupWindow caseReasonPopup;
    private CustomPopupWindow morePopup;
    /**
     * These are assigned only when the more popup is built and are rebuilt whenever that popup is
     * recreated.
     */
    private TagFlowLayout stageFlowLayout;
    private TagFlowLayout labelFlowLayout;

    /**
     * Holds the visible cases. showJudicialList either clears it or appends to it, depending on
     * refreshing.
     */
    private RecyclerArrayAdapter<JustizsacheResponse> resultAdapter;
    private RecyclerArrayAdapter<SelectInfoBean> caseReasonAdapter;

    /**
     * Page index sent to the server. onRefresh resets it to 1 and the load-more callback
     * increments it by one per extra page.
     */
    private int pageNum = 1;
    private final int pageSize = 20;//固定20
    /**
     * hasMore is true when the last page held exactly pageSize items. refreshing decides whether
     * the next result replaces the list (true) or is appended (false), and it starts as true for
     * the first load.
     */
    private boolean hasMore, refreshing = true;

    /**
     * Backing list for the case-reason popup: buildCaseReasonItems clears and refills it, and
     * onChecked scans its checked flags to build the filter.
     */
    private ArrayList<SelectInfoBean> caseReasonItems = new ArrayList<>();

    /**
     * The single query shared by all filters and the keyword box; it is also sent as the export
     * payload and passed on to the same-case screen.
     */
    private JustizsacheRequestBean requestBean = new JustizsacheRequestBean();
    /**
     * Stays null until showJudicialExportResult first delivers the options, so the popups check
     * for null before reading it.
     */
    private JustizsacheConditionReps conditionReps;
    private boolean firstConditionLoad = true;
    /**
     * When true, the TofinishJudicialBean handler never closes this screen.
     */
    private boolean sample;
    private boolean showSameCase;
    /**
     * Read from the intent; initView handles 0, 1 and 99. It is also given to every item view
     * holder, and value 0 is the only one that shows the smart-sort row.
     */
    private int enterType;
    /**
     * A non-empty list switches the screen to batch mode: one request by ids, no paging and no
     * filter bar.
     */
    private ArrayList<String> ids;//案件ID


    /**
     * 过滤条件
     */
    private ArrayList<String> names;
    private String caseNo;//案号
    private String courtProvinceCode;//法院省份
    private String judgeYear;//判决年份
    /**
     * Set only for entry type 1. The value "1" preselects the third identity row and any other
     * non-empty value preselects the second.
     */
    private String identityInEyes;//身份
    /**
     * Preselected case reason from the intent; buildCaseReasonItems uses it to decide which
     * reasons to offer, and the case-reason reset clears it.
     */
    private String caseReason;//案由
    private String amtRange;//标的额


    /**
     * Must run after the views are bound and after ids is read, because ids decides whether
     * load-more is installed at all.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        justizsacheRecycleView.setLayoutManager(manager);
        // A transparent divider, 12dp tall, that only adds spacing between cards and skips the
        // space after the last card.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12), 0, 0);
        itemDecoration.setDrawLastItem(false);
        justizsacheRecycleView.addItemDecoration(itemDecoration);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(JustizsacheListActivity.this));
        mRefreshLayout.setHeaderHeight(48);

        // Each item holder receives enterType, showSameCase and this activity as its collapse
        // listener; onCollapseClick handles that listener.
        justizsacheRecycleView.setAdapterWithProgress(resultAdapter = new RecyclerArrayAdapter<JustizsacheResponse>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new JustizsacheItemViewHolder(parent, JustizsacheListActivity.this, enterType, showSameCase, JustizsacheListActivity.this);
            }
        });
        // Load-more is installed only in paged mode; in batch mode the whole result arrives in one
        // response.
        if (StringUtils.isListEmpty(ids)) {
            resultAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
                @Override
                public void onMoreShow() {
                    // Example: a first page that returned 20 items leaves hasMore true, so pageNum
                    // becomes 2 and the next page is requested with refreshing false so that it is
                    // appended. A shorter page leaves hasMore false and stops the footer.
                    if (hasMore) {
                        refreshing = false;
                        pageNum++;
                        requestHttp();
                    } else {
                        resultAdapter.stopMore();
                    }
                }

                @Override
                public void onMoreClick() {
                    // Clearing refreshing here only makes the next result append; it does not
                    // start a request.
                    refreshing = false;
                }
            });
        }

        // Positions below zero are ignored, so only real rows open a detail page.
        resultAdapter.setOnItemClickListener(position -> {
            if (position > -1) {
                // Records which filter groups are active at the moment a case is opened.
                trackFilterOptions();

                // The detail URL carries the case id, the session id, the title, the case labels
                // and the pending voucher list, with the labels and vouchers turned into JSON by
                // Gson.
                String url =
                        "https://m.casesearch.example/wx-mobile/newMobile/#/newCaseDetail?id="
                                + resultAdapter.getItem(position).getId() + "&sessionId="
                                + UserSessionManager.getInstance().getUserInfo().sessionId + "&title="
                                + resultAdapter.getItem(position).getTitle() + "&labels="
                                + JsonUtils.getGson().toJson(resultAdapter.getItem(position).getLable()) + "&voucherCode="
                                + JsonUtils.getGson().toJson(AppConfig.getPendingList());
                // Opens the detail page in the in-app web view, with an empty string as the second
                // argument.
                CommonWebViewActivity.launch(this, url, "");

            }

        });
    }

    /**
     * Wraps ids in a request object and calls the batch endpoint, observing the result on the main
     * thread. The failure and empty-data callbacks do nothing, so the list stays as it was.
     */
    private void requestCasesByIds() {
        DebtShesuBean.FukWinhc idsRequest = new DebtShesuBean.FukWinhc();
        idsRequest.setIds(ids);
        HttpClientManager.getInstance()
                .create(ApiService.class)
                .queryJudicialsIos(idsRequest)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<JustizsacheResponse>>() {
                    @Override
                    public void onDataCallback(ArrayList<JustizsacheResponse> data) {
                        // In batch mode the count shown is the size of the returned list; in paged
                        // mode the server's count arrives through showJudicialMessage instead.
                        resultCountTv.setText("查询到" + data.size() + "个案件");

                        // onRefresh set refreshing before this call, so the list is cleared before
                        // the new items are added.
                        showJudicialList(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }

    /**
     * Builds one label per active filter group for analytics. Example: sort "desc" plus identity 2
     * with no other filters yields two entries, sort and identity.
     */
    private void trackFilterOptions() {
        List<String> filterOptions = new ArrayList<>();
        if (!TextUtils.isEmpty(requestBean.getSort())) {
            filterOptions.add("排序");
        }
        // The identity group counts only for a positive value, so a null identity (meaning all
        // parties) is not reported.
        if (requestBean.getIdentity() != null && requestBean.getIdentity() > 0) {
            filterOptions.add("身份");
        }
        if (!StringUtils.isListEmpty(requestBean.getCaseReason())) {
            filterOptions.add("案由");
        }
        // Stage, label and amount all report under one "more filters" label, and any one of them
        // is enough to add it.
        if (!StringUtils.isListEmpty(requestBean.getLable()) || !StringUtils.isListEmpty(requestBean.getCaseStage())
                || !StringUtils.isListEmpty(requestBean.getAmtRange())) {
            filterOptions.add("更多筛选");
        }
        AnalyticsEvents.trackListEvent("filter_options", "judicial_cases_details", filterOptions);
    }

    /**
     * The order must match the switch indices in initTagFlow's amount branch: index 0 maps to 0–10
     * and index 6 to 5000 with no upper bound. Reordering these labels would send the wrong
     * ranges.
     */
    private ArrayList<String> getAmountRangeOptions() {
        ArrayList<String> options = new ArrayList<>();
        options.add("10万以内");
        options.add("10-50万");
        options.add("50-100万");
        options.add("100-500万");
        options.add("500-1000万");
        options.add("1000-5000万");
        options.add("5000万以上");
        return options;
    }

    private void showCaseReasonPopup() throws WindowManager.BadTokenException {
        // Shows the dim overlay under the popup; the dismiss listener hides it again.
        transBg.setVisibility(View.VISIBLE);
        if (caseReasonPopup == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_justizsache_case_reason, null);
            caseReasonPopup = new CustomPopupWindow.Builder(this)
                    .setView(view)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        transBg.setVisibility(View.GONE);
                        caseReasonTv.setTextColor(Color.parseColor("#919498"));
                        caseReasonIv.setImageResource(R.drawable.ic_enterprise_down);
                    })
                    .create()
                    .showAsDropDown(ll_condition);

            RTextView reset = view.findViewById(R.id.reset);
            RTextView confirm = view.findViewById(R.id.confirm);
            EasyRecyclerView caseReasonRecycler = view.findViewById(R.id.caseReasonRecycler);
            // This assigns caseReasonAdapter, so it must run before the adapter is cleared and
            // filled below.
            initCaseReasonRecycler(caseReasonRecycler);
            // onViewClicked opens this popup only when reasons exist, so these checks repeat that
            // guard.
            if (conditionReps != null) {
                if (!StringUtils.isListEmpty(conditionReps.getCase_reason())) {
                    caseReasonAdapter.clear();
                    caseReasonAdapter.addAll(buildCaseReasonItems(conditionReps.getCase_reason()));
                }
            }

            // Checking a reason already refreshes through onChecked, so confirm only closes the
            // popup. Reset clears both the request filter and the preselected reason, reloads, and
            // drops the popup so that the next opening lists every reason unchecked.
            View.OnClickListener clickListener = v -> {
                if (caseReasonPopup != null) caseReasonPopup.dismiss();
                switch (v.getId()) {
                    case R.id.reset:
                        requestBean.setCaseReason(null);
                        caseReason = null;
                        onRefresh();
                        caseReasonPopup = null;
                        break;
                }
            };
            reset.setOnClickListener(clickListener);
            confirm.setOnClickListener(clickListener);
        } else caseReasonPopup.showAsDropDown(ll_condition);
    }

    /**
     * Builds three tag groups: case stage (type 1), labels (type 2) and amount range (type 3). The
     * stage and label groups come from conditionReps, and the amount group always comes from the
     * fixed list.
     */
    private void showMoreConditionPopup() throws WindowManager.BadTokenException {
        transBg.setVisibility(View.VISIBLE);
        if (morePopup == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_justizsache_more_condition, null);
            morePopup = new CustomPopupWindow.Builder(this)
                    .setView(view)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        transBg.setVisibility(View.GONE);
                        moreTv.setTextColor(Color.parseColor("#919498"));
                        moreIv.setImageResource(R.drawable.ic_enterprise_down);
                    })
                    .create()
                    .showAsDropDown(ll_condition);

            RTextView reset = view.findViewById(R.id.reset);
            RTextView confirm = view.findViewById(R.id.confirm);

            stageFlowLayout = view.findViewById(R.id.tagFlow1);
            labelFlowLayout = view.findViewById(R.id.tagFlow2);
            TagFlowLayout amtRangeFlowLayout = view.findViewById(R.id.tagFlow3);

            TextView t1 = view.findViewById(R.id.t1);
            TextView t2 = view.findViewById(R.id.t2);
            View v1 = view.findViewById(R.id.v1);
            View v2 = view.findViewById(R.id.v2);
            // A group with no options is hidden together with its title and divider; with no
            // conditionReps at all, both server-driven groups are hidden.
            if (conditionReps != null) {
                if (!StringUtils.isListEmpty(conditionReps.getCase_stage())) {
                    ArrayList<String> options = new ArrayList<>();
                    for (JustizsacheConditionReps.LableBean lableBean : conditionReps.getCase_stage())
                        options.add(lableBean.getKey());
                    initTagFlow(stageFlowLayout, options, 1);
                } else {
                    stageFlowLayout.setVisibility(View.GONE);
                    t1.setVisibility(View.GONE);
                    v1.setVisibility(View.GONE);
                }

                if (!StringUtils.isListEmpty(conditionReps.getLable())) {
                    ArrayList<String> options_ = new ArrayList<>();
                    for (JustizsacheConditionReps.LableBean lableBean : conditionReps.getLable())
                        options_.add(lableBean.getKey());
                    initTagFlow(labelFlowLayout, options_, 2);
                } else {
                    labelFlowLayout.setVisibility(View.GONE);
                    t2.setVisibility(View.GONE);
                    v2.setVisibility(View.GONE);
                }
            } else {
                stageFlowLayout.setVisibility(View.GONE);
                t1.setVisibility(View.GONE);
                v1.setVisibility(View.GONE);

                labelFlowLayout.setVisibility(View.GONE);
                t2.setVisibility(View.GONE);
                v2.setVisibility(View.GONE);
            }
            // The amount group does not depend on conditionReps, so it is shown even before the
            // options load.
            initTagFlow(amtRangeFlowLayout, getAmountRangeOptions(), 3);


            // Tag selections reach requestBean at once through initTagFlow's listener, so confirm
            // only closes the popup. Reset clears all three filters, reloads, and drops the popup
            // so the tags come back unselected.
            View.OnClickListener clickListener = v -> {
                if (morePopup != null) morePopup.dismiss();
                switch (v.getId()) {
                    case R.id.reset:
                        requestBean.setCaseStage(null);
                        requestBean.setLable(null);
                        requestBean.setAmtRange(null);
                        onRefresh();
                        morePopup = null;
                        break;
                }
            };
            reset.setOnClickListener(clickListener);
            confirm.setOnClickListener(clickListener);
        } else morePopup.showAsDropDown(ll_condition);
    }

    /**
     * 排序
     */
    private void showOrderByPopup() throws WindowManager.BadTokenException {
        transBg.setVisibility(View.VISIBLE);
        if (orderByPopup == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_justizsache_paixu, null);
            orderByPopup = new CustomPopupWindow.Builder(this)
                    .setView(view)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        transBg.setVisibility(View.GONE);
                        orderByTv.setTextColor(Color.parseColor("#919498"));
                        orderByIv.setImageResource(R.drawable.ic_enterprise_down);
                    })
                    .create()
                    .showAsDropDown(ll_condition);


            ImageView orderByIv0 = view.findViewById(R.id.iv0);
            ImageView orderByIv1 = view.findViewById(R.id.iv1);
            ImageView orderByIv2 = view.findViewById(R.id.iv2);
            TextView orderByTv0 = view.findViewById(R.id.tv0);
            TextView orderByTv1 = view.findViewById(R.id.tv1);
            TextView orderByTv2 = view.findViewById(R.id.tv2);

            View v0 = view.findViewById(R.id.v0);
            RelativeLayout rl0 = view.findViewById(R.id.rl0);
            RelativeLayout rl1 = view.findViewById(R.id.rl1);
            RelativeLayout rl2 = view.findViewById(R.id.rl2);

            // The initial highlight follows the default that initView sets: smart sort for entry
            // type 0, and newest first for the others, whose smart row is hidden.
            if (enterType == 0) {
                rl0.setVisibility(View.VISIBLE);
                v0.setVisibility(View.VISIBLE);
                orderByIv0.setVisibility(View.VISIBLE);
                orderByTv0.setTextColor(Color.parseColor("#0265D9"));
            } else {
                rl0.setVisibility(View.GONE);
                v0.setVisibility(View.GONE);
                orderByIv1.setVisibility(View.VISIBLE);
                orderByTv1.setTextColor(Color.parseColor("#0265D9"));
            }

            // The tapped row is highlighted blue and the other rows are reset to dark text. The
            // tab label and requestBean's sort are updated, then the list reloads. The highlights
            // stay set because the popup view is reused.
            View.OnClickListener clickListener = v -> {
                if (orderByPopup != null) orderByPopup.dismiss();
                switch (v.getId()) {
                    case R.id.rl0:
                        orderByIv0.setVisibility(View.VISIBLE);
                        orderByIv1.setVisibility(View.INVISIBLE);
                        orderByIv2.setVisibility(View.INVISIBLE);
                        orderByTv0.setTextColor(Color.parseColor("#0265D9"));
                        orderByTv1.setTextColor(Color.parseColor("#242A32"));
                        orderByTv2.setTextColor(Color.parseColor("#242A32"));
                        orderByTv.setText("智能排序");

                        requestBean.setSort(null);//智能排序
                        onRefresh();
                        break;
                    case R.id.rl1:
                        orderByIv0.setVisibility(View.INVISIBLE);
                        orderByIv1.setVisibility(View.VISIBLE);
                        orderByIv2.setVisibility(View.INVISIBLE);
                        orderByTv0.setTextColor(Color.parseColor("#242A32"));
                        orderByTv1.setTextColor(Color.parseColor("#0265D9"));
                        orderByTv2.setTextColor(Color.parseColor("#242A32"));
                        orderByTv.setText("时间倒序");

                        requestBean.setSort("desc");//时间倒序
                        onRefresh();
                        break;
                    case R.id.rl2:
                        orderByIv0.setVisibility(View.INVISIBLE);
                        orderByIv1.setVisibility(View.INVISIBLE);
                        orderByIv2.setVisibility(View.VISIBLE);
                        orderByTv0.setTextColor(Color.parseColor("#242A32"));
                        orderByTv1.setTextColor(Color.parseColor("#242A32"));
                        orderByTv2.setTextColor(Color.parseColor("#0265D9"));
                        orderByTv.setText("时间正序");

                        requestBean.setSort("asc");//时间正序
                        onRefresh();
                        break;
                }
            };
            rl0.setOnClickListener(clickListener);
            rl1.setOnClickListener(clickListener);
            rl2.setOnClickListener(clickListener);
        } else orderByPopup.showAsDropDown(ll_condition);
    }
    /**
     * 身份筛选
     */
    private void showAuthenPopup() throws WindowManager.BadTokenException {
        transBg.setVisibility(View.VISIBLE);
        if (authenPopup == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_justizsache_shenfeng, null);
            authenPopup = new CustomPopupWindow.Builder(this)
                    .setView(view)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        transBg.setVisibility(View.GONE);
                        authenTv.setTextColor(Color.parseColor("#919498"));
                        authenIv.setImageResource(R.drawable.ic_enterprise_down);
                    })
                    .create()
                    .showAsDropDown(ll_condition);


            ImageView orderByIv1 = view.findViewById(R.id.iv1);
            ImageView orderByIv2 = view.findViewById(R.id.iv2);
            ImageView orderByIv3 = view.findViewById(R.id.iv3);
            TextView orderByTv1 = view.findViewById(R.id.tv1);
            TextView orderByTv2 = view.findViewById(R.id.tv2);
            TextView orderByTv3 = view.findViewById(R.id.tv3);

            RelativeLayout rl1 = view.findViewById(R.id.rl1);
            RelativeLayout rl2 = view.findViewById(R.id.rl2);
            RelativeLayout rl3 = view.findViewById(R.id.rl3);
            // The braceless outer if owns the whole inner if/else, so an empty identityInEyes
            // leaves every row unmarked.
            if (!TextUtils.isEmpty(identityInEyes))
                if ("1".equals(identityInEyes)) {
                    orderByIv1.setVisibility(View.INVISIBLE);
                    orderByIv2.setVisibility(View.INVISIBLE);
                    orderByIv3.setVisibility(View.VISIBLE);
                    orderByTv1.setTextColor(Color.parseColor("#242A32"));
                    orderByTv2.setTextColor(Color.parseColor("#242A32"));
                    orderByTv3.setTextColor(Color.parseColor("#0265D9"));
                } else {
                    orderByIv1.setVisibility(View.INVISIBLE);
                    orderByIv2.setVisibility(View.VISIBLE);
                    orderByIv3.setVisibility(View.INVISIBLE);
                    orderByTv1.setTextColor(Color.parseColor("#242A32"));
                    orderByTv2.setTextColor(Color.parseColor("#0265D9"));
                    orderByTv3.setTextColor(Color.parseColor("#242A32"));
                }
            View.OnClickListener clickListener = v -> {
                if (authenPopup != null) authenPopup.dismiss();
                switch (v.getId()) {
                    case R.id.rl1:
                        orderByIv1.setVisibility(View.VISIBLE);
                        orderByIv2.setVisibility(View.INVISIBLE);
                        orderByIv3.setVisibility(View.INVISIBLE);
                        orderByTv1.setTextColor(Color.parseColor("#0265D9"));
                        orderByTv2.setTextColor(Color.parseColor("#242A32"));
                        orderByTv3.setTextColor(Color.parseColor("#242A32"));

                        requestBean.setIdentity(null);
                        onRefresh();
                        break;
                    case R.id.rl2:
                        orderByIv1.setVisibility(View.INVISIBLE);
                        orderByIv2.setVisibility(View.VISIBLE);
                        orderByIv3.setVisibility(View.INVISIBLE);
                        orderByTv1.setTextColor(Color.parseColor("#242A32"));
                        orderByTv2.setTextColor(Color.parseColor("#0265D9"));
                        orderByTv3.setTextColor(Color.parseColor("#242A32"));

                        requestBean.setIdentity(2);
                        onRefresh();
                        break;
                    case R.id.rl3:
                        orderByIv1.setVisibility(View.INVISIBLE);
                        orderByIv2.setVisibility(View.INVISIBLE);
                        orderByIv3.setVisibility(View.VISIBLE);
                        orderByTv1.setTextColor(Color.parseColor("#242A32"));
                        orderByTv2.setTextColor(Color.parseColor("#242A32"));
                        orderByTv3.setTextColor(Color.parseColor("#0265D9"));

                        requestBean.setIdentity(1);
                        onRefresh();
                        break;
                }
            };
            // Without party names, the rows for identities 2 and 3 are greyed out and get no click
            // listener, so only the all-parties row can be chosen.
            if (StringUtils.isListEmpty(names)) {
                orderByTv2.setTextColor(Color.parseColor("#BDBFC1"));
                orderByTv3.setTextColor(Color.parseColor("#BDBFC1"));
                rl1.setOnClickListener(clickListener);
            } else {
                rl1.setOnClickListener(clickListener);
                rl2.setOnClickListener(clickListener);
                rl3.setOnClickListener(clickListener);
            }
        } else authenPopup.showAsDropDown(ll_condition);

    }

    /**
     * Refills the shared caseReasonItems from the option keys. With no preselected reason, every
     * key is added unchecked; otherwise only keys equal to caseReason are added, checked. Example:
     * keys A, B, C with caseReason "B" yields just B, checked.
     */
    private ArrayList<SelectInfoBean> buildCaseReasonItems(List<JustizsacheConditionReps.LableBean> reps) {
        caseReasonItems.clear();
        for (JustizsacheConditionReps.LableBean item : reps) {
            if (TextUtils.isEmpty(caseReason))
                caseReasonItems.add(new SelectInfoBean(item.getKey(), false, -1));
            else {
                if (caseReason.equals(item.getKey()))
                    caseReasonItems.add(new SelectInfoBean(item.getKey(), true, -1));
            }
        }
        // Returns the field itself rather than a copy, so onChecked later reads the same list.
        return caseReasonItems;
    }

    /**
     * Every filter, keyword and pull-to-refresh change funnels here, so the next result replaces
     * the list starting from page 1.
     */
    private void onRefresh() {
        refreshing = true;
        pageNum = 1;
        requestHttp();
    }

    private void requestHttp() {
        // In batch mode hasMore is forced to false; the load-more listener is not installed in
        // that mode anyway.
        if (!StringUtils.isListEmpty(ids)) {
            hasMore = false;
            requestCasesByIds();
        } else {
            // caseNo, names and the paging values live in fields, so they are copied into
            // requestBean before each paged request.
            requestBean.setCaseNo(caseNo);
            requestBean.setNames(names);
            requestBean.setPageNum(pageNum);
            requestBean.setPageSize(pageSize);
            // The presenter's answers come back through showJudicialList, showJudicialMessage and
            // showJudicialExportResult.
            mPresenter.requestJustizsacheListInfo(requestBean);
        }
    }


    @OnClick({R.id.clear_btn, R.id.ll_condition_orderBy, R.id.ll_condition_authen, R.id.ll_condition_more, R.id.tv_search, R.id.ll_condition_caseReason, R.id.goHome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_condition_orderBy:
                // Each filter tab first closes the other three popups so only one drop-down is
                // open, then highlights its own tab with blue text and an up arrow.
                if (this.authenPopup != null) this.authenPopup.dismiss();
                if (caseReasonPopup != null) caseReasonPopup.dismiss();
                if (morePopup != null) morePopup.dismiss();

                orderByTv.setTextColor(Color.parseColor("#0265D9"));
                orderByIv.setImageResource(R.drawable.ic_enterprise_up);
                showOrderByPopup();
                break;
            case R.id.ll_condition_authen:
                if (this.orderByPopup != null) this.orderByPopup.dismiss();
                if (caseReasonPopup != null) caseReasonPopup.dismiss();
                if (morePopup != null) morePopup.dismiss();

                authenTv.setTextColor(Color.parseColor("#0265D9"));
                authenIv.setImageResource(R.drawable.ic_enterprise_up);
                showAuthenPopup();
                break;
            case R.id.ll_condition_caseReason:
                if (this.orderByPopup != null) this.orderByPopup.dismiss();
                if (this.authenPopup != null) this.authenPopup.dismiss();
                if (morePopup != null) morePopup.dismiss();

                // The case-reason tab opens only after the options have loaded with at least one
                // reason; otherwise it shows a toast and leaves the tab unhighlighted.
                if (conditionReps != null && !StringUtils.isListEmpty(conditionReps.getCase_reason())) {
                    caseReasonTv.setTextColor(Color.parseColor("#0265D9"));
                    caseReasonIv.setImageResource(R.drawable.ic_enterprise_up);
                    showCaseReasonPopup();
                } else ToastHelper2.showToast("暂无可供筛选的案由");
                break;
            case R.id.ll_condition_more:
                if (this.orderByPopup != null) this.orderByPopup.dismiss();
                if (caseReasonPopup != null) caseReasonPopup.dismiss();
                if (this.authenPopup != null) this.authenPopup.dismiss();

                moreTv.setTextColor(Color.parseColor("#0265D9"));
                moreIv.setImageResource(R.drawable.ic_enterprise_up);
                showMoreConditionPopup();
                break;
            case R.id.tv_search:
                // A blank or whitespace-only keyword is rejected and the current query is left
                // unchanged.
                if (StringUtils.isStringEmpty(et_search_info.getText().toString().trim())) {
                    ToastHelper2.showToast("请输入相关信息");
                    return;
                }
                requestBean.setKeyWord(et_search_info.getText().toString().trim());
                onRefresh();
                showKeyboard(false);
                break;
            case R.id.clear_btn:
                // Setting the text to empty also fires afterTextChanged, which clears the keyword
                // and refreshes on its own before these two lines run.
                et_search_info.setText("");
                requestBean.setKeyWord(null);
                onRefresh();
                break;
            case R.id.goHome:
                startActivity(new Intent(this, HomeActivity.class));
                break;
        }
    }


    @Override
    protected void initView() {
        // Views must be bound before anything below touches them. The EventBus registration here
        // is undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        enterType = getIntent().getIntExtra("enterType", 0);
        showSameCase = getIntent().getBooleanExtra("isShowSameCase", false);
        names = getIntent().getStringArrayListExtra("names");
        caseNo = getIntent().getStringExtra("caseNo");
        // ids has to be read before initRecyclerView, which checks it to decide whether to install
        // load-more.
        ids = getIntent().getStringArrayListExtra("id");

        courtProvinceCode = getIntent().getStringExtra("courtProvinceCode");
        judgeYear = getIntent().getStringExtra("judgeYear");

        amtRange = getIntent().getStringExtra("amtRange");
        caseReason = getIntent().getStringExtra("caseReason");

        sample = getIntent().getBooleanExtra("sample", false);

        initRecyclerView();
        AnalyticsEvents.trackListEvent("search_items", "judicial_cases_list", names);
        // Whether results are grouped into same-case collapses follows the isShowSameCase extra
        // for every entry type.
        requestBean.setWithCollapse(showSameCase);
        // Entry type 1 is an exact search, newest first, narrowed by court province, year, court
        // name, identity, case reason and amount range taken from the extras.
        if (enterType == 1) {
            requestBean.setSort("desc");
            requestBean.setAccurate(true);
            requestBean.setCourtProvinceCode(courtProvinceCode);
            requestBean.setJudgeYear(judgeYear);
            requestBean.setCourtName(getIntent().getStringExtra("courtName"));
            identityInEyes = getIntent().getStringExtra("identityInEyes");
            // identityInEyes is expected to be numeric text when present; an empty value means no
            // identity filter.
            requestBean.setIdentity(TextUtils.isEmpty(identityInEyes) ? null : Integer.parseInt(identityInEyes));
            if (!TextUtils.isEmpty(caseReason)) {
                ArrayList<String> caseReasons = new ArrayList<>();
                caseReasons.add(caseReason);
                requestBean.setCaseReason(caseReasons);
            }

            if (!TextUtils.isEmpty(amtRange)) {
                try {
                    // The amount extra has the form "min-max", where "*" means no upper limit.
                    // Example: "100-*" gives a range of 100 to null, and "10-50" gives 10 to 50. A
                    // value without a dash fails at amt[1], is logged by the catch, and leaves the
                    // amount filter unset.
                    String[] amt = amtRange.split("-");
                    if (!StringUtils.isArrayEmpty(amt)) {
                        Integer min = Integer.parseInt(amt[0]);
                        Integer max = "*".equals(amt[1]) ? null : Integer.parseInt(amt[1]);
                        ArrayList<JustizsacheRequestBean.AmtBean> amtBeans = new ArrayList<>();
                        amtBeans.add(new JustizsacheRequestBean.AmtBean(min, max));
                        requestBean.setAmtRange(amtBeans);
                    }
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                }

            }


            orderByTv.setText("时间倒序");
            topBar.getTv_right().setVisibility(View.VISIBLE);//显示导出按钮

            // Trade mode hides the filter bar and the export action. It replaces the identity set
            // above with the int extra (default 1) and adds the other party's name and the fuzzy
            // reason text.
            if (getIntent().getBooleanExtra("isTrade", false)) {
                ll_condition.setVisibility(View.GONE);
                topBar.getTv_right().setVisibility(View.GONE);//隐藏导出按钮

                requestBean.setIdentity(getIntent().getIntExtra("identity", 1));
                requestBean.setOtherName(getIntent().getStringExtra("otherName"));
                requestBean.setLikeCaseReason(getIntent().getStringExtra("reasons"));
            }

            //若以批量模式进入则隐藏条件筛选
            if (!StringUtils.isListEmpty(ids)) {
                ll_condition.setVisibility(View.GONE);
                topBar.getTv_right().setVisibility(View.GONE);//隐藏导出按钮
            }
        } else if (enterType == 0) {
            requestBean.setSort(null);
            requestBean.setAccurate(false);
            orderByTv.setText("智能排序");
            if (StringUtils.isStringEmpty(getIntent().getStringExtra("enterpriseGroupId")))
                topBar.getTv_right().setVisibility(View.GONE);//隐藏导出按钮
            else {
                requestBean.setEnterpriseGroupId(getIntent().getStringExtra("enterpriseGroupId"));
                topBar.getTv_right().setVisibility(View.VISIBLE);//显示导出按钮
            }
        } else if (enterType == 99) {
            requestBean.setSort("desc");
            requestBean.setAccurate(true);
            requestBean.setIdentity(getIntent().getIntExtra("identity", 1));
            requestBean.setOtherId(getIntent().getStringExtra("otherId"));

            if (getIntent().getBooleanExtra("isShowHome", false)) {
                fengeXian.setVisibility(View.VISIBLE);
                goHome.setVisibility(View.VISIBLE);
            }

            ll_condition.setVisibility(View.GONE);
            topBar.setTv_middle("全部案件");
        }
        topBar.setRightLogoVisible(true);
        // Places the VIP flag drawable at the end of the title.
        topBar.getTv_middle().setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_app_func_vip_flag_2), null);

        // The right top-bar action exports the current query by email. An empty or malformed
        // address only shows a toast. A valid one closes the dialog, shows loading, and sends the
        // email with requestBean to the presenter; the confirmation arrives in showJudicialObject.
        topBar.setTopBarCallback(new TopBarCallbacks.ViewEventHandler() {
            @Override
            public void onRightClick(View v) {
                super.onRightClick(v);
                FragmentManager ft = getSupportFragmentManager();
                CustomDialogFragment customDialogFragment = new CustomDialogFragment((fragment, value) -> {
                    if (TextUtils.isEmpty(value))
                        ToastHelper2.showToast("请输入接收报告的邮箱");
                    else {
                        if (StringUtils.isEmail(value)) {
                            if (requestBean != null) {
                                fragment.dismiss();
                                ProgressHelper.showLoading(JustizsacheListActivity.this);
                                JustisacheExportBean justisacheExportBean = new JustisacheExportBean();
                                justisacheExportBean.setEmail(value);
                                justisacheExportBean.setQueryESJudicialCaseDTO(requestBean);
                                mPresenter.exportData(justisacheExportBean);
                            } else ToastHelper2.showToast("服务参数有误");
                        } else ToastHelper2.showToast("邮箱不符合规则");
                    }
                });
                customDialogFragment.show(ft, "customD");
            }
        });

        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search key behaves like the search button. It returns true only
                // when it consumed the action with a non-blank keyword.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (StringUtils.isStringEmpty(et_search_info.getText().toString().trim())) {
                        ToastHelper2.showToast("请输入案号、类型等搜索关键词");
                        return false;
                    } else {
                        requestBean.setKeyWord(et_search_info.getText().toString().trim());
                        onRefresh();
                        showKeyboard(false);
                        return true;
                    }
                }
                return false;
            }
        });

        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box by hand hides the clear button and reloads without a keyword;
                // typing any text only shows the button.
                if (StringUtils.isStringEmpty(s.toString())) {
                    clear_btn.setVisibility(View.GONE);

                    requestBean.setKeyWord(null);
                    onRefresh();

                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The first load runs from here through onRefresh, after initView has prepared requestBean.
     */
    @Override
    protected void initData() {
        super.initData();
        AnalyticsEvents.trackEventPropertyReversed("VIP_function_click", "司法大数据", "VIP_function");
        // Passing null reaches the no-argument onRefresh; the layout parameter is never read.
        onRefresh(null);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_justizsache_list;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Code 6 with isUse true reloads from page 1, the same steps as onRefresh. Code 6 with isUse
     * false, or any other code, closes the screen unless it was opened with sample.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TofinishJudicialBean bean) {
        if (bean.getAcyCode() == 6) {
            if (bean.isUse()) {
                refreshing = true;
                pageNum = 1;
                requestHttp();
            } else if (!sample) finish();
        } else {
            if (!sample) finish();
        }
    }


    /**
     * Collects the names of every checked reason; no checked reason clears the filter (null)
     * instead of sending an empty list. Example: B and C checked sends [B, C].
     */
    @Override
    public void onChecked() {
        ArrayList<String> reason = new ArrayList<>();
        for (SelectInfoBean item : caseReasonItems)
            if (item.isCheck()) reason.add(item.getInfoName());

        requestBean.setCaseReason(StringUtils.isListEmpty(reason) ? null : reason);
        onRefresh();
    }


    /**
     * Stops both the pull-to-refresh indicator and the load-more footer so neither keeps spinning
     * after a failed request. The null check skips this when the views are not bound.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (justizsacheRecycleView != null) {
            mRefreshLayout.finishRefresh();
            resultAdapter.stopMore();
        }
    }

    /**
     * Parses the response through a Gson tree into the filter options, and only the first time.
     * Later responses are ignored, so the popups keep the options from the first load.
     */
    @Override
    public void showJudicialExportResult(Object resp) {
        if (firstConditionLoad) {
            firstConditionLoad = false;
            conditionReps = JsonUtils.getGson().fromJson(JsonUtils.getGson().toJsonTree(resp), new TypeToken<JustizsacheConditionReps>() {
            }.getType());
        }

    }

    /**
     * Called after an export request succeeds; it only tells the user to expect the report by
     * email.
     */
    @Override
    public void showJudicialObject(Object resp) {
        ToastHelper2.showToast("预计3-5分钟发送至邮箱，请注意查收");
    }

    @Override
    public JudicialContract.JudicialPresenter initPresenter() {
        return new JusticeCasePresenterImpl(this, this);
    }

    /**
     * Pull-to-refresh simply restarts from page 1 through the shared onRefresh.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        onRefresh();
    }

    /**
     * A non-empty page is added after clearing the list when refreshing; a full page of 20 keeps
     * load-more alive, while 7 items, for example, marks the last page. An empty result on refresh
     * shows the empty state, and an empty result on load-more just stops the footer.
     */
    @Override
    public void showJudicialList(ArrayList<JustizsacheResponse> resp) {
        if (mRefreshLayout != null) mRefreshLayout.finishRefresh();

        if (!StringUtils.isListEmpty(resp)) {
            resultCountTv.setVisibility(View.VISIBLE);

            if (refreshing) resultAdapter.clear();
            resultAdapter.addAll(resp);
            hasMore = resp.size() == pageSize;
        } else if (refreshing) {
            resultCountTv.setVisibility(View.GONE);

            // The empty layout is set again on each empty refresh, and its image and text are
            // filled in afterwards.
            justizsacheRecycleView.setEmptyView(R.layout.case_center_empty_layout);
            justizsacheRecycleView.showEmpty();
            View emptyView = justizsacheRecycleView.getEmptyView();
            TextView emptyDesc = emptyView.findViewById(R.id.emptyDesc);
            ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
            emptyIv.setVisibility(View.VISIBLE);
            emptyIv.setImageResource(R.mipmap.queshengye_tynr);
            emptyDesc.setText("暂未查询到符合条件的司法案件");
        } else {
            hasMore = false;
            resultAdapter.stopMore();
        }
    }

    /**
     * Every tag is inflated from the same layout. On each selection change the whole filter of the
     * given type is rebuilt from the full selected set and the list reloads at once; an empty
     * selection sends null.
     */
    private void initTagFlow(TagFlowLayout flowLayout, ArrayList<String> options, int type) {
        flowLayout.setAdapter(new TagAdapter<String>(options) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(JustizsacheListActivity.this)
                        .inflate(R.layout.tabflow_justizsache, flowLayout, false);
                tv.setText(s);
                return tv;
            }
        });

        flowLayout.setOnSelectListener(selectPosSet -> {
            if (type == 1) {//案件阶段
                ArrayList<String> caseStage = new ArrayList<>();
                for (Integer index : selectPosSet)
                    caseStage.add(options.get(index));
                requestBean.setCaseStage(StringUtils.isListEmpty(caseStage) ? null : caseStage);
            } else if (type == 2) {//标签
                ArrayList<String> lables = new ArrayList<>();
                for (Integer index : selectPosSet)
                    lables.add(options.get(index));
                requestBean.setLable(StringUtils.isListEmpty(lables) ? null : lables);
            } else {//标的额
                // Indices map to ranges whose numbers mirror the amount labels. Example: selecting
                // indices 1 and 6 sends 10–50 and 5000 with no upper bound.
                ArrayList<JustizsacheRequestBean.AmtBean> amtRanges = new ArrayList<>();
                for (Integer index : selectPosSet)
                    switch (index) {
                        case 0:
                            amtRanges.add(new JustizsacheRequestBean.AmtBean(0, 10));
                            break;
                        case 1:
                            amtRanges.add(new JustizsacheRequestBean.AmtBean(10, 50));
                            break;
                        case 2:
                            amtRanges.add(new JustizsacheRequestBean.AmtBean(50, 100));
                            break;
                        case 3:
                            amtRanges.add(new JustizsacheRequestBean.AmtBean(100, 500));
                            break;
                        case 4:
                            amtRanges.add(new JustizsacheRequestBean.AmtBean(500, 1000));
                            break;
                        case 5:
                            amtRanges.add(new JustizsacheRequestBean.AmtBean(1000, 5000));
                            break;
                        case 6:
                            amtRanges.add(new JustizsacheRequestBean.AmtBean(5000, null));
                            break;
                    }
                requestBean.setAmtRange(StringUtils.isListEmpty(amtRanges) ? null : amtRanges);
            }
            onRefresh();
        });
    }

    /**
     * Assigns the caseReasonAdapter field. Each row holder gets this activity as its check
     * listener, so toggling a row ends up in onChecked.
     */
    private void initCaseReasonRecycler(EasyRecyclerView caseReasonRecycler) {
        caseReasonRecycler.setLayoutManager(new LinearLayoutManager(this));
        caseReasonRecycler.setAdapterWithProgress(caseReasonAdapter = new RecyclerArrayAdapter<SelectInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new JusticeCaseReasonItemViewHolder(parent, JustizsacheListActivity.this, JustizsacheListActivity.this);
            }
        });
    }

    /**
     * Opens the same-case list with the key of the tapped group, the holder's enterType and the
     * current requestBean, so that screen can reuse the active filters.
     */
    @Override
    public void onCollapseClick(String value, int enterType) {
        Bundle bundle = new Bundle();
        bundle.putInt("enterType", enterType);
        bundle.putString("key", value);
        bundle.putSerializable("request", requestBean);
        readyGo(JustizsacheListBySameCaseActivity.class, bundle);
    }

    @Override
    public void showJudicialMessage(String count) {
        // The count comes from the server as text and is shown as given.
        resultCountTv.setText("查询到" + count + "个案件");
    }

    /**
     * Unlike the TofinishJudicialBean handler, code 6 with isUse false closes the screen even in
     * sample mode, and every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VIPUseVoucherRefreshBean bean) {
        if (bean == null) return;
        Logger2.error(bean.getAcyCode() + "");
        if (bean.getAcyCode() == 6) {
            if (bean.isUse()) {
                refreshing = true;
                pageNum = 1;
                requestHttp();
            } else finish();
        }
    }


}
