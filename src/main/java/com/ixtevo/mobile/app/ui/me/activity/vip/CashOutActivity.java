/*
 * Withdrawal screen. It shows the withdrawable amount passed in the intent, loads the withdrawal
 * rule text and the user's Alipay binding, and submits a withdrawal order. needsAliAuth is set by
 * showAliBindInfo and decides the confirm path. With a binding, a coin order is created at once;
 * without one, the presenter is asked for an auth string, AliPayTool runs the authorization, and
 * the result goes to bindAli. showInviteResult creates the order, showCreatedOrder pays it from
 * the balance, and showBindResult ends the screen with a success toast; several other view
 * callbacks are left empty.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.mobilepay.alipay.AliPayTool;
import com.ixtevo.mobile.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.ixtevo.mobile.app.ui.contract2.WinCoinContract;
import com.ixtevo.mobile.app.ui.pay.presenter.AccountPresenter;
import com.ixtevo.mobile.app.ui.me.bean.AliBindInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.InviteBean;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinDetailBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.bean.vip.CashOutRuleReps;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseReps;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.HttpClientManager;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.WinCoinProductBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现
 */
public class CashOutActivity extends BaseActivity<WinCoinContract.WinCoinPresenter> implements WinCoinContract.WinCoinView {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.ruleTv)
    TextView ruleTv;
    @BindView(R.id.ll_zfb_auth)
    LinearLayout ll_zfb_auth;
    @BindView(R.id.canCashOutCount)
    TextView canCashOutCount;
    @BindView(R.id.coinCountEt)
    EditText coinCountEt;

    /**
     * True when the loaded binding is missing or has no Alipay user id; the confirm handler reads
     * it to choose between authorizing first and ordering directly. It starts false, so a confirm
     * tapped before showAliBindInfo arrives goes straight to ordering.
     */
    private boolean needsAliAuth = false;

    @Override
    protected void initData() {
        super.initData();
        // Two lookups start here: the binding through the presenter, and the withdrawal notice
        // fetched directly from ApiService.
        ProgressHelper.showLoading(this);
        mPresenter.getBindInfo();
        // Fetches the dictionary entry keyed "withdraw.notice" and puts its value into ruleTv.
        HttpClientManager.getInstance().createService(ApiService.class)
                .getWinCoinDict("withdraw.notice")
                .compose(RxTransformers.applySchedulers())
                .subscribe(new HttpObserver<CashOutRuleReps>() {
                    // An empty response leaves ruleTv as laid out.
                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onDataCallback(CashOutRuleReps cashOutRuleReps) {
                        if (cashOutRuleReps != null) {
                            ruleTv.setText(cashOutRuleReps.getDictValue());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both error paths fall back to the shared network-error display; only
                        // onError also runs the base observer handling first.
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showNetWorkError();
                    }
                });
    }

    @Override
    protected void initView() {
        // Views must be bound before any field below is used; this call also wires the three click
        // listeners.
        ButterKnife.bind(this);
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setText("提取");
        // Binding just registered a click listener on this row, which makes it clickable; turning
        // that off afterwards keeps taps on the row from reaching onViewClicked.
        ll_zfb_auth.setClickable(false);
        // amt is shown as given inside an orange font tag; a missing extra concatenates as the
        // text "null".
        canCashOutCount.setText(Html.fromHtml("当前可提取<font color='#FD6E50'>" + getIntent().getStringExtra("amt") + "</font>元"));

        coinCountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String strCount = s.toString();
                int sLenth = s.length();
                // Blocks leading zeros: when the text starts with 0, has a second character and
                // that character is not a dot, the field is reset to just "0" with the cursor
                // after it. Typing 05 leaves 0, while 0.5 is kept. The setText call fires this
                // callback again, but with one character the condition is false, so it stops
                // there.
                if (strCount.startsWith("0") && sLenth > 1 && !strCount.substring(1, 2).equals(".")) {
                    coinCountEt.setText(s.subSequence(0, 1));
                    coinCountEt.setSelection(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_cash_out;
    }

    @Override
    public WinCoinContract.WinCoinPresenter initPresenter() {
        return new AccountPresenter(this, this);
    }

    @Override
    public void showInvitePage(BaseBodyBean<InviteBean> bodyItem) {

    }

    @Override
    public void showInviteResult(Object result) {
        // Clears the auth flag so a later confirm skips authorization, then creates the withdrawal
        // order with the entered amount, using the same arguments as the direct path in
        // onViewClicked. userId must parse as a decimal int, or parseInt throws
        // NumberFormatException.
        Logger2.info("授权成功~");
        needsAliAuth = false;
        ProgressHelper.showLoading(this);
        mPresenter.createCoinOrder("1", "4", coinCountEt.getText().toString(), "withDraw",
                Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId));
    }

    @Override
    public void showOrderDetail(OrderListBean orderList) {

    }

    @Override
    public void showPayResponse(PayAliResponse response) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean assetCoin) {
    }

    @Override
    public void showCreatedOrder(WinCreateOrderBean winOrder) {
        // Only an order with a non-empty id is paid from the balance, passing that id and the
        // order's transAmt; a null order or a missing id shows a retry toast instead.
        if (winOrder != null && !TextUtils.isEmpty(winOrder.getOrderId())) {
            ProgressHelper.showLoading(this);
            mPresenter.payWithBalance(winOrder.getOrderId(), winOrder.getTransAmt());
        } else {
            ToastHelper2.showToast("提现失败,请重试");
        }
    }

    @Override
    public void showUserInfo(LocalUserInfo info) {

    }

    @Override
    public void showOrderPage(BaseBodyBean<OrderListBean> bodyItem) {

    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> productList) {

    }

    @Override
    public void showAliBindInfo(AliBindInfoBean aliBindInfoBean) {
        // A null bean and a bean without thirdUserId are both treated as unbound, and the label
        // shows only the Alipay text. When bound, the Alipay user name, if present, goes on its
        // own line above that text.
        if (aliBindInfoBean == null) {
            userName.setText("支付宝");
            needsAliAuth = true;
            return;
        }
        String thirdUserId = aliBindInfoBean.getThirdUserId();
        if (TextUtils.isEmpty(thirdUserId)) {
            userName.setText("支付宝");
            needsAliAuth = true;
        } else {
            String nameStr = TextUtils.isEmpty(aliBindInfoBean.getThirdUserName()) ? "" : aliBindInfoBean.getThirdUserName() + "\n";
            userName.setText(nameStr + "支付宝");
            needsAliAuth = false;
        }
    }

    @Override
    public void showAliStatus(String aliInfo) {
        // The auth string is handed to AliPayTool; on success its result is sent to bindAli, and
        // on error it is only logged. The loading shown by the confirm click is not closed here.
        AliPayTool.doAliPayAuth(this, aliInfo, new OnSuccessAndErrorListener() {
            @Override
            public void onSuccess(String result) {
                mPresenter.bindAli(result);
            }

            @Override
            public void onError(String e) {
                Logger2.error(e);
            }
        });
    }

    @Override
    public void showBindResult(Object bindResult) {
        // Shows the request-submitted toast and closes the screen.
        ToastHelper2.showToast("提取申请成功,请耐心等待");
        finish();
    }

    @Override
    public void showVoucherList(List<VoucherUseReps> dataList) {

    }

    @Override
    public void showCoinDetailPage(BaseBodyBean<WinCoinDetailBean> bodyBean) {

    }

    @OnClick({R.id.confirmCashOut, R.id.ll_title_left, R.id.ll_zfb_auth})
    public void onViewClicked(View view) {
        // Clicks that ClickThrottle reports as too fast are dropped, on top of the binding's own
        // debouncing listener.
        if (ClickThrottle.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.confirmCashOut:
                // Amount checks: empty input and exactly "0" are rejected with a toast before any
                // request. The text watcher has already collapsed input such as 007 to 0.
                if (TextUtils.isEmpty(coinCountEt.getText().toString())) {
                    ToastHelper2.showToast("请输入提取金额");
                    return;
                } else if ("0".equals(coinCountEt.getText().toString())) {
                    ToastHelper2.showToast("提取金额需大于0");
                    return;
                }
                // Both branches show loading first. With no binding, the flow goes through
                // getAliInfoStr and showAliStatus before the order is created; otherwise the order
                // is created now.
                if (needsAliAuth) {
                    ProgressHelper.showLoading(this);
                    mPresenter.getAliInfoStr();
                } else {
                    ProgressHelper.showLoading(this);
                    mPresenter.createCoinOrder("1", "4", coinCountEt.getText().toString(), "withDraw",
                            Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId));
                }
                break;
        }
    }
}
