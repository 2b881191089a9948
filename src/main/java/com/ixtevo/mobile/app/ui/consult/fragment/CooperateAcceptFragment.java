/*
 * Shows a paged, pull-to-refresh list of orders for the accepting side, filtered by a status code
 * taken from the "type" argument. RecycleViewUtil drives paging: it calls loadOrders with a page
 * number and size, and loadOrders hands each page, or null on failure, back through onDataLoaded.
 * The adapter reports row taps and two action buttons to this fragment, which opens detail, chat,
 * republish or payment screens, or finishes or deletes an order after a confirm dialog. A
 * successful finish posts ConsultRefreshBean on EventBus, and every subscribed instance reloads
 * its list. The EventBus registration in initView must be paired with the unregister in
 * onDestroyView.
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
import com.ixtevo.mobile.app.ui.consult.activity.PhoneConsultAcy;
import com.ixtevo.mobile.app.ui.consult.activity.PublishConsultAcy;
import com.ixtevo.mobile.app.ui.consult.activity.entrust.CaseEntrustAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansLawyerDetailsAcy;
import com.ixtevo.mobile.app.ui.consult.adapter.ConsultOrderAdapter;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultRefreshBean;
import com.ixtevo.mobile.app.ui.consult.bean.PayJsonString;
import com.ixtevo.mobile.app.ui.consult.request.ConsultService;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation.LawyerCooperationDetailAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerService;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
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
 * Implements OrderActionListener so the adapter's two per-row buttons call back into
 * onFunction1Click and onFunction2Click with the row position, its bean and the button's label.
 */
public class CooperateAcceptFragment extends BaseFragment implements ConsultOrderAdapter.OrderActionListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcfRefreshLayout;
    private ConsultOrderAdapter adapter;
    /**
     * Status code sent with every list query; it stays 0 when the fragment has no arguments, which
     * is the same code tab 1 gets.
     */
    private int orderType = 0;
    private RecycleViewUtil listHelper;
    /**
     * Static, so one service instance is shared by every instance of this fragment; it is created
     * lazily in initView, which must therefore run before loadOrders or any action handler uses
     * it.
     */
    static private ConsultService consultService;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // EventBus throws if the same subscriber registers twice, so this works only because
        // onDestroyView unregisters before the view is created again.
        EventBus.getDefault().register(this);
        if (consultService == null)
            consultService = HttpClientManager.getInstance().getService(ConsultService.class);
        if (getArguments() != null) {
            int type = getArguments().getInt("type");
            // map the tab position to the order status sent with the list query
            switch (type) {
                case 0:
                    orderType = 99;
                    break;
                case 1:
                    orderType = 0;
                    break;
                case 2:
                    orderType = 3;
                    break;
                // Tab 3 and any other unexpected value fall here, e.g. type 3 gives orderType 4;
                // the cases above give 0 to 99, 1 to 0 and 2 to 3.
                default:
                    orderType = 4;
            }
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with an empty list that RecycleViewUtil fills page by page, and it
        // receives this fragment as its button listener.
        adapter = new ConsultOrderAdapter(getContext(),new ArrayList<>(),2,this);
        // The helper owns paging state; each load it requests must be answered with exactly one
        // onDataLoaded call, which every callback path in loadOrders makes.
        listHelper = new RecycleViewUtil<>(pcfRefreshLayout, recyclerview, adapter, true, new ListLoader.LoadListener() {
            @Override
            public void load(int pageNum, int pageSize) {
                loadOrders(orderType, pageNum, pageSize);
            }
        });
        // ClickThrottle drops rapid repeat taps so the detail screen is not opened twice; the row
        // object is cast to ConsultAnyuanBean because dataList is untyped here.
        adapter.setOnItemClickListener((itemView, position) -> {
            if (!ClickThrottle.isFastClick()){
                openServiceDetail((ConsultAnyuanParentBean.ConsultAnyuanBean) adapter.dataList.get(position));
            }
        });

        // The first load runs only after the adapter, helper and click listener are all set, since
        // its result goes straight into them.
        listHelper.refresh();

    }

    @Override
    public ActivityListener createPresenter() {
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consult_order;
    }


    @Override
    public void onFunction1Click(int position, ConsultAnyuanParentBean.ConsultAnyuanBean data, String funcName) {
        if (!TextUtils.isEmpty(funcName)) {
            if ("".equals(funcName)) {
                DialogUtils.showConfirmDialog(getActivity(), "", "", "", "", false, false, new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        // Service type 8 is the cooperation type (it also opens the cooperation
                        // detail in openServiceDetail), so it is finished through LawyerService
                        // instead of ConsultService.
                        if (data.getLawyerServiceType() == 8) {
                            finishCooperation(data.getId());
                        } else {
                            consultService.finishConsultOrder(data.getId()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
                                @Override
                                public void onDataCallback(Object resultFirstInitBean) {
                                    // The refresh event reaches this fragment's onMessageEvent and
                                    // any other subscribed list, so the finished order moves
                                    // between tabs without a manual reload.
                                    EventBus.getDefault().post(new ConsultRefreshBean());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    showNetWorkError();
                                }

                                @Override
                                public void onFailure(Throwable e, String msg) {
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

                    @Override
                    public void onCancelListener() {

                    }
                });

            } else if ("".equals(funcName)) {
                // 删除
                DialogUtils.showConfirmDialog(getActivity(), "", "", "", "", false, false, new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        // The id is sent as a string; only a true reply removes the row locally,
                        // using the position captured when the button was pressed, and no reload
                        // is requested.
                        consultService.deleteConsultOrder("" + data.getId()).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Boolean>() {
                            @Override
                            public void onDataCallback(Boolean resultFirstInitBean) {
                                if (resultFirstInitBean) {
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
                            public void onFailure(Throwable e, String msg) {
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
                // Any other non-empty label just opens the order's detail screen.
                openServiceDetail(data);
            }
        }
    }

    /**
     * 完成合作
     */
    private void finishCooperation(int id) {
        CooperationDetailEntity.LawyerInfoBean bean = new CooperationDetailEntity.LawyerInfoBean();
        bean.setLawyerServiceId(id);
        HttpClientManager.getInstance().getService(LawyerService.class).finishCooperationOrder(bean).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Object>() {
            @Override
            public void onDataCallback(Object resultFirstInitBean) {
                EventBus.getDefault().post(new ConsultRefreshBean());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                showNetWorkError();
                EventBus.getDefault().post(new ConsultRefreshBean());
            }
        });

    }

    @Override
    public void onFunction2Click(int position, ConsultAnyuanParentBean.ConsultAnyuanBean data, String funcName) {
        if (!TextUtils.isEmpty(funcName)) {
            if ("".equals(funcName) || "".equals(funcName)) {
                if (data.getLawyerServiceSubType() == 102) {
                    // 电话咨询
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", data.getId());
                    // Marks the phone consult screen as opened from the requesting side, unlike
                    // openServiceDetail, which passes true.
                    bundle.putBoolean("isProvide", false);   //是否提供方
                    startTargetActivityWithExtras(PhoneConsultAcy.class, bundle);
                } else {
                    SessionHelper.startP2PSession(getActivity(), data.getAccId());
                }
            } else if ("".equals(funcName)) {
                if (1001 == data.getLawyerServiceSubType()) {
                    // Subtype 1001 goes to a web page rather than a native screen; the query
                    // carries the current location value from UserStatusHelper and the session id
                    // so the page can use the logged-in session.
                    String h5 = "https://m.app.example/wx-mobile//signInMall/#/quickConsult?lbs=" + UserStatusHelper.getLbs() + "&sessionId=" + UserSessionManager.getInstance().getSessionId() + "&immersion=all&needLogin=true";
                    FullScreenWebViewActivity.startWithType(getActivity(), h5, 1);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("hideTvOrder", true);
                    bundle.putInt("LAWYER_SERVICE_SUB_TYPE", data.getLawyerServiceSubType());
                    startTargetActivityWithExtras(PublishConsultAcy.class, bundle);
                }
            } else if ("".equals(funcName)) {
                // Every payment screen gets the order id, tramsAmt as the amount to pay, and
                // second set to true.
                Bundle bundle = new Bundle();
                bundle.putString("orderId", data.getOrderId());
                bundle.putString("payAmt", data.getTramsAmt());
                bundle.putBoolean("second", true);
                // Service types other than 1 and 9 get a PayJsonString with intention, return,
                // deduction and service money plus a title from the subtype; types 1 and 9 instead
                // pass the subtype and its description as productDetail.
                if (1 != data.getLawyerServiceType() && 9 != data.getLawyerServiceType()) {
                    PayJsonString payJsonString = new PayJsonString();
                    payJsonString.setYiXiangJin(data.getIntentionMoney());
                    payJsonString.setReturnCost(data.getReturnMoney());
                    payJsonString.setDeductionCost(data.getDeductionMoney());
                    payJsonString.setLvShiFei(data.getServiceMoney());
                    payJsonString.setTitle(LawyerServiceSubTypeEnum.getDescCode(data.getLawyerServiceSubType()));
                    payJsonString.setSendData(new PayJsonString.SendDataBean(data.getProductCode(), data.getTramsAmt(), ""));
                    // Subtype 202 uses the order content as subtitle, and 301 or 302 prefix it
                    // with the subtype description; e.g. subtype 301 yields the description
                    // followed by the content; any other subtype has no subtitle.
                    if (202 == data.getLawyerServiceSubType()) {
                        payJsonString.setSubTitle("" + data.getOrderContent());
                    } else if (301 == data.getLawyerServiceSubType() || 302 == data.getLawyerServiceSubType()) {
                        payJsonString.setSubTitle("" + LawyerServiceSubTypeEnum.getDescCode(data.getLawyerServiceSubType()) + "" + data.getOrderContent());
                    }
                    bundle.putSerializable("payjson", payJsonString);
                    startTargetActivityWithExtras(CommonPayAcy.class, bundle);
                } else {
                    bundle.putString("productDetail", LawyerServiceSubTypeEnum.getDescCode(data.getLawyerServiceSubType()));
                    bundle.putInt("LAWYER_SERVICE_SUB_TYPE", data.getLawyerServiceSubType());
                    startTargetActivityWithExtras(CommonPayAcy.class, bundle);
                }
            } else {
                openServiceDetail(data);
            }
        }
    }

    /**
     * Routes by service type: 1 and 10 pass the whole bean to ConsultOrderAcy, 2 to 7 open
     * CaseEntrustAcy with type 2, 8 opens the cooperation detail, and 9 passes the id as a string
     * plus the subtype; any other type opens nothing.
     */
    private void openServiceDetail(ConsultAnyuanParentBean.ConsultAnyuanBean data) {
        Bundle bundle = new Bundle();
        switch (data.getLawyerServiceType()) {
            case 1:
            case 10:
                bundle.putBoolean("isProvide", true);
                bundle.putSerializable("data", data);
                startTargetActivityWithExtras(ConsultOrderAcy.class, bundle);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                bundle.putInt("lawyerServiceId", data.getId());
                bundle.putInt("type", 2);
                bundle.putBoolean("isProvide", true);
                startTargetActivityWithExtras(CaseEntrustAcy.class, bundle);
                break;
            case 8:  // 合作
                bundle.putInt("lawyerServiceId", data.getId());
                bundle.putBoolean("isProvide", true);   //标记属于在提供方点的
                startTargetActivityWithExtras(LawyerCooperationDetailAcy.class, bundle);
                break;
            case 9:
                bundle.putString("id", "" + data.getId());
                bundle.putInt("type", data.getLawyerServiceSubType());
                startTargetActivityWithExtras(MultiansLawyerDetailsAcy.class, bundle);
                break;
        }
    }

    /**
     * The first argument is always 2 here and type is the tab's orderType; each outcome ends in
     * onDataLoaded, passing null on error, failure or empty reply so the helper can stop its
     * refresh or load-more state.
     */
    private void loadOrders(int type, int pageNum, int pageSize) {
        consultService.getWorkbenchOrderList( 2, type, pageNum, pageSize).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<ConsultAnyuanParentBean>() {
            @Override
            public void onDataCallback(ConsultAnyuanParentBean resultFirstInitBean) {
                listHelper.onDataLoaded(resultFirstInitBean.getDataList());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetWorkError();
                listHelper.onDataLoaded(null);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                showNetWorkError();
                listHelper.onDataLoaded(null);
            }

            @Override
            public void onNullDataCallBack() {
                showNetWorkError();
                listHelper.onDataLoaded(null);
            }
        });
    }
    @Override
    public void onDestroyView() {
        // Unregistering stops refresh events from reaching a fragment whose views are gone, and
        // the adapter's timers are cancelled so they stop running against those views; adapter is
        // null only if initView never ran.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if(adapter!=null){
            adapter.cancelAllTimers();
        }
    }

    /**
     * Delivered on the main thread because refresh touches views; listHelper is null between the
     * register call and its creation in initView, hence the check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConsultRefreshBean consultRefreshBean) {
        // 刷新
        if (listHelper != null)
            listHelper.refresh();
    }


}
