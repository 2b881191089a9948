/*
 * Lists the lawyers who applied to one cooperation request, passed in the intent as data, and lets
 * the user call one, chat with one or choose one. initView reads that request, builds the paged
 * list and starts the first load. Pull-to-refresh resets to page one and reaching the list end
 * fetches the next page, both through loadLawyerList, which shares pageNo, refreshing and hasMore
 * with them. Choosing a lawyer opens an entrust dialog that either sends the cooperation request
 * directly or opens payment for a second cooperation. Success, refusal and apply results post
 * ToFinishActivityBean3, which this activity also subscribes to.
 */
package com.ixtevo.mobile.app.ui.consult.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.netease.session.SessionHelper;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.ixtevo.mobile.app.ui.consult.SelectCooperationDialog;
import com.ixtevo.mobile.app.ui.consult.adapter.LawServiceOrderItemViewHolder;
import com.ixtevo.mobile.app.ui.consult.bean.PayJsonString;
import com.ixtevo.mobile.app.ui.consult.request.ConsultService;
import com.ixtevo.mobile.app.ui.contract.CooperationContract;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationListEntity;
import com.ixtevo.mobile.app.ui.presenter.CooperationPresenterImpl;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.dialog.CaseEntrustDialogFragment;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.HttpClientManager;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.ToastHelper2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllServiceLawyerAcy extends BaseActivity<CooperationContract.CooperationPresenter> implements CooperationContract.CooperationView, LawServiceOrderItemViewHolder.OnLawyerItemListener, OnRefreshListener {
    @BindView(R.id.ServiceLawyerRecycler)
    EasyRecyclerView ServiceLawyerRecycler;
    /**
     * These header views are not bound by ButterKnife; they are looked up each time the list
     * header is bound in setupRecycler.
     */
    TextView tipsView;
    ImageView dianImage;
    TextView countView;
    TextView headerTitleView;

    private RecyclerArrayAdapter<CooperationDetailEntity.LawyerInfoBean> lawyerAdapter;
    /**
     * Read once from the intent extra data. The list is set up only when it is present, and the
     * other methods expect it to be non-null.
     */
    private CooperationDetailEntity cooperationDetail;
    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**********************分页信息***********************/
    private int pageNo = 1;
    /**
     * Page size doubles as the full-page test: a page of exactly 20 items sets hasMore, and any
     * shorter page ends paging.
     */
    private final int pageSize = 20;
    /**
     * refreshing decides whether a loaded page replaces the list (true) or is appended (false); it
     * starts true so the first load replaces.
     */
    private boolean loadingMore;
    private boolean refreshing = true;
    private boolean hasMore;

    @Override
    protected int initContentView() {
        return R.layout.activity_all_cooperation_service_lawyer;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onMessageEvent can close this screen
        // when ToFinishActivityBean3 is posted.
        EventBus.getDefault().register(this);

        cooperationDetail = (CooperationDetailEntity) this.getIntent().getSerializableExtra("data");

        // Status 2 makes the row holders get false for isShowHeader. Without the intent data, no
        // list, refresh or paging is set up.
        if (cooperationDetail != null)
            setupRecycler(cooperationDetail.getServiceStatus() != 2);

        ServiceLawyerRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of dy since the listener was added; it stands in for the list's scroll
            // offset.
            int scrolled = 0;//累计滑动距离

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                scrolled += dy;
                // The total falls into one of three bands. At or above the top, the bar is fully
                // transparent with an empty title. From 1 to 40 pixels, its white background fades
                // in. Past 40, it is opaque and shows the title text.
                if (scrolled <= 0) {
                    topBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    topBar.setBtn_left(R.drawable.icon_arrow_fh_black);
                    topBar.setTv_middle("");
                } else if (scrolled > 0 && scrolled <= 40) {
                    topBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    // Example: scrolled = 20 gives scale 0.5 and alpha (int)(0.5 * 255) = 127; at
                    // 40, alpha reaches 255.
                    float scale = (float) scrolled / 40;//算出滑动距离比例
                    int alpha = (int) (scale * 255);//根据比例算的透明度
                    topBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    topView.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    topBar.setTv_middle("");
                } else {
                    topBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    topView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    topBar.setBtn_left(R.drawable.icon_arrow_fh_black);
                    topBar.setTv_middle("律师申请列表");
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean3 bean) {
        finish();
    }

    @Override
    public void showCooperationList(BaseBodyBean<CooperationListEntity> data) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to page one in replace mode, so the next result clears the list before adding;
        // the spinner is closed at once rather than when data arrives.
        refreshing = true;
        loadingMore = false;
        pageNo = 1;
        mRefreshLayout.finishRefresh();
        loadLawyerList();

    }

    @Override
    public void showCooperationDetail(CooperationDetailEntity data) {

    }

    @Override
    public void showCooperationId(Integer data) {

    }

    @Override
    public void showCooperationDialog(CooperationDetailEntity.LawyerInfoBean data) {
        // A null lawyer shows an error toast instead of the dialog.
        if (data != null) {
            // Both dialog outcomes post ToFinishActivityBean3 before finishing, so every
            // subscriber to that event is notified along with this screen closing.
            SelectCooperationDialog dialog = new SelectCooperationDialog(AllServiceLawyerAcy.this, cooperationDetail, data, new SelectCooperationDialog.ResultListener() {
                @Override
                public void onRefuseApplied() {
                    ToastHelper2.showToast("婉拒成功");
                    EventBus.getDefault().post(new ToFinishActivityBean3());
                    AllServiceLawyerAcy.this.finish();
                }

                @Override
                public void onCooperated() {
                    ToastHelper2.showToast("合作成功");
                    EventBus.getDefault().post(new ToFinishActivityBean3());
                    AllServiceLawyerAcy.this.finish();
                }
            });
            dialog.show();
        } else {
            ToastHelper2.showToast("服务器开小差~");
        }

    }

    @Override
    public void showCooperationConfirmResult(Object data) {

    }

    @Override
    public void showCooperationApplyResult(Object data) {
        // A successful apply result closes this screen the same way as the dialog outcomes.
        EventBus.getDefault().post(new ToFinishActivityBean3());
        AllServiceLawyerAcy.this.finish();
    }

    @Override
    public void showCooperationOrderResult(Object data) {

    }

    @Override
    public void showCooperationResult(Object data) {

    }

    @Override
    public void showCooperationMessage(String data) {

    }

    @Override
    public CooperationContract.CooperationPresenter initPresenter() {
        // The presenter receives this activity as both its context and its view.
        return new CooperationPresenterImpl(this, this);
    }

    @Override
    public void showCooperationCancelResult(Object data) {

    }

    @Override
    public void showCooperationFinishResult(Object data) {

    }

    /**
     * isShowHeader is forwarded only to each row holder; the list header added below is added
     * either way.
     */
    private void setupRecycler(boolean isShowHeader) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        ServiceLawyerRecycler.setLayoutManager(manager);
        // A fully transparent 8dp divider acts as vertical spacing between rows, including below
        // the last one.
        final DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(8), 0, 0);
        // The divider under the last item is switched on before the decoration is attached.
        itemDecoration.setDrawLastItem(true);
        ServiceLawyerRecycler.addItemDecoration(itemDecoration);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48f);

        lawyerAdapter = new RecyclerArrayAdapter<CooperationDetailEntity.LawyerInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawServiceOrderItemViewHolder(parent, AllServiceLawyerAcy.this, cooperationDetail,
                        AllServiceLawyerAcy.this, isShowHeader, 1);
            }
        };
        ServiceLawyerRecycler.setAdapterWithProgress(lawyerAdapter);
        // Calling removeAllHeader before addHeader leaves exactly one header on the adapter.
        lawyerAdapter.removeAllHeader();
        lawyerAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return LayoutInflater.from(AllServiceLawyerAcy.this).inflate(R.layout.header_lawyer_match_list, null);
            }

            @Override
            public void onBindView(View headerView) {
                // The header views are fetched inside onBindView, so the fields always point at
                // the most recently bound header.
                headerTitleView = headerView.findViewById(R.id.headerTitle);
                countView = headerView.findViewById(R.id.count);
                dianImage = headerView.findViewById(R.id.dianIv);
                tipsView = headerView.findViewById(com.netease.nim.uikit.R.id.tips);

                // The apply count is written but then hidden together with the dot image; only the
                // title and the sort-order tip stay visible.
                countView.setText(cooperationDetail.getApplyNum() + "");
                dianImage.setVisibility(View.GONE);
                countView.setVisibility(View.GONE);
                headerTitleView.setText("律师申请列表");
                tipsView.setText("根据律师申请时间先后排序");
            }
        });
        // At the list end, onMoreShow runs. With hasMore set, it switches to append mode, advances
        // pageNo and loads; otherwise it stops the more view.
        lawyerAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    loadingMore = true;
                    refreshing = false;
                    pageNo++;
                    loadLawyerList();
                } else {
                    lawyerAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A tap on the more view only switches to append mode; it does not start a load.
                refreshing = false;
            }

        });
        // Clearing here gives an empty adapter for the first load, which runs with refreshing
        // still true.
        lawyerAdapter.clear();
        loadLawyerList();
    }

    @Override
    public void callLawyer(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean) {
        // Dials only when the lawyer and a mobile number are present; otherwise shows the error
        // toast.
        if (lawyerInfoBean != null && !TextUtils.isEmpty(lawyerInfoBean.getMobile()))
            startActivity(IntentUtils.getDialIntent(lawyerInfoBean.getMobile()));
        else
            ToastHelper2.showToast("服务器开小差~");
    }

    @Override
    public void startChat(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean) {
        // Opens a one-to-one chat with the lawyer's accId; lawyerInfoBean must be non-null here.
        SessionHelper.startP2PSession(this, lawyerInfoBean.getAccId());
    }

    @Override
    public void showEntrustDialog(int positon) {
        FragmentManager parentFragmentManager = this.getSupportFragmentManager();
        // The dialog is built for the lawyer at the given adapter position. Without the twice-pay
        // flag, confirming requests cooperation directly against the first order, so the order
        // list must not be empty. With the flag, confirming sends the user to payment instead.
        CaseEntrustDialogFragment caseEntrustDialog = new CaseEntrustDialogFragment((dialog, bean) -> {
            if (!cooperationDetail.isTwicePayFlag()) {
                dialog.dismiss();
                DialogUtils.dismissDialog();
                // This path uses the bean's lawyerUserId, whereas goToPay sends its lawyerId.
                requestCooperation(bean.getLawyerUserId(), cooperationDetail.getOrderList().get(0).getOrderId());
            } else {
                dialog.dismiss();
                goToPay(bean);
            }
        }, lawyerAdapter.getAllData().get(positon), cooperationDetail.getLawyerServiceSubType(), cooperationDetail.getServiceStatus());
        // commitAllowingStateLoss lets the dialog be added even after the activity state was
        // saved, though it is then not restored with that state.
        parentFragmentManager.beginTransaction().add(caseEntrustDialog, "caseEntrustDialogFragment").commitAllowingStateLoss();
    }

    /**
     * 发起二次合作的付款：
     */
    private void goToPay(CooperationDetailEntity.LawyerInfoBean bean) {
        // Packs the second-cooperation amounts, the title and a JSON send payload of service id
        // and lawyer id into a PayJsonString, then opens CommonPayAcy with it under the key
        // payjson.
        Bundle bundle = new Bundle();
        PayJsonString payJsonString = new PayJsonString();
        payJsonString.setYiXiangJin(cooperationDetail.getIntentionMoney());
        payJsonString.setSecond(true);//第二次合作标识
        payJsonString.setReturnCost(cooperationDetail.getReturnMoney());
        payJsonString.setDeductionCost(cooperationDetail.getDeductionMoney());
        payJsonString.setLvShiFei(cooperationDetail.getServiceMoney());
        payJsonString.setTitle(LawyerServiceSubTypeEnum.getDescCode(cooperationDetail.getLawyerServiceSubType()));
        JsonObject sendData = new JsonObject();
        sendData.addProperty("lawyerServiceId", cooperationDetail.getLawyerServiceId());
        sendData.addProperty("lawyerUserId", bean.getLawyerId());
        payJsonString.setSendData(new PayJsonString.SendDataBean(cooperationDetail.getProductCode(),
                cooperationDetail.getProductAmt(), sendData.toString()));
        // The subtitle depends on the subtype. 202 shows the order content alone, while 301 and
        // 302 prefix it with the subtype's description and a dot. Any other subtype gets no
        // subtitle.
        if (202 == cooperationDetail.getLawyerServiceSubType())
            payJsonString.setSubTitle("服务律师：" + cooperationDetail.getOrderContent());
        else if (301 == cooperationDetail.getLawyerServiceSubType() ||
                302 == cooperationDetail.getLawyerServiceSubType()) {
            payJsonString.setSubTitle("服务内容：" + LawyerServiceSubTypeEnum.getDescCode(cooperationDetail.getLawyerServiceSubType()) + "·" + cooperationDetail.getOrderContent());
        }
        bundle.putSerializable("payjson", payJsonString);
        readyGo(CommonPayAcy.class, bundle);
    }

    /**
     * 发起合作
     */
    private void requestCooperation(String lawyerUserId, String orderId) {
        // The request body holds the service id, the chosen lawyer, the order id and the
        // transaction amount from the request.
        JsonObject jo = new JsonObject();
        jo.addProperty("lawyerServiceId", cooperationDetail.getLawyerServiceId());
        jo.addProperty("lawyerUserId", lawyerUserId);
        jo.addProperty("orderId", orderId);
        jo.addProperty("transAmt", cooperationDetail.getTransAmt());

        // Null data, a failure result and a stream error each show the network-error view. A data
        // callback counts as success whatever its Boolean value, and it closes the screen.
        HttpClientManager.getInstance().createService(ConsultService.class).cooperation(jo)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }

                    @Override
                    public void onDataCallback(Boolean data) {
                        ToastHelper2.showToast("合作成功");
                        EventBus.getDefault().post(new ToFinishActivityBean3());
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }
                });
    }

    private void loadLawyerList() {
        // Loads page pageNo of size pageSize for this request; the result handling below reads the
        // refreshing flag that the caller set.
        HttpClientManager.getInstance().createService(ConsultService.class).getLawyerList(cooperationDetail.getLawyerServiceId(), pageNo, pageSize)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<BaseBodyBean<CooperationDetailEntity.LawyerInfoBean>>() {
                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }

                    @Override
                    public void onDataCallback(BaseBodyBean<CooperationDetailEntity.LawyerInfoBean> bean) {
                        // Stops any visible refresh spinner, guarded against a null layout.
                        if (mRefreshLayout != null)
                            mRefreshLayout.finishRefresh();
                        // A non-empty page replaces the list on refresh or is appended otherwise,
                        // and then hasMore is set. Example with pageSize 20: 20 items keep paging
                        // on, 7 items stop it. An empty page in append mode ends paging, while an
                        // empty page in refresh mode leaves the list and hasMore unchanged.
                        boolean noData = StringUtils.isListEmpty(bean.getDataList());
                        if (!noData) {
                            if (refreshing)
                                lawyerAdapter.clear();
                            lawyerAdapter.addAll(bean.getDataList());
                            lawyerAdapter.notifyDataSetChanged();

                            hasMore = bean.getDataList().size() == pageSize;
                        } else if (!refreshing) {
                            hasMore = false;
                            lawyerAdapter.stopMore();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }
                });
    }
}
