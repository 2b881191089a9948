/*
 * Shows the lawyers who applied to one cooperation request and lets the user pick one to work
 * with. The request arrives as a serialized "data" intent extra, and the "type" extra decides
 * where the rows come from: with 0 they come from the detail's apply list, otherwise from paged
 * server calls in loadLawyers, driven by pull-to-refresh and the adapter's load-more footer. Row
 * buttons in ServiceLawyerOrderItemViewHolder call back into the OrderActionListener methods here,
 * which open a chat, dial a number, show a detail dialog or confirm a lawyer. Confirming ends in a
 * presenter call, a direct cooperation request or a hand-off to a payment screen. A successful
 * outcome posts ToFinishActivityBean3 on EventBus so that subscribed screens, this one included,
 * close.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.enums.LegalServiceEnums;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.netease.session.SessionHelper;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.ixtevo.mobile.app.ui.consult.activity.CommonPayAcy;
import com.ixtevo.mobile.app.ui.consult.bean.PayJsonString;
import com.ixtevo.mobile.app.ui.consult.request.ConsultService;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.cooperation.ServiceLawyerOrderItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationListEntity;
import com.ixtevo.mobile.app.ui.contract.CooperationContract.CooperationPresenter;
import com.ixtevo.mobile.app.ui.contract.CooperationContract.CooperationView;
import com.ixtevo.mobile.app.ui.presenter.CooperationPresenterImpl;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.dialog.CaseEntrustDialogFragment;
import com.ixtevo.mobile.app.widget.dialog.CooperationDialogFragment;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.ToastHelper2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全部律师列表
 */
public class AllCooperationServiceLawyerAcy extends BaseActivity<CooperationPresenter> implements CooperationView, ServiceLawyerOrderItemViewHolder.OrderActionListener, OnRefreshListener {
    /**
     * Cooperation request read from the intent in initView; initList only runs when it is
     * non-null, and every request, header count, dialog and payment payload below reads from it.
     */
    private CooperationDetailEntity detail;

    @BindView(R.id.ServiceLawyerRecycler)
    EasyRecyclerView ServiceLawyerRecycler;
    /**
     * Holds the lawyer rows. It is created in initList, so loadLawyers and the row callbacks
     * depend on initList having run first.
     */
    private RecyclerArrayAdapter<CooperationDetailEntity.LawyerInfoBean> lawyerAdapter;
    /**
     * Header views, looked up each time the header is bound rather than through ButterKnife,
     * because the header is inflated by the adapter and not by the activity layout.
     */
    TextView headerTitle, tipsView, countView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Page number sent to the server; refresh resets it to 1 and the load-more footer increments
     * it before each fetch.
     */
    private int page = 1;
    /**
     * Used both as the request size and to decide whether another page may exist.
     */
    private final int pageSize = 20;
    /**
     * refreshing starts true so the first paged response clears the adapter before adding rows;
     * the refresh and load-more handlers flip these flags before each call.
     */
    private boolean hasMore, refreshing = true, loadingMore;


    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.topView)
    View topView;

    // 0 表示使用详情中的申请列表，其他值表示分页请求律师列表
    private int listType;

    /**
     * Fetches one page of lawyers for detail's service id using page and pageSize, with the
     * network call on an IO thread and results delivered on the main thread. It does nothing when
     * listType is 0, because then the rows already came from the detail's apply list.
     */
    private void loadLawyers() {
        if (listType != 0) {
            HttpClientManager.getInstance().create(ConsultService.class)
                    .getLawyerList(detail.getLawyerServiceId(),page, pageSize)
                    .compose(RxTransformers.singleIoToMain())
                    .subscribe(new HttpObserver<BaseBodyBean<CooperationDetailEntity.LawyerInfoBean>>() {
                        @Override
                        public void onDataCallback(BaseBodyBean<CooperationDetailEntity.LawyerInfoBean> data) {
                            // The layout may already be unbound if the response arrives after the
                            // view is gone, hence the null check.
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishRefresh();
                            }
                            // A non-empty page replaces the rows on refresh or appends them on
                            // load-more. For example, with pageSize 20, a page of 20 rows sets
                            // hasMore to true so the footer may ask for page 2, while a page of 13
                            // sets it to false.
                            if (!StringUtils.isListEmpty(data.getDataList())) {
                                if (refreshing) {
                                    lawyerAdapter.clear();
                                } else if (loadingMore){

                                }

                                lawyerAdapter.addAll(data.getDataList());
                                lawyerAdapter.notifyDataSetChanged();
                                hasMore = data.getDataList().size() == pageSize;
                            } else {
                                // An empty response during a refresh leaves the current rows
                                // alone; during load-more it marks the end and stops the footer.
                                if (!refreshing) {
                                    hasMore = false;
                                    lawyerAdapter.stopMore();
                                }
                            }
                        }

                        // Network errors, server failures and empty bodies all end in the same
                        // generic network-error display.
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
    }


    @Override
    public void showCooperationId(Integer orderId) {

    }

    @Override
    public void showCooperationDetail(CooperationDetailEntity data) {

    }

    @Override
    public void showCooperationConfirmResult(Object data) {

    }

    /**
     * Called by the presenter after confirmCooperation succeeds. It records the event, broadcasts
     * the finish event so related screens close, and then closes this one.
     */
    @Override
    public void showCooperationApplyResult(Object data) {
        AnalyticsEvents.trackCollaborationPayment("lawyer_collaboration_success", "案源推荐", null);
        EventBus.getDefault().post(new ToFinishActivityBean3());
        finish();
    }

    @Override
    public void showCooperationFinishResult(Object data) {

    }

    @Override
    public void showCooperationCancelResult(Object data) {

    }

    @Override
    public void showCooperationMessage(String message) {

    }

    @Override
    public CooperationPresenter initPresenter() {
        // The presenter gets this activity both as its view and as the context it is built with.
        return new CooperationPresenterImpl(this, this);
    }

    @Override
    protected void initView() {
        // Views must be bound before initList or the scroll listener touches them, and the
        // EventBus registration here is undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        detail = (CooperationDetailEntity) getIntent().getSerializableExtra("data");
        listType = getIntent().getIntExtra("type", 0);
        // A service status of 2 turns off the row action handling passed to the view holders; any
        // other status keeps it on.
        if (detail != null)
            initList(detail.getServiceStatus() != 2);

        // Fades the top bar from transparent to opaque white over the first 40 pixels of scroll,
        // and shows the title only once the bar is fully opaque.
        ServiceLawyerRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int scrollY = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // scrollY is the running sum of dy, so it tracks the absolute offset from the top,
                // provided the listener sees every scroll step.
                scrollY += dy;
                if (scrollY <= 0) {
                    topBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    topBar.setBtn_left(R.drawable.icon_arrow_fh_black);
                    topBar.setTv_middle("");
                } else if (scrollY > 0 && scrollY <= 40) {
                    topBar.setBackgroundColor(Color.argb(0, 0x00, 0x00, 0x00));
                    // Alpha grows linearly with offset: at scrollY 20 it is (int)(20 / 40 * 255) =
                    // 127, and at 40 it reaches 255.
                    int radio = (int) (scrollY * 1f / 40 * 255);
                    topBar.setBackgroundColor(Color.argb(radio, 255, 255, 255));
                    topView.setBackgroundColor(Color.argb(radio, 255, 255, 255));
                    topBar.setTv_middle("");
                } else {
                    topBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    topView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    topBar.setBtn_left(R.drawable.icon_arrow_fh_black);
                    topBar.setTv_middle("申请列表");
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the registration in initView so EventBus drops its reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread whenever any screen posts ToFinishActivityBean3, including this
     * activity's own success paths.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean3 event) {
        finish();
    }


    @Override
    protected int initContentView() {
        return R.layout.activity_all_cooperation_service_lawyer;
    }

    /**
     * Starts over from page 1 in refresh mode so the next response replaces the rows; with
     * listType 0, loadLawyers makes no request and the rows stay as they are.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshing = true;
        loadingMore = false;
        page = 1;
        mRefreshLayout.finishRefresh();
        loadLawyers();
    }


    /**
     * Builds the payment payload from the request's amounts and opens CommonPayAcy. The request
     * body sent on to payment is a JSON string holding the service id and the chosen lawyer's id,
     * wrapped with detail's product code and amount.
     */
    private void gotoPay(CooperationDetailEntity.LawyerInfoBean lawyer) {

        Bundle bundle = new Bundle();
        PayJsonString payJsonString = new PayJsonString();
        payJsonString.setYiXiangJin(detail.getIntentionMoney());
        payJsonString.setSecond(true);
        payJsonString.setReturnCost(detail.getReturnMoney());
        payJsonString.setDeductionCost(detail.getDeductionMoney());
        payJsonString.setLvShiFei(detail.getServiceMoney());
        payJsonString.setTitle(LawyerServiceSubTypeEnum.getDescCode(detail.getLawyerServiceSubType()));
        JsonObject obj = new JsonObject();
        obj.addProperty("lawyerServiceId", detail.getLawyerServiceId());
        obj.addProperty("lawyerUserId", lawyer.getLawyerId());
        payJsonString.setSendData(new PayJsonString.SendDataBean(detail.getProductCode(), detail.getProductAmt(), obj.toString()));
        // Only subtypes 202, 301 and 302 get a subtitle, each built from the order content; any
        // other subtype leaves it unset.
        if (202 == detail.getLawyerServiceSubType()) {
            payJsonString.setSubTitle("服务律师：" + detail.getOrderContent());
        } else if (301 == detail.getLawyerServiceSubType()
                || 302 == detail.getLawyerServiceSubType()) {
            payJsonString.setSubTitle("服务内容：" + LawyerServiceSubTypeEnum.getDescCode(detail.getLawyerServiceSubType())
                    + "·" + detail.getOrderContent());
        }

        bundle.putSerializable("payjson", payJsonString);
        readyGo(CommonPayAcy.class, bundle);

    }

    /**
     * Sets up the list, divider, refresh header, row header and load-more footer, then fills the
     * rows. noHandler and listType are handed to each view holder it creates.
     */
    private void initList(boolean noHandler) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ServiceLawyerRecycler.setLayoutManager(linearLayoutManager);
        // A fully transparent divider, so the 8dp decoration acts only as a gap between cards,
        // including after the last one.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(8), 0, 0);//color and height
        dividerDecoration.setDrawLastItem(true);
        ServiceLawyerRecycler.addItemDecoration(dividerDecoration);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(AllCooperationServiceLawyerAcy.this));
        mRefreshLayout.setHeaderHeight(48);
        lawyerAdapter = new RecyclerArrayAdapter<CooperationDetailEntity.LawyerInfoBean>(AllCooperationServiceLawyerAcy.this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row holder gets this activity twice, once as context and once as the
                // OrderActionListener whose methods below handle its buttons.
                return new ServiceLawyerOrderItemViewHolder(parent, AllCooperationServiceLawyerAcy.this, AllCooperationServiceLawyerAcy.this, noHandler, listType);
            }
        };
        ServiceLawyerRecycler.setAdapterWithProgress(lawyerAdapter);
        // Clearing headers first keeps a single header on the adapter.
        lawyerAdapter.removeAllHeader();
        lawyerAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return LayoutInflater.from(AllCooperationServiceLawyerAcy.this).inflate(R.layout.header_lawyer_match_list, null);
            }

            @Override
            public void onBindView(View headerView) {
                headerTitle = headerView.findViewById(R.id.headerTitle);
                countView = headerView.findViewById(R.id.count);
                tipsView = headerView.findViewById(R.id.tips);
                // For the apply-list mode the count is the size of the list on screen; for paged
                // mode it is the total apply count reported by the server, which can exceed the
                // rows loaded so far.
                countView.setText((listType == 0 ? detail.getApplyList().size() : detail.getApplyNum()) + "");
                headerTitle.setText("申请列表");
                tipsView.setText("根据律师申请时间先后排序");
            }
        });


        // The footer appears when the user scrolls to the end; it only fetches again while the
        // last page came back full.
        lawyerAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    loadingMore = true;
                    refreshing = false;
                    page++;
                    loadLawyers();
                } else {
                    lawyerAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                refreshing = false;
            }
        });
        // Starts from an empty adapter. In apply-list mode all rows are added at once and no
        // paging happens; otherwise the first page is requested.
        lawyerAdapter.clear();
        if (listType == 0) {
            lawyerAdapter.addAll(detail.getApplyList());
        } else {
            loadLawyers();
        }

    }

    /**
     * Opens a one-to-one chat using the lawyer's account id, or shows a toast when that id is
     * missing.
     */
    @Override
    public void onImClick(CooperationDetailEntity.LawyerInfoBean profile) {
        if (profile != null && !TextUtils.isEmpty(profile.getAccId())) {
            SessionHelper.startP2PSession(AllCooperationServiceLawyerAcy.this, profile.getAccId());
        } else {
            ToastHelper2.showToast("服务器开小差~");
        }
    }

    /**
     * In apply-list mode, subtype 802 asks for confirmation and then lets the presenter confirm
     * the lawyer; other subtypes open PayCooperationAcy with a label, the case type name and the
     * lawyer. In paged mode the twice-pay flag chooses between a direct cooperation request and
     * the payment screen.
     */
    @Override
    public void onConfirmClick(CooperationDetailEntity.LawyerInfoBean profile) {
        if (profile != null) {
            if (listType == 0) {
                if (detail.getLawyerServiceSubType() == 802) {
                    AnalyticsEvents.trackEventPropertyReversed("lawyer_collaboration_click_confirm", "案源推荐", "collaboration_type");
                    DialogUtils.dialog(this, "确认合作", "确定服务律师后将无法选择其他律师，后续请及时与该律师沟通服务细节。", "确定", "我再考虑下", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            mPresenter.confirmCooperation(profile);
                        }
                    });
                } else {
                    AnalyticsEvents.trackEventPropertyReversed("lawyer_collaboration_click_confirm", detail.getLawyerServiceSubType() == 801 ? "异地查档" : "案件协作", "collaboration_type");
                    Bundle bundle = new Bundle();
                    // The label chosen here matches the subtype, with the "案件协作" label used as the
                    // fallback for any value other than 801 and 802.
                    bundle.putString("tv", detail.getLawyerServiceSubType() == 801 ? "异地查档" : (detail.getLawyerServiceSubType() == 802 ? "案源推荐" : "案件协作"));
                    bundle.putString("tv2", LegalServiceEnums.CaseTypeEnum.get(detail.getServiceType()));
                    bundle.putSerializable("data", profile);
                    readyGo(PayCooperationAcy.class, bundle);
                }
            } else {
                if (!detail.isTwicePayFlag()) {
                    DialogUtils.dialog(this, "确认合作", "确定服务律师后将无法选择其他律师，后续请及时与该律师沟通服务细节。", "确认", "我再考虑下", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            // The cooperation is tied to the first order in the detail's order
                            // list, so that list must not be empty on this path.
                            cooperate(profile.getLawyerUserId(), detail.getOrderList().get(0).getOrderId());
                        }
                    });
                } else {

                    gotoPay(profile);


                }
            }

        } else {
            ToastHelper2.showToast("服务器开小差~");
        }
    }

    /**
     * Opens a detail dialog for the tapped row. Apply-list mode passes the whole apply list plus
     * the position, while paged mode passes only the adapter row at that position. The confirm
     * branches mirror onConfirmClick, but each one dismisses the dialog fragment before moving on.
     */
    @Override
    public void onDetailClick(int position) {
        FragmentManager manager = getSupportFragmentManager();
        if (listType == 0) {

            CooperationDialogFragment cooperationDialogFragment = new CooperationDialogFragment(new CooperationDialogFragment.OnConfirmListener() {
                @Override
                public void onConfirm(DialogFragment fragment, CooperationDetailEntity.LawyerInfoBean lawyer) {
                    if (detail.getLawyerServiceSubType() == 802) {
                        AnalyticsEvents.trackEventPropertyReversed("lawyer_collaboration_click_confirm", "案源推荐", "collaboration_type");
                        DialogUtils.dialog(AllCooperationServiceLawyerAcy.this, "确认合作", "确定服务律师后将无法选择其他律师，后续请及时与该律师沟通服务细节。", "确定", "我再考虑下", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                // Both dialogs are closed before the presenter call, so its
                                // success callback finishes the activity with nothing left open
                                // over it.
                                fragment.dismiss();
                                mPresenter.confirmCooperation(lawyer);
                            }
                        });
                    } else {
                        AnalyticsEvents.trackEventPropertyReversed("lawyer_collaboration_click_confirm", detail.getLawyerServiceSubType() == 801 ? "异地查档" : "案件协作", "collaboration_type");
                        fragment.dismiss();

                        Bundle bundle = new Bundle();
                        bundle.putString("tv", detail.getLawyerServiceSubType() == 801 ? "异地查档" : (detail.getLawyerServiceSubType() == 802 ? "案源推荐" : "案件协作"));
                        bundle.putString("tv2", LegalServiceEnums.CaseTypeEnum.get(detail.getServiceType()));
                        bundle.putSerializable("data", lawyer);
                        readyGo(PayCooperationAcy.class, bundle);

                    }


                }
            }, detail.getApplyList(), detail.getLawyerServiceSubType(), detail.getServiceStatus(), position);
            // commitAllowingStateLoss lets the dialog be added even after the activity's state has
            // been saved, at the cost of the dialog not being restored.
            manager.beginTransaction().add(cooperationDialogFragment, "cooperationDialogFragment").commitAllowingStateLoss();
        } else {
            CaseEntrustDialogFragment cooperationDialogFragment = new CaseEntrustDialogFragment(new CaseEntrustDialogFragment.CaseEntrustDialogListener() {
                @Override
                public void onConfirm(DialogFragment fragment, CooperationDetailEntity.LawyerInfoBean lawyer) {
                    // Without the twice-pay flag the lawyer is bound at once through cooperate;
                    // with it the user is sent to payment first.
                    if (!detail.isTwicePayFlag()) {
                        fragment.dismiss();
                        DialogUtils.dismissDialog();
                        cooperate(lawyer.getLawyerUserId(), detail.getOrderList().get(0).getOrderId());
                    } else {
                        fragment.dismiss();

                        gotoPay(lawyer);

                    }


                }
            }, lawyerAdapter.getAllData().get(position), detail.getLawyerServiceSubType(), detail.getServiceStatus());
            manager.beginTransaction().add(cooperationDialogFragment, "caseEntrustDialogFragment").commitAllowingStateLoss();
        }

    }

    /**
     * The two list sources store the phone number under different fields, so the mode picks
     * mobileNo or mobile both for the empty check and for the call intent.
     */
    @Override
    public void onPhoneClick(CooperationDetailEntity.LawyerInfoBean profile) {
        if (profile != null && !TextUtils.isEmpty(listType == 0 ? profile.getMobileNo() : profile.getMobile())) {
            startActivity(IntentUtils.getCallIntent(listType == 0 ? profile.getMobileNo() : profile.getMobile()));
        } else {
            ToastHelper2.showToast("服务器开小差~");
        }
    }

    @Override
    public void showCooperationList(BaseBodyBean<CooperationListEntity> data) {

    }

    @Override
    public void showCooperationResult(Object data) {

    }

    @Override
    public void showCooperationOrderResult(Object data) {

    }

    /**
     * Posts the service id, lawyer id, order id and transaction amount as one JSON body. On
     * success it shows a toast, broadcasts the finish event and closes; any error, failure or
     * empty body only shows the network-error state and keeps the screen open.
     */
    private void cooperate(String lawyerUserId, String orderId) {
        JsonObject obj = new JsonObject();
        obj.addProperty("lawyerServiceId", detail.getLawyerServiceId());
        obj.addProperty("lawyerUserId", lawyerUserId);
        obj.addProperty("orderId", orderId);
        obj.addProperty("transAmt", detail.getTransAmt());
        HttpClientManager.getInstance().create(ConsultService.class)
                .cooperation(obj)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean data) {
                        ToastHelper2.showToast("合作成功");
                        EventBus.getDefault().post(new ToFinishActivityBean3());
                        finish();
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
}
