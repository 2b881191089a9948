/*
 * Lets the user buy an enterprise VIP package for 5 to 100 sub-accounts and pay for it with coin
 * balance, Alipay or WeChat. The seat count in edNum drives payAmount, at 288 per seat. Every
 * change to the count or the balance runs updateYingbiState, which chooses between coin payment
 * and Alipay. An order from the presenter arrives in showCreatedOrder, which pays from the balance
 * or requests a signature that showPayResponse hands to a payment SDK. Each success path (SDK
 * callback, ToFinishActivityBean event, showBindResult) calls pollVipStatus, which retries on a
 * 1-second Handler until the server returns VIP data.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip.enterprise;

import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.config.AppCache;
import com.ixtevo.mobile.app.mobilepay.alipay.AliPayTool;
import com.ixtevo.mobile.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.ixtevo.mobile.app.mobilepay.wechat.pay.WechatPayTools;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.contract2.WinCoinContract;
import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.me.bean.AliBindInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.BuyEnterpriseSuccessBean;
import com.ixtevo.mobile.app.ui.me.bean.EnterpriseVipBean;
import com.ixtevo.mobile.app.ui.me.bean.InviteBean;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinDetailBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseReps;
import com.ixtevo.mobile.app.ui.me.request.EnterpriseVipService;
import com.ixtevo.mobile.app.ui.pay.presenter.AccountPresenter;
import com.ixtevo.mobile.app.utils.AnalyticsUtils;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.model.BaseBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//购买会员
public class BuyEnterpriseVipActivity extends BaseActivity<WinCoinContract.WinCoinPresenter> implements WinCoinContract.WinCoinView {
    @BindView(R.id.iv_sub)
    ImageView ivSub;
    @BindView(R.id.ed_num)
    EditText edNum;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_count_sum)
    TextView tvCountSum;
    @BindView(R.id.tv_save_sum)
    TextView tvSaveSum;
    @BindView(R.id.ll_yingbi)
    LinearLayout ll_yingbi;
    @BindView(R.id.cbYingbi)
    CheckBox cbYingbi;
    @BindView(R.id.ivYingbi)
    ImageView ivYingbi;
    @BindView(R.id.yingbiTv)
    TextView yingbiTv;
    @BindView(R.id.yingbi)
    TextView yingbi;
    @BindView(R.id.cbAliPay)
    CheckBox cbAliPay;
    @BindView(R.id.cbWechat)
    CheckBox cbWechat;
    @BindView(R.id.payMoney)
    TextView payMoney;
    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    /**
     * Never read in this class; the product sent to the presenter is productName.
     */
    private String productCode = "1yearEnterpriseVIP";
    private WinCreateOrderBean createdOrder;
    /**
     * Takes one of "ALI", "WX" or "YINGB" (coin balance), set by the click handlers and by
     * selectAliPay and selectYingbiPay; showPayResponse and showNetWorkError branch on it.
     */
    private String payMode = "ALI";
    private String productName = "一年企业vip套餐";
    /**
     * Amount in yuan, kept as a string and parsed with Float.valueOf when compared to the balance;
     * 1440 is 288 × 5, the price at the minimum of five seats.
     */
    private String payAmount = "1440";
    /**
     * Last balance from showCoinBalance; kept so afterTextChanged can re-check coin sufficiency
     * when the seat count changes. Stays null until the first result.
     */
    private WinCoinBalanceBean winCoinBalance;
    /**
     * Starts at 1 and is bumped by each ResendRequestTask run; pollVipStatus stops retrying once
     * it passes 3.
     */
    private int retryCount = 1;
    private ResendRequestTask retryTask;
    private Handler retryHandler;
    private EnterpriseVipService enterpriseVipService;

    @Override
    protected int initContentView() {
        return R.layout.activity_buy_enterprise_vip;
    }

    {
        // Runs at construction, so the no-argument Handler is bound to the thread creating the
        // activity, which is where retryTask later runs.
        retryHandler = new Handler();
        retryTask = new ResendRequestTask();
    }


    @Override
    protected void initData() {
        super.initData();
        // The balance comes back through showCoinBalance, which sets the initial payment method.
        mPresenter.queryCoinBalance();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setText("企业套餐购买");
        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
        ll_yingbi.setClickable(false);
        // The cursor stays hidden until the field is tapped.
        edNum.setCursorVisible(false);
        edNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edNum.setCursorVisible(true);
            }
        });
        edNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field, or a count under 5, leaves the price texts and payAmount
                // unchanged; the balance is still re-checked below.
                if (edNum.getText().toString().trim().length() > 0) {
                    if (Integer.parseInt(edNum.getText().toString()) >= 5) {//输入最少5人
                        // setText("100") fires this watcher again with 100, so the capped value
                        // also goes through the else branch. Example: typing 150 becomes 100,
                        // showing 28800 yuan, a saving of 7200, and payAmount "28800".
                        if (Integer.parseInt(edNum.getText().toString()) > 100) {
                            edNum.setText("100");
                            tvCountSum.setText("288*" + edNum.getText().toString() + "=" + Integer.parseInt(edNum.getText().toString()) * 288 + "元" + " 一年为您省了");
                            tvSaveSum.setText(Integer.parseInt(edNum.getText().toString()) * 72 + "元");
                            payAmount = "" + Integer.parseInt(edNum.getText().toString()) * 288;
                            payMoney.setText(Html.fromHtml("支付金额：<font color='#FF4844'>¥ " + payAmount + "</font>"));
                        } else {
                            // Example for 10 seats: "288*10=2880元 一年为您省了", a saving of 720元 (72
                            // per seat), and payAmount "2880".
                            tvCountSum.setText("288*" + edNum.getText().toString() + "=" + Integer.parseInt(edNum.getText().toString()) * 288 + "元" + " 一年为您省了");
                            tvSaveSum.setText(Integer.parseInt(edNum.getText().toString()) * 72 + "元");
                            payAmount = "" + Integer.parseInt(edNum.getText().toString()) * 288;
                            payMoney.setText(Html.fromHtml("支付金额：<font color='#FF4844'>¥ " + payAmount + "</font>"));

                        }
                    }
                }
                // Keeps the cursor at the end after programmatic setText calls, including the
                // clamp above.
                edNum.setSelection(edNum.getText().toString().length());
                if (winCoinBalance != null) {
                    updateYingbiState(winCoinBalance);
                }
            }
        });
        // The service is created once and used only by pollVipStatus, which skips polling while it
        // is null.
        if (enterpriseVipService == null) {
            enterpriseVipService = HttpClientManager.getInstance().createService(EnterpriseVipService.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes a pending retry so ResendRequestTask does not poll after the activity is gone.
        retryHandler.removeCallbacks(retryTask);
        retryHandler = null;
        retryTask = null;
    }

    /**
     * Delivered on the main thread. It runs the same completion steps as the Alipay success
     * callback and showBindResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean bean) {
        ToastHelper3.makeText("支付成功").show();
        AnalyticsUtils.reportFinishPayment(BuyEnterpriseVipActivity.this, createdOrder);
        pollVipStatus();
    }

    @Override
    public WinCoinContract.WinCoinPresenter initPresenter() {
        return new AccountPresenter(BuyEnterpriseVipActivity.this, this);
    }

    @Override
    public void showCoinDetailPage(BaseBodyBean<WinCoinDetailBean> object) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean object) {
        if (null != object) {
            winCoinBalance = object;
            updateYingbiState(object);
        }
    }

    /**
     * Formats the balance label and picks the payment method. A zero balance, or one below
     * payAmount, forces Alipay and keeps the coin row unclickable; otherwise coin payment is
     * selected. A negative balance changes nothing.
     */
    private void updateYingbiState(WinCoinBalanceBean winCoinBalance) {
        try {// '.' 是正则元字符，先替换成 '-' 再拆分整数与小数部分
            if (winCoinBalance.getBalance() == 0) {
                yingbi.setText("赢币兑换 (余额:" + 0 + ")");
                yingbiTv.setText("赢币不足");
                selectAliPay();
            } else if (winCoinBalance.getBalance() > 0) {
                // Example: 2000.0 becomes "2000-0", split[1] is "0", so the label shows 2000
                // without decimals. 12.5 becomes "12-5", so the raw 12.5 is shown.
                String balance = String.valueOf(winCoinBalance.getBalance()).replace(".", "-");
                String[] split = balance.split("-");
                // If the text has no '-' part, split has one element and this throws; the catch
                // block then shows the raw balance and repeats the comparison.
                String s = split[1];
                if (s.equals("00") || s.equals("0")) {
                    yingbi.setText("赢币兑换 (余额:" + balance.split("-")[0] + ")");
                    // With balance 2000 and payAmount "1440", 1440 > 2000 is false, so coin
                    // payment is selected. At 10 seats (2880) Alipay is forced.
                    if (Float.valueOf(payAmount) > winCoinBalance.getBalance()) {
                        yingbiTv.setText("赢币不足");
                        selectAliPay();
                    } else {
                        yingbiTv.setText("可用" + payAmount + "赢币，抵扣 " + payAmount + "元");
                        selectYingbiPay();
                    }
                } else {
                    yingbi.setText("赢币兑换 (余额:" + winCoinBalance.getBalance() + ")");
                    if (Float.valueOf(payAmount) > winCoinBalance.getBalance()) {
                        yingbiTv.setText("赢币不足");
                        selectAliPay();
                    } else {
                        yingbiTv.setText("可用" + payAmount + "赢币，抵扣 " + payAmount + "元");
                        selectYingbiPay();
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            yingbi.setText("赢币兑换 (余额:" + winCoinBalance.getBalance() + ")");
            if (Float.valueOf(payAmount) > winCoinBalance.getBalance()) {
                yingbiTv.setText("赢币不足");
                selectAliPay();
            } else {
                yingbiTv.setText("可用" + payAmount + "赢币，抵扣 " + payAmount + "元");
                selectYingbiPay();
            }
        }
    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> object) {

    }

    @Override
    public void showCreatedOrder(WinCreateOrderBean object) {
        // An order without an id is treated as failed, and nothing is paid.
        if (object != null && !TextUtils.isEmpty(object.getOrderId())) {
            // The loading indicator is shown here; completion shows it again through
            // pollVipStatus.
            ProgressHelper.showLoading(this);
            // Kept so analytics can report this order once payment finishes on any path.
            createdOrder = object;
            AnalyticsUtils.reportSubmitPayment(this, object);
            // The server's pay mode, not the local payMode field, decides the route: "0" pays from
            // the balance, and anything else requests an app signature that arrives in
            // showPayResponse.
            if ("0".equals(object.getPayMode())) {
                mPresenter.payWithBalance(object.getOrderId(), object.getTransAmt());
            } else {
                payMode.equals("WX");
                mPresenter.createGiftOrder(productName, "https://pay.example/api/mobile-pay/open/aliAppPayResultNotify.htm", "", object.getOrderId(), object.getTransAmt() + "", object.getPayMode(), productName);
            }
        } else {
            ToastHelper3.makeText("下单失败").show();
        }
    }

    @Override
    public void showPayResponse(PayAliResponse object) {
        // A missing signature ends the flow with a failure toast, before any SDK is started.
        if (object != null && !TextUtils.isEmpty(object.getAppSign())) {
            // Any mode other than "ALI" goes to WeChat, including "YINGB" if the server returned a
            // non-"0" pay mode.
            if (payMode.equals("ALI")) {
                AliPayTool.doAliPay(BuyEnterpriseVipActivity.this, object.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onSuccess(String message) {
                        ToastHelper3.makeText("支付成功").show();
                        AnalyticsUtils.reportFinishPayment(BuyEnterpriseVipActivity.this, createdOrder);
                        pollVipStatus();
                    }

                    @Override
                    public void onError(String message) {
                        Logger2.error("支付失败" + message);
                        ToastHelper3.makeText("支付失败").show();
                    }
                });
            } else {
                // The WeChat success callback does nothing here. On this path, completion relies
                // on onMessageEvent or another success callback.
                WechatPayTools.doWXPay(BuyEnterpriseVipActivity.this, AppCache.WX_APP_ID, object.getAppSign(), new OnSuccessAndErrorListener() {

                    @Override
                    public void onSuccess(String message) {

                    }

                    @Override
                    public void onError(String message) {
                        Logger2.error("支付失败 " + message);
                    }
                });
            }
        } else {
            ToastHelper3.makeText("支付失败").show();
        }
    }

    @Override
    public void showAliStatus(String object) {

    }

    @Override
    public void showAliBindInfo(AliBindInfoBean object) {

    }

    @Override
    public void showOrderPage(BaseBodyBean<OrderListBean> object) {

    }

    @Override
    public void showUserInfo(LocalUserInfo object) {

    }


    @Override
    public void showInvitePage(BaseBodyBean<InviteBean> object) {

    }


    @Override
    public void showInviteResult(Object object) {

    }

    /**
     * Any result here counts as a completed payment: a toast, analytics for createdOrder, then VIP
     * polling.
     */
    @Override
    public void showBindResult(Object object) {
        ToastHelper3.makeText("支付成功").show();
        AnalyticsUtils.reportFinishPayment(BuyEnterpriseVipActivity.this, createdOrder);
        pollVipStatus();
    }

    @Override
    public void showOrderDetail(OrderListBean object) {

    }

    /**
     * Besides the base handling, a failed request while coin payment is selected shows a zero
     * balance and falls back to Alipay. Polling errors in pollVipStatus also come through here.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if ("YINGB".equals(payMode)) {
            yingbi.setText("赢币兑换 (余额:" + 0 + ")");
            yingbiTv.setText("赢币不足");
            selectAliPay();
        }
    }

    @Override
    public void showVoucherList(List<VoucherUseReps> object) {

    }

    /**
     * Posted with a 1-second delay by pollVipStatus. Each run raises retryCount before polling
     * again, so the retry limit is eventually reached.
     */
    class ResendRequestTask implements Runnable {

        @Override
        public void run() {
            Logger2.error("---ReSendRequestTask---" + "开始请求数据");
            retryCount += 1;
            pollVipStatus();
        }
    }

    @OnClick({R.id.iv_sub, R.id.iv_add, R.id.ll_yingbi, R.id.payVip, R.id.ll_aliPay, R.id.ll_weChatPay, com.minevan.base.R.id.ll_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sub:
                decreaseNum();
                break;
            case R.id.iv_add:
                increaseNum();
                break;
            // The row is clickable only after selectYingbiPay, so this runs only when the balance
            // covers payAmount. Coin payment shows 0.00 to pay.
            case R.id.ll_yingbi:
                cbYingbi.setChecked(true);
                cbAliPay.setChecked(false);
                cbWechat.setChecked(false);
                payMode = "YINGB";
                payMoney.setText(Html.fromHtml("支付金额：<font color='#FF4844'>¥ 0.00</font>"));
                break;
            case R.id.payVip:
                // Checks that the seat count is present and at least 5. Otherwise a toast names
                // the problem.
                if (edNum.getText().toString().trim().length() > 0) {
                    if (Integer.parseInt(edNum.getText().toString().trim()) >= 5) {
                        break;
                    }
                    ToastHelper2.showToast("不能少于5人");
                    break;
                }
                ToastHelper2.showToast("请输入子账号人数");
                break;
            case R.id.ll_aliPay:
                cbAliPay.setChecked(true);
                cbWechat.setChecked(false);
                cbYingbi.setChecked(false);
                payMode = "ALI";
                payMoney.setText(Html.fromHtml("支付金额：<font color='#FF4844'>¥ " + payAmount + "</font>"));
                break;

            case R.id.ll_weChatPay:
                cbWechat.setChecked(true);
                cbAliPay.setChecked(false);
                cbYingbi.setChecked(false);
                payMode = "WX";
                payMoney.setText(Html.fromHtml("支付金额：<font color='#FF4844'>¥ " + payAmount + "</font>"));
                break;
            // The title-bar back area closes the screen with no confirmation.
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
        }
    }


    /**
     * Plus button: steps by 5, reaching exactly 100 from 95–99. Examples: 12 becomes 17, 97
     * becomes 100, 100 shows a toast. An empty field becomes 5. Each setText runs
     * afterTextChanged, so prices update.
     */
    private void increaseNum() {
        if (edNum.getText().toString().trim().length() > 0) {
            int orignNum = Integer.parseInt(edNum.getText().toString());
            if (orignNum < 95) {
                // ++orignNum + 4 adds 5 in total; for example, 2 becomes 7.
                edNum.setText((++orignNum + 4) + "");
                edNum.setSelection(edNum.getText().toString().length());
            } else if (95 <= orignNum && orignNum < 100) {
                edNum.setText("100");
                edNum.setSelection(edNum.getText().toString().length());
            } else {
                ToastHelper2.showToast("不能多于100人");
            }
        } else {
            edNum.setText(5 + "");
            edNum.setSelection(edNum.getText().toString().length());
        }

    }

    /**
     * Minus button: steps down by 5 above 9, snaps to 5 from 6–9, and on 5 or less shows a toast
     * and resets to 5. Examples: 12 becomes 7, 8 becomes 5. An empty field is left unchanged.
     */
    private void decreaseNum() {
        if (edNum.getText().toString().trim().length() > 0) {
            int orignNum = Integer.parseInt(edNum.getText().toString());
            if (orignNum > 9) {
                // --orignNum - 4 subtracts 5 in total; 10 becomes 5.
                edNum.setText((--orignNum - 4) + "");
                edNum.setSelection(edNum.getText().toString().length());
            } else if (6 <= orignNum && orignNum < 10) {
                edNum.setText("5");
                edNum.setSelection(edNum.getText().toString().length());
            } else {
                ToastHelper2.showToast("不能少于5人");
                edNum.setText("5");
            }
        }
    }

    /**
     * Greys out the coin row and disables its click, then checks only Alipay and shows the full
     * payAmount. Used when the balance is short, zero or unreachable.
     */
    private void selectAliPay() {
        yingbiTv.setTextColor(Color.parseColor("#ff9b98"));
        yingbi.setTextColor(Color.parseColor("#8f8f8f"));
        ivYingbi.setImageResource(R.drawable.ic_buy_vip_yb_buzu);
        ll_yingbi.setClickable(false);
        cbYingbi.setChecked(false);
        cbAliPay.setChecked(true);
        cbWechat.setChecked(false);
        payMode = "ALI";
        payMoney.setText(Html.fromHtml("支付金额：<font color='#FF4844'>¥ " + payAmount + "</font>"));
    }

    /**
     * Highlights the coin row, makes it clickable and checks only its box. The amount to pay
     * becomes 0.00 because the balance covers it.
     */
    private void selectYingbiPay() {
        yingbiTv.setTextColor(Color.parseColor("#FF4844"));
        yingbi.setTextColor(Color.parseColor("#666666"));
        ivYingbi.setImageResource(R.drawable.ic_buy_vip_yb_zugou);
        ll_yingbi.setClickable(true);
        cbYingbi.setChecked(true);
        cbAliPay.setChecked(false);
        cbWechat.setChecked(false);
        payMode = "YINGB";
        payMoney.setText(Html.fromHtml("支付金额：<font color='#FF4844'>¥ 0.00</font>"));
    }

    /**
     * 轮询企业vip接口
     */
    private void pollVipStatus() {
        // Asks whether the account now has enterprise VIP; null data means the upgrade is not yet
        // visible.
        if (enterpriseVipService != null) {
            ProgressHelper.showLoading(this);
            enterpriseVipService.queryEntrpriseVip()
                    .compose(RxTransformers.<BaseBean<EnterpriseVipBean>>singleIoToMain())
                    .subscribe(new HttpObserver<EnterpriseVipBean>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showNetWorkError();

                        }

                        @Override
                        public void onNullDataCallBack() {
                            // Trace from retryCount 1: a null result schedules a run (2), then
                            // another (3), then another (4). The fourth null result passes 3, so
                            // the user goes home with a network error toast. That is at most four
                            // queries, 1 second apart.
                            if (retryCount <= 3) {
                                // Removes any pending run first, so a second null result cannot
                                // queue two retries at once.
                                retryHandler.removeCallbacks(retryTask);
                                retryHandler.postDelayed(retryTask, 1000);
                            } else {
                                ToastHelper3.makeText("网络异常").show();
                                readyGo(HomeActivity.class);
                            }
                        }

                        @Override
                        public void onDataCallback(EnterpriseVipBean object) {
                            // Posts BuyEnterpriseSuccessBean for other subscribers, opens the
                            // success screen and closes this one.
                            if (object != null) {
                                EventBus.getDefault().post(new BuyEnterpriseSuccessBean());
                                readyGo(BuyVipSuccessActivity.class);
                                finish();
                            } else {
                                if (retryCount <= 3) {
                                    // 当用户购买成功之后，发现vip状态未及时改变，等待1s后，重新请求，一共3次
                                    retryHandler.removeCallbacks(retryTask);
                                    retryHandler.postDelayed(retryTask, 1000);
                                } else {
                                    ToastHelper3.makeText("网络异常").show();
                                    readyGo(HomeActivity.class);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable error, String message) {
                            // Failures skip the retry loop entirely and go through
                            // showNetWorkError.
                            showNetWorkError();
                        }
                    });
        }
    }
}
