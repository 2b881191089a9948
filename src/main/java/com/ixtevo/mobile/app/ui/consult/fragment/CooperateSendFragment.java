/*
 * Shows the user's published service orders in a paged, pull-to-refresh list, and sends each row's
 * buttons to finishing, deleting, paying, chatting or the matching detail screen. initView binds
 * the views, registers for event-bus refresh events, maps the "type" argument to a list filter and
 * starts the first load. The paging helper then calls loadConsultOrders for each page it needs.
 * Finishing an order posts a ConsultRefreshBean, and every registered list, this one included,
 * answers it by refreshing. The ConsultService client sits in a static field shared by every
 * instance.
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
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.netease.session.SessionHelper;
import com.ixtevo.mobile.app.ui.consult.activity.CommonPayAcy;
import com.ixtevo.mobile.app.ui.consult.activity.ConsultOrderAcy;
import com.ixtevo.mobile.app.ui.consult.activity.FreeQaActivity;
import com.ixtevo.mobile.app.ui.consult.activity.PhoneConsultAcy;
import com.ixtevo.mobile.app.ui.consult.activity.PublishConsultAcy;
import com.ixtevo.mobile.app.ui.consult.activity.entrust.CaseEntrustAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.ixtevo.mobile.app.ui.consult.adapter.ConsultOrderAdapter;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultRefreshBean;
import com.ixtevo.mobile.app.ui.consult.bean.PayJsonString;
import com.ixtevo.mobile.app.ui.consult.request.ConsultService;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation.LawyerCooperationOrderDetailAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerService;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布的业务
 */

public class CooperateSendFragment extends BaseFragment implements ConsultOrderAdapter.OrderActionListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcfRefreshLayout;
    /**
     * Paging helper that owns the refresh layout and the adapter; it asks for pages through the
     * load listener set in initView and gets each page's result back through onDataLoaded.
     */
    private RecycleViewUtil refreshHelper;
    /**
     * Filter sent with the list request; 0 means no filter and is turned into null in
     * loadConsultOrders.
     */
    private int consultType = 0;
    private ConsultOrderAdapter adapter;
    /**
     * Static, so it is created by the first instance's initView and reused by every later
     * instance.
     */
    private static ConsultService consultService;
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so a recreated view depends on that pairing.
        EventBus.getDefault().register(this);
        if (consultService == null)
            consultService = HttpClientManager.getInstance().getService(ConsultService.class);

        // Argument types 0, 1 and 2 are kept as they are, 3 becomes 4 and 4 becomes 5; any other
        // value, or no arguments, leaves the filter at 0. For example, type 3 loads with filter 4.
        if (getArguments() != null) {
            switch (getArguments().getInt("type")) {
                case 0:
                    consultType =  getArguments().getInt("type");
                    break;
                case 1:
                    consultType =  getArguments().getInt("type");
                    break;
                case 2:
                    consultType =  getArguments().getInt("type");
                    break;
                case 3:
                    consultType = 4;
                    break;
                case 4:
                    consultType = 5;
                    break;
            }
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ConsultOrderAdapter(getContext(), new ArrayList<>(), 1, this);
        // Each page the helper requests becomes a loadConsultOrders call with the current
        // consultType and the helper's page and size.
        refreshHelper = new RecycleViewUtil<>(pcfRefreshLayout, recyclerview, adapter, true,
                new ListLoader.LoadListener() {
                    @Override
                    public void load(int page, int size) {
                        loadConsultOrders(consultType, page, size);
                    }
                });
        // Taps inside the throttle window are dropped so that one tap does not open the detail
        // screen twice; the row is read from the adapter's list at the tapped position.
        adapter.setOnItemClickListener((itemView, pos) -> {
            if (!ClickThrottle.isFastClick()) {
                openOrderDetail((ConsultAnyuanParentBean.ConsultAnyuanBean) adapter.dataList.get(pos));
            }
        });
        // Starts the first load only after the adapter, the helper and the click listener are all
        // set up.
        refreshHelper.refresh();
    }

    /**
     * 加载咨询业务列表
     *
     * @param page
     */
    private void loadConsultOrders(int types, int page, int size) {
        // A filter of 0 is sent as null, so the request carries no type; filter 5 is sent as 5.
        // singleIoToMain delivers the callbacks on the main thread.
        consultService.getConsultOrderList(2,  types == 0 ? null : types, page, size)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ConsultAnyuanParentBean>() {
                    @Override
                    public void onDataCallback(ConsultAnyuanParentBean consultAnyuanParentBean) {
                        refreshHelper.onDataLoaded(consultAnyuanParentBean.getDataList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                        // Every failure path still reports to the paging helper, here with null,
                        // so the pending page gets an answer after the error is shown.
                        refreshHelper.onDataLoaded(null);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {
                        showNetWorkError();
                        refreshHelper.onDataLoaded(null);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                        refreshHelper.onDataLoaded(null);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consult_order;
    }

    @Override
    public ActivityListener createPresenter() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
       // adapter is null if initView never ran; otherwise its timers are cancelled so that they do
       // not outlive the view.
       if (adapter != null){
            adapter.cancelAllTimers();
        }
    }

    /**
     * Posted after an order is finished, here or elsewhere, and handled on the main thread; the
     * null check covers the time before initView has built the helper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConsultRefreshBean reload) {
        if (refreshHelper != null)
            refreshHelper.refresh();
    }

    @Override
    public void onFunction1Click(int position, final ConsultAnyuanParentBean.ConsultAnyuanBean item, String actionName) {
        // An empty action name does nothing; a name that matches no branch opens the order's
        // detail screen.
        if (TextUtils.isEmpty(actionName)) return;
        if ("".equals(actionName)) {
            // The order is finished only after the user confirms; cancel does nothing.
            DialogUtils.dialog(getActivity(), "", "", "", "", false, false, new DialogUtils.ConfirmCancelListener() {
                @Override
                public void onConfirmListener() {
                    DialogUtils.dismissDialog();
                    // Service type 8 is finished through the lawyer-service request instead of
                    // finishConsultOrder.
                    if (item.getLawyerServiceType() == 8) {
                        finishCooperation(item.getId());
                        return;
                    }
                    consultService.finishConsultOrder(item.getId())
                            .compose(RxTransformers.singleIoToMain())
                            .subscribe(new HttpObserver<Object>() {
                                @Override
                                public void onDataCallback(Object data) {
                                    // The refresh is broadcast instead of called directly, so this
                                    // list and any other subscribed list reload.
                                    EventBus.getDefault().post(new ConsultRefreshBean());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    showNetWorkError();
                                }

                                @Override
                                public void onFailure(Throwable throwable, String s) {
                                    showNetWorkError();
                                }

                                @Override
                                public void onNullDataCallBack() {
                                    // An empty response still posts a refresh, so the list reloads
                                    // even though an error is shown.
                                    showNetWorkError();
                                    EventBus.getDefault().post(new ConsultRefreshBean());
                                }
                            });

                }

                @Override
                public void onCancelListener() {

                }
            });
        } else if ("".equals(actionName)) {
            DialogUtils.dialog(getActivity(), "", "", "", "", false, false, new DialogUtils.ConfirmCancelListener() {
                @Override
                public void onConfirmListener() {
                    DialogUtils.dismissDialog();
                    // The id is sent as text, so 57 becomes "57".
                    consultService.deleteConsultOrder(item.getId() + "")
                            .compose(RxTransformers.singleIoToMain())
                            .subscribe(new HttpObserver<Boolean>() {
                                @Override
                                public void onDataCallback(Boolean hasDelete) {
                                    // Only a true reply removes the row, at the position captured
                                    // when the button was tapped, so the row is dropped locally
                                    // without reloading the list.
                                    if (hasDelete) {
                                        adapter.removeDataAt(position);
                                        adapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    showNetWorkError();
                                }

                                @Override
                                public void onFailure(Throwable throwable, String s) {
                                    showNetWorkError();
                                }

                                @Override
                                public void onNullDataCallBack() {
                                    showNetWorkError();
                                }
                            });
                }
                @Override
                public void onCancelListener() {
                }
            });
        } else {
            // Opens the same detail screen as tapping the row.
            openOrderDetail(item);
        }
    }

    @Override
    public void onFunction2Click(int position, ConsultAnyuanParentBean.ConsultAnyuanBean item, String actionName) {
        // Uses the same empty-name rule as the first button; names that match no branch open the
        // detail screen.
        if (TextUtils.isEmpty(actionName)) return;
        if ("".equals(actionName) || "".equals(actionName)) {
            // Sub-type 102 opens the phone-consult screen with isProvide false; every other
            // sub-type opens a one-to-one chat with the item's account id.
            if (102 == item.getLawyerServiceSubType()) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                bundle.putBoolean("isProvide", false);
                startTargetActivityWithExtras(PhoneConsultAcy.class, bundle);
            } else {
                SessionHelper.startP2PSession(getActivity(), item.getAccId());
            }
        } else if ("".equals(actionName)) {
            // Sub-type 1001 opens a full-screen web page whose query carries the location value
            // and the session id, then stops; other sub-types open the publish screen with that
            // sub-type and the order view hidden.
            if (1001 == item.getLawyerServiceSubType()) {
                String url = "https://m.lawservice.example/wx-mobile//signInMall/#/quickConsult?" +
                        "lbs=" + UserStatusHelper.getLbs() +
                        "&sessionId=" + UserSessionManager.getInstance().getSessionId() + "&immersion=all&" +
                        "needLogin=true";
                FullScreenWebViewActivity.startWithType(getActivity(), url, 1);
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putBoolean("hideTvOrder", true);
            bundle.putInt("LAWYER_SERVICE_SUB_TYPE", item.getLawyerServiceSubType());
            startTargetActivityWithExtras(PublishConsultAcy.class, bundle);
        } else if ("".equals(actionName)) {
            // Both payment routes pass the order id, the amount and the second flag to
            // CommonPayAcy.
            Bundle bundle = new Bundle();
            bundle.putString("orderId", item.getOrderId());
            bundle.putString("payAmt", item.getTramsAmt());
            bundle.putBoolean("second", true);
            // Service types other than 1 and 9 send a PayJsonString with the intention, return,
            // deduction and service amounts; types 1 and 9 send only the product description and
            // the sub-type.
            if (1 != item.getLawyerServiceType() && 9 != item.getLawyerServiceType()) {
                PayJsonString payJsonString = new PayJsonString();
                payJsonString.setYiXiangJin(item.getIntentionMoney());
                payJsonString.setReturnCost(item.getReturnMoney());
                payJsonString.setDeductionCost(item.getDeductionMoney());
                payJsonString.setLvShiFei(item.getServiceMoney());
                payJsonString.setTitle(LawyerServiceSubTypeEnum.getDescCode(item.getLawyerServiceSubType()));
                payJsonString.setSendData(new PayJsonString.SendDataBean(item.getProductCode(), item.getTramsAmt(), ""));
                // Sub-type 202 uses the order content as the subtitle, while 301 and 302 put the
                // sub-type description before it; any other sub-type leaves the subtitle unset.
                if (202 == item.getLawyerServiceSubType()) {
                    payJsonString.setSubTitle("" + item.getOrderContent());
                } else if (301 == item.getLawyerServiceSubType()
                        || 302 == item.getLawyerServiceSubType()) {
                    payJsonString.setSubTitle("" + LawyerServiceSubTypeEnum.getDescCode(item.getLawyerServiceSubType()) + "" + item.getOrderContent());
                }
                bundle.putSerializable("payjson", payJsonString);
                startTargetActivityWithExtras(CommonPayAcy.class, bundle);
            } else {
                bundle.putString("productDetail", LawyerServiceSubTypeEnum.getDescCode(item.getLawyerServiceSubType()));
                bundle.putInt("LAWYER_SERVICE_SUB_TYPE", item.getLawyerServiceSubType());
                startTargetActivityWithExtras(CommonPayAcy.class, bundle);
            }
        } else { //跳转到详情页面
            openOrderDetail(item);
        }
    }

    /**
     * 跳转到订单详细
     *
     * @param item
     */
    private void openOrderDetail(ConsultAnyuanParentBean.ConsultAnyuanBean item) {
        Bundle bundle = new Bundle();
        // Service types not listed here, such as 0 or 11, fall through the switch and open
        // nothing.
        switch (item.getLawyerServiceType()) {//根据业务类型跳转到对应的订单详情
            case 1:
            case 10:
                // Sub-type 103 opens the Q&A screen with the id as a string; other items of these
                // types pass the whole item as serialized data.
                if (103 == item.getLawyerServiceSubType()) {
                    bundle.putString("SERVICE_ID", item.getId() + "");
                    startTargetActivityWithExtras(FreeQaActivity.class, bundle);
                    return;
                }
                bundle.putSerializable("data", item);
                startTargetActivityWithExtras(ConsultOrderAcy.class, bundle);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
                // All five of these types open the entrust screen with the numeric id.
                bundle.putInt("lawyerServiceId", item.getId());
                startTargetActivityWithExtras(CaseEntrustAcy.class, bundle);
                break;
            case 6:
                if (601 == item.getLawyerServiceSubType()) {//'企业云法务'
                    // For sub-type 601, a service status of 1 opens the entrust screen like other
                    // type 6 items; any other status opens a web page with the session id and app
                    // version in its query.
                    if (item.getServiceStatus() == 1) {
                        bundle.putInt("lawyerServiceId", item.getId());
                        startTargetActivityWithExtras(CaseEntrustAcy.class, bundle);
                    } else {//跳转到web
                        String url = "" + UserSessionManager.getInstance().getSessionId() +
                                "&title=企业云法务&code=601&version=" + AndroidUtils.getVersionName();
                        CommonWebViewActivity.launch(getActivity(), url, "");
                    }
                } else {
                    bundle.putInt("lawyerServiceId", item.getId());
                    startTargetActivityWithExtras(CaseEntrustAcy.class, bundle);
                }
                break;
            case 8://'合作型'
                // Cooperation orders open their own detail screen, keyed by the service id.
                bundle.putInt("lawyerServiceId", item.getId());
                startTargetActivityWithExtras(LawyerCooperationOrderDetailAcy.class, bundle);
                break;
            case 9://多问型业务
                // The id goes as a string and the sub-type as an int under "type".
                bundle.putString("id", item.getId() + "");
                bundle.putInt("type", item.getLawyerServiceSubType());
                startTargetActivityWithExtras(MultiansUserDetailsAcy.class, bundle);
                break;
        }
    }

    /**
     * Called from the finish confirmation for service type 8; the request body carries only the
     * service id. The LawyerService client is fetched on each call, unlike the cached
     * ConsultService.
     */
    private void finishCooperation(int lawyerServiceId) {
        CooperationDetailEntity.LawyerInfoBean lawyerInfoBean = new CooperationDetailEntity.LawyerInfoBean();
        lawyerInfoBean.setLawyerServiceId(lawyerServiceId);

        HttpClientManager.getInstance().getService(LawyerService.class)
                .finishCooperationOrder(lawyerInfoBean)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object obj) {
                        EventBus.getDefault().post(new ConsultRefreshBean());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                        EventBus.getDefault().post(new ConsultRefreshBean());
                    }
                });
    }
}
