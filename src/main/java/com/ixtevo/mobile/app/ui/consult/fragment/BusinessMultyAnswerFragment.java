/*
 * Shows a paged list of multi-answer Q&A items fetched from MultiAnsService, with pull-to-refresh
 * and load-more. Every request goes through loadList. The refreshing flag, set by the refresh
 * listener, the load-more listener and the event handler, decides whether a response replaces or
 * extends the list. It also decides whether an empty response shows the empty view or stops
 * load-more. page records the last page that returned items and hasMore whether another may
 * follow. Becoming visible triggers a refresh, and any LawyerAnswerBean event reloads page 1;
 * EventBus registration in initView is paired with unregistration in onDestroyView.
 */
package com.ixtevo.mobile.app.ui.consult.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.ixtevo.mobile.app.ui.consult.adapter.MultyAnswerAdapter;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.ixtevo.mobile.app.ui.consult.bean.LawyerAnswerBean;
import com.ixtevo.mobile.app.ui.consult.request.MultiAnsService;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.Logger2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessMultyAnswerFragment extends BaseFragment {
    /**
     * Used both as the requested page size and as the test for whether a response filled a whole
     * page.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.recyclerview)
    EasyRecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private MultyAnswerAdapter adapter;

    /**
     * Read from the "serviceType" argument; if no arguments are given it stays null and is sent
     * as null.
     */
    private Integer serviceType;
    /**
     * The last page that returned items; it advances only in the data callback, so an empty or
     * failed load-more leaves it unchanged.
     */
    private int page = 1;
    private boolean hasMore;
    /**
     * Starts true so the first response replaces the adapter's contents rather than appending to
     * them.
     */
    private boolean refreshing = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_multy_answer;
    }

    @Override
    public ActivityListener createPresenter() {
        return null;
    }

    /**
     * The argument is the page being requested, which may differ from the field until data
     * arrives. A serviceType of null or 0 is sent as null, and the identity comes from
     * UserStatusHelper on each call.
     */
    private void loadList(int page) {
        HttpClientManager.getInstance().createService(MultiAnsService.class)
                .getQa1List(UserStatusHelper.getIdentity(), serviceType == null || serviceType == 0 ? null : serviceType, page, PAGE_SIZE, null)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ConsultAnyuanParentBean>() {
                    @Override
                    public void onDataCallback(ConsultAnyuanParentBean consultAnyuanParentBean) {
                        // Marked loaded on any data callback, even when the list turns out empty.
                        isLoaded = true;
                        if (null != mRefreshLayout) {
                            mRefreshLayout.finishRefresh();
                        }

                        // For an empty result, a refresh shows the empty view, while a load-more
                        // sets hasMore to false and stops the more-footer.
                        if (null == consultAnyuanParentBean || StringUtils.isListEmpty(consultAnyuanParentBean.getDataList())) {
                            if (refreshing) {
                                showEmptyView();
                            } else {
                                hasMore = false;
                                adapter.stopMore();
                            }
                        } else {
                            if (refreshing) {
                                adapter.clear();
                            }
                            adapter.addAll(consultAnyuanParentBean.getDataList());
                            // The parameter shadows the field, so the field is qualified. Example:
                            // with page at 1, load-more requests 2, and only if page 2 has items
                            // does the field become 2.
                            BusinessMultyAnswerFragment.this.page = page;
                            // Only a full page means more pages may follow
                            hasMore = consultAnyuanParentBean.getDataList().size() == PAGE_SIZE;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Unlike onFailure, this path also runs the base observer's error handling
                        // before showing the network error.
                        showNetWorkError();
                        if (null != mRefreshLayout) {
                            mRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        showNetWorkError();
                        if (null != mRefreshLayout) {
                            mRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onDataExtraCallback(Object object) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // recyclerview is null once the view binding has been cleared, so a late
                        // callback then does nothing.
                        if (null != recyclerview) {
                            if (null != mRefreshLayout) {
                                mRefreshLayout.finishRefresh();
                            }
                            adapter.stopMore();
                            if (refreshing) {
                                showEmptyView();
                            }
                        }
                    }
                });
    }

    /**
     * Installs the empty layout first, then fills its image and text. The text view id comes from
     * the uikit R class rather than the app's.
     */
    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        recyclerview.setEmptyView(R.layout.nesest_scrollviw_empty_layout);
        recyclerview.showEmpty();
        View emptyView = recyclerview.getEmptyView();
        TextView textView = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
        ImageView iv = emptyView.findViewById(R.id.emptyIv);
        iv.setImageResource(R.mipmap.queshengye_tynr);
        textView.setText("暂无一问多答数据");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register call in initView, so each created view registers and
        // unregisters exactly once.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LawyerAnswerBean mine) {
        page = 1;
        refreshing = true;
        loadList(page);

    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        Logger2.error("onFragmentVisibleChange: " + isVisible);

        // autoRefresh shows the header and fires the refresh listener set in initView, so each
        // time the fragment becomes visible it reloads page 1.
        if (isVisible && null != mRefreshLayout) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Binding must come first, because every line below uses the bound views.
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        if (null != getArguments()) {
            // Bundle.getInt returns 0 for a missing key, which loadList then sends as null just
            // like an absent argument.
            serviceType = getArguments().getInt("serviceType");
        }
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mRefreshLayout.setHeaderHeight(48);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultyAnswerAdapter(getActivity());
        recyclerview.setAdapter(adapter);
        // The item's subtype and its id, converted to a string, are passed to the details
        // activity.
        adapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", adapter.getItem(position).getLawyerServiceSubType());
            bundle.putString("id", adapter.getItem(position).getId() + "");
            startTargetActivityWithExtras(MultiansUserDetailsAcy.class, bundle);
        });
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Requests the next page only while the last response was a full page; refreshing
                // is cleared so the result is appended.
                if (hasMore) {
                    refreshing = false;
                    loadList(page + 1);
                } else {
                    adapter.stopMore();
                }
            }


            @Override
            public void onMoreClick() {
                // A click only clears the flag and starts no request.
                refreshing = false;
            }
        });

        // Resets the page and flag so the response replaces the list.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            Logger2.error("---------------onRefresh--------------");
            refreshing = true;
            page = 1;
            loadList(page);
        });
    }


}
