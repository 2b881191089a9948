/*
 * Shows a lawyer's consultation evaluations in a paged list with pull-to-refresh, filtered by one
 * rank tag at a time. initView reads the lawyer id and an optional starting tag from the intent
 * and builds the list adapter. initData needs the views bound in initView and requests page one.
 * loadEvaluates is the one request path: page one rebuilds the tag row from the response extra and
 * replaces the list, while later pages append to it. The refresh, load-more and tag-click handlers
 * share pageNo, currentTag and hasMore. The appeal flow remembers the tapped item until its result
 * returns.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.EvaluateItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerDetailEvaluateBean;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerServiceBuild;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.other.ConsultEvaluateBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.JsonUtils;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * Serves as the appeal listener for every row holder and as the refresh listener for the pull-down
 * header.
 */
public class AllLawyerEvaAcy extends BaseActivity
        implements EvaluateItemViewHolder.OnAppealListener, OnRefreshListener {
    /**
     * Intent extra keys read in initView; when the tag extra is present it replaces the default
     * tag as the first filter.
     */
    public static final String EXTRA_LAWYER_ID = "evaluate_lawyer_id";
    public static final String EXTRA_EVALUATE_TAG = "evaluate_tag";

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.evaluateTagFlow)
    TagFlowLayout evaluateTagFlow;
    @BindView(R.id.evaluateRecycler)
    EasyRecyclerView evaluateRecycler;

    private String lawyerId;
    private LawyerServiceBuild lawyerService;
    /**
     * Page index starting at 1; set to 1 before every page-one load and stepped back when a later
     * page fails.
     */
    private int pageNo = 1;
    /**
     * Tag used as the filter; the default value is sent as an empty filter string, so it requests
     * every evaluation.
     */
    private String currentTag = "全部";
    private RecyclerArrayAdapter<ConsultEvaluateBean> evaluateAdapter;
    /**
     * True only when the last response held a full page of 20 items.
     */
    private boolean hasMore;
    /**
     * Position and item saved by onAppeal so onActivityResult can mark and redraw that row.
     */
    private int selectedPosition;
    private ConsultEvaluateBean selectedEvaluate;

    @Override
    protected int initContentView() {
        return R.layout.acy_all_lawyer_eva;
    }

    @Override
    protected void initData() {
        super.initData();
        // Only one tag can be selected at a time, matching the single currentTag filter.
        evaluateTagFlow.setMaxSelectCount(1);
        evaluateRecycler.setEmptyView(R.layout.case_center_empty_layout);
        // The empty layout's text view is found by an id from the chat UI library's resources, so
        // the empty layout must contain that id.
        TextView emptyDesc = (TextView) evaluateRecycler.getEmptyView().findViewById(com.netease.nim.uikit.R.id.emptyDesc);
        emptyDesc.setText("暂无评论~");
        loadEvaluates(currentTag);
    }

    /**
     * Marks the tag whose label equals currentTag as selected and renders the tag row; a tag click
     * switches the filter and reloads from page one. With a null or empty list the row is left as
     * it was.
     */
    private void bindEvaluateTags(List<LawyerDetailEvaluateBean.AssessCountVOBean> evaluates) {
        if (StringUtils.isListEmpty(evaluates)) return;

        for (LawyerDetailEvaluateBean.AssessCountVOBean evaluate : evaluates) {
            if (currentTag.equals(evaluate.getRankLabel()))
                evaluate.setSelected(true);
        }

        // Each tag is colored by its selected flag when it is rendered.
        evaluateTagFlow.setAdapter(new TagAdapter<LawyerDetailEvaluateBean.AssessCountVOBean>(evaluates) {
            @Override
            public View getView(FlowLayout parent, int position, LawyerDetailEvaluateBean.AssessCountVOBean tag) {
                RTextView itemColumn = (RTextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluate_tag, parent, false);

                if (tag.isSelected()) {
                    itemColumn.setTextColor(getResources().getColor(R.color.color_1775));
                    itemColumn.getHelper().setBackgroundColorNormal(Color.parseColor("#1a1775ff"));
                } else {
                    itemColumn.setTextColor(getResources().getColor(R.color.color_919498));
                    itemColumn.getHelper().setBackgroundColorNormal(Color.parseColor("#fff2f3f4"));
                }
                // A positive count follows the label, e.g. a count of 12 renders as label(12);
                // with zero or less the label shows alone.
                if (tag.getLabelCount() > 0)
                    itemColumn.setText(tag.getRankLabel() + "(" + tag.getLabelCount() + ")");
                else
                    itemColumn.setText(tag.getRankLabel());

                return itemColumn;
            }
        });
        evaluateTagFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Clears every other tag so only the clicked index stays selected.
                for (int i = 0; i < evaluates.size(); i++) {
                    evaluates.get(i).setSelected(i == position);
                }

                LawyerDetailEvaluateBean.AssessCountVOBean assess = evaluates.get(position);

                // The page reset must happen before the load so the response takes the page-one
                // branch, which clears the list and rebuilds the tags.
                pageNo = 1;
                currentTag = assess.getRankLabel();
                loadEvaluates(currentTag);

                return false;
            }
        });
    }

    /**
     * Requests 20 evaluations for pageNo with the given tag and merges them into the adapter;
     * every caller passes currentTag. The service is created on first use.
     */
    private void loadEvaluates(String currentTag) {
        if (null == lawyerService)
            lawyerService = new LawyerServiceBuild();
        // "全部" means no tag filter
        lawyerService.queryConsultAssess(lawyerId, pageNo, 20, currentTag.equals("全部") ? "" : currentTag)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<BaseBodyBean<ConsultEvaluateBean>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<ConsultEvaluateBean> bean) {
                        if (StringUtils.isNull(bean)) return;

                        List<ConsultEvaluateBean> dataList = bean.getDataList();
                        // Page one replaces the list and decides whether the tag row is shown; the
                        // row is hidden when the response has no extra data.
                        if (1 == pageNo) {
                            if (StringUtils.isNull(bean.getDataExtra()))
                                evaluateTagFlow.setVisibility(View.GONE);
                            else {
                                evaluateTagFlow.setVisibility(View.VISIBLE);
                                // The extra is read by serializing the whole body back to JSON and
                                // parsing its dataExtra field as a list of tag counts.
                                bindEvaluateTags(JsonUtils.parseJsonListField(
                                        JsonUtils.getGson().toJson(bean),
                                        "dataExtra",
                                        LawyerDetailEvaluateBean.AssessCountVOBean.class));
                            }
                            // Clearing first keeps rows from an older tag or an earlier refresh
                            // out of the new list.
                            evaluateAdapter.clear();
                            if (!StringUtils.isListEmpty(dataList)) {
                                evaluateAdapter.addAll(dataList);
                            }
                        } else {
                            if (!StringUtils.isListEmpty(dataList))
                                evaluateAdapter.addAll(dataList);
                        }

                        // a full page means more pages may follow
                        hasMore = dataList != null && dataList.size() == 20;
                        // Example: 20 items keep load-more on, and the next onMoreShow asks for
                        // pageNo + 1; 7 items or a null list stop it.
                        if (!hasMore) {
                            evaluateAdapter.stopMore();
                        }

                        // The empty view appears only when the adapter holds no items after the
                        // merge.
                        if (evaluateAdapter.getAllData().size() < 1) {
                            evaluateRecycler.showEmpty();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed later page steps pageNo back; for example, page 3 failing
                        // leaves it at 2, so the next load-more asks for page 3 again. Page one is
                        // never decremented.
                        if (1 != pageNo)
                            pageNo--;
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        // Same rollback as onError, applied to failures reported with a message.
                        if (1 != pageNo)
                            pageNo--;
                    }

                    @Override
                    public void onHttpEnd() {
                        super.onHttpEnd();
                        // Closes the refresh header after every request ends; the null check
                        // covers views that are no longer bound.
                        if (mRefreshLayout != null)
                            mRefreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    protected void initView() {
        // Views must be bound before anything else here or in initData touches them.
        ButterKnife.bind(this);
        lawyerId = getIntent().getStringExtra(EXTRA_LAWYER_ID);
        String tag = getIntent().getStringExtra(EXTRA_EVALUATE_TAG);
        if (tag != null)
            currentTag = tag;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        evaluateRecycler.setLayoutManager(manager);
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"),
                ScreenUtil.dip2px(1.0f),
                ScreenUtil.dip2px(16.0f),
                ScreenUtil.dip2px(16.0f));
        itemDecoration.setDrawLastItem(false);
        evaluateRecycler.addItemDecoration(itemDecoration);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48F);
        // Each row holder gets this activity as both its context and its appeal listener.
        evaluateRecycler.setAdapter(evaluateAdapter = new RecyclerArrayAdapter<ConsultEvaluateBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new EvaluateItemViewHolder(parent, AllLawyerEvaAcy.this, AllLawyerEvaAcy.this);
            }
        });
        // Load-more footer: onMoreShow fetches the next page only while hasMore is true, and
        // otherwise stops the footer.
        evaluateAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    pageNo++;
                    loadEvaluates(currentTag);
                } else {
                    evaluateAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && null != data) {
            // 1225 matches the request code used in onAppeal; on success the saved item is flagged
            // as appealed and its row is redrawn at the saved position.
            if (requestCode == 1225) {
                selectedEvaluate.setIsAppael("1");
                evaluateAdapter.update(selectedEvaluate, selectedPosition);
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page one with the current tag; onHttpEnd closes the header
        // afterwards.
        pageNo = 1;
        loadEvaluates(currentTag);
    }

    @Override
    public void onAppeal(int position, ConsultEvaluateBean evaluate) {
        this.selectedPosition = position;
        this.selectedEvaluate = evaluate;
        Intent intent = new Intent(this, LawyerShensuAcy.class);
        intent.putExtra("data", evaluate);
        startActivityForResult(intent, 1225);
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }
}
