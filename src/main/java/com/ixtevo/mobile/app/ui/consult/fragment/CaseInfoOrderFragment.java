/*
 * Shows a paged list of information orders of one type, with pull-to-refresh, and leaves paging to
 * a RecycleViewUtil. The helper calls the load callback with a page index and size. loadOrderList
 * then fetches that page through ConsultService and hands the result back to
 * listHelper.onDataLoaded, passing null on every failure path. Tapping an item opens the order
 * detail screen with the order id. An EventMessage with code 7 reloads the list from the start.
 * EventBus registration in initView is paired with unregistration in onDestroyView.
 */
package com.ixtevo.mobile.app.ui.consult.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.paging.ListLoader;
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.common.lib.recycleview.adapt.Listeners;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.consult.activity.plaza.CaseInfoOrderDetailAcy;
import com.ixtevo.mobile.app.ui.consult.adapter.CaseInfoOrderAdapter;
import com.ixtevo.mobile.app.ui.consult.bean.CaseInfoOrderBean;
import com.ixtevo.mobile.app.ui.consult.request.ConsultService;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.EventMessage;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class CaseInfoOrderFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.pcfRefreshLayout)
    PtrClassicFrameLayout pcfRefreshLayout;
    private CaseInfoOrderAdapter adapter;
    /**
     * Holds the type after the swap in initView; a value of 0 is sent as null.
     */
    private int orderType;
    /**
     * Owns the page index and the pull-to-refresh state; this fragment only supplies data through
     * onDataLoaded.
     */
    private RecycleViewUtil listHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consult_order;
    }


    private void initRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CaseInfoOrderAdapter(getContext(), new ArrayList<>());
        // The loader reads the orderType field on each call, so it must be set before the first
        // refresh.
        listHelper = new RecycleViewUtil<>(pcfRefreshLayout, recyclerview, adapter, true, new ListLoader.LoadListener() {
            @Override
            public void load(int mPageIndex, int mPageSize) {
                loadOrderList(orderType, mPageIndex, mPageSize);
            }
        });
        // The cast selects the two-argument listener overload. Taps for which
        // ClickThrottle.isFastClick reports true are ignored.
        adapter.setOnItemClickListener((Listeners.OnItemClickListener2) (view, position) -> {
            if (ClickThrottle.isFastClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            // Items are read from the adapter's raw dataList and cast to CaseInfoOrderBean to get
            // the id for the detail screen.
            bundle.putString("informationOrderId", ((CaseInfoOrderBean) adapter.dataList.get(position)).getInformationOrderId());
            startTargetActivityWithExtras(CaseInfoOrderDetailAcy.class, bundle);
        });

        // Starts the first load as soon as the list is set up.
        listHelper.refresh();
    }

    @Override
    public ActivityListener createPresenter() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Only code 7 triggers a reload; other codes and null events are ignored.
        if (event != null && event.getCode() == 7) {
            listHelper.refresh();
        }
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        // Requires arguments to be set; a missing key reads as 0. For example, an argument of 2 is
        // sent as type 3.
        orderType = getArguments().getInt("type");
        // Types 2 and 3 of the argument are swapped for the request
        if (orderType == 2) {
            orderType = 3;
        } else if (orderType == 3) {
            orderType = 2;
        }
        // Runs after orderType is final, because the refresh started inside reads that field.
        initRecyclerView();
    }


    /**
     * The orderType parameter shadows the field; 0 is sent as null.
     */
    private void loadOrderList(int orderType, int pageNum, int pageSize) {
        HttpClientManager.getInstance().createService(ConsultService.class)
                .getInformationOrderList(orderType == 0 ? null : orderType, pageNum, pageSize)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<BaseBodyBean<CaseInfoOrderBean>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<CaseInfoOrderBean> baseBodyBean) {
                        listHelper.onDataLoaded(baseBodyBean.getDataList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                        // Null tells the helper this load produced no data, so it can end the
                        // refresh.
                        listHelper.onDataLoaded(null);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        showNetWorkError();
                        listHelper.onDataLoaded(null);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A response with no data is reported as a network error, the same as a
                        // failure.
                        showNetWorkError();
                        listHelper.onDataLoaded(null);
                    }
                });
    }
}
