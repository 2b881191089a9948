/*
 * Shows one tab of workbench orders as a paged list, filtered by an order status derived from the
 * tab index passed in the arguments. initView binds the view, registers with EventBus, and wires a
 * RecycleViewUtil whose load callback calls loadOrders for each page, then starts the first load.
 * Each loaded page goes to the pager, and a WorkBenchRefreshBean carrying the tab index and total
 * count is posted. A posted ConsultRefreshBean reloads the list. Item taps open a detail screen
 * chosen by service type, and the adapter's first action button opens a conversation or a
 * cancellation flow.
 */
package com.ixtevo.mobile.app.ui.consult.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.paging.ListLoader;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.netease.session.SessionHelper;
import com.ixtevo.mobile.app.ui.consult.activity.ConsultOrderAcy;
import com.ixtevo.mobile.app.ui.consult.activity.LegalConsultOrderAcy;
import com.ixtevo.mobile.app.ui.consult.activity.PhoneConsultAcy;
import com.ixtevo.mobile.app.ui.consult.activity.entrust.CaseEntrustAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansLawyerDetailsAcy;
import com.ixtevo.mobile.app.ui.consult.adapter.ConsultOrderAdapter;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultRefreshBean;
import com.ixtevo.mobile.app.ui.consult.bean.WorkBenchRefreshBean;
import com.ixtevo.mobile.app.ui.consult.request.ConsultService;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation.LawyerCooperationDetailAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerService;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工作台订单列表
 */
public class ConsultWorkBenchFragment extends BaseFragment implements ConsultOrderAdapter.OrderActionListener {

    /**
     * Filled by ButterKnife in initView and null before that, so nothing may touch it earlier.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private RecycleViewUtil pageLoader;
    /**
     * Static, so every instance of this fragment shares one service, created lazily by the first
     * initView.
     */
    private static ConsultService consultService;
    private ConsultOrderAdapter orderAdapter;
    /**
     * The default 3 is kept only when the fragment has no arguments; otherwise initView replaces
     * it.
     */
    private int orderStatus = 3;
    /**
     * Tab index echoed in each WorkBenchRefreshBean so subscribers can tell which tab a total
     * belongs to.
     */
    private int position = 0;


    @Override
    public ActivityListener createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consult_work_bench;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, which runs on every view creation; without
        // this, EventBus would reject a second registration of the same subscriber.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConsultRefreshBean consultRefreshBean) {
        if (null != pageLoader)
            pageLoader.refresh();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        // Must run before recyclerview is used below.
        ButterKnife.bind(this, v);
        EventBus.getDefault().register(this);
        if (null == consultService) {
            consultService = HttpClientManager.getInstance().getService(ConsultService.class);
        }
        if (null != getArguments()) {
            // Read under the key "postion"; if the key is missing, getInt returns 0, which maps to
            // status 99.
            position = getArguments().getInt("postion");
            // For example, position 2 gives status 3, and any index above 2 gives 4.
            if (0 == position) orderStatus = 99;
            else if (1 == position) orderStatus = 0;
            else if (2 == position) orderStatus = 3;
            else orderStatus = 4;
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with an empty list; rows are supplied through pageLoader.onDataLoaded.
        orderAdapter = new ConsultOrderAdapter(getContext(), new ArrayList(), 2, this);
        // The pager asks for pages through load, and each request uses the current orderStatus
        // field.
        pageLoader = new RecycleViewUtil(null, recyclerview, orderAdapter, true, new ListLoader.LoadListener() {
            @Override
            public void load(int page, int pagesize) {
                loadOrders(orderStatus, page, pagesize);
            }
        });

        // A tap acts only when ensureCertified returns true and the click is not throttled; the
        // cast assumes every row in dataList is a ConsultAnyuanBean.
        orderAdapter.setOnItemClickListener((itemView, pos) -> {

            if (UserStatusHelper.ensureCertified(getActivity(), null)) {
                ConsultAnyuanParentBean.ConsultAnyuanBean bean = (ConsultAnyuanParentBean.ConsultAnyuanBean) orderAdapter.dataList.get(pos);
                if (!ClickThrottle.isFastClick()) {
                    openOrderDetail(bean);
                }
            }
        });

        // Triggers the first page load; later reloads come from events or a successful
        // cancellation.
        pageLoader.refresh();
    }

    /**
     * 打开对应的详情页面
     */
    private void openOrderDetail(ConsultAnyuanParentBean.ConsultAnyuanBean consultAnyuanBean) {
        Bundle bundle = new Bundle();
        // Service types not listed here open nothing. For example, type 10 with subtype 106 opens
        // LegalConsultOrderAcy with only the id, while type 10 with any other subtype passes the
        // whole bean to ConsultOrderAcy.
        switch (consultAnyuanBean.getLawyerServiceType()) {
            case 1:
            case 10:
                if (106 == consultAnyuanBean.getLawyerServiceSubType()) {
                    Bundle mbundle = new Bundle();
                    mbundle.putInt("id", consultAnyuanBean.getId());
                    startTargetActivityWithExtras(LegalConsultOrderAcy.class, mbundle);
                } else {
                    bundle.putBoolean("isProvide", true);
                    bundle.putSerializable("data", consultAnyuanBean);
                    startTargetActivityWithExtras(ConsultOrderAcy.class, bundle);
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // Types 2 to 7 all open CaseEntrustAcy with a fixed type of 2.
                bundle.putInt("lawyerServiceId", consultAnyuanBean.getId());
                bundle.putInt("type", 2);
                bundle.putBoolean("isProvide", true);
                startTargetActivityWithExtras(CaseEntrustAcy.class, bundle);
                break;
            case 8://合作
                bundle.putInt("lawyerServiceId", consultAnyuanBean.getId());
                bundle.putBoolean("isProvide", true);
                startTargetActivityWithExtras(LawyerCooperationDetailAcy.class, bundle);
                break;
            case 9:
                // This screen receives the id as a string, unlike the other screens, which get an
                // int.
                bundle.putString("id", consultAnyuanBean.getId() + "");
                bundle.putInt("type", consultAnyuanBean.getLawyerServiceSubType());
                startTargetActivityWithExtras(MultiansLawyerDetailsAcy.class, bundle);
                break;
        }
    }

    private void loadOrders(int orderStatus, int page, int pagesize) {
        // The first argument is always 1; the transformer moves callbacks to the main thread, so
        // pager updates and EventBus posts happen on the UI thread.
        consultService.getWorkbenchOrderList(1, orderStatus, page, pagesize).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<ConsultAnyuanParentBean>() {
            @Override
            public void onDataCallback(ConsultAnyuanParentBean consultAnyuanParentBean) {
                pageLoader.onDataLoaded(consultAnyuanParentBean.getDataList());
                // Publishes this tab's total count alongside its index.
                EventBus.getDefault().post(new WorkBenchRefreshBean(position, consultAnyuanParentBean.getTotalNum()));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetWorkError();
                // Every error path still calls onDataLoaded with null so the loader leaves its
                // loading state.
                pageLoader.onDataLoaded(null);
            }

            @Override
            public void onFailure(Throwable throwable, String s) {
                showNetWorkError();
                pageLoader.onDataLoaded(null);
            }

            @Override
            public void onNullDataCallBack() {
                showNetWorkError();
                pageLoader.onDataLoaded(null);
            }
        });
    }

    @Override
    public void onFunction1Click(int type, ConsultAnyuanParentBean.ConsultAnyuanBean orderBean, String showRemarks) {
        // The action is chosen by the button's label text; an empty label or any label not matched
        // below does nothing.
        if (TextUtils.isEmpty(showRemarks)) {
            return;
        } else if ("查看对话".equals(showRemarks) || "在线沟通".equals(showRemarks)) {
            // Subtype 102 opens PhoneConsultAcy; every other subtype opens a direct chat session
            // with the order's account id.
            if (orderBean.getLawyerServiceSubType() == 102) {
                Bundle extras = new Bundle();
                extras.putInt("id", orderBean.getId());
                extras.putBoolean("isProvide", true);
                startTargetActivityWithExtras(PhoneConsultAcy.class, extras);
            } else {
                SessionHelper.startP2PSession(getActivity(), orderBean.getAccId());
            }
        } else if ("取消申请".equals(showRemarks)) {
            // Type 8 is cancelled in place, after a confirmation dialog and an API call. Other
            // types open CaseEntrustAcy with isCancleDialog set, so cancellation happens on that
            // screen.
            if (orderBean.getLawyerServiceType() == 8) {
                DialogUtils.dialog(getActivity(), "取消申请订单？", "每日申请接单数量有限，是否确认取消申请订单？", "确认", "我再考虑下", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        // The dialog is closed before the request is sent, so it is not left open
                        // while the call runs.
                        DialogUtils.dismissDialog();
                        // The request body carries only the service id.
                        CooperationDetailEntity.LawyerInfoBean lawyerInfoBean = new CooperationDetailEntity.LawyerInfoBean();
                        lawyerInfoBean.setLawyerServiceId(orderBean.getId());
                        HttpClientManager.getInstance().getService(LawyerService.class).cancelApplyCooperation(lawyerInfoBean).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
                            @Override
                            public void onDataCallback(Object obj) {
                                ToastHelper2.showToast("取消成功");
                                // Reloads the list so the cancelled order's new state is shown.
                                pageLoader.refresh();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                showNetWorkError();
                            }

                            @Override
                            public void onFailure(Throwable e, String message) {
                                showNetWorkError();
                            }

                            @Override
                            public void onNullDataCallBack() {
                                showNetWorkError();
                            }
                        });
                    }
                });
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("lawyerServiceId", orderBean.getId());
                bundle.putInt("type", 2);
                bundle.putBoolean("isProvide", true);
                bundle.putBoolean("isCancleDialog", true);
                startTargetActivityWithExtras(CaseEntrustAcy.class, bundle);
            }

        }
    }

    @Override
    public void onFunction2Click(int type, ConsultAnyuanParentBean.ConsultAnyuanBean orderBean, String showRemarks) {

    }
}
