/*
 * Shows the signed-in user's expert questions (type 0) or answers (any other type) as a paged list
 * with pull-to-refresh and load-more. initView reads the type, setupViews builds the matching
 * adapter, and a first refresh follows. onRefresh resets to page 1 and the adapter's more footer
 * advances the page; both request data through loadData. The shared flags refreshing and hasMore
 * tell the response and failure handlers whether to replace or append rows and whether another
 * page may exist. Each response also pushes the total from its extra field into the host
 * activity's title.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.ui.consult.activity.expert.MyExpertAnsListAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansLawyerDetailsAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.ask.AnswerItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.ask.AskItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ask.AnswerRepsEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ask.AskRepsEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerServiceBuild;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;

/**
 * Description: 专家提问与回答列表
 */

public class CommonExpertFragment extends BaseFragment implements OnRefreshListener {
    /**
     * Filled by ButterKnife in initView and released through unbinder.
     */
    @BindView(R.id.eyrv_content_list)
    EasyRecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Only one of the two adapters is created, chosen by type; the other stays null.
     */
    private RecyclerArrayAdapter<AnswerRepsEntity> answerAdapter;
    private RecyclerArrayAdapter<AskRepsEntity> askAdapter;
    Unbinder unbinder;

    private LawyerServiceBuild lawyerService;
    /**
     * 0 selects the question list and every other value the answer list; it stays 0 when no
     * arguments were set.
     */
    private int type;
    /**
     * One-based number of the last requested page: onRefresh sets it to 1, load-more raises it,
     * and a failed load-more lowers it again.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * True when the last page came back full; with pageSize 10, a page of 10 rows sets it and a
     * page of 7 clears it.
     */
    private boolean hasMore;
    /**
     * True while the pending request is a refresh, whose rows replace the list; false for
     * load-more, whose rows are appended.
     */
    private boolean refreshing;
    private int userId;

    private void setupViews() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        mRefreshLayout.setHeaderHeight(48);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(linearLayoutManager);
        if (type == 0) {
            //初始化提问列表
            askAdapter = new RecyclerArrayAdapter<AskRepsEntity>(getActivity()) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new AskItemViewHolder(parent, getActivity());
                }
            };
            recycler.setAdapter(askAdapter);
            // The footer fires when the list end is shown; with hasMore false it is stopped so no
            // further page is requested.
            askAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
                @Override
                public void onMoreShow() {
                    if (hasMore) {
                        // Cleared so the response appends to the rows already shown instead of
                        // clearing them.
                        refreshing = false;
                        page++;
                        loadData(userId, page, pageSize);
                    } else {
                        askAdapter.stopMore();
                    }
                }

                @Override
                public void onMoreClick() {
                    // Only clears the refresh flag; no page is requested from here.
                    refreshing = false;
                }
            });
            askAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", LawyerServiceSubTypeEnum.EXPERT_QUESTION.getServiceCode());
                    // The item's numeric id is passed as a string.
                    bundle.putString("id", "" + askAdapter.getAllData().get(position).getId());
                    // Lawyers and other users open different detail screens for the same question
                    // id.
                    if (UserStatusHelper.isLawyerIdentity()) {
                        startTargetActivityWithExtras(MultiansLawyerDetailsAcy.class, bundle);
                    } else {
                        startTargetActivityWithExtras(MultiansUserDetailsAcy.class, bundle);
                    }
                }
            });
        } else {
            //初始化回答列表

            answerAdapter = new RecyclerArrayAdapter<AnswerRepsEntity>(getActivity()) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new AnswerItemViewHolder(parent, getActivity());
                }
            };
            recycler.setAdapter(answerAdapter);

            answerAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
                @Override
                public void onMoreShow() {
                    if (hasMore) {
                        refreshing = false;
                        page++;
                        loadData(userId, page, pageSize);
                    } else {
                        answerAdapter.stopMore();
                    }
                }

                @Override
                public void onMoreClick() {
                    refreshing = false;
                }
            });
            answerAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", LawyerServiceSubTypeEnum.EXPERT_QUESTION.getServiceCode());
                    // Answer rows pass the id of the service they belong to, not their own id, and
                    // always open the user-side detail screen.
                    bundle.putString("id", "" + answerAdapter.getAllData().get(position).getLawyerServiceId());
                    startTargetActivityWithExtras(MultiansUserDetailsAcy.class, bundle);

                }
            });
        }

    }

    private void showEmptyView() {
        // The empty layout is set before showEmpty so that its views can be looked up and filled
        // afterwards.
        recycler.setEmptyView(R.layout.legal_affairs_empty_layout);
        recycler.showEmpty();
        View view = recycler.getEmptyView();
        TextView emptyDesc = (TextView) view.findViewById(R.id.emptyDesc);
        ImageView emptyIv = (ImageView) view.findViewById(R.id.emptyIv);
        TextView btn = (TextView) view.findViewById(R.id.txt_btn);
        btn.setVisibility(View.GONE);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        // The message names questions or answers according to the list type.
        emptyDesc.setText(type == 0 ? "您还没有相关提问数据~" : "您还没有相关回答数据~");
    }

    /**
     * A failed refresh shows the empty layout only when the list has no rows; a failed load-more
     * steps the page back and stops the adapter's more footer.
     */
    private void onLoadFailed(RecyclerArrayAdapter<?> adapter) {
        if (refreshing) {
            if (adapter.getCount() == 0) {
                showEmptyView();
            }
        } else {
            // Lets the next footer trigger ask for the same page again: if page 3 fails, page
            // drops to 2 and the next onMoreShow requests 3.
            page--;
            adapter.stopMore();
        }
    }

    /**
     * The type goes into the arguments so that initView can read it again when the fragment is
     * recreated.
     */
    public static CommonExpertFragment newInstance(int type) {
        CommonExpertFragment fragment = new CommonExpertFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_answer_ask;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Must run before setupViews, which uses the bound views.
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        // Needs a signed-in session whose userId string parses as an int; it is read once here, so
        // a later session change is not picked up.
        userId = Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId);
        setupViews();
        // The first load goes through onRefresh so that page and refreshing are set exactly as for
        // a pull.
        onRefresh(mRefreshLayout);

    }

    private void loadData(int userId, int page, int pageSize) {
        // Created on the first load and reused for every later page.
        if (lawyerService == null) {
            lawyerService = new LawyerServiceBuild();
        }
        // The refresh header closes as soon as a request starts, before its response arrives.
        mRefreshLayout.finishRefresh();
        if (type == 0) {
            lawyerService.queryAskList(userId, page, pageSize).compose(RxTransformers.singleIoToMain()).subscribe(new
                    HttpObserver<BaseBodyBean<AskRepsEntity>>() {
                        @Override
                        public void onFailure(Throwable e, String errorMessage) {
                            onLoadFailed(askAdapter);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // After the base handling, exceptions are routed into onFailure with
                            // an empty message, so they take the same path as failed responses.
                            super.onError(e);
                            onFailure(e, "");
                        }

                        @Override
                        public void onDataCallback(BaseBodyBean<AskRepsEntity> data) {
                            if (data != null) {
                                if (!StringUtils.isListEmpty(data.getDataList())) {
                                    // Clears only on a refresh, so further pages append to the
                                    // list contents.
                                    if (refreshing) {
                                        askAdapter.clear();
                                    }
                                    askAdapter.addAll(data.getDataList());
                                    // Compared with the field, which the pageSize parameter of
                                    // loadData shadows; a full page means another may exist.
                                    hasMore = data.getDataList().size() == CommonExpertFragment.this.pageSize;
                                } else {
                                    hasMore = false;
                                    // An empty refresh shows the empty layout, while an empty
                                    // load-more only stops the footer.
                                    if (refreshing) {
                                        showEmptyView();
                                    } else {
                                        askAdapter.stopMore();
                                    }

                                }
                                // The extra value is turned into a string, parsed as a double and
                                // stripped of trailing zeros, so 12.0 becomes "12" and 3.50
                                // becomes "3.5". The host activity must be MyExpertAnsListAcy, and
                                // the step is skipped when the fragment is detached.
                                if (getActivity() != null) {
                                    ((MyExpertAnsListAcy) getActivity()).setTitleCount(new BigDecimal(Double.parseDouble
                                            ("" + data.getDataExtra())).stripTrailingZeros().toPlainString());
                                }
                            } else {
                                // A null body is treated the same as a list with no data.
                                showEmptyView();
                            }
                        }

                        @Override
                        public void onNullDataCallBack() {
                            showEmptyView();
                        }
                    });
        } else {
            // The answer branch mirrors the question branch but fills answerAdapter.
            lawyerService.queryAnswerList(userId, page, pageSize).compose(RxTransformers.singleIoToMain()).subscribe(new
                    HttpObserver<BaseBodyBean<AnswerRepsEntity>>() {
                        @Override
                        public void onFailure(Throwable e, String errorMessage) {
                            onLoadFailed(answerAdapter);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            onFailure(e, "");
                        }

                        @Override
                        public void onDataCallback(BaseBodyBean<AnswerRepsEntity> data) {
                            if (data != null) {
                                if (!StringUtils.isListEmpty(data.getDataList())) {
                                    if (refreshing) {
                                        answerAdapter.clear();
                                    }
                                    answerAdapter.addAll(data.getDataList());
                                    hasMore = data.getDataList().size() == CommonExpertFragment.this.pageSize;
                                } else {
                                    hasMore = false;
                                    if (refreshing) {
                                        showEmptyView();
                                    } else {
                                        answerAdapter.stopMore();
                                    }
                                }
                                if (getActivity() != null) {
                                    ((MyExpertAnsListAcy) getActivity()).setTitleCount(new BigDecimal(Double.parseDouble ("" + data.getDataExtra())).stripTrailingZeros
                                            ().toPlainString());
                                }
                            } else {
                                showEmptyView();
                            }
                        }

                        @Override
                        public void onNullDataCallBack() {
                            showEmptyView();
                        }

                        @Override
                        public void onDataExtraCallback(Object data) {

                        }
                    });
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to page 1 and marks the request as a refresh, so the response replaces the
        // current rows.
        refreshing = true;
        page = 1;
        loadData(userId, page, pageSize);
    }

    @Override
    public ActivityListener createPresenter() {
        // This fragment uses no presenter.
        return null;
    }
}
