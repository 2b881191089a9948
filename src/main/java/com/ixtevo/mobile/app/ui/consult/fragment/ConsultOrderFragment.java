/*
 * Shows a paged, pull-to-refresh list of the user's consult orders and sends each row tap and each
 * of its two action buttons to a detail, payment, chat or web screen. initView reads the "type"
 * and "isCooperation" arguments, builds the adapter and a RecycleViewUtil whose load callback
 * calls loadOrderList, then starts the first load. Any ConsultRefreshBean posted on the default
 * EventBus, including the ones posted here after an order is finished, makes onMessageEvent reload
 * the list. The EventBus registration in initView is paired with unregistration in onDestroyView,
 * which also cancels the adapter's timers.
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
import com.ixtevo.mobile.app.ui.consult.activity.LegalConsultOrderAcy;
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
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.HttpClientManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the adapter's OrderActionListener, so the adapter calls onFunction1Click and
 * onFunction2Click with the row position, the row's item and the button's tag string.
 */
public class ConsultOrderFragment extends BaseFragment implements ConsultOrderAdapter.OrderActionListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcfRefreshLayout;
    private ConsultOrderAdapter adapter;
    /**
     * Static, so it is created once by the first fragment whose initView runs and is then shared
     * by every later instance, by loadOrderList and by the finish and delete handlers.
     */
    private static ConsultService consultService;
    private RecycleViewUtil refreshController;
    /**
     * State filter sent to getConsultOrderList. It is mapped from the "type" argument in initView,
     * and 0 means no filter because loadOrderList sends it as null.
     */
    private int orderType = 0;
    /**
     * When true, loadOrderList sends 2 as the first argument of getConsultOrderList; when false it
     * sends 1.
     */
    private boolean isCooperation;

    @Override
    public ActivityListener createPresenter() {
        // There is no presenter: this fragment calls the services directly.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consult_order;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this,view);
        // Registered before the list is built so onMessageEvent can receive refresh events;
        // onDestroyView unregisters, so a recreated view registers again here.
        EventBus.getDefault().register(this);
        if(consultService == null){
            consultService = HttpClientManager.getInstance().create(ConsultService.class);
        }
        if(getArguments() != null){
            // Maps the tab argument to a server state: 0, 1 and 2 pass through unchanged, 3
            // becomes 4 and 4 becomes 5. Any other value leaves orderType at 0, which means no
            // filter. For example, type 3 loads orders with state 4.
            switch (getArguments().getInt("type")){
                case 0:
                case 1:
                case 2:
                    orderType = getArguments().getInt("type");
                    break;
                case 3:
                    orderType = 4;
                    break;
                case 4:
                    orderType = 5;
                    break;
            }
            // A missing key yields false, so the non-cooperation list is loaded.
            isCooperation = getArguments().getBoolean("isCooperation");
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty and is filled only through refreshController.onDataLoaded; this
        // fragment is passed as its action listener.
        adapter = new ConsultOrderAdapter(getContext(),new ArrayList<>(),1,this);
        // RecycleViewUtil supplies the page index and size for both refresh and load-more, and the
        // callback adds the current orderType, so every page request goes through loadOrderList.
        refreshController = new RecycleViewUtil<>(pcfRefreshLayout, recyclerview, adapter, true, new ListLoader.LoadListener() {
            @Override
            public void load(int pageIndex, int pageSize) {
                loadOrderList(orderType,pageIndex, pageSize);
            }
        });

        adapter.setOnItemClickListener((view1, position) -> {
            // A tap for which ClickThrottle.isFastClick returns true is ignored, which stops a
            // quick double tap from opening two detail screens.
            if (!ClickThrottle.isFastClick()) {
                // The cast assumes every entry in adapter.dataList is a ConsultAnyuanBean.
                openOrderDetail((ConsultAnyuanParentBean.ConsultAnyuanBean) adapter.dataList.get(position));
            }
        });
        // Loads the first data as soon as the view is built, without waiting for a pull gesture.
        refreshController.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if(adapter != null){
            // Stops the adapter's timers so they do not keep running against views that are being
            // destroyed.
            adapter.cancelAllTimers();
        }
    }

    /**
     * Delivered on the main thread because refresh works with the list views; a post from this
     * fragment or from anywhere else reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConsultRefreshBean refreshBean) {
        // Guards against an event arriving before initView has built the controller.
        if(refreshController != null){
            refreshController.refresh();
        }
    }

    /**
     * Picks the detail screen from lawyerServiceType, and for types 1, 10 and 6 also from
     * lawyerServiceSubType. A type not listed below opens nothing. For example, type 1 with
     * subtype 106 opens LegalConsultOrderAcy with the int id under "id".
     */
    private void openOrderDetail(ConsultAnyuanParentBean.ConsultAnyuanBean data) {
        Bundle bundle = new Bundle();
        //跳转详情页
        switch (data.getLawyerServiceType()){
            case 1:
            case 10:
                // Each target reads the order differently: subtype 103 gets the id as a string
                // under SERVICE_ID, 106 gets it as an int under "id", and every other subtype gets
                // the whole bean as a Serializable.
                if (103 == data.getLawyerServiceSubType()) {
                    bundle.putString("SERVICE_ID",data.getId()+"");
                    startTargetActivityWithExtras(FreeQaActivity.class, bundle);
                } else if(106 == data.getLawyerServiceSubType()){
                    bundle.putInt("id",data.getId());
                    startTargetActivityWithExtras(LegalConsultOrderAcy.class, bundle);
                } else {
                    bundle.putSerializable("data", data);
                    startTargetActivityWithExtras(ConsultOrderAcy.class, bundle);
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
                //跳转人工接单 委托办理详情页
                bundle.putInt("lawyerServiceId",data.getId());
                startTargetActivityWithExtras(CaseEntrustAcy.class, bundle);
                break;
            case 6: //企业云法务
                //企业云法务是否购买
                if (601 == data.getLawyerServiceSubType()) {
                    // Status 1 opens the case detail screen like the other entrust types; any
                    // other status opens a web page that carries the session id and app version.
                    if (data.getServiceStatus() == 1) {
                        bundle.putInt("lawyerServiceId",data.getId());
                        //有流程进度-跳转案件详情
                        startTargetActivityWithExtras(CaseEntrustAcy.class, bundle);
                    }else{
                        //无流程进度，跳转h5-作司流程
                        String accessToken = UserSessionManager.getInstance().getSessionId();
                        String url = "" + accessToken + "&title=企业云法务&code=601&version=" + AndroidUtils.getVersionName();
                        CommonWebViewActivity.launch(getActivity(), url, "");
                    }
                } else {
                    // Type 6 orders with a subtype other than 601 always open the case detail
                    // screen, whatever their status.
                    bundle.putInt("lawyerServiceId",data.getId());
                    startTargetActivityWithExtras(CaseEntrustAcy.class, bundle);
                }
                break;
            case 8:
                //合作律师订单
                bundle.putInt("lawyerServiceId",data.getId());
                startTargetActivityWithExtras(LawyerCooperationOrderDetailAcy.class, bundle);
                break;
            case 9:
                // Here the id is sent as a string, while the subtype goes as an int under "type".
                bundle.putString("id",data.getId()+"");
                bundle.putInt("type",data.getLawyerServiceSubType());
                startTargetActivityWithExtras(MultiansUserDetailsAcy.class, bundle);
                break;
        }
    }

    /**
     * A state of 0 is sent as null so the request is not filtered by state. Every result path
     * calls onDataLoaded, and each failure path passes null, so the controller always learns that
     * the load has ended even when no list arrives.
     */
    private void loadOrderList(int state, int pageIndex, int pageSize) {
        consultService.getConsultOrderList(isCooperation?2:1,state == 0 ?null:state, pageIndex, pageSize)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ConsultAnyuanParentBean>() {
                    @Override
                    public void onDataCallback(ConsultAnyuanParentBean response) {
                        // The controller decides whether this page replaces the list or is
                        // appended to it.
                        refreshController.onDataLoaded(response.getDataList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only onError calls super before showing the error; onFailure and
                        // onNullDataCallBack skip the base handling.
                        super.onError(e);
                        showNetWorkError();
                        refreshController.onDataLoaded(null);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showNetWorkError();
                        refreshController.onDataLoaded(null);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                        refreshController.onDataLoaded(null);
                    }
                });
    }

    @Override
    public void onFunction1Click(int position, ConsultAnyuanParentBean.ConsultAnyuanBean consultAnyuanBean, String tag) {
        // A null or empty tag does nothing.
        if(TextUtils.isEmpty(tag)){
            return;
        }
        if (tag.equals("")) {
            //完结
            DialogUtils.dialog(getActivity(), "",
                    "",
                    "", "", false, false,
                    new DialogUtils.ConfirmCancelListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            // Type 8 orders are finished through LawyerService, and the return
                            // stops finishConsultOrder from also being called for them.
                            if (consultAnyuanBean.getLawyerServiceType() == 8) {
                                //合作律师订单完结
                                finishCooperation(consultAnyuanBean.getId());
                                return;
                            }
                            consultService.finishConsultOrder(consultAnyuanBean.getId())
                                    .compose(RxTransformers.singleIoToMain())
                                    .subscribe(new HttpObserver<Object>() {
                                        @Override
                                        public void onDataCallback(Object response) {
                                            // The posted event comes back to onMessageEvent, which
                                            // reloads the list so the finished order shows its new
                                            // state.
                                            EventBus.getDefault().post(new ConsultRefreshBean());
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            showNetWorkError();
                                        }

                                        @Override
                                        public void onFailure(Throwable e, String errorMsg) {
                                            showNetWorkError();
                                        }

                                        @Override
                                        public void onNullDataCallBack() {
                                            showNetWorkError();
                                            // An empty response also posts a refresh after the
                                            // error is shown, so the list is reloaded; onError and
                                            // onFailure do not reload.
                                            EventBus.getDefault().post(new ConsultRefreshBean());
                                        }
                                    });
                        }

                        @Override
                        public void onCancelListener() {
                        }
                    });
        } else if (tag.equals("")) {
            //删除
            DialogUtils.dialog(getActivity(), "",
                    "",
                    "", "", false, false,
                    new DialogUtils.ConfirmCancelListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            consultService.deleteConsultOrder(consultAnyuanBean.getId()+"")
                                    .compose(RxTransformers.singleIoToMain())
                                    .subscribe(new HttpObserver<Boolean>() {
                                        @Override
                                        public void onDataCallback(Boolean response) {
                                            // The row is removed locally, without a reload, and
                                            // only when the server answers true; a false answer
                                            // changes nothing.
                                            if(response){
                                                adapter.removeDataAt(position);
                                                // Redraws the whole list after the removal, so the
                                                // positions of the rows below the removed one are
                                                // rebound.
                                                adapter.notifyDataSetChanged();
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            showNetWorkError();
                                        }

                                        @Override
                                        public void onFailure(Throwable e, String errorMsg) {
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
            // Any tag not handled above opens the same detail screen as a row tap.
            openOrderDetail(consultAnyuanBean);
        }
    }

    @Override
    public void onFunction2Click(int position,ConsultAnyuanParentBean.ConsultAnyuanBean consultAnyuanBean, String tag) {
        if(TextUtils.isEmpty(tag)){
            return;
        }
        if (!tag.equals("") && !tag.equals("")) {
            if (tag.equals("")) {
                // Subtype 1001 opens a full-screen web page that carries the location and the
                // session id; every other subtype opens PublishConsultAcy with that subtype and
                // hideTvOrder set.
                if(1001 == consultAnyuanBean.getLawyerServiceSubType()){
                    //快速接待
                    String url = "https://m.legal-app.example/wx-mobile//signInMall/#/quickConsult?lbs=" + UserStatusHelper.getLbs() + "&sessionId=" + UserSessionManager.getInstance().getSessionId() + "&immersion=all&needLogin=true";
                    FullScreenWebViewActivity.startWithType(getActivity(), url, 1);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("hideTvOrder", true);
                    bundle.putInt("LAWYER_SERVICE_SUB_TYPE", consultAnyuanBean.getLawyerServiceSubType());
                    startTargetActivityWithExtras(PublishConsultAcy.class, bundle);
                }
            } else if (tag.equals("")) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", consultAnyuanBean.getOrderId());
                bundle.putString("payAmt",consultAnyuanBean.getTramsAmt());
                //支付尾款固定传true
                bundle.putBoolean("second", true);
                // Types 1 and 9 pass the subtype and its description directly to CommonPayAcy.
                // Every other type packs the order's money fields, product code and getTramsAmt
                // value into a PayJsonString and passes that object instead.
                if (1 == consultAnyuanBean.getLawyerServiceType() || 9 == consultAnyuanBean.getLawyerServiceType()) {
                    bundle.putString("productDetail", LawyerServiceSubTypeEnum.getDescCode(consultAnyuanBean.getLawyerServiceSubType()));
                    bundle.putInt("LAWYER_SERVICE_SUB_TYPE", consultAnyuanBean.getLawyerServiceSubType());
                    startTargetActivityWithExtras(CommonPayAcy.class, bundle);
                } else {
                    PayJsonString payJsonString = new PayJsonString();
                    //意向金
                    payJsonString.setYiXiangJin(consultAnyuanBean.getIntentionMoney());
                    //退款
                    payJsonString.setReturnCost(consultAnyuanBean.getReturnMoney());
                    //我方折扣
                    payJsonString.setDeductionCost(consultAnyuanBean.getDeductionMoney());
                    //律师费
                    payJsonString.setLvShiFei(consultAnyuanBean.getServiceMoney());
                    payJsonString.setTitle(LawyerServiceSubTypeEnum.getDescCode(consultAnyuanBean.getLawyerServiceSubType()));
                    payJsonString.setSendData(new PayJsonString.SendDataBean(consultAnyuanBean.getProductCode(),consultAnyuanBean.getTramsAmt(),""));
                    // A subtitle is set only for subtypes 202, 301 and 302; other subtypes leave
                    // it unset.
                    if (202 == consultAnyuanBean.getLawyerServiceSubType()) {
                        payJsonString.setSubTitle("" + consultAnyuanBean.getOrderContent());
                    } else if (301 == consultAnyuanBean.getLawyerServiceSubType() || 302 == consultAnyuanBean.getLawyerServiceSubType()) {
                        payJsonString.setSubTitle("" + LawyerServiceSubTypeEnum.getDescCode(consultAnyuanBean.getLawyerServiceSubType()) + "" +
                                consultAnyuanBean.getOrderContent());
                    }
                    bundle.putSerializable("payjson", payJsonString);
                    startTargetActivityWithExtras(CommonPayAcy.class, bundle);
                }
            } else {
                openOrderDetail(consultAnyuanBean);
            }
        } else if(consultAnyuanBean.getLawyerServiceSubType() == 102){
            Bundle bundle = new Bundle();
            bundle.putInt("id",consultAnyuanBean.getId());
            bundle.putBoolean("isProvide",false);
            startTargetActivityWithExtras(PhoneConsultAcy.class, bundle);
        }else{
            SessionHelper.startP2PSession(getActivity(), consultAnyuanBean.getAccId());
        }
    }

    /**
     * 完结合作律师订单
     */
    private void finishCooperation(int lawyerOrderId) {
        // finishCooperationOrder takes a LawyerInfoBean body, so the order id is wrapped in one. A
        // new LawyerService is created on each call, unlike the cached static consultService.
        CooperationDetailEntity.LawyerInfoBean lawyerInfoBean = new CooperationDetailEntity.LawyerInfoBean();
        lawyerInfoBean.setLawyerServiceId(lawyerOrderId);
        HttpClientManager.getInstance().create(LawyerService.class)
                .finishCooperationOrder(lawyerInfoBean).compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {

                    @Override
                    public void onDataCallback(Object o) {
                        // The posted event reloads this list through onMessageEvent.
                        EventBus.getDefault().post(new ConsultRefreshBean());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                        // As in the consult finish path, an empty response still reloads the list,
                        // while the two error callbacks do not.
                        EventBus.getDefault().post(new ConsultRefreshBean());
                    }
                });
    }
}
