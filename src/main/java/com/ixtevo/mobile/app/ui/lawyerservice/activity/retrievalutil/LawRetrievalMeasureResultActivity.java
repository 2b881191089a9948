/*
 * Shows paged law-search results for a place name taken from the launching intent, and lets the
 * user re-sort them and narrow them through a stack of full-screen filter popups. Every request
 * goes through requestLawList, which hands the sort key, page number, page size and
 * queryConditions to the presenter. The answer comes back as JSON in showLawRetrievalMessage,
 * which replaces or extends the list depending on needRefresh. Filter choices live in the static
 * lists of RetrievalFilterSelectedUtils, and each group is kept twice: a prefixed list that
 * becomes query conditions and an unprefixed list of names shown to the user, so the two are
 * always changed together. The popups only edit those shared lists; the done button in the main
 * popup copies them into queryConditions and reloads page one, and onDestroy clears them.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.contract.LawRetrievalContract;
import com.ixtevo.mobile.app.ui.presenter.LawRetrievalPresenter;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.LawRetrievalItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.LawRetrievalfilterItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.SelectedConditionItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawResNewBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawRetrievalHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RetrievalFilterSelectedUtils;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 法规 检索 结果
 */
public class LawRetrievalMeasureResultActivity extends BaseActivity<LawRetrievalContract.LawRetrievalPresenter> implements LawRetrievalContract.LawRetrievalView, OnRefreshListener,LawRetrievalfilterItemViewHolder.OnChildClickListener {

    /**
     * Root of the screen layout; the main filter popup, every child popup and the
     * selected-conditions popup are shown centred over it.
     */
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    /**
     * Result list. Its adapter also drives load-more, and it shows the custom empty view when page
     * one returns no laws.
     */
    @BindView(R.id.caseRecyclerView)
    EasyRecyclerView caseRecyclerView;
    private RecyclerArrayAdapter<LawListBean> caseAdapter;

    /**
     * 1-based page number sent with each request. Pull-to-refresh, a sort change, reset and done
     * all set it back to 1; only load-more increments it.
     */
    private int pageIndex = 1;

    /**
     * Sent to the server and also used to guess whether more pages exist: a page of exactly 20
     * laws means another page may follow.
     */
    private final int pageSize = 20;

    /**
     * Set from the size of the last non-empty page. Load-more requests the next page only while
     * this is true and otherwise stops the footer.
     */
    private boolean hasMore;

    /**
     * Tells the response handler how to apply the next answer: true clears the list first (page
     * one), false appends (load-more). It is read when the answer arrives, so it must be set
     * before requestLawList is called.
     */
    private boolean needRefresh = true;

    /**
     * Sort key sent with each request: "_score" for relevance by default, switched to "p_date" by
     * the publish-date tab.
     */
    private String sortBy = "_score";

    /**
     * Conditions sent with every request and also passed as JSON to the detail page. After
     * initData the first entry is the city condition "notypeor_" plus the place name. Filter
     * selections are appended after it only when done is pressed in the filter popup.
     */
    private ArrayList<String> queryConditions = new ArrayList<>();

    /**
     * Latest response that carried laws. It supplies the facet lists (agencies, topics, years,
     * effect levels, timeliness) that the filter popups display.
     */
    private LawResNewBean searchResult;
    /**
     * Adapter of the child popup opened most recently; it is replaced each time
     * showChildFilterPopup runs.
     */
    private RecyclerArrayAdapter<Object> filterAdapter;
    private RecyclerArrayAdapter<String> selectedAdapter;

    /**
     * Row summaries and the selected-count label of the main filter popup. They are reassigned
     * each time showFilterPopup runs, so the child and selected popups update the views of
     * whichever main popup was opened last.
     */
    private TextView agencyText;
    private TextView topicTypeText;
    private TextView pubTimeText;
    private TextView implementTimeText;
    private TextView filterCountText;
    /**
     * Tag grids for effect level and timeliness inside the main filter popup. Closing a child or
     * selected popup redraws them through their adapters.
     */
    private TagFlowLayout timelinesFlow,effectFlow;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Sort tabs. The active tab turns blue, and the other tab and the filter label turn grey.
     */
    @BindView(R.id.orderByScore)
    TextView orderByScore;
    @BindView(R.id.orderByPublishDate)
    TextView orderByPublishDate;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    /**
     * initView replaces this default with the intent's "key" extra. initData then swaps its
     * semicolons for spaces before building the city condition.
     */
    private String cityName = "上海";
    private List<LawRetrievalHistoryBean> historyList;

    @Override
    protected int initContentView() {
        return R.layout.activity_law_retrieval_measure_result;
    }

    /**
     * Shows the total hit count from each parsed response, load-more pages included.
     */
    @BindView(R.id.tv_result_count)
    TextView tv_result_count;

    /**
     * Sets up the refresh header, the result adapter with its load-more footer, item clicks and
     * scroll handling. cityName is read here, and initData and every row holder use it.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        cityName = getIntent().getStringExtra("key");
        LinearLayoutManager manager= new LinearLayoutManager(this);
        caseRecyclerView.setLayoutManager(manager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        // 列表适配器
        caseAdapter = new RecyclerArrayAdapter<LawListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawRetrievalItemViewHolder(parent,LawRetrievalMeasureResultActivity.this,cityName);
            }
        };
        caseRecyclerView.setAdapterWithProgress(caseAdapter);
        // onMoreShow fires when the footer comes into view. With hasMore set it switches to append
        // mode and asks for the next page; otherwise it stops the footer so that no further
        // request is sent.
        caseAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    needRefresh = false;
                    pageIndex++;
                    requestLawList();
                } else {
                    caseAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A footer click only switches to append mode; no request is sent from here.
                needRefresh = false;
            }
        });
        // Footer shown once stopMore has been called.
        caseAdapter.setNoMore(R.layout.view_nomore);
        // Opens the tapped law in a web view, passing the user's session id, the document id and
        // the current queryConditions as JSON. It then records the law in the locally stored
        // recent list.
        caseAdapter.setOnItemClickListener(position -> {
            CommonWebViewActivity.launchWithRightVisibility(LawRetrievalMeasureResultActivity.this,
                    "https://m.lawapp.example/wx-mobile/fagui/newLawDetail.html?&sessionId="+ UserSessionManager.getInstance().getUserInfo().sessionId
                            +"&docid="+caseAdapter.getItem(position).get_id()+"&queryData="+ JsonUtils.getGson().toJson(queryConditions),
                    "法规详情",View.VISIBLE);
            CommonWebViewActivity.setShareText(caseAdapter.getItem(position).get_source().getTitle(), "示例法规库");

            Logger2.error(JsonUtils.getGson().toJson(queryConditions));

            // 最近浏览的法规，最多保留 3 条，已存在的不重复添加
            boolean  flag=true;
            List<LawListBean>beans =DataManager.getInstance().getLawListBeanDao().loadAll();
            // With three or more stored, only the first three ids are compared. A new law is put
            // at index 0 and subList(0,3) drops the oldest: stored [A,B,C] plus D gives [D,A,B,C],
            // then [D,A,B]. Tapping B instead finds a match, so nothing is written and B does not
            // move to the front.
            if (beans.size()>=3){
                for (int i = 0; i < 3; i++) {
                    if (caseAdapter.getItem(position).get_id().equals(beans.get(i).get_id())){
                        flag=false;
                        break;
                    }
                }
                if (flag){
                    beans.add(0,caseAdapter.getItem(position));
                    beans=beans.subList(0,3);
                }
            }else if (beans.size()==2){
                for (int i = 0; i < 2; i++) {
                    if (caseAdapter.getItem(position).get_id().equals(beans.get(i).get_id())){
                        flag=false;
                        break;
                    }
                }
                if (flag){
                    beans.add(0,caseAdapter.getItem(position));
                }
            }else if (beans.size()==1){
                if (caseAdapter.getItem(position).get_id().equals(beans.get(0).get_id())){
                    flag=false;
                }else {
                    flag=true;
                }
                if (flag){
                    beans.add(0,caseAdapter.getItem(position));
                }
            }else {
                beans.add(0,caseAdapter.getItem(position));
            }

            Logger2.error(JsonUtils.getGson().toJson(beans));
            // The whole table is replaced with the new order. This is skipped when the law was
            // already stored, so reopening a recent law leaves the stored order unchanged.
            if (flag){
                DataManager.getInstance().getLawListBeanDao().deleteAll();
                DataManager.getInstance().getLawListBeanDao().insertInTx(beans);
            }
        });
        // Any change of scroll state, such as a drag starting, hides the soft keyboard.
        caseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                showKeyboard(false);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Builds the city condition and loads page one. needRefresh starts true and pageIndex starts
     * at 1, so the first answer replaces the list. For example, "上海;浦东" becomes "上海 浦东" and the
     * condition "notypeor_上海 浦东".
     */
    @Override
    protected void initData() {
        super.initData();
        cityName = cityName.replace(";", " ");
        queryConditions.add("notypeor_" + cityName);
        requestLawList();
    }


    /**
     * Clears the static filter selections so they do not carry over into the next search screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        showKeyboard(false);
        RetrievalFilterSelectedUtils.clearLawRetrievalData();
    }

    /**
     * 下拉刷新，从第一页重新加载
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Append mode is switched off so that page one replaces the current list rather than being
        // added below it.
        needRefresh = true;
        pageIndex = 1;
        requestLawList();
    }


    /**
     * Both sort tabs reset to page one in replace mode and show a loading dialog before
     * requesting. The filter entry opens the popup only when searchResult holds laws, because the
     * popup reads its facet lists from it.
     */
    @OnClick({R.id.ll_filter,R.id.orderByPublishDate,R.id.orderByScore})
    public void onViewClicked(View view) {
        // Taps that come too fast are ignored, so one tap cannot send several requests or open the
        // popup twice.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {

            case R.id.orderByScore:
                orderByScore.setTextColor(Color.parseColor("#0265D9"));
                orderByPublishDate.setTextColor(Color.parseColor("#ff999999"));
                tvFilter.setTextColor(Color.parseColor("#ff999999"));
                sortBy = "_score";
                needRefresh = true;
                pageIndex = 1;
                ProgressHelper.showLoading(this);
                requestLawList();
                break;
            case R.id.orderByPublishDate:
                orderByScore.setTextColor(Color.parseColor("#ff999999"));
                orderByPublishDate.setTextColor(Color.parseColor("#0265D9"));
                tvFilter.setTextColor(Color.parseColor("#ff999999"));
                sortBy = "p_date";
                needRefresh = true;
                pageIndex = 1;
                ProgressHelper.showLoading(this);
                requestLawList();
                break;

            case R.id.ll_filter:
                if (searchResult != null&&!StringUtils.isListEmpty(searchResult.getLawList())) {
                    showFilterPopup();
                }

                break;
        }
    }

    /**
     * Ends the refresh spinner and the load-more footer so that both can be retried. The null
     * check skips this when the views are not bound.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (caseRecyclerView != null) {
            mRefreshLayout.finishRefresh();
            caseAdapter.stopMore();
        }
    }

    @Override
    public void showLawRetrievalMessage(String mes) {
        mRefreshLayout.finishRefresh();
        // searchResult is replaced by every response, including load-more pages. An answer with no
        // laws puts the last result back, so the filter popup can still be opened.
        LawResNewBean lastResult = searchResult;
        searchResult = JsonUtils.getGson().fromJson(mes, new TypeToken<LawResNewBean>() {
        }.getType());
        if (searchResult != null) {
            tv_result_count.setText("共搜索到"+ searchResult.getTotalNum() +"个结果");
            if (!StringUtils.isListEmpty(searchResult.getLawList())) {
                if (needRefresh) {
                    // Clearing before addAll is what makes a refresh or sort change replace the
                    // list; in append mode the new page goes below the rows already shown.
                    caseAdapter.clear();
                }
                caseAdapter.addAll(searchResult.getLawList());
                caseAdapter.notifyDataSetChanged();

                // A page of 20 sets hasMore, and the next footer show requests pageIndex + 1. A
                // page of 13 clears it, so the next footer show calls stopMore instead.
                hasMore = searchResult.getLawList().size() == pageSize;
            } else {
                // Empty page one: the list is cleared and a custom empty view with a two-line
                // styled message and a search image is shown.
                if (needRefresh) {
                    caseAdapter.clear();
                    caseRecyclerView.setEmptyView(R.layout.case_center_empty_layout);
                    caseRecyclerView.showEmpty();
                    View  emptyView = caseRecyclerView.getEmptyView();
                    TextView emptyDesc = (TextView)emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
                    ImageView emptyIv =  (ImageView) emptyView.findViewById(R.id.emptyIv);
                    emptyDesc.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong>" +
                            "<font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
                    emptyIv.setImageResource(R.mipmap.queshengye_search);
                } else {
                    // An empty later page means the previous page was the last one, so load-more
                    // is stopped even though that page was full.
                    hasMore = false;
                    caseAdapter.stopMore();
                }
                if (lastResult != null) {
                    searchResult = lastResult;
                }
            }
        }
    }

    @Override
    public LawRetrievalContract.LawRetrievalPresenter initPresenter() {
        return new LawRetrievalPresenter(this, this);
    }

    /**
     * Single entry point for loading. It sends sortBy, pageIndex and pageSize as strings together
     * with the live queryConditions list, so callers must set needRefresh and pageIndex before
     * calling it.
     */
    private void requestLawList() {
        mPresenter.getLawRetrievalList(sortBy, pageIndex + "", pageSize + "", queryConditions);
    }


    /**
     * Builds the full-screen filter popup from searchResult and the shared selections. Four rows
     * (agency, topic, publish time, implement time) open child list popups, and effect level and
     * timeliness are shown inline as tag grids. Only reset and done send a new search; every other
     * control only edits the shared lists.
     */
    private void showFilterPopup() throws WindowManager.BadTokenException {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_law_retraieval_filter_layout, null);
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.pop_retrieval_anim_style)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(ll_root, Gravity.CENTER, 0, 0);
        View.OnClickListener onClickListener = v -> {
            // Every click in the main popup first empties popupStack. A confirm in a child popup
            // opened afterwards then dismisses only the popups opened from that point on.
            popupStack.clear();
            switch (v.getId()) {
                case R.id.reset:
                    // Reset clears every shared selection, cuts queryConditions back to the city
                    // condition alone and reloads page one in replace mode, without a loading
                    // dialog.
                    RetrievalFilterSelectedUtils.clearLawRetrievalData();

                    needRefresh = true;
                    pageIndex = 1;
                    queryConditions.clear();
                    queryConditions.add("notypeor_" + cityName);
                    requestLawList();
                    popupWindow.dismiss();
                    break;
                case R.id.tvLawDone:
                     popupWindow.dismiss();

                    // Done rebuilds queryConditions from scratch: the city condition first, then
                    // the prefixed selections in the fixed order department, category, publish,
                    // implement, effect, timeliness. For example, one agency and one timeliness
                    // choice give three conditions.
                    needRefresh = true;
                    pageIndex = 1;
                    queryConditions.clear();
                    queryConditions.add("notypeor_" + cityName);



                    queryConditions.addAll(RetrievalFilterSelectedUtils.department);
                    queryConditions.addAll(RetrievalFilterSelectedUtils.category);
                    queryConditions.addAll(RetrievalFilterSelectedUtils.publish);
                    queryConditions.addAll(RetrievalFilterSelectedUtils.implement);
                    queryConditions.addAll(RetrievalFilterSelectedUtils.effect);
                    queryConditions.addAll(RetrievalFilterSelectedUtils.timeLines);

                    ProgressHelper.showLoading(this);
                    requestLawList();
                    break;
                // A tap on the area outside the panel closes the popup and leaves the query as it
                // was.
                case R.id.null_view:
                    popupWindow.dismiss();
                    break;
                // Each category row opens a top-level child list ("parent") that reads its facet
                // list from searchResult. The number passed picks that list in
                // showChildFilterPopup.
                case R.id.rl_agency:
                    showChildFilterPopup("发布机关", false,1,"parent", searchResult);
                    break;
                case R.id.rl_topicType:
                    showChildFilterPopup("主题分类", false,2,"parent", searchResult);
                    break;
                case R.id.rl_pubTime:
                    showChildFilterPopup("发布时间", false,3,"parent", searchResult);
                    break;
                case R.id.rl_implementTime:
                    showChildFilterPopup("实施时间", false,4,"parent", searchResult);
                    break;
                case R.id.tv_title_left:
                    popupWindow.dismiss();
                    break;
                // The selected-count label in the title also works as a button that lists every
                // chosen condition.
                case R.id.tv_title_right:
                    showSelectedFilterPopup();
                    break;

            }
        };
        LinearLayout nullView = view.findViewById(R.id.null_view);
        RelativeLayout rl_agency = view.findViewById(R.id.rl_agency);
        RelativeLayout rl_topicType = view.findViewById(R.id.rl_topicType);
        RelativeLayout rl_pubTime = view.findViewById(R.id.rl_pubTime);
        RelativeLayout rl_implementTime = view.findViewById(R.id.rl_implementTime);
        TextView reset = view.findViewById(R.id.reset);
        TextView tvDone = view.findViewById(R.id.tvLawDone);
        TextView tv_title_left = view.findViewById(R.id.tv_title_left);
        TextView tv_center = view.findViewById(com.cretin.tools.cityselect.R.id.tv_center);
        agencyText = view.findViewById(R.id.agencyTv);
        pubTimeText = view.findViewById(R.id.pubTimeTv);
        implementTimeText = view.findViewById(R.id.implementTimeTv);
        topicTypeText = view.findViewById(R.id.topicTypeTv);

        // The label is kept in a field because the child and selected popups rewrite it after
        // selections change.
        filterCountText = view.findViewById(R.id.tv_title_right);

        timelinesFlow = view.findViewById(R.id.timelinesTag);
        effectFlow=view.findViewById(R.id.effectTag);

        tv_center.setText("筛选");
        tv_title_left.setText("取消");
        tv_title_left.setTextColor(Color.parseColor("#666666"));
        tv_title_left.setTextSize(13);

        // Number of chosen conditions across all six groups, counted from the prefixed lists. With
        // none chosen the label is set to an empty string.
        int count = RetrievalFilterSelectedUtils.department.size() + RetrievalFilterSelectedUtils.category.size()
                + RetrievalFilterSelectedUtils.publish.size() + RetrievalFilterSelectedUtils.implement.size()
                +RetrievalFilterSelectedUtils.effect.size()+RetrievalFilterSelectedUtils.timeLines.size();
        if (count > 0) {
            filterCountText.setText("已选" + count + "个条件");
        } else {
            filterCountText.setText("");
        }

        tv_center.setVisibility(View.VISIBLE);
        tv_title_left.setVisibility(View.VISIBLE);
        filterCountText.setVisibility(View.VISIBLE);

        rl_agency.setOnClickListener(onClickListener);
        rl_topicType.setOnClickListener(onClickListener);
        rl_pubTime.setOnClickListener(onClickListener);
        rl_implementTime.setOnClickListener(onClickListener);
        tvDone.setOnClickListener(onClickListener);
        reset.setOnClickListener(onClickListener);
        nullView.setOnClickListener(onClickListener);
        tv_title_left.setOnClickListener(onClickListener);
        filterCountText.setOnClickListener(onClickListener);

        // Row summaries join each group's names with "、" and cut at the last separator, so
        // ["A","B"] gives "A、B、" and then "A、B". Empty groups leave the row text unchanged.
        StringBuilder resource = new StringBuilder();
        StringBuilder type = new StringBuilder();
        StringBuilder doctype = new StringBuilder();
        StringBuilder judgeYear = new StringBuilder();
        for (String s : RetrievalFilterSelectedUtils.department1) {
            resource.append(s + "、");
        }
        for (String s : RetrievalFilterSelectedUtils.category1) {
            type.append(s + "、");
        }
        for (String s : RetrievalFilterSelectedUtils.publish1) {
            doctype.append(s + "、");
        }
        for (String s : RetrievalFilterSelectedUtils.implement1) {
            judgeYear.append(s + "、");
        }

        if (!TextUtils.isEmpty(resource.toString())) {
            agencyText.setText(resource.toString().substring(0, resource.toString().lastIndexOf("、")));
        }

        if (!TextUtils.isEmpty(type.toString())) {
            topicTypeText.setText(type.toString().substring(0, type.toString().lastIndexOf("、")));
        }

        if (!TextUtils.isEmpty(doctype.toString())) {
            pubTimeText.setText(doctype.toString().substring(0, doctype.toString().lastIndexOf("、")));
        }

        if (!TextUtils.isEmpty(judgeYear.toString())) {
            implementTimeText.setText(judgeYear.toString().substring(0, judgeYear.toString().lastIndexOf("、")));
        }

        // 超过 5 项时只显示前 5 项，并追加“全部”入口
        List<LawResNewBean.EffectListBean>les=new ArrayList<>();
        // les1 is the same list object as les, not a copy, so the adapter below sees the shortened
        // list built here.
        List<LawResNewBean.EffectListBean>les1 = les;
        if (searchResult.getEffectList().size()>5){
            les.addAll(searchResult.getEffectList().subList(0,5));
            // The "全部" entry is made up locally with a count of 0, and the tag handlers recognise
            // it by its text. Shown positions 0 to 4 equal positions 0 to 4 of the full effect
            // list, which is why the handlers can index searchResult.getEffectList() with the
            // shown position.
            les.add(new LawResNewBean.EffectListBean(0,"全部"));
        }

        // With five or fewer effect levels the full list is shown; with six or more, the shortened
        // list with "全部".
        effectFlow.setAdapter(new TagAdapter<LawResNewBean.EffectListBean>(
                searchResult.getEffectList().size()>5?les1:searchResult.getEffectList()
                ) {
            // Whether the key is already in effect1 decides the outcome, not which callback ran,
            // so each call flips the stored choice. Adding puts "effectlevel_" plus the key into
            // effect and the bare key into effect1, and removing takes both out. Tapping "全部"
            // instead opens the full effect list as child popup type 5. The title count is
            // refreshed in every case.
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView textView=view.findViewById(R.id.key);
                TextView counts=view.findViewById(R.id.count);

                if (!textView.getText().toString().equals("全部")){
                    boolean exist=false;
                    for (int i = 0; i < RetrievalFilterSelectedUtils.effect.size(); i++) {
                        if (searchResult.getEffectList().get(position).getKey().equals(RetrievalFilterSelectedUtils.effect1.get(i))) {
                            exist = true;
                            break;
                        }
                    }
                    if (!exist) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        textView.setTextColor(Color.parseColor("#ffffff"));
                        counts.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.effect.add("effectlevel_" + searchResult.getEffectList().get(position).getKey());
                        RetrievalFilterSelectedUtils.effect1.add(searchResult.getEffectList().get(position).getKey());

                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.effect));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.effect1));
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        textView.setTextColor(Color.parseColor("#ff333333"));
                        counts.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.effect.remove("effectlevel_" + searchResult.getEffectList().get(position).getKey());
                        RetrievalFilterSelectedUtils.effect1.remove(searchResult.getEffectList().get(position).getKey());

                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.effect));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.effect1));
                    }
                }else {
                    showChildFilterPopup("效力级别", false,5,"parent", searchResult);
                }

                int count = RetrievalFilterSelectedUtils.department.size() + RetrievalFilterSelectedUtils.category.size()
                        + RetrievalFilterSelectedUtils.publish.size() + RetrievalFilterSelectedUtils.implement.size()
                        +RetrievalFilterSelectedUtils.effect.size()+RetrievalFilterSelectedUtils.timeLines.size();
                if (count > 0) {
                    filterCountText.setText("已选" + count + "个条件");
                } else {
                    filterCountText.setText("");
                }
            }

            @Override
            public void onSelected(int position, View view) {
                // Mirrors unSelected: the tag's own selected state in the layout is not used, and
                // membership in effect1 decides whether this call adds or removes the key.
                super.onSelected(position, view);
                TextView textView=view.findViewById(R.id.key);
                TextView counts=view.findViewById(R.id.count);

                if (!textView.getText().toString().equals("全部")){
                    boolean exist=false;
                    for (int i = 0; i < RetrievalFilterSelectedUtils.effect1.size(); i++) {
                        if (searchResult.getEffectList().get(position).getKey().equals(RetrievalFilterSelectedUtils.effect1.get(i))) {
                            exist = true;
                            break;
                        }
                    }
                    if (!exist) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        textView.setTextColor(Color.parseColor("#ffffff"));
                        counts.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.effect.add("effectlevel_" + searchResult.getEffectList().get(position).getKey());
                        RetrievalFilterSelectedUtils.effect1.add(searchResult.getEffectList().get(position).getKey());

                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.effect));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.effect1));
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        textView.setTextColor(Color.parseColor("#ff333333"));
                        counts.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.effect.remove("effectlevel_" + searchResult.getEffectList().get(position).getKey());
                        RetrievalFilterSelectedUtils.effect1.remove(searchResult.getEffectList().get(position).getKey());

                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.effect));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.effect1));
                    }
                }else {
                    showChildFilterPopup("效力级别", false,5,"parent", searchResult);
                }
                int count = RetrievalFilterSelectedUtils.department.size() + RetrievalFilterSelectedUtils.category.size()
                        + RetrievalFilterSelectedUtils.publish.size() + RetrievalFilterSelectedUtils.implement.size()
                        +RetrievalFilterSelectedUtils.effect.size()+RetrievalFilterSelectedUtils.timeLines.size();
                if (count > 0) {
                    filterCountText.setText("已选" + count + "个条件");
                } else {
                    filterCountText.setText("");
                }
            }

            @Override
            public View getView(FlowLayout parent, int position, LawResNewBean.EffectListBean s) {
                LayoutInflater mInflater= LayoutInflater.from(LawRetrievalMeasureResultActivity.this);
                TagFlowLayout tagLayout=effectFlow;
                View view=mInflater.inflate(R.layout.item_tagflow_retrieval,tagLayout,false);
                TextView textView=view.findViewById(R.id.key);
                TextView counts=view.findViewById(R.id.count);
                textView.setText(s.getKey());
                counts.setText(s.getDoc_count()+"");
                if (!s.getKey().equals("全部")) {
                    for (int i = 0; i < RetrievalFilterSelectedUtils.effect1.size(); i++) {
                        if (searchResult.getEffectList().get(position).getKey().equals(RetrievalFilterSelectedUtils.effect1.get(i))) {
                            view.setBackgroundColor(Color.parseColor("#0265D9"));
                            textView.setTextColor(Color.parseColor("#ffffff"));
                            counts.setTextColor(Color.parseColor("#ffffff"));
                            break;
                        }
                    }
                }else {
                    view.setBackgroundResource(R.drawable.text_white_solid_grey_stroke_rect_shape_bg);
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.drawable.right999999), null);
                    textView.setCompoundDrawablePadding(4);
                    counts.setVisibility(View.GONE);
                }
                return view;
            }
        });

        // Timeliness uses the same shortening as effect levels: more than five entries shows the
        // first five plus a made-up "全部" entry. tl1 is the same list object as tl.
        List<LawResNewBean.TimelinessListBean>tl=new ArrayList<>();
        List<LawResNewBean.TimelinessListBean>tl1 = tl;
        if (searchResult.getTimelinessList().size()>5){
            tl.addAll(searchResult.getTimelinessList().subList(0,5));
            tl.add(new LawResNewBean.TimelinessListBean(0,"全部"));
        }
        timelinesFlow.setAdapter(new TagAdapter<LawResNewBean.TimelinessListBean>(
                searchResult.getTimelinessList().size()>5?tl1:searchResult.getTimelinessList()) {
            // Timeliness toggle: membership in timeLines1 decides. "timeliness_" plus the key goes
            // into timeLines and the bare key into timeLines1, and both are added or removed
            // together. "全部" opens the full timeliness list as child popup type 6.
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView textView=view.findViewById(R.id.key);

                if (!textView.getText().toString().equals("全部")){
                    boolean exist=false;
                    for (int i = 0; i < RetrievalFilterSelectedUtils.timeLines1.size(); i++) {
                        if (searchResult.getTimelinessList().get(position).getKey().equals(RetrievalFilterSelectedUtils.timeLines1.get(i))) {
                            exist = true;
                            break;
                        }
                    }
                    if (!exist) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        TextView counts=view.findViewById(R.id.count);
                        textView.setTextColor(Color.parseColor("#ffffff"));
                        counts.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.timeLines.add("timeliness_" + searchResult.getTimelinessList().get(position).getKey());
                        RetrievalFilterSelectedUtils.timeLines1.add(searchResult.getTimelinessList().get(position).getKey());

                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.timeLines));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.timeLines1));
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        TextView counts=view.findViewById(R.id.count);
                        textView.setTextColor(Color.parseColor("#ff333333"));
                        counts.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.timeLines.remove("timeliness_" + searchResult.getTimelinessList().get(position).getKey());
                        RetrievalFilterSelectedUtils.timeLines1.remove(searchResult.getTimelinessList().get(position).getKey());
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.timeLines));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.timeLines1));
                    }
                }else {
                    showChildFilterPopup("时效性", false,6,"parent", searchResult);
                }

                int count = RetrievalFilterSelectedUtils.department.size() + RetrievalFilterSelectedUtils.category.size()
                        + RetrievalFilterSelectedUtils.publish.size() + RetrievalFilterSelectedUtils.implement.size()
                        +RetrievalFilterSelectedUtils.effect.size()+RetrievalFilterSelectedUtils.timeLines.size();
                if (count > 0) {
                    filterCountText.setText("已选" + count + "个条件");
                } else {
                    filterCountText.setText("");
                }
            }

            @Override
            public void onSelected(int position, View view) {
                // Same timeliness toggle as unSelected, again driven only by the shared lists.
                super.onSelected(position, view);
                TextView textView=view.findViewById(R.id.key);

                if (!textView.getText().toString().equals("全部")){
                    boolean exist=false;
                    for (int i = 0; i < RetrievalFilterSelectedUtils.timeLines1.size(); i++) {
                        if (searchResult.getTimelinessList().get(position).getKey().equals(RetrievalFilterSelectedUtils.timeLines1.get(i))) {
                            exist = true;
                            break;
                        }
                    }
                    if (!exist) {
                        view.setBackgroundColor(Color.parseColor("#0265D9"));
                        TextView counts=view.findViewById(R.id.count);
                        textView.setTextColor(Color.parseColor("#ffffff"));
                        counts.setTextColor(Color.parseColor("#ffffff"));
                        RetrievalFilterSelectedUtils.timeLines.add("timeliness_" + searchResult.getTimelinessList().get(position).getKey());
                        RetrievalFilterSelectedUtils.timeLines1.add(searchResult.getTimelinessList().get(position).getKey());

                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.timeLines));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.timeLines1));
                    } else {
                        view.setBackgroundColor(Color.parseColor("#F4F4F4"));
                        TextView counts=view.findViewById(R.id.count);
                        textView.setTextColor(Color.parseColor("#ff333333"));
                        counts.setTextColor(Color.parseColor("#ff999999"));
                        RetrievalFilterSelectedUtils.timeLines.remove("timeliness_" + searchResult.getTimelinessList().get(position).getKey());
                        RetrievalFilterSelectedUtils.timeLines1.remove(searchResult.getTimelinessList().get(position).getKey());
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.timeLines));
                        Logger2.error(JsonUtils.getGson().toJson(RetrievalFilterSelectedUtils.timeLines1));
                    }
                }else {
                    showChildFilterPopup("时效性", false,6,"parent", searchResult);
                }

                int count = RetrievalFilterSelectedUtils.department.size() + RetrievalFilterSelectedUtils.category.size()
                        + RetrievalFilterSelectedUtils.publish.size() + RetrievalFilterSelectedUtils.implement.size()
                        +RetrievalFilterSelectedUtils.effect.size()+RetrievalFilterSelectedUtils.timeLines.size();
                if (count > 0) {
                    filterCountText.setText("已选" + count + "个条件");
                } else {
                    filterCountText.setText("");
                }
            }

            @Override
            public View getView(FlowLayout parent, int position, LawResNewBean.TimelinessListBean s) {
                LayoutInflater mInflater= LayoutInflater.from(LawRetrievalMeasureResultActivity.this);
                TagFlowLayout tagLayout=timelinesFlow;
                View view=mInflater.inflate(R.layout.item_tagflow_retrieval,tagLayout,false);
                TextView textView=view.findViewById(R.id.key);
                TextView counts=view.findViewById(R.id.count);
                textView.setText(s.getKey());
                counts.setText(s.getDoc_count()+"");
                if (!s.getKey().equals("全部")) {
                    for (int i = 0; i < RetrievalFilterSelectedUtils.timeLines1.size(); i++) {
                        if (searchResult.getTimelinessList().get(position).getKey().equals(RetrievalFilterSelectedUtils.timeLines1.get(i))) {
                            view.setBackgroundColor(Color.parseColor("#0265D9"));
                            textView.setTextColor(Color.parseColor("#ffffff"));
                            counts.setTextColor(Color.parseColor("#ffffff"));
                            break;
                        }
                    }
                }else {
                    view.setBackgroundResource(R.drawable.text_white_solid_grey_stroke_rect_shape_bg);
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.drawable.right999999), null);
                    textView.setCompoundDrawablePadding(4);
                    counts.setVisibility(View.GONE);
                }
                return view;
            }
        });
    }

    /**
     * Child popups opened since the last click in the main popup, nested levels included. A
     * child's confirm button dismisses all of them together.
     */
    private ArrayList<CustomPopupWindow> popupStack = new ArrayList<>();

    /**
     * 打开二级筛选弹窗
     *
     * @param type         1 发布机关，2 主题分类，3 发布时间，4 实施时间，5 效力级别，6 时效性
     * @param dataFormType 为 "child" 时从 object 的子节点取数据，否则从检索结果取
     */
    private void showChildFilterPopup(String title, boolean canSelectParent,int type,String dataFormType, Object object) {

        // Each call stacks a new full-screen popup over the ones already open. Nested levels
        // arrive through onChildClick with dataFormType "child", where object is the tapped node
        // rather than the whole search result.
        View childView = LayoutInflater.from(this).inflate(R.layout.pop_retraieval_filter_child_layout, null);
        CustomPopupWindow childPop = new CustomPopupWindow.Builder(this)
                .setView(childView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.pop_retrieval_anim_style)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOnDismissListener(() -> {
                    // Closing a child leaves the popup beneath it open, so the window dim is set
                    // back to 0.7. Both tag grids are redrawn so that choices made in the child
                    // list show in the main popup.
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.7f;
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(lp);
                    effectFlow.getAdapter().notifyDataChanged();
                    timelinesFlow.getAdapter().notifyDataChanged();
                })
                .create()
                .showAtLocation(ll_root, Gravity.CENTER, 0, 0);
        popupStack.add(childPop);
        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                // An outside tap or the back arrow closes only this level and returns to the popup
                // beneath it.
                case R.id.null_view:
                    childPop.dismiss();
                    break;

                case com.cretin.tools.cityselect.R.id.iv_title_left:
                    childPop.dismiss();
                    break;

                case R.id.tv_title_right:
                    // Confirm closes this popup and every stacked child, then refreshes the main
                    // popup's row summaries and title count from the shared lists. It sends no
                    // request; that waits for done in the main popup. childPop is in the stack
                    // too, so the loop dismisses it a second time.
                    childPop.dismiss();
                    for (CustomPopupWindow popup : popupStack) {
                        popup.dismiss();
                    }
                    popupStack.clear();

                    StringBuilder resource = new StringBuilder();
                    StringBuilder type1 = new StringBuilder();
                    StringBuilder doctype = new StringBuilder();
                    StringBuilder judgeYear = new StringBuilder();
                    for (String s : RetrievalFilterSelectedUtils.department1) {
                        resource.append(s + "、");
                    }
                    for (String s : RetrievalFilterSelectedUtils.category1) {
                        type1.append(s + "、");
                    }
                    for (String s : RetrievalFilterSelectedUtils.publish1) {
                        doctype.append(s + "、");
                    }
                    for (String s : RetrievalFilterSelectedUtils.implement1) {
                        judgeYear.append(s + "、");
                    }

                    if (!TextUtils.isEmpty(resource.toString())) {
                        agencyText.setText(resource.toString().substring(0, resource.toString().lastIndexOf("、")));
                    }

                    if (!TextUtils.isEmpty(type1.toString())) {
                        topicTypeText.setText(type1.toString().substring(0, type1.toString().lastIndexOf("、")));
                    }

                    if (!TextUtils.isEmpty(doctype.toString())) {
                        pubTimeText.setText(doctype.toString().substring(0, doctype.toString().lastIndexOf("、")));
                    }

                    if (!TextUtils.isEmpty(judgeYear.toString())) {
                        implementTimeText.setText(judgeYear.toString().substring(0, judgeYear.toString().lastIndexOf("、")));
                    }

                    int count1 = RetrievalFilterSelectedUtils.department.size() + RetrievalFilterSelectedUtils.category.size()
                            + RetrievalFilterSelectedUtils.publish.size() + RetrievalFilterSelectedUtils.implement.size()
                            +RetrievalFilterSelectedUtils.effect.size()+RetrievalFilterSelectedUtils.timeLines.size();
                    if (count1 > 0) {
                        filterCountText.setText("已选" + count1 + "个条件");
                    } else {
                        filterCountText.setText("");
                    }
                    break;
            }
        };
        LinearLayout nullView = childView.findViewById(R.id.null_view);
        ImageView tv_title_left = childView.findViewById(com.cretin.tools.cityselect.R.id.iv_title_left);
        TextView tv_center = childView.findViewById(com.cretin.tools.cityselect.R.id.tv_center);
        TextView tv_title_right = childView.findViewById(R.id.tv_title_right);
        EasyRecyclerView recyclerView = childView.findViewById(R.id.childRecycler);

        tv_center.setText(title);
        tv_title_left.setImageResource(R.drawable.icon_arrow_fh_black);
        tv_title_right.setText("确定");

        tv_center.setVisibility(View.VISIBLE);
        tv_title_left.setVisibility(View.VISIBLE);
        tv_title_right.setVisibility(View.VISIBLE);
        nullView.setOnClickListener(onClickListener);
        tv_title_left.setOnClickListener(onClickListener);
        tv_title_right.setOnClickListener(onClickListener);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // canSelectParent is handed to every row holder. Tapping into a node's children comes back
        // to this activity through onChildClick.
        filterAdapter = new RecyclerArrayAdapter<Object>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawRetrievalfilterItemViewHolder(parent,LawRetrievalMeasureResultActivity.this,
                        LawRetrievalMeasureResultActivity.this,canSelectParent);
            }
        };
        recyclerView.setAdapterWithProgress(filterAdapter);
        // Only types 1 and 2 read dataFormType and can show a node's children. Types 3 to 6 always
        // cast object to LawResNewBean, so they must be opened with the search result.
        switch (type){
            case 1:
            if ("child".equals(dataFormType)) {
                filterAdapter.addAll(((LawResNewBean.AgencyListBean) object).getChildren());
            } else {
                filterAdapter.addAll((((LawResNewBean) object).getAgencyList()));
            }
            break;
            case 2:
                if ("child".equals(dataFormType)) {
                    filterAdapter.addAll(((LawResNewBean.TopicListBean) object).getChildren());
                } else {
                    filterAdapter.addAll((((LawResNewBean) object).getTopicList()));
                }
            break;

            case 3:
                filterAdapter.addAll((((LawResNewBean) object).getPubYearList()));
                break;

            case 4:
                filterAdapter.addAll((((LawResNewBean) object).getImplementDateList()));
                break;
            case 5:
                filterAdapter.addAll((((LawResNewBean) object).getEffectList()));
                break;

            case 6:
                filterAdapter.addAll((((LawResNewBean) object).getTimelinessList()));
                break;
        }
    }

    /**
     * Called from a row holder when a node with children is tapped. It opens the next level with
     * that node as the data source, stacked over the current one.
     */
    @Override
    public void onChildClick(String title, boolean canSelectParent, int type,Object object) {
        showChildFilterPopup(title,canSelectParent,type,"child",object);
    }

    /**
     * Lists every chosen condition by display name and removes a condition when its row is tapped.
     * Removals go straight to the shared lists; closing the popup refreshes the main popup's
     * summaries and count.
     */
    private void showSelectedFilterPopup() {
        View view= LayoutInflater.from(this).inflate(R.layout.pop_retraieval_filter_selected_layout,null);
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.pop_retrieval_anim_style)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOnDismissListener(() -> {
                    // Same dim and tag redraw as for a child popup, so removed effect or
                    // timeliness choices lose their highlight in the main popup.
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 0.7f;
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(lp);
                    effectFlow.getAdapter().notifyDataChanged();
                    timelinesFlow.getAdapter().notifyDataChanged();
                })
                .create()
                .showAtLocation(ll_root, Gravity.CENTER, 0, 0);
        LinearLayout nullView=view.findViewById(R.id.null_view);
        ImageView tv_title_left = view.findViewById(com.cretin.tools.cityselect.R.id.iv_title_left);
        TextView tv_center = view.findViewById(com.cretin.tools.cityselect.R.id.tv_center);
        EasyRecyclerView recyclerView=view.findViewById(R.id.selectedTag);
        View.OnClickListener onClickListener=v -> {
            switch (v.getId()) {
                // An outside tap and the back arrow share one path: refresh the summaries and
                // count, then close.
                case R.id.null_view:
                case com.cretin.tools.cityselect.R.id.iv_title_left:
                    StringBuilder resource = new StringBuilder();
                    StringBuilder type1 = new StringBuilder();
                    StringBuilder doctype = new StringBuilder();
                    StringBuilder judgeYear = new StringBuilder();
                    for (String s : RetrievalFilterSelectedUtils.department1) {
                        resource.append(s + "、");
                    }
                    for (String s : RetrievalFilterSelectedUtils.category1) {
                        type1.append(s + "、");
                    }
                    for (String s : RetrievalFilterSelectedUtils.publish1) {
                        doctype.append(s + "、");
                    }
                    for (String s : RetrievalFilterSelectedUtils.implement1) {
                        judgeYear.append(s + "、");
                    }

                    if (!TextUtils.isEmpty(resource.toString())) {
                        agencyText.setText(resource.toString().substring(0, resource.toString().lastIndexOf("、")));
                    }

                    if (!TextUtils.isEmpty(type1.toString())) {
                        topicTypeText.setText(type1.toString().substring(0, type1.toString().lastIndexOf("、")));
                    }

                    if (!TextUtils.isEmpty(doctype.toString())) {
                        pubTimeText.setText(doctype.toString().substring(0, doctype.toString().lastIndexOf("、")));
                    }

                    if (!TextUtils.isEmpty(judgeYear.toString())) {
                        implementTimeText.setText(judgeYear.toString().substring(0, judgeYear.toString().lastIndexOf("、")));
                    }

                    int count1 = RetrievalFilterSelectedUtils.department.size() + RetrievalFilterSelectedUtils.category.size()
                            + RetrievalFilterSelectedUtils.publish.size() + RetrievalFilterSelectedUtils.implement.size()
                            +RetrievalFilterSelectedUtils.effect.size()+RetrievalFilterSelectedUtils.timeLines.size();
                    if (count1 > 0) {
                        filterCountText.setText("已选" + count1 + "个条件");
                    } else {
                        filterCountText.setText("");
                    }
                    popupWindow.dismiss();
                    break;
            }
        };
        // The title counts the prefixed lists when the popup opens; after each removal it shows
        // optionList.size() instead.
        int count = RetrievalFilterSelectedUtils.department.size() + RetrievalFilterSelectedUtils.category.size()
                + RetrievalFilterSelectedUtils.publish.size() + RetrievalFilterSelectedUtils.implement.size()
                + RetrievalFilterSelectedUtils.effect.size() + RetrievalFilterSelectedUtils.timeLines.size();
        if (count > 0) {
            tv_center.setText("已选" + count + "个条件");
        } else {
            tv_center.setText("");
        }
        tv_center.setVisibility(View.VISIBLE);
        tv_title_left.setVisibility(View.VISIBLE);
        nullView.setOnClickListener(onClickListener);
        tv_title_left.setOnClickListener(onClickListener);
        // Display names only, in the order department, category, publish, implement, effect,
        // timeliness. This list feeds the adapter and is edited in step with each removal.
        List<String> optionList=new ArrayList<>();
        optionList.addAll(RetrievalFilterSelectedUtils.department1);
        optionList.addAll(RetrievalFilterSelectedUtils.category1);
        optionList.addAll(RetrievalFilterSelectedUtils.publish1);
        optionList.addAll(RetrievalFilterSelectedUtils.implement1);
        optionList.addAll(RetrievalFilterSelectedUtils.effect1);
        optionList.addAll(RetrievalFilterSelectedUtils.timeLines1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectedAdapter=new RecyclerArrayAdapter<String>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SelectedConditionItemViewHolder(parent,LawRetrievalMeasureResultActivity.this);
            }
        };
        recyclerView.setAdapterWithProgress(selectedAdapter);
        selectedAdapter.clear();
        selectedAdapter.addAll(optionList);
        // 点击已选条件即从各筛选集合中移除该条件
        selectedAdapter.setOnItemClickListener(position -> {
            // The name is read before the row is removed, because afterwards the position no
            // longer points at it. For example, with rows [A,B,C], tapping position 1 drops B from
            // the display. removeSelected then runs on all six groups, so a name present in two
            // groups is removed from both.
            String item=selectedAdapter.getItem(position);
            optionList.remove(position);
            selectedAdapter.clear();
            selectedAdapter.addAll(optionList);

            // In each group the first exact match in the unprefixed list is removed, together with
            // the prefixed entry at the same index, since both lists change together.
            RetrievalFilterSelectedUtils.removeSelected(RetrievalFilterSelectedUtils.department1, RetrievalFilterSelectedUtils.department, item);
            RetrievalFilterSelectedUtils.removeSelected(RetrievalFilterSelectedUtils.category1, RetrievalFilterSelectedUtils.category, item);
            RetrievalFilterSelectedUtils.removeSelected(RetrievalFilterSelectedUtils.publish1, RetrievalFilterSelectedUtils.publish, item);
            RetrievalFilterSelectedUtils.removeSelected(RetrievalFilterSelectedUtils.implement1, RetrievalFilterSelectedUtils.implement, item);
            RetrievalFilterSelectedUtils.removeSelected(RetrievalFilterSelectedUtils.effect1, RetrievalFilterSelectedUtils.effect, item);
            RetrievalFilterSelectedUtils.removeSelected(RetrievalFilterSelectedUtils.timeLines1, RetrievalFilterSelectedUtils.timeLines, item);
            // The title count drops by one with each tapped row.
            tv_center.setText("已选" + optionList.size() + "个条件");
        });
    }
}
