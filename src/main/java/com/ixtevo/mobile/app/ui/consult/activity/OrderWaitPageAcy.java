/*
 * Landing screen shown after an order is paid. It displays the order summary, counts down six
 * seconds, then moves on to a screen chosen by the order's sub-type. initView reads the intent
 * extras, and initData, which depends on them, fills the summary, posts refresh events for
 * ordinary sub-types and starts the timer. jumpToNextPage is shared by the timer's finish and the
 * detail row tap, and each of its branches finishes this activity. onDestroy cancels the timer so
 * it cannot fire after the screen is gone.
 */
package com.ixtevo.mobile.app.ui.consult.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.ixtevo.mobile.app.ui.consult.activity.entrust.CaseEntrustAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultRefreshBean;
import com.ixtevo.mobile.app.ui.consult.bean.LawyerAnswerBean;
import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.RefreshLawOrderEntity;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

import org.greenrobot.eventbus.EventBus;

/**
 * -------------------------------- 成功支付订单后跳转页面 -----------------------------------------
 */
public class OrderWaitPageAcy extends BaseActivity {
    @BindView(R.id.timerTv)
    TextView timerTv;
    @BindView(R.id.goBackHome)
    TextView goBackHome;
    @BindView(R.id.serviceName)
    TextView serviceName;
    @BindView(R.id.amtValue)
    TextView amtValue;
    @BindView(R.id.payTime)
    TextView payTime;
    @BindView(R.id.orderNo)
    TextView orderNo;
    private CountDownTimer countDownTimer;
    /**
     * Order sub-type from the intent, -1 when absent. It decides which refresh events are posted
     * and where jumpToNextPage goes.
     */
    private int subType;
    private String orderId;
    private boolean isNotNewPage;
    private boolean returnFlag;
    /**
     * Serialized summary from the "data" extra. When it is null, the summary views keep their
     * layout text and copying the order number does nothing.
     */
    private WinCreateOrderBean orderInfo;

    @Override
    protected void initData() {
        super.initData();
        if (orderInfo != null) {
            serviceName.setText(orderInfo.getOrderContent());
            amtValue.setText("¥" + orderInfo.getTransAmt());
            String timeStr = "-";
            // orderTime must be a numeric string; a null or non-numeric value makes parseLong
            // throw, and the screen then shows "-".
            try {
                timeStr = DateUtils.formatTimestamp(Long.parseLong(orderInfo.getOrderTime()), "yyyy-MM-dd HH:mm");
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
            payTime.setText(timeStr);
            orderNo.setText(orderInfo.getOrderId());
        }
        // Sub-types 101, 102 and the two question codes get their refresh events from
        // jumpToNextPage instead. Every other sub-type posts them here, including
        // ToFinishActivityBean3, as soon as the page opens.
        if (subType != 101
                && subType != 102
                && subType != LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode()
                && subType != LawyerServiceSubTypeEnum.EXPERT_QUESTION.getServiceCode()
        ) {
            EventBus.getDefault().post(new ConsultRefreshBean());
            EventBus.getDefault().post(new ToFinishActivityBean3());
        }
        // Six-second countdown that ticks about once a second. The label uses integer division, so
        // 5,999 ms left shows "5s".
        countDownTimer = new CountDownTimer(6000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                timerTv.setText(millisUntilFinished / 1000 + "s后自动跳转，您也可以点击");
            }

            @Override
            public void onFinish() {
                jumpToNextPage();
                cancel();
            }
        }.start();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        subType = getIntent().getIntExtra("subType", -1);
        orderId = getIntent().getStringExtra("orderId");
        isNotNewPage = getIntent().getBooleanExtra("isNotNewPage", false);
        returnFlag = getIntent().getBooleanExtra("returnFlag", false);
        orderInfo = (WinCreateOrderBean) getIntent().getSerializableExtra("data");
    }

    private void jumpToNextPage() {
        // Consultation sub-types open ConsultOrderAcy, passing the sub-type under
        // "LAWYER_SERVICE_SUB_TYPE" rather than "type".
        if (subType == 101 || subType == 102) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putInt("LAWYER_SERVICE_SUB_TYPE", subType);
            EventBus.getDefault().post(new ConsultRefreshBean());
            readyGo(ConsultOrderAcy.class, bundle);
            finish();

        } else if (subType == LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode()
                || subType == LawyerServiceSubTypeEnum.EXPERT_QUESTION.getServiceCode()) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putInt("type", subType);
            readyGo(MultiansUserDetailsAcy.class, bundle);
            EventBus.getDefault().post(new ConsultRefreshBean());
            EventBus.getDefault().post(new LawyerAnswerBean());
            finish();
        } else {
            if (returnFlag) {
                // The lawyerServiceId extra is sent as a string, so a missing extra yields "-1".
                EventBus.getDefault().post(new RefreshLawOrderEntity(getIntent().getIntExtra("lawyerServiceId", -1) + ""));
                finish();
            } else {
                // When isNotNewPage is true, no screen is opened; the activity just finishes.
                if (!isNotNewPage) {
                    if (subType == 601) {
                        // Sub-type 601 opens a web page whose query carries the current session
                        // id, code 601 and the app version name.
                        CommonWebViewActivity.launch(this, "https://m.mobile-portal.example/wx-mobile/signInMall/#/cloudlegalOrder?sessionId=" + UserSessionManager.getInstance().getSessionId() + "&title=企业云法务&code=601&version=" + AndroidUtils.getVersionName(), "");
                    } else {
                        // Every remaining sub-type, including the -1 default, opens CaseEntrustAcy
                        // with type 1.
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", orderId);
                        bundle.putInt("type", 1);
                        readyGo(CaseEntrustAcy.class, bundle);
                    }
                }
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Without this, the pending onFinish could call jumpToNextPage on a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_order_wait_page;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @OnClick({R.id.goBackHome, R.id.copyOrderNo, R.id.rl_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goBackHome:
                // Starts HomeActivity without finishing this screen.
                startActivity(new Intent(this, HomeActivity.class));
                break;
            case R.id.rl_detail:
                // A manual jump. Since jumpToNextPage finishes the activity, onDestroy then stops
                // the timer.
                jumpToNextPage();
                break;
            case R.id.copyOrderNo:
                // Copying needs orderInfo; without it, the tap does nothing.
                if (orderInfo != null) {
                    AndroidUtils.copyToClipboard(this, orderInfo.getOrderId());
                    ToastHelper2.showToast("订单号已复制");
                }
                break;
        }
    }
}
