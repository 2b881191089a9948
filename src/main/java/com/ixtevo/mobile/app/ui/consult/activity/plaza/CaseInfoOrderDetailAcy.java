/*
 * Shows one information-service order and lets the user pay it. initView takes the order id from
 * the "informationOrderId" extra, and a data URI, when present, replaces it with the same-named
 * query parameter. initData then loads the order into orderBean and renders it. The pay button
 * opens PayDialog, whose callback hands the returned app sign to Alipay or WeChat. The activity
 * stays registered with EventBus from initView until onDestroy, so a ToFinishActivityBean can
 * close it after payment.
 */
package com.ixtevo.mobile.app.ui.consult.activity.plaza;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.config.AppCache;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.mobilepay.alipay.AliPayTool;
import com.ixtevo.mobile.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.ixtevo.mobile.app.mobilepay.wechat.pay.WechatPayTools;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.consult.activity.ConsultOrderAcy;
import com.ixtevo.mobile.app.ui.consult.activity.FreeQaActivity;
import com.ixtevo.mobile.app.ui.consult.activity.entrust.CaseEntrustAcy;
import com.ixtevo.mobile.app.ui.consult.bean.CaseInfoOrderBean;
import com.ixtevo.mobile.app.ui.consult.request.ConsultService;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.widget.dialog.PayCallback;
import com.ixtevo.mobile.app.widget.dialog.PayDialog;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.model.EventMessage;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.ruffian.library.widget.RTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 信息服务订单详情页面
 *
 */
public class CaseInfoOrderDetailAcy extends BaseActivity {

    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.amt)
    TextView amt;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.payTime)
    TextView payTime;
    @BindView(R.id.orderId)
    TextView orderId;
    @BindView(R.id.relationOrderId)
    TextView relationOrderId;
    @BindView(R.id.payBtn)
    RTextView payBtn;
    @BindView(R.id.ll_payTime)
    LinearLayout ll_payTime;
    /**
     * Null until set from the intent, and null again if a data URI lacks the parameter.
     */
    private String informationOrderId;
    /**
     * Null until loadOrderDetail succeeds, and every click handler returns early while it is null.
     */
    private CaseInfoOrderBean orderBean;


    /**
     * Needs orderBean to be loaded, which onViewClicked checks first. mPayType 1 goes to Alipay,
     * and any other value goes to WeChat using AppCache.appId.
     */
    private void showDialog() {
        PayDialog  payDialog = new PayDialog(this, orderBean, new PayCallback<PayAliResponse>() {
            @Override
            public void onPay(PayAliResponse response, int mPayType) {
                if (1 == mPayType) {
                    AliPayTool.doAliPay(CaseInfoOrderDetailAcy.this, response.getAppSign(), new OnSuccessAndErrorListener() {
                        @Override
                        public void onError(String errorCode) {
                            Logger2.error("支付失败" + errorCode);
                            ToastHelper3.makeToast("支付失败").show();
                        }

                        @Override
                        public void onSuccess(String msg) {
                            // On Alipay success the order is done: EventMessage(7) is posted on
                            // the default bus and this screen finishes.
                            ToastHelper3.makeToast("支付成功").show();
                            EventBus.getDefault().post(new EventMessage(7));
                            finish();
                        }
                    });
                } else {

                    //微信支付
                    WechatPayTools.doWXPay(CaseInfoOrderDetailAcy.this, AppCache.appId, response.getAppSign(), new OnSuccessAndErrorListener() {
                        @Override
                        public void onError(String errorCode) {
                            Logger2.error("支付失败 " + errorCode);
                        }

                        @Override
                        public void onSuccess(String msg) {
                            // WeChat success only shows a toast here. For that path the screen
                            // closes in onMessageEvent, when a ToFinishActivityBean arrives.
                            ToastHelper3.makeToast("支付成功").show();
                        }

                    });
                }
            }
        });
        payDialog.show();
    }

    private void loadOrderDetail() {
        HttpClientManager.getInstance()
                .create(ConsultService.class)
                .getInformationOrderDetail(informationOrderId)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<CaseInfoOrderBean>() {
                    @Override
                    public void onDataCallback(CaseInfoOrderBean response) {
                        // Stored before rendering, so the click handlers act on the same order
                        // that is on screen.
                        orderBean = response;
                        refreshOrderView();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base handler runs first, then the network-error state is shown.
                        // onFailure and the null-data callback show the same state.
                        super.onError(throwable);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable error, String msg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });
    }

    private void refreshOrderView() {
        // Returns without drawing when no order has loaded yet.
        if (orderBean == null) return;
        // Status 1 (unpaid) and status 3 (overdue) both keep the pay button, while status 2
        // (completed) shows the pay time instead. Any other value matches no case, so the status
        // text and visibilities stay as the layout set them, while the fields below are still
        // filled.
        switch (orderBean.getInformationOrderStatus()) {
            case 1:
                status.setText("待支付");
                status.setTextColor(Color.parseColor("#1775FF"));
                payBtn.setVisibility(View.VISIBLE);
                ll_payTime.setVisibility(View.GONE);
                break;
            case 2:
                status.setText("已完成");
                status.setTextColor(Color.parseColor("#A7AAAD"));
                payBtn.setVisibility(View.GONE);
                ll_payTime.setVisibility(View.VISIBLE);
                break;
            case 3:
                status.setText("已逾期");
                status.setTextColor(Color.parseColor("#F4504D"));
                payBtn.setVisibility(View.VISIBLE);
                ll_payTime.setVisibility(View.GONE);
                break;
        }
        // The money string is shown as received with 元 appended, so "99.00" becomes "99.00元"; the
        // same text fills both amt and price.
        amt.setText(orderBean.getInformationOrderMoneyStr() + "元");
        price.setText(orderBean.getInformationOrderMoneyStr() + "元");
        createTime.setText(orderBean.getInformationOrderTimeStr());
        payTime.setText(orderBean.getInformationOrderPayTimeStr());
        orderId.setText(orderBean.getInformationOrderId());
        // The trailing ">" marks the related order id as a link, and tapping it is handled in
        // onViewClicked.
        relationOrderId.setText(orderBean.getRelationOrderId() + ">");
    }


    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.acy_case_info_order_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        loadOrderDetail();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Paired with the unregister call in onDestroy, so events reach this screen only while it
        // exists.
        EventBus.getDefault().register(this);
        // The extra is read first, and a data URI, when present, overrides it; a URI without that
        // parameter yields null.
        informationOrderId = getIntent().getStringExtra("informationOrderId");
        Uri uri = getIntent().getData();
        if (uri != null) {
            informationOrderId = uri.getQueryParameter("informationOrderId");
            Logger2.error(informationOrderId);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. It shows the success toast, posts EventMessage(7) and finishes,
     * matching the Alipay success path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean activityBean) {
        ToastHelper3.makeToast("支付成功").show();
        EventBus.getDefault().post(new EventMessage(7));
        finish();
    }

    @OnClick({R.id.relationOrderId, R.id.copy, R.id.payBtn})
    public void onViewClicked(View view) {
        // Clicks that ClickThrottle does not report as slow are ignored entirely, which keeps
        // rapid taps from opening two pages or two pay dialogs.
        if (ClickThrottle.isSlowClick()) {
            switch (view.getId()) {
                case R.id.relationOrderId:
                    if (orderBean == null) return;
                    Bundle bundle = new Bundle();
                    // Subtype 103 opens FreeQaActivity by service id. Otherwise the related order
                    // id opens ConsultOrderAcy when the service type is 1, and CaseEntrustAcy for
                    // any other type.
                    if (103 == orderBean.getLawyerServiceSubType()) {
                        bundle.putString("SERVICE_ID", orderBean.getLawyerServiceId());
                        readyGo(FreeQaActivity.class, bundle);
                    } else {
                        bundle.putString("orderId", orderBean.getRelationOrderId());
                        if (1 == orderBean.getLawyerServiceType())
                            readyGo(ConsultOrderAcy.class, bundle);
                        else readyGo(CaseEntrustAcy.class, bundle);
                    }
                    break;
                case R.id.copy:
                    if (orderBean == null) return;
                    // Copies the information order id, not the related order id.
                    AndroidUtils.copyToClipboard(this, orderBean.getInformationOrderId());
                    ToastHelper2.showToast("信息服务费编号已复制");
                    break;
                case R.id.payBtn:
                    if (orderBean == null) return;
                    showDialog();
                    break;
            }
        }
    }
}
