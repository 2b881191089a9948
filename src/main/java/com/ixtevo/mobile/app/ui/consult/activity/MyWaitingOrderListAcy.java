/*
 * Shows a pull-to-refresh, paged list of orders in one of two modes picked by the "enterType"
 * intent extra: 0 for today's dispatched orders, any other value for completed orders. initView
 * wires the views, registers with EventBus and builds the adapter plus a RecycleViewUtil whose
 * load callback forwards each page request to loadOrders. initData then starts the first load, so
 * it relies on initView having already created listHelper. Each response goes to
 * listHelper.onDataLoaded, and the server's total is written into the title. A ConsultRefreshBean
 * event reloads the list, and item taps and the second action button go through openOrderDetail,
 * which picks a detail screen by service type.
 */
package com.ixtevo.mobile.app.ui.consult.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.paging.ListLoader;
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.common.lib.recycleview.adapt.Listeners;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.netease.session.SessionHelper;
import com.ixtevo.mobile.app.ui.consult.activity.entrust.CaseEntrustAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.ixtevo.mobile.app.ui.consult.adapter.ConsultOrderAdapter;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultRefreshBean;
import com.ixtevo.mobile.app.ui.consult.request.ConsultService;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation.LawyerCooperationOrderDetailAcy;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * -------------------------------- 我的分配今日派单列表 -----------------------------------------
 */
public class MyWaitingOrderListAcy extends BaseActivity implements ConsultOrderAdapter.OrderActionListener {

    @BindView(R.id.topBar)
    TopBar topBar;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;//列表


    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcf_refresh_layout;//刷新控件


    /**
     * Read from the intent in initView. 0 is also the default when the extra is absent, and it
     * selects the today's-dispatch request and title; any other value selects the completed-order
     * ones.
     */
    private int enterType = 0;
    /**
     * Holds the refresh and paging state. It is created in initView, so it is null until then.
     */
    private RecycleViewUtil listHelper;
    private ConsultOrderAdapter adapter;

    //获取派单list
    private void loadOrders(int page, int count) {
        // enterType 0 loads today's dispatched orders via getdealWith and titles the bar "今日派单";
        // any other value loads getCoopList and titles it "已成单". Both branches must keep calling
        // onDataLoaded on every outcome so the refresh/load-more state is released.
        if (enterType == 0) {
            HttpClientManager.getInstance().getService(ConsultService.class).getdealWith(page, count)
                    .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<ConsultAnyuanParentBean>() {
                @Override
                public void onDataCallback(ConsultAnyuanParentBean data) {
                    // A non-null payload is the only path that updates the title count; if data is
                    // null here, onDataLoaded is not called, so the list helper stays in its
                    // loading state.
                    if (data != null) {
                        listHelper.onDataLoaded(data.getDataList());
                        // The title shows the server's total rather than the rows loaded so far;
                        // for example, totalNum 12 gives "今日派单(12)".
                        topBar.setTv_middle("今日派单(" + data.getTotalNum() + ")");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    showNetWorkError();
                    // Passing null ends the pending refresh or load-more with no new rows.
                    listHelper.onDataLoaded(null);
                }

                @Override
                public void onFailure(Throwable error, String message) {
                    showNetWorkError();
                    listHelper.onDataLoaded(null);
                }

                @Override
                public void onNullDataCallBack() {
                    // An empty response also releases the loading state, but without the
                    // network-error prompt.
                    listHelper.onDataLoaded(null);
                }
            });
        } else {
            HttpClientManager.getInstance().getService(ConsultService.class).getCoopList(page, count)
                    .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<ConsultAnyuanParentBean>() {
                @Override
                public void onDataCallback(ConsultAnyuanParentBean data) {
                    if (data != null) {
                        listHelper.onDataLoaded(data.getDataList());
                        topBar.setTv_middle("已成单(" + data.getTotalNum() + ")");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    showNetWorkError();
                    listHelper.onDataLoaded(null);
                }

                @Override
                public void onFailure(Throwable error, String message) {
                    showNetWorkError();
                    listHelper.onDataLoaded(null);
                }

                @Override
                public void onNullDataCallBack() {
                    listHelper.onDataLoaded(null);
                }
            });
        }
    }

    @Override
    protected void initData() {
        // Triggers the first page load: RecycleViewUtil calls the load callback set in initView,
        // which runs loadOrders.
        listHelper.refresh();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registration is paired with unregister in onDestroy. It happens before listHelper is
        // assigned, which is why onMessageEvent null-checks it.
        EventBus.getDefault().register(this);
        enterType = getIntent().getIntExtra("enterType", 0);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The third argument is 8 in today's-dispatch mode and 2 otherwise. This activity is
        // passed as the OrderActionListener that receives the action-button callbacks.
        adapter = new ConsultOrderAdapter(this, new ArrayList(), enterType == 0 ? 8 : 2, this);
        listHelper = new RecycleViewUtil<ConsultAnyuanParentBean.ConsultAnyuanBean>(pcf_refresh_layout, recyclerview, adapter, true, new ListLoader.LoadListener() {
            @Override
            public void load(int pageIndex, int pageSize) {
                loadOrders(pageIndex, pageSize);

            }
        });
        adapter.setOnItemClickListener(new Listeners.OnItemClickListener2() {
            @Override
            public void onItemClick(View view1, int position) {
                // Taps repeated within the throttle window are ignored, so the detail screen is
                // not opened twice.
                if (!ClickThrottle.isFastClick()) {
                    //订单详情
                    ConsultAnyuanParentBean.ConsultAnyuanBean bean = (ConsultAnyuanParentBean.ConsultAnyuanBean) adapter.dataList.get(position);
                    openOrderDetail(bean);

                }
            }
        });
        // Initial title without a count; a successful load replaces it with the counted form.
        topBar.setTv_middle(enterType == 0 ? "今日派单" : "已成单");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops refresh events from reaching a destroyed activity. cancelAllTimers
        // stops any timers the adapter holds for its rows.
        EventBus.getDefault().unregister(this);
        adapter.cancelAllTimers();
    }

    /**
     * Posted by other screens when orders change; for example, OrderWaitPageAcy posts it after
     * payment. It is delivered on the main thread, so the list can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConsultRefreshBean event) {
        if (listHelper != null) {
            listHelper.refresh();
        }
    }

    /**
     * Chooses the destination by lawyerServiceType, along with the extras that screen gets. Type 1
     * with sub-type 106 sends only the id; other type-1 orders pass the whole bean with isProvide
     * true and type 3. Types 2 to 7 share CaseEntrustAcy with type 3, and type 8 opens the
     * cooperation detail. Type 9 sends the id as a string and the sub-type as "type", so id 42
     * becomes "42". Any other type opens nothing.
     */
    private void openOrderDetail(ConsultAnyuanParentBean.ConsultAnyuanBean bean) {
        Bundle bundle = new Bundle();
        switch (bean.getLawyerServiceType()) {
            case 1:
                if (106 == bean.getLawyerServiceSubType()) {
                    bundle.putInt("id", bean.getId());
                    readyGo(LegalConsultOrderAcy.class, bundle);
                } else {
                    bundle.putSerializable("data", bean);
                    bundle.putBoolean("isProvide", true);
                    bundle.putInt("type", 3);
                    readyGo(ConsultOrderAcy.class, bundle);
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                bundle.putInt("lawyerServiceId", bean.getId());
                bundle.putInt("type", 3);
                readyGo(CaseEntrustAcy.class, bundle);
                break;
            case 8:
                bundle.putInt("lawyerServiceId", bean.getId());
                readyGo(LawyerCooperationOrderDetailAcy.class, bundle);
                break;
            case 9:
                bundle.putString("id", bean.getId() + "");
                bundle.putInt("type", bean.getLawyerServiceSubType());
                readyGo(MultiansUserDetailsAcy.class, bundle);
                break;
            default:
                break;
        }
        // Logged after the switch, so it fires for every order, including types that open no
        // screen.
        AnalyticsEvents.trackServiceCaseEvent("homepage_oder_details", LawyerServiceSubTypeEnum.getDescCode(bean.getLawyerServiceSubType()), AppHelper.getServiceTypeName(bean.getServiceType()));
    }


    /**
     * A null or empty label does nothing. For the two chat labels, sub-type 102 opens
     * PhoneConsultAcy with isProvide false, and every other sub-type starts a P2P chat with the
     * order's accId.
     */
    @Override
    public void onFunction2Click(int position, ConsultAnyuanParentBean.ConsultAnyuanBean item, String text) {
        // 查看对话、在线沟通 进入沟通页面，其余按钮跳转详情
        if (!TextUtils.isEmpty(text)) {
            if ("查看对话".equals(text) || "在线沟通".equals(text)) {
                if (item.getLawyerServiceSubType() == 102) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", item.getId());
                    bundle.putBoolean("isProvide", false);
                    readyGo(PhoneConsultAcy.class, bundle);
                } else {
                    SessionHelper.startP2PSession(this, item.getAccId());
                }
            } else {
                openOrderDetail(item);
            }
        }

    }

    /**
     * Taps on the first action button have no effect on this screen.
     */
    @Override
    public void onFunction1Click(int position, ConsultAnyuanParentBean.ConsultAnyuanBean item, String text) {

    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.layout_common_list_margin;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }
}
